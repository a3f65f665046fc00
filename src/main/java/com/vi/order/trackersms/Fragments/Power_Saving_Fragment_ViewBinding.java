/*
 * Fills Power_Saving_Fragment's three TextView fields from the inflated detail_power_saving_mode
 * view by id. Each lookup is required, so the layout must contain all three ids as TextViews.
 */
package com.vi.order.trackersms.Fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.vi.order.trackersms.R;

public class Power_Saving_Fragment_ViewBinding implements Unbinder {
    public Power_Saving_Fragment_ViewBinding(Power_Saving_Fragment fragment, View view) {
        fragment.tv_activate_1 = Utils.findRequiredViewAsType(view, R.id.tv_activate_1, "field 'tv_activate_1'", TextView.class);
        fragment.tv_activate_2 = Utils.findRequiredViewAsType(view, R.id.tv_activate_2, "field 'tv_activate_2'", TextView.class);
        fragment.tv_deactivate = Utils.findRequiredViewAsType(view, R.id.tv_deactivate, "field 'tv_deactivate'", TextView.class);
    }

    /**
     * Does nothing, so the fragment's view references stay in place.
     */
    @Override
    public void unbind() {
    }
}
