/*
 * Turns a calorie amount into a level label and a level icon for display, and maps between the
 * sport target types (time, distance, calories) and their units. All logic lives in the stateless
 * Companion singleton, which callers reach through the static Companion field; the outer class has
 * no fields or methods of its own. The label and icon lookups use the same fourteen bucket bounds
 * in the same order, so a value always gets the same level number from both. The description
 * method puts a shared heading string in front of that label.
 */
package com.pelmelix.mage.course.ui.target;

import android.content.Context;

import com.pelmelix.mage.basic.module.TargetType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SportCalorieHelper extends android.databinding.BaseObservable {
    /**
     * Single shared instance through which callers reach every helper; it has no fields, so calls
     * can come in any order and from anywhere.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Public path the static field uses to build the companion; the marker argument is never
         * read, and the field passes null for it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Maps a consumed calorie amount to its level label; values outside 0..600 fall back to level 1
        private final String getConsumeLevelText(Context context, int i) {
            // Each branch assigns this exactly once, and the not-null check after each getString
            // enforces the Kotlin contract that the returned text is never null.
            String string;
            // Branches are tested in order and neighbouring ranges share their endpoints, so a
            // boundary value belongs to the lower level: 10 gives level1, 11 gives level2, 50
            // gives level5 and 600 gives level14. Buckets are 10 wide up to 50, then 50 wide up to
            // 400, then 100 wide up to 600.
            if (10 >= i && 0 <= i) {
                string = context.getString(com.pelmelix.mage.course.ResourceIds.StringRes.sport_consume_level1);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.sport_consume_level1)");
            } else if (20 >= i && 10 <= i) {
                string = context.getString(com.pelmelix.mage.course.ResourceIds.StringRes.sport_consume_level2);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.sport_consume_level2)");
            } else if (30 >= i && 20 <= i) {
                string = context.getString(com.pelmelix.mage.course.ResourceIds.StringRes.sport_consume_level3);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.sport_consume_level3)");
            } else if (40 >= i && 30 <= i) {
                string = context.getString(com.pelmelix.mage.course.ResourceIds.StringRes.sport_consume_level4);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.sport_consume_level4)");
            } else if (50 >= i && 40 <= i) {
                string = context.getString(com.pelmelix.mage.course.ResourceIds.StringRes.sport_consume_level5);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.sport_consume_level5)");
            } else if (100 >= i && 50 <= i) {
                string = context.getString(com.pelmelix.mage.course.ResourceIds.StringRes.sport_consume_level6);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.sport_consume_level6)");
            } else if (150 >= i && 100 <= i) {
                string = context.getString(com.pelmelix.mage.course.ResourceIds.StringRes.sport_consume_level7);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.sport_consume_level7)");
            } else if (200 >= i && 150 <= i) {
                string = context.getString(com.pelmelix.mage.course.ResourceIds.StringRes.sport_consume_level8);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.sport_consume_level8)");
            } else if (250 >= i && 200 <= i) {
                string = context.getString(com.pelmelix.mage.course.ResourceIds.StringRes.sport_consume_level9);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.sport_consume_level9)");
            } else if (300 >= i && 250 <= i) {
                string = context.getString(com.pelmelix.mage.course.ResourceIds.StringRes.sport_consume_level10);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.sport_consume_level10)");
            } else if (350 >= i && 300 <= i) {
                string = context.getString(com.pelmelix.mage.course.ResourceIds.StringRes.sport_consume_level11);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.sport_consume_level11)");
            } else if (400 >= i && 350 <= i) {
                string = context.getString(com.pelmelix.mage.course.ResourceIds.StringRes.sport_consume_level12);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.sport_consume_level12)");
            } else if (500 >= i && 400 <= i) {
                string = context.getString(com.pelmelix.mage.course.ResourceIds.StringRes.sport_consume_level13);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.sport_consume_level13)");
            } else if (600 >= i && 500 <= i) {
                string = context.getString(com.pelmelix.mage.course.ResourceIds.StringRes.sport_consume_level14);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.sport_consume_level14)");
            } else {
                string = context.getString(com.pelmelix.mage.course.ResourceIds.StringRes.sport_consume_level1);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.sport_consume_level1)");
            }
            return string;
        }

        // Maps a consumed calorie amount to its level icon; values outside 0..600 fall back to level 1
        public final int getCalorieLevelIcon(int i) {
            // The bounds and their order match the text lookup, so the icon number always matches
            // the text number; for example, 150 gives level8 from both, because it fails the
            // 100..150 test only in the sense that 150..200 is never reached first.
            if (10 >= i && 0 <= i) {
                return com.pelmelix.mage.course.ResourceIds.DrawableRes.ic_calorie_level1;
            }
            if (20 >= i && 10 <= i) {
                return com.pelmelix.mage.course.ResourceIds.DrawableRes.ic_calorie_level2;
            }
            if (30 >= i && 20 <= i) {
                return com.pelmelix.mage.course.ResourceIds.DrawableRes.ic_calorie_level3;
            }
            if (40 >= i && 30 <= i) {
                return com.pelmelix.mage.course.ResourceIds.DrawableRes.ic_calorie_level4;
            }
            if (50 >= i && 40 <= i) {
                return com.pelmelix.mage.course.ResourceIds.DrawableRes.ic_calorie_level5;
            }
            if (100 >= i && 50 <= i) {
                return com.pelmelix.mage.course.ResourceIds.DrawableRes.ic_calorie_level6;
            }
            if (150 >= i && 100 <= i) {
                return com.pelmelix.mage.course.ResourceIds.DrawableRes.ic_calorie_level7;
            }
            if (200 >= i && 150 <= i) {
                return com.pelmelix.mage.course.ResourceIds.DrawableRes.ic_calorie_level8;
            }
            if (250 >= i && 200 <= i) {
                return com.pelmelix.mage.course.ResourceIds.DrawableRes.ic_calorie_level9;
            }
            if (300 >= i && 250 <= i) {
                return com.pelmelix.mage.course.ResourceIds.DrawableRes.ic_calorie_level10;
            }
            if (350 >= i && 300 <= i) {
                return com.pelmelix.mage.course.ResourceIds.DrawableRes.ic_calorie_level11;
            }
            if (400 >= i && 350 <= i) {
                return com.pelmelix.mage.course.ResourceIds.DrawableRes.ic_calorie_level12;
            }
            if (500 >= i && 400 <= i) {
                return com.pelmelix.mage.course.ResourceIds.DrawableRes.ic_calorie_level13;
            }
            if (600 >= i && 500 <= i) {
                return com.pelmelix.mage.course.ResourceIds.DrawableRes.ic_calorie_level14;
            }
            // Out-of-range values such as 750 or -1 get the level1 icon.
            return com.pelmelix.mage.course.ResourceIds.DrawableRes.ic_calorie_level1;
        }

        /**
         * Moves time or distance to calories, and calories to distance; null or any other constant
         * falls through to time. Repeated calls cycle between distance and calories, and time is
         * returned only for null or an unlisted type.
         */
        public final TargetType getNextTargetType(TargetType targetType) {
            if (targetType != null) {
                switch (targetType) {
                    case target_time:
                    case target_distance:
                        return TargetType.target_calories;
                    case target_calories:
                        return TargetType.target_distance;
                    default:
                        break;
                }
            }
            return TargetType.target_time;
        }

        public final String getTargetUnit(TargetType targetType) {
            // Throws on null instead of returning a default, unlike the other type mappers, which
            // each turn null into a fixed type.
            Intrinsics.checkParameterIsNotNull(targetType, "targetType");
            switch (targetType) {
                case target_time:
                    return "min";
                case target_distance:
                    return "km";
                case target_calories:
                    return "kcal";
                // Any constant other than the three listed has no unit and gets an empty string.
                default:
                    return "";
            }
        }

        /**
         * Builds "<heading> <level text>", with one space between the shared heading string and
         * the bucketed label from getConsumeLevelText; for example, 120 gives the heading followed
         * by the level7 text.
         */
        public final String getConsumeLevelDescription(Context context, int i) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(context.getString(com.pelmelix.mage.course.ResourceIds.StringRes.sport_consume_level));
            stringBuilder.append(" ");
            stringBuilder.append(getConsumeLevelText(context, i));
            String description = stringBuilder.toString();
            Intrinsics.checkExpressionValueIsNotNull(description, "builder.toString()");
            return description;
        }

        /**
         * Keeps time and calories unchanged and turns null or any other constant into distance, so
         * the result is never null.
         */
        public final TargetType normalizeTargetType(TargetType targetType) {
            if (targetType != null) {
                switch (targetType) {
                    case target_time:
                        return TargetType.target_time;
                    case target_calories:
                        return TargetType.target_calories;
                    default:
                        break;
                }
            }
            return TargetType.target_distance;
        }

        /**
         * Swaps time to distance, and both distance and calories back to time; calories comes back
         * only for null or an unlisted constant.
         */
        public final TargetType toggleTargetType(TargetType targetType) {
            if (targetType != null) {
                switch (targetType) {
                    case target_time:
                        return TargetType.target_distance;
                    case target_distance:
                    case target_calories:
                        return TargetType.target_time;
                    default:
                        break;
                }
            }
            return TargetType.target_calories;
        }
    }
}
