/*
 * Static front for view transition helpers. A class initializer picks one helper by the running
 * SDK level, and every static method forwards to it. It also builds a Property that lets animators
 * read and write transition alpha through the same helper.
 */
package ui.compat;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import viewcompat.ViewSupport;

public final class ViewUtils {
    /**
     * Declared as ViewUtilsApi21, so each of the four possible choices has to extend that class.
     */
    public static ViewUtilsApi21 impl;
    public static final Property<View, Float> translationAlphaProperty;

    static {
        // Checks run from newest to oldest. For example, SDK 26 fails the Q test, passes the M
        // test and gets ViewUtilsApi23, while anything below 22 gets ViewUtilsApi21.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.Q) {
            impl = new ViewUtilsApi29();
        } else if (sdkInt >= Build.VERSION_CODES.M) {
            impl = new ViewUtilsApi23();
        } else if (sdkInt >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            impl = new ViewUtilsApi22();
        } else {
            impl = new ViewUtilsApi21();
        }
        // Animations driven by this property go through impl, so they get the same hidden-method
        // fallback as direct calls.
        translationAlphaProperty = new Property<View, Float>(Float.class, "translationAlpha") {
            @Override // android.util.Property
            public final Float get(View view) {
                return ViewUtils.getTranslationAlpha(view);
            }

            @Override // android.util.Property
            public final void set(View view, Float alpha) {
                ViewUtils.setTransitionAlpha(view, alpha);
            }
        };
        new Property<View, Rect>(Rect.class, "clipBounds") {
            @Override // android.util.Property
            public final Rect get(View view) {
                return ViewSupport.ClipBounds.get(view);
            }

            @Override // android.util.Property
            public final void set(View view, Rect rect) {
                ViewSupport.ClipBounds.set(view, rect);
            }
        };
    }

    public static float getTranslationAlpha(View view) {
        return ViewUtils.impl.getTransitionAlpha(view);
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        ViewUtils.impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void setTransitionAlpha(View view, float alpha) {
        ViewUtils.impl.setTransitionAlpha(view, alpha);
    }

    public static void setTransitionVisibility(View view, int visibility) {
        ViewUtils.impl.setTransitionVisibility(view, visibility);
    }
}
