package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("CannotDisconnectHostWithFaultToleranceVm")
@propertyOrder({ "hostName", })
public class CannotDisconnectHostWithFaultToleranceVm extends VimFault {
	private static final long serialVersionUID = 1L;
	@versionClass(version5.class)
	private String hostName;

	public CannotDisconnectHostWithFaultToleranceVm() {
	}

	public CannotDisconnectHostWithFaultToleranceVm(String hostName) {
		this.hostName = hostName;
	}

	@versionClass(version5.class)
	public String getHostName() {
		return this.hostName;
	}

	@versionClass(version5.class)
	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	// The single field line ends with a newline, not a comma. A null hostName prints as "null"
	// through StringBuilder.append.
	public String toString() {
	    StringBuilder buf = new StringBuilder(40);
		buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.CannotDisconnectHostWithFaultToleranceVm").append(":\n");
		buf.append("hostName = ").append(this.hostName).append("\n");
		buf.append("inherited from ").append(super.toString());
		return buf.toString();
	}
}
