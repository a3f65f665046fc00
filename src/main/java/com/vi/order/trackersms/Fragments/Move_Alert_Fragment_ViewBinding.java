/*
 * Fills Move_Alert_Fragment's seven public view fields from the inflated detail_move_alert view.
 * Each one is a required lookup by id and view type, so the layout must contain every id as a
 * TextView. The fragment's ButterKnife.bind call runs this constructor.
 */
package com.vi.order.trackersms.Fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.vi.order.trackersms.R;

public class Move_Alert_Fragment_ViewBinding implements Unbinder {
    public Move_Alert_Fragment_ViewBinding(Move_Alert_Fragment fragment, View view) {
        fragment.tv_detail = Utils.findRequiredViewAsType(view, R.id.tv_detail, "field 'tv_detail'", TextView.class);
        fragment.tv_hint = Utils.findRequiredViewAsType(view, R.id.tv_hint, "field 'tv_hint'", TextView.class);
        fragment.tv_meter = Utils.findRequiredViewAsType(view, R.id.tv_meter, "field 'tv_meter'", TextView.class);
        fragment.tv_activate = Utils.findRequiredViewAsType(view, R.id.tv_activate, "field 'tv_activate'", TextView.class);
        fragment.tv_deactivate = Utils.findRequiredViewAsType(view, R.id.tv_deactivate, "field 'tv_deactivate'", TextView.class);
        fragment.tv_change_radius = Utils.findRequiredViewAsType(view, R.id.tv_change_radius, "field 'tv_change_radius'", TextView.class);
        fragment.tv_activate_2 = Utils.findRequiredViewAsType(view, R.id.tv_activate_2, "field 'tv_activate_2'", TextView.class);
    }

    /**
     * Does nothing, so the fragment's view fields keep their references after unbind.
     */
    @Override
    public void unbind() {
    }
}
