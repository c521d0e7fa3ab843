/*
 * Binds one configured ride metric into a history detail cell. The metric type comes from the
 * config layout's data type, and bindData picks a title, value text and unit for it before pushing
 * them into the binding and flushing it.
 */
package cc.ralnenex.megear.ui.history.items;

import android.content.Context;

import cc.ralnenex.data.metric.MetricType;
import cc.ralnenex.megear.ui.config.item.DataConfigItem;
import cc.ralnenex.megear.util.TimeUtils;

import com.pelmelix.mage.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DataItem extends DataConfigItem {
    @Override
    public int getType() {
        // The class hash serves as the view type, so all DataItem cells share one layout type.
        return DataItem.class.hashCode();
    }



    @Override
    public void bindData(DataItemHolder holder, List list) {
        super.bindData(holder, list);
        Context context = holder.itemView.getContext();

        MetricType type = MetricType.fromCode(configLayout.getDataType());

        String title = type.getName(context);
        String subtitle = type.getUnit();
        String content = "--";
        // Null counts as 0 only in the distance branch; the other branches show "--" for null.
        float floatValue = value != null ? value : 0;

        content = value == null ? "--" : String.format("%.1f", value);
        switch (type) {
            case totalTime:
                // The value is divided by 1000 and rounded before formatting, e.g. 65400 gives 65;
                // a null value formats 0.
                content = TimeUtils.formatDurationShort(value == null ? 0L : Math.round(value / 1000.f));
                subtitle = "";
                break;
            case currentTime:
                // Shows the clock time at the moment of binding and ignores value.
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                content = sdf.format(new Date());
                subtitle = "";
                break;
            case distance:
                title = type.getName(context);
                // E.g. 999 gives "999" with "m", and 2500 gives "2.5" with "km".
                if (floatValue < 1000) {
                    subtitle = "m";
                    content = String.format("%.0f", floatValue);
                } else {
                    subtitle = "km";
                    content = String.format("%.1f", floatValue / 1000);
                }
                break;
            case altitude:
            case upAltitude:
                // intValue truncates toward zero, e.g. 12.9 shows "12".
                content = value == null ? "--" : String.format("%d", value.intValue());
                break;
            default:
                break;
        }

        holder.binding.setVariable(201, title);
        holder.binding.setVariable(34, content);
        holder.binding.setVariable(207, subtitle);

        holder.binding.executePendingBindings();
    }

    @Override
    public long getIdentifier() {
        // The data type code doubles as the identifier, so two items for the same metric share an
        // id.
        return configLayout.getDataType();
    }

    @Override
    public int getLayoutRes() {
        return  R.layout.item_history_detail_data;
    }
}
