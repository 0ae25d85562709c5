/*
 * Represents a fault that pairs a reference to a host with an optional array of exceptions, both
 * stored in bean fields whose annotations tie them to a host managed-object type, a version class
 * and the property order host then error. The constructor and setters store values as given, and
 * the getters return them. toString lists both fields and then appends the superclass's own text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("IncompatibleHostForFtSecondary")
@propertyOrder({"host", "error"})
public class IncompatibleHostForFtSecondary extends VmFaultToleranceIssue
 {
	private static final long serialVersionUID = 1L;
	// This is the required half of the pair: unlike error below, it carries no optional marker.
	@managedObjectType("com.vmware.vim.binding.vim.HostSystem")
	@versionClass(version5.class)
	private ManagedObjectReference host ;
	@optional
	@list
	@versionClass(version5.class)
	private Exception[] error ;

	public IncompatibleHostForFtSecondary (
	)
	{
	}
	// Both arguments are stored by reference, so the caller's array and this fault share the same
	// elements.
	public IncompatibleHostForFtSecondary (
		final ManagedObjectReference host ,
		final Exception[] error 
	)
	{
		this.host = host ;
		this.error = error ;
	}

	@managedObjectType("com.vmware.vim.binding.vim.HostSystem")
	@versionClass(version5.class)
	public ManagedObjectReference getHost (
	)
	{
		return this . host ;
	}
	@managedObjectType("com.vmware.vim.binding.vim.HostSystem")
	@versionClass(version5.class)
	public void setHost (
		final ManagedObjectReference host 
	)
	{
		this . host = host ;
	}
	@optional
	@list
	@versionClass(version5.class)
	public Exception[] getError (
	)
	{
		return this . error ;
	}
	@optional
	@list
	@versionClass(version5.class)
	public void setError (
		final Exception[] error 
	)
	{
		this . error = error ;
	}

	// The output has a class-name header, one line per field, and then the superclass text after
	// "inherited from".
	public String toString ()
	{
		// 80 is only an initial capacity; the builder grows if the text runs longer.
		StringBuilder resultSB = new StringBuilder(80);
		resultSB.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.IncompatibleHostForFtSecondary");
		resultSB.append(":\n");
		resultSB.append("host = ");
		if (null == this . host)
		{
			resultSB.append("null");
		}
		else
		{
			// The host prints as its class name, "@", and its hash code in hex (for example, hash
			// 255 gives "ff") rather than through its own toString.
			resultSB.append(this . host.getClass().getName());
			resultSB.append("@");
			resultSB.append(Integer.toHexString(this . host.hashCode()));
		}
		resultSB.append(",\n");
		resultSB.append("error = ");
		// StringBuilder appends an array through String.valueOf, so this prints the array's type
		// and identity, not its exceptions; a null array prints "null".
		resultSB.append(this . error);
		resultSB.append("\ninherited from ");
		resultSB.append(super.toString());
		return resultSB.toString();
	}
}
