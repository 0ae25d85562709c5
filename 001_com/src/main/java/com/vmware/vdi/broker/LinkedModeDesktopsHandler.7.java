package com.vmware.vdi.broker;

import com.vmware.vdi.broker.events.loggers.SessionEventLogger;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.linkedmode.HomeSiteManager;
import com.vmware.vdi.linkedmode.HomeSiteManager.InvalidHomePolicyException;
import com.vmware.vdi.linkedmode.data.GlobalApplicationEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement.Scope;
import com.vmware.vdi.linkedmode.data.GlobalEntitlementManager;
import com.vmware.vdi.linkedmode.data.Pod;
import com.vmware.vdi.linkedmode.data.PodEndpoint;
import com.vmware.vdi.linkedmode.data.Site;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.linkedmode.vipa.Breadcrumbs;
import com.vmware.vdi.linkedmode.vipa.VipaClient;
import com.vmware.vdi.linkedmode.vipa.messages.KillSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.QuerySessionsVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.QuerySessionsVipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.VipaRequest.Target;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.FarmImp;
import com.vmware.vdi.sessionclientapi.NoSuchSessionException;
import com.vmware.vdi.sessionclientapi.SessionType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import lombok.SneakyThrows;
import org.apache.commons.lang.StringUtils;

public class LinkedModeDesktopsHandler extends DesktopsHandler {
    private static final Logger logger = Logger.getLogger(LinkedModeDesktopsHandler.class);
    private final SessionEventLogger sessionEventLogger = new SessionEventLogger();

    /**
     * When true, matching sessions are returned even if no global entitlement can be found for
     * them.
     */
    private boolean assignmentReset = false;
    private final DesktopTracker desktopTracker;
    private final GlobalEntitlementManager entitlementManager;
    private final TopologyManager topologyManager;
    private final HomeSiteManager homeSiteManager;

    /**
     * Query sessions for the given scope. Local results are returned directly; queries for remote
     * pods and sites are added as requests to the given reply.
     */
    final public Map querySessions2(Scope scope, String queryEntitlementId, String queryUserSid,
        String queryPodId, String queryBrokeringPodId, String queryClientName, String querySessionId,
        boolean includeDetails, QuerySessionsVipaReply resultCombiner) {
        List pods = null;
        Pod localPod = null;
        String localSiteId = null;
        // Local results are returned. Remote pods and sites are only queued on this reply as
        // requests, and their answers are not part of the returned map.
        QuerySessionsVipaReply reply = resultCombiner;

        logger.debug("LMV: querySessions: Scope=" + scope + ", queryEntitlementId=" + queryEntitlementId
            + ", queryUserSid=" + queryUserSid + ", queryPodId=" + queryPodId + ", queryBrokeringPodId="
            + queryBrokeringPodId + ",queryClientName=" + queryClientName + ", querySessionId=" + querySessionId
            + ", includeDetails=" + includeDetails);

        // Keyed on pod ID. The value is either that pod's session list or its session count,
        // depending on includeDetails.
        Map result = new HashMap();
        localPod = topologyManager.getCurrentPod();
        localSiteId = localPod.getSiteId();

        if (reply.getCrumbs().isEnabled()) {
            reply.getCrumbs().add(
                "Querying for sessions... Scope=" + scope + ", queryEntitlementId=" + queryEntitlementId
                    + ", queryUserSid=" + queryUserSid + ", queryPodId=" + queryPodId + ", queryBrokeringPodId="
                    + queryBrokeringPodId + ", queryClientName=" + queryClientName + ", querySessionId="
                    + querySessionId + ", includeDetails=" + includeDetails);
        }

        switch (scope) {
        case ANY:
            if (StringUtils.isNotBlank(queryPodId)) {
                // If the queried pod is this pod, run the query with LOCAL scope instead.
                if (queryPodId.equalsIgnoreCase(localPod.getId())) {
                    // Recursing with LOCAL keeps queryPodId, which now equals this pod's ID, so
                    // the pod check in findLocalSessions passes.
                    return querySessions2(Scope.LOCAL, queryEntitlementId, queryUserSid, queryPodId,
                        queryBrokeringPodId, queryClientName, querySessionId, includeDetails, reply);
                } else {
                    // The remote pod is asked with LOCAL scope, so it answers for its own sessions
                    // only and does not fan the query out again.
                    sendSessionQuery(queryPodId, Target.POD, Scope.LOCAL, queryEntitlementId, queryUserSid,
                        queryPodId, queryBrokeringPodId, queryClientName, querySessionId, includeDetails,
                        reply);
                    break;
                }
            }

            // If scope is ANY and no pod ID is specified, then if an entitlement ID is specified,
            // restrict the query only to those pods that has this entitlement assigned. If no
            // entitlement ID is specified either, query all sites.

            if (StringUtils.isNotBlank(queryEntitlementId)) {
                GlobalEntitlement entitlement = entitlementManager.getGlobalEntitlement(queryEntitlementId);
                if (entitlement == null) {
                    logger.info("Unrecognized Global entitlement ID: " + queryEntitlementId);
                    if (reply.getCrumbs().isEnabled()) {
                        reply.getCrumbs().add(
                            "Unrecognized Global entitlement ID: " + queryEntitlementId + ". No sessions found.");
                    }
                    break;
                }

                pods = entitlement.getPods();
                if (pods.isEmpty()) {
                    logger.info(
                        "Global entitlement " + queryEntitlementId + " doesn't contain any Pod assignments. No sessions found.");
                    if (reply.getCrumbs().isEnabled()) {
                        reply.getCrumbs().add(
                            "Global entitlement " + queryEntitlementId
                                + " doesn't contain any Pod assignments. No sessions found.");
                    }
                    break;
                }

                for (Iterator i = pods.iterator(); i.hasNext();) {
                    Pod pod = (Pod) i.next();

                    if (localPod.getId().equalsIgnoreCase(pod.getId())) {
                        // The local pod in the entitlement's pod list is queried in-process. Every
                        // other pod gets a VIPA request added to the reply.
                        Map partialResult =
                            querySessions2(Scope.LOCAL, queryEntitlementId, queryUserSid, queryPodId,
                                queryBrokeringPodId, queryClientName, querySessionId, includeDetails,
                                reply);
                        if (partialResult != null) {
                            if (result != null) {
                                result.putAll(partialResult);
                            } else {
                                result = partialResult;
                            }
                        }
                    } else {
                        sendSessionQuery(pod.getId(), Target.POD, Scope.LOCAL, queryEntitlementId,
                            queryUserSid, queryPodId, queryBrokeringPodId, queryClientName, querySessionId,
                            includeDetails, reply);
                    }
                }

                break;
            } else {
                // Get a site list in random order
                List siteIds = topologyManager.getAllSiteIds();
                // Shuffling changes the list in place, so getAllSiteIds must return a modifiable
                // list. The order in which remote site requests are added to the reply is
                // therefore random on each call.
                Collections.shuffle(siteIds);

                for (Iterator i = siteIds.iterator(); i.hasNext();) {
                    String siteId = (String) i.next();
                    if (siteId.equals(localSiteId)) {
                        Map partialResult = new HashMap();
                        partialResult
                            .putAll(querySessions2(Scope.SITE, queryEntitlementId, queryUserSid, queryPodId,
                                queryBrokeringPodId, queryClientName, querySessionId, includeDetails,
                                reply));
                        if (partialResult != null) {
                            if (result != null) {
                                result.putAll(partialResult);
                            } else {
                                result = partialResult;
                            }
                        }
                    } else {
                        // A remote site is asked with SITE scope, so that site queries its own
                        // pods, and this pod sends one request per site rather than one per pod.
                        sendSessionQuery(siteId, Target.SITE, Scope.SITE, queryEntitlementId, queryUserSid,
                            queryPodId, queryBrokeringPodId, queryClientName, querySessionId, includeDetails,
                            reply);
                    }
                }
            }

            break;
        case SITE:
            pods = topologyManager.getPodsForSite(localSiteId);

            for (Iterator i = pods.iterator(); i.hasNext();) {
                Pod pod = (Pod) i.next();

                if (localPod.getId().equals(pod.getId())) {
                    Map partialResult =
                        querySessions2(Scope.LOCAL, queryEntitlementId, queryUserSid, queryPodId,
                            queryBrokeringPodId, queryClientName, querySessionId, includeDetails,
                            reply);
                    if (partialResult != null) {
                        if (result != null) {
                            result.putAll(partialResult);
                        } else {
                            result = partialResult;
                        }
                    }
                } else {
                    sendSessionQuery(pod.getId(), Target.POD, Scope.LOCAL, queryEntitlementId,
                        queryUserSid, queryPodId, queryBrokeringPodId, queryClientName, querySessionId,
                        includeDetails, reply);
                }
            }

            break;
        case LOCAL:
            List sessions = null;

            sessions =
                findLocalSessions(queryEntitlementId, queryUserSid, queryPodId, queryBrokeringPodId,
                    queryClientName, querySessionId, includeDetails, reply);

            if (includeDetails) {
                if (result == null) {
                    result = new HashMap();
                }

                // With details, the value for this pod is the list of matching session maps.
                // Without details it is only the count, so callers must check includeDetails
                // before casting the value.
                result.put(localPod.getId(), sessions);
            } else {
                if (result == null) {
                    result = new HashMap();
                }

                result.put(localPod.getId(), sessions.size());
            }

            break;
        }

        return result;
    }

    private void sendSessionQuery(String podId, Target target, Scope scope,
        String queryEntitlementId, String queryUserSid, String queryPodId, String queryBrokeringPodId,
        String queryClientName, String querySessionId, boolean includeDetails,
        QuerySessionsVipaReply reply) {
        // Each request carries the caller's SID and whether breadcrumbs are on, so the remote side
        // can record its own trail.
        QuerySessionsVipaRequest request = new QuerySessionsVipaRequest(scope, getUserSID(),
            queryEntitlementId, queryUserSid, queryPodId, queryBrokeringPodId, queryClientName,
            querySessionId, includeDetails, reply.getCrumbs().isEnabled(), target, podId);
        reply.addRequest(request);
    }

    private List findLocalSessions(String queryEntitlementId, String queryUserSid, String queryPodId,
        String queryBrokeringPodId, String queryClientName, String querySessionId,
        boolean includeDetails, QuerySessionsVipaReply reply) {
        List results = new ArrayList();

        Pod currentPod = topologyManager.getCurrentPod();
        Site currentSite = topologyManager.getCurrentSite();

        // If a pod other than this one is queried, return no sessions.

        if (StringUtils.isNotBlank(queryPodId)
                && !queryPodId.equalsIgnoreCase(currentPod.getId())) {
            // The message is built only when breadcrumbs or debug logging will actually use it.
            if (reply.getCrumbs().isEnabled() || logger.isDebugEnabled()) {
                StringBuilder sb = new StringBuilder();
                sb.append("LMV: No sessions found on pod ").append(currentPod.getId())
                    .append(". Queried local pod ID ").append(queryPodId)
                    .append(" doesn't match this pod ID.");
                if (reply.getCrumbs().isEnabled()) {
                    reply.getCrumbs().add(sb.toString());
                }

                if (logger.isDebugEnabled()) {
                    logger.debug(sb);
                }
            }
            // An empty list makes the LOCAL case report this pod with no sessions, or a count of
            // 0.
            return results;
        }

        // First get the current sessions

        List sessions = desktopTracker.getCurrentSessionsList();
        if (sessions.isEmpty()) {
            return results;
        }

        List entitlements;
        Map localDesktopEntitlements = new HashMap();// Map is keyed on DN, and value is entitlement
                                                     // ID
        Map applicationEntitlements = new HashMap();
        String desktopDn;
        GlobalEntitlement entitlement;

        // Pool DN -> IDs of the application entitlements on that pool
        Map entitledApplications = new HashMap();

        // First build map of local desktop DN -> entitlement ID. We will use this map later to
        // populate entitlement info for matching desktop and application sessions.

        entitlements = entitlementManager.getGlobalEntitlements();
        for (Iterator i = entitlements.iterator(); i.hasNext();) {
            entitlement = (GlobalEntitlement) i.next();
            List localDesktops = entitlement.getLocalDesktops();
            for (Iterator k = localDesktops.iterator(); k.hasNext();) {
                desktopDn = (String) k.next();
                String poolDn = getPoolDnForDesktop(desktopDn);
                if (poolDn != null) {
                    if (entitlement instanceof GlobalApplicationEntitlement) {
                        // Application entitlements are keyed on the name part of the DN, because
                        // the entries of APPIDHISTORY are looked up against these keys. If two
                        // entitlements list the same name, the last one read wins.
                        applicationEntitlements.put(Util.nameFromDn(desktopDn), entitlement.getId());
                        List entitledApps = new ArrayList();
                        if (entitledApplications.containsKey(poolDn)) {
                            entitledApps = (List) entitledApplications.get(poolDn);
                        }

                        entitledApps.add(entitlement.getId());
                        entitledApplications.put(poolDn, entitledApps);
                    } else {
                        // One desktop entitlement ID is kept per normalised pool DN. A later
                        // entitlement on the same pool overwrites an earlier one.
                        localDesktopEntitlements.put(Util.normaliseDN(poolDn), entitlement.getId());
                    }
                }
            }
        }

        // if a brokering pod ID is specified, build a set with all the pod's endpoints to apply as
        // a filter against the sessions found. If the endpoint doesn't match, don't include that
        // session in the results

        List brokeringEndpointIds = null;

        if (StringUtils.isNotBlank(queryBrokeringPodId)) {
            brokeringEndpointIds = new ArrayList();
            Pod pod = topologyManager.getPod(queryBrokeringPodId);
            // An unknown brokering pod means no session can pass the endpoint filter, so no
            // sessions are returned.
            if (pod == null) {
                return results;
            }
            for (Iterator j = pod.getEndpoints().iterator(); j.hasNext();) {
                PodEndpoint e = (PodEndpoint) j.next();
                brokeringEndpointIds.add(e.getId());
            }
        }

        // Build dictionaries of display names we'll use to populate information for queried
        // sessions.
        Map desktopNameCache = new HashMap();
        Map applicationNameCache = new HashMap();
        addLaunchParameters(desktopNameCache, applicationNameCache);

        Map session;
        SessionType sessionType;
        List ents;// entitlements
        // Iterate through the found sessions to satisfy our query parameters. If
        // a match is found, copy the map and add data to it for more detailed results
        for (Iterator i = sessions.iterator(); i.hasNext();) {
            session = (Map) i.next();
            String query;

            // A session is skipped if any given filter fails. Session ID and user SID must match
            // exactly, ignoring case. The brokering endpoint must be one of the brokering pod's
            // endpoints. The client name only has to contain the query, ignoring case, and a
            // session with a blank client name never matches a client-name filter.
            if ((StringUtils.isNotBlank(querySessionId) && !querySessionId
                .equalsIgnoreCase((String) session.get("SCASESSIONID")))
                || (StringUtils.isNotBlank(queryUserSid) && !queryUserSid
                    .equalsIgnoreCase((String) session.get("USERSID")))
                || (StringUtils.isNotBlank(queryBrokeringPodId) && !brokeringEndpointIds
                    .contains(session.get("BROKERINGENDPOINTID")))
                || (StringUtils.isNotBlank(queryClientName) && (StringUtils
                    .isBlank(query = (String) session.get("CLIENTNAME")) || !StringUtils
                        .containsIgnoreCase(query, queryClientName)))) {
                continue;
            }

            sessionType = SessionType.stringToSessionType((String) session.get("SESSIONTYPE"));

            desktopDn = null;

            ents = new ArrayList();

            String serverPoolDn = (String) session.get("SERVERPOOLDN");

            if (sessionType == SessionType.APPLICATION) {
                // The pool's application entitlements come first. Entitlements found through the
                // application history are added only if they are not already listed.
                if ((serverPoolDn != null) && (entitledApplications.containsKey(serverPoolDn))) {
                    List apps = (List) entitledApplications.get(serverPoolDn);
                    ents.addAll(apps);
                }

                String idHistory = (String) session.get("APPIDHISTORY");
                List entries = FarmImp.splitAppHistory(idHistory);

                if (!entries.isEmpty()) {
                    // From here on desktopDn holds an entitlement ID, taken from the first history
                    // entry, not a DN. It is later compared with queryEntitlementId and written as
                    // ENTITLEMENTID.
                    desktopDn = (String) applicationEntitlements.get(entries.get(0));
                }

                for (Iterator j = entries.iterator(); j.hasNext();) {
                    String app = (String) j.next();
                    String ent = (String) applicationEntitlements.get(app);

                    if (StringUtils.isNotBlank(ent)) {
                        if (!ents.contains(ent)) {
                            ents.add(ent);
                        }
                    }
                }
            } else if (serverPoolDn != null) {
                desktopDn = (String) localDesktopEntitlements.get(serverPoolDn);
            }

            // If a particular entitlement ID is specified, apply filter against session list
            if (StringUtils.isNotBlank(queryEntitlementId)) {
                // Application sessions match if any of their collected entitlement IDs equals the
                // query exactly. Other sessions match on their desktop entitlement ID, ignoring
                // case.
                if (SessionType.APPLICATION == sessionType) {
                    if (!ents.contains(queryEntitlementId)) {
                        continue;
                    }
                } else {
                    if (!queryEntitlementId.equalsIgnoreCase(desktopDn)) {
                        continue;
                    }
                }
            }

            // At this point, the session parameters have matched our search criteria. Only
            // sessions with a known entitlement are included, unless assignmentReset is set.
            if ((desktopDn != null) || !ents.isEmpty() || assignmentReset) {
                // Work on a copy so that the map held by the desktop tracker is never changed.
                Map sessionCopy = new HashMap(session);

                if (includeDetails) {
                    // Strip the copy to the wanted fields before adding PODID, PODNAME and the
                    // other derived fields; doing it afterwards would drop any derived field that
                    // is not in QuerySessionsVipaRequest.wantedFields.
                    sessionCopy.keySet().retainAll(QuerySessionsVipaRequest.wantedFields);
                    sessionCopy.put("PODID", currentPod.getId());
                    sessionCopy.put("PODNAME", currentPod.getFriendlyName());

                    String endpointDn = (String) sessionCopy.get("BROKERINGENDPOINTID");

                    if (endpointDn != null) {
                        String brokeringPodId = PodEndpoint.getPodIdFromEndpointId(endpointDn);
                        Pod brokeringPod = topologyManager.getPod(brokeringPodId);

                        if (brokeringPod != null) {
                            sessionCopy.put("BROKERINGPODID", brokeringPod.getId());
                            sessionCopy.put("BROKERINGPODNAME", brokeringPod.getFriendlyName());
                        }
                        // The raw endpoint ID is always removed, even when its pod is unknown and
                        // no brokering pod fields could be added.
                        sessionCopy.remove("BROKERINGENDPOINTID");
                    }
                    if (currentSite != null) {
                        sessionCopy.put("SITEID", currentSite.getId());
                        sessionCopy.put("SITENAME", currentSite.getDisplayName());
                    }

                    // This reads the pool DN again from the original session; the copy may no
                    // longer hold it after retainAll.
                    serverPoolDn = (String) session.get("SERVERPOOLDN");

                    if (serverPoolDn != null) {
                        if (desktopDn != null) {
                            sessionCopy.put("ENTITLEMENTID", desktopDn);

                            entitlement = entitlementManager.getGlobalEntitlement(desktopDn);

                            if (entitlement != null) {
                                sessionCopy.put("ENTITLEMENTNAME", entitlement.getFriendlyName());
                            }
                        }

                        String name;

                        if (SessionType.DESKTOP == sessionType) {
                            // Only DESKTOP sessions use the desktop name map. Every other session
                            // type is looked up in the application name map.
                            name = (String) desktopNameCache.get(serverPoolDn);
                        } else {
                            name = (String) applicationNameCache.get(serverPoolDn);
                        }

                        if (name != null) {
                            sessionCopy.put("APPLICATIONNAME", name);
                        }

                        PoolInformation pi =
                            DesktopTracker.getInstance().getPoolInformation(serverPoolDn);

                        if (pi != null) {
                            sessionCopy.put("DESKTOPNAME", pi.getDisplayName());
                            sessionCopy.put("POOLTYPE", pi.getPoolType().toString());
                        }
                    }

                    sessionCopy.put("SESSIONTYPE", sessionType.toString());

                    if (session.containsKey("UNAUTHENTICATEDACCESS")) {
                        sessionCopy.put("UNAUTHENTICATEDACCESS", session.get("UNAUTHENTICATEDACCESS"));
                    } else {
                        // Sessions without the flag are always reported with the string "false",
                        // so the field is present in every detailed result.
                        sessionCopy.put("UNAUTHENTICATEDACCESS", "false");
                    }

                    if (SessionType.APPLICATION == sessionType) {
                        sessionCopy.put("GLOBALAPPLICATIONENTITLEMENTS", ents);
                    }
                }

                // Without details the copy is added unchanged; the LOCAL case then reports only
                // how many there are.
                results.add(sessionCopy);
            }
        }

        if (reply.getCrumbs().isEnabled()) {
            reply.getCrumbs().add(
                new StringBuilder().append("Found ").append(results.size()).append(" matching sessions from a total of ")
                    .append(sessions.size()).append(" sessions on pod ").append(currentPod.getId()).toString());
        }

        return results;
    }

    /**
     * Read the pool DN -> display name maps for desktops and RDS applications.
     */
    private void addLaunchParameters(Map desktopAppHMap, Map applicationsHMap) {
        try {
            String[] attrs = new String[] {"pae-Servers", "pae-DisplayName", "objectClass"};
            String objectClassDesktop = "pae-DesktopApplication";
            String objectClassApplication = "pae-RDSApplication";

            Map apps = broker.readApplications(attrs);
            if (apps != null) {
                Iterator i = apps.values().iterator();
                while (i.hasNext()) {
                    Attributes attrList = (Attributes) i.next();
                    List classList =
                        Util.processMultiStringAttrNonNull(attrList, "objectClass", "objectClass", true);
                    String desktopDn =
                        Util.parseStringAttr(attrList, "pae-Servers", null);

                    if (desktopDn != null) {
                        Map attrMap;
                        // The application class is checked first, so an entry carrying both object
                        // classes is treated as an application.
                        if (classList.contains(objectClassApplication)) {
                            attrMap = applicationsHMap;
                        } else if (classList.contains(objectClassDesktop)) {
                            attrMap = desktopAppHMap;
                        } else {
                            continue;
                        }

                        desktopDn = Util.normaliseDN(desktopDn);

                        // Only the first display name seen for a pool is kept. A missing display
                        // name falls back to the name part of the pool DN.
                        if (!attrMap.containsKey(desktopDn)) {
                            String dispName =
                                Util.parseStringAttr(attrList, "pae-DisplayName", null);

                            if (dispName == null) {
                                dispName = Util.nameFromDn(desktopDn);
                            }

                            attrMap.put(desktopDn, dispName);
                        }
                    }
                }
            }
        } catch (NamingException ne) {
            // On a naming error the name maps stay partly or wholly empty. The sessions are still
            // returned, just without APPLICATIONNAME.
            logger.debug("LMV: Unable to read local desktops: ", ne);
        }
    }

    @SneakyThrows
    private List readHomeSites(GlobalEntitlement entitlement, String userSid, Set allSites,
        Breadcrumbs crumbs) {
        try {
            return homeSiteManager.readHomeSites(entitlement, userSid, allSites, crumbs);
        } catch (InvalidHomePolicyException e) {
            // The InvalidHomePolicyException is mapped to a linked-mode exception; its original
            // cause is not attached.
            throw new LinkedModeException.HomeSitePolicyException();
        }
    }

    @Override
    public final void killSession(String serverSessionId, boolean logoff) {
        // The ID is split at the last "::", so only the final segment is the pod ID. For example
        // "abc::def::pod1" gives session "abc::def" on pod "pod1". An ID without "::" is handed
        // straight to the superclass as a session on this pod.
        int idx = serverSessionId.lastIndexOf("::");
        if (idx != -1) {
            String podId = serverSessionId.substring(idx + 2);
            String sessionId = serverSessionId.substring(0, idx);
            killSessionOnPod(sessionId, logoff, podId);
        } else {
            super.killSession(serverSessionId, logoff);
        }
    }

    /**
     * Kill a local or remote session.
     */
    @SneakyThrows
    private boolean killSessionOnPod(String sid, boolean logoff, String podId) {
        if (StringUtils.isBlank(sid)) {
            logger.debug("LMV: Invalid kill session parameters");
            // This checked Exception escapes undeclared through @SneakyThrows.
            throw new Exception("Missing session ID");
        }

        if (podId == null) {
            logger.debug("LMV: Kill session request failed. Unable to locate pod for session: " + sid);
            throw new NoSuchSessionException();
        }

        Pod pod = topologyManager.getPod(podId);
        if (pod == null) {
            logger.debug("LMV: Kill session request failed. Unknown pod ID: " + podId);
            throw new NoSuchSessionException();
        }

        Map session = lookupDesktopPolicy(sid, podId);
        if (session == null) {
            if (logger.isDebugEnabled()) {
                logger.debug("LMV: Unable to locate session to kill. Session: " + sid);
            }
            throw new NoSuchSessionException();
        }

        // A blank but non-null pod ID is replaced by the pod ID stored in the looked-up session.
        podId = StringUtils.isBlank(podId) ? (String) session.get("podId") : podId;

        Pod localPod = topologyManager.getCurrentPod();
        KillSessionVipaReply reply =
            new KillSessionVipaReply(localPod.isBreadcrumbsEnabled());

        try {
            // Pod IDs are compared ignoring case. Only a session owned by this pod is killed
            // directly, and any other session goes to its pod over VIPA.
            if (localPod.getId().equalsIgnoreCase(podId)) {
                // Looks like this pod owns the session. Issue the request to kill the
                // session directly.
                super.killSession(sid, logoff);

                if (reply.getCrumbs().isEnabled()) {
                    reply.getCrumbs().add(
                        "Found session on local pod " + localPod.getId() + ", issued kill session request");
                }

                return true;
            } else {
                if (reply.getCrumbs().isEnabled()) {
                    reply.getCrumbs().add("killSession: Sending remote kill session request to pod " + podId);
                }
                VipaClient client = new VipaClient();
                return client.killSession(getAuthenticationContext(), sid, logoff, podId, getUserSID(), reply);
            }

        } catch (Exception exc) {
            if (reply.getCrumbs().isEnabled()) {
                reply.getCrumbs().add("Couldn't find session on pod " + podId);
            }
            // @SneakyThrows lets this checked exception escape without being declared. The
            // breadcrumb is added before it is rethrown.
            throw exc;
        } finally {
            // Breadcrumbs are logged whether the kill succeeded, was sent remotely or failed.
            reply.getCrumbs().log();
        }
    }

    /**
     * Kill the session on this pod only, bypassing the pod lookup of {@link #killSession}.
     *
     * @return true.
     */
    public final boolean killLocalSession(String serverSessionId, boolean logoff) {
        // This always returns true. Failures surface as exceptions from the superclass.
        super.killSession(serverSessionId, logoff);
        return true;
    }
}
