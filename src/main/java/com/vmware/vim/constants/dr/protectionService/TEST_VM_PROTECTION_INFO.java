package com.vmware.vim.constants.dr.protectionService;

import com.vmware.vim.constants.pbm.profile.PROFILE_ID;

/**
 * For each VM that is protected by SRM this object specifies the VM, the
 * Site Recovery Protection Profile, status of the protection as well as
 * any warnings or errors associated with automatically recovering the VM
 * 
 */
public final class TEST_VM_PROTECTION_INFO {

	public static final String NS_TYPE_ = "dr0:DrProtectionServiceTestVmProtectionInfo";
	public static final String TYPE_ = "DrProtectionServiceTestVmProtectionInfo";

	public final java.lang.String DYNAMIC_TYPE;
	public final java.lang.String VM; // [ManagedObjectReference] * Virtual Machine with which this info is associated.
	public final java.lang.String PROFILE_ID; // [PbmProfileId] * Id - PbmProfileId - for a Site Recovery Manager Protection Profile associated with the vm
	/**
	 * Descends into the profile id type under the same "profileId" path as the flat PROFILE_ID
	 * string.
	 */
	public final PROFILE_ID PROFILE_ID_;
	public final java.lang.String PROFILE_NAME; // [String] * Name of the Site Recovery Manager Protection Group that contains the Virtual Machine and that is derived from the Site Recovery Manager Protection Profile referred to by profileId
	public final java.lang.String STATUS; // * Status of the VM's SRM protection validation job, see also ProtectionServiceVmProtectionStatus
	public final java.lang.String WARNING; // optional [LocalizableMessage] * Warning messages associated with the protection job
	/**
	 * WARNING and ERROR are optional arrays with two length spellings each; prefix "t" gives
	 * "t.warning._length" and "t.warning.length".
	 */
	public final java.lang.String WARNING_LENGTH_;
	public final java.lang.String WARNING_LENGTH_PC;
	public final java.lang.String ERROR; // optional [LocalizableMessage] * Error messages associated with the protection job
	public final java.lang.String ERROR_LENGTH_;
	public final java.lang.String ERROR_LENGTH_PC;

	/**
	 * Builds every path from one prefix; prefix "t" makes VM "t.vm" and PROFILE_NAME
	 * "t.profileName".
	 */
	public TEST_VM_PROTECTION_INFO(String prefix) {
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.VM = prefix + ".vm";
		this.PROFILE_ID = prefix + ".profileId";
		this.PROFILE_ID_ = new PROFILE_ID(prefix + ".profileId");
		this.PROFILE_NAME = prefix + ".profileName";
		this.STATUS = prefix + ".status";
		this.WARNING = prefix + ".warning";
		this.WARNING_LENGTH_ = prefix + ".warning._length";
		this.WARNING_LENGTH_PC = prefix + ".warning.length";
		this.ERROR = prefix + ".error";
		this.ERROR_LENGTH_ = prefix + ".error._length";
		this.ERROR_LENGTH_PC = prefix + ".error.length";
	}
}
