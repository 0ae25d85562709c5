/*
 * Wraps administrative operations as request and response exchanges with two plugin message
 * queues, and sends message boxes and agent-version requests to sessions through SDMessageManager.
 * Most public methods build a request PropertyBag, add optional credentials with setUpAuth and
 * auth tokens with WinAuthUtils, and send it on the ws_admin queue, or the JAdmin queue for a few
 * calls. A nonzero send result, or an error recorded in the response, then becomes an
 * AdminException, a logged warning or a null return. Report calls walk nested response bags into
 * lists of info objects. initiateStandaloneAdmin loads the ws_admin plugin and waits for its
 * queue. The only mutable shared state is the cached appdata location.
 */
package com.vmware.vdi.common.admin;

import com.vmware.vdi.common.winauth.WinAuthCodifiedException;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.sessionclientapi.SDMessageManager;
import com.vmware.vdi.sessionclientapi.SessionNotActiveException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.calvero.workspace.windowsagent.orchestrator.FrameworkQueueRef;
import net.calvero.workspace.windowsagent.orchestrator.MessageHandler;
import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;
import net.calvero.workspace.windowsagent.orchestrator.PropertyItem;

import org.apache.log4j.Logger;

/**
 * These methods provide an abstract interface to VDIAdmin functionality.
 */
public class AdminUtils {
    /**
     * Shared by every static method here; failures that do not throw, such as missing report
     * sections or a failed agent status lookup, are only visible through this logger.
     */
    protected static final Logger log = Logger.getLogger(AdminUtils.class);

    /**
     * The possible types of the broadcast icon
     */
    public enum IconType {
        /**
         * Each constant carries the lower-case word that toString returns, and that word is what
         * goes into the ICON entry of a message map.
         */
        ICON_WARNING("warning"),
        ICON_INFO("info"),
        ICON_ERROR("error");

        private final String name;

        private IconType() {
            name = "info";
        }

        private IconType(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            // Returns the carried word rather than the constant name, so ICON_WARNING prints as
            // "warning".
            return name;
        }
    }

    /**
     * Target of SendJAdminMsg; only getAgentStatus and removeUnusedDeploymentGroups send on it.
     */
    private static final FrameworkQueueRef jAdminQueue = new FrameworkQueueRef("JAdmin", 2000L);
    /**
     * Target of SendAdminMsg and the queue checkAdminInitialized waits on; most requests in this
     * class go through it.
     */
    private static final FrameworkQueueRef wsAdminQueue = new FrameworkQueueRef("ws_admin", 2000L);
    /**
     * Appended directly to the directory passed to initiateStandaloneAdmin, with no separator
     * added.
     */
    private static final String wsAdminDllName = "ws_admin.dll";
    /**
     * Passed as the timeout argument to each SDMessageManager built for message boxes and
     * broadcasts.
     */
    public static final int MSGBOX_REQUEST_TIMEOUT = 10000;
    /**
     * Passed as the timeout argument to the SDMessageManager built by getAgentVersion.
     */
    public static final int TICKET_REQUEST_TIMEOUT = 10000;

    /**
     * dllPath must already end with a path separator, because it is joined to the file name as is:
     * a directory of "C:\\bin\\" yields "C:\\bin\\ws_admin.dll", while "C:\\bin" would yield
     * "C:\\binws_admin.dll".
     */
    public static void initiateStandaloneAdmin(String dllPath) {
        PropertyBag bag = new PropertyBag();
        bag.add("filename", dllPath + wsAdminDllName);
        // The load request is posted to the system queue rather than sent, so the wait below
        // decides readiness; its boolean result is dropped here, so a plugin that never comes up
        // shows only as the info log line.
        MessageHandler.PostMsg("system", "LoadPlugin", bag);
        checkAdminInitialized();
    }

    /**
     * Waits until the admin plugin queue is ready to process messages.
     * Returns true if it is, false otherwise.
     */
    public static boolean checkAdminInitialized() {
        // Blocks in FrameworkQueueRef until the ws_admin queue reports ready or gives up, and the
        // result is passed back unchanged.
        boolean queueOk = wsAdminQueue.waitForQueue();
        if (!queueOk) {
            log.info(wsAdminQueue.getName() + " plugin is not loaded.");
        }
        return queueOk;
    }

    /**
     * Callers treat a nonzero result as a failed send and turn it into text with resp.formatError;
     * a zero result can still carry an error inside resp, which only some callers check.
     */
    public static int SendAdminMsg(String hint, PropertyBag bag, PropertyBag resp) {
        return wsAdminQueue.SendMsg(hint, bag, resp);
    }

    /**
     * Sends a message to JAdmin.
     */
    public static int SendJAdminMsg(String hint, PropertyBag bag, PropertyBag resp) {
        return jAdminQueue.SendMsg(hint, bag, resp);
    }

    /**
     * Folds the two failure layers into one exception. When the send succeeded (res is 0) the
     * error code and text come from the response; otherwise the send code is formatted. For
     * example, res 0 with resp.getError() returning 5 throws "prefix :" plus the response text;
     * res 0 with no response error returns normally.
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

            // A domain-type failure is wrapped as the cause so callers can unwrap the codified
            // Windows authentication error; other failures carry no cause.
            if (WinAuthCodifiedException.isDomainException(resp)) {
                cause = WinAuthCodifiedException.fromResponse(resp, null);
            }

            throw new AdminException(prefix + " :" + errorText, cause);

        }
    }

    @Deprecated
    public static void shutdown() {
    }

    /**
     * A null authInfo adds nothing, and each null field is skipped on its own, so the plugin
     * receives only the credentials actually supplied. The password goes into the bag as given.
     */
    private static void setUpAuth(PropertyBag bag, AdminAuthInfo authInfo) {
        if (authInfo != null) {
            String authUserName = authInfo.getAuthUserName();
            String authDomain = authInfo.getAuthDomain();
            String authPassword = authInfo.getAuthPassword();
            if (authUserName != null) {
                bag.add("AuthenticateAsUser", authUserName);
            }
            if (authDomain != null) {
                bag.add("AuthenticateAsDomain", authDomain);
            }
            if (authPassword != null) {
                bag.add("AuthenticateWithPassword", authPassword);
            }
        }
    }

    /**
     * Only the send result is checked; the returned value is the podSyncToken from the response,
     * or 0 when the response has none.
     */
    public static long updateAllUserFSPs(AdminAuthInfo authInfo) throws AdminException {

        PropertyBag resp = new PropertyBag();
        PropertyBag bag = new PropertyBag();
        setUpAuth(bag, authInfo);
        int res = SendAdminMsg("updateAllUserFSPs", bag, resp);
        if (res != 0)
            throw new AdminException("Failed to update all FSPs : " + resp.formatError(res));
        return resp.getLong("podSyncToken", 0L);
    }

    /**
     * Identifies the user by the username key, where the newer overload sends a SID; both
     * overloads use the same request name.
     */
    @Deprecated
    public static void updateSingleUserFSP(AdminAuthInfo authInfo, String userName) throws AdminException {
        PropertyBag resp = new PropertyBag();
        PropertyBag bag = new PropertyBag();
        setUpAuth(bag, authInfo);
        bag.set("username", userName);
        int res = SendAdminMsg("updateSingleUserFSP", bag, resp);
        if (res != 0)
            throw new AdminException("Failed to update FSP : " + resp.formatError(res));
        // A delivered request can still fail inside the plugin, which is reported through the
        // response error rather than the send result.
        if (resp.getError() != 0)
            throw new AdminException("Failed to update FSP :" + resp.getErrorText());
    }

    /**
     * The SID, force flag, credentials, context tokens and the AD-failure flag all go into one
     * request; any failure surfaces through handleError, including a domain cause when the
     * response marks one.
     */
    public static void updateSingleUserFSP(AdminAuthInfo authInfo, String sid, boolean forceUpdate,
        String userCtxToken, List<String> secondaryCtxTokens, boolean allowAdFailures) throws AdminException {
        PropertyBag resp = new PropertyBag();
        PropertyBag bag = new PropertyBag();
        bag.set("sid", sid);
        bag.setBool("forceUpdate", forceUpdate);
        setUpAuth(bag, authInfo);
        WinAuthUtils.copyAuthTokens(userCtxToken, secondaryCtxTokens, bag);
        bag.setBool("allowAdFailures", allowAdFailures);

        int res = SendAdminMsg("updateSingleUserFSP", bag, resp);
        handleError(res, resp, "Failed to update FSP");
    }

    /**
     * Like updateAllUserFSPs, only the send result is checked and a missing podSyncToken comes
     * back as 0; useCache is passed through as a boolean for the plugin to act on.
     */
    public static long getPodFSPSyncToken(AdminAuthInfo authInfo, boolean useCache) throws AdminException {
        PropertyBag resp = new PropertyBag();
        PropertyBag bag = new PropertyBag();
        setUpAuth(bag, authInfo);
        bag.setBool("useCache", useCache);
        int res = SendAdminMsg("getPodFSPSyncToken", bag, resp);
        if (res != 0)
            throw new AdminException("Failed to get pod FSP sync token : " + resp.formatError(res));
        return resp.getLong("podSyncToken", 0L);
    }

    public static void setDefaultDesktop(AdminAuthInfo authInfo, String userName, String desktopId)
        throws AdminException {
        PropertyBag resp = new PropertyBag();
        PropertyBag bag = new PropertyBag();
        setUpAuth(bag, authInfo);
        bag.set("username", userName);
        // A null desktop is sent as an empty desktopname, the same value clearDefaultDesktop
        // sends.
        if (desktopId != null) {
            bag.set("desktopname", desktopId);
        } else {
            bag.set("desktopname", "");
        }
        int res = SendAdminMsg("setDefaultDesktop", bag, resp);
        if (res != 0)
            throw new AdminException("Failed to update default desktop for user : " + resp.formatError(res));
        if (resp.getError() != 0)
            throw new AdminException("Failed to set default desktop :" + resp.getErrorText());
    }

    /**
     * Reuses setDefaultDesktop with an empty desktop id, so the plugin receives desktopname "".
     */
    public static void clearDefaultDesktop(AdminAuthInfo authInfo, String username) throws AdminException {
        setDefaultDesktop(authInfo, username, "");
    }

    /**
     * Builds a setVMOwnership request. Null pool, machine, SID or user name values are sent as
     * empty strings, and the user may be given by SID or by name but not both.
     */
    public static void updateOwner(AdminAuthInfo authInfo, String userSid, String userName, String poolId,
        String machineName, boolean removeAssignment, String userCtxToken, List<String> secondaryCtxTokens,
        boolean allowAdFailures) throws AdminException {
        PropertyBag resp = new PropertyBag();
        PropertyBag bag = new PropertyBag();
        setUpAuth(bag, authInfo);

        WinAuthUtils.copyAuthTokens(userCtxToken, secondaryCtxTokens, bag);
        bag.setBool("allowAdFailures", allowAdFailures);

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
        // Supplying both identities throws before anything is sent; supplying neither passes this
        // check and sends both as empty strings.
        if ((userSid != null) && (userName != null)) {
            throw new AdminException("Please specify either the user SID or Name");
        }
        if (userSid != null) {
            bag.set("sid", userSid);
        } else {
            bag.set("sid", "");
        }
        if (userName != null) {
            bag.set("userName", userName);
        } else {
            bag.set("userName", "");
        }
        // The removeAssignment key is added only when true, so an unassign request differs from an
        // assign request by this key alone.
        if (removeAssignment == true) {
            bag.set("removeAssignment", "true");
        }
        int res = SendAdminMsg("setVMOwnership", bag, resp);
        handleError(res, resp, "Failed to update machine owner");
    }

    public static void updateOwner(AdminAuthInfo authInfo, String userSid, String userName, String poolId,
        String machineName, boolean removeAssignment) throws AdminException {
        // Sends no context tokens and disallows AD failures.
        updateOwner(authInfo, userSid, userName, poolId, machineName, removeAssignment, null, null, false);
    }

    /**
     * Flattens the unentitled-machine-report into one AdminMachineInfo per machine. The path
     * walked is report, byuser-list, user-entry, desktop-list, desktop-entry, machine-list,
     * machine. A missing top-level section is logged and leaves the list unchanged; a missing
     * inner bag skips only that entry.
     */
    private static void buildMachineInfo(List<AdminMachineInfo> list, PropertyBag resp) {
        PropertyBag reportTop;
        PropertyBag userList;

        reportTop = resp.getBag("unentitled-machine-report");
        if (reportTop == null) {
            log.error("Could not find 'unentitled-machine-report'");
            return;
        }

        userList = reportTop.getBag("byuser-list");
        if (userList == null) {
            log.error("Could not find 'byuser-list'");
            return;
        }
        List<PropertyItem> topElements = userList.getElements();
        // Only sub-bag items with the expected element name are used; plain values and other
        // element names under the list are ignored, and names match case-insensitively.
        for (PropertyItem item : topElements) {
            if (item.isValue() == false && "user-entry".equalsIgnoreCase(item.name)) {
                //Got a user entry
                PropertyBag userEntry = item.subbag;
                PropertyBag userBag = userEntry.getBag("user");
                if (userBag == null)
                    continue;
                PropertyBag DesktopList = userEntry.getBag("desktop-list");

                for (PropertyItem desktopEntryItem : DesktopList.getElements()) {
                    if (desktopEntryItem.isValue() == false && "desktop-entry".equalsIgnoreCase(desktopEntryItem.name)) {
                        //Got a desktop entry
                        PropertyBag desktopEntry = desktopEntryItem.subbag;
                        if (desktopEntry == null)
                            continue;

                        PropertyBag desktopBag = desktopEntry.getBag("desktop");
                        if (desktopBag == null)
                            continue;

                        PropertyBag machineList = desktopEntry.getBag("machine-list");
                        if (machineList == null)
                            continue;

                        String domainName = userBag.get("domain", "");
                        // The user name falls back to the SID when account-name is absent: a user
                        // bag holding only sid "S-1-5-21-1" gives a userName of "S-1-5-21-1", and
                        // one holding neither gives "".
                        String userName = userBag.get("account-name", userBag.get("sid", ""));
                        String desktopDisplayName = desktopBag.get("display-name", "");
                        String desktopDN = desktopBag.get("dn", "");
                        if (machineList != null) {
                            for (PropertyItem machineItem : machineList.getElements()) {
                                if (machineItem.isValue() == false && "machine".equalsIgnoreCase(machineItem.name)) {
                                    PropertyBag machineBag = machineItem.subbag;
                                    if (machineBag == null)
                                        continue;

                                    String machineDisplayName = machineBag.get("display-name", "");
                                    String machineDN = machineBag.get("dn", "");
                                    // One entry is added per machine, so a user with two desktops
                                    // of three machines each yields six entries repeating the same
                                    // domain and user.
                                    AdminMachineInfo mi =
                                        new AdminMachineInfo(domainName, userName, desktopDisplayName, desktopDN,
                                            machineDisplayName, machineDN);
                                    list.add(mi);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The request asks for a by-user listing so the response carries the byuser-list that
     * buildMachineInfo walks; errors are raised before parsing, so a returned list means the
     * request succeeded, though it can still be empty.
     */
    public static List<AdminMachineInfo> getUnentitledMachines(AdminAuthInfo authInfo, String userCtxToken,
        List<String> secondaryCtxTokens, boolean allowAdFailures) throws AdminException {

        PropertyBag bag = new PropertyBag();
        PropertyBag resp = new PropertyBag();
        setUpAuth(bag, authInfo);
        WinAuthUtils.copyAuthTokens(userCtxToken, secondaryCtxTokens, bag);
        bag.add("listbyuser", "true");
        bag.setBool("allowAdFailures", allowAdFailures);
        int res = SendAdminMsg("getUnentitledMachines", bag, resp);
        handleError(res, resp, "Failed to obtain information on unentitled machines");

        // A new list each call; buildMachineInfo only appends, so a response without the expected
        // report yields an empty list, not null.
        LinkedList<AdminMachineInfo> resultList = new LinkedList<AdminMachineInfo>();
        buildMachineInfo(resultList, resp);

        return resultList;
    }

    public static List<AdminMachineInfo> getUnentitledMachines(AdminAuthInfo authInfo) throws AdminException {
        return getUnentitledMachines(authInfo, null, null, false);
    }

    /**
     * Same walk as buildMachineInfo but through policy-list and policy elements, building one
     * AdminPolicyInfo per policy with that policy's values attached.
     */
    private static void buildPolicyInfo(List<AdminPolicyInfo> list, PropertyBag resp) {
        PropertyBag reportTop;
        PropertyBag userList;

        reportTop = resp.getBag("unentitled-policy-report");
        if (reportTop == null) {
            log.error("Could not find 'unentitled-policy-report'");
            return;
        }

        userList = reportTop.getBag("byuser-list");
        if (userList == null) {
            log.error("Could not find 'byuser-list'");
            return;
        }
        List<PropertyItem> topElements = userList.getElements();
        for (PropertyItem item : topElements) {
            if (item.isValue() == false && "user-entry".equalsIgnoreCase(item.name)) {
                //Got a user entry
                PropertyBag userEntry = item.subbag;
                PropertyBag userBag = userEntry.getBag("user");
                if (userBag == null)
                    continue;
                PropertyBag DesktopList = userEntry.getBag("desktop-list");

                for (PropertyItem desktopEntryItem : DesktopList.getElements()) {
                    if (desktopEntryItem.isValue() == false && "desktop-entry".equalsIgnoreCase(desktopEntryItem.name)) {
                        //Got a desktop entry
                        PropertyBag desktopEntry = desktopEntryItem.subbag;
                        if (desktopEntry == null)
                            continue;

                        PropertyBag desktopBag = desktopEntry.getBag("desktop");
                        if (desktopBag == null)
                            continue;

                        PropertyBag policyList = desktopEntry.getBag("policy-list");
                        if (policyList == null)
                            continue;

                        String domainName = userBag.get("domain", "");
                        // Unlike the machine report, there is no SID fallback here, so a missing
                        // account-name gives an empty user name.
                        String userName = userBag.get("account-name", "");
                        String desktopDisplayName = desktopBag.get("display-name", "");
                        String desktopDN = desktopBag.get("dn", "");
                        if (policyList != null) {
                            for (PropertyItem policyItem : policyList.getElements()) {
                                if (policyItem.isValue() == false && "policy".equalsIgnoreCase(policyItem.name)) {
                                    PropertyBag policyBag = policyItem.subbag;
                                    if (policyBag == null)
                                        continue;

                                    String policyState = policyBag.get("state", "");

                                    // Each policy gets its own AdminPolicyInfo holding exactly one
                                    // policy, so a desktop with three policies adds three entries
                                    // for the same user and desktop.
                                    AdminPolicyInfo mi =
                                        new AdminPolicyInfo(domainName, userName, desktopDisplayName, desktopDN);
                                    AdminPolicyInfo.AdminPolicy newPolicy = new AdminPolicyInfo.AdminPolicy(policyState);
                                    // Every element of the policy bag except dn and id is copied
                                    // as a policy value, so the state element is both passed to
                                    // the constructor and copied here.
                                    for (PropertyItem policyValue : policyBag.getElements()) {
                                        if (!"dn".equalsIgnoreCase(policyValue.name)
                                            && !"id".equalsIgnoreCase(policyValue.name))
                                            newPolicy.addPolicyValue(policyValue.name, policyValue.value);
                                    }
                                    mi.addPolicy(newPolicy);
                                    list.add(mi);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirrors getUnentitledMachines with the policy request and parser; any send or response error
     * throws before parsing.
     */
    public static List<AdminPolicyInfo> getUnentitledPolicies(AdminAuthInfo authInfo, String userCtxToken,
        List<String> secondaryCtxTokens, boolean allowAdFailures) throws AdminException {

        PropertyBag bag = new PropertyBag();
        PropertyBag resp = new PropertyBag();
        setUpAuth(bag, authInfo);
        WinAuthUtils.copyAuthTokens(userCtxToken, secondaryCtxTokens, bag);
        bag.add("listbyuser", "true");
        bag.setBool("allowAdFailures", allowAdFailures);
        int res = SendAdminMsg("getUnentitledPolicies", bag, resp);
        handleError(res, resp, "Failed to obtain information on unentitled policies");

        LinkedList<AdminPolicyInfo> resultList = new LinkedList<AdminPolicyInfo>();
        buildPolicyInfo(resultList, resp);
        return resultList;
    }

    public static List<AdminPolicyInfo> getUnentitledPolicies(AdminAuthInfo authInfo) throws AdminException {
        return getUnentitledPolicies(authInfo, null, null, false);
    }

    /**
     * Sends a message box to a single session.
     * 
     * @throws SessionNotActiveException
     *             Thrown if the session to send the message to is not currently connected.
     */
    public static void sendMessage(String desktopDN, String machineDN, String serverSessionId, String messageText,
        IconType iconType) throws SessionNotActiveException {
        // Both DNs are normalised before use so that SDMessageManager receives them in one form.
        desktopDN = Util.normaliseDN(desktopDN);
        machineDN = Util.normaliseDN(machineDN);
        if (log.isDebugEnabled())
            log.debug("Sending a message to server DN=" + machineDN + ", pool DN=" + desktopDN);
        // The manager targets a single machine DN within the pool DN, and SESSIONID below selects
        // the session on that machine.
        SDMessageManager theManager = new SDMessageManager(machineDN, MSGBOX_REQUEST_TIMEOUT, desktopDN);
        HashMap<String, Object> msgMap = new HashMap<String, Object>();
        msgMap.put("SESSIONID", serverSessionId);
        msgMap.put("TEXT", messageText);
        // A null icon falls back to info, so the ICON key is always present.
        if (iconType != null) {
            msgMap.put("ICON", iconType.toString());
        } else {
            msgMap.put("ICON", IconType.ICON_INFO.toString());
        }
        msgMap.put("AsyncRespMsgName", "");
        theManager.sendMessage("MessageBox", msgMap);
    }

    /**
     * uses the pool dn and to send to all sessions on the pool
     * 
     * @param poolDN
     *            - the DN of the pool.
     * @param messageText
     *            - the text to display.
     * @param iconType
     *            - the icon to display, info if null.
     * @throws SessionNotActiveException
     *             Thrown if the session to send the message to is not currently connected.
     */
    public static void broadcastMessage(String poolDN, String messageText, IconType iconType)
        throws SessionNotActiveException {
        poolDN = Util.normaliseDN(poolDN);
        if (log.isDebugEnabled())
            log.debug("Sending a message to pool DN=" + poolDN);
        // A null machine set with a pool DN sends to the pool as a whole; the cast selects the Set
        // overload of the constructor.
        SDMessageManager theManager = new SDMessageManager((Set<String>) null, MSGBOX_REQUEST_TIMEOUT, poolDN);
        broadcast(messageText, iconType, theManager);
    }

    /**
     * uses no pool dn and to send to all sessions anywhere
     * 
     * @param messageText
     *            - the text to display.
     * @param iconType
     *            - the icon to display, info if null.
     * @throws SessionNotActiveException
     *             Thrown if the session to send the message to is not currently connected.
     */
    public static void globalBroadcastMessage(String messageText, IconType iconType) throws SessionNotActiveException {
        // Both the machine set and the pool DN are null, so nothing narrows the target.
        SDMessageManager theManager = new SDMessageManager((Set<String>) null, MSGBOX_REQUEST_TIMEOUT, null);
        broadcast(messageText, iconType, theManager);
    }

    /**
     * Shared by the pool and global broadcasts; the choice of target comes entirely from how
     * theManager was built.
     */
    private static void broadcast(String messageText, IconType iconType, SDMessageManager theManager) {
        HashMap<String, Object> msgMap = new HashMap<String, Object>();
        msgMap.put("TEXT", messageText);
        // Replaces the SESSIONID that sendMessage uses: the flag asks the receiving side to show
        // the box in every session.
        msgMap.put("BROADCAST_ALL_SESSIONS", true);
        if (iconType != null) {
            msgMap.put("ICON", iconType.toString());
        } else {
            msgMap.put("ICON", IconType.ICON_INFO.toString());
        }
        msgMap.put("AsyncRespMsgName", "");
        theManager.sendMessage("MessageBox", msgMap);
    }

    /**
     * Delegates the whole collection to a fresh CurrentSessions; the map returned is whatever that
     * class builds.
     */
    public static Map<String, AdminSessionInfo> getSessionInformation() {
        if (log.isDebugEnabled())
            log.debug("Fetching aggregated session information");
        CurrentSessions curSesssion = new CurrentSessions();
        Map<String, AdminSessionInfo> sessionInfo = curSesssion.getSessionInformation();
        if (log.isDebugEnabled())
            log.debug("Finished fetching aggregated session information");
        return sessionInfo;
    }

    /**
     * machineDN must not be null, because its length is read; an empty string means all machines
     * in the pool.
     */
    public static Map<String, String> getAgentVersion(String desktopDN, String machineDN) {
        String poolDn = Util.normaliseDN(desktopDN);
        SDMessageManager theManager;
        // A non-empty machine DN limits the query to that machine; the empty case passes a null
        // machine set with the pool DN.
        if (machineDN.length() != 0) {
            machineDN = Util.normaliseDN(machineDN);

            if (log.isDebugEnabled())
                log.debug("Getting agent versions for machines in the serverdn=" + machineDN + ", pool=" + poolDn);
            theManager = new SDMessageManager(machineDN, TICKET_REQUEST_TIMEOUT, poolDn);
        } else {
            if (log.isDebugEnabled())
                log.debug("Getting agent versions for machines in the pool=" + poolDn);
            theManager = new SDMessageManager((Set<String>) null, TICKET_REQUEST_TIMEOUT, poolDn);
        }
        Map<String, Object> versionMap = theManager.getAgentVersion();
        Map<String, String> returnedMap = new HashMap<String, String>();
        // Copies into a String-valued map by casting each value, so every value from the manager
        // must be a String or the cast throws ClassCastException.
        for (String serverName : versionMap.keySet()) {
            returnedMap.put(serverName, (String) versionMap.get(serverName));
        }
        return returnedMap;
    }

    /**
     * Returns the status of the machine or null.
     * 
     * @param machineDN
     *            - the DN of the machine.
     * @return Hash table with a set of status properties or null.
     */
    public static Map<String, String> getAgentStatus(String machineDN) {
        // Sent on the JAdmin queue. Every failure returns null instead of throwing: a failed send,
        // an error in the response, or a response without an agent-status bag.
        PropertyBag params = new PropertyBag();
        PropertyBag resp = new PropertyBag();
        machineDN = Util.normaliseDN(machineDN);
        params.set("serverdn", machineDN);
        int res = SendJAdminMsg("getAgentStatus", params, resp);
        if (res != 0) {
            log.error("Failed to obtain information on vm: " + resp.formatError(res));
            return null;
        }
        if (resp.getError() != 0) {
            log.warn("Failed to obtain vm information for " + machineDN + ", error=" + resp.getErrorText());
            return null;
        }

        PropertyBag agentStatus = resp.getBag("agent-status");
        if (agentStatus == null) {
            log.warn("Failed to obtain vm information for " + machineDN + ", no valid agent status found");
            return null;
        }
        Map<String, String> results = new HashMap<String, String>();
        // Only plain values are copied; nested bags inside agent-status are dropped from the
        // result.
        for (PropertyItem item : agentStatus.getElements())
            if (item.isValue())
                results.put(item.name, item.value);

        return results;

    }

    /**
     * sids must be non-null; each SID is added as a repeated sid value in one request. A failed
     * send throws, but an error reported in the response is logged and returns null, so callers
     * must handle null as well as an empty list.
     */
    public static List<AdminRoleInfo> getAdminRoles(AdminAuthInfo authInfo, String[] sids) throws AdminException {
        PropertyBag bag = new PropertyBag();
        PropertyBag resp = new PropertyBag();
        setUpAuth(bag, authInfo);
        for (String sid : sids) {
            bag.add("sid", sid);
        }
        int res = SendAdminMsg("getAdminRoles", bag, resp);
        if (res != 0)
            throw new AdminException("Failed to get admin roles: " + resp.formatError(res));
        if (resp.getError() != 0) {
            log.warn("Failed to get admin roles, error=" + resp.getErrorText());
            return null;
        }

        List<AdminRoleInfo> roles = new ArrayList<AdminRoleInfo>();
        // Only top-level elements named exactly admin-role (case-sensitive here) become
        // AdminRoleInfo objects, each built from that element's sub-bag.
        for (PropertyItem role : resp.getElements()) {
            if ("admin-role".equals(role.name))
                roles.add(new AdminRoleInfo(role.subbag));
        }
        return roles;
    }

    /**
     * Never throws; the response bag is returned in every case.
     */
    public static PropertyBag loadDomainConfig() {
        PropertyBag bag = new PropertyBag();
        PropertyBag resp = new PropertyBag();
        int res = SendAdminMsg("loadDomainConfig", bag, resp);
        if (res != 0) {
            log.error("Failed to obtain information on domain config: " + resp.formatError(res));
            // On a failed send the error is written into the returned bag, so callers detect
            // failure through its error state rather than an exception.
            resp.setError("Failed to obtain information on domain config: " + resp.formatError(res));
        }
        return resp;
    }

    public static String getUserIdentity(String domain, String user) {
        if (isAUpn(user))
            return user;
        return domain + "\\" + user;
    }

    public static boolean isAUpn(String user) {
        // A user name containing '@' is treated as a UPN
        return (user.contains("@"));
    }

    /**
     * Sent on the JAdmin queue; only the send result is checked.
     */
    public static void removeUnusedDeploymentGroups(String vcDN) throws AdminException {
        PropertyBag bag = new PropertyBag();
        PropertyBag resp = new PropertyBag();
        bag.set("vcDN", vcDN);
        int res = SendJAdminMsg("removeUnusedDeploymentGroups", bag, resp);
        if (res != 0)
            throw new AdminException("Failed to remove unused deployment groups for VC DN " + vcDN + ": "
                + resp.formatError(res));
    }

    /**
     * All four values go into the bag unchanged under the keys the plugin reads; both the send
     * result and the response error are checked.
     */
    public static void addIPsecRules(String remoteEndpointIPAddress, String action, String preSharedKey,
        String pfsSharedKey) throws AdminException {
        PropertyBag resp = new PropertyBag();
        PropertyBag bag = new PropertyBag();
        bag.set("remoteEndpointIP", remoteEndpointIPAddress);
        bag.set("ruleAction", action);
        bag.set("preSharedKey", preSharedKey);
        bag.set("pfsSharedKey", pfsSharedKey);

        int res = SendAdminMsg("addIPsecRules", bag, resp);
        if (res != 0)
            throw new AdminException("Failed to add IPsec rules: " + resp.formatError(res));
        if (resp.getError() != 0)
            throw new AdminException("Failed to add IPsec rules (error=" + resp.getErrorText() + ")");
    }

    /**
     * The full response bag is returned for the caller to read, after both failure layers are
     * checked.
     */
    public static PropertyBag getIPsecEndpoints(String remoteEndpointIPAddress) throws AdminException {
        PropertyBag resp = new PropertyBag();
        PropertyBag bag = new PropertyBag();

        bag.set("remoteEndpointIP", remoteEndpointIPAddress);

        int res = SendAdminMsg("getIPsecEndpoints", bag, resp);
        if (res != 0)
            throw new AdminException("Failed to get IPsec endpoints: " + resp.formatError(res));
        if (resp.getError() != 0)
            throw new AdminException("Failed to get IPsec endpoints (error=" + resp.getErrorText() + ")");

        return resp;
    }

    public static void deleteIPsecRules(String remoteEndpointIPAddress) throws AdminException {
        PropertyBag resp = new PropertyBag();
        PropertyBag bag = new PropertyBag();

        bag.set("remoteEndpointIP", remoteEndpointIPAddress);

        int res = SendAdminMsg("deleteIPsecRules", bag, resp);
        if (res != 0)
            throw new AdminException("Failed to delete IPsec rules: " + resp.formatError(res));
        if (resp.getError() != 0)
            throw new AdminException("Failed to delete IPsec rules (error=" + resp.getErrorText() + ")");
    }

    /**
     * Never throws: a failed send is logged and reported as false, while a successful response
     * that lacks the FirewallOn key counts as true because of the default below.
     */
    public static boolean isFirewallOn() {
        PropertyBag resp = new PropertyBag();
        PropertyBag bag = new PropertyBag();
        boolean isFirewallOn = false;

        int res = SendAdminMsg("isFirewallOn", bag, resp);
        if (res != 0) {
            log.debug("Failed to determine firewall status: " + resp.formatError(res));
        } else {
            isFirewallOn = resp.getBool("FirewallOn", true);
        }
        log.debug("Firewall state:" + isFirewallOn);
        return isFirewallOn;
    }

    /**
     * The request carries no parameters; only failures are reported, by exception.
     */
    public static void monitorIPsecRules() throws AdminException {
        PropertyBag resp = new PropertyBag();
        PropertyBag bag = new PropertyBag();

        int res = SendAdminMsg("monitorIPsecRules", bag, resp);
        if (res != 0)
            throw new AdminException("Failed to start IPsec rule monitoring: " + resp.formatError(res));
        if (resp.getError() != 0)
            throw new AdminException("Failed to start IPsec rule monitoring (error=" + resp.getErrorText() + ")");
    }

    /**
     * The value is placed unchanged under the pwdSHA256Base64 key; only the send result is
     * checked, and the response is returned for the caller to read.
     */
    public static PropertyBag getEncodedBackupProtectionInfo(String pwHashEncoded) throws AdminException {
        PropertyBag bag = new PropertyBag();
        PropertyBag resp = new PropertyBag();
        bag.add("pwdSHA256Base64", pwHashEncoded);
        int res = SendAdminMsg("encodeBackupProtectionItems", bag, resp);
        if (res != 0) {
            throw new AdminException("Failed to encode BackupProtection Info: " + resp.formatError(res));
        }
        return resp;
    }

    /**
     * Cache filled by getAppdataLocation on its first successful lookup and then shared by every
     * later call.
     */
    private static String appDataLocation = null;

    /**
     * The plugin is asked only while the cache is null. A failed send throws and leaves it null; a
     * response without appdataLocation also leaves it null, so the next call asks again.
     */
    public static String getAppdataLocation() throws AdminException {
        if (appDataLocation == null) {
            PropertyBag resp = new PropertyBag();
            int res = SendAdminMsg("getAppdataLocation", new PropertyBag(), resp);
            if (res != 0)
                throw new AdminException("Failed to retrieve Appdata location: " + resp.formatError(res));
            appDataLocation = resp.get("appdataLocation", null);
        }
        return appDataLocation;
    }

    /**
     * Groups the lmvLdap requests (init, join, unjoin, uninit, eject). Each sends on the ws_admin
     * queue and throws when either the send or the response reports an error.
     */
    public static class LinkedModeViewOperation {
        public static final void initialize() throws AdminException {
            PropertyBag resp = new PropertyBag();
            PropertyBag bag = new PropertyBag();

            int res = SendAdminMsg("lmvLdapInit", bag, resp);
            if (res != 0)
                throw new AdminException("Failed to initialize Linked Mode View: " + resp.formatError(res));

            if (resp.getError() != 0)
                throw new AdminException("Failed to initialize Linked Mode View (error=" + resp.getErrorText() + ")");
        }

        /**
         * The server name and source credentials are put in the bag as given.
         */
        public static final void join(String servername, String userName, String password) throws AdminException {
            PropertyBag resp = new PropertyBag();
            PropertyBag bag = new PropertyBag();

            bag.add("servername", servername);
            bag.add("sourceusername", userName);
            bag.add("sourcepassword", password);

            int res = SendAdminMsg("lmvLdapJoin", bag, resp);
            if (res != 0)
                throw new AdminException("Failed to join a Linked Mode View set: " + resp.formatError(res));

            if (resp.getError() != 0)
                throw new AdminException("Failed to join a Linked Mode View set (error=" + resp.getErrorText() + ")");
        }

        public static final void unjoin() throws AdminException {
            PropertyBag resp = new PropertyBag();
            PropertyBag bag = new PropertyBag();

            int res = SendAdminMsg("lmvLdapUnjoin", bag, resp);
            if (res != 0)
                throw new AdminException("Failed to unjoin from a Linked Mode View set: " + resp.formatError(res));

            if (resp.getError() != 0)
                throw new AdminException("Failed to unjoin from a Linked Mode View set (error=" + resp.getErrorText()
                    + ")");
        }

        public static final void uninitialize() throws AdminException {
            PropertyBag resp = new PropertyBag();
            PropertyBag bag = new PropertyBag();

            int res = SendAdminMsg("lmvLdapUninit", bag, resp);
            if (res != 0)
                throw new AdminException("Failed to uninitialize Linked Mode Views: " + resp.formatError(res));

            if (resp.getError() != 0)
                throw new AdminException("Failed to uninitialize Linked Mode View (error=" + resp.getErrorText() + ")");
        }

        /**
         * Identifies the pod by name only; the name is repeated in both failure messages.
         */
        public static final void eject(String podName) throws AdminException {
            PropertyBag resp = new PropertyBag();
            PropertyBag bag = new PropertyBag();

            bag.add("podname", podName);

            int res = SendAdminMsg("lmvLdapEject", bag, resp);
            if (res != 0)
                throw new AdminException("Failed to eject pod " + podName + " : " + resp.formatError(res));

            if (resp.getError() != 0)
                throw new AdminException("Failed to eject pod " + podName + " (error=" + resp.getErrorText() + ")");
        }
    }
}
