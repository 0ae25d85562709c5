/*
 * Names a conflicting-configuration record and builds its property paths by appending each
 * property name to the base path. Base "c" gives "c.entity" and "c.propertyPath". All fields are
 * set once in the constructor.
 */
package com.vmware.vim.constants.vim.fault;

public final class CONFLICTING_CONFIGURATION_CONFIG {
	public static final String TYPE_ = "ConflictingConfigurationConfig";
	public static final String NS_TYPE_ = "vim25:" + TYPE_;

	public CONFLICTING_CONFIGURATION_CONFIG(final String basePath) {
		this.DYNAMIC_TYPE = basePath + ".dynamicType";
		this.ENTITY = basePath + ".entity";
		this.PROPERTY_PATH = basePath + ".propertyPath";
	}

	// Properties

	public final String DYNAMIC_TYPE; // dynamicType

	public final String ENTITY; // entity

	public final String PROPERTY_PATH; // propertyPath
}
