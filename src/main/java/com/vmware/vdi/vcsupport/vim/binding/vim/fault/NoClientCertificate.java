package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Adds no fields to VimFault. All state and most of the text come from the parent.
 */
@versionClass(version2.class)
@wsdlName("NoClientCertificate")
public class NoClientCertificate extends VimFault {
	private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		// A capacity of 0 only sets the starting size. The builder grows as text is appended.
		StringBuilder sb = new StringBuilder(0);
		sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.NoClientCertificate");
		sb.append(":\n");
		sb.append("\ninherited from ");
		sb.append(super.toString());
		return sb.toString();
	}

}
