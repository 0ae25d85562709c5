package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is thrown when a FaultTolerance operation (like Enable 
 * FaultTolerance on a VM or power On a FaultTolerance-enabled VM) 
 * is disallowed because the Host in question already has too many
 * FaultTolerance VMs running on it.
 */
@versionClass(version6.class)
@wsdlName("VmFaultToleranceTooManyVMsOnHost")
@propertyOrder({"hostName","maxNumFtVms"})
public class VmFaultToleranceTooManyVMsOnHost extends InsufficientResourcesFault {

	private static final long serialVersionUID = 1L;

	// Optional, so null means the host name is unset.
	@optional
	@versionClass(version6.class)
	private String hostName;

	// A plain int with no optional marker cannot be unset and reads 0 after the default
	// constructor.
	@versionClass(version6.class)
	private int maxNumFtVms;


	/**
	 *  Default constructor
	 */
	public VmFaultToleranceTooManyVMsOnHost() { }

	/**
	 *  Minimum fields constructor
	 */
	public VmFaultToleranceTooManyVMsOnHost(String hostName, int maxNumFtVms) {
		// No range check is made, so a zero or negative maxNumFtVms is stored as given.
		this.hostName = hostName;
		this.maxNumFtVms = maxNumFtVms;
	}

	/**
	 * Name of the host 
	 */
	@optional
	@versionClass(version6.class)
	public String getHostName() {
		return this.hostName;
	}

	@optional
	@versionClass(version6.class)
	public void setHostName(String value) {
		this.hostName = value;
	}

	/**
	 * No: of FaultTolerance VMs It can support
	 */
	@versionClass(version6.class)
	public int getMaxNumFtVms() {
		return this.maxNumFtVms;
	}

	@versionClass(version6.class)
	public void setMaxNumFtVms(int value) {
		this.maxNumFtVms = value;
	}

	public String toString() {
		// Capacity 80 is only a starting size; the builder grows as needed.
		StringBuilder buf = new StringBuilder(80);
		buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VmFaultToleranceTooManyVMsOnHost").append(":\n");
		buf.append("hostName = ").append(this.hostName).append(",\n");
		// The int is appended in decimal; for example, 4 prints as "maxNumFtVms = 4".
		buf.append("maxNumFtVms = ").append(this.maxNumFtVms).append("\n");
		buf.append("inherited from ").append(super.toString());
		return buf.toString();
	}
}
