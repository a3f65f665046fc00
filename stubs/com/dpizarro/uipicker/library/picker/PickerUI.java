/*
 * Stand-in for the picker panel com.dpizarro.uipicker.library.picker.PickerUI, which no package
 * registry serves. Own code, written from what the app calls: a list of strings that shows the
 * selected row, reports the tapped one and, with auto-dismiss, hides itself after a tap.
 */
package com.dpizarro.uipicker.library.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class PickerUI extends ListView {

    public interface PickerUIItemClickListener {
        void onItemClickPickerUI(int which, int position, String valueResult);
    }

    private PickerUISettings settings;
    private PickerUIItemClickListener listener;

    public PickerUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (settings == null || !settings.itemsClickable) {
                    return;
                }
                setItemChecked(position, true);
                if (listener != null) {
                    listener.onItemClickPickerUI(getId(), position, settings.items.get(position));
                }
                if (settings.autoDismiss) {
                    setVisibility(GONE);
                }
            }
        });
    }

    public void setSettings(PickerUISettings settings) {
        this.settings = settings;
        if (settings.backgroundColor != 0) {
            setBackgroundColor(getResources().getColor(settings.backgroundColor));
        }
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice,
                settings.items));
    }

    /**
     * Shows the panel with the row at this position selected and in view.
     */
    public void slide(int position) {
        setVisibility(VISIBLE);
        setItemChecked(position, true);
        setSelection(position);
    }

    public void setOnClickItemPickerUIListener(PickerUIItemClickListener listener) {
        this.listener = listener;
    }
}
