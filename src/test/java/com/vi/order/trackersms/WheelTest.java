/*
 * Tests for TextWheelAdapter and the time-zone wheel listener. Rows are built directly through
 * getView into one shared FrameLayout and clicked at once, so each row built appends its reported
 * position to clicked. offsetOf writes TimeZone_Fragment's static zone list and timeZone, fires
 * the listener for index 0 and reads timeZone back.
 */
package com.vi.order.trackersms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import app.ui.timezone.TimeZoneWheelListener;
import app.widget.wheel.TextWheelAdapter;
import app.widget.wheel.WheelBaseAdapter;
import app.widget.wheel.view.WheelItemView;

import com.vi.order.trackersms.Fragments.TimeZone_Fragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** WheelBaseAdapter's padding rows and position mapping, and the time-zone wheel's offsets. */
public class WheelTest extends AppTest {

    private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    /**
     * JUnit creates a fresh instance per test, so this list starts empty in every test.
     */
    private final ArrayList<Integer> clicked = new ArrayList<>();

    private TextWheelAdapter<String> adapter(String... items) {
        TextWheelAdapter<String> adapter = new TextWheelAdapter<>(RuntimeEnvironment.getApplication());
        adapter.setItems(new ArrayList<>(Arrays.asList(items)));
        adapter.itemClickListener = new WheelBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                clicked.add(position);
            }
        };
        return adapter;
    }

    private View row(WheelBaseAdapter<?> adapter, int position) {
        View row = adapter.getView(position, null, parent);
        row.performClick();
        return row;
    }

    private static String text(View row) {
        return ((WheelItemView) row).textView.getText().toString();
    }

    @Test
    public void aFiniteWheelPadsBothEndsWithBlankRows() {
        TextWheelAdapter<String> adapter = adapter("a", "b", "c", "d", "e");
        // Five items plus one blank padding row at each end give 7 under the default visible
        // count.
        assertEquals(7, adapter.getCount());
        assertEquals(View.INVISIBLE, row(adapter, 0).getVisibility());
        View first = row(adapter, 1);
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals("a", text(first));
        assertEquals("e", text(row(adapter, 5)));
        assertEquals(View.INVISIBLE, row(adapter, 6).getVisibility());
        // The padding rows report -1, and positions 1 and 5 map to items 0 and 4.
        assertEquals(Arrays.asList(-1, 0, 4, -1), clicked);

        adapter.setVisibleCount(5);
        // A visible count of 5 pads two rows at each end, 5 + 4 = 9, which moves "a" to position
        // 2.
        assertEquals(9, adapter.getCount());
        assertEquals("a", text(row(adapter, 2)));

        adapter.setCenterHighlight(true);
        adapter.centerIndex = 1;
        assertTrue(adapter.isEnabled(3));
        assertFalse(adapter.isEnabled(1));
        // An empty list gets no padding rows, and getItem returns null.
        assertEquals(0, adapter(new String[0]).getCount());
        assertNull(adapter(new String[0]).getItem(0));
    }

    @Test
    public void anInfiniteWheelWrapsPositions() {
        TextWheelAdapter<String> adapter = adapter("a", "b", "c");
        adapter.setInfinite(true);
        // Position 7 of three items wraps to 7 % 3 = 1, giving "b" and id 1. Infinite mode adds no
        // padding offset, so the click also reports 1.
        assertEquals(Integer.MAX_VALUE, adapter.getCount());
        View row = row(adapter, 7);
        assertEquals("b", text(row));
        assertEquals("b", adapter.getItem(7));
        assertEquals(1, adapter.getItemId(7));
        assertEquals(Arrays.asList(1), clicked);
        adapter.setCenterHighlight(true);
        assertTrue(adapter.isEnabled(6));
        assertFalse(adapter.isEnabled(7));
    }

    private static String offsetOf(String zoneId) {
        TimeZone_Fragment.europeZoneIds = new ArrayList<>(Arrays.asList(zoneId));
        // Clearing timeZone first stops a value left by an earlier call from passing the
        // assertion.
        TimeZone_Fragment.timeZone = null;
        new TimeZoneWheelListener(null).onItemSelected(0, zoneId);
        return TimeZone_Fragment.timeZone;
    }

    @Test
    public void theTimeZoneOffsetIsTheSignedWholeHours() {
        // A GMT offset name: the minutes are dropped, the sign and the tens are kept.
        assertEquals("5", offsetOf("GMT+05:30"));
        assertEquals("-10", offsetOf("GMT-10:00"));
        // Names without a number ("CEST", "MSK") give the zone's daylight hours.
        assertEquals("2", offsetOf("Europe/Paris"));
        assertEquals("3", offsetOf("Europe/Moscow"));
    }
}
