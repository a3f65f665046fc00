/*
 * Tests each user-facing job end to end: they click through the language screen and the main
 * screen the way a user would. They then check what the app leaves behind: stored preferences,
 * started intents, dialog texts, view visibility, drawn pixels and the SMS text handed out.
 * Commands are read with AppTest.sms straight after the click that sends them, because each read
 * takes the next started activity. Static app state is cleared by AppTest before each test, while
 * the preferences file is read through prefs(), and one test relies on it persisting between two
 * MainActivity instances.
 */
package com.vi.order.trackersms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.helpers.UiUtils;
import app.widget.wheel.WheelBaseAdapter;
import app.widget.wheel.data.WheelEntry;

import com.vi.order.trackersms.Activities.ChooseLanguageActivity;
import com.vi.order.trackersms.Activities.MainActivity;
import com.vi.order.trackersms.Fragments.TimeZone_Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** One test for each job that the app sets out to do, run as a user would. */
public class JobsTest extends AppTest {

    /**
     * Starts from the manifest's launch intent and first asserts that it names
     * ChooseLanguageActivity, so these tests begin where a user would.
     */
    private static ChooseLanguageActivity startLanguageScreen() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(ChooseLanguageActivity.class.getName(), launch.getComponent().getClassName());
        ChooseLanguageActivity screen = Robolectric.buildActivity(ChooseLanguageActivity.class, launch).setup().get();
        idle();
        return screen;
    }

    private static SharedPreferences prefs() {
        // The app's settings file. The tests read the Language, LanguageTranslate and MobileNo
        // keys from it.
        return RuntimeEnvironment.getApplication().getSharedPreferences("SMSPreference", Context.MODE_PRIVATE);
    }

    @Test
    public void startShowsFiveFlagsAndAsksForPermissions() {
        ChooseLanguageActivity screen = startLanguageScreen();
        // The adapter's items are WheelEntry rows; their image ids are collected in wheel order.
        WheelBaseAdapter<?> wheel = (WheelBaseAdapter<?>) screen.simpleWheelView.getAdapter();
        int[] flags = new int[wheel.items.size()];
        for (int i = 0; i < flags.length; i++) {
            flags[i] = ((WheelEntry) wheel.items.get(i)).image;
        }
        // The flags appear in the same order as LanguageTest's index-to-code table, where index 1
        // is German and index 4 is Spanish.
        assertArrayEquals(new int[]{R.drawable.english, R.drawable.german, R.drawable.italiano, R.drawable.french,
                R.drawable.spain}, flags);
        // At start the screen requests exactly its own permissions array, in the same order.
        assertEquals(Arrays.asList(screen.permissions),
                Arrays.asList(shadowOf(screen).getLastRequestedPermission().requestedPermissions));
    }

    /**
     * Compares the printed forms, so a failure shows both arrays in full.
     */
    private static void assertArrayEquals(int[] expected, int[] actual) {
        assertEquals(Arrays.toString(expected), Arrays.toString(actual));
    }

    @Test
    public void choosingALanguageStoresItAndOpensTheMainScreenInIt() {
        ChooseLanguageActivity screen = startLanguageScreen();
        // Row 0 is blank padding, so row 2 shows the second flag.
        screen.simpleWheelView.getChildAt(2).performClick();
        // Idling lets the wheel settle on the tapped row before Save reads the selection.
        idle();
        screen.btn_save.performClick();

        // Row 2 stores index "1", which maps to the locale code "de".
        assertEquals("1", prefs().getString("Language", null));
        assertEquals("de", prefs().getString("LanguageTranslate", null));
        // started() skips the permission request that the screen started at launch, leaving the
        // main-screen intent.
        Intent next = started(screen);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // A fresh MainActivity built from that intent shows its back label in German, so the saved
        // locale is applied.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("Zurück", main.tv_back.getText().toString());
    }

    @Test
    public void cancelOpensTheMainScreenOnlyOnceALanguageIsSaved() {
        ChooseLanguageActivity first = startLanguageScreen();
        // With no language saved, Cancel only finishes the screen.
        first.btn_cancel.performClick();
        assertTrue(first.isFinishing());
        assertNull(started(first));

        // commit() writes synchronously, so the next screen already sees a saved index.
        prefs().edit().putString("Language", "3").commit();
        ChooseLanguageActivity again = startLanguageScreen();
        // Back behaves like Cancel: once a language is saved, it opens the main screen.
        again.onBackPressed();
        assertEquals(MainActivity.class.getName(), started(again).getComponent().getClassName());
    }

    /**
     * Native graphics mode makes list.draw paint real pixels for getPixel to read.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickingAModelMarksItAndRebuildsTheSettingsWithAPinnedHeader() {
        MainActivity main = startMain();
        // Model 0 shows four models on the bar and 14 setting rows.
        assertEquals(4, main.recyclerView.getAdapter().getItemCount());
        assertEquals(14, main.recyclerView_stickyheader.getAdapter().getItemCount());

        // Choosing model 1 stores index 1 in the static UiUtils field, moves the check mark, and
        // rebuilds the settings with one more row, Reboot at position 9.
        click(main.recyclerView, 1);
        assertEquals(1, UiUtils.selectedModelIndex);
        View marked = main.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_tk_select);
        View other = main.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_tk_select);
        assertEquals(View.VISIBLE, marked.getVisibility());
        assertEquals(View.GONE, other.getVisibility());
        MainActivity.ItemAdapter settings = (MainActivity.ItemAdapter) main.recyclerView_stickyheader.getAdapter();
        assertEquals(15, settings.getItemCount());
        assertEquals(main.getString(R.string.Reboot), settings.items.get(9).getText());
        // Switching away and back rebuilds the list twice more; the count checks that this adds no
        // second header decoration.
        click(main.recyclerView, 0);
        click(main.recyclerView, 1);
        assertEquals(1, main.recyclerView_stickyheader.getItemDecorationCount());

        // Scrolled so that a plain (white) row is on top: the top section's header is drawn over it.
        RecyclerView list = main.recyclerView_stickyheader;
        // Scrolls so that row 3's top sits 4 px above the list's top, which makes row 3 the first
        // child.
        list.scrollBy(0, list.findViewHolderForAdapterPosition(3).itemView.getTop() + 4);
        idle();
        assertEquals(3, list.getChildAdapterPosition(list.getChildAt(0)));
        Bitmap bitmap = Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888);
        list.draw(new Canvas(bitmap));
        // Pixel (2, 2) lies where the pinned header is drawn, so it shows the header's light gray.
        assertEquals(main.getResources().getColor(R.color.colorlightgray), bitmap.getPixel(2, 2));
    }

    @Test
    public void phoneNumberIsSavedAsTypedAndPickedFromContacts() {
        MainActivity main = startMain();
        // A second MainActivity shows what the first one stored as it was typed, without any save
        // click.
        main.phoneEditText.setText("0123");
        assertEquals("0123", startMain().phoneEditText.getText().toString());

        // The contact icon starts the picker; the picked number replaces the field's text and is
        // stored under MobileNo.
        main.iv_contact.performClick();
        pickContact(main);
        assertEquals(NUMBER, main.phoneEditText.getText().toString());
        assertEquals(NUMBER, prefs().getString("MobileNo", null));
    }

    @Test
    public void bottomBarSwitchesPanesAndOpensTheVendorPages() {
        MainActivity main = startMain();
        // The two panes swap visibility, and the About label turns blue only while its pane is
        // shown.
        main.linear_about.performClick();
        assertEquals(View.GONE, main.sms_commands_activity.getVisibility());
        assertEquals(View.VISIBLE, main.about_activity.getVisibility());
        assertEquals(main.getResources().getColor(R.color.colorblue), main.tv_about.getCurrentTextColor());
        main.linear_sms.performClick();
        assertEquals(View.VISIBLE, main.sms_commands_activity.getVisibility());
        assertEquals(View.GONE, main.about_activity.getVisibility());
        assertEquals(main.getResources().getColor(R.color.colorgray), main.tv_about.getCurrentTextColor());

        // Shop and Manuals each start an activity whose data string is the page address.
        main.linear_shop.performClick();
        assertEquals("https://www.vendor.example/shop", shadowOf(main).getNextStartedActivity().getDataString());
        main.linear_manuals.performClick();
        assertEquals("https://www.vendor.example/manuals", shadowOf(main).getNextStartedActivity().getDataString());
        main.btn_contact_support.performClick();
        // Support starts a chooser, whose EXTRA_INTENT carries a mailto intent.
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getData().getScheme());
        main.btn_choose_lng.performClick();
        assertEquals(ChooseLanguageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Choosing a language again opens the language screen and finishes the main screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void mapButtonChecksNumberAndPasswordThenOffersTheCall() {
        MainActivity main = startMain();
        // The empty number is refused before the password is looked at; then a five-digit password
        // is refused.
        main.btn_map.performClick();
        assertEquals(main.getString(R.string.alert_PhoneNumber), message());
        main.phoneEditText.setText(NUMBER);
        main.passwordEditText.setText("12345");
        main.btn_map.performClick();
        assertEquals(main.getString(R.string.alert_Passowrd), message());

        // A six-digit password passes both checks, so the call dialog appears with the device
        // number as its title.
        main.passwordEditText.setText("123456");
        main.btn_map.performClick();
        idle();
        android.app.Dialog call = callDialog();
        assertEquals(NUMBER, ((TextView) call.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(call.isShowing());
        // Tapping call dials straight away with ACTION_CALL and closes the dialog.
        call.findViewById(R.id.tv_call).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:" + NUMBER, dial.getDataString());
        assertFalse(call.isShowing());
    }

    @Test
    public void aSettingRowOpensItsPaneAndBackOrAnotherModelReturns() {
        MainActivity main = startMain();
        // Opening a setting makes the list INVISIBLE rather than GONE. Only the chosen pane is
        // shown, holding one child, and the action bar takes the row's title.
        openSetting(main, R.string.Password);
        assertEquals(View.VISIBLE, main.rv_detail.getVisibility());
        assertEquals(View.INVISIBLE, main.recyclerView_stickyheader.getVisibility());
        assertEquals(View.VISIBLE, main.in_password.getVisibility());
        assertEquals(View.INVISIBLE, main.in_move_alert.getVisibility());
        assertEquals(1, main.in_password.getChildCount());
        assertEquals(main.getString(R.string.Password), main.actionbar_title.getText().toString());

        // Back restores the list in place of the pane.
        main.tv_back.performClick();
        idle();
        assertEquals(View.INVISIBLE, main.rv_detail.getVisibility());
        assertEquals(View.VISIBLE, main.recyclerView_stickyheader.getVisibility());

        openSetting(main, R.string.Move_alert);
        // Choosing another model while a pane is open also returns to the list.
        click(main.recyclerView, 2);
        assertEquals(View.INVISIBLE, main.rv_detail.getVisibility());
        assertEquals(View.VISIBLE, main.recyclerView_stickyheader.getVisibility());
    }

    @Test
    public void settingScreensSendTheirCommands() {
        MainActivity main = startMain();
        // A valid number and a six-digit password let every command below pass the dialog's
        // checks.
        main.phoneEditText.setText(NUMBER);
        main.passwordEditText.setText("123456");

        // Move alert: 750 meters through the picker's Custom entry.
        openSetting(main, R.string.Move_alert);
        main.in_move_alert.findViewById(R.id.tv_meter).performClick();
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        ListView rows = picker.findViewById(R.id.picker_ui_view);
        // The custom dialog opens on top, so getLatestDialog now returns it. Its Save closes it
        // before Done confirms the picker.
        rows.performItemClick(null, rows.getCount() - 1, 0);
        android.app.Dialog custom = ShadowDialog.getLatestDialog();
        ((EditText) custom.findViewById(R.id.edittext)).setText("750");
        custom.findViewById(R.id.tv_save).performClick();
        picker.findViewById(R.id.tv_done).performClick();
        main.in_move_alert.findViewById(R.id.tv_activate).performClick();
        // The distance is padded to four digits, so 750 is sent as 0750.
        assertEquals("move123456 0750", sms(main));

        main.tv_back.performClick();
        idle();
        // Speed alert: 80 picked from the list.
        openSetting(main, R.string.Speed_alert);
        main.in_speed_alert.findViewById(R.id.tv_threshold).performClick();
        picker = ShadowDialog.getLatestDialog();
        rows = picker.findViewById(R.id.picker_ui_view);
        // The speed is padded to three digits, so 80 is sent as 080.
        rows.performItemClick(null, 3, 0);
        picker.findViewById(R.id.tv_done).performClick();
        main.in_speed_alert.findViewById(R.id.tv_activate).performClick();
        assertEquals("speed123456 080", sms(main));
        // An activation refused for its password leaves Deactivate sending its own command.
        main.passwordEditText.setText("12");
        // The refused activation starts nothing, so the next sms read returns the deactivate
        // command.
        main.in_speed_alert.findViewById(R.id.tv_activate).performClick();
        main.passwordEditText.setText("123456");
        main.in_speed_alert.findViewById(R.id.tv_deactivate).performClick();
        assertEquals("nospeed123456", sms(main));

        main.tv_back.performClick();
        idle();
        // Authorization: the number comes from the contacts.
        openSetting(main, R.string.Authorization);
        // The pane's contact icon starts its own picker; pickContact answers it through the
        // hosting activity.
        main.in_authorization.findViewById(R.id.iv_contact_detail).performClick();
        pickContact(main);
        main.in_authorization.findViewById(R.id.tv_add).performClick();
        assertEquals("admin123456 " + NUMBER, sms(main));

        main.tv_back.performClick();
        idle();
        // Password, typed twice.
        openSetting(main, R.string.Password);
        ((EditText) main.in_password.findViewById(R.id.edt_new_pwd)).setText("654321");
        ((EditText) main.in_password.findViewById(R.id.edt_repeat_new_pwd)).setText("654321");
        // Both fields match, so the command carries the old password followed by the new one.
        main.in_password.findViewById(R.id.tv_activate).performClick();
        assertEquals("password123456 654321", sms(main));

        main.tv_back.performClick();
        idle();
        // Time zone: the untouched wheel has reported its centred zone.
        openSetting(main, R.string.Time_Time_Zone);
        // The command is sent without touching the wheel; the fragment's static timeZone already
        // holds the zone its wheel centred on.
        main.in_time_zone.findViewById(R.id.tv_activate).performClick();
        assertEquals("time zone " + TimeZone_Fragment.timeZone, sms(main));
        // "time zone " + null would also match the line above, so this check proves a zone was
        // actually reported.
        assertTrue(TimeZone_Fragment.timeZone != null);
    }

    /**
     * A 200dp-wide screen, so scrolling to item 3 moves the first visible item off 0.
     */
    @Test
    @Config(qualifiers = "w200dp")
    public void modelBarKeepsItsScrollPositionAcrossARestart() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        controller.get().recyclerView.scrollToPosition(3);
        idle();
        int first = ((LinearLayoutManager) controller.get().recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        assertTrue(first > 0);
        // recreate() destroys the activity and rebuilds it from saved state; the first visible
        // position must come back unchanged.
        controller.recreate();
        idle();
        assertEquals(first, ((LinearLayoutManager) controller.get().recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void aTouchOutsideATextFieldHidesTheKeyboard() {
        MainActivity main = startMain();
        InputMethodManager keyboard = (InputMethodManager) main.getSystemService(Context.INPUT_METHOD_SERVICE);
        main.phoneEditText.requestFocus();
        // Robolectric reports the focused view only as it is told.
        shadowOf(main).setCurrentFocus(main.phoneEditText);
        keyboard.showSoftInput(main.phoneEditText, 0);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        long now = SystemClock.uptimeMillis();
        // A down event at (1, 1) on the root layout, outside the text field, must close the soft
        // keyboard.
        main.findViewById(R.id.parent).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }
}
