/*
 * Builds three property paths from a prefix for a remote-client backing option of a USB device. It
 * also builds a BOOL_OPTION helper from the same ".autoDetectAvailable" path as the
 * AUTO_DETECT_AVAILABLE string.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;

public final class VIRTUAL_USBOPTION_REMOTE_CLIENT_BACKING_OPTION {
	public static final String NS_TYPE_ = "vim25:VirtualUSBRemoteClientBackingOption";
	public static final String TYPE__ = "VirtualUSBRemoteClientBackingOption";

	public VIRTUAL_USBOPTION_REMOTE_CLIENT_BACKING_OPTION(String tPrefix) {
		AUTO_DETECT_AVAILABLE_ = new BOOL_OPTION(tPrefix + ".autoDetectAvailable");
		DYNAMIC_TYPE = tPrefix + ".dynamicType";
		TYPE = tPrefix + ".type";
		AUTO_DETECT_AVAILABLE = tPrefix + ".autoDetectAvailable";
	}

	public final BOOL_OPTION AUTO_DETECT_AVAILABLE_;
	public final String DYNAMIC_TYPE;
	public final String TYPE;
	public final String AUTO_DETECT_AVAILABLE;
}
