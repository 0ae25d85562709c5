package com.vmware.vdi.broker;

import com.vmware.vdi.linkedmode.data.EntitledGEsDisabledException;
import lombok.SneakyThrows;
import com.vmware.vdi.adamwrapper.ad.DirectoryQueryManager;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.broker.filters.LmvConfiguration;
import com.vmware.vdi.commonobjects.Icon;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.coreadmin.monitor.PodMonitor.TrackerAttributes;
import com.vmware.vdi.desktoptracker.DesktopOperationUtil;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.MachineState;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.SessionInformation;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.linkedmode.HomeSiteManager;
import com.vmware.vdi.linkedmode.ILinkedModeUtils;
import com.vmware.vdi.linkedmode.ILinkedModeUtils.EndpointState;
import com.vmware.vdi.linkedmode.ILinkedModeUtils.IconType;
import com.vmware.vdi.linkedmode.LinkedModeAuthenticationContext;
import com.vmware.vdi.linkedmode.LinkedModeBrokeringService.PodMonitorView;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlementManager;
import com.vmware.vdi.linkedmode.data.GlobalMapping;
import com.vmware.vdi.linkedmode.data.Pod;
import com.vmware.vdi.linkedmode.data.PodEndpoint;
import com.vmware.vdi.linkedmode.data.Site;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.linkedmode.ldap.LdapUtil;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil;
import com.vmware.vdi.linkedmode.vipa.Breadcrumbs;
import com.vmware.vdi.linkedmode.vipa.VipaClient;
import com.vmware.vdi.linkedmode.vipa.VipaHttpServletRequest;
import com.vmware.vdi.linkedmode.vipa.VipaServer;
import com.vmware.vdi.linkedmode.vipa.messages.DisconnectSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.DisconnectSessionVipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.HelpdeskOperationVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.KillSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.LockSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.QuerySessionsVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.QuerySessionsVipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.ResetSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.SendMessageVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.VipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.VipaRequest.Target;
import com.vmware.vdi.linkedmode.vipa.messages.WorkSpaceOneLaunchCheckVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.WorkSpaceOneLaunchCheckVipaRequest;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.DesktopOperationType;
import com.vmware.vdi.sessionclientapi.Farm;
import com.vmware.vdi.sessionclientapi.FarmImp;
import com.vmware.vdi.sessionclientapi.HelpdeskOperationCode;
import com.vmware.vdi.sessionclientapi.NoSuchSessionException;
import com.vmware.vdi.sessionclientapi.RemoteSession;
import com.vmware.vdi.sessionclientapi.RemoteSession.SessionDisconnectReason;
import com.vmware.vdi.sessionclientapi.SessionType;
import com.vmware.vdi.tracker.AddException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.tracker.UpdateException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.directory.Attributes;

import net.calvero.pae.profile.model.PAEContext;

import org.apache.commons.lang3.StringUtils;

public class LinkedModeUtils implements ILinkedModeUtils {
   /**
    * logger
    */
   private static Logger logger = Logger.getLogger(LinkedModeUtils.class);

   /**
    * Shared instance for getInstance; volatile so that a thread reading it outside the lock sees a
    * fully constructed object. The constructor is public, so other instances can still be created
    * alongside it.
    */
   private static volatile LinkedModeUtils instance = null;
   /**
    * Double-checked locking: the first null test skips the lock once the instance exists, and the
    * second test inside the lock stops two racing threads from both constructing one.
    */
   public static LinkedModeUtils getInstance() {
      if (instance == null) {
         synchronized (LinkedModeUtils.class) {
            if (instance == null) {
               instance = new LinkedModeUtils();
            }
         }
      }
      return instance;
   }

   /**
    * Source of the current pod, site, endpoint and the full pod and site lists used to route every
    * query and operation.
    */
   private TopologyManager topologyManager;
   /**
    * Used to look up global entitlements by ID, by user groups, and as the lists of desktop and
    * application entitlements used to build the local entitlement maps.
    */
   private GlobalEntitlementManager entitlementManager;
   /**
    * The local desktop tracker; findLocalSessions reads the current session list and machine state
    * from it.
    */
   private DesktopTracker desktopTracker;

   /**
    * Each instance builds its own topology and entitlement managers but shares the desktop tracker
    * singleton.
    */
   public LinkedModeUtils() {
      topologyManager = new TopologyManager();
      entitlementManager = new GlobalEntitlementManager();
      desktopTracker = DesktopTracker.getInstance();
   }

   /**
    * Starts a federation-wide query at ANY scope, with localPodOnly true and brokering counts off,
    * and returns a map keyed by pod ID. Each value is a list of session property maps when
    * fullDetails is set, otherwise a session count. Each pod in the topology gets an entry, even a
    * pod that could not be reached.
    */
   public Map querySessions(String authUserSid, String queryEntitlementId,
            String queryUserSid, String queryPodId, String queryBrokeringPodId,
            String queryClientName, boolean fullDetails, String querySessionId) {

      Pod localPod = topologyManager.getCurrentPod();
      // The reply gathers local results, the remote requests still to be sent and a breadcrumb
      // trace; its breadcrumbs follow the local pod's setting.
      QuerySessionsVipaReply vipaReply = new QuerySessionsVipaReply(localPod.isBreadcrumbsEnabled());
      Breadcrumbs crumbs = vipaReply.getCrumbs();
      try {
         // Remote targets are not contacted here; they are only queued on vipaReply through
         // addRemoteSessionRequest.
         Map localSessions = querySessionsByScope(authUserSid, GlobalEntitlement.Scope.ANY,
                  queryEntitlementId, queryUserSid, queryPodId, queryBrokeringPodId,
                  queryClientName, querySessionId, fullDetails, true, false, vipaReply);

         // Local results go into the reply first so that the map read back below holds both local
         // and remote entries.
         if (fullDetails) {
            vipaReply.addSessions(localSessions);
         } else {
            vipaReply.addSessionCounts(localSessions);
         }

         // Get remote sessions if any are required
         if (vipaReply.hasOutstandingRequests()) {
            VipaClient vipaClient = new VipaClient();
            vipaClient.querySessions(vipaReply);
         }
      } finally {
         // The trace is logged in finally so that it is written even when the local or remote
         // query throws.
         crumbs.log();
      }

      // Read from the reply after the remote replies have been merged into it.
      Map result = (fullDetails ? vipaReply.getSessions() : vipaReply.getSessionCounts());

      //Add zero session entries for any pods we didn't find
      List<Pod> podList = topologyManager.getAllPods();
      for (Iterator<Pod> iterator = podList.iterator(); iterator.hasNext();) {
         Pod pod = iterator.next();
         String podId = pod.getId();

         if (!result.containsKey(podId)) {
            if (fullDetails) {
               result.put(podId, Collections.emptyList());
            } else {
               result.put(podId, 0);
            }
         }
      }

      return result;
   }

   /**
    * Works out where a query must run and returns the local results keyed by pod ID, adding
    * requests for remote pods or sites to vipaReply for the caller to send. The labeled loop lets
    * the ANY case restart itself at LOCAL scope through continue; every other path returns after
    * one pass. Recursive calls for the local site or pod share the same vipaReply, so all remote
    * requests end up in one batch.
    */
   public final Map querySessionsByScope(String authUserSid, GlobalEntitlement.Scope currentScope,
            String queryEntitlementId, String queryUserSid, String queryPodId,
            String queryBrokeringPodId, String queryClientName, String querySessionId,
            boolean fullDetails, boolean localPodOnly, boolean BrokeringPodsCount,
            QuerySessionsVipaReply vipaReply) {

      process_scope: while (true) {
         logger.debug("LMV: querySessions: AuthUserSid=" + authUserSid + ", Scope=" + currentScope
                  + ", queryEntitlementId=" + queryEntitlementId + ", queryUserSid=" + queryUserSid
                  + ", queryPodId=" + queryPodId + ", queryBrokeringPodId=" + queryBrokeringPodId
                  + ",queryClientName=" + queryClientName + ", querySessionId=" + querySessionId
                  + ", includeDetails=" + fullDetails + ", isLocalPodQuery=" + localPodOnly);

         // A new map on each pass, so a restarted pass does not carry entries from the earlier
         // one.
         Map results = new HashMap();

         Pod localPod = topologyManager.getCurrentPod();
         String localSiteId = localPod.getSiteId();

         // Checked before concatenating so the long trace string is only built when breadcrumbs
         // are on.
         if (vipaReply.getCrumbs().isEnabled()) {
            vipaReply.getCrumbs().add(
                     "Querying for sessions... " + "AuthUserSid=" + authUserSid + ", Scope="
                              + currentScope + ", queryEntitlementId=" + queryEntitlementId
                              + ", queryUserSid=" + queryUserSid + ", queryPodId=" + queryPodId
                              + ", queryBrokeringPodId=" + queryBrokeringPodId
                              + ", queryClientName=" + queryClientName + ", querySessionId="
                              + querySessionId + ", includeDetails=" + fullDetails
                              + ", isLocalPodQuery=" + localPodOnly);
         }

         // First we shall determine the smallest scope we need to search locally , then site-wide and then federation if needed (default : federation-wide)
         switch (currentScope) {
            // ANY picks the narrowest search by precedence: a named pod first, then a named global
            // entitlement, and otherwise all sites.
            case ANY:
               // If a pod was specified, search only that one id.
               if (StringUtils.isNotBlank(queryPodId)) {
                  // If the pod matches this one, then search locally.
                  if (queryPodId.equalsIgnoreCase(localPod.getId())) {
                     currentScope = GlobalEntitlement.Scope.LOCAL;
                     continue process_scope;
                  } else { // Get sessions from remote pod.
                     // The remote pod is asked at LOCAL scope, so it searches only its own
                     // sessions.
                     addRemoteSessionRequest(authUserSid, queryPodId, VipaRequest.Target.POD,
                              GlobalEntitlement.Scope.LOCAL, queryEntitlementId, queryUserSid,
                              queryPodId, queryBrokeringPodId, querySessionId, queryClientName,
                              fullDetails, BrokeringPodsCount, vipaReply);
                  }
               } else if (StringUtils.isNotBlank(queryEntitlementId)) {
                  // getting sessions using a given global entitlement
                  GlobalEntitlement globalEntitlement = entitlementManager
                           .getGlobalEntitlement(queryEntitlementId);
                  // An unknown entitlement ID is logged and traced, and an empty map is returned.
                  if (globalEntitlement != null) {
                     Collection<Pod> pods = globalEntitlement.getPods();

                     // An entitlement with no pods cannot have sessions, so nothing is queried.
                     if (pods.isEmpty()) {
                        // No sessions will be found.
                        logger.info("Global entitlement " + queryEntitlementId
                                 + " doesn't contain any Pod assignments. No sessions found.");
                        if (vipaReply.getCrumbs().isEnabled()) {
                           vipaReply
                                    .getCrumbs()
                                    .add("Global entitlement "
                                             + queryEntitlementId
                                             + " doesn't contain any Pod assignments. No sessions found.");
                        }
                     } else {
                        // Get sessions from all the pods associated with this GE
                        for (Iterator<Pod> iterator = pods.iterator(); iterator.hasNext();) {
                           Pod pod = iterator.next();

                           // Among the entitlement's pods, the local one is searched by recursion
                           // at LOCAL scope and each other pod gets a queued LOCAL-scope request.
                           if (localPod.getId().equalsIgnoreCase(pod.getId())) {
                              Map hashResults = querySessionsByScope(authUserSid,
                                       GlobalEntitlement.Scope.LOCAL, queryEntitlementId,
                                       queryUserSid, queryPodId, queryBrokeringPodId,
                                       queryClientName, querySessionId, fullDetails,
                                       localPodOnly, BrokeringPodsCount, vipaReply);
                              results.putAll(hashResults);
                           } else {
                              addRemoteSessionRequest(authUserSid, pod.getId(),
                                       VipaRequest.Target.POD, GlobalEntitlement.Scope.LOCAL,
                                       queryEntitlementId, queryUserSid, queryPodId,
                                       queryBrokeringPodId, querySessionId, queryClientName,
                                       fullDetails, BrokeringPodsCount, vipaReply);
                           }
                        }
                     }
                  } else {
                     logger.info("Unrecognized Global entitlement ID: " + queryEntitlementId);
                     if (vipaReply.getCrumbs().isEnabled())
                        vipaReply.getCrumbs().add(
                                 "Unrecognized Global entitlement ID: " + queryEntitlementId
                                          + ". No sessions found.");
                  }
               } else {

                  // No query parameters were specified.
                  // Federation wide search for sessions or SITE / POD based if requested by the caller
                  // Randomize the order in which the sites are queried
                  List<String> siteIds = topologyManager.getAllSiteIds();
                  // Shuffles the site list returned by the topology manager in place, so remote
                  // site requests are queued in a different order on each call.
                  Collections.shuffle(siteIds);

                  // Get sessions from all the Sites
                  for (Iterator<String> iterator = siteIds.iterator(); iterator.hasNext();) {
                     String siteId = iterator.next();

                     // query the local site, consolidate the reply
                     if (siteId.equals(localSiteId)) {
                        Map hashResults = new HashMap();
                        hashResults = querySessionsByScope(authUserSid, GlobalEntitlement.Scope.SITE,
                                 queryEntitlementId, queryUserSid, queryPodId, queryBrokeringPodId,
                                 queryClientName, querySessionId, fullDetails, localPodOnly,
                                 BrokeringPodsCount, vipaReply);

                        results.putAll(hashResults);
                        // In brokering-count mode, the per-pod count maps found for the local site
                        // are written to the LmvHealth tracker so that later SITE queries can read
                        // them back instead of asking those pods.
                        if (BrokeringPodsCount) { // if counting the number of brokering users
                           List<Pod> pods = topologyManager.getPodsForSite(localSiteId);
                           updateBrokeringPodCounts(pods, hashResults); // update the Tracker Map
                        }
                     } else {
                        // remote site
                        addRemoteSessionRequest(authUserSid, siteId, VipaRequest.Target.SITE,
                                 GlobalEntitlement.Scope.SITE, queryEntitlementId, queryUserSid,
                                 queryPodId, queryBrokeringPodId, querySessionId, queryClientName,
                                 fullDetails, BrokeringPodsCount, vipaReply);
                     }
                  }
               }
               break;
            // SITE covers every pod in the local site: the local pod is searched in-process and
            // the others are queued.
            case SITE:
               // This list may be pruned in place by removeIf below.
               List<Pod> pods = topologyManager.getPodsForSite(localSiteId);

               // In the case of querying for SessionCounts, we may optimize the Site Based query to first query the brokering Pod session count map
               // and then re-query only those pods with no brokering information
               if (BrokeringPodsCount && !localPodOnly) { // not optimizing for getting local pod numbers
                  // Before re-querying the pods on this site, we have the option of first optimizing by querying brokering pod maps to see if we have any hits
                  // in this case, we can reduce the number of remote pods we query for information.
                  Map brokeringPodHashMap = getBrokeringPodSessionCounts(pods);

                  // If we have gotten a hit with the brokering pod counts then:
                  if (pods.size() == brokeringPodHashMap.size()) {
                     // We got information for all pods on this site
                     results.putAll(brokeringPodHashMap);
                     // Leaves the switch with only cached counts in results.
                     break;
                  } else { // remove the pods that already have brokering counts from the pods to query
                     pods.removeIf(s -> brokeringPodHashMap.containsKey(s.getId()));
                  }
               }
               // Get sessions from all the pods associated with this Site
               for (Iterator<Pod> iterator = pods.iterator(); iterator.hasNext();) {
                  Pod pod = iterator.next();

                  // The local pod is recognised by exact ID equality here, unlike the
                  // case-insensitive match in the ANY branch.
                  if (localPod.getId().equals(pod.getId())) {
                     Map hashResults = querySessionsByScope(authUserSid,
                              GlobalEntitlement.Scope.LOCAL, queryEntitlementId, queryUserSid,
                              queryPodId, queryBrokeringPodId, queryClientName, querySessionId,
                              fullDetails, localPodOnly, BrokeringPodsCount, vipaReply);
                     results.putAll(hashResults);

                  } else {
                     // remote pod
                     addRemoteSessionRequest(authUserSid, pod.getId(), VipaRequest.Target.POD,
                              GlobalEntitlement.Scope.LOCAL, queryEntitlementId, queryUserSid,
                              queryPodId, queryBrokeringPodId, querySessionId, queryClientName,
                              fullDetails, BrokeringPodsCount, vipaReply);
                  }
               }
               break;
            // The shape of findLocalSessions' list depends on the flags: session maps in detail
            // mode, the brokering count map as the last element in brokering mode, and otherwise
            // one entry per matching session.
            case LOCAL:
               List findLocalSessions = findLocalSessions(queryEntitlementId,
                        queryUserSid, queryPodId, queryBrokeringPodId, queryClientName,
                        querySessionId, fullDetails, localPodOnly, BrokeringPodsCount, vipaReply);
               if (fullDetails) {
                  results.put(localPod.getId(), findLocalSessions);
               } else if (BrokeringPodsCount) { // returning brokering pod information
                  // we will get the first index of the List which will contain a Map of session counts for the given pod
                  results.put(localPod.getId(), findLocalSessions.get(0));

               } else {
                  // The count is the number of sessions that passed every filter.
                  results.put(localPod.getId(), findLocalSessions.size());
               }
               break;
         }
         return results;
      }
   }

   /**
    * Packs every query parameter, the breadcrumb flag and the target into a
    * QuerySessionsVipaRequest and queues it on the reply; nothing is sent from here. SneakyThrows
    * lets a checked exception from building or adding the request pass up without being declared.
    */
   @SneakyThrows
   private static void addRemoteSessionRequest(String authUserSid, String targetId,
            VipaRequest.Target targetType, GlobalEntitlement.Scope currentScope,
            String queryEntitlementId, String queryUserSid, String queryPodId,
            String queryBrokeringPodId, String querySessionId, String queryClientName,
            boolean fullDetails, boolean includeBrokeringCounts, QuerySessionsVipaReply vipaReply) {

      vipaReply.addRequest(new QuerySessionsVipaRequest(currentScope, authUserSid,
               queryEntitlementId, queryUserSid, queryPodId, queryBrokeringPodId, queryClientName,
               querySessionId, fullDetails, vipaReply.getCrumbs().isEnabled(), targetType, targetId,
               includeBrokeringCounts));
   }

   /**
    * Filters the local desktop tracker's sessions by session ID, user SID, brokering pod, client
    * name and global entitlement. For each match it either adds one to its brokering pod's count
    * or builds a property map. Entitlement lookups depend on the three local maps filled by
    * mapDesktopEntitlementsToPods and mapApplicationEntitlementsToPods.
    */
   @SuppressWarnings("unchecked")
   @SneakyThrows
   private List findLocalSessions(String queryEntitlementId,
            String queryUserSid, String queryPodId, String queryBrokeringPodId,
            String queryClientName, String querySessionId, boolean fullDetails,
            boolean localPodOnly, boolean brokeringPodCounts, QuerySessionsVipaReply vipaReply) {

      List results = new ArrayList();

      Pod localPod = topologyManager.getCurrentPod();
      Site localSite = topologyManager.getCurrentSite();

      // If a query pod is given then we must search only for it's sessions
      if (StringUtils.isNotBlank(queryPodId)
               && !queryPodId.equalsIgnoreCase(localPod.getId())) {
         // The message is built only if it will go to the trace or the debug log.
         if (vipaReply.getCrumbs().isEnabled() || logger.isDebugEnabled()) {
            StringBuilder sb = new StringBuilder();
            sb.append("LMV: No sessions found on pod ");
            sb.append(localPod.getId());
            sb.append(". Queried local pod ID ");
            sb.append(queryPodId);
            sb.append(" doesn't match this pod ID.");

            if (vipaReply.getCrumbs().isEnabled()) {
               vipaReply.getCrumbs().add(sb.toString());
            }
            if (logger.isDebugEnabled()) {
               logger.debug(sb);
            }
         }
         return results;
      }

      // if the session id is given then locate that Session and find the associated pool
      RemoteSession session = null;
      // Stays empty if the session lookup below fails, so that case ends in the empty-result
      // return.
      Collection<SessionInformation> sessions = Collections.emptyList();
      // With a session ID, the session is found through the farm, then its machine by server DN,
      // and all sessions on that machine are taken; the session ID filter in the loop then keeps
      // only the queried one. Any exception along the way is logged at debug level and swallowed.
      if (StringUtils.isNotBlank(querySessionId)) {
         try {
            session = findSession(querySessionId);
            String poolDn = session.getServerDn();
            if (poolDn != null) {
               MachineInformation machineInfo = desktopTracker.getMachineInfoByDn(poolDn);
               if (machineInfo != null) {
                  MachineState machineState = machineInfo.getCurrentState();
                  if (machineState != null) {
                     sessions = machineState.getSessions();
                  }
               }
            }
         } catch (Exception ex) {
            logger.debug("No such session found with id : {}", querySessionId);
         }
      } else {
         sessions = desktopTracker.getCurrentSessionsList();
      }

      // In brokering mode an empty count map is still added, so callers that read the first
      // element find a map.
      if (sessions.isEmpty()) {
         // No local desktop or application sessions
         if (brokeringPodCounts) {
            results.add(new HashMap<String, Map<String, Integer>>());
         }
         return results;
      }

      // Local desktop server DN to global entitlement map
      Map<String, String> desktopEntitlementByPoolDn = new HashMap<String, String>();

      // Local application to global entitlement map
      Map<String, String> applicationEntitlementByDn = new HashMap<String, String>();

      // Local application server to global entitlement map
      Map<String, List<String>> applicationEntitlementsByServer = new HashMap<String, List<String>>();

      // For a single queried session only its own kind of entitlement is mapped, and the map
      // methods stop early once they reach the session's server pool DN. With a null pool DN they
      // never stop early and map everything.
      if (session != null) {
         // Only cache entitlements relating to the pool of the session being queried.
         if (SessionType.APPLICATION.equals(session.getSessionType())) {
            mapApplicationEntitlementsToPods(applicationEntitlementByDn,
                     applicationEntitlementsByServer, session.getServerPoolDn());
         } else {
            mapDesktopEntitlementsToPods(desktopEntitlementByPoolDn, session.getServerPoolDn());
         }
      } else {
         // Cache all local entitlements
         mapDesktopEntitlementsToPods(desktopEntitlementByPoolDn, null);
         mapApplicationEntitlementsToPods(applicationEntitlementByDn,
                  applicationEntitlementsByServer, null);
      }

      // Sessions record the endpoint that brokered them, not a pod ID, so a brokering pod query is
      // matched against all of that pod's endpoint IDs.
      List<String> brokeringEndpointIds = new ArrayList<String>();

      if (StringUtils.isNotBlank(queryBrokeringPodId)) {
         // Get list of endpoint IDs for the brokering pod
         Pod brokeringPod = topologyManager.getPod(queryBrokeringPodId);
         // An unknown brokering pod ID gives an empty list.
         if (brokeringPod == null) {
            return results;
         }
         Collection<PodEndpoint> endpoints = brokeringPod.getEndpoints();
         for (Iterator<PodEndpoint> iterator = endpoints.iterator(); iterator.hasNext();) {
            PodEndpoint podEndpoint = iterator.next();
            brokeringEndpointIds.add(podEndpoint.getId());
         }
      }
      // Brokering pod ID to number of matching local sessions brokered through that pod.
      Map<String,Integer> brokeringPodCountsMap = new HashMap<String,Integer>();
      for (Iterator<SessionInformation> iterator = sessions.iterator(); iterator.hasNext();) {
         SessionInformation sessionInfo = iterator.next();

         // If a session ID was specified then this is the only one we're interested in
         if (StringUtils.isNotBlank(querySessionId)
                  && !querySessionId.equalsIgnoreCase(sessionInfo.getScaSessionId())) {
            continue;
         }

         // If given, only match on specified user SID with the session user SID
         if (StringUtils.isNotBlank(queryUserSid)
                  && !queryUserSid.equalsIgnoreCase(sessionInfo.getUserSID())) {
            continue;
         }

         // If given, only match on specified brokered pod with the session's brokered endpoint ID
         final String sessionBrokeredEndpointId = sessionInfo.getBrokeringEndpointId();

         // The endpoint ID match is case-insensitive; a session with no brokering endpoint ID
         // never matches, so it is dropped whenever a brokering pod is queried.
         if (StringUtils.isNotBlank(queryBrokeringPodId)
                  && !brokeringEndpointIds.stream().anyMatch(str -> str.equalsIgnoreCase(sessionBrokeredEndpointId))) {
            continue;
         }

         // If given, only match on specified client name with session client name
         if (StringUtils.isNotBlank(queryClientName)) {
            String sessionClientName = sessionInfo.getClientName();
            // Skip sessions without a client name or whose client name doesn't contain the queried one
            if (StringUtils.isBlank(sessionClientName) || !StringUtils.containsIgnoreCase(sessionClientName, queryClientName)) {
                continue;
            }
         }

         SessionType sessionType = sessionInfo.getSessionType();

         List<String> entitlementIds = new ArrayList<String>();
         String queryPodSessionEntitlement = null;
         String sessionPoolDn = sessionInfo.getServerPoolDn();

         // An application session can relate to several entitlements, taken from its server's
         // mapping and from each app in its launch history.
         if (sessionType == SessionType.APPLICATION) {
            // Application session - work out which entitlements relate to the session, which we need to verify
            // they belong to the queried entitlement.

            // Build a list of Local applications entitlements from the Server info.
            if (sessionPoolDn != null && applicationEntitlementsByServer.containsKey(sessionPoolDn)) {
               entitlementIds.addAll(applicationEntitlementsByServer.get(sessionPoolDn));
            }

            // Get the app IDs from the history and build a list of local applications entitlements.
            String appIdHistory = sessionInfo.getAppIdHistory();
            // Applications launched in the session, split from its history string; per the comment
            // below, the first one is the launcher.
            List<String> appIds = FarmImp.splitAppHistory(appIdHistory);
            if (!appIds.isEmpty()) {
               // First element in IDs is the launcher, so add it.
               queryPodSessionEntitlement = applicationEntitlementByDn.get(appIds.get(0));

               // Add the entitlement IDs associated with any of the app IDs.
               for (String appId : appIds) {
                  String entitlementId = applicationEntitlementByDn.get(appId);
                  // Keeps the ID list free of blanks and duplicates when several apps map to the
                  // same entitlement.
                  if (StringUtils.isNotBlank(entitlementId) && !entitlementIds.contains(entitlementId)) {
                     entitlementIds.add(entitlementId);
                  }
               }
            }
         } else {
            // Desktop session - get the entitlement by it's pool
            queryPodSessionEntitlement = (sessionPoolDn == null ? null : desktopEntitlementByPoolDn.get(sessionPoolDn));
         }

         // Skip sessions outside the queried entitlement, and sessions without a global entitlement unless this is a local pod query
         if ((StringUtils.isNotBlank(queryEntitlementId)) &&
                  (SessionType.APPLICATION == sessionType ? !entitlementIds.contains(queryEntitlementId)
                                                          : !queryEntitlementId.equalsIgnoreCase(queryPodSessionEntitlement)) ||
         // sessions with only local entitlement scenario
                  ((queryPodSessionEntitlement == null) && entitlementIds.isEmpty() && !localPodOnly)) {
            continue;
         }

         // Copied into a new HashMap so the fields can be trimmed and extended below.
         Map<String, Object> props = new HashMap<String, Object>(sessionInfo.toMap());

         // Then we add the counting of Brokering Pods
         if (brokeringPodCounts) {
        	 String brokeringEndpointId = (String) props.get("BROKERINGENDPOINTID");
        	 if (brokeringEndpointId != null) { // we have a session that contains the endpoint Id
        		 // Sessions whose endpoint ID yields no pod ID are not counted.
        		 String podId = PodEndpoint.getPodIdFromEndpointId(brokeringEndpointId);
        		 if (podId != null) { // a valid pod id by Tokenization
        			 // add the brokeringPodID to the map , and the increment of the map
        			 int value = 1;
        			 if (brokeringPodCountsMap.containsKey(podId)) {
        				 value = brokeringPodCountsMap.get(podId) + 1;
        			 }
        			 brokeringPodCountsMap.put(podId, value);
        		 }
        	 }
        	 continue;
         }

         boolean foreverSession = sessionInfo.isForeverSession();

         if (fullDetails) {
            // Remove any fields we don't want
            Set<String> keySet = props.keySet();
            keySet.retainAll(QuerySessionsVipaRequest.wantedFields);

            // Add pod entitlement info
            props.put("PODID", localPod.getId());
            props.put("PODNAME", localPod.getFriendlyName());

            // Replace brokering endpoint info with brokering pod info
            String brokeringEndpointId = (String) props
                     .get("BROKERINGENDPOINTID");
            if (brokeringEndpointId != null) {
               String brokeringPodId = PodEndpoint.getPodIdFromEndpointId(brokeringEndpointId);
               Pod brokeringPod = topologyManager.getPod(brokeringPodId);
               if (brokeringPod != null) {
                  props.put("BROKERINGPODID", brokeringPod.getId());
                  props.put("BROKERINGPODNAME", brokeringPod.getFriendlyName());
               }
               props.remove("BROKERINGENDPOINTID");
            }

            // Add site info
            if (localSite != null) {
               props.put("SITEID", localSite.getId());
               props.put("SITENAME", localSite.getDisplayName());
            }

            // Decorate info with entitlement and application/desktop name information
            if (sessionPoolDn != null) {
               if (queryPodSessionEntitlement != null) {
                  // Pod entitlement ID / Name
                  props.put("ENTITLEMENTID", queryPodSessionEntitlement);

                  GlobalEntitlement podEntitlement = entitlementManager
                           .getGlobalEntitlement(queryPodSessionEntitlement);
                  if (podEntitlement != null) {
                     props.put("ENTITLEMENTNAME",
                              podEntitlement.getFriendlyName());
                  }
               }
               // The name is taken from the pool DN.
               String serverName = Util.nameFromDn(sessionPoolDn);
               if (serverName != null) {
                  props.put("APPLICATIONNAME", serverName);
               }
               PoolInformation poolInfo = DesktopTracker.getInstance().getPoolInformation(
                        sessionPoolDn);
               if (poolInfo != null) {
                  props.put("DESKTOPNAME", poolInfo.getDisplayName());
                  props.put("POOLTYPE", poolInfo.getPoolType().toString());
               }
            }

            // Add session type and type specific attributes
            props.put("SESSIONTYPE", sessionType.toString());
            props.put("UNAUTHENTICATEDACCESS", Boolean.toString(sessionInfo
                     .isUnauthenticatedAccess()));
            if (SessionType.APPLICATION == sessionType) {
               // Lists every entitlement ID collected for the application session, not only the
               // launcher's.
               props.put("GLOBALAPPLICATIONENTITLEMENTS", entitlementIds);
            }

            props.put("FOREVERSESSION", foreverSession);
         }

         // In plain count mode this full map is still added; the caller only uses the list size.
         results.add(props);
      }

      // Add the  brokering Map into the results as the LAST entry
      if (brokeringPodCounts) {
    	  results.add(brokeringPodCountsMap);
      }

      // The trace records either how many brokering pods were counted or how many sessions matched
      // out of the total scanned.
      if (vipaReply.getCrumbs().isEnabled()) {
    	  if(brokeringPodCounts) {
    		  vipaReply.getCrumbs().add("Added brokering pod information of "+ brokeringPodCountsMap.size() +" pods for global sessions found on pod: " +localPod.getId());
    	  } else {
    		  vipaReply.getCrumbs().add("Found " + results.size() + " matching sessions from a total of "
        	             + sessions.size() + " sessions on pod " + localPod.getId());
    	  }
      }

      return results;
   }

   /**
    * Retrieve the application's server attribute from the local LDAP
    * @param appDn the application name
    * @return the pae-Servers value of the application, or null.
    */
   @SneakyThrows
   private static String getApplicationServers(String appDn) {
      // Only the pae-Servers attribute is requested, for the entry named CN=<given
      // name>,OU=Applications in the local directory; parseStringAttr falls back to null when the
      // attribute has no value.
      Attributes attrs = LdapUtil.getLocalAttributes(String.format("CN=%s,OU=Applications", appDn),
               new String[] { "pae-Servers" });

      String serverName = Util.parseStringAttr(attrs, "pae-Servers", null);

      return serverName;
   }

   /**
    * Returns false without lookups when the feature is disabled; otherwise defers to
    * LinkedModeAuthUtils, built on this object's managers, with the groups copied into a new
    * HashSet.
    */
   @Override
   public boolean isUserEntitledForGEs(String userSid, Set<String> allUserGroups) throws EntitledGEsDisabledException {

      if (!isLMVEnabled()) {
         return false;
      }

      LinkedModeAuthUtils authUtils = new LinkedModeAuthUtils(topologyManager, entitlementManager);

      return authUtils.hasBrokerableEntitlement(userSid, new HashSet<String>(allUserGroups));
   }

   /**
    * True when any global entitlement of the given groups lists dn among its local desktops,
    * compared ignoring case. The break only leaves the inner loop, but result stays true once set.
    */
   @Override
   public boolean isUserEntitled(List<String> allUserGroups, String dn) {

      if (!isLMVEnabled()) {
         return false;
      }

      boolean result = false;

      List<GlobalEntitlement> glist = entitlementManager.getGlobalEntitlementsForUser(allUserGroups);

      // A null entitlement list is treated as not entitled.
      if (glist == null) {
         return false;
      }

      for (GlobalEntitlement g : glist) {
         List<String> dnList = g.getLocalDesktops();
         if (dnList == null || dnList.isEmpty()) {
            continue;
         }
         for (String gdn : dnList) {
            if (gdn.equalsIgnoreCase(dn)) {
               result = true;
               break;
            }
         }
      }

      return result;
   }

   /**
    * Check if one of the given icon's application DNs is the DN of one of the user's Global Entitlements
    */
   public boolean isUserEntitled(List<String> userGroupSids, Icon gappIcon) {

      if (!isLMVEnabled()) {
         return false;
      }

      boolean userIsEntitled = false;

      List<String> gappLadns = gappIcon.getApplicationDNs();
      List<GlobalEntitlement> globalEntitlements = entitlementManager.getGlobalEntitlementsForUser(userGroupSids);
      List<String> geDNs = new ArrayList<>();

      for (GlobalEntitlement ge : globalEntitlements) {
         String geDN = ge.getDn();
         geDNs.add(geDN);
      }

      for (String gappLadn : gappLadns) {
         // check if gappLadn is one of the user's global entitlements
         if (geDNs.contains(gappLadn.toLowerCase())) {
            userIsEntitled = true;
            break;
         }
      }

      return userIsEntitled;
   }

   @Override
   public boolean isLMVEnabled() {
      LmvConfiguration lmvConfig = LmvConfiguration.getLmvConfiguration();
      return (lmvConfig.isCommonEnabled() && lmvConfig.isServerEnabled());
   }

   @Override
   public List<String> resolveAllHomeSites(String principalDn, String groupSid) {
       HomeSiteManager hsm = new HomeSiteManager();
       return hsm.resolveAllHomeSitesByHomeSiteId(principalDn, getEntitlementGroups(principalDn), groupSid);
   }

   @Override
   public List<String> resolveAllHomeSitesByObjectGUID(String principalDn, String userGuid) {
       HomeSiteManager hsm = new HomeSiteManager();
       return hsm.resolveAllHomeSitesByHomeSiteGUID(principalDn, getEntitlementGroups(principalDn), userGuid);
   }

   @Override
   public String resolveEffectiveHomeSite(String principalDn, String groupSid) {
       String siteId = null;

       HomeSiteManager hsm = new HomeSiteManager();
       GlobalMapping.HomeSiteMapping effectiveSite =
            hsm.resolveEffectiveHomeSite(principalDn, getEntitlementGroups(principalDn), groupSid);
       if (effectiveSite != null ) {
           siteId = effectiveSite.getId();
       }

       return siteId;
   }

   /**
    * Returns the groups the given principal belongs to from the default directory context. Any
    * failure is logged and yields an empty list, so callers resolve home sites as if the principal
    * had no groups.
    */
   private static List<String> getEntitlementGroups(String userSid) {
      DirectoryQueryManager dqm;
      try {
          dqm = DirectoryQueryManager.Factory.getInstance();
          return dqm.getBelongsToList(userSid, true, VDIContext.getDefaultContext());
      } catch (Exception e) {
          logger.error("LMV: Failed to get entitlement groups: " + e);
          if (logger.isDebugEnabled()) {
              logger.debug("LMV: Exception", e);
          }
      }

      return Collections.emptyList();
    }

   /**
    * Scans every object in the LmvHealth tracker and keeps those whose pod ID matches, ignoring
    * case, mapping tracker object ID to endpoint state. podId must not be null. A missing or
    * unknown state string makes valueOf throw, and that entry is recorded as UNCHECKED.
    */
   @Override
   public Map<String, EndpointState> getEndpointHealth(String podId) {
      Map<String,EndpointState> endpointHealth = new HashMap<String,EndpointState>();

      TrackerManager trackerManager = TrackerManager.getInstance();
      TrackerInstance trackerObject = trackerManager.getTrackerInstance("LmvHealth");

      List<String> objectIds = trackerObject.getTrackerObjectIds();
      for (String id : objectIds) {
         TrackerObject tObject = trackerObject.getTrackerObject(id);
         if (tObject != null) {
            String tId = tObject.getString(TrackerAttributes.ATTR_POD_ID.toString());
            if (podId.equalsIgnoreCase(tId)) {
               String endpointState = tObject.getString(TrackerAttributes.ATTR_ENDPOINT_STATE.toString());
               try {
                  endpointHealth.put(id, EndpointState.valueOf(endpointState));
               } catch (Exception e) {
                  endpointHealth.put(id, EndpointState.UNCHECKED);
                  if (logger.isDebugEnabled()) {
                     logger.debug("LMV: Invalid endpoint state: " + endpointState);
                  }
               }
            }
         }
      }

      return endpointHealth;
   }

   /**
    * The local pod counts as online without a lookup. A remote pod is online as soon as any of its
    * tracker entries reads ONLINE; unparseable states are skipped, and no matching entry gives
    * false.
    */
   @Override
   public boolean isPodOnline(String podId) {
      // Local pod is always ONLINE
      if (LinkedModeDataUtil.CommonConfigUtil.getLocalPodId().equalsIgnoreCase(podId)) {
         return true;
      }

      TrackerManager trackerManager = TrackerManager.getInstance();
      TrackerInstance trackerObject = trackerManager.getTrackerInstance("LmvHealth");

      List<String> objectIds = trackerObject.getTrackerObjectIds();
      for (String id : objectIds) {
         TrackerObject tObject = trackerObject.getTrackerObject(id);
         if (tObject != null) {
            String tId = tObject.getString(TrackerAttributes.ATTR_POD_ID.toString());
            if (podId.equalsIgnoreCase(tId)) {
               String endpointState = tObject.getString(TrackerAttributes.ATTR_ENDPOINT_STATE.toString());
               try {
                  EndpointState state = EndpointState.valueOf(endpointState);
                  // Only return true if the state is ONLINE
                  if (EndpointState.ONLINE == state) {
                     return true;
                  }
               } catch (Exception e) {
                  if (logger.isDebugEnabled()) {
                     logger.debug("LMV: Invalid endpoint state: " + endpointState);
                  }
               }
            }
         }
      }
      return false;
   }

   /**
    * Ends a session on the pod that hosts it. With force the session is killed after
    * Utils.ensureUserSid, otherwise it is logged out. For a remote pod the user SID comes from
    * getUserSid, which looks the session up through findSession and throws when no SID is found.
    */
   @Override
   public boolean killSession(String podId, String sessionId, boolean force) throws Exception {
      logger.debug("LMV: killSession requested for pod " + podId + " and session " + sessionId);

      validateNotBlank(sessionId);
      // An unknown pod is reported as NoSuchSessionException, the same type a missing session
      // gives.
      validatePodExists(podId);

      Pod localPod = topologyManager.getCurrentPod();
      KillSessionVipaReply vipaReply = new KillSessionVipaReply(localPod.isBreadcrumbsEnabled());
      boolean killResult = false;

      try {
         // Check if killing a local session or remote
         String localPodId = localPod.getId();
         if (localPodId.equalsIgnoreCase(podId)) {
            // Locate session
            RemoteSession remoteSession = findSession(sessionId);

            // Kill / logout
            if (force) {
               Utils.ensureUserSid(remoteSession);
               remoteSession.killSession();
            } else {
               remoteSession.logoutSession();
            }

            killResult = true;

            if (vipaReply.getCrumbs().isEnabled()) {
               vipaReply.getCrumbs().add(
                        "Found session on local pod " + localPod.getId()
                                 + ", issued kill session request");
            }
         } else {
            // Session must be hosted by another pod, send a message to that pod to kill the session
            if (vipaReply.getCrumbs().isEnabled()) {
               vipaReply.getCrumbs().add("killSession: Sending remote kill session request to pod " + podId);
            }
            VipaClient vipaClient = new VipaClient();
            killResult = vipaClient.killSession(null, sessionId, force, podId, getUserSid(sessionId), vipaReply);
         }

         return killResult;

      } catch (NoSuchSessionException e) {
         if (logger.isDebugEnabled()) {
            logger.debug("LMV: Unable to locate session to kill. Session: " + sessionId);
         }
         throw e;
      } catch (Exception e) {
         if (vipaReply.getCrumbs().isEnabled()) {
            vipaReply.getCrumbs().add("Couldn't kill session on pod " + podId);
         }
         throw e;
      } finally {
         // The trace is logged on success and on every failure path.
         vipaReply.getCrumbs().log();
      }
   }

   /**
    * Same local-or-remote routing as killSession; a local session always gets Utils.ensureUserSid
    * before disconnectSession is called with the given reason.
    */
   @Override
   public boolean disconnectSessionBySessionId(String podId, String sessionId, SessionDisconnectReason reason) throws Exception {
      logger.debug("LMV: Session disconnect requested for pod " + podId + " and session " + sessionId);

      validateNotBlank(sessionId);
      validatePodExists(podId);

      Pod localPod = topologyManager.getCurrentPod();
      DisconnectSessionVipaReply vipaReply = new DisconnectSessionVipaReply(localPod.isBreadcrumbsEnabled());
      boolean disconnectResult = false;

      try {
         // Check if disconnecting a local session or remote
         String localPodId = localPod.getId();
         if (localPodId.equalsIgnoreCase(podId)) {
            // Locate session
            RemoteSession remoteSession = findSession(sessionId);

            // Disconnect
            Utils.ensureUserSid(remoteSession);
            remoteSession.disconnectSession(reason);
            disconnectResult = true;

            if (vipaReply.getCrumbs().isEnabled()) {
               vipaReply.getCrumbs().add(
                        "Found session on local pod " + localPod.getId()
                                 + ", issued disconnectSessionBySessionId request");
            }
         } else {
            // Session must be hosted by another pod, send a message to that pod to disconnect the session
            if (vipaReply.getCrumbs().isEnabled()) {
               vipaReply.getCrumbs().add(
                        "disconnectSessionBySessionId: Sending remote disconnect session request to pod " + podId);
            }
            VipaClient vipaClient = new VipaClient();
            disconnectResult = vipaClient.disconnectSessionBySessionId(null, sessionId, podId, getUserSid(sessionId),
                     reason, vipaReply);
         }

         return disconnectResult;

      } catch (NoSuchSessionException e) {
         if (logger.isDebugEnabled()) {
            logger.debug("LMV: disconnectSessionBySessionId : Unable to locate session to disconnect. Session: "
                     + sessionId);
         }
         throw e;
      } catch (Exception e) {
         vipaReply.getCrumbs().add("Couldn't disconnect session on pod " + podId);
         throw e;
      } finally {
         vipaReply.getCrumbs().log();
      }
   }

   /**
    * A local operation runs through DesktopOperationUtil against the session's server DN, so it
    * acts on the machine hosting the session; remote pods get the operation through VipaClient.
    */
   @Override
   public boolean sessionOperation(String podId, String sessionId, DesktopOperationType operation) throws Exception {
      logger.debug("LMV: Session " + operation + " operation requested for pod " + podId
               + " and session " + sessionId);

      validateNotBlank(sessionId);
      validatePodExists(podId);

      Pod localPod = topologyManager.getCurrentPod();
      ResetSessionVipaReply vipaReply = new ResetSessionVipaReply(localPod.isBreadcrumbsEnabled());
      boolean restartResult = false;

      try {
         // Check if operating on a local session or remote
         String localPodId = localPod.getId();
         if (localPodId.equalsIgnoreCase(podId)) {
            // Locate session
            RemoteSession remoteSession = findSession(sessionId);

            // Operation
            DesktopOperationUtil.executeOperation(operation, remoteSession.getServerDn());
            restartResult = true;

            if (vipaReply.getCrumbs().isEnabled()) {
               vipaReply.getCrumbs().add(
                        "Found session on local pod " + localPod.getId() + ", issued "
                                 + operation + " session request");
            }
         } else {
            // Session must be hosted by another pod, send a message to that pod to perform the operation
            if (vipaReply.getCrumbs().isEnabled()) {
               vipaReply.getCrumbs().add("sessionOperation: Sending remote " + operation + " session request to pod " + podId);
            }
            VipaClient vipaClient = new VipaClient();
            restartResult = vipaClient.sessionOperation(null, sessionId, podId, null,
                     getUserSid(sessionId), operation, vipaReply);
         }

         return restartResult;

      } catch (NoSuchSessionException e) {
         if (vipaReply.getCrumbs().isEnabled()) {
            vipaReply.getCrumbs().add("Couldn't find session " + sessionId);
         }
         if (logger.isDebugEnabled()) {
            logger.debug("LMV: sessionOperation : Unable to locate session for operation. Session: " + sessionId);
         }
         throw e;
      } catch (Exception e) {
         if (vipaReply.getCrumbs().isEnabled()) {
            vipaReply.getCrumbs().add("Couldn't " + operation + " session on pod " + podId);
         }
         throw e;
      } finally {
         vipaReply.getCrumbs().log();
      }
   }

   @Override
   public boolean sendMessage(String podId, String sessionId, String message, IconType messageType) throws Exception {
      logger.debug("LMV: Send message requested for pod " + podId + " and session " + sessionId);

      validateNotBlank(sessionId);
      validatePodExists(podId);
      validateNotBlank(message);

      // A null message type falls back to ICON_INFO before the message is sent.
      if (messageType == null) {
         messageType = IconType.ICON_INFO;
      }

      Pod localPod = topologyManager.getCurrentPod();
      SendMessageVipaReply vipaReply = new SendMessageVipaReply(localPod.isBreadcrumbsEnabled());
      boolean sendMessageResult = false;

      try {
         // Check if messaging a local session or remote
         String localPodId = localPod.getId();
         if (localPodId.equalsIgnoreCase(podId)) {
            // Locate session
            RemoteSession remoteSession = findSession(sessionId);

            // Send message
            remoteSession.sendMessage(message, messageType.getName());
            sendMessageResult = true;

            if (vipaReply.getCrumbs().isEnabled()) {
               vipaReply.getCrumbs().add(
                        "Found session on local pod " + localPod.getId()
                                 + ", issued send message request");
            }
         } else {
            // Session must be hosted by another pod, forward the message to that pod
            if (vipaReply.getCrumbs().isEnabled()) {
               vipaReply.getCrumbs().add("sendMessage: Sending remote send message request to pod " + podId);
            }
            VipaClient vipaClient = new VipaClient();
            sendMessageResult = vipaClient.sendMessage(sessionId, podId, getUserSid(sessionId), message,
                     messageType, vipaReply);
         }

         return sendMessageResult;

      } catch (NoSuchSessionException e) {
         if (logger.isDebugEnabled()) {
            logger.debug("LMV: Unable to locate session to send message to. Session: " + sessionId);
         }
         throw e;
      } catch (Exception e) {
         vipaReply.getCrumbs().add("Couldn't send message to session on pod " + podId);
         throw e;
      } finally {
         vipaReply.getCrumbs().log();
      }
   }

   /**
    * Locks a session identified by connection ID. A local endpoint is handled by
    * DesktopLockHandler; a known remote endpoint is asked through VipaClient. The method never
    * throws: every failure is logged and gives false.
    */
   @Override
   public boolean lockSession(String connectionId, String endpointId) {
      // Make sure endpoint being sent is for this pod
      PodEndpoint localEndpoint;
      try {
         // If the current endpoint cannot be determined, no lock is attempted.
         localEndpoint = topologyManager.getCurrentPodEndpoint();
      } catch (Exception e) {
         logger.warn("LMV: Unable to determine current endpoint: " + e);
         return false;
      }
      if (localEndpoint.getId().equalsIgnoreCase(endpointId)) {
         return DesktopLockHandler.getInstance().refreshUserContext(connectionId);
      }

      // Check endpoint details are at least sensible
      if (topologyManager.getPodEndpoint(endpointId) == null) {
         logger.warn("LMV: Invalid brokering endpoint ID: " + endpointId);
         return false;
      }

      Pod localPod;
      try {
         localPod = topologyManager.getCurrentPod();
      } catch (Exception e) {
         return false;
      }
      LockSessionVipaReply vipaReply = new LockSessionVipaReply(localPod.isBreadcrumbsEnabled());
      boolean lockResult = false;

      try {
         if (vipaReply.getCrumbs().isEnabled()) {
            vipaReply.getCrumbs()
                     .add("Initiating session lock for connection ID "
                              + Redact.renderID(connectionId) + " on endpoint "
                              + endpointId);
         }

         // Send lock request.
         VipaClient vipaClient = new VipaClient();

         lockResult = vipaClient.lockSession(connectionId, endpointId, vipaReply);

         return lockResult;

      } catch (Exception e) {
         logger.error("LMV: Unable to lock session:" + e.getMessage());
         return false;
      } finally {
         vipaReply.getCrumbs().log();
      }
   }

   /**
    * Queues one disconnect request per pod other than the local one and returns the number of
    * sessions VipaClient reports as disconnected. Any exception is logged and the count reached so
    * far, often 0, is returned.
    */
   @Override
   public int disconnectSessionsAcrossPods(String capId, String tag) {
      int disconnectedSessionCount = 0;
      List<Pod> podList = topologyManager.getAllPods();
      Breadcrumbs crumbs = null;

      try {
         Pod localPod = topologyManager.getCurrentPod();
         DisconnectSessionVipaReply vipaReply = new DisconnectSessionVipaReply(localPod.isBreadcrumbsEnabled());
         crumbs = vipaReply.getCrumbs();

         if (crumbs.isEnabled()) {
            crumbs.add("Initiated session lock across pods for capId : "
                     + Redact.renderID(capId));
         }

         for (Pod pod : podList) {
            String podId = pod.getId();
            // The current pod is read again on each iteration and compared by exact ID.
            if (!podId.equals(topologyManager.getCurrentPod().getId())) {

               // Null security context unless the servlet request carries a PAE context
               LinkedModeAuthenticationContext securityContext = null;

               // The security context comes from the servlet request registered under tag in
               // VipaServer; it stays null when there is no such request or it carries no PAE
               // context.
               VipaHttpServletRequest vipaHttpServletRequest = VipaServer.getInstance()
                        .getServletRequest(tag, (String) null, null);

               if (vipaHttpServletRequest != null) {
                  PAEContext paeContext = PAEContext.fromRequest(vipaHttpServletRequest);
                  if (paeContext != null) {
                     securityContext = new LinkedModeAuthenticationContext(paeContext.getUser(),
                              paeContext.getDomain(), paeContext.getUsersSIDs());
                  }
               }

               // Each request targets a single pod and carries the generic disconnect reason.
               vipaReply.addRequest(new DisconnectSessionVipaRequest(securityContext, null, capId, tag,
                        RemoteSession.SessionDisconnectReason.DISCONNECT_GENERIC, vipaReply
                                 .getCrumbs().isEnabled(), Target.POD, podId));
            }
         }

         // We have at least one remote session request to send
            if (vipaReply.hasOutstandingRequests()) {
               VipaClient vipaClient = new VipaClient();

               disconnectedSessionCount = vipaClient.disconnectSessionsByCapId(vipaReply);
            }

         if (crumbs.isEnabled()) {
            crumbs.add("Successfully disconnected [" + disconnectedSessionCount
                     + "] session(s) for capId : " + Redact.renderID(capId));
         }
      } catch (Exception e) {
         logger.error("LMV: Failed to disconnect sessions across pods after disconnecting ["
                  + disconnectedSessionCount + "] session(s) for capId : "
                  + Redact.renderID(capId) + ". Error :" + e.getMessage());
      } finally {
         // crumbs is still null if getting the current pod threw, so the null check avoids a
         // second exception in finally.
         if (crumbs != null) {
            crumbs.log();
         }
      }
      return disconnectedSessionCount;
   }

   /**
    * Looks the session up through findSession and returns its UID in upper case. A null session or
    * a blank UID results in an exception rather than a null return.
    */
   private static String getUserSid(String sessionId) throws Exception {
      RemoteSession session = findSession(sessionId);
      String userSid = null;
      if (session != null) {
         String userUid = session.getUid();
         if (StringUtils.isNotBlank(userUid)) {
            userSid = session.getUid().toUpperCase();
         }
      }
      if (StringUtils.isBlank(userSid)) {
         if (logger.isDebugEnabled()) {
            logger.debug("LMV: Unable to get user SID from session ID " + sessionId);
         }
         throw new Exception("Unable to determine user SID from session ID");
      }
      return userSid;
   }

   /**
    * Runs a helpdesk operation on the hosting pod. A null operation is rejected before anything is
    * contacted. A local result is returned after the session user's display name, DN and SID are
    * added; a remote result is returned as VipaClient gives it. Any failure adds a crumb and is
    * rethrown.
    */
   @Override
   public Map helpdeskOperation(String podId, String sessionId,
            HelpdeskOperationCode operation, HashMap parameters, int appScreenshotMaxDimension) throws Exception {

      logger.debug("LMV: Helpdesk operation " + operation + " requested for pod " + podId + " and session " + sessionId);

      validateNotBlank(sessionId);
      validatePodExists(podId);

      if ( operation == null ) {
         logger.debug("LMV: Invalid helpdesk operation");
         throw new Exception("Invalid helpdesk operation");
      }

      Pod localPod = topologyManager.getCurrentPod();
      HelpdeskOperationVipaReply vipaReply = new HelpdeskOperationVipaReply(localPod.isBreadcrumbsEnabled());
      Map result = null;

      try {
         // Check if the session is local or remote
         String localPodId = localPod.getId();

         if (localPodId.equalsIgnoreCase(podId)) {
             // Locate session
             RemoteSession remoteSession = findSession(sessionId);

             result = remoteSession.helpdeskOperation(operation, parameters, appScreenshotMaxDimension);

             if (vipaReply.getCrumbs().isEnabled()) {
                vipaReply.getCrumbs().add(
                         "Found session on local pod " + localPod.getId()
                                  + ", issued helpdeskOperation request");
             }

             // add interesting user attributes to result map
             addSessionUserAttributes(result, remoteSession);

          } else {
             // Session must be hosted by another pod, send a message to that pod to perform the operation
             if (vipaReply.getCrumbs().isEnabled()) {
                vipaReply.getCrumbs().add(
                         "helpdeskOperation: Sending remote helpdeskOperation request to pod " + podId);
             }
             VipaClient vipaClient = new VipaClient();
             result = vipaClient.helpdeskOperation(sessionId, podId,
                                                   getUserSid(sessionId), operation,
                                                   parameters, appScreenshotMaxDimension,
                                                   vipaReply);
          }

          return result;

       } catch (Exception e) {
          if (vipaReply.getCrumbs().isEnabled()) {
             vipaReply.getCrumbs().add(
                      "helpdeskOperation: Couldn't find session on pod " + podId);
          }
          throw e;
       } finally {
          vipaReply.getCrumbs().log();
       }
   }

   /**
    * A blank ID throws a plain Exception. Any failure in the farm lookup becomes
    * NoSuchSessionException, dropping the original cause. A null returned by the farm is passed
    * through to the caller.
    */
   public static RemoteSession findSession(String sessionId) throws Exception {
      if (StringUtils.isBlank(sessionId)) {
         throw new Exception("Missing session ID");
      }
      Farm farm = FarmImp.getFarm(null);
      RemoteSession remoteSession = null;
      try {
         remoteSession = farm.getSessionById(sessionId, null);
      } catch (Exception e) {
         throw new NoSuchSessionException();
      }
      return remoteSession;
   }

   /**
    * Adds the session user's display name, DN and SID to the given map
    */
   public static void addSessionUserAttributes(Map session, RemoteSession remoteSession) {
      String authUserName = null;
      String userName = remoteSession.getUserName();
      String userDomainName = remoteSession.getUserDomainName();
      if (!StringUtils.isBlank(userName) && !StringUtils.isBlank(userDomainName)) {
         authUserName = userDomainName + "\\" + userName;
      }
      session.put(EventAttribute.PROP_HELPDESK_ENDUSER_DISPLAY_NAME.name(), authUserName);
      session.put(EventAttribute.PROP_USER_DN.name(), remoteSession.getUserDn());
      session.put(EventAttribute.PROP_USER_SID.name(), remoteSession.getUserSid());
   }

   /**
    * Blank includes null, empty and whitespace-only values; the thrown message embeds the rejected
    * value.
    */
   private static void validateNotBlank(String value) throws Exception {
      if (StringUtils.isBlank(value)) {
         String msg = "LMV: Invalid parameter: " + value;
         logger.debug(msg);
         throw new Exception(msg);
      }
   }

   /**
    * Also rejects a blank pod ID through validateNotBlank before the topology lookup.
    */
   private void validatePodExists(String podId) throws Exception {
      validateNotBlank(podId);
      Pod pod = topologyManager.getPod(podId);
      if (pod == null) {
         logger.debug("LMV: Unknown pod ID: " + podId);
         throw new NoSuchSessionException();
      }
   }

	/**
	 * Builds one PodMonitorView per pod, holding its hosted session count and the number of
	 * sessions brokered through it. The local pod's brokering count map comes from the scope walk;
	 * remote pods answer through VipaClient; brokered totals are summed over every pod that
	 * replied.
	 */
	@Override
	public List querySessionsForMonitoring() {
	      Pod localPod = topologyManager.getCurrentPod();
	      QuerySessionsVipaReply vipaReply = new QuerySessionsVipaReply(
	            localPod.isBreadcrumbsEnabled());
	      Breadcrumbs crumbs = vipaReply.getCrumbs();
	      try {
	         // query session counts including the brokering pod counts
	         Map localSessions = querySessionsByScope(null, GlobalEntitlement.Scope.ANY, null,
	               null, null, null, null, null, false, true, true,
	               vipaReply);

	         // Record the brokering pod session counts found so far
	         vipaReply.addBrokeringPodToSessionCountMap(localSessions);

	         // The local pod's entry here is its brokering count map rather than a plain number.
	         Map<String, Integer> localPodsHash = (Map<String, Integer>)localSessions.get(localPod.getId());

	         int localPodTotalCount = 0;

	         // Example: {P1: 2, P2: 3} gives a local total of 5. Sessions without a brokering pod
	         // are not part of this total.
	         for (Object key : localPodsHash.keySet()) {
	        	 int val = localPodsHash.get(key);
	        	 localPodTotalCount += val;
	         }

	         Map<String, Integer> localPodSummaryHash = new HashMap<String, Integer>();
	         localPodSummaryHash.put(localPod.getId(), localPodTotalCount);
	         // The local total is added under the local pod's ID, in the same count map that
	         // remote replies fill.
	         vipaReply.addSessionCounts(localPodSummaryHash);

	         // Get remote sessions if any are required
	         if (vipaReply.hasOutstandingRequests()) {
	            VipaClient vipaClient = new VipaClient();
	            vipaClient.querySessions(vipaReply);
	         }
	      } finally {
	         crumbs.log();
	      }
	      // Now after the vipaReply has given us back a Map of String to Map<String,Integer>
	      Map totalBrokeredUserCounts = sumSessionCounts(vipaReply.getBrokeringPodToSessionCountMap());

	      return buildPodMonitorViews(totalBrokeredUserCounts, vipaReply.getSessionCounts(), localPod);
	}

	/**
	 * Sends one launch-check request for the artifact and headers to podId and returns the
	 * attributes VipaClient extracts from the reply; the request goes through VipaClient even when
	 * podId is the local pod. SneakyThrows lets checked exceptions pass undeclared.
	 */
	@Override
    @SneakyThrows
    public Map resolveArtifactAndGetAttributes(String artifactName, Map requestHeaders, String podId)
    {
    	Pod localPod = topologyManager.getCurrentPod();

    	VipaClient vipaClient = new VipaClient();
        WorkSpaceOneLaunchCheckVipaRequest wsOneRequest = new WorkSpaceOneLaunchCheckVipaRequest(true, Target.POD, podId, artifactName, requestHeaders);

    	WorkSpaceOneLaunchCheckVipaReply vipaReply = new WorkSpaceOneLaunchCheckVipaReply(localPod.isBreadcrumbsEnabled());
    	vipaReply.addRequest(wsOneRequest);

    	return vipaClient.getAttributesFromArtifact(vipaReply);
    }


	/**
	 * One view per pod in the topology, with the local pod flagged. Brokered counts are set only
	 * when the map is non-null, with 0 for pods it lacks; hosted counts are set only for pods
	 * present in the hosted map.
	 */
	private List buildPodMonitorViews(Map<String, Integer> brokeredUserMap,
			Map<String, Integer> hostedSessionCountMap, Pod localPod) {
		boolean hasBrokeringCounts = true;
		if (brokeredUserMap == null) {
			hasBrokeringCounts = false;
		}

		List<PodMonitorView> result = new ArrayList<PodMonitorView>();

		List<Pod> podList = topologyManager.getAllPods();
		for (Pod pod : podList) {
			String podId = pod.getId();
			PodMonitorView pMonitor = new PodMonitorView();
			pMonitor.setPodId(podId);
			pMonitor.setPodName(pod.getFriendlyName());
			if (podId.equals(localPod.getId())) {
				pMonitor.setLocalPod(true);
			}
			if (hasBrokeringCounts) {
				pMonitor.setBrokeredSessionCount(brokeredUserMap.get(podId) == null ? 0 : brokeredUserMap.get(podId));
			}
			if (hostedSessionCountMap.get(podId) != null) {
				pMonitor.setHostedSessionCount(hostedSessionCountMap
						.get(podId));
			}
			result.add(pMonitor);
		}
		return result;
	}

	// Sums the session counts reported per brokering pod over all reporting pods.
	// Input: Map of <PodID, Map of < String(pod ID) - Integer (num users)>
	// Returns null unless every pod has reported.
	@SuppressWarnings("unchecked")
	private Map sumSessionCounts(Map<String, Map<String,Integer>> sessionCounts) {
		// Example: two pods reporting {A: {X: 2, Y: 1}, B: {X: 3}} give {X: 5, Y: 1}. Only the
		// number of reporting pods is compared with the topology size, not their IDs.
		Map result = null;

		List<Pod> podList = topologyManager.getAllPods();
		int numOfPods = podList.size();

		Set<String> returnedPodIds = sessionCounts.keySet();
		if (returnedPodIds.size() == numOfPods) {
			result = new HashMap();

			Iterator<String> iter = sessionCounts.keySet().iterator();
			while (iter.hasNext()) {
				String podId = iter.next();
				Map<String,Integer> pMap = sessionCounts.get(podId);
				for (String key : pMap.keySet()) {
					int val = pMap.get(key).intValue();
					if (result.containsKey(key)) {
						val += ((Integer)result.get(key)).intValue();
					}
					result.put(key, val);
				}
			}
		}
		return result;
	}

	/**
	 * Writes each pod's non-empty brokering count map to its LmvHealth tracker object, keyed by
	 * pod ID, creating the object when absent. The updater is pushed first, and a newly created
	 * object is then added to the tracker instance. Pods with no map or an empty map are left as
	 * they are.
	 */
	private void updateBrokeringPodCounts(List<Pod> pods,
			Map<String, Map<String,Integer>> hashSessionsMap) {
		TrackerManager trackerManager = TrackerManager.getInstance();
		TrackerInstance trackerObject = trackerManager.getTrackerInstance("LmvHealth");

		for (Pod pod : pods) {
			boolean doCreate = false;
			TrackerObject tObject = null;
			String podId = pod.getId();

			Map<String,Integer> hash = hashSessionsMap.get(podId);
			if (hash == null || hash.isEmpty()) {
				continue;
			}
			//else add to tracker object.
			tObject = trackerObject.getTrackerObject(podId);
			if (tObject == null) {
				doCreate = true;
				tObject = new TrackerObject(podId);
			}

			Map<String,String> newStrHash = new HashMap<String,String>();
			// Counts are stored as strings; getBrokeringPodSessionCounts turns them back into
			// integers with Integer.valueOf.
			hash.forEach((a, b) -> newStrHash.put(a, b.toString()));

			TrackerObject.Updater updater = tObject.getUpdater();
			updater.setMap(TrackerAttributes.ATTR_BROKERING_POD_SESSION_COUNT_MAP.toString(), newStrHash);

			int retryCount = 0;
			while (retryCount < 10) {  // retry pushing the update up to 10 times

		        try {
		        	tObject.pushUpdates(updater);
		        	break;
		        } catch (UpdateException e) {
		        	logger.error("LMV: Unable to update tracker object {} : {}", podId, e.getMessage());
		        	logger.debug("LMV: Unable to update tracker object {} ", podId, e);
		        	try {
                        // Retry delays grow linearly: attempt 0 waits 0 ms, attempt 3 waits 30 ms,
                        // up to 90 ms, at most 450 ms in all. After ten failed pushes the loop
                        // ends and only the logged errors remain.
                        long sleepTime = retryCount * 10;
                        Thread.sleep(sleepTime);
                    } catch (Exception e1) {
                        // ignore wake exception
                    }
                    ++retryCount;
		        }
			}
			if (doCreate) {
				addTrackerObjectWithRetry(tObject, trackerObject);
			}
		}
	}

	/**
	 * Adds the tracker object with the same ten-attempt, linearly growing retry as the update
	 * push; if every attempt fails the object is not added and only the errors are logged.
	 */
	private static void addTrackerObjectWithRetry(TrackerObject tObject, TrackerInstance trackerInstance)
	{
	    int retryCount = 0;
	    String podId = tObject.getId();
        while (retryCount < 10) {
            try {
                logger.debug("LMV: Adding new tracker entry for {}", podId);
                trackerInstance.addTrackerObject(tObject, false);
                break;
            } catch (AddException e) {
                logger.error("LMV: Unable to add tracker object {} : {}", podId, e.getMessage());
                logger.debug("LMV: Unable to add tracker object {} ", podId, e);
                try {
                    long sleepTime = retryCount * 10;
                    Thread.sleep(sleepTime);
                } catch (Exception e1) {
                    // ignore wake exception
                }
                ++retryCount;
            }
        }
	}

	// Return a Map of Map <String, Integer> with the first String being the Brokering Pod ID mapping to a Map of Session Counts for endpoints behind that brokering pod
	private static Map getBrokeringPodSessionCounts(List<Pod> pods) {
		// Pods with no tracker object or an empty stored map are left out, so the result's size
		// equals the number of pods with cached counts, which the SITE case compares with the
		// site's pod count. A non-numeric stored value makes Integer.valueOf throw.
		TrackerManager trackerManager = TrackerManager.getInstance();
		TrackerInstance trackerObject = trackerManager.getTrackerInstance("LmvHealth");

		Map<String, Map<String,Integer>> result = new HashMap<String, Map<String,Integer>>();
		for (Pod pod : pods) {
			TrackerObject tObject = trackerObject.getTrackerObject(pod.getId());
			if (tObject != null) {
				Map<String,Integer> intHash = new HashMap<String,Integer>();

				Map<String, String> strHash = tObject.getMap(TrackerAttributes.ATTR_BROKERING_POD_SESSION_COUNT_MAP.toString());
				if (strHash != null && !strHash.isEmpty()) {
					strHash.forEach((a, b) -> intHash.put(a, Integer.valueOf(b)));

					result.put(pod.getId(), intHash);
				}
			}
		}
		return result;
	}

	/**
	 * For every desktop global entitlement, each local desktop DN is reduced to a name and
	 * resolved to a server DN through getApplicationServers, and the normalised server DN is
	 * mapped to the entitlement ID. Entitlements later in the list overwrite earlier ones for the
	 * same server DN.
	 */
	private void mapDesktopEntitlementsToPods(
			Map<String, String> desktopEntitlementByPoolDn, String sessionPoolDn) {
		// Cache all local entitlements mapping to pod
		List<GlobalEntitlement> allDesktopEntitlements = entitlementManager.getGlobalDesktopEntitlements();
		for (Iterator<GlobalEntitlement> iterator = allDesktopEntitlements.iterator(); iterator.hasNext();) {
			GlobalEntitlement globalEntitlement = iterator.next();
			List<String> localDesktopDns = globalEntitlement.getLocalDesktops();

			for (Iterator<String> iterator2 = localDesktopDns.iterator(); iterator2.hasNext();) {
				String localDesktopDn = iterator2.next();
				String localDesktopName = Util.nameFromDn(localDesktopDn);

				String serverDn = getApplicationServers(localDesktopName);
				// Desktops with no server attribute are skipped.
				if (serverDn == null){
				   continue;
				}
				// The key is normalised, but the early-exit test below compares the raw server DN,
				// ignoring case.
				desktopEntitlementByPoolDn.put(Util.normaliseDN(serverDn), globalEntitlement.getId());
				// If we have the server we need then return
				if (serverDn.equalsIgnoreCase(sessionPoolDn)) {
					return;
				}
			}
		}
	}

	/**
	 * Fills two maps from the application global entitlements: application name to entitlement ID,
	 * and raw server DN to the list of entitlement IDs on that server. Like the desktop variant,
	 * it returns as soon as a server DN matches sessionPoolDn, and a null sessionPoolDn never
	 * matches.
	 */
	private void mapApplicationEntitlementsToPods(
			Map<String, String> applicationEntitlementByDn,
			Map<String, List<String>> applicationEntitlementsByServer, String sessionPoolDn) {
		// Cache all local entitlements mapping to pod
		List<GlobalEntitlement> allAppEntitlements = entitlementManager.getGlobalApplicationEntitlements();

		for (Iterator<GlobalEntitlement> iterator = allAppEntitlements.iterator(); iterator.hasNext();) {
			GlobalEntitlement globalEntitlement = iterator.next();
			List<String> localDesktopDns = globalEntitlement.getLocalDesktops();

			for (Iterator<String> iterator2 = localDesktopDns.iterator(); iterator2.hasNext();) {
				String localDesktopDn = iterator2.next();
				String localDesktopName = Util.nameFromDn(localDesktopDn);
				String serverDn = getApplicationServers(localDesktopName);
				if (serverDn == null) {
				   continue;
				}

				// Keyed by the name part of the DN, which findLocalSessions matches against app
				// IDs from a session's launch history.
				applicationEntitlementByDn.put(Util.nameFromDn(localDesktopDn), globalEntitlement.getId());

				// The list is created on first use and put back on each pass; the same entitlement
				// ID can appear more than once for a server.
				List appEntitlementsList = applicationEntitlementsByServer.get(serverDn);
				if (appEntitlementsList == null) {
					appEntitlementsList = new ArrayList<String>();
				}
				appEntitlementsList.add(globalEntitlement.getId());
				applicationEntitlementsByServer.put(serverDn, appEntitlementsList);

				// If we have the server we need then return
				if (serverDn.equalsIgnoreCase(sessionPoolDn)) {
					return;
				}
			}
		}
	}

}
