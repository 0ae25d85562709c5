/*
 * Declares a HostConfigFault subtype bound to the WSDL type name ClockSkew under the version6 tag,
 * with no fields of its own; toString puts the class name before the inherited description.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version6.class)
@wsdlName("ClockSkew")
public class ClockSkew extends HostConfigFault {
	private static final long serialVersionUID = 1L;

	public String toString() {
	    StringBuilder buf = new StringBuilder(0);
		buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.ClockSkew").append(":\n");
		buf.append("\ninherited from ").append(super.toString());
		return buf.toString();
	}
}
