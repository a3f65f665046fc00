/*
 * Stand-in for com.dpizarro.uipicker.library.picker.PickerUISettings, which no package registry
 * serves. Own code, written from what the app calls: the options that PickerUI shows its list
 * with.
 */
package com.dpizarro.uipicker.library.picker;

import java.util.ArrayList;
import java.util.List;

public class PickerUISettings {

    final List<String> items;
    final int backgroundColor;
    final boolean autoDismiss;
    final boolean itemsClickable;
    /** Kept for the callers; the stand-in draws no blur. */
    final boolean useBlur;

    PickerUISettings(Builder builder) {
        items = builder.items;
        backgroundColor = builder.backgroundColor;
        autoDismiss = builder.autoDismiss;
        itemsClickable = builder.itemsClickable;
        useBlur = builder.useBlur;
    }

    public static class Builder {
        private List<String> items = new ArrayList<>();
        private int backgroundColor;
        private boolean autoDismiss = true;
        private boolean itemsClickable = true;
        private boolean useBlur;

        public Builder withItems(List<String> items) {
            this.items = items;
            return this;
        }

        /** A colour resource id. */
        public Builder withBackgroundColor(int colorRes) {
            backgroundColor = colorRes;
            return this;
        }

        public Builder withAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public Builder withItemsClickables(boolean itemsClickable) {
            this.itemsClickable = itemsClickable;
            return this;
        }

        public Builder withUseBlur(boolean useBlur) {
            this.useBlur = useBlur;
            return this;
        }

        public PickerUISettings build() {
            return new PickerUISettings(this);
        }
    }
}
