/*
 * A fault type with no fields of its own that extends HostConfigFault and carries a version class
 * and a WSDL name. Only its toString differs from the parent.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version6.class)
@wsdlName("BlockedByFirewall")

public class BlockedByFirewall extends HostConfigFault {

	private static final long serialVersionUID = 1L;

	public BlockedByFirewall() {}

	public String toString() {
		StringBuilder builder = new StringBuilder(0);
		
		// The name is a fixed literal, so a subclass that does not override toString still reports
		// this class name.
		builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.BlockedByFirewall");
		builder.append(":\n");
		
		builder.append("\ninherited from ");
		builder.append(super.toString());
		
		return builder.toString();
	}
}
