/*
 * Builds the reboot screen with one button. A tap sets MainActivity.rebootMode and calls
 * MainActivity.showSettingDialog.
 */
package com.vi.order.trackersms.Fragments;

import android.support.v4.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vi.order.trackersms.Activities.MainActivity;
import com.vi.order.trackersms.R;

public class Reboot_Fragment extends Fragment implements View.OnClickListener {

    public TextView tv_reboot;

    public Reboot_Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.detail_reboot, container, false);
        ButterKnife.bind(this, v);

        tv_reboot.setOnClickListener(this);

        return v;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.tv_reboot:

                // No input is read here. The mode flag is the only state this tap sets.
                MainActivity.rebootMode = true;
                MainActivity.showSettingDialog(getActivity());

                break;

        }
    }
}
