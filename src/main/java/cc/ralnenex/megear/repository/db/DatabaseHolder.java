package cc.ralnenex.megear.repository.db;

import com.raizlabs.android.dbflow.h.b.i;

public class DatabaseHolder {

    /**
     * Adapter whose a(i) deliberately leaves the database wrapper untouched.
     */
    public static class NoOpAdapter extends com.raizlabs.android.dbflow.g.b.a_2 {
        @Override
        public void a(i wrapper) {
            // intentionally does nothing
        }
    }

}
