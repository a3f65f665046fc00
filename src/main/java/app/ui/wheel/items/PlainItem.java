/*
 * Plain WheelItem row whose header position, text and value live in public fields; text and value
 * stay null and 0 until assigned directly.
 */
package app.ui.wheel.items;

public class PlainItem implements WheelItem {
    public int headerPosition;
    public String text;
    public int value;

    public PlainItem(int headerPosition) {
        this.headerPosition = headerPosition;
    }
    @Override
    public int getHeaderPosition() {
        return headerPosition;
    }
    @Override
    public boolean isHeader() {
        // Never a header, whatever header position it was built with.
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
