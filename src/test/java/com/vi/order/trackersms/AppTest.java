/*
 * Sets up every Robolectric test in the suite: before each test it clears the app's static
 * switches, and after each it restores the JVM's default locale. It also provides helpers that
 * click through the UI and read back what the app did. idle() advances the main looper by 600 ms
 * of simulated time, and most helpers call it after each action so the next step sees a settled
 * screen. sms, started and pickContact each take the next item from Robolectric's queue of started
 * activities, so tests must read them in the same order the app produced them.
 */
package com.vi.order.trackersms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import app.ui.helpers.UiUtils;

import com.vi.order.trackersms.Activities.MainActivity;
import com.vi.order.trackersms.Fragments.Alert_receivers_Fragment;
import com.vi.order.trackersms.Fragments.Authorization_Fragment;
import com.vi.order.trackersms.Fragments.Commissioning_Fragment;
import com.vi.order.trackersms.Fragments.Move_Alert_Fragment;
import com.vi.order.trackersms.Fragments.Power_Saving_Fragment;
import com.vi.order.trackersms.Fragments.Shock_Alert_Fragment;
import com.vi.order.trackersms.Fragments.Speed_Alert_Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.Locale;

/**
 * What the tests share: the app keeps its state in static fields, which outlive a test, so each
 * test starts from the state of a fresh process.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * The one number that the test contacts provider returns; tests compare picked and dialled
     * numbers against it.
     */
    static final String NUMBER = "0170111222";
    /**
     * Saved before each test because choosing a language changes Locale.getDefault(), which is
     * shared by the whole JVM.
     */
    private Locale locale;

    @Before
    public void freshProcess() throws Exception {
        locale = Locale.getDefault();
        // The model index is static, so a value set by one test, such as 1 or 2 in
        // SettingDialogTest, would otherwise carry into the next.
        UiUtils.selectedModelIndex = 0;
        // getFields returns only public fields, inherited ones included, and only the static
        // booleans among them are reset. Static strings, such as the fragments' numbers and
        // distances, keep whatever the last test left.
        for (Class<?> c : new Class<?>[]{MainActivity.class, Commissioning_Fragment.class, Move_Alert_Fragment.class,
                Speed_Alert_Fragment.class, Shock_Alert_Fragment.class, Authorization_Fragment.class,
                Alert_receivers_Fragment.class, Power_Saving_Fragment.class}) {
            for (Field f : c.getFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == boolean.class) {
                    // The receiver is null because the field is static.
                    f.setBoolean(null, false);
                }
            }
        }
    }

    @After
    public void restoreLocale() {
        // Restored after each test because LanguageTest and the language screen set a new default
        // that would otherwise change the strings the next test reads.
        Locale.setDefault(locale);
    }

    static void idle() {
        // Runs everything due on the main looper within the next 600 ms of simulated time, delayed
        // tasks included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    static MainActivity startMain() {
        // setup() takes the activity through create, start, postCreate, resume and visible, so its
        // views are laid out before the test clicks them.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    static void click(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out. Scrolling
        // to the row and then idling first keeps the click below from failing with a
        // NullPointerException.
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Taps the settings row with this title. */
    static void openSetting(MainActivity main, int title) {
        // Finds the row by comparing its displayed text with the localised title, so the match
        // depends on the current locale and on the selected model's row list.
        MainActivity.ItemAdapter adapter = (MainActivity.ItemAdapter) main.recyclerView_stickyheader.getAdapter();
        for (int i = 0; i < adapter.items.size(); i++) {
            if (adapter.items.get(i).getText().equals(main.getString(title))) {
                click(main.recyclerView_stickyheader, i);
                return;
            }
        }
        // A title that the current model does not list fails the test at once instead of clicking
        // a wrong row.
        throw new AssertionError("no row " + main.getString(title));
    }

    /** The text that the last command handed to the SMS app. */
    static String sms(Activity activity) {
        // Takes the oldest started activity not yet read, so each command must be read before the
        // next one is sent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The address must equal the static number that showSettingDialog stored when it accepted
        // the phone field.
        assertEquals(MainActivity.phoneNumber, intent.getStringExtra("address"));
        return intent.getStringExtra("sms_body");
    }

    /** The message of the last command dialog. */
    static String message() {
        // Reads R.id.textview from the newest dialog; if no dialog has been shown, getLatestDialog
        // returns null and this throws.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textview)).getText().toString();
    }

    /** The call dialog, shown under the command dialog that closes at once. */
    static Dialog callDialog() {
        Dialog call = null;
        // Every shown dialog is checked, and the last one with a call button wins; the result is
        // null when there is none.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.tv_call) != null) {
                call = dialog;
            }
        }
        return call;
    }

    /** The next activity started that is not the permission request. */
    static Intent started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // An intent with no component is taken to be the permission request and is skipped by
        // reading once more; only one such intent is skipped, and null passes through unchanged.
        return intent != null && intent.getComponent() == null ? shadowOf(activity).getNextStartedActivity() : intent;
    }

    /** Answers the contact picker that the activity (or one of its fragments) started. */
    static void pickContact(Activity activity) {
        // Registers the test provider under the contacts authority, so the app's query on the
        // returned data URI is answered by Contacts.query.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE, pick.intent.getType());
        // Sends RESULT_OK with a URI in the contacts authority. The row id in its path has no
        // effect, because query returns the same row for any URI.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.contacts/data/1")));
    }

    /** The phone's contacts: one phone row. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The projection, selection and URI are ignored: every query gets a single row with
            // the NUMBER column set to NUMBER.
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
            cursor.addRow(new Object[]{NUMBER});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes change nothing: insert returns null, and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
