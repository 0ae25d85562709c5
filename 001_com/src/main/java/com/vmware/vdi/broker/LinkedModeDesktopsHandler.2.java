package com.vmware.vdi.broker;
import com.vmware.vdi.commonobjects.AgentAddress;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.linkedmode.LinkedModeLaunchContext;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlementManager;
import com.vmware.vdi.linkedmode.data.Pod;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil;
import com.vmware.vdi.linkedmode.vipa.Breadcrumbs;
import com.vmware.vdi.linkedmode.vipa.messages.GetUserInfoVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.LaunchApplicationVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.LaunchDesktopVipaReply;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.RemoteSession;
import com.vmware.vdi.sessionclientapi.SessionType;
import com.vmware.vdi.sessionclientapi.User;
import com.vmware.vdi.sessionclientapi.launchcontext.SessionLaunchContext;
import com.vmware.vdi.timingprofiler.broker.LaunchTimingProfiler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * LinkedModeDesktopsHandler extends DesktopsHandler, which is responsible for user entitlement
 * checks and broker selection. This implementation adds capabilities to launch desktops and
 * applications from global entitlements and to reconnect to application sessions located on a
 * remote pod.
 */
public class LinkedModeDesktopsHandler extends DesktopsHandler {

  private static final Logger logger = Logger.getLogger(LinkedModeDesktopsHandler.class);
  private final GlobalEntitlementManager entitlementManager;
  private final TopologyManager topologyManager;
  private final LinkedModeAuthUtils authUtils;
  private String brokeringEndpointId = null;
  private GetUserInfoVipaReply.UserInfo userInfo;
  private List pendingSessions = null;
 
  private static void addTimingAttributes(
    final LinkedModeLaunchContext context,
    final GlobalEntitlement entitlement
  ) {
    final LaunchTimingProfiler profiler = context.getTimingProfiler();
           
    profiler.addAttrib(EventAttribute.PROP_USER_SID, context.getUserSid());
    profiler.addAttrib(EventAttribute.PROP_AGENT_SESSION_TYPE, context.getType().toString());
        
    // The entitlement may be null, as on remote application reconnect. Id and name are recorded
    // only when present.
    if (entitlement != null) {
      // optional properties
      if (entitlement.getId() != null) {
        profiler.addAttrib(EventAttribute.PROP_GE_ID, entitlement.getId());
      }
      if (entitlement.getFriendlyName() != null) {
        profiler.addAttrib(EventAttribute.PROP_GE_NAME, entitlement.getFriendlyName());
      }
    }
  }



  /**
   * Launches a desktop, either locally or through the global entitlement named by the desktop key.
   */
  @Override
  public final Map launchDesktop(
    final String desktopKey,
    final Map envInfo,
    final LaunchTimingProfiler profiler
  ) {
    Map connection = null;

    MultipleSessionId id = new MultipleSessionId(desktopKey);

    // Check if the desktop key actually refers to a global entitlement dn.
    if (!entitlementManager.isGlobalEntitlementDn(id.globalEntitlementDn)) {
      logger.debug("Launching local desktop.");
      return super.launchDesktop(desktopKey, envInfo, profiler);
    }

    logger.debug("LMV: Checking global entitlements");

    GlobalEntitlement entitlement = entitlementManager.getGlobalEntitlementByDn(id.globalEntitlementDn);

    if (entitlement == null) {
      logger.debug("LMV: getSessionForDesktop: Entitlement not found for " + id.globalEntitlementDn);
      throw new InvalidDesktopException();
    }

    logger.debug("LMV: Launching Linked Mode View desktop.");

    // Must run before the context copies the brokeringEndpointId field below.
    setBrokeringEndpointId(this.topologyManager.getCurrentPodEndpoint().getId());
    setLMVBrokeringSession(true);

    LinkedModeLaunchContext context = new LinkedModeLaunchContext();
    // The context is registered before it is filled; later setters change the same object.
    setLaunchContext(context);

    context.setEntitlement(entitlement);
    context.setBrokeringEndpointId(brokeringEndpointId);
    context.setEnvInfo(envInfo);
    context.setParams(null); // Desktops do not have params
    context.setUserSid(getUserSID());
    context.setAuthenticationContext(getAuthenticationContext());
    context.setType(SessionType.DESKTOP);

    // Pool dn and pod id come from the same parsed key and may narrow the launch within the
    // entitlement.
    context.setPoolDn(id.poolDn);
    context.setPodId(id.podId);

    context.setReply(new LaunchDesktopVipaReply(
                             topologyManager.getCurrentPod().isBreadcrumbsEnabled())
                    );
    context.setBrokerUrl(getBrokerUrl());

    context.setTimingProfiler(profiler);
    addTimingAttributes(context, entitlement);

    connection = launchConnection(context);

    return connection;
  }

  
  @Override
  public final Map launchApplication(
     final String globalEntitlementDn,
     final Map envInfo,
     final Map params,
     final boolean disablePersistentIcon,
     final LaunchTimingProfiler profiler
  ) {
    Map connection = null;

    // Check if the application actually refers to a global entitlement dn.
    if (!entitlementManager.isGlobalEntitlementDn(globalEntitlementDn)) {
      logger.debug("Launching local application.");
      return super.launchApplication(globalEntitlementDn, envInfo, params,
                                     disablePersistentIcon, profiler);
    }

    logger.debug("LMV: Checking global entitlements");

    GlobalEntitlement entitlement = entitlementManager.getGlobalEntitlementByDn(globalEntitlementDn);

    if (entitlement == null) {
      logger.debug("LMV: getSessionForApp: Entitlement not found for " + globalEntitlementDn);
      throw new InvalidDesktopException();
    }

    logger.debug("LMV: Launching Linked Mode View application.");

    setBrokeringEndpointId(this.topologyManager.getCurrentPodEndpoint().getId());
    setLMVBrokeringSession(true);

    LinkedModeLaunchContext context = new LinkedModeLaunchContext();
    setLaunchContext(context);

    context.setEntitlement(entitlement);
    context.setBrokeringEndpointId(brokeringEndpointId);
    context.setEnvInfo(envInfo);
    context.setParams(params);
    context.setUserSid(getUserSID());
    context.setAuthenticationContext(getAuthenticationContext());
    context.setType(SessionType.APPLICATION);
    // The disablePersistentIcon flag is carried as the context's maximized setting.
    context.setMaximized(disablePersistentIcon);

    context.setBrokerUrl(getBrokerUrl());
    context.setReply(new LaunchApplicationVipaReply(
                        topologyManager.getCurrentPod().isBreadcrumbsEnabled()));

    context.setTimingProfiler(profiler);
    addTimingAttributes(context, entitlement);

    connection = launchConnection(context);
    return connection;
  }

  
  /**
   * Connects to the already initiated application session on request
   */
  @Override
  public final Map launchApplicationFromPool(
    final String sessionId,
    final Map envInfo,
    final boolean disablePersistentIcon,
    final boolean preLaunch,
    final LaunchTimingProfiler profiler
  ) {
    Map connection = null;

    if (logger.isDebugEnabled()) {
      logger.debug("LMV : getSessionForAppSession with sessionId = " + sessionId);
    }
    // LMV session ids have the form <application session id>::<pod id>
    String podId = "";
    // The pod id is whatever follows the last "::", so an application session id may itself
    // contain "::". For example, "a::b::pod1" gives appSessionId "a::b" and podId "pod1"; an id
    // with no "::" skips this block and goes to the base class unchanged.
    final int pos = sessionId.lastIndexOf("::");
    if (pos != -1) {
       final Breadcrumbs b = new Breadcrumbs(
    		             this.topologyManager.getCurrentPod().isBreadcrumbsEnabled());
      try {
        podId = sessionId.substring(pos + "::".length());
        final String appSessionId = sessionId.substring(0, pos);
      
        final Pod pod = this.topologyManager.getCurrentPod();
        if (b.isEnabled()) {
          b.add("Initiated request to connect to existing application session request" + 
                " for user: " + getUserName() + ", sessionId: " + appSessionId +
                               ", from site: " + pod.getSiteId());
        }
        // Exact, case-sensitive match. An id ending in "::" yields an empty pod id, which takes
        // the remote branch unless the current pod id is also empty.
        if (pod.getId().equals(podId)) {
          // Request is for session on the local pod
          if (b.isEnabled()) {
            b.add("Local application session reconnect on pod: " + pod.getId());
          }
          if (logger.isDebugEnabled()) {
            logger.debug("LMV : Connecting to existing application session with id:" + appSessionId + 
                         ", on current pod with id: " +
                         this.topologyManager.getCurrentPod().getId());
          }
          connection = super.launchApplicationFromPool(
                                        appSessionId, envInfo, disablePersistentIcon,
                                        preLaunch, profiler);
        } else {
          // Session is for reconnect on remote pod
          // We need to verify that the session is entitled
          boolean isEntitled = false;
          
          if (b.isEnabled()) {
            b.add("Got request for remote application session reconnect from pod: " +
                               pod.getId() + ", target podId: " + podId); 
          }

          loadLaunchMaps();
          
          boolean inScope = false;
          
          // Only the first session with a matching id is considered. A later duplicate cannot
          // change the entitlement or scope result.
          for (final Map session : (List<Map>) (List) this.userInfo.appSessions) {
            if (appSessionId.equals((String) session.get("sessionId"))) {
              isEntitled = true;
              inScope = this.toBasicAttribute((List) session.get("entitlementIdList"));
              break;
            }
          }
          // Both "not found" and "not in scope" raise the same exception; only the breadcrumb text
          // tells them apart.
          if (!isEntitled) {
            if (b.isEnabled()) {
              b.add("Session not found : " + appSessionId);
            }
            throw new NotEntitledException();
          }
          if (!inScope) {
            if (b.isEnabled()) {
              b.add("Session is not in scope : " + appSessionId);
            }
            throw new NotEntitledException();
          }
          // Reconnect is PERMITTED.
          if (b.isEnabled()) {
            b.add("Session is in scope, proceed with reconnect: " + appSessionId);
          }
          
          // Dummy entitlement - not used here.
          GlobalEntitlement entitlement = null;

          setBrokeringEndpointId(this.topologyManager.getCurrentPodEndpoint().getId());
          setLMVBrokeringSession(true);

          LinkedModeLaunchContext context = new LinkedModeLaunchContext();
          this.setLaunchContext(context);

          context.setSessionId(appSessionId);
          context.setBrokeringEndpointId(brokeringEndpointId);
          context.setEnvInfo(envInfo);
          context.setUserSid(getUserSID());
          context.setAuthenticationContext(getAuthenticationContext());
          context.setType(SessionType.APPLICATION);

          context.setReply(new LaunchApplicationVipaReply(topologyManager.getCurrentPod().isBreadcrumbsEnabled()));
          context.setTimingProfiler(profiler);
          context.setPreLaunchSession(preLaunch);

          addTimingAttributes(context, entitlement);

          // Connect to the remote pod
          connection = this.connectToPod(podId, context);
        }
        return connection;
      } finally {
        // Runs whether the reconnect returns or throws NotEntitledException, so the trail is
        // logged in both cases.
        if (b.isEnabled()) {
          b.log();
        }
      }
    } 
    final Map ret = super.launchApplicationFromPool(
        sessionId, envInfo, disablePersistentIcon, preLaunch, profiler);
    return ret;
  }

  /**
   * Starts the session for a user bound to the current brokering endpoint and records the local
   * pod id in the host info.
   */
  @Override
  final Map launchSession(final String sessionInfoId,
                          final Map envInfo,
                          final Map params,
                          final Map hostInfo,
                          final SessionLaunchContext launchContext) {
    final User me = new User();

    // The session user is bound to the endpoint set by the last launch through this handler, or
    // null if none has run.
    me.setBrokeringEndpointId(this.brokeringEndpointId);
    me.setSecurityGatewayId(getSecurityGatewayId());

    // Writes into the caller's hostInfo map, so the map must be non-null and mutable; the local
    // pod id is visible to the caller afterwards.
    hostInfo.put("hostPodId", LinkedModeDataUtil.CommonConfigUtil.getLocalPodId());

    final Map ret = startSession(sessionInfoId,
                                 envInfo,
                                 params,
                                 hostInfo,
                                 launchContext,
                                 me);

    return ret;
  }

  /**
   * Decorates session with the Linked Mode View related data.
   */
  @Override
  final void decorateSessionMap(final Map session,
                                final AgentEndpoints endpoints,
                                final RemoteSession remoteSession) {
    // Machine and protocol addresses are copied separately because they are read from separate
    // endpoint addresses.
    AgentAddress machine = endpoints.getMachineAddress();
    session.put("lmvMachineDnsName",     machine.getDnsName());
    session.put("lmvMachineIpv4Address", machine.getIpv4Address());
    session.put("lmvMachineIpv6Address", machine.getIpv6Address());

    AgentAddress protocol = endpoints.getProtocolAddress();
    session.put("lmvProtocolDnsName",     protocol.getDnsName());
    session.put("lmvProtocolIpv4Address", protocol.getIpv4Address());
    session.put("lmvProtocolIpv6Address", protocol.getIpv6Address());
    // The port is stored both as a number and as text, for example 22443 and "22443".
    session.put("lmvProtocolPortNumber", remoteSession.getServerPort());
    session.put("lmvProtocolPortNumberAsString",
                String.valueOf(remoteSession.getServerPort()));

    // Pass the DNS preference flag to the client
    session.put("lmvPreferDNS", getPreferDNS());
  }

  private Map launchConnection(final LinkedModeLaunchContext context) {
    Map connection = null;

    GlobalEntitlement entitlement = context.getEntitlement();

    if (entitlement == null) {
      String errorMsg = "LMV: launchConnection: Entitlement not found for "
                        + context.getEntitlementId();
      logger.debug(errorMsg);
      throw new InvalidDesktopException();
    }

    String entitlementDN = entitlement.getDn();
    logger.debug("LMV: launchConnection: " + entitlementDN);
    if (logger.isTraceEnabled()) {
      logger.trace("LMV: launchConnection: userSid=" + context.getUserSid());
    }
     
    // The checks below run in a fixed order: entitlement, then brokerability, then client
    // restrictions. The first failure throws and no connection is attempted.
    Set userSids = getUsersSIDs();

    // Check user is entitled to the object
    ArrayList<String> list = new ArrayList<String>(userSids);
    // The user is entitled if the entitlement accepts any of the user's SIDs, not only the primary
    // SID held in the context.
    if (!entitlement.isUserEntitled(list)) {
      logger.debug("LMV: launchConnection: User not entitled to " + entitlementDN);
      throw new NotEntitledException();
    }

    // Check that the user is allowed to broker this object
    if (!authUtils.isEntitlementBrokerable(entitlement, context.getUserSid(), userSids)) {
      if (logger.isDebugEnabled()) {
        String errorMsg =
          "LMV: launchConnection: Unable to broker GE: " + entitlement.getFriendlyName();
        logger.debug(errorMsg);
      }
      throw new InvalidDesktopException();
    }

    // Check if any user/device restriction client policy applied to this GE
    boolean scenarioRestricted = this.matchesClientAdGroups(
      context.getEnvInfo(), entitlement, true
    );
   
    if (scenarioRestricted) {
      String errorMsg =
        "Client policy restrictions applied. Following Global Entitlement has been restricted : "
        + entitlementDN;
      logger.debug(errorMsg);
      throw new ClientRestrictionException(errorMsg);
    }

    if (context.getType() == SessionType.DESKTOP) {
      connection = this.getDesktopConnection(context);
    } else {
      connection = this.getApplicationConnection(context);
    }

    // "podId" is removed, so it never reaches the caller in the returned map. A missing value
    // compares as not equal, and tracker state is then fetched as for a remote pod.
    final String podId = (String)connection.remove("podId");
    final Pod pod = this.topologyManager.getCurrentPod();

    // Unlike the reconnect path, this comparison ignores case.
    if (!pod.getId().equalsIgnoreCase(podId)) {
      this.getTrackerStateForLaunch(connection, context.getTimingProfiler());
    }

    return connection;
  }


}
