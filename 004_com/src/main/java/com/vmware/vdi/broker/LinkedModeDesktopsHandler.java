/*
 * Extends the base desktops handler so that listing, launching and managing sessions also cover
 * global entitlements served by other pods and sites. Listing methods append entitlement entries
 * to the base class's local maps, using user info that getUserInfo2 gathers from this pod directly
 * and from other sites and pods through queued VIPA requests. launchConnection picks a pod by
 * assignment, by existing session or by the scope-ordered search in getConnection, then launches
 * locally through the base class or remotely through launchRemote; getPoolType adapts addresses
 * for remote launches. Kill, reset, disconnect and message calls first find the session on its
 * pod, then act locally or remotely.
 */
package com.vmware.vdi.broker;

import com.vmware.vdi.broker.events.loggers.SessionEventLogger;
import com.vmware.vdi.broker.filters.LicenseConfiguration;
import com.vmware.vdi.broker.xml.ErrorCode;
import com.vmware.vdi.broker.xml.Result;
import com.vmware.vdi.broker.xml.XmlRequestProcessor;
import com.vmware.vdi.commonobjects.AgentAddress;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.PoolType;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.linkedmode.HomeSiteManager;
import com.vmware.vdi.linkedmode.ILinkedModeUtils;
import com.vmware.vdi.linkedmode.LinkedModeLaunchContext;
import com.vmware.vdi.linkedmode.data.GlobalApplicationEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalDesktopEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlementManager;
import com.vmware.vdi.linkedmode.data.GlobalIconUtil;
import com.vmware.vdi.linkedmode.data.GlobalMapping;
import com.vmware.vdi.linkedmode.data.Pod;
import com.vmware.vdi.linkedmode.data.PodEndpoint;
import com.vmware.vdi.linkedmode.data.Site;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.linkedmode.ldap.LdapAccessException;
import com.vmware.vdi.linkedmode.ldap.LdapUtil;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil;
import com.vmware.vdi.linkedmode.vipa.Breadcrumbs;
import com.vmware.vdi.linkedmode.vipa.VipaClient;
import com.vmware.vdi.linkedmode.vipa.VipaServer;
import com.vmware.vdi.linkedmode.vipa.messages.AbstractLaunchVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.DisconnectSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.GetUserInfoVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.GetUserInfoVipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.KillSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.LaunchApplicationVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.LaunchDesktopVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.QuerySessionsVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.QuerySessionsVipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.ResetSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.SendMessageVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.SetUserSettingsVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.SetUserSettingsVipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.VipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.VipaRequest;
import com.vmware.vdi.sessionclientapi.DesktopSession;
import com.vmware.vdi.sessionclientapi.NoSuchSessionException;
import com.vmware.vdi.sessionclientapi.RemoteSession;
import com.vmware.vdi.sessionclientapi.SessionType;
import com.vmware.vdi.sessionclientapi.TunnelManager;
import com.vmware.vdi.sessionclientapi.User;
import com.vmware.vdi.sessionclientapi.launchcontext.SessionLaunchContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import net.calvero.portal.PortalMessages;
import net.calvero.portal.TunnelManager2;
import net.calvero.pae.profile.model.PAEContext;

import com.vmware.vdi.ob.broker.BrokerRequestHelper;

import lombok.SneakyThrows;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DurationFormatUtils;
import org.apache.log4j.Logger;

/**
 * The final launchDesktop and launchApplication overrides send DNs that resolve to global
 * entitlements through the linked-mode path and pass every other DN to the base class, so local
 * pools keep working unchanged. Caches and the loaded user info live on the instance, and nothing
 * in this class clears them.
 */
public class LinkedModeDesktopsHandler extends DesktopsHandler {

  private static final Logger logger = Logger.getLogger(LinkedModeDesktopsHandler.class);
  /**
   * Builds and sends the session events that launchRemote records after each successful remote
   * launch or reconnect.
   */
  private final SessionEventLogger eventLogger2 = new SessionEventLogger();
  /**
   * Endpoint ID of the current pod, set from the topology manager at the start of each global
   * launch or remote reconnect. getSession, launchRemote and the launch context read it, so it
   * stays null until one of those entry points has run.
   */
  private String brokeringEndpointId = null;
  /**
   * Set to true by global launches and remote application reconnects and reported through
   * isLMVBrokeringSession; no code here sets it back to false.
   */
  private boolean lmvBrokeringSession = false;
  /**
   * Desktop entries built from global entitlements by the first getDesktopMaps call that passes
   * the license check. Null means not yet built; once built, later calls append this list instead
   * of querying entitlements again.
   */
  private List desktopMaps2 = null;
  /**
   * Application entries built from global entitlements by the first licensed getRdsApplicationMaps
   * call, reused the same way as desktopMaps2.
   */
  private List rdsApplicationMaps = null;
  /**
   * Pod ID to Pod, filled by getPodById. Only pods that were found are stored, so a missing ID is
   * looked up again on every call.
   */
  private final Map podCache = new HashMap();
  /**
   * Entitlement ID to GlobalEntitlement, filled by getCachedEntitlement. As with pods, unknown IDs
   * are not stored and are looked up again each time.
   */
  private final Map entitlementCache = new HashMap();
  /**
   * Site IDs read once by getAllSiteIds. The list object itself is handed out, so callers that
   * shuffle it or move entries change the order of this cached list, though its members stay the
   * same.
   */
  private List allSiteIdsCache = null;
  /**
   * User info for all entitlements with settings included, loaded on demand by loadLaunchMaps and
   * then shared by getDesktopMaps, getRdsApplicationSessionMaps and remote reconnects in
   * reconnectApplicationSession.
   */
  private GetUserInfoVipaReply.UserInfo userInfo;
  private final DesktopTracker desktopTracker;
  private final GlobalEntitlementManager entitlementManager;
  private final TopologyManager topologyManager;
  private final LinkedModeAuthUtils authUtils;
  private final HomeSiteManager homeSiteManager;
  /**
   * While true, the launch-failure logging overrides write only debug lines and the local launch
   * loops skip their error logs. launchLocalDesktop sets it to false once it finds an assigned
   * dedicated desktop; after that, failures reach the base class's failure logging.
   */
  private boolean lmvLogging = true;

  /**
   * Uses the shared DesktopTracker instance and new entitlement, topology and auth helper objects
   * for each handler.
   */
  public LinkedModeDesktopsHandler(final HttpServletRequest pRequest) {
    this(pRequest, DesktopTracker.getInstance(), new GlobalEntitlementManager(),
        new TopologyManager(), new LinkedModeAuthUtils());
  }

  /**
   * The auth utilities get the same entitlement and topology managers this handler uses, and the
   * home-site manager is built on the same topology manager. Entitlement checks, home-site lookups
   * and launches therefore all read through one set of objects.
   */
  private LinkedModeDesktopsHandler(final HttpServletRequest pRequest, final DesktopTracker desktopTracker,
      final GlobalEntitlementManager entitlementManager, final TopologyManager topologyManager,
      final LinkedModeAuthUtils authUtils) {
    super(pRequest);
    this.desktopTracker = desktopTracker;
    this.entitlementManager = entitlementManager;
    this.topologyManager = topologyManager;
    this.authUtils = authUtils;
    this.authUtils.setGlobalEntitlementManager(this.entitlementManager);
    this.authUtils.setTopologyManager(this.topologyManager);
    this.homeSiteManager = new HomeSiteManager(this.topologyManager);
  }

  @Override
  public boolean isLMVBrokeringSession() {
    return this.lmvBrokeringSession;
  }

  public void setLMVBrokeringSession(final boolean lmvBrokeringSession) {
    this.lmvBrokeringSession = lmvBrokeringSession;
  }

  /**
   * {@inheritDoc}
   *
   * Linked Mode enabled version includes global entitlements.
   */
  @Override
  public final List getDesktopMaps(final boolean showAmbiguousIcons) {
    // Local maps from the base class always come first; global entitlement entries are appended
    // after them on every path through this method.
    List maps = new ArrayList();
    maps.addAll(super.getDesktopMaps(showAmbiguousIcons));
    // Without the desktop license feature the method returns before touching desktopMaps2, so the
    // global cache is neither built nor read.
    if (!LicenseConfiguration.getLicenseConfiguration().getLicenseData()
        .getDesktopFeatureEnabled()) {
      // no desktop feature enabled, just return the local maps
      return maps;
    }
    // Reuses the entries built by an earlier call; user info and entitlements are not queried
    // again for this handler.
    if (this.desktopMaps2 != null) {
      maps.addAll(this.desktopMaps2);
      return maps;
    }
    // The cache is created before the lookup. When the user has no global entitlements it stays
    // empty, and later calls return quickly through the branch above.
    this.desktopMaps2 = new ArrayList();
    ArrayList userSids = new ArrayList();
    userSids.addAll(getUsersSIDs());
    List globalEntitlementsForUser = this.entitlementManager.getGlobalEntitlementsForUser(userSids);
    if (logger.isTraceEnabled()) {
      logger.trace((new StringBuilder()).append("LMV: getDesktopMaps: userSids=")
          .append(userSids.toString()).toString());
      logger.trace((new StringBuilder()).append("LMV: getDesktopMaps: Entitlements found=")
          .append(globalEntitlementsForUser.size()).toString());
    }
    if (globalEntitlementsForUser.size() == 0) {
      return maps;
    }
    // User info is fetched only once at least one entitlement exists, because every desktop entry
    // below reads its sessions, settings and maintenance flags.
    loadLaunchMaps();
    for (Iterator iterator = globalEntitlementsForUser.iterator(); iterator.hasNext();) {
      GlobalEntitlement next = (GlobalEntitlement) iterator.next();
      // Application entitlements are skipped here; getRdsApplicationMaps lists them.
      if (next.getEntitlementType() == SessionType.DESKTOP) {
        GlobalDesktopEntitlement desktop = (GlobalDesktopEntitlement) next;
        if (logger.isTraceEnabled()) {
          logger.trace((new StringBuilder()).append("LMV: getDesktopMaps: Adding entitlement ")
              .append(desktop.getFriendlyName()).toString());
        }
        // Entitlements that canBrokerEntitlement rejects for this user are left out and only
        // logged at debug level, so they never appear in the list.
        if (!this.authUtils.canBrokerEntitlement(desktop, getUserSID(), getUsersSIDs())) {
          if (logger.isDebugEnabled()) {
            logger.debug((new StringBuilder()).append("LMV: Ignoring GE: ")
                .append(desktop.getFriendlyName()).toString());
          }
        } else {
          Map entitlementPropsMap = buildEntitlementProperties(next);
          List existingSessions = new ArrayList();
          // A session belongs to this entitlement when its recorded entitlement ID matches,
          // ignoring case; collectDesktopSessions stores that ID under the "entitlement" key.
          for (Iterator itSession = ((List) this.userInfo.desktopSessions).iterator(); itSession
              .hasNext();) {
            Map session = (Map) itSession.next();
            String sessionEntitlementId = (String) session.get("entitlement");
            if (desktop.getId().equalsIgnoreCase(sessionEntitlementId)) {
              existingSessions.add(session);
            }
          }
          List nvps = new LinkedList();
          // Stored per-entitlement settings become name/value pairs and are handed to nvpsChanged
          // under the entitlement ID. The same list is attached to every entry for this
          // entitlement, and with no settings map or no entry for this ID it stays empty.
          Map settings = this.userInfo.userSettings;
          if (settings != null) {
            if (settings.containsKey(desktop.getId())) {
              List intersection = (List) settings.get(desktop.getId());
              if (intersection != null) {
                for (Iterator itNvp = intersection.iterator(); itNvp.hasNext();) {
                  SetUserSettingsVipaRequest.Setting setting = (SetUserSettingsVipaRequest.Setting) itNvp
                      .next();
                  nvps.add(new NameValuePair(setting.name, setting.value));
                }
                nvpsChanged(desktop.getId(), nvps);
              }
            }
          }
          // See isInMaintenanceMode for how the per-pod flags gathered into the user info are
          // combined.
          entitlementPropsMap.put("inMaintenanceMode", Boolean
              .valueOf(isInMaintenanceMode(desktop, this.userInfo)));
          entitlementPropsMap.put("userResetAllowed",
              Boolean.valueOf(desktop.isUserResetAllowed()));
          // Reset is offered only when the user has at least one session and the entitlement
          // allows user reset; userResetAllowed above reports the entitlement setting alone. For
          // example, with no session and reset allowed, userResetAllowed is true but resetAllowed
          // is false.
          entitlementPropsMap.put("resetAllowed", Boolean.valueOf(!existingSessions.isEmpty()
              && desktop.isUserResetAllowed()));
          // With no session, a single entry carries the plain entitlement name and DN; otherwise
          // one entry is added per session.
          if (existingSessions.isEmpty()) {
            Map noSessionMap = new HashMap();
            noSessionMap.putAll(entitlementPropsMap);
            noSessionMap.put("nvps", nvps);
            noSessionMap.put("friendlyName", desktop.getFriendlyName());
            noSessionMap.put("appDN", desktop.getDn());
            logger.debug("LMV: getDesktopMaps: No existing sessions found for entitlement");
            this.desktopMaps2.add(noSessionMap);
          } else {
            for (Iterator itSession = existingSessions.iterator(); itSession.hasNext();) {
              Map session = (Map) itSession.next();
              logger.debug((new StringBuilder()).append("LMV: getDesktopMaps: Existing session found:")
                  .append(session.get("sessionId")).toString());
              Map sessionMap = new HashMap();
              sessionMap.putAll(entitlementPropsMap);
              sessionMap.put("nvps", nvps);
              sessionMap.put("state", session.get("state"));
              // Session IDs get a "::" pod suffix: session "abc" on pod "p1" becomes "abc::p1".
              // killSession2 and reconnectApplicationSession split on the last "::" to route later
              // calls to that pod.
              sessionMap.put("sessionId", (new StringBuilder()).append(
                  session.get("sessionId")).append("::").append(session.get("podId")).toString());
              // With two or more sessions the entries must be told apart. Each gets a name from
              // buildSessionFriendlyName and an appDN made by MultipleSessionId from the session's
              // pool, its pod and the entitlement DN; launchDesktop, resetDesktop and
              // setDesktopPreferences parse that appDN back.
              if (existingSessions.size() > 1) {
                sessionMap
                    .put("friendlyName", buildSessionFriendlyName(desktop, session));
                String podId = (String) session.get("podId");
                String desktopId = (String) session.get("desktopId");
                String appDn = desktop.getDn();
                MultipleSessionId multipleSessionId = new MultipleSessionId(desktopId, podId, appDn);
                sessionMap.put("appDN", multipleSessionId.toString());
              } else {
                // A single session keeps the plain name and DN, so launching it goes through the
                // normal entitlement path, which tries that existing session's pod first.
                sessionMap.put("friendlyName", desktop.getFriendlyName());
                sessionMap.put("appDN", desktop.getDn());
              }
              this.desktopMaps2.add(sessionMap);
            }

          }
        }
      }
    }
    maps.addAll(this.desktopMaps2);
    return maps;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List getRdsApplicationMaps() {
    // Follows the same license check and caching as getDesktopMaps, but needs no user info because
    // application entries carry no session data.
    List maps = new ArrayList();
    maps.addAll(super.getRdsApplicationMaps());
    if (!LicenseConfiguration.getLicenseConfiguration().getLicenseData()
        .getApplicationFeatureEnabled()) {
      // no application feature enabled, just return the local maps
      return maps;
    }
    if (this.rdsApplicationMaps != null) {
      maps.addAll(this.rdsApplicationMaps);
      return maps;
    }
    // Created before the lookup, so an empty result is cached as an empty list too.
    this.rdsApplicationMaps = new ArrayList();
    ArrayList userSids = new ArrayList();
    userSids.addAll(getUsersSIDs());
    List globalEntitlementsForUser = this.entitlementManager.getGlobalEntitlementsForUser(userSids);
    if (logger.isTraceEnabled()) {
      logger.trace((new StringBuilder()).append("LMV: getRdsApplicationMaps: userSids=")
          .append(userSids.toString()).toString());
      logger.trace((new StringBuilder()).append("LMV: getRdsApplicationMaps: Entitlements found=")
          .append(globalEntitlementsForUser.size()).toString());
    }
    for (Iterator iterator = globalEntitlementsForUser.iterator(); iterator.hasNext();) {
      GlobalEntitlement next = (GlobalEntitlement) iterator.next();
      if (next.getEntitlementType() == SessionType.APPLICATION) {
        GlobalApplicationEntitlement app = (GlobalApplicationEntitlement) next;
        if (logger.isTraceEnabled()) {
          logger.trace((new StringBuilder()).append("LMV: getRdsApplicationMaps: Adding entitlement ")
              .append(app.getFriendlyName()).toString());
        }
        // Entitlements this pod may not broker for the user are logged and left out.
        if (!this.authUtils.canBrokerEntitlement(app, getUserSID(), getUsersSIDs())) {
          if (logger.isDebugEnabled()) {
            logger.debug((new StringBuilder()).append("LMV: Ignoring GE: ")
                .append(app.getFriendlyName()).toString());
          }
        } else {
          Map appProps = new HashMap();
          // The entry's DN is built from the entitlement ID. launchApplication later resolves it
          // with getGlobalEntitlementByDn, and the same DN is used to fetch icons.
          String appDn = LdapUtil.constructGlobalEntitlementDN(app.getId());
          appProps.put("appDN", appDn);
          appProps.put("friendlyName", app.getFriendlyName());
          appProps.put("type", "remote");
          // serverGroupHash and name both carry the entitlement ID here rather than a local pool
          // value.
          appProps.put("serverGroupHash", app.getId());
          appProps.put("version", app.getVersion());
          appProps.put("publisher", app.getPublisher());
          appProps.put("applicationExecutablePath", app.getExecutablePath());
          appProps.put("name", app.getId());
          // Protocol and HTML access properties are merged last, so any key they share with the
          // entries above takes their value.
          appProps.putAll(buildEntitlementProperties(app));
          // A failed icon lookup only logs a warning, with the stack trace at debug level; the
          // entry is still listed, without an icons key.
          try {
            appProps.put("icons", GlobalIconUtil.getInstance().getIconsForApplication(appDn, false));
          } catch (NamingException e) {
            logger.warn((new StringBuilder()).append("Unable to determine icons for ").append(appDn)
                .toString());
            if (logger.isDebugEnabled()) {
              logger.debug((new StringBuilder()).append("Unable to determine icons for ")
                  .append(appDn).toString(), e);
            }
          }
          this.rdsApplicationMaps.add(appProps);
        }
      }
    }
    maps.addAll(this.rdsApplicationMaps);
    return maps;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List getRdsApplicationSessionMaps() {
    // The base-class list of local application sessions is extended in place and returned, with
    // remote sessions from the user info appended.
    List sessionMaps = super.getRdsApplicationSessionMaps();
    Set knownSessionIds = new HashSet();
    Iterator iterator;
    Map knownSession;
    // The loop's update clause adds each session's ID after the body has fetched the map, so the
    // set ends up with every ID from the base-class list.
    for (iterator = sessionMaps.iterator(); iterator.hasNext(); knownSessionIds
        .add((String) knownSession.get("sessionId"))) {
      knownSession = (Map) iterator.next();
    }
    // Loads the shared user info if no earlier call has.
    loadLaunchMaps();
    // Protocol data is built once per entitlement ID and reused for every later session of that
    // entitlement within this call.
    Map entitlementToProtocolMap = new HashMap();
    Map entitlementIdToProtoList = new HashMap();
    for (Iterator iterator1 = ((List) this.userInfo.appSessions).iterator(); iterator1.hasNext();) {
      Map session = (Map) iterator1.next();
      String sessionId = (String) session.get("sessionId");
      // The user info also contains this pod's own sessions; those already listed by the base
      // class are skipped so no session appears twice.
      if (knownSessionIds.contains(sessionId)) {
        if (logger.isDebugEnabled()) {
          logger.debug((new StringBuilder()).append(
              "LMV: getRdsApplicationSessionMaps: Local session already in session map:").append(
              sessionId).toString());
        }
      } else {
        if (logger.isDebugEnabled()) {
          logger.debug((new StringBuilder()).append(
              "LMV: getRdsApplicationSessionMaps: Session found:").append(sessionId).toString());
        }
        Map entitlementMap = new HashMap();
        List entitlementIdList = (List) session.get("entitlementIdList");
        // The session is shown only when the user may broker at least one of the entitlements
        // mapped to its server group; see toBasicAttribute.
        if (!toBasicAttribute(entitlementIdList)) {
          if (logger.isDebugEnabled()) {
            logger.debug((new StringBuilder()).append(
                "LMV: getRdsApplicationSessionMaps: Session ignored as it is out of scope:").append(
                sessionId).toString());
          }
        } else {
          entitlementMap.put("sessionId", (new StringBuilder()).append(sessionId).append("::")
              .append(session.get("podId")).toString());
          entitlementMap.put("state", session.get("state"));
          entitlementMap.put("serverGroupHash", session.get("serverGroupHash"));
          entitlementMap.put("remotableAssets", session.get("remotableAssets"));
          if (entitlementIdList == null || entitlementIdList.isEmpty()) {
            logger.error("LMV: Protocol data missing from user info data");
          } else {
            // Only the first entitlement ID supplies the protocol data for the session, even when
            // its server group maps to several entitlements.
            String entitlementId = (String) entitlementIdList.get(0);
            if (!entitlementToProtocolMap.containsKey(entitlementId)) {
              GlobalEntitlement entitlement = getCachedEntitlement(entitlementId);
              Map entitlementProto = buildEntitlementProperties(entitlement);
              entitlementToProtocolMap.put(entitlementId,
                  (Boolean) entitlementProto.get("protocolMatch"));
              entitlementIdToProtoList.put(entitlementId,
                  (List) entitlementProto.get("protocols"));
            }
            entitlementMap.put("protocolMatch",
                entitlementToProtocolMap.get(entitlementId));
            entitlementMap.put("protocols", entitlementIdToProtoList.get(entitlementId));
          }
          sessionMaps.add(entitlementMap);
        }
      }
    }

    return sessionMaps;
  }

  /**
   * Load the user information if we don't already have it.
   */
  private void loadLaunchMaps() {
    // Loaded once per handler with scope ANY and settings included. This pod's sessions are
    // collected directly, and other sites are asked through VIPA requests.
    if (this.userInfo == null) {
      this.userInfo = getUserInfo2(null, GlobalEntitlement.Scope.ANY, true);
    }
  }

  /**
   * Returns true as soon as one listed entitlement passes canBrokerEntitlement for the current
   * user. A null list, an empty list or a list with no brokerable entitlement gives false.
   * getRdsApplicationSessionMaps and reconnectApplicationSession both use it as their scope check.
   */
  private boolean toBasicAttribute(final List entitlementIdList) {
    if (entitlementIdList != null) {
      for (Iterator iterator = entitlementIdList.iterator(); iterator.hasNext();) {
        String entitlementId = (String) iterator.next();
        GlobalEntitlement entitlement = getCachedEntitlement(entitlementId);
        if (this.authUtils.canBrokerEntitlement(entitlement, getUserSID(), getUsersSIDs())) {
          return true;
        }
      }

    }
    return false;
  }

  /**
   * Build the properties that are common to entitlements and sessions.
   *
   * @param entitlement The entitlement
   *
   * @return The entitlement properties.
   */
  private Map buildEntitlementProperties(final GlobalEntitlement entitlement) {
    // Both the listing methods and getRdsApplicationSessionMaps use these keys, so entitlement
    // entries and session entries share the same protocol fields.
    Map entitlementProps = new HashMap();
    entitlementProps.put("serverProtocolDefault", entitlement.getServerProtocolDefault());
    entitlementProps
        .put("serverProtocolAllowOverride", Boolean.valueOf(
            entitlement.isServerProtocolAllowOverride()));
    entitlementProps.put("serverProtocolLevel", entitlement.getServerProtocolLevel());
    // The flag is stored inverted: an entitlement with HTML access enabled gives
    // htmlAccessDisabled false.
    entitlementProps.put("htmlAccessDisabled", Boolean.valueOf(
        !entitlement.isHtmlAccessEnabled()));
    // Only application entitlements get a serverGroupPoolType entry.
    if (entitlement.getEntitlementType() == SessionType.APPLICATION) {
      entitlementProps.put("serverGroupPoolType", PoolType.FREE_UNMANAGED_WTS_TYPE);
    }
    // applyProtocols adds the protocol entries to this map, including the protocols and
    // protocolMatch keys that getRdsApplicationSessionMaps reads back.
    applyProtocols(entitlementProps, entitlement.getEntitlementType());
    return entitlementProps;
  }

  /**
   * Determine if the desktop assignment for the entitlement is in maintenance mode.
   *
   * @param entitlement The entitlement
   * @param userInfo The user information
   */
  private boolean isInMaintenanceMode(final GlobalEntitlement entitlement,
      final GetUserInfoVipaReply.UserInfo userInfo) {
    // The flags come from collectDesktopSessions on each pod, as entitlement ID mapped to pod ID
    // mapped to Boolean. With no such data at all, or no pods for this entitlement, the answer is
    // false.
    if (userInfo.maintenanceMode == null) {
      return false;
    }
    Map asgnTypes = (Map) userInfo.maintenanceMode.get(entitlement.getId());
    if (asgnTypes == null || asgnTypes.isEmpty()) {
      return false;
    }
    // A dedicated entitlement with a stored assigned pod uses only that pod's flag, and a missing
    // flag for that pod counts as false. Without a stored assignment it falls through to the
    // all-pods rule below.
    if (entitlement.isDedicated()) {
      GlobalMapping.GlobalDesktopAssignment globalDesktopAssignment = this.entitlementManager
          .getAssignedPod(entitlement, getUserSID());
      if (globalDesktopAssignment != null) {
        Boolean maint = (Boolean) asgnTypes.get(globalDesktopAssignment.getPodId());
        return (maint != null ? maint.booleanValue() : false);
      }
    }
    // otherwise all pods must be in maintenance mode
    Iterator it = asgnTypes.keySet().iterator();
    while (it.hasNext()) {
      String podId = (String) it.next();
      Boolean maint = (Boolean) asgnTypes.get(podId);
      // Null flags are ignored, so {p1=true, p2=null} gives true while {p1=true, p2=false} gives
      // false.
      if (maint != null && !maint.booleanValue()) {
        return false;
      }
    }
    return true;
  }

  /**
   * Builds the name shown for one of several sessions of the same entitlement. Only older XML API
   * clients (see isOldXMLAPIClient) get the session age added; newer clients always receive the
   * plain entitlement name.
   */
  private String buildSessionFriendlyName(final GlobalEntitlement entitlement, final Map session) {
    String friendlyName = entitlement.getFriendlyName();
    // older XML API clients get the session's duration added to the name
    if (this.isOldXMLAPIClient()) {
      // Message templates come from the bundle that BrokerRequestHelper returns for this request;
      // the key is chosen below by how long the session has run.
      final PortalMessages messages = BrokerRequestHelper.getMessages(this.request, "thinapp");
      new Date().getTime();
      long elapsedTime;
      String durationKey = null;
      try {
        // The age in milliseconds comes from timeSinceSessionStarted, which collectDesktopSessions
        // computes. A missing or non-numeric value raises NumberFormatException, and the plain
        // name is returned.
        final Long timeSinceStarted = Long.parseLong((String) session.get("timeSinceSessionStarted"));

        if (timeSinceStarted == null) {
          return friendlyName;
        }
        elapsedTime = timeSinceStarted;
        durationKey = "thinapp.lmv.connect.duration.";
      } catch (NumberFormatException e) {
        logger.debug((new StringBuilder()).append("LMV: Invalid session time diff value ")
            .append(session.get("timeSinceSessionStarted"))
            .append(", unable to modify entitlement name").toString());
        return friendlyName;
      }
      // Padded "d:H:m" formatting gives day, hour and minute fields and drops seconds. For
      // example, 93784000 ms (1 day, 2 h, 3 min, 4 s) becomes "1:2:3" and splits into three parts.
      final String formattedDuration = DurationFormatUtils.formatDuration(elapsedTime, "d:H:m", true);
      final String duration[] = formattedDuration.split(":");
      try {
        int days = Integer.parseInt(duration[0]);
        int hours = Integer.parseInt(duration[1]);
        // validates the minutes field
        Integer.parseInt(duration[2]);

        final String durationcodeKey;

        // Days above zero select the "days.hours" key; otherwise hours above zero select
        // "hours.minutes"; otherwise "minutes" is used. The 1:2:3 example picks "days.hours".
        if (days > 0) {
          durationcodeKey = durationKey + "days.hours";
        } else if (hours > 0) {
          durationcodeKey = durationKey + "hours.minutes";
        } else {
          durationcodeKey = durationKey + "minutes";
        }
        // Template arguments are the three fields followed by the entitlement name, for example
        // {"1", "2", "3", name} for the example above.
        final String durationcodeValues[] = new String[duration.length + 1];

        System.arraycopy(duration, 0, durationcodeValues, 0, duration.length);
        durationcodeValues[duration.length] = friendlyName;
        final String entitlementName = messages.getMessage(durationcodeKey, null, durationcodeValues);
        // A blank message result keeps the plain name. A parse failure of any field is logged at
        // debug level and has the same effect.
        if (StringUtils.isNotBlank(entitlementName)) {
          friendlyName = entitlementName;
        }
      } catch (NumberFormatException e) {
        if (logger.isDebugEnabled()) {
          logger.debug("LMV: Unable to parse session duration: " + formattedDuration);
        }
      }
    }
    return friendlyName;
  }

  /**
   * Versions up to and including 12 count as old: 12.0 gives true, 12.5 gives false.
   */
  protected boolean isOldXMLAPIClient() {
    final float version = XmlRequestProcessor.getXmlApiVersion(this.request);
    return !(version > 12f);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final Map launchDesktop(final String appDn, final Map envInfo) {
    // appDn may be a plain entitlement DN or a MultipleSessionId string produced by
    // getDesktopMaps. Its sessionId part is looked up as an entitlement DN, and only when no
    // entitlement matches is appDn handed unchanged to the base class as a local pool.
    logger.debug("LMV: Checking global entitlements");
    MultipleSessionId multipleSessionId = new MultipleSessionId(appDn);
    GlobalEntitlement entitlement = this.entitlementManager.getGlobalEntitlementByDn(
        multipleSessionId.sessionId);
    if (entitlement != null) {
      logger.debug("LMV: Launching Linked Mode View desktop.");
      // The brokering endpoint and session flag must be set before the context is built, because
      // the context, getSession and launchRemote all read them.
      setBrokeringEndpointId(this.topologyManager.getCurrentPodEndpoint().getId());
      setLMVBrokeringSession(true);
      LinkedModeLaunchContext launchContext = new LinkedModeLaunchContext();
      launchContext.setEntitlement(entitlement);
      launchContext.setBrokeringEndpointId(getBrokeringEndpointId());
      launchContext.setEnvInfo(envInfo);
      launchContext.setParams(null);
      launchContext.setUserSid(getUserSID());
      launchContext.setType(SessionType.DESKTOP);
      // The parsed pool DN and pod ID let getDesktopConnection target one existing session first;
      // it does so only when both are non-null.
      launchContext.setPoolDn(multipleSessionId.desktopId);
      launchContext.setPodId(multipleSessionId.podId);
      // Breadcrumbs on the reply follow the current pod's setting, and every later step of this
      // launch records into them.
      launchContext.setReply(new LaunchDesktopVipaReply(getCurrentPod()
          .isBreadcrumbsEnabled()));
      return launchConnection(launchContext);
    }
    logger.debug("Launching local desktop.");
    return super.launchDesktop(appDn, envInfo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final Map launchApplication(final String appDn, final Map envInfo, final Map params, final boolean maximized) {
    // Unlike launchDesktop, appDn is looked up as given, matching the DN built for application
    // entries in getRdsApplicationMaps.
    logger.debug("LMV: Checking global entitlements");
    GlobalEntitlement entitlement = this.entitlementManager.getGlobalEntitlementByDn(appDn);
    if (entitlement != null) {
      logger.debug("LMV: Launching Linked Mode View application.");
      setBrokeringEndpointId(this.topologyManager.getCurrentPodEndpoint().getId());
      setLMVBrokeringSession(true);
      LinkedModeLaunchContext launchContext = new LinkedModeLaunchContext();
      launchContext.setEntitlement(entitlement);
      launchContext.setBrokeringEndpointId(getBrokeringEndpointId());
      launchContext.setEnvInfo(envInfo);
      launchContext.setParams(params);
      launchContext.setUserSid(getUserSID());
      launchContext.setType(SessionType.APPLICATION);
      // The maximized flag travels in the context so that launchLocalApplication can pass it back
      // to the base class.
      launchContext.setMaximized(maximized);
      launchContext.setReply(new LaunchApplicationVipaReply(getCurrentPod()
          .isBreadcrumbsEnabled()));
      return launchConnection(launchContext);
    }
    logger.debug("Launching local application.");
    return super.launchApplication(appDn, envInfo, params, maximized);
  }

  /**
   * {@inheritDoc}
   *
   * Session IDs carrying a pod ID suffix are reconnected on that pod.
   */
  @Override
  @SneakyThrows
  public final Map reconnectApplicationSession(final String sessionId, final Map envInfo, final boolean maximized) {
    // Only IDs containing "::" are treated as linked-mode session IDs; any other ID reconnects
    // through the base class unchanged.
    if (logger.isDebugEnabled()) {
      logger.debug((new StringBuilder()).append("LMV : getSessionForAppSession with sessionId = ")
          .append(sessionId).toString());
    }
    // The last "::" separates session from pod: "abc::p1" gives index 3, session "abc" and pod
    // "p1". A session ID that itself contains "::" keeps its inner separators.
    int index = sessionId.lastIndexOf("::");
    if (index != -1) {
      final Breadcrumbs crumbs = new Breadcrumbs(getCurrentPod().isBreadcrumbsEnabled());
      try {
        String podId = sessionId.substring(index + 2);
        String appSessionId = sessionId.substring(0, index);
        Pod currentPod = getCurrentPod();

        if (crumbs.isEnabled()) {
          crumbs.add("Initiated request to connect to existing application session request " +
              "for user: " + this.getUserName() + ", sessionId: " + appSessionId + ", from site: " + currentPod.getSiteId());
        }

        // A session on this pod is reconnected by the base class using the bare session ID,
        // skipping the scope check below.
        if (currentPod.getId().equals(podId)) {
          if (crumbs.isEnabled()) {
            crumbs.add("Local application session reconnect on pod: " + currentPod.getId());
          }
          if (logger.isDebugEnabled()) {
            logger.debug((new StringBuilder()).append(
                "LMV : Connecting to existing application session" + "with Id: ")
                .append(appSessionId).append(", on current pod with id: ")
                .append(getCurrentPod().getId()).toString());
          }
          return super.reconnectApplicationSession(appSessionId, envInfo, maximized);
        }
        /*
         * Deny the user access if the application session is no longer in scope for the user. For
         * example, if the current user info does not contain the application session, or the
         * application session is no longer exposed to the user.
         */
        if (crumbs.isEnabled()) {
          crumbs.add("Got request for remote application session reconnect from pod: " + currentPod.getId() +
              ", target podId: " + podId);
        }

        // The remote session must appear in the shared user info and map to an entitlement the
        // user may still broker; either failure raises NotEntitledException before any VIPA call.
        loadLaunchMaps();
        boolean found = false;
        boolean isInScope = false;
        for (final Iterator it = ((List) this.userInfo.appSessions).iterator(); it.hasNext();) {
          final Map session = (Map) it.next();
          // Matching here is exact and case-sensitive, and only the first session with that ID is
          // checked.
          if (appSessionId.equals(session.get("sessionId"))) {
            found = true;
            final List entitlementIdList = (List) session.get("entitlementIdList");
            isInScope = this.toBasicAttribute(entitlementIdList);
            break;
          }
        }
        if (!found) {
          if (crumbs.isEnabled()) {
            crumbs.add("Session not found : " + appSessionId);
          }
          throw new NotEntitledException();
        }
        if (!isInScope) {
          if (crumbs.isEnabled()) {
            crumbs.add("Session is not in scope : " + appSessionId);
          }
          throw new NotEntitledException();
        }
        if (crumbs.isEnabled()) {
          crumbs.add("Session is in scope, proceed with reconnect: " + appSessionId);
        }
        // Same endpoint and flag setup as the launch methods, but the context carries a session ID
        // and no entitlement; launchRemote uses the session ID to log a reconnect event instead of
        // a launch event.
        setBrokeringEndpointId(this.topologyManager.getCurrentPodEndpoint().getId());
        setLMVBrokeringSession(true);
        LinkedModeLaunchContext launchContext = new LinkedModeLaunchContext();
        launchContext.setSessionId(appSessionId);
        launchContext.setBrokeringEndpointId(getBrokeringEndpointId());
        launchContext.setEnvInfo(envInfo);
        launchContext.setUserSid(getUserSID());
        launchContext.setType(SessionType.APPLICATION);
        launchContext.setReply(new LaunchApplicationVipaReply(getCurrentPod()
            .isBreadcrumbsEnabled()));
        // getConnectionFromPod fails with a plain exception if the pod ID taken from the suffix is
        // unknown.
        return getConnectionFromPod(podId, launchContext);
      } finally {
        // Breadcrumbs are logged whether the reconnect returns or throws, including on the local
        // path.
        if (crumbs.isEnabled()) {
          crumbs.log();
        }
      }
    }
    return super.reconnectApplicationSession(sessionId, envInfo, maximized);
  }

  @Override
  final Map getSession(final String poolDN, final Map envInfo, final Map params,
      final Map poolInfo, final SessionLaunchContext launchContext) {
    // A new User carries this handler's brokering endpoint and security gateway IDs into
    // createSession.
    User currentUser = new User();
    currentUser.setBrokeringEndpointId(getBrokeringEndpointId());
    currentUser.setSecurityGatewayId(getSecurityGatewayId());
    return createSession(poolDN, envInfo, params, poolInfo, launchContext, currentUser);
  }

  @Override
  final void customizeSession(final Map attrs, final ConnectionAddresses connAddresses,
      final RemoteSession poolInfo) {
    // Records the machine and protocol addresses, the port and the DNS preference under
    // lmv-prefixed keys. When the launch came from another pod, getPoolType on that pod rebuilds
    // AgentAddress objects from exactly these keys, so the key names must stay in step with that
    // method.
    AgentAddress machineAddress = connAddresses.getMachineAddress();
    attrs.put("lmvMachineDnsName", machineAddress.getDnsName());
    attrs.put("lmvMachineIpv4Address", machineAddress.getIpv4Address());
    attrs.put("lmvMachineIpv6Address", machineAddress.getIpv6Address());
    AgentAddress protocolAddress = connAddresses.getProtocolAddress();
    attrs.put("lmvProtocolDnsName", protocolAddress.getDnsName());
    attrs.put("lmvProtocolIpv4Address", protocolAddress.getIpv4Address());
    attrs.put("lmvProtocolIpv6Address", protocolAddress.getIpv6Address());
    // The port is stored as a number and as a string; getPoolType reads the string form first and
    // falls back to the number.
    attrs.put("lmvProtocolPortNumber", Integer.valueOf(poolInfo.getServerPort()));
    attrs.put("lmvProtocolPortNumberAsString",
        String.valueOf(poolInfo.getServerPort()));
    attrs.put("lmvPreferDNS", getPreferDNS());
  }

  /**
   * Checks the entitlement, the user's entitlement and the disabled state before any pod is
   * contacted, then dispatches to the desktop or application search.
   */
  @SneakyThrows
  private Map launchConnection(final LinkedModeLaunchContext launchContext) {
    Map connection = null;
    GlobalEntitlement entitlement = launchContext.getEntitlement();
    // A context without an entitlement cannot be launched here; reconnects go to
    // getConnectionFromPod directly instead.
    if (entitlement == null) {
      logger.debug((new StringBuilder()).append("LMV: launchConnection: Entitlement not found for ")
          .append(launchContext.getEntitlementId()).toString());
      throw new InvalidDesktopException();
    }
    String appDn = entitlement.getDn();
    logger.debug((new StringBuilder()).append("LMV: launchConnection: ").append(appDn).toString());
    if (logger.isTraceEnabled()) {
      logger.trace((new StringBuilder()).append("LMV: launchConnection: userSid=")
          .append(launchContext.getUserSid()).toString());
    }
    List userSidsList = new ArrayList();
    userSidsList.addAll(getUsersSIDs());
    // The user's entitlement is checked against every SID from getUsersSIDs, separately from the
    // canBrokerEntitlement check used for listing.
    if (!entitlement.isUserEntitled(userSidsList)) {
      logger.debug((new StringBuilder()).append("LMV: launchConnection: User not entitled to ")
          .append(appDn).toString());
      throw new NotEntitledException();
    }
    if (entitlement.isDisabled()) {
      logger.debug((new StringBuilder()).append("LMV: launchConnection: Entitlement disabled for ")
          .append(appDn).toString());
      throw new InvalidDesktopException();
    }
    if (launchContext.getType() == SessionType.DESKTOP) {
      connection = getDesktopConnection(launchContext);
    } else {
      connection = getApplicationConnection(launchContext);
    }
    // The podId key added by the local and remote launch paths is removed before the map returns
    // to the caller; here it only decides whether this pod made the connection.
    String podId = (String) connection.remove("podId");
    Pod currentPod = getCurrentPod();
    // Only connections made on another pod need client addressing or a tunnel prepared here; local
    // launches already went through the base class. A missing podId also counts as another pod.
    if (!currentPod.getId().equalsIgnoreCase(podId)) {
      getPoolType(connection);
    }
    return connection;
  }

  /**
   * Prepares a connection launched on another pod for this client. It picks usable server and
   * protocol addresses, raises a local tunnel or co-management port when required, and writes
   * localServer, localPort, protocolToken and additionalListeners back into sessionInfo. It
   * returns nothing; all results go into the map.
   */
  @SneakyThrows
  private void getPoolType(final Map sessionInfo) {
    boolean newConnectionNeeded = true;

    // A reply with newConnectionNeeded false needs no new address or port, so the map is left as
    // it is. The key defaults to true when absent.
    if (sessionInfo.containsKey("newConnectionNeeded")) {
      newConnectionNeeded = ((Boolean) sessionInfo.get("newConnectionNeeded"));
    }
    if (!newConnectionNeeded) {
      logger.trace("LMV: newConnectionNeeded is false, nothing to do");
      return;
    }
    String protocol = (String) sessionInfo.get("serverProtocol");
    String token = (String) sessionInfo.get("protocolToken");
    String state = (String) sessionInfo.get("serverSessionState");
    String serverDn = (String) sessionInfo.get("serverDn");
    // serverID and servername are used only to label IncompatibleAddressingException and tunnel
    // errors.
    String serverID = Util.nameFromDn(serverDn);
    String servername = null;
    String dnsName = null;
    String localServer = null;
    int localPort = 0;
    ClientAddressing adressing = null;
    GatewayAddressing gatewayAddressing = null;
    String serverAddress = null;
    // The lmv keys exist when the launching pod ran customizeSession; their presence selects
    // rebuilding addresses from full AgentAddress data instead of using flat strings.
    if (sessionInfo.containsKey("lmvMachineDnsName")) {
      AgentAddress machineAddress = new AgentAddress((String) sessionInfo
          .get("lmvMachineDnsName"), (String) sessionInfo.get("lmvMachineIpv4Address"),
          (String) sessionInfo.get("lmvMachineIpv6Address"));
      AgentAddress protocolAddress = new AgentAddress((String) sessionInfo
          .get("lmvProtocolDnsName"), (String) sessionInfo.get("lmvProtocolIpv4Address"),
          (String) sessionInfo.get("lmvProtocolIpv6Address"));
      // lmvPreferDNS must be present whenever lmvMachineDnsName is, since it is unboxed without a
      // null check.
      boolean preferDns = ((Boolean) sessionInfo.get("lmvPreferDNS")).booleanValue();
      adressing = getClientAddressing(protocol, preferDns);
      gatewayAddressing = getGatewayAddressing(preferDns);
      // Addresses are first chosen in the gateway's IPv4/IPv6 modes for the tunnel branch below;
      // the bypass branch re-selects them with the client's modes.
      serverAddress = machineAddress.selectFormat(gatewayAddressing.getIpv4Mode(),
          gatewayAddressing.getIpv6Mode());
      localServer = protocolAddress.selectFormat(gatewayAddressing.getIpv4Mode(),
          gatewayAddressing.getIpv6Mode());
      String portAsString = (String) sessionInfo.get("lmvProtocolPortNumberAsString");
      // The string port is preferred; the numeric one is used only when the string key is absent.
      if (portAsString != null) {
        localPort = Integer.valueOf(portAsString).intValue();
      } else {
        localPort = ((Number) sessionInfo.get("lmvProtocolPortNumber")).intValue();
      }
      servername = machineAddress.getDnsName();
      dnsName = protocolAddress.getDnsName();
    } else {
      serverAddress = (String) sessionInfo.get("serverAddress");
      localServer = (String) sessionInfo.get("localServer");
      localPort = ((Number) sessionInfo.get("localPort")).intValue();
      adressing = getClientAddressing(protocol, true);
      gatewayAddressing = getGatewayAddressing(true);
    }
    // getCapId supplies the connection ID that every raiseTunnelPort call below is tied to.
    String capid = getCapId();
    boolean handled = false;
    boolean featureEnabled = isFeatureEnabled(protocol);
    boolean tunneled = isTunneled();
    // A lite session is one that is not tunneled but has the protocol feature enabled; only
    // tunneled or lite sessions enter the port-raising branch.
    boolean liteSession = !tunneled && featureEnabled;
    if (tunneled || liteSession) {
      boolean tunnelDisplayProtocol = tunneled;
      boolean comanDisplayProtocol = false;
      // A tunneled session tunnels the display protocol only when that protocol is not in
      // SUPPORTED_PROTOCOLS.
      if (tunnelDisplayProtocol) {
        for (String supported : DesktopsHandler.SUPPORTED_PROTOCOLS) {
          if (supported.equals(protocol)) {
            tunnelDisplayProtocol = false;
            break;
          }
        }

      }
      // Co-management applies whenever the display protocol is not tunneled and the feature is on.
      // Tunneled with a listed protocol and the feature on gives co-manage. Tunneled with an
      // unlisted protocol gives tunnel. Not tunneled with the feature on gives co-manage. Tunneled
      // with a listed protocol and the feature off gives neither, so the bypass path is used.
      comanDisplayProtocol = !tunnelDisplayProtocol && featureEnabled;
      if (logger.isTraceEnabled()) {
        logger.trace((new StringBuilder()).append("LMV: protocol = ").append(protocol)
            .append(", normal session = ").append(tunneled).append(", lite session = ")
            .append(liteSession).append(", tunnel display protocol = ")
            .append(tunnelDisplayProtocol).append(", co-manage display protocol = ")
            .append(comanDisplayProtocol).toString());
      }
      if (tunnelDisplayProtocol || comanDisplayProtocol) {
        // If either address could not be selected in the gateway's modes, the launch fails with
        // IncompatibleAddressingException naming the server.
        if (localServer == null || serverAddress == null) {
          throw new IncompatibleAddressingException((new StringBuilder())
              .append("LMV: Incompatible gateway addressing features: ").append(gatewayAddressing)
              .toString(), serverID, servername);
        }
        handled = true;
        logger.debug((new StringBuilder()).append("LMV: Handling protocol ").append(protocol)
            .append((tunnelDisplayProtocol ? " via tunnel" : " via comanager")).toString());
        // The gateway host passed to the tunnel manager is the server name of this HTTP request.
        String gatewayHost = request.getServerName();
        String key_localServer = localServer;
        int key_localPort = localPort;
        // The port is raised as a pre-connection unless the remote session is already CONNECTED or
        // DISCONNECTED, compared ignoring case.
        boolean preConnect = (!"CONNECTED".equalsIgnoreCase(state) &&
            !"DISCONNECTED".equalsIgnoreCase(state));
        TunnelManager.PortReply tunnelReply = new TunnelManager.PortReply();
        try {
          HttpSession session = request.getSession(true);
          Map location = ((Map) session.getAttribute("net.calvero.location.qualifier"));
          // The location qualifier stored in the HTTP session, which is created if needed, is
          // passed along with the protocol address, port and token.
          TunnelManager.raiseTunnelPort(capid, protocol, token, localServer,
              localPort, dnsName, gatewayHost, adressing.getRemoteKey(), null, preConnect,
              tunnelReply, getServerIdentity(), location);
        } catch (TunnelManager.TunnelManagerException e) {
          e.setServerId(serverID);
          e.setServerName(servername);
          if (logger.isDebugEnabled()) {
            logger.debug((new StringBuilder())
                .append("LMV: Cannot raise local port for key protocol ").append(protocol)
                .toString(), e);
          }
          // When co-management was intended and the tunnel manager reports the protocol as
          // supported, the failure becomes CoManagerRequiredException. Any other tunnel failure is
          // rethrown with the server ID and name attached.
          if (comanDisplayProtocol && e.isProtocolSupported()) {
            logger.error((new StringBuilder())
                .append("LMV: No co-management availability for protocol ").append(protocol)
                .toString());
            throw new CoManagerRequiredException((new StringBuilder())
                .append("No co-management availability for protocol ").append(protocol)
                .toString());
          } else {
            throw e;
          }
        } catch (Exception e) {
          // Other failures are logged and rethrown unchanged. Exceptions thrown from the clause
          // above are not caught here, since sibling catch clauses never catch each other's
          // throws.
          if (logger.isDebugEnabled()) {
            logger.debug((new StringBuilder())
                .append("LMV: Cannot raise local port for key protocol ").append(protocol)
                .append(": ").append(e).toString());
          }
          throw e;
        }
        // Values from the tunnel reply replace the originals only when supplied: a positive client
        // port, a client host (otherwise the client addressing host is used) and a client token.
        if (tunnelReply.getClientPort() > 0) {
          localPort = tunnelReply.getClientPort();
        }
        if (tunnelReply.getClientHost() != null) {
          localServer = tunnelReply.getClientHost();
        } else {
          localServer = adressing.getClientHost();
        }
        if (tunnelReply.getClientToken() != null) {
          token = tunnelReply.getClientToken();
        }
        if (logger.isDebugEnabled()) {
          StringBuilder msg = (new StringBuilder()).append("LMV: Local port ");
          msg.append(NetworkAddressUtil.buildSocketAddressString(localServer, localPort));
          msg.append(" raised for key protocol port ");
          msg.append(NetworkAddressUtil.buildSocketAddressString(key_localServer, key_localPort));
          logger.debug(msg.toString());
        }
      }
    }
    // Without a raised port the client connects straight to the machine, so lmv addresses are
    // re-selected in the client's own IPv4/IPv6 modes; flat-address replies keep their values.
    if (!handled) {
      if (sessionInfo.containsKey("lmvMachineDnsName")) {
        AgentAddress machineAddress = new AgentAddress((String) sessionInfo
            .get("lmvMachineDnsName"), (String) sessionInfo.get("lmvMachineIpv4Address"),
            (String) sessionInfo.get("lmvMachineIpv6Address"));
        AgentAddress protocolAddress = new AgentAddress((String) sessionInfo
            .get("lmvProtocolDnsName"), (String) sessionInfo.get("lmvProtocolIpv4Address"),
            (String) sessionInfo.get("lmvProtocolIpv6Address"));

        serverAddress = machineAddress.selectFormat(adressing.getIpv4Mode(), adressing
            .getIpv6Mode());
        localServer = protocolAddress.selectFormat(adressing.getIpv4Mode(), adressing
            .getIpv6Mode());
        // A null from either selection fails the launch before the client receives an address it
        // cannot use.
        if (localServer == null || serverAddress == null) {
          throw new IncompatibleAddressingException((new StringBuilder())
              .append("LMV: Incompatible client addressing features: ").append(adressing)
              .toString(), serverID, servername);
        }
      }
      if (logger.isDebugEnabled()) {
        logger.debug((new StringBuilder()).append("LMV: Bypassing gateway for protocol: ")
            .append(protocol).append(". Using server address: ").append(serverAddress)
            .append(". Using protocol address: ").append(
                NetworkAddressUtil.buildSocketAddressString(localServer, localPort)).toString());
      }
    }
    // Each additional listener is passed on either through a new tunnel port (tunneled sessions)
    // or as the server address with its port. Entries that fail are skipped, and the rest still
    // reach the client.
    Map additionalListeners = new HashMap();
    Map tunnels = (Map) sessionInfo.get("additionalListeners");
    if (tunnels != null) {
      Iterator it = tunnels.entrySet().iterator();
      do {
        if (!it.hasNext()) {
          break;
        }
        Map.Entry me = (Map.Entry) it.next();
        String myserver = adressing.getClientHost();
        String key_tokens = (String) me.getValue();
        String tokens[] = null;
        // Bracketed IPv6 values split on "]:" and others on ":". "host:4172" gives ["host",
        // "4172"], and "[::1]:4172" gives ["[::1", "4172"]; only the port part is used. A value
        // that does not yield exactly two parts, such as "fe80::1:4172", is logged and skipped.
        if (key_tokens.indexOf('[') < 0) {
          tokens = key_tokens.split(":");
        } else {
          tokens = key_tokens.split("]:");
        }
        if (tokens.length == 2) {
          String value = tokens[1];
          try {
            // For tunneled sessions the listener port is raised against serverAddress, and the
            // client gets the client host with the raised port; otherwise the client gets
            // serverAddress with the original port.
            if (tunneled) {
              int port = TunnelManager.raiseTunnelPort(capid, serverAddress,
                  Integer.parseInt(value), null, 0);
              additionalListeners.put(me.getKey(), NetworkAddressUtil.buildSocketAddressString(myserver,
                  port));
            } else {
              int port = Integer.parseInt(value);
              additionalListeners.put(me.getKey(), NetworkAddressUtil.buildSocketAddressString(serverAddress,
                  port));
            }
          } catch (NumberFormatException e) {
            // A non-numeric port skips just this listener after logging; other exceptions are
            // handled the same way.
            logger.error((new StringBuilder()).append("LMV: NFE: ").append(e.getMessage()).toString());
            if (logger.isDebugEnabled()) {
              logger.debug((new StringBuilder()).append("LMV: NFE: ").append(e).toString(), e);
            }
            continue;
          } catch (Exception e) {
            logger.error((new StringBuilder()).append("LMV: Exception: ").append(e.getMessage())
                .toString());
            if (logger.isDebugEnabled()) {
              logger.debug((new StringBuilder()).append("LMV: Exception: ").append(e).toString(), e);
            }
            continue;
          }
          if (logger.isDebugEnabled()) {
            logger.debug((new StringBuilder())
                .append("LMV: Passing direct address to client for ").append(
                    (String) me.getKey()).append(" for port: ").append(value).toString());
          }
          continue;
        }
        logger.warn((new StringBuilder()).append("LMV: Unable to parse listener spec ")
            .append(key_tokens).toString());
      } while (true);
    }
    // These three keys always receive the final values. additionalListeners is replaced only when
    // at least one listener was resolved; otherwise the original entry stays.
    sessionInfo.put("localServer", localServer);
    sessionInfo.put("localPort", Integer.valueOf(localPort));
    sessionInfo.put("protocolToken", token);
    if (!additionalListeners.isEmpty()) {
      sessionInfo.put("additionalListeners", additionalListeners);
    }
  }

  /**
   * Launches a desktop.
   * <ul>
   * <li>If a desktop pool is assigned, launches the desktop on the assigned pod.</li>
   * <li>If multiple session desktop is requested and user is already using it, launches there.</li>
   * <li>If user has an existing session, launches there.</li>
   * <li>Otherwise, launches in the first available pod.</li>
   * </ul>
   * 
   * @param launchContext Launch parameters
   * 
   * @return Launch properties.
   */
  @SneakyThrows
  private Map getDesktopConnection(final LinkedModeLaunchContext launchContext) {
    // Crumbs come from the context's reply, so every nested step records into one trail that is
    // logged once at the end.
    Map connection = null;
    GlobalEntitlement entitlement = launchContext.getEntitlement();
    if (logger.isDebugEnabled()) {
      logger.debug((new StringBuilder()).append("LMV: getDesktopConnection: Entitlement=")
          .append(entitlement.getFriendlyName()).toString());
    }
    Pod currentPod = getCurrentPod();
    final Breadcrumbs crumbs = launchContext.getReply().getCrumbs();
    try {
      launchContext.getUserSid();

      if (crumbs.isEnabled()) {
        crumbs.add("Initiated desktop launch request " +
            "for user " + this.getUserName() + ", entitlement " + entitlement.getFriendlyName() +
            "(ID:" + entitlement.getId() + ") from site: " + currentPod.getSiteId() + ", " +
            "pod: " + currentPod.getFriendlyName() + ", Scope: " + entitlement.getPlacement());
      }
      // A multi-session target is requested only when the context carries both a pod ID and a pool
      // DN, which launchDesktop copies from a MultipleSessionId appDn.
      boolean multipleSession = ((launchContext.getPodId() != null) &&
          (launchContext.getPoolDn() != null));
      if (multipleSession && crumbs.isEnabled()) {
        crumbs.add("Launch requested for existing multiple session" +
            " for pod " + launchContext.getPodId() + ", poolDn:" +
            launchContext.getPoolDn());
      }
      // User info for just this entitlement is gathered across every site in scope ANY, without
      // settings.
      GetUserInfoVipaReply.UserInfo ui = getUserInfo2(entitlement, GlobalEntitlement.Scope.ANY, false);
      List desktopSessions = ui.desktopSessions;
      // Dedicated entitlements bypass the session checks below entirely; launchOnAssignedPod
      // decides the pod from assignments.
      if (entitlement.isDedicated()) {
        return launchOnAssignedPod(launchContext, ui.assignments);
      }
      // A failed targeted launch is only logged; the search continues with the existing-session
      // and new-launch steps below.
      if (multipleSession) {
        try {
          connection = launchInMultipleSession(desktopSessions, launchContext);
          logger.debug("LMV: Multiple session desktop successfully launched");
          return connection;
        } catch (LinkedModeException e) {
          if (logger.isDebugEnabled()) {
            logger.debug((new StringBuilder())
                .append("LMV: Attempt to launch multiple session desktop unsuccessful, will continue trying." +
                    " Launch error: ").append(e.translate(request)).toString());
          }
        } catch (Exception e) {
          if (logger.isDebugEnabled()) {
            logger.debug((new StringBuilder())
                .append("LMV: Attempt to launch multiple session desktop failed, will continue trying." +
                    " Launch error: ").append(e.getMessage()).toString());
          }
        }
      }
      // Two or more sessions for a non-dedicated entitlement stop the launch with
      // MultipleSessionsException instead of a guess at which one to use. Exactly one session is
      // tried on its own pod.
      if (!desktopSessions.isEmpty()) {
        if (desktopSessions.size() > 1) {
          throw new LinkedModeException.MultipleSessionsException();
        }
        Map session = (Map) desktopSessions.get(0);
        String podId = (String) session.get("podId");
        if (logger.isDebugEnabled()) {
          logger
              .debug((new StringBuilder())
                  .append("LMV: getDesktopConnection: Found existing session:")
                  .append(session.get("sessionId")).toString());
        }
        try {
          // A failure on the session's pod is only logged, leaving connection null so that a fresh
          // launch is tried.
          connection = getConnectionFromPod(podId, launchContext);
        } catch (Exception e) {
          if (logger.isDebugEnabled()) {
            logger.debug((new StringBuilder())
                .append("LMV: Attempt to launch desktop directly on pod ").append(podId).append(
                    " unsuccessful, will continue trying. Launch error: ").append(e.getMessage())
                .toString());
          }
        }
      }
      if (connection == null) {
        if (logger.isDebugEnabled()) {
          logger.debug((new StringBuilder())
              .append("LMV: No existing usable sessions for entitlement ").append(
                  entitlement.getFriendlyName()).toString());
        }
        // Like the fallback in getApplicationConnection: a new launch at ANY scope with no pod ID
        // or pool DN.
        launchContext.setPodId(null);
        launchContext.setPoolDn(null);
        // Because these context fields are cleared, the fresh search is not limited to one pod or
        // pool by the context.
        connection = getConnection(launchContext, GlobalEntitlement.Scope.ANY);
      }
    } finally {
      // Crumbs are logged once here whatever the outcome; nested steps only add to them.
      crumbs.log();
    }
    return connection;
  }

  /**
   * Tries each pod that already holds one of the user's sessions for this entitlement, then falls
   * back to a fresh launch. Unlike desktops, there is no multiple-session or dedicated handling.
   */
  private Map getApplicationConnection(final LinkedModeLaunchContext launchContext) {
    Map connection = null;
    GlobalEntitlement entitlement = launchContext.getEntitlement();
    if (logger.isDebugEnabled()) {
      logger.debug((new StringBuilder()).append("LMV: getApplicationConnection: Entitlement=")
          .append(entitlement.getFriendlyName()).toString());
    }
    Pod currentPod = getCurrentPod();
    final Breadcrumbs crumbs = launchContext.getReply().getCrumbs();
    try {
      launchContext.getUserSid();

      if (crumbs.isEnabled()) {
        crumbs.add("Initiated application launch request " +
            "for user " + this.getUserName() + ", entitlement " + entitlement.getFriendlyName() +
            "(ID:" + entitlement.getId() + ") from site: " + currentPod.getSiteId() + ", " +
            "pod: " + currentPod.getFriendlyName() + ", Scope: " + entitlement.getPlacement());
      }
      GetUserInfoVipaReply.UserInfo ui = getUserInfo2(entitlement, GlobalEntitlement.Scope.ANY, false);
      List appSessions = ui.appSessions;
      if (!appSessions.isEmpty()) {
        // Pods are ordered so that the current pod comes first, then other pods of the current
        // site, then pods elsewhere. Sessions on p3 (another site), p1 and p2 (this site, p2
        // current) give [p2, p1, p3], because same-site pods are inserted at the front as they are
        // seen.
        List orderedPodIds = new ArrayList();
        List sitePodIds = new ArrayList();
        // The current site's pod IDs are gathered first so that sessions on them can be preferred.
        Site currentSite = getCurrentSite();
        List sitePodList = topologyManager.getPodsForSite(currentSite.getId());
        for (Iterator itPod = sitePodList.iterator(); itPod.hasNext();) {
          sitePodIds.add(((Pod) itPod.next()).getId());
        }
        for (Iterator it = appSessions.iterator(); it.hasNext();) {
          Map session = (Map) it.next();
          String podId = (String) session.get("podId");
          if (logger.isDebugEnabled()) {
            logger.debug((new StringBuilder())
                .append("LMV: getApplicationConnection: Found existing session:").append(
                    session.get("sessionId")).toString());
          }
          if (sitePodIds.contains(podId)) {
            orderedPodIds.add(0, podId);
          } else {
            orderedPodIds.add(podId);
          }
        }

        if (orderedPodIds.contains(currentPod.getId())) {
          orderedPodIds.remove(currentPod.getId());
          orderedPodIds.add(0, currentPod.getId());
        }
        for (Iterator itPod = orderedPodIds.iterator(); itPod.hasNext();) {
          String podId = (String) itPod.next();
          try {
            connection = getConnectionFromPod(podId, launchContext);
            // The first pod that returns a connection wins; exceptions are logged and the next pod
            // is tried.
            if (connection != null) {
              break;
            }
          } catch (Exception e) {
            if (logger.isDebugEnabled()) {
              logger
                  .debug((
                      new StringBuilder())
                      .append("LMV: Attempt to launch application directly on pod ")
                      .append(podId)
                      .append(
                          " unsuccessful, will continue trying. Launch error: ")
                      .append(e.getMessage()).toString());
            }
          }

        }

      }
      if (connection == null) {
        if (logger.isDebugEnabled()) {
          logger.debug((new StringBuilder())
              .append("LMV: No existing usable sessions for entitlement ").append(
                  entitlement.getFriendlyName()).toString());
        }
        // Only the pod ID is cleared before the fresh launch; the context's pool DN is left as it
        // was.
        launchContext.setPodId(null);
        connection = getConnection(launchContext, GlobalEntitlement.Scope.ANY);
      }
    } finally {
      crumbs.log();
    }
    return connection;
  }

  /**
   * Combines the per-pod assignments in the user info with the stored assignment from the
   * entitlement manager. A single reporting pod is saved as the assignment. When no pod reports
   * one, a stored pod that is missing or online is cleared, while a disabled or offline stored pod
   * fails the launch. Two or more reporting pods fail with MultipleAssignmentsException. With an
   * assignment the launch goes only to that pod; without one, a fresh search runs and its pod
   * becomes the assignment.
   */
  @SneakyThrows
  private Map launchOnAssignedPod(final LinkedModeLaunchContext launchContext, final Map assignments) {
    Map connection = null;
    final Breadcrumbs crumbs = launchContext.getReply().getCrumbs();
    boolean clearedAssignmet = false;
    GlobalEntitlement entitlement = launchContext.getEntitlement();
    GlobalMapping.GlobalDesktopAssignment userAsgnment = this.entitlementManager.getAssignedPod(entitlement,
        launchContext.getUserSid());
    List podIds = (List) assignments.get(entitlement.getId());
    // No pod reported a local assignment for the user, so the stored assignment, if any, is
    // checked against its pod's state.
    if (podIds == null || podIds.isEmpty()) {
      if (userAsgnment != null) {
        Pod pod = getPodById(userAsgnment.getPodId());
        // The stored pod no longer exists in the topology, so the assignment is dropped and marked
        // so it can be deleted if the fresh launch below lands on no known pod.
        if (pod == null) {
          if (logger.isDebugEnabled()) {
            logger.debug("LMV: Assigned pod no longer exists.");
          }
          userAsgnment = null;
          clearedAssignmet = true;
        } else {
          ILinkedModeUtils linkedModeUtils = VipaServer.getInstance().getUtils();
          // A disabled or offline assigned pod fails the launch with NoServersAvailableException
          // instead of placing the user elsewhere, and the stored assignment is kept.
          if (pod.isDisabled()) {
            String msg = (new StringBuilder())
                .append("Unable to launch desktop on assigned pod ").append(
                    userAsgnment.getPodId()).append(" for entitlement ").append(
                        entitlement.getFriendlyName()).append(" because all endpoints in the pod are disabled")
                .toString();
            if (logger.isDebugEnabled()) {
              logger.debug((new StringBuilder()).append("LMV: ").append(msg).toString());
            }

            if (crumbs.isEnabled()) {
              crumbs.add(msg);
            }

            throw new LinkedModeException.NoServersAvailableException();
          }
          if (!linkedModeUtils.isPodOnline(userAsgnment.getPodId())) {
            if (logger.isDebugEnabled()) {
              logger.debug((new StringBuilder())
                  .append("LMV: Assigned pod ").append(userAsgnment.getPodId()).append(
                      " is offline.").toString());
            }

            if (crumbs.isEnabled()) {
              crumbs.add((new StringBuilder())
                  .append("Assigned pod ").append(userAsgnment.getPodId()).append(
                      " is offline. Unable to launch assigned desktop for entitlement ").append(
                          entitlement.getFriendlyName()).toString());
            }
            throw new LinkedModeException.NoServersAvailableException();
          }
          // The pod is online yet reports no assignment, so the stored assignment is cleared and a
          // fresh launch follows.
          if (logger.isDebugEnabled()) {
            logger.debug("LMV: User desktop assignment no longer exists on assigned pod.");
          }
          userAsgnment = null;
          clearedAssignmet = true;
        }
      }
    } else {
      // Two or more pods report an assignment for this user, which cannot be resolved
      // automatically.
      if (podIds.size() > 1) {
        StringBuilder sb = new StringBuilder();
        sb.append("Desktop launch failed: ");
        sb.append("Multiple assigned desktops found for user(");
        sb.append(getUserName());
        sb.append(") on pods: ");
        sb.append(podIds.toString());
        String msg = sb.toString();
        logger.warn((new StringBuilder()).append("LMV: ").append(msg).toString());
        if (crumbs.isEnabled()) {
          crumbs.add(msg);
        }
        throw new LinkedModeException.MultipleAssignmentsException();
      }
      String podId = (String) podIds.get(0);
      // The stored assignment names a different pod than the one reporting the desktop, so it is
      // updated with that pod's DN and saved; an unknown pod ID only logs a warning.
      if (userAsgnment != null && !userAsgnment.getPodId().equalsIgnoreCase(podId)) {
        Pod pod = getPodById(podId);
        if (pod != null) {
          userAsgnment.setPodDN(pod.getDn());
          this.entitlementManager.setAssignedPod(entitlement, userAsgnment);
        } else {
          logger.warn("LMV: Invalid pod ID returned by getUserInfo");
        }
      } else if (userAsgnment == null) {
        // With no stored assignment yet, one is created from the reporting pod and saved.
        Pod pod = getPodById(podId);
        if (pod != null) {
          userAsgnment = new GlobalMapping.GlobalDesktopAssignment(null, launchContext.getUserSid(),
              pod.getDn());
          this.entitlementManager.setAssignedPod(entitlement, userAsgnment);
        } else {
          logger.warn("LMV: Invalid pod ID returned by getUserInfo");
        }
      }

    }
    if (userAsgnment != null) {
      try {
        // A launch failure on the assigned pod is rethrown instead of being tried elsewhere, so
        // the user stays tied to that pod.
        connection = getConnectionFromPod(userAsgnment.getPodId(), launchContext);
      } catch (Exception e) {
        if (logger.isDebugEnabled()) {
          logger.debug((new StringBuilder())
              .append("LMV: Unable to launch desktop on assigned pod ").append(
                  userAsgnment.getPodId()).append(" for entitlement ").append(
                      entitlement.getFriendlyName()).toString());
        }
        if (crumbs.isEnabled()) {
          crumbs
              .add((new StringBuilder())
                  .append("Unable to launch desktop on assigned pod ").append(
                      userAsgnment.getPodId()).append(" for entitlement ").append(
                          entitlement.getFriendlyName()).toString());
        }
        throw e;
      }
    } else {
      if (logger.isDebugEnabled()) {
        logger.debug((new StringBuilder())
            .append("LMV: Pod not yet assigned for entitlement ").append(
                entitlement.getFriendlyName()).toString());
      }
      // The fresh search returns a map whose podId, when present and known, names the pod that
      // launched; that pod becomes the saved assignment.
      connection = getConnection(launchContext, GlobalEntitlement.Scope.ANY);
      String assignedPodId = (String) connection.get("podId");
      Pod pod = getPodById(assignedPodId);
      if (pod != null) {
        if (crumbs.isEnabled()) {
          crumbs.add((new StringBuilder())
              .append("Pod ").append(pod.getFriendlyName()).append(
                  " contains a dedicated desktop for user ").append(launchContext.getUserSid())
              .toString());
        }
        userAsgnment = new GlobalMapping.GlobalDesktopAssignment(null, launchContext.getUserSid(),
            pod.getDn());
        this.entitlementManager.setAssignedPod(entitlement, userAsgnment);
      } else if (clearedAssignmet) {
        // If the launching pod is unknown and the old assignment was cleared above, the stored
        // assignment is deleted.
        if (logger.isDebugEnabled()) {
          logger.debug("LMV: Deleting pod assignment");
        }
        this.entitlementManager
            .deleteAssignedPod(entitlement, launchContext.getUserSid());
      }
    }
    return connection;
  }

  /**
   * Launches into the one session in desktopSessions that matches the context's pod ID (ignoring
   * case) and pool DN (exact match). When the entitlement has multiple-session auto clean on and
   * the launch succeeds, every other listed session is killed; the list passed in loses the target
   * entry as a side effect.
   */
  @SneakyThrows
  private Map launchInMultipleSession(final List desktopSessions,
      final LinkedModeLaunchContext launchContext) {
    Map connection = null;
    final Breadcrumbs crumbs = launchContext.getReply().getCrumbs();
    Map targetMultipleSession = null;
    if (!desktopSessions.isEmpty()) {
      for (final Iterator it = desktopSessions.iterator(); it.hasNext();) {
        final Map session = (Map) it.next();
        final String podId = (String) session.get("podId");
        final String desktopId = (String) session.get("desktopId");
        if (launchContext.getPodId().equalsIgnoreCase(podId) &&
            launchContext.getPoolDn().equals(desktopId)) {
          targetMultipleSession = session;
          break;
        }
      }

    }
    // The requested session vanished after the list was built. SessionNotAvailableException is
    // caught by getDesktopConnection, which continues with its other steps.
    if (targetMultipleSession == null) {
      if (logger.isDebugEnabled()) {
        logger.debug((new StringBuilder())
            .append("LMV: Unable to launch requested desktop." +
                " Multiple session no longer exists.").toString());
      }

      if (crumbs.isEnabled()) {
        crumbs.add("Unable to launch multi-session desktop." +
            " Session no longer exists.");
      }
      throw new LinkedModeException.SessionNotAvailableException();
    }
    if (logger.isDebugEnabled()) {
      logger.debug((new StringBuilder())
          .append("LMV: getDesktopConnection: Attempting launch of desktop")
          .append("for multiple session on pod:").append(
              launchContext.getPodId()).append(", poolDn:").
          append(launchContext.getPoolDn()).toString());
    }
    connection = getConnectionFromPod(launchContext.getPodId(), launchContext);

    if (connection != null && launchContext.getEntitlement().isMultipleSessionAutoClean()) {
      // The target session is removed first so that the kill loop below spares it.
      desktopSessions.remove(targetMultipleSession);
      for (final Iterator it = desktopSessions.iterator(); it.hasNext();) {
        final Map session = (Map) it.next();
        final String sessionId = (String) session.get("sessionId");
        final String podId = (String) session.get("podId");
        // Each kill failure is logged and recorded in crumbs; the remaining sessions are still
        // tried, and the launch result is returned regardless.
        try {
          killSessionOnPod(sessionId, false, podId);
        } catch (Exception e) {
          if (logger.isDebugEnabled()) {
            logger.debug((new StringBuilder())
                .append("LMV: Unable to kill multiple session:").append(
                    sessionId).append(", podId:").append(podId).toString());
          }
          if (crumbs.isEnabled()) {
            crumbs.add((new StringBuilder())
                .append("Unable to kill multiple session:").append(sessionId)
                .append(", podId:").append(podId).toString());
          }
        }

      }
    }
    return connection;
  }

  /**
   * Launches or reconnects on one named pod: this pod launches locally, and any other pod receives
   * a VIPA launch request with scope LOCAL.
   */
  @SneakyThrows
  private Map getConnectionFromPod(final String podId, final LinkedModeLaunchContext launchContext) {
    Map connection = null;
    final Breadcrumbs crumbs = launchContext.getReply().getCrumbs();
    // find the pod the connection is requested on
    final Pod pod = getPodById(podId);
    // An unknown pod ID fails with a plain Exception, which callers such as
    // getApplicationConnection catch before moving to the next pod.
    if (pod == null) {
      throw new Exception("Invalid parameters");
    }
    if (crumbs.isEnabled()) {
      crumbs.add("Attempting to launch connection on " +
          "site: " + pod.getSiteId() + ", " + "pod: " +
          pod.getFriendlyName());
    }
    // The local pod is recognised by an exact, case-sensitive comparison with the configured local
    // pod ID.
    final String localPodId = LinkedModeDataUtil.CommonConfigUtil.getLocalPodId();
    if (localPodId.equals(podId)) {
      logger.debug("LMV: getConnectionFromPod: Trying to connect locally to existing session");
      connection = getLocalConnection(launchContext);
    } else {
      logger.debug((new StringBuilder())
          .append("LMV: getConnectionFromPod: Trying to connect remotely to existing session in pod ")
          .append(pod.getFriendlyName()).toString());
      connection = launchRemote(podId, VipaRequest.Target.POD, launchContext,
          GlobalEntitlement.Scope.LOCAL);
    }

    return connection;
  }

  /**
   * Recursive search by scope. ANY orders sites and handles the current site as SITE; SITE orders
   * entitled pods in the current site and handles this pod as LOCAL; LOCAL launches here. Remote
   * sites and pods are asked through launchRemote with the next narrower scope. The first success
   * is returned, and when every candidate fails NoServersAvailableException is thrown.
   */
  @SneakyThrows
  public final Map getConnection(final LinkedModeLaunchContext launchContext,
      final GlobalEntitlement.Scope connectionScope) {
    Map connection = null;
    GlobalEntitlement entitlement = launchContext.getEntitlement();
    VipaReply reply = launchContext.getReply();
    String type = launchContext.getType().toString();
    if (logger.isDebugEnabled()) {
      logger.debug((new StringBuilder()).append("LMV: getConnection: Scope=").append(
          connectionScope).append(", entitlement=").append(entitlement.getFriendlyName()).append(
          ", entitlement scope=").append(entitlement.getPlacement()).toString());
    }
    Pod currentPod = getCurrentPod();
    String siteId = currentPod.getSiteId();
    if (reply.getCrumbs().isEnabled()) {
      reply.getCrumbs().add(
          (new StringBuilder())
              .append("Looking for ").append(type).append("... Scope: ")
              .append(connectionScope).append(", site: ")
              .append(currentPod.getSiteId()).append(", pod: ")
              .append(currentPod.getFriendlyName())
              .toString());
    }
    switch (connectionScope) {
      case ANY:
        List homeSites = null;
        // Home sites are read only for entitlements marked isFromHome. The first entry is the
        // chosen home site; any others are clashing ones that are only reported in crumbs.
        if (entitlement.isFromHome()) {
          homeSites = readHomeSites(entitlement, getUserSID(), getUsersSIDs(),
              reply.getCrumbs());
          if (reply.getCrumbs().isEnabled()) {
            if (!homeSites.isEmpty()) {
              reply.getCrumbs().add(
                  (new StringBuilder())
                      .append("User's home site is: ")
                      .append((String) homeSites.get(0)).toString());
              if (homeSites.size() > 1) {
                reply.getCrumbs().add(
                    (new StringBuilder())
                        .append("Clashing home sites are: ")
                        .append(
                            homeSites.subList(1, homeSites.size())
                                .toString()).toString());
              }
            } else {
              reply.getCrumbs().add(
                  (new StringBuilder())
                      .append("Home site not defined for user ")
                      .append(getUserSID()).append(" and entitlement ")
                      .append(entitlement.getFriendlyName()).toString());
            }
          }
        }
        List sites = new ArrayList();
        // LOCAL or SITE placement searches exactly one site: the first home site if there is one,
        // otherwise the current site.
        if (entitlement.getPlacement() == GlobalEntitlement.Scope.LOCAL
            || entitlement.getPlacement() == GlobalEntitlement.Scope.SITE) {
          if (homeSites != null && !homeSites.isEmpty()) {
            sites.add(homeSites.get(0));
          } else {
            sites.add(siteId);
          }
        } else {
          // Broader placement tries every home site first, in the given order, then, unless the
          // user is restricted to home sites, the remaining sites shuffled with the current site
          // moved to the front. Home sites [s2, s3], all sites [s1, s2, s3, s4] and current site
          // s1 give [s2, s3, s1, s4].
          if (homeSites != null && !homeSites.isEmpty()) {
            sites.addAll(homeSites);
            if (!LinkedModeDataUtil.GlobalPropertiesUtil.isRestrictedToHomeSites()) {
              List allSites = new ArrayList(getAllSiteIds());
              allSites.removeAll(homeSites);
              Collections.shuffle(allSites);
              if (allSites.remove(siteId)) {
                allSites.add(0, siteId);
              }
              sites.addAll(allSites);
            }
          } else {
            // Without home sites, all sites are shuffled and the current site is moved to the
            // front; this reorders the cached site list itself.
            sites = getAllSiteIds();
            Collections.shuffle(sites);
            if (sites.remove(siteId)) {
              sites.add(0, siteId);
            }
          }
        }
        for (Iterator it = sites.iterator(); it.hasNext();) {
          String site = (String) it.next();
          // The current site is searched by recursing with scope SITE; its failures are logged and
          // the next site is tried.
          if (site.equals(siteId)) {
            try {
              connection = getConnection(launchContext, GlobalEntitlement.Scope.SITE);
            } catch (Exception e) {
              if (logger.isDebugEnabled()) {
                logger.debug((new StringBuilder())
                    .append("LMV: Attempt to launch ").append(type)
                    .append(" for GE ").append(
                        entitlement.getFriendlyName()).append(" on this site (").append(
                            site).append(
                                ") unsuccessful, will continue trying. Launch error: ").append(
                                    e.getMessage()).toString());
              }
            }

            if (connection != null) {
              logger.debug((new StringBuilder())
                  .append("LMV: Site ").append(site).append(" has launched ").append(
                      type).append(" ").append(entitlement.getId()).toString());
              return connection;
            }
          } else {
            // Other sites get a VIPA launch with scope SITE; a successful reply returns at once.
            try {
              connection = launchRemote(site, VipaRequest.Target.SITE, launchContext,
                  GlobalEntitlement.Scope.SITE);

              logger.debug((new StringBuilder())
                  .append("LMV: Successfully launched ").append(type).append(" for ").append(
                      entitlement.getId()).toString());
              return connection;
            } catch (Exception e) {
              if (logger.isDebugEnabled()) {
                logger.debug((new StringBuilder())
                    .append("LMV: Attempt to launch ").append(type)
                    .append(" for GE ").append(
                        entitlement.getFriendlyName()).append(" on remote site ").append(
                            site).append(
                                " unsuccessful, will continue trying. Launch error: ").append(
                                    e.getMessage()).toString());
              }
            }
          }
        }
        break;
      case SITE:
        List podsInSite = new ArrayList();
        // The SITE search starts from those of the entitlement's pods that are located in the
        // current site.
        for (Iterator it = entitlement.getPods().iterator(); it.hasNext();) {
          Pod pod = (Pod) it.next();
          if (pod.getSiteId().equals(siteId)) {
            podsInSite.add(pod);
          }
        }

        // LOCAL placement allows only this pod: if it is not among the entitlement's pods here,
        // the request fails with NotEntitledException; otherwise it is the only candidate.
        if (entitlement.getPlacement() == GlobalEntitlement.Scope.LOCAL) {
          if (!podsInSite.contains(currentPod)) {
            String msg = "LOCAL search, but this pod isn't entitled";
            if (logger.isDebugEnabled()) {
              logger.debug((new StringBuilder()).append("LMV: ").append(msg).toString());
            }
            if (reply.getCrumbs().isEnabled()) {
              reply.getCrumbs().add(msg);
            }
            throw new NotEntitledException();
          }
          podsInSite.clear();
          podsInSite.add(currentPod);
        } else if (podsInSite.remove(currentPod)) {
          // Otherwise this pod, when entitled, moves to the front so that a local launch is tried
          // before remote ones.
          podsInSite.add(0, currentPod);
        }
        // No entitled pod in this site ends the SITE search with NotEntitledException; when called
        // from the ANY loop, that loop logs it and moves on to the next site.
        if (podsInSite.isEmpty()) {
          String msg = (new StringBuilder())
              .append("There are no entitled pods in site ").append(siteId).append(
                  " to satisfy the ").append(type).append(" request").toString();
          if (logger.isDebugEnabled()) {
            logger.debug((new StringBuilder()).append("LMV: ").append(msg).toString());
          }
          if (reply.getCrumbs().isEnabled()) {
            reply.getCrumbs().add(msg);
          }
          throw new NotEntitledException();
        }
        for (Iterator it = podsInSite.iterator(); it.hasNext();) {
          Pod pod = (Pod) it.next();
          // The local pod is recognised by its configured ID and handled by recursing with LOCAL
          // scope; other pods get a VIPA launch with scope LOCAL.
          String podId = LinkedModeDataUtil.CommonConfigUtil.getLocalPodId();
          if (podId.equals(pod.getId())) {
            try {
              connection = getConnection(launchContext, GlobalEntitlement.Scope.LOCAL);

              logger.debug((new StringBuilder())
                  .append("LMV: Pod ").append(pod.getFriendlyName()).append(" has launched ").append(
                      type).append(" ").append(entitlement.getId()).toString());
              return connection;
            } catch (Exception e) {
              if (logger.isDebugEnabled()) {
                logger.debug((new StringBuilder())
                    .append("LMV: Attempt to launch ").append(type)
                    .append(" for GE ").append(
                        entitlement.getFriendlyName()).append(" on this pod (").append(
                            pod.getFriendlyName()).append(
                                ") unsuccessful, will continue trying. Launch error: ").append(
                                    e.getMessage()).toString());
              }
            }
          } else {
            try {
              connection = launchRemote(pod.getId(), VipaRequest.Target.POD, launchContext,
                  GlobalEntitlement.Scope.LOCAL);

              logger.debug((new StringBuilder())
                  .append("LMV: Successfully launched ").append(type).append(" for ").append(
                      entitlement.getId()).toString());
              return connection;
            } catch (Exception e) {
              if (logger.isDebugEnabled()) {
                logger.debug((new StringBuilder())
                    .append("LMV: Attempt to launch ").append(type)
                    .append(" for GE ").append(
                        entitlement.getFriendlyName()).append(" on remote pod ").append(pod.getFriendlyName()).append(" unsuccessful, will continue trying. Launch error: ").append(e.getMessage()).toString());
              }
            }
          }
        }

        break;
      case LOCAL:
        // LOCAL launches on this pod only; its failures pass straight to the caller.
        connection = getLocalConnection(launchContext);
        return connection;
      default:
        break;
    }
    // Reached when ANY or SITE found no working candidate.
    throw new LinkedModeException.NoServersAvailableException();
  }

  /**
   * Application contexts go to the local application launcher; every other type, desktops
   * included, goes to the local desktop launcher.
   */
  private Map getLocalConnection(final LinkedModeLaunchContext launchContext) {
    Map connection = null;
    if (launchContext.getType() == SessionType.APPLICATION) {
      connection = launchLocalApplication(launchContext);
    } else {
      connection = launchLocalDesktop(launchContext);
    }
    return connection;
  }

  /**
   * Launches one of this pod's pools for the entitlement and adds the podId key on success.
   * Disabled pools are skipped. For dedicated entitlements, the single pool holding the user's
   * assignment is found and used exclusively. Otherwise pools are shuffled, with the one holding
   * an existing session moved first. A pool DN in the context limits the launch to that pool.
   */
  @SneakyThrows
  private Map launchLocalDesktop(final LinkedModeLaunchContext launchContext) {
    GlobalEntitlement entitlement = launchContext.getEntitlement();
    VipaReply reply = launchContext.getReply();
    List entitlementDesktops = entitlement.getLocalDesktops();
    Map poolInfos = null;
    try {
      String attributeList[] = {
          "pae-Servers", "pae-Disabled" };
      // If pool attributes cannot be read, every pool counts as enabled and no dedicated
      // assignment can be found, since attrs stays null.
      poolInfos = broker.readPoolAttributes(attributeList);
    } catch (NamingException e) {
      logger.debug("LMV: Unable to read local desktops: ", e);
    }
    String assignedDesktop = null;
    Set assignedDns = new HashSet();
    List enabledDesktops = new ArrayList();
    for (Iterator it = entitlementDesktops.iterator(); it.hasNext();) {
      String desktopDn = (String) it.next();
      Attributes attrs = poolInfos != null ? (Attributes) poolInfos.get(desktopDn) : null;
      boolean disabled = false;
      if (attrs != null) {
        disabled = Util.parseBooleanAttr(attrs, "pae-Disabled", false);
      }
      if (!disabled) {
        enabledDesktops.add(desktopDn);
      } else {
        String msg = (new StringBuilder())
            .append("Can't broker GE using local desktop ").append(
                desktopDn).append(" because desktop is disabled").toString();
        logger.debug((new StringBuilder()).append("LMV: ").append(msg).toString());
        if (reply.getCrumbs().isEnabled()) {
          reply.getCrumbs().add(msg);
        }
      }
      // For dedicated entitlements, each pool's server group is checked for machines assigned to
      // the user; a pool with any becomes assignedDesktop.
      if (entitlement.isDedicated()) {
        if (attrs != null) {
          String normDn;
          // Pools without a pae-Servers value or without assigned machines are skipped before the
          // duplicate check below.
          if (attrs.get("pae-Servers") == null) {
            continue;
          }
          normDn = (String) attrs.get("pae-Servers").get();
          normDn = Util.normaliseDN(normDn);
          Set localServers = getAssignedDns(normDn);
          if (localServers == null || localServers.isEmpty()) {
            continue;
          }
          assignedDns.addAll(localServers);
          assignedDesktop = desktopDn;
          // An assignment in a disabled pool fails the launch outright instead of falling back to
          // other pools.
          if (disabled) {
            throw new LinkedModeException.AssignedDesktopDisabledException();
          }
          // From here on, local launch failures are logged as errors and go to the base class's
          // failure logging.
          this.lmvLogging = false;
        }
        // More than one assigned machine across the entitlement's pools, for example one in pool A
        // and one in pool B, fails with MultipleAssignmentsException. The check runs after each
        // pool that has assignments, so it stops at the first pool that takes the total above one.
        if (assignedDns.size() > 1) {
          String msg = (new StringBuilder())
              .append("Multiple assigned desktops found in pools assigned to GE ").append(
                  entitlement.getFriendlyName()).append(". Assigned desktops are: ").append(
                      assignedDns.toString()).toString();
          logger.warn((new StringBuilder()).append("LMV: ").append(msg).toString());
          if (reply.getCrumbs().isEnabled()) {
            reply.getCrumbs().add(msg);
          }
          throw new LinkedModeException.MultipleAssignmentsException();
        }
      }
    }

    Pod currentPod = getCurrentPod();
    String siteId = currentPod.getSiteId();
    // Shuffling spreads launches across pools; the existing-session pool and the context's pool DN
    // override this order below.
    Collections.shuffle(enabledDesktops);
    // This step runs only when neither a pool DN nor an assignment fixes the pool. This pod's
    // sessions for the entitlement are collected without settings; more than one session stops the
    // launch, and the pool of a single session moves to the front if it is enabled.
    if (launchContext.getPoolDn() == null && assignedDesktop == null) {
      // prefer the pool in which the user already has a session
      GetUserInfoVipaReply userInfo = new GetUserInfoVipaReply(reply.getCrumbs().isEnabled());
      ArrayList assignedEntitlements = new ArrayList();
      ArrayList entitlements = new ArrayList();
      entitlements.add(entitlement);
      collectDesktopSessions(entitlements, false, assignedEntitlements, userInfo);
      List desktopSessions = userInfo.getDesktopSessions();
      if (desktopSessions != null && !desktopSessions.isEmpty()) {
        if (desktopSessions.size() > 1) {
          throw new LinkedModeException.MultipleSessionsException();
        }
        Map session = (Map) desktopSessions.get(0);
        String desktopId = (String) session.get("desktopId");
        if (desktopId != null && enabledDesktops.contains(desktopId)) {
          String msg = (new StringBuilder())
              .append("Found existing session in pool ").append(
                  Util.nameFromDn(desktopId)).toString();
          if (reply.getCrumbs().isEnabled()) {
            reply.getCrumbs().add(msg);
          }
          if (logger.isDebugEnabled()) {
            logger.debug((new StringBuilder()).append("LMV: ").append(msg).toString());
          }
          enabledDesktops.remove(desktopId);
          enabledDesktops.add(0, desktopId);
        }
      }
    }
    for (Iterator it = enabledDesktops.iterator(); it.hasNext();) {
      String desktopDn = (String) it.next();
      // A context pool DN, compared ignoring case, skips every other pool; without one, an
      // assigned desktop does the same.
      if (launchContext.getPoolDn() != null) {
        if (!launchContext.getPoolDn().equalsIgnoreCase(desktopDn)) {
          continue;
        }
      } else if (assignedDesktop != null && !assignedDesktop.equalsIgnoreCase(desktopDn)) {
        continue;
      }
      try {
        logger.debug("Launching local desktop.");
        // The base class performs the actual launch; a null result just moves on to the next pool.
        Map connection = super.launchDesktop(desktopDn, launchContext.getEnvInfo());
        if (connection == null) {
          continue;
        }
        if (reply.getCrumbs().isEnabled()) {
          String serverName = (String) connection.get("serverDn");
          // For the crumb, the server DN is replaced by the tracker's machine name when the
          // machine is known.
          MachineInformation serverInfo = DesktopTracker.getInstance().getMachineInfoByDn(
              serverName);
          if (serverInfo != null) {
            serverName = serverInfo.getName();
          }
          String msg = (new StringBuilder())
              .append("Desktop launched on pod ").append(currentPod.getFriendlyName()).append(
                  ", site: ").append(siteId).append(", pool: ").append(
                      Util.nameFromDn(desktopDn)).append("(").append(serverName).append(")").
              toString();
          if (logger.isDebugEnabled()) {
            logger.debug((new StringBuilder()).append("LMV: ").append(msg).toString());
          }
          reply.getCrumbs().add(msg);
        }
        // podId tells launchConnection and launchOnAssignedPod which pod made the connection.
        connection.put("podId", currentPod.getId());
        return connection;
      } catch (Exception e) {
        if (!this.lmvLogging) {
          logger.error((new StringBuilder())
              .append("LMV: Failed to launch desktop ").append(desktopDn).append(": ").append(e).
              toString());
        }
        String msg = (new StringBuilder())
            .append("Launch unsuccessful for desktop ").append(desktopDn).append(": ").append(
                e.getMessage()).toString();
        if (logger.isDebugEnabled()) {
          logger.debug((new StringBuilder()).append("LMV: ").append(msg).toString());
        }
        if (reply.getCrumbs().isEnabled()) {
          reply.getCrumbs().add(msg);
        }
        // A failed assigned desktop is rethrown, because no other pool may serve a dedicated user;
        // for other entitlements the next pool is tried.
        if (assignedDesktop != null) {
          throw e;
        }
      }
    }

    String msg = (new StringBuilder())
        .append("Unable to find any desktops for entitlement ").append(entitlement.getFriendlyName()).append(" on this pod").toString();
    if (logger.isDebugEnabled()) {
      logger.debug((new StringBuilder()).append("LMV: ").append(msg).toString());
    }
    if (reply.getCrumbs().isEnabled()) {
      reply.getCrumbs().add(msg);
    }
    // Reached when every pool was skipped, returned null or failed.
    throw new LinkedModeException.NoServersAvailableException();
  }

  /**
   * Same pattern as launchLocalDesktop without the dedicated and existing-session handling:
   * enabled pools are shuffled and tried in turn, each failure is logged, and the first connection
   * gets the podId key.
   */
  @SneakyThrows
  private Map launchLocalApplication(final LinkedModeLaunchContext launchContext) {
    GlobalEntitlement entitlement = launchContext.getEntitlement();
    VipaReply reply = launchContext.getReply();
    List entitlementDesktops = entitlement.getLocalDesktops();
    Map poolInfos = null;
    try {
      String attributeList[] = {
          "pae-Servers", "pae-Disabled" };
      poolInfos = broker.readPoolAttributes(attributeList);
    } catch (NamingException e) {
      logger.debug("LMV: Unable to read local apps: ", e);
    }
    List enabledDesktops = new ArrayList();
    for (Iterator it = entitlementDesktops.iterator(); it.hasNext();) {
      String desktopDn = (String) it.next();
      Attributes attrs = poolInfos != null ? (Attributes) poolInfos.get(desktopDn) : null;
      boolean disabled = false;
      if (attrs != null) {
        disabled = Util.parseBooleanAttr(attrs, "pae-Disabled", false);
      }
      if (!disabled) {
        enabledDesktops.add(desktopDn);
      } else {
        String msg = (new StringBuilder())
            .append("Can't broker GE using local app ").append(
                desktopDn).append(" because entitlement is disabled").toString();
        logger.debug((new StringBuilder()).append("LMV: ").append(msg).toString());
        if (reply.getCrumbs().isEnabled()) {
          reply.getCrumbs().add(msg);
        }
      }
    }

    Pod currentPod = getCurrentPod();
    String siteId = currentPod.getSiteId();
    Collections.shuffle(enabledDesktops);
    for (Iterator it = enabledDesktops.iterator(); it.hasNext();) {
      String desktopDn = (String) it.next();
      try {
        logger.debug("Launching local application.");
        Map connection = super.launchApplication(desktopDn, launchContext.getEnvInfo(),
            launchContext.getParams(), launchContext.isMaximized());

        // A null result from the base class moves on to the next pool.
        if (connection == null) {
          continue;
        }
        if (reply.getCrumbs().isEnabled()) {
          String serverName = (String) connection.get("serverDn");
          MachineInformation serverInfo = DesktopTracker.getInstance().getMachineInfoByDn(
              serverName);
          if (serverInfo != null) {
            serverName = serverInfo.getName();
          }
          String msg = (new StringBuilder())
              .append("Application launched on pod ").append(currentPod.getFriendlyName()).append(
                  ", site: ").append(siteId).append(", pool: ").append(
                      Util.nameFromDn(desktopDn)).append("(").append(serverName).append(")").
              toString();
          if (logger.isDebugEnabled()) {
            logger.debug((new StringBuilder()).append("LMV: ").append(msg).toString());
          }
          if (reply.getCrumbs().isEnabled()) {
            reply.getCrumbs().add(msg);
          }
        }
        connection.put("podId", currentPod.getId());
        return connection;
      } catch (Exception e) {
        if (!this.lmvLogging) {
          logger.error((new StringBuilder()).append("LMV: Failed to launch application ").append(
              desktopDn).append(": ").append(e).toString());
        }
        String msg = (new StringBuilder())
            .append("Launch unsuccessful for application ").append(desktopDn).append(": ").append(
                e.getMessage()).toString();
        logger.debug((new StringBuilder()).append("LMV: ").append(msg).toString());
        if (reply.getCrumbs().isEnabled()) {
          reply.getCrumbs().add(msg);
        }
      }
    }

    String msg = (new StringBuilder())
        .append("Unable to find any applications for entitlement ").append(
            entitlement.getFriendlyName()).append(" on this pod").toString();
    logger.debug((new StringBuilder()).append("LMV: ").append(msg).toString());
    if (reply.getCrumbs().isEnabled()) {
      reply.getCrumbs().add(msg);
    }
    throw new LinkedModeException.NoServersAvailableException();
  }

  /**
   * Fills the context with what the remote side needs to launch for this user: client protocols,
   * user agent, location, locale, remote address, connection ID, encrypted password and gateway
   * details, plus smart card data for certificate logins. The context is then sent through
   * VipaClient. A null result is turned into a LinkedModeException subclass, and a success is
   * recorded as a session event.
   */
  @SneakyThrows
  private Map launchRemote(final String targetId, final VipaRequest.Target targetType,
      final LinkedModeLaunchContext launchContext, final GlobalEntitlement.Scope scope) {
    VipaClient vipaClient = new VipaClient();
    AbstractLaunchVipaReply reply = launchContext.getReply();
    launchContext.setProtocolList(getClientSupportedDesktopProtos());
    launchContext.setPreferredProtocol(getClientRequestProtocol());
    launchContext.setUserSid(getUserSID());
    launchContext.setUserAgent(request.getHeader("User-Agent"));
    launchContext.setLocationId(BrokerRequestHelper.getLocationId(request, (HttpServletResponse) null));
    Locale locale = BrokerRequestHelper.getLocale(request);
    launchContext.setLocale(locale != null ? locale.toLanguageTag() : null);
    launchContext.setRemoteAddr(request.getRemoteAddr());
    launchContext.setConnectionId(getCapId());
    launchContext.setEncPassword(getEncPassword());
    launchContext.setBrokeringEndpointId(getBrokeringEndpointId());
    launchContext.setSecurityGatewayId(getSecurityGatewayId());
    launchContext.setAuthenticatorCertSsoActive(isAuthenticatorCertSsoActive());
    launchContext.setPasswordAvailable(isPasswordAvailable());
    launchContext.setGatewayType(getGatewayType());
    launchContext.setGatewayLocation(getGatewayLocation());
    PAEContext paec = broker.getPAEContext();
    launchContext.setCertAuthenticated(paec.getCertAuthenticated());
    // Smart card reader, domain and encrypted PIN are sent only when the context shows the user
    // authenticated by certificate.
    if (paec.getCertAuthenticated()) {
      launchContext.setSmartCardReader(getSmartCardReader());
      launchContext.setSmartCardDomain(getSmartCardDomain());
      launchContext.setEncSmartCardPIN(getEncSmartCardPIN());
    }
    launchContext.setUpns(getUpns());
    Map launchInfo = null;
    // A null result means the remote side did not launch; the reply object then explains why.
    launchInfo = vipaClient.launch(targetId, targetType, launchContext, scope);
    if (launchInfo == null) {
      // A result carried on the reply is converted and thrown inside RemoteDesktopUnavailable, so
      // the remote error reaches the caller.
      if (reply.getResult() != null) {
        Result result = Result.fromMap(reply.getResult());
        String msg = (new StringBuilder())
            .append("Unable to launch remote ").append(launchContext.getType().toString())
            .append(": ").append(result.getErrorMessage()).toString();
        if (logger.isDebugEnabled()) {
          logger.debug((new StringBuilder()).append("LMV: ").append(msg).toString());
        }
        if (reply.getCrumbs().isEnabled()) {
          reply.getCrumbs().add(msg);
        }
        throw new LinkedModeException.RemoteDesktopUnavailable(result);
      }
      // A FAIL status gets a desktop or application launch-error result set on the reply before
      // RemoteDesktopLaunchFailedException is thrown. With neither a result nor a FAIL status, the
      // same exception is thrown without one.
      if ("FAIL".equalsIgnoreCase(reply.getStatus())) {
        String msg = (new StringBuilder())
            .append("Unable to launch remote ").append(launchContext.getType().toString())
            .append(": ").append(reply.getStatusMsg()).toString();
        if (logger.isDebugEnabled()) {
          logger.debug((new StringBuilder()).append("LMV: ").append(msg).toString());
        }
        if (reply.getCrumbs().isEnabled()) {
          reply.getCrumbs().add(msg);
        }
        if (launchContext.getType() == SessionType.DESKTOP) {
          reply.setResult(Result.toMap(new Result(ErrorCode.DESKTOP_LAUNCH_ERROR, reply
              .getStatusMsg())));
        } else {
          reply.setResult(Result.toMap(new Result(ErrorCode.APPLICATION_LAUNCH_ERROR, reply
              .getStatusMsg())));
        }
        throw new LinkedModeException.RemoteDesktopLaunchFailedException();
      }
      if (logger.isDebugEnabled()) {
        logger.debug("LMV: Unable to do remote launch");
      }
      throw new LinkedModeException.RemoteDesktopLaunchFailedException();
    }
    // The pod for the event comes from the reply's podId or, when a pod was targeted, the target
    // ID. Its friendly name or ID is used, and if that is still blank the name becomes the target
    // type's string, a colon and the target ID.
    String podId = (String) launchInfo.get("podId");
    if (StringUtils.isBlank(podId) && VipaRequest.Target.POD.equals(targetType)) {
      podId = targetId;
    }
    String podName = null;
    Pod pod = getPodById(podId);
    if (pod != null) {
      podName = pod.getFriendlyNameOrId();
    }
    if (StringUtils.isBlank(podName)) {
      podName = (new StringBuilder()).append(targetType.toString()).append(":").append(
          targetId).toString();
    }
    Event event = null;
    if (SessionType.APPLICATION.equals(launchContext.getType())) {
      EventType eventType = null;
      // Within this class only reconnectApplicationSession sets a session ID, so such contexts log
      // a reconnect; desktops always log a launch.
      boolean reconnect = launchContext.getSessionId() != null;
      if (reconnect) {
        eventType = EventType.BROKER_LMV_REMOTE_POD_APPLICATION_RECONNECT;
      } else {
        eventType = EventType.BROKER_LMV_REMOTE_POD_APPLICATION_LAUNCH;
      }
      event = this.eventLogger2.createSessionEvent(eventType, broker
          .getPAEContext());
    } else {
      event = this.eventLogger2.createSessionEvent(EventType.BROKER_LMV_REMOTE_POD_DESKTOP_LAUNCH,
          broker.getPAEContext());
    }
    event.put(EventAttribute.PROP_POD_NAME, podName);
    event.put(EventAttribute.PROP_USER_NAME, getUserName());
    // The entitlement name is added only when the context has an entitlement, which reconnect
    // contexts do not.
    boolean hasEntitlement = launchContext.getEntitlement() != null;
    if (hasEntitlement) {
      event.put(EventAttribute.PROP_GE_NAME, launchContext.getEntitlement().getFriendlyName());
    }
    this.eventLogger2.send(event);

    return launchInfo;
  }

  /**
   * This getter and the ones below read from the broker's PAEContext and return null when there is
   * no context.
   */
  private String getGatewayType() {
    String gateWayType = null;
    PAEContext paec = broker.getPAEContext();
    if (paec != null) {
      gateWayType = paec.getGatewayType();
    }
    return gateWayType;
  }

  private String getGatewayLocation() {
    String gatewayLoc = null;
    PAEContext paec = broker.getPAEContext();
    if (paec != null) {
      gatewayLoc = paec.getGatewayLocation();
    }
    return gatewayLoc;
  }

  private String getSmartCardReader() {
    String smartReader = null;
    PAEContext paec = broker.getPAEContext();
    if (paec != null) {
      smartReader = paec.getSmartCardReader();
    }
    return smartReader;
  }

  private String getSmartCardDomain() {
    String domain = null;
    PAEContext paec = broker.getPAEContext();
    if (paec != null) {
      domain = paec.getDomain();
    }
    return domain;
  }

  private String getEncSmartCardPIN() {
    String encPin = null;
    PAEContext paec = broker.getPAEContext();
    if (paec != null) {
      encPin = paec.getEncSmartCardPIN();
    }
    return encPin;
  }

  private Set getUpns() {
    Set upns = null;
    PAEContext paec = broker.getPAEContext();
    if (paec != null) {
      upns = paec.getUpns();
    }
    return upns;
  }

  /**
   * Discover all available data about local or remote entitlements
   * 
   * @param entitlement entitlement to query or null for all entitlements
   * 
   * @return requested data
   */
  private GetUserInfoVipaReply.UserInfo getUserInfo2(final GlobalEntitlement entitlement,
      final GlobalEntitlement.Scope scope, final boolean includeGlobalSettings) {
    // Gathers user info in scope ANY, adding settings when asked, then sends all queued remote
    // requests in one VipaClient call; the reply merges local and remote results.
    VipaClient client = null;
    Pod currentPod = getCurrentPod();
    // Breadcrumbs follow the current pod's setting.
    GetUserInfoVipaReply reply = new GetUserInfoVipaReply(currentPod.isBreadcrumbsEnabled());
    final Breadcrumbs crumbs = reply.getCrumbs();
    if (crumbs.isEnabled()) {
      crumbs.add((new StringBuilder())
          .append("Initiated getUserInfo request for user ").append(getUserName()).append(
              ", ").append(
                  (entitlement != null ? ("entitlement " + entitlement.getFriendlyName() + "(ID:" +
                      entitlement.getId() + ")") :
                      "all entitlements") + ", from site: " + currentPod.getSiteId() + ", ")
              .append(
                  (new StringBuilder())
                      .append("pod: ").append(currentPod.getFriendlyName())
                      .append(", Scope: ").append(scope).toString()).toString());
    }
    try {
      // collectUserInfo fills the reply with this pod's data and queues requests for other sites
      // and pods; nothing is sent yet.
      collectUserInfo(entitlement, includeGlobalSettings, scope, reply);
      // With settings requested, this pod's stored settings for the entitlement and the user's
      // local global preferences are added to the reply as well.
      if (includeGlobalSettings) {
        if (entitlement != null) {
          List settings = findSession(entitlement.getId());
          reply.addUserSettings(entitlement.getId(), settings);
        }
        List globalSettings = getLocalUserGlobalPreferences();
        reply.setGlobalSettings(globalSettings);
      }
      // Remote requests exist only when some site or pod other than this one is in scope.
      if (reply.hasOutstandingRequests()) {
        client = new VipaClient();
        client.getUserInfo(reply);
      }
    } finally {
      // Crumbs are logged even when collection or sending throws.
      crumbs.log();
    }
    return reply.getUserInfo();
  }

  /**
   * Implement the collection of user information based on the entitlement requested and its scope.
   *
   * @param entitlement The entitlement for which information is being collected
   * @param includeSettings If user's personal settings are to be included
   * @param scope The scope of the search
   * @param reply The reply to add entries to
   *
   * @return The collected user information
   */
  public final GetUserInfoVipaReply.UserInfo collectUserInfo(final GlobalEntitlement entitlement,
      final boolean includeSettings, final GlobalEntitlement.Scope scope, final GetUserInfoVipaReply reply) {
    // Walks the scopes the same way as getConnection: ANY covers sites, SITE covers pods in the
    // current site, and LOCAL collects this pod's sessions and assignments. The current site and
    // pod are handled by recursion; other sites and pods get queued GetUserInfo requests with the
    // next narrower scope.
    if (logger.isDebugEnabled()) {
      if (entitlement != null) {
        logger.debug((new StringBuilder()).append("LMV: getUserInfo: Scope=").append(
            scope).append(", entitlement=").append(entitlement.getFriendlyName()).toString());
      } else {
        logger.debug((new StringBuilder()).append("LMV: getUserInfo: Scope=").append(
            scope).append(", all entitlements").toString());
      }
    }
    Pod currentPod = getCurrentPod();
    String siteId = currentPod.getSiteId();

    if (reply.getCrumbs().isEnabled()) {
      reply.getCrumbs().add(
          (new StringBuilder())
              .append("Looking for user info... Scope: ").append(scope)
              .append(", site: ").append(currentPod.getSiteId()).append(
                  ", pod: ").append(currentPod.getFriendlyName()).toString());
    }
    switch (scope) {
      case ANY:
        List homeSites = null;
        // Home sites matter only for entitlements marked isFromHome. An invalid home-site policy
        // returns what has been collected so far instead of failing.
        if (entitlement != null && entitlement.isFromHome()) {
          try {
            homeSites = readHomeSites(entitlement, getUserSID(), getUsersSIDs(),
                reply.getCrumbs());
          } catch (LinkedModeException.HomeSitePolicyException e) {
            return reply.getUserInfo();
          }
        }
        List sites = new ArrayList();
        // Visibility LOCAL or SITE limits collection to the first home site or, without one, the
        // current site. Any other visibility, or no entitlement, covers all sites in shuffled
        // order, without the home-sites-first ordering used for launches.
        if (entitlement != null &&
            (entitlement.getVisibility() == GlobalEntitlement.Scope.LOCAL || entitlement
                .getVisibility() == GlobalEntitlement.Scope.SITE)) {
          if (homeSites != null && !homeSites.isEmpty()) {
            sites.add(homeSites.get(0));
          } else {
            sites.add(siteId);
          }
        } else {
          sites = getAllSiteIds();
          Collections.shuffle(sites);
        }
        for (Iterator it = sites.iterator(); it.hasNext();) {
          String site = (String) it.next();
          if (site.equals(siteId)) {
            collectUserInfo(entitlement, includeSettings, GlobalEntitlement.Scope.SITE,
                reply);
            continue;
          }
          addUserInfoRequest(site, VipaRequest.Target.SITE, entitlement, includeSettings,
              GlobalEntitlement.Scope.SITE, reply);
        }
        break;
      case SITE:
        List podsInSite = new ArrayList();
        // With an entitlement, only its pods in this site are asked; without one, every pod of the
        // site is.
        if (entitlement != null) {
          for (Iterator it = entitlement.getPods().iterator(); it.hasNext();) {
            Pod pod = (Pod) it.next();
            if (pod.getSiteId().equals(siteId)) {
              podsInSite.add(pod);
            }
          }

        } else {
          podsInSite = topologyManager.getPodsForSite(siteId);
        }
        // LOCAL visibility collects nothing unless this pod is among the entitlement's pods, and
        // then collects only from this pod.
        if (entitlement != null && entitlement.getVisibility() == GlobalEntitlement.Scope.LOCAL) {
          if (!podsInSite.contains(currentPod)) {
            return reply.getUserInfo();
          }
          podsInSite.clear();
          podsInSite.add(currentPod);
        }
        for (Iterator it = podsInSite.iterator(); it.hasNext();) {
          Pod pod = (Pod) it.next();
          // This pod is collected directly with scope LOCAL; other pods in the site get queued
          // requests.
          if (currentPod.getId().equals(pod.getId())) {
            collectUserInfo(entitlement, includeSettings, GlobalEntitlement.Scope.LOCAL,
                reply);
            continue;
          }
          addUserInfoRequest(pod.getId(), VipaRequest.Target.POD, entitlement, includeSettings,
              GlobalEntitlement.Scope.LOCAL, reply);
        }

        break;
      case LOCAL:
        // LOCAL collects this pod's data for one entitlement or, when the entitlement is null, for
        // all of the user's entitlements.
        collectUserInfoForEntitlement(entitlement, includeSettings, reply);
        break;
      default:
        break;
    }
    return reply.getUserInfo();
  }

  /**
   * Collect the user information about a local entitlement.
   * 
   * @param entitlement Entitlement for which user data is being collected, or null for all
   * @param includeSettings boolean indicating if remote settings need to be included
   * @param reply Current reply to which the data needs to be added to
   * 
   * @return the current user info
   */
  private GetUserInfoVipaReply.UserInfo collectUserInfoForEntitlement(final GlobalEntitlement entitlement,
      final boolean includeSettings, final GetUserInfoVipaReply reply) {
    // Collects this pod's desktop and application sessions for the given entitlement, or for every
    // entitlement of the user when it is null, and records which entitlements have a local
    // assignment.
    List entitlementsOfInterest = new ArrayList();
    List globalEntitlements = new ArrayList();
    if (entitlement == null) {
      ArrayList userSids = new ArrayList();
      userSids.addAll(getUsersSIDs());
      globalEntitlements = this.entitlementManager.getGlobalEntitlementsForUser(userSids);
    } else {
      globalEntitlements.add(entitlement);
    }
    String podId = LinkedModeDataUtil.CommonConfigUtil.getLocalPodId();
    collectDesktopSessions(globalEntitlements,
        includeSettings,
        entitlementsOfInterest,
        reply);
    collectAppSessions(globalEntitlements, reply);
    // Each entitlement with a local assignment maps to a one-element list holding this pod's ID,
    // for example {ge1=[p1]}. launchOnAssignedPod and resetDesktop read these lists as the pods
    // reporting an assignment. All entries share the same list object.
    if (!entitlementsOfInterest.isEmpty()) {
      Map assignedPods = new HashMap();
      List pods = new ArrayList();
      pods.add(podId);
      for (Iterator it = entitlementsOfInterest.iterator(); it.hasNext();) {
        assignedPods.put((String) it.next(), pods);
      }
      reply.addAssignments(assignedPods);
    }
    return reply.getUserInfo();
  }

  /**
   * Collect information about existing desktop sessions and entitlement assignment for all entitled
   * desktops.
   * 
   * @param entitlements Interested entitlements
   * @param includeSettings Whether maintenance mode information is collected
   * @param assignedEntitlements Receives the IDs of entitlements with a local assignment
   * @param reply Current reply
   */
  private void collectDesktopSessions(final List entitlements,
      final boolean includeSettings, final List assignedEntitlements, final GetUserInfoVipaReply reply) {
    // For each desktop entitlement, every local pool adds the user's session there with pod, pool
    // and entitlement keys. When settings are requested, a per-pod maintenance flag for the
    // entitlement is added too. assignedEntitlements gains the ID of each dedicated entitlement
    // whose pools have machines assigned to the user, at most once.
    List sessions = new ArrayList();
    for (Iterator it = entitlements.iterator(); it.hasNext();) {
      GlobalEntitlement entitlement = (GlobalEntitlement) it.next();
      if (entitlement.getEntitlementType() == SessionType.DESKTOP) {
        // anyMotd says whether further pools still need their pool information checked, and
        // allMotd holds the running flag. The flag starts at isDedicated and is evaluated only
        // when settings are requested.
        boolean anyMotd = includeSettings;
        boolean allMotd = entitlement.isDedicated();
        for (Iterator itDesktop = entitlement.getLocalDesktops().iterator(); itDesktop.hasNext();) {
          String desktopPoolDn = (String) itDesktop.next();
          String serverGroupHash = getServerGroup(desktopPoolDn);
          boolean dedicatedDesktop = false;
          // Only the first pool with assigned machines marks the entitlement, since its ID is then
          // already in the list.
          if (entitlement.isDedicated()) {
            Set localServers = getAssignedDns(serverGroupHash);
            if (localServers != null && !localServers.isEmpty() &&
                !assignedEntitlements.contains(entitlement.getId())) {
              assignedEntitlements.add(entitlement.getId());
              dedicatedDesktop = true;
            }
          }
          if (anyMotd) {
            PoolInformation poolInfo = DesktopTracker.getInstance().getPoolInformation(
                serverGroupHash);
            if (poolInfo != null) {
              boolean thisMotd = hasAvailableMachines(poolInfo);
              // Floating entitlements put each evaluated pool's hasAvailableMachines result into
              // both variables, so a false result stops later pools from being checked: for pools
              // A=true, B=false, C, the flag ends false and C is skipped. A pool holding the
              // user's assignment decides alone and stops further checks. Other entitlements whose
              // flag is still true take each pool's result.
              if (entitlement.isFloating()) {
                allMotd = thisMotd;
                anyMotd = thisMotd;
              } else if (dedicatedDesktop) {
                allMotd = thisMotd;
                anyMotd = false;
              } else if (allMotd) {
                allMotd = thisMotd;
              }
            }
          }
          Map hashMap = new HashMap();
          // An empty map after populateSessionDetails means the pool has no session to report.
          populateSessionDetails(serverGroupHash, hashMap, false);
          if (hashMap.isEmpty()) {
            if (logger.isDebugEnabled()) {
              logger.debug((new StringBuilder())
                  .append("LMV: no session for ").append(serverGroupHash).toString());
            }
          } else {
            // The session age is derived from the start time in seconds and the message time
            // difference in milliseconds. startTime "1000" and messageTimeDiff "500" with the
            // clock at 1600000 ms give 1600000 − (1000000 − 500) = 600500 ms. Negative results are
            // clamped to 0, and unparsable values leave the key out.
            if (hashMap.containsKey("messageTimeDiff") && hashMap.containsKey("startTime")) {
              try {
                long timeDiff = Long.parseLong((String) hashMap.get("messageTimeDiff"));
                long startTime = Long.parseLong((String) hashMap.get("startTime")) * 1000;
                long totalDiff = System.currentTimeMillis() - (startTime - timeDiff);
                if (totalDiff < 0) {
                  totalDiff = 0;
                }
                hashMap.put("timeSinceSessionStarted", Long.toString(totalDiff));
              } catch (NumberFormatException e) {
                if (logger.isDebugEnabled()) {
                  logger.debug((new StringBuilder())
                      .append(
                          "LMV: Unable to calculate how long ago the session was started. timeDiff=")
                      .append(hashMap.get("messageTimeDiff")).append(", startTime=").append(
                          hashMap.get("startTime")).toString());
                }
              }
            }
            // podId, desktopId and entitlement let other pods route actions back here and let
            // getDesktopMaps match sessions to entitlements.
            hashMap.put("podId", LinkedModeDataUtil.CommonConfigUtil.getLocalPodId());
            hashMap.put("desktopId", desktopPoolDn);
            hashMap.put("entitlement", entitlement.getId());
            if (logger.isDebugEnabled()) {
              logger.debug((new StringBuilder())
                  .append("LMV: got session info for ")
                  .append(serverGroupHash).toString());
            }
            sessions.add(hashMap);
          }
        }

        // The flag is recorded for this pod under the entitlement ID; isInMaintenanceMode later
        // combines the flags from all pods.
        if (includeSettings) {
          reply.addMaintenanceMode(entitlement.getId(), LinkedModeDataUtil.CommonConfigUtil.
              getLocalPodId(), allMotd);
        }

      }
    }

    if (reply.getCrumbs().isEnabled()) {
      reply.getCrumbs().add(
          "Found " + sessions.size()
              + " local desktop sessions on pod "
              + LinkedModeDataUtil.CommonConfigUtil.getLocalPodId());
    }
    reply.addDesktopSessions(sessions);
  }

  /**
   * Groups the user's application entitlements by the server group of each local pool, so that one
   * query per server group finds its sessions. Every session is trimmed to four keys and tagged
   * with this pod's ID and the entitlement IDs mapped to its server group.
   */
  private void collectAppSessions(final List entitlements, final GetUserInfoVipaReply reply) {
    List appSessions = new ArrayList();
    Map serverToEntitlementList = new HashMap();
    Iterator it = entitlements.iterator();
    do {
      if (!it.hasNext()) {
        break;
      }
      GlobalEntitlement entitlement = (GlobalEntitlement) it.next();
      if (entitlement.getEntitlementType() == SessionType.APPLICATION) {
        Iterator itDesktop = entitlement.getLocalDesktops().iterator();
        while (itDesktop.hasNext()) {
          String desktopPoolDn = (String) itDesktop.next();
          String serverGroupHash = getServerGroup(desktopPoolDn);
          List entitlementList;
          // A server group shared by several entitlements collects all of their IDs: ge1 and ge2
          // both using group g give g → [ge1, ge2].
          if (serverToEntitlementList.containsKey(serverGroupHash)) {
            entitlementList = (List) serverToEntitlementList.get(serverGroupHash);
          } else {
            entitlementList = new ArrayList();
          }
          entitlementList.add(entitlement.getId());
          serverToEntitlementList.put(serverGroupHash, entitlementList);
        }
      }
    } while (true);
    String podId = LinkedModeDataUtil.CommonConfigUtil.getLocalPodId();
    for (Iterator it1 = serverToEntitlementList.keySet().iterator(); it1.hasNext();) {
      String key = (String) it1.next();
      Map sessionParams = new HashMap();
      // The query parameter carries the MD5 hex digest of the server group key, not the key
      // itself.
      sessionParams.put("serverGroupHash", DigestUtils.md5Hex(key));
      List poolSessions = getApplicationSessionMaps(key, sessionParams, false);
      if (poolSessions.isEmpty()) {
        if (logger.isDebugEnabled()) {
          logger.debug((new StringBuilder())
              .append("LMV: no sessions for ").append(key).toString());
        }
        continue;
      }
      if (logger.isDebugEnabled()) {
        logger.debug((new StringBuilder())
            .append("LMV: Found ").append(poolSessions.size()).append(
                " sessions in ").append(key).toString());
      }
      // retainAll on the key-set view removes every other entry from the session map itself, so
      // only sessionId, state, remotableAssets and serverGroupHash remain before the pod and
      // entitlement keys are added.
      List keysToKeep = Arrays.asList(new String[] {
          "sessionId", "state", "remotableAssets", "serverGroupHash" });
      for (Iterator it2 = poolSessions.iterator(); it2.hasNext();) {
        Map session = (Map) it2.next();
        Set sessionKeys = session.keySet();
        sessionKeys.retainAll(keysToKeep);
        session.put("podId", podId);
        // The same entitlement list object is shared by every session of this server group.
        session.put("entitlementIdList", serverToEntitlementList.get(key));
      }
      appSessions.addAll(poolSessions);
    }

    if (reply.getCrumbs().isEnabled()) {
      reply.getCrumbs().add(
          "Found " + appSessions.size()
              + " local application sessions on pod " + podId);
    }
    reply.addAppSessions(appSessions);
  }

  /**
   * Add a new "get user info" action to the interested reply.
   * 
   * @param targetId Target id
   * @param targetType Request target type
   * @param entitlement Entitlement being requested
   * @param includeSettings Whether user settings are to be included
   * @param scope Request scope
   * @param reply Reply the request is added to
   */
  private void addUserInfoRequest(final String targetId, final VipaRequest.Target targetType,
      final GlobalEntitlement entitlement, final boolean includeSettings,
      final GlobalEntitlement.Scope scope, final VipaReply reply) {
    // Queues a GetUserInfo request for one site or pod, carrying this user's SID; callers send all
    // queued requests later through VipaClient. A null entitlement sends no entitlement ID.
    reply.addRequest(new GetUserInfoVipaRequest(entitlement != null ? entitlement.getId() : null,
        scope,
        getUserSID(), includeSettings, reply.getCrumbs().isEnabled(), targetType, targetId));
  }

  public String getBrokeringEndpointId() {
    return this.brokeringEndpointId;
  }

  public void setBrokeringEndpointId(final String brokeringEndpointId) {
    this.brokeringEndpointId = brokeringEndpointId;
  }

  /**
   * This setter and the next three write through to the broker's PAEContext and do nothing when
   * there is no context.
   */
  public void setAuthenticatorCertSsoActive(final boolean authenticatorCertSsoActive) {
    PAEContext paec = broker.getPAEContext();
    if (paec != null) {
      paec.setAuthenticatorCertSsoActive(authenticatorCertSsoActive);
    }
  }

  public void setPasswordAvailable(final boolean passwordAvailable) {
    PAEContext paec = broker.getPAEContext();
    if (paec != null) {
      paec.setPasswordAvailable(passwordAvailable);
    }
  }

  public void setGatewayType(final String gatewayType) {
    PAEContext paec = broker.getPAEContext();
    if (paec != null) {
      paec.setGatewayType(gatewayType);
    }
  }

  public void setGatewayLocation(final String gatewayLocation) {
    PAEContext paec = broker.getPAEContext();
    if (paec != null) {
      paec.setGatewayLocation(gatewayLocation);
    }
  }

  /**
   * Reads the gateway ID from the tunnel manager stored in the existing HTTP session. No session
   * is created, and a missing session or tunnel manager gives null.
   */
  public String getSecurityGatewayId() {
    HttpSession session = request.getSession(false);
    if (session == null) {
      logger.warn("LMV: Unable to obtain user session from request");
      return null;
    }
    String gatewayId = null;
    TunnelManager2 tunnel = (TunnelManager2) session.getAttribute("net.calvero.TunnelManager");
    if (tunnel != null) {
      gatewayId = tunnel.getGatewayId();
    }
    return gatewayId;
  }

  /**
   * Queries sessions across the requested scope and merges remote replies, then makes sure every
   * known pod appears in the result: with details a pod maps to a session list, otherwise to a
   * count. Pods p1, p2 and p3 with counts {p1=2} give {p1=2, p2=0, p3=0}.
   */
  public final Map querySessions2(final GlobalEntitlement.Scope scope, final String entitlementId,
      final String userSid, final String podId, final String brokeringPodId,
      final String sessionId, final boolean includeDetails) {
    Map rtn = null;
    Pod currentPod = getCurrentPod();
    QuerySessionsVipaReply reply = new QuerySessionsVipaReply(currentPod.isBreadcrumbsEnabled());
    final Breadcrumbs crumbs = reply.getCrumbs();
    try {
      Map sessions = querySessionsInScope(scope, entitlementId, userSid, podId, brokeringPodId,
          null, includeDetails, reply);
      if (includeDetails) {
        reply.addSessions(sessions);
      } else {
        reply.addSessionCounts(sessions);
      }
      // Requests queued for other sites and pods go out in one VipaClient call, which adds their
      // results to the same reply.
      if (reply.hasOutstandingRequests()) {
        VipaClient client = new VipaClient();
        client.querySessions(reply);
      }
    } finally {
      // Crumbs are logged before the result is padded, even when the query throws.
      crumbs.log();
    }
    rtn = (includeDetails ? reply.getSessions() : reply.getSessionCounts());
    List allPods = topologyManager.getAllPods();
    for (Iterator it = allPods.iterator(); it.hasNext();) {
      Pod pod = (Pod) it.next();
      if (!rtn.containsKey(pod.getId())) {
        if (includeDetails) {
          rtn.put(pod.getId(), new ArrayList());
        } else {
          rtn.put(pod.getId(), Integer.valueOf(0));
        }
      }
    }

    return rtn;
  }

  /**
   * Resolves the scope recursively. ANY narrows by pod ID, then by the entitlement's pods, then by
   * site; SITE covers the pods of this site; LOCAL returns this pod's matching sessions keyed by
   * its ID. Remote targets get queued requests and contribute nothing to the returned map, which
   * holds only local results.
   */
  public final Map querySessionsInScope(final GlobalEntitlement.Scope scope, final String queryEntitlementId,
      final String queryUserSid, final String queryPodId, final String queryBrokeringPodId,
      final String querySessionId, final boolean includeDetails, final QuerySessionsVipaReply reply) {
    String entitlementId = queryEntitlementId;
    String userSid = queryUserSid;
    String podId = queryPodId;
    String brokeringPodId = queryBrokeringPodId;
    String sessionId = querySessionId;
    if (logger.isDebugEnabled()) {
      logger.debug((new StringBuilder())
          .append("LMV: querySessions: Scope=").append(scope).append(
              ", queryEntitlementId=").append(entitlementId).append(
                  ", queryUserSid=").append(userSid).append(", queryPodId=").append(queryPodId).
          append(", queryBrokeringPodId=").append(queryBrokeringPodId).append(
              ", querySessionId=").append(querySessionId).append(", includeDetails=").append(
                  includeDetails).toString());
    }
    Map rtn = new HashMap();
    Pod currentPod = getCurrentPod();
    String siteId = currentPod.getSiteId();
    if (reply.getCrumbs().isEnabled()) {
      reply.getCrumbs()
          .add(
              (new StringBuilder())
                  .append("Querying for sessions... Scope=").append(scope).append(
                      ", queryEntitlementId=").append(entitlementId).append(
                          ", queryUserSid=").append(userSid).append(", queryPodId=").append(podId).
              append(", queryBrokeringPodId=").append(brokeringPodId)
                  .append(", querySessionId=").append(sessionId)
                  .append(", includeDetails=").append(
                      includeDetails).toString());
    }
    switch (scope) {
      case ANY:
        // A pod filter takes precedence: this pod answers at once with LOCAL scope, and any other
        // pod gets a single request.
        if (StringUtils.isNotBlank(podId)) {
          if (podId.equalsIgnoreCase(currentPod.getId())) {
            // the queried pod is this pod, repeat the query locally
            return querySessionsInScope(GlobalEntitlement.Scope.LOCAL, queryEntitlementId, queryUserSid,
                queryPodId, queryBrokeringPodId, querySessionId, includeDetails, reply);
          } else {
            addQuerySessionsRequest(
                podId, VipaRequest.Target.POD, GlobalEntitlement.Scope.LOCAL,
                entitlementId, userSid, podId, brokeringPodId, sessionId, includeDetails,
                reply);
          }
        } else if (StringUtils.isNotBlank(entitlementId)) {
          // Otherwise an entitlement filter limits the query to the entitlement's pods; an unknown
          // entitlement, or one with no pods, returns the empty map.
          GlobalEntitlement entitlement = getCachedEntitlement(entitlementId);
          if (entitlement != null) {
            List pods = entitlement.getPods();
            if (pods.isEmpty()) {
              logger.info((new StringBuilder())
                  .append("Global entitlement ").append(entitlementId).append(
                      " doesn't contain any Pod assignments. No sessions found.").toString());
              if (reply.getCrumbs().isEnabled()) {
                reply.getCrumbs()
                    .add(
                        (new StringBuilder())
                            .append("Global entitlement ").append(entitlementId).append(
                                " doesn't contain any Pod assignments. No sessions found.").
                        toString());
              }
              return rtn;
            }
            for (Iterator it = pods.iterator(); it.hasNext();) {
              Pod pod = (Pod) it.next();
              if (currentPod.getId().equalsIgnoreCase(pod.getId())) {
                rtn.putAll(querySessionsInScope(
                    GlobalEntitlement.Scope.LOCAL, entitlementId, userSid, podId,
                    brokeringPodId, sessionId, includeDetails, reply));
                continue;
              }
              addQuerySessionsRequest(
                  pod.getId(), VipaRequest.Target.POD, GlobalEntitlement.Scope.LOCAL,
                  entitlementId, userSid, podId, brokeringPodId, sessionId, includeDetails,
                  reply);
            }

          } else {
            logger.info((new StringBuilder())
                .append("Unrecognized Global entitlement ID: ").append(entitlementId).toString());
            if (reply.getCrumbs().isEnabled()) {
              reply.getCrumbs().add(
                  (new StringBuilder()).append("Unrecognized Global entitlement ID: ").append(
                      entitlementId).append(". No sessions found.").toString());
            }
            return rtn;
          }
        } else {
          // With neither filter, every site is queried in shuffled order, this site through SITE
          // recursion.
          List sites = getAllSiteIds();
          Collections.shuffle(sites);
          for (Iterator it = sites.iterator(); it.hasNext();) {
            String site = (String) it.next();
            if (site.equals(siteId)) {
              Map sitePods = new HashMap();
              rtn.putAll(querySessionsInScope(
                  GlobalEntitlement.Scope.SITE, entitlementId, userSid, podId, brokeringPodId,
                  sessionId, includeDetails, reply));
            } else {
              addQuerySessionsRequest(
                  site, VipaRequest.Target.SITE, GlobalEntitlement.Scope.SITE,
                  entitlementId, userSid, podId, brokeringPodId, sessionId, includeDetails,
                  reply);
            }
          }

        }
        break;
      case SITE:
        // Every pod of this site is covered regardless of entitlement; filtering happens on each
        // pod in getLocalSessions.
        List pods = topologyManager.getPodsForSite(siteId);
        for (Iterator it = pods.iterator(); it.hasNext();) {
          Pod pod = (Pod) it.next();
          if (currentPod.getId().equals(pod.getId())) {
            rtn.putAll(querySessionsInScope(
                GlobalEntitlement.Scope.LOCAL, entitlementId, userSid, podId,
                brokeringPodId, sessionId, includeDetails, reply));
            continue;
          }
          addQuerySessionsRequest(
              pod.getId(), VipaRequest.Target.POD, GlobalEntitlement.Scope.LOCAL,
              entitlementId, userSid, podId, brokeringPodId, sessionId, includeDetails,
              reply);
        }

        break;
      case LOCAL:
        // With details the pod maps to the session list; otherwise it maps to the number of
        // matching sessions.
        List sessions = getLocalSessions(entitlementId, userSid, podId, brokeringPodId, sessionId,
            includeDetails, reply);
        if (includeDetails) {
          rtn.put(currentPod.getId(), sessions);
        } else {
          rtn.put(currentPod.getId(), Integer.valueOf(sessions.size()));
        }
        return rtn;
      default:
        break;
    }
    return rtn;
  }

  /**
   * Queues the query with this user's SID as the requester, alongside the filters; whoever owns
   * the reply sends it.
   */
  private void addQuerySessionsRequest(final String targetId, final VipaRequest.Target targetType,
      final GlobalEntitlement.Scope scope, final String entitlementId, final String userSid,
      final String podId, final String brokeringPodId, final String sessionId,
      final boolean includeDetails, final QuerySessionsVipaReply reply) {
    reply.addRequest(new QuerySessionsVipaRequest(
        scope, getUserSID(), entitlementId, userSid, podId, brokeringPodId,
        sessionId, includeDetails, reply.getCrumbs().isEnabled(), targetType, targetId));
  }

  /**
   * Filters the desktop tracker's sessions on this pod by session ID, user SID, brokering pod and
   * entitlement; each filter applies only when given. With details, each match is trimmed to the
   * wanted fields and labelled with pod, site, brokering pod, entitlement and pool names.
   */
  private List getLocalSessions(final String filterEntitlementId, final String filterUserSid,
      final String filterPodId, final String brokeringPodId, final String filterSessionId,
      final boolean includeDetails, final QuerySessionsVipaReply reply) {
    List sessions = new ArrayList();
    Pod currentPod = getCurrentPod();
    Site currentSite = getCurrentSite();
    // A pod filter naming another pod returns no sessions.
    if (StringUtils.isNotBlank(filterPodId)) {
      if (!filterPodId.equalsIgnoreCase(currentPod.getId())) {
        if (reply.getCrumbs().isEnabled() || logger.isDebugEnabled()) {
          StringBuilder msg = new StringBuilder();
          msg.append("LMV: No sessions found on pod ").append(currentPod.getId());
          msg.append(". Queried local pod ID ");
          msg.append(filterPodId);
          msg.append(" doesn't match this pod ID.");
          if (reply.getCrumbs().isEnabled()) {
            reply.getCrumbs().add(msg.toString());
          }
          if (logger.isDebugEnabled()) {
            logger.debug(msg);
          }
        }
        return sessions;
      }
    }

    // An empty tracker list returns at once, before any entitlement or pool lookups.
    List localSessions = this.desktopTracker.getCurrentSessionsList();
    if (localSessions.isEmpty()) {
      return sessions;
    }
    // Maps from normalised server-group DN to entitlement ID are built separately for application
    // and desktop entitlements, since the session type decides which map is used.
    Map desktopPoolDnToEntitlementId = new HashMap();
    Map appPoolDnToEntitlementId = new HashMap();
    List entitlements = this.entitlementManager.getGlobalEntitlements();
    for (Iterator it = entitlements.iterator(); it.hasNext();) {
      GlobalEntitlement entitlement = (GlobalEntitlement) it.next();
      for (Iterator dpIt = entitlement.getLocalDesktops().iterator(); dpIt.hasNext();) {
        String desktopPoolDn = (String) dpIt.next();
        String localPoolDn = getServerGroup(desktopPoolDn);
        if (localPoolDn != null) {
          if (entitlement instanceof GlobalApplicationEntitlement) {
            appPoolDnToEntitlementId.put(Util.normaliseDN(localPoolDn), entitlement.getId());
          } else {
            desktopPoolDnToEntitlementId.put(Util.normaliseDN(localPoolDn), entitlement.getId());
          }
        }
      }
    }
    List brokeringEndpointIds = new ArrayList();
    // A brokering-pod filter becomes the list of that pod's endpoint IDs; an unknown pod returns
    // no sessions.
    if (StringUtils.isNotBlank(brokeringPodId)) {
      Pod brokeringPod = getPodById(brokeringPodId);
      if (brokeringPod == null) {
        return sessions;
      }
      List podEndpoints = brokeringPod.getEndpoints();
      for (Iterator peIt = podEndpoints.iterator(); peIt.hasNext();) {
        PodEndpoint podEndpoint = (PodEndpoint) peIt.next();
        brokeringEndpointIds.add(podEndpoint.getId());
      }
    }
    Map desktopNameMap = new HashMap();
    Map rdsApplicationMap = new HashMap();
    // Fills display-name maps for desktop pools and RDS application pools, keyed by normalised
    // server DN.
    copyLaunchParameters(desktopNameMap, rdsApplicationMap);
    for (Iterator it = localSessions.iterator(); it.hasNext();) {
      Map session = (Map) it.next();
      if (StringUtils.isNotBlank(filterSessionId)) {
        // Session ID and user SID filters compare, ignoring case, against the tracker's
        // SCASESSIONID and USERSID fields.
        if (!filterSessionId.equalsIgnoreCase((String) session.get("SCASESSIONID"))) {
          continue;
        }
      }
      if (StringUtils.isNotBlank(filterUserSid)) {
        if (!filterUserSid.equalsIgnoreCase((String) session.get("USERSID"))) {
          continue;
        }
      }
      if (StringUtils.isNotBlank(brokeringPodId)) {
        if (!brokeringEndpointIds.contains(session.get("BROKERINGENDPOINTID"))) {
          continue;
        }
      }
      SessionType sessionType = SessionType.stringToSessionType((String) session
          .get("SESSIONTYPE"));
      // An entitlement filter drops sessions that have no pool DN, whose pool maps to no
      // entitlement, or whose pool maps to a different one.
      if (StringUtils.isNotBlank(filterEntitlementId)) {
        String poolDn = (String) session.get("SERVERPOOLDN");
        if (poolDn == null) {
          continue;
        }
        String sessionEntitlementId = null;
        if (SessionType.APPLICATION == sessionType) {
          sessionEntitlementId = (String) appPoolDnToEntitlementId.get(poolDn);
        } else {
          sessionEntitlementId = (String) desktopPoolDnToEntitlementId.get(poolDn);
        }
        if (sessionEntitlementId == null) {
          continue;
        }
        if (!sessionEntitlementId.equalsIgnoreCase(filterEntitlementId)) {
          continue;
        }
      }
      // A copy is made so that trimming fields never alters the tracker's own session maps.
      Map sessionInfo = new HashMap(session);
      if (includeDetails) {
        Set sessionFields = sessionInfo.keySet();
        // Fields outside QuerySessionsVipaRequest.wantedFields are dropped before the labels below
        // are added, so the labels always survive.
        sessionFields.retainAll(QuerySessionsVipaRequest.wantedFields);
        sessionInfo.put("PODID", currentPod.getId());
        sessionInfo.put("PODNAME", currentPod.getFriendlyName());
        String brokeringEndpointId = (String) sessionInfo.get("BROKERINGENDPOINTID");
        if (brokeringEndpointId != null) {
          // The endpoint ID is turned into the brokering pod's ID and name when that pod is known;
          // the raw endpoint key is then dropped.
          String sessionBrokeringPodId = PodEndpoint.getPodIdFromEndpointId(brokeringEndpointId);
          Pod sessionBrokeringPod = getPodById(sessionBrokeringPodId);
          if (sessionBrokeringPod != null) {
            sessionInfo.put("BROKERINGPODID", sessionBrokeringPod.getId());
            sessionInfo.put("BROKERINGPODNAME", sessionBrokeringPod.getFriendlyName());
          }
          sessionInfo.remove("BROKERINGENDPOINTID");
        }
        if (currentSite != null) {
          sessionInfo.put("SITEID", currentSite.getId());
          sessionInfo.put("SITENAME", currentSite.getDisplayName());
        }

        String serverDn = (String) session.get("SERVERPOOLDN");
        if (serverDn != null) {
          String sessionEntitlementId = null;
          if (sessionType == SessionType.APPLICATION) {
            sessionEntitlementId = (String) appPoolDnToEntitlementId.get(serverDn);
          } else {
            sessionEntitlementId = (String) desktopPoolDnToEntitlementId.get(serverDn);
          }
          if (sessionEntitlementId != null) {
            sessionInfo.put("ENTITLEMENTID", sessionEntitlementId);
            GlobalEntitlement entitlement = getCachedEntitlement(sessionEntitlementId);
            if (entitlement != null) {
              sessionInfo.put("ENTITLEMENTNAME", entitlement.getFriendlyName());
            }
          }
          // APPLICATIONNAME comes from the pool display names read in copyLaunchParameters.
          String entitlementName = null;
          if (SessionType.DESKTOP == sessionType) {
            entitlementName = (String) desktopNameMap.get(serverDn);
          } else {
            entitlementName = (String) rdsApplicationMap.get(serverDn);
          }
          if (entitlementName != null) {
            sessionInfo.put("APPLICATIONNAME", entitlementName);
          }
          // DESKTOPNAME and POOLTYPE come from the tracker's information for the pool, when it
          // exists.
          PoolInformation poolInfo = DesktopTracker.getInstance().getPoolInformation(serverDn);
          if (poolInfo != null) {
            sessionInfo.put("DESKTOPNAME", poolInfo.getDisplayName());
            sessionInfo.put("POOLTYPE", poolInfo.getPoolType().toString());
          }
        }
        // SESSIONTYPE is rewritten with the parsed type's string form.
        sessionInfo.put("SESSIONTYPE", sessionType.toString());
      }
      sessions.add(sessionInfo);
    }

    if (reply.getCrumbs().isEnabled()) {
      reply.getCrumbs().add(
          "Found " + sessions.size()
              + " matching sessions from a total of " + localSessions.size()
              + " sessions on pod " + currentPod.getId());
    }
    return sessions;
  }

  /**
   * Reads all pools of this pod and records, per normalised pae-Servers DN, the pool's display
   * name, or the name part of the DN when none is set. RDS application pools go into the second
   * map and desktop pools into the first; other pools are ignored, and the first pool seen for a
   * DN wins. A read failure leaves both maps as they were.
   */
  private void copyLaunchParameters(final Map desktopPoolDisplayName, final Map rdsAppPoolDisplayName) {
    try {
      String attributeList[] = {
          "pae-Servers", "pae-DisplayName", "objectClass" };
      String desktopObjectClass = "pae-DesktopApplication";
      String rdsObjectClass = "pae-RDSApplication";
      Map poolInfos = broker.readPoolAttributes(attributeList);
      if (poolInfos != null) {
        Collection poolInfosValues = poolInfos.values();
        for (Iterator it = poolInfosValues.iterator(); it.hasNext();) {
          Attributes attrs = (Attributes) it.next();
          List classes = Util.processMultiStringAttrNonNull(attrs, "objectClass", "objectClass",
              true);
          String serversDn = Util.parseStringAttr(attrs, "pae-Servers", null);
          if (serversDn != null) {
            Map poolDisplayName = null;
            if (classes.contains(rdsObjectClass)) {
              poolDisplayName = rdsAppPoolDisplayName;
            } else if (classes.contains(desktopObjectClass)) {
              poolDisplayName = desktopPoolDisplayName;
            } else {
              continue;
            }
            serversDn = Util.normaliseDN(serversDn);
            if (!poolDisplayName.containsKey(serversDn)) {
              String poolDisplayNameStr = Util.parseStringAttr(attrs, "pae-DisplayName",
                  null);
              if (poolDisplayNameStr == null) {
                poolDisplayNameStr = Util.nameFromDn(serversDn);
              }
              poolDisplayName.put(serversDn, poolDisplayNameStr);
            }
          }
        }

      }
    } catch (NamingException e) {
      logger.debug("LMV: Unable to read local desktops: ", e);
    }
  }

  /**
   * Turns an invalid home-site policy into HomeSitePolicyException, which collectUserInfo catches
   * and getConnection lets propagate.
   */
  @SneakyThrows
  private List readHomeSites(final GlobalEntitlement entitlement, final String userSid,
      final Set userGroupSids, final Breadcrumbs crumbs) {
    List homeSites = null;
    try {
      homeSites = this.homeSiteManager.readHomeSites(entitlement, userSid, userGroupSids, crumbs);
    } catch (HomeSiteManager.InvalidHomePolicyException e) {
      throw new LinkedModeException.HomeSitePolicyException();
    }
    return homeSites;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void killSession2(final String sessionId, final boolean forceLogoff) {
    // IDs with a "::" pod suffix, as built in getDesktopMaps and getRdsApplicationSessionMaps, are
    // killed on that pod; plain IDs go to the base class.
    int index = sessionId.lastIndexOf("::");
    if (index != -1) {
      String podId = sessionId.substring(index + 2);
      killSessionOnPod(sessionId.substring(0, index), forceLogoff, podId);
    } else {
      super.killSession2(sessionId, forceLogoff);
    }
  }

  /*
   * Kills a session on the given pod.
   */
  @SneakyThrows
  public final boolean killSessionOnPod(final String sessionId, final boolean forceLogoff,
      String podId) {
    // Validates the request and confirms the session exists on the pod by fetching that pod's
    // session list, then kills it locally through the base class or remotely through VipaClient.
    if (StringUtils.isBlank(sessionId)) {
      logger.debug("LMV: Invalid kill session parameters");
      throw new Exception("Missing session ID");
    }
    if (podId == null) {
      String msg = (new StringBuilder())
          .append("LMV: Kill session request failed." +
              " Unable to locate pod for session: ")
          .append(sessionId).toString();
      logger.debug(msg);
      throw new NoSuchSessionException();
    }
    Pod ownerPod = getPodById(podId);
    if (ownerPod == null) {
      logger.debug((new StringBuilder())
          .append("LMV: Kill session request failed. Unknown pod ID: ").append(podId).toString());
      throw new NoSuchSessionException();
    }
    // The lookup fetches that pod's user info for all of the user's entitlements, so only sessions
    // found in this user's info can be killed.
    Map session = getDesktopPolicyInfo(sessionId, podId);
    if (session == null) {
      if (logger.isDebugEnabled()) {
        logger.debug((new StringBuilder())
            .append("LMV: Unable to locate session to kill. Session: ").append(sessionId)
            .toString());
      }
      throw new NoSuchSessionException();
    }
    // A blank pod ID falls back to the pod recorded on the found session.
    if (StringUtils.isBlank(podId)) {
      podId = (String) session.get("podId");
    }

    Pod currentPod = getCurrentPod();
    KillSessionVipaReply reply = new KillSessionVipaReply(currentPod.isBreadcrumbsEnabled());
    try {
      if (currentPod.getId().equalsIgnoreCase(podId)) {
        super.killSession2(sessionId, forceLogoff);
        if (reply.getCrumbs().isEnabled()) {
          reply.getCrumbs().add("Found session on local pod " + currentPod.getId()
              + ", issued kill session request");
        }
        return true;
      }
      if (reply.getCrumbs().isEnabled()) {
        reply.getCrumbs().add("killSession: Sending remote kill session request to pod "
            + podId);
      }
      VipaClient client = new VipaClient();
      return client.killSession(sessionId, forceLogoff, podId, getUserSID(), reply);
    } catch (Exception e) {
      if (reply.getCrumbs().isEnabled()) {
        reply.getCrumbs().add((new StringBuilder())
            .append("Couldn't find session on pod ").append(podId).toString());
      }
      throw e;
    } finally {
      // Crumbs are logged after either outcome.
      reply.getCrumbs().log();
    }
  }

  /*
   * Kills a session on the local pod.
   */
  public final boolean getTrackerState(final String sessionId, final boolean abandonSession) {
    // Kills a session on this pod through the base class, passing abandonSession as the
    // force-logoff flag; it returns true whenever the base call returns.
    super.killSession2(sessionId, abandonSession);

    return true;
  }

  /**
   * Disconnect session by session id on the requested pod id.
   *
   * @param sessionId - session id to disconnect.
   * @param podId - pod id where the session resides.
   * @param sessionDisconnectReason - session disconnect reason.
   *
   * @return - success
   */
  @SneakyThrows
  public final boolean disconnectSessionBySessionId2(final String sessionId, final String podId,
      RemoteSession.SessionDisconnectReason sessionDisconnectReason) {
    // Same pattern as killSessionOnPod: both IDs are required, and the pod must be known and the
    // session found on it before a local or remote disconnect.
    if (StringUtils.isBlank(sessionId) || StringUtils.isBlank(podId)) {
      logger.debug((new StringBuilder())
          .append("LMV: Invalid disconnectSessionBySessionId parameters. sessionId = [").append(sessionId)
            .append("], podId = [")
            .append(podId).append("]").toString());
      throw new Exception("Invalid disconnectSessionBySessionId parameters");
    }
    Pod ownerPod = getPodById(podId);
    if (ownerPod == null) {
      logger.debug((new StringBuilder())
          .append("LMV: disconnectSessionBySessionId request failed. Unknown pod ID: ").append(podId).toString());
      throw new NoSuchSessionException();
    }

    Map session = getDesktopPolicyInfo(sessionId, podId);
    if (session == null) {
      if (logger.isDebugEnabled()) {
        logger.debug((new StringBuilder())
            .append("LMV: disconnectSessionBySessionId : Unable to locate session to disconnect. Session: ")
            .append(sessionId).toString());
      }
      throw new NoSuchSessionException();
    }

    Pod currentPod = getCurrentPod();
    DisconnectSessionVipaReply reply = new DisconnectSessionVipaReply(currentPod.isBreadcrumbsEnabled());
    try {
      if (currentPod.getId().equalsIgnoreCase(podId)) {
        disconnectLocalSession(sessionId, sessionDisconnectReason);
        if (reply.getCrumbs().isEnabled()) {
          reply.getCrumbs().add((new StringBuilder())
              .append("Found session on local pod ").append(currentPod.getId())
              .append(", issued disconnectSessionBySessionId request")
              .toString());
        }

        return true;
      }
      if (reply.getCrumbs().isEnabled()) {
        reply.getCrumbs().add((new StringBuilder())
            .append("disconnectSessionBySessionId: Sending remote disconnect session request to pod ")
              .append(podId).toString());
      }
      VipaClient client = new VipaClient();
      return client.disconnectSessionBySessionId(sessionId, podId, getUserSID(), sessionDisconnectReason,
          reply);
    } catch (Exception e) {
      if (reply.getCrumbs().isEnabled()) {
        reply.getCrumbs().add((new StringBuilder())
            .append("disconnectSessionBySessionId: Couldn't find session on pod ")
            .append(podId).toString());
      }
      throw e;
    } finally {
      reply.getCrumbs().log();
    }
  }

  /*
   * Disconnects a session on the local pod.
   */
  public final boolean disconnectLocalSession(final String sessionId,
      RemoteSession.SessionDisconnectReason sessionDisconnectReason) {
    // The session object comes from getUserSession and is given the disconnect reason unchanged;
    // true is returned whenever no exception occurs.
    RemoteSession session = getUserSession(sessionId);

    session.disconnectSession(sessionDisconnectReason);

    return true;
  }

  /**
   * DNs ending with the global entitlements container, compared ignoring case, are global resets;
   * every other DN resets a local pool through the base class. Floating entitlements reset the
   * user's session, and others reset the assigned desktop on its pod.
   */
  @Override
  @SneakyThrows
  public final void resetDesktop(final String desktopPoolDn) {
    if (!desktopPoolDn.toLowerCase().endsWith(
        "OU=Entitlements,DC=vdiglobal,DC=vmware,DC=int".toLowerCase())) {
      super.resetDesktop(desktopPoolDn);
    } else {
      // The DN may be a MultipleSessionId string, so its sessionId part is what gets resolved.
      MultipleSessionId multipleSession = new MultipleSessionId(desktopPoolDn);
      GlobalEntitlement entitlement = this.entitlementManager
          .getGlobalEntitlementByDn(multipleSession.sessionId);
      if (entitlement == null) {
        if (logger.isDebugEnabled()) {
          logger.debug((new StringBuilder())
              .append("LMV: Invalid Global Entitlement DN used for desktop reset: ")
              .append(desktopPoolDn).toString());
        }
        throw new NotEntitledException();
      }
      if (entitlement.isFloating()) {
        resetDesktopSession(entitlement, desktopPoolDn);
      } else {
        Pod currentPod = getCurrentPod();
        ResetSessionVipaReply reply = new ResetSessionVipaReply(currentPod.isBreadcrumbsEnabled());
        try {
          String userSid = getUserSID();
          GlobalMapping.GlobalDesktopAssignment assignedPod = this.entitlementManager
              .getAssignedPod(entitlement, userSid);
          String podId = null;
          // A stored assignment decides the pod. Without one, the user info is searched: a single
          // reporting pod is saved as the new assignment, while two or more fail with
          // MultipleAssignmentsException.
          if (assignedPod != null) {
            podId = assignedPod.getPodId();
          } else {
            logger.debug("LMV: No pod assignment for the user, looking for desktop assignments across federation");
            GetUserInfoVipaReply.UserInfo userInfo = getUserInfo2(
                entitlement, GlobalEntitlement.Scope.ANY, false);
            List podIds = (List) userInfo.assignments.get(entitlement.getId());
            if (podIds != null && !podIds.isEmpty()) {
              if (podIds.size() > 1) {
                String msg = (new StringBuilder()).append(
                    "Desktop reset failed: ")
                    .append(
                        "Multiple assigned desktops found for entitlement ")
                    .append(entitlement.getFriendlyName()).toString();
                logger.warn((new StringBuilder()).append("LMV: ").append(msg).toString());
                if (reply.getCrumbs().isEnabled()) {
                  reply.getCrumbs().add(msg);
                }
                throw new LinkedModeException.MultipleAssignmentsException();
              }
              podId = (String) podIds.get(0);
              Pod pod = getPodById(podId);
              if (pod != null) {
                assignedPod = new GlobalMapping.GlobalDesktopAssignment(null, userSid,
                    pod.getDn());
                this.entitlementManager.setAssignedPod(entitlement, assignedPod);
              }
            }
          }
          // No pod found means there is no assigned desktop to reset.
          if (podId == null) {
            if (logger.isDebugEnabled()) {
              logger.debug((new StringBuilder())
                  .append("LMV: No assignments found for entitlement ").append(
                      entitlement.getFriendlyName()).append(
                          ". Unable to reset desktop").toString());
            }

            if (reply.getCrumbs().isEnabled()) {
              reply.getCrumbs().add((new StringBuilder()).
                  append("No assignments found for entitlement ").
                  append(entitlement.getFriendlyName()).
                  append(". Unable to reset desktop").
                  toString());
            }

            throw new Exception("No assignments for desktop");
          }
          if (reply.getCrumbs().isEnabled()) {
            reply.getCrumbs().add((new StringBuilder()).
                append("Found a desktop assignment on pod ").
                append(podId).append(", issuing desktop reset command").
                toString());
          }

          String currentPodId = currentPod.getId();
          // On this pod the local assigned desktop is reset; another pod gets a reset request
          // carrying the entitlement ID and user SID but no session ID.
          if (podId.equalsIgnoreCase(currentPodId)) {
            resetLocalDesktopFor(entitlement);
          } else {
            VipaClient client = new VipaClient();
            client.resetSession(null, podId, entitlement.getId(), userSid, reply);
          }
        } finally {
          reply.getCrumbs().log();
        }
      }
    }
  }

  /**
   * Gathers user info across sites and resets the first desktop session whose entitlement ID
   * matches, ignoring case; when none is found, NoSuchSessionException is thrown.
   */
  private void resetDesktopSession(final GlobalEntitlement entitlement, final String desktopPoolDn) {
    GetUserInfoVipaReply.UserInfo userInfo = getUserInfo2(entitlement, GlobalEntitlement.Scope.ANY,
        false);
    List desktopSessions = userInfo.desktopSessions;
    Map existingDesktopSession = null;
    for (Iterator it = desktopSessions.iterator(); it.hasNext();) {
      Map session = (Map) it.next();
      String sessionEntitlementId = (String) session.get("entitlement");
      if (sessionEntitlementId != null && sessionEntitlementId.equalsIgnoreCase(entitlement.getId())) {
        existingDesktopSession = session;
        break;
      }
    }

    if (existingDesktopSession != null) {
      String podId = (String) existingDesktopSession.get("podId");
      getDesktopPolicy((String) existingDesktopSession.get("sessionId"), podId);
    } else {
      if (logger.isDebugEnabled()) {
        logger.debug((new StringBuilder())
            .append("LMV: Unable to find session for desktop: ").append(desktopPoolDn).toString());
      }
      throw new NoSuchSessionException();
    }
  }

  /**
   * Resets a session on the given pod.
   *
   * @param sessionId the session identifier
   * @param podId the pod identifier to determine whether the request is local or not
   *
   * @return true if the session was reset
   */
  @SneakyThrows
  public final boolean getDesktopPolicy(final String sessionId, final String podId) {
    // Resets one session on a named pod after a fresh lookup on that pod confirms the session
    // exists and its recorded pod matches. Locally the desktop is rebooted; remotely a VIPA reset
    // is sent.
    if (StringUtils.isBlank(sessionId) || StringUtils.isBlank(podId)) {
      logger.debug("LMV: Invalid reset session parameters");
      throw new Exception("Invalid session parameters");
    }
    Pod ownerPod = getPodById(podId);
    if (ownerPod == null) {
      logger.debug((new StringBuilder())
          .append("LMV: Reset session request failed. Unknown pod ID: ").append(podId).toString());
      throw new NoSuchSessionException();
    }
    Pod currentPod = getCurrentPod();
    ResetSessionVipaReply reply = new ResetSessionVipaReply(currentPod.isBreadcrumbsEnabled());
    try {
      Map sessionInfo = getDesktopPolicyInfo(sessionId, podId);
      if (sessionInfo == null) {
        if (reply.getCrumbs().isEnabled()) {
          reply.getCrumbs().add((new StringBuilder())
              .append("Couldn't find session ").append(sessionId).toString());
        }
        throw new NoSuchSessionException();
      }
      String ownerPodId = (String) sessionInfo.get("podId");
      // A session reported with a different pod than the one requested is treated as not found.
      if (!podId.equalsIgnoreCase(ownerPodId)) {
        if (reply.getCrumbs().isEnabled()) {
          reply.getCrumbs().add((new StringBuilder())
              .append("Session is on pod ").append(ownerPodId)
              .append(", not pod ").append(podId).append(" as specified").
              toString());
        }

        throw new NoSuchSessionException();
      }
      String currentPodId = currentPod.getId();
      if (currentPodId.equalsIgnoreCase(podId)) {
        getClientSupportedProtos(sessionId);
        if (reply.getCrumbs().isEnabled()) {
          reply.getCrumbs().add("Found session on local pod " + currentPod.getId()
              + ", issued reset session request");
        }
        return true;
      }
      if (reply.getCrumbs().isEnabled()) {
        reply.getCrumbs().add("resetSession: Sending remote reset session request to pod "
            + podId);
      }
      VipaClient client = new VipaClient();
      return client.resetSession(sessionId, podId, null, getUserSID(), reply);
    } catch (Exception e) {
      if (reply.getCrumbs().isEnabled()) {
        reply.getCrumbs().add((new StringBuilder())
            .append("Couldn't reset session on pod ").append(podId).toString());
      }
      throw e;
    } finally {
      reply.getCrumbs().log();
    }
  }

  /**
   * Reboots the session only when getUserSession returns a DesktopSession; other session types are
   * left alone, and the result is true either way.
   */
  public final boolean getClientSupportedProtos(final String sessionId) {
    RemoteSession session = getUserSession(sessionId);
    if (session instanceof DesktopSession) {
      ((DesktopSession) session).rebootSession();
    }
    return true;
  }

  /**
   * Finds the first of the entitlement's local pools whose server group has machines assigned to
   * the user and resets it through the base class; with none, InvalidDesktopException is thrown.
   */
  @SneakyThrows
  public final boolean resetLocalDesktopFor(final GlobalEntitlement entitlement) {
    String localPoolDn = null;
    List localDesktops = entitlement.getLocalDesktops();
    for (Iterator it = localDesktops.iterator(); it.hasNext();) {
      String localDesktopDn = (String) it.next();
      String localServerGroup = getServerGroup(localDesktopDn);
      Set localServers = getAssignedDns(localServerGroup);
      if (localServers != null && !localServers.isEmpty()) {
        localPoolDn = localDesktopDn;
        break;
      }
    }

    if (localPoolDn == null) {
      throw new InvalidDesktopException();
    }
    super.resetDesktop(localPoolDn);
    return true;
  }

  /**
   * Every argument is required. Like the other session actions, it confirms the session on its pod
   * first, then sends the message locally or through VipaClient; locally the icon type's name is
   * passed, remotely the type itself.
   */
  @SneakyThrows
  public final boolean sendMessage2(final String sessionId, final String podId,
      final String message, final ILinkedModeUtils.IconType iconName) {
    if (StringUtils.isBlank(sessionId) || StringUtils.isBlank(podId) ||
        StringUtils.isBlank(message) || iconName == null) {
      logger.debug("LMV: Invalid send message parameters");
      throw new Exception("Invalid parameters");
    }
    Pod ownerPod = getPodById(podId);
    if (ownerPod == null) {
      logger.debug((new StringBuilder())
          .append("LMV: Send message request failed. Unknown pod ID: ").append(podId).toString());
      throw new NoSuchSessionException();
    }
    Map session = getDesktopPolicyInfo(sessionId, podId);
    if (session == null) {
      if (logger.isDebugEnabled()) {
        logger.debug((new StringBuilder())
            .append("LMV: Unable to locate session to send message to. Session: ").append(sessionId)
            .toString());
      }
      throw new NoSuchSessionException();
    }
    Pod currentPod = getCurrentPod();
    SendMessageVipaReply reply = new SendMessageVipaReply(currentPod.isBreadcrumbsEnabled());
    try {
      if (currentPod.getId().equalsIgnoreCase(podId)) {
        sendLocalMessage(sessionId, message, iconName.getName());
        if (reply.getCrumbs().isEnabled()) {
          reply.getCrumbs().add(
              (new StringBuilder())
                  .append("Found session on local pod ").append(currentPod.getId())
                  .append(", issued send message request").toString());
        }
        return true;

      }
      if (reply.getCrumbs().isEnabled()) {
        reply.getCrumbs().add(
            "sendMessage: Sending remote send message request to pod " + podId);
      }
      VipaClient client = new VipaClient();
      return client.sendMessage(sessionId, podId, getUserSID(), message, iconName, reply);
    } catch (Exception e) {
      reply.getCrumbs()
          .add((new StringBuilder())
              .append("Couldn't send message to session on pod ").append(podId).toString());
      throw e;
    } finally {
      reply.getCrumbs().log();
    }
  }

  /**
   * Sends through the session object from getUserSession and returns true once the call completes.
   */
  public final boolean sendLocalMessage(final String sessionId, final String message, final String iconName) {
    RemoteSession session = getUserSession(sessionId);
    session.sendMessage(message, iconName);
    return true;
  }

  /**
   * Look up a session on the given pod.
   * 
   * @param sessionId - session identifier
   * @param podId - pod identifier in which the session lives.
   * 
   * @return the session information, or null if not found
   */
  private Map getDesktopPolicyInfo(final String sessionId, final String podId) {
    // A fresh reply is used for each lookup so results from earlier calls cannot mix in; its
    // crumbs are logged when done.
    Pod currentPod = getCurrentPod();
    GetUserInfoVipaReply reply = new GetUserInfoVipaReply(currentPod.isBreadcrumbsEnabled());
    try {
      return findSessionInReply(sessionId, podId, reply);
    } finally {
      reply.getCrumbs().log();
    }
  }

  /**
   * Find a session on the given pod.
   * 
   * @param sessionId - session identifier
   * @param podId - pod identifier in which the session lives.
   * @param reply the "get user info reply" to be populated with data
   * 
   * @return the session information, or null if not found
   */
  public final Map findSessionInReply(final String sessionId, final String podId,
      final GetUserInfoVipaReply reply) {
    reply.getCrumbs();
    // This pod is searched directly across all of the user's entitlements; another pod is asked
    // with a single LOCAL request that is sent right away.
    if (podId.equalsIgnoreCase(LinkedModeDataUtil.CommonConfigUtil.getLocalPodId())) {
      collectUserInfoForEntitlement(null, false, reply);
    } else {
      addUserInfoRequest(podId, VipaRequest.Target.POD, null, false,
          GlobalEntitlement.Scope.LOCAL, reply);
      VipaClient client = new VipaClient();
      client.getUserInfo(reply);
    }
    List desktopSessions = reply.getUserInfo().desktopSessions;
    // Application sessions are appended to the reply's desktop session list itself, so the search
    // covers both kinds; the first match, ignoring case, is returned.
    desktopSessions.addAll(reply.getUserInfo().appSessions);
    Iterator it = desktopSessions.iterator();
    do {
      if (!it.hasNext()) {
        break;
      }
      Map session = (Map) it.next();
      String currentId = (String) session.get("sessionId");
      if (currentId != null && currentId.equalsIgnoreCase(sessionId)) {
        return session;
      }
    } while (true);
    return null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @SneakyThrows
  public final void setDesktopPreferences(final String desktopPoolId, final List props) {
    // A blank ID is ignored. The ID is resolved as in launchDesktop: non-global IDs go to the base
    // class, while global ones require the user to be entitled and then push the settings out to
    // the entitlement's pods.
    if (StringUtils.isBlank(desktopPoolId)) {
      return;
    }
    MultipleSessionId multipleSession = new MultipleSessionId(desktopPoolId);
    GlobalEntitlement entitlement = this.entitlementManager
        .getGlobalEntitlementByDn(multipleSession.sessionId);
    if (entitlement == null) {
      super.setDesktopPreferences(desktopPoolId, props);
    } else {
      List userSidsList = new ArrayList();
      userSidsList.addAll(getUsersSIDs());
      if (!entitlement.isUserEntitled(userSidsList)) {
        if (logger.isDebugEnabled()) {
          logger.debug((new StringBuilder())
              .append("LMV: setUserDesktopPreferences: User not entitled to desktop ")
              .append(multipleSession.sessionId).toString());
        }
        throw new NotEntitledException();
      }
      pushUserSettings(entitlement, props);
    }
  }

  /**
   * {@inheritDoc}
   * <p>
   * We also push the user's settings out to VIPA servers which can store them for later retrieval.
   * </p>
   */
  @Override
  public void setUserGlobalPreferences(final List props) {
    // Stores locally through the base class first, then pushes the same settings to the pods of
    // the user's entitlements.
    super.setUserGlobalPreferences(props);
    pushUserSettings((GlobalEntitlement) null, props);
  }

  /**
   * Retrieve the list of user preferences.
   * 
   * @return List user preferences
   */
  @Override
  public List getUserGlobalPreferences() {
    // Local preferences win when present; only an empty or missing local list triggers a query
    // across sites. The returned settings are converted to name/value pairs and passed to
    // nvpsChanged with a null key. A null settings list gives null.
    List localPrefs = super.getUserGlobalPreferences();
    if (localPrefs != null && !localPrefs.isEmpty()) {
      logger.debug("LMV: Found global preferences locally");
      return localPrefs;
    }
    List toReturn = new LinkedList();
    GetUserInfoVipaReply.UserInfo userInfo = getUserInfo2(null,
        GlobalEntitlement.Scope.ANY,
        true);
    List globalSettings = userInfo.globalSettings;
    if (globalSettings == null) {
      logger.debug("LMV: No user global preferences found.");
      return null;
    }
    for (Iterator it = globalSettings.iterator(); it.hasNext();) {
      SetUserSettingsVipaRequest.Setting keyValue = (SetUserSettingsVipaRequest.Setting) it
          .next();
      toReturn.add(new NameValuePair(keyValue.name, keyValue.value));
    }

    nvpsChanged((String) null, toReturn);
    return toReturn;
  }

  /**
   * Pushes at scope ANY: pushUserSettingsForScope stores on this pod and queues requests for other
   * targets, which go out here in one VipaClient call. A null entitlement pushes global settings.
   */
  private void pushUserSettings(final GlobalEntitlement entitlement, final List props) {
    Pod currentPod = getCurrentPod();
    SetUserSettingsVipaReply reply = new SetUserSettingsVipaReply(currentPod.isBreadcrumbsEnabled());
    final Breadcrumbs crumbs = reply.getCrumbs();
    try {
      if (crumbs.isEnabled()) {
        if (entitlement == null) {
          crumbs.add(
              (new StringBuilder())
                  .append("Pushing global user settings from site: ")
                  .append(currentPod.getSiteId()).append(", pod: ").append(
                      currentPod.getFriendlyName()).toString());
        } else {
          crumbs.add(
              (new StringBuilder())
                  .append("Pushing user settings for entitlement ")
                  .append(entitlement.getFriendlyName()).append("(ID:").append(
                      entitlement.getId()).append(") from site: ").append(currentPod.getSiteId()).
              append(", pod: ").append(currentPod.getFriendlyName()).append(
                  ", Scope: ").append(entitlement.getPlacement()).toString());
        }
      }
      pushUserSettingsForScope(entitlement, props, GlobalEntitlement.Scope.ANY, reply);
      if (reply.hasOutstandingRequests()) {
        VipaClient client = new VipaClient();
        client.setUserSettings(reply);
      }
    } finally {
      crumbs.log();
    }
  }

  /**
   * Implements the setting of the remote settings based on the entitlement and it's scope.
   *
   * @param entitlement The entitlement the settings are to be pushed into.
   * @param props The list of settings
   * @param scope The scope of the search for the entitlement.
   * @param reply An object on which the progress of the request is reported.
   */
  public final void pushUserSettingsForScope(final GlobalEntitlement entitlement, final List props,
      final GlobalEntitlement.Scope scope, final SetUserSettingsVipaReply reply) {
    // For a dedicated entitlement with a stored assignment, only the assigned pod's site and the
    // pod itself are targeted. Otherwise the targets are the pods of the entitlement, or of all
    // the user's entitlements when it is null. ANY narrows to sites, SITE to pods in this site,
    // and LOCAL stores here.
    if (logger.isDebugEnabled()) {
      if (entitlement != null) {
        logger.debug((new StringBuilder())
            .append("LMV: setUserSettings: Setting entitlement settings. Scope=").append(scope)
            .append(", entitlement=").append(entitlement.getFriendlyName()).toString());
      } else {
        logger.debug((new StringBuilder())
            .append("LMV: setUserSettings: Setting global entitlements. Scope=").append(scope)
            .append(", for all user's entitlements").toString());
      }
    }
    Pod currentPod = getCurrentPod();
    String siteId = currentPod.getSiteId();

    if (reply.getCrumbs().isEnabled()) {
      reply.getCrumbs().add(
          (new StringBuilder())
              .append("Setting user settings... Scope: ").append(scope)
              .append(", site: ").append(currentPod.getSiteId()).append(
                  ", pod: ").append(currentPod.getFriendlyName()).toString());
    }
    Pod assignedPod = null;
    List targetEntitlements = new ArrayList();
    if (entitlement == null) {
      ArrayList userSids = new ArrayList();
      userSids.addAll(getUsersSIDs());
      targetEntitlements = this.entitlementManager.getGlobalEntitlementsForUser(userSids);
    } else {
      targetEntitlements.add(entitlement);
      if (entitlement.isDedicated()) {
        GlobalMapping.GlobalDesktopAssignment gda = this.entitlementManager.getAssignedPod(entitlement,
            getUserSID());
        if (gda != null) {
          assignedPod = getPodById(gda.getPodId());
        }
      }
    }
    switch (scope) {
      case ANY:
        // Each site appears once even when several entitlements or pods share it: pods p1 and p2
        // in s1 and p3 in s2 give [s1, s2].
        List<String> sites = new ArrayList<String>();
        if (assignedPod != null) {
          sites.add(assignedPod.getSiteId());
        } else {
          for (Iterator it = targetEntitlements.iterator(); it.hasNext();) {
            GlobalEntitlement entitlement1 = (GlobalEntitlement) it.next();
            for (Iterator podIt = entitlement1.getPods().iterator(); podIt.hasNext();) {
              Pod pod = (Pod) podIt.next();
              if (!sites.contains(pod.getSiteId())) {
                sites.add(pod.getSiteId());
              }
            }
          }

        }
        for (Iterator it = sites.iterator(); it.hasNext();) {
          String site = (String) it.next();
          if (site.equals(siteId)) {
            pushUserSettingsForScope(entitlement, props, GlobalEntitlement.Scope.SITE, reply);
            continue;
          }
          addUserSettingsRequest(site, VipaRequest.Target.SITE, entitlement, props,
              GlobalEntitlement.Scope.SITE, reply);
        }

        break;
      case SITE:
        Set<Pod> allPods = new HashSet<Pod>();
        List allSitePods = new ArrayList();
        if (assignedPod != null) {
          if (assignedPod != null) {
            allSitePods.add(assignedPod);
          }
        } else {
          for (Iterator it = targetEntitlements.iterator(); it.hasNext();) {
            GlobalEntitlement entitlement1 = (GlobalEntitlement) it.next();
            allSitePods.addAll(entitlement1.getPods());
          }

        }
        // Only pods in this site are kept; this pod is then handled by recursion with LOCAL scope,
        // and other pods get requests.
        for (Iterator it = allSitePods.iterator(); it.hasNext();) {
          Pod pod = (Pod) it.next();
          if (pod.getSiteId().equals(siteId)) {
            allPods.add(pod);
          }
        }

        String currentPodId = LinkedModeDataUtil.CommonConfigUtil.getLocalPodId();
        for (Iterator it = allPods.iterator(); it.hasNext();) {
          Pod currentPod1 = (Pod) it.next();
          if (currentPodId.equals(currentPod1.getId())) {
            pushUserSettingsForScope(entitlement, props, GlobalEntitlement.Scope.LOCAL, reply);
            continue;
          }
          addUserSettingsRequest(
              currentPod1.getId(), VipaRequest.Target.POD, entitlement, props,
              GlobalEntitlement.Scope.LOCAL, reply);
        }

        break;
      case LOCAL:
        if (entitlement != null) {
          // Entitlement settings are written only when nvpsChanged reports a change for the
          // entitlement ID; they are stored as attributes keyed by the entitlement ID.
          if (nvpsChanged(entitlement.getId(), props)) {
            if (reply.getCrumbs().isEnabled()) {
              reply.getCrumbs().add(
                  (new StringBuilder()).append("Storing user settings for entitlement ").
                  append(entitlement.getFriendlyName()).toString());
            }
            BasicAttributes attrs = toAttributes(props);
            this.broker.storeAttributes(entitlement.getId(), "pae-GlobalEntitlementId",
                attrs, "pae-GlobalEntitlementSettings2");

          } // else the settings have not changed since the last push
        } else {
          if (reply.getCrumbs().isEnabled()) {
            reply.getCrumbs().add("Storing global settings");
          }
          // Global settings on this pod are stored through the base class.
          super.setUserGlobalPreferences(props);
        }

        break;
      default:
        break;
    }
  }

  /**
   * Adds a request to store the user settings on the given target to the reply.
   */
  private void addUserSettingsRequest(final String targetId, final VipaRequest.Target targetType,
      final GlobalEntitlement entitlement, final List props,
      final GlobalEntitlement.Scope scope, final VipaReply reply) {
    // Converts the name/value pairs to Setting objects and queues a request for the target; a null
    // entitlement sends no entitlement ID.
    List settings = new ArrayList();
    for (Iterator it = props.iterator(); it.hasNext();) {
      NameValuePair keyValue = (NameValuePair) it.next();
      settings.add(new SetUserSettingsVipaRequest.Setting(keyValue.getName(), keyValue
          .getValue()));
    }

    String targetEntitlementId = entitlement != null ? entitlement.getId() : null;
    reply.addRequest(new SetUserSettingsVipaRequest(targetEntitlementId, settings,
        getUserSID(), reply.getCrumbs().isEnabled(), scope, targetType, targetId));
  }

  /**
   * Read the user's settings for a global entitlement from LDAP.
   * 
   * @param currentEntitlementDn ID of the global entitlement
   * 
   * @return List containing all the settings for entitlement in LDAP or null
   */
  public final List findSession(final String currentEntitlementDn) {
    // Reads this user's stored settings for an entitlement from the directory and returns them as
    // Setting objects. The parameter is an entitlement ID, resolved through the cache. Missing
    // data gives null, and any failure, including an unknown ID, is logged and also gives null.
    GlobalEntitlement entitlement = getCachedEntitlement(currentEntitlementDn);
    try {
      Attributes attrs = null;
      String idAsList[] = {
          "pae-NameValuePair", "pae-GlobalEntitlementID" };
      attrs = this.broker.readAttributes(entitlement.getId(), "pae-GlobalEntitlementID",
          "pae-GlobalEntitlementSettings2", idAsList);
      if (attrs == null) {
        return null;
      }
      List nvpsAsList = fromAttributes(attrs);
      List toReturn = new ArrayList();
      for (Iterator it = nvpsAsList.iterator(); it.hasNext();) {
        NameValuePair keyValue = (NameValuePair) it.next();
        toReturn.add(new SetUserSettingsVipaRequest.Setting(keyValue.getName(), keyValue.getValue()));
      }
      return toReturn;
    } catch (Exception e) {
      logger.error((new StringBuilder())
          .append("LMV: Unable to read intersection data from LDAP for GE ")
          .append(currentEntitlementDn).toString());
      return null;
    }
  }

  /**
   * Converts the base class's global preferences to Setting objects for the user info reply; null
   * preferences or any failure give null.
   */
  public List getLocalUserGlobalPreferences() {
    try {
      List toReturn = null;
      List userGlobalPreferences = super.getUserGlobalPreferences();
      if (userGlobalPreferences == null) {
        return null;
      }
      toReturn = new ArrayList();
      for (Iterator it = userGlobalPreferences.iterator(); it.hasNext();) {
        NameValuePair keyValue = (NameValuePair) it.next();
        toReturn.add(new SetUserSettingsVipaRequest.Setting(keyValue.getName(), keyValue
            .getValue()));
      }

      return toReturn;
    } catch (Exception e) {
      logger.error("LMV: Unable to get user's global settings");
      if (logger.isDebugEnabled()) {
        logger.debug("LMV: Unable to get user's global settings:", e);
      }
    }
    return null;
  }

  /**
   * Every caller relies on this throwing LdapAccessException, never returning null, when the
   * configured local pod cannot be read.
   */
  Pod getCurrentPod() {
    Pod currentPod = getPodById(LinkedModeDataUtil.CommonConfigUtil.getLocalPodId());
    if (currentPod == null) {
      logger.error("LMV: Unable to read current pod from LDAP");
      throw new LdapAccessException("Unable to determine current pod");
    }
    return currentPod;
  }

  /**
   * Each pod is looked up once per handler; later calls with the same ID return the cached Pod.
   */
  private Pod getPodById(final String podId) {
    if (this.podCache.containsKey(podId)) {
      return (Pod) this.podCache.get(podId);
    }
    Pod pod = this.topologyManager.getPod(podId);
    if (pod != null) {
      this.podCache.put(podId, pod);
    }
    return pod;
  }

  /**
   * The site is looked up on each call by the current pod's site DN; a missing site throws
   * LdapAccessException.
   */
  Site getCurrentSite() {
    Pod currentPod = getCurrentPod();
    Site currentSite = this.topologyManager.getSiteByDn(currentPod.getSiteDN());
    if (currentSite == null) {
      logger.error("LMV: Unable to read current site from LDAP");
      throw new LdapAccessException("Unable to determine current site");
    }
    return currentSite;
  }

  /**
   * Returns the cached entitlement, or loads and caches it; null results are not cached.
   */
  private GlobalEntitlement getCachedEntitlement(final String entitlementId) {
    if (this.entitlementCache.containsKey(entitlementId)) {
      return (GlobalEntitlement) this.entitlementCache.get(entitlementId);
    }
    GlobalEntitlement entitlement = this.entitlementManager.getGlobalEntitlement(
        entitlementId);
    if (entitlement != null) {
      this.entitlementCache.put(entitlementId, entitlement);
    }
    return entitlement;
  }

  /**
   * Callers receive the cached list itself, not a copy.
   */
  List getAllSiteIds() {
    if (this.allSiteIdsCache != null) {
      return this.allSiteIdsCache;
    }
    this.allSiteIdsCache = this.topologyManager.getAllSiteIds();
    return this.allSiteIdsCache;
  }

  /**
   * While lmvLogging is true, only a debug line is written and the base class's failure logging is
   * skipped. After launchLocalDesktop has found an assigned desktop, the base class logs as usual.
   */
  @Override
  final void logLaunchFailureEvent(EventType eventType, final DesktopsHandler.LaunchId launchId,
      final String firstMachine, final String fullMachine, final Exception reason,
      final Map capabilities) {
    if (!this.lmvLogging) {
      super.logLaunchFailureEvent(eventType, launchId, firstMachine, fullMachine, reason, capabilities);
      return;
    }
    if (logger.isDebugEnabled()) {
      logger.debug((new StringBuilder())
          .append("LMV: Unsuccessful launch of ")
          .append(launchId.getDn())
          .append(" for user ")
          .append(this.broker.getUserName())
          .append(": ")
          .append(reason.getMessage()).toString());
    }
  }

  /**
   * Same switch as logLaunchFailureEvent, for failures that list candidate machines.
   */
  @Override
  final void logLaunchFailureWithMachines(final EventType eventType, final DesktopsHandler.LaunchId launchId,
      final Set machines, final Exception reason, final boolean log, final Map capabilities) {
    if (!this.lmvLogging) {
      super.logLaunchFailureWithMachines(eventType, launchId, machines, reason, log, capabilities);
      return;
    }
    if (logger.isDebugEnabled()) {
      logger.debug((new StringBuilder())
          .append("LMV: Unsuccessful launch of ")
          .append(launchId.getDn())
          .append(" for user ")
          .append(this.broker.getUserName())
          .append(": ")
          .append(reason.getMessage()).toString());
    }
  }

}
