/*
 * Records the wheel position the user settles on as the chosen language, logging it and writing it
 * into the public selectedLanguage field of the given ChooseLanguageActivity.
 */
package app.ui.listeners;

import com.vi.order.trackersms.Activities.ChooseLanguageActivity;
import com.wx.wheelview.widget.WheelView;

import app.util.CommonUtils;

public class LanguageSelectListener implements WheelView.OnWheelItemSelectedListener  {

    public final ChooseLanguageActivity activity;

    public LanguageSelectListener(ChooseLanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, Object o) {
        CommonUtils.log("selected:" + position);
        // The index is passed as a string, not the entry.
        activity.selectedLanguage = String.valueOf(position);
    }
}
