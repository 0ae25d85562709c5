/*
 * Defines a data-free HostConnectFault subtype that, like its siblings, differs only by type,
 * version and wsdlName, and prints as its class name plus the parent's output.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Field-less HostConnectFault subtype, marked with version5 like its siblings.
 */
@versionClass(version5.class)
@wsdlName("CannotAddHostWithFTVmToNonHACluster")

public class CannotAddHostWithFTVmToNonHACluster extends HostConnectFault {

	private static final long serialVersionUID = 1L;

	public CannotAddHostWithFTVmToNonHACluster() {}

	/**
	 * Class header, then the parent's fields.
	 */
	public String toString() {
		// Capacity 0 only sets the starting size; the builder grows as the text is appended.
		StringBuilder builder = new StringBuilder(0);
		
		builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.CannotAddHostWithFTVmToNonHACluster");
		builder.append(":\n");
		
		// Since no fields are printed, this leading "\n" leaves a blank line after the header.
		builder.append("\ninherited from ");
		builder.append(super.toString());
		
		return builder.toString();
	}
}
