/*
 * A Layer that also carries the text and its Font; TextEntity renders from both and treats a null
 * text as empty.
 */
package com.rentania.hrmilestone.newTheme.motionview.viewmodel;

public class TextLayer extends Layer {

    private String text;
    private Font font;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
    }
}
