/*
 * Stand-in for the wheel widget com.wx.wheelview.widget.WheelView, which no package registry
 * serves. Own code, written from what the app calls: a ListView that shows the app's
 * WheelBaseAdapter (which adds the blank padding rows and maps positions), centres the selected
 * row, snaps to the nearest row when a scroll comes to rest and reports the centred item.
 */
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import app.widget.wheel.WheelBaseAdapter;

public class WheelView extends ListView {

    public enum Skin {Common, Holo, None}

    public static class WheelViewStyle {
        /** Text size in sp of the rows away from the centre; 0 leaves the rows' own size. */
        public int textSize;
        /** Text size in sp of the centred row; 0 leaves the row's own size. */
        public int selectedTextSize;
    }

    public interface OnWheelItemClickListener {
        void onItemClick(int position, Object item);
    }

    public interface OnWheelItemSelectedListener {
        void onItemSelected(int position, Object item);
    }

    private WheelBaseAdapter adapter;
    private Skin skin = Skin.None;
    private WheelViewStyle style = new WheelViewStyle();
    private boolean clickable;
    private OnWheelItemClickListener clickListener;
    private OnWheelItemSelectedListener selectedListener;
    private int reported = -1;
    private int itemHeight;
    private final Paint linePaint = new Paint();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                getResources().getDisplayMetrics());
        linePaint.setColor(Color.rgb(0x33, 0xB5, 0xE5));
        linePaint.setStrokeWidth(Math.max(2, itemHeight / 24));
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && getChildCount() > 0) {
                    setSelectionFromTop(topRow(), 0);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            reportCentred();
                        }
                    });
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                applyStyle();
            }
        });
    }

    public void setWheelAdapter(WheelBaseAdapter adapter) {
        this.adapter = adapter;
        adapter.itemClickListener = new WheelBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Padding rows report -1 and are not items.
                if (!clickable || position < 0) {
                    return;
                }
                setSelection(position);
                if (clickListener != null) {
                    clickListener.onItemClick(position, WheelView.this.adapter.getItem(position));
                }
            }
        };
        setAdapter(adapter);
    }

    public void setWheelData(List data) {
        adapter.setItems(data);
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        invalidate();
    }

    public void setLoop(boolean loop) {
        adapter.setInfinite(loop);
    }

    public void setWheelClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style;
        applyStyle();
    }

    public void setOnWheelItemClickListener(OnWheelItemClickListener listener) {
        clickListener = listener;
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener listener) {
        selectedListener = listener;
        reported = -1;
    }

    /**
     * Centres the item at this index: the row above it is put at the top of the wheel.
     */
    @Override
    public void setSelection(int position) {
        int half = adapter.visibleCount / 2;
        int row = position;
        if (adapter.infinite && adapter.items != null && !adapter.items.isEmpty()) {
            int size = adapter.items.size();
            int middle = Integer.MAX_VALUE / 2;
            row = middle - middle % size + position - half;
        }
        setSelectionFromTop(row, 0);
        reportCentred();
    }

    /** The row nearest to the top edge: the top row once a scroll snaps. */
    private int topRow() {
        int row = getFirstVisiblePosition();
        if (getChildCount() > 0 && -getChildAt(0).getTop() > getChildAt(0).getHeight() / 2) {
            row++;
        }
        return row;
    }

    /** Index of the item on the centre row, or -1 while there are no items. */
    private int currentPosition() {
        if (adapter == null || adapter.items == null || adapter.items.isEmpty()) {
            return -1;
        }
        int size = adapter.items.size();
        if (adapter.infinite) {
            return (topRow() + adapter.visibleCount / 2) % size;
        }
        return Math.max(0, Math.min(size - 1, topRow()));
    }

    private void reportCentred() {
        int position = currentPosition();
        if (position < 0 || position == reported) {
            return;
        }
        reported = position;
        applyStyle();
        if (selectedListener != null) {
            selectedListener.onItemSelected(position, adapter.getItem(position));
        }
    }

    private void applyStyle() {
        if (adapter == null) {
            return;
        }
        int centreRow = topRow() + adapter.visibleCount / 2;
        for (int i = 0; i < getChildCount(); i++) {
            int size = getFirstVisiblePosition() + i == centreRow ? style.selectedTextSize : style.textSize;
            if (size > 0) {
                setTextSize(getChildAt(i), size);
            }
        }
    }

    private static void setTextSize(View view, int sp) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                    text.getResources().getDisplayMetrics());
            if (text.getTextSize() != px) {
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setTextSize(((ViewGroup) view).getChildAt(i), sp);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = adapter == null ? 3 : adapter.visibleCount;
        if (adapter != null && adapter.getCount() > 0) {
            // Every row has the same height: measure one to size the wheel to its visible rows.
            View row = adapter.getView(rows / 2, null, this);
            row.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (row.getMeasuredHeight() > 0) {
                itemHeight = row.getMeasuredHeight();
            }
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * rows, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() > 0) {
            reportCentred();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (skin == Skin.Holo) {
            int half = adapter == null ? 1 : adapter.visibleCount / 2;
            canvas.drawLine(0, itemHeight * half, getWidth(), itemHeight * half, linePaint);
            canvas.drawLine(0, itemHeight * (half + 1), getWidth(), itemHeight * (half + 1), linePaint);
        }
    }
}
