package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("InsufficientPerCpuCapacity")
public class InsufficientPerCpuCapacity extends InsufficientHostCapacityFault
 {
	private static final long serialVersionUID = 1L;

	public InsufficientPerCpuCapacity (
	)
	{
	}
	/**
	 * Only host is held, by InsufficientHostCapacityFault. This class adds no fields, so toString
	 * shows host only in the inherited part.
	 */
	public InsufficientPerCpuCapacity (
		final ManagedObjectReference host 
	)
	{
		super(host); 
	}

	public String toString ()
	{
		StringBuilder resultSB = new StringBuilder(0);
		resultSB.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InsufficientPerCpuCapacity");
		resultSB.append(":\n");
		resultSB.append("\ninherited from ");
		resultSB.append(super.toString());
		return resultSB.toString();
	}
}
