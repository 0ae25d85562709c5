package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Device configuration specified is invalid. deviceIndex refers to 
 * the index in the DeviceSpec of the device being configured.
 */
@versionClass(version2.class)
@wsdlName("InvalidDeviceSpec")
@propertyOrder({"deviceIndex"})
public class InvalidDeviceSpec extends InvalidVmConfig
{
	private static final long serialVersionUID = 1L;
	// This is a primitive int and is not @optional, so it always has a value. The default
	// constructor leaves it at 0, which cannot be told apart from an index pointing at the first
	// device.
	@versionClass(version2.class)
	private int deviceIndex;
	
	/**
	 * Default constructor, does nothing
	 */
	public InvalidDeviceSpec()
	{}
	
	/**
	 * Creates a new InvalidDeviceSpec with the given values
	 * @param msg local message
	 * @param deviceIndex index in the device spec of the device
	 */
	public InvalidDeviceSpec(String msg, int deviceIndex)
	{
		super(msg);
		this.deviceIndex = deviceIndex;
	}
	
	/**
	 * Returns the index of the device in the device spec.
	 * @return index
	 */
	@versionClass(version2.class)
	public int getDeviceIndex()
	{
		return this.deviceIndex;
	}
	
	/**
	 * Sets the index of the device in the device spec.
	 * @param deviceIndex index
	 */
	@versionClass(version2.class)
	public void setDeviceIndex(int deviceIndex)
	{
		this.deviceIndex = deviceIndex;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// Each level adds its own block and then appends super.toString(), so the output runs from
		// this class up to the root.
		StringBuilder sb = new StringBuilder(40);
		sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidDeviceSpec");
		sb.append(":\n");
		sb.append("deviceIndex = "); sb.append(this.deviceIndex);
		sb.append("\ninherited from ");
		sb.append(super.toString());
		return sb.toString();
	}
}
