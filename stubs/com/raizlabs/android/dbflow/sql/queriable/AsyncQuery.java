// Stand-in for DBFlow's AsyncQuery (DBFlow is not served): runs a statement; it runs at once on the
// calling thread.
package com.raizlabs.android.dbflow.sql.queriable;

public class AsyncQuery {
    private final Runnable statement;

    public AsyncQuery(Runnable statement) {
        this.statement = statement;
    }

    /** Runs the statement (execute). */
    public void b() {
        statement.run();
    }
}
