/*
 * Holds the state of the target picker: which kind of target is chosen (distance, calories or
 * time) and the values picked on two wheels. Each getter switches on targetType to give the tip,
 * unit, wheel entries and default position, and setTargetType notifies the bound properties so the
 * view reads them again. The wheel listeners parse the picked entry back into value and extraValue
 * as ints. getDefaultValue and getDefaultExtra also reset those fields, so calling them moves the
 * stored selection back to the default.
 */
package cc.ralnenex.megear.ui.config;

import android.content.Context;

import com.pelmelix.mage.basic.module.TargetType;
import cc.ralnenex.megear.ui.home.HomeStatusViewModel;

import com.aigestudio.wheelpicker.WheelPicker;
import com.pelmelix.mage.R;

import java.util.ArrayList;
import java.util.List;

public class TargetConfig extends HomeStatusViewModel {
    /**
     * Starts on distance, so every getter gives a real answer before setTargetType is ever called.
     */
    private TargetType targetType = TargetType.target_distance;
    private int value = 0;
    private int extraValue = 0;

    /**
     * Parses the picked label, which getValues built as decimal text, so "05" becomes 5 and "200"
     * becomes 200.
     */
    private WheelPicker.OnItemSelectedListener valueListener = new WheelPicker.OnItemSelectedListener() {
        @Override
        public void onItemSelected(WheelPicker picker, Object data, int position) {
            value = Integer.parseInt((String) data);
        }
    };

    /**
     * Same parsing as valueListener, but for the second wheel and the extraValue field.
     */
    private WheelPicker.OnItemSelectedListener extraListener = new WheelPicker.OnItemSelectedListener() {
        @Override
        public void onItemSelected(WheelPicker picker, Object data, int position) {
            extraValue = Integer.parseInt((String) data);
        }
    };

    public boolean isHeaderVisible() {
        return true;
    }

    public boolean isFooterVisible() {
        return false;
    }

    public String getTipText() {
        // Reads the strings through the context held by the superclass. A null targetType makes
        // the switch throw NullPointerException, and any type not listed falls through to the
        // empty string.
        switch (targetType) {
            // 距离
            case target_distance:
                return context.getString(R.string.target_config_distance_tip);
            // 热能
            case target_calories:
                return context.getString(R.string.target_config_calories_tip);
            // 时长
            case target_time:
                return context.getString(R.string.target_config_time_tip);

        }
        return "";
    }

    public String getSubtitle() {
        // Every listed type yields an empty string, the same as the fallthrough.
        switch (targetType) {
            // 距离
            case target_distance:
                return "";
            // 热能
            case target_calories:
                return "";
            // 时长
            case target_time:
                return "";

        }
        return "";
    }

    public void setTargetType(TargetType targetType) {
        this.targetType = targetType;
        // refresh every bound property that depends on the target type
        notifyPropertyChanged(171);
        notifyPropertyChanged(225);
        notifyPropertyChanged(227);
        notifyPropertyChanged(228);
        notifyPropertyChanged(229);
        notifyPropertyChanged(230);
        notifyPropertyChanged(232);
        notifyPropertyChanged(233);
        notifyPropertyChanged(234);
    }

    public TargetType getTargetType() {
        return targetType;
    }

    public TargetConfig(Context context) {
        super(context);
    }

    public int getValue() {
        return value;
    }

    public WheelPicker.OnItemSelectedListener getValueListener() {
        return valueListener;
    }

    public WheelPicker.OnItemSelectedListener getExtraListener() {
        return extraListener;
    }

    public List getValues() {
        // Entries are strings so the listeners can parse them back. Distance gives "01" to "100",
        // calories gives 10 to 1500 in steps of 10, and time gives "01" to "60". A new list is
        // built on each call.
        switch (targetType) {
            // 距离
            case target_distance: {
                List data = new ArrayList();
                for (int i = 1; i <= 100; i++) {
                    data.add(String.format("%02d", i));
                }
                return data;
            }

            // 热能
            case target_calories: {
                List data = new ArrayList();
                for (int i = 1; i <= 150; i++) {
                    data.add(String.format("%d", i * 10));
                }
                return data;
            }

            // 时长
            case target_time: {
                List data = new ArrayList();
                for (int i = 1; i <= 60; i++) {
                    data.add(String.format("%02d", i));
                }
                return data;
            }

        }
        return new ArrayList();
    }


    /**
     * Returns the wheel index of the default entry and sets value to the number at that index.
     * Distance index 9 is "10" (i = 10), calories index 19 is 20 * 10 = 200, and time index 29 is
     * "30". The index and the value must change together, or the shown selection and the stored
     * selection drift apart.
     */
    public int getDefaultValue() {
        switch (targetType) {
            // 距离
            case target_distance: {
                value = 10;
                return 9;
            }

            // 热能
            case target_calories: {
                value = 200;
                return 19;
            }

            // 时长
            case target_time: {
                value = 30;
                return 29;
            }

        }
        return 0;
    }

    public String getUnit() {
        switch (targetType) {
            // 距离
            case target_distance: {
                return "km";
            }

            // 热能
            case target_calories: {
                return "kcal";

            }

            // 时长
            case target_time: {
                return "min";
            }

        }
        return "";
    }

    public List getExtraValues() {
        return new ArrayList();
    }

    public int getDefaultExtra() {
        // Every type resets extraValue to 0 and returns index 0, while getExtraValues offers no
        // entries at all.
        switch (targetType) {
            // 距离
            case target_distance:
                extraValue = 0;
                return 0;

            // 热能
            case target_calories: {
                extraValue = 0;
                return 0;
            }

            // 时长
            case target_time: {
                extraValue = 0;
                return 0;
            }

        }
        return 0;
    }
}
