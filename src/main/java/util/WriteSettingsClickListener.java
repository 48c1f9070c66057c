/*
 * Dialog button handler that opens the system screen where the user lets this app modify system
 * settings.
 */
package util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.jvm.internal.Intrinsics;

public final class WriteSettingsClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(context, "$context");
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // The package: URI limits the settings screen to this app, using the application context's
        // package name.
        Uri packageUri = Uri.parse("package:" + context.getApplicationContext().getPackageName());
        Intrinsics.checkNotNullExpressionValue(packageUri, "parse(this)");
        intent.setData(packageUri);
        // Both the dialog and the button that was pressed are ignored, so any click opens the
        // screen.
        context.startActivity(intent);
    }

    public WriteSettingsClickListener(Context context) {
        this.context = context;
    }
}
