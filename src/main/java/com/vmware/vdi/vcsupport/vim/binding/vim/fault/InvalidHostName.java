package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The name of the host is invalid.
 */
@versionClass(version6.class)
@wsdlName("InvalidHostName")
public class InvalidHostName extends HostConfigFault
{
	private static final long serialVersionUID = 1L;

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// There are no fields here. The output is the class name, a blank line, then the
		// HostConfigFault text.
		StringBuilder sb = new StringBuilder(0);
		sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidHostName");
		sb.append(":\n");
		sb.append("\ninherited from ");
		sb.append(super.toString());
		return sb.toString();
	}
}
