package ui.binding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of controls above a list (ListContainerBinding.headerControl).
 */
public final class ControlPanel extends LinearLayout {
    public ControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
