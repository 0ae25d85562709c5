/*
 * A fault type with no fields of its own that extends HostConnectFault and is annotated with a
 * version class and a WSDL name. Its toString writes this class's full name and a colon, then
 * "inherited from " and the parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("CannotAddHostWithFTVmToDifferentCluster")

public class CannotAddHostWithFTVmToDifferentCluster extends HostConnectFault {

	private static final long serialVersionUID = 1L;

	public CannotAddHostWithFTVmToDifferentCluster() {}

	public String toString() {
		StringBuilder builder = new StringBuilder(0);
		
		builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.CannotAddHostWithFTVmToDifferentCluster");
		builder.append(":\n");
		
		builder.append("\ninherited from ");
		builder.append(super.toString());
		
		return builder.toString();
	}
}
