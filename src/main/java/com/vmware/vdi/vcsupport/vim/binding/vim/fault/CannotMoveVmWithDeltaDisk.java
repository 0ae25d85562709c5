package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("CannotMoveVmWithDeltaDisk")
@propertyOrder({ "device", })
public class CannotMoveVmWithDeltaDisk extends MigrationFault {
	private static final long serialVersionUID = 1L;
	@versionClass(version7.class)
	private String device;

	public CannotMoveVmWithDeltaDisk() {
	}

	public CannotMoveVmWithDeltaDisk(String device) {
		this.device = device;
	}

	@versionClass(version7.class)
	public String getDevice() {
		return this.device;
	}

	@versionClass(version7.class)
	public void setDevice(String device) {
		this.device = device;
	}

	// A null device prints as "null", so a String append needs no null check.
	public String toString() {
	    StringBuilder buf = new StringBuilder(40);
		buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.CannotMoveVmWithDeltaDisk").append(":\n");
		buf.append("device = ").append(this.device).append("\n");
		buf.append("inherited from ").append(super.toString());
		return buf.toString();
	}
}
