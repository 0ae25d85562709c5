package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The host that is targeted by this operation is in a state to 
 * which this operation cannot be applied.
 */
@versionClass(version2.class)
@wsdlName("InvalidHostState")
@propertyOrder({"host"})
public class InvalidHostState extends InvalidState
{
	private static final long serialVersionUID = 1L;
	// This field is @optional, so null means no host was named. toString handles that case before
	// dereferencing host.
	@managedObjectType("com.vmware.vim.binding.vim.HostSystem")
	@optional
	@versionClass(version2.class)
	private ManagedObjectReference host;
	
	/**
	 * Default constructor, does nothing
	 */
	public InvalidHostState()
	{}
	
	/**
	 * Creates a new InvalidHostState with the given values
	 * @param host the host
	 */
	public InvalidHostState(ManagedObjectReference host)
	{
		// Only the host is set. The InvalidState no-argument constructor runs implicitly, so no
		// message is passed.
		this.host = host;
	}

	/**
	 * The specified host.
	 * @return host
	 * @see com.vmware.vim.binding.vim.HostSystem
	 */
	@managedObjectType("com.vmware.vim.binding.vim.HostSystem")
	@optional
	@versionClass(version2.class)
	public ManagedObjectReference getHost()
	{
		return this.host;
	}

	/**
	 * The specified host.
	 * @param host the host
	 * @see com.vmware.vim.binding.vim.HostSystem
	 */
	@managedObjectType("com.vmware.vim.binding.vim.HostSystem")
	@optional
	@versionClass(version2.class)
	public void setHost(ManagedObjectReference host)
	{
		this.host = host;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder(40);
		sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidHostState");
		sb.append(":\n");
		sb.append("host = "); 
		// The null check is needed because getClass() and hashCode() would throw on a null host. A
		// hashCode of 4096 prints "@1000".
		if (this.host == null)
			sb.append("null");
		else
		{
			sb.append(this.host.getClass().getName());
			sb.append("@");
			sb.append(Integer.toHexString(this.host.hashCode()));
		}
		sb.append("\ninherited from ");
		sb.append(super.toString());
		return sb.toString();
	}
}
