/*
 * Stand-in for com.shuhart.stickyheader.StickyAdapter, which no package registry serves. Own
 * code, written from what the app calls: an adapter that tells each item's section header and
 * binds a header holder for StickyHeaderItemDecorator.
 */
package com.shuhart.stickyheader;

import android.support.v7.widget.RecyclerView;

public abstract class StickyAdapter<SVH extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    /** Adapter position of the header of the section that holds this item. */
    public abstract int getHeaderPositionForItem(int itemPosition);

    public abstract void onBindHeaderViewHolder(SVH holder, int headerPosition);
}
