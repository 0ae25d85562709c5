package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("CbrcVmdkLockFailure")
public class CbrcVmdkLockFailure extends VimFault {
	private static final long serialVersionUID = 1L;

	/**
	 * With no own fields, the output is the class name, a blank line, then the VimFault text.
	 */
	public String toString() {
	    StringBuilder buf = new StringBuilder(0);
		buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.CbrcVmdkLockFailure").append(":\n");
		buf.append("\ninherited from ").append(super.toString());
		return buf.toString();
	}
}
