package com.app.dispatch;

/**
 * The capabilities message. Its field layout is registered statically under message code 1.
 */
public class CapabilitiesMesg extends ItemDef {

	/** The underlying item definition */
	protected static final ItemDef CAPABILITIES = new ItemDef("capabilities", 1);

	static {
		// Arguments run in the order name, field number, base type, scale 1.0, offset 0.0, no
		// units, not an accumulated value, and then the profile type. Here the field number is 0
		// and the base type is 10.
		CAPABILITIES.addInfo(new ItemInfo("languages", 0, 10, 1.0, 0.0, "", false, Profile.Type.UINT8Z));
		CAPABILITIES.addInfo(new ItemInfo("sports", 1, 10, 1.0, 0.0, "", false, Profile.Type.SPORT_BITS_0));
		// Field numbers 21 and 23 have gaps between them, so numbers do not need to be contiguous.
		CAPABILITIES.addInfo(new ItemInfo("workouts_supported", 21, 140, 1.0, 0.0, "", false, Profile.Type.WORKOUT_CAPABILITIES));
		CAPABILITIES.addInfo(new ItemInfo("connectivity_supported", 23, 140, 1.0, 0.0, "", false, Profile.Type.CONNECTIVITY_CAPABILITIES));
	}

	/**
	 * Creates a new CapabilitiesMesg instance
	 */
	public CapabilitiesMesg() {
		// Builds the message from the registered definition for code 1. That code has to match the
		// one given to CAPABILITIES.
		super(ItemRegistry.findByCode(1));
	}

	/**
	 * Creates a new CapabilitiesMesg instance based on a given def
	 * 
	 * @param other
	 *            the reference def
	 */
	public CapabilitiesMesg(ItemDef other) {
		// Copies its layout from an existing definition, for example one that has already been
		// decoded.
		super(other);
	}

}
