/*
 * Handles taps on a language wheel entry: logs the tapped position under the "WheelView" tag and
 * stores it as a decimal string in the activity's selectedLanguage, the field
 * LanguageSelectListener also sets.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.util.Log;

import com.vi.order.trackersms.Activities.ChooseLanguageActivity;
import com.wx.wheelview.widget.WheelView;

public class LanguageWheelListener implements WheelView.OnWheelItemClickListener {

    public final ChooseLanguageActivity activity;

    public LanguageWheelListener(ChooseLanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, Object o) {

        String s = "click:" + position;
        if (!TextUtils.isEmpty(s)) {
            Log.d("WheelView", s);
        }
        activity.selectedLanguage = String.valueOf(position);
    }
}
