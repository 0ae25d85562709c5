/*
 * Names one attribute override entry and builds its paths under a base path. When reached through
 * ASSIGNABLE_HARDWARE_CONFIG with base "config", NAME is "config.attributeOverride.name" and VALUE
 * is "config.attributeOverride.value".
 */
package com.vmware.vim.constants.vim.host;

public final class ASSIGNABLE_HARDWARE_CONFIG_ATTRIBUTE_OVERRIDE {
	public static final String TYPE_ = "HostAssignableHardwareConfigAttributeOverride";
	public static final String NS_TYPE_ = "vim25:" + TYPE_;

	public ASSIGNABLE_HARDWARE_CONFIG_ATTRIBUTE_OVERRIDE(final String basePath) {
		this.DYNAMIC_TYPE = basePath + ".dynamicType";
		this.INSTANCE_ID = basePath + ".instanceId";
		this.NAME = basePath + ".name";
		this.VALUE = basePath + ".value";
	}

	// Properties

	public final String DYNAMIC_TYPE; // dynamicType

	public final String INSTANCE_ID; // instanceId

	public final String NAME; // name

	public final String VALUE; // value
}
