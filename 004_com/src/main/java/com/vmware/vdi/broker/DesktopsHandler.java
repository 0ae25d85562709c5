/*
 * Serves one HTTP request's view of a user's remote desktops and RDS applications. It lists what
 * the user may launch, launches or reconnects sessions, resets desktops, ends sessions and stores
 * name-value preferences. Listing runs through loadLaunchMaps, loadPoolInfo, computeProtocols and
 * a policy lookup, and the results are cached on the instance. A launch goes from launch through
 * addBrokerParameters and copyLaunchParameters to createSession, then getTrackerStateForLaunch and
 * the farm call, and ends in buildStartParameters, which picks addresses and raises tunnel ports.
 * State shared between calls lives in the HTTP session (client protocol lists, cached preferences,
 * capID) and in per-instance caches, and checked exceptions leave unchecked through sneakyThrow.
 */
package com.vmware.vdi.broker;

import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.broker.events.loggers.SessionEventLogger;
import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.broker.filters.LicenseConfiguration;
import com.vmware.vdi.broker.filters.ServerConfiguration;
import com.vmware.vdi.broker.util.SessionUtil;
import com.vmware.vdi.common.winauth.license.LicenseCheckResult;
import com.vmware.vdi.commonobjects.AgentAddress;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.desktopcontroller.ScriptingEventHandler;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.IVMControlProvider;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.MachineState;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.PoolType;
import com.vmware.vdi.desktoptracker.TrackerState;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.IconUtil;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.ob.broker.BrokerContext;
import com.vmware.vdi.ob.broker.BrokerRequestHelper;
import com.vmware.vdi.policylib.PolicyAttribute;
import com.vmware.vdi.policylib.PolicyComposite;
import com.vmware.vdi.policylib.PolicyException;
import com.vmware.vdi.policylib.PolicyLink;
import com.vmware.vdi.policylib.PolicyLinkItemType;
import com.vmware.vdi.policylib.PolicyUtil;
import com.vmware.vdi.policylib.vdm.VDMPolicy;
import com.vmware.vdi.policylib.vdm.VDMPolicyManager;
import com.vmware.vdi.sessionclientapi.AgentCodifiedException;
import com.vmware.vdi.sessionclientapi.ApplicationSession;
import com.vmware.vdi.sessionclientapi.DesktopSession;
import com.vmware.vdi.sessionclientapi.Farm;
import com.vmware.vdi.sessionclientapi.Farm.PolicyInfo;
import com.vmware.vdi.sessionclientapi.FarmImp;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.AssignedUnavailableException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.DesktopInMaintenanceException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.NoMachineAssignedException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.NoMatchingProtocolsException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.PoolEmptyException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.ServersNotRespondingException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.ServersOverloadedException;
import com.vmware.vdi.sessionclientapi.NoSuchSessionException;
import com.vmware.vdi.sessionclientapi.ProtocolUnavailableException;
import com.vmware.vdi.sessionclientapi.RdsLicenseInfo;
import com.vmware.vdi.sessionclientapi.RemoteSession;
import com.vmware.vdi.sessionclientapi.RemoteSession.SessionDisconnectReason;
import com.vmware.vdi.sessionclientapi.SessionFactory;
import com.vmware.vdi.sessionclientapi.SessionType;
import com.vmware.vdi.sessionclientapi.TunnelManager;
import com.vmware.vdi.sessionclientapi.TunnelManager.PortReply;
import com.vmware.vdi.sessionclientapi.TunnelManager.TunnelManagerException;
import com.vmware.vdi.sessionclientapi.User;
import com.vmware.vdi.sessionclientapi.launchcontext.AbstractSessionLaunchContext;
import com.vmware.vdi.sessionclientapi.launchcontext.SessionLaunchContext;

import java.util.ArrayList;
import java.util.Arrays;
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
import net.calvero.portal.PortalMessages;
import net.calvero.portal.TunnelManager2;
import net.calvero.portal.filters.CalveroAuthFilter;
import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class DesktopsHandler
{
  /**
   * Protocols that are not tunnelled under standard tunnelling in buildStartParameters. With the
   * broker tunnelled, a session on one of these gets a port only through the co-management path,
   * and only when its display protocol feature is enabled; otherwise the client is given direct
   * addresses.
   */
  public static final String[] SUPPORTED_PROTOCOLS = new String[] { "PCOIP", "RGS", "BLAST" };
  /**
   * Removed from a WTS pool's protocol levels in computeProtocols when the client has declared it
   * cannot use them on RDS.
   */
  private static List RDS_UNSUPPORTED_PROTOCOLS = Arrays.asList(new String[] { "PCOIP", "BLAST" });

  /**
   * Attribute IDs requested when stored preferences are loaded; fromAttributes reads the same ID
   * back.
   */
  private static final String[] NVP_ATTRIBUTES = new String[] { "pae-NameValuePair" };
  private static final Logger LOG = Logger.getLogger(DesktopsHandler.class);
  /**
   * Receives the RESET_REQUEST and RESET_FAILURE lines that resetDesktop writes.
   */
  private static Logger AUDIT_LOG = Logger.getLogger("broker.Audit");
  private static final SessionEventLogger eventLogger = new SessionEventLogger();

  /**
   * These are the only policy values toPolicyInfo copies into the PolicyInfo handed to the farm.
   * Any other key, the error entry included, is dropped.
   */
  private static final PolicyAttribute[] POLICY_ATTRIBUTES = { PolicyAttribute.VDM_MMR_ALLOWED, PolicyAttribute.VDM_USB_ACCESS_ALLOWED, PolicyAttribute.VDM_HOST_CARD_ACCELERATION };

  protected BrokerContext broker;
  protected HttpServletRequest request;
  /**
   * Raw launch maps from the broker, loaded once per instance by loadLaunchMaps. desktopMaps and
   * applicationMaps are filtered subsets of it, built lazily on first request and reused after
   * that.
   */
  private List launchMaps;
  private List desktopMaps;
  private List applicationMaps;
  /**
   * Maps a pool DN to its enriched pool map. loadPoolInfo fills it so each pool is fetched once
   * per instance; failed lookups are not stored and are retried on the next call.
   */
  private Map poolCache;
  /**
   * Cached from the HTTP session by getCapId and passed to every farm lookup and tunnel port
   * request.
   */
  private String capId = null;
  /**
   * When false, computeProtocols removes RDS_UNSUPPORTED_PROTOCOLS from WTS pools.
   */
  private boolean clientSupportsVmwareProtocolsOnRds = true;
  /**
   * Set by setRdsLicenseInfo; createSession hands it to the farm only for WTS pools.
   */
  private RdsLicenseInfo rdsLicenseInfo = null;

  /**
   * Builds a BrokerContext initialised from this request. Every user, context and entitlement
   * lookup below goes through it, so an instance stays tied to the request it was built with.
   */
  public DesktopsHandler(HttpServletRequest request)
  {
    this.request = request;
    this.broker = new BrokerContext();
    this.broker.init(request);
  }

  public String getUserName()
  {
    return broker.getUserName();
  }

  public String getUserDomain()
  {
    return broker.getContext().getDomain();
  }

  public String getUserSID()
  {
    return broker.getContext().getUserSID();
  }

  /**
   * Returns false here, so the tag blocks in copyLaunchParameters and addBrokerParameters always
   * run for this class. The method is public and not final, so a subclass may return true.
   */
  public boolean isLMVBrokeringSession()
  {
    return false;
  }

  /**
   * Saves per-desktop preferences after checking that the desktop resolves and is launchable; a
   * blank DN does nothing at all. Nothing is written when nvpsChanged finds the list equal to the
   * copy cached in the HTTP session. Errors, checked ones included, leave through sneakyThrow.
   */
  public void setDesktopPreferences(String desktopDn, List nvps)
  {
    try
    {
      if (StringUtils.isNotBlank(desktopDn))
      {
        Map desktopMap = broker.getLaunchMap(desktopDn);

        // A DN the broker cannot resolve counts as an invalid desktop. The launchable check that
        // follows means preferences are stored only for desktops the user may currently launch.
        if (desktopMap == null)
        {
          throw new InvalidDesktopException();
        }
        boolean isLaunchable = isLaunchable(desktopMap);
        if (!isLaunchable)
        {
          throw new NotEntitledException();
        }

        // nvpsChanged must run before the save because it is what updates the session copy. An
        // unchanged list returns here without touching the directory, and a null list is always
        // treated as unchanged.
        if (!nvpsChanged(desktopDn, nvps))
        {
          return;
        }
        BasicAttributes updatedAttrs = toAttributes(nvps);

        this.broker.saveAttributes(desktopDn, updatedAttrs, "pae-DesktopApplication");
      }
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }

  /**
   * Writes global preferences under the null DN only when they differ from the session copy; a
   * null list counts as unchanged and writes nothing.
   */
  public void setUserGlobalPreferences(List nvps)
  {
    if (nvpsChanged(null, nvps))
    {
      BasicAttributes updatedAttrs = toAttributes(nvps);

      this.broker.saveAttributes(null, updatedAttrs, "pae-NameValuePairs");
    }
  }

  /**
   * Loads the stored global pairs. The nvpsChanged call ignores its result and only seeds the
   * session cache, so a later setUserGlobalPreferences with the same pairs writes nothing. Returns
   * null when no pae-NameValuePair attribute is stored.
   */
  public List getUserGlobalPreferences()
  {
    Attributes attrs = this.broker.loadAttributes(null, "pae-NameValuePairs", NVP_ATTRIBUTES);

    List nvps = fromAttributes(attrs);

    nvpsChanged(null, nvps);
    return nvps;
  }

  /**
   * Fetches the launch maps only on the first call. Clearing the derived lists at that moment
   * makes getDesktopMaps and getRdsApplicationMaps build from the fresh data.
   */
  private void loadLaunchMaps()
  {
    if (this.launchMaps == null)
    {
      this.launchMaps = this.broker.getLaunchMaps();

      this.desktopMaps = null;
      this.applicationMaps = null;
    }
  }

  /**
   * Builds the desktop list once per instance and returns the same list object afterwards, so
   * withResetInfo only has an effect on the first call. Each kept map is enriched in place with
   * pool data, stored preferences, a resetAllowed flag, protocols and policies.
   */
  public List getDesktopMaps(boolean withResetInfo)
  {
    loadLaunchMaps();
    if (this.desktopMaps == null)
    {
      this.desktopMaps = new ArrayList();

      LicenseCheckResult licenseCheckResult = LicenseConfiguration.getLicenseConfiguration().getLicenseData();
      // Without the desktop license, the empty list is kept as the cached result and returned
      // before the kiosk check below.
      if (!licenseCheckResult.getDesktopFeatureEnabled()) {
        return this.desktopMaps;
      }
      for (int i = 0; i < this.launchMaps.size(); i++)
      {
        Map desktopMap = (Map)this.launchMaps.get(i);
        SessionType sessionType = SessionFactory.launchMapToSessionType(desktopMap);
        // Only desktop-type entries whose pool resolves are kept. loadPoolInfo also merges in the
        // pool data that applyProtocols and getResettableServerDn read later in this loop.
        if ((sessionType != SessionType.DESKTOP) || (!loadPoolInfo(desktopMap))) {
          continue;
        }
        this.desktopMaps.add(desktopMap);

        String desktopDn = (String)desktopMap.get("appDN");

        // The list is null when the directory holds no stored pairs for this desktop.
        List nvps = fromAttributes(this.broker.loadAttributes(desktopDn, "pae-DesktopApplication", NVP_ATTRIBUTES));

        desktopMap.put("nvps", nvps);

        // Seeds the session copy that setDesktopPreferences compares against. The DN is
        // lower-cased inside nvpsChanged, so the cache key matches whatever case a later caller
        // uses.
        nvpsChanged(desktopDn, nvps);

        if (withResetInfo)
        {
          // Passing true first fills session details (state, sessionId, serverDn) into the map,
          // even when no reset target is found. resetAllowed is only ever set to true and never to
          // false.
          String resetServerDn = getResettableServerDn(desktopMap, true);

          if (resetServerDn != null)
          {
            desktopMap.put("resetAllowed", Boolean.valueOf(true));
          }
        }

        applyProtocols(desktopMap, sessionType);

        lookupPolicies(desktopMap);

        // Normalised last, because the preference load and the session cache key above use the DN
        // exactly as the broker returned it.
        desktopMap.put("appDN", Util.normaliseDN(desktopDn));
      }

    }

    // Runs on every call, whether or not the list was cached. A client-authenticated (kiosk) user
    // entitled to more than one desktop produces an event each time.
    if (this.desktopMaps.size() > 1)
    {
      HttpSession session = this.request.getSession(true);
      Boolean isClientAuthUser = (Boolean)session.getAttribute("IsClientAuthUser");
      if ((isClientAuthUser != null) && (isClientAuthUser.booleanValue()))
      {
        PAEContext context = this.broker.getContext();
        Event event = eventLogger.createSessionEvent(EventType.BROKER_MULTIPLE_DESKTOPS_FOR_KIOSK_USER, context);
        eventLogger.send(event);
      }
    }

    return this.desktopMaps;
  }

  /**
   * Merges the effective policy for this user and the map's pool into the map's policies entry,
   * creating the entry if absent. The pool name, not its DN, forms the policy link. On a policy or
   * directory failure only an error is logged, and the map keeps whatever policies it had.
   */
  private void lookupPolicies(Map desktopMap)
  {
    String userSid = getUserSID();
    String poolDn = (String)desktopMap.get("serverGroup");
    VDIContext vdiContext = null;
    try
    {
      vdiContext = VDIContextFactory.defaultVDIContext();
      String poolName = Util.nameFromDn(poolDn);
      PolicyLink link = PolicyUtil.makeDoubleLink(PolicyLinkItemType.USER, userSid, PolicyLinkItemType.DESKTOP, poolName);

      VDMPolicyManager vdmPolicyManager = new VDMPolicyManager(vdiContext);
      PolicyComposite effectivePolicyComposite = vdmPolicyManager.getEffectivePolicy(link, null);
      VDMPolicy effectivePolicy = (VDMPolicy)effectivePolicyComposite.getPolicy();

      // An existing policies map is extended, so earlier keys survive unless the effective policy
      // supplies the same key.
      Map policies = (Map)desktopMap.get("policies");
      if (policies == null)
      {
        desktopMap.put("policies", effectivePolicy.toMap());
      }
      else
      {
        policies.putAll(effectivePolicy.toMap());
      }
    }
    catch (PolicyException e)
    {
      LOG.error("PolicyException while looking up policies for pool DN " + poolDn + ": " + e.getMessage());
    }
    catch (ADAMConnectionFailedException e)
    {
      LOG.error("ADAM exception looking up policies for pool DN " + poolDn + ": " + e.getMessage());
    }
    finally
    {
      // The directory context is released on every path, success or failure.
      VDIContext.release(vdiContext);
    }
  }

  /**
   * Application counterpart of getDesktopMaps, with the same once-per-instance caching and license
   * gate. Kept maps also get icons and type remote. An icon lookup failure is logged and the map
   * is kept without icons.
   */
  public List getRdsApplicationMaps()
  {
    loadLaunchMaps();
    if (this.applicationMaps == null)
    {
      this.applicationMaps = new ArrayList();

      LicenseCheckResult licenseCheckResult = LicenseConfiguration.getLicenseConfiguration().getLicenseData();
      if (!licenseCheckResult.getApplicationFeatureEnabled()) {
        return this.applicationMaps;
      }
      for (int i = 0; i < this.launchMaps.size(); i++)
      {
        Map launchMap = (Map)this.launchMaps.get(i);
        SessionType sessionType = SessionFactory.launchMapToSessionType(launchMap);
        if ((sessionType != SessionType.APPLICATION) || (!loadPoolInfo(launchMap))) {
          continue;
        }
        this.applicationMaps.add(launchMap);

        String name = (String)launchMap.get("appDN");

        applyProtocols(launchMap, sessionType);
        try
        {
          launchMap.put("icons", IconUtil.getInstance().getIconsForApplication(name, false));
        }
        catch (NamingException e) {
          LOG.warn("Unable to determine icons for " + name);
          if (LOG.isDebugEnabled()) {
            LOG.debug("Unable to determine icons for " + name, e);
          }
        }

        // Icons were looked up with the raw DN before it is normalised here.
        launchMap.put("appDN", Util.normaliseDN(name));
        launchMap.put("type", "remote");
      }
    }
    return this.applicationMaps;
  }

  /**
   * Collects application session maps for each distinct pool among the user's applications, so
   * several apps in one pool cause only one tracker query. The pool DN check is an exact,
   * case-sensitive string match. The first app map seen for a pool supplies the protocol and hash
   * fields copied into that pool's sessions.
   */
  public List getRdsApplicationSessionMaps()
  {
    getRdsApplicationMaps();
    List sessionMaps = new LinkedList();
    List examinedPoolDns = new ArrayList();
    for (Iterator iterator = this.applicationMaps.iterator(); iterator.hasNext(); ) {
      Map map = (Map)iterator.next();
      String poolDn = (String)map.get("serverGroup");

      if (examinedPoolDns.contains(poolDn)) {
        continue;
      }
      List appSessions = getApplicationSessionMaps(poolDn, map, false);
      sessionMaps.addAll(appSessions);
      examinedPoolDns.add(poolDn);
    }
    return sessionMaps;
  }

  /**
   * Compares nvps with the copy cached in the HTTP session under nvps. plus the lower-cased DN, or
   * nvps.global. It returns true and caches nvps when they differ; a null list returns false and
   * caches nothing. Both lists are sorted in place with NvpComparator before a pairwise matches
   * check, so the caller's list order changes. Example: cached [a=1, b=2] and new [b=2, a=1] sort
   * alike and give false; any size difference gives true without comparing.
   */
  final boolean nvpsChanged(String desktopDn, List nvps)
  {
    if (nvps == null)
    {
      return false;
    }

    boolean notificationNeeded = false;
    String sessionAttrName = "global";
    if (desktopDn != null)
    {
      sessionAttrName = desktopDn.toLowerCase();
    }

    // getSession() creates the HTTP session if it is missing, so the first comparison finds no
    // cached list and reports a change.
    HttpSession session = this.request.getSession();
    String attrName = "nvps." + sessionAttrName;
    List sessionNVPs = (List)session.getAttribute(attrName);

    if ((sessionNVPs == null) || (sessionNVPs.size() != nvps.size()))
    {
      notificationNeeded = true;
    } else
    {
      Comparator c = NvpComparator.getInstance();
      Collections.sort(nvps, c);
      Collections.sort(sessionNVPs, c);

      for (int i = 0; i < nvps.size(); i++)
      {
        NameValuePair nvp1 = (NameValuePair)nvps.get(i);
        NameValuePair nvp2 = (NameValuePair)sessionNVPs.get(i);
        if (nvp1.matches(nvp2)) {
          continue;
        }
        notificationNeeded = true;
        break;
      }
    }

    if (notificationNeeded)
    {
      session.setAttribute(attrName, nvps);
    }
    else {
      LOG.trace("NVPs for [" + sessionAttrName + "] haven't changed: " + nvps);
    }

    return notificationNeeded;
  }

  // True only for a VC-managed pool whose machines for this user are all under maintenance.
  final boolean hasAvailableMachines(PoolInformation poolInformation)
  {
    boolean result = false;
    if (poolInformation.getPoolType().isVcManaged())
    {
      // A null or empty machine set leaves the result false.
      Set machineSet = poolInformation.getMachinesForUser(getUserSID(), false, true);
      if ((machineSet != null) && (!machineSet.isEmpty()))
      {
        result = true;
        for (Iterator it = machineSet.iterator(); it.hasNext(); )
        {
          MachineInformation machineInfo = (MachineInformation)it.next();
          // An entry that is not a VmInformation is logged and skipped without changing the
          // result.
          if (!(machineInfo instanceof VmInformation))
          {
            LOG.warn(machineInfo.getItemDn() + " is not a VM");
          }
          else
          {
            VmInformation vmInfo = (VmInformation)machineInfo;
            if ((vmInfo != null) && (vmInfo.isBeingMaintained())) {
              continue;
            }
            result = false;
            break;
          }

        }

      }

    }

    return result;
  }

  private static PoolType getPoolType(Map m)
  {
    PoolType poolType = (PoolType)m.get("serverGroupPoolType");

    return poolType;
  }

  /**
   * Stores the computed protocol entries, plus protocolMatch, which is false when no protocol
   * survives. getApplicationSessionMaps later copies both values into session maps.
   */
  final void applyProtocols(Map desktopMap, SessionType type)
  {
    List protocols = computeProtocols(desktopMap, type);

    desktopMap.put("protocolMatch", Boolean.valueOf(!protocols.isEmpty()));
    desktopMap.put("protocols", protocols);
  }

  /**
   * Builds the protocol entries a client may pick for a launch map. The pool's default and level
   * list are first made consistent, then narrowed by the WTS and Linux rules and intersected with
   * the client's protocols. A lost default is then re-chosen. Only the default gets an entry
   * unless serverProtocolAllowOverride is true.
   */
  private List computeProtocols(Map map, SessionType type)
  {
    List protos = new ArrayList();
    String defProto = (String)map.get("serverProtocolDefault");
    List appAvailProtos = (List)map.get("serverProtocolLevel");
    Boolean b = (Boolean)map.get("serverProtocolAllowOverride");
    boolean allowOverride = (b != null) && (b.booleanValue());
    List supportedProtos;
    if (type == SessionType.APPLICATION)
    {
      supportedProtos = getClientSupportedOrDefaultAppProtos();
    }
    else
    {
      supportedProtos = getClientSupportedOrDefaultDesktopProtos();
    }

    // With no pool default, the type default (PCOIP for apps, RDP otherwise) becomes the only
    // level, replacing any level list.
    if (defProto == null)
    {
      defProto = getDefaultProtocol(type);
      appAvailProtos = new ArrayList(Arrays.asList(new String[] { defProto }));
    }
    else if (appAvailProtos == null)
    {
      if (LOG.isDebugEnabled())
      {
        LOG.debug("Application " + map.get("name") + " contains a protocol mismatch, " + "only the default of " + defProto + " is specified (no protocol levels)");
      }

      appAvailProtos = new ArrayList(Arrays.asList(new String[] { defProto }));
    }
    else if (!appAvailProtos.contains(defProto))
    {
      if (LOG.isDebugEnabled())
      {
        LOG.debug("Application " + map.get("name") + " contains a protocol mismatch, " + "the default of " + defProto + " is expected to be present within " + appAvailProtos);
      }

      appAvailProtos.add(0, defProto);
    }


    // removeAll runs only for a WTS pool when the client flag is false. It sits inside the
    // condition so the trace fires only when something was actually removed.
    if ((isWtsPool(map)) && (!this.clientSupportsVmwareProtocolsOnRds) && appAvailProtos.removeAll(RDS_UNSUPPORTED_PROTOCOLS) && (LOG.isTraceEnabled()))
    {
      LOG.trace("Reduced available protocols to " + appAvailProtos + " since client does not support " + RDS_UNSUPPORTED_PROTOCOLS + " on RDS");
    }


    // The Linux rule applies only when the supported list has more than one entry, which the
    // one-entry fallbacks never have. It replaces both levels and default with BLAST, and BLAST
    // survives retainAll only if the client listed it.
    if (supportedProtos.size() > 1)
    {
      boolean linuxOnly = Boolean.TRUE.equals(map.get("linuxOnlyPool"));
      if ((linuxOnly) && (isConfigEnabled("cs-linuxblastonly", true)))
      {
        appAvailProtos = new ArrayList(Arrays.asList(new String[] { "BLAST" }));
        defProto = "BLAST";
        if (LOG.isTraceEnabled())
        {
          LOG.trace("Converted available protocols to BLAST since this is a Linux pool");
        }

      }

    }

    // Keeps only protocols the client supports. Example: the client declared no desktop list, so
    // supported is [RDP]; levels [PCOIP, RDP] with default PCOIP become [RDP].
    appAvailProtos.retainAll(supportedProtos);

    if (appAvailProtos.size() > 0)
    {
      // A lost default is replaced by the first present of BLAST, PCOIP and RDP, so in the example
      // above the default becomes RDP. If none of the three remains, for instance only RGS, the
      // old default stays and, without override, no entry is produced.
      if (!appAvailProtos.contains(defProto))
      {
        if (appAvailProtos.contains("BLAST"))
        {
          defProto = "BLAST";
        }
        else if (appAvailProtos.contains("PCOIP"))
        {
          defProto = "PCOIP";
        }
        else if (appAvailProtos.contains("RDP"))
        {
          defProto = "RDP";
        }

      }

      // With override, every remaining protocol gets an entry in list order and the default is
      // flagged isDefault=true. Without override, the result holds at most the default.
      for (Iterator it = appAvailProtos.iterator(); it.hasNext(); )
      {
        String appAvailProto = (String)it.next();
        boolean isDefault = appAvailProto.equals(defProto);

        if ((allowOverride) || (isDefault))
        {
          Map protocolWithOptions = new HashMap();

          protocolWithOptions.put("name", appAvailProto);

          if (isDefault)
          {
            protocolWithOptions.put("isDefault", "true");
          }
          protos.add(protocolWithOptions);
        }
      }
    }
    return protos;
  }

  /**
   * Returns a one-element list with the protocol the client asked for, or the resolved default, if
   * computeProtocols offers it. Otherwise the list is empty, and createSession turns that into
   * NoMatchingProtocolsException. Because computeProtocols lists only the default unless override
   * is allowed, a request for a non-default protocol yields an empty list on pools without
   * override.
   */
  private List pickProtocols(Map desktopMap, SessionType type)
  {
    List pickedProtocols = new ArrayList();

    String requestProtocol = resolveRequestProtocol(desktopMap, type);
    List supportedProtocols = computeProtocols(desktopMap, type);
    List supportedProtocolNames = new ArrayList(supportedProtocols.size());
    Iterator i = supportedProtocols.iterator();
    while (i.hasNext())
    {
      Map proto = (Map)i.next();
      supportedProtocolNames.add(proto.get("name"));
    }

    if (supportedProtocolNames.contains(requestProtocol))
    {
      pickedProtocols.add(requestProtocol);
    }
    else
    {
      LOG.warn("Unable to support protocol selection for " + desktopMap.get("name") + " and requested protocol " + requestProtocol);
    }

    // The per-instance client protocol caches shown here may still be null. The computeProtocols
    // call above fills at least the one for this session type.
    if (LOG.isTraceEnabled())
    {
      Map logObject = new HashMap();
      logObject.put("appDN", desktopMap.get("appDN"));
      logObject.put("serverProtocolLevel", desktopMap.get("serverProtocolLevel"));
      logObject.put("serverProtocolDefault", desktopMap.get("serverProtocolDefault"));
      logObject.put("serverProtocolAllowOverride", desktopMap.get("serverProtocolAllowOverride"));
      logObject.put("requestProtocol", requestProtocol);
      logObject.put("clientSupportedOrDefaultDesktopProtos", this.clientSupportedDesktopProtos);
      logObject.put("clientSupportedOrDefaultAppProtos", this.clientSupportedAppProtos);
      logObject.put("pickedProtocols", pickedProtocols);
      LOG.trace("Picking protocols for launch: " + logObject);
    }

    return pickedProtocols;
  }

  List getClientSupportedDesktopProtos()
  {
    return getClientSupportedProtos("clientSupportedDesktopProtos");
  }

  private List getClientSupportedAppProtos()
  {
    return getClientSupportedProtos("clientSupportedAppProtos");
  }

  /**
   * Reads the client-declared protocol list from the HTTP session, where the static setters store
   * it, and returns its names. Null means the client declared nothing, which callers treat as
   * use-the-default. A declared list with no named entries gives an empty list, which leaves no
   * protocols at all.
   */
  private List getClientSupportedProtos(String attrName)
  {
    HttpSession session = this.request.getSession(true);
    List protoList = (List)session.getAttribute(attrName);
    if (protoList == null)
    {
      return null;
    }

    List retList = new ArrayList();
    for (Iterator it = protoList.iterator(); it.hasNext(); )
    {
      Map curProto = (Map)it.next();

      if ((curProto == null) || (curProto.get("name") == null))
      {
        continue;
      }
      retList.add(curProto.get("name"));
    }

    return retList;
  }

  /**
   * Per-instance caches of the client lists, filled on first use by the two methods below. Once
   * set, this instance does not read them from the session again.
   */
  private List clientSupportedDesktopProtos = null;
  private List clientSupportedAppProtos = null;

  /**
   * Falls back to [RDP] when the client declared no desktop list, and caches the fallback as if
   * the client had sent it.
   */
  private List getClientSupportedOrDefaultDesktopProtos()
  {
    if (this.clientSupportedDesktopProtos == null) {
      this.clientSupportedDesktopProtos = getClientSupportedDesktopProtos();
      if (this.clientSupportedDesktopProtos == null)
      {
        if (LOG.isTraceEnabled()) {
          LOG.trace("Client has not specified any desktop protocol support, defaulting to RDP only.");
        }

        this.clientSupportedDesktopProtos = Arrays.asList(new String[] { "RDP" });
      }
    }
    return this.clientSupportedDesktopProtos;
  }

  /**
   * Same pattern for applications, with [PCOIP] as the fallback.
   */
  private List getClientSupportedOrDefaultAppProtos()
  {
    if (this.clientSupportedAppProtos == null) {
      this.clientSupportedAppProtos = getClientSupportedAppProtos();
      if (this.clientSupportedAppProtos == null) {
        if (LOG.isTraceEnabled()) {
          LOG.trace("Client has not specified any app protocol support, defaulting to PCoIP only.");
        }

        this.clientSupportedAppProtos = Arrays.asList(new String[] { "PCOIP" });
      }
    }
    return this.clientSupportedAppProtos;
  }

  /**
   * Only FREE_UNMANAGED_WTS_TYPE and AUTO_WTS_LC_TYPE count as RDS pools here; a map without a
   * pool type gives false.
   */
  private static boolean isWtsPool(Map desktopMap)
  {
    PoolType type = (PoolType)desktopMap.get("serverGroupPoolType");
    if ((PoolType.FREE_UNMANAGED_WTS_TYPE != type) && (PoolType.AUTO_WTS_LC_TYPE != type))
    {
      return false;
    }
    return true;
  }

  /**
   * An explicit protocol choice arrives as a request attribute map with a name entry; the result
   * is null when there is none.
   */
  String getClientRequestProtocol()
  {
    String protoName = null;
    Map protoMap = (Map)this.request.getAttribute("clientRequestProtocol");
    if (protoMap != null) {
      protoName = (String)protoMap.get("name");
    }

    return protoName;
  }

  /**
   * Picks the launch protocol. An explicit request wins. If the client declared no list for this
   * session type, the type default is used; otherwise the pool's serverProtocolDefault, falling
   * back to the type default. Example: no explicit choice, a declared desktop list and pool
   * default BLAST give BLAST. A null map yields the type default, and session types other than
   * desktop and application go straight to the pool-default branch.
   */
  private String resolveRequestProtocol(Map desktopMap, SessionType type)
  {
    String requestProtocol = getClientRequestProtocol();
    if (requestProtocol != null) {
      return requestProtocol;
    }
    if (((type == SessionType.DESKTOP) && (getClientSupportedDesktopProtos() == null)) || ((type == SessionType.APPLICATION) && (getClientSupportedAppProtos() == null)))
    {
      requestProtocol = getDefaultProtocol(type);
    }
    else
    {
      String defaultProtocol;
      if (desktopMap != null)
        defaultProtocol = (String)desktopMap.get("serverProtocolDefault");
      else {
        defaultProtocol = null;
      }
      if (defaultProtocol != null)
        requestProtocol = defaultProtocol;
      else {
        requestProtocol = getDefaultProtocol(type);
      }
    }
    return requestProtocol;
  }

  /**
   * PCOIP for applications, RDP for every other session type.
   */
  private static String getDefaultProtocol(SessionType type)
  {
    String requestProtocol;
    if (type == SessionType.APPLICATION)
    {
      requestProtocol = "PCOIP";
    }
    else
    {
      requestProtocol = "RDP";
    }
    return requestProtocol;
  }

  /**
   * Copies the pool data for the map's serverGroup into the map, fetching and enriching it on
   * first use for each pool. It returns false and changes nothing when the DN is blank or when the
   * tracker or the broker lacks the pool. The enriched map is shared by every launch map of that
   * pool, and putAll overwrites launch-map keys of the same name.
   */
  private boolean loadPoolInfo(Map desktopMap)
  {
    String poolDn = (String)desktopMap.get("serverGroup");

    if (StringUtils.isBlank(poolDn))
    {
      LOG.error("Missing pool DN for " + desktopMap.get("appDN"));
      return false;
    }

    Map poolMap = null;

    if (this.poolCache == null)
    {
      this.poolCache = new HashMap();
    }

    poolMap = (Map)this.poolCache.get(poolDn);

    if (poolMap == null)
    {
      PoolInformation pool = DesktopTracker.getInstance().getPoolInformation(poolDn);

      poolMap = this.broker.getPoolMap(poolDn);

      if ((pool != null) && (poolMap != null))
      {
        this.poolCache.put(poolDn, poolMap);

        // Pool types not listed in this switch leave serverGroupTypeString null.
        String type = null;
        switch (pool.getPoolType())
        {
        case STICKY_LC_TYPE:
        case ONREQUEST_STICKY_LC_TYPE:
          type = "sticky-lc";
          break;
        case FREE_TYPE:
          type = "free";
          break;
        case AUTO_TYPE:
        case ONREQUEST_AUTO_TYPE:
          type = "auto";
          break;
        case FREE_UNMANAGED_TYPE:
          type = "free-unmanaged";
          break;
        case FREE_UNMANAGED_WTS_TYPE:
          type = "free-unmanaged-wts";
          break;
        case SINGLE_FREE_TYPE:
          type = "single-free";
          break;
        case SINGLE_FREE_UNMANAGED_TYPE:
          type = "single-free-unmanaged";
          break;
        case STICKY_FREE_TYPE:
          type = "sticky-free";
          break;
        case STICKY_FREE_UNMANAGED_TYPE:
          type = "sticky-free-unmanaged";
          break;
        case STICKY_TYPE:
        case ONREQUEST_STICKY_TYPE:
          type = "sticky";
          break;
        case AUTO_LC_TYPE:
        case ONREQUEST_AUTO_LC_TYPE:
          type = "auto-lc";
        }

        poolMap.put("serverGroupTypeString", type);
        poolMap.put("serverGroupPoolType", pool.getPoolType());

        // An MD5 hex digest of the DN gives a fixed 32-character identifier for the pool.
        poolMap.put("serverGroupHash", DigestUtils.md5Hex(poolDn));

        poolMap.put("linuxOnlyPool", Boolean.valueOf(pool.isLinuxOnly()));

        // Stores the hasAvailableMachines result, computed once when the pool is cached and reused
        // for later maps of the same pool within this instance.
        poolMap.put("inMaintenanceMode", Boolean.valueOf(hasAvailableMachines(pool)));
        poolMap.put("htmlAccessDisabled", Boolean.valueOf(!pool.isHtmlAccessEnabled()));
      }
      else {
        return false;
      }
    }
    desktopMap.putAll(poolMap);

    return true;
  }

  /**
   * Builds the policy values for application launches. USB and MMR start false and host card
   * acceleration starts at the ordinal of Deny; USB and MMR are then taken from the default
   * policy. On any failure the fallbacks stay and an error key records the message, which
   * toPolicyInfo later drops.
   */
  private static PolicyInfoHolder getAppPolicyInfo()
  {
    HashMap policyMap = new HashMap(3);
    policyMap.put(PolicyAttribute.VDM_MMR_ALLOWED.getXmlApiName(), Boolean.FALSE);
    policyMap.put(PolicyAttribute.VDM_USB_ACCESS_ALLOWED.getXmlApiName(), Boolean.FALSE);
    policyMap.put(PolicyAttribute.VDM_HOST_CARD_ACCELERATION.getXmlApiName(), Integer.valueOf(VDMPolicy.HostCardAcceleration.Deny.ordinal()));

    VDIContext vdiContext = null;
    try
    {
      vdiContext = VDIContextFactory.defaultVDIContextUnchecked();

      VDMPolicyManager vdmPolicyManager = new VDMPolicyManager(vdiContext);
      VDMPolicy defaultVDMPolicy = (VDMPolicy)vdmPolicyManager.getDefaultPolicy();

      policyMap.put(PolicyAttribute.VDM_USB_ACCESS_ALLOWED.getXmlApiName(), defaultVDMPolicy.getAllowUSBAccess());
      policyMap.put(PolicyAttribute.VDM_MMR_ALLOWED.getXmlApiName(), defaultVDMPolicy.getAllowMMR());
    }
    catch (Exception e)
    {
      LOG.error("Problem getting application policy: " + e.getMessage());
      if (LOG.isDebugEnabled())
      {
        LOG.debug("Problem getting application policy", e);
      }
      policyMap.put("error", e.getLocalizedMessage());
    }
    finally
    {
      VDIContext.release(vdiContext);
    }

    return new PolicyInfoHolder(policyMap);
  }

  /**
   * Returns the effective desktop policy for the user and desktop CN as a map. A failure gives an
   * empty map plus an error entry instead of an exception, so the launch continues without these
   * policy values.
   */
  private static PolicyInfoHolder getDesktopPolicy(String desktopCN, String userSID)
  {
    HashMap policyMap = new HashMap();

    VDIContext vdiContext = null;
    try
    {
      vdiContext = VDIContextFactory.defaultVDIContextUnchecked();

      PolicyLink link = PolicyUtil.makeDoubleLink(PolicyLinkItemType.USER, userSID, PolicyLinkItemType.DESKTOP, desktopCN);

      VDMPolicyManager vdmPolicyManager = new VDMPolicyManager(vdiContext);
      PolicyComposite effectivePolicyComposite = vdmPolicyManager.getEffectivePolicy(link, null);

      VDMPolicy effectivePolicy = (VDMPolicy)effectivePolicyComposite.getPolicy();

      policyMap.putAll(effectivePolicy.toMap());
    }
    catch (Exception e)
    {
      LOG.error("Problem getting desktop policy for userSID " + userSID + ", desktopCN " + desktopCN + ": " + e.getMessage());

      if (LOG.isDebugEnabled())
      {
        LOG.debug("Problem getting desktop policy for userSID " + userSID + ", desktopCN " + desktopCN, e);
      }

      policyMap.put("error", e.getLocalizedMessage());
    }
    finally
    {
      VDIContext.release(vdiContext);
    }

    return new PolicyInfoHolder(policyMap);
  }

  private static PolicyInfo getDesktopPolicyInfo(String desktopCN, String userSid)
  {
    PolicyInfoHolder user = getDesktopPolicy(desktopCN, userSid);

    return toPolicyInfo(user);
  }

  private static PolicyInfo getAppStartSessionPolicies() {
    PolicyInfoHolder user = getAppPolicyInfo();

    return toPolicyInfo(user);
  }

  /**
   * Copies only the three POLICY_ATTRIBUTES, as strings, into a PolicyInfo and skips absent keys.
   * Example: Boolean.FALSE becomes "false", and an Integer ordinal becomes its decimal text.
   */
  private static PolicyInfo toPolicyInfo(PolicyInfoHolder user)
  {
    Map effectivePolicyMap = new HashMap();
    Map user1Policies = user.getPolicyMap();

    PolicyAttribute[] attributes = POLICY_ATTRIBUTES;
    int count = attributes.length;

    for (int index = 0; index < count; index++) {
      PolicyAttribute policyAttr = attributes[index];

      String attrName = policyAttr.getXmlApiName();
      Object v = user1Policies.get(attrName);
      if (v == null)
        continue;
      effectivePolicyMap.put(attrName, v.toString());
    }

    return new PolicyInfo(effectivePolicyMap);
  }

  /**
   * Finds the machine DN a reset should target. It returns null when user reset is off or the pool
   * type does not report isVcManaged. The order is: a serverDn already in the map from a session;
   * then, for persistent pools, the one assigned machine (none or several gives nothing); then a
   * session lookup, if sessions were not checked up front. checkSessions true fills session
   * details first, even when the result is null.
   */
  private String getResettableServerDn(Map m, boolean checkSessions)
  {
    boolean multiSessionAllowed = false;

    if ((m.get("multiSessionAllowed") != null) && (((Boolean)m.get("multiSessionAllowed")).booleanValue()))
    {
      multiSessionAllowed = true;
    }
    String poolDn = (String)m.get("serverGroup");
    // The pool type comes from loadPoolInfo, so that must already have run on this map.
    PoolType poolType = getPoolType(m);

    if (checkSessions) {
      populateSessionDetails(poolDn, m, multiSessionAllowed);
    }

    Boolean userResetAllowed = (Boolean)m.get("userResetAllowed");

    if ((userResetAllowed.booleanValue()) && (poolType.isVcManaged()))
    {
      if (m.get("serverDn") != null)
      {
        return (String)m.get("serverDn");
      }

      if (poolType.isPersistent())
      {
        String userSid = getUserSID();
        Set s = DesktopTracker.getInstance().getAssignedDnSetForPoolAndUser(poolDn, userSid);

        if ((s != null) && (s.size() == 1))
        {
          return (String)s.iterator().next();
        }

      }

      if (!checkSessions)
      {
        populateSessionDetails(poolDn, m, multiSessionAllowed);

        if (m.get("serverDn") != null)
        {
          return (String)m.get("serverDn");
        }

      }

      return null;
    }

    return null;
  }

  public String getUserDn()
  {
    PAEContext context = this.broker.getContext();
    return context.getUserDN();
  }

  /**
   * kill calls killSession and otherwise logoutSession; either runs only after getUserSession has
   * confirmed ownership.
   */
  public void endUserSession(String sessionId, boolean kill)
  {
    RemoteSession session = getUserSession(sessionId);

    if (kill)
    {
      session.killSession();
    }
    else
      session.logoutSession();
  }

  /**
   * Disconnects with the generic reason, once getUserSession has confirmed ownership.
   */
  public final void disconnectUserSession(String sessionId)
  {
    RemoteSession session = getUserSession(sessionId);

    session.disconnectSession(SessionDisconnectReason.DISCONNECT_GENERIC, false);
  }

  /**
   * A blank ID, or any failure in the farm lookup, ends in an exception thrown unchecked. A blank
   * ID gives a plain Exception, and lookup failures become NoSuchSessionException.
   */
  private RemoteSession findSession(String sessionId)
  {
    try
    {
      if (StringUtils.isBlank(sessionId))
      {
        throw new Exception("Missing session ID");
      }

      Farm farm = FarmImp.getFarm(null);

      try
      {
        return farm.getSessionById(sessionId, getCapId());
      }
      catch (Exception e)
      {
        throw new NoSuchSessionException();
      }
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }

  /**
   * Lookup and ownership check together. Each public operation below that takes a client-supplied
   * session ID either goes through here or calls both steps itself.
   */
  final RemoteSession getUserSession(String sessionId)
  {
    RemoteSession session = findSession(sessionId);

    checkSessionOwnership(sessionId, session);

    return session;
  }

  /**
   * Runs two checks, each throwing on failure. First, the session's user must match the caller: by
   * DN when the session carries one, otherwise by user name and domain, ignoring case. Second, the
   * session must still appear among the tracker's sessions for the caller on its pool and machine,
   * matched by session ID. A machine missing from the state, or one without sessions or
   * statistics, counts as no such session.
   */
  private void checkSessionOwnership(String sessionId, RemoteSession session)
  {
    try
    {
      PAEContext context = this.broker.getContext();

      boolean ownsSession = false;

      if (StringUtils.isBlank(session.getUserDn()))
      {
        ownsSession = (context.getUser().equalsIgnoreCase(session.getUserName())) && (context.getDomain().equalsIgnoreCase(session.getUserDomainName()));
      }
      else
      {
        ownsSession = context.getUserDN().equalsIgnoreCase(session.getUserDn());
      }
      if (!ownsSession)
      {
        String message = "Attempt by user [" + context.getUserDN() + "] to access another user's session [" + sessionId + "]";

        LOG.warn(message);
        throw new Exception(message);
      }

      // The tracker is queried with the caller's SID for the session's pool, so the session must
      // be visible as the caller's in that pool to pass.
      TrackerState trackerState = getTrackerState(session.getServerPoolDn(), false);

      Map machineStates = trackerState.getMachineStates();
      if (machineStates == null)
      {
        throw new NoSuchSessionException();
      }

      List viewSessions = null;
      Map sessionStats = null;

      for (Iterator it = machineStates.entrySet().iterator(); it.hasNext(); )
      {
        Map.Entry e = (Map.Entry)it.next();

        String dn = (String)e.getKey();

        // Machine DNs are compared ignoring case.
        if (dn.equalsIgnoreCase(session.getServerDn()))
        {
          MachineState machineState = (MachineState)e.getValue();
          viewSessions = machineState.getSessions();
          sessionStats = machineState.getStatistics();

          break;
        }

      }

      if ((viewSessions == null) || (sessionStats == null))
      {
        throw new NoSuchSessionException();
      }

      Farm farm = FarmImp.getFarm(null);

      boolean validSession = false;

      for (Iterator i = viewSessions.iterator(); i.hasNext(); )
      {
        Map sessionMap = (Map)i.next();
        // Raw tracker entries that the farm cannot turn into a session are skipped.
        RemoteSession rs = farm.generateSession(sessionMap, sessionStats);

        if ((rs == null) || (!session.getSessionId().equals(rs.getSessionId())))
          continue;
        validSession = true;
        break;
      }

      if (!validSession)
      {
        throw new NoSuchSessionException();
      }
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }

  /**
   * Resets the VM behind a desktop after checking, in order, that the desktop resolves, is
   * launchable, has a pool, allows user reset and has a reset target. Each failure is a
   * NotEntitledException or an InvalidDesktopException. Success and failure both write an audit
   * line, and a failure is rethrown unchecked.
   */
  public void resetDesktop(String desktopDn)
  {
    try
    {
      String serverDn = null;
      try
      {
        Map desktopMap = this.broker.getLaunchMap(desktopDn);
        if (desktopMap == null)
        {
          throw new InvalidDesktopException();
        }
        boolean isLaunchable = isLaunchable(desktopMap);
        PortalMessages pm = BrokerRequestHelper.getPortalMessages(this.request, "thinapp");

        if (!isLaunchable)
        {
          throw new NotEntitledException("user is not entitled to use this desktop", pm.getMessage("thinapp.launch.notentitled.error.message", "You are not entitled to use this desktop"));
        }

        // Puts the pool type into the map, which getResettableServerDn reads. A missing pool is
        // reported as an invalid desktop.
        if (!loadPoolInfo(desktopMap))
        {
          throw new InvalidDesktopException();
        }

        // Checked here, as well as inside getResettableServerDn, so the user gets the specific
        // not-allowed message rather than the generic not-currently-able one that a null target
        // would produce.
        boolean userResetAllowed = ((Boolean)desktopMap.get("userResetAllowed")).booleanValue();
        if (!userResetAllowed)
        {
          throw new NotEntitledException("users are not allowed to reset this desktop", pm.getMessage("thinapp.reset.not.allowed.error.message", "You are not allowed to reset this desktop."));
        }

        serverDn = getResettableServerDn(desktopMap, false);

        if (serverDn == null)
        {
          throw new NotEntitledException("user is not currently able to reset this desktop", pm.getMessage("thinapp.reset.not.currently.able.error.message", "You are not currently able to reset this desktop."));
        }

        IVMControlProvider vmControlProvider = DesktopTracker.getDefaultControlProvider();
        vmControlProvider.resetVm(serverDn, false);

        // Audit format: RESET_REQUEST:Desktop:<desktop DN>;<user description>Server:<machine DN>;
        // with no separator added after the user description.
        StringBuilder message = new StringBuilder("RESET_REQUEST:Desktop:");
        message.append(desktopDn);
        message.append(';');
        message.append(this.broker.getContext().describeUser());
        message.append("Server:");
        message.append(serverDn);
        message.append(';');

        AUDIT_LOG.info(message.toString());
        String desktopName = Util.nameFromDn(desktopDn);
        // The machine info is used only for the debug line below.
        MachineInformation machineInfo = DesktopTracker.getInstance().getMachineInfoByDn(serverDn);
        if (LOG.isDebugEnabled())
        {
          LOG.debug("User " + this.broker.getContext().describeUser() + " successfully requested a reset of VM " + machineInfo.getName() + " (" + machineInfo.getFormattedIpHostNumber() + ") for desktop " + desktopName);
        }
      }
      catch (Exception e)
      {
        LOG.error("Failed to reset desktop: " + desktopDn, e);

        StringBuilder message = new StringBuilder("RESET_FAILURE:Desktop:");
        message.append(desktopDn);
        message.append(';');
        message.append(this.broker.getContext().describeUser());
        // The server part appears only if the failure came after a reset target had been found.
        if (serverDn != null)
        {
          message.append("Server:");
          message.append(serverDn);
          message.append(';');
        }
        AUDIT_LOG.info(message.toString());

        String desktopName = Util.nameFromDn(desktopDn);
        LOG.warn("User " + this.broker.getContext().describeUser() + " unsuccessfully requested a reset for desktop " + desktopName);

        // Rethrows the original exception, so callers see the same type the failing check raised.
        throw e;
      }
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }

  /**
   * Sends the request event before the license check, so unlicensed attempts are logged too. The
   * maximized flag is written into the launch map that launch passes on. A missing map is left for
   * launch to report as an invalid desktop.
   */
  public Map launchApplication(String appDN, Map launchData, Map clientSettings, boolean applicationMaximized)
  {
    try
    {
      Event event = eventLogger.createSessionEvent(EventType.BROKER_APPLICATION_REQUEST, this.broker.getContext());
      event.put(EventAttribute.PROP_APPLICATION_ID, Util.nameFromDn(appDN));
      event.put(EventAttribute.PROP_AGENT_SESSION_TYPE, SessionType.APPLICATION.toString());
      eventLogger.send(event);

      LicenseCheckResult licenseCheckResult = LicenseConfiguration.getLicenseConfiguration().getLicenseData();
      if (!licenseCheckResult.getApplicationFeatureEnabled()) {
        throw new UnlicensedLaunchException();
      }

      Map desktopMap = this.broker.getLaunchMap(appDN);
      if (desktopMap != null)
      {
        desktopMap.put("maximized", Boolean.valueOf(applicationMaximized));
      }

      return launch(new LaunchId(LaunchId.Type.APPLICATION, appDN), desktopMap, launchData, clientSettings, true);
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }

  /**
   * Desktop counterpart of launchApplication. It passes no client settings, and a null launch map
   * becomes InvalidDesktopException inside launch.
   */
  public Map launchDesktop(String desktopDn, Map launchData)
  {
    try
    {
      Event event = eventLogger.createSessionEvent(EventType.BROKER_DESKTOP_REQUEST, this.broker.getContext());
      event.put(EventAttribute.PROP_DESKTOP_ID, Util.nameFromDn(desktopDn));
      event.put(EventAttribute.PROP_AGENT_SESSION_TYPE, SessionType.DESKTOP.toString());
      eventLogger.send(event);

      LicenseCheckResult licenseCheckResult = LicenseConfiguration.getLicenseConfiguration().getLicenseData();
      if (!licenseCheckResult.getDesktopFeatureEnabled()) {
        throw new UnlicensedLaunchException();
      }

      Map desktopMap = this.broker.getLaunchMap(desktopDn);
      return launch(new LaunchId(LaunchId.Type.DESKTOP, desktopDn), desktopMap, launchData, null, true);
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }

  /**
   * Runs a launch under a SessionLaunchContext keyed by the launch ID and the user. The launch
   * settings (the caller's map, edited in place, or a new map) receive Broker_ and Launch_
   * parameters before createSession. Every failure is first recorded on the launch context and
   * then mapped to an event by its type, and doLogging runs in all cases.
   */
  private Map launch(LaunchId launchId, Map launchMap, Map launchSettings, Map clientSettings, boolean checkIsLaunchable)
  {
    try
    {
      PAEContext context = this.broker.getContext();
      SessionLaunchContext launchContext = AbstractSessionLaunchContext.get(launchId.toString(), context.getUser(), context.getDomain());
      try
      {
        try
        {
          if (launchMap == null)
          {
            throw new InvalidDesktopException();
          }
          // checkIsLaunchable is false only for reconnectApplicationSession, which builds its own
          // map from an existing session after the ownership check.
          if ((checkIsLaunchable) && (!isLaunchable(launchMap)))
          {
            LOG.warn("Selected launch item is no longer available [" + launchId.getDn() + "]");
            throw new NotEntitledException();
          }

          // Broker_ keys are set first; gateway type and location are added after that method
          // returns.
          Map brokerParams = addBrokerParameters(launchSettings, launchMap);

          brokerParams.put("Broker_GatewayType", context.getGatewayType());
          brokerParams.put("Broker_GatewayLocation", context.getGatewayLocation());
          Map launchParams = brokerParams;

          // The Launch_ keys depend on the pool map's session type and tags.
          copyLaunchParameters(launchParams, launchMap);
          Map sessionMap = getSession(launchId.getDn(), launchParams, clientSettings, launchMap, launchContext);

          launchContext.setDesktopConnectionMap(sessionMap);
          return sessionMap;
        }
        catch (Exception x)
        {
          // Records any exception on the launch context before the typed catches below decide
          // whether to send an event.
          launchContext.setLaunchException(x);
          throw x;
        }
      }
      catch (ProtocolUnavailableException e)
      {
        // Protocol-unavailable and agent errors pass through without a broker event.
        throw e;
      }
      catch (AgentCodifiedException e)
      {
        throw e;
      }
      catch (AssignedUnavailableException e)
      {
        // The event names the first unavailable assigned machine.
        logLaunchFailureWithMachines(EventType.BROKER_MACHINE_ASSIGNED_UNAVAILABLE, launchId, e.getAssigned(), e, false, launchMap);

        throw e;
      }
      catch (DesktopInMaintenanceException e)
      {
        logLaunchFailureWithMachines(EventType.BROKER_MACHINE_NOT_READY, launchId, e.getDesktopsInMaintenance(), e, false, launchMap);

        throw e;
      }
      catch (NoMatchingProtocolsException e)
      {
        logLaunchFailure(EventType.BROKER_DESKTOP_PROTOCOL_NOT_SUPPORTED, EventType.BROKER_APPLICATION_PROTOCOL_NOT_SUPPORTED, launchId, e, false, launchMap);

        throw e;
      }
      catch (PoolEmptyException e)
      {
        logLaunchFailureForId(EventType.BROKER_POOL_EMPTY, launchId, e, false, launchMap);

        throw e;
      }
      catch (ServersNotRespondingException e)
      {
        // Not-responding, overloaded and any other NoServersAvailableException subclass rethrow
        // without an event. These subclass catches must stay above the base-class catch, which
        // would otherwise take them.
        throw e;
      }
      catch (ServersOverloadedException e)
      {
        throw e;
      }
      catch (NoMachineAssignedException e)
      {
        logLaunchFailureForId(EventType.BROKER_POOL_NO_MACHINE_ASSIGNED, launchId, e, false, launchMap);

        throw e;
      }
      catch (NoServersAvailableException e)
      {
        throw e;
      }
      catch (NotEntitledException e)
      {
        logLaunchFailure(EventType.BROKER_DESKTOP_NOT_ENTITLED, EventType.BROKER_APPLICATION_NOT_ENTITLED, launchId, e, false, launchMap);

        throw e;
      }
      catch (InvalidDesktopException e)
      {
        // Only invalid desktops and the catch-all Exception pass true, so only they log the stack
        // trace at debug level.
        logLaunchFailure(EventType.BROKER_DESKTOP_LAUNCH_FAILURE, EventType.BROKER_APPLICATION_LAUNCH_FAILURE, launchId, e, true, launchMap);

        throw e;
      }
      catch (CoManagerRequiredException e)
      {
        logLaunchFailureForId(EventType.BROKER_POOL_COMANAGER_REQUIRED, launchId, e, false, launchMap);

        throw e;
      }
      catch (TunnelManagerException e)
      {
        // Tunnel and addressing failures report the machine fields stored on the exception where
        // it was thrown.
        logLaunchFailureEvent(EventType.BROKER_MACHINE_CANNOT_CONNECT, launchId, e.getServerId(), e.getServerName(), e, launchMap);

        throw e;
      }
      catch (IncompatibleAddressingException e)
      {
        logLaunchFailureEvent(EventType.BROKER_MACHINE_CANNOT_CONNECT, launchId, e.getServerId(), e.getServerName(), e, launchMap);

        throw e;
      }
      catch (Exception e)
      {
        logLaunchFailure(EventType.BROKER_DESKTOP_LAUNCH_FAILURE, EventType.BROKER_APPLICATION_LAUNCH_FAILURE, launchId, e, true, launchMap);

        throw e;
      }
      finally
      {
        // Runs after success and failure alike, once the outcome has been recorded on the launch
        // context.
        launchContext.doLogging();
      }
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }

  /**
   * Picks the desktop event type for DESKTOP launch IDs and the application type for everything
   * else, pool reconnects included.
   */
  private void logLaunchFailure(EventType desktopExceptionEventType, EventType appExceptionEventType, LaunchId launchId, Exception e, boolean logStackTrace, Map pool)
  {
    EventType ex = desktopExceptionEventType;
    if (launchId.getType() == LaunchId.Type.DESKTOP)
    {
      ex = desktopExceptionEventType;
    }
    else
    {
      ex = appExceptionEventType;
    }

    logLaunchFailureForId(ex, launchId, e, logStackTrace, pool);
  }

  private void logLaunchFailureForId(EventType exceptionEventType, LaunchId launchId, Exception e, boolean logStackTrace, Map pool)
  {
    logLaunchFailureWithMachines(exceptionEventType, launchId, null, e, logStackTrace, pool);
  }

  /**
   * Like logLaunchFailureWithMachines, but the machine ID and name are given directly and the
   * stack trace is always logged at debug level. The protocol recorded is the one
   * resolveRequestProtocol would pick for the pool map.
   */
  void logLaunchFailureEvent(EventType exceptionEventType, LaunchId launchId, String machineId, String machineName, Exception e, Map pool)
  {
    LOG.error("Failed to launch " + launchId.getDn() + " for user " + this.broker.getUserName() + ": " + e.getMessage());

    if (LOG.isDebugEnabled()) {
      LOG.debug("Exception while launching " + launchId.getDn() + ": ", e);
    }
    SessionType workingType = SessionFactory.launchMapToSessionType(pool);
    String requestProtocol = resolveRequestProtocol(pool, workingType);

    Event event = eventLogger.createSessionEvent(exceptionEventType, this.broker.getContext());

    String aid = Util.nameFromDn(launchId.getDn());
    // APPLICATION falls through into POOL, so both record the application session type; only
    // APPLICATION also adds the application ID.
    switch (launchId.getType())
    {
    case DESKTOP:
      event.put(EventAttribute.PROP_DESKTOP_ID, aid);
      event.put(EventAttribute.PROP_AGENT_SESSION_TYPE, SessionType.DESKTOP.toString());
      break;
    case APPLICATION:
      event.put(EventAttribute.PROP_APPLICATION_ID, aid);
    case POOL:
      event.put(EventAttribute.PROP_AGENT_SESSION_TYPE, SessionType.APPLICATION.toString());
    }

    String poolId = (String)pool.get("serverGroup");
    if (poolId != null)
    {
      event.put(EventAttribute.PROP_POOL_ID, Util.nameFromDn(poolId));
    }

    event.put(EventAttribute.PROP_MACHINE_ID, machineId);
    event.put(EventAttribute.PROP_MACHINE_NAME, machineName);

    event.put(EventAttribute.PROP_PROTOCOL_ID, requestProtocol);

    eventLogger.send(event);
  }

  /**
   * Logs the failure and sends an event carrying the launch ID, the pool name if a map is present,
   * the first DN in machinesUnavailable with its VM name when known, and the protocol. A null pool
   * map is handled: the session type then comes from the launch ID, and the protocol becomes the
   * explicit request or the type default.
   */
  void logLaunchFailureWithMachines(EventType exceptionEventType, LaunchId launchId, Set machinesUnavailable, Exception e, boolean logStackTrace, Map pool)
  {
    LOG.error("Failed to launch " + launchId.getDn() + " for user " + this.broker.getUserName() + ": " + e.getMessage());

    if ((logStackTrace) && (LOG.isDebugEnabled()))
    {
      LOG.debug("Exception while launching " + launchId.getDn() + ": ", e);
    }

    Event event = eventLogger.createSessionEvent(exceptionEventType, this.broker.getContext());

    String aid = Util.nameFromDn(launchId.getDn());
    switch (launchId.getType())
    {
    case DESKTOP:
      event.put(EventAttribute.PROP_DESKTOP_ID, aid);
      event.put(EventAttribute.PROP_AGENT_SESSION_TYPE, SessionType.DESKTOP.toString());
      break;
    // Same fall-through as in logLaunchFailureEvent.
    case APPLICATION:
      event.put(EventAttribute.PROP_APPLICATION_ID, aid);
    case POOL:
      event.put(EventAttribute.PROP_AGENT_SESSION_TYPE, SessionType.APPLICATION.toString());
    }

    String poolId = (pool != null) ? (String)pool.get("serverGroup") : null;
    if (poolId != null)
    {
      event.put(EventAttribute.PROP_POOL_ID, Util.nameFromDn(poolId));
    }

    // Only the first DN in the set is reported, and the set's iteration order decides which DN
    // that is.
    if ((machinesUnavailable != null) && (machinesUnavailable.iterator().hasNext()))
    {
      String machineDn = (String)machinesUnavailable.iterator().next();
      VmInformation info = DesktopTracker.getInstance().getVmInfoByDn(machineDn);
      if (info != null)
      {
        event.put(EventAttribute.PROP_MACHINE_NAME, info.getName());
      }
      event.put(EventAttribute.PROP_MACHINE_ID, Util.nameFromDn(machineDn));
    }

    // Without a pool map the session type follows the launch ID: desktop for DESKTOP, application
    // for APPLICATION and POOL.
    SessionType workingType = (pool != null) ? SessionFactory.launchMapToSessionType(pool)
      : (launchId.getType() == LaunchId.Type.DESKTOP) ? SessionType.DESKTOP : SessionType.APPLICATION;
    String requestProtocol = resolveRequestProtocol(pool, workingType);

    event.put(EventAttribute.PROP_PROTOCOL_ID, requestProtocol);

    eventLogger.send(event);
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

  /**
   * Supplies a fresh User; createSession does the actual work.
   */
  Map getSession(String appDn, Map launchParams, Map clientSettings, Map pool, SessionLaunchContext launchContext)
  {
    return createSession(appDn, launchParams, clientSettings, pool, launchContext, new User());
  }

  /**
   * Fills the user from the broker context and resolves the pool, SSO, protocol and policies. It
   * then gathers the tracker's machine sessions and statistics, asks the farm for a session and
   * turns that session into client start parameters. The pool map is updated in place (protocols,
   * fallback flags) and is what the farm receives.
   */
  final Map createSession(String appDn, Map launchParams, Map clientSettings, Map pool, SessionLaunchContext launchContext, User user)
  {
    try
    {
      PAEContext context = this.broker.getContext();
      user.setDN(context.getUserDN());
      user.setUserName(context.getUser());
      user.setDomainName(context.getDomain());
      user.setLocationId(BrokerRequestHelper.getLocationId(this.request, (HttpServletResponse)null));
      user.setUserSid(context.getUserSID());
      user.setCertAuthenticated(context.getCertAuthenticated());
      user.setSmartCardReader(context.getSmartCardReader());
      user.setUpns(context.getUpns());
      user.setLoginUpn(context.getLoginUpn());
      user.setBrokerSessionTimeToLive(context.getSessionTimeToLive());
      user.setAuthenticatorCertSsoActive(context.isAuthenticatorCertSsoActive());
      user.setSmartCardHintUpn(context.getSmartCardHintUpn());

      // Runs again at launch because launchDesktop and launchApplication pass the broker's map
      // without pool data. A missing pool is reported as not entitled.
      boolean loadedPoolInfo = loadPoolInfo(pool);
      if (!loadedPoolInfo)
      {
        LOG.warn("Pool for selected launch item is not available [" + appDn + "]");
        throw new NotEntitledException();
      }

      SessionType type = SessionFactory.launchMapToSessionType(pool);

      boolean ssoEnabled = false;
      if (type == SessionType.DESKTOP)
      {
        ssoEnabled = context.isDesktopSsoValid();
      }
      else {
        ssoEnabled = context.isApplicationSsoValid();
      }

      user.setSsoUsable(ssoEnabled);
      // The encrypted password and smart card PIN are passed only while the matching desktop or
      // application SSO is still valid.
      if (ssoEnabled)
      {
        user.setEncPassword(context.getEncPassword());
        user.setSmartCardPIN(context.getEncSmartCardPIN());
      }
      else if (LOG.isDebugEnabled())
      {
        LOG.debug("SSO has expired for " + context.describeUser() + " for " + type + " launch.");
      }

      List protocols = pickProtocols(pool, type);
      if (protocols.isEmpty())
      {
        throw new NoMatchingProtocolsException();
      }

      // The single picked protocol replaces the listing's protocol entries in the map the farm
      // receives.
      pool.put("protocols", protocols);
      // May throw the pool-empty, no-assignment, assigned-unavailable or maintenance exceptions
      // that launch turns into events.
      TrackerState state = getTrackerStateForLaunch(pool);

      boolean multiSessionAllowed = false;
      if ((pool.get("multiSessionAllowed") != null) && (((Boolean)pool.get("multiSessionAllowed")).booleanValue()))
      {
        multiSessionAllowed = true;
      }

      String appName = (String)pool.get("name");
      PolicyInfo effectivePolicies = null;

      if (type == SessionType.DESKTOP)
      {
        // Desktop launches use the effective user-and-desktop policy; application launches use the
        // default policy with deny fallbacks.
        effectivePolicies = getDesktopPolicyInfo(appName, user.getUserSid());
      }
      else
      {
        effectivePolicies = getAppStartSessionPolicies();
      }

      Map effectivePolicyMap = effectivePolicies.getPolicies();

      // The pool's Flash settings, when present, are added to the policy map passed to
      // buildStartParameters.
      String qualitySettingsName = "flashQuality";
      String qualitySettingsValue = (String)pool.get(qualitySettingsName);
      String throttlingSettingsName = "flashThrottling";
      String throttlingSettingsValue = (String)pool.get(throttlingSettingsName);

      if (qualitySettingsValue != null)
      {
        effectivePolicyMap.put(qualitySettingsName, qualitySettingsValue);
      }

      if (throttlingSettingsValue != null)
      {
        effectivePolicyMap.put(throttlingSettingsName, throttlingSettingsValue);
      }

      if (LOG.isDebugEnabled())
      {
        StringBuilder buf = new StringBuilder();
        buf.append("Looked up policies for ").append(user.getFormattedString()).append(" on ");
        if (type == SessionType.DESKTOP)
        {
          buf.append("desktop ").append(appName);
        }
        else
        {
          if (appName != null)
            buf.append("application ").append(appName);
          else
            buf.append("pool ").append(Util.nameFromDn((String)pool.get("serverGroup")));
        }
        buf.append(": ").append(effectivePolicyMap);

        LOG.debug(buf.toString());
      }

      // Both fallback settings default to true when not configured.
      pool.put("allowFallback", Boolean.valueOf(isConfigEnabled("cs-allowfallbackfromexistingsession", true)));
      pool.put("fallbackSSPItoUnencrypted", Boolean.valueOf(isConfigEnabled("cs-allowunencryptedstartsession", true)));

      Farm farm = FarmImp.getFarm(null);

      Map sessionMap = null;
      PoolType poolType = (PoolType)pool.get("serverGroupPoolType");
      // The pool type must be present; loadPoolInfo above set it.
      boolean multiSessionSupport = poolType.areMultipleSessionsSupported();

      Map machineSessions = new HashMap();
      Map machineStats = new HashMap();
      Set poolsToResetAccount = new HashSet();

      // A serverDn in the map, as set by reconnectApplicationSession, limits the sessions and
      // statistics passed on to that one machine.
      String preferredMachineDn = (String)pool.get("serverDn");
      Map machineStates = state.getMachineStates();

      for (Iterator it = machineStates.entrySet().iterator(); it.hasNext(); )
      {
        Map.Entry e = (Map.Entry)it.next();
        String dn = (String)e.getKey();

        MachineState machineState = (MachineState)e.getValue();
        // Dirty machines are collected before the serverDn filter, so every machine in the state
        // is checked.
        if (machineState.isDirtyForNewSessions())
          poolsToResetAccount.add(dn);
        if ((preferredMachineDn != null) && (!dn.equals(preferredMachineDn)))
        {
          continue;
        }
        machineSessions.put(dn, machineState.getSessions());
        machineStats.put(dn, machineState.getStatistics());
      }

      launchContext.setStatistics(machineStats);

      boolean applicationLoadBalancingEnabled = isConfigEnabled("cs-applicationloadbalancingenabled", true);

      // The RDS license info is handed on only for WTS pools.
      RdsLicenseInfo rdsLicenseInfoParam = isWtsPool(pool) ? this.rdsLicenseInfo : null;

      RemoteSession remoteSession = farm.getSessionForApplication(user, pool, effectivePolicies, launchParams, clientSettings, getCapId(), multiSessionAllowed, multiSessionSupport, machineSessions, machineStats, poolsToResetAccount, launchContext, applicationLoadBalancingEnabled, rdsLicenseInfoParam);

      sessionMap = buildStartParameters(remoteSession, launchContext, appDn, effectivePolicyMap);

      return sessionMap;
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }

  /**
   * Does nothing here. It is called once the agent addresses are final and before any address
   * format is chosen.
   */
  void applyConnectionOverrides(Map sessionMap, ConnectionAddresses connectionAddresses, RemoteSession rs)
  {
  }

  /**
   * Supplies the DNS preference used for both client and gateway address selection.
   */
  boolean getPreferDNS()
  {
    CommonConfiguration commonConf = CommonConfiguration.getCommonConfiguration();
    return commonConf.getPreferDNS();
  }

  /**
   * Turns the farm's session into the map a client needs to connect. For an existing connection it
   * stops after the user, state and framework fields. For a new connection it may run
   * SessionRequested scripts and settles the agent addresses. It then either routes the display
   * protocol through a gateway tunnel or co-management, or gives direct addresses, and finally
   * adds additional listeners and policy flags.
   */
  private Map buildStartParameters(RemoteSession rs, SessionLaunchContext launchContext, String appDn, Map effectivePolicyMap)
  {
    try
    {
      Map sessionMap = new HashMap();

      String userName = rs.getUserName();
      String userPassword = rs.getUserPassword();
      boolean newConnection = rs.isNewConnectionRequired();

      sessionMap.put("userName", StringUtils.isBlank(userName) ? "" : userName);

      // The password is included only when the client must open a new connection.
      if (newConnection)
      {
        sessionMap.put("userPassword", StringUtils.isBlank(userPassword) ? "" : userPassword);
      }

      String domainName = rs.getUserDomainName();

      sessionMap.put("userDomainName", StringUtils.isBlank(domainName) ? "" : domainName);
      sessionMap.put("newConnectionNeeded", Boolean.valueOf(newConnection));
      sessionMap.put("serverProtocol", rs.getServerProtocol());
      sessionMap.put("serverSessionState", rs.getState());
      sessionMap.put("serverDn", rs.getServerDn());
      sessionMap.put("frameworkChannelTicket", rs.getFrameworkChannelTicket());
      sessionMap.put("frameworkSSLThumbprint", rs.getFrameworkSSLThumbprint());
      sessionMap.put("frameworkSSLThumbprintAlg", rs.getFrameworkSSLThumbprintAlg());

      launchContext.setStartParameterMap(sessionMap);

      // Reconnecting to an existing connection needs none of the addressing below.
      if (!rs.isNewConnectionRequired()) return sessionMap;

      boolean scriptsEnabled = isConfigEnabled("cs-enablesessionrequestscripting", true);
      // Async scripting defaults to false, and callEvent receives the inverted value.
      boolean scriptsAsync = isConfigEnabled("cs-enablesessionrequestscriptingasync", false);
      launchContext.setInitiatingScripts(scriptsEnabled);
      if (!scriptsEnabled)
      {
        LOG.trace("Scripts explicitly disabled");
      }
      else if (!ScriptingEventHandler.isEventEnabled("SessionRequested"))
      {
        LOG.trace("Scripts not configured");
      }
      else
      {
        PropertyBag bag = new PropertyBag();
        MachineInformation scriptMachine = DesktopTracker.getInstance().getMachineInfoByDn(rs.getServerDn());
        ScriptingEventHandler.addSessionInfoToEnvironment(rs, bag);
        ScriptingEventHandler.addMachineInfoToEnvironment(scriptMachine, bag);
        // A false result from the script aborts the launch.
        if (!ScriptingEventHandler.callEvent("SessionRequested", bag, !scriptsAsync))
        {
          throw new ScriptedEventFailureException("Script run failure");
        }
      }

      ConnectionAddresses agentConnectionAddresses = new ConnectionAddresses(this, rs.getServerAddress(), rs.getProtocolServerAddress());

      String machineDn = rs.getServerDn();
      MachineInformation machine = DesktopTracker.getInstance().getMachineInfoByDn(machineDn);
      // Per-machine override values from the tracker replace the reported server and protocol
      // addresses where they are set.
      agentConnectionAddresses.setAddresses(AgentAddress.getOverriddenAddress(agentConnectionAddresses.getServerAddress(), machine.getIpHostNumberOverride()), AgentAddress.getOverriddenAddress(agentConnectionAddresses.getProtocolAddress(), machine.getProtocolHostNumberOverride()));

      // An agent that reports no separate protocol address uses its server address for both.
      if (agentConnectionAddresses.getProtocolAddress().isEmpty())
      {
        AgentAddress agentAddress = agentConnectionAddresses.getServerAddress();
        agentConnectionAddresses.setAddresses(agentAddress, agentAddress);
      }

      applyConnectionOverrides(sessionMap, agentConnectionAddresses, rs);

      boolean preferDNS = getPreferDNS();
      String protocol = rs.getServerProtocol();

      ClientAddressing clientAddressing = getClientAddressing(protocol, preferDNS);
      GatewayAddressing gatewayAddressing = getGatewayAddressing(preferDNS);

      // These first selections use gateway formats. They are replaced by client-format choices
      // when no gateway path is taken.
      String serverAddress = agentConnectionAddresses.getServerAddress().selectFormat(gatewayAddressing.getSupportedFormats(), gatewayAddressing.getPreferredFormat());

      String localServer = agentConnectionAddresses.getProtocolAddress().selectFormat(gatewayAddressing.getSupportedFormats(), gatewayAddressing.getPreferredFormat());

      String serverId = agentConnectionAddresses.getServerAddress().getDnsName();
      String serverName = Util.nameFromDn(rs.getServerDn());
      String protocolServerName = agentConnectionAddresses.getProtocolAddress().getDnsName();

      String serverToken = rs.getProtocolServerToken();
      int serverPort = rs.getServerPort();

      HttpSession httpSession = this.request.getSession(true);
      // The location qualifier stored in the HTTP session is passed on to the tunnel manager.
      Map location = (Map)httpSession.getAttribute("net.calvero.location.qualifier");

      boolean isProtocolSupportedByExceptionMgr = false;

      boolean isStdTunnelEnabled = isTunneled();

      boolean isDisplayProtocolTunnelingEnabled = isFeatureEnabled(protocol);

      // Lite tunnelling means the broker connection is not tunnelled but the display protocol
      // feature is enabled for this protocol.
      boolean isLiteTunnelEnabled = !isStdTunnelEnabled && isDisplayProtocolTunnelingEnabled;

      if ((isStdTunnelEnabled) || (isLiteTunnelEnabled))
      {
        boolean isTunnelingSupportedForProtocol = isStdTunnelEnabled;
        boolean isCoManagerOnly = false;

        // Under standard tunnelling, protocols in SUPPORTED_PROTOCOLS are not tunnelled. Examples:
        // tunnelled RDP keeps tunnel support; tunnelled PCOIP with its feature on becomes
        // co-manager only; untunnelled BLAST with its feature on is lite and co-manager only;
        // untunnelled with the feature off skips this block and uses direct addressing.
        if (isTunnelingSupportedForProtocol)
        {
          for (int i = 0; i < SUPPORTED_PROTOCOLS.length; i++)
          {
            String p = SUPPORTED_PROTOCOLS[i];
            if (p.equals(protocol))
            {
              isTunnelingSupportedForProtocol = false;
              break;
            }
          }
        }
        if ((!isTunnelingSupportedForProtocol) && (isDisplayProtocolTunnelingEnabled))
        {
          isCoManagerOnly = true;
        }

        if (LOG.isTraceEnabled())
        {
          LOG.trace("protocol = " + protocol + ", normal session = " + isStdTunnelEnabled + ", lite session = " + isLiteTunnelEnabled + ", tunnel display protocol = " + isTunnelingSupportedForProtocol + ", co-manage display protocol = " + isCoManagerOnly);
        }

        if ((isTunnelingSupportedForProtocol) || (isCoManagerOnly))
        {
          // A gateway path needs both addresses in a format the gateway supports.
          if ((localServer == null) || (serverAddress == null))
          {
            throw new IncompatibleAddressingException("Incompatible gateway addressing features: " + gatewayAddressing, serverName, serverId);
          }

          isProtocolSupportedByExceptionMgr = true;

          LOG.debug("Handling protocol " + protocol + (isTunnelingSupportedForProtocol ? " via tunnel" : " via comanager"));

          // The request's server name is registered with the tunnel manager as the registrant
          // host.
          String registrantHost = this.request.getServerName();

          String sourceServer = localServer;
          int sourcePort = serverPort;

          // True unless the session state is CONNECTED or DISCONNECTED, compared ignoring case; a
          // null state also gives true.
          boolean sendGSSToken = (!"CONNECTED".equalsIgnoreCase(rs.getState())) && (!"DISCONNECTED".equalsIgnoreCase(rs.getState()));

          PortReply portReply = new PortReply();
          try
          {
            TunnelManager.raiseTunnelPort(getCapId(), protocol, serverToken, localServer, serverPort, protocolServerName, registrantHost, clientAddressing.getClientFeatures(), null, sendGSSToken, portReply, this.broker.getContext().getServerIdentity(), location);
          }
          catch (TunnelManagerException ex)
          {
            ex.setServerId(serverName);
            ex.setServerName(serverId);

            if (LOG.isDebugEnabled())
            {
              LOG.debug("Cannot raise local port for key protocol " + protocol, ex);
            }

            // For a co-managed protocol the tunnel manager may still report support. That case
            // becomes CoManagerRequiredException, which launch logs under its own event type.
            if ((isCoManagerOnly) && (ex.isProtocolSupported()))
            {
              LOG.error("No co-management availability for protocol " + protocol);
              throw new CoManagerRequiredException("No co-management availability for protocol " + protocol);
            }

            throw ex;
          }
          catch (Exception e)
          {
            if (LOG.isDebugEnabled()) LOG.debug("Cannot raise local port for key protocol " + protocol + ": " + e);
            throw e;
          }

          // The reply may replace the port, host and token. A missing host falls back to the
          // client's local host from the addressing features.
          if (portReply.getClientPort() > 0)
          {
            serverPort = portReply.getClientPort();
          }
          if (portReply.getClientHost() != null)
          {
            localServer = portReply.getClientHost();
          }
          else
          {
            localServer = clientAddressing.getLocalHost();
          }

          if (portReply.getClientToken() != null)
          {
            serverToken = portReply.getClientToken();
          }

          if (LOG.isDebugEnabled())
          {
            StringBuilder buf = new StringBuilder();
            buf.append("Local port ").append(NetworkAddressUtil.buildSocketAddressString(localServer, serverPort)).append(" raised for key protocol port ").append(NetworkAddressUtil.buildSocketAddressString(sourceServer, sourcePort));

            LOG.debug(buf.toString());
          }
        }
      }

      // Direct path: addresses are chosen in formats the client accepts, and having no common
      // format is an error.
      if (!isProtocolSupportedByExceptionMgr)
      {
        serverAddress = agentConnectionAddresses.getServerAddress().selectFormat(clientAddressing.getSupportedFormats(), clientAddressing.getPreferredFormat());

        localServer = agentConnectionAddresses.getProtocolAddress().selectFormat(clientAddressing.getSupportedFormats(), clientAddressing.getPreferredFormat());

        if ((localServer == null) || (serverAddress == null))
        {
          throw new IncompatibleAddressingException("Incompatible client addressing features: " + clientAddressing, serverName, serverId);
        }

        if (LOG.isDebugEnabled())
        {
          StringBuilder buf = new StringBuilder();
          buf.append("Bypassing gateway for protocol: ").append(protocol).append(". Using server address: ").append(serverAddress).append(". Using protocol address: ").append(NetworkAddressUtil.buildSocketAddressString(localServer, serverPort));

          LOG.debug(buf.toString());
        }

      }

      // Each additional listener becomes a name mapped to a host and port, or to an address
      // string, for the client.
      Map additionalListeners = new HashMap();

      if (isStdTunnelEnabled)
      {
        Map extraListeners = rs.getAdditionalListeners();
        if (extraListeners != null)
        {
          for (Iterator i = extraListeners.entrySet().iterator(); i.hasNext(); )
          {
            Map.Entry e = (Map.Entry)i.next();
            String name = (String)e.getKey();
            String target = (String)e.getValue();
            String raisedName = clientAddressing.getLocalHost();
            int port = 0;

            // A target without ':' is a bare port, for example "9427" parses to 9427, and is
            // tunnelled to serverAddress. A port that cannot be parsed or raised skips only that
            // listener.
            if (target.indexOf(':') < 0)
            {
              try
              {
                port = Integer.parseInt(target);
              }
              catch (NumberFormatException nfe)
              {
                LOG.warn("Unable to parse port for listener " + name + ". Value was: " + target);
                continue;
              }
              try
              {
                port = TunnelManager.raiseTunnelPort(getCapId(), serverAddress, port, null, 0);
              }
              catch (Exception nfe)
              {
                LOG.warn("Cannot raise local port for " + name + ", some functionality may not be available");

                if (LOG.isDebugEnabled())
                {
                  LOG.debug("Cannot raise simple port " + port, nfe);
                }
                continue;
              }

            }
            else
            {
              // A target containing ':' gets %server% replaced by the server address, prepared for
              // use inside a URI, and is raised as a whole.
              target = StringUtils.replace(target, "%server%", NetworkAddressUtil.prepareAddressStringForInclusionInURI(serverAddress));

              PortReply reply = new PortReply();
              try
              {
                TunnelManager.raiseTunnelPort(getCapId(), target, null, reply);
              }
              catch (Exception nfe)
              {
                LOG.warn("Cannot raise local port for " + name + ", some functionality may not be available");

                if (LOG.isDebugEnabled())
                {
                  LOG.debug("Cannot raise cs port " + target, nfe);
                }
                continue;
              }

              if (reply.getClientHost() != null)
              {
                raisedName = reply.getClientHost();
              }
              port = reply.getClientPort();
            }

            additionalListeners.put(name, NetworkAddressUtil.buildSocketAddressString(raisedName, port));

            if (LOG.isDebugEnabled())
              LOG.debug("Local port " + port + " raised for additional listener " + name + " for port: " + target);
          }
        }
      }
      else {
        // Without standard tunnelling the client is given listener addresses on serverAddress
        // directly, and no ports are raised.
        Map extraListeners = rs.getAdditionalListeners();

        additionalListeners = new HashMap();

        if (extraListeners != null)
        {
          for (Iterator i = extraListeners.entrySet().iterator(); i.hasNext(); )
          {
            Map.Entry e = (Map.Entry)i.next();
            String name = (String)e.getKey();
            String target = (String)e.getValue();
            String raisedNameAndPort = null;

            if (target.indexOf(':') < 0)
            {
              int port = 0;
              try
              {
                port = Integer.parseInt(target);
              }
              catch (NumberFormatException nfe)
              {
                LOG.warn("Unable to parse port for listener " + name + ". Value was: " + target);
                continue;
              }
              raisedNameAndPort = NetworkAddressUtil.buildSocketAddressString(serverAddress, port);
            }
            else
            {
              raisedNameAndPort = StringUtils.replace(target, "%server%", NetworkAddressUtil.prepareAddressStringForInclusionInURI(serverAddress));
            }

            additionalListeners.put(name, raisedNameAndPort);

            if (LOG.isDebugEnabled())
              LOG.debug("Passing direct address to client for " + name + " for port: " + raisedNameAndPort);
          }
        }
      }
      // The address, port and token stored here are the tunnel-adjusted ones whenever a gateway
      // path was taken.
      sessionMap.put("additionalListeners", additionalListeners);
      sessionMap.put("serverAddress", serverAddress);
      sessionMap.put("localServer", localServer);
      sessionMap.put("localPort", Integer.valueOf(serverPort));
      // The USB and MMR values are the strings from the policy map, or null when the policy lacked
      // them.
      sessionMap.put("enableUsb", effectivePolicyMap.get(PolicyAttribute.VDM_USB_ACCESS_ALLOWED.getXmlApiName()));
      sessionMap.put("enableMmr", effectivePolicyMap.get(PolicyAttribute.VDM_MMR_ALLOWED.getXmlApiName()));
      sessionMap.put("protocolToken", serverToken);

      RdsLicenseInfo sessionRdsLicenseInfo = rs.getRdsLicenseInfo();

      if (sessionRdsLicenseInfo != null)
      {
        sessionRdsLicenseInfo.storeLicense(sessionMap);
      }

      return sessionMap;
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }

  /**
   * Reads the client's XML API features from an existing HTTP session without creating one. With
   * no session, ClientAddressing receives null features.
   */
  final ClientAddressing getClientAddressing(String protocol, boolean preferDNS)
  {
    Set clientAddressingFeatures = null;

    HttpSession httpSession = this.request.getSession(false);
    if (httpSession == null)
    {
      LOG.warn("Cannot get client addressing features: No current session");
    }
    else
    {
      clientAddressingFeatures = (Set)httpSession.getAttribute(CalveroAuthFilter.clientSupportedXmlApiFeaturesAttr);

      if (LOG.isTraceEnabled())
      {
        StringBuilder buf = new StringBuilder();
        buf.append("Client features: ").append(clientAddressingFeatures);
        buf.append(", ").append("protocol").append('=').append(protocol);
        buf.append(", ").append("preferDNS").append('=').append(preferDNS);
        LOG.trace(buf.toString());
      }
    }

    ClientAddressing clientAddressing = new ClientAddressing(this, clientAddressingFeatures, protocol, preferDNS);

    if (LOG.isDebugEnabled())
    {
      LOG.debug("Client addressing features: " + clientAddressing);
    }

    return clientAddressing;
  }

  /**
   * The gateway features come from the broker context as a string; null is logged as [].
   */
  final GatewayAddressing getGatewayAddressing(boolean preferDNS)
  {
    String gatewayAddressingFeatures = this.broker.getGatewayFeatures();

    if (LOG.isTraceEnabled())
    {
      StringBuilder buf = new StringBuilder();
      buf.append("Gateway features: ").append(gatewayAddressingFeatures != null ? gatewayAddressingFeatures : "[]");
      buf.append(", ").append("preferDNS").append('=').append(preferDNS);
      LOG.trace(buf.toString());
    }
    GatewayAddressing gatewayAddressing = new GatewayAddressing(this, gatewayAddressingFeatures, preferDNS);

    if (LOG.isDebugEnabled())
    {
      LOG.debug("Gateway addressing features: " + gatewayAddressing);
    }

    return gatewayAddressing;
  }

  /**
   * Replaces any Launch_ keys, matched ignoring case, with broker-computed ones: the session type,
   * the broker tags also present on the pool, and for desktops the pool name as Launch_ID.
   * Example: broker tags {A, B} and pool tags [B, C] give Launch_Matched_Tags "B"; when both are
   * non-empty but share nothing, the value is an empty string.
   */
  private void copyLaunchParameters(Map newLaunchParameters, Map pool)
  {
    for (Iterator i = newLaunchParameters.keySet().iterator(); i.hasNext(); )
    {
      String key = (String)i.next();
      if (key.regionMatches(true, 0, "Launch_", 0, "Launch_".length()))
      {
        i.remove();
      }
    }
    SessionType type = SessionFactory.launchMapToSessionType(pool);
    newLaunchParameters.put("Launch_SessionType", type.toString());

    if (!isLMVBrokeringSession())
    {
      List launchTags = (List)pool.get("entitlementsTags");

      ServerConfiguration serverConf = ServerConfiguration.getServerConfiguration();
      Set localTags = serverConf.getBrokerTags();
      if ((launchTags != null) && (launchTags.size() > 0) && (localTags != null) && (localTags.size() > 0))
      {
        StringBuilder matchedTags = new StringBuilder();
        for (Iterator i = localTags.iterator(); i.hasNext(); )
        {
          String tag = (String)i.next();
          if (launchTags.contains(tag))
          {
            if (matchedTags.length() > 0) matchedTags.append(';');
            matchedTags.append(tag);
          }
        }
        newLaunchParameters.put("Launch_Matched_Tags", matchedTags.toString());
      }

    }

    if (type == SessionType.DESKTOP)
    {
      newLaunchParameters.put("Launch_ID", (String)pool.get("name"));
    }
  }

  /**
   * Starts from the given map or a new one and removes caller-supplied Broker_ keys, ignoring
   * case. It then adds the broker URL, tunnel state and URL, broker and pool tag lists joined with
   * ';', the host name, client IP, user name and domain.
   */
  private Map addBrokerParameters(Map convertedLaunchParameters, Map pool)
  {
    if (convertedLaunchParameters == null)
    {
      convertedLaunchParameters = new HashMap();
    }

    for (Iterator i = convertedLaunchParameters.keySet().iterator(); i.hasNext(); )
    {
      String key = (String)i.next();
      if (key.regionMatches(true, 0, "Broker_", 0, "Broker_".length()))
      {
        i.remove();
      }
    }
    // Broker_URL is rebuilt from the scheme, host and port of the request as this server received
    // it.
    convertedLaunchParameters.put("Broker_URL", NetworkAddressUtil.buildURIString(this.request.getScheme(), this.request.getServerName(), this.request.getServerPort()));

    convertedLaunchParameters.put("Broker_Tunneled", Boolean.toString(isTunneled()));

    // The tunnel URL is added only when a TunnelManager2 is stored in the HTTP session.
    if (isTunneled())
    {
      HttpSession httpSession = this.request.getSession();
      TunnelManager2 tm = (TunnelManager2)httpSession.getAttribute("net.calvero.TunnelManager");
      if (tm != null)
      {
        convertedLaunchParameters.put("Broker_Tunnel_URL", tm.getTunnelUrl());
      }

    }

    ServerConfiguration serverConf = ServerConfiguration.getServerConfiguration();

    if (!isLMVBrokeringSession())
    {
      Set localTags = serverConf.getBrokerTags();

      if ((localTags != null) && (localTags.size() > 0))
      {
        StringBuilder tagList = new StringBuilder();
        for (Iterator i = localTags.iterator(); i.hasNext(); )
        {
          String tag = (String)i.next();
          if (tagList.length() > 0) tagList.append(';');
          tagList.append(tag);
        }

        convertedLaunchParameters.put("Broker_Tags", tagList.toString());
      }

      List entitlementsTags = (List)pool.get("entitlementsTags");

      if ((entitlementsTags != null) && (entitlementsTags.size() > 0))
      {
        StringBuilder tagList = new StringBuilder();
        for (Iterator i = entitlementsTags.iterator(); i.hasNext(); )
        {
          String tag = (String)i.next();
          if (tagList.length() > 0) tagList.append(';');
          tagList.append(tag);
        }

        convertedLaunchParameters.put("Broker_Pool_Tags", tagList.toString());
      }

    }

    convertedLaunchParameters.put("Broker_DNS_Name", serverConf.getLocalComputerName());
    convertedLaunchParameters.put("Broker_Remote_IP_Address", this.request.getRemoteAddr());
    convertedLaunchParameters.put("Broker_UserName", getUserName());
    convertedLaunchParameters.put("Broker_DomainName", getUserDomain());

    return convertedLaunchParameters;
  }

  public boolean isAuthenticatorCertSsoActive()
  {
    return this.broker.getContext().isAuthenticatorCertSsoActive();
  }

  public boolean isPasswordAvailable()
  {
    return this.broker.getContext().isPasswordAvailable();
  }

  public boolean isTunneled()
  {
    return this.broker.isTunneled();
  }

  public final boolean isFeatureEnabled(String protocol)
  {
    return this.broker.isFeatureEnabled(protocol);
  }

  /**
   * Returns the launch map's pool DN, or null if the lookup throws or finds nothing.
   */
  public final String getServerGroup(String desktopDn)
  {
    Map desktopMap = null;
    try
    {
      desktopMap = this.broker.getLaunchMap(desktopDn);
    }
    catch (Exception e)
    {
      if (LOG.isDebugEnabled())
      {
        LOG.debug("Failed to get pool from launchApp.");
      }

      return null;
    }

    if (desktopMap == null)
    {
      if (LOG.isDebugEnabled())
      {
        LOG.debug("Failed to get launchApp for desktopDN: " + desktopDn);
      }

      return null;
    }

    String serverGroup = (String)desktopMap.get("serverGroup");

    return serverGroup;
  }

  /**
   * Fetches the user's tracker state for the pool with the launch flag set, and turns empty or
   * all-maintenance results into typed exceptions. For an empty state: a persistent pool with
   * machines assigned to the user gives AssignedUnavailableException; a persistent pool with no
   * assignment and assignOnFirstLogon false gives NoMachineAssignedException; anything else gives
   * PoolEmptyException.
   */
  private TrackerState getTrackerStateForLaunch(Map desktopMap)
  {
    TrackerState state2;
    String poolDn = (String)desktopMap.get("serverGroup");
    Boolean membershipApplied = (Boolean)desktopMap.get("assignOnFirstLogon");
    TrackerState trackerState = getTrackerState(poolDn, true);
    // Null and empty machine states are treated the same.
    if ((trackerState.getMachineStates() == null) || (trackerState.getMachineStates().isEmpty()))
    {
      String poolName = Util.nameFromDn(poolDn);
      PoolType poolType = getPoolType(desktopMap);
      if (poolType.isPersistent())
      {
        Set machines = getAssignedDns(poolDn);
        if ((machines != null) && (!machines.isEmpty()))
        {
          LOG.warn("Pool control for desktop " + poolName + " reports machine assigned to " + getUserDomain() + "\\" + getUserName() + " is unavailable");
          throw new AssignedUnavailableException(machines);
        }

        // assignOnFirstLogon must be present for persistent pools. When it is true, an unassigned
        // user falls through to the pool-empty case.
        if (!membershipApplied.booleanValue())
        {
          LOG.warn("Pool control for desktop " + poolName + " reports no machine assigned to " + getUserDomain() + "\\" + getUserName());
          throw new NoMachineAssignedException();
        }
      }
      if (LOG.isDebugEnabled())
      {
        DesktopTracker dt = DesktopTracker.getInstance();
        PoolInformation info = dt.getPoolInformation(poolDn);

        // Pool stats are read only under the pool's read lock, which finally releases.
        if ((info != null) && (info.lockForRead())) {
          try {
            PoolInformation.PoolStats stats = info.buildStats();
            LOG.debug("Pool stats for " + poolDn + " at failed launch: " + stats.toMap());
          }
          catch (Exception e) {
            LOG.debug("Exception while printing info for " + poolDn + " on failed launch", e);
          }
          finally {
            info.releaseReadLock();
          }
        } else {
          LOG.debug("Unable to retrieve pool info for " + poolDn + " with read lock");
        }
      }

      LOG.warn("Pool control for desktop " + poolName + " has no more machines to satisfy requests for desktops, for user " + getUserDomain() + "\\" + getUserName());
      throw new PoolEmptyException();
    }
    else
    {
      DesktopTracker dt = DesktopTracker.getInstance();
      Set maintenancePoolDns = new HashSet();
      // Machines under maintenance are removed from the state's DN set through the iterator. If
      // every DN is removed, DesktopInMaintenanceException lists them all; for example, two DNs
      // both under maintenance throw with both DNs.
      for (Iterator i = trackerState.getDNs().iterator(); i.hasNext(); )
      {
        String dn = (String)i.next();

        VmInformation vmInfo = dt.getVmInfoByDn(dn);

        if ((vmInfo == null) || (!vmInfo.isBeingMaintained()))
          continue;
        i.remove();
        maintenancePoolDns.add(dn);
      }

      if (trackerState.getDNs().isEmpty())
      {
        throw new DesktopInMaintenanceException(maintenancePoolDns);
      }
      state2 = trackerState;
    }

    return state2;
  }

  /**
   * The machines the tracker assigns to this user in the pool; the set may be null.
   */
  final Set getAssignedDns(String poolDn)
  {
    Set machines = null;
    String userSid = getUserSID();
    DesktopTracker dt = DesktopTracker.getInstance();

    machines = dt.getAssignedDnSetForPoolAndUser(poolDn, userSid);

    return machines;
  }

  /**
   * Asks the tracker for this user's state in a pool and passes lockForLaunch through unchanged;
   * only logging follows.
   */
  private TrackerState getTrackerState(String poolDn, boolean lockForLaunch)
  {
    TrackerState trackerState = null;
    String userSid = getUserSID();
    DesktopTracker dt = DesktopTracker.getInstance();

    trackerState = dt.getTrackerStateForPoolAndUser(poolDn, userSid, lockForLaunch);
    Set list;
    if (trackerState.getDNs() != null) {
      list = trackerState.getDNs();
      if (LOG.isDebugEnabled()) {
        StringBuilder builder = new StringBuilder();
        builder.append("For user [").append(userSid).append("] and pool [");
        builder.append(poolDn);
        builder.append("] DesktopTracker returned ");
        if (list != null) {
          builder.append(list.size()).append(" guest DNs");
          LOG.debug(builder);
          if (LOG.isTraceEnabled()) {
            builder.append(':');
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
              String dn = (String)iterator.next();
              builder.append('\n').append(" * ").append(dn);
            }
            LOG.trace(builder);
          }
        } else {
        builder.append("null guest DNs");
        LOG.debug(builder);
        }
      }

    }

    return trackerState;
  }

  /**
   * Fills the map with one of the user's desktop sessions in the pool: lower-cased state, session
   * ID, machine DN, and start and connect times. Without multi-session every session qualifies;
   * with it, only sessions from the same client location qualify. The first qualifying session
   * that has a user DN wins, and if none has one, the last qualifying session is used. Errors are
   * logged and the map keeps what it had.
   */
  final void populateSessionDetails(String poolDn, Map desktopMap, boolean multiSessionAllowed)
  {
    TrackerState trackerState = getTrackerState(poolDn, false);

    // With no machine states there is nothing to fill, and the map is left as it is.
    if ((trackerState.getMachineStates() == null) || (trackerState.getMachineStates().size() == 0))
    {
      return;
    }
    try
    {
      Farm farm = FarmImp.getFarm(null);

      List desktopSessions = new ArrayList();

      for (Iterator i = trackerState.getMachineStates().values().iterator(); i.hasNext(); )
      {
        MachineState machineState = (MachineState)i.next();

        List viewSessions = machineState.getSessions();
        Map sessionStats = machineState.getStatistics();

        if (viewSessions == null) {
          continue;
        }

        for (Iterator j = viewSessions.iterator(); j.hasNext(); )
        {
          Map sessionMap = (Map)j.next();

          if (sessionMap == null) continue;
          RemoteSession session = farm.generateSession(sessionMap, sessionStats);
          // Only desktop sessions count; other session kinds on the same machines are ignored.
          if (session instanceof DesktopSession) {
            desktopSessions.add((DesktopSession)session);
          }
        }
      }

      if (desktopSessions.size() > 0)
      {
        // More than one desktop session without multi-session is logged but still goes through the
        // selection below.
        if ((desktopSessions.size() > 1) && (!multiSessionAllowed))
        {
          LOG.warn("User " + getUserName() + " [" + getUserSID() + "] has multiple (" + desktopSessions.size() + ") desktop sessions in pool " + poolDn + ". Desktop sessions: " + desktopSessions);
        }

        DesktopSession selectedSession = null;

        for (Iterator i = desktopSessions.iterator(); i.hasNext(); )
        {
          DesktopSession session = (DesktopSession)i.next();

          boolean isSelected = false;

          if (!multiSessionAllowed)
          {
            isSelected = true;
          }
          else if ((StringUtils.isNotBlank(session.getLocationId())) && (session.getLocationId().equals(BrokerRequestHelper.getLocationId(this.request, (HttpServletResponse)null))))
          {
            isSelected = true;
          }

          if (!isSelected)
            continue;
          selectedSession = session;

          if (StringUtils.isBlank(session.getUserDn())) {
            if (!LOG.isDebugEnabled()) continue;
            LOG.debug("non-View session: " + session + " for pool: " + poolDn); continue;
          }

          break;
        }

        if (selectedSession != null) {
          DesktopSession session = selectedSession;

          if (session.getState() != null)
          {
            desktopMap.put("state", session.getState().toLowerCase());
          }
          if (session.getSessionId() != null)
          {
            desktopMap.put("sessionId", session.getSessionId());
          }

          if (session.getServerDn() != null)
          {
            desktopMap.put("serverDn", session.getServerDn());
          }
          if (session.getStartTime() != null)
          {
            desktopMap.put("startTime", session.getStartTime());
          }
          if (session.getStartTick() != null) {
            desktopMap.put("startTick", session.getStartTick());
          }

          if (session.getLastConnectTick() != null) {
            desktopMap.put("lastConnectTick", session.getLastConnectTick());
          }

          if (session.getLastDisconnectTick() != null) {
            desktopMap.put("lastDisconnectTick", session.getLastDisconnectTick());
          }

          if (session.getMessageTimeDiff() != null)
          {
            desktopMap.put("messageTimeDiff", session.getMessageTimeDiff());
          }
        }
      }

    }
    catch (Exception ex)
    {
      String message = "Problem retrieving state for user " + getUserName() + " [" + getUserSID() + "] for pool " + poolDn;

      LOG.error(message);
      LOG.debug(message, ex);
    }
  }

  /**
   * Builds one summary map per application session the user has in the pool. Each map holds the
   * lower-cased state, the session ID, whether the session has remotable content, and the
   * pool-level protocol, hash and HTML-access fields from desktopMap. An empty tracker state, or
   * no application sessions, returns an immutable empty list; on error the maps built so far are
   * returned.
   */
  final List getApplicationSessionMaps(String poolDn, Map desktopMap, boolean includeExtendedDetails)
  {
    TrackerState trackerState = getTrackerState(poolDn, false);

    if ((trackerState.getMachineStates() == null) || (trackerState.getMachineStates().size() == 0))
    {
      return Collections.emptyList();
    }

    List applicationSessionMaps = new LinkedList();

    List protocols = (List)desktopMap.get("protocols");
    Boolean protocolMatch = (Boolean)desktopMap.get("protocolMatch");

    String serverGroupHash = (String)desktopMap.get("serverGroupHash");

    Boolean htmlAccessDisabled = (Boolean)desktopMap.get("htmlAccessDisabled");
    try
    {
      Farm farm = FarmImp.getFarm(null);

      List applicationSessions = new ArrayList();

      for (Iterator i = trackerState.getMachineStates().values().iterator(); i.hasNext(); )
      {
        MachineState machineState = (MachineState)i.next();

        List rdsSessionMaps = machineState.getSessions();
        if (rdsSessionMaps == null)
        {
          continue;
        }

        Map sessionStats = machineState.getStatistics();

        for (Iterator j = rdsSessionMaps.iterator(); j.hasNext(); )
        {
          Map rdsSessionMap = (Map)j.next();

          if (rdsSessionMap == null) continue;
          RemoteSession session = farm.generateSession(rdsSessionMap, sessionStats);
          // Only application sessions count here.
          if (session instanceof ApplicationSession) {
            applicationSessions.add((ApplicationSession)session);
          }
        }
      }

      if (applicationSessions.isEmpty())
      {
        return Collections.emptyList();
      }

      if (applicationSessions.size() > 1)
      {
        LOG.warn("User " + getUserName() + " [" + getUserSID() + "] has multiple (" + applicationSessions.size() + ") app sessions in pool " + poolDn + ". App sessions: " + applicationSessions);
      }

      for (Iterator i = applicationSessions.iterator(); i.hasNext(); )
      {
        ApplicationSession session = (ApplicationSession)i.next();

        Map sessionMap = new HashMap();
        applicationSessionMaps.add(sessionMap);

        if (session.getState() != null)
        {
          sessionMap.put("state", session.getState().toLowerCase());
        }
        if (session.getSessionId() != null)
        {
          sessionMap.put("sessionId", session.getSessionId());
        }

        sessionMap.put("remotableAssets", Boolean.toString(session.hasRemotableContent()));

        sessionMap.put("protocolMatch", protocolMatch);
        sessionMap.put("protocols", protocols);
        sessionMap.put("serverGroupHash", serverGroupHash);

        sessionMap.put("htmlAccessDisabled", htmlAccessDisabled);
      }
    }
    catch (Exception ex)
    {
      String message = "Problem retrieving state for user " + getUserName() + " [" + getUserSID() + "] for pool " + poolDn;

      LOG.error(message);
      LOG.debug(message, ex);
    }

    return applicationSessionMaps;
  }

  /**
   * Wraps the pairs as one multi-valued pae-NameValuePair attribute for saveAttributes.
   */
  final BasicAttributes toAttributes(List nvps)
  {
    BasicAttributes attrs = new BasicAttributes();

    attrs.put(toBasicAttribute(nvps));

    return attrs;
  }

  /**
   * Each pair becomes name=value. A value containing '=' survives because fromAttributes splits at
   * the first '='.
   */
  private static BasicAttribute toBasicAttribute(List nvps)
  {
    BasicAttribute attr = new BasicAttribute("pae-NameValuePair");

    for (int i = 0; i < nvps.size(); i++)
    {
      NameValuePair nvp = (NameValuePair)nvps.get(i);

      attr.add(nvp.getName() + "=" + nvp.getValue());
    }
    return attr;
  }

  /**
   * Parses name=value strings back into pairs, splitting at the first '='. Example: "color=a=b"
   * gives name color and value a=b, while "=x" and strings without '=' are dropped. Returns null
   * when attrs or the attribute is missing, which nvpsChanged treats as no change.
   */
  static List fromAttributes(Attributes attrs)
  {
    try
    {
      List nvps = null;

      if (attrs != null)
      {
        Attribute attr = attrs.get("pae-NameValuePair");

        if (attr != null)
        {
          nvps = new LinkedList();

          for (int i = 0; i < attr.size(); i++)
          {
            String nvpString = (String)attr.get(i);

            int eqIndex = nvpString.indexOf('=');

            if (eqIndex > 0)
            {
              nvps.add(new NameValuePair(nvpString.substring(0, eqIndex), nvpString.substring(eqIndex + 1)));
            }
          }
        }

      }

      return nvps;
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }

  /**
   * Validates the user's directory account before a launch unless cs-launchaccountcheck is
   * configured false.
   */
  public final void checkLaunchAccount()
  {
    boolean enabled = isConfigEnabled("cs-launchaccountcheck", true);
    if (!enabled)
    {
      return;
    }
    if (LOG.isTraceEnabled())
    {
      LOG.trace("Starting launch check of AD account");
    }
    this.broker.getContext().validateAccount();
    if (LOG.isTraceEnabled())
      LOG.trace("Finished launch check of AD account, OK");
  }

  public Set getUsersSIDs()
  {
    return this.broker.getContext().getUsersSIDs();
  }

  public String getServerIdentity()
  {
    return this.broker.getContext().getServerIdentity();
  }

  public String getEncPassword()
  {
    return this.broker.getContext().getEncPassword();
  }

  /**
   * Read from the capID session attribute on first use and cached; a null result is read again on
   * the next call. getSession() creates the session if it is absent.
   */
  public String getCapId()
  {
    if (this.capId == null)
    {
      this.capId = ((String)this.request.getSession().getAttribute("capID"));
    }

    return this.capId;
  }

  /**
   * Entitlement check delegated to the broker together with this request.
   */
  public final boolean isLaunchable(Map launchMap)
  {
    return this.broker.isLaunchable(this.request, launchMap);
  }

  /**
   * Reconnects an existing application session. The session is found by ID, a request event is
   * sent, and ownership and session type are checked. A minimal launch map with the pool, the
   * machine and the pae-RDSApplication class is then launched as a POOL launch without the
   * launchable check, and the machine DN limits createSession to that machine. When asked,
   * SessionUtil then disconnects sessions through a callback that receives the new-connection flag
   * and this session's ID.
   */
  public Map reconnectApplicationSession(String sessionId, Map clientSettings, boolean disconnectAllApplicationSessions)
  {
    RemoteSession rs = findSession(sessionId);
    String poolDn = rs.getServerPoolDn();
    String machineDn = rs.getServerDn();

    // The event is sent before the ownership check, so rejected requests are recorded too.
    Event event = eventLogger.createSessionEvent(EventType.BROKER_APPLICATION_SESSION_REQUEST, this.broker.getContext());

    event.put(EventAttribute.PROP_POOL_ID, Util.nameFromDn(poolDn));
    event.put(EventAttribute.PROP_AGENT_SESSION_TYPE, SessionType.APPLICATION.toString());
    eventLogger.send(event);

    checkSessionOwnership(sessionId, rs);

    if (!(rs instanceof ApplicationSession))
    {
      throw new NoSuchSessionException();
    }

    Map launchData = new HashMap();
    launchData.put("serverGroup", poolDn);

    if (machineDn != null)
    {
      launchData.put("serverDn", machineDn);
    }

    List oc = new LinkedList();
    oc.add("pae-RDSApplication");
    launchData.put("objectClass", oc);
    Map sessionData = launch(new LaunchId(LaunchId.Type.POOL, poolDn), launchData, null, clientSettings, false);

    if (disconnectAllApplicationSessions)
    {
      Boolean newConnection = (Boolean)sessionData.get("newConnectionNeeded");

      SessionDisconnectCallback cb = new SessionDisconnectCallback(this, newConnection, sessionId);

      SessionUtil.disconnectSessions(this.broker.getContext(), SessionDisconnectReason.DISCONNECT_GENERIC, cb);
    }

    return sessionData;
  }

  /**
   * Stores the client's declared desktop protocols (maps with a name entry) where
   * getClientSupportedProtos reads them. An instance that has already cached its list does not see
   * a later change.
   */
  public static void setClientSupportedDesktopProtos(HttpServletRequest request, List protos)
  {
    request.getSession(true).setAttribute("clientSupportedDesktopProtos", protos);
  }

  public static void setClientSupportedAppProtos(HttpServletRequest request, List protos)
  {
    request.getSession(true).setAttribute("clientSupportedAppProtos", protos);
  }

  /**
   * Only locks SSO on the broker context.
   */
  public final void endSession()
  {
    PAEContext context = this.broker.getContext();
    context.lockSso();
  }

  /**
   * Records the last activity time as now minus the idle time; for example, idle 30000 ms records
   * a time 30 seconds ago.
   */
  public final void recordUserActivity(long idleTimeMillis)
  {
    this.broker.getContext().setLastUserActivityTime(System.currentTimeMillis() - idleTimeMillis);
  }

  public void setClientSupportsVmwareProtocolsOnRds(boolean clientSupportsVmwareProtocolsOnRds)
  {
    this.clientSupportsVmwareProtocolsOnRds = clientSupportsVmwareProtocolsOnRds;
  }

  /**
   * Reads a boolean setting from the common configuration, using the given default.
   */
  private static boolean isConfigEnabled(String configName, boolean defaultValue)
  {
    CommonConfiguration commonConfig = CommonConfiguration.getCommonConfiguration();

    return commonConfig.getBooleanNVP(configName, defaultValue);
  }

  public void setRdsLicenseInfo(RdsLicenseInfo info)
  {
    this.rdsLicenseInfo = info;
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // Erasure removes the cast to T at run time, so the throwable leaves unchanged. At call sites
    // T is inferred as RuntimeException, and the declared return type lets callers write throw
    // sneakyThrow(t) so the compiler sees that path end.
    throw (T) thrown;
  }
}
