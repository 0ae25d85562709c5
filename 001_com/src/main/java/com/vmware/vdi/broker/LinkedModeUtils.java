/*
 * Carries out linked-mode operations for the broker: entitlement checks against global
 * entitlements, home-site resolution, pod and endpoint health read from the "LmvHealth" tracker,
 * and session actions across pods. Kill, disconnect, desktop operation, send message and helpdesk
 * operation all follow one pattern. Each checks the session ID and pod, reads the current pod,
 * builds a reply object whose breadcrumbs follow that pod's setting, and acts on the local session
 * when the target pod is local. Otherwise it forwards the request through VipaClient. Breadcrumbs
 * are logged in a finally block. Checked exceptions are thrown without being declared through
 * Lombok's SneakyThrows.
 */
package com.vmware.vdi.broker;

import com.vmware.vdi.broker.filters.LmvConfiguration;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.commonobjects.Icon;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.coreadmin.monitor.PodMonitor.TrackerAttributes;
import com.vmware.vdi.desktoptracker.DesktopOperationUtil;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.linkedmode.HomeSiteManager;
import com.vmware.vdi.linkedmode.ILinkedModeUtils;
import com.vmware.vdi.linkedmode.ILinkedModeUtils.EndpointState;
import com.vmware.vdi.linkedmode.ILinkedModeUtils.IconType;
import com.vmware.vdi.linkedmode.LinkedModeAuthenticationContext;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement.Scope;
import com.vmware.vdi.linkedmode.data.GlobalEntitlementManager;
import com.vmware.vdi.linkedmode.data.GlobalMapping.HomeSiteMapping;
import com.vmware.vdi.linkedmode.data.Pod;
import com.vmware.vdi.linkedmode.data.PodEndpoint;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil;
import com.vmware.vdi.linkedmode.vipa.Breadcrumbs;
import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaClient;
import com.vmware.vdi.linkedmode.vipa.VipaHttpServletRequest;
import com.vmware.vdi.linkedmode.vipa.VipaServer;
import com.vmware.vdi.linkedmode.vipa.messages.DisconnectSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.DisconnectSessionVipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.HelpdeskOperationVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.KillSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.LockSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.ResetSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.SendMessageVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.VipaRequest;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.DesktopOperationType;
import com.vmware.vdi.sessionclientapi.Farm;
import com.vmware.vdi.sessionclientapi.FarmImp;
import com.vmware.vdi.sessionclientapi.HelpdeskOperationCode;
import com.vmware.vdi.sessionclientapi.NoSuchSessionException;
import com.vmware.vdi.sessionclientapi.RemoteSession;
import com.vmware.vdi.sessionclientapi.RemoteSession.SessionDisconnectReason;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.ArrayList;
import java.util.HashMap;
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
 * Implementation of ILinkedModeUtils.
 */
public class LinkedModeUtils
      implements ILinkedModeUtils {

   /**
    * Shared by all static and instance methods; messages are prefixed "LMV:" so linked-mode output
    * can be told apart in the log.
    */
   private static Logger logger = Logger.getLogger(LinkedModeUtils.class);

   /**
    * Created eagerly and returned by getInstance; the class has only static fields, so callers
    * sharing this object share no per-call state.
    */
   private static LinkedModeUtils instance = new LinkedModeUtils();


   public static LinkedModeUtils getInstance() {
      return LinkedModeUtils.instance;
   }


   /**
    * Builds a servlet request for the connection ID through the VIPA server and wraps it in a
    * desktops handler. The query is delegated with Scope.ANY, and the handler's map is returned
    * unchanged. If the handler can't be built, createDesktopsHandler throws and no map is
    * returned.
    */
   @Override
   public Map querySessions(String lmvConnectionId, final String lmvUserName, final String lmvUserDomain,
         final String lmvUserSid, final String sessionId, final String sessionState, final boolean brokeringOnly) {

      Map allSessions = null;

      final IVipaServer vipaServer = VipaServer.getInstance();
      final VipaHttpServletRequest servletRequest = vipaServer.getServletRequest(lmvConnectionId, null, null);

      final LinkedModeDesktopsHandler desktopsHandler = createDesktopsHandler(servletRequest);

      allSessions = desktopsHandler.queryUserSessions(Scope.ANY, lmvUserName, lmvUserDomain, lmvUserSid, sessionId,
            sessionState, null, brokeringOnly);

      return allSessions;
   }


   /**
    * Returns false at once when linked mode is off. Otherwise it asks a LinkedModeAuthUtils, built
    * on a new topology manager and entitlement manager, whether anything is brokerable for this
    * user DN and these group SIDs.
    */
   @Override
   public boolean isUserEntitledForGEs(final String userDn, final Set groupSids) {
      if (!isLMVEnabled()) {
         return false;
      }
      GlobalEntitlementManager gem;

      gem = new GlobalEntitlementManager();
      TopologyManager tm = new TopologyManager();

      LinkedModeAuthUtils lmAuthUtils = new LinkedModeAuthUtils(tm, gem);

      // The SIDs are copied into a new HashSet, so the check never works on the caller's set
      // itself.
      boolean entitled = lmAuthUtils.isBrokerableForUser(userDn, new HashSet(groupSids));

      return entitled;

   }


   /**
    * True when any global entitlement held through the group SIDs lists desktopId among its local
    * desktops, compared ignoring case. False when linked mode is off or the manager returns null.
    */
   @Override
   public boolean isUserEntitled(final List groupSids, final String desktopId) {
      if (!isLMVEnabled()) {
         return false;
      }
      boolean isEntitled = false;
      List<String> localDesktops = null;
      List<GlobalEntitlement> ges = null;
      GlobalEntitlementManager geManager = null;

      geManager = new GlobalEntitlementManager();
      ges = geManager.getGlobalEntitlementsForUser(groupSids);

      if (ges == null) {
         return false;
      }
      for (GlobalEntitlement entiltlement : ges) {
         localDesktops = entiltlement.getLocalDesktops();
         // Entitlements with no local desktops cannot match and are skipped.
         if (localDesktops == null || localDesktops.isEmpty()) {
            continue;
         }
         for (String desktop : localDesktops) {
            if (desktop.equalsIgnoreCase(desktopId)) {
               isEntitled = true;
               // The break leaves only the inner loop; later entitlements are still scanned, but
               // the flag stays true once set. Example: if the first of two entitlements lists the
               // desktop, the result is true.
               break;
            }
         }
      }
      return isEntitled;
   }


   /**
    * Checks whether one of the icon's applications belongs to a global entitlement of the user.
    */
   @Override
   public boolean isUserEntitled(List groupSids, Icon icon) {
      if (!isLMVEnabled()) {
         return false;
      }
      boolean isEntitled = false;
      // The icon's application DNs are matched against the DNs of the user's global entitlements,
      // gathered below.
      List<String> appDNs = icon.getApplicationDNs();
      GlobalEntitlementManager geManager = null;
      geManager = new GlobalEntitlementManager();
      List<GlobalEntitlement> ges = geManager.getGlobalEntitlementsForUser(groupSids);
      if (ges == null) {
         return false;
      }
      // GE DNs are collected as the manager returns them, with no case change.
      List<String> geDNs = new ArrayList<String>();
      for (GlobalEntitlement ge : ges) {
         geDNs.add(ge.getDn());
      }
      for (String appDN : appDNs) {
         // Only the application DN is lowercased before lookup, so a match needs the stored GE DN
         // to already be in lower case.
         if (geDNs.contains(appDN.toLowerCase())) {
            isEntitled = true;
            break;
         }
      }
      return isEntitled;
   }


   /**
    * Both the common-level and the server-level flags must be set. Example: common enabled, server
    * disabled gives false. Every entitlement check above is gated on this.
    */
   public boolean isLMVEnabled() {
      LmvConfiguration lmvConfig = LmvConfiguration.getLmvConfiguration();
      boolean lmvEnabled = false;
      if (lmvConfig.isCommonEnabled() && lmvConfig.isServerEnabled()) {
         lmvEnabled = true;
      }
      return lmvEnabled;
   }


   /**
    * Reads the WinAuth entitlement groups for assignedHsId and passes them, with the user DN, to
    * HomeSiteManager. If WinAuth fails, the group list is empty rather than an error.
    */
   @Override
   public List resolveAllHomeSites(String assignedHsId, String userDn) {
      HomeSiteManager hsm;
      hsm = new HomeSiteManager();
      List entitlementGroups = getEntitlementGroups(assignedHsId);
      List eGURLs = hsm.resolveAllHomeSitesByHomeSiteId(assignedHsId, entitlementGroups, userDn);
      return eGURLs;
   }


   /**
    * Uses the same group lookup as resolveAllHomeSites, then returns only the ID of the effective
    * mapping, or null when none resolves.
    */
   @Override
   public String resolveEffectiveHomeSite(String assignedHsId, String userDn) {
      HomeSiteManager hsm;
      hsm = new HomeSiteManager();
      List entitlementGroups = getEntitlementGroups(assignedHsId);
      HomeSiteMapping eHSMap = hsm.resolveEffectiveHomeSite(assignedHsId, entitlementGroups, userDn);
      if (eHSMap != null) {
         return eHSMap.getId();
      }
      return null;
   }


   /**
    * Copies the WinAuth array into a List. On WinAuthException it logs and returns the empty list,
    * so home-site resolution still runs with no groups.
    */
   private static List getEntitlementGroups(String uid) {
      // Entitlement groups are read from WinAuth
      boolean onlySids = true;
      String[] wa = null;
      List entitlementGroups = new ArrayList();
      try {
         // true is passed as the onlySids flag.
         wa = WinAuthUtils.getEntitlementGroups(uid, onlySids);
         for (final String eG : wa) {
            entitlementGroups.add(eG);
         }
      } catch (WinAuthException e) {
         logger.error("LMV: Failed to get entitlement groups: " + e);
         if (logger.isDebugEnabled()) {
            logger.debug("LMV: WinAuthException", e);
         }
      }

      return entitlementGroups;
   }


   /**
    * Retrieve LMV endpoint health from generic tracker.
    */
   public Map getEndpointHealth(String podId) {
      // Maps endpoint ID to EndpointState, only for endpoints whose pod ID attribute equals podId
      // ignoring case.
      Map healthStates = new HashMap();

      TrackerManager trackerManager = TrackerManager.getInstance();
      TrackerInstance trackerInstance = trackerManager.getTrackerInstance("LmvHealth");
      // IDs are listed first and objects fetched one by one; an object may be gone by the time it
      // is fetched, hence the null check below.
      List<String> endpointIds = trackerInstance.getTrackerObjectIds();
      for (String endpointId : endpointIds) {
         TrackerObject trackerObject = trackerInstance.getTrackerObject(endpointId);
         if (trackerObject != null) {
            String endpointPodId = trackerObject.getString(TrackerAttributes.ATTR_POD_ID.toString());
            if (podId.equalsIgnoreCase(endpointPodId)) {
               String stateStr = trackerObject.getString(TrackerAttributes.ATTR_ENDPOINT_STATE.toString());
               try {
                  // valueOf throws for an unknown name or a null string; both are caught, so the
                  // endpoint is still reported, as UNCHECKED. Example: a stored state "FOO" gives
                  // UNCHECKED.
                  EndpointState state = EndpointState.valueOf(stateStr);
                  healthStates.put(endpointId, state);
               } catch (Exception e) {
                  // if invalid state, just default to unchecked
                  healthStates.put(endpointId, EndpointState.UNCHECKED);
                  if (logger.isDebugEnabled()) {
                     logger.debug("LMV: Invalid endpoint state: " + stateStr);
                  }
               }
            }
         }
      }
      return healthStates;
   }


   /**
    * Determine whether a pod is online by locating and checking the current status for any of its endpoints.
    */
   @Override
   public boolean isPodOnline(String podId) {

      // The local pod counts as online without consulting the tracker.
      String localPodId = LinkedModeDataUtil.CommonConfigUtil.getLocalPodId();
      if (localPodId.equalsIgnoreCase(podId)) {
         return true;
      }

      TrackerManager trackerManager = TrackerManager.getInstance();
      TrackerInstance trackerInstance = trackerManager.getTrackerInstance("LmvHealth");
      List endpointIds = trackerInstance.getTrackerObjectIds();
      // Returns at the first ONLINE endpoint of the pod. Unparseable states are only logged. A pod
      // with no tracked endpoints, or none ONLINE, gives false.
      for (Iterator i = endpointIds.iterator(); i.hasNext();) {
         String endpointId = (String) i.next();
         TrackerObject trackerObject = trackerInstance.getTrackerObject(endpointId);
         if (trackerObject != null) {
            String endpointPodId = trackerObject.getString(TrackerAttributes.ATTR_POD_ID.toString());
            if (podId.equalsIgnoreCase(endpointPodId)) {
               String stateStr = trackerObject.getString(TrackerAttributes.ATTR_ENDPOINT_STATE.toString());
               try {
                  EndpointState state = EndpointState.valueOf(stateStr);
                  if (EndpointState.ONLINE == state) {
                     return true;
                  }
               } catch (Exception e) {
                  if (logger.isDebugEnabled()) {
                     logger.debug("LMV: Invalid endpoint state: " + stateStr);
                  }
               }
            }
         }
      }
      return false;
   }


   /**
    * Kill (tear down) a specified session on behalf of the caller. Whether the kill happens locally or remotely, we do so after first locating
    * the pod containing the session.
    */
   @Override
   public boolean killSession(String podId, String sessionId, boolean isRemote) {

      logger.debug("LMV: killSession requested for pod " + podId + " and session " + sessionId);
      // A blank session ID throws a generic exception. An unknown pod throws
      // NoSuchSessionException from validatePod. Both happen before any pod lookup.
      checkNotBlank(sessionId);
      validatePod(podId);

      TopologyManager topoManager = new TopologyManager();
      Pod localPod = topoManager.getCurrentPod();
      // The reply object exists here for its breadcrumbs. On the remote path it is also handed to
      // VipaClient to carry them.
      KillSessionVipaReply kill_session = new KillSessionVipaReply(localPod.isBreadcrumbsEnabled());

      try {
         String localPodId = localPod.getId();
         if (localPodId.equalsIgnoreCase(podId)) {

            // Local pod: locate the local session and operate on it
            RemoteSession remoteSession = getSession(sessionId);

            // isRemote selects a kill; otherwise the session is logged out.
            if (isRemote) {
               remoteSession.killSession();
            } else {
               remoteSession.logoutSession();
            }

            if (kill_session.getCrumbs().isEnabled()) {
               kill_session.getCrumbs().add("Found session on local pod " + localPod.getId() + ", issued kill session request");
            }
            return true;
         }

         // Remote pod, send a kill session request to that pod
         if (kill_session.getCrumbs().isEnabled()) {
            kill_session.getCrumbs().add("killSession: Sending remote kill session request to pod " + podId);
         }

         VipaClient client = new VipaClient();
         // The user SID is read from the session record in the local farm, so a session that can't
         // be found locally makes the remote path throw NoSuchSessionException too.
         return client.killSession(null, sessionId, isRemote, podId, getUserSid(sessionId), kill_session);

      } catch (NoSuchSessionException nsse) {
         if (logger.isDebugEnabled()) {
            logger.debug("LMV: Unable to locate session to kill. Session: " + sessionId);
         }
         throw nsse;

      } catch (Exception e) {
         if (kill_session.getCrumbs().isEnabled()) {
            kill_session.getCrumbs().add("Couldn't kill session on pod " + podId);
         }
         throw e;

      } finally {
         // Runs on success and on every failure, so the trail for this call is always written.
         kill_session.getCrumbs().log();
      }
   }


   @Override
   public boolean disconnectSessionBySessionId(String podId, String sessionId, SessionDisconnectReason disconnectReason) {

      logger.debug("LMV: Session disconnect requested for pod " + podId + " and session " + sessionId);
      checkNotBlank(sessionId);
      // Same validation as killSession; all the session operations below share this order.
      validatePod(podId);

      TopologyManager topoManager = new TopologyManager();
      Pod localPod = topoManager.getCurrentPod();
      DisconnectSessionVipaReply disconnect_session = new DisconnectSessionVipaReply(localPod.isBreadcrumbsEnabled());

      try {
         String localPodId = localPod.getId();
         // Local and remote paths mirror killSession; the disconnect reason is passed through
         // unchanged on both.
         if (podId.equalsIgnoreCase(localPodId)) {

            // Local pod: Locate the local session and operate on it
            RemoteSession remoteSession = getSession(sessionId);
            remoteSession.disconnectSession(disconnectReason);

            if (disconnect_session.getCrumbs().isEnabled()) {
               disconnect_session.getCrumbs().add("Found session on local pod " + localPod.getId()
                                                  + ", issued disconnectSessionBySessionId request");
            }
            return true;
         }

         // Remote pod, send a disconnect session request to that pod
         if (disconnect_session.getCrumbs().isEnabled()) {
            disconnect_session.getCrumbs().add("disconnectSessionBySessionId: Sending remote disconnect session request to pod " + podId);
         }

         VipaClient client = new VipaClient();
         // The connection ID argument is passed as null; the session is addressed by session ID,
         // pod and user SID.
         return client.disconnectSessionBySessionId(null, sessionId, podId, getUserSid(sessionId), disconnectReason, disconnect_session);

      } catch (NoSuchSessionException e) {
         if (logger.isDebugEnabled()) {
            logger.debug("LMV: disconnectSessionBySessionId : Unable to locate session to disconnect. Session: " + sessionId);
         }
         throw e;
      } catch (Exception e) {
         disconnect_session.getCrumbs().add("Couldn't disconnect session on pod " + podId);
         throw e;
      } finally {
         disconnect_session.getCrumbs().log();
      }
   }


   @Override
   public boolean sessionOperation(String podId, String sessionId, DesktopOperationType opType) {

      logger.debug("LMV: Session " + opType + " operation requested for pod " + podId + " and session " + sessionId);
      // opType is not checked here; it is used as given on both paths.
      checkNotBlank(sessionId);
      validatePod(podId);

      TopologyManager topoManager = new TopologyManager();
      Pod localPod = topoManager.getCurrentPod();
      ResetSessionVipaReply reset_session = new ResetSessionVipaReply(localPod.isBreadcrumbsEnabled());

      try {
         String localPodId = localPod.getId();
         if (podId.equalsIgnoreCase(localPodId)) {

            // Local pod: Locate the local session and operate on it
            RemoteSession remoteSession = getSession(sessionId);
            // Locally the operation is run against the session's server DN, not the session
            // itself.
            DesktopOperationUtil.executeOperation(opType, remoteSession.getServerDn());
            if (reset_session.getCrumbs().isEnabled()) {
               reset_session.getCrumbs().add("Found session on local pod " + localPod.getId() + ", issued " + opType + " session request");
            }
            return true;
         }

         if (reset_session.getCrumbs().isEnabled()) {
            reset_session.getCrumbs().add("sessionOperation: Sending remote " + opType + " session request to pod " + podId);
         }

         // Remote pod, send the session operation request to that pod
         VipaClient client = new VipaClient();
         // The ResetSessionVipaReply carries breadcrumbs for whatever opType is requested, not
         // only resets.
         return client.sessionOperation(null, sessionId, podId, null, getUserSid(sessionId), opType, reset_session);

      } catch (NoSuchSessionException nsse) {
         // Unlike the other session methods, this path also records a crumb for a missing session.
         if (reset_session.getCrumbs().isEnabled()) {
            reset_session.getCrumbs().add("Couldn't find session " + sessionId);
         }
         if (logger.isDebugEnabled()) {
            logger.debug("LMV: sessionOperation : Unable to locate session for operation. Session: " + sessionId);
         }
         throw nsse;
      } catch (Exception e) {
         if (reset_session.getCrumbs().isEnabled()) {
            reset_session.getCrumbs().add("Couldn't " + opType + " session on pod " + podId);
         }
         throw e;

      } finally {
         reset_session.getCrumbs().log();
      }
   }


   @Override
   public boolean sendMessage(String podId, String sessionId, String message, IconType icon) {

      logger.debug("LMV: Send message requested for pod " + podId + " and session " + sessionId);
      checkNotBlank(sessionId);
      validatePod(podId);

      // The message must also be non-blank. A null icon defaults to ICON_INFO before either path
      // runs.
      checkNotBlank(message);
      if (icon == null) {
         icon = IconType.ICON_INFO;
      }

      TopologyManager topoManager = new TopologyManager();
      Pod localPod = topoManager.getCurrentPod();
      SendMessageVipaReply send_message = new SendMessageVipaReply(localPod.isBreadcrumbsEnabled());

      try {
         String localPodId = localPod.getId();
         if (podId.equalsIgnoreCase(localPodId)) {

            // Local pod: locate the local session and operate on it
            RemoteSession remoteSession = getSession(sessionId);

            // The local session takes the icon's name; the remote call below takes the IconType
            // itself.
            remoteSession.sendMessage(message, icon.getName());

            if (send_message.getCrumbs().isEnabled()) {
               send_message.getCrumbs().add("Found session on local pod " + localPod.getId() + ", issued send message request");
            }
            return true;
         }

         // Remote pod, send a send message request to that pod
         if (send_message.getCrumbs().isEnabled()) {
            send_message.getCrumbs().add("sendMessage: Sending remote send message request to pod " + podId);
         }

         VipaClient client = new VipaClient();
         return client.sendMessage(sessionId, podId, getUserSid(sessionId), message, icon, send_message);

      } catch (NoSuchSessionException nsse) {
         if (logger.isDebugEnabled()) {
            logger.debug("LMV: Unable to locate session to send message to. Session: " + sessionId);
         }
         throw nsse;

      } catch (Exception e) {
         send_message.getCrumbs().add("Couldn't send message to session on pod " + podId);
         throw e;

      } finally {
         send_message.getCrumbs().log();
      }
   }


   @Override
   public boolean lockSession(String connectionId, String brokeringEndpointId) {

      // Determine whether the connection's brokering and current endpoints are one and the same.  If so, service the request locally; otherwise,
      // access the remote endpoint.
      TopologyManager topoManager = new TopologyManager();
      PodEndpoint currentEndpoint = null;
      try {
         // Failing to find the current endpoint returns false instead of throwing, unlike the
         // session methods above.
         currentEndpoint = topoManager.getCurrentPodEndpoint();
      } catch (Exception e) {
         logger.warn("LMV: Unable to determine current endpoint: " + e);
         return false;
      }

      // The lock is handled locally only when the brokering endpoint is this endpoint, compared
      // ignoring case.
      if (currentEndpoint.getId().equalsIgnoreCase(brokeringEndpointId)) {
         // We're on the brokering endpoint -- check the lock for this local host
         return DesktopLockHandler.getInstance().lockSessionForConnection(connectionId);

      } else {
         // Find the remote pod endpoint
         if (topoManager.getPodEndpoint(brokeringEndpointId) == null) {
            // Unknown endpoint -- we can't continue
            logger.warn("LMV: Invalid brokering endpoint ID: " + brokeringEndpointId);
            // An endpoint unknown to the topology ends the request before any remote call.
            return false;
         }

         // The current pod is needed for its breadcrumbs setting
         Pod localPod = null;
         try {
            // Needed only for its breadcrumbs setting; if it fails, the lock request is refused.
            localPod = topoManager.getCurrentPod();
         } catch (Exception e) {
            return false;
         }

         LockSessionVipaReply lock_session = new LockSessionVipaReply(localPod.isBreadcrumbsEnabled());

         try {
            if (lock_session.getCrumbs().isEnabled()) {
               // The connection ID is redacted before it goes into the breadcrumbs.
               lock_session.getCrumbs().add("Initiating session lock for connection ID " + Redact.renderID(connectionId)
                                          + " on endpoint " + brokeringEndpointId);
            }
            VipaClient client = new VipaClient();
            // Any exception from the remote call is logged and turned into false, so callers never
            // see a lock failure as an exception.
            return client.lockSession(connectionId, brokeringEndpointId, lock_session);
         } catch (Exception e) {
            logger.error("LMV: Unable to lock session:" + e.getMessage());
            return false;
         } finally {
            lock_session.getCrumbs().log();
         }
      }
   }


   /**
    * Disconnect a user's sessions on all other pods by sending a disconnect session request to each of them, and return the number of
    * disconnected sessions.
    */
   @Override
   public int disconnectSessionsAcrossPods(String capId, String brokeringEndpointId) {
      // Counts sessions reported as disconnected by the remote pods; the local pod is never asked.
      int disconnectedSessions = 0;

      TopologyManager topoManager = new TopologyManager();
      // Fetched outside the try, so a failure here propagates to the caller instead of yielding 0.
      List<Pod> pods = topoManager.getAllPods();
      Breadcrumbs crumbs = null;
      try {
         Pod localPod = topoManager.getCurrentPod();
         // One reply object collects a request per remote pod, and its breadcrumbs cover the whole
         // fan-out.
         DisconnectSessionVipaReply vipaReply = new DisconnectSessionVipaReply(localPod.isBreadcrumbsEnabled());
         crumbs = vipaReply.getCrumbs();
         if (crumbs.isEnabled()) {
            crumbs.add("Initiated session lock across pods for capId : " + Redact.renderID(capId));
         }
         // Send message to all pods in the common except the local pod to disconnect
         // users active sessions on the pod.
         for (Pod pod : pods) {
            String podId = pod.getId();
            // Pod IDs are compared case-sensitively here, unlike the other methods. Example: pods
            // A (local), B and C give two requests, for B and C.
            if (!podId.equals(topoManager.getCurrentPod().getId())) {
               DisconnectSessionVipaRequest disconnectSessionRequest = createDisconnectSessionRequest(vipaReply, capId, brokeringEndpointId, podId);
               vipaReply.addRequest(disconnectSessionRequest);
            }
         }
         // send disconnect session requests.
         if (vipaReply.hasOutstandingRequests()) {
            VipaClient vipaClient = new VipaClient();
            disconnectedSessions = vipaClient.disconnectSessionsByCapId(vipaReply);
         }
         if (crumbs.isEnabled()) {
            crumbs.add("Successfully disconnected [" + disconnectedSessions + "] session(s) for capId : " + Redact.renderID(capId));
         }
      } catch (Exception e) {
         logger.error("LMV: Failed to disconnect sessions across pods after disconnecting [" +
                     disconnectedSessions + "] session(s) for capId : " + Redact.renderID(capId) + ". Error :" + e.getMessage());
      } finally {
         // crumbs is still null if reading the current pod threw before the reply existed.
         if (crumbs != null) {
            crumbs.log();
         }
      }

      return disconnectedSessions;
   }


   /**
    * Creates DisconnectSessionVipaRequest request for a pod.
    */
   private DisconnectSessionVipaRequest createDisconnectSessionRequest(DisconnectSessionVipaReply vipaReply, String capId,
         String brokeringEndpointId, String podId) {
      VipaHttpServletRequest servletRequest = null;
      LinkedModeAuthenticationContext authContext = null;
      IVipaServer vipaServer = VipaServer.getInstance();
      // Looked up by brokering endpoint ID. If no request or PAE context is found, authContext
      // stays null and the request is still built without credentials.
      servletRequest = vipaServer.getServletRequest(brokeringEndpointId, null, null);
      if (servletRequest != null) {
         PAEContext paeContext = PAEContext.b(servletRequest);
         if (paeContext != null) {
            authContext = new LinkedModeAuthenticationContext(paeContext.getUser(), paeContext.getDomain(), paeContext.getUsersSIDs());
         }
      }
      // The reason is always DISCONNECT_GENERIC with target POD. The reply contributes only its
      // breadcrumbs flag; the caller adds the request to it.
      DisconnectSessionVipaRequest disconnectSessionRequest = new DisconnectSessionVipaRequest(authContext, null, capId, brokeringEndpointId,
               SessionDisconnectReason.DISCONNECT_GENERIC, vipaReply.getCrumbs().isEnabled(), VipaRequest.Target.POD, podId);

      return disconnectSessionRequest;
   }


   /**
    * Create a LinkedModeDesktopsHandler for the given servlet request.
    */
   @SneakyThrows
   private static LinkedModeDesktopsHandler createDesktopsHandler(final HttpServletRequest servletRequest) {

      try {
         // Any construction failure is logged and replaced by a generic Exception that does not
         // chain the cause, thrown undeclared through SneakyThrows.
         return new LinkedModeDesktopsHandler(servletRequest);
      } catch (Exception e) {
         logger.error("LMV: Failed to create desktops handler: " + e);
         if (logger.isDebugEnabled()) {
            logger.debug("LMV: Desktops handler creation error", e);
         }
         throw new Exception("Desktops handler creation error");
      }
   }


   @SneakyThrows
   private static String getUserSid(String sessionId) {

      // Retrieve the user's SID from the local session
      RemoteSession remoteSession = getSession(sessionId);
      String userSid = null;
      if (remoteSession != null && StringUtils.isNotBlank(remoteSession.getUid())) {
         userSid = remoteSession.getUid().toUpperCase();
      }

      if (StringUtils.isBlank(userSid)) {
         if (logger.isDebugEnabled()) {
            logger.debug("" + "LMV: Unable to get user SID from session ID " + sessionId);
         }
         throw new Exception("Unable to determine user SID from session ID");
      }

      return userSid;
   }


   @Override
   @SneakyThrows
   public Map helpdeskOperation(String podId, String sessionId, HelpdeskOperationCode opType,
         HashMap encodedImage, int replyEventId) {
      // After the usual session and pod checks, a null opType is rejected before any pod lookup.
      logger.debug("LMV: Helpdesk operation " + opType + " requested for pod " + podId + " and session " + sessionId);
      checkNotBlank(sessionId);
      validatePod(podId);

      if (opType == null) {
         logger.debug("LMV: Invalid helpdesk operation");
         throw new Exception("Invalid helpdesk operation");
      }

      TopologyManager topoManager = new TopologyManager();
      Pod localPod = topoManager.getCurrentPod();
      HelpdeskOperationVipaReply helpdesk_operation = new HelpdeskOperationVipaReply(localPod.isBreadcrumbsEnabled());

      try {
         String localPodId = localPod.getId();
         if (localPodId.equalsIgnoreCase(podId)) {

            // Local pod: locate the local session and operate on it
            RemoteSession remoteSession = getSession(sessionId);
            // The session's result map is returned with user attributes added by
            // addSessionAttributes. A remote result comes back as the client returns it, without
            // those attributes.
            Map hdOpReturnValues = remoteSession.helpdeskOperation(opType, encodedImage, replyEventId);
            if (helpdesk_operation.getCrumbs().isEnabled()) {
               helpdesk_operation.getCrumbs().add("Found session on local pod " + localPod.getId() + ", issued helpdeskOperation request");
            }

            addSessionAttributes(hdOpReturnValues, remoteSession);
            return hdOpReturnValues;
         }

         // Remote pod, send a helpdeskOperation request to that pod
         if (helpdesk_operation.getCrumbs().isEnabled()) {
            helpdesk_operation.getCrumbs().add("helpdeskOperation: Sending remote helpdeskOperation request to pod " + podId);
         }

         VipaClient client = new VipaClient();
         return client.helpdeskOperation(sessionId, podId, getUserSid(sessionId), opType, encodedImage, replyEventId, helpdesk_operation);

      } catch (Exception e) {
         if (helpdesk_operation.getCrumbs().isEnabled()) {
            helpdesk_operation.getCrumbs().add("helpdeskOperation: Couldn't find session on pod " + podId);
         }
         throw e;

      } finally {
         helpdesk_operation.getCrumbs().log();
      }
   }


   /**
    * Get the local RemoteSession associated with a specific session ID.
    */
   @SneakyThrows
   public static RemoteSession getSession(String sessionId) {

      // Ensure we have a valid session ID
      if (StringUtils.isBlank(sessionId)) {
         // We can't continue without a session ID
         throw new Exception("Missing session ID");
      }

      // Look for the ID in the local pod
      Farm farm = FarmImp.getFarm(null);
      RemoteSession remoteSession = null;
      try {
         // Any lookup failure becomes NoSuchSessionException. If the farm returns null without
         // throwing, null is returned, which getUserSid checks for.
         remoteSession = farm.getSessionById(sessionId, null);
      } catch (Exception e) {
         // Not found
         throw new NoSuchSessionException();
      }

      return remoteSession;
   }


   /**
    * Adds the end-user display name, DN and SID to the map in place, keyed by EventAttribute
    * names.
    */
   public static void addSessionAttributes(Map hdOpReturnValues, RemoteSession remoteSession) {
      String userDisplayName = null;
      String userNname = remoteSession.getUserName();
      String userDomain = remoteSession.getUserDomainName();
      if (!StringUtils.isBlank(userNname) && !StringUtils.isBlank(userDomain)) {
         userDisplayName = userDomain + "\\" + userNname;
      }
      hdOpReturnValues.put(EventAttribute.PROP_HELPDESK_ENDUSER_DISPLAY_NAME.name(), userDisplayName);
      hdOpReturnValues.put(EventAttribute.PROP_USER_DN.name(), remoteSession.getUserDn());
      hdOpReturnValues.put(EventAttribute.PROP_USER_SID.name(), remoteSession.getUserSid());
   }


   @SneakyThrows
   private static void checkNotBlank(String parameter) {
      if (StringUtils.isBlank(parameter)) {
         String errorMessage = "LMV: Invalid parameter: " + parameter;
         logger.debug(errorMessage);
         throw (new Exception(errorMessage));
      }
   }


   /**
    * A blank pod ID throws through checkNotBlank, and an unknown one throws
    * NoSuchSessionException, so callers see an unknown pod the same way as a missing session.
    */
   private void validatePod(String podId) {
      checkNotBlank(podId);
      TopologyManager topoManager = new TopologyManager();
      if (topoManager.getPod(podId) == null) {
         logger.debug("LMV: Unknown pod ID: " + podId);
         throw new NoSuchSessionException();
      }
   }

}
