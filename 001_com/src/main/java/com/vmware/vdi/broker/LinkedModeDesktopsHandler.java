package com.vmware.vdi.broker;

import com.vmware.vdi.broker.events.loggers.SessionEventLogger;
import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.broker.filters.LicenseConfiguration;
import com.vmware.vdi.broker.xml.XmlRequestProcessor;
import com.vmware.vdi.commonobjects.Icon;
import com.vmware.vdi.commonobjects.RemoteApplication;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.PoolType;
import com.vmware.vdi.linkedmode.HomeSiteManager;
import com.vmware.vdi.linkedmode.LinkedModeAuthenticationContext;
import com.vmware.vdi.linkedmode.LinkedModeLaunchContext;
import com.vmware.vdi.linkedmode.data.GlobalApplicationEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalDesktopEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlementManager;
import com.vmware.vdi.linkedmode.data.GlobalIconUtil;
import com.vmware.vdi.linkedmode.data.GlobalMapping;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.linkedmode.ldap.LdapUtil;
import com.vmware.vdi.linkedmode.vipa.messages.GetUserInfoVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.SetUserSettingsVipaRequest;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ob.broker.Localization;
import com.vmware.vdi.sessionclientapi.SessionType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;
import javax.servlet.http.HttpServletRequest;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.Messages;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DurationFormatUtils;

/**
 * Adds global (linked mode) desktop and application entitlements, and their sessions across pods,
 * to the lists built by DesktopsHandler. Per-request results are cached in fields, so one instance
 * should serve one request.
 */
public class LinkedModeDesktopsHandler extends DesktopsHandler {
  private static final Logger logger = Logger
      .getLogger(LinkedModeDesktopsHandler.class);

  private final SessionEventLogger sessionEventLogger;
  private boolean assignmentReset = false;

  private String brokeringEndpointId = null;

  private boolean initialized = false;

  private GetUserInfoVipaReply.UserInfo   userInfo;
  private List                            pendingSessions  = null;
  private List                            applicationMaps2 = null;
  private List                            pendingSessions2 = null;
  private LinkedModeAuthenticationContext authContext;
  private LinkedModeLaunchContext         launchContext;

  private final DesktopTracker desktopTracker;
  private final GlobalEntitlementManager entitlementManager;
  private final TopologyManager topologyManager;
  private final LinkedModeAuthUtils authUtils;
  private final HomeSiteManager homeSiteManager;

  private boolean enabled = true;

  public LinkedModeDesktopsHandler(final HttpServletRequest httpServletRequest) {
    this(httpServletRequest, DesktopTracker.getInstance(),
        new GlobalEntitlementManager(), new TopologyManager(),
        new LinkedModeAuthUtils());
  }

  private LinkedModeDesktopsHandler(
      final HttpServletRequest httpServletRequest,
      final DesktopTracker desktopTracker,
      final GlobalEntitlementManager entitlementManager,
      final TopologyManager topologyManager,
      final LinkedModeAuthUtils authUtils) {
    super(httpServletRequest);
    this.sessionEventLogger = new SessionEventLogger();
    this.desktopTracker = desktopTracker;
    this.entitlementManager = entitlementManager;
    this.topologyManager = topologyManager;
    this.authUtils = authUtils;
    // The auth helper and the home site manager work on the same entitlement and topology managers
    // as this handler.
    this.authUtils.setGlobalEntitlementManager(this.entitlementManager);
    this.authUtils.setTopologyManager(this.topologyManager);
    this.homeSiteManager = new HomeSiteManager(this.topologyManager);
  }

  @Override
  public boolean isLMVBrokeringSession() {
    // The brokering-session flag is kept in the field named initialized.
    return initialized;
  }

  public void setLMVBrokeringSession(final boolean b) {
    initialized = b;
  }

  public LinkedModeLaunchContext getLaunchContext() {
    return launchContext;
  }

  public void setLaunchContext(final LinkedModeLaunchContext launchContext) {
    this.launchContext = launchContext;
  }

  @Override
  public String getBrokerUrl() {
    // A non-blank broker URL from the launch context overrides the default one.
    return (launchContext != null && StringUtils.isNotBlank(launchContext
        .getBrokerUrl())) ? launchContext.getBrokerUrl() : super.getBrokerUrl();
  }

  @Override
  public final void customizeLaunchMap (final Map launchMap) {
    if (launchContext != null) {
      final GlobalEntitlement entitlement;
      if ((entitlement = launchContext.getEntitlement()) != null) {
        // The entitlement stores whether HTML access is enabled, and the launch map stores the
        // inverse.
        launchMap.put("htmlAccessDisabled", !entitlement.isHtmlAccessEnabled());
        // The collaboration flag is only added for desktop entitlements.
        if (entitlement instanceof GlobalDesktopEntitlement) {
          final GlobalDesktopEntitlement desktopEntitlement = (GlobalDesktopEntitlement)entitlement;
          launchMap.put("collaborationEnabled", desktopEntitlement.isCollaborationEnabled());
        }
      } else {
        // With no entitlement the launch map is left unchanged.
        logger.error("launchContext.entitlement is null for GE launch.");
      }
    }
  }

  @Override
  public final List getDesktopMaps(final boolean mustFindMatch) {
    final List desktopMaps = new ArrayList();

    // Maps from the superclass come first and are returned even when the desktop feature is not
    // licensed.
    desktopMaps.addAll(super.getDesktopMaps(mustFindMatch));

    // Exit early if no desktop feature support
    if (!LicenseConfiguration.getLicenseConfiguration().getLicenseData()
        .getDesktopFeatureEnabled()) {
      return desktopMaps;
    }

    // Avoid duplication of session pod data on multiple calls for a request
    if (this.pendingSessions != null) {
      desktopMaps.addAll(this.pendingSessions);
      return desktopMaps;
    } else {
      this.pendingSessions = new ArrayList();
    }

    final List userSids = new ArrayList();
    userSids.addAll(this.getUsersSIDs());

    final List globalEntitlementList = this.entitlementManager
        .getGlobalEntitlementsForUser(userSids);

    if (logger.isTraceEnabled()) {
      logger.trace("LMV: getDesktopMaps: userSids=" + userSids.toString());
      logger.trace("LMV: getDesktopMaps: Entitlements found="
          + globalEntitlementList.size());
    }

    if (globalEntitlementList.size() == 0) {
      return desktopMaps;
    }

    // Load user info
    this.loadLaunchMaps();

    for (final GlobalEntitlement globalEntitlement : (List<GlobalEntitlement>)globalEntitlementList) {
      if (globalEntitlement.getEntitlementType() != SessionType.DESKTOP) {
        continue;
      }

      // skip entitlement, if its restricted by client group policy.
      if (this.matchesClientGroups(globalEntitlement, false)) {
        if (logger.isDebugEnabled()) {
          logger.debug("Client policy restrictions applied. Following Global Entitlement has been restricted : "
              + globalEntitlement.getFriendlyName());
        }
        continue;
      }

      final GlobalDesktopEntitlement desktopEntitlement = (GlobalDesktopEntitlement)globalEntitlement;

      if (logger.isTraceEnabled()) {
        logger.trace("LMV: getDesktopMaps: Adding entitlement "
            + desktopEntitlement.getFriendlyName());
      }

      if (!this.authUtils.isEntitlementBrokerable(desktopEntitlement,
          this.getUserSID(), this.getUsersSIDs())) {
        if (logger.isDebugEnabled()) {
          logger.debug("LMV: Ignoring GE: "
              + desktopEntitlement.getFriendlyName());
        }
        continue;
      }

      final Map desktopMap = this.getProtocolSettings(globalEntitlement);

      final List sessionIdListForEntitlement = new ArrayList();
      for (final Iterator iterator1 = this.userInfo.desktopSessions.iterator(); iterator1
          .hasNext();) {
        final Map desktopSession = (Map)iterator1.next();
        final String entitlementId = (String)desktopSession
            .get("entitlement");

        // IDs are compared ignoring case. A session with no entitlement ID matches nothing.
        if (desktopEntitlement.getId().equalsIgnoreCase(entitlementId)) {
          sessionIdListForEntitlement.add(desktopSession);
        }
      }

      final List nvpsList = new LinkedList();

      final Map userSettings = this.userInfo.userSettings;
      if (userSettings != null && userSettings.containsKey(desktopEntitlement.getId())) {
        final List settings = (List)userSettings.get(desktopEntitlement.getId());
        if (settings != null) {
          for (final SetUserSettingsVipaRequest.Setting setting : (List<SetUserSettingsVipaRequest.Setting>)settings) {
            nvpsList.add(new NameValuePair(setting.name, setting.value));
          }
          // Settings are stored only when the entitlement has a non-null settings list in the user
          // info.
          storeNvpsIfChanged(desktopEntitlement.getId(), nvpsList);
        }
      }

      desktopMap.put("inMaintenanceMode", isInMaintenanceMode(desktopEntitlement, this.userInfo));
      desktopMap.put("userResetAllowed",  desktopEntitlement.isUserResetAllowed());

      final boolean sessionExists = !sessionIdListForEntitlement.isEmpty();
      // Reset is offered only if the user already has a session for this entitlement and the
      // entitlement allows user reset.
      desktopMap.put("resetAllowed", (sessionExists && desktopEntitlement.isUserResetAllowed()));

      desktopMap.put("categoryFolder", desktopEntitlement.getCategoryFolderName());
      // add shortcut creation locations if category folder name is set
      if (StringUtils.isNotBlank(desktopEntitlement.getCategoryFolderName())) {
        if (desktopEntitlement.getShortcutCreationLocations() != null) {
          desktopMap.put("shortcutCreationLocations", desktopEntitlement.getShortcutCreationLocations());
        } else {
          // If a category folder is set but no locations are given, shortcuts default to the
          // launcher only.
          desktopMap.put("shortcutCreationLocations", Arrays.asList(new String[] {"launcher"}));
        }
      }

      // An entitlement with no session still gets one entry, named after the entitlement, so the
      // user can start a session.
      if (sessionIdListForEntitlement.isEmpty()) {
        final Map pendingDesktopMap = new HashMap();
        pendingDesktopMap.putAll(desktopMap);
        pendingDesktopMap.put("nvps", nvpsList);
        pendingDesktopMap.put("friendlyName", desktopEntitlement.getFriendlyName());
        pendingDesktopMap.put("appDN", desktopEntitlement.getDn());
        logger.debug("LMV: getDesktopMaps: No existing sessions found for entitlement");
        this.pendingSessions.add(pendingDesktopMap);
      } else {
        final Iterator sessionRecommendationsIter = sessionIdListForEntitlement.iterator();

        while (sessionRecommendationsIter.hasNext()) {
          final Map desktopSession = (Map)sessionRecommendationsIter.next();
          logger.debug("LMV: getDesktopMaps: Existing session found:" + desktopSession.get("sessionId"));
          final Map existingDesktopMap = new HashMap();
          existingDesktopMap.putAll(desktopMap);
          existingDesktopMap.put("nvps", nvpsList);
          existingDesktopMap.put("state", desktopSession.get("state"));
          String id = (String)desktopSession.get("sessionId");
          // The session ID is sent as "sessionId::podId", for example "s1" on pod "p2" becomes
          // "s1::p2".
          existingDesktopMap.put("sessionId", id + "::" + desktopSession.get("podId"));

          // With more than one session for the same entitlement, each entry gets its own name and
          // its own appDN so the entries can be told apart. A single session uses the
          // entitlement's name and DN.
          if (sessionIdListForEntitlement.size() > 1) {
            existingDesktopMap.put("friendlyName", buildSessionFriendlyName(desktopEntitlement, desktopSession));

            String podId = (String)desktopSession.get("podId");
            String desktopId = (String)desktopSession.get("desktopId");
            String desktopDn = desktopEntitlement.getDn();

            existingDesktopMap.put("appDN", (new MultipleSessionId(desktopId, podId, desktopDn)).toString());
          } else {
            existingDesktopMap.put("friendlyName", desktopEntitlement.getFriendlyName());
            existingDesktopMap.put("appDN", desktopEntitlement.getDn());
          }
          this.pendingSessions.add(existingDesktopMap);
        }
      }
    }
    desktopMaps.addAll(this.pendingSessions);

    return desktopMaps;
  }

  @Override
  public List getRdsApplicationMaps() {
    final List rdsApplicationMaps = new ArrayList();

    rdsApplicationMaps.addAll(super.getRdsApplicationMaps());

    // Exit early if no application feature support
    if (!LicenseConfiguration.getLicenseConfiguration().getLicenseData()
        .getApplicationFeatureEnabled()) {
      return rdsApplicationMaps;
    }

    // Avoid duplication of application maps on multiple calls for a request
    if (this.applicationMaps2 != null) {
      rdsApplicationMaps.addAll(this.applicationMaps2);
      return rdsApplicationMaps;
    } else {
      this.applicationMaps2 = new ArrayList();
      this.pendingSessions2 = new ArrayList();
    }

    final List userSids = new ArrayList();
    userSids.addAll(this.getUsersSIDs());

    final List globalEntitlementList = this.entitlementManager
        .getGlobalEntitlementsForUser(userSids);
    final PAEContext ctx = this.broker.getPaeContext();

    if (logger.isTraceEnabled()) {
      logger.trace("LMV: getRdsApplicationMaps: userSids="
          + userSids.toString());
      logger.trace("LMV: getRdsApplicationMaps: Entitlements found="
          + globalEntitlementList.size());
    }

    for (final GlobalEntitlement globalEntitlement : (List<GlobalEntitlement>)globalEntitlementList) {
      if (globalEntitlement.getEntitlementType() != SessionType.APPLICATION) {
        continue;
      }

      final GlobalApplicationEntitlement appEntitlement = (GlobalApplicationEntitlement)globalEntitlement;

      // skip entitlement, if its restricted by client group policy.
      if (this.matchesClientGroups(appEntitlement, false)) {
        if (logger.isDebugEnabled()) {
          logger.debug("Client policy restrictions applied. Following Global Application Entitlement has been restricted : "
              + appEntitlement.getFriendlyName());
        }
        continue;
      }

      if (logger.isTraceEnabled()) {
        logger.trace("LMV: getRdsApplicationMaps: Adding entitlement "
            + appEntitlement.getFriendlyName());
      }

      if (!this.authUtils.isEntitlementBrokerable(appEntitlement,
          this.getUserSID(), this.getUsersSIDs())) {
        if (logger.isDebugEnabled()) {
          logger.debug("LMV: Ignoring GE: "
              + appEntitlement.getFriendlyName());
        }
        continue;
      }

      final Map map = new HashMap();
      // This DN is used both as the appDN sent to the client and as the key for the icon lookup.
      final String entitlementDN = LdapUtil
          .constructGlobalEntitlementDN(appEntitlement.getId());

      map.put("appDN", entitlementDN);
      map.put("friendlyName", appEntitlement.getFriendlyName());
      map.put("type", "remote");
      map.put("serverGroupHash", appEntitlement.getId());
      map.put("version", appEntitlement.getVersion());
      map.put("publisher", appEntitlement.getPublisher());
      map.put("applicationExecutablePath", appEntitlement.getExecutablePath());
      map.put("name", appEntitlement.getId());

      // no categoryFolderName when using unauthenticated access for app launches
      if (!ctx.isUnauthenticatedAccess()) {
        map.put("categoryFolder", appEntitlement.getCategoryFolderName());
        if (StringUtils.isNotBlank(appEntitlement.getCategoryFolderName())) {
          // add shortcut creation locations if category folder name is set
          if (appEntitlement.getShortcutCreationLocations() != null) {
            map.put("shortcutCreationLocations", appEntitlement.getShortcutCreationLocations());
          } else {
            map.put("shortcutCreationLocations", Arrays.asList(new String[] {"launcher"}));
          }
        }
      }

      final CommonConfiguration commonCfg = CommonConfiguration.getCommonConfiguration();
      // File type redirection is on unless the setting is present and false.
      if (commonCfg.getBoolean("cs-enablefileredirection", true)) {
        final List fileTypes = appEntitlement.getFileTypes();
        if (fileTypes != null) {
          map.put("extensions", RemoteApplication.getExtensionsMap(fileTypes));
        }
      }

      // Protocol settings are merged last, so any key they share with the fields above replaces
      // the earlier value.
      final Map maps = getProtocolSettings(globalEntitlement);
      map.putAll(maps);

      loadIcons(entitlementDN, map);

      this.applicationMaps2.add(map);

      // Pre-launch-enabled entitlement IDs are remembered so that getRdsApplicationSessionMaps can
      // find the ones that have no session.
      if (appEntitlement.isPreLaunchEnabled()) {
        this.pendingSessions2.add(appEntitlement.getId());
      }
    }

    rdsApplicationMaps.addAll(this.applicationMaps2);
    return rdsApplicationMaps;
  }

  @Override
  public List getRdsApplicationSessionMaps() {
    final List applicationSessionMaps = super.getRdsApplicationSessionMaps();

    final Set currentSessionSet = new HashSet();
    for (final Object appSessionMapObject : applicationSessionMaps) {
      final Map appSessionMap = (Map)appSessionMapObject;
      final String sessionId = (String)appSessionMap.get("sessionId");
      currentSessionSet.add(sessionId);
    }

    this.loadLaunchMaps();

    // Holds a map of entitlement IDs and a boolean value indicating protocol match
    final Map entitlementProtocolMatchMap = new HashMap();
    // Holds a map of entitlement IDs and a list of string values, protocol names
    final Map entitlementProtocolMap      = new HashMap();

    // Prepare a list of fake sessions and a list of pre-launch enabled
    // applications. Once all sessions are inspected, the applications left in
    // the pre-launch list are those without pre-launched sessions.
    final List fakeSessions      = new ArrayList();
    // This starts from the pre-launch-enabled IDs collected by getRdsApplicationMaps; if that
    // method has not run in this handler, the list stays empty and no fake session is selected.
    final List allPreLaunchedIds = new ArrayList();
    if (this.pendingSessions2 != null) {
      allPreLaunchedIds.addAll(this.pendingSessions2);
    }

    final List appSessionList = new ArrayList();

    // Iterate over sessions, strip out fake ones and record which applications
    // have sessions (including pre-launched)
    for (final Iterator it = this.userInfo.appSessions.iterator(); it.hasNext();) {
      final Map userInfoSessionMap = (Map)it.next();

      final String sessionId = (String)userInfoSessionMap.get("sessionId");
      // A session ID ending in "FAKE" marks a fake session; fake sessions are held back and are
      // only offered later, for pre-launch applications that still have no real session.
      boolean fakeSession = sessionId.endsWith("FAKE");

      boolean preLaunchSession = false;
      if (userInfoSessionMap.get("preLaunchSession") != null) {
        preLaunchSession = ((Boolean)userInfoSessionMap.get("preLaunchSession"))
            .booleanValue();
      }

      final List entitlementIdList = (List)userInfoSessionMap.get("entitlementIdList");

      // A session already present in the list from the superclass is skipped so it is not listed
      // twice, but if it is a pre-launched session it still counts as covering its applications.
      boolean found = currentSessionSet.contains(sessionId);

      if (found) {
        if (logger.isDebugEnabled()) {
          logger.debug("LMV: getRdsApplicationSessionMaps: Local session already in session map:"
              + sessionId);
        }
        if (preLaunchSession && entitlementIdList != null) {
          allPreLaunchedIds.removeAll(entitlementIdList);
        }
        continue;
      } else {
        if (logger.isDebugEnabled()) {
          logger.debug("LMV: getRdsApplicationSessionMaps: Session found:"
              + sessionId);
        }
      }

      // The session is dropped unless at least one of its entitlement IDs is brokerable for the
      // current user; a null ID list always drops it.
      if (!toBasicAttribute(entitlementIdList)) {
        if (logger.isDebugEnabled()) {
          logger.debug("LMV: getRdsApplicationSessionMaps: Session ignored as it is out of scope:"
              + sessionId);
        }
        continue;
      }

      // Remove the application from the prelaunch list
      if (!fakeSession && preLaunchSession && entitlementIdList != null) {
        allPreLaunchedIds.removeAll(entitlementIdList);
      }

      if (fakeSession) {
        fakeSessions.add(userInfoSessionMap);
      } else {
        appSessionList.add(userInfoSessionMap);
      }
    }

    // Prelaunched and fake sessions are only used if the client is addressable
    final ClientAddressContext clientAddressing =
        this.getClientAddressing(this.getDefaultProtocol(SessionType.APPLICATION),
            this.getPreferDNS());
    // Fake sessions are chosen only for the pre-launch entitlement IDs left over after all real
    // sessions have been seen.
    if (clientAddressing.isAddressable()) {
      // Now filter out fake sessions
      appSessionList.addAll(selectSessionsForEntitlements(fakeSessions, allPreLaunchedIds));
    }

    // Format sessionId as "sessionId::podId"
    for (final Iterator it=appSessionList.iterator(); it.hasNext();) {
      final Map userInfoSessionMap = (Map)it.next();

      String sessionId = (String)userInfoSessionMap.get("sessionId");
      final Map applicationSessionMap = new HashMap();
      final List applicationsList = (List)userInfoSessionMap.get("entitlementIdList");

      applicationSessionMap.put("sessionId", sessionId + "::" + userInfoSessionMap.get("podId"));
      applicationSessionMap.put("state", userInfoSessionMap.get("state"));
      applicationSessionMap.put("serverGroupHash", userInfoSessionMap.get("serverGroupHash"));
      applicationSessionMap.put("remotableAssets", userInfoSessionMap.get("remotableAssets"));
      // Sessions are never reported as pre-launched to a client that is not addressable.
      applicationSessionMap.put("preLaunchSession", clientAddressing.isAddressable() ? userInfoSessionMap.get("preLaunchSession"): Boolean.FALSE);

      if (applicationsList != null && !applicationsList.isEmpty()) {
        // Only the first entitlement ID of a session decides its protocol data, and each ID is
        // looked up once per call and then served from the two maps.
        String entitlementId = (String)applicationsList.get(0);

        if (!entitlementProtocolMatchMap.containsKey(entitlementId)) {
          GlobalEntitlement entitlement = this.entitlementManager.getGlobalEntitlement(entitlementId);
          Map maps = getProtocolSettings(entitlement);
          entitlementProtocolMatchMap.put(entitlementId, (Boolean)maps.get("protocolMatch"));
          entitlementProtocolMap.put(entitlementId, (List)maps.get("protocols"));
        }

        applicationSessionMap.put("protocolMatch", entitlementProtocolMatchMap.get(entitlementId));
        applicationSessionMap.put("protocols", entitlementProtocolMap.get(entitlementId));
      } else {
        logger.error("LMV: Protocol data missing from user info data");
      }

      // Entries are appended to the list returned by the superclass, after its own entries.
      applicationSessionMaps.add(applicationSessionMap);
    }

    return applicationSessionMaps;
  }

  /**
   * User info is fetched at most once per handler and is shared by the desktop and application
   * paths.
   */
  private void loadLaunchMaps() {
    if (this.userInfo == null) {
      this.userInfo = this.collectUserInfo(null, GlobalEntitlement.Scope.ANY, true);
    }
  }

  // True if any of the given entitlements is brokerable for the current user
  private boolean toBasicAttribute(final List entitlementIdList) {
    if (entitlementIdList != null) {
      for (final Iterator it=entitlementIdList.iterator(); it.hasNext();) {
        final String entitlementId = (String)it.next();
        final GlobalEntitlement entitlement = this.entitlementManager.getGlobalEntitlement(entitlementId);

        if (this.authUtils.isEntitlementBrokerable(entitlement,
            this.getUserSID(), this.getUsersSIDs())) {
          return true;
        }
      }
    }
    return false;
  }

  private Map getProtocolSettings(final GlobalEntitlement globalEntitlement) {
    final Map protocolSettingsMap = new HashMap();

    protocolSettingsMap.put("serverProtocolDefault", globalEntitlement.getServerProtocolDefault());
    protocolSettingsMap.put("serverProtocolAllowOverride",globalEntitlement.isServerProtocolAllowOverride());
    protocolSettingsMap.put("serverProtocolLevel",globalEntitlement.getServerProtocolLevel());
    protocolSettingsMap.put("htmlAccessDisabled", !globalEntitlement.isHtmlAccessEnabled());

    if (globalEntitlement.getEntitlementType() == SessionType.APPLICATION) {
      // Application entitlements always report the unmanaged WTS pool type.
      protocolSettingsMap.put("serverGroupPoolType", PoolType.FREE_UNMANAGED_WTS_TYPE); // applications can be launched on RDSH farm only
    }

    // This runs after the server protocol fields are set, so it sees them in the map.
    this.setProtocolInfo(protocolSettingsMap, globalEntitlement.getEntitlementType());

    return protocolSettingsMap;
  }

  private static void loadIcons(final String entitlementDN, final Map map) {
    try {
      final List icons = GlobalIconUtil.getInstance().getIconsForApplication(entitlementDN, false);
      Icon defaultIcon = null;
      // The first icon that has a source is sent on its own; if none has one, the whole list is
      // sent, which may be empty.
      for (final Iterator iter = icons.iterator(); iter.hasNext();) {
        final Icon icon = (Icon)iter.next();

        if (icon.getIconSource() != null) {
          defaultIcon = icon;
          break;
        }
      }

      if (defaultIcon != null) {
        map.put("icons", Collections.singletonList(defaultIcon));
      } else {
        map.put("icons", icons);
      }
    } catch (final NamingException e) {
      logger.warn("Unable to determine icons for " + entitlementDN);
      if (logger.isDebugEnabled()) {
        logger.debug("Unable to determine icons for " + entitlementDN, e);
      }
    }
  }

  private boolean isInMaintenanceMode (final GlobalEntitlement globalDesktopEntitlement,
                                       final GetUserInfoVipaReply.UserInfo userInfo) {
    // GetUserInfo returned no maintenance data
    if (userInfo.maintenanceMode == null) {
      return false;
    }

    // The maintenance data for an entitlement maps a pod ID to a Boolean, where true means that
    // pod is in maintenance.
    final Map maintenanceData = (Map)userInfo.maintenanceMode.get(globalDesktopEntitlement.getId());

    if (maintenanceData != null && !maintenanceData.isEmpty()) {
      Boolean allow;

      // If the entitlement is dedicated and we have an assignment, use that pod
      if (globalDesktopEntitlement.isDedicated()) {
        final GlobalMapping.GlobalDesktopAssignment assignedPod =
            this.entitlementManager.getAssignedPod(globalDesktopEntitlement, this.getUserSID());

        if (assignedPod != null) {
          final String podId = assignedPod.getPodId();
          allow = (Boolean)maintenanceData.get(podId);

          return allow == null ? false : allow.booleanValue();
        } // else use any pod
      }

      // No assignment, so if any pod is not in maintenance the user may launch
      for (final Iterator it = maintenanceData.keySet().iterator(); it.hasNext(); ) {
        final String podId2 = (String)it.next();
        allow = (Boolean)maintenanceData.get(podId2);

        if (allow != null && !allow.booleanValue()) {
          return false;
        }
      }

      return true;
    }

    // No maintenance data for the entitlement, or an empty map, also means not in maintenance.
    return false;
  }

  /**
   * Builds session-specific name for the desktop, if multiple sessions
   * are running for single Global Entitlement.
   * The following rules are applied:
   *
   * 1) If the client is not an old XML API client, name will not be updated.
   * 2) If start time info is not available, name will not be updated.
   * 3) If no localized name can be composed, name will not be updated.
   *
   * @param globalDesktopEntitlement entitlement associated with the session
   * @param sessionMap desktop session information
   * @return the session-specific name, or the entitlement's friendly name
   */
  private String buildSessionFriendlyName(final GlobalEntitlement globalDesktopEntitlement,
      final Map sessionMap) {
    final String entitlementFriendlyName = globalDesktopEntitlement.getFriendlyName();

    // Name is only updated for old XML API clients
    if (!this.isOldXMLAPIClient()) {
      return entitlementFriendlyName;
    }

    final Messages requestBroker = Localization.getMessages(
        this.request, "thinapp");

    /*
     * Rules for time format:
     *    'xxx d:H hours' - 'longer than a day ago'
     *    'xxx H:m hours' - 'longer than an hour ago'
     *     'xxx m minutes' - 'longer than a minute ago'
     */
    final long now = new Date().getTime();
    final String keyRoot = "thinapp.lmv.connect.duration." ;

    final String strSessionAge;
    final Long sessionAge;
    final String composedText;

    try {

      strSessionAge = (String)sessionMap.get("timeSinceSessionStarted");
      // A missing value makes Long.parseLong throw NumberFormatException, so it falls back to the
      // plain name in the catch below.
      sessionAge = Long.parseLong(strSessionAge);

      // Return non-updated name if app creation time info is unavailable
      if (sessionAge == null) {
        return entitlementFriendlyName;
      }

    } catch (final NumberFormatException e) {
      logger.debug("LMV: Invalid session time diff value "
          + sessionMap.get("timeSinceSessionStarted")
          + ", unable to modify entitlement name");
      return entitlementFriendlyName;
    }

    // Seconds are dropped. For example 3,725,000 ms (1 h 2 min 5 s) gives "0:1:2", which selects
    // the hours.minutes key.
    String timeInfo = DurationFormatUtils.formatDuration(sessionAge.longValue(), "d:H:m", true);
    final String []parts = timeInfo.split(":");
    try {
      int days = Integer.parseInt(parts[0]);
      int hours = Integer.parseInt(parts[1]);
      int minutes = Integer.parseInt(parts[2]);


      final String key;
      if (days > 0) {
        key = keyRoot + "days.hours";
      } else if (hours > 0) {
        key = keyRoot + "hours.minutes";
      } else {
        key = keyRoot + "minutes";
      }

      // Convert input time info and session name to an array of strings
      final String []messageValues = new String[parts.length + 1];
      System.arraycopy(parts, 0, messageValues, 0, parts.length);
      messageValues[parts.length] = entitlementFriendlyName;

      composedText = requestBroker.getMessage(key,  messageValues);

      // Update name only if resolved to non-empty string
      return (StringUtils.isNotBlank(composedText)) ? composedText : entitlementFriendlyName;
    } catch (final NumberFormatException e) {
      if (logger.isDebugEnabled()) {
        logger.debug("LMV: Unable to parse session duration: " + timeInfo);
      }
      // Unexpected - Time parsing error, name will not be updated
      return entitlementFriendlyName;
    }
  }

  /**
   * @return true if the client's XML API version is 14 or lower
   */
  protected boolean isOldXMLAPIClient() {
    boolean oldClient = true;
    final float xmlApiVersion;
    // Only versions above 14 count as new, so 14 is old and 14.5 is new.
    if ((xmlApiVersion = XmlRequestProcessor.getXmlApiVersion(this.request)) > 14) {
      oldClient = false;
    }

    return oldClient;
  }
}
