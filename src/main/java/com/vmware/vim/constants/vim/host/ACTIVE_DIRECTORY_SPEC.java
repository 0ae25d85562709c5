/*
 * Names an Active Directory change record and builds its paths from a base path.
 */
package com.vmware.vim.constants.vim.host;

public final class ACTIVE_DIRECTORY_SPEC {
	public static final String TYPE_ = "HostActiveDirectory";
	public static final String NS_TYPE_ = "vim25:" + TYPE_;

	public ACTIVE_DIRECTORY_SPEC(final String basePath) {
		this.DYNAMIC_TYPE = basePath + ".dynamicType";
		this.CHANGE_OPERATION = basePath + ".changeOperation";
		this.SPEC = basePath + ".spec";
		// The nested spec object is rooted at basePath + ".spec", so base "s" gives it paths such
		// as "s.spec.domainName".
		this.SPEC_ = new com.vmware.vim.constants.vim.host.ACTIVE_DIRECTORY_SPEC_SPECIFICATION(basePath + ".spec");
	}

	// Properties

	public final String DYNAMIC_TYPE; // dynamicType

	public final String CHANGE_OPERATION; // changeOperation

	public final String SPEC; // spec

	public final ACTIVE_DIRECTORY_SPEC_SPECIFICATION SPEC_;
}
