package styles;

import android.widget.TextView;

import functions.Action;

/**
 * The style every styled label starts from: its typeface with TextStyles.flags applied.
 */
public final class BaseTextStyle implements Action {
    public static final BaseTextStyle instance = new BaseTextStyle();

    @Override // Action
    public void accept(Object obj) {
        TextView textView = (TextView) obj;
        textView.setTypeface(textView.getTypeface(), TextStyles.flags);
    }
}
