/*
 * Holds a workout script as a column table: fields names the columns and items holds rows of
 * integers in the same column order. getSportLevels turns each row into a SportLevel object. It
 * finds each needed column by name through indexOf, then reads that position from every row.
 */
package cc.ralnenex.megear.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class SportScript
  implements Serializable
{
  /**
   * fields and items are parallel. Cell i of every row belongs to the column named fields.get(i).
   */
  @SerializedName("fields")
  private List<String> fields;
  @SerializedName("items")
  private List<List<Integer>> items;
  
  /**
   * Returns the position of the column name in fields. It returns -1 when fields is null or the
   * name is absent.
   */
  private final int indexOf(String field)
  {
    List<String> fields = this.fields;
    if (fields != null) {
      return fields.indexOf(field);
    }
    return -1;
  }
  
  public final List<String> getFields()
  {
    return this.fields;
  }
  
  public final List<List<Integer>> getItems()
  {
    return this.items;
  }
  
  /**
   * Returns an empty list at once when fields or items is a non-null empty list. Otherwise the
   * result has one level per row, in row order.
   */
  public final List<SportLevel> getSportLevels()
  {
    ArrayList<SportLevel> levels = new ArrayList<>();
    List<String> fields = this.fields;
    if ((fields != null) && (fields.size() == 0)) {
      return levels;
    }
    List<List<Integer>> items = this.items;
    if ((items != null) && (items.size() == 0)) {
      return levels;
    }
    // Column positions of each value inside an item row
    int resistanceMinIndex = indexOf("resistance_min");
    int resistanceAddIndex = indexOf("resistance_add");
    int rpmIndex = indexOf("rpm");
    int resistanceIndex = indexOf("resistance");
    indexOf("id");
    int resistanceMaxIndex = indexOf("resistance_max");
    indexOf("script_id");
    int usingTimeIndex = indexOf("using_time");
    int rpmMaxIndex = indexOf("rpm_max");
    int endTimeIndex = indexOf("end_time");
    int positionIndex = indexOf("position");
    int standIndex = indexOf("stand");
    int flagIndex = indexOf("flag");
    int startTimeIndex = indexOf("start_time");
    int rpmMinIndex = indexOf("rpm_min");

    // Example: with fields ["start_time","end_time",…], startTimeIndex is 0 and endTimeIndex is 1.
    // A row [0, 60, …] then gives a level with startTime 0 and endTime 60. Each cell is read
    // through Number.intValue.
    for (List<Integer> row : this.items)
    {
      SportLevel level = new SportLevel();
      level.setStartTime(((Number)row.get(startTimeIndex)).intValue());
      level.setEndTime(((Number)row.get(endTimeIndex)).intValue());
      level.setUsingTime(((Number)row.get(usingTimeIndex)).intValue());
      level.setResistance(((Number)row.get(resistanceIndex)).intValue());
      level.setResistanceMin(((Number)row.get(resistanceMinIndex)).intValue());
      level.setResistanceMax(((Number)row.get(resistanceMaxIndex)).intValue());
      level.setResistanceAdd(((Number)row.get(resistanceAddIndex)).intValue());
      level.setRpm(((Number)row.get(rpmIndex)).intValue());
      level.setRpmMax(((Number)row.get(rpmMaxIndex)).intValue());
      level.setRpmMin(((Number)row.get(rpmMinIndex)).intValue());
      level.setStand(((Number)row.get(standIndex)).intValue());
      level.setPosition(((Number)row.get(positionIndex)).intValue());
      level.setFlag(((Number)row.get(flagIndex)).intValue());
      levels.add(level);
    }
    return levels;
  }
}
