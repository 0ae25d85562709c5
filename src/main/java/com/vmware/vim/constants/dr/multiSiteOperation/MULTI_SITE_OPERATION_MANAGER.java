/*
 * Property names for the multi-site operation manager: coordinator and cohort paths, each with an
 * underscore-marked and a plain length path; none are prefixed or nested.
 */
package com.vmware.vim.constants.dr.multiSiteOperation;

public final class MULTI_SITE_OPERATION_MANAGER {

	public static final String NS_TYPE_ = "dr0:DrMultiSiteOperationMultiSiteOperationManager";
	public static final String TYPE_ = "DrMultiSiteOperationMultiSiteOperationManager";

	public static final String COORDINATOR = "coordinator";
	public static final String COORDINATOR_LENGTH_ = "coordinator._length";
	public static final String COORDINATOR_LENGTH_PC = "coordinator.length";
	public static final String COHORT = "cohort";
	public static final String COHORT_LENGTH_ = "cohort._length";
	public static final String COHORT_LENGTH_PC = "cohort.length";
}
