/*
 * Extends CannotAccessVmDevice with one extra field, an exception held as the disk fault. The
 * four-argument constructor passes device, backing and connected to the parent and keeps fault
 * here. toString lists fault by type and hash, then the parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("CannotAccessVmDisk")
@propertyOrder({ "fault" })
public class CannotAccessVmDisk extends CannotAccessVmDevice {

	private static final long serialVersionUID = 1L;

	@versionClass(version2.class)
	private Exception fault;

	public CannotAccessVmDisk() {}

	public CannotAccessVmDisk(String device, String backing,
		                  boolean connected, Exception fault) {
		super(device, backing, connected);
		this.fault = fault;
	}

	@versionClass(version2.class)
	public Exception getFault() {
		return this.fault;
	}

	@versionClass(version2.class)
	public void setFault(Exception fault) {
		this.fault = fault;
	}

	public String toString() {
		StringBuilder builder = new StringBuilder(40);
		
		builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.CannotAccessVmDisk");
		builder.append(":\n");
		
		builder.append("fault = ");
		
		// A null fault prints the word null. Otherwise the nested exception's message is left out
		// and only its class name and hex hash code appear, so hash 4096 gives "@1000".
		if (fault == null) {
			builder.append("null");
		} else {
			builder.append(fault.getClass().getName());
			builder.append("@");
			builder.append(Integer.toHexString(fault.hashCode()));
		}
		
		builder.append("\ninherited from ");
		builder.append(super.toString());
		
		return builder.toString();
	}
}
