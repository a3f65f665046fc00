package com.vi.order.trackersms.Fragments;

import a.b.g.a.e;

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

import app.widget.wheel.a_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Lets the user pick a European time zone on a wheel; activate sets MainActivity.timeZoneMode.
 */
public class TimeZone_Fragment extends e implements View.OnClickListener {

    public WheelView simpleWheelView;

    public TextView tv_activate;

    public static String[] timeZoneIds;
    public static ArrayList<String> europeZoneIds;
    public static String selectedZone;

    public TimeZone_Fragment() {
    }

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.detail_time_zone, viewGroup, false);
        ButterKnife.a(this, view);

        tv_activate.setOnClickListener(this);

        simpleWheelView.setWheelAdapter(new a_2<>(h()));

        // only the European zones are offered
        europeZoneIds = new ArrayList<String>();
        Calendar.getInstance().getTimeZone();
        timeZoneIds = TimeZone.getAvailableIDs();
        for (int i = 0; i < timeZoneIds.length; i++) {
            // This is a substring match, so an ID such as "Europe/Paris" is kept, in
            // getAvailableIDs order.
            if (timeZoneIds[i].contains("Europe"))
                europeZoneIds.add(timeZoneIds[i]);
        }
        simpleWheelView.setWheelData(europeZoneIds);

        WheelView.j skin = WheelView.j.Holo;
        simpleWheelView.setSkin(skin);

        // With looping off, the wheel stops at the first and last zone.
        simpleWheelView.setLoop(false);


        simpleWheelView.setWheelClickable(true);
        WheelView.k style = new WheelView.k();
        style.g = 20;
        style.f = 16;
        simpleWheelView.setStyle(style);

        simpleWheelView.setOnWheelItemSelectedListener(new TimeZoneWheelListener(this));
        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the mode flag is set here; selectedZone is not touched in this method.
        if (id == R.id.tv_activate) {
            MainActivity.timeZoneMode = true;
            MainActivity.showSettingDialog(e());
        }
    }
}
