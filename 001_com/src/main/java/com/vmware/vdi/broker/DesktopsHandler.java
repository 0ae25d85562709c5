/*
 * Builds, for one HTTP request, the desktops and remote applications the logged-in user may
 * launch, and carries out launches, desktop operations, unlocks and shadow joins on them. The
 * constructor binds the request to a BrokerSession, whose context supplies identity and
 * entitlements. Launch items are enriched with pool data from the DesktopTracker, protocol lists
 * and policies, and cached on the instance. A launch runs from launchDesktop, launchApplication or
 * launchApplicationFromPool through doLaunch and startSession to buildStartParameters, which picks
 * a machine through the farm, runs scripts, raises tunnel ports and returns the client's start
 * map. State that must outlive the request, such as client protocol lists, preference caches,
 * capID and client features, lives in HTTP session attributes; many methods rethrow checked
 * exceptions unchanged through sneakyThrow.
 */
package com.vmware.vdi.broker;

import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.broker.events.loggers.SessionEventLogger;
import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.broker.filters.LicenseConfiguration;
import com.vmware.vdi.broker.filters.ServerConfiguration;
import com.vmware.vdi.broker.util.SessionUtil;
import com.vmware.vdi.certssoutil.CertSsoDefs$CertSsoAuthSource;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUserInfo;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.common.winauth.license.LicenseCheckResult;
import com.vmware.vdi.commonobjects.AgentAddress;
import com.vmware.vdi.commonobjects.Icon;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.desktopcontroller.ScriptingEventHandler;
import com.vmware.vdi.desktoptracker.DesktopOperationUtil;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.MachineState;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.PoolInformation$PoolStats;
import com.vmware.vdi.desktoptracker.PoolType;
import com.vmware.vdi.desktoptracker.TrackerState;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.IconUtil;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.ob.broker.BrokerRequestUtil;
import com.vmware.vdi.ob.broker.BrokerSession;
import com.vmware.vdi.policylib.PolicyAttribute;
import com.vmware.vdi.policylib.PolicyException;
import com.vmware.vdi.policylib.PolicyLink;
import com.vmware.vdi.policylib.PolicyLinkItemType;
import com.vmware.vdi.policylib.PolicyUtil;
import com.vmware.vdi.policylib.vdm.VDMPolicy;
import com.vmware.vdi.policylib.vdm.VDMPolicy$HostCardAcceleration;
import com.vmware.vdi.policylib.vdm.VDMPolicyManager;
import com.vmware.vdi.servercommon.commonobjects.GatewayInfo$Gateway;
import com.vmware.vdi.sessionclientapi.AgentCodifiedException;
import com.vmware.vdi.sessionclientapi.AgentResponseCodes$ProtocolErrorCode;
import com.vmware.vdi.sessionclientapi.ApplicationSession;
import com.vmware.vdi.sessionclientapi.DesktopOperationType;
import com.vmware.vdi.sessionclientapi.DesktopSession;
import com.vmware.vdi.sessionclientapi.Farm;
import com.vmware.vdi.sessionclientapi.Farm$PolicyInfo;
import com.vmware.vdi.sessionclientapi.FarmImp;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException$AssignedUnavailableException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException$DesktopInMaintenanceException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException$NoMachineAssignedException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException$NoMachineSupportsUnauthenticatedAccessException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException$NoMatchingProtocolsException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException$PoolEmptyException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException$ServersNotRespondingException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException$ServersOverloadedException;
import com.vmware.vdi.sessionclientapi.NoSuchSessionException;
import com.vmware.vdi.sessionclientapi.ProtocolUnavailableException;
import com.vmware.vdi.sessionclientapi.RdsLicenseInfo;
import com.vmware.vdi.sessionclientapi.RemoteSession;
import com.vmware.vdi.sessionclientapi.RemoteSession$SessionDisconnectReason;
import com.vmware.vdi.sessionclientapi.SessionFactory;
import com.vmware.vdi.sessionclientapi.SessionNotActiveException;
import com.vmware.vdi.sessionclientapi.SessionType;
import com.vmware.vdi.sessionclientapi.TunnelManager;
import com.vmware.vdi.sessionclientapi.TunnelManager$PortReply;
import com.vmware.vdi.sessionclientapi.TunnelManager$TunnelManagerException;
import com.vmware.vdi.sessionclientapi.User;
import com.vmware.vdi.sessionclientapi.launchcontext.AbstractSessionLaunchContext;
import com.vmware.vdi.sessionclientapi.launchcontext.SessionLaunchContext;
import com.vmware.vdi.ssl.IncompatibleAlgorithmException;
import com.vmware.vdi.ssl.ThumbprintAlgorithmProvider;
import com.vmware.vdi.ssl.ThumbprintAlgorithmProvider$SupportedBrokerAlgorithms;
import com.vmware.vdi.timingprofiler.TimingProfiler;
import com.vmware.vdi.timingprofiler.broker.LaunchTimingProfiler;
import com.vmware.vdi.timingprofiler.broker.LaunchTimingProfilerManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.MessageBundle;
import net.calvero.portal.TunnelConnection;
import net.calvero.portal.filters.CalveroAuthFilter;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.StringUtils;

/**
 * A handler serves one request and keeps its lookups in instance fields. The launch list, the
 * derived desktop and application lists, per-pool data and the capID are each read once and reused
 * by later calls on the same instance. Anything reached through getSession throws
 * IllegalStateException when the request carries no HTTP session.
 */
public class DesktopsHandler
{
  /**
   * For a tunneled session, a protocol named here is not sent through the generic tunnel.
   * buildStartParameters and raiseShadowTunnel then use the co-manager path only if
   * isProtocolAllowed accepts it, and otherwise hand the client direct addresses. Any other
   * protocol, such as RDP, goes through the tunnel.
   */
  public static final String[] PROTOCOLS = { "PCOIP", "RGS", "BLAST" };

  /**
   * Removed from an RDS pool's protocol levels in getAvailableProtocols, but only after
   * setClientSupportsVmwareProtocolsOnRds(false) has been called on this handler.
   */
  private static List<String> RDS_UNSUPPORTED_PROTOCOLS = Arrays.asList(new String[] { "PCOIP", "BLAST" });

  /**
   * Attribute list passed to readAttributes. parseNameValuePairs and toBasicAttribute use the same
   * attribute name, so preference reads and writes match.
   */
  private static final String[] NVP_ATTRIBUTE_NAMES = { "pae-NameValuePair" };

  private static final Logger LOG = Logger.getLogger(DesktopsHandler.class);
  /**
   * Receives one line per desktop operation in requestDesktopOperation, with either a _REQUEST or
   * a _FAILURE suffix.
   */
  private static Logger AUDIT_LOG = Logger.getLogger("broker.Audit");

  /**
   * One event logger shared by all handlers; request, failure and shadow events are built from the
   * current user's context and sent through it.
   */
  private static final SessionEventLogger EVENT_LOGGER = new SessionEventLogger();
  /**
   * The only policy entries toPolicyInfo copies into a Farm PolicyInfo. Any other key in a
   * looked-up policy map, including the error key, is dropped.
   */
  private static final PolicyAttribute[] POLICY_ATTRIBUTES = { PolicyAttribute.VDM_MMR_ALLOWED, PolicyAttribute.VDM_USB_ACCESS_ALLOWED, PolicyAttribute.VDM_HOST_CARD_ACCELERATION };

  protected BrokerSession broker;
  protected HttpServletRequest request;
  /**
   * Raw entitlement list from the broker session, loaded once by loadLaunchMaps. desktopMaps and
   * applicationMaps are filtered views built from it, and both are cleared when it is loaded.
   */
  private List launchMaps;
  private List desktopMaps;
  private List applicationMaps;
  /**
   * Per-pool derived data keyed by pool DN, filled by populatePoolInfo so each pool is looked up
   * in the tracker and broker once per handler.
   */
  private Map poolCache;
  /**
   * Set from the capID session attribute by getCapId the first time that attribute is non-null.
   */
  private String cachedCapId = null;

  /**
   * Defaults to true, so RDS pools keep every protocol unless the caller reports that the client
   * lacks support.
   */
  private boolean clientSupportsVmwareProtocolsOnRds = true;
  /**
   * Passed to the farm in startSession only for RDS pool launches; for other pools the farm gets
   * null.
   */
  private RdsLicenseInfo rdsLicenseInfo;
  /**
   * Fixed at construction; isPcoipBlocked reads it on every protocol check.
   */
  private boolean dualMode;

  public DesktopsHandler(HttpServletRequest request)
  {
    this.rdsLicenseInfo = null;

    this.request = request;
    this.dualMode = isDualMode();

    // The broker session must be initialised with this request before any getter runs, because
    // every identity, context and entitlement lookup goes through it.
    this.broker = new BrokerSession();
    this.broker.init(this.request);
  }

  /**
   * Dual mode means both address families are enabled, i.e. neither IPv4-only nor IPv6-only.
   * Example: an IPv4-only setup gives false; a setup with both families gives true.
   */
  boolean isDualMode()
  {
    return (!NetworkAddressUtil.isIPv4Only()) && (!NetworkAddressUtil.isIPv6Only());
  }

  public String getUserName()
  {
    return this.broker.getUserName();
  }

  public String getUserDomain()
  {
    return this.broker.getContext().getDomain();
  }

  public String getUserSID()
  {
    return this.broker.getContext().getUserSID();
  }

  /**
   * Returns false here, so every branch guarded by !isLMVBrokeringSession() runs: the
   * client-restriction check in doLaunch and the tag parameters in addLaunchParameters and
   * addBrokerParameters. The method is not final, so a subclass can change this.
   */
  public boolean isLMVBrokeringSession()
  {
    return false;
  }

  /**
   * Writes a desktop's preference pairs to the directory only after the desktop resolves for this
   * user and the user is entitled to it. A blank DN does nothing. The write is skipped when
   * storeNvpsIfChanged finds the same pairs already cached in the session. Checked exceptions
   * leave unchanged through sneakyThrow.
   */
  public void saveDesktopPreferences(String desktopDn, List preferences)
  {
    try {
      if (StringUtils.isNotBlank(desktopDn)) {
        Map desktop = this.broker.getLaunchApplication(desktopDn);
        if (desktop == null) {
          throw new InvalidDesktopException();
        }

        boolean entitled = isEntitled(desktop);
        if (!entitled) {
          throw new NotEntitledException();
        }

        // The session cache is updated here, before saveAttributes runs. A false result means the
        // cached list already matched, so the directory is left alone.
        boolean shouldSave = storeNvpsIfChanged(desktopDn, preferences);
        if (!shouldSave)
        {
          return;
        }

        BasicAttributes attrs = toBasicAttributes(preferences);
        this.broker.saveAttributes(desktopDn, attrs, "pae-DesktopApplication");
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Global preferences use a null DN, which storeNvpsIfChanged caches under nvps.global. They
   * follow the same rule as desktop preferences: nothing is written when unchanged.
   */
  public void setUserGlobalPreferences(List preferences)
  {
    boolean shouldSave = storeNvpsIfChanged(null, preferences);
    if (shouldSave)
    {
      BasicAttributes attrs = toBasicAttributes(preferences);
      this.broker.saveAttributes(null, attrs, "pae-NameValuePairs");
    }
  }

  /**
   * Reading also seeds the session cache, so an immediate setUserGlobalPreferences with the same
   * pairs writes nothing. When the directory holds no pair attribute the result is null, and
   * storeNvpsIfChanged then caches nothing.
   */
  public List getUserGlobalPreferences()
  {
    Attributes db_nvps = this.broker.readAttributes(null, "pae-NameValuePairs", NVP_ATTRIBUTE_NAMES);
    List pref_nvps = parseNameValuePairs(db_nvps);
    storeNvpsIfChanged(null, pref_nvps);
    return pref_nvps;
  }

  /**
   * Loads the launch list once. The derived lists are reset only on that first load, so later
   * calls keep whatever getDesktopMaps or getRdsApplicationMaps already built.
   */
  private void loadLaunchMaps()
  {
    if (this.launchMaps == null) {
      this.launchMaps = this.broker.getLaunchApplications();
      this.desktopMaps = null;
      this.applicationMaps = null;
    }
  }

  /**
   * Builds the desktop list once per handler. Each DESKTOP launch item whose pool data resolves
   * and that no client restriction blocks gets its preferences, protocol list, effective policies
   * and an optional reset flag. Later calls return the cached list, so a reset argument that
   * differs from the first call has no effect. The multiple-desktop event check at the end runs on
   * every call.
   */
  public List getDesktopMaps(boolean reset)
  {
    loadLaunchMaps();

    if (this.desktopMaps == null) {
      this.desktopMaps = new ArrayList();
      // When the desktop feature is not licensed, the empty list is cached, so later calls also
      // return empty without checking the license again.
      LicenseCheckResult licenseData = LicenseConfiguration.getLicenseConfiguration().getLicenseData();
      if (!licenseData.getDesktopFeatureEnabled()) {
        return this.desktopMaps;
      }

      for (Map launchMap : (List<Map>)this.launchMaps) {
        Map launchApplication = launchMap;
        SessionType st = SessionFactory.launchMapToSessionType(launchApplication);
        // Items whose pool is missing from the tracker or the broker are left out without a log.
        // populatePoolInfo also merges the pool data into the item.
        if ((st == SessionType.DESKTOP) &&
          (populatePoolInfo(launchApplication)))
        {
          if (isRestrictedForClientMachine(launchApplication, false)) {
            if (LOG.isTraceEnabled()) {
              LOG.trace("Client policy restrictions applied. Following pool has been restricted : " + (String)launchApplication.get("serverGroup"));
            }
          }
          else {
            this.desktopMaps.add(launchApplication);
            String desktopUri = (String)launchApplication.get("appDN");
            // Preferences are read with the raw appDN before it is normalised below. The same raw
            // DN, lowercased, becomes the cache key in storeNvpsIfChanged.
            Attributes db_nvps = this.broker.readAttributes(desktopUri, "pae-DesktopApplication", NVP_ATTRIBUTE_NAMES);
            List pref_nvps = parseNameValuePairs(db_nvps);
            launchApplication.put("nvps", pref_nvps);

            storeNvpsIfChanged(desktopUri, pref_nvps);

            if (reset) {
              // With updateSessionData true, resolveResetServerDn always copies the user's current
              // session fields into the item, even when reset is not allowed. resetAllowed is
              // added only when a target machine resolves.
              String resetDn = resolveResetServerDn(launchApplication, true);
              if (resetDn != null) {
                launchApplication.put("resetAllowed", Boolean.valueOf(true));
              }
            }

            setProtocolInfo(launchApplication, st);

            Map launchApplicationFinal = launchApplication;
            String userSidFinal = getUserSID();
            String poolDnFinal = (String)launchApplicationFinal.get("serverGroup");
            VDIContext vdiContext = null;
            try {
              vdiContext = VDIContextFactory.defaultVDIContext();
              // The policy link pairs the user SID with the pool's CN, not its DN. The effective
              // policy is merged into any existing policies map, so keys already there take the
              // looked-up values.
              String poolCN = Util.nameFromDn(poolDnFinal);
              PolicyLink link = PolicyUtil.makeDoubleLink(PolicyLinkItemType.USER, userSidFinal, PolicyLinkItemType.DESKTOP, poolCN);
              VDMPolicyManager policyReader = new VDMPolicyManager(vdiContext);
              VDMPolicy policies = (VDMPolicy)policyReader.getEffectivePolicy(link, null).getPolicy();
              Map policy = (Map)launchApplicationFinal.get("policies");
              if (policy == null) {
                launchApplicationFinal.put("policies", policies.toMap());
              } else {
                policy.putAll(policies.toMap());
              }
            }
            catch (PolicyException pe) {
              // A policy or directory failure is only logged. The desktop stays in the list
              // without the looked-up policies.
              LOG.error("PolicyException while looking up policies for pool DN " + poolDnFinal + ": " + pe.getMessage());
            }
            catch (ADAMConnectionFailedException adame)
            {
              LOG.error("ADAM exception looking up policies for pool DN " + poolDnFinal + ": " + adame.getMessage());
            }
            finally
            {
              // The directory context is released on every path, including after a failure.
              VDIContext.release(vdiContext);
            }

            // The returned item carries the normalised DN, while the preference cache entry above
            // stays keyed by the raw one.
            launchApplication.put("appDN", Util.normaliseDN(desktopUri));
          }
        }
      }
    }

    // Sent on every call, including calls served from the cached list, whenever a
    // client-authenticated user has more than one desktop.
    if (this.desktopMaps.size() > 1) {
      Boolean clientAuth = (Boolean)getSessionAttribute("IsClientAuthUser");
      boolean isClientAuth = (clientAuth != null) && (clientAuth.booleanValue());
      if (isClientAuth) {
        PAEContext context = this.broker.getContext();
        Event evt = EVENT_LOGGER.createEvent(EventType.BROKER_MULTIPLE_DESKTOPS_FOR_KIOSK_USER, context);
        EVENT_LOGGER.send(evt);
      }
    }

    return this.desktopMaps;
  }

  /**
   * Applies the same filtering as getDesktopMaps to APPLICATION items, but adds no preferences,
   * policies or reset data. Each kept item instead gets its icons and the type remote. The result
   * is cached per handler, and an unlicensed application feature caches an empty list.
   */
  public List getRdsApplicationMaps()
  {
    loadLaunchMaps();

    if (this.applicationMaps == null) {
      this.applicationMaps = new ArrayList();
      LicenseCheckResult licenseData = LicenseConfiguration.getLicenseConfiguration().getLicenseData();
      if (!licenseData.getApplicationFeatureEnabled()) {
        return this.applicationMaps;
      }

      for (Map launchMap : (List<Map>)this.launchMaps) {
        Map launchApplication = launchMap;
        SessionType st = SessionFactory.launchMapToSessionType(launchApplication);
        if ((st == SessionType.APPLICATION) &&
          (populatePoolInfo(launchApplication)))
        {
          if (isRestrictedForClientMachine(launchApplication, false)) {
            if (LOG.isDebugEnabled()) {
              LOG.debug("Client policy restrictions applied. Following pool has been restricted : " + (String)launchApplication.get("serverGroup"));
            }
          }
          else {
            this.applicationMaps.add(launchApplication);

            String appUri = (String)launchApplication.get("appDN");
            setProtocolInfo(launchApplication, st);
            loadIcons(appUri, launchApplication);

            launchApplication.put("appDN", Util.normaliseDN(appUri));
            launchApplication.put("type", "remote");
          }
        }
      }
    }

    return this.applicationMaps;
  }

  /**
   * Runs one session query per pool. Application items are grouped by pool DN and
   * getApplicationSessionMaps runs for the first item seen in each pool, so that item's protocols
   * and hash go on every session entry of the pool. Example: apps A1 and A2 in pool P1 and A3 in
   * P2 give two queries, P1 using A1's map. A pool is marked for pre-launch only when the client
   * addressing supports it and at least one of its items has preLaunchEnabled true.
   */
  public List getRdsApplicationSessionMaps()
  {
    getRdsApplicationMaps();
    List sessionList = new LinkedList();
    List processedPool = new ArrayList();
    List preLaunchSessionPools = new ArrayList();

    ClientAddressContext addrContext = getClientAddressing(
      getDefaultProtocol(SessionType.APPLICATION), getPreferDNS());
    if (addrContext.supportsPreLaunch()) {
      for (Map appMap : (List<Map>)this.applicationMaps) {
        // Every application map must carry preLaunchEnabled as a Boolean here, since the value is
        // unboxed with no null check.
        boolean preLaunchSession = ((Boolean)appMap.get("preLaunchEnabled")).booleanValue();

        if (preLaunchSession) {
          String poolDn = (String)appMap.get("serverGroup");
          if (!preLaunchSessionPools.contains(poolDn)) {
            preLaunchSessionPools.add(poolDn);
          }
        }
      }
    }
    for (Map appMap : (List<Map>)this.applicationMaps) {
      String poolDn = (String)appMap.get("serverGroup");
      if (!processedPool.contains(poolDn)) {
        boolean preLaunchPoolSession = preLaunchSessionPools.contains(poolDn);
        sessionList.addAll(getApplicationSessionMaps(poolDn, appMap, false, preLaunchPoolSession));
        processedPool.add(poolDn);
      }
    }

    return sessionList;
  }

  /**
   * Prefers the first icon that has a source set and lists only that one; otherwise all icons are
   * kept. A directory failure leaves the item without an icons entry.
   */
  private static void loadIcons(String appUri, Map launchApplication)
  {
    try {
      List icons = IconUtil.getInstance().getIconsForApplication(appUri, false);
      Icon uploadedIcon = null;
      for (Iterator it = icons.iterator(); it.hasNext(); ) { Icon icon = (Icon)it.next();
        if (icon.getIconSource() != null) {
          uploadedIcon = icon;
          break;
        }
      }

      if (uploadedIcon != null)
      {
        launchApplication.put("icons", Collections.singletonList(uploadedIcon));
      }
      else {
        launchApplication.put("icons", icons);
      }
    } catch (NamingException e) {
      LOG.warn("Unable to determine icons for " + appUri);
      if (LOG.isDebugEnabled())
        LOG.debug("Unable to determine icons for " + appUri, e);
    }
  }

  /**
   * Reports whether the pairs differ from those cached in the session for this DN, and caches them
   * if so. When sizes match, both lists are sorted in place with NvpComparator and compared pair
   * by pair, so the caller's list and the cached one are reordered. Example: cached [b=2, a=1] and
   * new [a=1, b=2] sort alike and give false; a missing cache entry or a different size gives
   * true. A null list returns false and caches nothing.
   */
  final boolean storeNvpsIfChanged(String desktopDn, List nvps)
  {
    if (nvps == null) {
      return false;
    }
    boolean updated = false;

    // Keys are lowercased, so DNs that differ only in case share one cache entry. A null DN means
    // the global preferences.
    String dnCacheKey = desktopDn != null ? desktopDn.toLowerCase() : "global";

    List previousNvps = (List)getSessionAttribute("nvps." + dnCacheKey);
    if ((previousNvps == null) || (previousNvps.size() != nvps.size())) {
      updated = true;
    } else {
      Comparator nvpComparator = NvpComparator.getInstance();
      Collections.sort(nvps, nvpComparator);
      Collections.sort(previousNvps, nvpComparator);

      for (int nvpIndex = 0; nvpIndex < nvps.size(); nvpIndex++) {
        NameValuePair nvp = (NameValuePair)nvps.get(nvpIndex);
        if (!nvp.isSameAs((NameValuePair)previousNvps.get(nvpIndex))) {
          updated = true;
          break;
        }
      }
    }

    if (updated) {
      // HttpSession.setAttribute stores the caller's list object itself, so later changes to that
      // list also change what the cache holds.
      getSession().setAttribute("nvps." + dnCacheKey, nvps);
    }
    else if (LOG.isTraceEnabled()) {
      LOG.trace("NVPs for [" + dnCacheKey + "] haven't changed: " + nvps);
    }
    return updated;
  }

  /**
   * Only VC-managed pools can be in maintenance. The result is true when the user's machine set is
   * non-empty and no VM in it is outside maintenance. Machines that are not VmInformation are
   * skipped with a warning and count neither way. Example: two VMs with one maintained gives
   * false; both maintained gives true; an empty or null set gives false.
   */
  final boolean isPoolInMaintenance(PoolInformation poolInfo)
  {
    if (!poolInfo.getPoolType().isVcManaged()) {
      return false;
    }

    Set allMachines = poolInfo.getMachinesForUser(getUserSID(), false, true);

    if ((allMachines != null) && (!allMachines.isEmpty())) {
      for (Iterator it = allMachines.iterator(); it.hasNext(); ) { MachineInformation machInfo = (MachineInformation)it.next();
        if (!(machInfo instanceof VmInformation)) {
          LOG.warn(machInfo.getItemDn() + " is not a VM");
        }
        else
        {
          VmInformation vmInfo = (VmInformation)machInfo;
          if ((vmInfo == null) || (!vmInfo.isBeingMaintained())) {
            return false;
          }
        } }
      return true;
    }

    return false;
  }

  private static PoolType getPoolType(Map launchApplication)
  {
    return (PoolType)launchApplication.get("serverGroupPoolType");
  }

  final void setProtocolInfo(Map launchMap, SessionType st)
  {
    // protocolMatch is false exactly when no protocol survives getAvailableProtocols.
    List protocols = getAvailableProtocols(launchMap, st);
    launchMap.put("protocolMatch", Boolean.valueOf(!protocols.isEmpty()));
    launchMap.put("protocols", protocols);
  }

  /**
   * Works out which protocols the client may choose for a launch item. A missing default or level
   * list is filled in, and the default is put first if absent. Pool and site rules then remove
   * protocols, and the list is intersected with what the client supports. If the default was
   * removed, a new one is picked in the order BLAST, PCOIP, RDP. Without override only the default
   * is returned. A level list taken from the map is changed in place, so serverProtocolLevel
   * reflects these edits.
   */
  private List getAvailableProtocols(Map launchMap, SessionType st)
  {
    List protocols = new ArrayList();

    String defaultProtocol = (String)launchMap.get("serverProtocolDefault");
    List protocolLevels = (List)launchMap.get("serverProtocolLevel");

    Boolean allowOverride = (Boolean)launchMap.get("serverProtocolAllowOverride");
    boolean protocolOverrideAllowed = (allowOverride != null) && (allowOverride.booleanValue());

    if (defaultProtocol == null)
    {
      // With no pool default, the session-type default becomes both the default and the only
      // level; for an application item that is BLAST.
      defaultProtocol = getDefaultProtocol(st);
      protocolLevels = new ArrayList(Arrays.asList(new String[] { defaultProtocol }));
    }
    else if (protocolLevels == null)
    {
      if (LOG.isDebugEnabled())
        LOG.debug("Application " + launchMap.get("name") + " contains a protocol mismatch, only the default of " + defaultProtocol +
          " is specified (no protocol levels)");
      protocolLevels = new ArrayList(Arrays.asList(new String[] { defaultProtocol }));
    }
    else if (!protocolLevels.contains(defaultProtocol))
    {
      if (LOG.isDebugEnabled()) {
        LOG.debug("Application " + launchMap.get("name") + " contains a protocol mismatch, the default of " + defaultProtocol +
          " is expected to be present within " + protocolLevels);
      }

      // Example: default RDP with levels [PCOIP, BLAST] becomes [RDP, PCOIP, BLAST].
      protocolLevels.add(0, defaultProtocol);
    }

    // RDS pools only lose the VMware protocols when the client cannot use them there
    if ((isWtsPool(launchMap)) && (!this.clientSupportsVmwareProtocolsOnRds))
    {
      boolean modified = protocolLevels.removeAll(RDS_UNSUPPORTED_PROTOCOLS);

      if ((modified) &&
        (LOG.isTraceEnabled())) {
        LOG.trace("Reduced available protocols to " + protocolLevels + " since client does not support " + RDS_UNSUPPORTED_PROTOCOLS + " on RDS");
      }

    }
    else if ((Boolean.TRUE.equals(launchMap.get("linuxOnlyPool"))) && (getCommonFlag("cs-linuxblastonly", true)))
    {
      // Linux-only pools with cs-linuxblastonly (default true) are reduced to BLAST, and the
      // default becomes BLAST whatever the pool configured. This branch and the PCOIP branch below
      // are skipped for RDS pools handled above.
      defaultProtocol = "BLAST";
      protocolLevels = new ArrayList(Arrays.asList(new String[] { defaultProtocol }));
      if (LOG.isTraceEnabled()) {
        LOG.trace("Converted available protocols to BLAST since this is a Linux pool");
      }
    }
    else if (isPcoipBlocked("PCOIP"))
    {
      // Reached only for pools matching neither branch above; removes PCOIP when isPcoipBlocked
      // reports it blocked.
      boolean modified = protocolLevels.removeAll(Arrays.asList(new String[] { "PCOIP" }));

      if ((modified) &&
        (LOG.isTraceEnabled())) {
        LOG.trace("Reduced available protocols to " + protocolLevels + " since configuration does not allow PCOIP");
      }

    }

    List allowedProtocols = getClientSupportedProtocols(st);
    // Example: levels [RDP, PCOIP, BLAST] and client support [BLAST, RDP] leave [RDP, BLAST]; with
    // default PCOIP the default then moves to BLAST.
    protocolLevels.retainAll(allowedProtocols);

    if (protocolLevels.size() > 0)
    {
      // If none of BLAST, PCOIP or RDP remains, the default stays as it was and no entry is marked
      // default. Without override the returned list is then empty.
      if (!protocolLevels.contains(defaultProtocol))
      {
        if (protocolLevels.contains("BLAST"))
          defaultProtocol = "BLAST";
        else if (protocolLevels.contains("PCOIP"))
          defaultProtocol = "PCOIP";
        else if (protocolLevels.contains("RDP")) {
          defaultProtocol = "RDP";
        }
      }

      for (String protocol : (List<String>)protocolLevels) {
        boolean isDefault = protocol.equals(defaultProtocol);

        // Example: levels [RDP, BLAST], default BLAST and override off give only {name=BLAST,
        // isDefault=true}; with override on they give {name=RDP} and {name=BLAST, isDefault=true}.
        if ((!protocolOverrideAllowed) && (!isDefault))
        {
          continue;
        }
        Map protocolMap = new HashMap();

        protocolMap.put("name", protocol);
        if (isDefault) {
          protocolMap.put("isDefault", "true");
        }

        protocols.add(protocolMap);
      }
    }
    else if (LOG.isDebugEnabled()) {
      LOG.debug("No common protocol available to launch application " + launchMap.get("name"));
    }

    return protocols;
  }

  /**
   * Returns a one-element list holding the requested protocol, or throws
   * NoMatchingProtocolsException when that protocol is not among the available protocol maps. The
   * check uses containsValue on each map; the only values are the protocol name and the string
   * true. getAvailableProtocols runs again here, with the same in-place edits to the item's level
   * list.
   */
  private List pickLaunchProtocols(Map launchMap, SessionType st)
  {
    List picked = null;

    String requestedProto = getRequestedProtocol(launchMap, st);

    boolean protocolMatch = false;

    List possibleProtocols = getAvailableProtocols(launchMap, st);
    for (Map protocolMap : (List<Map>)possibleProtocols) {
      if (protocolMap.containsValue(requestedProto)) {
        protocolMatch = true;
        break;
      }
    }
    if (protocolMatch) {
      picked = new ArrayList(1);
      picked.add(requestedProto);
    } else {
      LOG.error("Unable to support protocol selection for " + launchMap.get("name") + " and requested protocol " + requestedProto);
      throw new NoServersAvailableException$NoMatchingProtocolsException();
    }

    if (LOG.isTraceEnabled()) {
      Map m = new HashMap();
      m.put("appDN", launchMap.get("appDN"));
      m.put("serverProtocolLevel", launchMap.get("serverProtocolLevel"));
      m.put("serverProtocolDefault", launchMap.get("serverProtocolDefault"));
      m.put("serverProtocolAllowOverride", launchMap.get("serverProtocolAllowOverride"));
      m.put("requestProtocol", requestedProto);
      m.put("clientSupportedOrDefaultDesktopProtos", getClientSupportedProtocols(SessionType.DESKTOP));
      m.put("clientSupportedOrDefaultAppProtos", getClientSupportedProtocols(SessionType.APPLICATION));
      m.put("pickedProtocols", picked);
      LOG.trace("Picking protocols for launch: " + m);
    }

    return picked;
  }

  /**
   * Client protocol lists come from session attributes written by setDesktopProtocols and
   * setApplicationProtocols. When a list is absent or has no names, the session-type default is
   * used, so the result is never empty. Example: no list for a desktop launch gives [RDP].
   */
  protected final List getClientSupportedProtocols(SessionType st)
  {
    List protocolNames;
    if (st == SessionType.APPLICATION) {
      protocolNames = getClientProtocolNames("clientSupportedAppProtos");
    } else {
      protocolNames = getClientProtocolNames("clientSupportedDesktopProtos");
    }

    if (protocolNames == null) {
      if (LOG.isTraceEnabled()) {
        LOG.trace("Client has not specified any protocol support, using defaults.");
      }
      protocolNames = Arrays.asList(new String[] { getDefaultProtocol(st) });
    }

    return protocolNames;
  }

  /**
   * Returns null both when the attribute is missing and when no entry has a name, so the caller
   * falls back to the default in both cases.
   */
  private List getClientProtocolNames(String sessionAttrib)
  {
    List clientSupportedProtocols = (List)getSessionAttribute(sessionAttrib);
    if (clientSupportedProtocols == null) {
      return null;
    }

    List protocolNames = new ArrayList(clientSupportedProtocols.size());
    for (Map protocol : (List<Map>)clientSupportedProtocols) {
      String name = (String)protocol.get("name");
      if (name != null) {
        protocolNames.add(name);
      }
    }
    if (protocolNames.isEmpty()) {
      return null;
    }
    return protocolNames;
  }

  /**
   * The three RDS-hosted pool types. Only these get the RDS protocol filtering in
   * getAvailableProtocols and the RDS license info in startSession.
   */
  private static boolean isWtsPool(Map launchApplication)
  {
    PoolType poolType = (PoolType)launchApplication.get("serverGroupPoolType");

    return (PoolType.FREE_UNMANAGED_WTS_TYPE == poolType) || (PoolType.AUTO_INSTANT_WTS_LC_TYPE == poolType) || (PoolType.AUTO_WTS_LC_TYPE == poolType);
  }

  /**
   * Reads an explicit protocol choice the client made for this request, held as a map with a name
   * entry in a request attribute.
   */
  private String getClientRequestProtocol()
  {
    String requestedProtocol = null;

    Map requestedProtocolMap = (Map)this.request.getAttribute("clientRequestProtocol");

    if (requestedProtocolMap != null) {
      requestedProtocol = (String)requestedProtocolMap.get("name");
    }

    return requestedProtocol;
  }

  /**
   * Order of precedence: the client's explicit request, then the client's only supported protocol,
   * then the pool default, then the session-type default. Example: no request, client support
   * [BLAST, PCOIP] and pool default PCOIP give PCOIP; if the client supports only BLAST, BLAST
   * wins over the pool default. launchMap may be null, as when logLaunchFailureWithMachines has no
   * item.
   */
  protected final String getRequestedProtocol(Map launchMap, SessionType st)
  {
    String requestedProtocol = getClientRequestProtocol();

    if (requestedProtocol == null)
    {
      List clientSupportedProtocols = getClientSupportedProtocols(st);
      if (clientSupportedProtocols.size() == 1)
        requestedProtocol = (String)clientSupportedProtocols.get(0);
      else if (launchMap != null) {
        requestedProtocol = (String)launchMap.get("serverProtocolDefault");
      }
    }

    if (requestedProtocol == null)
    {
      requestedProtocol = getDefaultProtocol(st);
    }

    return requestedProtocol;
  }

  protected static String getDefaultProtocol(SessionType st)
  {
    // Applications default to BLAST; every other session type defaults to RDP.
    return st == SessionType.APPLICATION ? "BLAST" : "RDP";
  }

  /**
   * Merges per-pool data into a launch item. Returns false when the item has no pool DN or the
   * pool is unknown to the tracker or broker. Each pool's map is built once per handler, the
   * derived keys are added to the broker's map, and it is cached. Every later item of that pool
   * copies the same entries. customizeLaunchMap runs last, so a subclass can adjust the merged
   * values.
   */
  private boolean populatePoolInfo(Map launchApplication)
  {
    String poolDn = (String)launchApplication.get("serverGroup");
    if (StringUtils.isBlank(poolDn)) {
      LOG.error("Missing pool DN for " + launchApplication.get("appDN"));
      return false;
    }

    if (this.poolCache == null) {
      this.poolCache = new HashMap();
    }

    Map poolInfoMap = (Map)this.poolCache.get(poolDn);
    if (poolInfoMap == null) {
      PoolInformation poolInfo = DesktopTracker.getInstance().getPoolInformation(poolDn);
      poolInfoMap = this.broker.getPoolInfoMap(poolDn);
      // Both the tracker's pool information and the broker's pool map must exist. Nothing is
      // cached when either is missing, so the lookup repeats for the next item of that pool.
      if ((poolInfo == null) || (poolInfoMap == null)) {
        return false;
      }

      this.poolCache.put(poolDn, poolInfoMap);

      String poolType = null;
      PoolType _poolType = poolInfo.getPoolType();
      // On-request variants share the label of their base type. A pool type not listed here, such
      // as the automated RDS types, gets a null label.
      switch (_poolType)
      {
      case FREE_TYPE:
        poolType = "free";
        break;
      case STICKY_TYPE:
      case ONREQUEST_STICKY_TYPE:
        poolType = "sticky";
        break;
      case AUTO_TYPE:
      case ONREQUEST_AUTO_TYPE:
        poolType = "auto";
        break;
      case STICKY_LC_TYPE:
      case ONREQUEST_STICKY_LC_TYPE:
        poolType = "sticky-lc";
        break;
      case AUTO_LC_TYPE:
      case ONREQUEST_AUTO_LC_TYPE:
        poolType = "auto-lc";
        break;
      case FREE_UNMANAGED_TYPE:
        poolType = "free-unmanaged";
        break;
      case FREE_UNMANAGED_WTS_TYPE:
        poolType = "free-unmanaged-wts";
        break;
      case SINGLE_FREE_TYPE:
        poolType = "single-free";
        break;
      case SINGLE_FREE_UNMANAGED_TYPE:
        poolType = "single-free-unmanaged";
        break;
      case STICKY_FREE_TYPE:
        poolType = "sticky-free";
        break;
      case STICKY_FREE_UNMANAGED_TYPE:
        poolType = "sticky-free-unmanaged";
        break;
      default:
        poolType = null;
        break;
      }

      poolInfoMap.put("serverGroupTypeString", poolType);
      poolInfoMap.put("serverGroupPoolType", poolInfo.getPoolType());
      // A hex MD5 digest of the pool DN, the same for every item of one pool;
      // getApplicationSessionMaps copies it onto session entries.
      poolInfoMap.put("serverGroupHash", DigestUtils.md5Hex(poolDn));
      poolInfoMap.put("linuxOnlyPool", Boolean.valueOf(poolInfo.isLinuxOnly()));
      // Maintenance is judged from this user's machines, so the cached value applies to the
      // handler's user only.
      poolInfoMap.put("inMaintenanceMode", Boolean.valueOf(isPoolInMaintenance(poolInfo)));

      poolInfoMap.put("htmlAccessDisabled", Boolean.valueOf(!poolInfo.isHtmlAccessEnabled()));

      boolean licEnabled = LicenseConfiguration.getLicenseConfiguration().getLicenseData().getCollaborationEnabled();
      // Collaboration is on only when both the pool and the license allow it.
      poolInfoMap.put("collaborationEnabled", Boolean.valueOf((poolInfo.isCollaborationEnabled()) && (licEnabled)));
    }

    launchApplication.putAll(poolInfoMap);

    customizeLaunchMap(launchApplication);

    return true;
  }

  /**
   * Hook called at the end of populatePoolInfo, after the pool entries are merged; empty here.
   */
  public void customizeLaunchMap(Map launchMap)
  {
  }

  /**
   * Builds application policies. It starts from denials (no MMR, no USB, host card acceleration at
   * the Deny ordinal) and replaces USB and MMR with the site default policy. Host card
   * acceleration is never read from policy here. On failure the denials stay and an error entry is
   * added, which toPolicyInfo drops.
   */
  private static PolicyMap getAppPolicyInfo()
  {
    Map appPolicies = new HashMap(3);

    appPolicies.put(PolicyAttribute.VDM_MMR_ALLOWED.getXmlApiName(), Boolean.valueOf(false));
    appPolicies.put(PolicyAttribute.VDM_USB_ACCESS_ALLOWED.getXmlApiName(), Boolean.valueOf(false));
    appPolicies.put(PolicyAttribute.VDM_HOST_CARD_ACCELERATION.getXmlApiName(), Integer.valueOf(VDMPolicy$HostCardAcceleration.Deny.ordinal()));

    VDIContext vdiContext = null;
    try
    {
      vdiContext = VDIContextFactory.defaultVDIContextUnchecked();

      VDMPolicyManager policyReader = new VDMPolicyManager(vdiContext);
      VDMPolicy defaultPolicy = (VDMPolicy)policyReader.getDefaultPolicy();

      appPolicies.put(PolicyAttribute.VDM_USB_ACCESS_ALLOWED.getXmlApiName(), defaultPolicy.getAllowUSBAccess());
      appPolicies.put(PolicyAttribute.VDM_MMR_ALLOWED.getXmlApiName(), defaultPolicy.getAllowMMR());
    }
    catch (Exception e)
    {
      LOG.error("Problem getting application policy: " + e.getMessage());
      if (LOG.isDebugEnabled())
        LOG.debug("Problem getting application policy", e);
      appPolicies.put("error", e.getLocalizedMessage());
    }
    finally {
      VDIContext.release(vdiContext);
    }
    return new PolicyMap(appPolicies);
  }

  /**
   * Looks up the effective policy for the user and pool pair. On failure the map holds only an
   * error entry, so toPolicyInfo produces empty policies and the start map gets no USB or MMR
   * values. Callers pass a name rather than a DN: startShadowSession uses Util.nameFromDn and
   * startSession uses the item's name, in line with the CN link in getDesktopMaps.
   */
  private static PolicyMap lookupDesktopPolicy(String poolDn, String userSid)
  {
    Map pm = new HashMap();

    VDIContext vdiContext = null;
    try {
      vdiContext = VDIContextFactory.defaultVDIContextUnchecked();

      PolicyLink link = PolicyUtil.makeDoubleLink(PolicyLinkItemType.USER, userSid, PolicyLinkItemType.DESKTOP, poolDn);
      VDMPolicyManager policyReader = new VDMPolicyManager(vdiContext);
      VDMPolicy policies = (VDMPolicy)policyReader.getEffectivePolicy(link, null).getPolicy();
      pm.putAll(policies.toMap());
    }
    catch (Exception e) {
      LOG.error("Problem getting desktop policy for userSID " + userSid + ", desktopCN " + poolDn + ": " + e.getMessage());
      if (LOG.isDebugEnabled()) {
        LOG.debug("Problem getting desktop policy for userSID " + userSid + ", desktopCN " + poolDn, e);
      }
      pm.put("error", e.getLocalizedMessage());
    }
    finally
    {
      VDIContext.release(vdiContext);
    }

    return new PolicyMap(pm);
  }

  private static Farm$PolicyInfo getDesktopPolicies(String poolDn, String userSid)
  {
    PolicyMap initialMap = lookupDesktopPolicy(poolDn, userSid);

    return toPolicyInfo(initialMap);
  }

  private static Farm$PolicyInfo getAppStartSessionPolicies()
  {
    PolicyMap initialMap = getAppPolicyInfo();

    return toPolicyInfo(initialMap);
  }

  /**
   * Keeps only the POLICY_ATTRIBUTES keys and turns each value into its string, so Boolean.TRUE
   * becomes true and an Integer ordinal becomes its decimal text. Absent keys are left out, not
   * defaulted.
   */
  private static Farm$PolicyInfo toPolicyInfo(PolicyMap initialMap)
  {
    Map policies = new HashMap();

    Map resultMap = initialMap.getMap();

    for (PolicyAttribute pa : POLICY_ATTRIBUTES) {
      String key = pa.getXmlApiName();
      Object value = resultMap.get(key);
      if (value != null) {
        policies.put(key, value.toString());
      }
    }
    return new Farm$PolicyInfo(policies);
  }

  /**
   * Finds the machine that a reset-style operation should target, or null. Only VC-managed pools
   * with userResetAllowed qualify. The machine of the user's current session wins. Otherwise, for
   * persistent pools, the single assigned machine is used. Otherwise, if session data was not
   * loaded at entry, it is loaded now and its server is used. Example: a persistent pool with two
   * assigned machines and no session gives null. The item must hold userResetAllowed and a pool
   * type, since both are used without a null check.
   */
  private String resolveResetServerDn(Map launchApplication, boolean updateSessionData)
  {
    boolean multiSessionAllowed = launchApplication.get("multiSessionAllowed") != null;
    if (multiSessionAllowed) {
      multiSessionAllowed = ((Boolean)launchApplication.get("multiSessionAllowed")).booleanValue();
    }

    String poolDn = (String)launchApplication.get("serverGroup");
    PoolType poolType = getPoolType(launchApplication);
    // getDesktopMaps passes true and so always loads session data. requestDesktopOperation passes
    // false, so the tracker is queried only when the cheaper checks find nothing.
    if (updateSessionData) {
      populateSessionInfo(poolDn, launchApplication, multiSessionAllowed);
    }
    boolean userResetAllowed = ((Boolean)launchApplication.get("userResetAllowed")).booleanValue();

    if ((userResetAllowed) && (poolType.isVcManaged())) {
      if (launchApplication.get("serverDn") != null) {
        return (String)launchApplication.get("serverDn");
      }

      if (poolType.isPersistent()) {
        String userSid = getUserSID();
        Set assignedDns = DesktopTracker.getInstance().getAssignedDnSetForPoolAndUser(poolDn, userSid);

        if ((assignedDns != null) && (assignedDns.size() == 1)) {
          return (String)assignedDns.iterator().next();
        }
      }

      if (!updateSessionData)
      {
        populateSessionInfo(poolDn, launchApplication, multiSessionAllowed);
        if (launchApplication.get("serverDn") != null) {
          return (String)launchApplication.get("serverDn");
        }
      }
    }

    return null;
  }

  public String getUserDn()
  {
    PAEContext context = this.broker.getContext();

    return context.getUserDN();
  }

  public void endSession(String sessionId, boolean force)
  {
    // Ownership and existence are verified before anything else. force kills the session;
    // otherwise a logoff is requested.
    RemoteSession session = getVerifiedSession(sessionId);
    if (force) {
      session.killSession();
    } else {
      session.logoutSession();
    }
  }

  public final void disconnectSession2(String sessionId)
  {
    RemoteSession session = getVerifiedSession(sessionId);

    session.disconnectSession(RemoteSession$SessionDisconnectReason.DISCONNECT_GENERIC, false);
  }

  /**
   * A blank ID raises a generic exception. Any failure from the farm, including a missing session,
   * becomes NoSuchSessionException. The lookup is scoped by this client's capID, and checked
   * exceptions leave unchanged through sneakyThrow.
   */
  private RemoteSession lookupSession(String sessionId)
  {
    try {
      if (StringUtils.isBlank(sessionId)) {
        throw new Exception("Missing session ID");
      }

      Farm farm = FarmImp.getFarm(null);
      try {
        return farm.getSessionById(sessionId, getCapId());
      } catch (Exception e) {
        throw new NoSuchSessionException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  final RemoteSession getVerifiedSession(String sessionId)
  {
    RemoteSession session = lookupSession(sessionId);
    verifySessionOwner(sessionId, session);
    return session;
  }

  /**
   * Rejects the session unless it belongs to the current user and still exists. Identity compares
   * user DNs ignoring case, or user and domain names when the session has no DN. Fake sessions
   * pass once identity matches. For any other session, the pool's unfiltered tracker state must
   * list the session's server, and one of that server's sessions, rebuilt by the farm, must have
   * the same session ID.
   */
  private void verifySessionOwner(String sessionId, RemoteSession session)
  {
    try {
      PAEContext context = this.broker.getContext();

      boolean sameUser = false;
      if (StringUtils.isBlank(session.getUserDn()))
      {
        sameUser = (context.getUser().equalsIgnoreCase(session.getUserName())) && (context.getDomain().equalsIgnoreCase(session.getUserDomainName()));
      }
      else {
        sameUser = context.getUserDN().equalsIgnoreCase(session.getUserDn());
      }
      if (!sameUser) {
        String str = "Attempt by user [" + context.getUserDN() + "] to access another user's session [" + sessionId + "]";

        LOG.warn(str);
        throw new Exception(str);
      }

      if (session.isFakeSession()) {
        return;
      }

      TrackerState trackerState = getTrackerState(session.getServerPoolDn(), false, null);
      Map serverSessions = trackerState.getMachineStates();
      if (serverSessions == null) {
        throw new NoSuchSessionException();
      }

      List sessions = null;
      Map statistics = null;
      // Server DNs are matched ignoring case. The first match supplies both the session list and
      // the statistics used to rebuild sessions.
      for (Map.Entry serverSession : (Set<Map.Entry>)serverSessions.entrySet()) {
        if (((String)serverSession.getKey()).equalsIgnoreCase(session.getServerDn())) {
          sessions = ((MachineState)serverSession.getValue()).getSessions();
          statistics = ((MachineState)serverSession.getValue()).getStatistics();
          break;
        }
      }
      if ((sessions == null) || (statistics == null)) {
        throw new NoSuchSessionException();
      }

      Farm farm = FarmImp.getFarm(null);
      for (Map sessionMap : (List<Map>)sessions) {
        RemoteSession tmp = farm.generateSession(sessionMap, statistics);
        if ((tmp != null) && (session.getSessionId().equals(tmp.getSessionId())))
        {
          return;
        }
      }

      throw new NoSuchSessionException();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Runs a desktop operation on the machine resolveResetServerDn picks. First it checks that the
   * desktop exists, the user is entitled, its pool is tracked and user reset is allowed. Success
   * and failure each write one audit line and a log message, and on failure the original exception
   * is rethrown. Example audit line: <operation>_REQUEST:Desktop:<desktop DN>;<display
   * name>Server:<machine DN>;
   */
  public void requestDesktopOperation(String desktopDn, DesktopOperationType operation)
  {
    try {
      String targetVMDn = null;
      try {
        Map launchApplication = this.broker.getLaunchApplication(desktopDn);
        if (launchApplication == null) {
          throw new InvalidDesktopException();
        }

        boolean entitled = isEntitled(launchApplication);

        // Error texts come from the thinapp message bundle, with the English string as the
        // fallback.
        MessageBundle bundle = BrokerRequestUtil.getBundle(this.request, "thinapp");
        if (!entitled) {
          throw new NotEntitledException("user is not entitled to use this desktop", bundle.getMessage("thinapp.launch.notentitled.error.message", "You are not entitled to use this desktop"));
        }

        // A pool missing from the tracker is reported as an invalid desktop.
        if (!populatePoolInfo(launchApplication)) {
          throw new InvalidDesktopException();
        }
        // isFalse is true only for an explicit false, so a missing flag passes this check.
        if (BooleanUtils.isFalse((Boolean)launchApplication.get("userResetAllowed"))) {
          // Example: an operation named RESET gives the key
          // thinapp.reset.not.allowed.error.message.
          String errorKey = "thinapp." + operation.name().toLowerCase() + ".not.allowed.error.message";
          String detail = "You are not allowed to " + operation + " this desktop.";
          throw new NotEntitledException("users are not allowed to " + operation + " this desktop", bundle.getMessage(errorKey, detail));
        }

        targetVMDn = resolveResetServerDn(launchApplication, false);
        if (targetVMDn == null) {
          String errorKey = "thinapp." + operation.name().toLowerCase() + ".not.currently.able.error.message";
          String detail = "You are not currently able to " + operation + " this desktop.";
          throw new NotEntitledException("user is not currently able to " + operation + " this desktop", bundle.getMessage(errorKey, detail));
        }

        DesktopOperationUtil.executeOperation(operation, targetVMDn);

        StringBuilder auditMsg = new StringBuilder(operation + "_REQUEST:Desktop:");
        auditMsg.append(desktopDn);
        auditMsg.append(';');
        auditMsg.append(this.broker.getContext().getUserDisplayName());
        auditMsg.append("Server:");
        auditMsg.append(targetVMDn);
        auditMsg.append(';');
        AUDIT_LOG.info(auditMsg.toString());
        String desktopName = Util.nameFromDn(desktopDn);
        MachineInformation vmInfo = DesktopTracker.getInstance().getMachineInfoByDn(targetVMDn);
        if (LOG.isDebugEnabled())
          LOG.debug("User " + this.broker.getContext().getUserDisplayName() + " successfully requested a " + operation + " of VM " + vmInfo.getName() + " (" +
            vmInfo.getFormattedIpHostNumber() + ") for desktop " +
            desktopName);
      }
      catch (Exception e) {
        LOG.error("Failed to " + operation + " desktop: " + desktopDn, e);
        StringBuilder auditMsg = new StringBuilder(operation + "_FAILURE:Desktop:");
        auditMsg.append(desktopDn);
        auditMsg.append(';');
        auditMsg.append(this.broker.getContext().getUserDisplayName());
        // The server part is added only when a target was resolved before the failure.
        if (targetVMDn != null) {
          auditMsg.append("Server:");
          auditMsg.append(targetVMDn);
          auditMsg.append(';');
        }
        AUDIT_LOG.info(auditMsg.toString());
        String desktopName = Util.nameFromDn(desktopDn);
        LOG.warn("User " + this.broker.getContext().getUserDisplayName() + " unsuccessfully requested a " + operation + " for desktop " +
          desktopName);
        throw e;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public Map launchApplication(String applicationDn, Map userParameters, Map initialParameters, boolean runFullScreen, LaunchTimingProfiler timingProfiler)
  {
    try {
      // The request event is sent before the license and entitlement checks, so it is logged even
      // for launches that fail. A null item is passed on and doLaunch turns it into
      // InvalidDesktopException; maximized is recorded only on an item that was found.
      Event eventStart = EVENT_LOGGER.createEvent(EventType.BROKER_APPLICATION_REQUEST, this.broker.getContext());
      eventStart.put(EventAttribute.PROP_APPLICATION_ID, Util.nameFromDn(applicationDn));
      eventStart.put(EventAttribute.PROP_AGENT_SESSION_TYPE, SessionType.APPLICATION.toString());
      EVENT_LOGGER.send(eventStart);

      LicenseCheckResult licenseData = LicenseConfiguration.getLicenseConfiguration().getLicenseData();
      if (!licenseData.getApplicationFeatureEnabled()) {
        throw new UnlicensedLaunchException();
      }

      Map app = this.broker.getLaunchApplication(applicationDn);

      if (app != null) {
        app.put("maximized", Boolean.valueOf(runFullScreen));
      }

      return doLaunch(new DesktopsHandler$LaunchId(DesktopsHandler$LaunchId$Type.APPLICATION, applicationDn), app, userParameters, initialParameters, true, timingProfiler);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public Map launchDesktop(String poolCN, Map parameterMap, LaunchTimingProfiler timingProfiler)
  {
    try {
      // Same flow as launchApplication, for desktops. The poolCN argument is the launch item key,
      // and its name goes on the event.
      Event eventStart = EVENT_LOGGER.createEvent(EventType.BROKER_DESKTOP_REQUEST, this.broker.getContext());
      eventStart.put(EventAttribute.PROP_DESKTOP_ID, Util.nameFromDn(poolCN));
      eventStart.put(EventAttribute.PROP_AGENT_SESSION_TYPE, SessionType.DESKTOP.toString());
      EVENT_LOGGER.send(eventStart);

      LicenseCheckResult licenseData = LicenseConfiguration.getLicenseConfiguration().getLicenseData();
      if (!licenseData.getDesktopFeatureEnabled()) {
        throw new UnlicensedLaunchException();
      }

      Map app = this.broker.getLaunchApplication(poolCN);

      return doLaunch(new DesktopsHandler$LaunchId(DesktopsHandler$LaunchId$Type.DESKTOP, poolCN), app, parameterMap, null, true, timingProfiler);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public boolean unlockDesktopSessions(String desktopDn)
  {
    // Unlocks this user's connected desktop sessions for the given desktop, starting from every
    // session the tracker currently lists and a fresh set of processed IDs.
    DesktopTracker dt = DesktopTracker.getInstance();
    List tempSessionList = dt.getCurrentSessionsList();

    tempSessionList = filterConnectedDesktopSessions(tempSessionList, desktopDn, new HashSet());

    return unlockSessions(tempSessionList);
  }

  /**
   * Adds the user's credentials to each session map and asks its session to unlock. The unlock
   * call comes first in the &&, so every session is tried even after one fails; the result is true
   * only if all succeed. A missing user context returns false without trying any.
   */
  public boolean unlockSessions(List desktopSessionsList)
  {
    PAEContext context = this.broker.getContext();
    if (context == null) {
      if (LOG.isDebugEnabled()) {
        LOG.debug("One or more sessions could not be unlocked: PaeContext is null");
      }
      return false;
    }
    boolean result = true;

    for (Map sessionMap : (List<Map>)desktopSessionsList) {
      String sessionID = (String)sessionMap.get("SCASESSIONID");
      try {
        putUserCredentials(sessionMap, context);
        result = (unlockSession2(sessionMap)) && (result);
      } catch (Exception e) {
        LOG.debug("unlockSession failed for sessionID: " + sessionID);
        result = false;
      }
    }
    if (!result) {
      if (LOG.isDebugEnabled()) {
        LOG.debug("One or more sessions could not be unlocked for capID: " + context.getCapId());
      }
    }
    else if (LOG.isDebugEnabled()) {
      LOG.debug("All sessions unlocked successfully for capID: " + context.getCapId());
    }
    return result;
  }

  public final boolean unlockSession2(Map sessionMap)
  {
    RemoteSession session = lookupSession((String)sessionMap.get("SCASESSIONID"));

    return session.unlockSession(sessionMap);
  }

  /**
   * Keeps copies of session maps that are connected desktop sessions whose CONNECTIONID equals
   * desktopDn, ignoring case. Entries without a session ID or GUID are skipped, as are IDs already
   * in processedSessions. Every other ID is added to that set, matched or not, so a caller that
   * shares the set across calls sees each session once. The copies let callers add credentials
   * without changing the tracker's maps. desktopDn must be non-null.
   */
  public static List filterConnectedDesktopSessions(List dtSessionList, String desktopDn, Set processedSessions)
  {
    List tempSessionList = new ArrayList();
    for (Map sessionMap : (List<Map>)dtSessionList) {
      sessionMap = new HashMap(sessionMap);
      String sessionID = (String)sessionMap.get("SCASESSIONID");
      String sessionGUID = (String)sessionMap.get("SESSIONGUID");

      if ((StringUtils.isEmpty(sessionID)) || (StringUtils.isEmpty(sessionGUID)) || (processedSessions.contains(sessionID)))
      {
        continue;
      }

      processedSessions.add(sessionID);
      String sessionType = (String)sessionMap.get("SESSIONTYPE");
      String conId = (String)sessionMap.get("CONNECTIONID");
      String state = (String)sessionMap.get("state");
      // Falls back to the upper-case STATE key when the lower-case state key is absent.
      if (state == null)
      {
        state = (String)sessionMap.get("state".toUpperCase());
      }
      if ((desktopDn.equalsIgnoreCase(conId)) &&
        ("CONNECTED".equalsIgnoreCase(state)) &&
        ("DESKTOP".equals(sessionType)))
      {
        tempSessionList.add(sessionMap);
      }
    }

    return tempSessionList;
  }

  /**
   * Shared launch path. It records profiler attributes and checks, in order, that the item exists,
   * entitlement (unless throwNEEOnBadAD is false), pool data and client restrictions. It then
   * builds broker and launch parameters and starts the session. Any failure is stored on the
   * launch context, mapped to an event type and rethrown unchanged, and doLogging runs on every
   * path. Each NoServersAvailableException subtype must be caught before the general one.
   */
  private Map doLaunch(DesktopsHandler$LaunchId id, Map app, Map userParameterMap, Map initialSessionParameterMap, boolean throwNEEOnBadAD, LaunchTimingProfiler timingProfiler)
  {
    try {
      PAEContext paeContext = this.broker.getContext();
      SessionLaunchContext launchContext = AbstractSessionLaunchContext.get(id.toString(), paeContext.getUser(), paeContext.getDomain());
      launchContext.setTimingProfiler(timingProfiler);
      String dn = Util.nameFromDn(id.getDn());
      switch (id.getType()) {
      case DESKTOP:
        timingProfiler.addAttrib(EventAttribute.PROP_DESKTOP_ID, dn);
        timingProfiler.addAttrib(EventAttribute.PROP_AGENT_SESSION_TYPE, SessionType.DESKTOP.toString());
        break;
      // APPLICATION falls through to POOL, so both record the application session type; only
      // APPLICATION also records an application ID.
      case APPLICATION:
        timingProfiler.addAttrib(EventAttribute.PROP_APPLICATION_ID, dn);
      case POOL:
        timingProfiler.addAttrib(EventAttribute.PROP_AGENT_SESSION_TYPE, SessionType.APPLICATION.toString());
      }
      Map sessionMap;
      try
      {
        try
        {
          if (app == null)
          {
            throw new InvalidDesktopException();
          }

          // launchApplicationFromPool passes false, skipping the entitlement check because
          // verifySessionOwner has already checked the existing session.
          boolean entitled = (throwNEEOnBadAD) ? isEntitled(app) : true;
          if (!entitled) {
            LOG.warn("Selected launch item is no longer available [" + id.getDn() + "]");
            throw new NotEntitledException();
          }

          if (!populatePoolInfo(app)) {
            throw new Exception("Missing pool DN for " + app.get("appDN"));
          }

          if (!isLMVBrokeringSession()) {
            // This check takes group SIDs from the client's launch parameters, whereas the listing
            // methods use the request's client machine.
            boolean isRestrictedForClientMachine = isRestrictedForClient(userParameterMap, app, true);
            if (isRestrictedForClientMachine) {
              LOG.warn("Client policy restrictions applied. Following launch item has been restricted : " + id.getDn());
              throw new ClientRestrictionException("Client policy restrictions applied. Following launch item has been restricted : " + id.getDn());
            }
          }

          Map brokerParams = addBrokerParameters(userParameterMap, app);
          String gwName = paeContext.getGatewayHost();
          // Gateway values equal to unknown are left out. A missing first gateway only logs a
          // warning.
          if (!"unknown".equals(gwName)) {
            brokerParams.put("Broker_GatewayHost", gwName);
          }
          try {
            GatewayInfo$Gateway gw0 = paeContext.getGateway(0);
            gwName = gw0.getType();
            if (!"unknown".equals(gwName)) {
              brokerParams.put("Broker_GatewayType", gwName);
            }
            gwName = gw0.getZone();
            if (!"unknown".equals(gwName)) {
              brokerParams.put("Broker_GatewayLocation", gwName);
            }
            gwName = gw0.getAddr();
            if (!"unknown".equals(gwName)) {
              brokerParams.put("Broker_Gateway_IP_Address", gwName);
            }
          } catch (IndexOutOfBoundsException ie) {
            LOG.warn("Cannot get gateway info");
          }
          addLaunchParameters(brokerParams, app);
          sessionMap = launchSession(id.getDn(), brokerParams, initialSessionParameterMap, app, launchContext);
          launchContext.setDesktopConnectionMap(sessionMap);
        } catch (Exception e) {
          launchContext.setLaunchException(e);
          throw e;
        }
      }
      catch (ProtocolUnavailableException e)
      {
        throw e;
      }
      catch (AgentCodifiedException e) {
        throw e;
      }
      catch (NoServersAvailableException$AssignedUnavailableException assignedException) {
        logLaunchFailureWithMachines(EventType.BROKER_MACHINE_ASSIGNED_UNAVAILABLE, id, assignedException
          .getAssigned(), assignedException, false, app);
        throw assignedException;
      } catch (NoServersAvailableException$DesktopInMaintenanceException maintainException) {
        logLaunchFailureWithMachines(EventType.BROKER_MACHINE_NOT_READY, id, maintainException
          .getDesktopsInMaintenance(), maintainException, false, app);
        throw maintainException;
      } catch (NoServersAvailableException$NoMatchingProtocolsException unsupportedException) {
        logLaunchFailure(EventType.BROKER_DESKTOP_PROTOCOL_NOT_SUPPORTED, EventType.BROKER_APPLICATION_PROTOCOL_NOT_SUPPORTED, id, unsupportedException, false, app);

        throw unsupportedException;
      } catch (NoServersAvailableException$PoolEmptyException emptyException) {
        logSingleLaunchFailure(EventType.BROKER_POOL_EMPTY, id, emptyException, false, app);
        throw emptyException;
      }
      catch (NoServersAvailableException$ServersNotRespondingException e) {
        // Not-responding and overloaded failures are rethrown without a failure event, as is any
        // other NoServersAvailableException.
        throw e;
      } catch (NoServersAvailableException$ServersOverloadedException e) {
        throw e;
      } catch (NoServersAvailableException$NoMachineAssignedException assignedException) {
        logSingleLaunchFailure(EventType.BROKER_POOL_NO_MACHINE_ASSIGNED, id, assignedException, false, app);
        throw assignedException;
      }
      catch (NoServersAvailableException$NoMachineSupportsUnauthenticatedAccessException e) {
        logSingleLaunchFailure(EventType.BROKER_POOL_NO_UNAUTHENTICATED_ACCESS_SUPPORT, id, e, false, app);
        throw e;
      } catch (NoServersAvailableException e) {
        throw e;
      } catch (NotEntitledException e) {
        logLaunchFailure(EventType.BROKER_DESKTOP_NOT_ENTITLED, EventType.BROKER_APPLICATION_NOT_ENTITLED, id, e, false, app);
        throw e;
      } catch (InvalidDesktopException e) {
        logLaunchFailure(EventType.BROKER_DESKTOP_LAUNCH_FAILURE, EventType.BROKER_APPLICATION_LAUNCH_FAILURE, id, e, true, app);
        throw e;
      } catch (CoManagerRequiredException e) {
        // In this class CoManagerRequiredException is only created around a
        // TunnelManagerException, so the cast holds. The event then names the broker identity and
        // request host that were set on that cause.
        TunnelManager$TunnelManagerException cause = (TunnelManager$TunnelManagerException)e.getCause();
        logLaunchFailureWithMachine(EventType.BROKER_POOL_COMANAGER_REQUIRED, id, cause.getServerId(), cause.getServerName(), cause, app);
        throw e;
      } catch (TunnelManager$TunnelManagerException tme) {
        logLaunchFailureWithMachine(EventType.BROKER_MACHINE_CANNOT_CONNECT, id, tme.getServerId(), tme.getServerName(), tme, app);
        throw tme;
      } catch (IncompatibleAddressingException iae) {
        logLaunchFailureWithMachine(EventType.BROKER_MACHINE_CANNOT_CONNECT, id, iae.getServerId(), iae.getServerName(), iae, app);
        throw iae;
      }
      catch (IncompatibleAlgorithmException ex)
      {
        logSingleLaunchFailure(EventType.AGENT_LAUNCH_FAILED, id, ex, false, app);
        throw ex;
      }
      catch (Exception e)
      {
        // Catch-all: logged as a generic desktop or application launch failure, with the stack
        // trace at debug level.
        logLaunchFailure(EventType.BROKER_DESKTOP_LAUNCH_FAILURE, EventType.BROKER_APPLICATION_LAUNCH_FAILURE, id, e, true, app);
        throw e;
      }
      finally {
        launchContext.doLogging();
      }
      return sessionMap;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private void logLaunchFailure(EventType desktopEventType, EventType appEventType, DesktopsHandler$LaunchId launchId, Exception e, boolean logTrace, Map app)
  {
    // POOL launches count as applications when choosing between the two event types.
    EventType eventType = launchId.getType() == DesktopsHandler$LaunchId$Type.DESKTOP ? desktopEventType : appEventType;
    logSingleLaunchFailure(eventType, launchId, e, logTrace, app);
  }

  private void logSingleLaunchFailure(EventType eventType, DesktopsHandler$LaunchId launchId, Exception e, boolean logTrace, Map app) {
    logLaunchFailureWithMachines(eventType, launchId, null, e, logTrace, app);
  }

  /**
   * Logs and sends a failure event naming one machine. Unlike the multi-machine variant, it always
   * logs the stack trace at debug level and needs a non-null launch item.
   */
  void logLaunchFailureWithMachine(EventType eventType, DesktopsHandler$LaunchId id, String machineId, String machineName, Exception e, Map app)
  {
    LOG.error("Failed to launch " + id.getDn() + " for user " + this.broker.getUserName() + ": " + e.getMessage());

    if (LOG.isDebugEnabled()) {
      LOG.debug("Exception while launching " + id.getDn() + ": ", e);
    }

    Event eventStart = EVENT_LOGGER.createEvent(eventType, this.broker.getContext());
    String dn = Util.nameFromDn(id.getDn());
    switch (id.getType()) {
    case DESKTOP:
      eventStart.put(EventAttribute.PROP_DESKTOP_ID, dn);
      eventStart.put(EventAttribute.PROP_AGENT_SESSION_TYPE, SessionType.DESKTOP.toString());
      break;
    case APPLICATION:
      eventStart.put(EventAttribute.PROP_APPLICATION_ID, dn);
    case POOL:
      eventStart.put(EventAttribute.PROP_AGENT_SESSION_TYPE, SessionType.APPLICATION.toString());
    }

    String serverPoolDn = (String)app.get("serverGroup");
    if (serverPoolDn != null)
    {
      eventStart.put(EventAttribute.PROP_POOL_ID, Util.nameFromDn(serverPoolDn));
    }
    eventStart.put(EventAttribute.PROP_MACHINE_ID, machineId);
    eventStart.put(EventAttribute.PROP_MACHINE_NAME, machineName);

    eventStart.put(EventAttribute.PROP_PROTOCOL_ID, getRequestedProtocol(app, SessionFactory.launchMapToSessionType(app)));
    EVENT_LOGGER.send(eventStart);
  }

  /**
   * Logs and sends a failure event. When machine DNs are given, only the first is named, with the
   * VM's display name if the tracker knows it. app may be null; then no pool ID is set and the
   * session type comes from the launch ID's type.
   */
  void logLaunchFailureWithMachines(EventType eventType, DesktopsHandler$LaunchId id, Set inMaintenance, Exception e, boolean logTrace, Map app)
  {
    LOG.error("Failed to launch " + id.getDn() + " for user " + this.broker.getUserName() + ": " + e.getMessage());

    if ((logTrace) && (LOG.isDebugEnabled())) {
      LOG.debug("Exception while launching " + id.getDn() + ": ", e);
    }

    Event eventStart = EVENT_LOGGER.createEvent(eventType, this.broker.getContext());
    String dn = Util.nameFromDn(id.getDn());
    switch (id.getType()) {
    case DESKTOP:
      eventStart.put(EventAttribute.PROP_DESKTOP_ID, dn);
      eventStart.put(EventAttribute.PROP_AGENT_SESSION_TYPE, SessionType.DESKTOP.toString());
      break;
    case APPLICATION:
      eventStart.put(EventAttribute.PROP_APPLICATION_ID, dn);
    case POOL:
      eventStart.put(EventAttribute.PROP_AGENT_SESSION_TYPE, SessionType.APPLICATION.toString());
    }

    String serverPoolDn = (app != null) ? (String)app.get("serverGroup") : null;
    if (serverPoolDn != null)
    {
      eventStart.put(EventAttribute.PROP_POOL_ID, Util.nameFromDn(serverPoolDn));
    }
    if ((inMaintenance != null) && (inMaintenance.iterator().hasNext())) {
      // The set's iteration order decides which machine is reported.
      String firstMachineDn = (String)inMaintenance.iterator().next();
      DesktopTracker tracker = DesktopTracker.getInstance();
      VmInformation vmInfo = tracker.getVmInfoByDn(firstMachineDn);
      if (vmInfo != null) {
        eventStart.put(EventAttribute.PROP_MACHINE_NAME, vmInfo.getName());
      }
      eventStart.put(EventAttribute.PROP_MACHINE_ID, Util.nameFromDn(firstMachineDn));
    }

    SessionType st = (app != null) ? SessionFactory.launchMapToSessionType(app)
      : (id.getType() == DesktopsHandler$LaunchId$Type.DESKTOP) ? SessionType.DESKTOP : SessionType.APPLICATION;
    eventStart.put(EventAttribute.PROP_PROTOCOL_ID, getRequestedProtocol(app, st));
    EVENT_LOGGER.send(eventStart);
  }

  public long getTimeToIdle()
  {
    PAEContext context = this.broker.getContext();
    return context.getTimeToIdle();
  }

  public boolean isLocked()
  {
    PAEContext context = this.broker.getContext();
    return context.isLocked();
  }

  Map launchSession(String launchDn, Map brokerParams, Map userBrokerParams, Map launchMap, SessionLaunchContext context)
  {
    // Builds a fresh User carrying the security gateway ID, then starts the session with it.
    User user = new User();
    user.setSecurityGatewayId(getSecurityGatewayId());
    return startSession(launchDn, brokerParams, userBrokerParams, launchMap, context, user);
  }

  /**
   * Selects or creates a session on a machine. It fills the user from the broker context, merges
   * pool data again, decides SSO, narrows protocols to the one requested, gets the launchable
   * tracker state, looks up policies, and offers the machines' sessions and statistics to the
   * farm. The chosen session's details go on the timing profiler, then buildStartParameters forms
   * the client reply. Any failing step throws and ends the launch.
   */
  final Map startSession(String launchDn, Map brokerParams, Map userBrokerParams, Map launchMap, SessionLaunchContext context, User user)
  {
    try {
      LaunchTimingProfiler timingProfiler = context.getTimingProfiler();
      TimingProfiler profiler = timingProfiler.addBreakdown("broker").addBreakdown("brokerLaunch").addBreakdown("machineSelection");
      profiler.setStart();

      PAEContext paeContext = this.broker.getContext();

      user.setDN(paeContext.getUserDN());
      user.setUserName(paeContext.getUser());
      user.setDomainName(paeContext.getDomain());
      user.setLocationId(BrokerRequestUtil.getLocationId(this.request, (HttpServletResponse)null));
      user.setUserSid(paeContext.getUserSID());
      user.setCertAuthenticated(paeContext.getCertAuthenticated());
      user.setSmartCardReader(paeContext.getSmartCardReader());
      user.setUpns(paeContext.getUpns());
      user.setLoginUpn(paeContext.getLoginUpn());
      user.setBrokerSessionTimeToLive(paeContext.getSessionTimeToLive());
      user.setCertSsoAuthenticatorSource(paeContext.getCertSsoAuthenticatorSource());
      user.setSmartCardHintUpn(paeContext.getSmartCardHintUpn());
      user.setUnauthenticatedAccess(paeContext.isUnauthenticatedAccess());

      // Pool data comes from poolCache, so no tracker lookup repeats after doLaunch merged it. A
      // missing pool is reported as not entitled.
      if (!populatePoolInfo(launchMap)) {
        LOG.warn("Pool for selected launch item is not available [" + launchDn + "]");

        throw new NotEntitledException();
      }

      SessionType st = SessionFactory.launchMapToSessionType(launchMap);
      boolean ssoUsable = st == SessionType.DESKTOP ? paeContext.isDesktopSsoUsable() : paeContext.isAppSsoUsable();

      user.setSsoUsable(ssoUsable);

      // Credentials are passed only while SSO is still usable for this session type; otherwise the
      // user carries none.
      if (ssoUsable) {
        user.setEncPassword(paeContext.getEncPassword());
        user.setSmartCardPIN(paeContext.getEncSmartCardPIN());
      } else {
        if (LOG.isDebugEnabled()) {
          LOG.debug("SSO has expired for " + paeContext.getUserDisplayName() + " for " + st + " launch.");
        }
      }

      // The item's protocol list is replaced by the single picked protocol. A mismatch throws
      // NoMatchingProtocolsException before any machine is selected.
      List launchProtocols = pickLaunchProtocols(launchMap, st);
      launchMap.put("protocols", launchProtocols);

      TrackerState trackerState = getTrackerStateForLaunch(launchMap, timingProfiler);

      boolean multiSessionAllowed = true;
      // A missing flag means multiple sessions are not allowed.
      if (launchMap.get("multiSessionAllowed") == null)
      {
        multiSessionAllowed = false;
      }
      else {
        multiSessionAllowed = ((Boolean)launchMap.get("multiSessionAllowed")).booleanValue();
      }

      String appDn = (String)launchMap.get("name");

      // Desktops get the user's effective policy for the item's name; applications get the site
      // defaults from getAppPolicyInfo.
      Farm$PolicyInfo policyInfo = st == SessionType.DESKTOP ? getDesktopPolicies(appDn, user.getUserSid()) : getAppStartSessionPolicies();

      Map policies = policyInfo.getPolicies();
      String flashQuality = (String)launchMap.get("flashQuality");
      String flashThrottling = (String)launchMap.get("flashThrottling");
      if (flashQuality != null) {
        policies.put("flashQuality", flashQuality);
      }
      if (flashThrottling != null) {
        policies.put("flashThrottling", flashThrottling);
      }

      if (LOG.isDebugEnabled()) {
        StringBuilder sb = new StringBuilder("Looked up policies for ");
        sb.append(user.getFormattedString()).append(" on ");
        if (st == SessionType.DESKTOP)
          sb.append("desktop ").append(appDn);
        else {
          if (appDn != null)
            sb.append("application ").append(appDn);
          else {
            sb.append("pool ").append(Util.nameFromDn((String)launchMap.get("serverGroup")));
          }
        }
        sb.append(": ").append(policies);
        LOG.debug(sb.toString());
      }

      // Fallback from an existing session defaults to allowed; retry on protocol failure defaults
      // to not allowed.
      launchMap.put("allowFallback", Boolean.valueOf(getCommonFlag("cs-allowfallbackfromexistingsession", true)));
      launchMap.put("retryOnProtocolFailure", Boolean.valueOf(getCommonFlag("cs-allowretryonprotocolfailure", false)));

      Farm farm = FarmImp.getFarm(null);

      PoolType poolType = (PoolType)launchMap.get("serverGroupPoolType");
      boolean allowMulti = poolType.areMultipleSessionsSupported();

      Map serverSessions = new HashMap();
      Map statistics = new HashMap();
      Set dirtyServers = new HashSet();

      String launchServerDn = (String)launchMap.get("serverDn");

      // Every dirty machine goes into dirtyServers, but when the item names a server only that
      // server's sessions and statistics are offered. Example: machines M1 and M2 with serverDn M2
      // offer only M2, though a dirty M1 is still listed.
      Set serverKeys = trackerState.getMachineStates().entrySet();
      for (Map.Entry serverKey : (Set<Map.Entry>)serverKeys) {
        String dn = (String)serverKey.getKey();
        MachineState curState = (MachineState)serverKey.getValue();

        if (curState.isDirtyForNewSessions()) {
          dirtyServers.add(dn);
        }
        if ((launchServerDn != null) && (!launchServerDn.isEmpty()) && (!dn.equals(launchServerDn)))
        {
          continue;
        }
        serverSessions.put(dn, curState.getSessions());
        statistics.put(dn, curState.getStatistics());
      }
      context.setStatistics(statistics);

      // Load balancing defaults to on through cs-applicationloadbalancingenabled.
      boolean doLoadBalancing = getCommonFlag("cs-applicationloadbalancingenabled", true);

      RemoteSession session2 = farm.getSessionForApplication(user, launchMap, policyInfo, brokerParams, userBrokerParams, getCapId(), multiSessionAllowed, allowMulti, serverSessions, statistics, dirtyServers, context, doLoadBalancing, isWtsPool(launchMap) ? this.rdsLicenseInfo : null);

      timingProfiler.setSessionGuid(session2.getSessionGuid());
      LaunchTimingProfilerManager.getInstance().addTiming(session2.getSessionGuid(), timingProfiler);
      timingProfiler.addAttrib(EventAttribute.PROP_USER_SID, session2.getUserSid());
      timingProfiler.addAttrib(EventAttribute.PROP_USER_DISPLAY, session2.getUserDomainName() + "\\" + session2.getUserName());
      timingProfiler.addAttrib(EventAttribute.PROP_AGENT_SESSION_TYPE, session2.getSessionType().toString());
      timingProfiler.addAttrib(EventAttribute.PROP_MACHINE_ID, Util.nameFromDn(session2.getServerDn()));
      timingProfiler.addAttrib(EventAttribute.PROP_GROUP_ID, session2.getServerPoolDn());
      timingProfiler.addAttrib(EventAttribute.PROP_MACHINE_DNS_NAME, session2.getServerDn());
      timingProfiler.addAttrib(EventAttribute.PROP_POOL_ID, Util.nameFromDn(session2.getServerPoolDn()));
      timingProfiler.addAttrib(EventAttribute.PROP_PROTOCOL_ID, session2.getServerProtocol());
      try
      {
        // Only application sessions with a server session ID record their session ID. A session
        // that is not yet active throws SessionNotActiveException, which is ignored so the launch
        // continues.
        String sessionId = session2.getServerSessionId();
        if ((st == SessionType.APPLICATION) && (StringUtils.isNotBlank(sessionId)))
        {
          timingProfiler.addAttrib(EventAttribute.PROP_SESSION_ID, session2.getSessionId());
        }
      }
      catch (SessionNotActiveException e)
      {
      }
      return buildStartParameters(session2, context, launchDn, policies);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Hook for adjusting addresses or start parameters before formats are chosen; empty here.
   */
  void customizeAddressing(Map startParametersMap, AddressPair addrPair, RemoteSession session)
  {
  }

  boolean getPreferDNS()
  {
    return CommonConfiguration.getCommonConfiguration().getPreferDNS();
  }

  /**
   * Replaces the server and protocol addresses with the machine's configured overrides from the
   * tracker. The machine must be known to the tracker.
   */
  private static void applyHostOverrides(String serverDn, AddressPair addressPair)
  {
    DesktopTracker dt = DesktopTracker.getInstance();
    MachineInformation mi = dt.getMachineInfoByDn(serverDn);

    AgentAddress addr = addressPair.getServerAddress();
    AgentAddress overriddenAddr = AgentAddress.getOverriddenAddress(addr, mi.getIpHostNumberOverride());

    addr = addressPair.getProtocolAddress();
    AgentAddress overriddenProtoAddr = AgentAddress.getOverriddenAddress(addr, mi
      .getProtocolHostNumberOverride());

    addressPair.setAddresses(overriddenAddr, overriddenProtoAddr);
  }

  /**
   * Builds the map the client uses to connect. Credentials and thumbprint come first, and when the
   * session needs no new connection the map is returned at that point. Otherwise the method runs
   * the SessionRequested scripts, resolves addresses, raises a tunnel or co-manager port when
   * required, resolves additional listeners, and adds policy and license entries.
   */
  private Map buildStartParameters(RemoteSession session, SessionLaunchContext launchContext, String launchItem, Map policies)
  {
    try {
      Map result = new HashMap();
      String username = session.getUserName();
      String password = session.getUserPassword();
      boolean newConnection = session.isNewConnectionRequired();
      result.put("userName", StringUtils.isBlank(username) ? "" : username);
      // The password is sent only for new connections. Unauthenticated sessions always get an
      // empty password and domain.
      if (!session.isUnauthenticatedAccess()) {
        if (newConnection) {
          result.put("userPassword", StringUtils.isBlank(password) ? "" : password);
        }

        String domain = session.getUserDomainName();
        result.put("userDomainName", StringUtils.isBlank(domain) ? "" : domain);
      } else {
        result.put("userPassword", "");
        result.put("userDomainName", "");
      }

      result.put("newConnectionNeeded", Boolean.valueOf(newConnection));
      result.put("serverProtocol", session.getServerProtocol());
      result.put("serverSessionState", session.getState());
      result.put("serverDn", session.getServerDn());
      result.put("frameworkChannelTicket", session.getFrameworkChannelTicket());

      ThumbprintAlgorithmProvider$SupportedBrokerAlgorithms algo;
      String thumbPrint;
      // With a per-algorithm thumbprint map, the strongest algorithm the client also supports is
      // chosen; otherwise the session's single thumbprint and its algorithm are used. When no
      // algorithm results, neither thumbprint entry is set.
      if ((session.getSupportedThumbprintsMap() != null) && (!session.getSupportedThumbprintsMap().isEmpty()))
      {
        Map supportedThumbprintsMap = session.getSupportedThumbprintsMap();

        Set clientAlgos = (Set)getSessionAttribute("ClientThumbprintSupport");
        algo = ThumbprintAlgorithmProvider.getStrongestTPAlgorithm(supportedThumbprintsMap, clientAlgos);
        thumbPrint = (String)supportedThumbprintsMap.get(algo.Algorithm());
      } else {
        algo = ThumbprintAlgorithmProvider$SupportedBrokerAlgorithms.getAlgo(session.getFrameworkSSLThumbprintAlg());
        thumbPrint = session.getFrameworkSSLThumbprint();
      }

      if (algo != null) {
        result.put("frameworkSSLThumbprint", thumbPrint);
        result.put("frameworkSSLThumbprintAlg", algo.Algorithm());
      }
      else {
        if (LOG.isDebugEnabled()) {
          LOG.debug("No framework algorithm provided");
        }
      }

      // The launch context receives the map here, before any addressing entries are added.
      launchContext.setStartParameterMap(result);

      // An existing connection needs no addressing, scripts or tunnel, so the reply holds only
      // credentials, state and thumbprint.
      if (!session.isNewConnectionRequired()) {
        return result;
      }

      TimingProfiler profiler = launchContext.getTimingProfiler().addBreakdown("broker").addBreakdown("brokerLaunch");

      LaunchTimingProfiler timingProfiler = launchContext.getTimingProfiler();
      TimingProfiler profilerNoTunnel = timingProfiler.addBreakdown("broker").addBreakdown("brokerLaunch").addBreakdown("sessionScript");

      profilerNoTunnel.setStart();

      // Scripts are on by default and run sequentially unless
      // cs-enablesessionrequestscriptingasync is set.
      boolean initiateScriptsEnabled = getCommonFlag("cs-enablesessionrequestscripting", true);

      boolean initiateScriptsSequential = !getCommonFlag("cs-enablesessionrequestscriptingasync", false);

      launchContext.setInitiatingScripts(initiateScriptsEnabled);
      if (!initiateScriptsEnabled)
      {
        LOG.trace("Scripts explicitly disabled");
      }
      else {
        boolean scriptsExist = ScriptingEventHandler.isEventEnabled("SessionRequested");
        if (!scriptsExist) {
          LOG.trace("Scripts not configured");
        } else {
          PropertyBag propertyBag = new PropertyBag();

          MachineInformation machine = DesktopTracker.getInstance().getMachineInfoByDn(session.getServerDn());
          ScriptingEventHandler.addSessionInfoToEnvironment(session, propertyBag);
          ScriptingEventHandler.addMachineInfoToEnvironment(machine, propertyBag);

          Boolean success = ScriptingEventHandler.callEvent("SessionRequested", propertyBag, initiateScriptsSequential);

          // A failed script aborts the launch. The script timing ends only after the scripts
          // succeed.
          if (!success.booleanValue())
            throw new ScriptedEventFailureException("Script run failure");
          profilerNoTunnel.setEnd();
        }
      }

      AddressPair addrPair = new AddressPair(this, session.getServerAddress(), session.getProtocolServerAddress());
      applyHostOverrides(session.getServerDn(), addrPair);

      // An empty protocol address falls back to the server address for both addresses.
      if (addrPair.getProtocolAddress().isEmpty()) {
        AgentAddress addrOnly = addrPair.getServerAddress();
        addrPair.setAddresses(addrOnly, addrOnly);
      }

      customizeAddressing(result, addrPair, session);

      boolean preferDNS = getPreferDNS();
      String protocol = session.getServerProtocol();
      ClientAddressContext clientAddrContext = getClientAddressing(protocol, preferDNS);
      AddressFormat gatewayAddrFormat = getGatewayAddressing(preferDNS);

      // Addresses in the gateway's formats are used when a port is raised; otherwise both are
      // recomputed below in the client's formats.
      String serverAddress = addrPair.getServerAddress().selectFormat(
        gatewayAddrFormat.getPrimaryFormat(), gatewayAddrFormat.getSecondaryFormat());
      String protocolAddress = addrPair.getProtocolAddress().selectFormat(
        gatewayAddrFormat.getPrimaryFormat(), gatewayAddrFormat.getSecondaryFormat());
      String serverName = addrPair.getServerAddress().getDnsName();
      String serverId = Util.nameFromDn(session.getServerDn());
      String protocolServerName = addrPair.getProtocolAddress().getDnsName();
      String protocolToken = session.getProtocolServerToken();
      int protocolPort = session.getServerPort();
      Map locationQualifier = (Map)getSessionAttribute("net.calvero.location.qualifier");

      boolean tunnelsRaised = false;

      boolean isKeyProtocol = isProtocolAllowed(protocol);
      // Decision table: a tunneled session sends protocols outside PROTOCOLS through the tunnel
      // and allowed key protocols through the co-manager. An untunneled session uses the
      // co-manager for an allowed key protocol, which is the lite case. Anything else gets direct
      // addresses. Example: tunneled with RDP goes through the tunnel; untunneled with a blocked
      // PCOIP goes direct.
      boolean isLiteSession = (!isTunneled()) && (isKeyProtocol);
      if ((isTunneled()) || (isLiteSession)) {
        boolean displayProtocolViaTunnel = isTunneled();
        boolean displayProtocolViaComanager = false;
        if (isTunneled()) {
          for (String pcoipProtocol : PROTOCOLS) {
            if (pcoipProtocol.equals(protocol)) {
              displayProtocolViaTunnel = false;
              break;
            }
          }
        }
        if ((!displayProtocolViaTunnel) && (isKeyProtocol)) {
          displayProtocolViaComanager = true;
        }
        if (LOG.isTraceEnabled()) {
          LOG.trace("protocol = " + protocol + ", normal session = " + isTunneled() + ", lite session = " + isLiteSession + ", tunnel display protocol = " + displayProtocolViaTunnel + ", co-manage display protocol = " + displayProtocolViaComanager);
        }

        if ((displayProtocolViaTunnel) || (displayProtocolViaComanager)) {
          if ((protocolAddress == null) || (serverAddress == null)) {
            throw new IncompatibleAddressingException("Incompatible gateway addressing features: " + gatewayAddrFormat, serverId, serverName);
          }
          tunnelsRaised = true;

          LOG.debug("Handling protocol " + protocol + (displayProtocolViaTunnel ? " via tunnel" : " via comanager"));

          String clientServerName = this.request.getServerName();
          String finalProtocolAddress = protocolAddress;
          int finalProtocolPort = protocolPort;

          // The tunnel waits for agent setup only when the session is neither connected nor
          // disconnected, as with a new session.
          boolean waitForSetup = (!"CONNECTED".equalsIgnoreCase(session.getState())) && (!"DISCONNECTED".equalsIgnoreCase(session.getState()));

          String origCapId = this.broker.getContext().getServerIdentity();

          TunnelManager$PortReply portReply = new TunnelManager$PortReply();
          try {
            TimingProfiler tunnelProfiler = profiler.addBreakdown("raiseTunnel");
            tunnelProfiler.setStart();
            TunnelManager.raiseTunnelPort(getCapId(), protocol, protocolToken, protocolAddress, protocolPort, protocolServerName, clientServerName, clientAddrContext.getClientFeatures(), null, waitForSetup, portReply, origCapId, locationQualifier);

            tunnelProfiler.setEnd();
          } catch (TunnelManager$TunnelManagerException e) {
            e.setServerId(serverId);
            e.setServerName(serverName);

            if ((!displayProtocolViaComanager) || (!e.isProtocolSupported()))
            {
              if (LOG.isDebugEnabled()) {
                LOG.debug("Cannot raise local port for key protocol " + protocol + ": " + e);
              }
              throw e;
            }
            LOG.error("No co-management availability for protocol " + protocol + ": " + e.getMessage());

            e.setServerId(origCapId);
            e.setServerName(clientServerName);

            throw new CoManagerRequiredException(e, protocol);
          }
          catch (Exception ex) {
            if (LOG.isDebugEnabled()) {
              LOG.debug("Cannot raise local port for key protocol " + protocol, ex);
            }
            throw ex;
          }

          // The reply overrides the port only when it is positive, the host when present (else the
          // client's local address), and the token when present.
          if (portReply.getClientPort() > 0) {
            protocolPort = portReply.getClientPort();
          }
          if (portReply.getClientHost() != null) {
            protocolAddress = portReply.getClientHost();
          } else {
            protocolAddress = clientAddrContext.getLocalAddress();
          }
          if (portReply.getClientToken() != null) {
            protocolToken = portReply.getClientToken();
          }

          if (LOG.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder("Local port ");
            logMsg.append(NetworkAddressUtil.buildSocketAddressString(protocolAddress, protocolPort));

            logMsg.append(" raised for key protocol port ");
            logMsg.append(NetworkAddressUtil.buildSocketAddressString(finalProtocolAddress, finalProtocolPort));
            LOG.debug(logMsg.toString());
          }
        }
      }
      if (!tunnelsRaised)
      {
        serverAddress = addrPair.getServerAddress().selectFormat(
          clientAddrContext.getPreferredFormat(), clientAddrContext.getAlternateFormat());
        protocolAddress = addrPair.getProtocolAddress().selectFormat(
          clientAddrContext.getPreferredFormat(), clientAddrContext.getAlternateFormat());

        if ((protocolAddress == null) || (serverAddress == null)) {
          throw new IncompatibleAddressingException("Incompatible client addressing features: " + clientAddrContext, serverId, serverName);
        }

        if (LOG.isDebugEnabled()) {
          LOG.debug("Bypassing gateway for protocol: " + protocol + ". Using server address: " + serverAddress + ". Using protocol address: " + NetworkAddressUtil.buildSocketAddressString(protocolAddress, protocolPort));
        }
      }

      Map portListeners = new HashMap();
      Map additionalListeners = null;

      // Tunneled sessions get a local port per additional listener. A plain number is forwarded to
      // that port on the server address. A value containing a colon has %server% replaced and is
      // raised as given. An unparsable number or a failed raise skips that listener with a
      // warning.
      if (isTunneled()) {
        additionalListeners = session.getAdditionalListeners();
        if (additionalListeners != null) {
          for (Map.Entry additionalListenerEntry : (Set<Map.Entry>)additionalListeners.entrySet()) {
            String portKey = (String)additionalListenerEntry.getKey();
            String portNumber = (String)additionalListenerEntry.getValue();
            String address = clientAddrContext.getLocalAddress();
            int port = 0;

            if (portNumber.indexOf(':') < 0)
            {
              int numericPort;
              try
              {
                numericPort = Integer.parseInt(portNumber);
              } catch (NumberFormatException ne) {
                LOG.warn("Unable to parse port for listener " + portKey + ". Value was: " + portNumber);
                continue;
              }
              try
              {
                port = TunnelManager.raiseTunnelPort(getCapId(), serverAddress, numericPort, null, 0);
              }
              catch (Exception e) {
                LOG.warn("Cannot raise local port for " + portKey + ", some functionality may not be available");

                if (LOG.isDebugEnabled()) {
                  LOG.debug("Cannot raise simple port " + numericPort, e);
                }
                continue;
              }
            }
            else {
              portNumber = StringUtils.replace(portNumber, "%server%", NetworkAddressUtil.prepareAddressStringForInclusionInURI(serverAddress));

              TunnelManager$PortReply portReply = new TunnelManager$PortReply();
              try {
                TunnelManager.raiseTunnelPort(getCapId(), portNumber, null, portReply);
              } catch (Exception e) {
                LOG.warn("Cannot raise local port for " + portKey + ", some functionality may not be available");

                if (LOG.isDebugEnabled()) {
                  LOG.debug("Cannot raise cs port " + portNumber, e);
                }
                continue;
              }
              if (portReply.getClientHost() != null) {
                address = portReply.getClientHost();
              }
              port = portReply.getClientPort();
            }

            portListeners.put(portKey, NetworkAddressUtil.buildSocketAddressString(address, port));
            if (LOG.isDebugEnabled())
              LOG.debug("Local port " + port + " raised for additional listener " + portKey + " for port: " + portNumber);
          }
        }
      }
      else
      {
        additionalListeners = session.getAdditionalListeners();
        portListeners = new HashMap();
        if (additionalListeners != null) {
          for (Map.Entry additionalListenerEntry : (Set<Map.Entry>)additionalListeners.entrySet()) {
            String portKey = (String)additionalListenerEntry.getKey();
            String portNumber = (String)additionalListenerEntry.getValue();
            String address = null;

            if (portNumber.indexOf(':') < 0)
            {
              int numericPort;
              try
              {
                numericPort = Integer.parseInt(portNumber);
              } catch (NumberFormatException ne) {
                LOG.warn("Unable to parse port for listener " + portKey + ". Value was: " + portNumber);
                continue;
              }
              address = NetworkAddressUtil.buildSocketAddressString(serverAddress, numericPort);
            } else {
              address = StringUtils.replace(portNumber, "%server%",
                NetworkAddressUtil.prepareAddressStringForInclusionInURI(serverAddress));
            }
            portListeners.put(portKey, address);
            if (LOG.isDebugEnabled()) {
              LOG.debug("Passing direct address to client for " + portKey + " for port: " + address);
            }
          }
        }
      }
      result.put("additionalListeners", portListeners);

      result.put("serverAddress", serverAddress);
      result.put("localServer", protocolAddress);
      result.put("localPort", Integer.valueOf(protocolPort));
      // Policy values are the strings from toPolicyInfo; a key absent from the policies puts null.
      result.put("enableUsb", policies.get(PolicyAttribute.VDM_USB_ACCESS_ALLOWED.getXmlApiName()));
      result.put("enableMmr", policies.get(PolicyAttribute.VDM_MMR_ALLOWED.getXmlApiName()));

      result.put("protocolToken", protocolToken);

      result.put("usbVirtualChannelEnabled", Boolean.valueOf(session.isUsbVirtualChannelEnabled()));

      RdsLicenseInfo license = session.getRdsLicenseInfo();
      if (license != null) {
        license.storeLicense(result);
      }

      return result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Client features come from the HTTP session. A missing session is logged, and a null feature
   * set is used.
   */
  final ClientAddressContext getClientAddressing(String protocol, boolean preferDNS)
  {
    Set clientFeatures = null;
    try {
      clientFeatures = (Set)getSessionAttribute(CalveroAuthFilter.CLIENT_FEATURES);
      if (LOG.isTraceEnabled()) {
        LOG.trace("Client features: " + clientFeatures + ", protocol=" + protocol + ", preferDNS=" + preferDNS);
      }
    }
    catch (IllegalStateException e) {
      LOG.warn("Cannot get client addressing features: " + e.getMessage());
    }

    ClientAddressContext ctx = new ClientAddressContext(this, clientFeatures, protocol, preferDNS);

    if (LOG.isDebugEnabled()) {
      LOG.debug("Client addressing features: " + ctx);
    }

    return ctx;
  }

  final AddressFormat getGatewayAddressing(boolean preferDNS)
  {
    String gwFeatures = this.broker.getGatewayFeatures();

    if (LOG.isTraceEnabled()) {
      LOG.trace("Gateway features: " + (gwFeatures != null ? gwFeatures : "[]") + ", preferDNS=" + preferDNS);
    }

    AddressFormat af = new AddressFormat(this, gwFeatures, preferDNS);

    if (LOG.isDebugEnabled()) {
      LOG.debug("Gateway addressing features: " + af);
    }

    return af;
  }

  /**
   * Removes every caller-supplied key starting with Launch_, ignoring case, then adds session
   * type, matched tags and item name. Example: broker tags {a, b, c} and item tags [b, c, d] give
   * Launch_Matched_Tags b;c, in the broker set's iteration order. When both are non-empty but
   * share nothing, the value is an empty string.
   */
  private void addLaunchParameters(Map map, Map app)
  {
    for (Iterator it = map.keySet().iterator(); it.hasNext(); ) {
      String key = (String)it.next();

      if (key.regionMatches(true, 0, "Launch_", 0, 7))
      {
        it.remove();
      }
    }

    map.put("Launch_SessionType", SessionFactory.launchMapToSessionType(app).toString());

    if (!isLMVBrokeringSession())
    {
      List appTags = (List)app.get("entitlementsTags");
      Set brokerTags = ServerConfiguration.getServerConfiguration().getBrokerTags();
      if ((appTags != null) && (appTags.size() > 0) && (brokerTags != null) && (brokerTags.size() > 0)) {
        StringBuilder matchedTags = new StringBuilder();
        for (String tag : (Set<String>)brokerTags) {
          if (appTags.contains(tag)) {
            if (matchedTags.length() > 0) {
              matchedTags.append(';');
            }
            matchedTags.append(tag);
          }
        }
        map.put("Launch_Matched_Tags", matchedTags.toString());
      }
    }

    map.put("Launch_ID", (String)app.get("name"));
  }

  /**
   * Creates the map when null and removes caller keys starting with Broker_, ignoring case, so
   * broker_url is dropped too. It then adds the broker URL, tunnel state, tags, host name, client
   * address, user, domain and the pool's CN as farm ID.
   */
  private Map addBrokerParameters(Map map, Map app)
  {
    if (map == null) {
      map = new HashMap();
    }

    for (Iterator it = map.keySet().iterator(); it.hasNext(); ) {
      String key = (String)it.next();

      if (key.regionMatches(true, 0, "Broker_", 0, 7))
      {
        it.remove();
      }
    }

    map.put("Broker_URL", getBrokerUrl());

    map.put("Broker_Tunneled", Boolean.toString(isTunneled()));
    if (isTunneled()) {
      TunnelConnection tunnelManager = (TunnelConnection)getSessionAttribute("net.calvero.TunnelManager");
      if (tunnelManager != null) {
        map.put("Broker_Tunnel_URL", tunnelManager.getTunnelUrl());
      }
    }

    ServerConfiguration config = ServerConfiguration.getServerConfiguration();

    if (!isLMVBrokeringSession())
    {
      Set tags = config.getBrokerTags();
      if ((tags != null) && (tags.size() > 0)) {
        StringBuilder tagList = new StringBuilder();
        // Example: tags {east, west} give Broker_Tags east;west in the set's iteration order.
        for (Iterator it = tags.iterator(); it.hasNext(); ) { String tag = (String)it.next();
          if (tagList.length() > 0) {
            tagList.append(';');
          }
          tagList.append(tag);
        }
        map.put("Broker_Tags", tagList.toString());
      }

      List appTags = (List)app.get("entitlementsTags");
      if ((appTags != null) && (appTags.size() > 0)) {
        StringBuilder appTagList = new StringBuilder();
        for (String appTag : (List<String>)appTags) {
          if (appTagList.length() > 0) {
            appTagList.append(';');
          }
          appTagList.append(appTag);
        }
        map.put("Broker_Pool_Tags", appTagList.toString());
      }
    }

    map.put("Broker_DNS_Name", config.getLocalComputerName());
    map.put("Broker_Remote_IP_Address", this.request.getRemoteAddr());
    map.put("Broker_UserName", getUserName());
    map.put("Broker_DomainName", getUserDomain());

    String poolDn = (String)app.get("serverGroup");
    if (StringUtils.isNotEmpty(poolDn)) {
      // The directory context is released even when the CN lookup fails.
      VDIContext vdiContext = VDIContextFactory.defaultVDIContextUnchecked();
      try {
        map.put("Broker_Farm_ID", AdamPoolManager.getInstance().getCN(vdiContext, poolDn));
      } finally {
        VDIContext.release(vdiContext);
      }
    }
    return map;
  }

  public String getBrokerUrl()
  {
    return NetworkAddressUtil.buildURIString(this.request.getScheme(), this.request.getServerName(), this.request.getServerPort());
  }

  public CertSsoDefs$CertSsoAuthSource getCertSsoAuthenticatorSource()
  {
    return this.broker.getContext().getCertSsoAuthenticatorSource();
  }

  public boolean isPasswordAvailable() {
    return this.broker.getContext().isPasswordAvailable();
  }

  public boolean isTunneled()
  {
    return this.broker.isTunneled();
  }

  public final boolean isProtocolAllowed(String protocolName) {
    // A protocol is allowed when the broker lists it as a key protocol and isPcoipBlocked does not
    // block it.
    return (!isPcoipBlocked(protocolName)) && (this.broker.isKeyProtocol(protocolName));
  }

  /**
   * Returns null when the lookup throws or finds nothing, so callers need only a null check.
   */
  public final String getPoolDnForDesktop(String desktopDn) {
    Map map = null;
    try {
      map = this.broker.getLaunchApplication(desktopDn);
    } catch (Exception e) {
      if (LOG.isDebugEnabled())
        LOG.debug("Failed to get pool from launchApp.");
      return null;
    }
    if (map == null) {
      if (LOG.isDebugEnabled())
        LOG.debug("Failed to get launchApp for desktopDN: " + desktopDn);
      return null;
    }

    String poolDn = (String)map.get("serverGroup");
    return poolDn;
  }

  /**
   * Gets the tracker state with maintenance filtering and turns an empty state into a specific
   * failure. Persistent pools with assigned machines raise AssignedUnavailableException;
   * persistent pools with none and no assign-on-first-logon raise NoMachineAssignedException;
   * anything else raises PoolEmptyException. In a non-empty state, maintained VMs are removed from
   * the DN set, and if none remain DesktopInMaintenanceException lists them.
   */
  private TrackerState getTrackerStateForLaunch(Map launchMap, LaunchTimingProfiler timingProfiler)
  {
    String poolDn = (String)launchMap.get("serverGroup");
    Boolean afolFlag = (Boolean)launchMap.get("assignOnFirstLogon");

    TrackerState state = getTrackerState(poolDn, true, timingProfiler);
    if ((state.getMachineStates() == null) || (state.getMachineStates().isEmpty())) {
      String desktopName = Util.nameFromDn(poolDn);
      PoolType type;
      if ((type = getPoolType(launchMap)).isPersistent()) {
        Set dns = getAssignedDnSet(poolDn);
        if ((dns != null) && (!dns.isEmpty())) {
          LOG.warn("Pool control for desktop " + desktopName + " reports machine assigned to " + getUserDomain() + "\\" + getUserName() + " is unavailable");

          throw new NoServersAvailableException$AssignedUnavailableException(dns);
        }
        // assignOnFirstLogon must be present for persistent pools, since it is unboxed here.
        if (!afolFlag.booleanValue()) {
          LOG.warn("Pool control for desktop " + desktopName + " reports no machine assigned to " + getUserDomain() + "\\" + getUserName());

          throw new NoServersAvailableException$NoMachineAssignedException();
        }
      }
      if (LOG.isDebugEnabled()) {
        DesktopTracker tracker = DesktopTracker.getInstance();
        PoolInformation poolInfo = tracker.getPoolInformation(poolDn);
        // Once taken, the read lock is released in finally.
        if ((poolInfo != null) && (poolInfo.lockForRead())) {
          try {
            PoolInformation$PoolStats poolStats = poolInfo.buildStats();
            LOG.debug("Pool stats for " + poolDn + " at failed launch: " + poolStats.toMap());
          }
          catch (Exception e) {
            LOG.debug("Exception while printing info for " + poolDn + " on failed launch", e);
          }
          finally {
            poolInfo.releaseReadLock();
          }
        } else {
          LOG.debug("Unable to retrieve pool info for " + poolDn + " with read lock");
        }
      }
      LOG.warn("Pool control for desktop " + desktopName + " has no more machines to satisfy requests for desktops, for user " + getUserDomain() + "\\" + getUserName());

      throw new NoServersAvailableException$PoolEmptyException();
    }

    // Drop machines that are being maintained; fail if none remain
    DesktopTracker tracker = DesktopTracker.getInstance();
    Set inMaintenance = new HashSet();
    // Example: DNs {M1, M2} with M1 maintained leave {M2}; both maintained throw with {M1, M2}.
    for (Iterator it = state.getDNs().iterator(); it.hasNext(); ) {
      String dn = (String)it.next();
      VmInformation vmInfo = tracker.getVmInfoByDn(dn);
      if ((vmInfo != null) && (vmInfo.isBeingMaintained())) {
        it.remove();
        inMaintenance.add(dn);
      }
    }
    if (state.getDNs().isEmpty()) {
      throw new NoServersAvailableException$DesktopInMaintenanceException(inMaintenance);
    }
    return state;
  }

  final Set getAssignedDnSet(String poolDn)
  {
    String adUserSid = getUserSID();
    DesktopTracker tracker = DesktopTracker.getInstance();
    return tracker.getAssignedDnSetForPoolAndUser(poolDn, adUserSid);
  }

  /**
   * Returns the tracker's state for this user and pool. The rest only logs the DN count, and each
   * DN at trace level.
   */
  private TrackerState getTrackerState(String poolDn, boolean filterForMaintenance, TimingProfiler timingProfiler)
  {
    String adUserSid = getUserSID();
    DesktopTracker tracker = DesktopTracker.getInstance();
    TrackerState state = tracker.getTrackerStateForPoolAndUser(poolDn, adUserSid, filterForMaintenance, timingProfiler);
    if (state.getDNs() != null) {
      Set dns = state.getDNs();
      String fAdUserSid = adUserSid;
      String fPoolDn = poolDn;
      if (LOG.isDebugEnabled()) {
        StringBuilder sb = new StringBuilder();
        sb.append("For user [").append(fAdUserSid).append("] and pool [").append(fPoolDn).append("] DesktopTracker returned ");
        if (dns != null) {
          sb.append(dns.size()).append(" guest DNs");
          LOG.debug(sb);
          if (LOG.isTraceEnabled()) {
            sb.append(':');
            for (String dn : (Set<String>)dns) {
              sb.append('\n').append(" * ").append(dn);
            }
            LOG.trace(sb);
          }
        } else {
          sb.append("null guest DNs");
          LOG.debug(sb);
        }
      }
    }
    return state;
  }

  /**
   * Copies the user's current desktop session in this pool onto the launch item. Sessions from all
   * machines are gathered. Without multi-session every one matches; with it, only sessions from
   * this client's location ID match. Among matches the first with a user DN is taken, else the
   * last match. Example: S1 without a DN and S2 with one give S2. Errors are logged and may leave
   * the item partly filled.
   */
  final void populateSessionInfo(String poolDn, Map launchApplication, boolean multiSessionAllowed)
  {
    TrackerState state = getTrackerState(poolDn, false, null);
    if ((state.getMachineStates() == null) || (state.getMachineStates().size() == 0)) {
      return;
    }
    try {
      Farm farm = FarmImp.getFarm(null);

      List sessionList = new ArrayList();
      for (MachineState machState : (Collection<MachineState>)state.getMachineStates().values()) {
        List sessions = machState.getSessions();
        Map statistics = machState.getStatistics();
        if (sessions != null) {
          for (Map sessionMap : (List<Map>)sessions) {
            if (sessionMap == null) {
              continue;
            }
            RemoteSession session = farm.generateSession(sessionMap, statistics);
            if (!(session instanceof DesktopSession))
              continue;
            sessionList.add((DesktopSession)session);
          }
        }

      }

      if (sessionList.size() > 0) {
        if ((sessionList.size() > 1) && (!multiSessionAllowed))
        {
          LOG.warn("User " + getUserName() + " [" + getUserSID() + "] has multiple (" + sessionList.size() + ") desktop sessions" + " in pool " + poolDn + ". Desktop sessions: " + sessionList);
        }

        DesktopSession session = null;

        for (RemoteSession tmpSession : (List<RemoteSession>)sessionList) {
          boolean match = false;
          if (!multiSessionAllowed) {
            match = true;
          } else if ((StringUtils.isNotBlank(tmpSession.getLocationId())) &&
            (tmpSession.getLocationId().equals(BrokerRequestUtil.getLocationId(this.request, (HttpServletResponse)null)))) {
            match = true;
          }
          if (match) {
            session = (DesktopSession)tmpSession;
            if (!StringUtils.isBlank(tmpSession.getUserDn())) {
              break;
            }
            if (LOG.isDebugEnabled()) {
              LOG.debug("non-View session: " + tmpSession + " for pool: " + poolDn);
            }
          }
        }

        if (session != null) {
          if (session.getState() != null) {
            launchApplication.put("state", session.getState().toLowerCase());
          }
          // The session ID goes in under both sessionId and SCASESSIONID. Together with
          // SESSIONGUID, CONNECTIONID and SESSIONTYPE below, these are the keys
          // filterConnectedDesktopSessions reads.
          if (session.getSessionId() != null) {
            launchApplication.put("sessionId", session.getSessionId());
            launchApplication.put("SCASESSIONID", session.getSessionId());
          }
          if (session.getSessionGuid() != null) {
            launchApplication.put("SESSIONGUID", session.getSessionGuid());
          }
          if (session.getServerDn() != null) {
            launchApplication.put("serverDn", session.getServerDn());
          }
          if (session.getStartTime() != null) {
            launchApplication.put("startTime", session.getStartTime());
          }
          if (session.getStartTick() != null) {
            launchApplication.put("startTick", session.getStartTick());
          }
          if (session.getLastConnectTick() != null) {
            launchApplication.put("lastConnectTick", session.getLastConnectTick());
          }
          if (session.getLastDisconnectTick() != null) {
            launchApplication.put("lastDisconnectTick", session.getLastDisconnectTick());
          }
          if (session.getMessageTimeDiff() != null) {
            launchApplication.put("messageTimeDiff", session.getMessageTimeDiff());
          }
          if (session.getCapId() != null)
          {
            launchApplication.put("CONNECTIONID", session.getCapId());
          }
          if (session.getSessionType() != null) {
            launchApplication.put("SESSIONTYPE", session.getSessionType().toString());
          }
          if (session.getUserSid() != null)
            launchApplication.put("USERSID", session.getUserSid());
        }
      }
    }
    catch (Exception e)
    {
      String str = "Problem retrieving state for user " + getUserName() + " [" + getUserSID() + "] for pool " + poolDn;
      LOG.error(str);
      LOG.debug(str, e);
    }
  }

  /**
   * Lists the user's application sessions in one pool as client maps, each carrying the pool's
   * protocols, hash and HTML flag from launchApplication. Authenticated users see all their
   * sessions; unauthenticated users see only those with this client's location ID and capID. With
   * no sessions, a pre-launch pool gets one fake disconnected placeholder and other pools return
   * empty. Errors are logged and the entries built so far are returned.
   */
  final List getApplicationSessionMaps(String poolDn, Map launchApplication, boolean multiSessionAllowed, boolean preLaunchSession)
  {
    TrackerState state = getTrackerState(poolDn, false, null);
    if ((state.getMachineStates() == null) || (state.getMachineStates().size() == 0)) {
      return Collections.emptyList();
    }

    List sessionList = new LinkedList();
    List protocols = (List)launchApplication.get("protocols");
    Boolean protocolMatch = (Boolean)launchApplication.get("protocolMatch");
    String poolDnHash = (String)launchApplication.get("serverGroupHash");
    Boolean htmlAccessDisabled = (Boolean)launchApplication.get("htmlAccessDisabled");
    try {
      Farm farm = FarmImp.getFarm(null);

      List appSessions = new ArrayList();
      for (MachineState machState : (Collection<MachineState>)state.getMachineStates().values()) {
        List sessions = machState.getSessions();
        if (sessions != null) {
          Map statistics = machState.getStatistics();
          for (Map sessionMap : (List<Map>)sessions) {
            if (sessionMap == null) {
              continue;
            }
            RemoteSession session = farm.generateSession(sessionMap, statistics);
            if (!(session instanceof ApplicationSession))
              continue;
            appSessions.add((ApplicationSession)session);
          }
        }
      }

      if (appSessions.size() > 1)
      {
        LOG.warn("User " + getUserName() + " [" + getUserSID() + "] has multiple (" + appSessions.size() + ") app sessions" + " in pool " + poolDn + ". App sessions: " + appSessions);
      }

      String capId = getCapId();
      String locationId = BrokerRequestUtil.getLocationId(this.request, (HttpServletResponse)null);

      if (appSessions.isEmpty()) {
        if (!preLaunchSession) {
          return Collections.emptyList();
        }

        // The placeholder has server DN FAKE, session ID 0 and the FAKESESSION flag.
        // verifySessionOwner skips the tracker check for sessions that report isFakeSession.
        Map map = new HashMap();
        map.put("STATE", "Disconnected");
        map.put("SESSIONTYPE", SessionType.APPLICATION.toString());
        map.put("USERDN", getUserDn());
        map.put("BROKERUSERSID", getUserSID());
        map.put("USERNAME", getUserName());
        map.put("DOMAINNAME", getUserDomain());
        map.put("SERVERDN", "FAKE");
        map.put("SERVERDNSNAME", "");
        map.put("SESSIONID", "0");
        map.put("CONNECTIONID", getCapId());
        map.put("LOCATIONID", BrokerRequestUtil.getLocationId(this.request, (HttpServletResponse)null));
        map.put("PROTOCOL", getDefaultProtocol(SessionType.APPLICATION));
        map.put("SERVERPOOLDN", poolDn);
        map.put("REMOTABLECONTENT", Boolean.FALSE.toString());
        map.put("FAKESESSION", Boolean.TRUE.toString());
        RemoteSession fakeSession = FarmImp.getFarm(null).generateSession(map, map);
        if (LOG.isDebugEnabled())
          LOG.debug("Generated fake session: " + fakeSession.getSessionId());
        appSessions.add((ApplicationSession)fakeSession);
      }

      for (ApplicationSession session : (List<ApplicationSession>)appSessions)
      {
        boolean match = false;
        if (!isUnauthenticatedAccess()) {
          match = true;
        } else if ((StringUtils.equalsIgnoreCase(session.getLocationId(), locationId)) &&
          (StringUtils.equalsIgnoreCase(session.getCapId(), capId))) {
          match = true;
        }

        if (match)
        {
          Map sessionMap = new HashMap();
          sessionList.add(sessionMap);
          if (session.getState() != null) {
            sessionMap.put("state", session.getState().toLowerCase());
          }

          if (session.getSessionId() != null) {
            sessionMap.put("sessionId", session.getSessionId());
          }
          sessionMap.put("remotableAssets", Boolean.toString(session.hasRemotableContent()));
          sessionMap.put("protocolMatch", protocolMatch);
          sessionMap.put("protocols", protocols);
          sessionMap.put("serverGroupHash", poolDnHash);
          sessionMap.put("htmlAccessDisabled", htmlAccessDisabled);
          sessionMap.put("preLaunchSession", Boolean.valueOf(preLaunchSession));
          List appHistory = session.getAppHistory();
          sessionMap.put("appHistory", appHistory);
        }
      }
    }
    catch (Exception e)
    {
      String str = "Problem retrieving state for user " + getUserName() + " [" + getUserSID() + "] for pool " + poolDn;
      LOG.error(str);
      LOG.debug(str, e);
    }

    return sessionList;
  }

  final BasicAttributes toBasicAttributes(List list)
  {
    BasicAttributes atts = new BasicAttributes();
    atts.put(toBasicAttribute(list));
    return atts;
  }

  /**
   * Each pair becomes one value, name=value, of the pae-NameValuePair attribute. Example:
   * [lang=en, theme=dark] give the values lang=en and theme=dark.
   */
  private static BasicAttribute toBasicAttribute(List list)
  {
    BasicAttribute attr = new BasicAttribute("pae-NameValuePair");
    for (NameValuePair nvp : (List<NameValuePair>)list) {
      attr.add(nvp.getName() + "=" + nvp.getValue());
    }
    return attr;
  }

  /**
   * Splits each value at its first =; an entry with no = or starting with = is dropped. Example:
   * a=b=c gives name a and value b=c. Returns null, not an empty list, when the attribute is
   * absent.
   */
  static List parseNameValuePairs(Attributes nvpAttributes)
  {
    try {
      Attribute nameValuePairs = null;
      List nvps = null;
      if (nvpAttributes != null)
      {
        nameValuePairs = nvpAttributes.get("pae-NameValuePair");
      }
      if (nameValuePairs != null) {
        nvps = new LinkedList();
        for (int i = 0; i < nameValuePairs.size(); i++) {
          String tmpString = (String)nameValuePairs.get(i);
          int pos = tmpString.indexOf('=');
          if (pos > 0)
          {
            nvps.add(new NameValuePair(tmpString.substring(0, pos), tmpString
              .substring(pos + 1)));
          }
        }
      }
      return nvps;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public final void checkAdAccount()
  {
    // The account check runs unless cs-launchaccountcheck is off; the context's checkAccount does
    // the work.
    boolean checkAccount = getCommonFlag("cs-launchaccountcheck", true);

    if (!checkAccount) {
      return;
    }
    if (LOG.isTraceEnabled()) {
      LOG.trace("Starting launch check of AD account");
    }
    this.broker.getContext().checkAccount();
    if (LOG.isTraceEnabled())
      LOG.trace("Finished launch check of AD account, OK");
  }

  public Set getUsersSIDs()
  {
    return this.broker.getContext().getUsersSIDs();
  }

  public String getServerIdentity() {
    return this.broker.getContext().getServerIdentity();
  }

  public String getEncPassword()
  {
    return this.broker.getContext().getEncPassword();
  }

  public String getCapId()
  {
    // Caches only a non-null capID. While the attribute is missing, each call reads the session
    // again, and a request without a session throws.
    if (this.cachedCapId == null) {
      Object capId = getSessionAttribute("capID");

      this.cachedCapId = (capId != null ? capId.toString() : null);
    }

    return this.cachedCapId;
  }

  /**
   * Prefers the first gateway's ID unless it is unknown, then the tunnel object's gateway name,
   * else null. An empty gateway list counts as no gateway.
   */
  public String getSecurityGatewayId() {
    PAEContext paeContext = this.broker != null ? this.broker.getContext() : null;
    if (paeContext != null) {
      try {
        GatewayInfo$Gateway gw = paeContext.getGateway(0);
        String gwId = gw.getId();
        if (!"unknown".equals(gwId)) {
          return gwId;
        }
      }
      catch (IndexOutOfBoundsException ie)
      {
      }
    }
    LOG.debug("No gateway name on session - trying tunnel object");
    TunnelConnection tunnel = (TunnelConnection)getSessionAttribute("net.calvero.TunnelManager");
    if (tunnel != null) {
      return tunnel.getGatewayName();
    }
    LOG.warn("Cannot get gateway name");
    return null;
  }

  public boolean isUnauthenticatedAccess() {
    PAEContext paeContext = this.broker != null ? this.broker.getContext() : null;
    if (paeContext != null) {
      return paeContext.isUnauthenticatedAccess();
    }
    return false;
  }

  public final boolean isEntitled(Map launchApplication)
  {
    return this.broker.isEntitled(this.request, launchApplication);
  }

  /**
   * Starts an application from an existing session. applicationUri is a session ID, and that
   * session's pool and server seed a minimal launch item. The request event is sent before
   * ownership is verified. doLaunch runs as a POOL launch with entitlement skipped, and the server
   * DN limits machine choice in startSession to that server. With disconnect set, the user's
   * sessions are then disconnected through a callback that gets newConnectionNeeded and this
   * session ID.
   */
  public Map launchApplicationFromPool(String applicationUri, Map nameValuePairs, boolean disconnect, boolean preLaunch, LaunchTimingProfiler timingProfiler)
  {
    RemoteSession session = lookupSession(applicationUri);
    String poolDn = session.getServerPoolDn();
    String serverDn = session.getServerDn();
    Event eventStart = EVENT_LOGGER.createEvent(EventType.BROKER_APPLICATION_SESSION_REQUEST, this.broker.getContext());
    eventStart.put(EventAttribute.PROP_POOL_ID, Util.nameFromDn(poolDn));
    eventStart.put(EventAttribute.PROP_AGENT_SESSION_TYPE, SessionType.APPLICATION.toString());
    eventStart.put(EventAttribute.PROP_PRE_LAUNCH_SESSION, Boolean.valueOf(preLaunch));
    EVENT_LOGGER.send(eventStart);

    verifySessionOwner(applicationUri, session);

    if (!(session instanceof ApplicationSession)) {
      throw new NoSuchSessionException();
    }

    Map launchMap = new HashMap();
    launchMap.put("serverGroup", poolDn);
    if (serverDn != null) {
      launchMap.put("serverDn", serverDn);
    }
    launchMap.put("preLaunchSession", Boolean.valueOf(preLaunch));

    List objectClass = new LinkedList();
    objectClass.add("pae-RDSApplication");
    launchMap.put("objectClass", objectClass);

    Map startParameterMap = doLaunch(new DesktopsHandler$LaunchId(DesktopsHandler$LaunchId$Type.POOL, poolDn), launchMap, nameValuePairs, null, false, timingProfiler);

    if (disconnect) {
      Boolean newConnectionNeeded = (Boolean)startParameterMap.get("newConnectionNeeded");
      SessionDisconnectCallback callback = new SessionDisconnectCallback(this, newConnectionNeeded, applicationUri);
      SessionUtil.disconnectSessions(this.broker.getContext(), RemoteSession$SessionDisconnectReason.DISCONNECT_GENERIC, callback);
    }

    return startParameterMap;
  }

  public static void setDesktopProtocols(HttpServletRequest request, List desktopProtocols)
  {
    // The stored list is read back by getClientSupportedProtocols as maps with a name entry. The
    // request must have a session.
    HttpSession session = requireSession(request);
    session.setAttribute("clientSupportedDesktopProtos", desktopProtocols);
  }

  public static void setApplicationProtocols(HttpServletRequest request, List applicationProtocols)
  {
    HttpSession session = requireSession(request);
    session.setAttribute("clientSupportedAppProtos", applicationProtocols);
  }

  public final void refreshSession()
  {
    PAEContext context = this.broker.getContext();
    context.refresh();
  }

  public final void recordUserActivity(long msIdle)
  {
    // Backdates the last activity by the client's idle time. Example: idle 30000 ms at time T
    // records T minus 30000.
    long timeNow = System.currentTimeMillis();
    PAEContext context = this.broker.getContext();

    context.setLastUserActivityTime(timeNow - msIdle);
  }

  public void setClientSupportsVmwareProtocolsOnRds(boolean clientSupportsVmwareProtocolsOnRds)
  {
    this.clientSupportsVmwareProtocolsOnRds = clientSupportsVmwareProtocolsOnRds;
  }

  private static boolean getCommonFlag(String name, boolean defaultValue) {
    CommonConfiguration cc = CommonConfiguration.getCommonConfiguration();

    return cc.getFlag(name, defaultValue);
  }

  public void setRdsLicenseInfo(RdsLicenseInfo li)
  {
    this.rdsLicenseInfo = li;
  }

  public RdsLicenseInfo getRdsLicenseInfo()
  {
    return this.rdsLicenseInfo;
  }

  public static void putUserCredentials(Map sessionMap, PAEContext paeContext)
  {
    // Adds the user's encrypted password, smart card data and UPNs to a session map. UPNs are
    // copied into a list and omitted when null.
    sessionMap.put("USERPASSWORD", paeContext.getEncPassword());
    sessionMap.put("SMARTCARDPIN", paeContext.getEncSmartCardPIN());
    sessionMap.put("SMARTCARDHINTUPN", paeContext.getSmartCardHintUpn());
    sessionMap.put("SMARTCARDREADER", paeContext.getSmartCardReader());
    sessionMap.put("LOGINUPN", paeContext.getLoginUpn());
    Set upnSet = paeContext.getUpns();
    if (upnSet != null)
      sessionMap.put("UPNS", new ArrayList(upnSet));
  }

  /**
   * Joins a shadow session the user was invited to. The tracker's current sessions are scanned for
   * one whose shadow ID matches and whose allowed SIDs include the user. If none is found, a
   * failure event is sent and NoSuchSessionException is thrown. The agent's start reply is
   * combined with the owner's policies and the usual addressing, and raiseShadowTunnel adds
   * address, port and token.
   */
  public Map startShadowSession(String sessionId)
  {
    try {
      PAEContext paeContext = this.broker.getContext();
      Event eventStart = EVENT_LOGGER.createEvent(EventType.BROKER_SHADOW_SESSION_REQUEST, this.broker.getContext());
      eventStart.put(EventAttribute.PROP_USER_DISPLAY, paeContext.getUser());
      EVENT_LOGGER.send(eventStart);

      LicenseCheckResult licenseData = LicenseConfiguration.getLicenseConfiguration().getLicenseData();
      if (!licenseData.getCollaborationEnabled()) {
        throw new UnlicensedLaunchException();
      }
      DesktopTracker dt = DesktopTracker.getInstance();
      List tempSessionList = dt.getCurrentSessionsList();
      String userSid = paeContext.getUserSID();
      List sessionAllowedUserSids = null;

      Map sessionToJoin = null;
      if ((tempSessionList != null) && (!tempSessionList.isEmpty())) {
        for (Map sessionMap : (List<Map>)tempSessionList) {
          sessionAllowedUserSids = (List)sessionMap.get("SHADOWSESSIONALLOWEDUSERSIDS");
          if ((!StringUtils.equals(sessionId, (String)sessionMap.get("SHADOWSESSIONID"))) || (sessionAllowedUserSids == null) || (sessionAllowedUserSids.isEmpty()) || (!sessionAllowedUserSids.contains(userSid)))
            continue;
          sessionToJoin = sessionMap;
          if (LOG.isDebugEnabled()) {
            LOG.debug("Found shadow session for user: " + userSid);
          }
          break;
        }

        if ((sessionToJoin == null) &&
          (LOG.isDebugEnabled())) {
          LOG.debug("No shadow session found for user: " + userSid);
        }

      }

      if (sessionToJoin == null) {
        eventStart = EVENT_LOGGER.createEvent(EventType.BROKER_SHADOW_SESSION_REQUEST_FAILED, this.broker.getContext());
        eventStart.put(EventAttribute.PROP_USER_DISPLAY, paeContext.getUser());
        EVENT_LOGGER.send(eventStart);
        LOG.error("StartShadowSession error: No existing session found for given shadow session ID  " + sessionId);
        throw new NoSuchSessionException();
      }

      Map nameValuePairs = new HashMap();
      nameValuePairs.put("BROKERUSERSID", paeContext.getUserSID());
      nameValuePairs.put("DOMAINNAME", paeContext.getDomain());
      nameValuePairs.put("USERDN", paeContext.getUserDN());
      nameValuePairs.put("USERNAME", paeContext.getUser());
      nameValuePairs.put("SESSIONGUID", sessionToJoin.get("SESSIONGUID"));
      nameValuePairs.put("PROTOCOL", sessionToJoin.get("PROTOCOL"));

      RemoteSession session = lookupSession((String)sessionToJoin.get("SCASESSIONID"));
      Map startParams;
      try {
        startParams = session.startShadowSession(nameValuePairs);
      } catch (Exception e) {
        eventStart = EVENT_LOGGER.createEvent(EventType.BROKER_SHADOW_SESSION_REQUEST_FAILED, this.broker.getContext());
        eventStart.put(EventAttribute.PROP_USER_DISPLAY, paeContext.getUser());
        EVENT_LOGGER.send(eventStart);
        throw e;
      }

      String userSIDFromSession = (String)sessionToJoin.get("USERSID");
      String sessionPoolDn = session.getServerPoolDn();
      String poolDn = Util.nameFromDn(sessionPoolDn);
      // Policies follow the session owner's SID and the pool's name, not those of the joining
      // user.
      Farm$PolicyInfo pInfo = getDesktopPolicies(poolDn, userSIDFromSession);
      Map policies = pInfo.getPolicies();

      Map finalStartParameterMap = new HashMap();

      finalStartParameterMap.put("shadowSessionId", sessionId);
      finalStartParameterMap.put("serverDn", startParams.get("SERVERDN"));

      boolean agentAllowsUsb = Boolean.parseBoolean((String)startParams.get("ALLOWUSB"));

      // USB needs both policy and agent consent; a missing value parses as false. Example: policy
      // true and ALLOWUSB false give false.
      finalStartParameterMap.put("enableUsb", Boolean.valueOf((Boolean.parseBoolean((String)policies.get(PolicyAttribute.VDM_USB_ACCESS_ALLOWED.getXmlApiName()))) && (agentAllowsUsb)));

      List protocols = (List)startParams.get("PROTOCOLS");
      if ((protocols == null) || (protocols.isEmpty())) {
        eventStart = EVENT_LOGGER.createEvent(EventType.BROKER_SHADOW_SESSION_REQUEST_FAILED, this.broker.getContext());
        eventStart.put(EventAttribute.PROP_USER_DISPLAY, paeContext.getUser());
        EVENT_LOGGER.send(eventStart);
        LOG.debug("StartShadowSession succeeded, but is missing a protocol block.");
        throw new ProtocolUnavailableException("BLAST", AgentResponseCodes$ProtocolErrorCode.PROTOCOL_ERR_FAILURE.toString());
      }
      // Only the first protocol block in the reply is used.
      finalStartParameterMap.put("shadowSessionProtocol", (String)((Map)protocols.get(0)).get("NAME"));

      AddressPair addressPair = new AddressPair(this, session.getServerAddress(), session.getProtocolServerAddress());
      applyHostOverrides(session.getServerDn(), addressPair);

      if (addressPair.getProtocolAddress().isEmpty()) {
        AgentAddress addrOnly = addressPair.getServerAddress();
        addressPair.setAddresses(addrOnly, addrOnly);
      }

      customizeAddressing(finalStartParameterMap, addressPair, session);
      boolean preferDNS = getPreferDNS();
      String protocol = session.getServerProtocol();

      AddressFormat gwAf = getGatewayAddressing(preferDNS);

      int origProtocolPort = session.getServerPort();
      String origServerAddress = addressPair.getServerAddress().selectFormat(
        gwAf.getPrimaryFormat(), gwAf.getSecondaryFormat());
      String origProtocolAddress = addressPair.getProtocolAddress().selectFormat(
        gwAf.getPrimaryFormat(), gwAf.getSecondaryFormat());
      String origServerName = addressPair.getServerAddress().getDnsName();
      String serverId = Util.nameFromDn(session.getServerDn());
      String origProtocolServerName = addressPair.getProtocolAddress().getDnsName();
      String protocolToken = session.getProtocolServerToken();

      raiseShadowTunnel(preferDNS, protocol, origServerAddress, origProtocolAddress, origProtocolPort, protocolToken, origProtocolServerName, serverId, origServerName, addressPair, gwAf, finalStartParameterMap);

      eventStart = EVENT_LOGGER.createEvent(EventType.BROKER_SHADOW_SESSION_REQUEST_SUCCEEDED, this.broker.getContext());
      eventStart.put(EventAttribute.PROP_USER_DISPLAY, paeContext.getUser());
      EVENT_LOGGER.send(eventStart);
      return finalStartParameterMap;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static boolean isRestrictedForClient(Map clientLaunchMap, Map applicationMap, boolean unused)
  {
    // Skips the check unless the item has clientRestrictions true. A failed group lookup leaves
    // the SIDs null, and they are passed on as null.
    Boolean clientRestrictionsFlag = (Boolean)applicationMap.get("clientRestrictions");
    if (!BooleanUtils.isTrue(clientRestrictionsFlag)) {
      return false;
    }

    Set verifiedGroupSids = null;
    try {
      verifiedGroupSids = Utils.getMachineGroupSids(clientLaunchMap);
    }
    catch (Exception e) {
      LOG.debug("AD query error: Unable to find AD groups which client machine is part of");
    }

    boolean wasRestricted = Utils.checkClientRestrictions(applicationMap, verifiedGroupSids, true);

    return wasRestricted;
  }

  private boolean isRestrictedForClientMachine(Map applicationMap, boolean unused)
  {
    // Like isRestrictedForClient, but takes group SIDs from the request's client machine.
    Boolean clientRestrictionsFlag = (Boolean)applicationMap.get("clientRestrictions");
    if (!BooleanUtils.isTrue(clientRestrictionsFlag)) {
      return false;
    }

    boolean wasRestricted = Utils.checkClientRestrictions(applicationMap, Utils.getClientMachineGroupSids(this.request), false);

    return wasRestricted;
  }

  private boolean isPcoipBlocked(String protocolName)
  {
    // PCOIP is blocked only in dual mode when getBypassPSG is false; other names are never
    // blocked. Example: dual mode without bypass blocks PCOIP; an IPv4-only setup allows it.
    if (!protocolName.equals("PCOIP")) {
      return false;
    }

    if ((this.dualMode) && (!ServerConfiguration.getServerConfiguration().getBypassPSG())) {
      return true;
    }

    return false;
  }

  protected HttpSession getSession()
  {
    // Never creates a session; a request without one throws IllegalStateException, which reaches
    // every caller of getSessionAttribute.
    HttpSession session = this.request.getSession(false);
    if (session == null) {
      throw new IllegalStateException("No session on this request");
    }
    return session;
  }

  protected final Object getSessionAttribute(String name)
  {
    return getSession().getAttribute(name);
  }

  private static HttpSession requireSession(HttpServletRequest request)
  {
    if (request == null) {
      throw new IllegalArgumentException("Request parameter not given");
    }
    HttpSession session = request.getSession(false);
    if (session == null) {
      throw new IllegalStateException("No session on given request");
    }
    return session;
  }

  /**
   * Lists the shadow sessions the given SID is invited to, each titled with the owner's name. The
   * owner name comes from the agent or, when empty, from a directory lookup by broker SID; a
   * failed lookup leaves it empty. PROTOCOL is always BLAST, and the pool must be known to the
   * tracker for the HTML flag.
   */
  public List getShadowSessionsForUser(HttpServletRequest request, String userSid, Set hostedSessions)
  {
    DesktopTracker dt = DesktopTracker.getInstance();
    List tempSessionList = dt.getCurrentSessionsList();
    List shadowSessions = new ArrayList();
    for (Map sessionMap : (List<Map>)tempSessionList) {
      List sessionAllowedUserSids = (List)sessionMap.get("SHADOWSESSIONALLOWEDUSERSIDS");
      if ((sessionAllowedUserSids == null) || (sessionAllowedUserSids.isEmpty()) || (!sessionAllowedUserSids.contains(userSid)))
        continue;
      if (LOG.isDebugEnabled()) {
        LOG.debug("Found shadow session for user :" + userSid + " for original session ID: " + sessionMap.get("SCASESSIONID"));
      }

      String userOwner = (String)sessionMap.get("SESSIONOWNERFULLNAME");
      if (LOG.isTraceEnabled()) {
        LOG.trace("SessionOwnerFullName from the agent : " + userOwner);
      }
      if (StringUtils.isEmpty(userOwner))
        try {
          WinAuthUserInfo winAuthUserInfo = WinAuthUtils.getUserInformationFromSid((String)sessionMap
            .get("BROKERUSERSID"));
          userOwner = winAuthUserInfo.getcn();
          if (LOG.isTraceEnabled())
            LOG.trace("SessionOwnerFullName from the broker : " + userOwner);
        } catch (WinAuthException wae) {
          LOG.debug("Failure to communicate with the ws_winauth service plugin for fetching user Info");
        }
      String toolTip;
      MessageBundle bundle = BrokerRequestUtil.getRequestBundle(request);
      if ("DESKTOP".equalsIgnoreCase((String)sessionMap.get("SESSIONTYPE")))
        toolTip = bundle.formatMessage("xml.collaborative.desktop.session", new String[] { userOwner });
      else {
        toolTip = bundle.formatMessage("xml.collaborative.application.session", new String[] { userOwner });
      }

      Map shadowSessionInfo = new HashMap();
      shadowSessionInfo.put("SHADOWSESSIONID", sessionMap.get("SHADOWSESSIONID"));

      shadowSessionInfo.put("PROTOCOL", "BLAST");
      shadowSessionInfo.put("SESSIONTITLE", toolTip);
      shadowSessionInfo.put("SESSIONTYPE", ((String)sessionMap.get("SESSIONTYPE")).toLowerCase());

      shadowSessionInfo.put("htmlAccessDisabled", Boolean.valueOf(!dt.getPoolInformation((String)sessionMap.get("SERVERPOOLDN")).isHtmlAccessEnabled()));

      shadowSessions.add(shadowSessionInfo);
    }
    return shadowSessions;
  }

  /**
   * Applies the same tunnel, co-manager or direct decision as buildStartParameters, but never
   * waits for setup and raises no extra listeners. The resulting address, port and token go into
   * the start map under the shadowSession keys.
   */
  public final void raiseShadowTunnel(boolean preferDNS, String protocol, String origServerAddress, String origProtocolAddress, int origProtocolPort, String protocolToken, String origProtocolServerName, String serverId, String origServerName, AddressPair addressPair, AddressFormat gwAf, Map finalStartParameterMap)
  {
    try {
      boolean isKeyProtocol = false;
      Map locationQualifier = (Map)getSessionAttribute("net.calvero.location.qualifier");

      ClientAddressContext clientAddrContext = getClientAddressing(protocol, preferDNS);

      boolean tunnelsRaised = false;

      isKeyProtocol = isProtocolAllowed(protocol);
      boolean isLiteSession = (!isTunneled()) && (isKeyProtocol);

      if ((isTunneled()) || (isLiteSession)) {
        boolean displayProtocolViaTunnel = isTunneled();
        boolean displayProtocolViaComanager = false;
        if (isTunneled()) {
          for (String pcoipProtocol : PROTOCOLS) {
            if (pcoipProtocol.equals(protocol)) {
              displayProtocolViaTunnel = false;
              break;
            }
          }
        }

        if ((!displayProtocolViaTunnel) && (isKeyProtocol)) {
          displayProtocolViaComanager = true;
        }
        if (LOG.isTraceEnabled()) {
          LOG.trace("protocol = " + protocol + ", normal session = " + isTunneled() + ", lite session = " + isLiteSession + ", tunnel display protocol = " + displayProtocolViaTunnel + ", co-manage display protocol = " + displayProtocolViaComanager);
        }

        if ((displayProtocolViaTunnel) || (displayProtocolViaComanager)) {
          if ((origProtocolAddress == null) || (origServerAddress == null)) {
            throw new IncompatibleAddressingException("Incompatible gateway addressing features: " + gwAf, serverId, origServerName);
          }

          tunnelsRaised = true;

          LOG.debug("Handling protocol " + protocol + (displayProtocolViaTunnel ? " via tunnel" : " via comanager"));

          String clientServerName = this.request.getServerName();
          String finalProtocolAddress = origProtocolAddress;
          int finalProtocolPort = origProtocolPort;

          boolean waitForSetup = false;

          String origCapId = this.broker.getContext().getServerIdentity();

          TunnelManager$PortReply portReply = new TunnelManager$PortReply();
          try {
            TunnelManager.raiseTunnelPort(getCapId(), protocol, protocolToken, origProtocolAddress, origProtocolPort, origProtocolServerName, clientServerName, clientAddrContext.getClientFeatures(), null, waitForSetup, portReply, origCapId, locationQualifier);
          }
          catch (TunnelManager$TunnelManagerException e) {
            e.setServerId(serverId);
            e.setServerName(origServerName);

            if ((!displayProtocolViaComanager) || (!e.isProtocolSupported()))
            {
              if (LOG.isDebugEnabled()) {
                LOG.debug("Cannot raise local port for key protocol " + protocol + ": " + e);
              }
              throw e;
            }
            LOG.error("No co-management availability for protocol " + protocol + ": " + e.getMessage());

            e.setServerId(origCapId);
            e.setServerName(clientServerName);

            throw new CoManagerRequiredException(e, protocol);
          }
          catch (Exception ex) {
            if (LOG.isDebugEnabled()) {
              LOG.debug("Cannot raise local port for key protocol " + protocol, ex);
            }
            throw ex;
          }

          if (portReply.getClientPort() > 0) {
            origProtocolPort = portReply.getClientPort();
          }
          if (portReply.getClientHost() != null) {
            origProtocolAddress = portReply.getClientHost();
          }
          else {
            origProtocolAddress = clientAddrContext.getLocalAddress();
          }
          if (portReply.getClientToken() != null) {
            protocolToken = portReply.getClientToken();
          }

          if (LOG.isDebugEnabled()) {
            StringBuilder logMsg = new StringBuilder("Local port ");
            logMsg.append(NetworkAddressUtil.buildSocketAddressString(origProtocolAddress, origProtocolPort));

            logMsg.append(" raised for key protocol port ");
            logMsg.append(NetworkAddressUtil.buildSocketAddressString(finalProtocolAddress, finalProtocolPort));
            LOG.debug(logMsg.toString());
          }
        }
      }

      if (!tunnelsRaised)
      {
        origServerAddress = addressPair.getServerAddress().selectFormat(
          clientAddrContext.getPreferredFormat(), clientAddrContext.getAlternateFormat());
        origProtocolAddress = addressPair.getProtocolAddress().selectFormat(
          clientAddrContext.getPreferredFormat(), clientAddrContext.getAlternateFormat());

        if ((origProtocolAddress == null) || (origServerAddress == null)) {
          throw new IncompatibleAddressingException("Incompatible client addressing features: " + clientAddrContext, serverId, origServerName);
        }

        if (LOG.isDebugEnabled()) {
          LOG.debug("Bypassing gateway for protocol: " + protocol + ". Using server address: " + origServerAddress + ". Using protocol address: " + NetworkAddressUtil.buildSocketAddressString(origProtocolAddress, origProtocolPort));
        }
      }

      finalStartParameterMap.put("shadowSessionAddress", origProtocolAddress);
      finalStartParameterMap.put("shadowSessionPort", Integer.valueOf(origProtocolPort));
      finalStartParameterMap.put("shadowSessionToken", protocolToken);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // At each call site T is inferred as an unchecked type, so the cast is never checked and the
    // original throwable propagates unchanged. The return type only lets callers write throw
    // sneakyThrow(...).
    throw (T)thrown;
  }
}
