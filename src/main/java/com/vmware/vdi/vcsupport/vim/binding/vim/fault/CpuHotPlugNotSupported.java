/*
 * Declares a VmConfigFault subtype bound to the WSDL type name CpuHotPlugNotSupported under the
 * version5 tag; it has no fields, and toString writes the class name and a colon, then the
 * inherited text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("CpuHotPlugNotSupported")
public class CpuHotPlugNotSupported extends VmConfigFault {
	private static final long serialVersionUID = 1L;

	public String toString() {
	    StringBuilder buf = new StringBuilder(0);
		buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.CpuHotPlugNotSupported").append(":\n");
		buf.append("\ninherited from ").append(super.toString());
		return buf.toString();
	}
}
