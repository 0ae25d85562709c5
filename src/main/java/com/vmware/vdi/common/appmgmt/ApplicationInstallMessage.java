/*
 * Carries one install request (a list of applications plus one user SID, one flag value and one
 * install path) and flattens it into string-keyed maps. getParameters builds one map per
 * application, filing it under "app1", "app2" and so on, and adds an APPLICATION_COUNT entry. The
 * user SID, flags and path are copied into every per-application map. toString joins the same
 * values into one line for logging.
 */
package com.vmware.vdi.common.appmgmt;

import com.vmware.vdi.logger.Logger;

import java.util.HashMap;
import java.util.List;

/**
 * Basic message object carrying application install parameters.
 */
public class ApplicationInstallMessage {
	private static final Logger log = Logger.getLogger(ApplicationInstallMessage.class);
	public static final String APP_PATH = "APPLICATION_PATH";
	public static final String APP_DISPLAYNAME = "APP_DISPLAYNAME";
	public static final String APP_CN = "APP_CN";
	public static final String USER_SID = "USER_SID";
	public static final String INSTALL_FLAGS = "INSTALL_FLAGS";
	public static final String INSTALL_LOCATION = "INSTALL_LOCATION";
	public static final String APPLICATION_COUNT = "APPLICATION_COUNT";
	public static final String INSTALL_TYPE = "INSTALL_TYPE";
    public static final String MSG_ERROR_TXT = "SkippedError";
    public static final String MSG_ERROR_CODE = "SkippedErrorCode";
    public static final String MSG_ERROR_CTX = "SkippedErrorContext";
    public static final String OPERATION = "OPERATION";
    
    public static final String FULL_INSTALL = "FULL";
    public static final String STREAM_INSTALL = "STREAM";

	private List<ApplicationInfo> apps;

	private String userSID;

	private int installFlags;

	private String installPath;
	
	/**
	 * These flag values are 0, 2, 4 and 8, so INSTALL_ALL_USERS sets no bit and reads the same as
	 * a flag value with nothing set.
	 */
	public static final int INSTALL_ALL_USERS 						 =  0x00000000;
    public static final int INSTALL_DONT_REGISTER_ADD_REMOVE_PROGRAMS   =  0x00000002;
    public static final int INSTALL_REGISTER_KEEPUNAUTHORIZED  =  0x00000004;
    public static final int INSTALL_ONLY_REREGISTER = 				  0x00000008;

	public ApplicationInstallMessage(List<ApplicationInfo> apps,
			String userSID, int installFlags, String installPath) {
		super();
		this.apps = apps;
		this.userSID = userSID;
		this.installFlags = installFlags;
		this.installPath = installPath;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Pairs are appended with no separator between them, so each APP_PATH value runs straight
		// into the next APP_CN label.
		for (ApplicationInfo app : this.apps) {
			builder.append(APP_PATH).append(":").append(app.getPath());
			builder.append(APP_CN).append(":").append(app.getCn());
		}
		builder.append(USER_SID).append(":").append(this.userSID);
		builder.append(INSTALL_FLAGS).append(":").append(this.installFlags);
		return builder.toString();
	}

	/**
	 * Builds a fresh raw map on each call. Every per-application map repeats the shared SID, flags
	 * and location. Flags are written in decimal, so a value of 6 becomes "6". The operation is
	 * stored through the enum's name(), so each ApplicationInfo must return a non-null operation.
	 */
	public HashMap getParameters() {
		HashMap bag = new HashMap();

		int i = 0;
		for (ApplicationInfo app : this.apps) {
			HashMap parameters = new HashMap();
			parameters.put(APP_DISPLAYNAME, app.getDisplayName());
			parameters.put(APP_PATH, app.getPath());
			parameters.put(USER_SID, this.userSID);
			parameters.put(INSTALL_FLAGS, Integer.toString(this.installFlags));
			parameters.put(APP_CN, app.getCn());
			parameters.put(INSTALL_LOCATION, this.installPath);
			parameters.put(INSTALL_TYPE, app.getInstallType());
			parameters.put(OPERATION, app.getOperation().name());

			// The counter is raised before the put, so keys are 1-based: two apps give "app1" and
			// "app2".
			i++;
			bag.put("app" + i, parameters);
		}
		// The count is stored as a string, so an empty list gives a map holding only
		// APPLICATION_COUNT "0".
		bag.put(APPLICATION_COUNT, Integer.toString(this.apps.size()));
		return bag;

	}

}
