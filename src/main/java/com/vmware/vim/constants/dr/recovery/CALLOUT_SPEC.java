/*
 * Builds property paths for a position and a callouts array under the caller's prefix.
 */
package com.vmware.vim.constants.dr.recovery;

public final class CALLOUT_SPEC {
	public static final String NS_TYPE_ = "dr0:DrRecoveryCalloutSpec";
	public static final String TYPE_ = "DrRecoveryCalloutSpec";

	public final String DYNAMIC_TYPE;
	public final String POSITION;
	public final String CALLOUTS;
	public final String CALLOUTS_LENGTH_;
	public final String CALLOUTS_LENGTH_PC;
	public final CALLOUT CALLOUTS_;

	public CALLOUT_SPEC(final String pathPrefix) {
		DYNAMIC_TYPE = pathPrefix + ".dynamicType";
		POSITION = pathPrefix + ".position";
		CALLOUTS = pathPrefix + ".callouts";
		CALLOUTS_LENGTH_ = pathPrefix + ".callouts._length";
		CALLOUTS_LENGTH_PC = pathPrefix + ".callouts.length";
		// CALLOUTS_ is a CALLOUT holder rooted at the array path, so "cs" gives "cs.callouts.uuid"
		// and "cs.callouts.description".
		CALLOUTS_ = new CALLOUT(pathPrefix + ".callouts");
	}

}
