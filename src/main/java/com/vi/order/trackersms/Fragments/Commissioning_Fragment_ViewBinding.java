/*
 * Assigns the number field, the contact icon and the four action labels to
 * Commissioning_Fragment's public fields. findRequiredViewAsType throws at bind time for any
 * absent id or wrong view type. No references are kept, so unbind releases nothing.
 */
package com.vi.order.trackersms.Fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vi.order.trackersms.R;

public class Commissioning_Fragment_ViewBinding implements Unbinder {
  public Commissioning_Fragment_ViewBinding(Commissioning_Fragment target, View source) {
    target.iv_contact_detail = Utils.findRequiredViewAsType(source, R.id.iv_contact_detail, "field 'iv_contact_detail'", ImageView.class);
    target.edt_add_no = Utils.findRequiredViewAsType(source, R.id.edt_add_no, "field 'edt_add_no'", EditText.class);
    target.tv_set_number = Utils.findRequiredViewAsType(source, R.id.tv_set_number, "field 'tv_set_number'", TextView.class);
    target.tv_activate = Utils.findRequiredViewAsType(source, R.id.tv_activate, "field 'tv_activate'", TextView.class);
    target.tv_sms = Utils.findRequiredViewAsType(source, R.id.tv_sms, "field 'tv_sms'", TextView.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tv_call'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nothing to release.
  }
}
