/*
 * setContent stores the text and resets to the collapsed state. show then builds either plain text
 * or a spanned version. Its trailing link flips expanded and calls show again, so the view
 * rebuilds itself on each tap. The link gets clicks only through LinkMovementMethod, which show
 * sets whenever it adds one.
 */
package com.rentania.hrmilestone.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows a long text cut after LIMIT characters with a "See more" link; the link opens the whole
 * text, which then ends with "See less".
 */
public class SeeMoreTextView extends AppCompatTextView {

    private static final int LIMIT = 150;
    private String content = "";
    private boolean expanded;

    public SeeMoreTextView(Context context) {
        super(context);
    }

    public SeeMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeeMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContent(String text) {
        // null becomes "", so show never calls length on null.
        content = text == null ? "" : text;
        expanded = false;
        show();
    }

    private void show() {
        // Text of 150 characters or fewer shows as it is, with no link. A 151-character text is
        // cut.
        if (content.length() <= LIMIT) {
            setText(content);
            return;
        }
        String link = expanded ? "See less" : "See more";
        // Collapsed shows the first 150 characters plus "... ", so a 200-character text shows 154
        // characters before "See more". Expanded shows the whole text plus a space.
        SpannableStringBuilder text = new SpannableStringBuilder(expanded ? content + " " : content.substring(0, LIMIT) + "... ");
        int start = text.length();
        // The span covers only the link words, from start to the new end, so tapping the body text
        // does nothing.
        text.append(link).setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                expanded = !expanded;
                show();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link bold. Without a call to super it keeps the normal text colour and
                // gets no underline.
                ds.setFakeBoldText(true);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
