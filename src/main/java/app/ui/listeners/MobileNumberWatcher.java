/*
 * Persists a phone-number field as the user types: on each text change the whole current text is
 * stored under "MobileNo" in the private "SMSPreference" file that PrefsReader.getMobileNo reads.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;

import com.vi.order.trackersms.Activities.MainActivity;

public class MobileNumberWatcher implements TextWatcher {

    public final MainActivity activity;

    public MobileNumberWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("SMSPreference", Context.MODE_PRIVATE).edit();
        editor.putString("MobileNo", String.valueOf(charSequence));
        // commit writes synchronously, so every keystroke costs one disk write before
        // onTextChanged returns.
        editor.commit();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
