/*
 * Names the auto-start defaults record and builds a path for each property by appending its name
 * to the base path. Reached from AUTO_START_MANAGER's static CONFIG_, these paths read like
 * "config.defaults.startDelay" and "config.defaults.stopAction".
 */
package com.vmware.vim.constants.vim.host;

public final class AUTO_START_MANAGER_SYSTEM_DEFAULTS {
	public static final String TYPE_ = "AutoStartDefaults";
	public static final String NS_TYPE_ = "vim25:" + TYPE_;

	public AUTO_START_MANAGER_SYSTEM_DEFAULTS(final String basePath) {
		this.DYNAMIC_TYPE = basePath + ".dynamicType";
		this.ENABLED = basePath + ".enabled";
		this.START_DELAY = basePath + ".startDelay";
		this.STOP_DELAY = basePath + ".stopDelay";
		this.WAIT_FOR_HEARTBEAT = basePath + ".waitForHeartbeat";
		this.STOP_ACTION = basePath + ".stopAction";
	}

	// Properties

	public final String DYNAMIC_TYPE; // dynamicType

	public final String ENABLED; // enabled

	public final String START_DELAY; // startDelay

	public final String STOP_DELAY; // stopDelay

	public final String WAIT_FOR_HEARTBEAT; // waitForHeartbeat

	public final String STOP_ACTION; // stopAction
}
