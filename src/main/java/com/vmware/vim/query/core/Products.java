/*
 * Shared product names and namespace URNs. The abstract class only holds static constants.
 */
package com.vmware.vim.query.core;

import com.vmware.vim.query.core.util.Helper;

public abstract class Products {
	public static final String VPX = "vpx";
	public static final String VPX_NS	= "urn:vim25";
	public static final String SRM = "SRM";
	public static final String VASA = "VASA";
	public static final String QS_NS = "urn:vmware:queryservice";
	public static final String VCD = "vcd";
	/**
	 * Encoded once at class load, so this holds the encoded form, not the raw URN.
	 */
	public static final String NON_VPX_ROOT = Helper.encode("urn:acl:global:permissions");
}
