/*
 * Root-level property names for a ClusterEVCManager object. Unlike the instance-based builders
 * beside it, every member is static, and paths start at the bare property name with no parent
 * prefix. Nested builders for evcState, value and availableField are created once, at class
 * initialization, from those names.
 */
package com.vmware.vim.constants.vim.cluster;

import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_FIELD_DEF;
import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_VALUE;

public final class EVCMANAGER
{
	public static final String EVC_STATE = "evcState";

	/**
	 * Because of this, EVC_STATE_.CURRENT_EVCMODE_KEY resolves to "evcState.currentEVCModeKey".
	 */
	public static final EVCMANAGER_EVCSTATE EVC_STATE_ = new EVCMANAGER_EVCSTATE(EVC_STATE);

	public static final String MANAGED_CLUSTER = "managedCluster";

	public static final String VALUE = "value";

	public static final String VALUE_LENGTH_ = "value._length";

	public static final String VALUE_LENGTH_PC = "value.length";

	public static final CUSTOM_FIELDS_MANAGER_VALUE VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE(VALUE);

	public static final String AVAILABLE_FIELD = "availableField";

	public static final String AVAILABLE_FIELD_LENGTH_ = "availableField._length";

	public static final String AVAILABLE_FIELD_LENGTH_PC = "availableField.length";

	public static final CUSTOM_FIELDS_MANAGER_FIELD_DEF AVAILABLE_FIELD_ = new CUSTOM_FIELDS_MANAGER_FIELD_DEF(AVAILABLE_FIELD);

	public static final String TYPE_ = "ClusterEVCManager";

	public static final String NS_TYPE_ = "vim25:" + TYPE_;

}
