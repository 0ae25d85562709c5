package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("CannotMoveFaultToleranceVm")
@propertyOrder({ "moveType", "vmName", })
public class CannotMoveFaultToleranceVm extends VimFault {
	private static final long serialVersionUID = 1L;
	@versionClass(version5.class)
	private String moveType;
	@versionClass(version5.class)
	private String vmName;

	public CannotMoveFaultToleranceVm() {
	}

	// Argument order follows @propertyOrder: moveType first, then vmName.
	public CannotMoveFaultToleranceVm(String moveType, String vmName) {
		this.moveType = moveType;
		this.vmName = vmName;
	}

	@versionClass(version5.class)
	public String getMoveType() {
		return this.moveType;
	}

	@versionClass(version5.class)
	public void setMoveType(String moveType) {
		this.moveType = moveType;
	}

	@versionClass(version5.class)
	public String getVmName() {
		return this.vmName;
	}

	@versionClass(version5.class)
	public void setVmName(String vmName) {
		this.vmName = vmName;
	}

	// Fields print in @propertyOrder order, and every field line but the last ends with a comma.
	public String toString() {
	    StringBuilder buf = new StringBuilder(80);
		buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.CannotMoveFaultToleranceVm").append(":\n");
		buf.append("moveType = ").append(this.moveType).append(",\n");
		buf.append("vmName = ").append(this.vmName).append("\n");
		buf.append("inherited from ").append(super.toString());
		return buf.toString();
	}

	// moveType is held as a plain String, and neither the constructor nor the setter checks it
	// against these constants.
	@versionClass(version5.class)
	@wsdlName("CannotMoveFaultToleranceVmMoveType")
	public static enum MoveType {
		resourcePool,
		cluster,
	}
}
