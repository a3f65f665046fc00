package app.util;

import android.util.Log;

import java.util.Collection;

public class CommonUtils {

    public static void log(String msg) {
        Log.d("TrackerSMS", msg);
    }

    /**
     * True for null as well as for an empty collection.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
