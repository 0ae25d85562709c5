package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The specified event is invalid or cannot be found.
 */
@versionClass(version2.class)
@wsdlName("InvalidEvent")
public class InvalidEvent extends VimFault
{
	private static final long serialVersionUID = 1L;
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// There are no fields, so this adds only the class name header before the VimFault text,
		// e.g. "...InvalidEvent:\n\ninherited from ...".
		StringBuilder sb = new StringBuilder(0);
		sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidEvent");
		sb.append(":\n");
		sb.append("\ninherited from ");
		sb.append(super.toString());
		return sb.toString();
	}
}
