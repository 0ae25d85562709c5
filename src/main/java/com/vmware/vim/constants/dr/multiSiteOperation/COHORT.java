/*
 * Fixed, unprefixed property names for a multi-site operation cohort, including two spellings of
 * the prepare data length path and a KEY_VALUE_PAIR rooted at prepareData.
 */
package com.vmware.vim.constants.dr.multiSiteOperation;

import com.vmware.vim.constants.dr.KEY_VALUE_PAIR;

public final class COHORT {

	public static final String NS_TYPE_ = "dr0:DrMultiSiteOperationCohort";
	public static final String TYPE_ = "DrMultiSiteOperationCohort";

	public static final String DATA_LOST = "dataLost";
	public static final String PREPARE_PROGRESS = "prepareProgress";
	public static final String PREPARE_DATA = "prepareData";
	public static final String PREPARE_DATA_LENGTH_ = "prepareData._length";
	public static final String PREPARE_DATA_LENGTH_PC = "prepareData.length";
	/**
	 * Created once at class initialization with PREPARE_DATA as its prefix.
	 */
	public static final KEY_VALUE_PAIR PREPARE_DATA_ = new KEY_VALUE_PAIR(COHORT.PREPARE_DATA);
	public static final String VOTE = "vote";
	public static final String PREPARE_FAULT = "prepareFault";
}
