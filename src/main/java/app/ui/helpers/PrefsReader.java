package app.ui.helpers;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsReader {
    /**
     * Returns "" if no number has been typed yet, never null.
     */
    public static String getMobileNo(Context context) {
        String mobileNo = "";
        SharedPreferences sharedPreferences = context.getSharedPreferences("SMSPreference", Context.MODE_PRIVATE);
        mobileNo = sharedPreferences.getString("MobileNo", "");
        return mobileNo;
    }

    /**
     * Returns "" when no language has been stored, so callers must treat empty as unset.
     */
    public static String getLanguage(Context context) {
        String language = "";
        SharedPreferences sharedPreferences = context.getSharedPreferences("SMSPreference", Context.MODE_PRIVATE);
        language = sharedPreferences.getString("Language", "");
        return language;
    }
}
