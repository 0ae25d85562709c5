/*
 * Marker fault with no state of its own beyond its superclass, annotated with WSDL name and
 * version class; toString prefixes the class name, a colon and a blank line to the inherited text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("NoGuestHeartbeat")
public class NoGuestHeartbeat extends MigrationFault {
	private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(0);
		sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.NoGuestHeartbeat");
		sb.append(":\n");
		sb.append("\ninherited from ");
		sb.append(super.toString());
		return sb.toString();
	}
}
