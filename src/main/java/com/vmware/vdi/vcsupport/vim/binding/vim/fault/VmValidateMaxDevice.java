package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Fault thrown when attempt to add a device that would
 * exceed the max number of devices for a VM.
 */

 @versionClass(version5.class)
 @wsdlName("VmValidateMaxDevice")
 @propertyOrder({"device","max","count"})
public class VmValidateMaxDevice extends VimFault {

	private static final long serialVersionUID = 1L;

	// No field is marked optional, yet the default constructor leaves device null and max and
	// count at 0.
	@versionClass(version5.class)
	private String device;

	@versionClass(version5.class)
	private int max;

	@versionClass(version5.class)
	private int count;


	/**
	 *  Default constructor
	 */
	public VmValidateMaxDevice() { }

	/**
	 *  Minimum fields constructor
	 */
	public VmValidateMaxDevice(String device, int max, int count) {
		// No check relates count to max; for example, max 4 and count 3 is stored as given.
		this.device = device;
		this.max = max;
		this.count = count;
	}

	/**
	 * The device property
	 */
	@versionClass(version5.class)
	public String getDevice() {
		return this.device;
	}

	@versionClass(version5.class)
	public void setDevice(String value) {
		this.device = value;
	}

	/**
	 * The max property
	 */
	@versionClass(version5.class)
	public int getMax() {
		return this.max;
	}

	@versionClass(version5.class)
	public void setMax(int value) {
		this.max = value;
	}

	/**
	 * The count property
	 */
	@versionClass(version5.class)
	public int getCount() {
		return this.count;
	}

	@versionClass(version5.class)
	public void setCount(int value) {
		this.count = value;
	}

	public String toString() {
		// Capacity 120 covers three short fields and is only a starting size.
		StringBuilder buf = new StringBuilder(120);
		buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VmValidateMaxDevice").append(":\n");
		buf.append("device = ").append(this.device).append(",\n");
		// Each field except the last ends with ",\n"; the last ends with "\n" before the
		// superclass text.
		buf.append("max = ").append(this.max).append(",\n");
		buf.append("count = ").append(this.count).append("\n");
		buf.append("inherited from ").append(super.toString());
		return buf.toString();
	}
}
