/*
 * A fault type with no fields of its own under InvalidCAMServer. Its two-argument constructor
 * hands the error code and message straight to the parent, and toString puts its own name above
 * the parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("CAMServerRefusedConnection")

public class CAMServerRefusedConnection extends InvalidCAMServer {

	private static final long serialVersionUID = 1L;

	public CAMServerRefusedConnection() {}

	public CAMServerRefusedConnection(
		Integer errCode, 
		String msg
	) {
		// errCode is a boxed Integer, so a null code reaches the parent unchanged.
		super(errCode, msg);
	}

	public String toString() {
		StringBuilder builder = new StringBuilder(0);
		
		builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.CAMServerRefusedConnection");
		builder.append(":\n");
		
		builder.append("\ninherited from ");
		builder.append(super.toString());
		
		return builder.toString();
	}
}
