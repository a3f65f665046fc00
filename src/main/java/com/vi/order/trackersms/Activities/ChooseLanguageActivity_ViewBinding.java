/*
 * Looks up the wheel and the two buttons in the inflated view and assigns them to
 * ChooseLanguageActivity's public fields. findRequiredViewAsType throws if an id is absent or the
 * view has another type. unbind has nothing to clear because no reference is kept here.
 */
package com.vi.order.trackersms.Activities;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vi.order.trackersms.R;
import com.wx.wheelview.widget.WheelView;

public class ChooseLanguageActivity_ViewBinding implements Unbinder {
  public ChooseLanguageActivity_ViewBinding(ChooseLanguageActivity target, View source) {
    target.simpleWheelView = Utils.findRequiredViewAsType(source, R.id.wheelview, "field 'simpleWheelView'", WheelView.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
  }

  @Override
  public void unbind() {
    // Nothing to release.
  }
}
