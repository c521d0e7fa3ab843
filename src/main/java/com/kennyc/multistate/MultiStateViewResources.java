/*
 * Constant tables of styled-attribute indices and view resource IDs, grouped by kind.
 */
package com.kennyc.multistate;

public final class MultiStateViewResources {
    public static final class MultiStateViewAttrs {
        /**
         * Each index is a position in the `MultiStateView` array below, so the array's entries
         * must stay in the same order as these indices.
         */
        public static final int MultiStateView_msv_animateViewChanges = 0;
        public static final int MultiStateView_msv_emptyView = 1;
        public static final int MultiStateView_msv_errorView = 2;
        public static final int MultiStateView_msv_loadingView = 3;
        public static final int MultiStateView_msv_viewState = 4;

        public static final int[] MultiStateView = { 2130969047, 2130969048, 2130969049, 2130969050, 2130969051 };
    }

    /**
     * Resource IDs for the content, empty, error and loading views, plus one ID used as a view tag
     * key.
     */
    public static final class MultiStateViewIds {
        public static final int content = 2131296427;
        public static final int empty = 2131296497;
        public static final int error = 2131296502;
        public static final int loading = 2131296668;
        public static final int tag_multistateview = 2131296903;
    }
}
