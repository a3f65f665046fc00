/*
 * Looks up the three TextViews by id in the inflated view and assigns them to the fragment's
 * public fields. findRequiredViewAsType throws if an id is missing or the view has the wrong type.
 * unbind does nothing, so the fields keep their views.
 */
package com.vi.order.trackersms.Fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.vi.order.trackersms.R;

public class Speed_Alert_Fragment_ViewBinding implements Unbinder {
  public Speed_Alert_Fragment_ViewBinding(Speed_Alert_Fragment target, View source) {
    target.tv_threshold = Utils.findRequiredViewAsType(source, R.id.tv_threshold, "field 'tv_threshold'", TextView.class);
    target.tv_activate = Utils.findRequiredViewAsType(source, R.id.tv_activate, "field 'tv_activate'", TextView.class);
    target.tv_deactivate = Utils.findRequiredViewAsType(source, R.id.tv_deactivate, "field 'tv_deactivate'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
