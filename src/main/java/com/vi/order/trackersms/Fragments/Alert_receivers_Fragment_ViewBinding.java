package com.vi.order.trackersms.Fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vi.order.trackersms.R;

public class Alert_receivers_Fragment_ViewBinding implements Unbinder {
  /**
   * Required lookups. The detail_alert_reciever layout must hold all six ids with these types, or
   * binding throws IllegalStateException.
   */
  public Alert_receivers_Fragment_ViewBinding(Alert_receivers_Fragment target, View source) {
    target.iv_contact_detail = Utils.findRequiredViewAsType(source, R.id.iv_contact_detail, "field 'iv_contact_detail'", ImageView.class);
    target.edt_add_no = Utils.findRequiredViewAsType(source, R.id.edt_add_no, "field 'edt_add_no'", EditText.class);
    target.iv_contact_detail_2 = Utils.findRequiredViewAsType(source, R.id.iv_contact_detail_2, "field 'iv_contact_detail_2'", ImageView.class);
    target.edt_add_no_2 = Utils.findRequiredViewAsType(source, R.id.edt_add_no_2, "field 'edt_add_no_2'", EditText.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nothing to release.
  }
}
