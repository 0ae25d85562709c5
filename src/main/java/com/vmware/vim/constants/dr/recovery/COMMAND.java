/*
 * Builds property paths for a command entry by appending fixed suffixes to the caller's prefix.
 */
package com.vmware.vim.constants.dr.recovery;

public final class COMMAND {
	public static final String NS_TYPE_ = "dr0:DrRecoveryCommand";
	public static final String TYPE_ = "DrRecoveryCommand";

	public final String DYNAMIC_TYPE;
	public final String DESCRIPTION;
	public final String UUID;
	public final String COMMAND;
	public final String TIMEOUT;
	public final String RUN_IN_RECOVERED_VM;

	public COMMAND(final String pathPrefix) {
		DYNAMIC_TYPE = pathPrefix + ".dynamicType";
		DESCRIPTION = pathPrefix + ".description";
		UUID = pathPrefix + ".uuid";
		// The field shares its name with the class, which Java allows; with the prefix "k" it
		// holds "k.command".
		COMMAND = pathPrefix + ".command";
		TIMEOUT = pathPrefix + ".timeout";
		RUN_IN_RECOVERED_VM = pathPrefix + ".runInRecoveredVm";
	}

}
