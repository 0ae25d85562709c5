package com.vmware.vim.constants.vim.vm;

/**
 * Property paths of the VirtualMachineProvisioningPolicyFilePolicy data object.
 */
public final class PROVISIONING_POLICY_FILE_POLICY {
	/**
	 * Name of the vSphere type.
	 */
	public static final String NS_TYPE_ = "vim25:VirtualMachineProvisioningPolicyFilePolicy";

	/**
	 * Name of the XML type.
	 */
	public static final String TYPE_ = "VirtualMachineProvisioningPolicyFilePolicy";

	/**
	 * Constructor.
	 * @param path      Base PropertyPath
	 */
	public PROVISIONING_POLICY_FILE_POLICY(String path) {
		this.DYNAMIC_TYPE = path+".dynamicType";
		this.FILE_TYPE = path+".fileType";
		// This is the same PROVISIONING_POLICY_POLICY type used under configPolicy, and only the
		// prefix differs: "p.filePolicy.policy.action" versus "p.configPolicy.policy.action".
		this.POLICY = path+".policy";
		this.POLICY_LENGTH_ = path+".policy._length";
		this.POLICY_LENGTH_PC = path+".policy.length";
		// Construction stops along this branch, because PROVISIONING_POLICY_POLICY builds no
		// nested objects of its own.
		this.POLICY_ = new PROVISIONING_POLICY_POLICY(path+".policy");
	}

	/**
	 * The name of the data object type as defined by the binding information.
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Path of the fileType property.
	 */
	public final String FILE_TYPE;

	/**
	 * Path of the policy property.
	 */
	public final String POLICY;

	/**
	 * Length of unbounded property {@link #POLICY} 
	 */
	public final String POLICY_LENGTH_;

	/**
	 * Length of unbounded property {@link #POLICY} 
	 */
	public final String POLICY_LENGTH_PC;

	/**
	 * Nested property paths of the policy property.
	 */
	public final PROVISIONING_POLICY_POLICY POLICY_;
}
