package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * CustomizationFault subtype that adds no fields.
 */
@versionClass(version2.class)
@wsdlName("CannotDecryptPasswords")

public class CannotDecryptPasswords extends CustomizationFault {

	private static final long serialVersionUID = 1L;

	public CannotDecryptPasswords() {}

	/**
	 * Prints the class name, then everything from CustomizationFault.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder(0);
		
		builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.CannotDecryptPasswords");
		builder.append(":\n");
		
		builder.append("\ninherited from ");
		builder.append(super.toString());
		
		return builder.toString();
	}
}
