package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("InsufficientHostMemoryCapacityFault")
@propertyOrder({"unreserved", "requested"})
public class InsufficientHostMemoryCapacityFault extends InsufficientHostCapacityFault
 {
	private static final long serialVersionUID = 1L;
	// These fields are separate from those in InsufficientMemoryResourcesFault, because this class
	// extends InsufficientHostCapacityFault. Both default to 0 and are stored without checks.
	@versionClass(version5.class)
	private long unreserved ;
	@versionClass(version5.class)
	private long requested ;

	public InsufficientHostMemoryCapacityFault (
	)
	{
	}
	public InsufficientHostMemoryCapacityFault (
		final ManagedObjectReference host ,
		final long unreserved ,
		final long requested 
	)
	{
		super(host); 
		this.unreserved = unreserved ;
		this.requested = requested ;
	}

	@versionClass(version5.class)
	public long getUnreserved (
	)
	{
		return this . unreserved ;
	}
	@versionClass(version5.class)
	public void setUnreserved (
		final long unreserved 
	)
	{
		this . unreserved = unreserved ;
	}
	@versionClass(version5.class)
	public long getRequested (
	)
	{
		return this . requested ;
	}
	@versionClass(version5.class)
	public void setRequested (
		final long requested 
	)
	{
		this . requested = requested ;
	}

	public String toString ()
	{
		StringBuilder resultSB = new StringBuilder(80);
		resultSB.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InsufficientHostMemoryCapacityFault");
		resultSB.append(":\n");
		resultSB.append("unreserved = ");
		resultSB.append(this . unreserved);
		resultSB.append(",\n");
		resultSB.append("requested = ");
		resultSB.append(this . requested);
		// host appears only in the inherited text that follows. For unreserved 1024 and requested
		// 2048, those numbers print before it.
		resultSB.append("\ninherited from ");
		resultSB.append(super.toString());
		return resultSB.toString();
	}
}
