package com.vmware.vim.constants.vim.vm;

/**
 * Property paths of the VirtualMachineProvisioningPolicy data object.
 */
public final class PROVISIONING_POLICY {
	/**
	 * Name of the vSphere type.
	 */
	public static final String NS_TYPE_ = "vim25:VirtualMachineProvisioningPolicy";

	/**
	 * Name of the XML type.
	 */
	public static final String TYPE_ = "VirtualMachineProvisioningPolicy";

	/**
	 * Constructor.
	 * @param path      Base PropertyPath
	 */
	public PROVISIONING_POLICY(String path) {
		// Every path is the base path plus a dot and the property name; with base "p", this gives
		// "p.dynamicType". A null base gives "null.dynamicType" and an empty base gives
		// ".dynamicType", with no exception.
		this.DYNAMIC_TYPE = path+".dynamicType";
		this.CONFIG_POLICY = path+".configPolicy";
		// Both the "._length" and ".length" forms are built for the same array property.
		this.CONFIG_POLICY_LENGTH_ = path+".configPolicy._length";
		this.CONFIG_POLICY_LENGTH_PC = path+".configPolicy.length";
		// This gets the same prefix as CONFIG_POLICY, so its nested paths extend it, e.g.
		// "p.configPolicy.policy".
		this.CONFIG_POLICY_ = new PROVISIONING_POLICY_CONFIG_POLICY(path+".configPolicy");
		this.FILE_POLICY = path+".filePolicy";
		this.FILE_POLICY_LENGTH_ = path+".filePolicy._length";
		this.FILE_POLICY_LENGTH_PC = path+".filePolicy.length";
		this.FILE_POLICY_ = new PROVISIONING_POLICY_FILE_POLICY(path+".filePolicy");
	}

	/**
	 * The name of the data object type as defined by the binding information.
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Path of the configPolicy property.
	 */
	public final String CONFIG_POLICY;

	/**
	 * Length of unbounded property {@link #CONFIG_POLICY} 
	 */
	public final String CONFIG_POLICY_LENGTH_;

	/**
	 * Length of unbounded property {@link #CONFIG_POLICY} 
	 */
	public final String CONFIG_POLICY_LENGTH_PC;

	/**
	 * Nested property paths of the configPolicy property.
	 */
	public final PROVISIONING_POLICY_CONFIG_POLICY CONFIG_POLICY_;

	/**
	 * Path of the filePolicy property.
	 */
	public final String FILE_POLICY;

	/**
	 * Length of unbounded property {@link #FILE_POLICY} 
	 */
	public final String FILE_POLICY_LENGTH_;

	/**
	 * Length of unbounded property {@link #FILE_POLICY} 
	 */
	public final String FILE_POLICY_LENGTH_PC;

	/**
	 * Nested property paths of the filePolicy property.
	 */
	public final PROVISIONING_POLICY_FILE_POLICY FILE_POLICY_;
}
