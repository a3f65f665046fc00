package app.ui.timezone;

import android.util.Log;

import com.vi.order.trackersms.Fragments.TimeZone_Fragment;
import com.wx.wheelview.widget.WheelView;

import java.util.TimeZone;

/**
 * The constructor argument is ignored; the result goes to the static
 * TimeZone_Fragment.timeZone.
 */
public class TimeZoneWheelListener implements WheelView.OnWheelItemSelectedListener {

    public TimeZoneWheelListener(TimeZone_Fragment fragment) {

    }

    @Override
    public void onItemSelected(int position, Object o) {
        Log.e("positionsss", String.valueOf(TimeZone_Fragment.europeZoneIds.get(position)));
        try {
            TimeZone timeZone = TimeZone.getTimeZone(TimeZone_Fragment.europeZoneIds.get(position));
            // Uses the daylight short name, which may be a name or a GMT offset string.
            String offset = timeZone.getDisplayName(true, TimeZone.SHORT);
            Log.e("offset", String.valueOf(offset));
            // The zone's daylight hours, for names that hold no number.
            String zoneHours = String.valueOf((timeZone.getRawOffset() + timeZone.getDSTSavings()) / 3600000);
            // Names of three characters or fewer, such as "MSK", take the zone's hours too.
            if (offset.length() > 3) {
                if (offset.contains(":")) {
                    int colon = offset.lastIndexOf(":");
                    // Drops the minutes, then keeps the signed hours, e.g. "GMT+05:30" becomes
                    // "GMT+05" and then "5", and "GMT-10:00" gives "-10".
                    String withoutMinutes = offset.replace(offset.substring(colon), "");
                    int space = withoutMinutes.lastIndexOf(" ");
                    String hours = withoutMinutes.substring(space + 1);
                    if (hours.length() >= 1)
                        offset = String.valueOf(Integer.parseInt(hours.replaceAll("[^0-9+-]", "")));
                    else
                        offset = "";
                } else if (offset.length() >= 1)
                    // A name such as "CEST" holds no number.
                    offset = zoneHours;
                else
                    offset = "";
            } else
                offset = zoneHours;
            TimeZone_Fragment.timeZone = offset;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
