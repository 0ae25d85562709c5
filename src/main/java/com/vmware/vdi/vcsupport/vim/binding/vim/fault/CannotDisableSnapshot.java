package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("CannotDisableSnapshot")
public class CannotDisableSnapshot extends VmConfigFault {
	private static final long serialVersionUID = 1L;

	/**
	 * With no own fields, the output is the class name, a blank line, then the superclass text
	 * after "inherited from ".
	 */
	public String toString() {
	    StringBuilder buf = new StringBuilder(0);
		buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.CannotDisableSnapshot").append(":\n");
		buf.append("\ninherited from ").append(super.toString());
		return buf.toString();
	}
}
