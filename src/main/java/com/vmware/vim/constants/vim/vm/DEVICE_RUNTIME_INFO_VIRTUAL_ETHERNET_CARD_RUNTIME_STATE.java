/*
 * Builds the dotted paths of a VirtualMachineDeviceRuntimeInfoVirtualEthernetCardRuntimeState
 * under one prefix. The vmDirectPathGen2 and uptv2 groups each have an active path and two reason
 * arrays, and each of those arrays carries a path plus "._length" and ".length" variants.
 * featureRequirement is the only property that also gets a nested helper. Each field is set once
 * in the constructor and never changes.
 */
package com.vmware.vim.constants.vim.vm;

public final class DEVICE_RUNTIME_INFO_VIRTUAL_ETHERNET_CARD_RUNTIME_STATE {
	public static final String NS_TYPE_ = "vim25:VirtualMachineDeviceRuntimeInfoVirtualEthernetCardRuntimeState";
	public static final String TYPE_ = "VirtualMachineDeviceRuntimeInfoVirtualEthernetCardRuntimeState";

	public final String DYNAMIC_TYPE;
	/**
	 * Field names drop the camel-case boundary around the digit, so GEN2ACTIVE maps to
	 * "vmDirectPathGen2Active"; when searching for a property, go by the assigned string rather
	 * than the field name.
	 */
	public final String VM_DIRECT_PATH_GEN2ACTIVE;
	public final String VM_DIRECT_PATH_GEN2INACTIVE_REASON_VM;
	public final String VM_DIRECT_PATH_GEN2INACTIVE_REASON_VM_LENGTH_;
	public final String VM_DIRECT_PATH_GEN2INACTIVE_REASON_VM_LENGTH_PC;
	public final String VM_DIRECT_PATH_GEN2INACTIVE_REASON_OTHER;
	public final String VM_DIRECT_PATH_GEN2INACTIVE_REASON_OTHER_LENGTH_;
	public final String VM_DIRECT_PATH_GEN2INACTIVE_REASON_OTHER_LENGTH_PC;
	/**
	 * Unlike the Vm and Other reasons, the extended reason has no length paths here.
	 */
	public final String VM_DIRECT_PATH_GEN2INACTIVE_REASON_EXTENDED;
	public final String UPTV2ACTIVE;
	public final String UPTV2INACTIVE_REASON_VM;
	public final String UPTV2INACTIVE_REASON_VM_LENGTH_;
	public final String UPTV2INACTIVE_REASON_VM_LENGTH_PC;
	public final String UPTV2INACTIVE_REASON_OTHER;
	public final String UPTV2INACTIVE_REASON_OTHER_LENGTH_;
	public final String UPTV2INACTIVE_REASON_OTHER_LENGTH_PC;
	public final String RESERVATION_STATUS;
	public final String ATTACHMENT_STATUS;
	public final String FEATURE_REQUIREMENT;
	public final String FEATURE_REQUIREMENT_LENGTH_;
	public final String FEATURE_REQUIREMENT_LENGTH_PC;
	/**
	 * FEATURE_REQUIREMENT_ shares its name with the String field FEATURE_REQUIREMENT; only the
	 * trailing underscore separates the helper from the path string.
	 */
	public final FEATURE_REQUIREMENT FEATURE_REQUIREMENT_;

	public DEVICE_RUNTIME_INFO_VIRTUAL_ETHERNET_CARD_RUNTIME_STATE(String prefix_) {
		DYNAMIC_TYPE = prefix_ + ".dynamicType";
		VM_DIRECT_PATH_GEN2ACTIVE = prefix_ + ".vmDirectPathGen2Active";
		VM_DIRECT_PATH_GEN2INACTIVE_REASON_VM = prefix_ + ".vmDirectPathGen2InactiveReasonVm";
		VM_DIRECT_PATH_GEN2INACTIVE_REASON_VM_LENGTH_ = prefix_ + ".vmDirectPathGen2InactiveReasonVm._length";
		VM_DIRECT_PATH_GEN2INACTIVE_REASON_VM_LENGTH_PC = prefix_ + ".vmDirectPathGen2InactiveReasonVm.length";
		VM_DIRECT_PATH_GEN2INACTIVE_REASON_OTHER = prefix_ + ".vmDirectPathGen2InactiveReasonOther";
		VM_DIRECT_PATH_GEN2INACTIVE_REASON_OTHER_LENGTH_ = prefix_ + ".vmDirectPathGen2InactiveReasonOther._length";
		VM_DIRECT_PATH_GEN2INACTIVE_REASON_OTHER_LENGTH_PC = prefix_ + ".vmDirectPathGen2InactiveReasonOther.length";
		VM_DIRECT_PATH_GEN2INACTIVE_REASON_EXTENDED = prefix_ + ".vmDirectPathGen2InactiveReasonExtended";
		UPTV2ACTIVE = prefix_ + ".uptv2Active";
		UPTV2INACTIVE_REASON_VM = prefix_ + ".uptv2InactiveReasonVm";
		UPTV2INACTIVE_REASON_VM_LENGTH_ = prefix_ + ".uptv2InactiveReasonVm._length";
		UPTV2INACTIVE_REASON_VM_LENGTH_PC = prefix_ + ".uptv2InactiveReasonVm.length";
		UPTV2INACTIVE_REASON_OTHER = prefix_ + ".uptv2InactiveReasonOther";
		UPTV2INACTIVE_REASON_OTHER_LENGTH_ = prefix_ + ".uptv2InactiveReasonOther._length";
		UPTV2INACTIVE_REASON_OTHER_LENGTH_PC = prefix_ + ".uptv2InactiveReasonOther.length";
		RESERVATION_STATUS = prefix_ + ".reservationStatus";
		ATTACHMENT_STATUS = prefix_ + ".attachmentStatus";
		FEATURE_REQUIREMENT = prefix_ + ".featureRequirement";
		FEATURE_REQUIREMENT_LENGTH_ = prefix_ + ".featureRequirement._length";
		FEATURE_REQUIREMENT_LENGTH_PC = prefix_ + ".featureRequirement.length";
		// The helper is built on "prefix.featureRequirement", so with prefix "e" its paths start
		// with "e.featureRequirement.".
		FEATURE_REQUIREMENT_ = new FEATURE_REQUIREMENT(prefix_ + ".featureRequirement");
	}
}
