package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * FaultTolerance is marked enabled on the VM whose backing is of an
 * unsupported type.
 */
@versionClass(version5.class)
@wsdlName("VmFaultToleranceInvalidFileBacking")
@propertyOrder({"backingType","backingFilename"})
public class VmFaultToleranceInvalidFileBacking extends VmFaultToleranceIssue {

	// Kept at 1 so instances serialized earlier still deserialize; changing it makes those
	// serialized forms fail to load.
	private static final long serialVersionUID = 1L;

	// Both fields are optional and start as null after the default constructor; toString then
	// prints the text "null".
	@optional
	@versionClass(version5.class)
	private String backingType;

	@optional
	@versionClass(version5.class)
	private String backingFilename;


	/**
	 *  Default constructor
	 */
	public VmFaultToleranceInvalidFileBacking() { }

	/**
	 *  Minimum fields constructor
	 */
	public VmFaultToleranceInvalidFileBacking(String backingType, String backingFilename) {
		this.backingType = backingType;
		this.backingFilename = backingFilename;
	}

	/**
	 * The type of backing for device at 'backingFilename' .
	 */
	@optional
	@versionClass(version5.class)
	public String getBackingType() {
		return this.backingType;
	}

	// Accepts any string, including null; nothing ties the value to a DeviceType constant name.
	@optional
	@versionClass(version5.class)
	public void setBackingType(String value) {
		this.backingType = value;
	}

	/**
	 * The filename of the file backing of the device.
	 */
	@optional
	@versionClass(version5.class)
	public String getBackingFilename() {
		return this.backingFilename;
	}

	@optional
	@versionClass(version5.class)
	public void setBackingFilename(String value) {
		this.backingFilename = value;
	}
	/**
	 * Device types whose file backing can be reported by this fault.
	 */
	@versionClass(version5.class)
	@wsdlName("VmFaultToleranceInvalidFileBackingDeviceType")
	public enum DeviceType {
		/**
		 * Constant names are lower camel case; renaming one changes the value its name() returns.
		 */
		virtualFloppy, 
		virtualCdrom, 
		virtualSerialPort, 
		virtualParallelPort, 
		virtualDisk, 
	}

	public String toString() {
		// Capacity 80 is only a starting size; the builder grows as needed.
		StringBuilder buf = new StringBuilder(80);
		buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VmFaultToleranceInvalidFileBacking").append(":\n");
		buf.append("backingType = ").append(this.backingType).append(",\n");
		buf.append("backingFilename = ").append(this.backingFilename).append("\n");
		// This class's own fields come first, then the superclass text after "inherited from".
		buf.append("inherited from ").append(super.toString());
		return buf.toString();
	}
}
