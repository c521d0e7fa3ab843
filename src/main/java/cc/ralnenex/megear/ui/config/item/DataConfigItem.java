/*
 * Base row for live data cells, each tied to a ConfigLayout that names its metric and supplies the
 * item id. Partial rebinds deliver new content as the first payload. A ConfigLayout payload
 * replaces the layout and clears the value. A RideMetrics payload is looked up by the item's
 * metric type. Anything else is converted straight to Float. toFloat turns the mixed number types
 * into a Float or null, and drops timestamped readings older than three seconds.
 */
package cc.ralnenex.megear.ui.config.item;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.data.metric.MetricType;
import cc.ralnenex.data.metric.RideMetrics;
import cc.ralnenex.data.metric.TimedValue;
import com.pelmelix.mage.basic.module.db.ConfigLayout;
import com.pelmelix.mage.basic.module.SportType;

import com.pelmelix.mage.R;

import java.util.Hashtable;
import java.util.List;

public abstract class DataConfigItem extends com.mikepenz.fastadapter.items.AbstractItem {

    public Float value;
    public ConfigLayout configLayout;
    private static final Hashtable<String, Typeface> typefaceCache = new Hashtable();

    @Override
    public int getType() {
        // every layout currently shares a single view type
        SportType.getValueFromInt(configLayout.getSportType());
        configLayout.getColumnSize();
        configLayout.getRowSize();
        return 1;
    }


    public static Float resolveValue(RideMetrics metrics, MetricType type) {
        Object value = RideMetrics.getMetric(metrics, type);
        return toFloat(value);
    }

    /**
     * Null input and stale TimedValue readings give null. A fresh TimedValue is unwrapped
     * recursively. Any other type is cast to String and parsed, so a non-String value throws
     * ClassCastException and non-numeric text throws NumberFormatException.
     */
    public static Float toFloat(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Float) {
            return (Float) value;
        }
        if (value instanceof Double) {
            return ((Double) value).floatValue();
        }
        if (value instanceof Integer) {
            return ((Integer) value).floatValue();
        }
        if (value instanceof Long) {
            return ((Long) value).floatValue();
        }
        if (value instanceof TimedValue) {
            TimedValue timestamped = (TimedValue) value;
            // A reading stamped 2000 ms ago passes the 3000 ms limit and is unwrapped. One stamped
            // 4000 ms ago falls through to null.
            if (isFresh(timestamped.getTime(), 3000L)) {
                return toFloat(timestamped.getValue());
            }
            // Returns null value.
        } else {
            return Float.parseFloat((String) value);
        }
        return null;
    }

    private static boolean isFresh(long timestampMillis, long maxAgeMillis) {
        // An age at or below the limit counts as fresh. A timestamp ahead of the clock gives a
        // negative age, so it counts as fresh too.
        return System.currentTimeMillis() - timestampMillis <= maxAgeMillis;
    }

    public DataItemHolder createHolder(View itemView) {
        return new DataItemHolder(itemView);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        bindData((DataItemHolder) holder, payloads);
    }

    public void bindData(DataItemHolder holder, List payloads) {
        super.bindView(holder, payloads);
        // A full bind with no payload leaves value and configLayout as they were.
        if (payloads.isEmpty()) {
            return;
        }
        Object data = payloads.get(0);
        if (data instanceof ConfigLayout) {
            value = null;
            configLayout = (ConfigLayout) data;
        } else if (data instanceof RideMetrics) {
            RideMetrics metrics = (RideMetrics) data;
            value = resolveValue(metrics, getMetricType());
        } else {
            value = toFloat(data);
        }
    }

    @Override
    public long getIdentifier() {
        // configLayout must be set before the adapter asks for an id, otherwise this throws
        // NullPointerException.
        return configLayout.getId();
    }

    @Override
    public int getLayoutRes() {
        getType();
        return R.layout.item_realtime_1_1;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView) {
        return createHolder(itemView);
    }

    public MetricType getMetricType() {
        // Converts the data type code stored in the layout into a MetricType on every call.
        return MetricType.fromCode(configLayout.getDataType());
    }

    public static class DataItemHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public DataItemHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

    }

}
