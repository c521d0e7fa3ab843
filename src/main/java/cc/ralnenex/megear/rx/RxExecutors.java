package cc.ralnenex.megear.rx;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The executor Transformers' action transformer subscribes on: one thread, so queued actions run
 * one after another in order.
 */
public final class RxExecutors {
    public static final Executor executor = Executors.newSingleThreadExecutor();

    private RxExecutors() {
    }
}
