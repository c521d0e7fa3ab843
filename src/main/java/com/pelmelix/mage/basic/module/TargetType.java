/*
 * Enumerates the target kinds, time, calories and distance, with integer codes 1 to 3 and UNKNOWN
 * as 0, each with a display label.
 */
package com.pelmelix.mage.basic.module;

import android.content.Context;

import com.pelmelix.mage.basic.R;

public enum TargetType{
	target_time(1,"时间目标"),

	target_calories(2,"卡路里目标"),
	target_distance(3,"距离目标"),
	UNKNOWN(0, "Unknown");

	/**
	 * 数值
	 */
	private final int intValue;
	/**
	 * 类别
	 */
	private final TargetType group;
	/**
	 * 名称
	 */
	private final String name;

	TargetType(int value, TargetType group, String name) {
		this.intValue = value;
		this.group = group;
		this.name = name;
	}

	TargetType(int intValue, String name) {
		this(intValue, null, name);
	}

	/**
	 * All three real targets share one target-type resource string; UNKNOWN falls through to an
	 * empty string.
	 */
	public static String getName(Context context, TargetType type) {
		switch (type) {
			case target_time:
			case target_calories:
			case target_distance:
				return context.getString(R.string.config_type_target);
			default:
		}
		return "";
	}

	public static TargetType getValueFromInt(int value){
		// Clears bit 0x80 before matching, so 0x82 (130) becomes 2 and gives target_calories; an
		// unmatched code returns UNKNOWN.
		value&=~0x80;
		for (TargetType s:TargetType.values()){
			if (s.intValue==value){
				return s;
			}
		}
		return TargetType.UNKNOWN;
	}
	@Override
	public String toString() {
		return this.name;
	}

	public int getIntValue(){
		return intValue;
	}

	public String getName(Context mContext){
		return getName(mContext,this);
	}
}
