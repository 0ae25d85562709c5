/*
 * Names an assignable hardware configuration and builds its property paths from a base path,
 * including a nested override object for deeper paths.
 */
package com.vmware.vim.constants.vim.host;

public final class ASSIGNABLE_HARDWARE_CONFIG {
	public static final String TYPE_ = "HostAssignableHardwareConfig";
	public static final String NS_TYPE_ = "vim25:" + TYPE_;

	public ASSIGNABLE_HARDWARE_CONFIG(final String basePath) {
		this.DYNAMIC_TYPE = basePath + ".dynamicType";
		this.ATTRIBUTE_OVERRIDE = basePath + ".attributeOverride";
		// The override array has three derived forms: two length paths, ending in "._length" and
		// ".length", and, set next, a nested object rooted at the array path itself. Base "config"
		// gives "config.attributeOverride.name" through that object.
		this.ATTRIBUTE_OVERRIDE_LENGTH_ = basePath + ".attributeOverride._length";
		this.ATTRIBUTE_OVERRIDE_LENGTH_PC = basePath + ".attributeOverride.length";
		this.ATTRIBUTE_OVERRIDE_ = new com.vmware.vim.constants.vim.host.ASSIGNABLE_HARDWARE_CONFIG_ATTRIBUTE_OVERRIDE(basePath + ".attributeOverride");
	}

	// Properties

	public final String DYNAMIC_TYPE; // dynamicType

	public final String ATTRIBUTE_OVERRIDE; // attributeOverride

	public final String ATTRIBUTE_OVERRIDE_LENGTH_; // attributeOverride._length

	public final String ATTRIBUTE_OVERRIDE_LENGTH_PC; // attributeOverride.length

	public final ASSIGNABLE_HARDWARE_CONFIG_ATTRIBUTE_OVERRIDE ATTRIBUTE_OVERRIDE_;
}
