/*
 * Assigns Reboot_Fragment.tv_reboot from the inflated detail_reboot view as a required TextView
 * lookup.
 */
package com.vi.order.trackersms.Fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.vi.order.trackersms.R;

public class Reboot_Fragment_ViewBinding implements Unbinder {
    public Reboot_Fragment_ViewBinding(Reboot_Fragment fragment, View view) {
        fragment.tv_reboot = Utils.findRequiredViewAsType(view, R.id.tv_reboot, "field 'tv_reboot'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
