/*
 * Holds one integer, limit, on top of NotEnoughLicenses; it is set by the constructor or setLimit,
 * read by getLimit, and printed by toString before the inherited text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fault.NotEnoughLicenses;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * VM limit license problem.
 */

 @versionClass(version2.class)
 @wsdlName("VmLimitLicense")
 @propertyOrder("limit")
public class VmLimitLicense extends NotEnoughLicenses {

	private static final long serialVersionUID = 1L;

	/**
	 * As a primitive int without an optional mark, limit reads 0 after the default constructor
	 * rather than being absent.
	 */
	@versionClass(version2.class)
	private int limit;


	/**
	 *  Default constructor
	 */
	public VmLimitLicense() { }

	/**
	 *  Minimum fields constructor
	 */
	public VmLimitLicense(int limit) {
		this.limit = limit;
	}

	/**
	 * The limit property
	 */
	@versionClass(version2.class)
	public int getLimit() {
		return this.limit;
	}

	@versionClass(version2.class)
	public void setLimit(int value) {
		this.limit = value;
	}

	public String toString() {
		// Forty is only a starting capacity; the class name alone exceeds it and the builder
		// grows.
		StringBuilder buf = new StringBuilder(40);
		buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VmLimitLicense").append(":\n");
		buf.append("limit = ").append(this.limit).append("\n");
		buf.append("inherited from ").append(super.toString());
		return buf.toString();
	}
}
