/*
 * Builds a wheel row in code rather than from a layout file. Callers fill it through setImage and
 * setText, and each setter also decides whether its child takes up space. The two public child
 * fields can also be reached directly.
 */
package app.widget.wheel.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One wheel row: an image beside a text, centred. Either part is hidden while it has nothing to
 * show.
 */
public class WheelItemView extends LinearLayout {

    public final ImageView imageView;
    public final TextView textView;

    public WheelItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 8dp is converted to pixels with the screen density, so a density of 2.0 gives 16 px. The
        // same value pads the row on all sides, but pads the text on its left and right only.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        imageView = new ImageView(context);
        // The image starts hidden, so a text-only row has no empty gap until setImage gets a
        // non-zero id.
        imageView.setVisibility(View.GONE);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(padding, 0, padding, 0);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setImage(int resId) {
        imageView.setImageResource(resId);
        // An id of 0 hides the image, so a row without one does not reserve its width.
        imageView.setVisibility(resId == 0 ? View.GONE : View.VISIBLE);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
        // Null or zero-length text hides the text view, so an image-only row stays centred on its
        // image.
        textView.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
