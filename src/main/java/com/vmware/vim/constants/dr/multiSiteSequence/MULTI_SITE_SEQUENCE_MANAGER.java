/*
 * Carries only the sequence manager's type name, in plain and dr0-namespaced forms.
 */
package com.vmware.vim.constants.dr.multiSiteSequence;

/**
 * Multi-Site Sequence manager interface
 * 
 */
public final class MULTI_SITE_SEQUENCE_MANAGER {

	public static final String NS_TYPE_ = "dr0:DrMultiSiteSequenceMultiSiteSequenceManager";
	public static final String TYPE_ = "DrMultiSiteSequenceMultiSiteSequenceManager";
}
