/*
 * Switches the IconAdapter's activity from its sticky-header list to its detail view: the detail
 * view plays the given animation and is shown, while the sticky-header list is hidden yet keeps
 * its layout space.
 */
package app.ui.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.vi.order.trackersms.Activities.MainActivity;

public class ShowDetailRunnable implements Runnable {
    public final MainActivity.IconAdapter owner;
    public final Animation animation;

    public ShowDetailRunnable(MainActivity.IconAdapter iconAdapter, Animation animation) {
        owner = iconAdapter;
        this.animation = animation;
    }

    @Override
    public void run() {
        owner.activity.rv_detail.startAnimation(animation);
        owner.activity.rv_detail.setVisibility(View.VISIBLE);
        owner.activity.recyclerView_stickyheader.setVisibility(View.INVISIBLE);
    }
}
