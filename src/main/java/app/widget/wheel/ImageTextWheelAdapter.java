/*
 * Draws WheelEntry items as WheelItemView rows showing each entry's image and text;
 * WheelBaseAdapter.getView picks the item index and sets padding-row visibility.
 */
package app.widget.wheel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.widget.wheel.data.WheelEntry;
import app.widget.wheel.view.WheelItemView;

public class ImageTextWheelAdapter extends WheelBaseAdapter<WheelEntry> {
    
    public Context context;

    public ImageTextWheelAdapter(Context context) {
        this.context = context;
    }
    
    @Override
    public View createItemView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = new WheelItemView(context);
        }
        WheelItemView v = (WheelItemView) convertView;
        // position is already an item index; padding rows arrive as 0, so they show the first
        // entry until getView hides them.
        v.setImage(items.get(position).image);
        v.setText(items.get(position).text);

        return convertView;
    }
}
