package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The element specified as the folder is not a folder.
 */
@versionClass(version2.class)
@wsdlName("InvalidFolder")
@propertyOrder({"target"})
public class InvalidFolder extends VimFault
{
	private static final long serialVersionUID = 1L;
	
	// The target is typed as a ManagedEntity, not a Folder, because this fault reports an entity
	// that turned out not to be a folder.
	@managedObjectType("com.vmware.vdi.vcsupport.vim.binding.vim.ManagedEntity")
	@versionClass(version2.class)
	private ManagedObjectReference target;
	
	/**
	 * Default constructor, does nothing
	 */
	public InvalidFolder()
	{}
	
	/**
	 * Creates a new InvalidFolder with the given values
	 * @param target target entity on which the operation is potentially applied
	 */
	public InvalidFolder(ManagedObjectReference target)
	{
		// Only target is set. The VimFault no-argument constructor runs implicitly, so no message
		// is supplied.
		this.target = target;
	}

	/**
	 * Target entity on which the operation is potentially applied
	 * @return the target
	 * @see com.vmware.vdi.vcsupport.vim.binding.vim.ManagedEntity
	 */
	@managedObjectType("com.vmware.vdi.vcsupport.vim.binding.vim.ManagedEntity")
	@versionClass(version2.class)
	public ManagedObjectReference getTarget()
	{
		return this.target;
	}

	/**
	 * Target entity on which the operation is potentially applied
	 * @param target the target
	 * @see com.vmware.vdi.vcsupport.vim.binding.vim.ManagedEntity
	 */
	@managedObjectType("com.vmware.vdi.vcsupport.vim.binding.vim.ManagedEntity")
	@versionClass(version2.class)
	public void setTarget(ManagedObjectReference target)
	{
		this.target = target;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder(40);
		sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidFolder");
		sb.append(":\n");
		sb.append("target = "); 
		// target prints as class name and hex hash code rather than its own text. A null target
		// prints "null", and no comma follows because it is the only field.
		if (this.target == null)
			sb.append("null");
		else
		{
			sb.append(this.target.getClass().getName());
			sb.append("@");
			sb.append(Integer.toHexString(this.target.hashCode()));
		}
		sb.append("\ninherited from ");
		sb.append(super.toString());
		return sb.toString();
	}
}
