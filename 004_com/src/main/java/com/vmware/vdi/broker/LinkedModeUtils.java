/*
 * Answers linked-mode calls made through the ILinkedModeUtils interface, using one shared
 * instance. The entitlement checks return false when linked mode is off, and otherwise build fresh
 * manager objects for each call. The health checks read endpoint records from the "LmvHealth"
 * tracker. Session operations aimed at other pods rebuild a servlet request from the session's
 * user SID and hand the work to a LinkedModeDesktopsHandler. Locking and cross-pod disconnects
 * send requests through VipaClient and log their breadcrumbs when they finish.
 */
package com.vmware.vdi.broker;

import com.vmware.vdi.broker.filters.LmvConfiguration;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.commonobjects.Icon;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.coreadmin.monitor.PodMonitor$TrackerAttributes;
import com.vmware.vdi.linkedmode.HomeSiteManager;
import com.vmware.vdi.linkedmode.ILinkedModeUtils;
import com.vmware.vdi.linkedmode.ILinkedModeUtils$EndpointState;
import com.vmware.vdi.linkedmode.ILinkedModeUtils$IconType;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement$Scope;
import com.vmware.vdi.linkedmode.data.GlobalEntitlementManager;
import com.vmware.vdi.linkedmode.data.GlobalMapping$HomeSiteMapping;
import com.vmware.vdi.linkedmode.data.Pod;
import com.vmware.vdi.linkedmode.data.PodEndpoint;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil$CommonConfigUtil;
import com.vmware.vdi.linkedmode.vipa.Breadcrumbs;
import com.vmware.vdi.linkedmode.vipa.VipaClient;
import com.vmware.vdi.linkedmode.vipa.VipaHttpServletRequest;
import com.vmware.vdi.linkedmode.vipa.VipaServer;
import com.vmware.vdi.linkedmode.vipa.messages.DisconnectSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.DisconnectSessionVipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.LockSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.VipaRequest$Target;
import com.vmware.vdi.sessionclientapi.Farm;
import com.vmware.vdi.sessionclientapi.FarmImp;
import com.vmware.vdi.sessionclientapi.RemoteSession;
import com.vmware.vdi.sessionclientapi.RemoteSession$SessionDisconnectReason;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import lombok.SneakyThrows;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class LinkedModeUtils implements ILinkedModeUtils {

    private static Logger logger = Logger.getLogger(LinkedModeUtils.class);
    /**
     * Created once when the class loads. Calls written as getInstance().createDesktopsHandler(...)
     * or getInstance().getUserSid(...) reach static methods, so no state of the instance is
     * involved.
     */
    private static LinkedModeUtils instance = new LinkedModeUtils();

    /**
     * Retrieves the singleton instance
     */
    public static LinkedModeUtils getInstance() {
        return LinkedModeUtils.instance;
    }

    /**
     * Builds a servlet request for the given user SID and queries sessions with the ANY scope; the
     * handler's map is returned as it is.
     */
    @Override
    public Map querySessions(String userSid, String desktopId, String servers, String sessions,
            String state, boolean protocolFiltering) {
        // get the servlet request
        VipaHttpServletRequest servletRequest = VipaServer.getInstance().getServletRequest(
                userSid, null, null);

        // create desktops handler
        LinkedModeDesktopsHandler desktopsHandler = getInstance().createDesktopsHandler(
                servletRequest);

        // invoke querySession function
        Map mapSessionData = desktopsHandler.querySessions2(GlobalEntitlement$Scope.ANY, desktopId, servers,
                sessions, state, null, protocolFiltering);
        return mapSessionData;
    }

    /**
     * Returns false when linked mode is off. Otherwise it delegates to canBrokerForUser with
     * managers built for this call, so it can also throw EntitledGEsDisabledException when the
     * user's entitlements exist but none can be brokered.
     */
    @Override
    public boolean isUserEntitledForGEs(String userName, Set groupDNs) {
        if (!isLMVEnabled()) {
            return false;
        }
        GlobalEntitlementManager globalEntitlementManager = new GlobalEntitlementManager();
        TopologyManager topologyManager = new TopologyManager();
        LinkedModeAuthUtils authUtils = new LinkedModeAuthUtils(topologyManager,
                globalEntitlementManager);
        return authUtils.canBrokerForUser(userName, new HashSet<String>(groupDNs));
    }

    /**
     * Looks for the desktop id among each entitlement's local desktops, ignoring case, so "Pool1"
     * matches "pool1". A null entitlement list counts as no match, and null local-desktop lists
     * are skipped.
     */
    @Override
    public boolean isUserEntitled(List entitlementGroups, String desktopId) {
        if (!isLMVEnabled()) {
            return false;
        }
        GlobalEntitlementManager globalEntitlementManager = new GlobalEntitlementManager();
        // Check whether user is entitled to a GE
        List<GlobalEntitlement> globalEntitlementsForUser = globalEntitlementManager.getGlobalEntitlementsForUser(entitlementGroups);
        if (globalEntitlementsForUser == null) {
            return false;
        }

        // go through all the entitlements fetched above to see if contains
        // desktop
        for (GlobalEntitlement globalEntitlement : globalEntitlementsForUser) {
            List<String> localDesktops = globalEntitlement.getLocalDesktops();
            if ((localDesktops != null) && !localDesktops.isEmpty()) {
                for (String desktop : localDesktops) {
                    if (desktop.equalsIgnoreCase(desktopId)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /*
     * Returns true if user is entitled to GE corresponding to application. False otherwise.
     */
    @Override
    public boolean isUserEntitled(List entitlementGroups, Icon icon) {
        if (!isLMVEnabled()) {
            return false;
        }

        // Each application DN is lowercased and then compared exactly with the entitlement DNs.
        // For example, "CN=App" is looked up as "cn=app", so it matches only an entitlement DN
        // stored in that form.
        List<String> appDNs = icon.getApplicationDNs();
        GlobalEntitlementManager globalEntitlementManager = new GlobalEntitlementManager();
        // Check whether user is entitled to a GE
        List<GlobalEntitlement> globalEntitlementsForUser = globalEntitlementManager.getGlobalEntitlementsForUser(entitlementGroups);
        if (globalEntitlementsForUser == null) {
            return false;
        }

        List<String> geDNs = new ArrayList<String>();
        for (GlobalEntitlement globalEntitlement : globalEntitlementsForUser) {
            geDNs.add(globalEntitlement.getDn());
        }

        // go through all application DNs present in icon object to see if any
        // of them are part of GEs list
        for (String appDn: appDNs) {
            if (geDNs.contains(appDn.toLowerCase())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Linked mode counts as enabled only when both the common flag and the server flag of the
     * current LmvConfiguration are set.
     */
    @Override
    public boolean isLMVEnabled() {
        LmvConfiguration lmvConfig = LmvConfiguration.getLmvConfiguration();
        return lmvConfig.isCommonEnabled() && lmvConfig.isServerEnabled();
    }

    /**
     * Resolves the user's home sites for the given map id, using the groups from
     * getEntitlementGroups; if the group lookup fails, that list is empty and the call still goes
     * ahead.
     */
    @Override
    public List resolveAllHomeSites(String uid, String homeSiteMapId) {
        HomeSiteManager homeSiteManager = new HomeSiteManager();
        return homeSiteManager.resolveAllHomeSitesByHomeSiteId(uid, getEntitlementGroups(uid),
                homeSiteMapId);
    }

    /**
     * Returns the id of the effective home site mapping, or null when none resolves.
     */
    public String resolveEffectiveHomeSite(String uid, String homeSiteMapId) {
        HomeSiteManager homeSiteManager = new HomeSiteManager();
        GlobalMapping$HomeSiteMapping effectiveHomeSite = homeSiteManager.resolveEffectiveHomeSite(uid,
                getEntitlementGroups(uid), homeSiteMapId);
        String effectiveHomeSiteID = null;
        if (effectiveHomeSite != null) {
            effectiveHomeSiteID = effectiveHomeSite.getId();
        }
        return effectiveHomeSiteID;
    }

    /**
     * A WinAuthException is logged and an empty list is returned, so callers cannot tell a failed
     * lookup from a user with no groups.
     */
    private static List getEntitlementGroups(String uid) {
        List groups = new ArrayList();
        try {
            String[] entGroups = WinAuthUtils.getEntitlementGroups(uid, true);
            for (String g : entGroups) {
                groups.add(g);
            }
        } catch (WinAuthException ex) {
            logger.error("LMV: Failed to get entitlement groups: " + ex);
            if (logger.isDebugEnabled()) {
                logger.debug("LMV: WinAuthException", ex);
            }
        }
        return groups;
    }

    /**
     * Maps each endpoint in the "LmvHealth" tracker whose pod id equals sitePodId, ignoring case,
     * to its endpoint state. Null tracker objects are skipped. A state string that is not a valid
     * EndpointState name, including null, which makes valueOf throw, is recorded as UNCHECKED, so
     * the endpoint stays in the map.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Map getEndpointHealth(String sitePodId) {
        Map endpointHealth = new HashMap();
        // Get all LMV health objects
        TrackerManager trackerManager = TrackerManager.getInstance();
        TrackerInstance trackerInstance = trackerManager.getTrackerInstance("LmvHealth");
        for (String endpointId : trackerInstance.getTrackerObjectIds()) {
            TrackerObject pec = trackerInstance.getTrackerObject(endpointId);
            if (pec != null) {
                // Check if this is an endpoint for the current site
                String currentPodId = pec.getString(PodMonitor$TrackerAttributes.ATTR_POD_ID.toString());
                if (sitePodId.equalsIgnoreCase(currentPodId)) {
                    String epState = pec.getString(PodMonitor$TrackerAttributes.ATTR_ENDPOINT_STATE.toString());
                    try {
                        ILinkedModeUtils$EndpointState state = ILinkedModeUtils$EndpointState.valueOf(epState);
                        endpointHealth.put(endpointId, state);
                    } catch(Exception e) {
                        endpointHealth.put(endpointId, ILinkedModeUtils$EndpointState.UNCHECKED);
                        if (logger.isDebugEnabled()) {
                            logger.debug("LMV: Invalid endpoint state: " + epState);
                        }
                    }
                }
            }
        }
        return endpointHealth;
    }

    /**
     * The local pod is always reported online without a tracker lookup. For any other pod, the
     * method returns true as soon as one of its endpoints reports ONLINE; endpoints with other or
     * unparsable states are passed over, and with no ONLINE endpoint the answer is false.
     */
    @Override
    public boolean isPodOnline(String podId) {
        // Check special case for checking itself
        String localPodId = LinkedModeDataUtil$CommonConfigUtil.getLocalPodId();
        if (localPodId.equalsIgnoreCase(podId)) {
            return true;
        }

        // Get all LMV health objects
        TrackerManager trackerManager = TrackerManager.getInstance();
        TrackerInstance trackerInstance = trackerManager.getTrackerInstance("LmvHealth");
        for (String endpointId : trackerInstance.getTrackerObjectIds()) {
            TrackerObject pec = trackerInstance.getTrackerObject(endpointId);
            if (pec != null) {
                String currentPodId = pec.getString(PodMonitor$TrackerAttributes.ATTR_POD_ID.toString());
                if (podId.equalsIgnoreCase(currentPodId)) {
                    String epState = pec.getString(PodMonitor$TrackerAttributes.ATTR_ENDPOINT_STATE.toString());
                    try {
                        ILinkedModeUtils$EndpointState state = ILinkedModeUtils$EndpointState.valueOf(epState);
                        if (ILinkedModeUtils$EndpointState.ONLINE == state) {
                            return true;
                        }
                    } catch(Exception e) {
                        if (logger.isDebugEnabled()) {
                            logger.debug("LMV: Invalid endpoint state: " + epState);
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Requests to kill a session on another pod
     */
    @Override
    public boolean killSession(String desktopId, String podId, String sessionId, boolean wait) {
        // get the servlet request
        VipaHttpServletRequest servletRequest =
                VipaServer.getInstance().getServletRequest(getInstance().getUserSid(sessionId),
                                                           null, null);

        // create desktops handler
        LinkedModeDesktopsHandler desktopsHandler =
                getInstance().createDesktopsHandler(servletRequest);

        // The user SID comes from getUserSid, which throws when no SID can be found for the
        // session; desktopId is not used, and the handler receives the session id, the wait flag
        // and the target pod.
        return desktopsHandler.killSessionOnPod(sessionId, wait, podId);
    }

    /**
     * Requests to disconnect a session on another pod
     */
    @Override
    public boolean disconnectSessionBySessionId(String capId, String sessionId,  RemoteSession$SessionDisconnectReason disconnectReason) {
        // get the servlet request
        VipaHttpServletRequest servletRequest =
                VipaServer.getInstance().getServletRequest(getInstance().getUserSid(sessionId), null, null);

        // create desktops handler
        LinkedModeDesktopsHandler desktopsHandler =
                getInstance().createDesktopsHandler(servletRequest);

        // The capId and the disconnect reason go to the handler unchanged, and its result is
        // returned as it is.
        return desktopsHandler.disconnectSessionBySessionId2(sessionId, capId, disconnectReason);
    }

    /**
     * Requests to reset a session on another pod
     */
    @Override
    public boolean resetSession(String desktopId, String podId, String sessionId) {
        // get the servlet request
        VipaHttpServletRequest servletRequest =
                VipaServer.getInstance().getServletRequest(getInstance().getUserSid(sessionId),
                                                           null, null);

        // create desktops handler
        LinkedModeDesktopsHandler desktopsHandler =
                getInstance().createDesktopsHandler(servletRequest);

        // return true if successful reset
        return desktopsHandler.getDesktopPolicy(sessionId, podId);
    }

    /**
     * Requests to send a message session on another pod
     */
    @Override
    public boolean sendMessage(String podId, String desktopId,
                               String sessionId, String message, ILinkedModeUtils$IconType iconType) {
        // get the servlet request
        VipaHttpServletRequest servletRequest =
                VipaServer.getInstance().getServletRequest(getInstance().getUserSid(sessionId),
                                                           null, null);

        // create desktops handler
        LinkedModeDesktopsHandler desktopsHandler =
                getInstance().createDesktopsHandler(servletRequest);

        // return true if the message was sent
        return desktopsHandler.sendMessage2(sessionId, desktopId, message, iconType);
    }

    /**
     * When brokeringEndpointId names this broker's own endpoint, ignoring case, the session is
     * locked in this process. Otherwise the method checks that the endpoint exists in the topology
     * and sends it a lock request through VipaClient. A failure to read the current endpoint or
     * pod, an unknown endpoint id, or any exception while sending all give false.
     */
    @Override
    public boolean lockSession(String sessionId, String brokeringEndpointId) {
        TopologyManager topologyManager = new TopologyManager();
        PodEndpoint currentEndpoint;
        try {
            currentEndpoint = topologyManager.getCurrentPodEndpoint();
        } catch(Exception e) {
            logger.warn("LMV: Unable to determine current endpoint: " + e);
            return false;
        }

        // If current endpoint, then safe for current process to handle
        if (currentEndpoint.getId().equalsIgnoreCase(brokeringEndpointId)) {
            DesktopLockHandler lockHandler =
                    DesktopLockHandler.getInstance();
            return lockHandler.lockSession(sessionId);
        }

        // Check if a valid endpoint id
        PodEndpoint targetEndpoint = topologyManager.getPodEndpoint(brokeringEndpointId);
        if (targetEndpoint == null ) {
            logger.warn("LMV: Invalid brokering endpoint ID: " + brokeringEndpointId);
            return false;
        }

        // Create breadcrumbs for request
        Pod currentPod;
        try {
            currentPod = topologyManager.getCurrentPod();
        } catch(Exception e) {
            return false;
        }
        // Breadcrumbs follow the current pod's setting, and the finally block logs them whether
        // the request returned or threw.
        LockSessionVipaReply vipaReply =
                new LockSessionVipaReply(currentPod.isBreadcrumbsEnabled());
        try {
            Breadcrumbs crumbs = vipaReply.getCrumbs();
            if (crumbs.isEnabled()) {
                crumbs.add("Initiating session lock for connection ID " +
                        Redact.renderID(sessionId) + " on endpoint " + brokeringEndpointId);
            }

            // Send vipa request
            VipaClient client = new VipaClient();
            return client.lockSession(sessionId, brokeringEndpointId, vipaReply);
        } catch (Exception e) {
            logger.error("LMV: Unable to lock session:" + e.getMessage());
            return false;
        } finally {
            vipaReply.getCrumbs().log();
        }
    }

    /**
     * Queues one disconnect request for capId and sessionId for each pod other than the current
     * one, and returns how many sessions were disconnected. When the current pod is the only pod,
     * no request is sent and the result is 0. On an exception, it logs and returns the count so
     * far, which stays 0 unless the VipaClient call had already returned.
     */
    @Override
    public int disconnectSessionsAcrossPods(String capId, String sessionId) {
        int nSessionsDisconnected = 0;
        // get pods
        TopologyManager topologyManager = new TopologyManager();
        List<Pod> pods = topologyManager.getAllPods();
        // crumb stays null if the pod lookup fails, so the finally block logs breadcrumbs only
        // when a reply object was created.
        Breadcrumbs crumb = null;
        try {
            // Create the vipa request
            Pod currentPod = topologyManager.getCurrentPod();
            DisconnectSessionVipaReply vipaReply = new DisconnectSessionVipaReply(
                    currentPod.isBreadcrumbsEnabled());
            crumb = vipaReply.getCrumbs();
            if (crumb.isEnabled()) {
                crumb.add("Initiated session lock across pods for capId : " + Redact.renderID(capId));
            }
            for (Pod pod : pods) {
                String podId = pod.getId();
                // The current pod is read again on every pass and compared with equals, so this
                // pod id match is case-sensitive, unlike the other pod id checks in this class.
                if (!podId.equals(topologyManager.getCurrentPod().getId())) {
                    vipaReply.addRequest(new DisconnectSessionVipaRequest(null, capId, sessionId,
                            RemoteSession$SessionDisconnectReason.DISCONNECT_GENERIC,
                            vipaReply.getCrumbs().isEnabled(), VipaRequest$Target.POD, podId));
                }
            }
            // Without this guard, VipaClient would be called even when no other pod exists and no
            // request was queued.
            if (vipaReply.hasOutstandingRequests()) {
                // Send vipa request
                VipaClient client = new VipaClient();
                nSessionsDisconnected = client.disconnectSessionsByCapId(vipaReply);
            }
            if (crumb.isEnabled()) {
                crumb.add("Successfully disconnected [" + nSessionsDisconnected +
                        "] session(s) for capId : " + Redact.renderID(capId));
            }
        } catch (Exception e) {
            logger.error("LMV: Failed to disconnect sessions across pods after disconnecting [" +
                    nSessionsDisconnected + "] session(s) for capId : " +
                    Redact.renderID(capId) + ". Error :" + e.getMessage());
            // return the session count disconnected so far
            return nSessionsDisconnected;
        } finally {
            if (crumb != null) {
                crumb.log();
            }
        }
        return nSessionsDisconnected;
    }

    /**
     * Creates a {@link LinkedModeDesktopsHandler} for the given request.
     *
     * @return desktops handler
     */
    @SneakyThrows
    private static LinkedModeDesktopsHandler createDesktopsHandler(HttpServletRequest servletRequest) {
        // @SneakyThrows lets the checked Exception thrown below escape although the method
        // declares none, so callers such as killSession pass it on without catching it; the
        // original cause is only logged.
        LinkedModeDesktopsHandler desktopsHandler = null;
        try {
            desktopsHandler = new LinkedModeDesktopsHandler(servletRequest);
        } catch (Exception e) {
            logger.error("LMV: Failed to create desktops handler: " + e);
            if (logger.isDebugEnabled()) {
                logger.debug("LMV: Desktops handler creation error", e);
            }
            throw new Exception("Desktops handler creation error");
        }
        return desktopsHandler;
    }

    /**
     * Returns uppercase SID of a user.
     *
     * @param sessionId
     * @return uid for a session
     * @throws Exception
     *             when Session API is of given remoteSessionId returned null or empty SID.
     */
    @SneakyThrows
    private static String getUserSid(String sessionId) {
        // get the farm
        Farm farm = FarmImp.getFarm(null);

        // get the remote session
        RemoteSession remoteSession = farm.getSessionById(sessionId, null);

        // get the uid
        String userSid = (remoteSession != null && StringUtils.isNotBlank(remoteSession.getUid())) ?
                remoteSession.getUid().toUpperCase() : null;
        // A missing session and a blank uid both end in the exception. A found uid is uppercased
        // first, so "s-1-5-21" is returned as "S-1-5-21".
        if (StringUtils.isBlank(userSid)) {
            if (logger.isDebugEnabled()) {
                logger.debug("LMV: Unable to get user SID from session ID " + sessionId);
            }
            throw new Exception("Unable to determine user SID from session ID");
        }
        return userSid;
    }

}
