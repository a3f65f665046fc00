/*
 * Holds shared static UI state: drawable id arrays for the model tab bar and each model's settings
 * list, the selected model and setting indexes, and a helper that hides the soft keyboard. The
 * arrays are read by position, so the order inside each array carries meaning.
 */
package app.ui.helpers;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.vi.order.trackersms.R;

public class UiUtils {
    /**
     * Parallel to tabIconsOn: the same index is the same model, off here and on there.
     */
    public static int[] tabIconsOff = {R.drawable.tab_bar_tracker_tk104_off, R.drawable.tab_bar_tracker_tk105_off,
            R.drawable.tab_bar_tracker_tk106_off, R.drawable.tab_bar_tracker_tk116_off};
    public static int[] tabIconsOn = {R.drawable.tab_bar_tracker_tk104_on, R.drawable.tab_bar_tracker_tk105_on,
            R.drawable.tab_bar_tracker_tk106_on, R.drawable.tab_bar_tracker_tk116_on};
    /**
     * Has 11 entries, one fewer than the other setting lists because it has no reboot icon, so
     * from index 6 on its positions are shifted by one, e.g. index 6 is authorization here but
     * reboot in settingIconsTk105.
     */
    public static int[] settingIconsTk104 = {R.drawable.quick_start, R.drawable.move_alert, R.drawable.speed_alert,
            R.drawable.shock_alert, R.drawable.sos_btn, R.drawable.factory_setting, R.drawable.authorization,
            R.drawable.password, R.drawable.timezone, R.drawable.power_saving, R.drawable.alert_reciever};
    public static int[] settingIconsTk105 = {R.drawable.quick_start, R.drawable.move_alert, R.drawable.speed_alert,
            R.drawable.shock_alert, R.drawable.sos_btn, R.drawable.factory_setting, R.drawable.reboot,
            R.drawable.authorization, R.drawable.password, R.drawable.timezone, R.drawable.power_saving,
            R.drawable.alert_reciever};
    /**
     * Same order as settingIconsTk105, so one position means the same setting in either list.
     */
    public static int[] settingIconsTk106 = {R.drawable.quick_start, R.drawable.move_alert, R.drawable.speed_alert,
            R.drawable.shock_alert, R.drawable.sos_btn, R.drawable.factory_setting, R.drawable.reboot,
            R.drawable.authorization, R.drawable.password, R.drawable.timezone, R.drawable.power_saving,
            R.drawable.alert_reciever};
    /**
     * Same order and length as settingIconsTk105 and settingIconsTk106.
     */
    public static int[] settingIconsTk116 = {R.drawable.quick_start, R.drawable.move_alert, R.drawable.speed_alert,
            R.drawable.shock_alert, R.drawable.sos_btn, R.drawable.factory_setting, R.drawable.reboot,
            R.drawable.authorization, R.drawable.password, R.drawable.timezone, R.drawable.power_saving,
            R.drawable.alert_reciever};

    /**
     * Mutable statics shared by every user of this class for the whole process; both start at 0,
     * the first entry.
     */
    public static int selectedModelIndex = 0, selectedSettingIndex = 0;

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (activity.getCurrentFocus() != null) {
            inputManager.hideSoftInputFromWindow(
                    activity.getCurrentFocus().getWindowToken(), 0);
        }
    }
}
