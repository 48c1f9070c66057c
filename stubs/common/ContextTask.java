// Stand-in for the Google Mobile Ads SDK's task that needs a Context.
package common;

import android.content.Context;

public interface ContextTask {
    void run(Context context);
}
