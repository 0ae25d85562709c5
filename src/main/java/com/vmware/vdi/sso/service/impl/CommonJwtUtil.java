package com.vmware.vdi.sso.service.impl;

import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.logger.Logger;

/**
 * Uses the NetBIOS name first, then the local computer name, then "localhost". The result is never
 * null.
 */
public class CommonJwtUtil {
	private final static Logger logger = Logger.getLogger(CommonJwtUtil.class);

	/*
	 * Gets the local computer's NetBIOS name, falling back to the local
	 * computer name and then to "localhost".
	 */
	static public String getComputerName() {
		String computerName = null;
		try {
			computerName = WinAuthUtils.getLocalComputerName();
			if (computerName == null) {
				logger.warn("Failed to find local computer name, defaulting to localhost");
				computerName = "localhost";
			}

			// Attempt to find the NetBIOS name. If we fail to find it we
			// default to the local computer name
			String netBIOSName = WinAuthUtils.getNetBIOSComputerName();
			if (netBIOSName != null) {
				computerName = netBIOSName;
			} else {
				logger.warn("Failed to find the NetBIOS name, defaulting to default server name.");
			}
		} catch (Throwable t) {
			logger.error("Failed to fetch computerName.", t);
			computerName = "localhost";
		}
		return computerName;
	}

}
