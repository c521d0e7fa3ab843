package com.pelmelix.mage.basic.util.rx;

import f.e_2;

public class SchedulerTransformers {
    /**
     * One stateless instance is shared by every caller, whatever the element type.
     */
    private static final e_2.c_2 ioToMainTransformer = new e_2.c_2() {
        @Override
        public Object call(Object o) {
            return ((e_2) o).b(f.i.a_2.d()).a(f.a.b.a_2.a());
        }
    };

    /**
     * Returns the same object for every T. It keeps no per-type state, so the unchecked generic
     * return holds.
     */
    public static  <T> e_2.c_2<T, T> ioToMain() {
        return ioToMainTransformer;
    }

    /**
     * Same shape as ioToMainTransformer; only the argument of the first call differs.
     */
    private static final e_2.c_2 computationToMainTransformer = new e_2.c_2() {
        @Override
        public Object call(Object o) {
            return ((e_2) o).b(f.i.a_2.b()).a(f.a.b.a_2.a());
        }
    };

    public static <T> e_2.c_2<T, T> computationToMain() {
        return computationToMainTransformer;
    }
}
