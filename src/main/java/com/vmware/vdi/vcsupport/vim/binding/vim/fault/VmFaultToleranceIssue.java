package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Base class for issues related to VMWare FaultTolerance 
 */

 @versionClass(version5.class)
 @wsdlName("VmFaultToleranceIssue")
public class VmFaultToleranceIssue extends VimFault {

	private static final long serialVersionUID = 1L;




	/**
	 *  Default constructor
	 */
	public VmFaultToleranceIssue() { }

	public String toString() {
		// Capacity 0 is only a starting size; the builder grows on the first append.
		StringBuilder buf = new StringBuilder(0);
		buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VmFaultToleranceIssue").append(":\n");
		// The header already ends in a newline, so the leading "\n" leaves a blank line before
		// "inherited from".
		buf.append("\ninherited from ").append(super.toString());
		return buf.toString();
	}
}
