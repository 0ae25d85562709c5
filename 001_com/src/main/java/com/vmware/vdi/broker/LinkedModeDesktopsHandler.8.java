package com.vmware.vdi.broker;

import com.vmware.vdi.broker.LinkedModeException.MultipleAssignmentsException;
import com.vmware.vdi.broker.events.loggers.SessionEventLogger;
import com.vmware.vdi.desktoptracker.DesktopOperationUtil;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement.Scope;
import com.vmware.vdi.linkedmode.data.GlobalEntitlementManager;
import com.vmware.vdi.linkedmode.data.GlobalMapping.GlobalDesktopAssignment;
import com.vmware.vdi.linkedmode.data.Pod;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil;
import com.vmware.vdi.linkedmode.vipa.Breadcrumbs;
import com.vmware.vdi.linkedmode.vipa.VipaClient;
import com.vmware.vdi.linkedmode.vipa.messages.GetUserInfoVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.GetUserInfoVipaReply.UserInfo;
import com.vmware.vdi.linkedmode.vipa.messages.ResetSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.SetUserSettingsVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.SetUserSettingsVipaRequest.Setting;
import com.vmware.vdi.linkedmode.vipa.messages.VipaRequest.Target;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ob.broker.Messages;
import com.vmware.vdi.sessionclientapi.DesktopOperationType;
import com.vmware.vdi.sessionclientapi.NoSuchSessionException;
import com.vmware.vdi.sessionclientapi.RemoteSession;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import net.calvero.portal.MessageTable;
import org.apache.commons.lang.StringUtils;

/**
 * Desktop handler for Linked Mode. Global Entitlement DNs are resolved across the federation of
 * pods, and every other DN is passed unchanged to DesktopsHandler.
 */
public class LinkedModeDesktopsHandler extends DesktopsHandler {

    private static final Logger logger = Logger.getLogger(LinkedModeDesktopsHandler.class);

    private final SessionEventLogger sessionEventLogger = new SessionEventLogger();

    private boolean assignmentReset = false;
    private List pendingSessions = null;

    private final GlobalEntitlementManager entitlementManager;
    private final TopologyManager topologyManager;

    /**
     * Overriding method in parent class.
     * Global Entitlement DNs are handled here: for a floating entitlement the operation is applied to the user's
     * existing session, otherwise to the desktop on the pod the user is assigned to, locally or through a remote request.
     */
    @Override
    public final void requestDesktopOperation(final String desktopDn, final DesktopOperationType desktopOp) {
        try {
            // Plain desktop DNs keep the parent's behaviour, so nothing below runs for them.
            if (!entitlementManager.isGlobalEntitlementDn(desktopDn)) {
                super.requestDesktopOperation(desktopDn, desktopOp);
                return;
            }

            // The Global Entitlement DN is taken from the parsed id, not from the raw desktopDn.
            final MultipleSessionId multiSessionId = new MultipleSessionId(desktopDn);
            final GlobalEntitlement globalEntitlement = entitlementManager.getGlobalEntitlementByDn(multiSessionId.globalEntitlementDn);
            if (globalEntitlement == null) {
                if (logger.isDebugEnabled()) {
                    logger.debug("LMV: Invalid Global Entitlement DN used for desktop " + desktopOp + ": " + desktopDn);
                }
                throw new InvalidDesktopException();
            }

            // Handle the special case of performing a session operation on a floating entitlement
            if (globalEntitlement.isFloating()) {
                performFloatingDesktopOperation(globalEntitlement, desktopDn, desktopOp);
                return;
            }

            // Get the local Pod and create a Breadcrumbs object that then we can log
            final Pod localPod = topologyManager.getCurrentPod();
            // The reply is only used as a carrier for breadcrumbs. They are logged in the finally
            // block whether the operation succeeds or throws.
            final ResetSessionVipaReply resetSessionReply = new ResetSessionVipaReply(localPod.isBreadcrumbsEnabled());

            try {
                // Find the assigned Pod
                final String sid = getUserSID();
                String podId = null;
                // Start with local pod, if no assignment is found there, then check other Pods and adjust the local Pod DB
                final GlobalDesktopAssignment gda = entitlementManager.getAssignedPod(globalEntitlement, sid);
                if (gda != null) {
                    podId = gda.getPodId();
                }
                else {
                    logger.debug("LMV: No pod assignment for the user, looking for desktop assignments across federation");
                    final UserInfo resultUserInfo = fetchUserInfo(globalEntitlement, GlobalEntitlement.Scope.ANY, false);

                    // The assignments map is keyed by entitlement ID, and each entry is a list of
                    // pod IDs. One pod ID is usable. Two or more fail with
                    // MultipleAssignmentsException rather than picking one.
                    final List<String> assignedDesktops = (List<String>) resultUserInfo.assignments.get(globalEntitlement.getId());
                    if (assignedDesktops != null && !assignedDesktops.isEmpty()) {
                        if (assignedDesktops.size() > 1) {
                            final String msg = "Desktop " + desktopOp + " failed: Multiple assigned desktops found for entitlement "
                                    + globalEntitlement.getFriendlyName();
                            logger.warn("LMV: " + msg);
                            if (resetSessionReply.getCrumbs().isEnabled()) {
                                resetSessionReply.getCrumbs().add(msg);
                            }
                            throw new MultipleAssignmentsException();
                        }

                        podId = assignedDesktops.get(0);
                        final Pod pod = topologyManager.getPod(podId);
                        // If the pod is not in the topology, nothing is cached. The operation
                        // still goes ahead with the pod ID found.
                        if (pod != null) {
                            // The assignment is recorded locally, so the next call is answered by
                            // getAssignedPod without a federation query.
                            final GlobalDesktopAssignment globalAssignment = new GlobalDesktopAssignment(null, sid, pod.getDn());
                            entitlementManager.setAssignedPod(globalEntitlement, globalAssignment);
                        }
                    }
                }

                // Reached when neither the local record nor the federation reply names a pod.
                if (podId == null) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("LMV: No assignments found for entitlement " + globalEntitlement.getFriendlyName() + ". Unable to " + desktopOp
                                + " desktop");
                    }
                    if (resetSessionReply.getCrumbs().isEnabled()) {
                        resetSessionReply.getCrumbs().add(
                                "No assignments found for entitlement " + globalEntitlement.getFriendlyName() + ". Unable to " + desktopOp
                                        + " desktop");
                    }
                    throw new Exception("No assignments for desktop");
                }

                if (resetSessionReply.getCrumbs().isEnabled()) {
                    resetSessionReply.getCrumbs().add("Found a desktop assignment on pod " + podId + ", issuing desktop " + desktopOp + " command");
                }

                // Send a request for that GE to the other Pod.
                if (podId.equalsIgnoreCase(localPod.getId())) {
                    // Local.
                    performLocalDesktopOperation(globalEntitlement, desktopOp);
                }
                else {
                    final VipaClient vipaClient = new VipaClient();
                    // The remote call passes a null session ID and the entitlement ID, so the
                    // remote pod picks the desktop. performSessionOperation does the opposite.
                    vipaClient.sessionOperation(getAuthenticationContext(), null, podId, globalEntitlement.getId(), sid, desktopOp, resetSessionReply);
                }

            }
            finally {
                resetSessionReply.getCrumbs().log();
            }
        }
        catch (final Throwable thrown) {
            // The method declares no checked exceptions. Anything thrown, including the plain
            // Exception above, leaves through rethrow.
            throw rethrow(thrown);
        }

    }

    private void performFloatingDesktopOperation(final GlobalEntitlement globalEntitlement, final String desktopDn, final DesktopOperationType desktopOp) {
        try {
            final UserInfo usersInfo = fetchUserInfo(globalEntitlement, GlobalEntitlement.Scope.ANY, false);

            Map matchingSession = null;
            // The first session whose "entitlement" value matches the entitlement ID, ignoring
            // case, is used. Any later matches are ignored.
            for (final Map loopSession : (List<Map>) usersInfo.desktopSessions) {
                final String entitlementId = (String) loopSession.get("entitlement");
                if (entitlementId != null && entitlementId.equalsIgnoreCase(globalEntitlement.getId())) {
                    matchingSession = loopSession;
                    break;
                }
            }
            if (matchingSession != null) {
                final String pod = (String) matchingSession.get("podId");
                final String sessionId = (String) matchingSession.get("sessionId");
                performSessionOperation(sessionId, pod, desktopOp);
            }
            else {
                if (logger.isDebugEnabled()) {
                    logger.debug("LMV: Unable to find session for desktop: " + desktopDn);
                }
                // With no matching session the user gets NotEntitledException. Its message key
                // embeds desktopOp.name() in lower case, and the English text is the fallback when
                // the table has no entry.
                MessageTable messageTable = Messages.getMessageTable(
                        request, "thinapp");
                String reason = messageTable.getMessage("thinapp." + desktopOp.name().toLowerCase() + ".not.currently.able.error.message",
                        "You are not currently able to " + desktopOp + " this desktop.");
                throw new NotEntitledException("user is not currently able to " + desktopOp + " this desktop", reason);
            }
        }
        catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs desktopOp on one session on the given pod. A local session is handled directly, and any
     * other pod is reached through VipaClient.
     */
    private boolean performSessionOperation(final String sessionId, final String podId, final DesktopOperationType desktopOp) {
        try {
            // Blank IDs are rejected before any topology lookup or remote call.
            if (StringUtils.isBlank(sessionId) || StringUtils.isBlank(podId)) {
                logger.debug("LMV: Invalid " + desktopOp + " session parameters");
                throw new Exception("Invalid session parameters");
            }

            // Find out if the pod ID is valid
            final Pod pod = topologyManager.getPod(podId);
            // These checks sit outside the inner try, so their failures add no breadcrumb.
            if (pod == null) {
                logger.debug("LMV: " + desktopOp + " session request failed. Unknown pod ID: " + podId);
                throw new NoSuchSessionException();
            }

            // Get the local Pod and create a Breadcrumbs object that then we can log
            final Pod localPod = topologyManager.getCurrentPod();
            final ResetSessionVipaReply resetSessionReply = new ResetSessionVipaReply(localPod.isBreadcrumbsEnabled());
            try {
                final Map desktopPolicy = lookupDesktopPolicy(sessionId, podId);
                if (desktopPolicy != null) {
                    final String sessionsPodId = (String) desktopPolicy.get("podId");
                    // The session must really live on the named pod. A missing or different
                    // "podId" in the found entry ends in NoSuchSessionException.
                    if (!podId.equalsIgnoreCase(sessionsPodId)) {
                        if (resetSessionReply.getCrumbs().isEnabled()) {
                            resetSessionReply.getCrumbs().add("Session is on pod " + sessionsPodId + ", not pod " + podId + " as specified");
                        }
                        throw new NoSuchSessionException();
                    }

                    final String localPodId = localPod.getId();
                    if (localPodId.equalsIgnoreCase(podId)) {
                        // The local case acts on the session's server DN directly, not through
                        // requestDesktopOperation.
                        final RemoteSession remoteSession = getRemoteSession(sessionId);
                        DesktopOperationUtil.executeOperation(desktopOp, remoteSession.getServerDn());
                        if (resetSessionReply.getCrumbs().isEnabled()) {
                            resetSessionReply.getCrumbs().add("Found session on local pod " + localPod.getId() + ", issued " + desktopOp + " session request");
                        }
                        return true;
                    }
                    else {
                        if (resetSessionReply.getCrumbs().isEnabled()) {
                            resetSessionReply.getCrumbs().add("sessionOperation: Sending remote " + desktopOp
                                    + " session request to pod " + podId);
                        }
                        final VipaClient vipa = new VipaClient();
                        // The session ID is sent with a null entitlement ID, so the remote pod
                        // acts on that exact session.
                        final boolean result = vipa.sessionOperation(getAuthenticationContext(), sessionId, podId, null, getUserSID(), desktopOp,
                                resetSessionReply);
                        return result;
                    }
                }
                else {
                    if (resetSessionReply.getCrumbs().isEnabled()) {
                        resetSessionReply.getCrumbs().add("Couldn't find session " + sessionId);
                    }
                    throw new NoSuchSessionException();
                }
            }
            catch (final Exception e) {
                // Every failure inside the try, including the NoSuchSessionException thrown above,
                // adds one more breadcrumb before propagating.
                if (resetSessionReply.getCrumbs().isEnabled()) {
                    resetSessionReply.getCrumbs().add("Couldn't " + desktopOp + " session on pod " + podId);
                }
                throw e;
            }
            finally {
                resetSessionReply.getCrumbs().log();
            }
        }
        catch (final Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    /**
     * Perform a local Desktop operation for this Global Entitlement on one of its local desktops that has an assignment.
     */
    public final boolean performLocalDesktopOperation(final GlobalEntitlement globalEntitlement, final DesktopOperationType desktopOp) {
        try {
            // find an assigned desktop.
            final List<String> localDesktops = (List<String>) (List) globalEntitlement.getLocalDesktops();

            // Find a local desktop that is assigned so it can be satisfied locally
            String toHandle = null;
            for (final String loopDesktop : localDesktops) {
                final String poolId = getPoolDnForDesktop(loopDesktop);
                final Set<String> assignedDnSet = getAssignedDnSet(poolId);

                if (assignedDnSet != null && !assignedDnSet.isEmpty()) {
                    // We found an assigned desktop
                    toHandle = loopDesktop;
                    break;
                }
            }
            if (toHandle == null) {
                throw new InvalidDesktopException();
            }
            super.requestDesktopOperation(toHandle, desktopOp);

            return true;
        }
        catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Look up the session with the given ID on the given pod.
     */
    private Map lookupDesktopPolicy(final String sessionId, final String podId) {
        final Pod localPod = topologyManager.getCurrentPod();
        // The reply is created here so its breadcrumbs are logged once the lookup ends, even when
        // it throws.
        final GetUserInfoVipaReply reply = new GetUserInfoVipaReply(localPod.isBreadcrumbsEnabled());
        try {
            return findSessionOnPod(sessionId, podId, reply);
        }
        finally {
            reply.getCrumbs().log();
        }
    }

    private Map findSessionOnPod(final String sessionId, final String podId, final GetUserInfoVipaReply reply) {
        final List sessions;
        reply.getCrumbs();
        // The local pod is read from configuration, compared ignoring case. Other pods get a
        // POD-targeted request with LOCAL scope, so they answer only for themselves.
        if (podId.equalsIgnoreCase(LinkedModeDataUtil.CommonConfigUtil.getLocalPodId())) {
            // Local Pod
            collectLocalUserInfo(null, false, reply);
        }
        else {
            addUserInfoRequest(podId, Target.POD, null, false, Scope.LOCAL, reply);

            final VipaClient vipaClient = new VipaClient();
            vipaClient.getUserInfo(reply);
        }

        final UserInfo usersInfo = reply.getUserInfo();
        sessions = usersInfo.desktopSessions;
        // App sessions are added after desktop sessions, so desktop sessions are searched first.
        // The first sessionId match, ignoring case, is returned.
        sessions.addAll(usersInfo.appSessions);
        for (final Map desktopSession : (List<Map>) sessions) {
            final String activeSid = (String) desktopSession.get("sessionId");
            if (activeSid != null && activeSid.equalsIgnoreCase(sessionId)) {
                return desktopSession;
            }
        }

        // Not found
        return null;
    }

    /**
     * Overriding method in parent class.
     * If the entitlement is a legacy one, we just pass that value to the parent
     */
    @Override
    public final void saveDesktopPreferences(final String serverDn, final List nvps) {
        try {
            // A blank DN is ignored without error.
            if (StringUtils.isBlank(serverDn)) {
                return;
            }

            final MultipleSessionId multiSessionId = new MultipleSessionId(serverDn);

            // The parsed DN decides the route, but the parent still receives the original
            // serverDn.
            if (!entitlementManager.isGlobalEntitlementDn(multiSessionId.globalEntitlementDn)) {
                super.saveDesktopPreferences(serverDn, nvps);
                return;
            }
            // Check the GE
            final GlobalEntitlement globalEntitlement = entitlementManager.getGlobalEntitlementByDn(multiSessionId.globalEntitlementDn);
            if (globalEntitlement == null) {
                logger.debug("LMV: setUserDesktopPreferences: Entitlement not found for " + multiSessionId.globalEntitlementDn);
                throw new InvalidDesktopException();
            }
            final List<String> userSidList = new ArrayList<String>(getUsersSIDs());
            // Entitlement is checked against all of the user's SIDs, not only getUserSID().
            final boolean isUserEntitled = globalEntitlement.isUserEntitled(userSidList);
            if (!isUserEntitled) {
                if (logger.isDebugEnabled()) {
                    logger.debug("LMV: setUserDesktopPreferences: User not entitled to desktop " + multiSessionId.globalEntitlementDn);
                }
                throw new NotEntitledException();
            }

            // Settings are stored only through the push, which ends in LDAP on the pods the
            // recursion reaches.
            pushUserSettings(globalEntitlement, nvps);
        }
        catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stores the preferences locally first, then pushes them to the other pods with a null
     * entitlement, which means global settings.
     */
    @Override
    public void setUserGlobalPreferences(final List nvps) {
        // Store them locally, so that we have a cache and in case Linked Mode can't
        // be reached.
        super.setUserGlobalPreferences(nvps);

        // Push them to the other pods in the Federation.
        pushUserSettings((GlobalEntitlement) null, nvps);
    }

    /**
     * Prefers local preferences. When there are none, it asks the federation and caches the answer
     * locally.
     */
    @Override
    public List getUserGlobalPreferences() {
        // If the user has local NVPs we use them. Otherwise, ask other Pods.
        List nvps = super.getUserGlobalPreferences();
        // An empty local list counts as absent and triggers the federation query.
        if (nvps != null && !nvps.isEmpty()) {
            logger.debug("LMV: Found global preferences locally");
            return nvps;
        }
        nvps = new LinkedList();

        final UserInfo usersInfo = fetchUserInfo(null, GlobalEntitlement.Scope.ANY, true);

        // Get a list of global settings
        final List<Setting> globalSettings = usersInfo.globalSettings;
        if (globalSettings == null) {
            logger.debug("LMV: No user global preferences found.");
            // Returns null when the reply has no settings list. An empty list from the federation
            // gives an empty result, and that empty result is still stored.
            return null;
        }
        for (final Setting oneGlobalPref : globalSettings) {
            nvps.add(new NameValuePair(oneGlobalPref.name, oneGlobalPref.value));
        }

        // Cache the data locally for later use.
        storeNvpsIfChanged((String) null, nvps);

        return nvps;
    }

    /**
     * Push the user's settings to the sites and pods that need them, starting from the ANY scope.
     *
     * @param entitlement
     *            Entitlement for which to push settings. If it is null, the method will push Global settings.
     * @param settings
     *            a list with the pair-wise setting NVPs
     */
    private void pushUserSettings(final GlobalEntitlement entitlement, final List settings) {
        // Starts the push at ANY scope. Local writes happen during the recursion, and requests for
        // other sites or pods are only queued on the reply.
        final Pod localPod = topologyManager.getCurrentPod();
        final SetUserSettingsVipaReply reply = new SetUserSettingsVipaReply(localPod.isBreadcrumbsEnabled());
        final Breadcrumbs crumbs = reply.getCrumbs();
        try {
            if (crumbs.isEnabled()) {
                if (entitlement == null) {
                    crumbs.add("Pushing global user settings from site: " + localPod.getSiteId() + ", pod: " + localPod.getFriendlyName());
                }
                else {
                    crumbs.add("Pushing user settings for entitlement " + entitlement.getFriendlyName() + "(ID:" + entitlement.getId()
                            + ") from site: " + localPod.getSiteId() + ", pod: " + localPod.getFriendlyName() + ", Scope: "
                            + entitlement.getPlacement());
                }
            }

            // Now start the recursive process of querying pods.
            pushUserSettingsForScope(entitlement, settings, GlobalEntitlement.Scope.ANY, reply);

            // Queued requests are sent in one batch afterwards. If nothing was queued, no
            // VipaClient is created.
            if (reply.hasOutstandingRequests()) {
                final VipaClient vipa = new VipaClient();
                vipa.setUserSettings(reply);
            }
        }
        finally {
            crumbs.log();
        }

    }

    /**
     * Set the user's entitlement setting for the specified scope. That scope is relative to the pod that this method is being run in.
     * Update the local data store if needed and queue requests to other sites or pods if needed.
     * Entitlement can be null - in that case we are updating global settings for the user.
     *
     * @param entitlement
     *            Relevant entitlement (null signals that global settings are being handled).
     * @param settings
     *            a list of setting pair names and values.
     * @param scope
     *            The scope to use for recursion, going from ANY to SITE to LOCAL.
     * @param reply
     *            to collect any debug info about the operation.
     */
    public final void pushUserSettingsForScope(final GlobalEntitlement entitlement, final List settings, final Scope scope,
            final SetUserSettingsVipaReply reply) {
        // Walks from wider to narrower scope. ANY fans out to sites, SITE fans out to pods on this
        // site, and LOCAL stores on this pod. Each level recurses only into the next narrower
        // scope, so the depth is at most three.
        if (logger.isDebugEnabled()) {
            if (entitlement != null) {
                logger.debug("LMV: setUserSettings: Setting entitlement settings. Scope=" + scope + ", entitlement="
                        + entitlement.getFriendlyName());
            }
            else {
                logger.debug("LMV: setUserSettings: Setting global entitlements. Scope=" + scope + ", for all user's entitlements");
            }
        }
        final Pod localPod = topologyManager.getCurrentPod();
        final String localSiteId = localPod.getSiteId();
        if (reply.getCrumbs().isEnabled()) {
            reply.getCrumbs().add(
                    "Setting user settings... Scope: " + scope + ", site: " + localPod.getSiteId() + ", pod: " + localPod.getFriendlyName());
        }

        Pod assignedPod = null;
        List<GlobalEntitlement> relevantEntitlements = new ArrayList<GlobalEntitlement>();

        // Collect the entitlements relevant to this push and, for a dedicated entitlement, the user's assigned pod.
        if (entitlement == null) {
            final List<String> usersSIDs = new ArrayList<String>();
            usersSIDs.addAll(getUsersSIDs());

            // We are looking for a list of entitlements that could have one of the user's SID in their entitlements.
            relevantEntitlements = entitlementManager.getGlobalEntitlementsForUser(usersSIDs);
        }
        else {
            relevantEntitlements.add(entitlement);
            // Only a dedicated entitlement narrows the push to its assigned pod. If the assignment
            // or the pod is not found, all of the entitlement's pods are used.
            if (entitlement.isDedicated()) {
                // Get the assigned pod.
                final GlobalDesktopAssignment gda = entitlementManager.getAssignedPod(entitlement, getUserSID());
                if (gda != null) {
                    final String assignedNodeId = gda.getPodId();
                    assignedPod = topologyManager.getPod(assignedNodeId);
                }

            }

        }

        // Any Scope value other than these three leaves the switch with no effect.
        switch (scope) {
        case ANY:
            // Get every other site the user has a relevant entitlement (or the assigned site if applicable).
            final List<String> siteIds = new ArrayList<String>();
            if (assignedPod != null) {
                siteIds.add(assignedPod.getSiteId());
            }
            else {
                for (final GlobalEntitlement globalEntitlement : relevantEntitlements) {
                    for (final Pod pod : globalEntitlement.getPods()) {
                        // Site IDs are de-duplicated and keep the order in which they were first
                        // seen.
                        if (!siteIds.contains(pod.getSiteId())) {
                            siteIds.add(pod.getSiteId());
                        }
                    }
                }
            }

            // We have the list of all known sites. If one of them is the local site then tail recurse.
            for (final String remoteSiteId : siteIds) {
                // The local site is handled in-process. Remote sites get a SITE-scoped request, so
                // each of them fans out to its own pods.
                if (remoteSiteId.equals(localSiteId)) {
                    pushUserSettingsForScope(entitlement, settings, Scope.SITE, reply);
                }
                else {
                    addUserSettingsRequest(remoteSiteId, Target.SITE, entitlement, settings, Scope.SITE, reply);
                }
            }

            break;
        case SITE:
            // Each of the relevant pods in this site needs to be contacted.
            final Set<Pod> podsOnThisSite = new HashSet<Pod>();

            // Get a list of candidate pods
            final List<Pod> potentialPods = new ArrayList<Pod>();
            if (assignedPod != null) {
                if (assignedPod != null) {
                    potentialPods.add(assignedPod);
                }
            }
            else {
                for (final GlobalEntitlement globalEntitlement : relevantEntitlements) {
                    potentialPods.addAll(globalEntitlement.getPods());
                }
            }

            // Of the candidate pods, discard the ones that are not on this site.
            for (final Pod iteratedPod : potentialPods) {
                // Pods on other sites are dropped here because the ANY level already sent those
                // sites their own request.
                if (iteratedPod.getSiteId().equals(localSiteId)) {
                    podsOnThisSite.add(iteratedPod);
                }
            }

            // For the local pod, continue in tail recursion. For all the other pods, created async requests.
            final String localPodId = LinkedModeDataUtil.CommonConfigUtil.getLocalPodId();
            for (final Pod iteratedPod : podsOnThisSite) {
                if (localPodId.equals(iteratedPod.getId())) {
                    pushUserSettingsForScope(entitlement, settings, Scope.LOCAL, reply);
                }
                else {
                    addUserSettingsRequest(iteratedPod.getId(), Target.POD, entitlement, settings, Scope.LOCAL, reply);
                }
            }
            break;
        case LOCAL:
            // For an entitlement, store its settings in LDAP if they changed; otherwise store the global settings.
            if (entitlement != null) {
                // Check if the settings changed at all and store the preferences in the LDAP store.
                final String entitlementDn = entitlement.getId();
                // LDAP is written only when storeNvpsIfChanged reports a change. Unchanged
                // settings cause no write.
                if (storeNvpsIfChanged(entitlementDn, settings)) {
                    if (reply.getCrumbs().isEnabled()) {
                        reply.getCrumbs().add("Storing user settings for entitlement " + entitlement.getFriendlyName());
                    }

                    final BasicAttributes attrs = toBasicAttributes(settings);
                    broker.writeAttributes(entitlement.getId(), "pae-GlobalEntitlementId", attrs,
                            "pae-GlobalEntitlementSettings2");

                }
            }
            else {
                // Store the Global Settings in this node.
                if (reply.getCrumbs().isEnabled()) {
                    reply.getCrumbs().add("Storing global settings");
                }
                // This calls super because this class's setUserGlobalPreferences starts a new push
                // from ANY. Calling it here would recurse again.
                super.setUserGlobalPreferences(settings);
            }
        }

    }

    /**
     * Read the user's settings stored in LDAP for the given Global Entitlement.
     */
    public final List getEntitlementSettings(final String desktopDn) {
        // Reads the user's settings for one Global Entitlement as Setting objects.
        final GlobalEntitlement globalEntitlement = entitlementManager.getGlobalEntitlement(desktopDn);

        try {
            Attributes preferencesAttrs = null;
            String[] searchAttrs = new String[] { "pae-NameValuePair", "pae-GlobalEntitlementID" };
            // If the entitlement is not found, the call on it throws inside this try. The error is
            // logged and null is returned, the same as for a read failure.
            preferencesAttrs = broker.readAttributes(globalEntitlement.getId(), "pae-GlobalEntitlementID",
                    "pae-GlobalEntitlementSettings2", searchAttrs);
            // Null means no settings entry was found.
            if (preferencesAttrs == null) {
                return null;
            }

            final List<NameValuePair> preferences = parseNameValuePairs(preferencesAttrs);
            final List<Setting> nvpSettings = new ArrayList<Setting>();

            for (final NameValuePair nameValuePair : preferences) {
                nvpSettings
                .add(new Setting(((NameValuePair) nameValuePair).getName(), ((NameValuePair) nameValuePair).getValue()));
            }
            return nvpSettings;
        }
        catch (final Exception e) {
            logger.error("LMV: Unable to read intersection data from LDAP for GE " + desktopDn);
            return null;
        }
    }

    /**
     * Returns the locally stored global preferences as Setting objects. It returns null when none
     * are stored or on any failure.
     */
    public List getLocalUserGlobalPreferences() {
        // read local store for the user preferences;
        try {
            List nvps = super.getUserGlobalPreferences();
            if (nvps == null) {
                return null;
            }

            List<Setting> nvpSettings = new ArrayList<Setting>();
            for (Iterator iterator = nvps.iterator(); iterator.hasNext();) {
                Object nvp = iterator.next();
                // Each element must be a NameValuePair. Any other type throws, is caught below,
                // and yields null.
                nvpSettings
                .add(new Setting(((NameValuePair) nvp).getName(), ((NameValuePair) nvp).getValue()));
            }
            return nvpSettings;
        }
        catch (Exception e) {
            logger.error("LMV: Unable to get user's global settings");
            if (logger.isDebugEnabled()) {
                logger.debug("LMV: Unable to get user's global settings:", e);
            }
        }
        return null;
    }
}
