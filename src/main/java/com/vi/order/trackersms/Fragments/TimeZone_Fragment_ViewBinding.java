/*
 * Looks up the wheel (id wheelview) and the activate TextView and assigns them to the fragment's
 * fields. The lookup throws if a view is missing or has the wrong type. unbind is empty and leaves
 * both fields set.
 */
package com.vi.order.trackersms.Fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.vi.order.trackersms.R;
import com.wx.wheelview.widget.WheelView;

public class TimeZone_Fragment_ViewBinding implements Unbinder {
  public TimeZone_Fragment_ViewBinding(TimeZone_Fragment target, View source) {
    target.simpleWheelView = Utils.findRequiredViewAsType(source, R.id.wheelview, "field 'simpleWheelView'", WheelView.class);
    target.tv_activate = Utils.findRequiredViewAsType(source, R.id.tv_activate, "field 'tv_activate'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
