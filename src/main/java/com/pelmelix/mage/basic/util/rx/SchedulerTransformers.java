/*
 * Shares two reusable Rx transformers. They move subscription work to the IO or computation
 * scheduler and deliver results on the Android main thread, as in
 * observable.compose(SchedulerTransformers.ioToMain()).
 */
package com.pelmelix.mage.basic.util.rx;

import rx.Observable;

public class SchedulerTransformers {
    private static final Observable.Transformer ioToMainTransformer = new Observable.Transformer() {
        @Override
        public Object call(Object o) {
            return ((Observable) o).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        }
    };

    /**
     * One raw instance serves every element type because it only changes schedulers; the generic
     * return type is an unchecked conversion.
     */
    public static  <T> Observable.Transformer<T, T> ioToMain() {
        return ioToMainTransformer;
    }

    private static final Observable.Transformer computationToMainTransformer = new Observable.Transformer() {
        @Override
        public Object call(Object o) {
            return ((Observable) o).subscribeOn(rx.schedulers.Schedulers.computation()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        }
    };

    public static <T> Observable.Transformer<T, T> computationToMain() {
        return computationToMainTransformer;
    }
}
