/*
 * Builds the power-saving screen with three buttons. Every tap sets MainActivity.powerSavingMode
 * and then calls MainActivity.showSettingDialog. The two static flags record which activate option
 * was chosen. They are shared by all instances and outlive the view.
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

public class Power_Saving_Fragment extends Fragment implements View.OnClickListener {

    public TextView tv_activate_1;
    public TextView tv_activate_2;
    public TextView tv_deactivate;

    /**
     * Static and shared across instances; Deactivate clears both.
     */
    public static boolean activate1Selected = false;
    public static boolean activate2Selected = false;

    public Power_Saving_Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.detail_power_saving_mode, container, false);
        ButterKnife.bind(this, v);

        tv_activate_1.setOnClickListener(this);
        tv_activate_2.setOnClickListener(this);
        tv_deactivate.setOnClickListener(this);

        return v;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Each activate button sets only its own flag. After tapping both, both flags are true
            // until Deactivate clears them.
            case R.id.tv_activate_1:

                MainActivity.powerSavingMode = true;
                activate1Selected = true;
                MainActivity.showSettingDialog(getActivity());

                break;

            case R.id.tv_activate_2:

                MainActivity.powerSavingMode = true;
                activate2Selected = true;
                MainActivity.showSettingDialog(getActivity());

                break;

            case R.id.tv_deactivate:

                // Deactivate sets powerSavingMode and clears both activate flags.
                MainActivity.powerSavingMode = true;
                // The chained assignment sets both flags to false in one statement before the
                // dialog opens.
                activate1Selected = activate2Selected = false;
                MainActivity.showSettingDialog(getActivity());

                break;

        }
    }
}
