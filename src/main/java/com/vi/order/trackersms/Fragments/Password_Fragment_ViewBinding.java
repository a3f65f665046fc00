/*
 * Fills Password_Fragment's two EditText fields and its TextView from the inflated detail_password
 * view, each by id as a required lookup of that type.
 */
package com.vi.order.trackersms.Fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.vi.order.trackersms.R;

public class Password_Fragment_ViewBinding implements Unbinder {
    public Password_Fragment_ViewBinding(Password_Fragment fragment, View view) {
        fragment.edt_new_pwd = Utils.findRequiredViewAsType(view, R.id.edt_new_pwd, "field 'edt_new_pwd'", EditText.class);
        fragment.edt_repeat_new_pwd = Utils.findRequiredViewAsType(view, R.id.edt_repeat_new_pwd, "field 'edt_repeat_new_pwd'", EditText.class);
        fragment.tv_activate = Utils.findRequiredViewAsType(view, R.id.tv_activate, "field 'tv_activate'", TextView.class);
    }

    /**
     * Does nothing, so the fragment keeps its view references.
     */
    @Override
    public void unbind() {
    }
}
