/*
 * Stands in for a signals generator that is created once and stored in an atomic reference, either
 * on a background executor or on the calling thread. Until the generator exists, touch and motion
 * events are queued. Each later touch, motion or signals call replays the queue in arrival order
 * before forwarding. The signals queries block on a one-shot latch until creation ends, and they
 * return an empty string if the wait was interrupted or no generator was stored. The context and
 * config are dropped once creation ends.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.zzazb;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 *  Proxies requests to the actual signal generator
 */
public final class AdSignalsDelegate implements AdSignals, Runnable {
    public zzazb config;
    public Context context;

    /**
     * Queued events: a one-element array holds a MotionEvent, and a three-element array holds the
     * three Integer arguments of recordTouchEvent.
     */
    public final List<Object[]> pendingEvents = new Vector();
    public final AtomicReference<AdSignals> delegate = new AtomicReference<>();
    /**
     * Opened in run's finally block, so callers waiting in getSignals are released whether
     * creation succeeds or throws.
     */
    public CountDownLatch initLatch = new CountDownLatch(1);

    public AdSignalsDelegate(Context context, zzazb config) {
        this.context = context;
        this.config = config;

        Flag<Boolean> flag = Flags.initInBackground;
        // Creation runs off the calling thread when the flag requests it or when the caller is the
        // main thread. Otherwise run executes synchronously, so the latch is already open when the
        // constructor returns.
        if (AdServices.instance.flagReader.get(flag).booleanValue()) {
            AdExecutors.background.execute(this);
        } else if (ThreadUtil.isMainThread()) {
            AdExecutors.background.execute(this);
        } else {
            this.run();
        }
    }

    @Override
    public void run() {
        boolean overrideSignals = false;
        try {
            // overrideSignals ends up true only when config.e is set and the signalsOverride flag
            // is off.
            if (config.e && !AdServices.instance.flagReader.get(Flags.signalsOverride).booleanValue()) {
                overrideSignals = true;
            }
            AdSignals signals = DefaultAdSignals.create(config.b, applicationContext(context), overrideSignals);

            delegate.set(signals);
        } finally {
            // Opening the latch in finally keeps waiters from blocking forever if create throws.
            // Nulling context and config afterwards releases them, which also means a second run
            // call would fail on config.e.
            initLatch.countDown();
            context = null;
            config = null;
        }
    }

    @Override
    public void registerView(View view) {
        AdSignals signals = delegate.get();
        if (signals != null) {
            signals.registerView(view);
        }
    }

    @Override
    public void recordTouchEvent(int i, int i2, int i3) {
        AdSignals signals = delegate.get();
        // Before the generator exists the values are queued. Afterwards the queue is drained
        // first, so earlier events reach the generator before this one.
        if (signals == null) {
            pendingEvents.add(new Object[]{i, i2, i3});
        } else {
            flushPendingEvents();
            signals.recordTouchEvent(i, i2, i3);
        }
    }

    @Override
    public String getViewSignals(Context context, View view, Activity activity) {
        AdSignals signals = this.delegate.get();
        if (signals != null) {
            return signals.getViewSignals(context, view, activity);
        }
        // Unlike getSignals, this does not wait for creation. It returns an empty string while the
        // generator is still being built.
        return "";
    }

    @Override
    public String getClickSignals(Context context, String str, View view) {
        // Click signals are the query signals with no Activity.
        return getSignalsWithQuery(context, str, view, null);
    }

    @Override
    public void recordMotionEvent(MotionEvent motionEvent) {
        AdSignals signals = this.delegate.get();
        if (signals != null) {
            this.flushPendingEvents();
            signals.recordMotionEvent(motionEvent);
            return;
        }
        this.pendingEvents.add(new Object[]{motionEvent});
    }

    @Override
    public String getSignals(Context context) {
        boolean await = false;
        AdSignals signals;
        try {
            // Blocks until run has finished. If the thread is interrupted, the wait is abandoned
            // and the method falls through to the empty-string return.
            this.initLatch.await();
            await = true;
        } catch (InterruptedException e) {
            AdUtils.logError("Interrupted during GADSignals creation.", e);
        }
        if (await && (signals = this.delegate.get()) != null) {
            flushPendingEvents();
            // The generator receives the application context when there is one, and the given
            // context otherwise.
            Context applicationContext = context.getApplicationContext();
            return signals.getSignals(applicationContext == null ? context : applicationContext);
        }
        return "";
    }

    @Override
    public String getSignalsWithQuery(Context context, String str, View view, Activity activity) {
        boolean await = false;
        AdSignals signals;
        try {
            this.initLatch.await();
            await = true;
        } catch (InterruptedException e) {
            AdUtils.logError("Interrupted during GADSignals creation.", e);
        }
        if (await && (signals = this.delegate.get()) != null) {
            flushPendingEvents();
            Context applicationContext = context.getApplicationContext();
            if (applicationContext == null) {
                applicationContext = context;
            }
            return signals.getSignalsWithQuery(applicationContext, str, view, activity);
        }
        return "";
    }

    public static Context applicationContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        return applicationContext == null ? context : applicationContext;
    }

    public final void flushPendingEvents() {
        // Callers reach this only after delegate is set. Entries are dispatched by length, one for
        // a motion event and three for a touch, and entries of any other length are skipped before
        // the queue is cleared.
        if (pendingEvents.isEmpty()) {
            return;
        }
        for (Object[] pendingEvent : pendingEvents) {
            if (pendingEvent.length == 1) {
                delegate.get().recordMotionEvent((MotionEvent) pendingEvent[0]);
            } else if(pendingEvent.length == 3) {
                delegate.get().recordTouchEvent((Integer) pendingEvent[0], (Integer) pendingEvent[1], (Integer) pendingEvent[2]);
            }
        }
        pendingEvents.clear();
    }
}
