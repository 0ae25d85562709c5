package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Base class for VMFS mount issues
 */

 @versionClass(version5.class)
 @wsdlName("VmfsMountFault")
 @propertyOrder("uuid")
public class VmfsMountFault extends HostConfigFault {

	private static final long serialVersionUID = 1L;

	/**
	 * Not marked optional, yet the default constructor leaves it null; subclasses set it through
	 * their uuid constructors.
	 */
	@versionClass(version5.class)
	private String uuid;


	/**
	 *  Default constructor
	 */
	public VmfsMountFault() { }

	/**
	 *  Minimum fields constructor
	 */
	public VmfsMountFault(String uuid) {
		// Stored without any null or format check.
		this.uuid = uuid;
	}

	/**
	 * The uuid property
	 */
	@versionClass(version5.class)
	public String getUuid() {
		return this.uuid;
	}

	@versionClass(version5.class)
	public void setUuid(String value) {
		this.uuid = value;
	}

	public String toString() {
		StringBuilder buf = new StringBuilder(40);
		buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VmfsMountFault").append(":\n");
		// Output is the header, then the uuid line, then the superclass text; subclasses print
		// their own header above all of this.
		buf.append("uuid = ").append(this.uuid).append("\n");
		buf.append("inherited from ").append(super.toString());
		return buf.toString();
	}
}
