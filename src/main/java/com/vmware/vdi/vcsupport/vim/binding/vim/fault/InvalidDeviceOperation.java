package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The specified device operation is not allowed for the device.
 */
@versionClass(version2.class)
@wsdlName("InvalidDeviceOperation")
@propertyOrder({"badOp","badFileOp"})
public class InvalidDeviceOperation extends InvalidDeviceSpec
{
	// The value is fixed at 1L. Changing it makes Java serialization reject instances that were
	// written with the old value.
	private static final long serialVersionUID = 1L;
	// Both operation fields are @optional, so either may be null. In toString a null one prints as
	// the text "null".
	@optional
	@versionClass(version2.class)
	private VirtualDeviceSpec.Operation badOp;
	@optional
	@versionClass(version2.class)
	private VirtualDeviceSpec.FileOperation badFileOp;
	
	/**
	 * Default constructor, does nothing
	 */
	public InvalidDeviceOperation()
	{}
	
	/**
	 * Creates a new InvalidDeviceOperation with the given values
	 * @param msg localized message
	 * @param deviceIndex index in the device spec of the device
	 * @param badOp the bad operation
	 * @param badFileOp the bad file operation
	 */
	public InvalidDeviceOperation(String msg, int deviceIndex, VirtualDeviceSpec.Operation badOp, VirtualDeviceSpec.FileOperation badFileOp)
	{
		// InvalidDeviceSpec keeps deviceIndex and the message. The index therefore shows up in the
		// inherited part of toString, not in this class's own block.
		super(msg, deviceIndex);
		this.badOp = badOp;
		this.badFileOp = badFileOp;
	}
	
	/**
	 * Returns the operation that is not allowed on the device.
	 * Enumeration of operations is defined in VirtualDeviceSpec.
	 * @return the operation
	 */
	@optional
	@versionClass(version2.class)
	public VirtualDeviceSpec.Operation getBadOp()
	{
		return this.badOp;
	}
	
	/**
	 * Sets the operation that is not allowed on the device.
	 * Enumeration of operations is defined in VirtualDeviceSpec.
	 * @param badOp the operation
	 */
	@optional
	@versionClass(version2.class)
	public void setBadOp(VirtualDeviceSpec.Operation badOp)
	{
		this.badOp = badOp;
	}
	
	/**
	 * Returns the file operation that is not allowed on the device.
	 * This is defined in VirtualDeviceSpec.
	 * @return the file operation
	 */
	@optional
	@versionClass(version2.class)
	public VirtualDeviceSpec.FileOperation getBadFileOp()
	{
		return this.badFileOp;
	}
	
	/**
	 * Sets the file operation that is not allowed on the device.
	 * This is defined in VirtualDeviceSpec.
	 * @param badFileOp the file operation
	 */
	@optional
	@versionClass(version2.class)
	public void setBadFileOp(VirtualDeviceSpec.FileOperation badFileOp)
	{
		this.badFileOp = badFileOp;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// The fields print in the same order as @propertyOrder, then the superclass text follows
		// "inherited from". For example: "badOp = null,\nbadFileOp = null\ninherited from ...".
		StringBuilder sb = new StringBuilder(80);
		sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidDeviceOperation");
		sb.append(":\n");
		sb.append("badOp = "); sb.append(this.badOp);
		sb.append(",\n");
		sb.append("badFileOp = "); sb.append(this.badFileOp);
		sb.append("\ninherited from ");
		sb.append(super.toString());
		return sb.toString();
	}
}
