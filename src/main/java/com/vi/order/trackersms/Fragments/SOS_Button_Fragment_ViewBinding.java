/*
 * Fills SOS_Button_Fragment's EditText, ImageView and TextView fields from the inflated
 * detail_sos_button view. Each lookup is required by id and type, so the layout must provide all
 * three with those view classes.
 */
package com.vi.order.trackersms.Fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.vi.order.trackersms.R;

public class SOS_Button_Fragment_ViewBinding implements Unbinder {
    public SOS_Button_Fragment_ViewBinding(SOS_Button_Fragment fragment, View view) {
        fragment.edt_add_no = Utils.findRequiredViewAsType(view, R.id.edt_add_no, "field 'edt_add_no'", EditText.class);
        fragment.iv_contact_detail = Utils.findRequiredViewAsType(view, R.id.iv_contact_detail, "field 'iv_contact_detail'", ImageView.class);
        fragment.tv_activate = Utils.findRequiredViewAsType(view, R.id.tv_activate, "field 'tv_activate'", TextView.class);
    }

    /**
     * Does nothing, so the fragment's view fields keep their references.
     */
    @Override
    public void unbind() {
    }
}
