/*
 * Supplies the DrEventExSPCgProtIssueEvent type name, bare and "dr0:"-qualified, and seven keys
 * derived from one prefix, including keys for numErrors and numWarnings.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class SPCG_PROT_ISSUE_EVENT {
	public static final String NS_TYPE_ = "dr0:DrEventExSPCgProtIssueEvent";
	public static final String TYPE_ = "DrEventExSPCgProtIssueEvent";

	public final String DYNAMIC_TYPE;
	public final String CG_ID;
	public final String CG_NAME;
	public final String NUM_ERRORS;
	public final String NUM_WARNINGS;
	public final String GROUP;
	public final String GROUP_NAME;

	/**
	 * Prefix "x" yields "x.numErrors" and "x.numWarnings". The prefix is not checked, so null
	 * gives "null.numErrors".
	 */
	public SPCG_PROT_ISSUE_EVENT(String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		CG_ID = prefix + ".cgId";
		CG_NAME = prefix + ".cgName";
		NUM_ERRORS = prefix + ".numErrors";
		NUM_WARNINGS = prefix + ".numWarnings";
		GROUP = prefix + ".group";
		GROUP_NAME = prefix + ".groupName";
	}
}
