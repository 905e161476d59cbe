// Stand-in for androidx.core.os.OutcomeReceiverKt: the adapter from a continuation to a platform OutcomeReceiver; reports nothing.
package androidx.core.os;

import android.os.OutcomeReceiver;

import kotlin.coroutines.Continuation;

public final class OutcomeReceiverKt {
    public static OutcomeReceiver asOutcomeReceiver(Continuation continuation) {
        return result -> {
        };
    }
}
