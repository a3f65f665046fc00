package app.ui.wheel.items;

/**
 * A section title row; isHeader is always true, so the header position alone does not tell it apart.
 */
public class HeaderItem implements WheelItem {

    public int headerPosition;
    public String text;
    public int value;

    public HeaderItem(int headerPosition) {
        this.headerPosition = headerPosition;
    }

    @Override
    public int getHeaderPosition() {
        return headerPosition;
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
