/*
 * Extends the desktops handler so that listings, launches, reconnects, session queries, kills,
 * desktop operations, unlocks, shadow sessions and user settings reach every pod of a federation
 * through global entitlements. Anything that is not a global entitlement DN, and any session id
 * without a pod suffix, falls through to the superclass. Cross-pod work follows one pattern: a
 * reply object gathers local results, requests for other pods or sites are queued on it, and one
 * VipaClient call sends them and merges the answers. Lookups narrow by scope: ANY chooses sites,
 * SITE chooses pods on the current site, LOCAL acts on this pod. Fields cache the fetched user
 * info and the built listings, so later calls on the same instance reuse them.
 */
package com.vmware.vdi.broker;

import com.vmware.vdi.broker.LinkedModeException.MultipleAssignmentsException;
import com.vmware.vdi.broker.events.loggers.SessionEventLogger;
import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.broker.filters.LicenseConfiguration;
import net.calvero.portal.filters.CalveroAuthFilter;
import com.vmware.vdi.broker.xml.ErrorCode;
import com.vmware.vdi.broker.xml.Result;
import com.vmware.vdi.broker.xml.XmlRequestProcessor;
import com.vmware.vdi.certssoutil.CertSsoDefs.CertSsoAuthSource;
import com.vmware.vdi.commonobjects.AgentAddress;
import com.vmware.vdi.commonobjects.Icon;
import com.vmware.vdi.commonobjects.RemoteApplication;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.desktoptracker.DesktopOperationUtil;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.PoolType;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.linkedmode.HomeSiteManager.InvalidHomePolicyException;
import com.vmware.vdi.linkedmode.HomeSiteManager;
import com.vmware.vdi.linkedmode.ILinkedModeUtils;
import com.vmware.vdi.linkedmode.LinkedModeAuthenticationContext;
import com.vmware.vdi.linkedmode.LinkedModeLaunchContext;
import com.vmware.vdi.linkedmode.data.GlobalApplicationEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalDesktopEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement.Scope;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlementManager;
import com.vmware.vdi.linkedmode.data.GlobalIconUtil;
import com.vmware.vdi.linkedmode.data.GlobalMapping.GlobalDesktopAssignment;
import com.vmware.vdi.linkedmode.data.GlobalMapping;
import com.vmware.vdi.linkedmode.data.Pod;
import com.vmware.vdi.linkedmode.data.PodEndpoint;
import com.vmware.vdi.linkedmode.data.Site;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.linkedmode.ldap.LdapUtil;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil;
import com.vmware.vdi.linkedmode.vipa.Breadcrumbs;
import com.vmware.vdi.linkedmode.vipa.VipaClient;
import com.vmware.vdi.linkedmode.vipa.VipaServer;
import com.vmware.vdi.linkedmode.vipa.messages.AbstractLaunchVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.GetShadowSessionsVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.GetShadowSessionsVipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.GetUserInfoVipaReply.UserInfo;
import com.vmware.vdi.linkedmode.vipa.messages.GetUserInfoVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.GetUserInfoVipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.KillSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.LaunchApplicationVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.LaunchDesktopVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.LaunchShadowSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.QuerySessionsVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.QuerySessionsVipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.ResetSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.SetUserSettingsBlobVipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.SetUserSettingsVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.SetUserSettingsVipaRequest.Setting;
import com.vmware.vdi.linkedmode.vipa.messages.SetUserSettingsVipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.UnlockSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.VipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.VipaRequest.Target;
import com.vmware.vdi.linkedmode.vipa.messages.VipaRequest;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ob.broker.BrokerHelper;
import com.vmware.vdi.servercommon.commonobjects.GatewayInfo;
import com.vmware.vdi.sessionclientapi.DesktopOperationType;
import com.vmware.vdi.sessionclientapi.FarmImp;
import com.vmware.vdi.sessionclientapi.NoSuchSessionException;
import com.vmware.vdi.sessionclientapi.RdsLicenseInfo;
import com.vmware.vdi.sessionclientapi.RemoteSession;
import com.vmware.vdi.sessionclientapi.SessionType;
import com.vmware.vdi.sessionclientapi.TunnelManager;
import com.vmware.vdi.sessionclientapi.User;
import com.vmware.vdi.sessionclientapi.launchcontext.SessionLaunchContext;
import com.vmware.vdi.timingprofiler.TimingProfiler;
import com.vmware.vdi.timingprofiler.broker.LaunchTimingProfiler;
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
import java.util.TreeSet;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import lombok.SneakyThrows;
import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.Dictionary;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DurationFormatUtils;

/**
 * Most entry points are final overrides that first check whether the key names a global
 * entitlement or carries a '::pod' suffix. Plain keys go straight to the superclass, so local
 * desktops and applications keep the superclass behaviour.
 */
public class LinkedModeDesktopsHandler extends DesktopsHandler {
  private static final Logger logger = Logger
      .getLogger(LinkedModeDesktopsHandler.class);

   /**
    * Builds and sends the launch and reconnect events that launchOnRemotePod raises after another
    * pod has answered.
    */
   private final SessionEventLogger sessionEventLogger = new SessionEventLogger();
  /**
   * Set to true only by queryUserSessions, and never reset on this instance. Once it is true,
   * findLocalSessions also returns sessions whose entitlement could not be found.
   */
  private boolean assignmentReset = false;

  /**
   * Id of this pod's current endpoint. Each global launch sets it before building its context. It
   * is copied into launch contexts, into outgoing launch requests and into the User that
   * createSession builds.
   */
  private String brokeringEndpointId = null;

  /**
   * Reported by isLMVBrokeringSession. Each global launch path sets it to true before creating its
   * launch context.
   */
  private boolean initialized = false;

  /**
   * Federation-wide user info for all entitlements, loaded on first need by loadLaunchMaps. The
   * desktop and application listings and the remote reconnect check then reuse it without querying
   * again.
   */
  private GetUserInfoVipaReply.UserInfo   userInfo;
  /**
   * Global desktop entries built by the first getDesktopMaps call. Null means they are not built
   * yet. Once built, the same list is appended on each call instead of being rebuilt.
   */
  private List                            pendingSessions  = null;
  /**
   * Global application entries built by the first getAppMaps call. It is cached the same way as
   * pendingSessions.
   */
  private List                            applicationMaps2 = null;
  /**
   * Ids of the pre-launch-enabled application entitlements collected by getAppMaps.
   * getRdsApplicationSessionMaps starts from a copy of this list.
   */
  private List                            pendingSessions2 = null;
  /**
   * Created on first use by getAuthenticationContext and reused for every request sent to another
   * pod.
   */
  private LinkedModeAuthenticationContext authContext;
  /**
   * Set by each global launch, by a remote reconnect, or by the constructor for a request that
   * came from another pod. getBrokerUrl and onPoolMapLoaded read it, and addUserInfoRequest takes
   * the machine DNS name from it.
   */
  private LinkedModeLaunchContext         launchContext;

  private final DesktopTracker desktopTracker;
  private final GlobalEntitlementManager entitlementManager;
  private final TopologyManager topologyManager;
  /**
   * The constructor gives it this handler's entitlement and topology managers, so its
   * brokerability checks work on the same data as the rest of the handler.
   */
  private final LinkedModeAuthUtils authUtils;
  /**
   * Built over the same topology manager. readHomeSites wraps its lookup.
   */
  private final HomeSiteManager homeSiteManager;

  private boolean enabled = true;

  /** Whether the getUserInfo requests this handler collects ask for the settings blobs too. */
  private boolean includeSettingsBlob = false;

  /** Rethrows the failure as it is, checked or not: the callers' catch clauses see the original exception. */
  private static RuntimeException rethrow(final Throwable thrown) {
    // throwAs is called with T set to RuntimeException, so the compiler accepts it without a
    // throws clause. The cast is erased at run time, so a checked exception leaves unwrapped and
    // callers' catch clauses see its real type.
    return LinkedModeDesktopsHandler.<RuntimeException>throwAs(thrown);
  }

  /** Rethrows an unchecked failure as it is and wraps a checked one, so callers see only unchecked exceptions. */
  private static RuntimeException rethrowUnchecked(final Throwable thrown) {
    // Declared to return RuntimeException so that callers can write throw rethrowUnchecked(x).
    // Every branch throws, so nothing is ever returned.
    if (thrown instanceof RuntimeException) {
      throw (RuntimeException) thrown;
    }
    if (thrown instanceof Error) {
      throw (Error) thrown;
    }
    // A checked exception leaves wrapped in a RuntimeException, with the original as its cause.
    // Methods that end in this helper therefore never throw a checked type directly.
    throw new RuntimeException(thrown);
  }

  /**
   * The unchecked cast to T is erased, so the throwable is thrown unchanged whatever its real
   * class.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException throwAs(final Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Uses the shared DesktopTracker instance and new entitlement, topology and auth helpers. The
   * launch context starts as null.
   */
  public LinkedModeDesktopsHandler(final HttpServletRequest httpServletRequest) {
    this(httpServletRequest, DesktopTracker.getInstance(),
        new GlobalEntitlementManager(), new TopologyManager(),
        new LinkedModeAuthUtils());
  }

  /** A handler for a request another pod sent, with that request's launch context (may be null). */
  public LinkedModeDesktopsHandler(final HttpServletRequest httpServletRequest,
      final LinkedModeLaunchContext launchContext) {
    // Delegating first wires the managers before the context is stored, so the context never
    // exists without them.
    this(httpServletRequest);
    this.launchContext = launchContext;
  }

  /**
   * Every constructor ends here. The auth helper is pointed at this handler's own managers, and
   * HomeSiteManager is built on the same topology manager.
   */
  private LinkedModeDesktopsHandler(
      final HttpServletRequest httpServletRequest,
      final DesktopTracker desktopTracker,
      final GlobalEntitlementManager entitlementManager,
      final TopologyManager topologyManager,
      final LinkedModeAuthUtils authUtils) {
    super(httpServletRequest);
    this.desktopTracker = desktopTracker;
    this.entitlementManager = entitlementManager;
    this.topologyManager = topologyManager;
    this.authUtils = authUtils;
    this.authUtils.setGlobalEntitlementManager(this.entitlementManager);
    this.authUtils.setTopologyManager(this.topologyManager);
    this.homeSiteManager = new HomeSiteManager(this.topologyManager);
  }

  /**
   * False until a global launch on this instance calls setLMVBrokeringSession(true). The public
   * setter can also change it.
   */
  @Override
  public boolean isLMVBrokeringSession() {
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

  /**
   * A non-blank broker URL in the launch context wins, so a request relayed from another pod keeps
   * that pod's URL. Without a context or URL, the superclass URL is used. During a local launch
   * the new context has no URL yet, so the superclass value is the one copied in.
   */
  @Override
  public String getBrokerUrl() {
    return (launchContext != null && StringUtils.isNotBlank(launchContext
        .getBrokerUrl())) ? launchContext.getBrokerUrl() : super.getBrokerUrl();
  }

  /**
   * Acts only when a launch context exists. It puts the entitlement's HTML access flag, inverted,
   * as htmlAccessDisabled, and for desktop entitlements it also puts the collaboration flag. A
   * context without an entitlement logs an error and leaves the map unchanged.
   */
  @Override
  public final void onPoolMapLoaded(final Map launchMap) {
    if (launchContext != null) {
      final GlobalEntitlement entitlement;
      if ((entitlement = launchContext.getEntitlement()) != null) {
        launchMap.put("htmlAccessDisabled", !entitlement.isHtmlAccessEnabled());
        if (entitlement instanceof GlobalDesktopEntitlement) {
          final GlobalDesktopEntitlement desktopEntitlement = (GlobalDesktopEntitlement)entitlement;
          launchMap.put("collaborationEnabled", desktopEntitlement.isCollaborationEnabled());
        }
      } else {
        logger.error("launchContext.entitlement is null for GE launch.");
      }
    }
  }

  /**
   * Appends entries for global desktop entitlements after the superclass's local ones. Each
   * brokerable desktop entitlement that passes the client restriction check gives one entry: a
   * pending entry when it has no session, or one entry per session found in the federation user
   * info. The global entries are cached in pendingSessions.
   */
  @Override
  public final List getDesktopMaps(final boolean mustFindMatch, final boolean includeUserBlob) {
    final List desktopMaps = new ArrayList();

    // Local entries always come first, including when the license check below returns early.
    desktopMaps.addAll(super.getDesktopMaps(mustFindMatch, includeUserBlob));

    // Exit early if no desktop feature support
    if (!LicenseConfiguration.getLicenseConfiguration().getLicenseData()
        .getDesktopFeatureEnabled()) {
      return desktopMaps;
    }

    // Avoid duplication of session pod data on multiple calls for a request
    if (this.pendingSessions != null) {
      // The cached global entries are appended to a fresh list of local entries. A second call in
      // the same handler therefore gives the same result without a new federation query.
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

    // With no global entitlements the user info is never fetched. pendingSessions stays an empty
    // list, so later calls also return at once.
    if (globalEntitlementList.size() == 0) {
      return desktopMaps;
    }

    // Load user info
    this.loadLaunchMaps();

    // Only desktop entitlements are handled here. Application entitlements are listed by
    // getAppMaps.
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

      // An entitlement the user holds but that canBrokerEntitlement refuses is dropped from the
      // list entirely. It is not shown as unavailable.
      if (!this.authUtils.canBrokerEntitlement(desktopEntitlement,
          this.getUserSID(), this.getUsersSIDs())) {
        if (logger.isDebugEnabled()) {
          logger.debug("LMV: Ignoring GE: "
              + desktopEntitlement.getFriendlyName());
        }
        continue;
      }

      // Each entry starts from getProtocolSettings, so desktop entries carry the same protocol
      // keys as application entries.
      final Map desktopMap = this.getProtocolSettings(globalEntitlement);

      final List sessionIdListForEntitlement = new ArrayList();
      // Picks this entitlement's sessions from the cached user info. Ids are compared ignoring
      // case, and a session without an entitlement id never matches.
      for (final Iterator iterator1 = this.userInfo.desktopSessions.iterator(); iterator1
          .hasNext();) {
        final Map desktopSession = (Map)iterator1.next();
        final String entitlementId = (String)desktopSession
            .get("entitlement");

        if (desktopEntitlement.getId().equalsIgnoreCase(entitlementId)) {
          sessionIdListForEntitlement.add(desktopSession);
        }
      }

      final List nvpsList = new LinkedList();

      // Stored name-value settings for this entitlement, if the user info carried any, become the
      // entry's nvps. saveNvpsIfChanged also caches them locally.
      final Map userSettings = this.userInfo.userSettings;
      if (userSettings != null && userSettings.containsKey(desktopEntitlement.getId())) {
        final List settings = (List)userSettings.get(desktopEntitlement.getId());
        if (settings != null) {
          for (final SetUserSettingsVipaRequest.Setting setting : (List<SetUserSettingsVipaRequest.Setting>)settings) {
            nvpsList.add(new NameValuePair(setting.name, setting.value));
          }
          // Reached only when a settings list exists, so an entitlement without stored settings
          // leaves the local cache as it was.
          saveNvpsIfChanged(desktopEntitlement.getId(), nvpsList);
        }
      }

      // isInMaintenanceMode decides from the per-pod maintenance data that the user info fetch
      // gathered with settings enabled.
      desktopMap.put("inMaintenanceMode", isInMaintenanceMode(desktopEntitlement, this.userInfo));
      desktopMap.put("userResetAllowed",  desktopEntitlement.isUserResetAllowed());

      final boolean sessionExists = !sessionIdListForEntitlement.isEmpty();
      // Reset is offered only when at least one session exists and the entitlement allows user
      // reset. userResetAllowed above reports the entitlement setting alone.
      desktopMap.put("resetAllowed", (sessionExists && desktopEntitlement.isUserResetAllowed()));

      desktopMap.put("categoryFolder", desktopEntitlement.getCategoryFolderName());
      // add shortcut creation locations if category folder name is set
      if (StringUtils.isNotBlank(desktopEntitlement.getCategoryFolderName())) {
        // When a category folder is set but no shortcut locations are configured, shortcuts
        // default to the launcher only.
        if (desktopEntitlement.getShortcutCreationLocations() != null) {
          desktopMap.put("shortcutCreationLocations", desktopEntitlement.getShortcutCreationLocations());
        } else {
          desktopMap.put("shortcutCreationLocations", Arrays.asList(new String[] {"launcher"}));
        }
      }

      // With no session, one pending entry is keyed by the entitlement's own DN and carries its
      // friendly name.
      if (sessionIdListForEntitlement.isEmpty()) {
        final Map pendingDesktopMap = new HashMap();
        pendingDesktopMap.putAll(desktopMap);
        pendingDesktopMap.put("nvps", nvpsList);
        pendingDesktopMap.put("friendlyName", desktopEntitlement.getFriendlyName());
        pendingDesktopMap.put("appDN", desktopEntitlement.getDn());
        logger.debug("LMV: getDesktopMaps: No existing sessions found for entitlement");
        this.pendingSessions.add(pendingDesktopMap);
      } else {
        // One entry is made per session. The id becomes sessionId::podId, the form that endSession
        // and launchApplicationSession split at the last '::' to route to the owning pod.
        final Iterator sessionRecommendationsIter = sessionIdListForEntitlement.iterator();

        while (sessionRecommendationsIter.hasNext()) {
          final Map desktopSession = (Map)sessionRecommendationsIter.next();
          logger.debug("LMV: getDesktopMaps: Existing session found:" + desktopSession.get("sessionId"));
          final Map existingDesktopMap = new HashMap();
          existingDesktopMap.putAll(desktopMap);
          existingDesktopMap.put("nvps", nvpsList);
          existingDesktopMap.put("state", desktopSession.get("state"));
          String id = (String)desktopSession.get("sessionId");
          existingDesktopMap.put("sessionId", id + "::" + desktopSession.get("podId"));

          // Several sessions for one entitlement need distinct names and keys. The name gets the
          // session age from buildSessionFriendlyName. appDN becomes the MultipleSessionId string
          // built from the session's desktop id, its pod id and the entitlement DN. For example D,
          // P and X give desktopId=D:podId=P:X.
          if (sessionIdListForEntitlement.size() > 1) {
            existingDesktopMap.put("friendlyName", buildSessionFriendlyName(desktopEntitlement, desktopSession));

            String podId = (String)desktopSession.get("podId");
            String desktopId = (String)desktopSession.get("desktopId");
            String desktopDn = desktopEntitlement.getDn();

            existingDesktopMap.put("appDN", (new MultipleSessionId(desktopId, podId, desktopDn)).toString());
          } else {
            // A single session keeps the entitlement's plain name and DN.
            existingDesktopMap.put("friendlyName", desktopEntitlement.getFriendlyName());
            existingDesktopMap.put("appDN", desktopEntitlement.getDn());
          }
          this.pendingSessions.add(existingDesktopMap);
        }
      }
    }
    // Every call returns the local entries followed by the global ones.
    desktopMaps.addAll(this.pendingSessions);

    return desktopMaps;
  }

  /**
   * Appends one entry per brokerable global application entitlement after the superclass's local
   * applications, skipping entitlements blocked by client restrictions. Entries are cached in
   * applicationMaps2. Pre-launch-enabled entitlement ids go to pendingSessions2 for
   * getRdsApplicationSessionMaps.
   */
  @Override
  public List getAppMaps(final boolean includeUserBlob) {
    final List rdsApplicationMaps = new ArrayList();

    // Local applications come first, including when the license check returns early.
    rdsApplicationMaps.addAll(super.getAppMaps(includeUserBlob));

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
      // Both lists are created together, so pendingSessions2 is non-null exactly when this method
      // has got past the license check.
      this.applicationMaps2 = new ArrayList();
      this.pendingSessions2 = new ArrayList();
    }

    final List userSids = new ArrayList();
    userSids.addAll(this.getUsersSIDs());

    final List globalEntitlementList = this.entitlementManager
        .getGlobalEntitlementsForUser(userSids);
    // Read once. Its unauthenticated-access flag decides whether category folder and shortcut data
    // are sent.
    final PAEContext ctx = brokerAccess.getContext();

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

      if (!this.authUtils.canBrokerEntitlement(appEntitlement,
          this.getUserSID(), this.getUsersSIDs())) {
        if (logger.isDebugEnabled()) {
          logger.debug("LMV: Ignoring GE: "
              + appEntitlement.getFriendlyName());
        }
        continue;
      }

      final Map map = new HashMap();
      // The DN is built from the entitlement id rather than read from the entitlement. It is both
      // the entry's appDN and the key for the icon lookup below.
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
      // File extensions are published only while the cs-enablefileredirection setting is on (its
      // default is true) and the entitlement lists file types.
      if (commonCfg.getBooleanNvp("cs-enablefileredirection", true)) {
        final List fileTypes = appEntitlement.getFileTypes();
        if (fileTypes != null) {
          map.put("extensions", RemoteApplication.getExtensionsMap(fileTypes));
        }
      }

      // Protocol settings are merged last, so any of their keys replace same-named keys set above.
      final Map maps = getProtocolSettings(globalEntitlement);
      map.putAll(maps);

      // A failed icon lookup is only logged, and the entry is still added, without icons.
      loadIcons(entitlementDN, map);

      this.applicationMaps2.add(map);

      // Only the id is recorded here. getRdsApplicationSessionMaps later removes ids that a real
      // pre-launched session already covers.
      if (appEntitlement.isPreLaunchEnabled()) {
        this.pendingSessions2.add(appEntitlement.getId());
      }
    }

    rdsApplicationMaps.addAll(this.applicationMaps2);
    return rdsApplicationMaps;
  }

  /**
   * Starts from the superclass's local application sessions and adds federation sessions from the
   * user info that are not already listed and have at least one brokerable entitlement. Sessions
   * whose ids end in FAKE are held back. They are added only when the client supports pre-launch,
   * and only enough of them to cover the pre-launch entitlements that have no real session.
   */
  @Override
  public List getRdsApplicationSessionMaps() {
    final List applicationSessionMaps = super.getRdsApplicationSessionMaps();

    // Ids already returned by the superclass, used so the same session is not listed twice.
    final Set currentSessionSet = new HashSet();
    for (final Object appSessionMapObject : applicationSessionMaps) {
      final Map appSessionMap = (Map)appSessionMapObject;
      final String sessionId = (String)appSessionMap.get("sessionId");
      currentSessionSet.add(sessionId);
    }

    // Loads the federation user info unless an earlier listing call on this handler already did.
    this.loadLaunchMaps();

    // Holds a map of entitlement IDs and a boolean value indicating protocol match
    final Map entitlementProtocolMatchMap = new HashMap();
    // Holds a map of entitlement IDs and a list of string values, protocol names
    final Map entitlementProtocolMap      = new HashMap();

    // Prepare a list of fake sessions and a list of pre-launch enabled
    // applications. Once all sessions are inspected, the applications left in
    // the pre-launch list are those without pre-launched sessions.
    final List fakeSessions      = new ArrayList();
    // This starts from the pre-launch-enabled IDs collected by getAppMaps; if that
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
      // A fake session is recognised only by the FAKE suffix on its id.
      boolean fakeSession = sessionId.endsWith("FAKE");

      boolean preLaunchSession = false;
      if (userInfoSessionMap.get("preLaunchSession") != null) {
        preLaunchSession = ((Boolean)userInfoSessionMap.get("preLaunchSession"))
            .booleanValue();
      }

      final List entitlementIdList = (List)userInfoSessionMap.get("entitlementIdList");

      // A session already in the local list still covers its pre-launch entitlements. If it is a
      // pre-launched session, it removes them from the pending list before it is skipped.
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

      // toBasicAttribute is true when any of the session's entitlements is brokerable for this
      // user. A session whose list is null, or has none brokerable, is hidden.
      if (!toBasicAttribute(entitlementIdList)) {
        if (logger.isDebugEnabled()) {
          logger.debug("LMV: getRdsApplicationSessionMaps: Session ignored as it is out of scope:"
              + sessionId);
        }
        continue;
      }

      // Remove the application from the prelaunch list
      if (!fakeSession && preLaunchSession && entitlementIdList != null) {
        // Only real pre-launched sessions satisfy a pre-launch entitlement. A fake one never
        // removes ids here.
        allPreLaunchedIds.removeAll(entitlementIdList);
      }

      if (fakeSession) {
        fakeSessions.add(userInfoSessionMap);
      } else {
        appSessionList.add(userInfoSessionMap);
      }
    }

    // Prelaunched and fake sessions are only used if the client is addressable
    final ClientAddressing clientAddressing =
        this.createClientAddressing(this.getDefaultProtocol(SessionType.APPLICATION),
            this.getPreferDNS());
    // selectSessionsForEntitlements takes the fewest fake sessions, nearest first, that cover the
    // ids still pending. It removes the covered ids from allPreLaunchedIds and moves pod- and
    // site-local entries out of fakeSessions.
    if (clientAddressing.isPrelaunchSupported()) {
      // Now filter out fake sessions
      appSessionList.addAll(selectSessionsForEntitlements(fakeSessions, allPreLaunchedIds));
    }

    // Format sessionId as "sessionId::podId"
    for (final Iterator it=appSessionList.iterator(); it.hasNext();) {
      final Map userInfoSessionMap = (Map)it.next();

      String sessionId = (String)userInfoSessionMap.get("sessionId");
      final Map applicationSessionMap = new HashMap();
      final List applicationsList = (List)userInfoSessionMap.get("entitlementIdList");

      // The ::podId suffix lets a later reconnect or kill route the session to the pod that owns
      // it.
      applicationSessionMap.put("sessionId", sessionId + "::" + userInfoSessionMap.get("podId"));
      applicationSessionMap.put("state", userInfoSessionMap.get("state"));
      applicationSessionMap.put("serverGroupHash", userInfoSessionMap.get("serverGroupHash"));
      applicationSessionMap.put("remotableAssets", userInfoSessionMap.get("remotableAssets"));
      // Clients that cannot use pre-launch see false even for a pre-launched session.
      applicationSessionMap.put("preLaunchSession", clientAddressing.isPrelaunchSupported() ? userInfoSessionMap.get("preLaunchSession"): Boolean.FALSE);

      if (applicationsList != null && !applicationsList.isEmpty()) {
        // Protocol data comes from the session's first entitlement only. The two maps cache it so
        // each entitlement's settings are built once per call.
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
        // A session with no entitlement ids is still returned, only without protocolMatch and
        // protocols.
        logger.error("LMV: Protocol data missing from user info data");
      }

      applicationSessionMaps.add(applicationSessionMap);
    }

    return applicationSessionMaps;
  }

  /**
   * Fetches user info for all entitlements at scope ANY, with settings, the first time it is
   * needed. Later calls keep the stored result.
   */
  private void loadLaunchMaps() {
    if (this.userInfo == null) {
      this.userInfo = this.fetchUserInfo(null, GlobalEntitlement.Scope.ANY, true);
    }
  }

  // True if any of the given entitlements is brokerable for the current user
  private boolean toBasicAttribute(final List entitlementIdList) {
    // A null list gives false, so a session without entitlement data counts as out of scope. The
    // first brokerable entitlement ends the scan.
    if (entitlementIdList != null) {
      for (final Iterator it=entitlementIdList.iterator(); it.hasNext();) {
        final String entitlementId = (String)it.next();
        final GlobalEntitlement entitlement = this.entitlementManager.getGlobalEntitlement(entitlementId);

        if (this.authUtils.canBrokerEntitlement(entitlement,
            this.getUserSID(), this.getUsersSIDs())) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Builds the protocol keys that desktop and application entries share. htmlAccessDisabled is the
   * inverse of the entitlement's HTML access flag. putProtocols adds the protocol keys for the
   * entitlement type, which is where the protocols and protocolMatch values read by
   * getRdsApplicationSessionMaps come from.
   */
  private Map getProtocolSettings(final GlobalEntitlement globalEntitlement) {
    final Map protocolSettingsMap = new HashMap();

    protocolSettingsMap.put("serverProtocolDefault", globalEntitlement.getServerProtocolDefault());
    protocolSettingsMap.put("serverProtocolAllowOverride",globalEntitlement.isServerProtocolAllowOverride());
    protocolSettingsMap.put("serverProtocolLevel",globalEntitlement.getServerProtocolLevel());
    protocolSettingsMap.put("htmlAccessDisabled", !globalEntitlement.isHtmlAccessEnabled());

    if (globalEntitlement.getEntitlementType() == SessionType.APPLICATION) {
      protocolSettingsMap.put("serverGroupPoolType", PoolType.FREE_UNMANAGED_WTS_TYPE); // applications can be launched on RDSH farm only
    }

    this.putProtocols(protocolSettingsMap, globalEntitlement.getEntitlementType());

    return protocolSettingsMap;
  }

  /**
   * Puts the first icon that has a source as a one-element list. If no icon has a source, the
   * whole list is put as returned. A NamingException leaves icons unset and logs a warning, with
   * the stack trace only at debug level.
   */
  private static void loadIcons(final String entitlementDN, final Map map) {
    try {
      final List icons = GlobalIconUtil.getInstance().getIconsForApplication(entitlementDN, false);
      Icon defaultIcon = null;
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

  /**
   * The maintenance data maps entitlement id to a map of pod id to Boolean. It returns true only
   * when data exists and either the assigned pod's flag is true (dedicated with an assignment) or
   * no pod reports false. Example: {P1=true, P2=false} gives false for a floating entitlement, and
   * {P1=true} gives true.
   */
  private boolean isInMaintenanceMode (final GlobalEntitlement globalDesktopEntitlement,
                                       final GetUserInfoVipaReply.UserInfo userInfo) {
    // GetUserInfo returned no maintenance data
    if (userInfo.maintenanceMode == null) {
      return false;
    }

    final Map maintenanceData = (Map)userInfo.maintenanceMode.get(globalDesktopEntitlement.getId());

    // Missing or empty data for this entitlement means it is not in maintenance.
    if (maintenanceData != null && !maintenanceData.isEmpty()) {
      Boolean allow;

      // If the entitlement is dedicated and we have an assignment, use that pod
      if (globalDesktopEntitlement.isDedicated()) {
        final GlobalMapping.GlobalDesktopAssignment assignedPod =
            this.entitlementManager.getAssignedPod(globalDesktopEntitlement, this.getUserSID(), false);

        if (assignedPod != null) {
          final String podId = assignedPod.getPodId();
          // A dedicated user's assigned pod decides alone. A missing flag for that pod counts as
          // not in maintenance.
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
    // The entitlement name is the fallback for every early return below.
    final String entitlementFriendlyName = globalDesktopEntitlement.getFriendlyName();

    // Name is only updated for old XML API clients
    if (!this.isOldXMLAPIClient()) {
      return entitlementFriendlyName;
    }

    final Dictionary requestBroker = BrokerHelper.getDictionary(
        this.request, "thinapp");

    /*
     * Rules for time format:
     *    'xxx d:H hours' - 'longer than a day ago'
     *    'xxx H:m hours' - 'longer than an hour ago'
     *     'xxx m minutes' - 'longer than a minute ago'
     */
    final long now = new Date().getTime();
    // The message key is this root plus days.hours, hours.minutes or minutes. Each message
    // receives the day, hour and minute parts, then the entitlement name, as its arguments.
    final String keyRoot = "thinapp.lmv.connect.duration." ;

    final String strSessionAge;
    final Long sessionAge;
    final String composedText;

    try {

      // addLocalDesktopSessions fills timeSinceSessionStarted in milliseconds. A missing value
      // makes parseLong throw NumberFormatException, and the plain name is returned.
      strSessionAge = (String)sessionMap.get("timeSinceSessionStarted");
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

    // With the d:H:m pattern each single-letter field is unpadded. For example 90061000 ms is 1
    // day, 1 hour, 1 minute and 1 second, so it formats as 1:1:1, the days.hours key is chosen,
    // and the seconds are dropped.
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
      // messageValues holds days at index 0, hours at 1, minutes at 2 and the entitlement name at
      // 3.
      System.arraycopy(parts, 0, messageValues, 0, parts.length);
      messageValues[parts.length] = entitlementFriendlyName;

      // A key missing from the dictionary leaves composedText null, so the plain name is returned.
      composedText = requestBroker.getValue(key) == null ? null : requestBroker.formatMessage(key,  messageValues);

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
    // Exactly 14 counts as old. Only a version above 14 clears the flag.
    boolean oldClient = true;
    final Float xmlApiVersion;
    if ((xmlApiVersion = XmlRequestProcessor.getApiVersion(this.request)) > 14) {
      oldClient = false;
    }

    return oldClient;
  }
 
  /**
   * Tags the launch profiler with the user SID and session type. The entitlement id and name are
   * added when known. Remote reconnects pass a null entitlement and so get only the first two.
   */
  private static void addTimingAttributes(
    final LinkedModeLaunchContext context,
    final GlobalEntitlement entitlement
  ) {
    final LaunchTimingProfiler profiler = context.getTimingProfiler();
           
    profiler.addAttrib(EventAttribute.PROP_USER_SID, context.getUserSid());
    profiler.addAttrib(EventAttribute.PROP_AGENT_SESSION_TYPE, context.getType().toString());
        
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
  @SneakyThrows
  @Override
  public final Map launchDesktop(
    final String desktopKey,
    final Map envInfo,
    final LaunchTimingProfiler profiler,
    final boolean prewarm,
    final String machineName
  ) {
    // Three outcomes: a non-global key goes to the superclass, a global key with no entitlement
    // throws InvalidDesktopException, and otherwise a launch context is built and launchConnection
    // runs.
    Map connection = null;

    // Only a key in the desktopId=...:podId=...:... form gives a non-null desktopId. For any other
    // key desktopId is null and sessionId holds the whole key.
    MultipleSessionId id = new MultipleSessionId(desktopKey);

    // Check if the desktop key actually refers to a global entitlement dn.
    if (!entitlementManager.isGlobalEntitlementDn(id.desktopId)) {
      logger.debug("Launching local desktop.");
      return super.launchDesktop(desktopKey, envInfo, profiler, prewarm, machineName);
    }

    logger.debug("LMV: Checking global entitlements");

    // The entitlement is looked up by the desktop part of the key.
    GlobalEntitlement entitlement = entitlementManager.getGlobalEntitlementByDn(id.desktopId);

    // An id that passed the DN check but matches no entitlement is rejected as an invalid desktop.
    if (entitlement == null) {
      logger.debug("LMV: getSessionForDesktop: Entitlement not found for " + id.desktopId);
      throw new InvalidDesktopException();
    }

    logger.debug("LMV: Launching Linked Mode View desktop.");

    // The endpoint id and brokering flag are set before the context is built, because the context
    // copies brokeringEndpointId from the field.
    setBrokeringEndpointId(this.topologyManager.getCurrentPodEndpoint().getId());
    setLMVBrokeringSession(true);

    LinkedModeLaunchContext context = new LinkedModeLaunchContext();
    // Stored on the handler before it is filled, so getBrokerUrl and onPoolMapLoaded see this
    // launch's context during the launch.
    setLaunchContext(context);

    context.setEntitlement(entitlement);
    context.setBrokeringEndpointId(brokeringEndpointId);
    context.setEnvInfo(envInfo);
    context.setParams(null); // Desktops do not have params
    context.setUserSid(getUserSID());
    context.setAuthenticationContext(getAuthenticationContext());
    context.setType(SessionType.DESKTOP);

    // For a multi-session key these become the pool DN and pod id that make getDesktopConnection
    // try launchMultiSession. For a plain key, podId is null.
    context.setPoolDn(id.sessionId);
    context.setPodId(id.podId);

    // The reply carries the breadcrumbs for the whole launch. They are enabled or not by the
    // current pod's setting.
    context.setReply(new LaunchDesktopVipaReply(
                             topologyManager.getCurrentPod().isBreadcrumbsEnabled())
                    );
    context.setBrokerUrl(getBrokerUrl());

    context.setTimingProfiler(profiler);
    addTimingAttributes(context, entitlement);

    // launchConnection checks entitlement, brokerability and client restrictions before any pod is
    // chosen.
    connection = launchConnection(context);

    return connection;
  }

  
  @SneakyThrows
  @Override
  public final Map launchApplication(
     final String globalEntitlementDn,
     final Map envInfo,
     final Map params,
     final boolean disablePersistentIcon,
     final LaunchTimingProfiler profiler,
     final boolean multiSessionLaunch,
     final boolean prewarm,
     final String machineName
  ) {
    // Unlike launchDesktop, the DN is checked as given. There is no multi-session form for
    // applications.
    Map connection = null;

    // Check if the application actually refers to a global entitlement dn.
    if (!entitlementManager.isGlobalEntitlementDn(globalEntitlementDn)) {
      logger.debug("Launching local application.");
      return super.launchApplication(globalEntitlementDn, envInfo, params,
                                     disablePersistentIcon, profiler, multiSessionLaunch, prewarm, machineName);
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
    // disablePersistentIcon travels as the context's maximized flag, and launchLocalApplication
    // passes it back to the superclass in the same position.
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
  @SneakyThrows
  @Override
  public final Map launchApplicationSession(
    final String sessionId,
    final Map envInfo,
    final boolean disablePersistentIcon,
    final boolean preLaunch,
    final LaunchTimingProfiler profiler
  ) {
    // Session ids with a '::' suffix are routed by pod. Ids without one go straight to the
    // superclass at the end of the method.
    Map connection = null;

    if (logger.isDebugEnabled()) {
      logger.debug("LMV : getSessionForAppSession with sessionId = " + sessionId);
    }
    // LMV session ids have the form <application session id>::<pod id>
    String podId = "";
    // The last '::' splits the id: for abc::P2 the pod is P2 and the session id is abc.
    final int pos = sessionId.lastIndexOf("::");
    if (pos != -1) {
       // The breadcrumbs are logged in the finally block whether the reconnect succeeds or throws.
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
        // This pod owns the session, so the superclass reconnects it using the id without the pod
        // suffix.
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
          // No entitlement check is made here for a local session. The superclass handles the
          // reconnect.
          connection = super.launchApplicationSession(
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

          // For a remote session, the cached user info must list the session id and at least one
          // of its entitlements must be brokerable. Otherwise NotEntitledException is thrown
          // before any remote call is made.
          loadLaunchMaps();
          
          boolean inScope = false;
          
          for (final Map session : (List<Map>) (List) this.userInfo.appSessions) {
            if (appSessionId.equals((String) session.get("sessionId"))) {
              isEntitled = true;
              inScope = this.toBasicAttribute((List) session.get("entitlementIdList"));
              break;
            }
          }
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

          // The context carries the session id instead of an entitlement. connectToPod contacts
          // the named pod directly, without a scope search.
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
        if (b.isEnabled()) {
          b.log();
        }
      }
    } 
    final Map ret = super.launchApplicationSession(
        sessionId, envInfo, disablePersistentIcon, preLaunch, profiler);
    return ret;
  }

  /**
   * Starts the session for a user bound to the current brokering endpoint and records the local
   * pod id in the host info.
   */
  @Override
  final Map createSession(final String sessionInfoId,
                          final Map envInfo,
                          final Map params,
                          final Map hostInfo,
                          final SessionLaunchContext launchContext) {
    // Binds the new session to this handler's brokering endpoint and to the user's security
    // gateway, and records the local pod id in hostInfo. Then the superclass overload that takes a
    // User creates the session.
    final User me = new User();

    me.setBrokeringEndpointId(this.brokeringEndpointId);
    me.setSecurityGatewayId(getSecurityGatewayId());

    hostInfo.put("hostPodId", LinkedModeDataUtil.CommonConfigUtil.getLocalPodId());

    final Map ret = createSession(sessionInfoId,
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
  final void onAddressesResolved(final Map session,
                                final AgentAddressPair endpoints,
                                final RemoteSession remoteSession) {
    // Adds both agent addresses, the protocol port as a number and as a string, and the DNS
    // preference under lmv* keys. getTrackerStateForLaunch and startShadowSession read these keys
    // when this data reaches another pod.
    AgentAddress machine = endpoints.getServerAddress();
    session.put("lmvMachineDnsName",     machine.getDnsName());
    session.put("lmvMachineIpv4Address", machine.getIpv4Address());
    session.put("lmvMachineIpv6Address", machine.getIpv6Address());

    AgentAddress protocol = endpoints.getProtocolAddress();
    session.put("lmvProtocolDnsName",     protocol.getDnsName());
    session.put("lmvProtocolIpv4Address", protocol.getIpv4Address());
    session.put("lmvProtocolIpv6Address", protocol.getIpv6Address());
    session.put("lmvProtocolPortNumber", remoteSession.getServerPort());
    session.put("lmvProtocolPortNumberAsString",
                String.valueOf(remoteSession.getServerPort()));

    // Pass the DNS preference flag to the client
    session.put("lmvPreferDNS", getPreferDNS());
  }

  /**
   * The shared path for new launches. It checks entitlement, brokerability and client-machine
   * restrictions, then takes a connection from getDesktopConnection or getApplicationConnection.
   * When the pod that served the launch is not this one, getTrackerStateForLaunch rewrites the
   * returned state so the client can reach the agent from here.
   */
  @SneakyThrows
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
     
    // All of the user's SIDs are checked, so entitlement through a group counts.
    Set userSids = getUsersSIDs();

    // Check user is entitled to the object
    ArrayList<String> list = new ArrayList<String>(userSids);
    // Not being entitled throws NotEntitledException. Being entitled but refused by
    // canBrokerEntitlement is reported as InvalidDesktopException instead.
    if (!entitlement.isUserEntitled(list)) {
      logger.debug("LMV: launchConnection: User not entitled to " + entitlementDN);
      throw new NotEntitledException();
    }

    // Check that the user is allowed to broker this object
    if (!authUtils.canBrokerEntitlement(entitlement, context.getUserSid(), userSids)) {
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
   
    // True when the entitlement has client restrictions and the client's machine groups share none
    // of its members, so the launch is refused with ClientRestrictionException.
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

    // podId is removed so it is not passed back to the client. It only decides below whether the
    // addresses need rewriting.
    final String podId = (String)connection.remove("podId");
    final Pod pod = this.topologyManager.getCurrentPod();

    // A launch served by this pod already has usable addresses. Only state from another pod is
    // reprocessed.
    if (!pod.getId().equalsIgnoreCase(podId)) {
      this.getTrackerStateForLaunch(connection, context.getTimingProfiler());
    }

    return connection;
  }

   /**
    * Rewrites another pod's tracker state so the client can reach the agent through this broker.
    * Depending on the session and the protocol, it raises a local tunnel or co-manager port, or
    * passes agent addresses directly. It then writes localServer, localPort, protocolToken and the
    * rebuilt additionalListeners back into the same map the caller returns.
    */
   @SneakyThrows
   private void getTrackerStateForLaunch(final Map trackerState,
                                         final LaunchTimingProfiler timingProfiler)
      throws LinkedModeException
   {
      boolean newConnectionNeeded = true;

      // A missing newConnectionNeeded key counts as true.
      if (trackerState.containsKey("newConnectionNeeded")) {
         newConnectionNeeded = (Boolean)trackerState.get("newConnectionNeeded");
      }

      if (!newConnectionNeeded) {
         logger.trace("LMV: newConnectionNeeded is false, nothing to do");
         return;
      }

      String hvProtocol = (String)trackerState.get("serverProtocol");
      String hvProtocolToken = (String)trackerState.get("protocolToken");
      String serverSessionStatus = (String)trackerState.get("serverSessionState");
      // serverID, the name part of the server DN, and serverName are used only to annotate the
      // addressing and tunnel exceptions.
      String serverID = Util.nameFromDn((String)trackerState.get("serverDn"));
      String serverName = null;
      String fromGatewayName = null;
      String fromGatewayAddress;
      String fromGatewayProtocolAddress;
      int fromGatewayPort;
      ClientAddressing clientAddressContext;
      GatewayAddressing gatewayAddressContext;

      if (!trackerState.containsKey("lmvMachineDnsName")) {
         // The pod sent no agent DNS name or IP addresses; use the addresses from the tracker
         // state as they are.
         fromGatewayAddress = (String)trackerState.get("serverAddress");
         fromGatewayProtocolAddress = (String)trackerState.get("localServer");
         // localPort is required on this path. A missing value makes intValue fail.
         fromGatewayPort = ((Number)trackerState.get("localPort")).intValue();
         // Without separate address data, both the client and gateway addressing prefer DNS.
         clientAddressContext = createClientAddressing(hvProtocol, true);
         gatewayAddressContext = createGatewayAddressing(true);
      } else {
         // The pod forwarded DNS names and IP addresses for the agent and its display protocol
         // end-point.
         AgentAddress machineAddress = new AgentAddress(
            (String)trackerState.get("lmvMachineDnsName"),
            (String)trackerState.get("lmvMachineIpv4Address"),
            (String)trackerState.get("lmvMachineIpv6Address")
         );
         AgentAddress protocolAddress = new AgentAddress(
            (String)trackerState.get("lmvProtocolDnsName"),
            (String)trackerState.get("lmvProtocolIpv4Address"),
            (String)trackerState.get("lmvProtocolIpv6Address")
         );
         // lmvPreferDNS must be present whenever lmvMachineDnsName is.
         boolean preferDNS = (Boolean)trackerState.get("lmvPreferDNS");

         clientAddressContext = createClientAddressing(hvProtocol, preferDNS);
         gatewayAddressContext = createGatewayAddressing(preferDNS);

         // Select the address renditions that the gateway addressing supports; null where
         // none fits.
         fromGatewayAddress = machineAddress.selectFormat(
            gatewayAddressContext.getPrimaryFormat(), gatewayAddressContext.getSecondaryFormat());
         fromGatewayProtocolAddress = protocolAddress.selectFormat(
            gatewayAddressContext.getPrimaryFormat(), gatewayAddressContext.getSecondaryFormat());
         // The string form of the port is used when present. Otherwise the numeric
         // lmvProtocolPortNumber is required.
         String tmp; if ((tmp = (String)trackerState.get("lmvProtocolPortNumberAsString")) != null) {
            fromGatewayPort = Integer.valueOf(tmp);
         } else {
            fromGatewayPort = ((Number)trackerState.get("lmvProtocolPortNumber")).intValue();
         }

         serverName = machineAddress.getDnsName();
         fromGatewayName = protocolAddress.getDnsName();
      }

      String userId = this.getCapId();

      boolean setupNoTunnel = false;
      String localHost;
      String protocolPortAddress;

      // A normal (tunneled) session, or a lite session for an allowed protocol, raises a
      // local port for the protocol.
      boolean allowTunnel = isProtocolAvailable(hvProtocol);
      boolean tunneled = isTunneled();
      // A lite session is one that is not tunneled but whose protocol is available. A tunneled
      // session counts as normal whatever its protocol.
      boolean liteSession = !tunneled &&  allowTunnel;
      if (tunneled || liteSession) {
         boolean setupWithTunnel = tunneled;

         // Protocols listed in PROTOCOLS are not tunneled.
         if (setupWithTunnel) {
            // Only the first three entries of SUPPORTED_PROTOCOLS are checked. A match turns
            // direct tunnelling off for this protocol.
            for (int i = 0; i < 3; i++) {
               if (SUPPORTED_PROTOCOLS[i].equals(hvProtocol)) {
                  setupWithTunnel = false;
                  break;
               }
            }
         }

         // An allowed protocol that is not tunneled is co-managed.
         boolean setupWithComanager = !setupWithTunnel && allowTunnel;

         if (logger.isTraceEnabled()) {
            logger.trace("LMV: protocol = " + hvProtocol +
                         ", normal session = " + tunneled +
                         ", lite session = " + liteSession +
                         ", tunnel display protocol = " + setupWithTunnel +
                         ", co-manage display protocol = " + setupWithComanager);
         }

         // The resulting cases: tunneled and the protocol not among the three gives a tunnel;
         // tunneled and listed gives the co-manager if the protocol is available; lite gives the
         // co-manager; anything else gives no tunnel.
         if (setupWithTunnel || setupWithComanager) {
            // Both the tunnel and the co-manager need a machine address and a protocol address in
            // a format the gateway accepts. A null from selectFormat aborts with
            // IncompatibleAddressingException.
            if (fromGatewayProtocolAddress == null || fromGatewayAddress == null) {
               throw new IncompatibleAddressingException(
                  "LMV: Incompatible gateway addressing features: " + gatewayAddressContext,
                  serverID,
                  serverName
               );
            }

            logger.debug(
               "LMV: Handling protocol " + hvProtocol +
               (!setupWithTunnel ? " via comanager" : " via tunnel")
            );

            // Raise a local port for the protocol on the tunnel or the co-manager.
            final String brokerServerName = request.getServerName();
            final String keyProtocolAddress = fromGatewayProtocolAddress;
            final int keyProtocolPort = fromGatewayPort;
            // A tunnel is demanded unless the agent session is already CONNECTED or DISCONNECTED,
            // compared ignoring case.
            final boolean tunnelRequired = !"CONNECTED".equalsIgnoreCase(serverSessionStatus)
                                           && !"DISCONNECTED".equalsIgnoreCase(serverSessionStatus);
            final String clientInfo = this.getServerIdentity();
            final TunnelManager.PortReply reply = new TunnelManager.PortReply();

            try {
               @SuppressWarnings("unchecked")
               final Map<String, String> locationQualifier =
                  (Map<String, String>)getSessionAttribute("net.calvero.location.qualifier");

               // The port raise is timed under broker/raiseTunnel. When it fails, setEnd is not
               // reached.
               final TimingProfiler raiseProfiler =
                  timingProfiler.addBreakdown("broker").addBreakdown("raiseTunnel");
               raiseProfiler.setStart();
               TunnelManager.raiseTunnelPort(
                  userId,
                  hvProtocol,
                  hvProtocolToken,
                  fromGatewayProtocolAddress,
                  fromGatewayPort,
                  fromGatewayName,
                  brokerServerName,
                  clientAddressContext.getTunnelFeatures(),
                  null,
                  tunnelRequired,
                  reply,
                  clientInfo,
                  locationQualifier
               );
               raiseProfiler.setEnd();
            } catch (TunnelManager.TunnelManagerException e) {
               e.setServerId(serverID);
               e.setServerName(serverName);
               // For a co-managed protocol that the manager supports, failure means no co-manager
               // is available. The error is rethrown as CoManagerRequiredException, naming this
               // broker instead of the agent.
               if (setupWithComanager && e.isProtocolSupported()) {
                  logger.error(
                     "LMV: No co-management availability for protocol " + hvProtocol + ": "
                     + e.getMessage()
                  );
                  e.setServerId(clientInfo);
                  e.setServerName(brokerServerName);
                  throw new CoManagerRequiredException(e, hvProtocol);
               }
               if (logger.isDebugEnabled()) {
                  logger.debug(
                     "LMV: Cannot raise local port for key protocol " + hvProtocol + ": " + e
                  );
               }
               // Other tunnel failures keep the agent's id and name and are rethrown unchanged.
               throw e;
            } catch (Exception e) {
               if (logger.isDebugEnabled()) {
                  logger.debug(
                     "LMV: Cannot raise local port for key protocol " + hvProtocol,
                     e
                  );
               }
               throw e;
            }

            // Reply values replace the agent's only where set: a positive client port, a client
            // host (otherwise the client addressing's local host), and a client token.
            if (reply.getClientPort() > 0) {
               fromGatewayPort = reply.getClientPort();
            }
            if (reply.getClientHost() != null) {
               fromGatewayProtocolAddress = reply.getClientHost();
            } else {
               fromGatewayProtocolAddress = clientAddressContext.getLocalHost();
            }
            if (reply.getClientToken() != null) {
               hvProtocolToken = reply.getClientToken();
            }

            if (logger.isDebugEnabled()) {
               StringBuilder mb = new StringBuilder("LMV: Local port ");
               mb.append(NetworkAddressUtil.buildSocketAddressString(fromGatewayProtocolAddress, fromGatewayPort));
               mb.append(" raised for key protocol port ");
               mb.append(NetworkAddressUtil.buildSocketAddressString(keyProtocolAddress, keyProtocolPort));
               logger.debug(mb.toString());
            }

            setupNoTunnel = false;
         } else {
            // The protocol is neither tunneled nor co-managed.
            setupNoTunnel = true;
         }
      } else {
         // Neither a normal nor a lite session.
         setupNoTunnel = true;
      }

      // On the direct path with lmv* data, the addresses are reselected in formats the client
      // accepts, and a missing format aborts. Without that data, the tracker's serverAddress and
      // localServer are used as they are.
      if (setupNoTunnel) {
         if (trackerState.containsKey("lmvMachineDnsName")) {
            AgentAddress machineAddress = new AgentAddress(
               (String)trackerState.get("lmvMachineDnsName"),
               (String)trackerState.get("lmvMachineIpv4Address"),
               (String)trackerState.get("lmvMachineIpv6Address")
            );
            AgentAddress protocolAddress = new AgentAddress(
               (String)trackerState.get("lmvProtocolDnsName"),
               (String)trackerState.get("lmvProtocolIpv4Address"),
               (String)trackerState.get("lmvProtocolIpv6Address")
            );

            // Select the address renditions that the client addressing supports; null where
            // none fits.
            fromGatewayAddress = machineAddress.selectFormat(
               clientAddressContext.getPrimaryFormat(), clientAddressContext.getSecondaryFormat());
            fromGatewayProtocolAddress = protocolAddress.selectFormat(
               clientAddressContext.getPrimaryFormat(), clientAddressContext.getSecondaryFormat());

            if (fromGatewayProtocolAddress == null || fromGatewayAddress == null) {
               throw new IncompatibleAddressingException(
                  "LMV: Incompatible client addressing features: " + clientAddressContext,
                  serverID,
                  serverName
               );
            }
         }

         if (logger.isDebugEnabled()) {
            logger.debug(
               "LMV: Bypassing gateway for protocol: " + hvProtocol
               + ". Using server address: " + fromGatewayAddress
               + ". Using protocol address: "
               + NetworkAddressUtil.buildSocketAddressString(fromGatewayProtocolAddress, fromGatewayPort)
            );
         }
      }

      // Rebuild the additional listeners map with the rewritten addresses.
      Map<String, String> cleanAdditionalListeners = new HashMap<String, String>();
      @SuppressWarnings("unchecked")
      Map<String, String> additionalListeners =
         (Map<String, String>)trackerState.get("additionalListeners");
      // Each listener value is host:port or [ipv6]:port, and only the port is kept. A session that
      // is not tunneled points the listener at the agent's machine address. A tunneled one raises
      // a tunnel port and points at the client's local host.
      if (additionalListeners != null) {
         for (Map.Entry<String, String> listener: additionalListeners.entrySet()) {
            String accessPoint = listener.getKey();
            localHost = clientAddressContext.getLocalHost();
            protocolPortAddress = listener.getValue();
            final String[] components;
            if (protocolPortAddress.indexOf('[') < 0) {
               components = protocolPortAddress.split(":");
            } else {
               components = protocolPortAddress.split("]:");
            }
            // A value that does not split into exactly two parts is skipped with a warning. For
            // example [fe80::1]:9427 splits at ']:' into two parts, while fe80::1:9427 splits at
            // ':' into four and is skipped.
            if (components.length != 2) {
               logger.warn("LMV: Unable to parse listener spec " + protocolPortAddress);
               continue;
            }
            String sStoredServerPort = components[1];

            // Only the tunneled flag is tested here, so a lite session also gets direct listener
            // addresses.
            if (!tunneled) {
               // return the real address
               try {
                  int storedServerPort = Integer.parseInt(sStoredServerPort);
                  cleanAdditionalListeners.put(
                     accessPoint,
                     NetworkAddressUtil.buildSocketAddressString(fromGatewayAddress, storedServerPort));
               } catch (java.lang.NumberFormatException nfe) {
                  logger.error("LMV: NFE: " + nfe.getMessage());
                  if (logger.isDebugEnabled()) {
                     logger.debug("LMV: NFE: " + nfe, nfe);
                  }
                  // A bad port or a failed raise drops only that listener. The others are still
                  // processed.
                  continue; // Next listener
               } catch (Exception e) {
                  logger.error("LMV: Exception: " + e.getMessage());
                  if (logger.isDebugEnabled()) {
                     logger.debug("LMV: Exception: " + e, e);
                  }
                  continue; // Next listener
               }
            } else {
               // Raise a tunnel port for this listener.
               try {
                  int storedServerPort = Integer.parseInt(sStoredServerPort);
                  int localClientPort =
                     TunnelManager.raiseTunnelPort(
                           userId, fromGatewayAddress, storedServerPort, null, 0
                     );
                  cleanAdditionalListeners.put(
                     accessPoint,
                     NetworkAddressUtil.buildSocketAddressString(localHost, localClientPort)
                  );
               } catch (NumberFormatException nfe) {
                  logger.error("LMV: NFE: " + nfe.getMessage());
                  if (logger.isDebugEnabled()) {
                     logger.debug("LMV: NFE: " + nfe, nfe);
                  }
                  continue; // Next listener
               } catch (Exception e) {
                  logger.error("LMV: Exception: " + e.getMessage());
                  if (logger.isDebugEnabled()) {
                     logger.debug("LMV: Exception: " + e, e);
                  }
                  continue; // Next listener
               }

            }

            if (logger.isDebugEnabled()) {
               logger.debug(
                  "LMV: Passing direct address to client for " + accessPoint
                  + " for port: " + sStoredServerPort
               );
            }
         }
      }

      // Write the results back into the tracker state.
      trackerState.put("localServer", fromGatewayProtocolAddress);
      trackerState.put("localPort", fromGatewayPort);
      trackerState.put("protocolToken", hvProtocolToken);
      // The original additionalListeners entry stays in place when no listener was rewritten,
      // including when there were none.
      if (!cleanAdditionalListeners.isEmpty()) {
         trackerState.put("additionalListeners", cleanAdditionalListeners);
      }
   }

   /**
    * Chooses where a global desktop launches. Dedicated entitlements go to launchOnAssignedPod.
    * Multi-session-per-user entitlements with no session go straight to getConnection. A requested
    * multi-session is tried with launchMultiSession, then the pod of a single existing session,
    * and anything left falls back to getConnection with scope ANY.
    */
   private Map getDesktopConnection(final LinkedModeLaunchContext linkedModeContext)
      throws LinkedModeException
   {
      final GlobalDesktopEntitlement entitlement =
            (GlobalDesktopEntitlement)linkedModeContext.getEntitlement();
      if (logger.isDebugEnabled()) {
         logger.debug("LMV: getDesktopConnection: Entitlement=" + entitlement.getFriendlyName());
      }

      // retrieve current pod
      Pod pod = topologyManager.getCurrentPod();
      Breadcrumbs breadcrumbs = linkedModeContext.getReply().getCrumbs();
      Map modeGResult = null;
      try {
          linkedModeContext.getUserSid();
          if (breadcrumbs.isEnabled()) {
              breadcrumbs.add("Initiated desktop launch request for user " + getUserName() +
                              ", entitlement " + entitlement.getFriendlyName() + "(ID:" + entitlement.getId()
                              + ") from site: " + pod.getSiteId() + ", pod: " + pod.getFriendlyName()
                              + ", Scope: " + entitlement.getPlacement());
          }
          TimingProfiler existingSearchProfiler =
          linkedModeContext.getTimingProfiler().addBreakdown("broker").addBreakdown("existingSessionSearch");
          existingSearchProfiler.setStart();
          // Fetched fresh for this entitlement, without settings. It is separate from the cached
          // userInfo field.
          GetUserInfoVipaReply.UserInfo userInfo =
             this.fetchUserInfo(entitlement, GlobalEntitlement.Scope.ANY, /* light= */ false);
          existingSearchProfiler.setEnd();
          List desktopSessions = userInfo.desktopSessions;
          // A dedicated launch returns whatever launchOnAssignedPod gives or throws. Nothing else
          // is tried here.
          if (entitlement.isDedicated()) {
             return launchOnAssignedPod(linkedModeContext, userInfo.assignments);
          } else if (entitlement.isMultiSessionsPerUser() && userInfo.desktopSessions.isEmpty()) {
              if (logger.isDebugEnabled()) {
                  logger.debug("LMV: Classroom Mode - No existing usable sessions for entitlement: "
                               + entitlement.getFriendlyName() + " and LocationId:" + linkedModeContext.getLocationId());
              }
              // Clearing the pod id makes getConnection search by scope instead of aiming at a
              // pod.
              linkedModeContext.setPodId(null);
              modeGResult = getConnection(linkedModeContext, GlobalEntitlement.Scope.ANY);
              return modeGResult;
          }
          // check if there is an attempt to launch on a multiple session pod
          final boolean multiple = linkedModeContext.getPodId() != null
                                   && linkedModeContext.getPoolDn() != null;
          // multiple is true only when the launch key was a MultipleSessionId string that gave
          // both a pod id and a pool DN.
          if (multiple && breadcrumbs.isEnabled()) {
              breadcrumbs.add("Launch requested for existing multiple session for pod " +
                              linkedModeContext.getPodId() + ", poolDn:" + linkedModeContext.getPoolDn());
          }

          // attempt to attach to multiple desktop if requested
          if (multiple) {
              // Any failure of the requested multi-session, checked or not, is logged and falls
              // through to the normal search.
              try {
                  modeGResult = launchMultiSession(desktopSessions, linkedModeContext);
                  logger.debug("LMV: Multiple session desktop successfully launched");
                  return modeGResult;
              } catch (final LinkedModeException lme) {
                  // when the launch fails because the multiple desktop could not be started then continue
                  if (logger.isDebugEnabled()) {
                      logger.debug("LMV: Attempt to launch multiple session desktop unsuccessful" +
                                   ", will continue trying. Launch error: "
                                   + lme.localizeMessage(request));
                  }
              } catch (final Exception e) {
                  if (logger.isDebugEnabled()) {
                      logger.debug("LMV: Attempt to launch multiple session desktop failed" +
                                   ", will continue trying. Launch error: "
                                   + e.getMessage());
                  }
              }
          }

          // if an existing session has been found, attempt to launch to the existing session pod
          Map modeGSessionInfo;
          if (!desktopSessions.isEmpty()) {
              // Reaching here with more than one session throws MultipleSessionsException,
              // including after a failed multi-session attempt.
              if (desktopSessions.size() > 1) {
                  throw new LinkedModeException.MultipleSessionsException();
              }
              modeGSessionInfo = (Map)desktopSessions.get(0);
             final String podId = (String)modeGSessionInfo.get("podId");
            if (logger.isDebugEnabled()) {
               logger.debug("LMV: getDesktopConnection: Found existing session:"
                            + modeGSessionInfo.get("sessionId"));
            }
            // A failed reconnect on the session's pod is only logged. The fallback below then
            // launches a new session.
            try {
               // Attempt to launch on this pod directly.
               modeGResult = connectToPod(podId, linkedModeContext);
            } catch (Exception e) {
               // If that fails, just keep trying.
               if (logger.isDebugEnabled()) {
                  logger.debug("LMV: Attempt to launch desktop directly on pod "
                                + podId + " unsuccessful, will continue trying. Launch error: "
                                + e.getMessage());
               }
            }
         }

         if (modeGResult == null) {
            if (logger.isDebugEnabled()) {
             logger.debug("LMV: No existing usable sessions for entitlement "
                           + entitlement.getFriendlyName());
            }

            // Fall back to a launch with scope ANY, with no pod ID or pool DN.
            linkedModeContext.setPodId(null);
            // Clearing both values means launchLocalDesktop does not restrict its candidates to
            // one pool.
            linkedModeContext.setPoolDn(null);
            modeGResult = getConnection(linkedModeContext, GlobalEntitlement.Scope.ANY);
         }

         return modeGResult;
      } finally {
         // Logged in the finally block, so the crumbs are written on success, on an exception and
         // on each early return.
         breadcrumbs.log();
      }
   }

   /**
    * Prefers existing sessions. It first tries those that were used for this entitlement before,
    * then any session that is not fake, each through connectToPod until one succeeds. The sessions
    * are sorted by serverGroupHash first. With no usable session it falls back to getConnection
    * with scope ANY.
    */
   private Map getApplicationConnection(final LinkedModeLaunchContext linkedModeContext)
      throws LinkedModeException
   {
      final GlobalEntitlement entitlement = linkedModeContext.getEntitlement();
      if (logger.isDebugEnabled()) {
         logger.debug("LMV: getApplicationConnection: Entitlement=" + entitlement.getFriendlyName());
      }

      // retrieve current pod
      Pod pod = topologyManager.getCurrentPod();
      Breadcrumbs breadcrumbs = linkedModeContext.getReply().getCrumbs();
      Map modeGResult = null;
      try {
          linkedModeContext.getUserSid();
          if (breadcrumbs.isEnabled()) {
              breadcrumbs.add("Initiated application launch request for user " + getUserName() +
                              ", entitlement " + entitlement.getFriendlyName() + "(ID:" + entitlement.getId() + ")"
                              + " from site: " + pod.getSiteId() + ", pod: " + pod.getFriendlyName()
                              + ", Scope: " + entitlement.getPlacement());
          }
          GetUserInfoVipaReply.UserInfo userInfo =
             this.fetchUserInfo(entitlement, GlobalEntitlement.Scope.ANY,  /* light= */ false);

         final List appSessions = userInfo.appSessions;
         Map modeGSessionInfo;
         if (!appSessions.isEmpty()) {
            // Sort the sessions by farm.
            appSessions.sort(new FarmIdComparator(this));

            // First look for a session that is for the requested entitlement.
            // If this cannot be done, then any pre-existing session may be used.
            for (Iterator iferator = appSessions.iterator(); iferator.hasNext(); ) {
               modeGSessionInfo = (Map)iferator.next();
               // usedForEntitlement is set only when the user info was gathered for a single
               // entitlement. A missing flag counts as false.
               boolean useThis = (Boolean) modeGSessionInfo.getOrDefault("usedForEntitlement", false);

               if (!useThis) {
                  continue;
               }

               // Removed before the attempt, so the second pass does not retry a session that
               // already failed.
               iferator.remove();

               String hash = (String) modeGSessionInfo.get("podId");
               if (logger.isDebugEnabled()) {
                  logger.debug("LMV: getApplicationConnection: Found existing session that has previously"
                               + " been used for the requested entitlement:"
                               + modeGSessionInfo.get("sessionId") + " on pod:" + hash);
               }

               try {
                  // Attempt to launch on this pod directly.
                  modeGResult = connectToPod(hash, linkedModeContext);
                  break;
               } catch (Exception e) {
                  // If that fails, just keep trying.
                  if (logger.isDebugEnabled()) {
                     logger.debug("LMV: Attempt to launch application directly on pod "
                                  + hash + " unsuccessful, will continue trying. Launch error: "
                                  + e.getMessage());
                  }
               }
               }

            if (modeGResult == null) {
               // Second pass over the sessions left. Fake pre-launch placeholders are skipped
               // because they cannot be connected to.
               for (Iterator iferator = appSessions.iterator(); iferator.hasNext(); ) {
                  modeGSessionInfo = (Map)iferator.next();

                  // Skip sessions whose ID ends in FAKE.
                  final String lSessId = (String)modeGSessionInfo.get("sessionId");
                  if (lSessId.endsWith("FAKE")) {
                      continue;
                  }

                  final String hash = (String)modeGSessionInfo.get("podId");
                  if (logger.isDebugEnabled()) {
                     logger.debug("LMV: getApplicationConnection: Found existing session:"
                                  + modeGSessionInfo.get("sessionId") + " on pod:" + hash);
                  }

                  try {
                     // Attempt to launch on this pod directly.
                     modeGResult = connectToPod(hash, linkedModeContext);
                     break;
                  } catch (Exception e) {
                     // If that fails, just keep trying.
                     if (logger.isDebugEnabled()) {
                        logger.debug("LMV: Attempt to launch application directly on pod "
                                     + hash + " unsuccessful, will continue trying. Launch error: "
                                     + e.getMessage());
                     }
                  }
               }
            }
         }

         if (modeGResult == null) {
            if (logger.isDebugEnabled()) {
             logger.debug("LMV: No existing usable sessions for entitlement "
                           + entitlement.getFriendlyName());
            }

            // Fall back to a launch with scope ANY.
            linkedModeContext.setPodId(null);
            modeGResult = getConnection(linkedModeContext, GlobalEntitlement.Scope.ANY);
         }

         return modeGResult;
          } finally {
              breadcrumbs.log();
          }
   }

	/**
	 * For dedicated desktops. It reconciles the user's stored pod assignment with the pods that
	 * reported one in the user info, then connects to the assigned pod. With no assignment it
	 * launches anywhere and records the pod that answered as the new assignment. Failures leave
	 * through rethrowUnchecked.
	 */
	private Map launchOnAssignedPod(LinkedModeLaunchContext context, Map podsMap) {
		try {
			Map desktopConnection = null;
			boolean entitlementChanged = false;
			Breadcrumbs crumbs = context.getReply().getCrumbs();
			
			GlobalEntitlement entitlement = context.getEntitlement();
			GlobalDesktopAssignment assignedPod = entitlementManager.getAssignedPod(entitlement, context.getUserSid(), false);

			// podsMap maps entitlement id to the pods that reported an assignment. Two or more
			// pods is a conflict and aborts the launch.
			List podList = (List)podsMap.get(entitlement.getId());
			if (podList != null 
					&& !podList.isEmpty()) { //pods reported for this entitlement
				
				if (podList.size() > 1) {
					String crumb = "Desktop launch failed: Multiple assigned desktops found for user(" + getUserName() + ") on pods: " + podList.toString();
					logger.warn("LMV: " + crumb);
					if (crumbs.isEnabled()) {
						crumbs.add(crumb);
					}
					
					throw new LinkedModeException.MultipleAssignmentsException();
				} else {
					String podId = (String)podList.get(0);
					
					// A single reporting pod wins: a missing assignment is created for it, an
					// assignment to another pod is moved to it, and a matching one is kept. An
					// unknown pod id is only logged.
					if (assignedPod == null 
							|| assignedPod.getPodId().equalsIgnoreCase(podId)) {//no assignment yet, or already assigned to this pod
						if (assignedPod == null) {
							Pod pod = topologyManager.getPod(podId);
							if (pod != null) {
								assignedPod = new GlobalDesktopAssignment(null, context.getUserSid(), LdapUtil.constructPodPropertiesDN(pod.getId()));
								entitlementManager.setAssignedPod(entitlement, assignedPod);
							} else {
								logger.warn("LMV: Invalid pod ID returned by getUserInfo");
							}
						}
					} else {
						Pod pod = topologyManager.getPod(podId);
						
						if (pod != null) {
							assignedPod.setPodDN(LdapUtil.constructPodPropertiesDN(pod.getId()));
							entitlementManager.setAssignedPod(entitlement, assignedPod);
						} else {
							logger.warn("LMV: Invalid pod ID returned by getUserInfo");
						}
					}
				}
			} else {
				//Check if a desktop assignment exists, and is still valid
				if (assignedPod != null) {
					// No pod reported an assignment. A stored assignment is dropped if its pod no
					// longer exists, or if the pod is online; a disabled or offline pod fails the
					// launch with NoServersAvailableException.
					Pod pod = topologyManager.getPod(assignedPod.getPodId());
					if (pod == null) {//if pod no longer exists
						if (logger.isDebugEnabled()) {
							logger.debug("LMV: Assigned pod no longer exists.");
						}
						entitlementChanged = true;
						assignedPod = null;
					} else {
						
						ILinkedModeUtils utils = VipaServer.getInstance().getUtils();

						if (pod.isDisabled()) {//if all endpoints in pod are disabled
							String crumb = "Unable to launch desktop on assigned pod " + assignedPod.getPodId()
									+ " for entitlement " + entitlement.getFriendlyName() + " because all endpoints in the pod are disabled";
							if (logger.isDebugEnabled()) {
								logger.debug("LMV: " + crumb);
							}
							if (crumbs.isEnabled()) {
								crumbs.add(crumb);
							}
							throw new LinkedModeException.NoServersAvailableException();
						}
						
						if (!utils.isPodOnline(assignedPod.getPodId())) {
							if (logger.isDebugEnabled()) {
								logger.debug("LMV: Assigned pod " + assignedPod.getPodId() + " is offline.");
							}
							if (crumbs.isEnabled()) {
								crumbs.add("Assigned pod " + assignedPod.getPodId() + " is offline. Unable to launch assigned desktop"
										+ " for entitlement " + entitlement.getFriendlyName());
							}
							throw new LinkedModeException.NoServersAvailableException();
						} else {
							if (logger.isDebugEnabled()) {
								logger.debug("LMV: User desktop assignment no longer exists on assigned pod.");
							}
							// entitlementChanged records that a stored assignment was dropped, so
							// the fallback can delete it when no usable pod comes back.
							entitlementChanged = true;
							assignedPod = null;
						}					
					}
				}
			}
			
			if (assignedPod != null) {//if pod assigned
				try {
					desktopConnection = connectToPod(assignedPod.getPodId(), context);
				} catch (Exception e) {
					if (logger.isDebugEnabled()) {
						logger.debug("LMV: Unable to launch desktop on assigned pod " + assignedPod.getPodId()
								+ " for entitlement " + entitlement.getFriendlyName());
					}
					if (crumbs.isEnabled()) {
						crumbs.add("Unable to launch desktop on assigned pod " + assignedPod.getPodId()
								+ " for entitlement " + entitlement.getFriendlyName());
					}
					// A failure on the assigned pod is rethrown. No other pod is tried for a
					// dedicated desktop.
					throw e;
				}
			} else {
				if (logger.isDebugEnabled()) {
					logger.debug("LMV: Pod not yet assigned for entitlement " + entitlement.getFriendlyName());
				}
				// The pod named in the new connection becomes the assignment. If that id is
				// unknown and an old assignment was dropped, the stored assignment is deleted
				// instead.
				desktopConnection = getConnection(context, Scope.ANY); //get any available connection
				String podId = (String)desktopConnection.get("podId"); //Retrieve the podId
				Pod pod = topologyManager.getPod(podId);

				if (pod != null) {
					if (crumbs.isEnabled()) {
						crumbs.add("Pod " + pod.getFriendlyName() + " contains a dedicated desktop for user " + context.getUserSid());
					}
					GlobalDesktopAssignment asg = new GlobalDesktopAssignment(null, context.getUserSid(), LdapUtil.constructPodPropertiesDN(pod.getId()));//user has dedicated desktop on podId

					entitlementManager.setAssignedPod(entitlement, asg);
				} else if (entitlementChanged) {
					if (logger.isDebugEnabled()) {
						logger.debug("LMV: Deleting pod assignment");
					}
					entitlementManager.deleteAssignedPod(entitlement, context.getUserSid());
				}
			}
			
			return desktopConnection;
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Connects to the listed session whose pod id matches the context's, ignoring case, and whose
	 * desktop id equals the pool DN exactly. With auto-clean on, every other listed session is
	 * then killed on its pod, and kill failures are only logged. No match throws
	 * SessionNotAvailableException.
	 */
	private Map launchMultiSession(List sessions, LinkedModeLaunchContext context) throws LinkedModeException {
		try {
			Breadcrumbs crumbs = context.getReply().getCrumbs();
			Map desktopConnection = null, multipleSession = null;
			String currentSessionId, currentPodId, currentPool;
			Iterator it = sessions.iterator();

			//Find the session that exists in order to launch it
			while (it.hasNext()) {
				Map map = (Map)it.next();

				currentPodId = (String)map.get("podId");
				currentPool = (String)map.get("desktopId");
				
				// Both context values must be non-null. getDesktopConnection only calls this when
				// they are.
				if (context.getPodId().equalsIgnoreCase(currentPodId) && context.getPoolDn().equals(currentPool)) {
					multipleSession = map;
					break;
				}
			}

			if (multipleSession == null) {
				if (logger.isDebugEnabled()) {
					logger.debug("LMV: Unable to launch requested desktop. Multiple session no longer exists.");
				}
				if (crumbs.isEnabled()) {
					crumbs.add("Unable to launch multi-session desktop. Session no longer exists.");
				}
				throw new LinkedModeException.SessionNotAvailableException();
			} else {
				//Launch desktop on available multiple session  
				if (logger.isDebugEnabled()) {
					logger.debug("LMV: getDesktopConnection: Attempting launch of desktop"
						+ "for multiple session on pod:" + context.getPodId() + ", poolDn:" + context.getPoolDn());
				}
				desktopConnection = connectToPod(context.getPodId(), context); 
				
				if (desktopConnection != null) {
					GlobalEntitlement entitlement = context.getEntitlement();
					if (entitlement.isMultipleSessionAutoClean()) {
						// The list passed in is changed: the launched session is removed so that
						// only the remaining sessions are killed.
						sessions.remove(multipleSession);
						
						it = sessions.iterator();//cleanup the rest of the multiple session, and close them down
						while (it.hasNext()) {
							Map map = (Map)it.next();
							currentSessionId = (String)map.get("sessionId");
							currentPodId = (String)map.get("podId");
							try {
								killSessionOnPod(currentSessionId, false, currentPodId);//Terminate the multiple session connections
							} catch (Exception e) {
								if (logger.isDebugEnabled()) {
									logger.debug("LMV: Unable to kill multiple session:" + currentSessionId + ", podId:" + currentPodId);
								}
								if (crumbs.isEnabled()) {
									crumbs.add("Unable to kill multiple session:" + currentSessionId + ", podId:" + currentPodId);
								}
							}
						}					
					}
				}
			}
			
			return desktopConnection;
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Launches on a named pod: locally through launchByType when it is this pod, otherwise through
	 * launchOnRemotePod with target POD and scope LOCAL. An unknown pod id fails with a plain
	 * Exception, wrapped by rethrowUnchecked.
	 */
	private Map connectToPod(String podId, LinkedModeLaunchContext context) {
		try {
			Breadcrumbs crumbs = context.getReply().getCrumbs();
			
			Map desktopConnection = null;
			
			// the pod must exist
			Pod pod = topologyManager.getPod(podId);
			if (pod == null) {
				throw new Exception("Invalid parameters");
			} else {
				if (crumbs.isEnabled()) {
					crumbs.add("Attempting to launch connection on site: "+pod.getSiteId()+", pod: "+pod.getFriendlyName());
				}
				String localhost = LinkedModeDataUtil.CommonConfigUtil.getLocalPodId();
				// session is local to this pod
				if (localhost.equals(podId)) {
					logger.debug("LMV: getConnectionFromPod: Trying to connect locally to existing session");
					desktopConnection = launchByType(context);
				} else { //remote to podId
					logger.debug("LMV: getConnectionFromPod: Trying to connect remotely to existing session in pod " + pod.getFriendlyName());
					desktopConnection = launchOnRemotePod(podId, Target.POD, context, Scope.LOCAL);
				}
			}
			
			return desktopConnection;
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * The scope search for a new launch. LOCAL launches on this pod. SITE tries the entitled pods
	 * of the current site with this pod first, or only this pod for LOCAL placement. ANY orders
	 * sites from home sites and placement, handles the current site through SITE and sends other
	 * sites a remote request. Each failure is logged and the next candidate is tried, and
	 * NoServersAvailableException ends the search.
	 */
	public final Map getConnection(LinkedModeLaunchContext context, Scope scope) {
		try {
			Map desktopConnection = null;
			GlobalEntitlement entitlement = context.getEntitlement();
			VipaReply reply = context.getReply();
			Pod currentPod = null;
			List sites = null, searchPods = null;
			String currentSite = null, siteId = null;
			String launchType = context.getType().toString();
			
			if (logger.isDebugEnabled()) {
				logger.debug("LMV: getConnection: Scope=" + scope + ", entitlement=" + entitlement.getFriendlyName()
						+ ", entitlement scope=" + entitlement.getPlacement());
			}

			currentPod = topologyManager.getCurrentPod();
			siteId = currentPod.getSiteId();
			
			if (reply.getCrumbs().isEnabled()) {
				reply.getCrumbs().add("Looking for "+launchType+"... Scope: "+scope+", site: "+currentPod.getSiteId()+", pod: "+
						currentPod.getFriendlyName());
			}
			// SITE and ANY call this method again with a narrower scope, so a LOCAL call never
			// leaves this pod.
			switch (scope) {
				case LOCAL:	
					return launchByType(context);
				case SITE: {
					
					List podsToTry = new ArrayList();
		          
					Iterator it = entitlement.getPods().iterator();
					while (it.hasNext()) {
						Pod currPod = (Pod)it.next();
						if (currPod.getSiteId().equals(siteId)) {
							podsToTry.add(currPod);
						}
					}

					// With LOCAL placement the current pod must itself be entitled, and it is then
					// the only candidate.
					if (entitlement.getPlacement() == Scope.LOCAL) {
						if (!podsToTry.contains(currentPod)) {
							String node = "LOCAL search, but this pod isn't entitled";
							
							if (logger.isDebugEnabled()) {
								logger.debug("LMV: " + node);
							}
							if (reply.getCrumbs().isEnabled()) {
								reply.getCrumbs().add(node);
							}
							throw new NotEntitledException();
						} else {
							podsToTry.clear();
							podsToTry.add(currentPod);
						}
					} else {
						// Otherwise the current pod, when entitled, moves to the front so a local
						// launch is tried before remote ones.
						if (podsToTry.remove(currentPod)) {
							podsToTry.add(0, currentPod);
						}
					}
					
					if (podsToTry.isEmpty()) {
						String node = "There are no entitled pods in site " + siteId + " to satisfy the " 
							+ launchType + " request";
						
						if (logger.isDebugEnabled()) {
							logger.debug("LMV: " + node);
						}
						if (reply.getCrumbs().isEnabled()) {
							reply.getCrumbs().add(node);
						}
						throw new NotEntitledException();
					} else {
						Pod pod;
						it = podsToTry.iterator();
						while (it.hasNext()) {
							pod = (Pod)it.next();
							
							// The configured local pod id decides local or remote. A match
							// launches through a nested LOCAL call without any remote request.
							String localhost = LinkedModeDataUtil.CommonConfigUtil.getLocalPodId();
							
							if (localhost.equals(pod.getId())) {
								try {
									desktopConnection = getConnection(context, Scope.LOCAL);
									logger.debug("LMV: Pod " + pod.getFriendlyName() + " has launched " + launchType + " " + entitlement.getId());
									return desktopConnection;
								} catch (Exception e) {
									if (logger.isDebugEnabled()) {
										logger.debug("LMV: Attempt to launch " + launchType + " for GE " + entitlement.getFriendlyName() +
											" on this pod (" + pod.getFriendlyName() + ") unsuccessful, will continue trying. Launch error: " + e.getMessage());
									}
								}
							} else {
								try {
									desktopConnection = launchOnRemotePod(pod.getId(), Target.POD, context, Scope.LOCAL);
									logger.debug("LMV: Successfully launched " + launchType + " for " + entitlement.getId());

									return desktopConnection;
								} catch (Exception e) {
									if (logger.isDebugEnabled()) {
										logger.debug("LMV: Attempt to launch " + launchType + " for GE " + entitlement.getFriendlyName()
											+ " on remote pod " + pod.getFriendlyName() + " unsuccessful, will continue trying. Launch error: "
											+ e.getMessage());
									}
								}
							}
						}
					}
				} break;
				case ANY: {
					// Home sites are looked up only for entitlements that launch from home. The
					// first is the user's home site, and any others are listed as clashes in the
					// crumbs.
					if (entitlement.isFromHome()) {
						sites = readHomeSites(entitlement, getUserSID(), getUsersSIDs(), reply.getCrumbs());
						
						if (reply.getCrumbs().isEnabled()) {
							if (!sites.isEmpty()) {
								reply.getCrumbs().add("User's home site is: "+((String)sites.get(0)));
								if (sites.size() > 1) {
									reply.getCrumbs().add("Clashing home sites are: "+sites.subList(1, sites.size()).toString());
								}
							} else {
								reply.getCrumbs().add("Home site not defined for user "+getUserSID()+" and entitlement "+entitlement.getFriendlyName());
							}
						}
					}
					
					searchPods = new ArrayList();
					// LOCAL or SITE placement searches one site: the first home site if there is
					// one, otherwise the current site. For example a SITE-placed entitlement with
					// home sites [S2, S3] searches only S2.
					if (entitlement.getPlacement() == Scope.LOCAL 
							|| entitlement.getPlacement() == Scope.SITE) {
						if (sites != null && !sites.isEmpty()) {
							searchPods.add(sites.get(0));
						} else {
							searchPods.add(siteId);
						}
					} else {
						// Global placement with home sites tries them in their given order. Unless
						// launches are restricted to home sites, every other site follows,
						// shuffled, with the current site first.
						if (sites != null 
								&& !sites.isEmpty()) {
							searchPods.addAll(sites);
							
							if (!LinkedModeDataUtil.GlobalPropertiesUtil.isRestrictedToHomeSites()) {
								List allSites = topologyManager.getAllSiteIds();
								allSites.removeAll(sites);
								Collections.shuffle(allSites); //shuffle rest of sites
								
								if (allSites.remove(siteId)) {
									allSites.add(0, siteId);
								}
								searchPods.addAll(allSites);
							}
						} else {
							// With no home sites every site is tried in random order, with the
							// current site moved to the front.
							searchPods = topologyManager.getAllSiteIds();
							Collections.shuffle(searchPods); //shuffle all sites

							if (searchPods.remove(siteId)) {
								searchPods.add(0, siteId);
							}
						}
					}
					
					Iterator it = searchPods.iterator();
					while (it.hasNext()) {
						currentSite = (String)it.next();

						if (currentSite.equals(siteId)) {
							try {
								desktopConnection = getConnection(context, Scope.SITE);
							} catch (Exception e) {
								if (logger.isDebugEnabled()) {
									logger.debug("LMV: Attempt to launch " + launchType + " for GE " + entitlement.getFriendlyName()
										+ " on this site (" + currentSite + ") unsuccessful, will continue trying. Launch error: "
										+ e.getMessage());
								}
							}
			
							// The current site goes through a nested SITE search. A failure or no
							// result moves on to the next site.
							if (desktopConnection != null) {
								logger.debug("LMV: Site " + currentSite + " has launched " + launchType + " " + entitlement.getId());
								return desktopConnection;
							}
						} else {
							try {
								// Any other site gets one request with target SITE and scope SITE.
								// Its first success ends the search.
								desktopConnection = launchOnRemotePod(currentSite, Target.SITE,
											context, Scope.SITE);
								logger.debug("LMV: Successfully launched " + launchType 
										+ " for " + entitlement.getId());
								return desktopConnection;
							} catch (Exception e) {
								if (logger.isDebugEnabled()) {
									logger.debug("LMV: Attempt to launch " + launchType + " for GE " + entitlement.getFriendlyName()
										+ " on remote site " + currentSite + " unsuccessful, will continue trying. Launch error: "
										+ e.getMessage());
								}
							}
						}
					}
				} break;
				default:
					break;
			}
			
			// Reached when every candidate failed, or when the scope found no candidates at all.
			throw new LinkedModeException.NoServersAvailableException();
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Applications go to launchLocalApplication. Every other session type goes to
	 * launchLocalDesktop.
	 */
	private Map launchByType(LinkedModeLaunchContext context) {
		Map response;
		if (context.getType() == SessionType.APPLICATION) {
			response = launchLocalApplication(context);
		} else {
			response = launchLocalDesktop(context);
		}
		return response;
	}

   private boolean passwordAvailable = false;

   private List entitlementList = null;

   /**
    * Starts as true. launchLocalDesktop sets it to false once a dedicated user's assigned pool is
    * found. From then on, logLaunchFailure hands failures to the superclass, and launch exceptions
    * are also logged as errors.
    */
   private boolean launchErrorsEnabled = true;

   /**
    * Launches a global desktop on one of this pod's local pools. It drops disabled pools, finds
    * the assigned pool for a dedicated entitlement, prefers the pool that holds the user's
    * existing session, then tries the candidates in turn until the superclass launches one. The
    * result gets podId set to this pod.
    */
   private Map launchLocalDesktop(LinkedModeLaunchContext launchContext) {
      try {
         GlobalEntitlement ge = launchContext.getEntitlement();
         VipaReply reply = launchContext.getReply();

         List localDesktops = ge.getLocalDesktops();
         Map allDesktops = null;
         try {
            // keeps the NamingException catch valid even if the lookup declares no checked exceptions
            if (false) {
               throw (NamingException) null;
            }
            // One read returns the attributes of all local desktop entries, keyed by DN. A failed
            // read leaves allDesktops null, and every pool then counts as enabled and unassigned.
            allDesktops = brokerAccess.readAttributes(new String[] { "pae-Servers", "pae-Disabled" });
         } catch (NamingException e1) {
            logger.debug("LMV: Unable to read local desktops: ", e1);
         }
         String assignedDesktop = null;

         // If the GE is dedicated,
         // make a note of whether there is an assigned desktop this user is
         // already assigned to in the candidate local desktops we will use.
         // If not empty, this set length must be <= 1
         // Also note whether that assigned desktop is disabled or enabled
         // if it is disabled, throw an error
         Set assignedDesktopDNSet = new HashSet();

         // The full set of candidate desktops
         List fullCandidateDesktops = new ArrayList();
         for (Iterator i = localDesktops.iterator(); i.hasNext();) {
            String desktop = (String) i.next();
            // A pool missing from the read is treated as enabled.
            Attributes attrs = allDesktops != null ? (Attributes) allDesktops.get(desktop) : null;
            boolean desktopDisabled = false;
            if (attrs != null) {
               desktopDisabled = Util.parseBooleanAttr(attrs, "pae-Disabled", false);
            }
            if (!desktopDisabled) {
               fullCandidateDesktops.add(desktop);
            } else {
               String msg = "Can't broker GE using local desktop " + desktop + " because desktop is disabled";
               logger.debug("LMV: " + msg);
               if (reply.getCrumbs().isEnabled()) {
                  reply.getCrumbs().add(msg);
               }
            }

            // Look for an assigned desktop where the user is assigned
            if (ge.isDedicated() && attrs != null && attrs.get("pae-Servers") != null) {
               // A non-empty set from getAssignedDns for the pool named in pae-Servers marks this
               // entry as the assigned one.
               String desktopDn = Util.normaliseDN((String) attrs.get("pae-Servers").get());
               Set assignedDesktopSet = getAssignedDns(desktopDn);
               if (assignedDesktopSet != null && !assignedDesktopSet.isEmpty()) {
                  assignedDesktopDNSet.addAll(assignedDesktopSet);
                  assignedDesktop = desktop;
                  // An assigned pool that is disabled fails the launch at once, without falling
                  // back to another pool.
                  if (desktopDisabled) {
                     throw new LinkedModeException.AssignedDesktopDisabledException();
                  }
                  launchErrorsEnabled = false;
               }
            }
            // Checked inside the loop, so the launch fails as soon as more than one assigned
            // machine DN has been collected, whether from one pool or several.
            if (assignedDesktopDNSet.size() > 1) {
               String emsg = "Multiple assigned desktops found in pools assigned to GE " + ge.getFriendlyName()
                     + ". Assigned desktops are: " + assignedDesktopDNSet.toString();
               logger.warn("LMV: " + emsg);
               if (reply.getCrumbs().isEnabled()) {
                  reply.getCrumbs().add(emsg);
               }
               throw new LinkedModeException.MultipleAssignmentsException();
            }
         }

         Pod currentPod = topologyManager.getCurrentPod();
         String siteId = currentPod.getSiteId();

         // The shuffle comes before the existing-session move, so only the pool holding the
         // session gets a fixed place.
         Collections.shuffle(fullCandidateDesktops);

         // Only a plain entitlement launch looks for an existing session. An explicit pool or an
         // assigned pool already decides the candidate.
         if (launchContext.getPoolDn() == null && assignedDesktop == null) {
            // This is a GE launch, if there is an existing session, in one of the available pools,
            // try reconnect to that session
            GetUserInfoVipaReply getSessionReply = new GetUserInfoVipaReply(reply.getCrumbs().isEnabled());
            List<String> localDesktopIds = new ArrayList<>();
            List<GlobalEntitlement> globalEntitlements = new ArrayList<>();
            globalEntitlements.add(ge);
            // Reuses the local desktop session lookup for just this entitlement, with settings
            // off, writing into a scratch reply.
            addLocalDesktopSessions(globalEntitlements, false, localDesktopIds, getSessionReply);
            List<Map> availableSessions = (List) getSessionReply.getDesktopSessions();
            if ((availableSessions != null) && !availableSessions.isEmpty()) {
               if (availableSessions.size() > 1) {
                  throw new LinkedModeException.MultipleSessionsException();
               } else {
                  // found an existing session on this pod
                  Map existingSession = availableSessions.get(0);
                  String desktopId = (String) existingSession.get("desktopId");
                  // The session's pool is moved to the front only while it is still a candidate,
                  // that is, enabled.
                  if ((desktopId != null) && fullCandidateDesktops.contains(desktopId)) {
                     String message = "Found existing session in pool " + Util.nameFromDn(desktopId);
                     if (reply.getCrumbs().isEnabled()) {
                        reply.getCrumbs().add(message);
                     }
                     if (logger.isDebugEnabled()) {
                        logger.debug("LMV: " + message);
                     }
                     // move the desktop with the session to the front of the candidates
                     fullCandidateDesktops.remove(desktopId);
                     fullCandidateDesktops.add(0, desktopId);
                  }
               }
            }
         }

         // Iterate through the candidate desktops, return first launched desktop
         for (Iterator i = fullCandidateDesktops.iterator(); i.hasNext();) {
            String desktop = (String) i.next();
            // With a pool DN only that pool is tried, compared ignoring case. Otherwise, with an
            // assigned pool, only that pool is tried; otherwise every candidate is.
            if (launchContext.getPoolDn() != null
                  ? !launchContext.getPoolDn().equalsIgnoreCase(desktop)
                  : (assignedDesktop != null && !assignedDesktop.equalsIgnoreCase(desktop))) {
               continue;
            }
            try {

               Map launchInfo = null;

               logger.debug("Launching local desktop.");
               // Launched with prewarm off and no machine name. A null result moves on to the next
               // pool.
               launchInfo = super.launchDesktop(desktop, launchContext.getEnvInfo(), launchContext.getTimingProfiler(), false, null);

               if (launchInfo == null) {
                  continue;
               }

               if (reply.getCrumbs().isEnabled()) {
                  String serverDn = (String) launchInfo.get("serverDn");
                  MachineInformation machine = DesktopTracker.getInstance().getMachineInfoByDn(serverDn);
                  String serverName = (machine != null) ? machine.getName() : serverDn;

                  String msg = "Desktop launched on pod " + currentPod.getFriendlyName() + ", site: " + siteId
                        + ", pool: " + Util.nameFromDn(desktop) + "(" + serverName + ")";
                  if (logger.isDebugEnabled()) {
                     logger.debug("LMV: " + msg);
                  }
                  reply.getCrumbs().add(msg);
               }

               // we do not detect the preferred pod. Return the current one.
               launchInfo.put("podId", currentPod.getId());
               return launchInfo;
            } catch (Exception ex) {
               if (!launchErrorsEnabled) {
                  logger.error("LMV: Failed to launch desktop " + desktop + ": " + ex);
               }
               String msg = "Launch unsuccessful for desktop " + desktop + ": " + ex.getMessage();
               if (logger.isDebugEnabled()) {
                  logger.debug("LMV: " + msg);
               }
               if (reply.getCrumbs().isEnabled()) {
                  reply.getCrumbs().add(msg);
               }

               // For an assigned desktop the first failure is final. For other desktops the loop
               // goes on to the next pool.
               if (assignedDesktop != null) { // Throw the exception upstream for an assigned desktop
                  throw ex;
               }
            }
         }

         String message = "Unable to find any desktops for entitlement " + ge.getFriendlyName() + " on this pod";
         if (logger.isDebugEnabled()) {
            logger.debug("LMV: " + message);
         }
         if (reply.getCrumbs().isEnabled()) {
            reply.getCrumbs().add(message);
         }
         // Also reached when the pool filter matched none of the candidates.
         throw new LinkedModeException.NoServersAvailableException();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Launches a global application on one of this pod's local application entries. Disabled
    * entries are dropped, and the rest are grouped by the MD5 hex of their server DN. Entries in
    * farms that already hold a session for the user move to the front, with farms this entitlement
    * used before placed first. The first successful launch is returned with podId set to this pod.
    */
   private Map launchLocalApplication(LinkedModeLaunchContext launchContext) {
      try {
         GlobalEntitlement ge = launchContext.getEntitlement();
         VipaReply reply = launchContext.getReply();

         // For an application entitlement this list holds its local application entries.
         List localApps = ge.getLocalDesktops();
         Map allApps = null;
         try {
            // keeps the NamingException catch valid even if the lookup declares no checked exceptions
            if (false) {
               throw (NamingException) null;
            }
            allApps = brokerAccess.readAttributes(new String[] { "pae-Servers", "pae-Disabled" });
         } catch (NamingException e1) {
            logger.debug("LMV: Unable to read local apps: ", e1);
         }

         // Set of apps we will proceed to actually launch
         // Build a map from the hash of each app's rds farm server to its apps
         List appListForLaunch = new ArrayList();
         Map<String, List> hashesToApps = new HashMap<>();

         for (Iterator i = localApps.iterator(); i.hasNext();) {
            String app = (String) i.next();
            Attributes attrs = allApps != null ? (Attributes) allApps.get(app) : null;
            boolean appDisabled = false;

            String serverDn = null;
            if (attrs != null) {
               appDisabled = Util.parseBooleanAttr(attrs, "pae-Disabled", false);

               // The server DN is normalised before it is hashed, so entries that name the same
               // server DN in different forms fall into one group.
               if (attrs.get("pae-Servers") != null)
                  serverDn = Util.normaliseDN(attrs.get("pae-Servers").get().toString());
            }

            if (!appDisabled) {
               appListForLaunch.add(app);
               // Find the hash of the app's rdsfarm server, so we can verify
               // if there was an existing session in that farm,
               // later attempt to connect to that existing session first.
               String serverDnHash = DigestUtils.md5Hex(serverDn);
               List apps = hashesToApps.containsKey(serverDnHash) ? hashesToApps.get(serverDnHash) : new ArrayList();
               apps.add(app);
               hashesToApps.put(serverDnHash, apps);
            } else {
               String msg = "Can't broker GE using local app " + app + " because entitlement is disabled";
               logger.debug("LMV: " + msg);
               if (reply.getCrumbs().isEnabled()) {
                  reply.getCrumbs().add(msg);
               }
            }
         }

         Pod currentPod = topologyManager.getCurrentPod();
         String siteId = currentPod.getSiteId();

         Collections.shuffle(appListForLaunch);

         // Check if there is an existing session in a farm this GE is eligible for.
         // if so, try to reconnect to that session (or the first among a set of sessions)
         GetUserInfoVipaReply getSessionReply = new GetUserInfoVipaReply(reply.getCrumbs().isEnabled());
         List<String> localAppIds = new ArrayList<>();
         List<GlobalEntitlement> globalEntitlements = new ArrayList<>();
         globalEntitlements.add(ge);
         // Collects this pod's application sessions for this entitlement only. With a single
         // entitlement, each session carries usedForEntitlement.
         addLocalAppSessions(globalEntitlements, getSessionReply);
         List<Map> availableSessions = (List) getSessionReply.getAppSessions();
         if ((availableSessions != null) && !availableSessions.isEmpty()) {
            // TreeSets make the order deterministic. The descending walk with add-to-front leaves
            // the farms in ascending hash order: for hashes a and b, b's entries go to the front
            // first and a's go in front of them.
            TreeSet<String> orderedHashSet = new TreeSet<>();
            TreeSet<String> orderedUsedForEntitlementHashSet = new TreeSet<>();
            for (Map existingSession : availableSessions) {
               String serverGroupHash = (String) existingSession.get("serverGroupHash");
               if (serverGroupHash != null) {
                  boolean usedForEntitlementFlag = (boolean) existingSession.getOrDefault("usedForEntitlement",
                        Boolean.valueOf(false));
                  if (usedForEntitlementFlag) {
                     orderedUsedForEntitlementHashSet.add(serverGroupHash);
                  } else {
                     orderedHashSet.add(serverGroupHash);
                  }
               }
            }
            // favor farms with existing sessions
            Iterator descendingHashSet = orderedHashSet.descendingIterator();
            // Farms with any session are moved first. Farms whose session was used for this
            // entitlement are then moved in front of them, so those are tried first.
            while (descendingHashSet.hasNext()) {
               String farmHash = (String) descendingHashSet.next();
               String message = "Found existing session in farm with hash: " + farmHash;

               if (reply.getCrumbs().isEnabled()) {
                  reply.getCrumbs().add(message);
               }
               if (logger.isDebugEnabled()) {
                  logger.debug("LMV: " + message);
               }
               List apps = hashesToApps.get(farmHash);
               // All apps in the selected farm are made preferred
               for (Iterator i = apps.iterator(); i.hasNext();) {
                  String app = (String) i.next();
                  // move the app to the front of the launch list
                  appListForLaunch.remove(app);
                  appListForLaunch.add(0, app);
               }
            }
            // above existing apps are the fallback

            // favor farms whose session was already used for the entitlement
            Iterator descendingUsedForEntitlementSet = orderedUsedForEntitlementHashSet.descendingIterator();
            while (descendingUsedForEntitlementSet.hasNext()) {
               String farmHash = (String) descendingUsedForEntitlementSet.next();
               String message = "Preferring pre-used existing session in farm with hash: " + farmHash;

               if (reply.getCrumbs().isEnabled()) {
                  reply.getCrumbs().add(message);
               }
               if (logger.isDebugEnabled()) {
                  logger.debug("LMV: " + message);
               }
               List apps = hashesToApps.get(farmHash);
               for (Iterator i = apps.iterator(); i.hasNext();) {
                  String app = (String) i.next();
                  // move the app to the front of the launch list
                  appListForLaunch.remove(app);
                  appListForLaunch.add(0, app);
               }
            }
         }

         // Proceed to do the app launches in the appListForLaunch (which now has desired entries first).
         // return first launched app
         for (Iterator i = appListForLaunch.iterator(); i.hasNext();) {
            String app = (String) i.next();
            try {

               Map launchInfo = null;

               logger.debug("Launching local application.");
               // Passes the parameters, maximized flag and multi-session flag from the context,
               // with prewarm off and no machine name.
               launchInfo = super.launchApplication(app, launchContext.getEnvInfo(), launchContext.getParams(),
                     launchContext.isMaximized(), launchContext.getTimingProfiler(), launchContext.getIsMultiSessionLaunch(), false, null);

               if (launchInfo == null) {
                  continue;
               }

               if (reply.getCrumbs().isEnabled()) {
                  String serverDn = (String) launchInfo.get("serverDn");
                  MachineInformation machine = DesktopTracker.getInstance().getMachineInfoByDn(serverDn);
                  String serverName = (machine != null) ? machine.getName() : serverDn;

                  String msg = "Application launched on pod " + currentPod.getFriendlyName() + ", site: " + siteId
                        + ", pool: " + Util.nameFromDn(app) + "(" + serverName + ")";
                  logger.debug("LMV: " + msg);
                  if (reply.getCrumbs().isEnabled()) {
                     reply.getCrumbs().add(msg);
                  }
               }
               // we do not detect the preferred pod. Return the current one.

               launchInfo.put("podId", currentPod.getId());

               return launchInfo;
            } catch (Exception ex) {
               // Unlike desktops, a failed application launch never stops the loop. Every entry is
               // tried before NoServersAvailableException.
               if (!launchErrorsEnabled) {
                  logger.error("LMV: Failed to launch application " + app + ": " + ex);
               }
               String msg = "Launch unsuccessful for application " + app + ": " + ex.getMessage();
               logger.debug("LMV: " + msg);
               if (reply.getCrumbs().isEnabled()) {
                  reply.getCrumbs().add(msg);
               }
            }
         }
         String message = "Unable to find any applications for entitlement " + ge.getFriendlyName() + " on this pod";
         logger.debug("LMV: " + message);
         if (reply.getCrumbs().isEnabled()) {
            reply.getCrumbs().add(message);
         }
         throw new LinkedModeException.NoServersAvailableException();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Sends a launch to a pod or site through VipaClient; callers pass a pod or site id as
    * entitlementDn, matching the target. It fills the context with what the receiving broker
    * needs, times the call, and turns a null answer into a launch exception carrying the remote
    * error. It then merges the license result and sends a launch or reconnect event.
    */
   private Map launchOnRemotePod(String entitlementDn, VipaRequest.Target entitlementScope,
         LinkedModeLaunchContext launchContext, Scope scope) {
      try {
         VipaClient client = new VipaClient();

         AbstractLaunchVipaReply reply = launchContext.getReply();

         // The client's supported protocols and preferred protocol travel with the request, along
         // with user agent, location, locale, gateway chain, cap id, encrypted password and
         // endpoint id.
         launchContext.setProtocolList(getClientSupportedProtocols(launchContext.getType()));
         launchContext.setPreferredProtocol(getRequestedProtocol(null, launchContext.getType()));
         launchContext.setUserSid(getUserSID());
         launchContext.setUserAgent(request.getHeader("User-Agent"));
         launchContext.setLocationId(BrokerHelper.getLocationId(request, (HttpServletResponse) null));
         java.util.Locale locale = BrokerHelper.getLocale(request);
         launchContext.setLocale(locale != null ? locale.toLanguageTag() : null);
         setGatewayInfoToLaunchContext(launchContext);
         launchContext.setConnectionId(getCapId());
         launchContext.setEncPassword(getEncPassword());
         launchContext.setBrokeringEndpointId(brokeringEndpointId);
         launchContext.setCertSsoAuthenticatorSource(getCertSsoAuthenticatorSource());
         launchContext.setPasswordAvailable(isPasswordAvailable());
         // The smart card reader, domain and encrypted PIN are sent only for
         // certificate-authenticated users.
         boolean certAuth = brokerAccess.getContext().getCertAuthenticated();
         launchContext.setCertAuthenticated(certAuth);
         if (certAuth) {
            launchContext.setSmartCardReader(getSmartCardReader());
            launchContext.setSmartCardDomain(getSmartCardDomain());
            launchContext.setEncSmartCardPIN(getEncSmartCardPIN());
         }
         launchContext.setUpns(getUpns());
         launchContext.setUnauthenticatedAccess(isUnauthenticatedAccess());

         RdsLicenseInfo licenseInfo = super.getRdsLicenseInfo();
         boolean shouldStoreLicenseInfo = (licenseInfo != null);

         // Blank license data is filled from the stored license. When no client id is set, the
         // compatible client id is first taken from Client_ID in envInfo. Data still blank becomes
         // an empty string, so the request never carries null data.
         if (shouldStoreLicenseInfo) {
            logger.trace("LMV: getRdsLicenseInfo - licenseData is {}", licenseInfo.licenseData);
            Map envInfo = launchContext.getEnvInfo();
            if (StringUtils.isBlank(licenseInfo.licenseData)) {
               // store the compatible client id if needed
               if (envInfo != null && StringUtils.isBlank(licenseInfo.clientID)) {
                  licenseInfo.compatibleClientID = (String) envInfo.get("Client_ID");
                  logger.trace("LMV: getRdsLicenseInfo - set compatible client ID to {}", licenseInfo.compatibleClientID);
               }
               logger.trace("LMV: getRdsLicenseInfo - getting license from LDAP");
               licenseInfo.licenseData = licenseInfo.getLicense();
            }
            logger.trace("LMV: getRdsLicenseInfo - licenseData is now {}", licenseInfo.licenseData);
            if (StringUtils.isBlank(licenseInfo.licenseData)) {
               licenseInfo.licenseData = "";
            }
            logger.trace("LMV: getRdsLicenseInfo - licenseData set to {}", licenseInfo.licenseData);
         }
         launchContext.setLicenseInfo(licenseInfo);

         TimingProfiler profiler = launchContext.getTimingProfiler().addBreakdown("broker")
               .addBreakdown("brokerLaunch-" + entitlementDn);
         profiler.setStart();
         Map launchMap = client.launch(entitlementDn, entitlementScope, launchContext, scope);
         profiler.setEnd();
         // A null map is a failure. A result in the reply becomes RemoteDesktopUnavailable. A FAIL
         // status is first stored as a desktop or application launch error result, then
         // RemoteDesktopLaunchFailedException is thrown. Anything else throws that exception with
         // no result set.
         if (launchMap == null) {
            if (reply.getResult() != null) {
               Result result = Result.fromMap(reply.getResult());
               String message = "Unable to launch remote " + launchContext.getType().toString() + ": "
                     + result.getErrorMessage();
               if (logger.isDebugEnabled()) {
                  logger.debug("LMV: " + message);
               }
               if (reply.getCrumbs().isEnabled()) {
                  reply.getCrumbs().add(message);
               }
               throw new LinkedModeException.RemoteDesktopUnavailable(result);
            } else {
               if ("FAIL".equalsIgnoreCase(reply.getStatus())) {
                  String message = "Unable to launch remote " + launchContext.getType().toString() + ": "
                        + reply.getStatusMsg();
                  if (logger.isDebugEnabled()) {
                     logger.debug("LMV: " + message);
                  }
                  if (reply.getCrumbs().isEnabled()) {
                     reply.getCrumbs().add(message);
                  }
                  if (launchContext.getType() == SessionType.DESKTOP) {
                     reply.setResult(Result
                           .toMap(new Result(ErrorCode.DESKTOP_LAUNCH_ERROR, reply.getStatusMsg())));
                  } else {
                     reply.setResult(Result
                           .toMap(new Result(ErrorCode.APPLICATION_LAUNCH_ERROR, reply.getStatusMsg())));
                  }
                  throw new LinkedModeException.RemoteDesktopLaunchFailedException();
               } else {
                  if (logger.isDebugEnabled()) {
                     logger.debug("LMV: Unable to do remote launch");
                  }
                  throw new LinkedModeException.RemoteDesktopLaunchFailedException();
               }
            }
         }

         // The local license info takes over the agent's reply flag and any license data issued,
         // and storeLicense then receives the launch map.
         RdsLicenseInfo thisLicenseInfo = getRdsLicenseInfo();
         RdsLicenseInfo replyLicenseInfo = launchContext.getReply().getLicenseInfo();
         if ((thisLicenseInfo != null) && (replyLicenseInfo != null)) {
            logger.debug("LMV: Checking license data from remote pod");
            thisLicenseInfo.licenseDataIssued = replyLicenseInfo.licenseDataIssued;
            thisLicenseInfo.agentRepliedOK = replyLicenseInfo.agentRepliedOK;

            logger.debug("LMV: agent replied: {}, license data issued: {}", thisLicenseInfo.agentRepliedOK,
                  thisLicenseInfo.licenseDataIssued != null);

            thisLicenseInfo.storeLicense(launchMap);
         }
         // The timed breakdown is registered a second time under the plain name brokerLaunch.
         launchContext.getTimingProfiler().addBreakdown("broker").addBreakdown("brokerLaunch", profiler);

         // Send launch event
         String podName = null;
         String podId = (String) launchMap.get("podId");
         // With no podId in the answer and a pod target, the target id is the pod. An unknown pod
         // leaves the event's pod name as the target's string form, a colon and the id.
         if (StringUtils.isBlank(podId) && VipaRequest.Target.POD.equals(entitlementScope)) {
            podId = entitlementDn;
         }
         Pod pod = topologyManager.getPod(podId);
         if (pod != null) {
            podName = pod.getFriendlyNameOrId();
         }
         if (StringUtils.isBlank(podName)) {
            podName = entitlementScope.toString() + ":" + entitlementDn;
         }
         Event remotePodLaunchEvent = null;
         if (SessionType.APPLICATION.equals(launchContext.getType())) {
            // A session id on the context means a reconnect from launchApplicationSession, which
            // selects the reconnect event type.
            EventType evType = (launchContext.getSessionId() != null)
                  ? EventType.BROKER_LMV_REMOTE_POD_APPLICATION_RECONNECT
                  : EventType.BROKER_LMV_REMOTE_POD_APPLICATION_LAUNCH;
            remotePodLaunchEvent = sessionEventLogger.createSessionEvent(evType, brokerAccess.getContext());
         } else {
            remotePodLaunchEvent = sessionEventLogger.createSessionEvent(EventType.BROKER_LMV_REMOTE_POD_DESKTOP_LAUNCH,
                  brokerAccess.getContext());
         }
         remotePodLaunchEvent.put(EventAttribute.PROP_POD_NAME, podName);
         remotePodLaunchEvent.put(EventAttribute.PROP_USER_NAME, getUserName());
         if (launchContext.getEntitlement() != null) {
            remotePodLaunchEvent.put(EventAttribute.PROP_GE_NAME, launchContext.getEntitlement().getFriendlyName());
         }
         sessionEventLogger.send(remotePodLaunchEvent);

         return launchMap;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }
   private List itemList = null;

   /**
    * This getter and the three below read the user context and return null when there is none.
    */
   private String getSmartCardReader() {
      String smartCardReader = null;
      PAEContext paeContext = brokerAccess.getContext();
      if (paeContext != null) {
         smartCardReader = paeContext.getSmartCardReader();
      }
      return smartCardReader;
   }

   private String getSmartCardDomain() {
      String smartCardDomain = null;
      PAEContext paeContext = brokerAccess.getContext();
      if (paeContext != null) {
         smartCardDomain = paeContext.getDomain();
      }
      return smartCardDomain;
   }

   private String getEncSmartCardPIN() {
      String encSmartCardPin = null;
      PAEContext paeContext = brokerAccess.getContext();
      if (paeContext != null) {
         encSmartCardPin = paeContext.getEncSmartCardPIN();
      }
      return encSmartCardPin;
   }

   private Set getUpns() {
      Set upns = null;
      PAEContext paeContext = brokerAccess.getContext();
      if (paeContext != null) {
         upns = paeContext.getUpns();
      }
      return upns;
   }

   /**
    * Builds a fresh reply, collects local data and queues remote requests through collectUserInfo,
    * and adds this pod's stored settings when asked. It then sends all queued requests in one
    * VipaClient call and returns the merged user info. Breadcrumbs are logged even on failure.
    */
   private UserInfo fetchUserInfo(GlobalEntitlement entitlement, Scope scope, boolean getSettings) {
      Pod currentPod = topologyManager.getCurrentPod();
      GetUserInfoVipaReply reply = new GetUserInfoVipaReply(currentPod.isBreadcrumbsEnabled());

      Breadcrumbs breadcrumbs = reply.getCrumbs();
      if (breadcrumbs.isEnabled())
      {
         breadcrumbs.add("Initiated getUserInfo request for user " + getUserName() + ", "
                         + (entitlement != null ? "entitlement " + entitlement.getFriendlyName() + "(ID:" + entitlement.getId() + ")" : "all entitlements")
                         + ", from site: " + currentPod.getSiteId() + ", pod: " + currentPod.getFriendlyName()
                         + ", Scope: " + scope);
      }

      try {
         collectUserInfo(entitlement, getSettings, scope, reply);

         // Settings are read from this pod's store: the entitlement's stored NVPs when an
         // entitlement is given, and the global preferences always.
         if (getSettings) {
            if (entitlement != null) {
               reply.addUserSettings(entitlement.getId(), getEntitlementSettings(entitlement.getId()));
            }
            reply.setGlobalSettings(getLocalUserGlobalPreferences());
         }

         // Remote requests are sent only if the scope walk queued some. A purely local lookup
         // makes no network call.
         if (reply.hasOutstandingRequests()) {
            VipaClient client = new VipaClient();
            client.getUserInfo(reply);
         }
      } finally {
         breadcrumbs.log();
      }

      return reply.getUserInfo();
   }

   /*
    * This implements getUserInfo for the LinkedModeDesktopsHandler
    */
   /**
    * collectUserInfo for a getUserInfo request that may also ask for the settings blobs, which
    * every request this handler queues then carries on.
    */
   public final UserInfo collectUserInfo(GlobalEntitlement entitlement, boolean getSettings,
                                         boolean getSettingsBlob, Scope scope, GetUserInfoVipaReply reply)
   {
      // Stored on the handler, so every later request built by addUserInfoRequest carries it until
      // it is changed again.
      this.includeSettingsBlob = getSettingsBlob;
      return collectUserInfo(entitlement, getSettings, scope, reply);
   }

   /**
    * A recursive scope walk that fills the reply. ANY splits into sites, SITE into pods of the
    * current site, and LOCAL reads this pod. The local site or pod recurses here, while others get
    * queued requests that the caller must send. Returns the reply's merged info so far.
    */
   public final UserInfo collectUserInfo(GlobalEntitlement entitlement, boolean getSettings, Scope scope,
                                         GetUserInfoVipaReply reply)
   {
      if(logger.isDebugEnabled()) {
         if (entitlement != null ) {
            logger.debug("LMV: getUserInfo: Scope=" + scope + ", entitlement=" + entitlement.getFriendlyName());
         } else {
            logger.debug("LMV: getUserInfo: Scope=" + scope + ", all entitlements");
         }
      }

      Pod currentPod = topologyManager.getCurrentPod();
      String currentSiteId = currentPod.getSiteId();

      Breadcrumbs breadcrumbs = reply.getCrumbs();
      if (breadcrumbs.isEnabled()) {
         breadcrumbs.add("Looking for user info... Scope: " + scope + ", site: " + currentPod.getSiteId() + ", pod: " + currentPod.getFriendlyName());
      }

      // Now obtain the entitlements of this user.
      List<GlobalEntitlement> destinationEntitlements = new ArrayList<GlobalEntitlement>();
      if (entitlement == null) {
         // Request needs to match all user entitlements
         List<String> userSIDs = new ArrayList<String>();
         userSIDs.addAll(getUsersSIDs());
         destinationEntitlements = entitlementManager.getGlobalEntitlementsForUser(userSIDs);
      } else {
         // Target one of the user's entitlements
         destinationEntitlements.add(entitlement);
      }

      // Listing of pods involved in any entitlement
      Set<Pod> podSet = new HashSet<>();
      // podSet is every pod of the targeted entitlements. SITE keeps only pods in it, and ANY
      // keeps only their sites.
      for (GlobalEntitlement e : destinationEntitlements) {
         podSet.addAll(e.getPods());
      }

      switch(scope) {
      case SITE:
         // Return data for all pods that are associated with any of the entitlements related to this request
         List<Pod> podsForSite = new ArrayList<Pod>();
         // With an entitlement the candidates are its pods on this site. Without one they are all
         // pods of the site, before the podSet intersection.
         if (entitlement != null) {
            for (Pod pod : entitlement.getPods()) {
               // Select pods at the current site
               if (pod.getSiteId().equals(currentSiteId)) {
                  podsForSite.add(pod);
               }
            }
         } else {
            podsForSite = topologyManager.getPodsForSite(currentSiteId);
         }

         // Only handle local entitlements if local visibility is specified.
         if (entitlement != null && entitlement.getVisibility() == Scope.LOCAL) {
            // LOCAL visibility narrows the query to this pod. If this pod is not a candidate,
            // nothing is collected.
            if (!podsForSite.contains(currentPod)) {
               return reply.getUserInfo();
            }
            podsForSite = new ArrayList<Pod>();
            podsForSite.add(currentPod);
         }

         // Perform the intersection between podset related to this site
         // and the podset related to this entitlement
         podsForSite.retainAll(podSet);

         // Visit the selected pods
         for (Pod pod : podsForSite) {
            if (currentPod.getId().equals(pod.getId())) {
               // Process the current POD locally
               collectUserInfo(entitlement, getSettings, Scope.LOCAL, reply);
            } else {
               // Fan out the query to other VIPAs
               addUserInfoRequest(pod.getId(), VipaRequest.Target.POD, entitlement, getSettings, Scope.LOCAL, reply);
            }
         }

         break;
      case ANY:
         // Return data for all the pods that are associated with any of the entitlements related to this request.
         // First visit the sites for all the pods associated with the entitlements.
         Set<String> siteSet = new HashSet<String>();
         for (Pod pod : podSet) {
            siteSet.add(pod.getSiteId());
         }

         // Get home site for global entitlement if it's using home site for launch.
         List<String> homeIds = null;
         // Home sites matter only for a single entitlement launched from home. An invalid home
         // policy returns the reply as it stands.
         if (entitlement != null && entitlement.isFromHome()) {
            try {
               homeIds = readHomeSites(entitlement, getUserSID(), getUsersSIDs(), breadcrumbs);
            } catch (final LinkedModeException.HomeSitePolicyException e) {
               // Home site policy could not be applied; return the current user info.
               return reply.getUserInfo();
            }
         }

         // Create a list of sites to query. If the entitlement is "local"
         // or "site" scoped, then only the home site (if any) or the current
         // site is queried. Otherwise, all the sites that are associated
         // with the global entitlements should be queried.
         List<String> siteIds = new ArrayList<String>();
         // LOCAL or SITE visibility restricts the query to one site: the first home site,
         // otherwise the current site. Otherwise all sites are queried in random order. retainAll
         // then drops sites with no entitled pod, so a home site S2 without any pod of the
         // entitlement is never queried.
         if (entitlement != null &&
             (entitlement.getVisibility() == Scope.LOCAL || entitlement.getVisibility() == Scope.SITE)) {
            if (homeIds != null && !homeIds.isEmpty()) {
               siteIds.add(homeIds.get(0));
            } else {
               siteIds.add(currentSiteId);
            }
         } else {
            siteIds = topologyManager.getAllSiteIds();
            Collections.shuffle(siteIds);
         }

         // Perform the intersection between site set related to this entitlement
         // and the site set the user has been entitled to
         siteIds.retainAll(siteSet);

         // Visit the selected sites
         for (String siteId : siteIds) {
            // Process via SITE scope
            if (siteId.equals(currentSiteId)) {
               // Process the current site locally
               collectUserInfo(entitlement, getSettings, Scope.SITE, reply);
            } else {
               // Fan out the request
               addUserInfoRequest(siteId, VipaRequest.Target.SITE, entitlement, getSettings, Scope.SITE, reply);
            }
         }
         break;
      case LOCAL:
          // LOCAL reads this pod's desktop and application sessions, assignments and maintenance
          // flags into the reply.
          collectLocalUserInfo(entitlement, getSettings, reply);
          break;

      default:
         break;
      }

      return reply.getUserInfo();
   }

   /*
    * This implements the local user info operation
    */
   private UserInfo collectLocalUserInfo(GlobalEntitlement entitlement, boolean getSettings, GetUserInfoVipaReply reply)
   {
      // Filled by addLocalDesktopSessions with the ids of dedicated entitlements that have an
      // assigned machine on this pod, each listed once.
      List<String>  assignments   = new ArrayList<String>();

      List<GlobalEntitlement> destinationEntitlements = new ArrayList<GlobalEntitlement>();

      if (entitlement == null) {
         // Request needs to match all user entitlements
         List<String> userSIDs = new ArrayList<String>();
         userSIDs.addAll(getUsersSIDs());
         destinationEntitlements = entitlementManager.getGlobalEntitlementsForUser(userSIDs);
      } else {
         // Target one of the user's entitlements
         destinationEntitlements.add(entitlement);
      }

      String podId = LinkedModeDataUtil.CommonConfigUtil.getLocalPodId();

      // Process desktop entitlements
      addLocalDesktopSessions(destinationEntitlements, getSettings, assignments, reply);

      // Process application entitlements
      addLocalAppSessions(destinationEntitlements, reply);

      // Add assignment update.
      if( !assignments.isEmpty() ) {
         // Every entitlement maps to the same one-element list holding this pod's id.
         Map<String, List<String>> newAssignments = new HashMap<String, List<String>>();
         List<String> pods = new ArrayList<String>();
         pods.add(podId);
         for(String assignment : assignments) {
            newAssignments.put(assignment, pods);
         }
         reply.addAssignments(newAssignments);
      }

      return reply.getUserInfo();
   }

   /**
    * For each desktop entitlement, reads the user's session state in every local pool and records
    * dedicated entitlements with an assignment. When getSettings is set, it also computes one
    * maintenance flag per entitlement for this pod. Sessions found go to the reply tagged with pod
    * id, desktop id and entitlement id.
    */
   private void addLocalDesktopSessions(List<GlobalEntitlement> destinationEntitlements,
                                          boolean getSettings,
                                          List<String> assignments,
                                          GetUserInfoVipaReply reply) {
       // Process desktop entitlements
      List<Map> desktopSessions = new ArrayList<Map>();
      Map<String, Object> desktopSession;
      for (GlobalEntitlement e : destinationEntitlements) {
         if (e.getEntitlementType() == SessionType.DESKTOP) {
            GlobalEntitlement desktopEntitlement = e;
            // getSettings doubles as the switch for the maintenance checks. isMaintenanceMode
            // starts equal to it, and allMaintenanceMode starts as the dedicated flag.
            boolean isMaintenanceMode = getSettings;
            boolean allMaintenanceMode = desktopEntitlement.isDedicated();
            for (String desktopId : desktopEntitlement.getLocalDesktops()) {
               String poolId = getDesktopPoolDn(desktopId);
               boolean assignMaintenanceMode = false;
               Set<String> assignedDns;
               // assignMaintenanceMode is true only for the first local pool with an assignment
               // for this entitlement.
               if (desktopEntitlement.isDedicated() &&
                   (assignedDns = getAssignedDns(poolId)) != null &&
                   !assignedDns.isEmpty()) {
                  if (!assignments.contains(desktopEntitlement.getId())) {
                     assignments.add(desktopEntitlement.getId());
                     assignMaintenanceMode = true;
                  }
              }
              if (isMaintenanceMode) {
                 PoolInformation poolInfo = DesktopTracker.getInstance().getPoolInformation(poolId);

                 // A floating entitlement gives both flags the pool's result, so checks stop at
                 // the first pool that returns false. For a dedicated entitlement, the first
                 // assigned pool's result is final and checks stop. Other dedicated pools update
                 // allMaintenanceMode while it is still true.
                 if (poolInfo != null) {
                    boolean hasMaintenanceMode = hasAssignedVms(poolInfo);
                    if (desktopEntitlement.isFloating()) {
                       allMaintenanceMode = isMaintenanceMode = hasMaintenanceMode;
                    } else if (assignMaintenanceMode) {
                       allMaintenanceMode = hasMaintenanceMode;
                       isMaintenanceMode = false;
                    } else if (allMaintenanceMode) {
                       allMaintenanceMode = hasMaintenanceMode;
                    }
                 }
              }
               desktopSession = new HashMap<String, Object>();
               // An empty map after populateSessionFromState is treated as no session in that
               // pool.
               populateSessionFromState(poolId, desktopSession, ((GlobalDesktopEntitlement)e).isMultiSessionsPerUser(), false, null, null, getPoolTrackerState(poolId, null));
               if (desktopSession.isEmpty()) {
                  if (logger.isDebugEnabled()) {
                     logger.debug("LMV: no session for " + poolId);
                  }
               } else {
                  // Moves the agent's start time onto this clock: startTime seconds times 1000
                  // minus messageTimeDiff. The age is now minus that, floored at 0. Example:
                  // startTime 1000 and diff 500 give a start of 999500 ms. A non-numeric value
                  // only skips the age.
                  if (desktopSession.containsKey("messageTimeDiff")
                     && desktopSession.containsKey("startTime")) {
                     try {
                        long ourtime = System.currentTimeMillis();
                        long messagediff = Long.parseLong((String) desktopSession.get("messageTimeDiff"));
                        long theirstartedtime = Long.parseLong((String) desktopSession.get("startTime"));
                        theirstartedtime = theirstartedtime * 1000; // Seconds to Milliseconds
                        long startedtime = theirstartedtime - messagediff; // Offset session started times from their clock to our clock

                        long timesincestarted = ourtime - startedtime;
                        if (timesincestarted < 0) {
                           timesincestarted = 0;
                        }
                        desktopSession.put("timeSinceSessionStarted", Long.toString(timesincestarted));
                     }
                     catch (NumberFormatException ex) {
                        if (logger.isDebugEnabled()) {
                           logger.debug("LMV: Unable to calculate how long ago the session was started. timeDiff=" + desktopSession.get("messageTimeDiff") + ", startTime=" + desktopSession.get("startTime"));
                        }
                     }
                  }

                  desktopSession.put("podId", LinkedModeDataUtil.CommonConfigUtil.getLocalPodId());
                  desktopSession.put("desktopId", desktopId); //wire desktop
                  desktopSession.put("entitlement", desktopEntitlement.getId());

                  if(logger.isDebugEnabled()) {
                     logger.debug("LMV: got session info for " + poolId);
                  }
                  // Add this session to the pool session list
                  desktopSessions.add(desktopSession);
                  }
            }
            // One flag per entitlement per pod, keyed by the local pod id.
            if (getSettings) {
               reply.addMaintenanceMode(desktopEntitlement.getId(), LinkedModeDataUtil.CommonConfigUtil.getLocalPodId(), allMaintenanceMode);
            }
         }
      }

      Breadcrumbs breadcrumbs = reply.getCrumbs();
      if (breadcrumbs.isEnabled()) {
         breadcrumbs.add("Found " + desktopSessions.size() + " local desktop sessions on pod " + LinkedModeDataUtil.CommonConfigUtil.getLocalPodId());
      }

      // WIre up the sessions
      reply.addDesktopSessions((List) desktopSessions);
   }

   /**
    * Groups application entitlements by local pool, reads the user's sessions in each pool and
    * trims each to id, state, assets, farm hash and pre-launch flag. Each session is tagged with
    * the pod id and every entitlement id served by that pool.
    */
   private void addLocalAppSessions(List<GlobalEntitlement> destinationEntitlements, GetUserInfoVipaReply reply) {
      List<Map> appSessions   = new ArrayList<Map>();

      // Walk the local app entitlements and assemble the local desktops
      Map<String, List<String>> appToEntMap = new HashMap<String, List<String>>();
      List<String> appsToPrelaunch = new ArrayList<String>();

      // Make a distinct list of pool DNs
      for (GlobalEntitlement e : destinationEntitlements) {
         if (e.getEntitlementType() == SessionType.APPLICATION) {
            GlobalApplicationEntitlement app = (GlobalApplicationEntitlement) e;
            for (String desktopDn : app.getLocalDesktops()) {
               String poolDn = getDesktopPoolDn(desktopDn);
               List<String> entIds;
               // Several entitlements on one pool share one entry, so each session there lists all
               // of them.
               if (appToEntMap.containsKey(poolDn)) {
                  entIds = appToEntMap.get(poolDn);
               } else {
                  entIds = new ArrayList<String>();
               }
               entIds.add(app.getId());
               appToEntMap.put(poolDn, entIds);

               // Add prelaunch apps here for getApplicationSessionMaps() to handle locally.
               if(app.isPreLaunchEnabled() && !appsToPrelaunch.contains(poolDn)) {
                   appsToPrelaunch.add(poolDn);
               }
            }
         }
      }

      // Make the getApplicationSessionMaps()
      List poolSessions;
      String podId = LinkedModeDataUtil.CommonConfigUtil.getLocalPodId();
      for (String poolDn : appToEntMap.keySet()) {
         Map<String, String> appParams = new HashMap<String, String>();
         // serverGroupHash is the MD5 hex of the pool DN.
         appParams.put("serverGroupHash", DigestUtils.md5Hex(poolDn));
         // Tell getApplicationSessionMaps() whether this pool has pre-launch enabled.
         boolean prelaunchParam = appsToPrelaunch.contains(poolDn);
         // collect sessions with info
         poolSessions = getApplicationSessionMaps(poolDn, appParams, false, prelaunchParam, false, null, null, getPoolTrackerState(poolDn, null));
         if (poolSessions.isEmpty()) {
            if (logger.isDebugEnabled()) {
               logger.debug("LMV: no sessions for " + poolDn);
            }
            continue;
         }
         if(logger.isDebugEnabled()) {
            logger.debug("LMV: Found " + poolSessions.size() + " sessions in " + poolDn);
         }

         // walk the session to select keys
         String [] matchKeys = {"sessionId", "state", "remotableAssets", "serverGroupHash", "preLaunchSession"};
         List<String> appSessionKeys = Arrays.asList(matchKeys);
         for (Object sessionObj : poolSessions) {
            Map session = (Map) sessionObj;
            // appHistory is read before the key trim below removes it.
            List appHistory = (List)session.get("appHistory");
            session.keySet().retainAll(appSessionKeys);
            session.put("podId", podId);
            // All sessions of one pool share the same entitlement id list object.
            session.put("entitlementIdList", appToEntMap.get(poolDn));
            // usedForEntitlement is computed only when exactly one entitlement was asked for. It
            // is true when the session's app history names any of that entitlement's local
            // entries.
            if (destinationEntitlements.size() == 1 && appHistory != null) {
                Set<String> appHistorySet = new HashSet<String>(appHistory);

                final GlobalEntitlement entitlement = destinationEntitlements.get(0);
                boolean usedForEntitlement = false;
                for (final String desktopDn : entitlement.getLocalDesktops()) {
                    if (appHistorySet.contains(Util.nameFromDn(desktopDn))) {
                        usedForEntitlement = true;
                        break;
                    }
                }

                session.put("usedForEntitlement", usedForEntitlement);
            }

         }
         appSessions.addAll(poolSessions);
      }

      Breadcrumbs breadcrumbs = reply.getCrumbs();
      if (breadcrumbs.isEnabled()) {
         breadcrumbs.add("Found " + appSessions.size() + " local application sessions on pod " + podId);
      }

      // WIre up the sessions
      reply.addAppSessions((List) appSessions);
   }

   /**
    * Queues a getUserInfo request for another pod or site. It carries the auth context, the
    * entitlement id (null for all), the user SID, location, cap id, logon mode, the
    * includeSettingsBlob flag and the launch context's machine DNS name if any. Nothing is sent
    * until the caller's VipaClient call.
    */
   @SneakyThrows
   private void addUserInfoRequest(String targetId, Target target,  GlobalEntitlement entitlement, boolean getSettings, Scope scope, VipaReply reply) {
      GetUserInfoVipaRequest getUserInfoRequest = new GetUserInfoVipaRequest(getAuthenticationContext(),
                                                                             entitlement != null ? entitlement.getId() : null,
                                                                             scope,
                                                                             getUserSID(),
                                                                             getSettings,
                                                                             reply.getCrumbs().isEnabled(),
                                                                             target,
                                                                             targetId,
                                                                             BrokerHelper.getLocationId(request, (HttpServletResponse) null),
                                                                             getCapId(),
                                                                             isUnauthenticatedAccess(), getHybridLogonModeString(), includeSettingsBlob,
                                                                             launchContext != null ? launchContext.getMachineDnsName() : null);
      reply.addRequest(getUserInfoRequest);
   }

   public String getBrokeringEndpointId() {
      return brokeringEndpointId;
   }

   public void setBrokeringEndpointId(String brokeringEndpointId) {
      this.brokeringEndpointId = brokeringEndpointId;
   }

   /**
    * This setter and the next write only to the user context. Without a context the call does
    * nothing.
    */
   public void setCertSsoAuthenticatorSource(CertSsoAuthSource certSsoAuthSource) {
      PAEContext paeContext = brokerAccess.getContext();
      if (paeContext != null) {
         paeContext.setCertSsoAuthenticatorSource(certSsoAuthSource);
      }
   }

   public void setPasswordAvailable(boolean passwordAvailable) {
      PAEContext paeContext = brokerAccess.getContext();
      if (paeContext != null) {
         paeContext.setPasswordAvailable(passwordAvailable);
      }
   }

   public void setGatewayInfoToLaunchContext(LinkedModeLaunchContext launchContext)
   {
       PAEContext userCtx = brokerAccess.getContext();
       if (userCtx != null)
       {
           try
           {
               // The gateway id is copied first, so it is kept even when reading the first gateway
               // throws.
               launchContext.setSecurityGatewayId(getSecurityGatewayId());
               // Only the first gateway is carried; with none, the IndexOutOfBoundsException below
               // is logged.
               // The whole gateway chain goes along too, as the receiving pod rebuilds it from
               // the gateway maps and host.
               launchContext.setGatewayHost(userCtx.getGatewayHost());
               launchContext.setGateways(GatewayInfo.toMap(userCtx.getGatewayInfo()));
               GatewayInfo.Gateway gateway = userCtx.getGatewayAt(0);
               launchContext.setGatewayLocation(gateway.getZone());
               launchContext.setGatewayType(gateway.getType());
               launchContext.setRemoteAddr(gateway.getAddr());
           }
           catch (IndexOutOfBoundsException ioobe)
           {
               logger.error("Cannot set gateway info on launch context: No gateway info");
           }
           catch (Exception e)
           {
               logger.error("Cannot set gateway info on launch context: " + e.getMessage());
           }
       }
       else
       {
           logger.error("Cannot set gateway info on launch context: No user context");
       }
   }

    /**
     * The receiving side of setGatewayInfoToLaunchContext: it rebuilds the gateway chain in the
     * user context. Failures are logged, not thrown.
     */
    public void setGatewayInfoFromLaunchContext(LinkedModeLaunchContext launchContext)
    {
        PAEContext userCtx = brokerAccess.getContext();
        if (userCtx != null)
        {
            try
            {
                // The gateway chain the sending pod passed on; without one, the legacy gateway
                // fields (name, location, type, remote address).
                GatewayInfo gatewayInfo = launchContext.getGateways() != null
                        ? GatewayInfo.fromGatewayMaps(launchContext.getGateways())
                        : GatewayInfo.fromLegacyGatewayInfo(launchContext.getSecurityGatewayId(),
                                launchContext.getGatewayLocation(), launchContext.getGatewayType(),
                                launchContext.getRemoteAddr(), getLocalBrokerName());
                userCtx.initGateways(launchContext.getGatewayHost(), gatewayInfo.getPath(), gatewayInfo.get());
            }
            catch (Exception e)
            {
                logger.error("Cannot set gateway info on user context: " + e.getMessage());
            }
        }
        else
        {
            logger.error("Cannot set gateway info on user context: No user context");
        }
    }

    /**
     * Runs a federation-wide session query. querySessions2 fills the local results and queues
     * remote requests, and VipaClient sends them. Every known pod then gets an entry, an empty
     * list or a zero count when it reported nothing.
     */
    public final Map queryUserSessions(Scope scope, String desktopId, String appId, String inputUserName,
              String sessionState, String exclusiveBroker, String webRpcMessageString, boolean getSessions) {
    	Pod currentPod = topologyManager.getCurrentPod();
        // Set before the query, so findLocalSessions includes sessions without a known
        // entitlement.
        assignmentReset = true;
        QuerySessionsVipaReply reply = new QuerySessionsVipaReply(currentPod.isBreadcrumbsEnabled());

        Breadcrumbs breadcrumbs = reply.getCrumbs();
        try {
        Map sessions = querySessions2(scope, desktopId, appId, inputUserName, sessionState, exclusiveBroker, null, getSessions, reply);

        if (getSessions) {
           reply.addSessions(sessions);
        } else {
           reply.addSessionCounts(sessions);
        }

        if (reply.hasOutstandingRequests()) {
            VipaClient client = new VipaClient();
            client.querySessions(reply);
         }
      } finally {
         breadcrumbs.log();
      }

      // Read back from the reply, which now holds the local and remote results together.
      Map sessions = getSessions ? reply.getSessions() : reply.getSessionCounts();

      // Make sure there's an entry for each pod, even if we didn't get any data for it
      List<Pod> pods = topologyManager.getAllPods();
      for (Pod pod : pods) {
         String podId = pod.getId();
         if (sessions.containsKey(podId)) {
            continue;
         }
         if (getSessions) {
            sessions.put(podId, Collections.<Map>emptyList());
         } else {
            sessions.put(podId, new Integer(0));
         }
      }

      return sessions;
   }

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
        QuerySessionsVipaReply reply = resultCombiner;

        logger.debug("LMV: querySessions: Scope=" + scope + ", queryEntitlementId=" + queryEntitlementId
            + ", queryUserSid=" + queryUserSid + ", queryPodId=" + queryPodId + ", queryBrokeringPodId="
            + queryBrokeringPodId + ",queryClientName=" + queryClientName + ", querySessionId=" + querySessionId
            + ", includeDetails=" + includeDetails);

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
            // A named pod is queried directly: at LOCAL scope if it is this pod, otherwise with a
            // single pod request.
            if (StringUtils.isNotBlank(queryPodId)) {
                // If the queried pod is this pod, run the query with LOCAL scope instead.
                if (queryPodId.equalsIgnoreCase(localPod.getId())) {
                    return querySessions2(Scope.LOCAL, queryEntitlementId, queryUserSid, queryPodId,
                        queryBrokeringPodId, queryClientName, querySessionId, includeDetails, reply);
                } else {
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
                // An entitlement id restricts the query to that entitlement's pods. An unknown id,
                // or one with no pods, gives an empty result.
                GlobalEntitlement entitlement = entitlementManager.getGlobalEntitlement(queryEntitlementId);
                if (entitlement == null) {
                    logger.info("Unrecognized Global entitlement ID: " + queryEntitlementId);
                    if (reply.getCrumbs().isEnabled()) {
                        reply.getCrumbs().add(
                            "Unrecognized Global entitlement ID: " + queryEntitlementId + ". No sessions found.");
                    }
                    break;
                }

                pods = new ArrayList(entitlement.getPods());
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
                // With neither pod nor entitlement, every site is queried in random order, and the
                // local site goes through SITE scope.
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
                        sendSessionQuery(siteId, Target.SITE, Scope.SITE, queryEntitlementId, queryUserSid,
                            queryPodId, queryBrokeringPodId, queryClientName, querySessionId, includeDetails,
                            reply);
                    }
                }
            }

            break;
        case SITE:
            // SITE queries every pod of the current site, not only entitled pods.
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

            // LOCAL stores this pod's result under its id: the session list with details,
            // otherwise the count.
            if (includeDetails) {
                if (result == null) {
                    result = new HashMap();
                }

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

    /**
     * Queues one query request. podId is the target id, which is a site id when the target is
     * SITE.
     */
    @SneakyThrows
    private void sendSessionQuery(String podId, Target target, Scope scope,
        String queryEntitlementId, String queryUserSid, String queryPodId, String queryBrokeringPodId,
        String queryClientName, String querySessionId, boolean includeDetails,
        QuerySessionsVipaReply reply) {
        QuerySessionsVipaRequest request = new QuerySessionsVipaRequest(scope, getUserSID(),
            queryEntitlementId, queryUserSid, queryPodId, queryBrokeringPodId, queryClientName,
            querySessionId, includeDetails, reply.getCrumbs().isEnabled(), target, podId, false);
        reply.addRequest(request);
    }

    /**
     * Filters this pod's tracked sessions by session id, user SID, brokering pod, client name and
     * entitlement. With details, each match is copied with pod, site, brokering pod, entitlement
     * and pool names added. The entitlement ids come from maps built over the local entries of
     * every global entitlement.
     */
    @SneakyThrows
    private List findLocalSessions(String queryEntitlementId, String queryUserSid, String queryPodId,
        String queryBrokeringPodId, String queryClientName, String querySessionId,
        boolean includeDetails, QuerySessionsVipaReply reply) {
        List results = new ArrayList();

        Pod currentPod = topologyManager.getCurrentPod();
        Site currentSite = topologyManager.getCurrentSite();

        // If a pod other than this one is queried, return no sessions.

        if (StringUtils.isNotBlank(queryPodId)
                && !queryPodId.equalsIgnoreCase(currentPod.getId())) {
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
        // Applications are mapped two ways: entry name to entitlement id, for app history, and
        // pool DN to every entitlement id on that pool. Desktops map the normalised pool DN to an
        // entitlement id, so a pool in two desktop entitlements keeps the last one.
        for (Iterator i = entitlements.iterator(); i.hasNext();) {
            entitlement = (GlobalEntitlement) i.next();
            List localDesktops = entitlement.getLocalDesktops();
            for (Iterator k = localDesktops.iterator(); k.hasNext();) {
                desktopDn = (String) k.next();
                String poolDn = getDesktopPoolDn(desktopDn);
                if (poolDn != null) {
                    if (entitlement instanceof GlobalApplicationEntitlement) {
                        applicationEntitlements.put(Util.nameFromDn(desktopDn), entitlement.getId());
                        List entitledApps = new ArrayList();
                        if (entitledApplications.containsKey(poolDn)) {
                            entitledApps = (List) entitledApplications.get(poolDn);
                        }

                        entitledApps.add(entitlement.getId());
                        entitledApplications.put(poolDn, entitledApps);
                    } else {
                        localDesktopEntitlements.put(Util.normaliseDN(poolDn), entitlement.getId());
                    }
                }
            }
        }

        // if a brokering pod ID is specified, build a set with all the pod's endpoints to apply as
        // a filter against the sessions found. If the endpoint doesn't match, don't include that
        // session in the results

        List brokeringEndpointIds = null;

        // A brokering pod filter matches sessions brokered by any endpoint of that pod. An unknown
        // pod returns no sessions.
        if (StringUtils.isNotBlank(queryBrokeringPodId)) {
            brokeringEndpointIds = new ArrayList();
            Pod pod = topologyManager.getPod(queryBrokeringPodId);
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

            // Every given filter must match: session id and user SID ignoring case, endpoint in
            // the pod's list, and client name as a case-insensitive substring. A blank filter is
            // ignored, and a session without a client name fails a client name filter.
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

            // An application session's entitlements are those of its pool plus any named in its
            // app history. desktopDn gets the entitlement id of the first history entry.
            if (sessionType == SessionType.APPLICATION) {
                if ((serverPoolDn != null) && (entitledApplications.containsKey(serverPoolDn))) {
                    List apps = (List) entitledApplications.get(serverPoolDn);
                    ents.addAll(apps);
                }

                String idHistory = (String) session.get("APPIDHISTORY");
                List entries = FarmImp.splitAppHistory(idHistory);

                if (!entries.isEmpty()) {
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
                // For a desktop session, desktopDn gets the entitlement id mapped from its pool
                // DN.
                desktopDn = (String) localDesktopEntitlements.get(serverPoolDn);
            }

            // If a particular entitlement ID is specified, apply filter against session list
            if (StringUtils.isNotBlank(queryEntitlementId)) {
                // Application sessions match when the id is in their list. Desktop sessions
                // compare it with desktopDn, ignoring case.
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
                // Results are copies, so the trimming and added keys never change the tracker's
                // own session maps.
                Map sessionCopy = new HashMap(session);

                if (includeDetails) {
                    // Details keep only QuerySessionsVipaRequest.wantedFields, then add pod, site,
                    // brokering pod, entitlement, application and pool data.
                    sessionCopy.keySet().retainAll(QuerySessionsVipaRequest.wantedFields);
                    sessionCopy.put("PODID", currentPod.getId());
                    sessionCopy.put("PODNAME", currentPod.getFriendlyName());

                    String endpointDn = (String) sessionCopy.get("BROKERINGENDPOINTID");

                    if (endpointDn != null) {
                        // The brokering endpoint id is replaced by its pod's id and name. The raw
                        // id is removed even when the pod is unknown.
                        String brokeringPodId = PodEndpoint.getPodIdFromEndpointId(endpointDn);
                        Pod brokeringPod = topologyManager.getPod(brokeringPodId);

                        if (brokeringPod != null) {
                            sessionCopy.put("BROKERINGPODID", brokeringPod.getId());
                            sessionCopy.put("BROKERINGPODNAME", brokeringPod.getFriendlyName());
                        }
                        sessionCopy.remove("BROKERINGENDPOINTID");
                    }
                    if (currentSite != null) {
                        sessionCopy.put("SITEID", currentSite.getId());
                        sessionCopy.put("SITENAME", currentSite.getDisplayName());
                    }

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
                        // A missing UNAUTHENTICATEDACCESS value is reported as the string false.
                        sessionCopy.put("UNAUTHENTICATEDACCESS", "false");
                    }

                    if (SessionType.APPLICATION == sessionType) {
                        sessionCopy.put("GLOBALAPPLICATIONENTITLEMENTS", ents);
                    }
                }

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
        // Reads every entry's server DN, display name and object classes. Application entries fill
        // the application map and desktop entries the desktop map, keyed by normalised server DN.
        // The first display name wins, and the DN's name part is the fallback.
        try {
            String[] attrs = new String[] {"pae-Servers", "pae-DisplayName", "objectClass"};
            String objectClassDesktop = "pae-DesktopApplication";
            String objectClassApplication = "pae-RDSApplication";

            Map apps = brokerAccess.readAttributes(attrs);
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
                        if (classList.contains(objectClassApplication)) {
                            attrMap = applicationsHMap;
                        } else if (classList.contains(objectClassDesktop)) {
                            attrMap = desktopAppHMap;
                        } else {
                            continue;
                        }

                        desktopDn = Util.normaliseDN(desktopDn);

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
            logger.debug("LMV: Unable to read local desktops: ", ne);
        }
    }

    /**
     * Turns an invalid home-site policy into HomeSitePolicyException. The sites come back with the
     * user's home site first.
     */
    @SneakyThrows
    private List readHomeSites(GlobalEntitlement entitlement, String userSid, Set allSites,
        Breadcrumbs crumbs) throws LinkedModeException.HomeSitePolicyException {
        try {
            return homeSiteManager.readHomeSites(entitlement, userSid, allSites, crumbs);
        } catch (InvalidHomePolicyException e) {
            throw new LinkedModeException.HomeSitePolicyException();
        }
    }

    /**
     * A pod-suffixed id (session::pod) is ended through killSessionOnPod. A plain id is ended
     * locally by the superclass.
     */
    @SneakyThrows
    @Override
    public final void endSession(String serverSessionId, boolean logoff) {
        int idx = serverSessionId.lastIndexOf("::");
        if (idx != -1) {
            // idx + 2 skips the two-character separator: s1::P2 gives session s1 and pod P2.
            String podId = serverSessionId.substring(idx + 2);
            String sessionId = serverSessionId.substring(0, idx);
            killSessionOnPod(sessionId, logoff, podId);
        } else {
            super.endSession(serverSessionId, logoff);
        }
    }

    /**
     * Kill a local or remote session.
     */
    @SneakyThrows
    private boolean killSessionOnPod(String sid, boolean logoff, String podId) {
        // A blank session id, a null or unknown pod, or a session not found on that pod all fail
        // before any kill is issued.
        if (StringUtils.isBlank(sid)) {
            logger.debug("LMV: Invalid kill session parameters");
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

        // The session is looked up on its pod first, which costs a local read or a remote
        // getUserInfo round trip.
        Map session = lookupDesktopPolicy(sid, podId);
        if (session == null) {
            if (logger.isDebugEnabled()) {
                logger.debug("LMV: Unable to locate session to kill. Session: " + sid);
            }
            throw new NoSuchSessionException();
        }

        // podId is non-null by now. Only a blank one is replaced by the pod recorded with the
        // session.
        podId = StringUtils.isBlank(podId) ? (String) session.get("podId") : podId;

        Pod localPod = topologyManager.getCurrentPod();
        KillSessionVipaReply reply =
            new KillSessionVipaReply(localPod.isBreadcrumbsEnabled());

        try {
            if (localPod.getId().equalsIgnoreCase(podId)) {
                // Looks like this pod owns the session. Issue the request to kill the
                // session directly.
                super.endSession(sid, logoff);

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
                // A remote kill is sent to the target pod, and whatever that pod reports is
                // returned.
                return client.killSession(getAuthenticationContext(), sid, logoff, podId, getUserSID(), reply);
            }

        } catch (Exception exc) {
            if (reply.getCrumbs().isEnabled()) {
                reply.getCrumbs().add("Couldn't find session on pod " + podId);
            }
            throw exc;
        } finally {
            reply.getCrumbs().log();
        }
    }

    /**
     * Kill the session on this pod only, bypassing the pod lookup of {@link #endSession}.
     *
     * @return true.
     */
    @SneakyThrows
    public final boolean killLocalSession(String serverSessionId, boolean logoff) {
        // Ends the session through the superclass and always returns true when it does not throw.
        super.endSession(serverSessionId, logoff);
        return true;
    }

    /**
     * Overriding method in parent class.
     * Global Entitlement DNs are handled here: for a floating entitlement the operation is applied to the user's
     * existing session, otherwise to the desktop on the pod the user is assigned to, locally or through a remote request.
     */
    @Override
    public final void requestDesktopOperation(final String desktopDn, final DesktopOperationType desktopOp) {
        // Anything other than a global entitlement DN goes to the superclass. A floating
        // entitlement acts on the user's existing session. Otherwise the assigned pod is found and
        // the operation runs there. Failures leave through rethrow.
        try {
            if (!entitlementManager.isGlobalEntitlementDn(desktopDn)) {
                super.requestDesktopOperation(desktopDn, desktopOp);
                return;
            }

            // The DN may be a MultipleSessionId string. Only its desktop part selects the
            // entitlement.
            final MultipleSessionId multiSessionId = new MultipleSessionId(desktopDn);
            final GlobalEntitlement globalEntitlement = entitlementManager.getGlobalEntitlementByDn(multiSessionId.desktopId);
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
            final ResetSessionVipaReply resetSessionReply = new ResetSessionVipaReply(localPod.isBreadcrumbsEnabled());

            try {
                // Find the assigned Pod
                final String sid = getUserSID();
                String podId = null;
                // Start with local pod, if no assignment is found there, then check other Pods and adjust the local Pod DB
                final GlobalDesktopAssignment gda = entitlementManager.getAssignedPod(globalEntitlement, sid, false);
                if (gda != null) {
                    podId = gda.getPodId();
                }
                else {
                    logger.debug("LMV: No pod assignment for the user, looking for desktop assignments across federation");
                    final UserInfo resultUserInfo = fetchUserInfo(globalEntitlement, GlobalEntitlement.Scope.ANY, false);

                    final List<String> assignedDesktops = resultUserInfo.assignments.get(globalEntitlement.getId());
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
                        if (pod != null) {
                            final GlobalDesktopAssignment globalAssignment = new GlobalDesktopAssignment(null, sid, LdapUtil.constructPodPropertiesDN(pod.getId()));
                            entitlementManager.setAssignedPod(globalEntitlement, globalAssignment);
                        }
                    }
                }

                // No assignment anywhere means there is no desktop to act on, so a plain Exception
                // is thrown.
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
                    performEntitlementOperation(globalEntitlement, desktopOp);
                }
                else {
                    final VipaClient vipaClient = new VipaClient();
                    // A remote operation sends the entitlement id with a null session id.
                    vipaClient.sessionOperation(getAuthenticationContext(), null, podId, globalEntitlement.getId(), sid, desktopOp, resetSessionReply);
                }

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
     * Floating desktops have no assignment, so the operation targets the first session found for
     * this entitlement anywhere in the federation. With none, NotEntitledException carries a
     * message from the request's dictionary.
     */
    private void performFloatingDesktopOperation(final GlobalEntitlement globalEntitlement, final String desktopDn, final DesktopOperationType desktopOp) {
        try {
            final UserInfo usersInfo = fetchUserInfo(globalEntitlement, GlobalEntitlement.Scope.ANY, false);

            Map matchingSession = null;
            for (final Map loopSession : (List<Map>) (List) usersInfo.desktopSessions) {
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
                Dictionary messageTable = BrokerHelper.getDictionary(
                        request, "thinapp");
                // The message key is built from the operation name in lower case, with an English
                // default.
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
     * Checks the ids and the pod, confirms through lookupDesktopPolicy that the session is on the
     * named pod, then runs the operation on the session's server locally or sends it to that pod.
     * Any failure is added to the crumbs and rethrown.
     */
    private boolean performSessionOperation(final String sessionId, final String podId, final DesktopOperationType desktopOp) {
        try {
            if (StringUtils.isBlank(sessionId) || StringUtils.isBlank(podId)) {
                logger.debug("LMV: Invalid " + desktopOp + " session parameters");
                throw new Exception("Invalid session parameters");
            }

            // Find out if the pod ID is valid
            final Pod pod = topologyManager.getPod(podId);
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
                    // The session must be on the pod the caller named. A mismatch is reported as
                    // no such session.
                    if (!podId.equalsIgnoreCase(sessionsPodId)) {
                        if (resetSessionReply.getCrumbs().isEnabled()) {
                            resetSessionReply.getCrumbs().add("Session is on pod " + sessionsPodId + ", not pod " + podId + " as specified");
                        }
                        throw new NoSuchSessionException();
                    }

                    final String localPodId = localPod.getId();
                    if (localPodId.equalsIgnoreCase(podId)) {
                        final RemoteSession remoteSession = getRemoteSessionChecked(sessionId);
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
    public final boolean performEntitlementOperation(final GlobalEntitlement globalEntitlement, final DesktopOperationType desktopOp) {
        // Uses the first local entry, in the entitlement's list order, whose pool has an assigned
        // machine. If there is none, InvalidDesktopException is thrown.
        try {
            // find an assigned desktop.
            final List<String> localDesktops = (List<String>) (List) globalEntitlement.getLocalDesktops();

            // Find a local desktop that is assigned so it can be satisfied locally
            String toHandle = null;
            for (final String loopDesktop : localDesktops) {
                final String poolId = getDesktopPoolDn(loopDesktop);
                final Set<String> assignedDnSet = getAssignedDns(poolId);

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
        // Returns only the session map with the given id, or null. The crumbs are logged in the
        // finally block.
        final Pod localPod = topologyManager.getCurrentPod();
        final GetUserInfoVipaReply reply = new GetUserInfoVipaReply(localPod.isBreadcrumbsEnabled());
        try {
            return findSessionOnPod(sessionId, podId, reply);
        }
        finally {
            reply.getCrumbs().log();
        }
    }

    /**
     * For this pod the info is read locally. For another pod a single LOCAL-scope request is sent
     * and awaited. Desktop and application sessions are then searched together, matching the id
     * ignoring case.
     */
    private Map findSessionOnPod(final String sessionId, final String podId, final GetUserInfoVipaReply reply) {
        final List sessions;
        reply.getCrumbs();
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
        // The reply's desktop session list is extended in place with the application sessions.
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
    public final void saveDesktopApplicationPreferences(final String serverDn, final List nvps, final String blob) {
        // A blank server DN is ignored, and local DNs go to the superclass. For a global
        // entitlement the user must be entitled, and the NVPs are then pushed to the pods that
        // serve it.
        try {
            if (StringUtils.isBlank(serverDn)) {
                return;
            }

            final MultipleSessionId multiSessionId = new MultipleSessionId(serverDn);

            if (!entitlementManager.isGlobalEntitlementDn(multiSessionId.desktopId)) {
                super.saveDesktopApplicationPreferences(serverDn, nvps, blob);
                return;
            }
            // Check the GE
            final GlobalEntitlement globalEntitlement = entitlementManager.getGlobalEntitlementByDn(multiSessionId.desktopId);
            if (globalEntitlement == null) {
                logger.debug("LMV: setUserDesktopPreferences: Entitlement not found for " + multiSessionId.desktopId);
                throw new InvalidDesktopException();
            }
            final List<String> userSidList = new ArrayList<String>(getUsersSIDs());
            final boolean isUserEntitled = globalEntitlement.isUserEntitled(userSidList);
            if (!isUserEntitled) {
                if (logger.isDebugEnabled()) {
                    logger.debug("LMV: setUserDesktopPreferences: User not entitled to desktop " + multiSessionId.desktopId);
                }
                throw new NotEntitledException();
            }

            pushUserSettings(globalEntitlement, nvps);
        }
        catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void setUserGlobalPreferences(final List nvps) {
        // Store them locally, so that we have a cache and in case Linked Mode can't
        // be reached.
        super.setUserGlobalPreferences(nvps);

        // Push them to the other pods in the Federation.
        pushUserSettings((GlobalEntitlement) null, nvps);
    }

    /**
     * Local preferences win. Otherwise the federation is asked and any list found is cached
     * locally. Returns null, not an empty list, when no pod reported global settings.
     */
    @Override
    public List getUserGlobalPreferences() {
        // If the user has local NVPs we use them. Otherwise, ask other Pods.
        List nvps = super.getUserGlobalPreferences();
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
            return null;
        }
        for (final Setting oneGlobalPref : globalSettings) {
            nvps.add(new NameValuePair(oneGlobalPref.name, oneGlobalPref.value));
        }

        // Cache the data locally for later use.
        saveNvpsIfChanged((String) null, nvps);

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
        // Starts the scope walk at ANY, then sends every queued remote request in one call. The
        // crumbs are logged in the finally block.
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
        // A null blob selects the name-value path in setUserSettingsForScope.
        setUserSettingsForScope(entitlement, settings, null, scope, reply);
    }

    /**
     * Stores the user's settings (name-value pairs, or else the settings blob) for the entitlement,
     * or the global ones for a null entitlement, on every pod of the scope that serves them.
     */
    public final void setUserSettingsForScope(final GlobalEntitlement entitlement, final List settings, final String blob,
            final Scope scope, final VipaReply reply) {
        // Called with ANY from pushUserSettings. It recurses to SITE for the local site and to
        // LOCAL for this pod, and queues requests for all others.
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
            // For a dedicated entitlement with a stored assignment, only the assigned pod, and the
            // site it is on, receive the settings.
            if (entitlement.isDedicated()) {
                // Get the assigned pod.
                final GlobalDesktopAssignment gda = entitlementManager.getAssignedPod(entitlement, getUserSID(), false);
                if (gda != null) {
                    final String assignedNodeId = gda.getPodId();
                    assignedPod = topologyManager.getPod(assignedNodeId);
                }

            }

        }

        switch (scope) {
        case ANY:
            // Get every other site the user has a relevant entitlement (or the assigned site if applicable).
            final List<String> siteIds = new ArrayList<String>();
            // Sites are collected without duplicates, in the order the entitlements list their
            // pods.
            if (assignedPod != null) {
                siteIds.add(assignedPod.getSiteId());
            }
            else {
                for (final GlobalEntitlement globalEntitlement : relevantEntitlements) {
                    for (final Pod pod : globalEntitlement.getPods()) {
                        if (!siteIds.contains(pod.getSiteId())) {
                            siteIds.add(pod.getSiteId());
                        }
                    }
                }
            }

            // We have the list of all known sites. If one of them is the local site then tail recurse.
            for (final String remoteSiteId : siteIds) {
                // The local site recurses at SITE scope. Each other site gets one SITE-scoped
                // request.
                if (remoteSiteId.equals(localSiteId)) {
                    setUserSettingsForScope(entitlement, settings, blob, Scope.SITE, reply);
                }
                else {
                    addUserSettingsRequest(remoteSiteId, Target.SITE, entitlement, settings, blob, Scope.SITE, reply);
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
                if (iteratedPod.getSiteId().equals(localSiteId)) {
                    podsOnThisSite.add(iteratedPod);
                }
            }

            // For the local pod, continue in tail recursion. For all the other pods, created async requests.
            final String localPodId = LinkedModeDataUtil.CommonConfigUtil.getLocalPodId();
            // This pod recurses at LOCAL scope. The other pods on the site get POD requests at
            // LOCAL scope.
            for (final Pod iteratedPod : podsOnThisSite) {
                if (localPodId.equals(iteratedPod.getId())) {
                    setUserSettingsForScope(entitlement, settings, blob, Scope.LOCAL, reply);
                }
                else {
                    addUserSettingsRequest(iteratedPod.getId(), Target.POD, entitlement, settings, blob, Scope.LOCAL, reply);
                }
            }
            break;
        case LOCAL:
            // A blob is stored as it is, for the entitlement or as the global one.
            if (settings == null) {
                // A null settings list means a blob push. The blob replaces the entitlement's
                // stored settings entry, or the global blob preferences.
                if (entitlement != null) {
                    brokerAccess.replaceAttributes(entitlement.getId(), buildBlobAttributes(blob), "pae-GlobalEntitlementSettings2");
                } else {
                    super.setUserGlobalBlobPreferences(blob);
                }
                break;
            }
            // For an entitlement, store its settings in LDAP if they changed; otherwise store the global settings.
            if (entitlement != null) {
                // Check if the settings changed at all and store the preferences in the LDAP store.
                final String entitlementDn = entitlement.getId();
                // LDAP is written only when saveNvpsIfChanged reports a change. Unchanged
                // settings cause no write.
                if (saveNvpsIfChanged(entitlementDn, settings)) {
                    if (reply.getCrumbs().isEnabled()) {
                        reply.getCrumbs().add("Storing user settings for entitlement " + entitlement.getFriendlyName());
                    }

                    final BasicAttributes attrs = buildNvpAttributes(settings);
                    brokerAccess.replaceAttributes(entitlement.getId(), attrs, "pae-GlobalEntitlementSettings2");

                }
            }
            else {
                // Store the Global Settings in this node.
                if (reply.getCrumbs().isEnabled()) {
                    reply.getCrumbs().add("Storing global settings");
                }
                // Global name-value settings are written through the superclass on every push,
                // with no change check.
                super.setUserGlobalPreferences(settings);
            }
        }

    }

    /**
     * Read the user's settings stored in LDAP for the given Global Entitlement.
     */
    public final List getLdapEntitlementSettings(final GlobalEntitlement entitlement) {
        return getEntitlementSettings(entitlement.getId());
    }

    /** The user's settings blob stored in LDAP for the given Global Entitlement; null where none is stored. */
    @SneakyThrows
    public final String getLdapEntitlementSettingsBlob(final GlobalEntitlement entitlement) {
        // Reads only the pae-Blob attribute of the entitlement's settings entry.
        final Attributes attrs = brokerAccess.getAttributes(entitlement.getId(), "pae-GlobalEntitlementSettings2",
                new String[] { "pae-Blob" });
        return attrs == null ? null : getBlobValue(attrs);
    }

    /**
     * Looks the entitlement up by id and returns its settings entry's name-value pairs as Setting
     * objects. A missing entry gives null, and any failure, including an unknown id, is logged and
     * also gives null.
     */
    public final List getEntitlementSettings(final String desktopDn) {
        final GlobalEntitlement globalEntitlement = entitlementManager.getGlobalEntitlement(desktopDn);

        try {
            Attributes preferencesAttrs = null;
            String[] searchAttrs = new String[] { "pae-NameValuePair", "pae-GlobalEntitlementID" };
            preferencesAttrs = brokerAccess.getAttributes(globalEntitlement.getId(), "pae-GlobalEntitlementSettings2", searchAttrs);
            if (preferencesAttrs == null) {
                return null;
            }

            final List<NameValuePair> preferences = parseNvps(preferencesAttrs);
            final List<Setting> nvpSettings = new ArrayList<Setting>();

            for (final NameValuePair nameValuePair : preferences) {
                nvpSettings
                .add(new Setting(nameValuePair.getName(), nameValuePair.getValue()));
            }
            return nvpSettings;
        }
        catch (final Exception e) {
            logger.error("LMV: Unable to read intersection data from LDAP for GE " + desktopDn);
            return null;
        }
    }

    /**
     * Converts the locally stored global name-value pairs to Settings. Returns null when none are
     * stored or reading fails.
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

    /**
     * Callers pass the site or pod id as userSid and the target kind as podId, and both go last in
     * the request. A null settings list queues a blob request. Otherwise the pairs are converted
     * to Settings.
     */
    @SneakyThrows
    private void addUserSettingsRequest(final String userSid, final Target podId, final GlobalEntitlement entitlement, final List userSettings, final String blob, final Scope userSettingsType, final VipaReply vipaReply) {
        if (userSettings == null) {
            vipaReply.addRequest(new SetUserSettingsBlobVipaRequest(getAuthenticationContext(), entitlement != null ? entitlement.getId() : null,
                    blob, getUserSID(), vipaReply.getCrumbs().isEnabled(), userSettingsType, podId, userSid));
            return;
        }
        final List<Setting> settings = new ArrayList<>();
        for (final NameValuePair setting : (List<NameValuePair>) userSettings) {
            settings.add(new Setting(setting.getName(), setting.getValue()));
        }
        final String id = (entitlement != null) ? entitlement.getId() : null;
        vipaReply.addRequest(new SetUserSettingsVipaRequest(getAuthenticationContext(), id, settings, getUserSID(), vipaReply.getCrumbs().isEnabled(), userSettingsType, podId, userSid));
    }

    /**
     * Built once from the user's name, domain and SIDs, and reused for every remote request from
     * this handler.
     */
    private LinkedModeAuthenticationContext getAuthenticationContext() {
        if (authContext == null) {
            authContext = new LinkedModeAuthenticationContext(getUserName(), getUserDomain(), getUsersSIDs());
        }

        return authContext;
    }

    /**
     * While launchErrorsEnabled is true, failures during global launches, which try several pools,
     * are only logged at debug level. Once it is false, the superclass records them as usual.
     */
    @Override
    final void logLaunchFailure(final EventType eventType, final LaunchId launchId, final String machineName, final String machineIP, final Exception x, final Map extraFields) {
        if (!launchErrorsEnabled) {
            super.logLaunchFailure(eventType, launchId, machineName, machineIP, x, extraFields);
            return;
        }
        if (logger.isDebugEnabled()) {
            logger.debug("LMV: Unsuccessful launch of " + launchId.getDn() + " for user " + brokerAccess.getUserName() + ": " + x.getMessage());
        }
    }

    /**
     * The same rule applies to this overload, which takes a set of sessions.
     */
    @Override
    final void logLaunchFailure(final EventType eventType, final LaunchId launchId, final Set vmSessions, final Exception x, final boolean noHealthyAgents, final Map extraFields) {
        if (!launchErrorsEnabled) {
            super.logLaunchFailure(eventType, launchId, vmSessions, x, noHealthyAgents, extraFields);
            return;
        }
        if (logger.isDebugEnabled()) {
            logger.debug("LMV: Unsuccessful launch of " + launchId.getDn() + " for user " + brokerAccess.getUserName() + ": " + x.getMessage());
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
    @SneakyThrows
    private List<Map> selectSessionsForEntitlements(final List<Map> allSessions, final List<String> entitlementIdsParam) {
        // A greedy cover. Sessions are taken in locality order and kept only if they cover an id
        // still needed. Both inputs are changed: covered ids leave the id list, and pod- and
        // site-local sessions leave allSessions. Example: with [A, B] needed, a local {A} and a
        // remote {A, B}, the local session covers A and the remote one covers B.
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
            // Every session must carry a podId for this comparison.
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
            // Every session must carry an entitlementIdList.
            sessionEntitlements.addAll((List) pre4session.get("entitlementIdList"));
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
    public final boolean unlockMatchingSessions(final Map sid) {

        // Local tracker sessions are unlocked first, then sessions found across the federation.
        // The same set is passed to both lookups. Returns true only if both passes succeed.
        final Set localPreferedEntitlements = new HashSet();

        final DesktopTracker desktopTracker = DesktopTracker.getInstance();
        final List currentSessions = findSessionsToUnlock(desktopTracker.getCurrentSessionsList(), sid, localPreferedEntitlements);
        final boolean localUnlockSessionsResult = super.unlockSessions(currentSessions);

        final UserInfo remotePods = fetchUserInfo(null, Scope.ANY, false);
        final List remoteSessions = findSessionsToUnlock(remotePods.desktopSessions, sid, localPreferedEntitlements);
        // This calls this class's override, which sends each session to its pod.
        final boolean remoteUnlockSessionsResult = unlockSessions(remoteSessions);

        if (localUnlockSessionsResult && remoteUnlockSessionsResult) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns false when there is no user context. Otherwise it unlocks each session on its pod,
     * keeps going after failures, and returns true only if every one succeeds. A session without a
     * podId counts as failed.
     */
    @Override
    public final boolean unlockSessions(final List sessions) {
        boolean success = true;
        final PAEContext paeContext;
        if ((paeContext = brokerAccess.getContext()) == null) {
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
                if (StringUtils.isBlank(podId)) {
                    LinkedModeDesktopsHandler.logger.debug("LMV: Invalid parameters");
                    throw new Exception("Invalid parameters");
                }
                // Adds attributes from the user context to the session map before it is sent.
                addUserAttributes(session, paeContext);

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

    /**
     * A local session goes to the superclass, and a remote one to its pod through VipaClient,
     * whose result is returned from inside the try. Any exception gives false.
     */
    private boolean unlockSessionOnPod(final String podId, final Map session) {
        boolean result = false;
        final Pod localPod = topologyManager.getCurrentPod();
        final UnlockSessionVipaReply unlockSessionReply = new UnlockSessionVipaReply(localPod.isBreadcrumbsEnabled());

        try {
            if (localPod.getId().equalsIgnoreCase(podId)) {
                result = super.unlockSession(session);
                if (unlockSessionReply.getCrumbs().isEnabled()) {
                    unlockSessionReply.getCrumbs().add("Found session on local pod " + localPod.getId() + ", issued unlock session request");
                }
            } else {
                // Send unlock session request to remote pod
                if (unlockSessionReply.getCrumbs().isEnabled()) {
                    unlockSessionReply.getCrumbs().add("unlock session: Sending remote session request to pod: " + podId);
                }
                final VipaClient client = new VipaClient();
                return client.unlockSession(getAuthenticationContext(), podId, session, unlockSessionReply);
            }
        } catch (final Exception e) {
            if (unlockSessionReply.getCrumbs().isEnabled()) {
                unlockSessionReply.getCrumbs().add("Couldn't unlock session on pod " + podId);
            }
            result = false;
        } finally {
            unlockSessionReply.getCrumbs().log();
        }

        return result;
    }

    /**
     * Passes the session to the superclass's unlockSession and returns its result.
     */
    public final boolean getPoolType(final Map session) {
        return super.unlockSession(session);
    }

    /**
     * True means restricted: the entitlement has client restrictions and none of its members are
     * among the group SIDs of the client machine, taken from the request.
     */
    private boolean matchesClientGroups(final GlobalEntitlement entitlement, final boolean validate) {
        if (!entitlement.getClientRestrictions()) {
            return false;
        }

        final Set clientGroupSids = Utils.getClientMachineGroupSids(this.request);
        if (entitlement.getClientRestrictions() && Utils.isDisjointFromGroups(entitlement.getMembers(), clientGroupSids, false)) {
            return true;
        }
        return false;
    }

    /**
     * The same test with group SIDs resolved from the session map. A resolution failure is only
     * logged and leaves the set null, which is then passed to isDisjointFromGroups as it is.
     */
    private static boolean matchesClientAdGroups(final Map session, final GlobalEntitlement entitlement, final boolean validate) {
        if (!entitlement.getClientRestrictions()) {
            return false;
        }

        Set clientGroups = null;
        try {
            clientGroups = Utils.resolveClientMachineGroupSids(session);
        } catch (final Exception e) {
            LinkedModeDesktopsHandler.logger.debug("AD query error: Unable to find AD groups which client machine is part of");
        }

        if (entitlement.getClientRestrictions() && Utils.isDisjointFromGroups(entitlement.getMembers(), clientGroups, true)) {
            return true;
        }
        return false;
    }

    /**
     * Local shadow sessions always come first. The given set holds shadow session ids of the form
     * pod/rest. Each valid, known pod other than this one is queried once, and its results are
     * appended.
     */
    @SneakyThrows
    @Override
    public final List getShadowSessions(final Set entitlementIds) {
        final String userSid = getUserSID();
        final List brokershShadowSessions = super.getShadowSessions(null);

        if (entitlementIds == null || entitlementIds.isEmpty()) {
            return brokershShadowSessions;
        }

        final Pod currentPod = topologyManager.getCurrentPod();
        final String localPodId = currentPod.getId();

        // Collect the valid pod IDs encoded in the shadow session IDs
        final Set<String> podIdsToQuery = new HashSet<>();
        for (final String shadowSessionId : (Set<String>) entitlementIds) {
            // isPcoipBlocked returns the text before the first '/': P2/abc gives P2. An id without
            // a '/' after position 0 gives null and is skipped.
            final String podId = isPcoipBlocked(shadowSessionId);
            if (StringUtils.isNotBlank(podId)) {
                if (topologyManager.getPod(podId) != null) {
                    podIdsToQuery.add(podId);
                    continue;
                }
                LinkedModeDesktopsHandler.logger.error("LMV: Invalid pod ID encoded in the shadowSessionId");
            }
        }
        // This pod's shadow sessions are already in the local list.
        podIdsToQuery.remove(localPodId);

        if (podIdsToQuery.size() > 0) {
            final GetShadowSessionsVipaReply getShadowSessionsReply = new GetShadowSessionsVipaReply(currentPod.isBreadcrumbsEnabled());
            if (getShadowSessionsReply.getCrumbs().isEnabled()) {
                getShadowSessionsReply.getCrumbs().add("Initiated getShadowSessions request for user " + this.getUserName() + ", from site: " + currentPod.getSiteId() + ", pod: " + currentPod.getFriendlyName());
            }
            try {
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
     * Unlike getShadowSessions, this never queries remote pods.
     */
    public final List getLocalShadowSessionsForUser() {
        //Passing NULL as EntitlementIdSet
        return super.getShadowSessions(null);
    }

    /**
     * The id must start with a known pod id followed by '/'. This pod starts the session through
     * the superclass. Another pod gets a request carrying this user's gateway chain and client
     * features, and the returned agent and protocol addresses become shadow session addresses in
     * gateway format.
     */
    @Override
    @SneakyThrows
    public final Map startShadowSession(final String sessionId) {
        final String podId = LinkedModeDesktopsHandler.isPcoipBlocked(sessionId);
        final Pod currentPod = this.topologyManager.getCurrentPod();
        final String currentPodId = currentPod.getId();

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
                // The gateway this user came through and the client's features go with the request,
                // so the remote pod raises the shadow session for the same gateway and client.
                final LinkedModeLaunchContext gatewayContext = new LinkedModeLaunchContext();
                setGatewayInfoToLaunchContext(gatewayContext);
                final Map shadowSessionInfo = vipaClient.launchShadowSession(getAuthenticationContext(), podId, getUserSID(), sessionId,
                        gatewayContext.getGatewayHost(), gatewayContext.getGateways(), getReverseConnection(), launchShadowSessionReply,
                        (Set<String>) getSessionAttribute(CalveroAuthFilter.clientSupportedXmlApiFeatures));
                final String protocol = (String) shadowSessionInfo.get("shadowSessionProtocol");
                final String ticket = (String) shadowSessionInfo.get("shadowSessionToken");
                final String shadowServerName = Util.nameFromDn((String) shadowSessionInfo.get("serverDn"));
                final AgentAddress mvAddress = new AgentAddress((String) shadowSessionInfo.get("lmvMachineDnsName"), (String) shadowSessionInfo.get("lmvMachineIpv4Address"), (String) shadowSessionInfo.get("lmvMachineIpv6Address"));
                final AgentAddress protoAddress = new AgentAddress((String) shadowSessionInfo.get("lmvProtocolDnsName"), (String) shadowSessionInfo.get("lmvProtocolIpv4Address"), (String) shadowSessionInfo.get("lmvProtocolIpv6Address"));
                // lmvPreferDNS must be present in the remote answer.
                final boolean preferDns = (Boolean) shadowSessionInfo.get("lmvPreferDNS");
                final GatewayAddressing addressFormat = this.createGatewayAddressing(preferDns);
                final String mvAgentAddress = mvAddress.selectFormat(addressFormat.getPrimaryFormat(), addressFormat.getSecondaryFormat());
                final String protoAgentAddress = protoAddress.selectFormat(addressFormat.getPrimaryFormat(), addressFormat.getSecondaryFormat());

                final AgentAddressPair lmvAddressPair = new AgentAddressPair(this, mvAddress, protoAddress);
                // The string port is preferred over the numeric one, as in
                // getTrackerStateForLaunch.
                final String protoAgentPort = (String) shadowSessionInfo.get("lmvProtocolPortNumberAsString");
                int protoAgentPortNo;
                if (protoAgentPort != null) {
                    protoAgentPortNo = Integer.valueOf(protoAgentPort);
                } else {
                    protoAgentPortNo = ((Number) shadowSessionInfo.get("lmvProtocolPortNumber")).intValue();
                }
                super.addShadowSessionAddresses(preferDns, protocol, mvAgentAddress, protoAgentAddress, protoAgentPortNo, ticket, protoAddress.getDnsName(), shadowServerName, mvAddress.getDnsName(), lmvAddressPair, addressFormat, shadowSessionInfo);

                return shadowSessionInfo;
            } catch (final Exception e) {
                if (launchShadowSessionReply.getCrumbs().isEnabled()) {
                    launchShadowSessionReply.getCrumbs().add("Couldn't launch shadow sessions on pod " + podId);
                }
                throw e;
            } finally {
                launchShadowSessionReply.getCrumbs().log();
            }
        }
    }

    /**
     * Starts a shadow session through the superclass, on this pod only.
     */
    public final Map lookupSession(final String shadowSessionId) {
        return super.startShadowSession(shadowSessionId);
    }

    /**
     * Returns the text before the first '/'. An id that starts with '/' or has none gives null and
     * an error log. Example: P1/42 gives P1.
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

    /**
     * Orders desktop maps by their "serverGroupHash" value, with missing values first.
     */
    public static class FarmIdComparator implements java.util.Comparator {

        /**
         * The handler argument is accepted but not stored.
         */
        public FarmIdComparator(LinkedModeDesktopsHandler handler) {
        }

        /**
         * Hashes missing from both maps compare equal, and a single missing hash sorts first.
         */
        @Override
        public int compare(Object o1, Object o2) {
            // null values sort to the front
            Map desktop1 = (Map)o1;
            Map desktop2 = (Map)o2;

            String s1 = (String)desktop1.get("serverGroupHash");
            String s2 = (String)desktop2.get("serverGroupHash");

            if (s1 == null && s2 == null) {
            	return 0;
            } 
            if (s1 == null) {
            	return -1;
            } 
            if (s2 == null) {
            	return 1;
            }

            // Non-null hashes use String.compareTo, so the order is case-sensitive.
            return (s1.compareTo(s2));
        }

    }

    /**
     * Encodes a desktop id, pod id and session id as desktopId=<d>:podId=<p>:<s>. Parsing splits
     * the pod from the rest at the first ':' after podId=, so a pod id must not contain ':', while
     * the last part may.
     */
    public static final class MultipleSessionId {
        public final String desktopId;
        public final String podId;
        public final String sessionId;

        public MultipleSessionId(String desktopId, String podId, String sessionId) {
            this.desktopId = desktopId;
            this.podId = podId;
            this.sessionId = sessionId;
        }

        /**
         * Example: desktopId=D1:podId=P1:cn=x,dc=y gives D1, P1 and cn=x,dc=y. Any string without
         * that shape is kept whole as sessionId, with the other two fields null.
         */
        public MultipleSessionId(String sessionIdFromMultiSession) {
            if (sessionIdFromMultiSession.startsWith("desktopId=") && sessionIdFromMultiSession.indexOf(":podId=") != -1
                    && sessionIdFromMultiSession.indexOf(':', sessionIdFromMultiSession.indexOf(":podId=") + ":podId=".length()) != -1) {
                int startOfPodId = sessionIdFromMultiSession.indexOf(":podId=");
                // desktopId runs up to the first ':podId=', so it must not contain that text
                // itself.
                this.desktopId = sessionIdFromMultiSession.substring("desktopId=".length(), startOfPodId);
                int startOfSession = startOfPodId + ":podId=".length();
                String podIdAndSessionId = sessionIdFromMultiSession.substring(startOfSession);
                String[] parts = podIdAndSessionId.split(":", 2);
                this.podId = parts[0];
                this.sessionId = parts[1];
            } else {
                // SessionId is not from a multisession. It must have come from a single-session
                this.desktopId = null;
                this.podId = null;
                this.sessionId = sessionIdFromMultiSession;
            }
        }

        @Override
        public final String toString() {
            // A plain id prints back unchanged, and a parsed full id prints back as the same
            // string.
            if (desktopId != null && podId != null) {
                return "desktopId=" + desktopId + ":podId=" + podId + ":" + sessionId;
            } else {
                return sessionId;
            }
        }

    }
}
