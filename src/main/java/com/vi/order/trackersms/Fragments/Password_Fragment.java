/*
 * Builds the password screen. When Activate is tapped it copies the new password and its repeat
 * into static fields, sets MainActivity.passwordMode, and calls MainActivity.showSettingDialog.
 * Those static fields are the only way the entered values leave this fragment.
 */
package com.vi.order.trackersms.Fragments;

import android.support.v4.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vi.order.trackersms.Activities.MainActivity;
import com.vi.order.trackersms.R;

public class Password_Fragment extends Fragment implements View.OnClickListener {

    public EditText edt_new_pwd;
    public EditText edt_repeat_new_pwd;
    public TextView tv_activate;

    public static String newPassword;
    public static String confirmPassword;

    public Password_Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.detail_password, container, false);
        ButterKnife.bind(this, v);

        tv_activate.setOnClickListener(this);

        return v;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.tv_activate:

                // Both texts are read at tap time, so edits made after the tap do not reach the
                // static fields, and empty boxes give empty strings. The flag and both strings are
                // set before showSettingDialog runs.
                MainActivity.passwordMode = true;
                newPassword = edt_new_pwd.getText().toString();
                confirmPassword = edt_repeat_new_pwd.getText().toString();

                MainActivity.showSettingDialog(getActivity());

                break;
        }
    }
}
