/*
 * A fault type with no fields of its own under CannotAccessVmDevice. The three-argument
 * constructor forwards device, backing and connected to the parent, and toString adds only its own
 * name.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("CannotAccessNetwork")

public class CannotAccessNetwork extends CannotAccessVmDevice {

	private static final long serialVersionUID = 1L;

	public CannotAccessNetwork() {}

	public CannotAccessNetwork(String device, String backing,
			boolean connected) {
		super(device, backing, connected);
	}

	public String toString() {
		// With no fields here, the output is the class name, a colon, a blank line, then
		// "inherited from " and the parent's text.
		StringBuilder builder = new StringBuilder(0);
		
		builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.CannotAccessNetwork");
		builder.append(":\n");
		
		builder.append("\ninherited from ");
		builder.append(super.toString());
		
		return builder.toString();
	}
}
