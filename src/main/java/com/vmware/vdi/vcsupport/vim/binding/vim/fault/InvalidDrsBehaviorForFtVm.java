package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The DRS behavior selected for the specified virtual machine is not allowed 
 * when the virtual machine is Fault Tolerant.
 */
@versionClass(version5.class)
@wsdlName("InvalidDrsBehaviorForFtVm")
@propertyOrder({"vm","vmName"})
public class InvalidDrsBehaviorForFtVm extends InvalidArgument
{
	// Kept at 1L. Changing it breaks deserialization of instances serialized earlier.
	private static final long serialVersionUID = 1L;

	// This is a reference to a VirtualMachine, not the machine's data. Only the reference object
	// itself is stored.
	@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
	@versionClass(version5.class)
	private ManagedObjectReference vm;
	
	@versionClass(version5.class)
	private String vmName;
	
	/**
	 * Default constructor, does nothing
	 */
	public InvalidDrsBehaviorForFtVm()
	{}
	
	/**
	 * Creates a new InvalidDrsBehaviorForFtVm with the given values
	 * @param msg localized message
	 * @param vm the affected virtual machine
	 * @param vmName display name of the virtual machine
	 */
	public InvalidDrsBehaviorForFtVm(String msg, ManagedObjectReference vm, String vmName)
	{
		// InvalidArgument keeps the message. This class adds only the machine reference and its
		// display name.
		super(msg);
		this.vm = vm;
		this.vmName = vmName;
	}

	/**
	 * The affected virtual machine.
	 * @return virtual machine
	 * @see com.vmware.vim.binding.vim.VirtualMachine
	 */
	@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
	@versionClass(version5.class)
	public ManagedObjectReference getVm()
	{
		return this.vm;
	}

	/**
	 * The affected virtual machine.
	 * @param vm virtual machine
	 * @see com.vmware.vim.binding.vim.VirtualMachine
	 */
	@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
	@versionClass(version5.class)
	public void setVm(ManagedObjectReference vm)
	{
		this.vm = vm;
	}

	/**
	 * Display name of the virtual machine.
	 * @return display name
	 */
	@versionClass(version5.class)
	public String getVmName()
	{
		return this.vmName;
	}

	/**
	 * Display name of the virtual machine.
	 * @param vmName display name
	 */
	@versionClass(version5.class)
	public void setVmName(String vmName)
	{
		this.vmName = vmName;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder(80);
		sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidDrsBehaviorForFtVm");
		sb.append(":\n");
		// vm prints as its class name plus hex hash code, not through its own toString. A hashCode
		// of 255 prints "@ff". A negative one such as -1 prints "@ffffffff".
		sb.append("vm = ");
		if (this.vm == null)
			sb.append("null");
		else
		{
			sb.append(this.vm.getClass().getName());
			sb.append("@");
			sb.append(Integer.toHexString(this.vm.hashCode()));
		}
		sb.append(",\n");
		// vmName is appended directly, so a null name prints as "null".
		sb.append("vmName = "); sb.append(this.vmName);
		sb.append("\ninherited from ");
		sb.append(super.toString());
		return sb.toString();
	}
}
