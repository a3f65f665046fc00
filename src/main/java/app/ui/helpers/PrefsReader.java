/*
 * Reads the stored mobile number and language from the private "SMSPreference" file, the same file
 * MobileNumberWatcher writes, returning an empty string for a key never written.
 */
package app.ui.helpers;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsReader {
    public static String getMobileNo(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("SMSPreference", Context.MODE_PRIVATE);
        return sharedPreferences.getString("MobileNo", "");
    }

    public static String getLanguage(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("SMSPreference", Context.MODE_PRIVATE);
        return sharedPreferences.getString("Language", "");
    }
}
