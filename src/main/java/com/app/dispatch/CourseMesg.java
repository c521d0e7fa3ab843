package com.app.dispatch;

/**
 * The course message, whose definition is registered under message code 31.
 */
public class CourseMesg extends ItemDef {

	/** The underlying item definition */
	protected static final ItemDef COURSE = new ItemDef("course", 31);

	static {
		COURSE.addInfo(new ItemInfo("sport", 4, 0, 1.0, 0.0, "", false, Profile.Type.SPORT));
		// The name field uses base type 7, which is the string type.
		COURSE.addInfo(new ItemInfo("name", 5, 7, 1.0, 0.0, "", false, Profile.Type.STRING));
		COURSE.addInfo(new ItemInfo("capabilities", 6, 140, 1.0, 0.0, "", false, Profile.Type.COURSE_CAPABILITIES));
		COURSE.addInfo(new ItemInfo("sub_sport", 7, 0, 1.0, 0.0, "", false, Profile.Type.SUB_SPORT));
	}

	/**
	 * Creates a new CourseMesg instance
	 */
	public CourseMesg() {
		// Looks up code 31 in the registry. If the code differs from the one given to COURSE, the
		// wrong layout is picked up.
		super(ItemRegistry.findByCode(31));
	}

	/**
	 * Creates a new CourseMesg instance based on a given def
	 * 
	 * @param other
	 *            the reference def
	 */
	public CourseMesg(ItemDef other) {
		// Copies its layout from an existing definition.
		super(other);
	}

}
