/*
 * WheelView draws getShowText as a row's text, and draws null as empty.
 */
package app.ui;

/**
 * An item a WheelView can show: the text of its row.
 */
public interface ShowTextProvider {
    String getShowText();
}
