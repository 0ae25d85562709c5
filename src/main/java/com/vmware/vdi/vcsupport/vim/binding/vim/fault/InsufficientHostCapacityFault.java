/*
 * Represents a resource fault that can name the host that lacked capacity, through a single
 * managed-object reference tied to a host managed-object type. The constructor and setter store
 * the reference unchanged, and the getter returns it. toString prints the host and then the
 * superclass's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("InsufficientHostCapacityFault")
@propertyOrder("host")
public class InsufficientHostCapacityFault extends InsufficientResourcesFault
 {
	private static final long serialVersionUID = 1L;
	/**
	 * Marked optional, so a null host is a valid state; toString handles that case explicitly.
	 */
	@managedObjectType("com.vmware.vim.binding.vim.HostSystem")
	@optional
	@versionClass(version2.class)
	private ManagedObjectReference host ;

	public InsufficientHostCapacityFault (
	)
	{
	}
	public InsufficientHostCapacityFault (
		final ManagedObjectReference host 
	)
	{
		this.host = host ;
	}

	@managedObjectType("com.vmware.vim.binding.vim.HostSystem")
	@optional
	@versionClass(version2.class)
	public ManagedObjectReference getHost (
	)
	{
		return this . host ;
	}
	@managedObjectType("com.vmware.vim.binding.vim.HostSystem")
	@optional
	@versionClass(version2.class)
	public void setHost (
		final ManagedObjectReference host 
	)
	{
		this . host = host ;
	}

	/**
	 * The host prints as class name, "@", and hex hash code, or as "null" when absent, followed by
	 * the inherited fault text.
	 */
	public String toString ()
	{
		StringBuilder resultSB = new StringBuilder(40);
		resultSB.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InsufficientHostCapacityFault");
		resultSB.append(":\n");
		resultSB.append("host = ");
		if (null == this . host)
		{
			resultSB.append("null");
		}
		else
		{
			resultSB.append(this . host.getClass().getName());
			resultSB.append("@");
			resultSB.append(Integer.toHexString(this . host.hashCode()));
		}
		// No ",\n" separator comes first because host is the only field printed.
		resultSB.append("\ninherited from ");
		resultSB.append(super.toString());
		return resultSB.toString();
	}
}
