package com.vmware.vdi.common.admin;

import com.vmware.vdi.common.winauth.WinAuthCodifiedException;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.FrameworkQueueRef;
import com.vmware.vdi.mfwj.MessageHandler;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.mfwj.PropertyItem;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class AdminUtils {
	protected final static Logger log = Logger.getLogger(AdminUtils.class);

	public enum IconType {

		ICON_WARNING("warning"),

		ICON_INFO("info"),

		ICON_ERROR("error");

		private final String name;

		/**
		 * None of the constants use this constructor; each passes its own lowercase name.
		 */
		private IconType() {
			name = "info";
		}

		private IconType(String name) {
			this.name = name;
		}

		/**
		 * Returns the lowercase name rather than the constant name, e.g. ICON_ERROR gives "error".
		 */
		public String toString() {
			return name;
		}
	}

	private static final FrameworkQueueRef jAdminQueue = new FrameworkQueueRef(
			"JAdmin", 2000L);

	private static final FrameworkQueueRef wsAdminQueue = new FrameworkQueueRef(
			"ws_admin", 2000L);

	private static final String wsAdminDllName = "ws_admin.dll";

	private static final String wsAdminLocal = "[local]ws_admin";

	private static final long HUNDRED_NANO_SEC_UNITS_TO_MILLIS = 10000L;
	private static final long MILLIS_BETWEEN_YEAR_1601_AND_1970 = 11644473600000L;

	/**
	 * Start and initialize ws_admin
	 * @param installDir - location of ws_admin.dll
	 */
	public static void initiateStandaloneAdmin(String installDir) {
		// installDir is concatenated directly with the DLL name, so it must already end with a
		// path separator.
		PropertyBag bag = new PropertyBag();
		bag.add("filename", installDir + wsAdminDllName);
		MessageHandler.PostMsg("system", "LoadPlugin", bag);
		// The boolean result is discarded. A plugin that fails to come up is only logged, and
		// nothing is thrown.
		checkAdminInitialized();
	}

	/**
	 * Returns false if the ws_admin queue does not become available; the failure is logged at info
	 * level, and nothing is thrown.
	 */
	public static boolean checkAdminInitialized() {
		boolean queueOk = wsAdminQueue.waitForQueue();
		if (!queueOk) {
			log.info(wsAdminQueue.getName() + " plugin is not loaded.");
		} 
		return queueOk;

	}

	public static int SendAdminMsg(String hint, PropertyBag bag, PropertyBag resp) {
		return wsAdminQueue.SendMsg(hint, bag, resp);
	}

	/**
	 * Addresses the local ws_admin by name through MessageHandler rather than through the shared
	 * wsAdminQueue reference.
	 */
	public static int SendLocalAdminMsg(String hint, PropertyBag bag,
			PropertyBag resp) {
		return MessageHandler.SendMsg(wsAdminLocal, hint, bag, resp);
	}
	/**
	 * Uses JAdmin Queue to send the Message
	 * */
	public static int SendJAdminMsg(String hint, PropertyBag bag,
			PropertyBag resp) {
		return jAdminQueue.SendMsg(hint, bag, resp);

	}
	/**
	 * Two error channels are merged here. A non-zero res means the send itself failed, so its code
	 * is formatted. A zero res means the send succeeded, and the error carried inside the response
	 * is checked instead. Only when neither reports an error does the method return normally.
	 */
	public static void handleError(int res, PropertyBag resp, String prefix) throws AdminException {
		String errorText;
		if (res == 0) {
			res = resp.getError();
			errorText = resp.getErrorText();
		} else {
			errorText = resp.formatError(res);
		}
		if (res != 0) {
			Throwable cause = null;
			// A domain-related failure is attached as the cause so callers can inspect the
			// structured error. Any other failure carries only the message text, and its cause is
			// null.
			if (WinAuthCodifiedException.isDomainException(resp)) {
				cause = WinAuthCodifiedException.fromResponse(resp, null);
			}
			// The message is the prefix followed by " :" and the error text, e.g. "Failed to
			// update FSP :" plus the text.
			throw new AdminException(prefix + " :"
					+ errorText, cause);
		}

	}

	/**
	 * Does nothing.
	 */
	@Deprecated
	public static void shutdown() {
	}

    /**
     * A null authInfo adds nothing. Each null field is simply omitted, so ws_admin only sees the
     * fields that are set.
     */
    private static void setUpAuth(PropertyBag bag, AdminAuthInfo authInfo) {
        if (authInfo != null) {
            String authUserName = authInfo.getAuthUserName();
            String authDomain = authInfo.getAuthDomain();
            String authPassword = authInfo.getAuthPassword();

            if (authUserName != null) {
                bag.add("AuthenticateAsUser",
                        authUserName);
            }
            if (authDomain != null) {
                bag.add("AuthenticateAsDomain",
                        authDomain);
            }
            if (authPassword != null) {
                bag.add("AuthenticateWithPassword",
                        authPassword);
            }
        }
    }

    /**
     * Invokes "updateAllUserFSPs" command.
     *
     * @param authInfo - optional authentication information used for
     * software deployment.
     *
     * @return the pod FSP sync token (sequence number), 0 if the response has none.
     * @throws com.vmware.vdi.common.admin.AdminException
     */
    public static long updateAllUserFSPs(AdminAuthInfo authInfo) throws AdminException   {
        PropertyBag resp = new PropertyBag();
        PropertyBag bag  = new PropertyBag();

        setUpAuth(bag, authInfo);

        // Only the send result is checked here. An error set inside the response is not turned
        // into an exception, and the token then falls back to 0.
        int res = SendAdminMsg("updateAllUserFSPs", bag, resp);
        if (res != 0) {
            throw new AdminException("Failed to update all FSPs : " + resp.formatError(res));
        }
        return resp.getLong("podSyncToken", 0L);
    }

	/**
     * Invokes "updateSingleUserFSP" command for the given user name.
     *
     * @param username - the user whose FSP is updated
     * @param authInfo - optional authentication information used for
     * software deployment.
     *
     * @throws com.vmware.vdi.common.admin.AdminException
     */
    @Deprecated
    public static void updateSingleUserFSP(AdminAuthInfo authInfo,
            String username) throws AdminException {
        PropertyBag resp = new PropertyBag();
        PropertyBag bag  = new PropertyBag();

        setUpAuth(bag, authInfo);
        // Uses set rather than add for the user name. Authentication fields added just before are
        // left in place.
        bag.set("username", username);

        int res = SendAdminMsg("updateSingleUserFSP", bag, resp);
        if (res != 0) {
            throw new AdminException("Failed to update FSP : " + resp.formatError(res));
        }

        // The send can succeed while ws_admin reports a failure in the response, so both checks
        // are needed.
        if (resp.getError() != 0) {
            throw new AdminException("Failed to update FSP :"
                    + resp.getErrorText());
        }
    }

    /*
     * updateSingleUserFSP: invokes "updateSingleUserFSP" for the user with the given SID.
     *
     * Accepts the admin authentication, the user's AD context token and secondary tokens,
     * and whether AD failures are tolerated.
     */
	public static void updateSingleUserFSP(AdminAuthInfo authInfo, String sid, boolean forceUpdate,
			String userCtxToken, List<String> secondaryCtxTokens, boolean allowAdFailures) throws AdminException {
		PropertyBag resp = new PropertyBag();
		PropertyBag bag = new PropertyBag();

		bag.set("sid", sid);
		bag.setBool("forceUpdate", forceUpdate);

		setUpAuth(bag, authInfo);

		// Tokens are copied after the authentication fields. handleError below covers both the
		// send and the response error.
		WinAuthUtils.copyAuthTokens(userCtxToken, secondaryCtxTokens, bag);
		bag.setBool("allowAdFailures", allowAdFailures);
		int res = SendAdminMsg("updateSingleUserFSP", bag, resp);

		handleError(res, resp, "Failed to update FSP");
	}

    /**
     * Returns the pod FSP sync token (sequence number) from the "podSyncToken" field.
     *
     * @param useCache whether a cached value may be used.
     *
     * @param authInfo optional authentication information used for
     * software deployment.
     *
     * @return the pod FSP sync token (sequence number), 0 if the response has none.
     */
    public static long getPodFSPSyncToken(AdminAuthInfo authInfo, boolean useCache) throws AdminException {
        PropertyBag resp = new PropertyBag();
        PropertyBag bag = new PropertyBag();

        setUpAuth(bag, authInfo);

        bag.setBool("useCache", useCache);

        int res = SendAdminMsg("getPodFSPSyncToken", bag, resp);
        if (res != 0) {
            throw new AdminException(
                "Failed to get pod FSP sync token : " + resp.formatError(res));
        }

        return resp.getLong("podSyncToken", 0L);
    }

    /**
     * Sets the default desktop for user.
     *
     * @throws com.vmware.vdi.common.admin.AdminException
     */
    public static void setDefaultDesktop(AdminAuthInfo authInfo,
            String username, String desktopname)
            throws AdminException {
        PropertyBag resp = new PropertyBag();
        PropertyBag bag = new PropertyBag();

        setUpAuth(bag, authInfo);

        bag.set("username", username);
        // A null desktop name is sent as an empty string, so the field is always present.
        // clearDefaultDesktop relies on this empty value.
        if(desktopname != null) {
        	bag.set("desktopname", desktopname);
        }
        else {
        	bag.set("desktopname", "");
        }
        int res = SendAdminMsg("setDefaultDesktop", bag, resp);
        if (res != 0) {
            throw new AdminException(
                    "Failed to update default desktop for user : "
                    + resp.formatError(res));
        }

        if (resp.getError() != 0) {
            throw new AdminException("Failed to set default desktop :"
                    + resp.getErrorText());
        }
    }

    /**
     * Clears the default desktop for the user.
     *
     * @throws com.vmware.vdi.common.admin.AdminException
     */
    public static void clearDefaultDesktop(AdminAuthInfo authInfo, String username)
            throws AdminException {
    	// Clearing is expressed as setting an empty desktop name.
    	setDefaultDesktop(authInfo, username, "");
    }

    /**
     * Invokes the "setVMOwnership" command.
     * 
     * @param userSid     the user's SID
     * @param userName    the user name
     * @param poolId      the desktop pool Id
     * @param machineName the machine name
     *
     * @throws com.vmware.vdi.common.admin.AdminException
     */
	public static void updateOwner(AdminAuthInfo authInfo, String userSid, String userName, String poolId,
			String machineName, boolean removeAssignment, String userCtxToken, List<String> secondaryCtxTokens,
			boolean allowAdFailures, String vmMoid) throws AdminException {
		PropertyBag resp = new PropertyBag();
		PropertyBag bag = new PropertyBag();

		setUpAuth(bag, authInfo);
		
		// The user context tokens and the allowAdFailures flag travel in the same request as the
		// ownership change.
		WinAuthUtils.copyAuthTokens(userCtxToken, secondaryCtxTokens, bag);
		bag.setBool("allowAdFailures", allowAdFailures);

		// Absent pool and machine names are sent as empty strings, so every field is always
		// present in the request.
		if (poolId != null) {
			bag.set("desktop", poolId);
		} else {
			bag.set("desktop", "");
		}
		if (machineName != null) {
			bag.set("machineName", machineName);
		} else {
			bag.set("machineName", "");
		}
        
        // At most one user identifier may be given. Passing both throws before anything is sent.
        // Passing neither is allowed, and both are then sent as empty strings.
        if(userSid != null && userName != null)
        {
            throw new AdminException("Please specify either the user SID or Name");
        }
        
        if(userSid != null) {
            bag.set("sid", userSid);
        } else {
        	bag.set("sid", "");
        }
        
        if(userName != null) {
            bag.set("userName", userName);
        } else {
        	bag.set("userName", "");
        }
        
        // The flag is only added when true. A false value leaves the field out of the request
        // entirely.
        if (removeAssignment) {
        	bag.set("removeAssignment", "true");
        }

        // an absent VM MOID is sent as an empty string
        bag.set("vmMoid", (null != vmMoid) ? vmMoid : "");
        
        int res = SendAdminMsg("setVMOwnership", bag, resp);
        
		handleError(res, resp, "Failed to update machine owner");
	}

	public static void updateOwner(AdminAuthInfo authInfo, String userSid, String userName, String poolId,
			String machineName, boolean removeAssignment) throws AdminException {
		// Sends no user context tokens, does not allow AD failures and has no VM MOID.
		updateOwner(authInfo, userSid, userName, poolId, machineName, removeAssignment, null, null, false, null);
	}

    /**
     * Flattens the nested report into one entry per machine, per desktop, per user. A missing
     * report or user list is logged and leaves the list unchanged. User entries without a user bag
     * are skipped. Desktop entries without a desktop bag or machine list are also skipped.
     */
    private static void buildMachineInfo(List<AdminMachineInfo> list,
            PropertyBag resp) {

        PropertyBag reportTop = resp
                .getBag("unentitled-machine-report");

        if (reportTop == null) {
            log.error("Could not find 'unentitled-machine-report'");
            return;
        }

        PropertyBag userList = reportTop
                .getBag("byuser-list");

        if (userList == null) {
            log.error("Could not find 'byuser-list'");
            return;
        }

        // now user-entry's

        for (PropertyBag userEntry : userList
                .getBags("user-entry")) {
            PropertyBag userBag = userEntry.getBag("user");

            if (userBag == null) {
                continue;
            }

            PropertyBag DesktopList = userEntry
                    .getBag("desktop-list");

            // now desktop-entry's
            for (PropertyBag desktopEntry : DesktopList
                    .getBags("desktop-entry")) {

                PropertyBag desktopBag = desktopEntry.getBag("desktop");
                if (desktopBag == null) {
                    continue;
                }
                PropertyBag machineList = desktopEntry
                        .getBag("machine-list");

                if (machineList == null) {
                    continue;
                }

                String domainName = userBag.get("domain", "");
                // use account-name, falling back to the SID
                String userName = userBag.get("account-name", userBag.get("sid", ""));
                String userPrincipalName = userBag.get("user-principal-name", "");
                
                String desktopDisplayName = desktopBag.get("display-name", "");
                String desktopDN = desktopBag.get("dn", "");
                String desktopName = desktopBag.get("id", "");
                // process machineList
                if (machineList != null) {
                    for (PropertyBag machineBag : machineList
                            .getBags("machine")) {
                        String machineDisplayName = machineBag.get("display-name", "");
                        String machineDN = machineBag.get("dn", "");

                        AdminMachineInfo mi = new AdminMachineInfo(domainName,
                                userName,
                                userPrincipalName,
                                desktopName,
                                desktopDisplayName,
                                desktopDN,
                                machineDisplayName,
                                machineDN);
                        list.add(mi);
                    }
                }
            }
        }
    }

    /**
     * This method uses ws_admin to obtain the list of unentitled machines
     *
     * @param authInfo credentials to access the ws_admin QueueConnection
     *
     * @param userCtxToken user KRB token that will be converted using
     * GSSAPI/SSPI to udpate the UserContext in the context of the desired
     * user to be verified
     * @param secondaryCtxTokens list of secondary context tokens
     *
     * @return List of {@link AdminMachineInfo} objects representing each of
     * the unentitled machines returned by ws_admin
     * @throws AdminException
     */
    public static List<AdminMachineInfo> getUnentitledMachines(AdminAuthInfo authInfo,
            String userCtxToken, List<String> secondaryCtxTokens, boolean allowAdFailures)
        throws AdminException {

        PropertyBag bag = new PropertyBag();
        PropertyBag resp = new PropertyBag();

        setUpAuth    (bag, authInfo);
        WinAuthUtils.copyAuthTokens(userCtxToken, secondaryCtxTokens, bag);
        bag.add("listbyuser", "true");
        bag.setBool("allowAdFailures", allowAdFailures);
        // Errors from both the send and the response are raised before parsing, so the result list
        // is only built from a successful reply.
        int res = SendAdminMsg("getUnentitledMachines", bag, resp);

        handleError(res, resp, "Failed to obtain information on unentitled machines");

        // A successful reply without the expected report structure yields an empty list, not an
        // exception.
        List<AdminMachineInfo> resultList = new LinkedList<AdminMachineInfo>();

        buildMachineInfo(resultList, resp);

        return resultList;
    }

    /**
     * This method uses ws_admin to obtain the list of unentitled machines
     *
     * @param authInfo admin credentials to access the ws_admin QueueConnection
     *
     * @return List of {@link AdminMachineInfo} objects representing each of
     * the unentitled machines returned by ws_admin
     * @throws AdminException
     */
    public static List<AdminMachineInfo> getUnentitledMachines(AdminAuthInfo authInfo)
        throws AdminException {

        // Sends no user context tokens and does not allow AD failures.
        return getUnentitledMachines(authInfo, null, null, false);
    }

    /**
     * One AdminPolicyInfo is added per policy element, so a user and desktop with several policies
     * appear several times, each holding a single policy. Skipping works as in buildMachineInfo.
     */
    private static void buildPolicyInfo(List<AdminPolicyInfo> list,
            PropertyBag resp) {

        PropertyBag reportTop = resp
                .getBag("unentitled-policy-report");

        if (reportTop == null) {
            log.error("Could not find 'unentitled-policy-report'");
            return;
        }

        PropertyBag userList = reportTop
                .getBag("byuser-list");

        if (userList == null) {
            log.error("Could not find 'byuser-list'");
            return;
        }

        // now user-entry's

        for (PropertyBag userEntry : userList
                .getBags("user-entry")) {
            PropertyBag userBag = userEntry.getBag("user");

            if (userBag == null) {
                continue;
            }

            PropertyBag DesktopList = userEntry
                    .getBag("desktop-list");

            // now desktop-entry's
            for (PropertyBag desktopEntry : DesktopList
                    .getBags("desktop-entry")) {

                PropertyBag desktopBag = desktopEntry.getBag("desktop");
                if (desktopBag == null) {
                    continue;
                }
                PropertyBag policyList = desktopEntry
                        .getBag("policy-list");

                if (policyList == null) {
                    continue;
                }

                String domainName = userBag.get("domain", "");
                // Unlike the machine report, there is no SID fallback here; a missing account name
                // becomes an empty string.
                String userName = userBag.get("account-name", "");
                String desktopDisplayName = desktopBag.get("display-name", "");
                String desktopDN = desktopBag.get("dn", "");

                // process policyList
                if (policyList != null) {
                    for (PropertyBag policyBag : policyList
                            .getBags("policy")) {
                        String policyState = policyBag.get("state", "");
                        AdminPolicyInfo mi = new AdminPolicyInfo(domainName,
                                userName,
                                desktopDisplayName,
                                desktopDN);
                        AdminPolicyInfo.AdminPolicy newPolicy = new AdminPolicyInfo.AdminPolicy(policyState);
                        for (PropertyItem policyValue : policyBag.getElements()) {
                            // The dn and id items identify the policy rather than describe it, so
                            // every other element is copied as a name/value pair.
                            if (!policyValue.isName("dn") && !policyValue.isName("id")) {
                                newPolicy.addPolicyValue(policyValue.getName(), policyValue.getText());
                            }
                        }
                        mi.addPolicy(newPolicy);
                        list.add(mi);
                    }
                }
            }
        }
    }

    /**
     * This method uses ws_admin to obtain the list of unentitled policies
     *
     * @param authInfo credentials to access the ws_admin QueueConnection
     *
     * @param userCtxToken user KRB token that will be converted using
     * GSSAPI/SSPI to udpate the UserContext in the context of the desired
     * user to be verified
     * @param secondaryCtxTokens list of secondary context tokens
     *
     * @return List of {@link AdminPolicyInfo} objects representing each of
     * the unentitled policies returned by ws_admin
     * @throws AdminException
     */
    public static List<AdminPolicyInfo> getUnentitledPolicies(AdminAuthInfo authInfo,
            String userCtxToken, List<String> secondaryCtxTokens, boolean allowAdFailures)
        throws AdminException {

        PropertyBag bag = new PropertyBag();
        PropertyBag resp = new PropertyBag();

        setUpAuth(bag, authInfo);
        WinAuthUtils.copyAuthTokens(userCtxToken, secondaryCtxTokens, bag);
        bag.add("listbyuser", "true");
        bag.setBool("allowAdFailures", allowAdFailures);
        int res = SendAdminMsg("getUnentitledPolicies", bag, resp);

        handleError(res, resp, "Failed to obtain information on unentitled policies");

        List<AdminPolicyInfo> resultList = new LinkedList<AdminPolicyInfo>();

        buildPolicyInfo(resultList, resp);

        return resultList;
    }

    /**
     * This method uses ws_admin to obtain the list of unentitled policies
     *
     * @param authInfo admin credentials to access the ws_admin QueueConnection
     *
     * @return List of {@link AdminPolicyInfo} objects representing each of
     * the unentitled policies returned by ws_admin
     * @throws AdminException
     */
    public static List<AdminPolicyInfo> getUnentitledPolicies(AdminAuthInfo authInfo)
        throws AdminException {

        // Sends no user context tokens and does not allow AD failures.
        return getUnentitledPolicies(authInfo, null, null, false);
    }

    /**
     * Returns info on all current user and machine sessions
     *
     * @return a {@link Map} of session ids to {@link AdminSessionInfo} objects
     * that represent each session
     */
    public static Map<String, AdminSessionInfo> getSessionInformation() {

        if (log.isDebugEnabled()) {
            log.debug("Fetching aggregated session information");
        }

        // A new CurrentSessions is created on every call, so nothing is cached between calls.
        CurrentSessions curSesssion = new CurrentSessions();

        Map<String, AdminSessionInfo> sessionInfo = curSesssion.getSessionInformation();

        if (log.isDebugEnabled()) {
            log.debug("Finished fetching aggregated session information");
        }

        return sessionInfo;
    }

    /**
     * Calls ws_admin to load the domain config
     * @return the response; its error is set if the call failed
     */
    public static PropertyBag loadDomainConfig() {

        PropertyBag bag = new PropertyBag();

        PropertyBag resp = new PropertyBag();

        int res = SendAdminMsg("loadDomainConfig", bag, resp);

        // Does not throw. A failed send is logged and written into the returned response's error,
        // so callers must check resp.getError().
        if (res != 0) {
            log.error("Failed to obtain information on domain config: " + resp.formatError(res));
            resp.setError("Failed to obtain information on domain config: " + resp.formatError(res));
        }
        return resp;
    }

    public static String getUserIdentity(String  domain, String user)
    {
        if(isAUpn(user))
        {
            return user;
        }
        return domain + "\\" + user;
    }

    /**
     * This is a purely textual test: any non-null string containing '@' is treated as a UPN.
     */
    public static boolean isAUpn(String user)
    {
        if(user == null || ! user.contains("@"))
        {
            return false;
        }
        return true;
    }

    public static String getUpnSuffix(String upn)
    {
        if(upn == null)
        {
            return null;
        }
        if(isAUpn(upn))
        {
            // Any string containing '@' counts as a UPN, so the split result decides validity.
            // "a@b" gives "b", and "@b" gives "b". "a@b@c" gives null. "a@" also gives null,
            // because split drops trailing empty strings and leaves one element.
            String[] comps = upn.split("@");
            if(comps == null || comps.length !=2)
            {
                return null;
            }
            return comps[1];
        }
        return null;
    }

	/**
	 * Converts windows file time (number of 100ns units between 1601 and given time stamp) to
	 * time elapsed since 1970 (POSIX format)
	 *
	 * @param fileTime number of 100ns units between 1601 and given time stamp
	 * @return POSIX timestamp since 1970
	 */
	public static long fileTimeToUnixTime(long fileTime) {
		// Integer division first drops the sub-millisecond part, then the offset shifts the epoch
		// from 1601 to 1970. The result is in milliseconds, not seconds. For example,
		// 116444736000000000 / 10000 = 11644473600000, and subtracting the offset gives 0, which
		// is 1970-01-01. Inputs earlier than 1970 give negative results.
		return (fileTime/HUNDRED_NANO_SEC_UNITS_TO_MILLIS) - MILLIS_BETWEEN_YEAR_1601_AND_1970;
	}
    
    /**
     * Removes the unused deployment groups for the given VC
     * @param vcDN the VC's DN
    **/
    public static void removeUnusedDeploymentGroups(String vcDN) throws AdminException {
        PropertyBag bag = new PropertyBag();
        PropertyBag resp = new PropertyBag();

        bag.set("vcDN", vcDN);

        // This request goes to the JAdmin queue, not to ws_admin.
        int res = SendJAdminMsg("removeUnusedDeploymentGroups", bag, resp);
        if(0 != res) {
            throw new AdminException("Failed to remove unused deployment groups for VC DN " 
                    + vcDN + ": " + resp.formatError(res));
        }
    }

	/**
	 * Asks ws_admin whether the firewall is on
	 *
	 * @return  true if the firewall is on, false if it is off or the call failed
	 */
	public static boolean isFirewallOn() {
        PropertyBag resp = new PropertyBag();
        PropertyBag bag = new PropertyBag();
        boolean isFirewallOn = false;

        int res = SendAdminMsg("isFirewallOn", bag, resp);
        if (res != 0) {
        	log.debug("Failed to determine firewall status: "+ resp.formatError(res));
        } else {
        	// If the send succeeded but the response has no FirewallOn field, the firewall is
        	// reported as on. Only a failed send yields false by default.
        	isFirewallOn = resp.getBool("FirewallOn", true);
        }
        log.debug("Firewall state:" + isFirewallOn);
        return isFirewallOn;
	}

	/**
	 * Encodes the backup protection items with the given password hash
	 *
	 * @param pwHashEncoded Base64 encoded SHA-256 password hash
	 * @return the ws_admin response
	 */
    public static PropertyBag getEncodedBackupProtectionInfo(String pwHashEncoded)
        throws AdminException
    {

        PropertyBag bag = new PropertyBag();
        PropertyBag resp = new PropertyBag();

        bag.add(
            "pwdSHA256Base64", pwHashEncoded);

        int res = SendAdminMsg("encodeBackupProtectionItems", bag, resp);

        // Only a failed send throws. Any error inside the response is left for the caller to read
        // from the returned bag.
        if (res != 0) {
            throw new AdminException(
                "Failed to encode BackupProtection Info: " +
                resp.formatError(res));
        }
        return resp;
    }

    private static String appDataLocation = null;

    /**
     * Resolved from ws_admin on first use and kept in a static field for later calls. If the
     * response has no appdataLocation, null is stored, so the next call sends the request again. A
     * failed send throws and leaves the field unchanged.
     */
    public static String getAppdataLocation() throws AdminException {
        if (appDataLocation == null) {
            PropertyBag resp = new PropertyBag();
            int res = SendAdminMsg("getAppdataLocation", new PropertyBag(), resp);
            if (res != 0) {
                throw new AdminException("Failed to retrieve Appdata location: " + resp.formatError(res));
            }
            appDataLocation = resp.get("appdataLocation", null);
        }
        return appDataLocation;
    }

    /**
     * Handles Linked Mode View set manipulation through ws_admin
     */
    public static class LinkedModeViewOperation {

        /**
         * Initialize Linked Mode View
         */
        public final static void
        initialize() throws AdminException {
            PropertyBag resp = new PropertyBag();
            PropertyBag bag  = new PropertyBag();

            int res = SendAdminMsg("lmvLdapInit", bag, resp);
            if (res != 0) {
                throw new AdminException("Failed to initialize Linked Mode View: " + resp.formatError(res));
            }
            // Each Linked Mode View operation treats both a failed send and an error reported in
            // the response as failures.
            if (resp.getError() != 0) {
                throw new AdminException("Failed to initialize Linked Mode View (error=" + resp.getErrorText() + ")");
            }
        }

        /**
         * Joins a Linked Mode View group
         */
        public final static void
        join(String servername,
             String username,
             String password) throws AdminException {

            PropertyBag resp = new PropertyBag();

            PropertyBag bag = new PropertyBag();
            bag.add("servername", servername);
            bag.add("sourceusername", username);
            bag.add("sourcepassword", password);

            int res = SendAdminMsg("lmvLdapJoin", bag, resp);
            if (res != 0) {
                throw new AdminException("Failed to join a Linked Mode View set: " + resp.formatError(res));
            }
            if (resp.getError() != 0) {
                throw new AdminException("Failed to join a Linked Mode View set (error=" +
                                         resp.getErrorText() + ")");
            }
        }

        /**
         * Unjoins a Linked Mode View group
         */
        public final static void unjoin()
        throws AdminException {

            PropertyBag resp = new PropertyBag();

            PropertyBag bag = new PropertyBag();

            int res = SendAdminMsg("lmvLdapUnjoin", bag, resp);
            if (res != 0) {
                throw new AdminException("Failed to unjoin from a Linked Mode View set: " + resp.formatError(res));
            }
            if (resp.getError() != 0) {
                throw new AdminException("Failed to unjoin from a Linked Mode View set (error=" +
                                         resp.getErrorText() + ")");
            }
        }

        /**
         * Uninitialize Linked Mode View
         */
        public final static void uninitialize()
            throws AdminException {
            PropertyBag resp = new PropertyBag();
            PropertyBag bag  = new PropertyBag();
            int res = SendAdminMsg("lmvLdapUninit", bag, resp);
            if (res != 0) {
                throw new AdminException("Failed to uninitialize Linked Mode Views: " + resp.formatError(res));
            }
            if (resp.getError() != 0) {
                throw new AdminException("Failed to uninitialize Linked Mode View (error=" +
                                         resp.getErrorText() + ")");
            }
        }

        public final static void eject(String podName)
            throws AdminException
        {
            PropertyBag resp = new PropertyBag();
            PropertyBag bag = new PropertyBag();
            bag.add("podname", podName);
            int res = SendAdminMsg("lmvLdapEject", bag, resp);
            if (res != 0) {
                throw new AdminException("Failed to eject pod " + podName + " : " + resp.formatError(res));
            }
            if (resp.getError() != 0) {
                throw new AdminException("Failed to eject pod " + podName + " (error=" +
                                         resp.getErrorText() + ")");
            }
        }

    }

	public static void addFirewallRule(String ruleName, String localEndpointIp,
		String remoteEndpointIp, String protocol, Integer port) throws AdminException {
		PropertyBag resp = new PropertyBag();
		PropertyBag bag = new PropertyBag();
		bag.set("ruleName", ruleName);
		bag.set("localEndpointIp", localEndpointIp);
		bag.set("remoteEndpointIp", remoteEndpointIp);
		bag.set("protocol", protocol);
		bag.set("port",String.valueOf(port));

		int res = SendAdminMsg("addFirewallRule", bag, resp);
		if (res != 0) {
			throw new AdminException("Failed to add Firewall rule: " + resp.formatError(res));
		}

		if (resp.getError() != 0) {
			throw new AdminException("Failed to add Firewall rule (error="
				+ resp.getErrorText() + ")");
		}
	}

	public static void deleteFirewallRule(String ruleName) throws AdminException  {
		PropertyBag resp = new PropertyBag();
		PropertyBag bag = new PropertyBag();
		bag.set("ruleName", ruleName);

		int res = SendAdminMsg("deleteFirewallRule", bag, resp);
		if (res != 0) {
			throw new AdminException("Failed to delete Firewall rules: " + resp.formatError(res));
		}

		if (resp.getError() != 0) {
			throw new AdminException("Failed to delete Firewall rules (error="
					+ resp.getErrorText() + ")");
		}
	}

	public static void addIPsecRules(String remoteEndpointIPAddress,
		String action, String preSharedKey, String pfsSharedKey) throws AdminException {
		PropertyBag resp = new PropertyBag();
		PropertyBag bag = new PropertyBag();
		bag.set("remoteEndpointIP", remoteEndpointIPAddress);
		bag.set("ruleAction", action);
		bag.set("preSharedKey", preSharedKey);
		bag.set("pfsSharedKey", pfsSharedKey);

		int res = SendAdminMsg("addIPsecRules", bag, resp);
		if (res != 0) {
			throw new AdminException("Failed to add IPsec rules: " + resp.formatError(res));
		}
		if (resp.getError() != 0) {
			throw new AdminException("Failed to add IPsec rules (error="
				+ resp.getErrorText() + ")");
		}
	}

	/**
	 * The whole reply bag is returned after both error levels are checked.
	 */
	public static PropertyBag getIPsecEndpoints(String remoteEndpointIPAddress) throws AdminException {
		PropertyBag resp = new PropertyBag();
		PropertyBag bag = new PropertyBag();
		bag.set("remoteEndpointIP", remoteEndpointIPAddress);

		int res = SendAdminMsg("getIPsecEndpoints", bag, resp);
		if (res != 0) {
			throw new AdminException("Failed to get IPsec endpoints: " + resp.formatError(res));
		}
		if (resp.getError() != 0) {
			throw new AdminException("Failed to get IPsec endpoints (error="
				+ resp.getErrorText() + ")");
		}
		return resp;
	}

	public static void deleteIPsecRules(String remoteEndpointIPAddress) throws AdminException {
		PropertyBag resp = new PropertyBag();
		PropertyBag bag = new PropertyBag();
		bag.set("remoteEndpointIP", remoteEndpointIPAddress);

		int res = SendAdminMsg("deleteIPsecRules", bag, resp);
		if (res != 0) {
			throw new AdminException("Failed to delete IPsec rules: " + resp.formatError(res));
		}

		if (resp.getError() != 0) {
			throw new AdminException("Failed to delete IPsec rules (error="
				+ resp.getErrorText() + ")");
		}
	}
}
