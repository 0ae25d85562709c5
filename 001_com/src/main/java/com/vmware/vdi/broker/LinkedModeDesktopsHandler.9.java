package com.vmware.vdi.broker;

import com.vmware.vdi.broker.events.loggers.SessionEventLogger;
import com.vmware.vdi.commonobjects.AgentAddress;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.linkedmode.HomeSiteManager;
import com.vmware.vdi.linkedmode.LinkedModeAuthenticationContext;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement.Scope;
import com.vmware.vdi.linkedmode.data.Pod;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.linkedmode.vipa.VipaClient;
import com.vmware.vdi.linkedmode.vipa.messages.GetShadowSessionsVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.GetShadowSessionsVipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.GetUserInfoVipaReply.UserInfo;
import com.vmware.vdi.linkedmode.vipa.messages.LaunchShadowSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.SetUserSettingsVipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.SetUserSettingsVipaRequest.Setting;
import com.vmware.vdi.linkedmode.vipa.messages.UnlockSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.VipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.VipaRequest.Target;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.servlet.http.HttpServletRequest;

import lombok.SneakyThrows;
import net.calvero.pae.profile.model.PAEContext;
import org.apache.commons.lang.StringUtils;

/**
 * DesktopsHandler for a linked mode environment.
 */
public class LinkedModeDesktopsHandler extends DesktopsHandler {

    private static final Logger logger = Logger.getLogger(LinkedModeDesktopsHandler.class);

    private final SessionEventLogger sessionEventLogger = new SessionEventLogger();

    private String brokeringEndpointId = null;

    private List applicationMaps2 = null;
    private List pendingSessions2 = null;

    private LinkedModeAuthenticationContext authContext;

    private final TopologyManager topologyManager;
    private final HomeSiteManager homeSiteManager;

    private boolean launchErrorsEnabled = true;

    private void addUserSettingsRequest(final String userSid, final Target podId, final GlobalEntitlement entitlement, final List userSettings, final Scope userSettingsType, final VipaReply vipaReply) {
        final List<Setting> settings = new ArrayList<>();
        for (final NameValuePair setting : (List<NameValuePair>) userSettings) {
            settings.add(new Setting(setting.getName(), setting.getValue()));
        }
        // A null entitlement sends a null ID. The request is only queued on the reply, not sent
        // here.
        final String id = (entitlement != null) ? entitlement.getId() : null;
        vipaReply.addRequest(new SetUserSettingsVipaRequest(getAuthenticationContext(), id, settings, getUserSID(), vipaReply.getCrumbs().isEnabled(), userSettingsType, podId, userSid));
    }

    private LinkedModeAuthenticationContext getAuthenticationContext() {
        // Built once and cached, so later changes to the user name, domain or SIDs are not
        // reflected.
        if (authContext == null) {
            authContext = new LinkedModeAuthenticationContext(getUserName(), getUserDomain(), getUsersSIDs());
        }

        return authContext;
    }

    @Override
    final void logLaunchFailureWithMachine(final EventType eventType, final LaunchId launchId, final String machineName, final String machineIP, final Exception x, final Map extraFields) {
        // While launchErrorsEnabled is set, which it is by default, failures are only debug-logged
        // and never reach the base event logging.
        if (!launchErrorsEnabled) {
            super.logLaunchFailureWithMachine(eventType, launchId, machineName, machineIP, x, extraFields);
            return;
        }
        if (logger.isDebugEnabled()) {
            logger.debug("LMV: Unsuccessful launch of " + launchId.getDn() + " for user " + broker.getUserName() + ": " + x.getMessage());
        }
    }

    @Override
    final void logLaunchFailureWithMachines(final EventType eventType, final LaunchId launchId, final Set vmSessions, final Exception x, final boolean noHealthyAgents, final Map extraFields) {
        if (!launchErrorsEnabled) {
            super.logLaunchFailureWithMachines(eventType, launchId, vmSessions, x, noHealthyAgents, extraFields);
            return;
        }
        if (logger.isDebugEnabled()) {
            logger.debug("LMV: Unsuccessful launch of " + launchId.getDn() + " for user " + broker.getUserName() + ": " + x.getMessage());
        }
    }

    /**
     * Return the minimal list of sessions needed to cover all entitlement IDs
     * in the requested list. Will consider options based off of the following
     * criteria (in this order):
     *  1) Sessions on this pod
     *  2) Sessions on this site
     *  3) All other sessions
     */
    private List<Map> selectSessionsForEntitlements(final List<Map> allSessions, final List<String> entitlementIdsParam) {
        final List<Map> sessionsToReturn = new ArrayList<>();

        final List<String> entitlementIds = entitlementIdsParam;

        final List<Map> orderedByLocality = new ArrayList<>();
        final List<Map> localSessions = new ArrayList<>();
        final List<Map> pre4siteSessions = new ArrayList<>();
        final List<String> sitePodIds = new ArrayList<>();

        // Get the set of pod IDs that are on the requesting site
        for (final Pod pod : (List<Pod>) (List) topologyManager.getPodsForSite(topologyManager.getCurrentSite().getId())) {
            sitePodIds.add(pod.getId());
        }

        // Keep session ordered by locality (pod, site, everything else)
        final String localPodId = topologyManager.getCurrentPod().getId();
        for (final Iterator<Map> itr = allSessions.iterator(); itr.hasNext();) {
            final Map sess = itr.next();
            String sessPodId;
            if ((sessPodId = (String) sess.get("podId")).equals(localPodId)) {
                localSessions.add(sess);
                itr.remove();
            } else if (sitePodIds.contains(sessPodId)) {
                pre4siteSessions.add(sess);
                itr.remove();
            }
            // All other sessions stay in allSessions and go last
        }
        orderedByLocality.addAll(localSessions);
        orderedByLocality.addAll(pre4siteSessions);
        orderedByLocality.addAll(allSessions);

        for (final Map pre4session : orderedByLocality) {
            final List<String> sessionEntitlements = new ArrayList<>();
            sessionEntitlements.addAll((List) pre4session.get("entitlementIdList"));
            // Only IDs still uncovered count, so a session that adds nothing new is skipped even
            // if it matches IDs already covered.
            sessionEntitlements.retainAll(entitlementIds);
            if (sessionEntitlements.isEmpty()) {
                continue;
            }
            entitlementIds.removeAll(sessionEntitlements);
            sessionsToReturn.add(pre4session);
            if (entitlementIds.isEmpty()) {
                break;
            }
        }

        return sessionsToReturn;
    }

    /**
     * Attempt to unlock any sessions that are likely to be important to the
     * user, on the local pod and on remote pods.
     */
    @Override
    public final boolean unlockDesktopSessions(final String sid) {

        // The same set goes to both filter calls, so anything the first call records is seen by
        // the second.
        final Set localPreferedEntitlements = new HashSet();

        final DesktopTracker desktopTracker = DesktopTracker.getInstance();
        final List currentSessions = filterConnectedDesktopSessions(desktopTracker.getCurrentSessionsList(), sid, localPreferedEntitlements);
        // The remote unlock runs even when the local one fails, because both results are computed
        // before they are combined.
        final boolean localUnlockSessionsResult = super.unlockSessions(currentSessions);

        final UserInfo remotePods = fetchUserInfo(null, Scope.ANY, false);
        final List remoteSessions = filterConnectedDesktopSessions(remotePods.desktopSessions, sid, localPreferedEntitlements);
        final boolean remoteUnlockSessionsResult = unlockSessions(remoteSessions);

        if (localUnlockSessionsResult && remoteUnlockSessionsResult) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean unlockSessions(final List sessions) {
        boolean success = true;
        final PAEContext paeContext;
        // Without a PaeContext no session is touched, and the whole unlock counts as failed.
        if ((paeContext = broker.getPaeContext()) == null) {
            if (logger.isDebugEnabled()) {
                logger.debug("One or more sessions could not be unlocked: PaeContext is null");
            }
            return false;
        }

        for (final Iterator it = sessions.iterator(); it.hasNext();) {
            boolean sessionResult = true;
            final Map session = (Map) it.next();
            try {
                final String podId = (String) session.get("podId");
                // A blank pod ID counts as a failed session. The loop goes on, so one bad session
                // never stops the others.
                if (StringUtils.isBlank(podId)) {
                    LinkedModeDesktopsHandler.logger.debug("LMV: Invalid parameters");
                    throw new Exception("Invalid parameters");
                }
                // Credentials are attached before the unlock so the receiving pod can use them.
                putUserCredentials(session, paeContext);

                sessionResult = unlockSessionOnPod(podId, session) && sessionResult;
            } catch (final Exception e) {
                sessionResult = false;
            }
            if (!sessionResult) {
                success = false;
            }
        }

        if (!success) {
            logger.debug("One or more sessions could not be unlocked for capID: " + paeContext.getCapId());
        } else if (logger.isDebugEnabled()) {
            logger.debug("All sessions unlocked for capID: " + paeContext.getCapId());
        }
        return success;
    }

    private boolean unlockSessionOnPod(final String podId, final Map session) {
        boolean result = false;
        final Pod localPod = topologyManager.getCurrentPod();
        final UnlockSessionVipaReply unlockSessionReply = new UnlockSessionVipaReply(localPod.isBreadcrumbsEnabled());

        try {
            // Pod IDs compare case-insensitively here and in startShadowSession.
            if (localPod.getId().equalsIgnoreCase(podId)) {
                result = super.unlockSession2(session);
                if (unlockSessionReply.getCrumbs().isEnabled()) {
                    unlockSessionReply.getCrumbs().add("Found session on local pod " + localPod.getId() + ", issued unlock session request");
                }
            } else {
                // Send unlock session request to remote pod
                if (unlockSessionReply.getCrumbs().isEnabled()) {
                    unlockSessionReply.getCrumbs().add("unlock session: Sending remote session request to pod: " + podId);
                }
                final VipaClient client = new VipaClient();
                // Returning from inside try still runs the finally, so crumbs are logged on the
                // remote path too.
                return client.unlockSession(getAuthenticationContext(), podId, session, unlockSessionReply);
            }
        } catch (final Exception e) {
            if (unlockSessionReply.getCrumbs().isEnabled()) {
                unlockSessionReply.getCrumbs().add("Couldn't unlock session on pod " + podId);
            }
            result = false;
        } finally {
            // Crumbs are logged on every path, including failure.
            unlockSessionReply.getCrumbs().log();
        }

        return result;
    }

    public final boolean getPoolType(final Map session) {
        // Always handled by this pod's base handler and never sent to a remote pod.
        return super.unlockSession2(session);
    }

    private boolean matchesClientGroups(final GlobalEntitlement entitlement, final boolean validate) {
        // No client restrictions means no match, whatever the members are.
        if (!entitlement.getClientRestrictions()) {
            return false;
        }

        final Set clientGroupSids = Utils.getClientMachineGroupSids(this.request);
        if (entitlement.getClientRestrictions() && Utils.matchesGroupCns(entitlement.getMembers(), clientGroupSids, false)) {
            return true;
        }
        return false;
    }

    private static boolean matchesClientAdGroups(final Map session, final GlobalEntitlement entitlement, final boolean validate) {
        if (!entitlement.getClientRestrictions()) {
            return false;
        }

        Set clientGroups = null;
        // A failed AD lookup is only logged. Matching then goes on with null groups.
        try {
            clientGroups = Utils.getMachineGroupSids(session);
        } catch (final Exception e) {
            LinkedModeDesktopsHandler.logger.debug("AD query error: Unable to find AD groups which client machine is part of");
        }

        if (entitlement.getClientRestrictions() && Utils.matchesGroupCns(entitlement.getMembers(), clientGroups, true)) {
            return true;
        }
        return false;
    }

    @Override
    public final List getShadowSessionsForUser(final HttpServletRequest request, final String userSid, final Set entitlementIds) {
        // The base handler is always asked for this pod's sessions with no entitlement filter.
        final List brokershShadowSessions = super.getShadowSessionsForUser(request, userSid, null);

        // With no IDs given, only local sessions are returned.
        if (entitlementIds == null || entitlementIds.isEmpty()) {
            return brokershShadowSessions;
        }

        final Pod currentPod = topologyManager.getCurrentPod();
        final String localPodId = currentPod.getId();

        // Collect the valid pod IDs encoded in the shadow session IDs
        final Set<String> podIdsToQuery = new HashSet<>();
        // Each element is parsed as a shadow session ID. Pods missing from the topology are logged
        // and skipped, not failed.
        for (final String shadowSessionId : (Set<String>) entitlementIds) {
            final String podId = isPcoipBlocked(shadowSessionId);
            if (StringUtils.isNotBlank(podId)) {
                if (topologyManager.getPod(podId) != null) {
                    podIdsToQuery.add(podId);
                    continue;
                }
                LinkedModeDesktopsHandler.logger.error("LMV: Invalid pod ID encoded in the shadowSessionId");
            }
        }
        // The base call above already returned this pod's sessions, so only remote pods are
        // queried.
        podIdsToQuery.remove(localPodId);

        if (podIdsToQuery.size() > 0) {
            // Breadcrumbs follow the current pod's setting.
            final GetShadowSessionsVipaReply getShadowSessionsReply = new GetShadowSessionsVipaReply(currentPod.isBreadcrumbsEnabled());
            if (getShadowSessionsReply.getCrumbs().isEnabled()) {
                getShadowSessionsReply.getCrumbs().add("Initiated getShadowSessions request for user " + this.getUserName() + ", from site: " + currentPod.getSiteId() + ", pod: " + currentPod.getFriendlyName());
            }
            try {
                // All remote pods share one reply and one client call, so their sessions arrive
                // together.
                for (final String podId : podIdsToQuery) {
                    getShadowSessionsReply.addRequest(new GetShadowSessionsVipaRequest(getAuthenticationContext(), userSid, getShadowSessionsReply.getCrumbs().isEnabled(), Target.POD, podId));
                }
                final VipaClient client = new VipaClient();
                client.getShadowSessions(getShadowSessionsReply);
                brokershShadowSessions.addAll(getShadowSessionsReply.getShadowSessions());
            } finally {
                getShadowSessionsReply.getCrumbs().log();
            }
        }

        return brokershShadowSessions;
    }

    /**
     * Unlike getShadowSessionsForUser, this never queries remote pods.
     */
    public final List listSessionsForRequest(final HttpServletRequest request, final String userSID) {
        //Passing NULL as EntitlementIdSet
        return super.getShadowSessionsForUser(request, userSID, null);
    }

    @Override
    @SneakyThrows
    public final Map startShadowSession(final String sessionId) {
        final String podId = LinkedModeDesktopsHandler.isPcoipBlocked(sessionId);
        final Pod currentPod = this.topologyManager.getCurrentPod();
        final String currentPodId = currentPod.getId();

        // A shadow session ID must name a nonblank pod known to the topology, or the launch fails
        // before any remote call.
        if (StringUtils.isBlank(podId)) {
            LinkedModeDesktopsHandler.logger.error("LMV: Invalid pod ID encoded in the shadowSessionId");
            throw new Exception("Invalid pod ID encoded in the shadowSessionId");
        }

        if (this.topologyManager.getPod(podId) == null) {
            LinkedModeDesktopsHandler.logger.error("LMV: Invalid pod ID encoded in the shadowSessionId");
            throw new Exception("Invalid pod ID encoded in the shadowSessionId");
        }

        if (podId.equalsIgnoreCase(currentPodId)) {
            return super.startShadowSession(sessionId);
        } else {
            final LaunchShadowSessionVipaReply launchShadowSessionReply = new LaunchShadowSessionVipaReply(currentPod.isBreadcrumbsEnabled());
            if (launchShadowSessionReply.getCrumbs().isEnabled()) {
                launchShadowSessionReply.getCrumbs().add("launchShadowSession: Sending remote launchShadowSession request to pod " + podId);
            }
            final VipaClient vipaClient = new VipaClient();
            try {
                final Map shadowSessionInfo = vipaClient.launchShadowSession(getAuthenticationContext(), podId, getUserSID(), sessionId, launchShadowSessionReply);
                final String protocol = (String) shadowSessionInfo.get("shadowSessionProtocol");
                final String ticket = (String) shadowSessionInfo.get("shadowSessionToken");
                final String shadowServerName = Util.nameFromDn((String) shadowSessionInfo.get("serverDn"));
                final AgentAddress mvAddress = new AgentAddress((String) shadowSessionInfo.get("lmvMachineDnsName"), (String) shadowSessionInfo.get("lmvMachineIpv4Address"), (String) shadowSessionInfo.get("lmvMachineIpv6Address"));
                final AgentAddress protoAddress = new AgentAddress((String) shadowSessionInfo.get("lmvProtocolDnsName"), (String) shadowSessionInfo.get("lmvProtocolIpv4Address"), (String) shadowSessionInfo.get("lmvProtocolIpv6Address"));
                // Unboxing requires the reply to carry lmvPreferDNS.
                final boolean preferDns = (Boolean) shadowSessionInfo.get("lmvPreferDNS");
                final AddressFormat addressFormat = this.getGatewayAddressing(preferDns);
                // Each address picks the gateway's preferred format and falls back to the other
                // format.
                final String mvAgentAddress = mvAddress.selectFormat(addressFormat.getPreferredFormat(), addressFormat.getFallbackFormat());
                final String protoAgentAddress = protoAddress.selectFormat(addressFormat.getPreferredFormat(), addressFormat.getFallbackFormat());

                final AddressPair lmvAddressPair = new AddressPair(this, mvAddress, protoAddress);
                final String protoAgentPort = (String) shadowSessionInfo.get("lmvProtocolPortNumberAsString");
                int protoAgentPortNo;
                // The string port takes precedence over the numeric one, so "50002" yields 50002.
                // A non-numeric string throws and is rethrown below.
                if (protoAgentPort != null) {
                    protoAgentPortNo = Integer.valueOf(protoAgentPort);
                } else {
                    protoAgentPortNo = ((Number) shadowSessionInfo.get("lmvProtocolPortNumber")).intValue();
                }
                super.raiseShadowTunnel(preferDns, protocol, mvAgentAddress, protoAgentAddress, protoAgentPortNo, ticket, protoAddress.getDnsName(), shadowServerName, mvAddress.getDnsName(), lmvAddressPair, addressFormat, shadowSessionInfo);

                return shadowSessionInfo;
            } catch (final Exception e) {
                if (launchShadowSessionReply.getCrumbs().isEnabled()) {
                    launchShadowSessionReply.getCrumbs().add("Couldn't launch shadow sessions on pod " + podId);
                }
                // The failure is recorded in the crumbs and then rethrown unchanged to the caller.
                throw e;
            } finally {
                // Crumbs are logged whether the launch succeeds or fails.
                launchShadowSessionReply.getCrumbs().log();
            }
        }
    }

    public final Map lookupSession(final String shadowSessionId) {
        // Always served locally, with none of the pod checks in startShadowSession.
        return super.startShadowSession(shadowSessionId);
    }

    /**
     * Returns the text before the first '/', so "podA/123/x" yields "podA". An ID without '/' or
     * starting with '/' yields null, and a null ID throws.
     */
    private static String isPcoipBlocked(final String shadowSessionId) {
        if (shadowSessionId.indexOf('/') > 0) {
            return shadowSessionId.split("/")[0]; //splits at / and takes left side of split
        } else {
            // shadowSessionId is not in the desired format
            LinkedModeDesktopsHandler.logger.error("ShadowSessionId is not in desired format.");
            return null;
        }
    }

}
