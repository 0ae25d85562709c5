package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is thrown when an operation would result in a state that violates VMWare
 * FaultTolerance invariants that a Primary VM and its corresponding Secondary VM
 * should be on hosts required by VM Host AffinityRule
 */
@versionClass(version6.class)
@wsdlName("VmHostAffinityRuleViolation")
@propertyOrder({"vmName","hostName"})
public class VmHostAffinityRuleViolation extends VmConfigFault {

	private static final long serialVersionUID = 1L;

	// Neither field is marked optional, yet both start as null after the default constructor.
	@versionClass(version6.class)
	private String vmName;

	@versionClass(version6.class)
	private String hostName;


	/**
	 *  Default constructor
	 */
	public VmHostAffinityRuleViolation() { }

	/**
	 *  Minimum fields constructor
	 */
	public VmHostAffinityRuleViolation(String vmName, String hostName) {
		// Values are stored without null or empty checks.
		this.vmName = vmName;
		this.hostName = hostName;
	}

	/**
	 * The vmName property
	 * Name of the VM
	 */
	@versionClass(version6.class)
	public String getVmName() {
		return this.vmName;
	}

	@versionClass(version6.class)
	public void setVmName(String value) {
		this.vmName = value;
	}

	/**
	 * The hostName property
	 * Name of the Host on which this VM vmName is not compliant to Affinity Rule
	 */
	@versionClass(version6.class)
	public String getHostName() {
		return this.hostName;
	}

	@versionClass(version6.class)
	public void setHostName(String value) {
		this.hostName = value;
	}

	public String toString() {
		// Capacity 80 is only a starting size; longer names simply grow the builder.
		StringBuilder buf = new StringBuilder(80);
		buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VmHostAffinityRuleViolation").append(":\n");
		buf.append("vmName = ").append(this.vmName).append(",\n");
		buf.append("hostName = ").append(this.hostName).append("\n");
		// Printing vmName before hostName follows the propertyOrder list.
		buf.append("inherited from ").append(super.toString());
		return buf.toString();
	}
}
