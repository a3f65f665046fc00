/*
 * Lets the user pick a speed threshold and then switch the speed alert on or off. Tapping the
 * threshold opens a bottom wheel dialog with fixed values and a "Custom" entry, which opens a
 * second dialog for typed input; either way the choice is shown in tv_threshold. Activate copies
 * that text into the static speedLimit, deactivate clears activateSelected, and both set
 * MainActivity.speedAlertMode before calling MainActivity.showSettingDialog. The three TextView
 * fields are filled by ButterKnife in onCreateView, so every click handler depends on that bind
 * having run.
 */
package com.vi.order.trackersms.Fragments;

import android.support.v4.app.Fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dpizarro.uipicker.library.picker.PickerUI;
import com.vi.order.trackersms.Activities.MainActivity;
import com.vi.order.trackersms.R;

import com.dpizarro.uipicker.library.picker.PickerUISettings;

import java.util.ArrayList;
import java.util.List;

public class Speed_Alert_Fragment extends Fragment implements View.OnClickListener {


    public TextView tv_threshold;

    public TextView tv_activate;

    public TextView tv_deactivate;

    /**
     * Rebuilt from scratch each time the threshold dialog opens; the picker's positions index
     * straight into this list.
     */
    public List<String> thresholdValues = new ArrayList<>();

    /**
     * These are static, so every instance and other classes share them. speedLimit stays null
     * until activate is pressed.
     */
    public static boolean activateSelected = false;
    public static String speedLimit;

    public Speed_Alert_Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = layoutInflater.inflate(R.layout.detail_speed_alert, viewGroup, false);

        // Fills tv_threshold, tv_activate and tv_deactivate through the generated ViewBinding; the
        // listener calls below would throw NullPointerException if this ran after them.
        ButterKnife.bind(this, view);

        tv_threshold.setOnClickListener(this);
        tv_activate.setOnClickListener(this);
        tv_deactivate.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // selectedIndex starts at 0, so pressing done without touching the wheel shows the
            // first value, "50".
            case R.id.tv_threshold:
                // index of the last item picked in the wheel
                final int[] selectedIndex = {0};
                final Dialog dialog = new Dialog(getActivity());

                final View promptsView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_spinner, null);
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_1;
                dialog.setContentView(promptsView);

                final TextView titleview = dialog.findViewById(R.id.tv_title);
                final TextView tv_done = dialog.findViewById(R.id.tv_done);
                final PickerUI picker = dialog.findViewById(R.id.picker_ui_view);

                titleview.setText(getResources().getString(R.string.Threshold));

                // thresholds 50..240 in steps of 10, then 255 and a custom entry
                thresholdValues.clear();
                // Yields 20 values (50, 60, … 240), so "255" lands at index 20 and "Custom" at
                // index 21, 22 items in all.
                for (int i = 50; i <= 240; i += 10) {
                    thresholdValues.add(String.valueOf(i));
                }
                thresholdValues.add("255");
                thresholdValues.add("Custom");

                PickerUISettings.Builder settingsBuilder = new PickerUISettings.Builder();
                settingsBuilder.withItems(thresholdValues);
                settingsBuilder.withBackgroundColor(R.color.colorlightgray);
                settingsBuilder.withAutoDismiss(false);
                settingsBuilder.withItemsClickables(true);
                settingsBuilder.withUseBlur(false);
                picker.setSettings(settingsBuilder.build());
                picker.slide(0);

                // Every item click records its position for the done button; clicking "Custom"
                // also opens a second dialog without closing the wheel.
                picker.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
                    @Override
                    public void onItemClickPickerUI(int which, int position, String value) {
                        selectedIndex[0] = position;
                        if (thresholdValues.get(position).equals("Custom")) {
                            // This dialog shadows the outer one, so dismiss inside its listeners
                            // closes only the custom-entry dialog and the wheel dialog stays up.
                            final Dialog dialog = new Dialog(getActivity());
                            final View promptsView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_custom, null);
                            dialog.setContentView(promptsView);
                            final TextView titleview = dialog.findViewById(R.id.tv_title);
                            final EditText edittext = dialog.findViewById(R.id.edittext);
                            final TextView tv_save = dialog.findViewById(R.id.tv_save);
                            final TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
                            titleview.setText(getResources().getString(R.string.Thresholds));
                            edittext.setHint(getResources().getString(R.string.Thresholds));

                            tv_save.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Whatever was typed is copied as-is into tv_threshold, which
                                    // is what activate later reads.
                                    tv_threshold.setText(edittext.getText());
                                    dialog.dismiss();
                                }
                            });
                            tv_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            //set width and height of dialog class
                            Window window = dialog.getWindow();
                            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            window.setGravity(Gravity.CENTER);

                            dialog.show();
                        }
                    }
                });


                tv_done.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Skipping "Custom" keeps the typed value from being overwritten by the
                        // literal word; for example, after typing 130 and pressing done,
                        // tv_threshold still shows 130.
                        if (!thresholdValues.get(selectedIndex[0]).equals("Custom"))
                            tv_threshold.setText(thresholdValues.get(selectedIndex[0]));
                        dialog.dismiss();

                    }
                });

                // A white, undimmed, full-width window anchored to the bottom makes the wheel look
                // like a bottom sheet.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                //set width and height of dialog class
                Window window = dialog.getWindow();
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.BOTTOM);

                dialog.show();
                break;
            case R.id.tv_activate:

                MainActivity.speedAlertMode = true;
                Speed_Alert_Fragment.activateSelected = true;
                // Captures the threshold text at press time; later changes to tv_threshold do not
                // reach speedLimit until activate is pressed again.
                Speed_Alert_Fragment.speedLimit = tv_threshold.getText().toString();

                // The flags set just above are the only data handed to the setting dialog, so they
                // must be set before this call.
                MainActivity.showSettingDialog(getActivity());
                break;
            // Deactivate sets the same speedAlertMode flag as activate and clears activateSelected, which
            // a refused activation leaves set.
            case R.id.tv_deactivate:

                MainActivity.speedAlertMode = true;
                Speed_Alert_Fragment.activateSelected = false;

                MainActivity.showSettingDialog(getActivity());
                break;
        }
    }
}
