package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Fault with no fields of its own, extending VimFault directly.
 */
@versionClass(version2.class)
@wsdlName("CannotAccessLocalSource")

public class CannotAccessLocalSource extends VimFault {

	private static final long serialVersionUID = 1L;

	public CannotAccessLocalSource() {}

	/**
	 * Only the class header is added; all field output comes from the parent.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder(0);
		
		builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.CannotAccessLocalSource");
		builder.append(":\n");
		
		builder.append("\ninherited from ");
		builder.append(super.toString());
		
		return builder.toString();
	}
}
