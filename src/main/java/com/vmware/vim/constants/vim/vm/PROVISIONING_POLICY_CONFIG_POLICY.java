package com.vmware.vim.constants.vim.vm;

/**
 * Property paths of the VirtualMachineProvisioningPolicyConfigPolicy data object.
 */
public final class PROVISIONING_POLICY_CONFIG_POLICY {
	/**
	 * Name of the vSphere type.
	 */
	public static final String NS_TYPE_ = "vim25:VirtualMachineProvisioningPolicyConfigPolicy";

	/**
	 * Name of the XML type.
	 */
	public static final String TYPE_ = "VirtualMachineProvisioningPolicyConfigPolicy";

	/**
	 * Constructor.
	 * @param path      Base PropertyPath
	 */
	public PROVISIONING_POLICY_CONFIG_POLICY(String path) {
		// Each field is final and assigned exactly once here, so a new field without an assignment
		// in this constructor will not compile.
		this.DYNAMIC_TYPE = path+".dynamicType";
		this.SPEC_PROP_PATH = path+".specPropPath";
		this.SPEC_PROP_PATH_REGEX = path+".specPropPathRegex";
		this.CAPABILITY_SUPPORT_REQUIRED = path+".capabilitySupportRequired";
		// Length paths are built for capabilitySupportRequired, but no nested path object is.
		this.CAPABILITY_SUPPORT_REQUIRED_LENGTH_ = path+".capabilitySupportRequired._length";
		this.CAPABILITY_SUPPORT_REQUIRED_LENGTH_PC = path+".capabilitySupportRequired.length";
		this.POLICY = path+".policy";
		this.POLICY_LENGTH_ = path+".policy._length";
		this.POLICY_LENGTH_PC = path+".policy.length";
		// This is built on every construction, so creating this object also creates a
		// PROVISIONING_POLICY_POLICY. Nested paths contain no array index, e.g. "c.policy.opType".
		this.POLICY_ = new PROVISIONING_POLICY_POLICY(path+".policy");
	}

	/**
	 * The name of the data object type as defined by the binding information.
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Path of the specPropPath property.
	 */
	public final String SPEC_PROP_PATH;

	/**
	 * Path of the specPropPathRegex property.
	 */
	public final String SPEC_PROP_PATH_REGEX;

	/**
	 * Path of the capabilitySupportRequired property.
	 */
	public final String CAPABILITY_SUPPORT_REQUIRED;

	/**
	 * Length of unbounded property {@link #CAPABILITY_SUPPORT_REQUIRED} 
	 */
	public final String CAPABILITY_SUPPORT_REQUIRED_LENGTH_;

	/**
	 * Length of unbounded property {@link #CAPABILITY_SUPPORT_REQUIRED} 
	 */
	public final String CAPABILITY_SUPPORT_REQUIRED_LENGTH_PC;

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
