/*
 * Names an auto-start power record and builds a dotted path for each of its properties from a base
 * path. Reached through AUTO_START_MANAGER_CONFIG rooted at "config", KEY becomes
 * "config.powerInfo.key" and START_ORDER becomes "config.powerInfo.startOrder". The fields hold
 * path text only.
 */
package com.vmware.vim.constants.vim.host;

public final class AUTO_START_MANAGER_AUTO_POWER_INFO {
	public static final String TYPE_ = "AutoStartPowerInfo";
	public static final String NS_TYPE_ = "vim25:" + TYPE_;

	public AUTO_START_MANAGER_AUTO_POWER_INFO(final String basePath) {
		this.DYNAMIC_TYPE = basePath + ".dynamicType";
		this.KEY = basePath + ".key";
		this.START_ORDER = basePath + ".startOrder";
		this.START_DELAY = basePath + ".startDelay";
		this.WAIT_FOR_HEARTBEAT = basePath + ".waitForHeartbeat";
		this.START_ACTION = basePath + ".startAction";
		this.STOP_DELAY = basePath + ".stopDelay";
		this.STOP_ACTION = basePath + ".stopAction";
	}

	// Properties

	public final String DYNAMIC_TYPE; // dynamicType

	public final String KEY; // key

	public final String START_ORDER; // startOrder

	public final String START_DELAY; // startDelay

	public final String WAIT_FOR_HEARTBEAT; // waitForHeartbeat

	public final String START_ACTION; // startAction

	public final String STOP_DELAY; // stopDelay

	public final String STOP_ACTION; // stopAction
}
