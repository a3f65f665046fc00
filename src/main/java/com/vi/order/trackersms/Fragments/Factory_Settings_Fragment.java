/*
 * Shows a single reset label. Clicking it sets MainActivity.factorySettingsMode and opens
 * MainActivity.showSettingDialog, so MainActivity handles the rest of the reset. Any other view id
 * reaching onClick is ignored.
 */
package com.vi.order.trackersms.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vi.order.trackersms.Activities.MainActivity;
import com.vi.order.trackersms.R;

public class Factory_Settings_Fragment extends Fragment implements View.OnClickListener {

    public TextView tv_reset;

    public Factory_Settings_Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.detail_factory_settings, container, false);
        ButterKnife.bind(this, v);
        tv_reset.setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reset:
                MainActivity.factorySettingsMode = true;
                MainActivity.showSettingDialog(getActivity());
                break;
        }
    }
}
