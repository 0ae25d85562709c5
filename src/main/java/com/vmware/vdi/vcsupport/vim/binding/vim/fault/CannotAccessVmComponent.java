package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Declares no constructor, so Java supplies the public no-argument one that subclass constructors
 * call implicitly.
 */
@versionClass(version2.class)
@wsdlName("CannotAccessVmComponent")

public class CannotAccessVmComponent extends VmConfigFault {

	private static final long serialVersionUID = 1L;

	/**
	 * Header line, then the VmConfigFault text.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder(0);
		
		builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.CannotAccessVmComponent");
		builder.append(":\n");
		
		builder.append("\ninherited from ");
		builder.append(super.toString());
		
		return builder.toString();
	}
}
