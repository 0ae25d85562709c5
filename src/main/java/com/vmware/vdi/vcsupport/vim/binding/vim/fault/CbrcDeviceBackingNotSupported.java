/*
 * Defines a virtual machine configuration fault that carries one string, backing, which is set by
 * the one-argument constructor or setBacking and read by getBacking and toString. The annotations
 * tie the type and its field to version7 and the WSDL name, and list backing as its only property.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("CbrcDeviceBackingNotSupported")
@propertyOrder({ "backing", })
public class CbrcDeviceBackingNotSupported extends VmConfigFault {
	private static final long serialVersionUID = 1L;
	@versionClass(version7.class)
	private String backing;

	public CbrcDeviceBackingNotSupported() {
	}

	// The value is stored as given, with no check, so null or empty strings are accepted.
	public CbrcDeviceBackingNotSupported(String backing) {
		this.backing = backing;
	}

	@versionClass(version7.class)
	public String getBacking() {
		return this.backing;
	}

	@versionClass(version7.class)
	public void setBacking(String backing) {
		this.backing = backing;
	}

	// There is only one field, so its line ends with a newline and no comma. A null backing prints
	// as "null".
	public String toString() {
	    // The capacity of 40 is only a starting size, and the builder grows past it because the
	    // class name alone is longer.
	    StringBuilder buf = new StringBuilder(40);
		buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.CbrcDeviceBackingNotSupported").append(":\n");
		buf.append("backing = ").append(this.backing).append("\n");
		// The backing line already ends in a newline, so no blank line comes before the inherited
		// text.
		buf.append("inherited from ").append(super.toString());
		return buf.toString();
	}
}
