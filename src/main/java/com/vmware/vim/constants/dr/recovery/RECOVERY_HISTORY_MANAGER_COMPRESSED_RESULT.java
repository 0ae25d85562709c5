/*
 * Builds one property-path string per member of a compressed recovery-history result by appending
 * a fixed suffix to the caller's prefix. Three array members (compressedResults, warnings, errors)
 * each get the bare path plus two length forms, "._length" and ".length". The options member also
 * gets a RECOVERY_OPTIONS holder rooted at the same options path, for paths below it. Every field
 * is final and set once in the constructor, so an instance is fixed to the prefix it was built
 * with.
 */
package com.vmware.vim.constants.dr.recovery;

public final class RECOVERY_HISTORY_MANAGER_COMPRESSED_RESULT {
	public static final String NS_TYPE_ = "dr0:DrRecoveryRecoveryHistoryManagerCompressedResult";
	public static final String TYPE_ = "DrRecoveryRecoveryHistoryManagerCompressedResult";

	/**
	 * Each field stores a full path for the prefix passed to the constructor, not a bare member
	 * name.
	 */
	public final String DYNAMIC_TYPE;
	public final String HISTORY_KEY;
	public final String RUN_KEY;
	public final String OPERATION;
	public final String OPTIONS;
	public final RECOVERY_OPTIONS OPTIONS_;
	public final String PLAN_NAME;
	public final String PLAN_DESCRIPTION;
	public final String PLAN_USER_AUTHORITY;
	public final String PLAN_CANCEL_AUTHORITY;
	public final String START_TIME_MINUTES;
	public final String START_TIME;
	public final String STOP_TIME;
	public final String EXECUTION_TIME_IN_SECONDS;
	public final String TOTAL_PAUSED_TIME_IN_SECONDS;
	public final String RESULT_STATE;
	public final String WARNING_COUNT;
	public final String ERROR_COUNT;
	public final String NUM_XML_LINES;
	public final String ORIGINAL_SIZE_IN_BYTES;
	public final String COMPRESSED_RESULTS;
	public final String COMPRESSED_RESULTS_LENGTH_;
	public final String COMPRESSED_RESULTS_LENGTH_PC;
	public final String POWERED_ON_VMS;
	public final String ERROR_STATE_VMS;
	public final String SUCCESSFULLY_RECOVERED_VMS;
	public final String IP_CUSTOMIZED_VMS;
	public final String ERROR_IP_CUSTOMIZED_VMS;
	public final String POWERED_OFF_VMS;
	public final String WARNINGS;
	public final String WARNINGS_LENGTH_;
	public final String WARNINGS_LENGTH_PC;
	public final String ERRORS;
	public final String ERRORS_LENGTH_;
	public final String ERRORS_LENGTH_PC;

	public RECOVERY_HISTORY_MANAGER_COMPRESSED_RESULT(final String pathPrefix) {
		DYNAMIC_TYPE = pathPrefix + ".dynamicType";
		HISTORY_KEY = pathPrefix + ".historyKey";
		RUN_KEY = pathPrefix + ".runKey";
		OPERATION = pathPrefix + ".operation";
		OPTIONS = pathPrefix + ".options";
		// Given the same string as OPTIONS, so both name the same member, and OPTIONS_ supplies
		// deeper paths below it.
		OPTIONS_ = new RECOVERY_OPTIONS(pathPrefix + ".options");
		PLAN_NAME = pathPrefix + ".planName";
		PLAN_DESCRIPTION = pathPrefix + ".planDescription";
		PLAN_USER_AUTHORITY = pathPrefix + ".planUserAuthority";
		PLAN_CANCEL_AUTHORITY = pathPrefix + ".planCancelAuthority";
		START_TIME_MINUTES = pathPrefix + ".startTimeMinutes";
		START_TIME = pathPrefix + ".startTime";
		STOP_TIME = pathPrefix + ".stopTime";
		EXECUTION_TIME_IN_SECONDS = pathPrefix + ".executionTimeInSeconds";
		TOTAL_PAUSED_TIME_IN_SECONDS = pathPrefix + ".totalPausedTimeInSeconds";
		RESULT_STATE = pathPrefix + ".resultState";
		WARNING_COUNT = pathPrefix + ".warningCount";
		ERROR_COUNT = pathPrefix + ".errorCount";
		NUM_XML_LINES = pathPrefix + ".numXmlLines";
		ORIGINAL_SIZE_IN_BYTES = pathPrefix + ".originalSizeInBytes";
		COMPRESSED_RESULTS = pathPrefix + ".compressedResults";
		// With the prefix "h", these are "h.compressedResults._length" and
		// "h.compressedResults.length".
		COMPRESSED_RESULTS_LENGTH_ = pathPrefix + ".compressedResults._length";
		COMPRESSED_RESULTS_LENGTH_PC = pathPrefix + ".compressedResults.length";
		POWERED_ON_VMS = pathPrefix + ".poweredOnVms";
		ERROR_STATE_VMS = pathPrefix + ".errorStateVms";
		SUCCESSFULLY_RECOVERED_VMS = pathPrefix + ".successfullyRecoveredVms";
		IP_CUSTOMIZED_VMS = pathPrefix + ".ipCustomizedVms";
		ERROR_IP_CUSTOMIZED_VMS = pathPrefix + ".errorIpCustomizedVms";
		POWERED_OFF_VMS = pathPrefix + ".poweredOffVms";
		WARNINGS = pathPrefix + ".warnings";
		// The warnings and errors arrays follow the same two-length pattern as compressedResults.
		WARNINGS_LENGTH_ = pathPrefix + ".warnings._length";
		WARNINGS_LENGTH_PC = pathPrefix + ".warnings.length";
		ERRORS = pathPrefix + ".errors";
		ERRORS_LENGTH_ = pathPrefix + ".errors._length";
		ERRORS_LENGTH_PC = pathPrefix + ".errors.length";
	}

}
