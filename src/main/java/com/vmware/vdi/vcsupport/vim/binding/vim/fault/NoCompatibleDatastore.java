package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Adds no fields to VimFault. Only its type and its wire name set it apart.
 */
@versionClass(version7.class)
@wsdlName("NoCompatibleDatastore")
public class NoCompatibleDatastore extends VimFault {
	private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(0);
		sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.NoCompatibleDatastore");
		sb.append(":\n");
		// There are no fields of its own to print, so the VimFault text follows the header
		// directly.
		sb.append("\ninherited from ");
		sb.append(super.toString());
		return sb.toString();
	}
}
