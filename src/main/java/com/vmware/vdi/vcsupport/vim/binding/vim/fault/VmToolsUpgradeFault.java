package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Captures faults arising as part of upgrading VMware Tools
 * on a virtual machine.
 */
@versionClass(version2.class)
@wsdlName("VmToolsUpgradeFault")
public class VmToolsUpgradeFault extends VimFault {

	/**
	 * This class has no fields, so the type alone marks a Tools upgrade failure.
	 */
	private static final long serialVersionUID = 1L;




	/**
	 *  Default constructor
	 */
	public VmToolsUpgradeFault() { }

	public String toString() {
		StringBuilder buf = new StringBuilder(0);
		buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VmToolsUpgradeFault").append(":\n");
		// The header's newline plus this "\n" gives an empty line before the superclass text.
		buf.append("\ninherited from ").append(super.toString());
		return buf.toString();
	}
}
