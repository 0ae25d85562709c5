package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_FIELD_DEF;
import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_VALUE;

/**
 * These paths are static and carry no prefix, because they start at the HostCpuSchedulerSystem
 * object itself.
 */
public final class CPU_SCHEDULER_SYSTEM {

	/**
	 * NS_TYPE_ is TYPE_ with the "vim25:" namespace prefix, so keep the two in step.
	 */
	public static final String NS_TYPE_ = "vim25:HostCpuSchedulerSystem";

	public static final String TYPE_ = "HostCpuSchedulerSystem";

	/**
	 * Vim field value(s) 'HostCpuSchedulerSystem.hyperthreadInfo'.<br>
	 * Hyperthreading information.
	 */
	public static final String HYPERTHREAD_INFO = "hyperthreadInfo";

	/**
	 * HYPERTHREAD_INFO is a compile-time constant, so its value is available here whatever the
	 * declaration order. The nested paths come out as "hyperthreadInfo.active" and so on.
	 */
	public static final CPU_SCHEDULER_SYSTEM_HYPER_THREAD_SCHEDULE_INFO HYPERTHREAD_INFO_ = new CPU_SCHEDULER_SYSTEM_HYPER_THREAD_SCHEDULE_INFO(HYPERTHREAD_INFO);

	/**
	 * Vim field value(s) 'HostCpuSchedulerSystem.value'.<br>
	 * Corresponding values for custom fields
	 */
	public static final String VALUE = "value";

	/**
	 * Vim field value(s) 'HostCpuSchedulerSystem.value._length'.<br>
	 * (see value)
	 */
	public static final String VALUE_LENGTH_ = "value._length";

	/**
	 * Vim field value(s) 'HostCpuSchedulerSystem.value.length'.<br>
	 * (see value)
	 */
	public static final String VALUE_LENGTH_PC = "value.length";

	/**
	 * Vim field object(s) 'HostCpuSchedulerSystem.value'.
	 * 
	 * @see #VALUE
	 */
	public static final CUSTOM_FIELDS_MANAGER_VALUE VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE(VALUE);

	/**
	 * Vim field value(s) 'HostCpuSchedulerSystem.availableField'.<br>
	 * Custom field definitions.
	 */
	public static final String AVAILABLE_FIELD = "availableField";

	/**
	 * Vim field value(s) 'HostCpuSchedulerSystem.availableField._length'.<br>
	 * (see availableField)
	 */
	public static final String AVAILABLE_FIELD_LENGTH_ = "availableField._length";

	/**
	 * Vim field value(s) 'HostCpuSchedulerSystem.availableField.length'.<br>
	 * (see availableField)
	 */
	public static final String AVAILABLE_FIELD_LENGTH_PC = "availableField.length";

	/**
	 * Vim field object(s) 'HostCpuSchedulerSystem.availableField'.
	 * 
	 * @see #AVAILABLE_FIELD
	 */
	public static final CUSTOM_FIELDS_MANAGER_FIELD_DEF AVAILABLE_FIELD_ = new CUSTOM_FIELDS_MANAGER_FIELD_DEF(AVAILABLE_FIELD);

}
