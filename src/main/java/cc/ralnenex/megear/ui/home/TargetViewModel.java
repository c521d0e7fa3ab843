/*
 * Presents a riding target and weekly calorie totals to data binding. The setters store the target
 * type, the history stage and the enabled flag, then notify the binding. The getters derive text,
 * units and icons from those fields and from the target value, which they read from the shared
 * RideSession on every call instead of storing it here. Calorie targets also map the preset values
 * 50, 100, 200, 300 and 500 to an icon and a range text.
 */
package cc.ralnenex.megear.ui.home;

import android.content.Context;
import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.ble.RideSession;
import com.pelmelix.mage.basic.module.TargetType;
import com.pelmelix.mage.basic.module.db.HistoryStage;
import cc.ralnenex.megear.ui.realtime.TargetDisplay;

public final class TargetViewModel extends BaseObservable {
	@NonNull
	private final Context context;
	private final RideSession cacheManager;
	private TargetType           targetType;
	private        HistoryStage  stage;
	private        Boolean       targetEnabled;
	@DrawableRes
	private        Integer       iconRes;
	private        String        title;
	private        Drawable      expandIcon;
	
	public TargetViewModel(@NonNull Context mContext) {
		context = mContext;
		// The session is a singleton, so the target value shown here is whatever the session holds
		// when the binding re-reads a getter.
		cacheManager = RideSession.getInstance();
		targetType = TargetType.UNKNOWN;
		targetEnabled = false;
		iconRes = R.mipmap.ic_sport_go;
		title = context.getString(R.string.target_config_title);
		expandIcon = context.getResources().getDrawable(R.mipmap.ic_expand);
	}
	
	public void setTargetType(@NonNull TargetType value) {
		targetType = value;
		// notifyChange refreshes every bound property, because the type decides the name, unit,
		// label, description and icon together.
		notifyChange();
	}
	
	
	public void setStage(HistoryStage stage) {
		this.stage = stage;
		notifyChange();
	}
	
	/**
	 * Only the listed property ids are refreshed, not every property; getTitle and getExpandIcon
	 * both depend on this flag.
	 */
	public void setTargetEnabled(Boolean enableTarget) {
		this.targetEnabled = enableTarget;
		// data-binding property ids
		notifyPropertyChanged(117);
		notifyPropertyChanged(202);
		notifyPropertyChanged(204);
		notifyPropertyChanged(178);
	}
	
	public Boolean getTargetEnabled() {
		return targetEnabled;
	}
	
	public String getTitle() {
		// A null flag counts as disabled, because Boolean.TRUE.equals(null) is false, so it gets
		// the scan title.
		return Boolean.TRUE.equals(targetEnabled) ? context.getString(R.string.target_config_title) : context.getString(R.string.target_config_title_scan);
	}
	
	public Drawable getExpandIcon() {
		return Boolean.TRUE.equals(targetEnabled) ? context.getResources().getDrawable(R.mipmap.ic_expand) : null;
	}
	
	public String getWeekTitle() {
		String title;
		// With no stage set, getCalorie returns 0, so the no-sport title is shown.
		if (getCalorie() == 0) {
			title = context.getString(R.string.target_week_title_no_sport);
		} else {
			title = context.getString(R.string.target_week_title_sport);
		}
		return title;
	}
	
	/**
	 * 本周消耗的卡路里
	 */
	public String getCalorieText() {
		return String.valueOf(getCalorie());
	}
	
	public int getCalorie() {
		return stage != null ? stage.getCalorie() : 0;
	}
	
	public boolean hasTargetValue() {
		// UNKNOWN and any other type have no numeric target, so this is false for them.
		return targetType == TargetType.target_calories || targetType == TargetType.target_distance || targetType == TargetType.target_time;
	}
	
	public String getTargetValueText() {
		return TargetDisplay.formatter.formatValue(targetType, cacheManager.getTargetValue());
	}
	
	@NonNull
	public String getTargetLabel() {
		// For a distance target this gives the distance name followed by " (km)"; for UNKNOWN both
		// parts are empty, giving " ()".
		return getTargetName() + " (" + getTargetUnit() + ")";
	}
	
	@NonNull
	public String getTargetName() {
		switch (targetType) {
			case target_calories:
				return context.getString(R.string.target_calories);
			case target_distance:
				return context.getString(R.string.target_distance);
			case target_time:
				return context.getString(R.string.target_time);
			default:
				return "";
		}
	}
	
	@NonNull
	public String getTargetUnit() {
		String unit = "";
		switch (targetType) {
			case target_time: {
				unit = "min";
				break;
			}
			case target_distance: {
				unit = "km";
				break;
			}
			case target_calories:
				unit = "kcal";
				break;
		}
		return unit;
	}
	
	@NonNull
	public String getTargetDescription() {
		String description = "";
		switch (targetType) {
			case target_calories:
				// Only calorie targets get a description; for example, a target of 200 fills the
				// format argument with "20-30".
				description = context.getString(R.string.layout_config_sport_time, calorieRangeText(cacheManager.getTargetValue()));
				break;
		}
		return description;
	}
	
	@DrawableRes
	public int getTargetIcon() {
		// Targets other than calories have no icon: 0, which the binding shows as no image.
		int res = 0;
		switch (targetType) {
			case target_calories:
				res = calorieIconRes(cacheManager.getTargetValue());
				break;
			default:
				break;
		}
		
		return res;
	}
	
	@DrawableRes
	private int calorieIconRes(final int calories) {
		// A value outside the presets keeps this level5 default, the same icon as 50.
		@DrawableRes int resId = R.mipmap.ic_calorie_level5;
		switch (calories) {
			case 50:
				resId = R.mipmap.ic_calorie_level5;
				break;
			case 100:
				resId = R.mipmap.ic_calorie_level6;
				break;
			case 200:
				resId = R.mipmap.ic_calorie_level8;
				break;
			case 300:
				resId = R.mipmap.ic_calorie_level10;
				break;
			case 500:
				resId = R.mipmap.ic_calorie_level13;
				break;
		}
		return resId;
	}
	
	private String calorieRangeText(final int calories) {
		// A value outside the presets keeps "5"; the presets map as in the cases below, e.g. 300
		// gives "30-40".
		String text = "5";
		switch (calories) {
			case 50:
				text = "5-10";
				break;
			case 100:
				text = "10-20";
				break;
			case 200:
				text = "20-30";
				break;
			case 300:
				text = "30-40";
				break;
			case 500:
				text = "50-60";
				break;
		}
		return text;
	}
}
