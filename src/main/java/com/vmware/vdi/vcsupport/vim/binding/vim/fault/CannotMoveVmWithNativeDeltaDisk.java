/*
 * Declares a MigrationFault subtype bound to the WSDL type name CannotMoveVmWithNativeDeltaDisk
 * under the version7 tag; it carries no fields of its own.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("CannotMoveVmWithNativeDeltaDisk")
public class CannotMoveVmWithNativeDeltaDisk extends MigrationFault {
	private static final long serialVersionUID = 1L;

	/**
	 * The result is the fully qualified class name and a colon, then the superclass's text after a
	 * blank line.
	 */
	public String toString() {
	    StringBuilder buf = new StringBuilder(0);
		buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.CannotMoveVmWithNativeDeltaDisk").append(":\n");
		buf.append("\ninherited from ").append(super.toString());
		return buf.toString();
	}
}
