/*
 * Records a CPU shortfall as two long amounts, the unreserved capacity and the amount requested,
 * on top of InsufficientResourcesFault. Values come in through the two-argument constructor or the
 * setters, and the getters return them unchanged. toString lists them in the same order as
 * propertyOrder, then appends the parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("InsufficientCpuResourcesFault")
@propertyOrder({"unreserved", "requested"})
public class InsufficientCpuResourcesFault extends InsufficientResourcesFault
 {
	private static final long serialVersionUID = 1L;
	// Both values default to 0 with the no-argument constructor. They are stored without range or
	// ordering checks, so requested may be below unreserved.
	@versionClass(version2.class)
	private long unreserved ;
	@versionClass(version2.class)
	private long requested ;

	public InsufficientCpuResourcesFault (
	)
	{
	}
	// Both parameters are long and positional, so swapping them still compiles but stores each
	// value in the other's field.
	public InsufficientCpuResourcesFault (
		final long unreserved ,
		final long requested 
	)
	{
		this.unreserved = unreserved ;
		this.requested = requested ;
	}

	@versionClass(version2.class)
	public long getUnreserved (
	)
	{
		return this . unreserved ;
	}
	@versionClass(version2.class)
	public void setUnreserved (
		final long unreserved 
	)
	{
		this . unreserved = unreserved ;
	}
	@versionClass(version2.class)
	public long getRequested (
	)
	{
		return this . requested ;
	}
	@versionClass(version2.class)
	public void setRequested (
		final long requested 
	)
	{
		this . requested = requested ;
	}

	public String toString ()
	{
		// For unreserved 500 and requested 800, the text is "unreserved = 500,\nrequested = 800"
		// before the inherited part.
		StringBuilder resultSB = new StringBuilder(80);
		// The full class name is written as a literal, so it does not follow a rename or move of
		// the class.
		resultSB.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InsufficientCpuResourcesFault");
		resultSB.append(":\n");
		resultSB.append("unreserved = ");
		resultSB.append(this . unreserved);
		resultSB.append(",\n");
		resultSB.append("requested = ");
		resultSB.append(this . requested);
		// The last field ends with a newline, not a comma, before the parent's text.
		resultSB.append("\ninherited from ");
		resultSB.append(super.toString());
		return resultSB.toString();
	}
}
