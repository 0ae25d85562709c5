package com.vmware.vim.constants.vim.vm;

/**
 * Property paths of the VirtualMachineProvisioningPolicyPolicy data object.
 */
public final class PROVISIONING_POLICY_POLICY {
	/**
	 * Name of the vSphere type.
	 */
	public static final String NS_TYPE_ = "vim25:VirtualMachineProvisioningPolicyPolicy";

	/**
	 * Name of the XML type.
	 */
	public static final String TYPE_ = "VirtualMachineProvisioningPolicyPolicy";

	/**
	 * Constructor.
	 * @param path      Base PropertyPath
	 */
	public PROVISIONING_POLICY_POLICY(String path) {
		// This class holds only plain path strings and builds no nested objects, so it ends every
		// chain of construction that reaches it from PROVISIONING_POLICY. With base "q", ACTION is
		// "q.action" and FAIL_ON_ERROR is "q.failOnError".
		this.DYNAMIC_TYPE = path+".dynamicType";
		this.OP_TYPE = path+".opType";
		this.POWER_STATE = path+".powerState";
		this.CHANGE_HOST = path+".changeHost";
		this.CHANGE_STORAGE = path+".changeStorage";
		this.CHANGE_DATACENTER = path+".changeDatacenter";
		this.ACTION = path+".action";
		this.FAIL_ON_ERROR = path+".failOnError";
	}

	/**
	 * The name of the data object type as defined by the binding information.
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Path of the opType property.
	 */
	public final String OP_TYPE;

	/**
	 * Path of the powerState property.
	 */
	public final String POWER_STATE;

	/**
	 * Path of the changeHost property.
	 */
	public final String CHANGE_HOST;

	/**
	 * Path of the changeStorage property.
	 */
	public final String CHANGE_STORAGE;

	/**
	 * Path of the changeDatacenter property.
	 */
	public final String CHANGE_DATACENTER;

	/**
	 * Path of the action property.
	 */
	public final String ACTION;

	/**
	 * Path of the failOnError property.
	 */
	public final String FAIL_ON_ERROR;
}
