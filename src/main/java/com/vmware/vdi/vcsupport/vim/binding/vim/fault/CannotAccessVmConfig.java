/*
 * Wraps an exception as the reason a VM configuration could not be accessed, on top of
 * CannotAccessVmComponent. The reason is set by the one-argument constructor or setReason and read
 * by getReason. toString reports it by type and hash instead of by its own text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("CannotAccessVmConfig")
@propertyOrder("reason")
public class CannotAccessVmConfig extends CannotAccessVmComponent {

	private static final long serialVersionUID = 1L;

	@versionClass(version2.class)
	private Exception reason;

	public CannotAccessVmConfig() {}

	/**
	 * The parent runs only its no-argument constructor here, so reason is the only value filled
	 * in.
	 */
	public CannotAccessVmConfig(Exception reason) {
		this.reason = reason;
	}

	@versionClass(version2.class)
	public Exception getReason() {
		return this.reason;
	}

	@versionClass(version2.class)
	public void setReason(Exception reason) {
		this.reason = reason;
	}

	public String toString() {
		StringBuilder builder = new StringBuilder(40);
		
		builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.CannotAccessVmConfig");
		builder.append(":\n");
		
		builder.append("reason = ");
		
		if (reason == null) {
			builder.append("null");
		} else {
			// For example, a reason of class java.io.IOException with hash code 255 prints as
			// "reason = java.io.IOException@ff".
			builder.append(reason.getClass().getName());
			builder.append("@");
			builder.append(Integer.toHexString(reason.hashCode()));
		}
		
		builder.append("\ninherited from ");
		builder.append(super.toString());
		
		return builder.toString();
	}
}
