/*
 * Lists the property paths of a DrStorageArrayManager as static constants rooted at the object
 * itself, so the top-level names carry no prefix. Where a property has structure, a static holder
 * is built from the root name, and that is where the nested classes' prefix chain begins:
 * ARRAY_INFO_.MODEL gives "arrayInfo.model". The class declares no constructor or instance fields,
 * so callers use the static members directly.
 */
package com.vmware.vim.constants.dr.storage;

public final class ARRAY_MANAGER {
	public static final String NS_TYPE_ = "dr0:DrStorageArrayManager";

	public static final String TYPE_ = "DrStorageArrayManager";

	public static final String ADAPTER = "adapter";

	public static final String PARENT_ENTITY = "parentEntity";

	public static final String TASK_IN_PROGRESS = "taskInProgress";

	public static final String TASK_IN_PROGRESS_LENGTH_ = "taskInProgress._length";

	public static final String TASK_IN_PROGRESS_LENGTH_PC = "taskInProgress.length";

	public static final String NAME = "name";

	public static final String PERMISSION = "permission";

	public static final String PERMISSION_LENGTH_ = "permission._length";

	public static final String PERMISSION_LENGTH_PC = "permission.length";

	/**
	 * PERMISSION is a compile-time constant, so this holder's prefix is "permission". The holder
	 * is created once when the class is initialized and is shared by every use.
	 */
	public static final com.vmware.vim.constants.dr.PERMISSION PERMISSION_ = new com.vmware.vim.constants.dr.PERMISSION(
			PERMISSION);

	public static final String ARRAY_INFO = "arrayInfo";

	public static final String ARRAY_INFO_LENGTH_ = "arrayInfo._length";

	public static final String ARRAY_INFO_LENGTH_PC = "arrayInfo.length";

	public static final com.vmware.vim.constants.dr.storage.ARRAY_INFO ARRAY_INFO_ = new com.vmware.vim.constants.dr.storage.ARRAY_INFO(
			ARRAY_INFO);

	/**
	 * ARRAY_PAIR, EFFECTIVE_ROLE and DISABLED_METHOD have only their name and length paths; no
	 * nested holder is built for them here.
	 */
	public static final String ARRAY_PAIR = "arrayPair";

	public static final String ARRAY_PAIR_LENGTH_ = "arrayPair._length";

	public static final String ARRAY_PAIR_LENGTH_PC = "arrayPair.length";

	public static final String CONNECTION_SPEC = "connectionSpec";

	public static final String CONNECTION_SPEC_LENGTH_ = "connectionSpec._length";

	public static final String CONNECTION_SPEC_LENGTH_PC = "connectionSpec.length";

	/**
	 * For example, CONNECTION_SPEC_.ADDRESS_LENGTH_ resolves to "connectionSpec.address._length".
	 */
	public static final com.vmware.vim.constants.dr.storage.ADAPTER_CONNECTION_SPEC CONNECTION_SPEC_ = new com.vmware.vim.constants.dr.storage.ADAPTER_CONNECTION_SPEC(
			CONNECTION_SPEC);

	public static final String EFFECTIVE_ROLE = "effectiveRole";

	public static final String EFFECTIVE_ROLE_LENGTH_ = "effectiveRole._length";

	public static final String EFFECTIVE_ROLE_LENGTH_PC = "effectiveRole.length";

	public static final String ARRAY_DISCOVERY_STATUS = "arrayDiscoveryStatus";

	/**
	 * This property is single-valued, so it has no length paths; its holder's START_TIMESTAMP is
	 * "arrayDiscoveryStatus.startTimestamp".
	 */
	public static final com.vmware.vim.constants.dr.storage.ARRAY_MANAGER_ARRAY_DISCOVERY_STATUS ARRAY_DISCOVERY_STATUS_ = new com.vmware.vim.constants.dr.storage.ARRAY_MANAGER_ARRAY_DISCOVERY_STATUS(
			ARRAY_DISCOVERY_STATUS);

	public static final String DISABLED_METHOD = "disabledMethod";

	public static final String DISABLED_METHOD_LENGTH_ = "disabledMethod._length";

	public static final String DISABLED_METHOD_LENGTH_PC = "disabledMethod.length";
}
