/*
 * Reverse of ShowDetailRunnable: the sticky-header list plays the given animation and becomes
 * visible, and the detail view is hidden as INVISIBLE, so it still keeps its layout space.
 */
package app.ui.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.vi.order.trackersms.Activities.MainActivity;

public class ShowStickyHeaderRunnable implements Runnable {
    public final MainActivity.IconAdapter owner;
    public final Animation animation;

    public ShowStickyHeaderRunnable(MainActivity.IconAdapter iconAdapter, Animation animation) {
        owner = iconAdapter;
        this.animation = animation;
    }

    @Override
    public void run() {
        owner.activity.recyclerView_stickyheader.startAnimation(animation);
        owner.activity.recyclerView_stickyheader.setVisibility(View.VISIBLE);
        owner.activity.rv_detail.setVisibility(View.INVISIBLE);
    }
}
