package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_FIELD_DEF;
import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_VALUE;

/**
 * These paths are static and relative to the backup agent itself. The nested VALUE_ and
 * AVAILABLE_FIELD_ instances are built once, at class load, with the roots "value" and
 * "availableField". Their paths therefore begin with those roots.
 */
@SuppressWarnings("unused")
public final class BACKUP_AGENT {

	/**
	 * This is TYPE_ with the vim25 prefix. Change the two together.
	 */
	public static final String NS_TYPE_ = "vim25:VirtualMachineBackupAgent";

	public static final String TYPE_ = "VirtualMachineBackupAgent";

	/**
	 * Values of the custom fields registered for this backup agent
	 */
	public static final String VALUE = "value";

	/**
	 * Values of the custom fields registered for this backup agent
	 */
	public static final String VALUE_LENGTH_ = "value._length";

	/**
	 * Values of the custom fields registered for this backup agent
	 */
	public static final String VALUE_LENGTH_PC = "value.length";
	/**
	 * Values of the custom fields registered for this backup agent
	 */
	public static final CUSTOM_FIELDS_MANAGER_VALUE VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE("value");

	/**
	 * Definition of custom fields that have been registered for this backup agent,  but have not yet been set  for associated virtual machines.  This list will grow as you set custom fields for virtual machines.
	 */
	public static final String AVAILABLE_FIELD = "availableField";

	/**
	 * Definition of custom fields that have been registered for this backup agent,  but have not yet been set  for associated virtual machines.  This list will grow as you set custom fields for virtual machines.
	 */
	public static final String AVAILABLE_FIELD_LENGTH_ = "availableField._length";

	/**
	 * Definition of custom fields that have been registered for this backup agent,  but have not yet been set  for associated virtual machines.  This list will grow as you set custom fields for virtual machines.
	 */
	public static final String AVAILABLE_FIELD_LENGTH_PC = "availableField.length";
	/**
	 * Definition of custom fields that have been registered for this backup agent,  but have not yet been set  for associated virtual machines.  This list will grow as you set custom fields for virtual machines.
	 */
	public static final CUSTOM_FIELDS_MANAGER_FIELD_DEF AVAILABLE_FIELD_ = new CUSTOM_FIELDS_MANAGER_FIELD_DEF("availableField");
}
