// Stand-in for DBFlow's DateConverter (DBFlow is not served): a Date is stored as its epoch milliseconds.
// The generated tables call it as a(Date) and a(Long).
package com.raizlabs.android.dbflow.converter;

import java.util.Date;

public class DateConverter extends TypeConverter<Long, Date> {
    @Override
    public Long getDBValue(Date model) {
        return model == null ? null : model.getTime();
    }

    @Override
    public Date getModelValue(Long data) {
        return data == null ? null : new Date(data);
    }

    public Long a(Date model) {
        return getDBValue(model);
    }

    public Date a(Long data) {
        return getModelValue(data);
    }
}
