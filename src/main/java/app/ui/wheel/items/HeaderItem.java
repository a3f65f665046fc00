package app.ui.wheel.items;

/**
 * A section title row; isHeader is always true, so the type code alone does not tell it apart.
 */
public class HeaderItem implements WheelItem {

    public int type;
    public String text;
    public int value;

    public HeaderItem(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return type;
    }

    /**
     * Text is null until set, and getText returns it unchanged.
     */
    public void setText(String text) {
        this.text = text;
    }

    @Override
    public boolean isHeader() {
        return true;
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
