/*
 * Names a coordinator's operations and properties as fixed strings; prepareData and commitData
 * each get two length-path spellings and a SITE_SPECIFIC_DATA that builds nested paths from that
 * name.
 */
package com.vmware.vim.constants.dr.multiSiteOperation;

public final class COORDINATOR {

	public static final String NS_TYPE_ = "dr0:DrMultiSiteOperationCoordinator";
	public static final String TYPE_ = "DrMultiSiteOperationCoordinator";

	public static final String PREPARE = "prepare";
	public static final String COMMIT = "commit";
	public static final String PREPARE_DATA = "prepareData";
	public static final String PREPARE_DATA_LENGTH_ = "prepareData._length";
	public static final String PREPARE_DATA_LENGTH_PC = "prepareData.length";
	public static final SITE_SPECIFIC_DATA PREPARE_DATA_ = new SITE_SPECIFIC_DATA(COORDINATOR.PREPARE_DATA);
	public static final String COMMIT_DATA = "commitData";
	public static final String COMMIT_DATA_LENGTH_ = "commitData._length";
	public static final String COMMIT_DATA_LENGTH_PC = "commitData.length";
	/**
	 * With prefix "commitData", COMMIT_DATA_.KEY is "commitData.key" and COMMIT_DATA_.DATA_LENGTH_
	 * is "commitData.data._length".
	 */
	public static final SITE_SPECIFIC_DATA COMMIT_DATA_ = new SITE_SPECIFIC_DATA(COORDINATOR.COMMIT_DATA);
}
