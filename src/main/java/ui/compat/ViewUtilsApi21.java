/*
 * Adds matrix transforms between a view's local and global coordinates through hidden View
 * methods, each guarded by its own static flag.
 */
package ui.compat;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;

public class ViewUtilsApi21 extends ViewUtilsApi19 {
    // Cleared once the hidden View methods turn out to be missing.
    public static boolean tryHiddenTransformMatrixToGlobal = true;
    public static boolean tryHiddenTransformMatrixToLocal = true;

    @SuppressLint("NewApi")
    public void transformMatrixToGlobal(View view, Matrix matrix) {
        if (tryHiddenTransformMatrixToGlobal) {
            try {
                // The view updates the matrix in place. If the method is missing, the matrix is
                // left unchanged and later calls skip the attempt.
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError ignored) {
                tryHiddenTransformMatrixToGlobal = false;
            }
        }
    }

    @SuppressLint("NewApi")
    public void transformMatrixToLocal(View view, Matrix matrix) {
        if (tryHiddenTransformMatrixToLocal) {
            try {
                // Works like the global transform; the two flags fail independently of each other.
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError ignored) {
                tryHiddenTransformMatrixToLocal = false;
            }
        }
    }
}
