/*
 * Base adapter for wheel pickers that maps list rows onto items and leaves drawing each row to
 * subclasses through createItemView. In finite mode visibleCount/2 invisible padding rows come
 * before the items and visibleCount-1-visibleCount/2 after them; in infinite mode the row count is
 * Integer.MAX_VALUE and rows wrap around the items. The setters return the adapter for chaining
 * and refresh attached views.
 */
package app.widget.wheel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import app.util.CommonUtils;

public abstract class WheelBaseAdapter<T> extends BaseAdapter {
    
    /**
     * Stays null until setItems; getCount then gives 0 and getItem gives null.
     */
    public List<T> items = null;
    public boolean infinite = false;
    /**
     * Sets how many padding rows surround the items in finite mode.
     */
    public int visibleCount = 3;
    public boolean centerHighlight = false;
    /**
     * Item index of the one row isEnabled reports as enabled while centerHighlight is on.
     */
    public int centerIndex = 0;
    public OnItemClickListener itemClickListener;

    
    /**
     * Always notifies, even when the value is unchanged, unlike setInfinite and
     * setCenterHighlight.
     */
    public final WheelBaseAdapter setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
        super.notifyDataSetChanged();
        return this;
    }
    
    /**
     * Keeps the caller's list itself, so later edits to it show only after a refresh.
     */
    public final WheelBaseAdapter setItems(List<T> items) {
        this.items = items;
        super.notifyDataSetChanged();
        return this;
    }

    
    public final WheelBaseAdapter setCenterHighlight(boolean centerHighlight) {
        if (centerHighlight != this.centerHighlight) {
            this.centerHighlight = centerHighlight;
            super.notifyDataSetChanged();
        }
        return this;
    }
    
    @Override
    public boolean areAllItemsEnabled() {
        // With highlighting on this returns false, so the list asks isEnabled row by row.
        return !this.centerHighlight;
    }

    
    public final WheelBaseAdapter setInfinite(boolean infinite) {
        if (infinite != this.infinite) {
            this.infinite = infinite;
            super.notifyDataSetChanged();
        }
        return this;
    }

    @Override
    public final int getCount() {
        if (infinite) {
            return Integer.MAX_VALUE;
        }
        // E.g. 5 items with visibleCount 3 give 7 rows: one padding row, five items, one padding
        // row.
        return !CommonUtils.isEmpty(items) ? (items.size() + visibleCount - 1) : 0;
    }

    
    @Override
    public final T getItem(int position) {
        return !CommonUtils.isEmpty(items) ? items.get(position % items.size()) : null;
    }

    @Override
    public final long getItemId(int position) {
        // Gives the item index, so wrapped rows share ids.
        return !CommonUtils.isEmpty(items) ? position % items.size() : position;
    }

    /**
     * Final and deprecated to steer callers to the setters, which call the superclass version
     * directly.
     */
    @Override
    @Deprecated
    public final void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    @Deprecated
    public final void notifyDataSetInvalidated() {
        super.notifyDataSetInvalidated();
    }

    
    public abstract View createItemView(int position, View convertView, ViewGroup parent);

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        // -1 marks a padding row with no item.
        int pos = -1;
        if (infinite) {
            pos = position % items.size();
        } else {
            // With 5 items and visibleCount 3, rows 1 to 5 map to items 0 to 4, and rows 0 and 6
            // stay -1.
            if (position >= visibleCount / 2 && position < visibleCount / 2 + items.size()) {
                pos = position - visibleCount / 2;
            }
        }

        if (pos == -1) {
            // Padding rows still need a view, so one is built from item 0 and hidden below.
            convertView = createItemView(0, convertView, parent);
        } else {
            convertView = createItemView(pos, convertView, parent);
        }
        // Infinite rows have no padding, so their visibility is left unchanged.
        if (!infinite) {
            if (pos == -1) {
                convertView.setVisibility(View.INVISIBLE);
            } else {
                convertView.setVisibility(View.VISIBLE);
            }
        }
        if (itemClickListener != null) {
            // -1 for padding rows, so the listener must accept it.
            final int realPosition = pos;
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // the owning wheel scrolls the clicked item to its current position
                    itemClickListener.onItemClick(realPosition);
                }
            });
        }
        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        // At most one row is enabled, and only while highlighting is on.
        if (centerHighlight) {
            if (infinite) {
                if (position % items.size() == centerIndex) {
                    return true;
                }
            } else {
                // E.g. visibleCount 5 and centerIndex 0 enable row 2, which shows item 0 after two
                // padding rows.
                if (position == visibleCount / 2 + centerIndex) {
                    return true;
                }
            }
        }
        return false;
    }

    
    /**
     * Receives an item index, or -1 when a padding row is clicked.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
