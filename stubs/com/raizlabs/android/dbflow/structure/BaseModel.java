// Stand-in for DBFlow's BaseModel (DBFlow is not served): a table model that saves and updates itself
// through its table's adapter.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

public class BaseModel {

    /** Updates the row when it exists, else inserts it. */
    @SuppressWarnings("unchecked")
    public boolean save() {
        return ((ModelAdapter<BaseModel>) FlowManager.f(getClass())).save(this);
    }

    /** Updates the row with this model's primary key; false when there is none. */
    @SuppressWarnings("unchecked")
    public boolean update() {
        return ((ModelAdapter<BaseModel>) FlowManager.f(getClass())).update(this);
    }
}
