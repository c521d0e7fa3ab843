/*
 * Base for live-data cells whose ConfigLayout picks the metric to show. bindData takes a payload
 * and turns it into cachedFloat, the number a subclass displays. A ConfigLayout payload swaps the
 * config and clears the cached value, a FitRecord is read for the configured metric, and any other
 * value goes through toFloat. toFloat accepts boxed numbers, strings and TimedValue readings, and
 * treats readings older than three seconds as missing.
 */
package com.pelmelix.mage.basic.ui.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.data.metric.MetricType;
import cc.ralnenex.fit.model.FitRecord;
import cc.ralnenex.data.metric.TimedValue;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.pelmelix.mage.basic.R;
import com.pelmelix.mage.basic.module.SportType;
import com.pelmelix.mage.basic.module.db.ConfigLayout;

import java.util.Hashtable;
import java.util.List;

/**
 * 实时界面的配置项Adapter
 */

public abstract class SportConfigAdapter extends AbstractItem {

    /**
     * Must be set before getType(), getIdentifier() or resolveDataType() runs, since they read it without a null
     * check; a ConfigLayout payload replaces it.
     */
    public ConfigLayout config;
    /**
     * Last value converted by bindData; null means nothing to show, whether no reading yet, a
     * stale TimedValue or a config that was just swapped.
     */
    public Float cachedFloat;

    public static Float getFloatValue(FitRecord record, MetricType dataType) {
        return toFloat(FitRecord.getValue(record, dataType));
    }


    private static final Hashtable<String, Typeface> typefaceCache = new Hashtable<>();

    /**
     * Each boxed number is narrowed to float and a TimedValue is unwrapped recursively after its
     * age check. Anything else is cast to String and parsed, so other types throw
     * ClassCastException and malformed text throws NumberFormatException.
     */
    public static Float toFloat(Object value) {
        float data;
        if (value == null) return null;
        if (value instanceof Float) {
            data = (float) value;
        } else if (value instanceof Double) {
            data = ((Double) value).floatValue();
        } else if (value instanceof Integer) {
            data = ((Integer) value).floatValue();
        } else if (value instanceof Long) {
            data = ((Long) value).floatValue();
        } else if (value instanceof TimedValue) {
            TimedValue tv = (TimedValue) value;
            // 超过3秒的数据视为无效
            if (isWithinTimeout(tv.getTime(), 3 * 1000L)) {
                return toFloat(tv.getValue());
            } else {
                return null;
            }
        } else {
            data = Float.parseFloat((String) value);
        }
        return data;
    }

    private static boolean isWithinTimeout(long recordTime, long timeoutMillis) {
        // A timestamp in the future gives a negative difference, so it counts as fresh.
        return (System.currentTimeMillis() - recordTime) <= timeoutMillis;
    }

    @Override
    public int getType() {
        SportType.getValueFromInt(config.getSportType());
        config.getColumnSize();
        config.getRowSize();
        // 所有配置项使用同一类型
        return 1;
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public BindingHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    @Override
    public int getLayoutRes() {
        getType();
        return R.layout.item_realtime_1_1;
    }

    public BindingHolder createHolder(View view) {
        return new BindingHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        bindData((BindingHolder) holder, payloads);
    }

    public void bindData(BindingHolder holder, List payloads) {
        super.bindView(holder, payloads);
        // A full bind without payloads recomputes nothing, so cachedFloat keeps its earlier value.
        if (payloads.isEmpty()) return;
        Object item = payloads.get(0);
        // The cached number belongs to the previous metric, so it is dropped when the config
        // changes.
        if(item instanceof ConfigLayout){
            cachedFloat=null;
            this.config= (ConfigLayout) item;
            return;
        }
        if(item instanceof FitRecord){
            cachedFloat=getFloatValue((FitRecord) item,resolveDataType());
        }else {
            cachedFloat=toFloat(item);
        }
    }

    public MetricType resolveDataType() {
        // Maps the stored integer code to a MetricType through fromCode.
        return MetricType.fromCode(config.getDataType());
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createHolder(view);
    }

    @Override
    public long getIdentifier() {
        // The config's id becomes the adapter's stable id, so cells whose configs have distinct
        // ids are tracked apart across updates.
        return config.getId();
    }


}
