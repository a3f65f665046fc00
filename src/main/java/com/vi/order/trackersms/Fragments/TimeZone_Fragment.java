/*
 * Offers a wheel of European time zone ids and an activate button. onCreateView collects every
 * Java time zone id containing "Europe" into the static list, then hands it to the wheel.
 * Selection events go to a TimeZoneWheelListener built with this fragment. Activate only sets
 * MainActivity.timeZoneMode and opens MainActivity.showSettingDialog.
 */
package com.vi.order.trackersms.Fragments;

import android.support.v4.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.ui.timezone.TimeZoneWheelListener;

import com.vi.order.trackersms.Activities.MainActivity;
import com.vi.order.trackersms.R;
import com.wx.wheelview.widget.WheelView;

import app.widget.wheel.TextWheelAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class TimeZone_Fragment extends Fragment implements View.OnClickListener {

    public WheelView simpleWheelView;

    public TextView tv_activate;

    /**
     * Static, so each onCreateView replaces the arrays seen by every instance and any other class
     * reading them.
     */
    public static String[] timeZoneIds;
    public static ArrayList<String> europeZoneIds;
    /**
     * Not assigned anywhere in this class.
     */
    public static String timeZone;

    public TimeZone_Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.detail_time_zone, viewGroup, false);
        // Must run first so tv_activate and simpleWheelView are non-null for the calls below.
        ButterKnife.bind(this, view);

        tv_activate.setOnClickListener(this);

        simpleWheelView.setWheelAdapter(new TextWheelAdapter<>(getContext()));

        // only the European zones are offered
        europeZoneIds = new ArrayList<String>();
        Calendar.getInstance().getTimeZone();
        timeZoneIds = TimeZone.getAvailableIDs();
        for (int i = 0; i < timeZoneIds.length; i++) {
            // Matches "Europe" anywhere in the id, not only as a prefix, and keeps the order that
            // getAvailableIDs returns.
            if (timeZoneIds[i].contains("Europe"))
                europeZoneIds.add(timeZoneIds[i]);
        }
        simpleWheelView.setWheelData(europeZoneIds);

        simpleWheelView.setSkin(WheelView.Skin.Holo);

        // Without looping, the wheel stops at the first and last zone instead of wrapping around.
        simpleWheelView.setLoop(false);


        simpleWheelView.setWheelClickable(true);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 20;
        style.textSize = 16;
        simpleWheelView.setStyle(style);

        // The listener receives this fragment, so it can reach the fragment's fields and the
        // static lists above.
        simpleWheelView.setOnWheelItemSelectedListener(new TimeZoneWheelListener(this));
        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the mode flag is set here; timeZone is not touched in this method.
        if (id == R.id.tv_activate) {
            MainActivity.timeZoneMode = true;
            MainActivity.showSettingDialog(getActivity());
        }
    }
}
