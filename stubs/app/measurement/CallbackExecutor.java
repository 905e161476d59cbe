// Stand-in for the measurement callback executor: runs on the calling thread.
package app.measurement;

import java.util.concurrent.Executor;

public final class CallbackExecutor implements Executor {
    public CallbackExecutor(int kind) {
    }

    public void execute(Runnable command) {
        command.run();
    }
}
