/*
 * Checks ChooseLanguageActivity's Save for each wheel index. It stores the index, stores the
 * locale code mapped from it, and makes that locale the JVM default, which AppTest restores after
 * each test. Index 7 lies outside the table: the test checks that no code is stored and the locale
 * is left as it was.
 */
package com.vi.order.trackersms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import com.vi.order.trackersms.Activities.ChooseLanguageActivity;
import com.vi.order.trackersms.Activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Locale;

/** ChooseLanguageActivity's mapping of the wheel index to a locale code, and what it stores. */
public class LanguageTest extends AppTest {

    private static SharedPreferences save(String index) {
        ChooseLanguageActivity screen = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
        idle();
        // The selection is set directly instead of turning the wheel.
        screen.selectedLanguage = index;
        screen.btn_save.performClick();
        assertEquals(MainActivity.class.getName(), started(screen).getComponent().getClassName());
        SharedPreferences prefs = screen.getSharedPreferences("SMSPreference", Context.MODE_PRIVATE);
        assertEquals(index, prefs.getString("Language", null));
        return prefs;
    }

    @Test
    public void eachWheelIndexStoresItsLocaleCode() {
        String[] codes = {"", "de", "it", "fr", "es"};
        for (int i = 0; i < codes.length; i++) {
            SharedPreferences prefs = save(String.valueOf(i));
            assertEquals(codes[i], prefs.getString("LanguageTranslate", null));
            // Save also changes Locale.getDefault(), so each loop pass starts in the previous
            // pass's language.
            assertEquals(codes[i], Locale.getDefault().getLanguage());
        }
    }

    @Test
    public void anUnknownIndexLeavesTheLocaleAsItWas() {
        Locale before = Locale.getDefault();
        SharedPreferences prefs = save("7");
        assertNull(prefs.getString("LanguageTranslate", null));
        assertEquals(before, Locale.getDefault());
    }
}
