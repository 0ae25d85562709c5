package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault gets thrown when there are any issues hit
 * while turning on or off fault tolerance
 * Errors and warnings while operating on Fault Tolerance.
 */
@versionClass(version5.class)
@wsdlName("VmFaultToleranceOpIssuesList")
@propertyOrder({"errors","warnings"})
public class VmFaultToleranceOpIssuesList extends VmFaultToleranceIssue {

	private static final long serialVersionUID = 1L;

	// Arrays are stored as given, not copied, so later changes to the caller's array show through
	// the getter.
	@list
	@optional
	@versionClass(version5.class)
	private Exception[] errors;

	@list
	@optional
	@versionClass(version5.class)
	private Exception[] warnings;


	/**
	 *  Default constructor
	 */
	public VmFaultToleranceOpIssuesList() { }

	/**
	 *  Minimum fields constructor
	 */
	public VmFaultToleranceOpIssuesList(Exception[] errors, Exception[] warnings) {
		// Either array may be null or empty; no check is made here.
		this.errors = errors;
		this.warnings = warnings;
	}

	/**
	 * The errors encountered during FT operations.
	 */
	@list
	@optional
	@versionClass(version5.class)
	public Exception[] getErrors() {
		return this.errors;
	}

	// Replaces the whole array; passing null clears the errors.
	@list
	@optional
	@versionClass(version5.class)
	public void setErrors(Exception[] value) {
		this.errors = value;
	}

	/**
	 * The warnings encountered during FT operations.
	 */
	@list
	@optional
	@versionClass(version5.class)
	public Exception[] getWarnings() {
		return this.warnings;
	}

	@list
	@optional
	@versionClass(version5.class)
	public void setWarnings(Exception[] value) {
		this.warnings = value;
	}

	public String toString() {
		StringBuilder buf = new StringBuilder(80);
		buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VmFaultToleranceOpIssuesList").append(":\n");
		// Appending an array prints its type name and hash code, not its elements, so individual
		// errors and warnings never appear in this text.
		buf.append("errors = ").append(this.errors).append(",\n");
		buf.append("warnings = ").append(this.warnings).append("\n");
		buf.append("inherited from ").append(super.toString());
		return buf.toString();
	}
}
