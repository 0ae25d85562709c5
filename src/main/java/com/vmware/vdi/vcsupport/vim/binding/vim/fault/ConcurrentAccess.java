package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("ConcurrentAccess")
public class ConcurrentAccess extends VimFault {
	private static final long serialVersionUID = 1L;

	/**
	 * The StringBuilder(0) capacity is only an initial hint, and appends still grow it. The output
	 * has no field lines.
	 */
	public String toString() {
	    StringBuilder buf = new StringBuilder(0);
		buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.ConcurrentAccess").append(":\n");
		buf.append("\ninherited from ").append(super.toString());
		return buf.toString();
	}
}
