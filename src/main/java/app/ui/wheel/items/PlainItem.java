package app.ui.wheel.items;

/**
 * A selectable row; text has no setter and stays null until the field is assigned.
 */
public class PlainItem implements WheelItem {
    public int type;
    public String text;
    public int value;

    public PlainItem(int type) {
        this.type = type;
    }
    @Override
    public int getType() {
        return type;
    }
    @Override
    public boolean isHeader() {
        // Never a header, whatever type it was built with.
        return false;
    }
    @Override
    public int getValue() {
        return value;
    }
    @Override
    public String getText() {
        return text;
    }
}
