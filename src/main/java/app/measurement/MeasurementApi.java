/*
 * Declares suspending calls for registering attribution sources and triggers and for reading the
 * measurement API status. Each takes a Continuation and returns either its value or the suspension
 * marker. Api33Impl gets the platform MeasurementManager once in its constructor. For the status,
 * source and trigger calls it wraps the caller's continuation in a cancellable one, adapts that
 * into an OutcomeReceiver, and hands both to the manager. It then returns whatever getResult
 * yields at that moment.
 */
package app.measurement;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.OutcomeReceiver;
import android.view.InputEvent;

import androidx.core.os.OutcomeReceiverKt;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Suspending wrapper around the platform {@link MeasurementManager}.
 */
public abstract class MeasurementApi {
    /**
     * Registers an attribution source (e.g. click or view) from an app.
     *
     * @param attributionSource the attribution source
     * @param inputEvent        e.g. user click event data
     */
    public abstract Object registerSource(Uri attributionSource, InputEvent inputEvent, Continuation<? super Unit> cont);

    /**
     * Registers an attribution trigger (e.g. conversion).
     *
     * @param trigger the URI used for trigger registration
     */
    public abstract Object registerTrigger(Uri trigger, Continuation<? super Unit> cont);

    /**
     * @return the measurement API status code
     */
    public abstract Object getMeasurementApiStatus(Continuation<? super Integer> cont);


    /**
     * Binds the abstract calls to the platform manager; the suppressed lint checks cover those
     * platform API uses.
     */
    @SuppressLint({"NewApi", "ClassVerificationFailure"})
    public static final class Api33Impl extends MeasurementApi {
        public final MeasurementManager measurementManager;

        public Api33Impl(Context context) {
            // The null check throws here if the context provides no such service, so the failure
            // shows at construction rather than on the first call.
            Object object = context.getSystemService(
                    MeasurementManager.class);
            Intrinsics.checkNotNullExpressionValue(object, "context.getSystemService\u2026:class.java\n            )");
            measurementManager = (MeasurementManager) object;
        }

        public Object deleteRegistrations(DeletionParams deletionRequest, Continuation<? super Unit> continuation) {
            new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1).initCancellability();
            buildDeletionRequest();
            throw null;
        }

        // Always ends in a NullPointerException.
        public static void buildDeletionRequest() {
            new DeletionRequest.Builder();
            throw null;
        }

        public Object registerWebSource(WebSourceParams request, Continuation<? super Unit> continuation) {
            new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1).initCancellability();
            buildWebSourceRequest();
            throw null;
        }

        // Always ends in a NullPointerException.
        public static void buildWebSourceRequest() {
            throw null;
        }

        public Object registerWebTrigger(WebTriggerParams request, Continuation<? super Unit> continuation) {
            new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1).initCancellability();
            buildWebTriggerRequest();
            throw null;
        }

        // Always ends in a NullPointerException.
        public static void buildWebTriggerRequest() {
            throw null;
        }

        @Override
        public Object getMeasurementApiStatus(Continuation<? super Integer> continuation) {
            // The intercepted continuation lets the callback resume the caller through its
            // dispatcher. initCancellability must run before getResult so cancelling the caller's
            // job also cancels this wait.
            CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
            cancellable.initCancellability();
            // The manager runs its outcome callback through this executor.
            CallbackExecutor executor = new CallbackExecutor(0);
            OutcomeReceiver receiver = OutcomeReceiverKt.asOutcomeReceiver(cancellable);
            measurementManager.getMeasurementApiStatus(executor, receiver);
            // getResult yields the status at once if the callback has already fired. Otherwise it
            // yields COROUTINE_SUSPENDED, and the caller is resumed later. An error reported
            // through the receiver surfaces as an exception, either thrown here or delivered when
            // the caller resumes.
            Object result = cancellable.getResult();
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                // Debug probes are notified only when the call actually suspends.
                DebugProbesKt.probeCoroutineSuspended(continuation);
            }
            return result;
        }

        @Override
        public Object registerSource(Uri attributionSource, InputEvent inputEvent, Continuation<? super Unit> continuation) {
            CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
            cancellable.initCancellability();
            // Running the callback directly adds no extra thread hop, because resuming the
            // intercepted continuation already dispatches to the caller's context.
            Executor executor = Runnable::run;
            OutcomeReceiver receiver = OutcomeReceiverKt.asOutcomeReceiver(cancellable);
            measurementManager.registerSource(attributionSource, inputEvent, executor, receiver);
            Object result = cancellable.getResult();
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                DebugProbesKt.probeCoroutineSuspended(continuation);
            }

            // These calls yield only completion. If the callback already finished, for example a
            // registration the manager completed during the call, the caller gets Unit.INSTANCE
            // instead of the receiver's value. Otherwise it gets the marker and waits.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            } else {
                return Unit.INSTANCE;
            }
        }

        @Override
        public Object registerTrigger(Uri trigger, Continuation<? super Unit> continuation) {
            CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
            cancellable.initCancellability();
            Executor executor = Runnable::run;
            OutcomeReceiver receiver = OutcomeReceiverKt.asOutcomeReceiver(cancellable);
            // Follows the same flow as registerSource, without an input event.
            measurementManager.registerTrigger(trigger, executor, receiver);
            Object result = cancellable.getResult();
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                DebugProbesKt.probeCoroutineSuspended(continuation);
            }

            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            } else {
                return Unit.INSTANCE;
            }
        }
    }


}
