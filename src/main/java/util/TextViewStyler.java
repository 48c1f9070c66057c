/*
 * Styles a TextView in three steps: the shared base text style, then a coloured background
 * drawable, then the text colour.
 */
package util;

import android.content.Context;
import android.widget.TextView;

import drawables.BackgroundDrawable;
import functions.Action;
import styles.BaseTextStyle;

public final class TextViewStyler implements Action {
    public final int backgroundColor;
    public final Context context;
    public final int textColor;

    @Override // Action
    public final void accept(Object view) {
        TextView textView = (TextView) view;
        // Runs first, so the background and text colour set below override anything the base style
        // sets for them.
        BaseTextStyle.instance.accept(textView);
        textView.setBackground(new BackgroundDrawable(context, backgroundColor));
        textView.setTextColor(textColor);
    }

    public TextViewStyler(Context context, int backgroundColor, int textColor) {
        this.context = context;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }
}
