/*
 * Shows one stored History record as a row in a FastAdapter list whose rows are grouped under
 * sticky month headers. The constructor sets the row's adapter identifier from the record id, and
 * the adapter then asks the item for its layout and holder. bindView turns the record's start
 * time, distance, sport type, total time and calories into strings and an icon, and pushes them
 * into the row's data binding. getTitle and getId supply the header text and the header key, which
 * group rows by the calendar month of the start date.
 */
package cc.ralnenex.megear.ui.history.items;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.basic.module.SportType;
import cc.ralnenex.megear.ui.base.sticky.StickyHeaderItem;
import cc.ralnenex.megear.util.TimeUtils;

import com.pelmelix.mage.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class HistoryItem extends com.mikepenz.fastadapter.items.AbstractItem
    implements StickyHeaderItem<HistoryItem> {

  /**
   * Binds the inflated view once, when the holder is created, so each later bind only sets
   * variables on the existing binding.
   */
  protected static class HistoryViewHolder extends RecyclerView.ViewHolder {

    protected ViewDataBinding binding;

    public HistoryViewHolder(View view) {
      super(view);
      this.binding = DataBindingUtil.bind(view);
    }
  }

  public History history;

  public HistoryItem(History history) {
    this.history = history;
    // The record id becomes the adapter identifier, so two items built for the same record share
    // an identifier.
    withIdentifier(this.history.getId());
  }

  @Override
  public int getType() {
    // Every HistoryItem returns the same type, so all history rows draw from one pool of recycled
    // holders.
    return HistoryItem.class.hashCode();
  }

  public HistoryViewHolder newViewHolder(View view) {
    return new HistoryViewHolder(view);
  }

  /**
   * Each item creates its own formatters, which use the default locale and time zone: timeFormat
   * follows the today or yesterday label, dateTimeFormat is used for older records, and
   * monthFormat gives the header title.
   */
  SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
  SimpleDateFormat dateTimeFormat = new SimpleDateFormat("MM-dd HH:mm");
  SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy年MM月");

  // Passes the generic holder on to this item's own holder type.
  @Override public void bindView(RecyclerView.ViewHolder holder, List payloads) {
    bindView((HistoryViewHolder) holder, payloads);
  }

  public void bindView(HistoryViewHolder holder, List payloads) {
    super.bindView(holder, payloads);

    Context context = holder.itemView.getContext();

    Calendar now = Calendar.getInstance();
    // Yesterday is derived from a clone of now through Calendar.add, so on the first day of a
    // month it rolls back to the last day of the previous month, and the three-field comparison
    // below still matches.
    Calendar yesterday = (Calendar) now.clone();
    yesterday.add(Calendar.DAY_OF_MONTH, -1);
    Calendar cal = Calendar.getInstance();
    cal.setTimeInMillis(history.getStartDate().getTime());
    String date;
    // A start time from today gets the today string followed by HH:mm, and one from yesterday gets
    // the yesterday string followed by HH:mm. A start time from any earlier day shows only the
    // month, day and time.
    if (cal.get(Calendar.YEAR) == now.get(Calendar.YEAR)
        && cal.get(Calendar.MONTH) == now.get(Calendar.MONTH)
        && cal.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH)) {
        date = context.getString(R.string.history_today) + (timeFormat.format(history.getStartDate()));
    } else if (cal.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
        && cal.get(Calendar.MONTH) == yesterday.get(Calendar.MONTH)
        && cal.get(Calendar.DAY_OF_MONTH) == yesterday.get(Calendar.DAY_OF_MONTH)) {
        date = context.getString(R.string.history_yesterday)
          + (timeFormat.format(history.getStartDate()));
    } else {
      date = dateTimeFormat.format(history.getStartDate());
    }
    // setVariable returns false and changes nothing when the layout declares no variable with the
    // given id, so a mismatched id fails without an error.
    holder.binding.setVariable(172, date);

    float distance = history.getDistance();
    String distanceAmount;
    String distanceUnit;

    // Distance is read as meters: below 1000 it shows whole meters, for example 850 gives "850"
    // and " m". From 1000 upward it shows kilometers with one decimal, for example 12345 gives
    // "12.3" and " km".
    if (distance < 1000) {
      distanceAmount = String.format("%.0f", distance);
      distanceUnit = " m";
    } else {
      distanceAmount = String.format("%.1f", distance / 1000);
      distanceUnit = " km";
    }

    // The text starts empty and the icon starts as the fast icon, and a sport type that no case
    // lists keeps both; the fast case changes only the text.
    String type = "";
    int typeIcon = R.mipmap.ic_history_fast;

    switch (SportType.getValueFromInt(history.getSportType())) {
      case fast:
        type = context.getString(R.string.config_type_fast);
        break;
      case target:
        type = context.getString(R.string.config_type_target);
        typeIcon = R.mipmap.ic_history_target;
        break;
      case heartRate:
        type = context.getString(R.string.config_type_heart_rate);
        typeIcon = R.mipmap.ic_history_heart_rate;
        break;
      case course:
        type = context.getString(R.string.config_type_course);
        typeIcon = R.mipmap.ic_history_course;
        break;
    }

    // Calories are rounded to a whole number, with no decimals.
    String calorie = String.format("%.0f", history.getCalorie());
    holder.binding.setVariable(83, typeIcon);
    holder.binding.setVariable(201, type);
    holder.binding.setVariable(49, distanceAmount);
    holder.binding.setVariable(207, distanceUnit);
    holder.binding.setVariable(169, TimeUtils.formatDuration(history.getTotalTime()));
    holder.binding.setVariable(15, calorie);

    // Applying the bindings now, instead of on the next frame, keeps a recycled row from briefly
    // showing the previous record's values.
    holder.binding.executePendingBindings();
  }

  @Override public int getLayoutRes() {
    return R.layout.item_history;
  }

  @Override public RecyclerView.ViewHolder getViewHolder(View view) {
    return newViewHolder(view);
  }

  @Override public String getTitle() {
    // Rows with the same getId value fall under one header, and this label shows the year and
    // month of that header.
    return monthFormat.format(history.getStartDate());
  }

  @Override public int getId() {
    // The sticky header key is year times 100 plus month, e.g. March 2024 gives 202403; it must
    // match the month label returned by getTitle().
    return 100 * (history.getStartDate().getYear() + 1900) + (history.getStartDate().getMonth() + 1);
  }
}
