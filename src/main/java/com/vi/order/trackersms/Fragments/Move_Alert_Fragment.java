/*
 * Builds the move-alert settings screen and turns button taps into shared static state for
 * MainActivity. The texts and which buttons are visible depend on UiUtils.selectedModelIndex, and
 * they are set once each time the view is created. The meter button opens a picker dialog at the
 * bottom of the screen, offering 500 to 2000 or a custom value, and writes the choice into
 * tv_meter. Each of the four action buttons sets MainActivity.moveAlertMode and this class's
 * static fields, then calls MainActivity.showSettingDialog. distance is read from tv_meter when
 * Activate or Change radius is tapped, so the meter must be chosen before that.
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
import com.dpizarro.uipicker.library.picker.PickerUISettings;
import com.vi.order.trackersms.Activities.MainActivity;
import com.vi.order.trackersms.R;

import app.ui.helpers.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class Move_Alert_Fragment extends Fragment implements View.OnClickListener {

    /**
     * These seven fields are filled by Move_Alert_Fragment_ViewBinding when onCreateView calls
     * ButterKnife.bind. They stay null until then, so onClick depends on the view having been
     * created.
     */
    public TextView tv_detail;
    public TextView tv_hint;
    public TextView tv_meter;
    public TextView tv_activate;
    public TextView tv_deactivate;
    public TextView tv_change_radius;
    public TextView tv_activate_2;

    /**
     * Static, so these values are shared by all instances and outlive the view. Deactivate
     * clears the activate flags.
     */
    public static String distance;
    public static boolean activateSelected = false;
    public static boolean activate2Selected = false;
    public static boolean deactivateSelected = false;

    /**
     * Rebuilt on every meter tap as 16 numbers followed by "Custom". A list position is the same
     * as the picker's item position, and both picker listeners use it as an index into this list.
     */
    public List<String> meterOptions = new ArrayList<>();

    public Move_Alert_Fragment() {
    }

    /**
     * Inflates detail_move_alert and binds the views, then registers this fragment as the click
     * listener of the five buttons. tv_detail and tv_hint get no listener. A change to
     * selectedModelIndex shows only when the view is created again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.detail_move_alert, container, false);
        // Binding has to come before the setOnClickListener calls, because it fills the fields
        // those calls use.
        ButterKnife.bind(this, v);

        tv_meter.setOnClickListener(this);
        tv_activate.setOnClickListener(this);
        tv_activate_2.setOnClickListener(this);
        tv_change_radius.setOnClickListener(this);
        tv_deactivate.setOnClickListener(this);

        // When UiUtils.selectedModelIndex is 0, the radius and second activate buttons are hidden and the 104 texts are
        // used. Any other value shows both buttons with the general texts.
        if (UiUtils.selectedModelIndex == 0) {
            tv_change_radius.setVisibility(View.GONE);
            tv_activate_2.setVisibility(View.GONE);
            tv_activate.setText(getResources().getString(R.string.active));
            tv_detail.setText(getResources().getString(R.string.moveAlert_detail_104));
            tv_hint.setText(getResources().getString(R.string.moveAlert_Hint_104));
        } else {
            tv_change_radius.setVisibility(View.VISIBLE);
            tv_activate_2.setVisibility(View.VISIBLE);
            tv_activate.setText(getResources().getString(R.string.Activatepart1));
            tv_detail.setText(getResources().getString(R.string.moveAlert_detail));
            tv_hint.setText(getResources().getString(R.string.moveAlert_Hint));
        }

        return v;
    }

    /**
     * Dispatches on the view id. Every action case sets moveAlertMode and its own static fields
     * before calling showSettingDialog, so they already hold this tap's values when the dialog
     * opens.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.tv_meter:

                // A one-element array lets the item listener and the Done listener share and
                // change one position, which a plain local int cannot do from anonymous classes.
                // It starts at 0, so tapping Done without picking an item chooses "500".
                final int[] index = {0};

                final Dialog dialog = new Dialog(getActivity());
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                View dialogLayout = inflater.inflate(R.layout.dialog_spinner, null);
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_1;
                dialog.setContentView(dialogLayout);

                TextView tv_title = dialog.findViewById(R.id.tv_title);
                TextView tv_done = dialog.findViewById(R.id.tv_done);
                PickerUI pickerUI = dialog.findViewById(R.id.picker_ui_view);

                tv_title.setText(getResources().getString(R.string.meters));

                // The list is an instance field that lives across taps. Without the clear, each
                // tap would append another 17 entries.
                meterOptions.clear();
                // 500 to 2000 in steps of 100
                for (int i = 500; i <= 2000; i += 99) {
                    meterOptions.add(String.valueOf(i));
                    i++;
                }
                // "Custom" lands at position 16. Both picker listeners compare against this exact
                // text, so it must be changed in all three places together.
                meterOptions.add("Custom");

                PickerUISettings.Builder builder = new PickerUISettings.Builder();
                builder.withItems(meterOptions);
                builder.withBackgroundColor(R.color.colorlightgray);
                builder.withAutoDismiss(false);
                builder.withItemsClickables(true);
                builder.withUseBlur(false);
                pickerUI.setSettings(builder.build());
                pickerUI.slide(0);

                pickerUI.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
                    @Override
                    public void onItemClickPickerUI(int view, int position, String value) {
                        // The position is stored even for Custom, so that Done can tell that no
                        // number was picked.
                        index[0] = position;
                        if (meterOptions.get(position).equals("Custom")) {

                            // This local dialog hides the outer picker dialog. Save and Cancel
                            // therefore dismiss only the custom dialog, and the picker stays open
                            // underneath.
                            final Dialog dialog = new Dialog(getActivity());
                            LayoutInflater inflater = LayoutInflater.from(getActivity());
                            View dialogLayout = inflater.inflate(R.layout.dialog_custom, null);
                            dialog.setContentView(dialogLayout);

                            TextView tv_title = dialog.findViewById(R.id.tv_title);
                            final EditText edt_custom = dialog.findViewById(R.id.edittext);
                            TextView tv_save = dialog.findViewById(R.id.tv_save);
                            TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);

                            tv_title.setText(getResources().getString(R.string.meters));
                            edt_custom.setHint(getResources().getString(R.string.meters));

                            tv_save.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The typed text is copied as it is, and it becomes distance
                                    // on the next Activate or Change radius tap.
                                    tv_meter.setText(edt_custom.getText());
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

                            Window window = dialog.getWindow();
                            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            window.setGravity(Gravity.CENTER);

                            dialog.show();
                        }
                    }
                });

                tv_done.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // A Custom position is skipped because Save has already written tv_meter.
                        // If Custom was cancelled, tv_meter keeps its old text. For example,
                        // position 3 sets "800".
                        if (!meterOptions.get(index[0]).equals("Custom")) {
                            tv_meter.setText(meterOptions.get(index[0]));
                        }
                        dialog.dismiss();
                    }
                });

                // A white background with no dimming, at full width at the bottom, gives the
                // picker the look of a bottom sheet.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                Window window = dialog.getWindow();
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.BOTTOM);
                dialog.show();

                break;

            case R.id.tv_activate:

                // distance is taken from tv_meter's current text. If no meter was ever picked, it
                // is whatever text the layout gave tv_meter.
                MainActivity.moveAlertMode = true;
                activateSelected = true;
                distance = tv_meter.getText().toString();

                MainActivity.showSettingDialog(getActivity());

                break;

            case R.id.tv_deactivate:

                // Deactivate does not capture the meter value. It clears the activate flags, which a
                // refused activation leaves set.
                MainActivity.moveAlertMode = true;
                activateSelected = activate2Selected = false;
                deactivateSelected = true;

                MainActivity.showSettingDialog(getActivity());

                break;

            case R.id.tv_change_radius:

                MainActivity.moveAlertMode = true;
                // Changing the radius sets no flag of its own. Only distance and
                // moveAlertMode change.
                distance = tv_meter.getText().toString();

                MainActivity.showSettingDialog(getActivity());

                break;

            case R.id.tv_activate_2:

                // Only activate2Selected and the mode change here. distance keeps its value from
                // the last Activate or Change radius tap, or null if neither has happened.
                MainActivity.moveAlertMode = true;
                activate2Selected = true;

                MainActivity.showSettingDialog(getActivity());

                break;

        }
    }
}
