/*
 * Builds property paths for a callout's outcome by appending fixed suffixes to the prefix; "cr"
 * yields "cr.commandLine", "cr.output" and "cr.returnValue".
 */
package com.vmware.vim.constants.dr.recovery;

public final class CALLOUT_RESULT {
	public static final String NS_TYPE_ = "dr0:DrRecoveryCalloutResult";
	public static final String TYPE_ = "DrRecoveryCalloutResult";

	public final String DYNAMIC_TYPE;
	public final String COMMAND_LINE;
	public final String OUTPUT;
	public final String RETURN_VALUE;

	public CALLOUT_RESULT(final String pathPrefix) {
		DYNAMIC_TYPE = pathPrefix + ".dynamicType";
		COMMAND_LINE = pathPrefix + ".commandLine";
		OUTPUT = pathPrefix + ".output";
		RETURN_VALUE = pathPrefix + ".returnValue";
	}

}
