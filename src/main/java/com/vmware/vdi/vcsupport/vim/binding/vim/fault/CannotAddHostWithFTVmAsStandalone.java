/*
 * Defines a fault with no data of its own, tagged for version5 and its WSDL name, that prints as
 * its full class name followed by HostConnectFault's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Fault with no fields; all reported data comes from HostConnectFault.
 */
@versionClass(version5.class)
@wsdlName("CannotAddHostWithFTVmAsStandalone")

public class CannotAddHostWithFTVmAsStandalone extends HostConnectFault {

	private static final long serialVersionUID = 1L;

	public CannotAddHostWithFTVmAsStandalone() {}

	/**
	 * Class header, then the inherited text.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder(0);
		
		builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.CannotAddHostWithFTVmAsStandalone");
		builder.append(":\n");
		
		// With no fields between them, the ":\n" above and this leading "\n" leave one blank line
		// before "inherited from".
		builder.append("\ninherited from ");
		builder.append(super.toString());
		
		// Returns a new string on every call.
		return builder.toString();
	}
}
