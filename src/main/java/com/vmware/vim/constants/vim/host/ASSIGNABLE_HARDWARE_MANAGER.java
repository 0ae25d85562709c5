/*
 * Holds the root paths for a hardware manager object. Plain constants name its properties, and the
 * two static path objects expand them into deeper paths.
 */
package com.vmware.vim.constants.vim.host;

public final class ASSIGNABLE_HARDWARE_MANAGER {
	public static final String TYPE_ = "HostAssignableHardwareManager";
	public static final String NS_TYPE_ = "vim25:" + TYPE_;

	// Properties

	public static final String BINDING = "binding";

	public static final String BINDING_LENGTH_ = "binding._length";

	public static final String BINDING_LENGTH_PC = "binding.length";

	/**
	 * Created once when the class loads, with base "binding", so BINDING_.VM is "binding.vm".
	 */
	public static final ASSIGNABLE_HARDWARE_BINDING BINDING_ =
		new ASSIGNABLE_HARDWARE_BINDING(BINDING);

	public static final String CONFIG = "config";

	public static final ASSIGNABLE_HARDWARE_CONFIG CONFIG_ =
		new ASSIGNABLE_HARDWARE_CONFIG(CONFIG);
}
