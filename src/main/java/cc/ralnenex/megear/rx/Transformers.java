package cc.ralnenex.megear.rx;

import e.e_2;

/**
 * Each transformer is a single shared instance, and a generic cast lets it serve any element type.
 */
public class Transformers {
    /**
     * All five transformers observe on the same scheduler and differ only in which scheduler they
     * subscribe on.
     */
    private static final e_2.c_2 stateTransformer = new e_2.c_2() {
        @Override
        public Object a(Object o) {
            return ((e_2) o).b(e.i.a_2.c())
                    .a(e.a.b.a_2.a());
        }
    };

    private static final e_2.c_2 dataTransformer = new e_2.c_2() {
        @Override
        public Object a(Object o) {
            return ((e_2) o).b(e.i.a_2.d())
                    .a(e.a.b.a_2.a());
        }
    };

    private static final e_2.c_2 timerTransformer = new e_2.c_2() {
        @Override
        public Object a(Object o) {
            return ((e_2) o).b(e.i.a_2.b())
                    .a(e.a.b.a_2.a());
        }
    };

    private static final e_2.c_2 sessionTransformer = new e_2.c_2() {
        @Override
        public Object a(Object o) {
            return ((e_2) o).b(e.i.a_2.a())
                    .a(e.a.b.a_2.a());
        }
    };

    private static final e_2.c_2 actionTransformer = new e_2.c_2() {
        @Override
        public Object a(Object o) {
            // Subscribes on the shared RxExecutors.executor, so action work is queued according to
            // that executor.
            return ((e_2) o).b(e.i.a_2.a(RxExecutors.executor))
                    .a(e.a.b.a_2.a());
        }
    };

    /**
     * 数据转换器，在子线程订阅，切换到主线程返回
     */
    public static <T> e_2.c_2<T, T> dataTransformer() {
        // The cast is unchecked but holds, since the transformer passes elements through without
        // changing their type.
        return (e_2.c_2<T, T>) dataTransformer;
    }

    /**
     * 定时器时间变换器，定时器在子线程订阅，切换到主线程返回
     */
    public static <T> e_2.c_2<T, T> timerTransformer() {
        return (e_2.c_2<T, T>) timerTransformer;
    }
}
