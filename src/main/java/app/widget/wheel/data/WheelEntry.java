package app.widget.wheel.data;

/**
 * One row of an image-and-text wheel: a drawable resource id and an optional label.
 */
public class WheelEntry {
    public int image;
    public String text;
}
