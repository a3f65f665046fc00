/*
 * Resolves every view MainActivity uses from its inflated layout and writes each one into a public
 * field of that activity. The lookups run in the constructor, so all fields are set before
 * ButterKnife.bind returns. A missing id or a wrong view type makes findRequiredViewAsType throw
 * at that moment, instead of leaving a field null. No reference to the target or source is kept,
 * so unbind has nothing to release.
 */
package com.vi.order.trackersms.Activities;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vi.order.trackersms.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity_ViewBinding(MainActivity target, View source) {
    // Four menu rows follow the same pattern: a clickable container, then an icon and a label for
    // sms, shop, manuals and about.
    target.linear_sms = Utils.findRequiredViewAsType(source, R.id.linear_sms, "field 'linear_sms'", LinearLayout.class);
    target.linear_shop = Utils.findRequiredViewAsType(source, R.id.linear_shop, "field 'linear_shop'", LinearLayout.class);
    target.linear_manuals = Utils.findRequiredViewAsType(source, R.id.linear_manuals, "field 'linear_manuals'", LinearLayout.class);
    target.linear_about = Utils.findRequiredViewAsType(source, R.id.linear_about, "field 'linear_about'", LinearLayout.class);
    // Row icons, in the same order as the containers above.
    target.iv_sms = Utils.findRequiredViewAsType(source, R.id.iv_sms, "field 'iv_sms'", ImageView.class);
    target.iv_shop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'iv_shop'", ImageView.class);
    target.iv_manuals = Utils.findRequiredViewAsType(source, R.id.iv_manuals, "field 'iv_manuals'", ImageView.class);
    target.iv_about = Utils.findRequiredViewAsType(source, R.id.iv_about, "field 'iv_about'", ImageView.class);
    // Row labels, in the same order as the containers above.
    target.tv_sms = Utils.findRequiredViewAsType(source, R.id.tv_sms, "field 'tv_sms'", TextView.class);
    target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    target.tv_manuals = Utils.findRequiredViewAsType(source, R.id.tv_manuals, "field 'tv_manuals'", TextView.class);
    target.tv_about = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tv_about'", TextView.class);
    target.btn_map = Utils.findRequiredViewAsType(source, R.id.btn_map, "field 'btn_map'", FloatingActionButton.class);
    // Bound with findRequiredView rather than the typed variant, so the field is a plain View and
    // any layout type under that id is accepted.
    target.sms_commands_activity = Utils.findRequiredView(source, R.id.sms_command, "field 'sms_commands_activity'");
    target.iv_contact = Utils.findRequiredViewAsType(source, R.id.iv_contact, "field 'iv_contact'", ImageView.class);
    // Two separate lists: the field recyclerView is looked up under the id recycleview, spelled
    // that way in the layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView_stickyheader = Utils.findRequiredViewAsType(source, R.id.recyclerView_stickyheader, "field 'recyclerView_stickyheader'", RecyclerView.class);
    // Detail area with a back label and a title text, resolved alongside the lists.
    target.rv_detail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rv_detail'", RelativeLayout.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.actionbar_title = Utils.findRequiredViewAsType(source, R.id.actionbar_title, "field 'actionbar_title'", TextView.class);
    // One FrameLayout per settings panel, from commissioning through alert receiver; each is a
    // separate required id in the layout.
    target.in_commissioning = Utils.findRequiredViewAsType(source, R.id.in_commissioning, "field 'in_commissioning'", FrameLayout.class);
    target.in_move_alert = Utils.findRequiredViewAsType(source, R.id.in_move_alert, "field 'in_move_alert'", FrameLayout.class);
    target.in_speed_alert = Utils.findRequiredViewAsType(source, R.id.in_speed_alert, "field 'in_speed_alert'", FrameLayout.class);
    target.in_shock_alert = Utils.findRequiredViewAsType(source, R.id.in_shock_alert, "field 'in_shock_alert'", FrameLayout.class);
    target.in_sos_button = Utils.findRequiredViewAsType(source, R.id.in_sos_button, "field 'in_sos_button'", FrameLayout.class);
    target.in_factory_settings = Utils.findRequiredViewAsType(source, R.id.in_factory_settings, "field 'in_factory_settings'", FrameLayout.class);
    target.in_reboot = Utils.findRequiredViewAsType(source, R.id.in_reboot, "field 'in_reboot'", FrameLayout.class);
    target.in_authorization = Utils.findRequiredViewAsType(source, R.id.in_authorization, "field 'in_authorization'", FrameLayout.class);
    target.in_password = Utils.findRequiredViewAsType(source, R.id.in_password, "field 'in_password'", FrameLayout.class);
    target.in_time_zone = Utils.findRequiredViewAsType(source, R.id.in_time_zone, "field 'in_time_zone'", FrameLayout.class);
    target.in_power_saving_mode = Utils.findRequiredViewAsType(source, R.id.in_power_saving_mode, "field 'in_power_saving_mode'", FrameLayout.class);
    target.in_alert_receiver = Utils.findRequiredViewAsType(source, R.id.in_alert_receiver, "field 'in_alert_receiver'", FrameLayout.class);
    // Also a plain View, like sms_commands_activity, so its concrete layout type is not checked.
    target.about_activity = Utils.findRequiredView(source, R.id.about, "field 'about_activity'");
    // Buttons for contacting support and for choosing the language, both required in the layout.
    target.btn_contact_support = Utils.findRequiredViewAsType(source, R.id.btn_contact_support, "field 'btn_contact_support'", Button.class);
    target.btn_choose_lng = Utils.findRequiredViewAsType(source, R.id.btn_choose_lng, "field 'btn_choose_lng'", Button.class);
  }

  @Override
  public void unbind() {
    // Nothing to release.
  }
}
