/*
 * Declares a MigrationFault subtype bound to the WSDL type name CloneFromSnapshotNotSupported,
 * tagged with version5 from the com.vmware.vim.binding package rather than the vcsupport one; it
 * has no fields, and toString prefixes the class name.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("CloneFromSnapshotNotSupported")
public class CloneFromSnapshotNotSupported extends MigrationFault {
	private static final long serialVersionUID = 1L;

	public String toString() {
	    StringBuilder buf = new StringBuilder(0);
		buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.CloneFromSnapshotNotSupported").append(":\n");
		buf.append("\ninherited from ").append(super.toString());
		return buf.toString();
	}
}
