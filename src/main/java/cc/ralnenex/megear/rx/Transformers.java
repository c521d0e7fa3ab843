/*
 * Supplies reusable RxJava 1 transformers that pick the scheduler an Observable subscribes on and
 * deliver every result on the Android main thread; apply them with compose(...). Each transformer
 * is a single raw instance shared by all callers. The public factories cast it to the caller's
 * element type, and the unchecked cast holds because subscribeOn and observeOn keep the element
 * type unchanged.
 */
package cc.ralnenex.megear.rx;

import rx.Observable;

public class Transformers {
    private static final Observable.Transformer stateTransformer = new Observable.Transformer() {
        @Override
        public Object call(Object o) {
            // The computation scheduler is a fixed-size pool meant for CPU-bound work.
            return ((Observable) o).subscribeOn(rx.schedulers.Schedulers.computation())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        }
    };

    private static final Observable.Transformer dataTransformer = new Observable.Transformer() {
        @Override
        public Object call(Object o) {
            // The io scheduler's pool grows to absorb blocking work such as network or disk calls.
            return ((Observable) o).subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        }
    };

    private static final Observable.Transformer timerTransformer = new Observable.Transformer() {
        @Override
        public Object call(Object o) {
            // newThread starts a fresh thread for each subscription.
            return ((Observable) o).subscribeOn(rx.schedulers.Schedulers.newThread())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        }
    };

    private static final Observable.Transformer sessionTransformer = new Observable.Transformer() {
        @Override
        public Object call(Object o) {
            // trampoline runs the subscription on the calling thread, queued after any work
            // already running there.
            return ((Observable) o).subscribeOn(rx.schedulers.Schedulers.trampoline())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        }
    };

    private static final Observable.Transformer actionTransformer = new Observable.Transformer() {
        @Override
        public Object call(Object o) {
            // Subscribes on the executor held in RxExecutors.executor, wrapped as a Scheduler.
            return ((Observable) o).subscribeOn(rx.schedulers.Schedulers.from(RxExecutors.executor))
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        }
    };

    /**
     * 数据转换器，在子线程订阅，切换到主线程返回
     */
    public static <T> Observable.Transformer<T, T> dataTransformer() {
        return (Observable.Transformer<T, T>) dataTransformer;
    }

    /**
     * 定时器时间变换器，定时器在子线程订阅，切换到主线程返回
     */
    public static <T> Observable.Transformer<T, T> timerTransformer() {
        return (Observable.Transformer<T, T>) timerTransformer;
    }
}
