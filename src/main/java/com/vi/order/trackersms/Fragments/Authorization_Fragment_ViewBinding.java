/*
 * Assigns the number field, the contact icon and the Add and Remove labels to
 * Authorization_Fragment's public fields. A missing id or a mismatched type throws during binding.
 * unbind has no stored reference to clear.
 */
package com.vi.order.trackersms.Fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vi.order.trackersms.R;

public class Authorization_Fragment_ViewBinding implements Unbinder {
  public Authorization_Fragment_ViewBinding(Authorization_Fragment target, View source) {
    target.edt_add_no = Utils.findRequiredViewAsType(source, R.id.edt_add_no, "field 'edt_add_no'", EditText.class);
    target.iv_contact_detail = Utils.findRequiredViewAsType(source, R.id.iv_contact_detail, "field 'iv_contact_detail'", ImageView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.tv_remove = Utils.findRequiredViewAsType(source, R.id.tv_remove, "field 'tv_remove'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nothing to release.
  }
}
