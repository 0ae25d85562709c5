package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Common parent of the CPU, memory, failover, agent-VM and host-capacity faults shown. It adds no
 * fields to VimFault.
 */
@versionClass(version2.class)
@wsdlName("InsufficientResourcesFault")
public class InsufficientResourcesFault extends VimFault
 {
	private static final long serialVersionUID = 1L;

	public InsufficientResourcesFault (
	)
	{
	}

	public String toString ()
	{
		StringBuilder resultSB = new StringBuilder(0);
		resultSB.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InsufficientResourcesFault");
		resultSB.append(":\n");
		resultSB.append("\ninherited from ");
		resultSB.append(super.toString());
		return resultSB.toString();
	}
}
