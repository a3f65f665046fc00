/*
 * Connects Shock_Alert_Fragment to the views of detail_shock_alert. Each assignment is a required
 * lookup by id and view type, so the layout must contain every one of these ids as a TextView,
 * including the ids for rows that one model index hides. The fragment's ButterKnife.bind call in
 * onCreateView runs this constructor before any visibility or text is set.
 */
package com.vi.order.trackersms.Fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.vi.order.trackersms.R;

/**
 * As an Unbinder, an instance of this class is what ButterKnife.bind returns to the fragment, and
 * the fragment does not keep it.
 */
public class Shock_Alert_Fragment_ViewBinding implements Unbinder {
    /**
     * Fills all twelve view fields from detail_shock_alert by id, including the sensitivity rows.
     * Every id is looked up whatever UiUtils.selectedModelIndex holds, because the fragment hides views only after
     * binding.
     */
    public Shock_Alert_Fragment_ViewBinding(Shock_Alert_Fragment fragment, View view) {
        fragment.tv_detail = Utils.findRequiredViewAsType(view, R.id.tv_detail, "field 'tv_detail'", TextView.class);
        fragment.tv_hint = Utils.findRequiredViewAsType(view, R.id.tv_hint, "field 'tv_hint'", TextView.class);
        fragment.tv_activate = Utils.findRequiredViewAsType(view, R.id.tv_activate, "field 'tv_activate'", TextView.class);
        fragment.tv_deactivate = Utils.findRequiredViewAsType(view, R.id.tv_deactivate, "field 'tv_deactivate'", TextView.class);
        fragment.tv_activate_2 = Utils.findRequiredViewAsType(view, R.id.tv_activate_2, "field 'tv_activate_2'", TextView.class);
        fragment.tv_sensitivity = Utils.findRequiredViewAsType(view, R.id.tv_sensitivity, "field 'tv_sensitivity'", TextView.class);
        fragment.tv_activate_sen_1 = Utils.findRequiredViewAsType(view, R.id.tv_activate_sen_1, "field 'tv_activate_sen_1'", TextView.class);
        fragment.tv_simple_shock = Utils.findRequiredViewAsType(view, R.id.tv_simple_shock, "field 'tv_simple_shock'", TextView.class);
        fragment.tv_activate_sen_2 = Utils.findRequiredViewAsType(view, R.id.tv_activate_sen_2, "field 'tv_activate_sen_2'", TextView.class);
        fragment.tv_simple_shock_2 = Utils.findRequiredViewAsType(view, R.id.tv_simple_shock_2, "field 'tv_simple_shock_2'", TextView.class);
        fragment.tv_activate_sen_3 = Utils.findRequiredViewAsType(view, R.id.tv_activate_sen_3, "field 'tv_activate_sen_3'", TextView.class);
        fragment.tv_simple_shock_3 = Utils.findRequiredViewAsType(view, R.id.tv_simple_shock_3, "field 'tv_simple_shock_3'", TextView.class);
    }

    /**
     * Does nothing, so all twelve view fields keep their references after unbind.
     */
    @Override
    public void unbind() {
    }
}
