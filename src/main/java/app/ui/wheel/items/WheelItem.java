/*
 * Common view of a wheel row: header position, header flag, value, text.
 */
package app.ui.wheel.items;

public interface WheelItem {
    int getHeaderPosition();

    boolean isHeader();

    int getValue();

    String getText();
}
