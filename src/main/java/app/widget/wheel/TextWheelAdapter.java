/*
 * Draws items of any type as text in a WheelItemView: CharSequence items are set as they are,
 * anything else goes through toString().
 */
package app.widget.wheel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.widget.wheel.view.WheelItemView;

public class TextWheelAdapter<T> extends WheelBaseAdapter<T> {

    public Context context;

    public TextWheelAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = new WheelItemView(context);
        }
        WheelItemView textView = (WheelItemView) convertView;
        // getItem reduces the index modulo the list size, so the item index from getView maps
        // straight to its item.
        textView.setText(
                getItem(position) instanceof CharSequence ? (CharSequence) getItem(position) : getItem(position)
                        .toString());
        return convertView;
    }
}
