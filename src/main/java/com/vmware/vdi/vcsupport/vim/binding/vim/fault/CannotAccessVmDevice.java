package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * propertyOrder lists the three fields in the order they are declared and printed.
 */
@versionClass(version2.class)
@wsdlName("CannotAccessVmDevice")
@propertyOrder({ "device", "backing", "connected" })
public class CannotAccessVmDevice extends CannotAccessVmComponent {

	private static final long serialVersionUID = 1L;

	@versionClass(version2.class)
	private String device;

	@versionClass(version2.class)
	private String backing;

	// Primitive, so it is false after the no-argument constructor, while device and backing stay
	// null.
	@versionClass(version2.class)
	private boolean connected;

	public CannotAccessVmDevice() {}

	// No checks; null strings are stored as given.
	public CannotAccessVmDevice(String device, String backing, boolean connected) {
		this.device = device;
		this.backing = backing;
		this.connected = connected;
	}

	@versionClass(version2.class)
	public String getDevice() {
		return this.device;
	}

	@versionClass(version2.class)
	public void setDevice(String device) {
		this.device = device;
	}

	@versionClass(version2.class)
	public String getBacking() {
		return this.backing;
	}

	@versionClass(version2.class)
	public void setBacking(String backing) {
		this.backing = backing;
	}

	@versionClass(version2.class)
	public boolean isConnected() {
		return this.connected;
	}

	@versionClass(version2.class)
	public void setConnected(boolean connected) {
		this.connected = connected;
	}

	public String toString() {
		// 120 is a capacity hint, not a limit.
		StringBuilder builder = new StringBuilder(120);
		
		builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.CannotAccessVmDevice");
		builder.append(":\n");
		
		builder.append("device = ");
		// A null String appends as the text "null", so no check is needed here.
		builder.append(device);
		builder.append(",\n");

		builder.append("backing = ");
		builder.append(backing);
		builder.append(",\n");

		builder.append("connected = ");
		// Appends "true" or "false".
		builder.append(connected);
		
		// No separator after the last field; the parent's text follows on a new line.
		builder.append("\ninherited from ");
		builder.append(super.toString());
		
		return builder.toString();
	}
}
