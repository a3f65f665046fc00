/*
 * Robolectric tests that start MainActivity and check the settings list behind
 * recyclerView_stickyheader. Each model's list must show three headers and icon-tagged rows that
 * match its resource arrays. Choosing a model in recyclerView swaps in another icon table. Tapping
 * a later row in German shows exactly one settings frame, and back returns to the list. For four
 * settings, deactivation sends the expected SMS text after an activation attempt with a two-digit
 * password.
 */
package com.vi.order.trackersms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.ui.helpers.UiUtils;
import app.ui.wheel.items.WheelItem;

import com.vi.order.trackersms.Activities.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The settings list that IconAdapter builds for each model, and how a row finds its screen. */
public class SettingsListTest extends AppTest {

    /**
     * Walks every adapter position, with headers fixed at 0, 2 and 7. Three headers and eleven
     * rows give a count of 14. Each row must match rowTexts[k] and icons[k], and
     * getHeaderPositionForItem must return the last header passed.
     */
    private static void assertList(MainActivity main, int headers, int texts, int[] icons) {
        MainActivity.ItemAdapter adapter = (MainActivity.ItemAdapter) main.recyclerView_stickyheader.getAdapter();
        String[] headerTexts = main.getResources().getStringArray(headers);
        String[] rowTexts = main.getResources().getStringArray(texts);
        assertEquals(headerTexts.length + rowTexts.length, adapter.getItemCount());
        int h = 0;
        int k = 0;
        int section = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            WheelItem item = adapter.items.get(i);
            // Moving a section means changing these positions, or every later row fails its text
            // and header checks.
            boolean header = i == 0 || i == 2 || i == 7;
            // Headers are view type 0, the type the sticky decorator creates its pinned holder
            // with.
            assertEquals(header ? 0 : 1, adapter.getItemViewType(i));
            if (header) {
                section = i;
                assertEquals(headerTexts[h++], item.getText());
            } else {
                assertEquals(rowTexts[k], item.getText());
                assertEquals(icons[k++], item.getValue());
            }
            assertEquals(section, adapter.getHeaderPositionForItem(i));
        }
        // Fails if the icon table is longer than the number of rows.
        assertEquals(icons.length, k);
    }

    @Test
    public void tk104HasElevenSettingsUnderThreeHeaders() {
        MainActivity main = startMain();
        assertList(main, R.array.headerlist, R.array.TK104_text, UiUtils.settingIconsTk104);
    }

    @Test
    public void theOtherModelsHaveTwelveSettingsWithReboot() {
        MainActivity main = startMain();
        // Both later models share the header and text arrays and differ only in their icon table.
        click(main.recyclerView, 1);
        assertList(main, R.array.headerlist105_16, R.array.TK105_16_text, UiUtils.settingIconsTk105);
        click(main.recyclerView, 3);
        assertList(main, R.array.headerlist105_16, R.array.TK105_16_text, UiUtils.settingIconsTk116);
    }

    @Test
    @Config(qualifiers = "de")
    public void laterRowsFindTheirScreenByTitleInAnyLanguage() {
        MainActivity main = startMain();
        click(main.recyclerView, 1);
        FrameLayout[] frames = {main.in_factory_settings, main.in_reboot, main.in_authorization, main.in_password,
                main.in_time_zone, main.in_power_saving_mode, main.in_alert_receiver};
        for (int i = 0; i < frames.length; i++) {
            // Position 8 is the first row after the third header at 7.
            click(main.recyclerView_stickyheader, 8 + i);
            assertEquals(View.VISIBLE, frames[i].getVisibility());
            assertEquals(1, frames[i].getChildCount());
            for (FrameLayout other : frames) {
                assertTrue(other == frames[i] || other.getVisibility() == View.INVISIBLE);
            }
            main.tv_back.performClick();
            // Drains the main looper so the list is back before the next row is clicked.
            idle();
        }
        assertEquals("Alarmempfänger", main.actionbar_title.getText().toString());
    }

    @Test
    public void aRefusedActivationLeavesNoFlagForDeactivate() {
        MainActivity main = startMain();
        main.phoneEditText.setText(NUMBER);
        int[] titles = {R.string.Move_alert, R.string.Shock_alert, R.string.Power_saving, R.string.Authorization};
        FrameLayout[] frames = {main.in_move_alert, main.in_shock_alert, main.in_power_saving_mode, main.in_authorization};
        int[] activate = {R.id.tv_activate, R.id.tv_activate, R.id.tv_activate_1, R.id.tv_add};
        int[] deactivate = {R.id.tv_deactivate, R.id.tv_deactivate, R.id.tv_deactivate, R.id.tv_remove};
        String[] sent = {"nomove123456", "noshock123456", "sleep123456 off", "noadmin123456 " + NUMBER};
        for (int i = 0; i < titles.length; i++) {
            openSetting(main, titles[i]);
            // The authorization row also needs the number field filled, and its deactivate text
            // ends with that number.
            if (i == 3) {
                ((EditText) frames[i].findViewById(R.id.edt_add_no)).setText(NUMBER);
            }
            // Activation runs with the two-digit password, then deactivation with 123456. The
            // check is that the last SMS is the deactivate command alone.
            main.passwordEditText.setText("12");
            frames[i].findViewById(activate[i]).performClick();
            main.passwordEditText.setText("123456");
            frames[i].findViewById(deactivate[i]).performClick();
            assertEquals(sent[i], sms(main));
            main.tv_back.performClick();
            idle();
        }
    }
}
