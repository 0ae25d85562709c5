/*
 * Fault type with no fields of its own, annotated with its WSDL name and version class; toString
 * puts its class name and a blank line before the superclass text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("NoDisksToCustomize")
public class NoDisksToCustomize extends CustomizationFault {
	private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(0);
		sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.NoDisksToCustomize");
		sb.append(":\n");
		sb.append("\ninherited from ");
		sb.append(super.toString());
		return sb.toString();
	}
}
