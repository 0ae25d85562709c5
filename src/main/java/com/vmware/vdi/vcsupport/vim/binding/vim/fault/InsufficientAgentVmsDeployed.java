/*
 * Records that a host has fewer agent VMs than required: a host name plus required and current
 * counts, kept in that property order. The constructors and setters store values unchanged, and
 * the getters return them. toString lists the three fields and then the inherited fault text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("InsufficientAgentVmsDeployed")
@propertyOrder({"hostName", "requiredNumAgentVms", "currentNumAgentVms"})
public class InsufficientAgentVmsDeployed extends InsufficientResourcesFault
 {
	private static final long serialVersionUID = 1L;
	@versionClass(version7.class)
	private String hostName ;
	// Both counts are primitive ints, so the no-argument constructor leaves them at 0 rather than
	// null, and neither field is marked optional.
	@versionClass(version7.class)
	private int requiredNumAgentVms ;
	@versionClass(version7.class)
	private int currentNumAgentVms ;

	public InsufficientAgentVmsDeployed (
	)
	{
	}
	// The counts are taken as given, with no comparison between them; for example, required 3 and
	// current 5 would be stored as is.
	public InsufficientAgentVmsDeployed (
		final String hostName ,
		final int requiredNumAgentVms ,
		final int currentNumAgentVms 
	)
	{
		this.hostName = hostName ;
		this.requiredNumAgentVms = requiredNumAgentVms ;
		this.currentNumAgentVms = currentNumAgentVms ;
	}

	@versionClass(version7.class)
	public String getHostName (
	)
	{
		return this . hostName ;
	}
	@versionClass(version7.class)
	public void setHostName (
		final String hostName 
	)
	{
		this . hostName = hostName ;
	}
	@versionClass(version7.class)
	public int getRequiredNumAgentVms (
	)
	{
		return this . requiredNumAgentVms ;
	}
	@versionClass(version7.class)
	public void setRequiredNumAgentVms (
		final int requiredNumAgentVms 
	)
	{
		this . requiredNumAgentVms = requiredNumAgentVms ;
	}
	@versionClass(version7.class)
	public int getCurrentNumAgentVms (
	)
	{
		return this . currentNumAgentVms ;
	}
	@versionClass(version7.class)
	public void setCurrentNumAgentVms (
		final int currentNumAgentVms 
	)
	{
		this . currentNumAgentVms = currentNumAgentVms ;
	}

	public String toString ()
	{
		// 120 is a starting capacity sized for three fields; longer text makes the builder grow.
		StringBuilder resultSB = new StringBuilder(120);
		resultSB.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InsufficientAgentVmsDeployed");
		resultSB.append(":\n");
		resultSB.append("hostName = ");
		// A null host name appends as the text "null" instead of throwing.
		resultSB.append(this . hostName);
		resultSB.append(",\n");
		resultSB.append("requiredNumAgentVms = ");
		resultSB.append(this . requiredNumAgentVms);
		resultSB.append(",\n");
		resultSB.append("currentNumAgentVms = ");
		// The last field has no trailing ",\n", so the next append begins the inherited section on
		// its own line.
		resultSB.append(this . currentNumAgentVms);
		resultSB.append("\ninherited from ");
		resultSB.append(super.toString());
		return resultSB.toString();
	}
}
