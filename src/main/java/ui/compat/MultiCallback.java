/*
 * One callback object that serves the load, result, value and failure interfaces for several
 * callers. Each method casts the shared target to the type it needs, so the target given to the
 * constructor decides which methods can be called. Only apply() branches on type. The load and
 * failure handlers throw ClassCastException unless the target is a LoadListener or a
 * SignalCollector.
 */
package ui.compat;

import adsupport.AdLog;

import android.content.Context;

import com.google.android.gms.internal.ads.zzelj;

import java.util.LinkedHashMap;

import common.ContextTask;
import common.FailureListener;
import common.LoadCallback;
import common.LoadListener;
import common.MapSizing;
import common.RequestHandle;
import common.RequestHolder;
import common.ResultCallback;
import common.ValueHandler;
import services.AdRuntime;
import signals.SignalCollector;
import signals.SignalData;

public class MultiCallback implements LoadCallback, ResultCallback, ValueHandler, FailureListener {
    // Selects the behaviour of apply(); set by the constructors.
    public final int type;
    /**
     * Held as a plain Object and cast inside each method, so its runtime type must match the
     * callback that is actually invoked.
     */
    public final Object target;

    public MultiCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // LoadCallback
    public final void onLoadResult(boolean loaded) {
        LoadListener listener = (LoadListener) this.target;
        if (loaded) {
            listener.onLoaded();
        } else {
            // A failed load reaches the listener as an error object carrying code 1 rather than as
            // a thrown exception.
            listener.onError(new zzelj(1, "Image Web View failed to load."));
        }
    }

    @Override // ResultCallback
    public final void onSuccess(Object obj) {
        SignalData data = (SignalData) obj;
        AdLog.info("Initialized webview successfully for SDKCore.");
    }

    @Override // ValueHandler
    public final void apply(Object obj) {
        switch (this.type) {
            case 2:
                // Type 2 expects a Context target and hands it to the ContextTask passed in obj.
                Context context = (Context) this.target;
                ((ContextTask) obj).run(context);
                return;
            default:
                // Every other type only casts obj, so an argument that is not a RequestHandle
                // throws ClassCastException, and otherwise nothing happens.
                RequestHandle handle = (RequestHandle) obj;
                return;
        }
    }

    @Override // FailureListener, ResultCallback
    public final void onFailure(Throwable th) {
        // Reports first, then records the message on the SignalCollector target under the sgf
        // keys, then logs. If the target is not a SignalCollector, the cast fails after the report
        // has already gone out.
        AdRuntime.instance.errorReporter.report(th, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
        SignalCollector.recordFailure((SignalCollector) this.target, "sgf", "sgf_reason", th.getMessage());
        AdLog.error("Failed to initialize webview for loading SDKCore. ", th);
    }

    public MultiCallback(RequestHolder holder) {
        this.type = 5;
        this.target = holder;
    }

    public MultiCallback(int capacity) {
        this.type = 4;
        // Type 4 holds a new insertion-ordered LinkedHashMap, pre-sized through MapSizing.capacity
        // for the requested number of entries.
        this.target = new LinkedHashMap<>(MapSizing.capacity(capacity));
    }
}
