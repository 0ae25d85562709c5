package com.vmware.vdi.mfwj.utils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Map;

/** Host utility class.
 */
public class HostUtils {
	/**
	 * Lower-cased once so both checks ignore case; a host that is neither Windows nor Linux leaves
	 * both flags false.
	 */
	private static final String osName = System.getProperty("os.name").toLowerCase();
	private static final boolean windows = osName.contains("windows");
	private static final boolean linux = osName.contains("linux");

	private static final HostUtils instance = new HostUtils();
	/**
	 * An empty string means the name has not been resolved yet.
	 */
	private static String hostName = new String();

	/** Returns true if host is linux-based.
	 * @return true if linux-based
	 */
	public static final boolean isLinux() {
		return linux;
	}
	/** Returns true if host is windows-based.
	 * @return true if windows-based
	 */
	public static final boolean isWindows() {
		return windows;
	}

	/** Returns the host's host name.
	 * @return host name as a String
	 */
	public static final String getHostName() {
		return instance.lookupHostName();
	}

	/**
	 * Synchronized so concurrent callers share one lookup. Only a non-empty result is cached; an
	 * empty one is looked up again on the next call. Falls back to COMPUTERNAME, then HOSTNAME,
	 * then "UnknownHost".
	 */
	private synchronized String lookupHostName() {
		if (!hostName.isEmpty()) {
			return hostName;
		}
		try {
			hostName = InetAddress.getLocalHost().getHostName();
		}
		catch (UnknownHostException e) {
		}
		if (hostName.isEmpty()) {
			Map<String, String> env = System.getenv();
			if (env.containsKey("COMPUTERNAME")) {
				hostName = env.get("COMPUTERNAME");
			}
			else if (env.containsKey("HOSTNAME")) {
				hostName = env.get("HOSTNAME");
			}
			else {
				hostName = "UnknownHost";
			}
		}
		return hostName;
	}
}
