/*
 * Builds the shock-alert screen and turns button taps into shared static state for MainActivity.
 * When UiUtils.selectedModelIndex is 0, the view shows three sensitivity rows and a single
 * activate button. Any other value shows the hint and a second activate button instead. Every tap
 * sets MainActivity.shockAlertMode and, for most buttons, one static flag, then calls
 * MainActivity.showSettingDialog. The flags are static, so they are shared by all instances and
 * keep their values across view recreation.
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

import app.ui.helpers.UiUtils;

public class Shock_Alert_Fragment extends Fragment implements View.OnClickListener {

    public TextView tv_detail;
    public TextView tv_hint;
    public TextView tv_activate;
    public TextView tv_deactivate;
    public TextView tv_activate_2;
    public TextView tv_sensitivity;
    public TextView tv_activate_sen_1;
    public TextView tv_simple_shock;
    public TextView tv_activate_sen_2;
    public TextView tv_simple_shock_2;
    public TextView tv_activate_sen_3;
    public TextView tv_simple_shock_3;

    /**
     * Static and shared across instances; Deactivate clears the activate flags.
     */
    public static boolean activateSelected = false;
    public static boolean deactivateSelected = false;
    public static boolean activate2Selected = false;
    public static boolean sensitivity1Selected = false;
    public static boolean sensitivity2Selected = false;


    public Shock_Alert_Fragment() {
    }

    /**
     * Inflates and binds the view, then registers this fragment as the click listener of the six
     * buttons. Label views such as tv_simple_shock and tv_sensitivity get no listener. Visibility
     * and texts are chosen once per view creation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.detail_shock_alert, container, false);
        ButterKnife.bind(this, v);

        tv_activate.setOnClickListener(this);
        tv_activate_2.setOnClickListener(this);
        tv_deactivate.setOnClickListener(this);
        tv_activate_sen_1.setOnClickListener(this);
        tv_activate_sen_2.setOnClickListener(this);
        tv_activate_sen_3.setOnClickListener(this);

        // A UiUtils.selectedModelIndex of 0 shows the three sensitivity rows and hides the hint and the second activate
        // button. Any other value does the reverse.
        if (UiUtils.selectedModelIndex == 0) {

            //show only 104 UI
            tv_hint.setVisibility(View.GONE);
            tv_activate_2.setVisibility(View.GONE);
            tv_sensitivity.setVisibility(View.VISIBLE);
            tv_activate_sen_1.setVisibility(View.VISIBLE);
            tv_simple_shock.setVisibility(View.VISIBLE);
            tv_activate_sen_2.setVisibility(View.VISIBLE);
            tv_simple_shock_2.setVisibility(View.VISIBLE);
            tv_activate_sen_3.setVisibility(View.VISIBLE);
            tv_simple_shock_3.setVisibility(View.VISIBLE);
            tv_activate.setText(getResources().getString(R.string.active));
            tv_detail.setText(getResources().getString(R.string.shockAlarm_detail_104));

        } else {

            //hide only 104 UI
            tv_hint.setVisibility(View.VISIBLE);
            tv_activate_2.setVisibility(View.VISIBLE);
            tv_sensitivity.setVisibility(View.GONE);
            tv_activate_sen_1.setVisibility(View.GONE);
            tv_simple_shock.setVisibility(View.GONE);
            tv_activate_sen_2.setVisibility(View.GONE);
            tv_simple_shock_2.setVisibility(View.GONE);
            tv_activate_sen_3.setVisibility(View.GONE);
            tv_simple_shock_3.setVisibility(View.GONE);
            tv_activate.setText(getResources().getString(R.string.Activatepart1));
            tv_detail.setText(getResources().getString(R.string.shockAlarm_detail));

        }

        return v;
    }

    /**
     * Each case sets shockAlertMode first and its flag next, so both hold this tap's values before
     * showSettingDialog opens.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.tv_activate:

                MainActivity.shockAlertMode = true;
                activateSelected = true;

                MainActivity.showSettingDialog(getActivity());

                break;

            case R.id.tv_activate_2:

                MainActivity.shockAlertMode = true;
                activate2Selected = true;

                MainActivity.showSettingDialog(getActivity());


                break;

            case R.id.tv_deactivate:

                MainActivity.shockAlertMode = true;
                // Deactivate clears only the two activate flags. sensitivity1Selected and
                // sensitivity2Selected keep whatever earlier taps left.
                activateSelected = activate2Selected = false;
                deactivateSelected = true;

                MainActivity.showSettingDialog(getActivity());

                break;

            case R.id.tv_activate_sen_1:

                MainActivity.shockAlertMode = true;
                // Each sensitivity button sets only its own flag. Tapping sensitivity 1 and then 2
                // leaves both true.
                sensitivity1Selected = true;

                MainActivity.showSettingDialog(getActivity());


                break;

            case R.id.tv_activate_sen_2:

                MainActivity.shockAlertMode = true;
                sensitivity2Selected = true;

                MainActivity.showSettingDialog(getActivity());

                break;

            case R.id.tv_activate_sen_3:

                // Only shockAlertMode is set for the third sensitivity button. Both sensitivity
                // flags keep their earlier values, so it is set apart from the first two only by
                // those flags being left unchanged.
                MainActivity.shockAlertMode = true;

                MainActivity.showSettingDialog(getActivity());

                break;
        }
    }
}
