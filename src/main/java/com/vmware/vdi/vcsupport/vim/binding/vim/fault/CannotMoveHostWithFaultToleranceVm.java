package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("CannotMoveHostWithFaultToleranceVm")
public class CannotMoveHostWithFaultToleranceVm extends VimFault {
	private static final long serialVersionUID = 1L;

	/**
	 * Output is the class name, a blank line and the VimFault text, since there is no field to
	 * list.
	 */
	public String toString() {
	    StringBuilder buf = new StringBuilder(0);
		buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.CannotMoveHostWithFaultToleranceVm").append(":\n");
		buf.append("\ninherited from ").append(super.toString());
		return buf.toString();
	}
}
