/*
 * Assigns the reset label to Factory_Settings_Fragment.tv_reset, throwing at bind time if the id
 * is missing or is not a TextView.
 */
package com.vi.order.trackersms.Fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vi.order.trackersms.R;

public class Factory_Settings_Fragment_ViewBinding implements Unbinder {
  public Factory_Settings_Fragment_ViewBinding(Factory_Settings_Fragment target, View source) {
    target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nothing to release.
  }
}
