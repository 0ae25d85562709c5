/*
 * Serves one user's broker request: it builds the user's desktop and application lists from
 * directory launch maps, launches sessions on them, and runs session operations such as end,
 * disconnect, unlock, reset and shadowing. Pool data, protocols, restrictions and policies are
 * merged into each launch map in place, and the lists, pool data and capId are cached in fields
 * for the handler's life. A launch goes from launchApplication or launchDesktop to launchSession,
 * then to createSession, where the farm picks a session, and then to completeLaunch, which builds
 * the client's parameters, addresses and tunnel ports. Preferences and client protocol lists live
 * in the HTTP session.
 */
package com.vmware.vdi.broker;

import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.broker.events.loggers.SessionEventLogger;
import com.vmware.vdi.broker.exceptions.CredentialsMissingException;
import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.broker.filters.GatewaySelector;
import com.vmware.vdi.broker.filters.LicenseConfiguration;
import com.vmware.vdi.broker.filters.ServerConfiguration;
import com.vmware.vdi.broker.filters.UnauthenticatedAccessUtils;
import com.vmware.vdi.broker.util.HttpSessionUtil;
import com.vmware.vdi.broker.util.SessionUtil;
import com.vmware.vdi.broker.util.UserFSPUtil;
import com.vmware.vdi.certssoutil.CertSsoDefs;
import com.vmware.vdi.common.winauth.license.LicenseCheckResult;
import com.vmware.vdi.commonobjects.AgentAddress;
import com.vmware.vdi.commonobjects.Icon;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.desktopcontroller.PoolManager;
import com.vmware.vdi.desktopcontroller.ScriptingEventHandler;
import com.vmware.vdi.desktoptracker.DesktopOperationUtil;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.MachineState;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.PoolType;
import com.vmware.vdi.desktoptracker.SessionEventData;
import com.vmware.vdi.desktoptracker.SessionInformation;
import com.vmware.vdi.desktoptracker.TrackerState;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.IconUtil;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.loadbalancing.ILoadBalancingPolicy;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.ob.broker.BrokerHelper;
import com.vmware.vdi.ob.broker.LdapBrokerAccess;
import com.vmware.vdi.policylib.PolicyAttribute;
import com.vmware.vdi.policylib.PolicyComposite;
import com.vmware.vdi.policylib.PolicyException;
import com.vmware.vdi.policylib.PolicyLink;
import com.vmware.vdi.policylib.PolicyLinkItemType;
import com.vmware.vdi.policylib.PolicyUtil;
import com.vmware.vdi.policylib.vdm.VDMPolicy;
import com.vmware.vdi.policylib.vdm.VDMPolicyManager;
import com.vmware.vdi.servercommon.commonobjects.GatewayInfo;
import com.vmware.vdi.sessionclientapi.AgentCodifiedException;
import com.vmware.vdi.sessionclientapi.AgentResponseCodes;
import com.vmware.vdi.sessionclientapi.ApplicationSession;
import com.vmware.vdi.sessionclientapi.ClientLaunchTimer;
import com.vmware.vdi.sessionclientapi.DesktopOperationType;
import com.vmware.vdi.sessionclientapi.DesktopSession;
import com.vmware.vdi.sessionclientapi.Farm;
import com.vmware.vdi.sessionclientapi.FarmImp;
import com.vmware.vdi.sessionclientapi.MachineSelectionException;
import com.vmware.vdi.sessionclientapi.ModifiableSession;
import com.vmware.vdi.sessionclientapi.MultiSessionException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException;
import com.vmware.vdi.sessionclientapi.NoSuchSessionException;
import com.vmware.vdi.sessionclientapi.ProtocolUnavailableException;
import com.vmware.vdi.sessionclientapi.RdsLicenseInfo;
import com.vmware.vdi.sessionclientapi.RemoteSession;
import com.vmware.vdi.sessionclientapi.SessionFactory;
import com.vmware.vdi.sessionclientapi.SessionNotActiveException;
import com.vmware.vdi.sessionclientapi.SessionType;
import com.vmware.vdi.sessionclientapi.TunnelManager;
import com.vmware.vdi.sessionclientapi.User;
import com.vmware.vdi.sessionclientapi.launchcontext.AbstractSessionLaunchContext;
import com.vmware.vdi.sessionclientapi.launchcontext.SessionLaunchContext;
import com.vmware.vdi.ssl.IncompatibleAlgorithmException;
import com.vmware.vdi.ssl.ThumbprintAlgorithmProvider;
import com.vmware.vdi.sso.service.JwtHandler;
import com.vmware.vdi.sso.service.impl.AppVolumesManagerJWTHandler;
import com.vmware.vdi.sso.service.impl.AppVolumesManagerJwtConfig;
import com.vmware.vdi.sso.service.impl.CommonJwtConfig;
import com.vmware.vdi.sso.service.impl.CommonJwtUtil;
import com.vmware.vdi.timingprofiler.TimingProfiler;
import com.vmware.vdi.timingprofiler.broker.LaunchTimingProfiler;
import com.vmware.vdi.timingprofiler.broker.LaunchTimingProfilerManager;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.ldap.LdapContext;

import lombok.SneakyThrows;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.Dictionary;
import net.calvero.portal.TunnelManager3;
import net.calvero.portal.filters.CalveroAuthFilter;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Handles listing, launching and session management of desktops and applications for a broker request.
 */
public class DesktopsHandler {

   /**
    * These protocols are not carried through the tunnel. When the request is tunneled and the
    * server protocol is one of these, completeLaunch and addShadowSessionAddresses clear the
    * tunneled flag. The protocol then goes through the co-manager path when it is available on
    * this server, or straight to the agent otherwise.
    */
   public static final String[] SUPPORTED_PROTOCOLS              = { "PCOIP", "RGS", "BLAST" };

   /**
    * computeProtocols removes these from a WTS pool's allowed protocols when the client has been
    * marked as not taking them on RDS pools. The list is static and non-final and is shared by
    * every handler.
    */
   private static List          RDS_UNSUPPORTED_PROTOCOLS        = Arrays.asList(new String[] { "PCOIP", "BLAST" });

   /**
    * Attribute list passed to brokerAccess.getAttributes whenever name-value pairs are read.
    * parseNvps and buildNvpAttribute use the same attribute name, so reads and writes meet on one
    * multi-valued attribute.
    */
   private static final String  NVP_ATTRIBUTE_NAMES[]            = new String[] { "pae-NameValuePair" };

   /**
    * Attribute list for reading the user settings blob. getBlobValue returns the first value of
    * that attribute, and saveDesktopApplicationBlob writes or removes it.
    */
   private static final String  BLOB_ATTRIBUTE_NAMES[]           = new String[] { "pae-Blob" };

   private static final Logger  LOGGER                           = Logger.getLogger(DesktopsHandler.class);

   /**
    * requestDesktopOperation writes one line here for each desktop operation, both on success and
    * on failure.
    */
   private static Logger        AUDIT_LOGGER                     = Logger.getLogger("broker.Audit");

   /**
    * One event logger shared by all handlers. Request, failure, kiosk and shadow events are built
    * from the current user's context and sent through it.
    */
   private final static SessionEventLogger sessionEventLogger    = new SessionEventLogger();

   /**
    * These are the only policy keys toPolicyInfo copies into a Farm.PolicyInfo. Any other key of a
    * PolicyMap, such as "error", is dropped before reaching the farm or the client's enableUsb and
    * enableMmr values.
    */
   private static final PolicyAttribute APP_POLICY_ATTRIBUTES[]  = { PolicyAttribute.VDM_MMR_ALLOWED,
                                                                    PolicyAttribute.VDM_USB_ACCESS_ALLOWED,
                                                                    PolicyAttribute.VDM_HOST_CARD_ACCELERATION };

   /**
    * Created and initialised from the request in the constructor, after the launch time check. The
    * user context, launch maps, entitlement checks and directory reads and writes all go through
    * it.
    */
   protected LdapBrokerAccess   brokerAccess;

   /**
    * The request this handler serves. Session attributes, locale dictionaries, the location id,
    * the server name and client features are all read from it.
    */
   protected HttpServletRequest request;

   /**
    * Launch maps of every desktop and application the user sees, fetched once by loadPoolMaps.
    * desktopMaps and appMaps hold these same Map objects, so pool data, protocols and policies
    * written into one list show up in the others.
    */
   private List                 poolMaps;

   /**
    * Built on the first getDesktopMaps call and then returned as is. The isReset and
    * includeUserBlob arguments of later calls on the same handler therefore have no effect.
    */
   private List                 desktopMaps;

   /**
    * Built on the first getAppMaps call and reused afterwards. getRdsApplicationSessionMaps calls
    * getAppMaps to fill this field, then reads the field directly.
    */
   private List                 appMaps;

   /**
    * Maps a pool DN to its pool map, as read by brokerAccess.getPoolMap and enriched by
    * loadPoolInfo with tracker data. Created on first use. A pool whose data could not be read is
    * never stored, so it is looked up again on the next call.
    */
   private Map                  poolInfoCache;

   /**
    * Holds the "capID" session attribute as a string, read on the first getCapId call. While the
    * attribute is absent this stays null, and each call reads the session again.
    */
   private String               capIdCache                       = null;

   /**
    * Stays true unless the setter below is called with false. When false, computeProtocols drops
    * RDS_UNSUPPORTED_PROTOCOLS from WTS pools.
    */
   private boolean              clientSupportsVmwareProtocolsOnRds = true;

   /**
    * Set by setRdsLicenseInfo. createSession passes it to the farm only for WTS pools and passes
    * null for all others.
    */
   private RdsLicenseInfo       rdsLicenseInfo                   = null;

   /**
    * Set once in the constructor from isDualMode. isPcoipBlocked and GatewayAddressing read it.
    */
   private boolean              dualMode;

   // remaining time in seconds for the launch request
   private int                  timeRemaining                    = 358;

   /**
    * Set to the construction time. Together with timeRemaining it is the start given to every
    * ClientLaunchTimer built later by getClientLaunchTimer.
    */
   private long                 launchArrivalTime                = -1L;

   /**
    * This host's address, found at class load. getSecurityGatewayId compares it with the selected
    * gateway's address to tell whether the gateway is this server.
    */
   private static final String brokerAddress;

   /**
    * Signs the token that launchSession stores under "avmAppToken". Built once at class load with
    * this computer's name and jwtConfig.
    */
   private static final JwtHandler jwtHandler;
   /**
    * Supplies the token validity in minutes that is passed to jwtHandler.generateToken.
    */
   private static final CommonJwtConfig jwtConfig;


   static {

      // Look up the broker IP address
      String ip = null;

      // The address lookup falls back in three steps. First the utility's IP address, then the
      // local host's InetAddress string (host name, slash, address), then the loopback address
      // string. A failure at any step moves on to the next one.
      try {
         ip = NetworkAddressUtil.getIPAddress();
      } catch (Exception ex) {
         try {
            ip = InetAddress.getLocalHost().toString();
         } catch (UnknownHostException e) {
            ip = NetworkAddressUtil.getLoopbackAddressString();
         }
      }
      LOGGER.info("Broker address is {}", ip);
      brokerAddress = ip;

      // Read once per class load and shared by all handlers.
      jwtConfig = AppVolumesManagerJwtConfig.getCommonJwtConfig();
      jwtHandler = new AppVolumesManagerJWTHandler(CommonJwtUtil.getComputerName(), jwtConfig);
   }

   @SneakyThrows
   public DesktopsHandler( HttpServletRequest request ) {
      this.request = request;
      this.dualMode = isDualMode();

      CommonConfiguration cc = CommonConfiguration.getCommonConfiguration();
      int startSessionTimeOut = cc.getStartSessionTimeOut();
      int startSessionRequestMinThreshold = cc.getStartSessionRequestMinThreshold();
      String arrivalTime = (String) request.getAttribute("com.vmware.vdi.arrival_time");
      long launchRequestArrivalTime;
      int launchReqTimeRemaining;

      try {
         launchRequestArrivalTime = Long.parseLong(arrivalTime);
         // The timer is given 358 seconds as its starting budget, plus the request's arrival time,
         // the minimum threshold and the start-session timeout. What it reports as remaining
         // becomes this handler's budget.
         ClientLaunchTimer timer = new ClientLaunchTimer(358,
                 launchRequestArrivalTime, startSessionRequestMinThreshold, startSessionTimeOut);
         launchReqTimeRemaining = timer.getTimeRemaining();
      } catch (NullPointerException | NumberFormatException ex) {
         // With no usable arrival time, arrival is taken as now, which is used only for the trace
         // below. The remaining seconds then come from "launchReqRemainingTime": "120" gives 120,
         // and a missing or non-numeric value gives 358.
         launchRequestArrivalTime = System.currentTimeMillis();

         String launchReqRemainingTime = (String) request.getAttribute("launchReqRemainingTime");
         try {
            launchReqTimeRemaining = Integer.parseInt(launchReqRemainingTime);
         }  catch (NullPointerException | NumberFormatException ex1) {
            launchReqTimeRemaining = 358;
         }
      }
      if (LOGGER.isTraceEnabled()) {
         LOGGER.trace("Launch request arrival time: {}; Time remaining to launch: {} seconds",
                      new Date(launchRequestArrivalTime), launchReqTimeRemaining);
      }
      // The budget is stored and its start is reset to the handler's own creation time. Every
      // later timer is given the stored seconds with this moment as its start, not the request's
      // arrival.
      this.timeRemaining = launchReqTimeRemaining;
      this.launchArrivalTime = System.currentTimeMillis();

      // Checked at once with the new start, so a timer that already reports expiry fails the
      // request before any directory access.
      ClientLaunchTimer timer = new ClientLaunchTimer(launchReqTimeRemaining, this.launchArrivalTime, startSessionRequestMinThreshold,  startSessionTimeOut);
      if (timer.isExpired()) {
         throw new NoServersAvailableException.LaunchSessionRequestTimeoutException(timer);
      }

      // brokerAccess exists only on handlers that passed the time check, and most instance methods
      // depend on it.
      brokerAccess = new LdapBrokerAccess();
      brokerAccess.init(request);
   }

   /**
    * Builds a new timer from the stored budget and start on each call, reading the threshold and
    * timeout settings afresh. Throws LaunchSessionRequestTimeoutException once the timer reports
    * expiry. createSession calls it right before the farm picks a session, and getRemoteSession
    * calls it for launch lookups.
    */
   @SneakyThrows
   protected ClientLaunchTimer getClientLaunchTimer() {
      ClientLaunchTimer timer = new ClientLaunchTimer(timeRemaining, launchArrivalTime, CommonConfiguration.getCommonConfiguration().getStartSessionRequestMinThreshold(), CommonConfiguration.getCommonConfiguration().getStartSessionTimeOut());
      if (timer.isExpired()) {
         throw new NoServersAvailableException.LaunchSessionRequestTimeoutException(timer);
      }
      return timer;
   }

   /**
    * True only when the host is neither IPv4-only nor IPv6-only. In that case PCOIP is blocked
    * unless the PSG is bypassed, and a gateway that declared no features is taken to accept both
    * IP versions.
    */
   boolean isDualMode() {
      return !(NetworkAddressUtil.isIPv4Only() || NetworkAddressUtil.isIPv6Only());
   }

   public String getUserName() {
      return brokerAccess.getUserName();
   }

   public String getUserDomain() {
      return brokerAccess.getContext().getDomain();
   }

   public String getUserSID() {
      return brokerAccess.getContext().getUserSID();
   }

   /**
    * Returns false, so every check gated on it runs: client restrictions in checkLaunchItem,
    * transport encryption in buildStartParameters, completeLaunch and addShadowSessionAddresses,
    * and tag attributes in addLaunchTags and addBrokerAttributes. A subclass may return true to
    * skip them.
    */
   public boolean isLMVBrokeringSession() {
      return false;
   }

   /**
    * Save the nameValuePairs or the optional user settings blob for the given application Dn.
    *
    * @param appDn the application Dn
    * @param nvps the name value pairs
    * @param blob the user settings blob, saved only when the name value pairs have not changed
    */
   @SneakyThrows
   public void saveDesktopApplicationPreferences( String appDn, List nvps, String blob )
         throws InvalidDesktopException, NotEntitledException {
      Map desktop;
      boolean entitled;

      // A blank DN saves nothing and raises no error.
      if (StringUtils.isNotBlank(appDn)) {
         // The launch map lookup also checks that the application exists: an unknown DN gives
         // InvalidDesktopException. An entitlement check follows before any write.
         desktop = brokerAccess.getLaunchApp(appDn);
         if (desktop == null)
            throw new InvalidDesktopException();
         entitled = isEntitled(desktop);

         if (!entitled)
            throw new NotEntitledException();

         // saveNvpsIfChanged compares the pairs with the copy kept in the HTTP session and records
         // the new list when it differs; only then is the directory attribute replaced. Because of
         // this if/else, a blob is written only on calls whose pairs are unchanged or null. A call
         // that changes both saves only the pairs.
         if (saveNvpsIfChanged(appDn, nvps)) {
            BasicAttributes attrs = buildNvpAttributes(nvps);
            brokerAccess.replaceAttributes(appDn, attrs, "pae-DesktopApplication");
         } else {
            if (blob == null) {
               return; // the nvp's haven't changed and no blob was given
            }
            saveDesktopApplicationBlob(appDn, blob);
         }
      }
   }

   /**
    * Replaces the pae-Blob attribute with a non-empty blob and removes it for an empty string. The
    * caller must pass a non-null blob, since blob.length() is read first.
    * setUserGlobalBlobPreferences passes a null appDn, which is handed on to brokerAccess as is.
    */
   private void saveDesktopApplicationBlob( String appDn, String blob ) {
      BasicAttributes attrs;
      if (blob.length() != 0) {
         attrs = buildBlobAttributes(blob);
         brokerAccess.replaceAttributes(appDn, attrs, "pae-DesktopApplication");
      } else {
         // For removal the attribute carries a null value; it only names what to remove.
         attrs = buildBlobAttributes((String) null);
         brokerAccess.removeAttributes(appDn, attrs, "pae-DesktopApplication");
      }
   }

   /**
    * Set up global user preference information
    *
    * @param nvps a list of name value pairs to be stored
    */
   public void setUserGlobalPreferences( List nvps ) {
      // Global pairs share the "global" key in the session cache. The directory is written only
      // when the pairs differ from those last read or saved in this HTTP session.
      if (saveNvpsIfChanged(null, nvps)) {
         BasicAttributes attrs = buildNvpAttributes(nvps);
         brokerAccess.replaceAttributes(null, attrs, "pae-NameValuePairs");
      }
   }

   /**
    * Store the global user settings blob
    *
    * @param blob the user settings blob
    */
   public void setUserGlobalBlobPreferences( String blob ) {
      // A null blob is ignored, while an empty one removes the stored global blob.
      if (blob != null) {
         saveDesktopApplicationBlob(null, blob);
      }
   }

   /**
    * Reading also records the pairs in the session cache, so a later setUserGlobalPreferences with
    * the same values skips the directory write. With no stored attribute, parseNvps returns null,
    * nothing is cached and null is returned.
    */
   public List getUserGlobalPreferences() {
      Attributes attrs = brokerAccess.getAttributes(null, "pae-NameValuePairs", NVP_ATTRIBUTE_NAMES);
      List nvps = parseNvps(attrs);
      saveNvpsIfChanged(null, nvps);
      return nvps;
   }

   /**
    * Load all the pool Maps that correlate to this Principal
    */
   private void loadPoolMaps() {
      // The derived lists are cleared at the same time, so they are rebuilt from these maps.
      if (poolMaps == null) {
         poolMaps = brokerAccess.getLaunchMaps();
         desktopMaps = null;
         appMaps = null;
      }
   }

   /**
    * Pools without clientRestrictions set to TRUE always pass. For restricted pools, the client
    * machine's group SIDs come from the request and the machine attributes from the "ENVINFO"
    * session attribute. ensureAssociatedGroups adds a marker group when a fully described machine
    * has none. The pool is hidden when Utils.isRestrictedByClientPolicy says so.
    */
   protected boolean isAllowedByClientRestrictions( Map map ) {
      boolean isRestricted = false;
      Boolean clientRestrictions = (Boolean) map.get("clientRestrictions");
      if (BooleanUtils.isTrue(clientRestrictions)) {
         Set clientGroupSids = Utils.getClientMachineGroupSids(request);
         Map machineAttributes = (Map) request.getSession().getAttribute("ENVINFO");
         clientGroupSids = ensureAssociatedGroups(machineAttributes, clientGroupSids);
         isRestricted = Utils.isRestrictedByClientPolicy(map, clientGroupSids, false);
      }
      if (isRestricted) {
         if (LOGGER.isTraceEnabled()) {
            LOGGER.trace("Client policy restrictions applied. Following pool has been restricted : "
                  + (String) map.get("serverGroup"));
         }
         return false;
      }
      return true;
   }

   /**
    * load the desktops for this pool - also fill out the Pool Map with information from the PoolInformation Object
    */
   public List getDesktopMaps(boolean isReset, boolean includeUserBlob) {
      // Pool maps must be loaded before the desktop list is derived from them.
      loadPoolMaps();

      if (desktopMaps == null) {
         desktopMaps = new ArrayList();

         // With the desktop feature unlicensed, the empty list stays in desktopMaps, so this
         // handler also returns it empty on every later call.
         LicenseCheckResult licenseData = LicenseConfiguration.getLicenseConfiguration().getLicenseData();
         if (!licenseData.getDesktopFeatureEnabled())
            return desktopMaps;

         SessionType launchSessionType;

         for (Iterator i = poolMaps.iterator(); i.hasNext();) {
            Map desktopAppMap = (Map) i.next();
            // Only maps whose launch type is DESKTOP are taken here. Applications go through
            // getAppMaps over the same pool maps.
            launchSessionType = SessionFactory.launchMapToSessionType(desktopAppMap);

            if (launchSessionType == SessionType.DESKTOP) {
               // loadPoolInfo runs first and merges the pool's data into the map. A pool missing
               // from the tracker or the directory drops the desktop, and the && then skips the
               // restriction check.
               if (loadPoolInfo(desktopAppMap) && isAllowedByClientRestrictions(desktopAppMap)) {
                  // If the pool displays machine aliases, use the alias the assigned machine has for this user.
                  boolean aliasSet = false;
                  // An alias is used only when the user has exactly one assigned machine in the
                  // pool and that machine holds an alias for the user's SID. For example, two
                  // assigned machines, or one machine with no alias for this SID, leave the alias
                  // unset.
                  if (Boolean.TRUE.equals(desktopAppMap.get("displayMachineAlias"))) {
                     String poolDn = (String) desktopAppMap.get("serverGroup");
                     Set vmDnSet = DesktopTracker.getInstance().getAssignedDnSetForPoolAndUser(poolDn, getUserSID());
                     MachineInformation mInfo;
                     Map sidAliasMap;
                     String aliasUsedForSid;
                     if (vmDnSet != null && vmDnSet.size() == 1
                           && (mInfo = DesktopTracker.getInstance().getMachineInfoByDn((String) vmDnSet.iterator().next())) != null
                           && (sidAliasMap = mInfo.getSidMachineAlias()) != null
                           && (aliasUsedForSid = (String) sidAliasMap.get(getUserSID())) != null) {
                        desktopAppMap.put("machineAlias", aliasUsedForSid);
                        LOGGER.debug("Machine alias {} set for pool {}", desktopAppMap.get("machineAlias"),
                                desktopAppMap.get("friendlyName"));
                        aliasSet = true;
                     } else {
                        LOGGER.trace("No machine alias found for pool {}", desktopAppMap.get("friendlyName"));
                     }
                  }
                  // If no alias was set and the pool displays the assigned host name, use the host name of the
                  // machine assigned to the user, or the "not assigned" string if no single machine is assigned.
                  if (!aliasSet && Boolean.TRUE.equals(desktopAppMap.get("displayAssignedHostName"))) {
                     String poolDn = (String) desktopAppMap.get("serverGroup");
                     Set vmDnSet = DesktopTracker.getInstance().getAssignedDnSetForPoolAndUser(poolDn, getUserSID());
                     if (vmDnSet != null && vmDnSet.size() == 1) {
                        MachineInformation mInfo = DesktopTracker.getInstance().getMachineInfoByDn((String) vmDnSet.iterator().next());
                        String assignedHostName;
                        if (mInfo != null && (assignedHostName = mInfo.getHostName()) != null) {
                           desktopAppMap.put("friendlyName", assignedHostName);
                        }
                     } else {
                        String notAssignedString = getThinappMessage("thinapp.machine.notassigned", (String) desktopAppMap.get("friendlyName"));
                        desktopAppMap.put("friendlyName", notAssignedString);
                     }
                  }
                  // The map joins the list before the steps below, which all write into the same
                  // object.
                  desktopMaps.add(desktopAppMap);
                  String desktopDN = (String) desktopAppMap.get("appDN");
                  // Pairs are read with the raw DN and recorded in the session cache, so a later
                  // save of the same values skips the directory write.
                  Attributes attrs = brokerAccess.getAttributes(desktopDN, "pae-DesktopApplication", NVP_ATTRIBUTE_NAMES);
                  List nvps = parseNvps(attrs);
                  desktopAppMap.put("nvps", nvps);
                  saveNvpsIfChanged(desktopDN, nvps);
                  if (includeUserBlob) {
                     String userBlob = getUserSettingsBlob(desktopDN);
                     desktopAppMap.put("userSettingsBlob", userBlob);
                  }
                  // getResetTargetDn is called with checked=true, which first refreshes the map's
                  // session data from the tracker. For a held user on an instant clone pool,
                  // userResetAllowed is forced to FALSE. Otherwise resetAllowed is set to TRUE
                  // when a target machine was found, and left unset when none was.
                  if (isReset) {
                     String targetDn = getResetTargetDn(desktopAppMap, true);
                     boolean noResetPerms = DesktopTracker.getInstance().isUserOrGroupHeld(getUserSID());
                     PoolType poolType = getPoolType(desktopAppMap);

                     if (noResetPerms
                           && (PoolType.AUTO_INSTANT_LC_TYPE == poolType || PoolType.STICKY_INSTANT_LC_TYPE == poolType)) {
                        // the user is held and the pool is an instant clone pool, so the user may not reset it
                        desktopAppMap.put("userResetAllowed", Boolean.FALSE);
                     } else if (targetDn != null) {
                        desktopAppMap.put("resetAllowed", Boolean.TRUE);
                     }
                  }
                  // Protocols are computed after the pool data is merged, since computeProtocols
                  // reads the pool type and the Linux and grid flags.
                  putProtocols(desktopAppMap, launchSessionType);

                  // The effective policy for the pair of user SID and pool name is merged into an
                  // existing "policies" map, or set as a new one. On a policy or connection error
                  // the failure is logged and the desktop stays listed without these policies. The
                  // context is released in every case.
                  String poolDn = (String) desktopAppMap.get("serverGroup");
                  String user = getUserSID();
                  VDIContext ctx = null;
                  try {
                     ctx = VDIContextFactory.defaultVDIContext();
                     String poolKey = Util.nameFromDn(poolDn);
                     PolicyLink link = PolicyUtil.makeDoubleLink(PolicyLinkItemType.USER, user, PolicyLinkItemType.DESKTOP, poolKey);

                     VDMPolicyManager manager = new VDMPolicyManager(ctx);
                     PolicyComposite composite = manager.getEffectivePolicy(link, null);
                     VDMPolicy policy = (VDMPolicy) composite.getPolicy();

                     Map policyMap = (Map) desktopAppMap.get("policies");
                     if (policyMap == null) {
                        desktopAppMap.put("policies", policy.toMap());
                     } else {
                        policyMap.putAll(policy.toMap());
                     }
                  } catch (PolicyException e) {
                     LOGGER.error("PolicyException while looking up policies for pool DN " + poolDn + ": "
                           + e.getMessage());
                  } catch (ADAMConnectionFailedException e) {
                     LOGGER.error("ADAM exception looking up policies for pool DN " + poolDn + ": "
                           + e.getMessage());
                  } finally {
                     VDIContext.release(ctx);
                  }
                  // the poolmaps at this point have not been normalised
                  desktopAppMap.put("appDN", Util.normaliseDN(desktopDN));
               }
            }  // if launchSessionType == DESKTOP
         } // foreach pool
      }
      // This check sits outside the build block. Every call that finds more than one desktop for a
      // client-authenticated user sends the event again, including calls served from the cached
      // list.
      if (desktopMaps.size() > 1) {
         // generate an event if a client auth (kiosk) user has more than one desktop pool
         Boolean isClientAuthUser = (Boolean)(getSessionAttribute("IsClientAuthUser"));
         if (isClientAuthUser != null && isClientAuthUser) {
            PAEContext context = brokerAccess.getContext();
            Event event = sessionEventLogger.createSessionEvent(EventType.BROKER_MULTIPLE_DESKTOPS_FOR_KIOSK_USER, context);
            sessionEventLogger.send(event);
         }
      }
      return desktopMaps;
   }

   /**
    * Rewrites desktop friendly names from machine aliases so that names stay distinct from each
    * other and from application names, then removes "machineAlias" from every desktop map. A
    * pool's display name is its alias if set, else its friendly name. An alias unique among all
    * display and application names becomes the friendly name; a repeated alias becomes
    * alias(friendlyName). Example: alias "PC1" on pools "Sales" and "Dev" gives "PC1(Sales)" and
    * "PC1(Dev)", while a lone "PC9" on "HR" gives "PC9".
    */
   public static void disambiguateMachineAliases(List desktopMaps, List appMaps) {

      // With no desktops nothing is changed, not even the application list.
      if (desktopMaps == null || desktopMaps.isEmpty())
         return;

      // Names seen so far among desktop pools and applications
      Set<String> thinAppFriendlyNames = new HashSet<>();
      // Names used more than once among the desktop pools
      Set machineAliasAndFriendlyNames = (Set) ((List<Map>) desktopMaps).stream()
            .filter(pool -> {
               // Set.add returns false for a name already present, so the filter keeps only the
               // second and later uses of a display name. The set itself ends up holding every
               // distinct display name. The stream is sequential, so this side effect runs in list
               // order.
               if (pool.get("machineAlias") != null) {
                  return !thinAppFriendlyNames.add((String) pool.get("machineAlias"));
               } else {
                  return !thinAppFriendlyNames.add((String) pool.get("friendlyName"));
               }
            })
            .map(pool -> pool.get("machineAlias") != null ? pool.get("machineAlias") : pool.get("friendlyName"))
            .collect(Collectors.toSet());

      // Application names are added to the same set after the desktops. An application counts as a
      // clash when its name matches any desktop display name or an earlier application's name.
      Set appFriendlyNames = new HashSet<>();
      if (appMaps != null) {
         // Application names that are already used by a desktop pool
         appFriendlyNames = (Set) ((List<Map>) appMaps).stream()
               .filter(appMap -> !thinAppFriendlyNames.add((String) appMap.get("friendlyName")))
               .map(appMap -> appMap.get("friendlyName"))
               .collect(Collectors.toSet());
      }

      // What remains are names used exactly once across desktops and applications together, and
      // only an alias in this set is shown bare. Example: a desktop alias "PC9" on pool "HR" plus
      // an application named "PC9" puts "PC9" in the application clash set, so the desktop shows
      // "PC9(HR)".
      thinAppFriendlyNames.removeAll(machineAliasAndFriendlyNames);
      thinAppFriendlyNames.removeAll(appFriendlyNames);

      ((List<Map>) desktopMaps).forEach(pool -> {
         // Both branches need a non-null alias. Pools without one keep their friendly name and
         // only lose the key below.
         if (pool.get("machineAlias") != null && thinAppFriendlyNames.contains(pool.get("machineAlias"))) {
            pool.put("friendlyName", pool.get("machineAlias"));
         } else if (pool.get("machineAlias") != null && !thinAppFriendlyNames.contains(pool.get("machineAlias"))){
            pool.put("friendlyName", pool.get("machineAlias") + "(" + pool.get("friendlyName") + ")");
         }
         pool.remove("machineAlias");
      });
   }

   /**
    * load the applications for this user - also fill out the Pool Map with information from the PoolInformation Object
    */
   public List getAppMaps(boolean includeUserBlob) {
      // As in getDesktopMaps, pool maps come first and the list is built once per handler.
      loadPoolMaps();

      if (appMaps == null) {
         appMaps = new ArrayList();

         // When applications are unlicensed, an empty list stays cached for the handler's
         // lifetime.
         LicenseCheckResult licenseData = LicenseConfiguration.getLicenseConfiguration().getLicenseData();
         if (!licenseData.getApplicationFeatureEnabled())
            return appMaps;

         // The context decides below whether the hybrid logon filter applies.
         PAEContext context = brokerAccess.getContext();
         SessionType launchSessionType;
         // cache UPNs to avoid repeated LDAP lookups per member
         Map<String, String> upnCache = new HashMap<>();

         // Each pool map is checked in turn; adminData is the same object as pool and is used for
         // the restriction check.
         for (Iterator i = poolMaps.iterator(); i.hasNext();) {
            Map pool = (Map) i.next();
            Map adminData = pool;
            launchSessionType = SessionFactory.launchMapToSessionType(pool);

            // Only APPLICATION maps whose pool data loads and that pass client restrictions are
            // listed. loadPoolInfo runs before the restriction check, and && stops at the first
            // failure.
            if (launchSessionType == SessionType.APPLICATION && loadPoolInfo(pool) && isAllowedByClientRestrictions(adminData)) {
               if (context.isHybridLogonViaPassword()) {
                  // For Unauthenticated Access User (Hybrid Logon - username/password), only keep applications
                  // entitled to one of the user's UPNs that has a locally stored password.
                  List<String> members = (List<String>) pool.get("member");
                  // Each member DN is turned into the CN found between "CN=" and
                  // ",CN=ForeignSecurityPrincipals", which lookupUpn resolves to a UPN. The loop
                  // stops at the first member whose UPN is one of the user's own, and the app is
                  // kept only if a password is stored for that UPN. Members whose UPN cannot be
                  // found are logged and passed over. Example: if m1 has another user's UPN and m2
                  // has this user's UPN with a stored password, the app stays. If m2 had no stored
                  // password, the app is skipped.
                  boolean foundLocalMember = false;
                  for (String member: members) {
                     // UPNs are cached per member DN for this call only. A failed lookup is not
                     // cached, so it is repeated for the next pool that names the same member.
                     String upn = upnCache.get(member);
                     if (StringUtils.isEmpty(upn)) {
                        String cn = StringUtils.substringBetween(member, "CN=", ",CN=ForeignSecurityPrincipals");
                        upn = lookupUpn(cn);
                        if (StringUtils.isNotEmpty(upn)) {
                           upnCache.put(member, upn);
                        }
                     }
                     if (StringUtils.isNotEmpty(upn)) {
                        if (context.getUpns().contains(upn)) {
                           foundLocalMember = StringUtils.isNotEmpty(UnauthenticatedAccessUtils.getInstance().getPasswordForUpn(upn));
                           break;
                        }
                     } else {
                        LOGGER.debug("Failed to lookup UPN for for memberDN: {} during app filtering for Unauthenticated Access User "
                                     + "(Hybrid Logon - username/password), appName: {}, user: {}",
                                     member, pool.get("appDN"), context.getUser());
                     }
                  }
                  if (!foundLocalMember) {
                     LOGGER.debug("Skipped locally entitled app for Unauthenticated Access User (Hybrid Logon - username/password), appname: {}, "
                               + "entitled user does not belong to the local pod, user: {}", pool.get("appDN"), context.getUser());
                     continue;
                  }
               }
               // Added before enrichment; the steps below write into the same map object.
               appMaps.add(pool);
               String appDN = (String) pool.get("appDN");

               // Protocols and icons are computed with the DN as stored. The normalised DN
               // replaces it afterwards, while the blob below is still read with the raw local
               // value.
               putProtocols(pool, launchSessionType);

               setIcons(appDN, pool);

               pool.put("appDN", Util.normaliseDN(appDN));
               pool.put("type", "remote");
               if (includeUserBlob) {
                  String userBlob = getUserSettingsBlob(appDN);
                  pool.put("userSettingsBlob", userBlob);
               }
            }
         }
      }
      return appMaps;
   }

   /**
    * @param appDN the application DN whose user settings blob is read
    * @return the user settings blob, or null if none
    */
   private String getUserSettingsBlob( String appDN ) {
      // Returns null when the application has no blob attribute.
      Attributes attrs = brokerAccess.getAttributes(appDN, "pae-DesktopApplication", BLOB_ATTRIBUTE_NAMES);
      return getBlobValue(attrs);
   }

   @SneakyThrows
   static String getBlobValue( Attributes attrs ) {
      if (attrs != null) {
         Attribute attr = attrs.get("pae-Blob");
         if (attr != null)
            return (String) attr.get();
      }

      return null;
   }

   /**
    * Look up the userPrincipalName for the given entry.
    *
    * @param groupDN Entry to be looked up.
    * @return UPN, or null if not found
    */
   private static String lookupUpn(String groupDN) {
      // getAppMaps passes the CN extracted from a member DN here. Any Throwable from getting the
      // context or resolving the UPN is logged at debug and turned into null, which the caller
      // treats as no UPN. The context is closed in finally.
      LdapContext vdiContext = null;
      try {
         vdiContext = LdapContextManager.getInstance().getLdapContext();
         return UnauthenticatedAccessUtils.resolveUpn(vdiContext, groupDN);
      } catch (Throwable t) {
         LOGGER.debug("Error reading from LDAP: {}", t);
         return null;
      } finally {
         Util.closeContext(vdiContext, true);
      }
   }

   /**
    * Return maps for RDS sessions on launch pools.
    *
    * @return a list of maps
    */
   public List getRdsApplicationSessionMaps() {
      // Calls getAppMaps only to make sure the appMaps field is filled; the blob is not needed for
      // session maps.
      getAppMaps(false);
      List ret = new LinkedList();
      List set = new ArrayList();
      List prelaunchGroups = new ArrayList();

      // collect the server groups that have prelaunch enabled
      ClientAddressing ca = createClientAddressing(getDefaultProtocol(SessionType.APPLICATION), getPreferDNS());
      // Prelaunch groups are collected only when the client declared "supportPreLaunch". For other
      // clients no pool gets a fake session.
      if (ca.isPrelaunchSupported()) {
         for (Iterator it = appMaps.iterator(); it.hasNext();) {
            Map prelaunchCandidate = (Map) it.next();
            Boolean prelaunch = (Boolean) prelaunchCandidate.get("preLaunchEnabled");
            if (prelaunch) {
               String groupName = (String) prelaunchCandidate.get("serverGroup");
               if (!prelaunchGroups.contains(groupName))
                  prelaunchGroups.add(groupName);
            }
         }
      }

      // Each pool is queried once, even when several applications share it. The first application
      // map of a pool supplies the protocols and hash copied into its session maps. insertFake is
      // true for prelaunch pools, so such a pool with no session still yields one fake session
      // map.
      for (Iterator it = appMaps.iterator(); it.hasNext();) {
         Map m = (Map) it.next();
         String serverGroupDn = (String) m.get("serverGroup");
         if (!set.contains(serverGroupDn)) {

            List mapsForSG = getApplicationSessionMaps(serverGroupDn, m, false, prelaunchGroups.contains(serverGroupDn),
                    false, null, null, getTrackerState(serverGroupDn, false, null));
            set.add(serverGroupDn);
            ret.addAll(mapsForSG);
         }
      }
      return ret;
   }

   /**
    * Keeps only the first icon with a non-null source, as a one-element list; when no icon has a
    * source, the full list is stored. A NamingException is logged and leaves the map without an
    * "icons" key.
    */
   private static void setIcons( String keyDn, Map nvpMap ) {
      try {
         List icons = IconUtil.getInstance().getIconsForApplication(keyDn, false);
         Icon bestAlternative = null;
         for (Iterator ii = icons.iterator(); ii.hasNext();) {
            Icon icon = (Icon) ii.next();
            // choose the first icon that we find that has some useful data
            if (icon.getIconSource() != null) {
               bestAlternative = icon;
               break;
            }
         }
         if (bestAlternative != null) {
            icons = Collections.singletonList(bestAlternative);
         }
         nvpMap.put("icons", icons);
      } catch (NamingException e) {
         LOGGER.warn("Unable to determine icons for " + keyDn);
         if (LOGGER.isDebugEnabled())
            LOGGER.debug("Unable to determine icons for " + keyDn, e);
      }
   }

   /**
    * Compares the pairs with those last stored in the HTTP session under "nvps." plus the
    * lowercased key ("global" for null), and stores the new list when they differ. When the sizes
    * match, both lists are sorted in place with NvpComparator before a pairwise match, so the
    * caller's order changes. Example: cached [b=2, a=1] and new [a=1, b=2] sort equal, giving
    * false and storing nothing. New [a=1, b=3] differs, is stored and gives true. A null list
    * gives false.
    */
   final boolean saveNvpsIfChanged( String key, List nvps ) {
      boolean changed = false;
      if (nvps == null)
         return false;
      if (key != null) {
         key = key.toLowerCase();
      } else {
         key = "global";
      }
      List existingNvps = (List) getSessionAttribute("nvps." + key);
      if (existingNvps == null || existingNvps.size() != nvps.size()) {
         changed = true;
      } else {
         Comparator c = NvpComparator.getInstance();
         Collections.sort(nvps, c);
         Collections.sort(existingNvps, c);
         for (int i = 0; i < nvps.size(); i++) {
            if (!((NameValuePair) nvps.get(i)).matches((NameValuePair) existingNvps.get(i))) {
               changed = true;
               break;
            }
         }
      }
      if (changed) {
         setSessionAttribute("nvps." + key, nvps);
      } else {
         if (LOGGER.isTraceEnabled())
            LOGGER.trace("NVPs for [" + key + "] haven't changed: " + nvps);
      }
      return changed;
   }

   /**
    * The result is stored as "inMaintenanceMode". For pool types where isVcManaged is true, it is
    * true when the user has machines and none of them is a VM out of maintenance. Entries that are
    * not VmInformation are skipped with a warning, maintained VMs are passed over, and the first
    * VM not in maintenance returns false. Example: {vm1 maintained} gives true, {vm1 maintained,
    * vm2 not} gives false, and no machines gives false.
    */
   final boolean hasAssignedVms( PoolInformation pi ) {
      if (pi.getPoolType().isVcManaged()) {
         Set<MachineInformation> machines = pi.getMachinesForUser(getUserSID(), false, true);

         if (machines != null && !machines.isEmpty()) {
            for (MachineInformation mi : machines) {
               if (!(mi instanceof VmInformation)) {
                  LOGGER.warn(mi.getItemDn() + " is not a VM");
                  continue;
               }

               VmInformation vmi = (VmInformation) mi;
               if (vmi != null && vmi.isBeingMaintained()) {
                  continue;
               }

               return false;
            }
            return true;
         }
      }
      return false;
   }

   /**
    * Reads the pool type that loadPoolInfo stores; it is null for a map whose pool data was never
    * loaded.
    */
   private static PoolType getPoolType( Map map ) {
      return (PoolType) map.get("serverGroupPoolType");
   }

   /**
    * True only for Boolean.TRUE under "cloudManaged", which loadPoolInfo copies from the pool
    * information; a missing key means false.
    */
   protected static boolean isCloudManaged(Map map) {
      return Boolean.TRUE.equals(map.get("cloudManaged"));
   }

   /**
    * Same rule for "cloudBrokered". loadPoolInfo does not set this key, so it reflects only what
    * the launch or pool map already holds.
    */
   protected static boolean isCloudBrokered(Map map) {
      return Boolean.TRUE.equals(map.get("cloudBrokered"));
   }

   /**
    * "protocolMatch" is false exactly when computeProtocols returns an empty list.
    */
   final void putProtocols( Map map, SessionType sessionType ) {
      List protocols = computeProtocols(map, sessionType);
      map.put("protocolMatch", Boolean.valueOf(!protocols.isEmpty()));
      map.put("protocols", protocols);
   }

   /**
    * Works out the protocol entries offered for a launch map. It repairs the pool's default and
    * allowed list, applies pool and configuration rules, keeps what the client supports, and picks
    * a new default if the old one went. It returns maps with "name" and, for the default,
    * "isDefault"="true"; without allowOverride only the default is returned. Example: default
    * PCOIP, allowed [RDP, PCOIP, BLAST], override on, no dual mode, client [BLAST, RDP] gives
    * [RDP, BLAST default]. With override off it gives only BLAST.
    */
   private List computeProtocols( Map data, SessionType sessionType ) {
      List availableProtocols = new ArrayList();
      String defaultProto = (String) data.get("serverProtocolDefault");
      List allowed = (List) data.get("serverProtocolLevel");
      Boolean allowOverride = (Boolean) data.get("serverProtocolAllowOverride");
      boolean override = allowOverride != null && allowOverride.booleanValue();
      // Three repairs of the stored settings. No default makes the session type's default the only
      // protocol. A default with no levels becomes the only level. A default missing from the
      // levels is inserted at the front. Whenever allowed is still the map's own
      // "serverProtocolLevel" list, the insert and the removals below change that list as well.
      if (defaultProto == null) {
         // No default protocol has been specified for the desktop
         defaultProto = getDefaultProtocol(sessionType);
         allowed = new ArrayList(Arrays.asList(new String[] { defaultProto }));
      } else if (allowed == null) {
         if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Application " + data.get("name") + " contains a protocol mismatch, only the default of "
                  + defaultProto + " is specified (no protocol levels)");
         }
         allowed = new ArrayList(Arrays.asList(new String[] { defaultProto }));
      } else if (!allowed.contains(defaultProto)) {
         if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Application " + data.get("name") + " contains a protocol mismatch, the default of "
                  + defaultProto + " is expected to be present within " + allowed);
         }
         allowed.add(0, defaultProto);
      }

      // For WTS pools whose client was marked as not taking PCOIP or BLAST on RDS, those two are
      // removed. Every other pool, including WTS pools with capable clients, goes through the
      // Linux, PCOIP and grid rules, and only the first rule that applies is used.
      if (isWtsPool(data) && !clientSupportsVmwareProtocolsOnRds) {
         if (allowed.removeAll(RDS_UNSUPPORTED_PROTOCOLS)) {
            if (LOGGER.isTraceEnabled()) {
               LOGGER.trace("Reduced available protocols to " + allowed + " since client does not support "
                     + RDS_UNSUPPORTED_PROTOCOLS + " on RDS");
            }
         }
      } else {
         boolean linuxOnly = Boolean.TRUE.equals(data.get("linuxOnlyPool"));
         boolean gridEnabled = Boolean.TRUE.equals(data.get("gridEnabled"));

         // A Linux-only pool with "cs-linuxblastonly" on (the default) ignores its stored settings
         // and offers BLAST alone, as long as the client supports it.
         if (isLinuxBlastOnly(linuxOnly)) {
            // Unconditionally set to Blast
            defaultProto = "BLAST";
            allowed = new ArrayList(Arrays.asList(new String[] { defaultProto }));
            if (LOGGER.isTraceEnabled()) {
               LOGGER.trace("Converted available protocols to BLAST since this is a Linux pool");
            }
         } else if (isPcoipBlocked("PCOIP")) {
            // Remove PCOIP
            if (allowed.removeAll(Arrays.asList(new String[] { "PCOIP" })) && LOGGER.isTraceEnabled()) {
               LOGGER.trace("Reduced available protocols to " + allowed
                     + " since configuration does not allow PCOIP");
            }
         } else if (gridEnabled) {
            // Remove RDP
            if (allowed.removeAll(Arrays.asList(new String[] { "RDP" })) && LOGGER.isTraceEnabled()) {
               LOGGER.trace("Reduced available protocols to " + allowed + " since configuration does not allow RDP");
            }
         }
      }

      // Only protocols the client declared are kept, or the session type's single default if it
      // declared none.
      allowed.retainAll(getClientSupportedProtocols(sessionType));

      if (allowed.size() > 0) {
         // Default proto is not in the list anymore, replace it
         if (!allowed.contains(defaultProto)) {
            if (allowed.contains("BLAST")) {
               defaultProto = "BLAST";
            } else if (allowed.contains("PCOIP")) {
               defaultProto = "PCOIP";
            } else if (allowed.contains("RDP")) {
               defaultProto = "RDP";
            }
         }
         for (Iterator x = allowed.iterator(); x.hasNext();) {
            String protocol = (String) x.next();
            boolean isDefault = protocol.equals(defaultProto);
            if (override || isDefault) {
               Map proto = new HashMap();
               proto.put("name", protocol);
               if (isDefault)
                  proto.put("isDefault", "true");
               availableProtocols.add(proto);
            }
         }
      } else {
         if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("No common protocol available to launch application " + data.get("name"));
         }
      }

      return availableProtocols;
   }

   /**
    * The protocol the client asked for, or the fallback from getRequestedProtocol, must appear
    * among the computed entries, or the launch fails with NoMatchingProtocolsException. The launch
    * then uses that one protocol alone. With allowOverride off only the default is computed, so
    * asking for any other protocol fails.
    */
   @SneakyThrows
   private List pickLaunchProtocols( Map map, SessionType sessionType ) {
      String protocolName = getRequestedProtocol(map, sessionType);
      List availableProtocols = computeProtocols(map, sessionType);

      boolean found = false;
      for (int x = 0; x < availableProtocols.size(); x++) {
         Map proto = (Map) availableProtocols.get(x);
         // containsValue matches the protocol name stored under "name".
         if (proto.containsValue(protocolName)) {
            found = true;
            break;
         }
      }

      if (!found) {
         LOGGER.error("Unable to support protocol selection for " + map.get("name") + " and requested protocol "
               + protocolName);
         throw new NoServersAvailableException.NoMatchingProtocolsException();
      }

      List protocols = new ArrayList(1);
      protocols.add(protocolName);

      if (LOGGER.isTraceEnabled()) {
         Map trace = new HashMap();
         trace.put("appDN", map.get("appDN"));
         trace.put("serverProtocolLevel", map.get("serverProtocolLevel"));
         trace.put("serverProtocolDefault", map.get("serverProtocolDefault"));
         trace.put("serverProtocolAllowOverride", map.get("serverProtocolAllowOverride"));
         trace.put("requestProtocol", protocolName);
         trace.put("clientSupportedOrDefaultDesktopProtos", getClientSupportedProtocols(SessionType.DESKTOP));
         trace.put("clientSupportedOrDefaultAppProtos", getClientSupportedProtocols(SessionType.APPLICATION));
         trace.put("pickedProtocols", protocols);
         LOGGER.trace("Picking protocols for launch: " + trace);
      }

      return protocols;
   }

   /**
    * Reads the client's declared protocol names for the session type from the HTTP session. If
    * none were declared, or none had a name, it returns the single default for the type (BLAST for
    * applications, RDP otherwise) in a fixed-size list that callers only read.
    */
   protected final List getClientSupportedProtocols( SessionType sessionType ) {
      List sessionTypeSpecificList;
      if (sessionType == SessionType.APPLICATION) {
         sessionTypeSpecificList = getClientProtocolNames("clientSupportedAppProtos");
      } else {
         sessionTypeSpecificList = getClientProtocolNames("clientSupportedDesktopProtos");
      }
      if (sessionTypeSpecificList == null) {
         // pick some defaults
         if (LOGGER.isTraceEnabled())
            LOGGER.trace("Client has not specified any protocol support, using defaults.");
         sessionTypeSpecificList = Arrays.asList(new String[] { getDefaultProtocol(sessionType) });
      }
      return sessionTypeSpecificList;
   }

   /**
    * The session attribute holds maps with a "name" entry, as stored by the static protocol
    * setters. Entries without a name are skipped, and an empty or all-nameless list gives null, so
    * the caller falls back to defaults.
    */
   private List getClientProtocolNames( String key ) {
      List protos = (List) getSessionAttribute(key);

      if (protos == null) {
         return null;
      } else {

         List protocols = new ArrayList(protos.size());

         for (Iterator x = protos.iterator(); x.hasNext();) {
            Map map = (Map) x.next();
            String name = (String) map.get("name");
            if (name != null)
               protocols.add(name);
         }

         if (protocols.isEmpty())
            return null;
         else
            return protocols;
      }
   }

   /**
    * Only FREE_UNMANAGED_WTS_TYPE, AUTO_INSTANT_WTS_LC_TYPE and AUTO_WTS_LC_TYPE count as WTS.
    * Only these get the RDS protocol rule and the RDS license info.
    */
   private static boolean isWtsPool( Map data ) {
      PoolType poolType = (PoolType) data.get("serverGroupPoolType");
      return (PoolType.FREE_UNMANAGED_WTS_TYPE == poolType ||
            PoolType.AUTO_INSTANT_WTS_LC_TYPE == poolType ||
            PoolType.AUTO_WTS_LC_TYPE == poolType);
   }

   /**
    * Only Linux-only pools are forced to BLAST, and then only while "cs-linuxblastonly" is on,
    * which is its default.
    */
   private boolean isLinuxBlastOnly(boolean linuxOnlyPool ) {
      boolean linuxBlastOnly = false;

      if (linuxOnlyPool) {
         linuxBlastOnly = getBooleanSetting("cs-linuxblastonly", true);
      }

      return linuxBlastOnly;
   }

   /**
    * Name of the protocol the client put in the "clientRequestProtocol" request attribute, or null
    * when the attribute or its name is missing.
    */
   private String getClientRequestProtocol() {
      @SuppressWarnings("unchecked")
      Map<String, Object> requestedProtocol = (Map<String, Object>) request.getAttribute("clientRequestProtocol");
      String requestedProtocolName = null;
      if (requestedProtocol != null) {
         requestedProtocolName = (String) requestedProtocol.get("name");
      }
      return requestedProtocolName;
   }

   /**
    * The "reverseConnection" value from the same request attribute. createSession stores it in the
    * launch data, and startShadowSession passes it to the agent as "REVERSE-CONNECTION".
    */
   public String getReverseConnection() {
      @SuppressWarnings("unchecked")
      Map<String, Object> requestedProtocol = (Map<String, Object>) request.getAttribute("clientRequestProtocol");
      String reverseConnection = null;
      if (requestedProtocol != null) {
         reverseConnection = (String) requestedProtocol.get("reverseConnection");
      }
      return reverseConnection;
   }

   /**
    * Returns the protocol requested by the client. If the client has not specified a protocol then the most
    * appropriate protocol is chosen and returned
    *
    * @param data the ldapData map
    * @return the protocol to use
    */
   final protected String getRequestedProtocol( Map data, SessionType sessionType ) {
      // Fallback order: the client's request; else the client's only declared protocol, when it
      // declared exactly one; else the launch map's "serverProtocolDefault"; else the session
      // type's default. Example: no request, a client supporting [BLAST, PCOIP] and a pool default
      // of PCOIP give PCOIP. The same with a null map gives BLAST for an application.
      String protocolName = getClientRequestProtocol();

      if (protocolName == null) {

         List availableProtocols = getClientSupportedProtocols(sessionType);
         if (availableProtocols.size() == 1) {
            protocolName = (String) availableProtocols.get(0);
         } else if (data != null) {
            protocolName = (String) data.get("serverProtocolDefault");
         }
      }

      if (protocolName == null)
         protocolName = getDefaultProtocol(sessionType);

      return protocolName;
   }

   /**
    * BLAST for applications and RDP for every other session type.
    */
   protected static String getDefaultProtocol( SessionType sessionType ) {
      // default protocol for app sessions if not specified elsewhere
      return (sessionType == SessionType.APPLICATION) ? "BLAST" : "RDP";
   }

   /**
    * Retrieves the pool settings and information - stores them in the passed Map
    *
    * @param map the launch Map
    * @return true if successful, false if not
    */
   private boolean loadPoolInfo( Map map ) {
      // A map without a pool DN cannot be enriched, so it is reported and rejected.
      String serverGroupDn = (String) map.get("serverGroup");
      if (StringUtils.isBlank(serverGroupDn)) {
         LOGGER.error("Missing pool DN for " + map.get("appDN"));
         return false;
      }

      // Cache and pool lookups are per handler. A pool missing from the tracker or the directory
      // returns false without being cached, so the next call tries again.
      if (poolInfoCache == null)
         poolInfoCache = new HashMap();

      Map cached = (Map) poolInfoCache.get(serverGroupDn);

      if (cached == null) {
         PoolInformation poolInformation = DesktopTracker.getInstance().getPoolInformation(serverGroupDn);

         cached = brokerAccess.getPoolMap(serverGroupDn);

         if (poolInformation == null || cached == null) {
            return false;
         }

         poolInfoCache.put(serverGroupDn, cached);

         // The cached map gets tracker-derived fields: type name and type, an MD5 hex hash of the
         // pool DN, grid, Linux, maintenance, collaboration (only when also licensed), remoting,
         // supported session type, cloud and idle timeout. They are computed once per handler, so
         // tracker changes during the request are not seen.
         cached.put("serverGroupTypeString", getPoolTypeName(poolInformation.getPoolType()));
         cached.put("serverGroupPoolType", poolInformation.getPoolType());
         cached.put("serverGroupHash", DigestUtils.md5Hex(serverGroupDn));
         cached.put("gridEnabled", poolInformation.isGRIDEnabled());
         cached.put("linuxOnlyPool", poolInformation.isLinuxOnly());
         cached.put("inMaintenanceMode", hasAssignedVms(poolInformation));
         boolean allowCollaboration = LicenseConfiguration.getLicenseConfiguration().getLicenseData()
               .getCollaborationEnabled();
         cached.put("collaborationEnabled", poolInformation.isCollaborationEnabled() && allowCollaboration);
         cached.put("applicationRemotingEnabled", poolInformation.isApplicationRemotingEnabled());
         cached.put("supportedSessionType", poolInformation.getSupportedSessionType());
         cached.put("cloudManaged", poolInformation.isCloudManaged());
         cached.put("idleSessionTimeOut", poolInformation.getSessionTimeOut());
      }

      // The launch map's own multiSessionAllowed is read before putAll can overwrite it. For pool
      // types without multiple-session support it is ORed with the pool's value; otherwise the
      // launch map's value alone counts. Example: app false and pool true give true for a type
      // without that support, and false for a type with it.
      boolean multiSessionAllowed = BooleanUtils.isTrue((Boolean) map.get("multiSessionAllowed"));
      PoolType poolType = (PoolType) cached.get("serverGroupPoolType");
      if (!poolType.areMultipleSessionsSupported())
         multiSessionAllowed = multiSessionAllowed
               || BooleanUtils.isTrue((Boolean) cached.get("multiSessionAllowed"));
      // putAll copies every pool field over any launch map field of the same name. The hook sees
      // the merged map, including the pool's multiSessionAllowed when the pool map has one.
      map.putAll(cached);
      onPoolMapLoaded(map);
      // re-put multiSessionAllowed with the OR'd value, since putAll may have overwritten it
      map.put("multiSessionAllowed", Boolean.valueOf(multiSessionAllowed));

      return true;
   }

   /**
    * Gets the thinapp string for given key in locale of a browser.
    * @param key The key of the desired locale string.
    * @param defaultMsg The argument passed along with the key.
    * @return The string associated with given key.
    */
   protected final String getThinappMessage( String key, String defaultMsg ) {
      // The message comes from the "thinapp" dictionary for the request's locale, with defaultMsg
      // as its single argument rather than as a fallback.
      Dictionary dict = BrokerHelper.getDictionary(request, "thinapp");
      return dict.getMessage(key, new String[] { defaultMsg });
   }

   /**
    * Empty hook for subclasses. loadPoolInfo calls it after each merge of pool data into a launch
    * map.
    */
   public void onPoolMapLoaded( Map data ) {
   }

   /**
    * Builds the policy subset sent for application launches. MMR and USB start as false and host
    * card acceleration as the ordinal of Deny; USB and MMR are then taken from the default policy.
    * Host card acceleration is not read from the policy store here. On any failure the starting
    * values stay and the message is added under "error", which toPolicyInfo later drops.
    */
   private static PolicyMap getAppPolicyInfo() {
      Map map = new HashMap(3);
      map.put(PolicyAttribute.VDM_MMR_ALLOWED.getXmlApiName(), Boolean.FALSE);
      map.put(PolicyAttribute.VDM_USB_ACCESS_ALLOWED.getXmlApiName(), Boolean.FALSE);
      map.put(PolicyAttribute.VDM_HOST_CARD_ACCELERATION.getXmlApiName(), VDMPolicy.HostCardAcceleration.Deny.ordinal());

      VDIContext ctx = null;
      try {
         ctx = VDIContextFactory.defaultVDIContextUnchecked();

         VDMPolicyManager manager = new VDMPolicyManager(ctx);
         VDMPolicy p2 = manager.getDefaultPolicy();
         // ...then put the subset of the default policies in the map to be sent to the client
         map.put(PolicyAttribute.VDM_USB_ACCESS_ALLOWED.getXmlApiName(), p2.getAllowUSBAccess());
         map.put(PolicyAttribute.VDM_MMR_ALLOWED.getXmlApiName(), p2.getAllowMMR());
      } catch (Exception e) {
         LOGGER.error("Problem getting application policy: " + e.getMessage());
         if (LOGGER.isDebugEnabled())
            LOGGER.debug("Problem getting application policy", e);
         map.put("error", e.getLocalizedMessage());
      } finally {
         VDIContext.release(ctx);
      }

      return new PolicyMap(map);
   }

   /**
    * Reads the effective policy for the pair of user SID and desktop name. On any failure the map
    * holds only "error", so toPolicyInfo produces an empty policy set and the launch continues
    * without these policies.
    */
   private static PolicyMap getDesktopPolicy( String desktopCN, String userSID ) {
      Map map = new HashMap();
      VDIContext ctx = null;
      try {
         ctx = VDIContextFactory.defaultVDIContextUnchecked();
         PolicyLink link = PolicyUtil.makeDoubleLink(PolicyLinkItemType.USER, userSID,
               PolicyLinkItemType.DESKTOP, desktopCN);
         VDMPolicyManager manager = new VDMPolicyManager(ctx);
         PolicyComposite composite = manager.getEffectivePolicy(link, null);
         VDMPolicy p2 = (VDMPolicy) composite.getPolicy();
         map.putAll(p2.toMap());
      } catch (Exception e) {
         LOGGER.error("Problem getting desktop policy for userSID " + userSID + ", desktopCN " + desktopCN + ": "
               + e.getMessage());
         if (LOGGER.isDebugEnabled())
            LOGGER.debug("Problem getting desktop policy for userSID " + userSID + ", desktopCN " + desktopCN, e);
         map.put("error", e.getLocalizedMessage());
      } finally {
         VDIContext.release(ctx);
      }

      return new PolicyMap(map);
   }

   /**
    * Callers pass a name rather than a DN: createSession passes the launch map's "name", and
    * startShadowSession the name taken from the pool DN.
    */
   private static Farm.PolicyInfo getDesktopPolicyInfo( String desktopDN, String userSid ) {
      return toPolicyInfo(getDesktopPolicy(desktopDN, userSid));
   }

   /**
    * Application launches use the default-policy subset, not a per-user policy.
    */
   private static Farm.PolicyInfo getAppStartSessionPolicies() {
      return toPolicyInfo(getAppPolicyInfo());
   }

   /**
    * Copies the three APP_POLICY_ATTRIBUTES values as strings, so a Boolean becomes "true" or
    * "false" and the Deny ordinal becomes its decimal digits. Missing keys are left out.
    */
   private static Farm.PolicyInfo toPolicyInfo( PolicyMap policyMap ) {
      Map xmlPolicy = new HashMap();
      Map effPolicy = policyMap.getPolicies();
      for (int i = 0; i < APP_POLICY_ATTRIBUTES.length; i++) {
         String key = APP_POLICY_ATTRIBUTES[i].getXmlApiName();
         Object value = effPolicy.get(key);
         if (value != null)
            xmlPolicy.put(key, value.toString());
      }
      return new Farm.PolicyInfo(xmlPolicy);
   }

   /**
    * Returns the DN of the machine a reset/restart would target, or null if the user cannot reset.
    */
   private String getResetTargetDn( Map map, boolean checked ) {
      // Finds the machine a reset or restart would act on. For pool types where isVcManaged is
      // true and userResetAllowed is set, it returns, in order: the map's "serverDn" from the
      // user's session; the single machine assigned in a persistent pool; or, when not refreshed
      // on entry, the "serverDn" found after a refresh. checked=true refreshes first, and
      // multiSessionAllowed is passed as warnOnMulti. Example: a persistent pool with no session
      // and two assigned machines gives null.
      boolean multiSessionAllowed = false;
      if (map.get("multiSessionAllowed") != null && ((Boolean) map.get("multiSessionAllowed")).booleanValue())
         multiSessionAllowed = true;
      String desktopDN = (String) map.get("serverGroup");
      PoolType pt = getPoolType(map);
      if (checked) {
         refreshPoolSession(desktopDN, map, multiSessionAllowed);
      }

      Boolean userResetAllowed = (Boolean) map.get("userResetAllowed");
      if (userResetAllowed && pt.isVcManaged()) {

         if (map.get("serverDn") != null) {
            return (String) map.get("serverDn");
         }
         if (pt.isPersistent()) {
            // Use the single machine assigned to the user, if any.
            String userSID = getUserSID();
            Set vmSet = DesktopTracker.getInstance().getAssignedDnSetForPoolAndUser(desktopDN, userSID);
            if (vmSet != null && vmSet.size() == 1) {
               return (String) vmSet.iterator().next();
            }
         }
         if (!checked) {
            // Refresh the session data for the map and return the server DN if it is now present.
            refreshPoolSession(desktopDN, map, multiSessionAllowed);
            if (map.get("serverDn") != null) {
               return (String) map.get("serverDn");
            }
         }
      }
      return null;
   }

   /**
    * Type names used in the pool map. ON-REQUEST variants share their base name, and every type
    * not listed, including the instant and WTS linked-clone types, gives null.
    */
   private static String getPoolTypeName( PoolType type ) {
      switch (type) {
      case FREE_TYPE:
         return "free";
      case STICKY_TYPE:
      case ONREQUEST_STICKY_TYPE:
         return "sticky";
      case AUTO_TYPE:
      case ONREQUEST_AUTO_TYPE:
         return "auto";
      case STICKY_LC_TYPE:
      case ONREQUEST_STICKY_LC_TYPE:
         return "sticky-lc";
      case AUTO_LC_TYPE:
      case ONREQUEST_AUTO_LC_TYPE:
         return "auto-lc";
      case FREE_UNMANAGED_TYPE:
         return "free-unmanaged";
      case FREE_UNMANAGED_WTS_TYPE:
         return "free-unmanaged-wts";
      case SINGLE_FREE_TYPE:
         return "single-free";
      case SINGLE_FREE_UNMANAGED_TYPE:
         return "single-free-unmanaged";
      case STICKY_FREE_TYPE:
         return "sticky-free";
      case STICKY_FREE_UNMANAGED_TYPE:
         return "sticky-free-unmanaged";
      default:
         break;
      }
      return null;
   }

   /**
    * Return a normalized string representation of the distinguished name of the user.
    *
    * @return the user distinguished name string.
    */
   public String getUserDn() {
      PAEContext ctx = brokerAccess.getContext();
      return ctx.getUserDN();
   }

   /**
    * Kill or log off the session identified by the parameter.
    *
    * @param sessionId is the identifier for the session to be ended.
    * @param forceLogoff if true, the session will be "killed"; if false, the session is logged out.
    */
   @SneakyThrows
   public void endSession( String sessionId, boolean forceLogoff )
         throws NoSuchSessionException, com.vmware.vdi.sessionclientapi.OperationFailedException.LogoffBlockedException {
      // getRemoteSessionChecked rejects other users' sessions before anything is ended. A forced
      // logoff first stamps the user SID on the session, from the context through the farm or
      // through Utils.ensureUserSid when there is no context, and then kills it. A plain logoff
      // logs out without that step.
      RemoteSession remoteSession = getRemoteSessionChecked(sessionId);

      if (forceLogoff) {
         PAEContext ctx = brokerAccess.getContext();

         if (ctx != null) {
            Farm f = FarmImp.getFarm(null);
            f.setUserSid(remoteSession, ctx.getUserSID());
         } else {
            Utils.ensureUserSid(remoteSession);
         }
         remoteSession.killSession();
      } else {
         remoteSession.logoutSession();
      }
   }

   /**
    * disconnects a session without logging out otherwise the server's resources are still allocated to this session
    * while it is disconnected.
    *
    * @param sessionId is the identifier for the session to be disconnect.
    */
   @SneakyThrows
   public final void disconnectSession( String sessionId ) throws NoSuchSessionException {
      // Ownership is checked first. The user SID is then stamped as in endSession before the
      // generic disconnect.
      RemoteSession remoteSession = getRemoteSessionChecked(sessionId);
      PAEContext ctx = brokerAccess.getContext();

      if (ctx != null) {
         Farm f = FarmImp.getFarm(null);
         f.setUserSid(remoteSession, ctx.getUserSID());
      } else {
         Utils.ensureUserSid(remoteSession);
      }
      remoteSession.disconnectSession(RemoteSession.SessionDisconnectReason.DISCONNECT_GENERIC, false);
   }

   /**
    * A blank id is rejected with a plain Exception. Every exception from the farm lookup becomes
    * NoSuchSessionException, including an expired launch timer, since the timer is built inside
    * the try. Only launch lookups (isLaunch) pass a timer to the farm.
    */
   @SneakyThrows
   private RemoteSession getRemoteSession( String sessionId, boolean isLaunch) {
      if (StringUtils.isBlank(sessionId)) {
         throw new Exception("Missing session ID");
      }
      Farm farmObj = FarmImp.getFarm(null);
      try {
         RemoteSession session = farmObj.getSessionById(sessionId, getCapId(), isLaunch ? getClientLaunchTimer() : null);
         return session;
      } catch (Exception e) {
         throw new NoSuchSessionException();
      }
   }

   /**
    * Get the session remote object for a session identified by the parameter argument. The session must belong to
    * this user or the request will be rejected.
    *
    * @param sessionId is the identifier of the session.
    * @return the remote session object identified by the sessionId and owned by this Principal.
    */
   final RemoteSession getRemoteSessionChecked( String sessionId ) {
      // Lookup and ownership check together; a caller that does not own the session never receives
      // it.
      RemoteSession session = getRemoteSession(sessionId, false);

      verifySessionOwner(sessionId, session);

      return session;
   }

   /**
    * Ownership is decided by user DN when the session has one, else by user name and domain, all
    * compared ignoring case. Unauthenticated access requests also need the id among the user's RDS
    * application session maps, as an exact static session id or a prefix of a session id. Fake
    * sessions are accepted at that point. Otherwise the session must still be live on its tracker
    * machine, matched by static GUID (which sets the server session id) or by SCA session id.
    */
   @SneakyThrows
   private void verifySessionOwner( String sessionId, RemoteSession session ) {
      PAEContext ctx = brokerAccess.getContext();
      boolean userOwnsSession = false;
      if (StringUtils.isBlank(session.getUserDn())) {
         userOwnsSession = ctx.getUser().equalsIgnoreCase(session.getUserName())
               && ctx.getDomain().equalsIgnoreCase(session.getUserDomainName());
      } else {
         userOwnsSession = ctx.getUserDN().equalsIgnoreCase(session.getUserDn());
      }

      if (HttpSessionUtil.isUnauthenticatedAccess2(request)) {
         List appSessionMaps = getRdsApplicationSessionMaps();
         if (appSessionMaps.isEmpty()) {
            userOwnsSession = false;
         }
         boolean found = false;
         for (Iterator i = appSessionMaps.iterator(); i.hasNext();) {
            Map mapIter = (Map) i.next();
            if (sessionId.equals(mapIter.get("staticApplicationSessionId")) || ((String) mapIter.get("sessionId")).startsWith(sessionId)) {
               found = true;
               break;
            }
         }
         if (!found) {
            userOwnsSession = false;
         }
      }
      if (!userOwnsSession) {
         String msg = "Attempt by user [" + ctx.getUserDN() + "] to access another user's session [" + sessionId
               + "]";
         LOGGER.warn(msg);
         throw new Exception(msg);
      }

      if (session.isFakeSession())
         return;

      // find the session in the tracker to check it and pick up its port information
      TrackerState ts = getTrackerState(session.getServerPoolDn(), false, null);
      Map states = ts.getMachineStates();
      if (states == null)
         throw new NoSuchSessionException();
      Collection sessions = null;
      Map statistics = null;
      // Machine keys are compared ignoring case with the session's server DN, and the machine's
      // statistics must exist too.
      for (Iterator i = states.entrySet().iterator(); i.hasNext();) {
         Map.Entry e = (Map.Entry) i.next();
         if (((String) e.getKey()).equalsIgnoreCase(session.getServerDn())) {
            sessions = ((MachineState) e.getValue()).getSessions();
            statistics = ((MachineState) e.getValue()).getStatistics();
            break;
         }
      }
      if (sessions == null || statistics == null)
         throw new NoSuchSessionException();
      for (Iterator i = sessions.iterator(); i.hasNext();) {
         SessionInformation trackingInfo = (SessionInformation) i.next();

         if (trackingInfo.isConnectedOrDisconnected()) {
            // Match on the static session GUID first, otherwise on the session id.
            if (StringUtils.equals(
                     session.getStaticSessionGuid(), trackingInfo.getStaticSessionGuid())) {
               session.setServerSessionId(trackingInfo.getSessionId());
               return;
            } else {
               // Every connected or disconnected record that does not match by GUID gets the
               // machine's "PROTOCOLS" statistics as its server ports before its SCA id is
               // compared.
               trackingInfo.setServerPort((List) statistics.get("PROTOCOLS"));
               if (session.getSessionId().equals(trackingInfo.getScaSessionId()))
                  return;
            }
         }
      }
      throw new NoSuchSessionException();
   }

   /**
    * Rejects a missing map, a user not entitled to it, and an explicit userResetAllowed of FALSE;
    * a missing userResetAllowed passes. Messages come from the "thinapp" dictionary. The
    * operation-specific key is "thinapp." plus the lowercased operation name plus
    * ".not.allowed.error.message".
    */
   @SneakyThrows
   protected void checkDesktopEntitlement( Map appData, DesktopOperationType operation ) {
      if (appData == null)
         throw new InvalidDesktopException();

      boolean entitled = isEntitled(appData);

      if (!entitled) {
         Dictionary dict = BrokerHelper.getDictionary(request, "thinapp");
         throw new NotEntitledException("user is not entitled to use this desktop", dict.getString(
               "thinapp.launch.notentitled.error.message", "You are not entitled to use this desktop"));
      }

      if (BooleanUtils.isFalse((Boolean) appData.get("userResetAllowed"))) {
         Dictionary dict = BrokerHelper.getDictionary(request, "thinapp");
         throw new NotEntitledException("users are not allowed to " + operation + " this desktop", dict.getString("thinapp."
               + operation.name().toLowerCase() + ".not.allowed.error.message",
               "You are not allowed to " + operation + " this desktop."));
      }
   }

   /**
    * Runs a desktop operation on the machine the user's desktop resolves to. Pool data loads
    * first, then entitlement, then the target from getResetTargetDn. A missing target, a held
    * machine or a VM in maintenance is refused with a localised message. Only after
    * DesktopOperationUtil succeeds is "<operation>_REQUEST:Desktop:<dn>;<user>Server:<vm>;"
    * audited. Any exception is logged and audited as "<operation>_FAILURE", with the server part
    * only when the target was found, then rethrown.
    */
   @SneakyThrows
   public void requestDesktopOperation( String appDN, DesktopOperationType operation )
         throws NotEntitledException, InvalidDesktopException, LinkedModeException, OperationNotAllowedException {
      String vmDn = null;
      Map appData;
      try {
         // A null map skips loadPoolInfo and is rejected by checkDesktopEntitlement as
         // InvalidDesktopException.
         appData = brokerAccess.getLaunchApp(appDN);
         // A pool missing from the tracker is reported as an invalid desktop.
         if (appData != null && !loadPoolInfo(appData))
            throw new InvalidDesktopException();

         checkDesktopEntitlement(appData, operation);

         // With checked=false, the map is refreshed from the tracker only if neither its own
         // serverDn nor a single assignment gives a target.
         vmDn = getResetTargetDn(appData, false);

         if (vmDn == null) {
            Dictionary dict = BrokerHelper.getDictionary(request, "thinapp");
            throw new NotEntitledException("user is not currently able to " + operation + " this desktop",
                  dict.getString("thinapp." + operation.name().toLowerCase() + ".not.currently.able.error.message",
                        "You are not currently able to " + operation + " this desktop."));
         }

         MachineInformation machine = DesktopTracker.getInstance().getMachineInfoByDn(vmDn);

         if (DesktopTracker.getInstance().isMachineHeld(machine.getCn())) {
            Dictionary dict = BrokerHelper.getDictionary(request, "thinapp");
            throw new OperationNotAllowedException("You are not allowed to restart/reset the desktop",
                  dict.getString("thinapp.restart.and.reset.not.allowed.error.message",
                        "You are not allowed to restart/reset the desktop"));
         }

         VmInformation vmInfo = null;
         vmInfo = DesktopTracker.getInstance().getVmInfoByDn(vmDn);
         if (vmInfo != null && vmInfo.isBeingMaintained()) {
            LOGGER.debug("Desktop operation not allowed while in Maintenance Mode");
            Dictionary dict = BrokerHelper.getDictionary(request, "thinapp");
            throw new OperationNotAllowedException("This desktop is being maintained. Please try again later.",
                  dict.getString("thinapp.launch.maintenance.error.message",
                        "This desktop is being maintained. Please try again later."));
         }

         DesktopOperationUtil.executeOperation(operation, vmDn);

         // only audit the request if it was successful
         StringBuilder audit = new StringBuilder(operation + "_REQUEST:Desktop:");
         audit.append(appDN);
         audit.append(';');
         audit.append(brokerAccess.getContext().describeUser());
         audit.append("Server:");
         audit.append(vmDn);
         audit.append(';');
         AUDIT_LOGGER.info(audit.toString());

         String appName = Util.nameFromDn(appDN);
         if (LOGGER.isDebugEnabled())
            LOGGER.debug("User " + brokerAccess.getContext().describeUser() + " successfully requested a " + operation
                  + " of VM " + machine.getName() + " (" + machine.getFormattedIpHostNumber() + ")"
                  + " for desktop " + appName);
      } catch (Exception e) {
         LOGGER.error("Failed to " + operation + " desktop: " + appDN, e);
         StringBuilder audit = new StringBuilder(operation + "_FAILURE:Desktop:");
         audit.append(appDN);
         audit.append(';');
         audit.append(brokerAccess.getContext().describeUser());
         if (vmDn != null) {
            audit.append("Server:");
            audit.append(vmDn);
            audit.append(';');
         }
         AUDIT_LOGGER.info(audit.toString());
         String appName = Util.nameFromDn(appDN);
         LOGGER.warn("User " + brokerAccess.getContext().describeUser() + " unsuccessfully requested a " + operation
               + " for desktop " + appName);
         throw e;
      }
   }


   /**
    * Launch an application.
    * 
    * @param appDN is the application DN for the application being requested.
    * @param capabilities is the map of client capabilities.
    * @param pcoipSessionMonitor is passed on to the session launch.
    * @param multiSessionLaunch is a flag to determine whether launch will be a multi-session launch(true) or a normal launch(false).
    * @param prewarm if true, this is a prewarm launch.
    * @return a name-value-pair map of the launched session.
    */
   @SneakyThrows
   public Map launchApplication( String appDN, Map capabilities, Map pcoipSessionMonitor, boolean maximized,
                                 LaunchTimingProfiler timingProfiler, boolean multiSessionLaunch, boolean prewarm,
                                 String machineName ) {
      // The request event is sent before any check, so rejected launches are still recorded.
      Event e = DesktopsHandler.sessionEventLogger.createSessionEvent(EventType.BROKER_APPLICATION_REQUEST, brokerAccess.getContext());
      e.put(EventAttribute.PROP_APPLICATION_ID, Util.nameFromDn(appDN));
      e.put(EventAttribute.PROP_AGENT_SESSION_TYPE, SessionType.APPLICATION.toString());
      DesktopsHandler.sessionEventLogger.send(e);

      LicenseCheckResult licenseData = LicenseConfiguration.getLicenseConfiguration().getLicenseData();
      if (!licenseData.getApplicationFeatureEnabled()) {
         throw new UnlicensedLaunchException();
      }
      // An unknown application is still passed to launchSession with a null map. It fails there as
      // an invalid desktop and is logged as an application launch failure.
      Map appData = brokerAccess.getLaunchApp(appDN);
      if (appData == null) {
         // An unknown application fails in launchSession with the invalid-desktop error and event.
         return launchSession(new LaunchId(LaunchId.Type.APPLICATION, appDN), null, capabilities,
               pcoipSessionMonitor, true, timingProfiler);
      }
      appData.put("maximized", Boolean.valueOf(maximized));
      appData.put("prewarm", prewarm);
      addLaunchAttributes(appData, machineName);
      boolean multiSessionAllowed = false;
      Utils.MultiSessionMode multiSessionMode = (Utils.MultiSessionMode) appData.get("multiSessionMode");

      // Asking for multi-session on an application whose mode is DISABLED fails, and asking for a
      // normal launch where the mode is ENABLED_ENFORCED also fails. Other combinations proceed
      // with the requested choice.
      if (multiSessionLaunch) {
         if (multiSessionMode == Utils.MultiSessionMode.DISABLED) {
            throw new MultiSessionException.MultiSessionNotAllowedException();
         }
         multiSessionAllowed = true;
      } else {
         if (multiSessionMode == Utils.MultiSessionMode.ENABLED_ENFORCED) {
            throw new MultiSessionException.MultiSessionEnforcedException();
         }
      }
      LOGGER.debug("Application {} is being launched in multi-session mode = {}", appData.get("appDN"),
                  multiSessionAllowed);
      // For pool types without multiple-session support, loadPoolInfo in launchSession later ORs
      // this flag with the pool's own value, so false here may become true.
      appData.put("multiSessionAllowed", multiSessionAllowed);
      return launchSession(new LaunchId(LaunchId.Type.APPLICATION, appDN), appData, capabilities,
            pcoipSessionMonitor, true, timingProfiler);
   }

   /**
    * Launch a desktop.
    *
    * @param desktopDN is the desktop DN of the desktop being requested.
    * @param capabilities is the map of client capabilities
    * @param timingProfiler launch request cost profiler.
    * @param prewarm if true, this is a prewarm launch.
    * @return a name-value-pair map of the launched session.
    */
   @SneakyThrows
   public Map launchDesktop( String desktopDN, Map capabilities, LaunchTimingProfiler timingProfiler,
                             boolean prewarm, String machineName ) {
      // Same sequence for desktops: event, license, launch map and launch attributes. A null map
      // goes to launchSession, which reports it as an invalid desktop, and no bbSessionMap is
      // passed.
      Event e = DesktopsHandler.sessionEventLogger.createSessionEvent(EventType.BROKER_DESKTOP_REQUEST, brokerAccess.getContext());
      e.put(EventAttribute.PROP_DESKTOP_ID, Util.nameFromDn(desktopDN));
      e.put(EventAttribute.PROP_AGENT_SESSION_TYPE, SessionType.DESKTOP.toString());
      DesktopsHandler.sessionEventLogger.send(e);

      LicenseCheckResult licenseData = LicenseConfiguration.getLicenseConfiguration().getLicenseData();
      if (!licenseData.getDesktopFeatureEnabled()) {
         throw new UnlicensedLaunchException();
      }
      Map desktop = brokerAccess.getLaunchApp(desktopDN);
      if (desktop != null) {
         desktop.put("prewarm", prewarm);
         addLaunchAttributes(desktop, machineName);
      }
      return launchSession(new LaunchId(LaunchId.Type.DESKTOP, desktopDN), desktop, capabilities, null, true,
            timingProfiler);
   }

   /**
    * A requested machine is recorded only when the map's "machineSelectionAllowed" is TRUE;
    * otherwise MachineSelectionNotAllowedException is thrown. createSession later matches the
    * value against the pool machines' IP host numbers.
    */
   @SneakyThrows
   private static void addLaunchAttributes(Map launchMap, String machineName) {
      if (machineName != null) {
         if (Boolean.TRUE.equals(launchMap.get("machineSelectionAllowed"))) {
            LOGGER.debug("Application {} is being launched using user specified machine", launchMap.get("appDN"));
            launchMap.put("requestedMachineName", machineName);
         }  else {
            LOGGER.error("Machine selection for session launch is not allowed");
            throw new MachineSelectionException.MachineSelectionNotAllowedException();
         }
      }
   }

   /**
    * Unlock the sessions of this user that match the parameters provided in the Map.
    *
    * @param sessionMap the map of parameters to match among the sessions.
    * @return true if all sessions unlocked successfully; false otherwise.
    */
   public boolean unlockMatchingSessions( Map sessionMap ) {
      // A fresh set of seen ids per call, so each tracker session is considered once.
      List sessions = getLocalSessions();
      List toUnlock = findSessionsToUnlock(sessions, sessionMap, new HashSet());
      return unlockSessions(toUnlock);
   }

   /**
    * Returns every session the tracker currently knows, not only this user's; the matchers filter
    * them.
    */
   public static List getLocalSessions() {
      DesktopTracker tracker = DesktopTracker.getInstance();
      return tracker.getCurrentSessionsList();
   }

   /**
    * Unlock the given sessions.
    *
    * @param sessionMaps the maps representing the sessions to unlock
    * @return true if all sessions unlocked succesfully; false otherwise.
    */
   public boolean unlockSessions( List sessionMaps ) {
      // Without a user context nothing is tried and false is returned. Each session map gets the
      // user's credentials from addUserAttributes before unlocking. A failure is logged and
      // counted, but the remaining sessions are still tried. The unlock call comes before &&, so
      // it runs even after an earlier failure.
      boolean allUnlocked = true;
      PAEContext ctx = brokerAccess.getContext();
      if (ctx == null) {
         if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("One or more sessions could not be unlocked: PaeContext is null");
         }
         return false;
      }
      for (Iterator it = sessionMaps.iterator(); it.hasNext();) {
         Map tempSession = (Map) it.next();
         String sessionID = (String) tempSession.get("SCASESSIONID");
         try {
            addUserAttributes(tempSession, ctx);
            allUnlocked = unlockSession(tempSession) && allUnlocked;
         } catch (Exception e) {
            LOGGER.debug("unlockSession failed for sessionID: " + sessionID);
            allUnlocked = false;
         }
      }
      if (!allUnlocked) {
         if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("One or more sessions could not be unlocked for capID: " + ctx.getCapId());
         }
      } else {
         if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("All sessions unlocked successfully for capID: " + ctx.getCapId());
         }
      }
      return allUnlocked;
   }

   public final boolean unlockSession( Map session ) {
      // The session is looked up by "SCASESSIONID" without a launch timer, and the whole map,
      // credentials included, is handed to the remote session.
      RemoteSession remoteSession = getRemoteSession((String) session.get("SCASESSIONID"), false);
      return remoteSession.unlockSession(session);
   }

   /**
    * Picks tracker sessions to unlock. Sessions without an SCA id or GUID, or already in unlocked,
    * are skipped. Every other id is added to unlocked before matching, so even a non-matching
    * session is not looked at again with the same set. With a "TICKET" parameter, a session
    * matches on USERSID and SESSIONID against its SID and GUID, and its map copy gets the
    * decrypted ticket. Without one, it matches on CAPID (ignoring case), a connected state and the
    * DESKTOP type.
    */
   public final List findSessionsToUnlock( List sessions, Map params, Set unlocked ) {
      List toUnlock = new ArrayList();

      boolean hasTicket = params.containsKey("TICKET");
      String capID = (String) params.get("CAPID");

      if (LOGGER.isTraceEnabled())
         LOGGER.trace("Params Received: " + params);
      for (Iterator it = sessions.iterator(); it.hasNext();) {
         SessionInformation sessionInfo = (SessionInformation) it.next();
         String id = sessionInfo.getScaSessionId();
         String guid = sessionInfo.getSessionGuid();

         // If a session was previously unlocked, we don't need to unlock it again
         if (StringUtils.isEmpty(id) || StringUtils.isEmpty(guid) || unlocked.contains(id))
            continue;
         unlocked.add(id);

         String capId = sessionInfo.getConnectionId();
         if (hasTicket) {
            Map parms = new HashMap(sessionInfo.toMap());
            if (isSameUserAndGuid((String) params.get("USERSID"), (String) params.get("SESSIONID"), parms)) {
               parms.put("TICKET", SecurityManagerUtil.decryptAsText((String) params.get("TICKET")));
               toUnlock.add(parms);
            }
         } else {
            if (capID.equalsIgnoreCase(capId)
                  && sessionInfo.isInState(SessionEventData.SessionState.TYPE_CONNECT)
                  && SessionType.DESKTOP == sessionInfo.getSessionType()) {
               toUnlock.add(sessionInfo.toMap());
            }
         }
      }
      if (LOGGER.isTraceEnabled())
         LOGGER.trace("Sessions to unlock: " + toUnlock.size());

      return toUnlock;
   }

   /**
    * Find the session that match the search parameters found in the params map. But filter session that have been
    * already unlocked (in unlocked Set).
    *
    * @param sessions is a list of sessionMaps
    * @param params search parameters
    * @param unlocked contains sessions that have been unlocked already.
    * @return a list of sessions that need unlocking and have not been unlocked already.
    */
   public final List findSessionMapsToUnlock( List sessions, Map params, Set unlocked ) {
      // Map version of findSessionsToUnlock with the same skip, ticket and CAPID rules; each input
      // map is copied before a ticket is added. The state is read from "state" or, failing that,
      // "STATE", and compared ignoring case, while "SESSIONTYPE" must equal "DESKTOP" exactly.
      // Example: {STATE=Connected, SESSIONTYPE=DESKTOP, CONNECTIONID=c1} matches CAPID "C1".
      List toUnlock = new ArrayList();

      boolean hasTicket = params.containsKey("TICKET");
      String capID = (String) params.get("CAPID");
      for (Iterator it = sessions.iterator(); it.hasNext();) {
         Map session = new HashMap((Map) it.next());
         String id = (String) session.get("SCASESSIONID");
         String guid = (String) session.get("SESSIONGUID");

         // If a session was previously unlocked, we don't need to unlock it again
         if (StringUtils.isEmpty(id) || StringUtils.isEmpty(guid) || unlocked.contains(id))
            continue;
         unlocked.add(id);

         String sessionType = (String) session.get("SESSIONTYPE");
         String capId = (String) session.get("CONNECTIONID");
         String state = (String) session.get("state");

         if (hasTicket) {
            if (isSameUserAndGuid((String) params.get("USERSID"), (String) params.get("SESSIONID"), session)) {
               session.put("TICKET", SecurityManagerUtil.decryptAsText((String) params.get("TICKET")));
               toUnlock.add(session);
            }
         } else {
            // fall back to the upper case key if the state is missing
            if (state == null)
               state = (String) session.get(("state").toUpperCase());

            if (capID.equalsIgnoreCase(capId) && "CONNECTED".equalsIgnoreCase(state)
                  && "DESKTOP".equals(sessionType)) {
               toUnlock.add(session);
            }
         }
      }
      return toUnlock;
   }

   /**
    * Entitlement is checked only when asked. Client restrictions are always checked unless
    * isLMVBrokeringSession returns true. Both failures are logged with the launch item's DN before
    * throwing.
    */
   @SneakyThrows
   protected void checkLaunchItem( LaunchId launchItemId, Map launchMap, Map capabilities, boolean checkEntitled ) {
      if (checkEntitled && !isEntitled(launchMap)) {
         LOGGER.warn("Selected launch item is no longer available [" + launchItemId.getDn() + "]");
         throw new NotEntitledException();
      }
      if (!isLMVBrokeringSession() && isRestrictedByClient(capabilities, launchMap, true)) {
         LOGGER.warn("Client policy restrictions applied. Following launch item has been restricted : "
               + launchItemId.getDn());
         throw new ClientRestrictionException("Client policy restrictions applied. Following launch item has been restricted : "
               + launchItemId.getDn());
      }
   }

   /**
    * Launch an application, application Pool or Desktop.
    * 
    * @param launchSelector is the LaunchId of the desktop, application or pool to launch.
    * @param launchMap is the map for the application, application Pool or desktop
    * @param capabilities is the map of client capabilities, used as the base for the broker attributes
    * @param bbSessionMap is passed on to the session creation
    * @param checkEntitled if true, the user's entitlement is checked
    * @return the session map of the session
    */
   @SneakyThrows
   private Map launchSession( LaunchId launchSelector, Map launchMap, Map capabilities, Map bbSessionMap, boolean checkEntitled, LaunchTimingProfiler timingProfiler ) {
      // Runs one launch and turns its failure into events. A launch context keyed by the LaunchId
      // string, user and domain holds the timing profiler and the result or exception, and logs
      // once in finally. Inside, the map is checked, pool data merged, a token added when needed,
      // entitlement and restrictions checked, broker, gateway and tag attributes set, and
      // createSession called. The catches map exception types to events, with specific
      // NoServersAvailableException types before their parent; some are rethrown without an event.
      PAEContext c = brokerAccess.getContext();
      SessionLaunchContext launchCtxt = AbstractSessionLaunchContext.get(launchSelector.toString(), c.getUser(), c.getDomain());
      launchCtxt.setTimingProfiler(timingProfiler);

      LaunchId id = launchSelector;
      LaunchTimingProfiler perf = timingProfiler;
      String itemName = Util.nameFromDn(id.getDn());

      // POOL launches into an existing application session record only the session type, since
      // there is no application id.
      switch (id.getType()) {
      case APPLICATION:
         perf.addAttrib(EventAttribute.PROP_APPLICATION_ID, itemName);
         perf.addAttrib(EventAttribute.PROP_AGENT_SESSION_TYPE, SessionType.APPLICATION.toString());
         break;
      case DESKTOP:
         perf.addAttrib(EventAttribute.PROP_DESKTOP_ID, itemName);
         perf.addAttrib(EventAttribute.PROP_AGENT_SESSION_TYPE, SessionType.DESKTOP.toString());
         break;
      case POOL:
         perf.addAttrib(EventAttribute.PROP_AGENT_SESSION_TYPE, SessionType.APPLICATION.toString());
         break;
      default:
         break;
      }

      try {
         Map sessionMap;

         try {
            if (launchMap == null) {
               throw new InvalidDesktopException();
            }

            // A failed pool lookup raises a plain Exception, which the final catch reports as a
            // launch failure with stack trace.
            if (!loadPoolInfo(launchMap))
               throw new Exception("Missing pool DN for " + launchMap.get("appDN"));

            // For App Volumes applications, generate the JWT token for appstack evaluation on the agent.
            String appType = (String) launchMap.get("avmAppGuid");
            // The token's claims are the app GUID, the user's directory DN, the object GUID
            // converted by Utility and the configured subject, with the cluster GUID as extra
            // data. Missing user attributes raise a RuntimeException, which is reported like any
            // other launch failure.
            if (appType != null) {

               String appGuid = appType;
               Map hzevolverData = new HashMap<String, String>();
               hzevolverData.put("Hze cluster guid", DesktopTracker.getInstance().getClusterGuid());

               PAEContext ctx = c;
               Map userFsp = UserFSPUtil.readUserFspAttributes(ctx.getUserSID(), false);
               if (userFsp == null) {
                  throw new RuntimeException("UserFSP details are null for user: " + ctx.getUserSID());
               }

               String user_dn = (String) userFsp.get("DISTINGUISHEDNAME");
               String user_object_guid = (String) userFsp.get("OBJECTGUID");

               Map claims = new HashMap<String, String>();
               claims.put("app guid", appGuid);
               claims.put("user", user_dn);
               claims.put("user_object_guid", Utility.convertHexGuidToRFC4122Format(user_object_guid));
               claims.put("subject", AppVolumesManagerJwtConfig.getJwtSubject());

               String token = jwtHandler.generateToken(claims, hzevolverData,
                     jwtConfig.getAccessTokenValidityTimeInMin());

               launchMap.put("avmAppToken", token);
            }

            checkLaunchItem(id, launchMap, capabilities, checkEntitled);

            // addBrokerAttributes works on the client's capabilities map and first clears its
            // "Broker_" keys, so the gateway attributes must be added after it; the tags follow.
            Map brokerAttribs = addBrokerAttributes(capabilities, launchMap);
            addGatewayAttributes(brokerAttribs, c);
            addLaunchTags(brokerAttribs, launchMap);

            sessionMap = createSession(launchSelector.getDn(), brokerAttribs, bbSessionMap, launchMap, launchCtxt);

            launchCtxt.setDesktopConnectionMap(sessionMap);
            return sessionMap;
         } catch (Exception e) {
            launchCtxt.setLaunchException(e);
            throw e;
         }
      } catch (ProtocolUnavailableException e) {
         throw e;
      } catch (AgentCodifiedException e) {
         throw e;
      } catch (NoServersAvailableException.AssignedUnavailableException e) {
         logLaunchFailure(EventType.BROKER_MACHINE_ASSIGNED_UNAVAILABLE, id, e.getAssigned(), e, false, launchMap);
         throw e;
      } catch (NoServersAvailableException.AssignedBusyException e) {
         logLaunchFailure(EventType.BROKER_MACHINE_ASSIGNED_BUSY, id, e.getAssigned(), e, false, launchMap);
         throw e;
      } catch (NoServersAvailableException.DesktopInMaintenanceException e) {
         logLaunchFailure(EventType.BROKER_MACHINE_NOT_READY, id, e.getDesktopsInMaintenance(), e, false, launchMap);
         throw e;
      } catch (NoServersAvailableException.NoMatchingProtocolsException e) {
         // Desktop launches get the desktop event type, while applications and pools get the
         // application one.
         logLaunchFailure(EventType.BROKER_DESKTOP_PROTOCOL_NOT_SUPPORTED,
               EventType.BROKER_APPLICATION_PROTOCOL_NOT_SUPPORTED, id, e, false, launchMap);
         throw e;
      } catch (NoServersAvailableException.PoolEmptyException e) {
         logLaunchFailure(EventType.BROKER_POOL_EMPTY, id, e, false, launchMap);
         throw e;
      } catch (NoServersAvailableException.ServersNotRespondingException e) {
         throw e;
      } catch (NoServersAvailableException.ServersOverloadedException e) {
         throw e;
      } catch (NoServersAvailableException.NoMachineAssignedException e) {
         logLaunchFailure(EventType.BROKER_POOL_NO_MACHINE_ASSIGNED, id, e, false, launchMap);
         throw e;
      } catch (NoServersAvailableException.NoMachineSupportsUnauthenticatedAccessException e) {
         logLaunchFailure(EventType.BROKER_POOL_NO_UNAUTHENTICATED_ACCESS_SUPPORT, id, e, false, launchMap);
         throw e;
      } catch (NoServersAvailableException.LaunchSessionRequestTimeoutException e) {
         logLaunchFailure(EventType.BROKER_DESKTOP_LAUNCH_FAILURE,
               EventType.BROKER_APPLICATION_LAUNCH_FAILURE, id, e, false, launchMap);
         throw e;
      } catch (NoServersAvailableException.BlockedAgentVersionException e) {
         logLaunchFailure(EventType.BROKER_MACHINE_UNAUTHORIZED_AGENT_VERSION, id, null, e.getMachineName(), e, launchMap);
         throw e;
      } catch (NoServersAvailableException e) {
         throw e;
      } catch (NotEntitledException e) {
         logLaunchFailure(EventType.BROKER_DESKTOP_NOT_ENTITLED,
               EventType.BROKER_APPLICATION_NOT_ENTITLED, id, e, false, launchMap);
         throw e;
      } catch (InvalidDesktopException e) {
         logLaunchFailure(EventType.BROKER_DESKTOP_LAUNCH_FAILURE,
               EventType.BROKER_APPLICATION_LAUNCH_FAILURE, id, e, true, launchMap);
         throw e;
      } catch (CoManagerRequiredException e) {
         // Within this launch the exception is built by completeLaunch around a
         // TunnelManagerException, whose server id and name go into the event.
         TunnelManager.TunnelManagerException inside = (TunnelManager.TunnelManagerException) e.getCause();
         logLaunchFailure(EventType.BROKER_POOL_COMANAGER_REQUIRED, id, inside.getServerId(), inside.getServerName(), inside, launchMap);
         throw e;
      } catch (TunnelManager.TunnelManagerException e) {
         logLaunchFailure(EventType.BROKER_MACHINE_CANNOT_CONNECT, id, e.getServerId(), e.getServerName(), e, launchMap);
         throw e;
      } catch (IncompatibleAddressingException e) {
         logLaunchFailure(EventType.BROKER_MACHINE_CANNOT_CONNECT, id, e.getServerId(), e.getServerName(), e, launchMap);
         throw e;
      } catch (IncompatibleAlgorithmException e) {
         logLaunchFailure(EventType.AGENT_LAUNCH_FAILED, id, e, false, launchMap);
         throw e;
      } catch (MultiSessionException.MaxMultiSessionLimitReachedException e) {
         logLaunchFailure(EventType.BROKER_APPLICATION_LAUNCH_FAILURE, id, e, false, launchMap);
         throw e;
      } catch (Exception e) {
         logLaunchFailure(EventType.BROKER_DESKTOP_LAUNCH_FAILURE,
               EventType.BROKER_APPLICATION_LAUNCH_FAILURE, id, e, true, launchMap);
         throw e;
      } finally {
         launchCtxt.doLogging();
      }
   }

   /**
    * Get broker gateway via config
    */
   protected static GatewayInfo.Gateway getGateway( PAEContext c ) {
      // Picks the user's gateway from the context using the configured selector's index and
      // filter. Both callers treat an IndexOutOfBoundsException as no gateway.
      ServerConfiguration sconf = ServerConfiguration.getServerConfiguration();
      GatewaySelector selector = sconf.getGatewaySelector();
      return c.selectGateway(selector.getIndex(), selector.getFilter());
   }

   /**
    * Add gateway attributes
    */
   private void addGatewayAttributes( Map userAttributes, PAEContext c ) {
      // Adds the selected gateway's id, type, zone and address, then the context's gateway host,
      // as "Broker_"-prefixed keys, skipping blank and "unknown" values. Example: gateway id "gw1"
      // becomes "Broker_GatewayName"="gw1". Without a gateway nothing is added, not even the host.
      Set<NameValuePair> attributes = new HashSet<>();

      try {
         GatewayInfo.Gateway gateway = getGateway(c);
         attributes.add(new NameValuePair("GatewayName", gateway.getId()));
         attributes.add(new NameValuePair("GatewayType", gateway.getType()));
         attributes.add(new NameValuePair("GatewayLocation", gateway.getZone()));
         attributes.add(new NameValuePair("Gateway_IP_Address", gateway.getAddr()));
      } catch (IndexOutOfBoundsException e) {
         // the session carries no gateway information
         LOGGER.warn("Cannot get gateway info from broker session: {}", e.getMessage());
         return;
      }
      attributes.add(new NameValuePair("GatewayHost", c.getGatewayHost()));

      for (NameValuePair vp : attributes) {
         String value = vp.getValue();
         if (StringUtils.isBlank(value) || "unknown".equals(value)) {
            LOGGER.trace("Skipping useless datum: {}", vp);
         } else {
            LOGGER.debug(vp);
            userAttributes.put("Broker_" + vp.getName(), value);
         }
      }
   }

   /**
    * Log launch failure event with app/desktop ID included.
    */
   private void logLaunchFailure( EventType desktopEventType, EventType appEventType, LaunchId id, Exception e,
         boolean logStack, Map launchMap ) {
      // APPLICATION and POOL launches both take appEventType.
      logLaunchFailure(id.getType() == LaunchId.Type.DESKTOP ? desktopEventType : appEventType, id, e, logStack,
            launchMap);
   }

   /**
    * Log launch failure event with app/desktop ID included.
    */
   private void logLaunchFailure( EventType eventType, LaunchId id, Exception e, boolean logStack, Map launchMap ) {
      // Passes no assigned machines, so the event carries no machine fields.
      logLaunchFailure(eventType, id, (Set) null, e, logStack, launchMap);
   }

   /**
    * Log launch failure event with app/desktop ID included.
    */
   void logLaunchFailure( EventType eventType, LaunchId id, String vmId, String vmName, Exception e,
         Map launchMap ) {
      // Variant for failures tied to one machine, whose id and name go into the event as given.
      // The stack trace is logged at debug in every case. launchMap must be non-null; this holds
      // for its callers, whose exceptions arise only after the map was checked.
      LOGGER.error("Failed to launch " + id.getDn() + " for user " + brokerAccess.getUserName() + ": "
            + e.getMessage());
      if (LOGGER.isDebugEnabled())
         LOGGER.debug("Exception while launching " + id.getDn() + ": ", e);

      Event event = DesktopsHandler.sessionEventLogger.createSessionEvent(eventType, brokerAccess.getContext());
      String poolName = Util.nameFromDn(id.getDn());
      // APPLICATION falls through to POOL, so both record the application session type, and only
      // APPLICATION also records an application id.
      switch (id.getType()) {
      case DESKTOP:
         event.put(EventAttribute.PROP_DESKTOP_ID, poolName);
         event.put(EventAttribute.PROP_AGENT_SESSION_TYPE, SessionType.DESKTOP.toString());
         break;
      case APPLICATION:
         event.put(EventAttribute.PROP_APPLICATION_ID, poolName);
      case POOL:
         event.put(EventAttribute.PROP_AGENT_SESSION_TYPE, SessionType.APPLICATION.toString());
         break;
      default:
         break;
      }
      String poolDn = (String) launchMap.get("serverGroup");
      if (poolDn != null) {
         event.put(EventAttribute.PROP_POOL_ID, Util.nameFromDn(poolDn));
      }
      event.put(EventAttribute.PROP_MACHINE_ID, vmId);
      event.put(EventAttribute.PROP_MACHINE_NAME, vmName);
      event.put(EventAttribute.PROP_PROTOCOL_ID, getRequestedProtocol(launchMap, SessionFactory.launchMapToSessionType(launchMap)));
      DesktopsHandler.sessionEventLogger.send(event);
   }

   /**
    * Log launch failure event with app/desktop ID included.
    */
   void logLaunchFailure( EventType eventType, LaunchId id, Set assignedMachines, Exception e, boolean logStack,
         Map launchMap ) {
      // Variant for failures tied to a pool or to a set of machines. Only the first machine of the
      // set is reported, with its name when the tracker knows it as a VM. launchMap may be null,
      // as for an unknown item; the session type then follows the LaunchId type, and
      // getRequestedProtocol falls back without the map.
      LOGGER.error("Failed to launch " + id.getDn() + " for user " + brokerAccess.getUserName() + ": "
            + e.getMessage());
      if (logStack && LOGGER.isDebugEnabled())
         LOGGER.debug("Exception while launching " + id.getDn() + ": ", e);

      Event event = DesktopsHandler.sessionEventLogger.createSessionEvent(eventType, brokerAccess.getContext());
      String poolName = Util.nameFromDn(id.getDn());
      switch (id.getType()) {
      case DESKTOP:
         event.put(EventAttribute.PROP_DESKTOP_ID, poolName);
         event.put(EventAttribute.PROP_AGENT_SESSION_TYPE, SessionType.DESKTOP.toString());
         break;
      case APPLICATION:
         event.put(EventAttribute.PROP_APPLICATION_ID, poolName);
      case POOL:
         event.put(EventAttribute.PROP_AGENT_SESSION_TYPE, SessionType.APPLICATION.toString());
         break;
      default:
         break;
      }
      String poolDn = (launchMap != null) ? (String) launchMap.get("serverGroup") : null;
      if (poolDn != null) {
         event.put(EventAttribute.PROP_POOL_ID, Util.nameFromDn(poolDn));
      }
      if (assignedMachines != null) {
         Iterator itr = assignedMachines.iterator();
         if (itr.hasNext()) {
            String machineDn = (String) itr.next();
            VmInformation vi = DesktopTracker.getInstance().getVmInfoByDn(machineDn);
            if (vi != null) {
               event.put(EventAttribute.PROP_MACHINE_NAME, vi.getName());
            }
            event.put(EventAttribute.PROP_MACHINE_ID, Util.nameFromDn(machineDn));
         }
      }
      SessionType sessionType = (launchMap != null) ? SessionFactory.launchMapToSessionType(launchMap)
            : (id.getType() == LaunchId.Type.DESKTOP) ? SessionType.DESKTOP : SessionType.APPLICATION;
      event.put(EventAttribute.PROP_PROTOCOL_ID, getRequestedProtocol(launchMap, sessionType));
      DesktopsHandler.sessionEventLogger.send(event);
   }

   /**
    * Return the time to idle for this user
    */
   public long getTimeToIdle() {
      PAEContext ctx = brokerAccess.getContext();
      return ctx.getTimeToIdle();
   }

   /**
    * Determine whether or not this user's session is locked
    *
    * @return true if locked, otherwise false
    */
   public boolean isLocked() {
      PAEContext ctx = brokerAccess.getContext();
      return ctx.isLocked();
   }

   /**
    * Creates a session for the launch item for this user
    *
    * @return the start parameters of the session
    */
   Map createSession( String launchItemId, Map brokerAttribs, Map bbSessionMap, Map data, SessionLaunchContext launchCtxt ) {
      // Entry used by launchSession: a new User carrying this request's security gateway id, then
      // the full launch.
      User user = new User();
      user.setSecurityGatewayId(getSecurityGatewayId());
      return createSession(launchItemId, brokerAttribs, bbSessionMap, data, launchCtxt, user);
   }

   /**
    * Has the farm pick a machine and session for a launch, then completes it. It fills the User
    * from the context, rejects a session type the pool does not take, sets SSO credentials and
    * picks the launch protocol. It then gets tracker state with maintenance and agent filtering,
    * reads policies and narrows tracker data to a preferred machine if any. Finally it calls the
    * farm with a fresh timer, records timing attributes and hands the session to completeLaunch.
    */
   @SneakyThrows
   final Map createSession( String launchItemId, Map brokerAttribs, Map bbSessionMap, Map data, SessionLaunchContext launchCtxt, User user ) {
      LaunchTimingProfiler launchPerf = launchCtxt.getTimingProfiler();
      TimingProfiler perf = launchPerf.addBreakdown("broker").addBreakdown("brokerLaunch").addBreakdown("machineSelection");
      perf.setStart();

      PAEContext c = brokerAccess.getContext();

      user.setDN(c.getUserDN());
      user.setUserName(c.getUser());
      user.setDomainName(c.getDomain());
      user.setLocationId(BrokerHelper.getLocationId(request, (HttpServletResponse) null));
      user.setUserSid(c.getUserSID());
      user.setCertAuthenticated(c.getCertAuthenticated());
      user.setSmartCardReader(c.getSmartCardReader());
      user.setUpns(c.getUpns());
      user.setLoginUpn(c.getLoginUpn());
      user.setResolvedUpn(c.getResolvedUpn());
      user.setWhfbSessionPin(c.getWhfbSessionPin());

      // An application session on a pool whose idle timeout is the string "0", for a context
      // allowing forever sessions, gets a time to live of -1. Every other launch gets the
      // context's application session time to live.
      SessionType sessionType = SessionFactory.launchMapToSessionType(data);
      if (sessionType == SessionType.APPLICATION
            && c.isForeverSessionAllowed() && "0".equals(data.get("idleSessionTimeOut"))) {
         user.setBrokerSessionTimeToLive(-1L);
      } else {
         user.setBrokerSessionTimeToLive(c.getAppSessionTimeToLive());
      }
      user.setCertSsoAuthenticatorSource(c.getCertSsoAuthenticatorSource());
      user.setSmartCardHintUpn(c.getSmartCardHintUpn());
      user.setUnauthenticatedAccess(c.isUnauthenticatedAccess());
      String hybridLogonModeString = c.isHybridLogonEnabled() ? c.getHybridLogonModeString() : "";
      user.setHybridLogonModeString(hybridLogonModeString);

      // Pool data is merged again, from the cache when present, and a failure here counts as not
      // entitled.
      if (!loadPoolInfo(data)) {
         LOGGER.warn("Pool for selected launch item is not available [" + launchItemId + "]");
         throw new NotEntitledException();
      }

      final PoolType poolType = (PoolType) data.get("serverGroupPoolType");
      final boolean persistent = poolType.isPersistent();
      final boolean multipleSessionsSupported = poolType.areMultipleSessionsSupported();
      final int supportedSessionType = (Integer) data.get("supportedSessionType");

      // Only pool types without multiple-session support check supportedSessionType. A value of 0
      // refuses application launches, 1 refuses desktop launches, and any other value refuses
      // neither.
      if (multipleSessionsSupported == false && ((sessionType == SessionType.APPLICATION && supportedSessionType == 0)
            || (sessionType == SessionType.DESKTOP && supportedSessionType == 1))) {
         throw new NoServersAvailableException.UnsupportedSessionRequestException();
      }

      // SSO availability depends on the session type. With SSO the password comes from the context
      // or, for hybrid logon via password, from the local store for the first of the user's UPNs;
      // a missing UPN or password throws CredentialsMissingException. Without SSO no credentials
      // are set.
      boolean ssoAvailable = sessionType == SessionType.DESKTOP ? c.isDesktopSsoAvailable() : c.isApplicationSsoAvailable();
      user.setSsoUsable(ssoAvailable);
      if (ssoAvailable) {
         String password;
         if (!c.isHybridLogonViaPassword()) {
            password = c.getEncPassword();
         } else {
            // For Unauthenticated Access User (Hybrid Logon - username/password), use the password stored
            // for the first of the user's UPNs.
            String upn = (String) c.getUpns().stream().findFirst().orElse(null);
            if (!StringUtils.isNotEmpty(upn)) {
               String msg = "Failed to lookup upn during launch for Unauthenticated Access User (Hybrid Logon - username/password) for user: "
                             + c.getUser();
               LOGGER.warn(msg);
               throw new CredentialsMissingException(msg);
            }
            password = UnauthenticatedAccessUtils.getInstance().getPasswordForUpn(upn);
            if (StringUtils.isEmpty(password)) {
               String msg = "Password not available to continue launch via Unauthenticated Access User (Hybrid Logon - username/password) for user: "
                             + c.getUser();
               LOGGER.warn(msg);
               throw new CredentialsMissingException(msg);
            }
         }
         user.setEncPassword(password);
         user.setSmartCardPIN(c.getEncSmartCardPIN());
      } else if (LOGGER.isDebugEnabled()) {
         LOGGER.debug("SSO has expired for " + c.describeUser() + " for " + sessionType + " launch.");
      }

      // The launch map now holds only the picked protocol, replacing the computed list, plus the
      // client's reverse connection value.
      List selectedProtocols = pickLaunchProtocols(data, sessionType);
      data.put("protocols", selectedProtocols);
      data.put("reverseConnection", getReverseConnection());

      // May throw the maintenance, blocked agent, assigned-unavailable, no-machine-assigned or
      // pool-empty exceptions that launchSession turns into events.
      final TrackerState trackerState = getTrackerStateForLaunch(data, launchPerf);

      boolean multiSession = false;
      // Multi-session is used only when the map allows it (after loadPoolInfo's OR) and the user
      // is not an unauthenticated access user.
      if (data.get("multiSessionAllowed") != null && ((Boolean) data.get("multiSessionAllowed")).booleanValue()
            && !user.isUnauthenticatedAccess())
         multiSession = true;

      String remoteItemName = (String) data.get("name");

      Farm.PolicyInfo policies;
      if (sessionType == SessionType.DESKTOP)
         policies = getDesktopPolicyInfo(remoteItemName, user.getUserSid());
      else
         policies = getAppStartSessionPolicies();

      Map applicationPolicies = policies.getPolicies();

      if (LOGGER.isDebugEnabled()) {
         StringBuilder sb = new StringBuilder("Looked up policies for ");
         sb.append(user.getFormattedString());
         sb.append(" on ");
         if (sessionType == SessionType.DESKTOP) {
            sb.append("desktop ").append(remoteItemName);
         } else if (remoteItemName != null) {
            sb.append("application ").append(remoteItemName);
         } else {
            sb.append("pool ");
            sb.append(Util.nameFromDn((String) data.get("serverGroup")));
         }
         sb.append(": ").append(applicationPolicies);
         LOGGER.debug(sb.toString());
      }

      // Both flags go to the farm in the launch map. Fallback is on by default, and retry on
      // protocol failure is off by default.
      data.put("allowFallback", getBooleanSetting("cs-allowfallbackfromexistingsession", true));
      data.put("retryOnProtocolFailure", getBooleanSetting("cs-allowretryonprotocolfailure", false));

      Farm farm = FarmImp.getFarm(null);
      // On a pool type with multiple-session support, a multi-session launch refuses a client that
      // asked for RDP.
      if (multipleSessionsSupported && multiSession) {
         String clientProtocol = getClientRequestProtocol();
         if ("RDP".equals(clientProtocol)) {
            LOGGER.error("RDS pools cannot support RDP in classroom mode.");
            throw new MultiSessionException.MultiSessionRDSPoolUnsupportedProtocolException();
         }
      }

      Map trackerStateMap = new HashMap();
      Map trackerStats = new HashMap();
      Set unavailableMachines = new HashSet();

      // localize the tracker state on which the farm will operate:
      boolean machineNameSpecified = data.get("requestedMachineName") != null;
      // The preferred target is the machine whose IP host number matches the requested machine
      // name (findMachineDnByIp throws when none does). Without a request, it is the machine of
      // the user's existing session in the map.
      String preferredTargetDn;
      if (machineNameSpecified) {
         String machineName = data.get("requestedMachineName").toString();
         preferredTargetDn = findMachineDnByIp(machineName, (String) data.get("serverGroup"));
      } else {
         preferredTargetDn = (String) data.get("serverDn");
      }

      // Dirty or blocked machines are marked unavailable but still passed on. Sessions and
      // statistics are kept for the preferred machine, or for every machine when there is none.
      // With a requested machine, other machines' sessions are kept but not their statistics.
      // Example: machines m1 and m2 with m2 requested give sessions of both and statistics of m2
      // only.
      for (Iterator it = trackerState.getMachineStates().entrySet().iterator(); it.hasNext();) {

         Map.Entry entry = (Map.Entry) it.next();
         String machineDn = (String) entry.getKey();
         MachineState machineState = (MachineState) entry.getValue();

         if (machineState.isDirtyForNewSessions() || machineState.isBlockedForNewSessions()) {
            unavailableMachines.add(machineDn);
         }

         if (preferredTargetDn == null || preferredTargetDn.isEmpty() || machineDn.equals(preferredTargetDn)) {
            trackerStateMap.put(machineDn,
                  machineState.getSessions().stream().map(SessionInformation::toMap).collect(Collectors.toList()));
            trackerStats.put(machineDn, machineState.getStatistics());
         } else {
            if (machineNameSpecified) {
               trackerStateMap.put(machineDn,
                     machineState.getSessions().stream().map(SessionInformation::toMap).collect(Collectors.toList()));
            }
         }
      }

      // No statistics means the requested machine, though in the pool, is not in this tracker
      // state.
      if (machineNameSpecified && trackerStats.isEmpty()) {
         LOGGER.error("User specified machine is not part of pool.");
         throw new MachineSelectionException.ServerNotAvailableException(data.get("requestedMachineName").toString());
      }

      // Load balancing is on by default, and the RDS license info goes only to WTS pools. The
      // launch timer is checked again just before the farm call and may throw the timeout.
      launchCtxt.setStatistics(trackerStats);
      boolean applicationLoadBalancing = getBooleanSetting("cs-applicationloadbalancingenabled", true);
      RemoteSession rs = farm.getSessionForApplication(user, data, policies, brokerAttribs, bbSessionMap, getCapId(),
                                                       multiSession, multipleSessionsSupported, trackerStateMap,
                                                       trackerStats, unavailableMachines, launchCtxt,
                                                       applicationLoadBalancing,
                                                       isWtsPool(data) ? rdsLicenseInfo
                                                                    : null,
                                                       persistent,
                                                       getClientLaunchTimer());

      // Initialize LaunchTimingProfiler with information we get from the Broker.
      launchPerf.setSessionGuid(rs.getSessionGuid());
      // The profiler is registered with LaunchTimingProfilerManager under the session GUID.
      LaunchTimingProfilerManager.getInstance().addTiming(rs.getSessionGuid(), launchPerf);

      launchPerf.addAttrib(EventAttribute.PROP_USER_SID, rs.getUserSid());
      launchPerf.addAttrib(EventAttribute.PROP_USER_DISPLAY, rs.getUserDomainName() + "\\" + rs.getUserName());
      launchPerf.addAttrib(EventAttribute.PROP_AGENT_SESSION_TYPE, rs.getSessionType().toString());
      launchPerf.addAttrib(EventAttribute.PROP_MACHINE_ID, Util.nameFromDn(rs.getServerDn()));
      launchPerf.addAttrib(EventAttribute.PROP_GROUP_ID, rs.getServerPoolDn());
      launchPerf.addAttrib(EventAttribute.PROP_MACHINE_DNS_NAME, rs.getServerDn());
      launchPerf.addAttrib(EventAttribute.PROP_POOL_ID, Util.nameFromDn(rs.getServerPoolDn()));
      launchPerf.addAttrib(EventAttribute.PROP_PROTOCOL_ID, rs.getServerProtocol());

      try {
         // For application sessions, only record the session id once the application has started.
         String sessionId = rs.getServerSessionId();
         if (sessionType == SessionType.APPLICATION && StringUtils.isNotBlank(sessionId)) {
            launchPerf.addAttrib(EventAttribute.PROP_SESSION_ID, rs.getSessionId());
         }
      } catch (SessionNotActiveException ignore) {
         // Ignore because the session is not ready yet.
      }

      // For ULTRA sessions, the session's server address is replaced with the VM's IP host number
      // and its cached IPv4 and IPv6 addresses from the tracker. The session must be a
      // ModifiableSession.
      if ("ULTRA".equalsIgnoreCase(rs.getServerProtocol())) {
         VmInformation vmi = DesktopTracker.getInstance().getVmInfoByDn(rs.getServerDn());
         ModifiableSession modSession = (ModifiableSession) rs;
         modSession.setServerAddress(vmi.getIpHostNumber(), vmi.getIpHostNumberCached().getIpv4Address(),
                                     vmi.getIpHostNumberCached().getIpv6Address());
      }

      // Multi-session launches for proving have logoff on disconnect recorded in LDAP.
      if (rs.isMultiSessionForProving()) {
         Utils.setSessionsLogoffOnDisconnectInLdap(rs.getSessionGuid());
      }

      // completeLaunch builds everything the client receives for this session.
      Map sessionMap = completeLaunch(rs, launchCtxt, launchItemId, applicationPolicies, data);
      return sessionMap;
   }

   /**
    * Builds the client's start parameters. With a shared server secret, and while
    * isLMVBrokeringSession is false, the framework ticket and password are encrypted for API
    * transport; otherwise they are passed as given. The password is sent only when a new
    * connection is needed, and never for unauthenticated access, which also gets an empty domain.
    * A non-null whfbSessionPin is always encrypted. The thumbprint is the strongest algorithm in
    * the session's map that the client supports, or the session's single thumbprint.
    */
   @SneakyThrows
   private Map buildStartParameters( RemoteSession rs ) {
      Map map = new HashMap();

      String  userPwd = null;
      String  userName = rs.getUserName();

      String frameworkChannelTicket;

      if (!isLMVBrokeringSession() && Utils.hasSharedServerSecretKey(request)) {
         DestroyableString s = Utils.encryptForApiTransport(request, rs.getFrameworkChannelTicket());
         frameworkChannelTicket = s.getCipherString();

         if (rs.getUserPassword() != null) {
            s = Utils.encryptForApiTransport(request, rs.getUserPassword());
            userPwd = s.getCipherString();
         }
      } else {
         frameworkChannelTicket = rs.getFrameworkChannelTicket();
         userPwd = rs.getUserPassword();
      }

      boolean newConnection = rs.isNewConnectionRequired();

      /*
       * Set the user name, domain name and password here for the client. We do not pass user password and the
       * userDomainName for Unauthenticated access case
       */
      map.put("userName", StringUtils.isBlank(userName) ? "" : userName);

      if (!rs.isUnauthenticatedAccess()) {
         if (newConnection) {
            map.put("userPassword", StringUtils.isBlank(userPwd) ? "" : userPwd);
         }
         String userDomainName = rs.getUserDomainName();
         map.put("userDomainName", StringUtils.isBlank(userDomainName) ? "" : userDomainName);
      } else {
         map.put("userPassword", "");
         map.put("userDomainName", "");
      }

      map.put("newConnectionNeeded", Boolean.valueOf(newConnection));
      map.put("serverProtocol", rs.getServerProtocol());
      map.put("serverSessionState", rs.getState());
      map.put("serverDn", rs.getServerDn());
      final String whfbSessionPin = rs.getWhfbSessionPin();
      if (whfbSessionPin != null) {
         try (DestroyableString s2 = Utils.encryptForApiTransport(request, whfbSessionPin)) {
            map.put("whfbSessionPin", s2.getCipherString());
         }
      } else {
         map.put("whfbSessionPin", whfbSessionPin);
      }
      map.put("frameworkChannelTicket", frameworkChannelTicket);

      ThumbprintAlgorithmProvider.SupportedBrokerAlgorithms bestAlgo = null;
      String frameworkSSLThumbprint = null;
      if (rs.getSupportedThumbprintsMap() != null && !rs.getSupportedThumbprintsMap().isEmpty()) {
         Map supportedThumbprintsMap = rs.getSupportedThumbprintsMap();
         Set clientSupportedThumbprintAlgos = (Set) getSessionAttribute("ClientThumbprintSupport");
         bestAlgo = ThumbprintAlgorithmProvider.getStrongestTPAlgorithm(supportedThumbprintsMap,
                                                                        clientSupportedThumbprintAlgos);
         frameworkSSLThumbprint = (String) supportedThumbprintsMap.get(bestAlgo.Algorithm());
      } else {
         bestAlgo = ThumbprintAlgorithmProvider.SupportedBrokerAlgorithms.getAlgo(rs.getFrameworkSSLThumbprintAlg());
         frameworkSSLThumbprint = rs.getFrameworkSSLThumbprint();
      }
      // With no algorithm resolved, neither thumbprint key is set.
      if (bestAlgo != null) {
         map.put("frameworkSSLThumbprint", frameworkSSLThumbprint);
         map.put("frameworkSSLThumbprintAlg", bestAlgo.Algorithm());
      } else {
         if (LOGGER.isDebugEnabled())
            LOGGER.debug("No framework algorithm provided");
      }

      return map;
   }

   /**
    * Empty hook for subclasses. completeLaunch and startShadowSession call it once the agent's
    * addresses are final, passing the map that goes to the client.
    */
   void onAddressesResolved( Map userAttributes, AgentAddressPair addresses, RemoteSession session ) {
   }

   /**
    * Returns a configuration setting that dictates if we should give preference to DNS names over static IP addresses
    * when they are dual stack capable.
    *
    * @return the configuration setting
    */
   boolean getPreferDNS() {
      return CommonConfiguration.getCommonConfiguration().getPreferDNS();
   }

   /**
    * Each of the agent's two addresses is passed, with the machine's matching override from the
    * tracker, to AgentAddress.getOverriddenAddress, and the pair is replaced by the results. The
    * machine must be known to the tracker.
    */
   private static void applyAddressOverrides( String serverDN, AgentAddressPair addresses ) {

      MachineInformation mInfo = DesktopTracker.getInstance().getMachineInfoByDn(serverDN);
      AgentAddress frameworkOverride = AgentAddress.getOverriddenAddress(addresses.getServerAddress(),
                                                                              mInfo.getIpHostNumberOverride());
      AgentAddress protocolOverride = AgentAddress.getOverriddenAddress(addresses.getProtocolAddress(),
                                                                             mInfo.getProtocolHostNumberOverride());
      addresses.setAddresses(frameworkOverride, protocolOverride);
   }

   /**
    * Finishes a launch for the client. It starts from the start parameters and adds the static
    * session id and forever-session registration for application sessions. For a new connection it
    * also runs the SessionRequested script, resolves agent addresses and chooses between tunnel,
    * co-manager and direct access. It then raises tunnel ports, maps additional listeners, and
    * adds addresses, policies, token, license and session id.
    */
   @SneakyThrows
   private Map completeLaunch( RemoteSession rs, SessionLaunchContext launchCtxt, String launchId, Map appPolicies,
                               Map data ) {
      Map paramsMap = buildStartParameters(rs);
      paramsMap.put("logOffAfterDisconnectTimeout", data.get("logOffAfterDisconnectTimeout"));
      launchCtxt.setStartParameterMap(paramsMap);

      if (rs instanceof ApplicationSession) {
         paramsMap.put("staticApplicationSessionId", ((ApplicationSession) rs).getStaticApplicationSessionId());

         // For forever sessions, pass the idle session timeout on to the client
         String idleSessionTimeOut = (String) data.get("idleSessionTimeOut");
         PAEContext context = brokerAccess.getContext();

         // Only contexts allowing forever sessions pass the idle timeout to the client. A timeout
         // of "0" also registers the context under the capId and the static session GUID as
         // pending. A duplicate registration is logged and the launch continues; without a capId
         // or GUID nothing is registered.
         if (context != null && context.isForeverSessionAllowed() && idleSessionTimeOut != null) {
            paramsMap.put("idleSessionTimeOut", idleSessionTimeOut);
            if ("0".equals(idleSessionTimeOut)) {
               // Register this forever session
               String capId = getCapId();
               String staticGuid = rs.getStaticSessionGuid();
               if (capId != null && staticGuid != null) {
                  try {
                     DesktopTracker.getInstance().addToForeverContextMap(capId, context);
                  } catch (IllegalArgumentException e) {
                     LOGGER.error("Error while adding capId {} to the foreverContextMap {}",
                                  Redact.renderID(capId), e.getMessage());
                  }
                  try {
                     context.registerForeverSession(staticGuid, SessionEventData.SessionState.TYPE_PENDING);
                  } catch (IllegalStateException ex) {
                     LOGGER.error("staticGuid {} already present in foreverSessionMap", Redact.renderID(staticGuid));
                  }
               } else {
                  LOGGER.error("Cannot track this launch as a forever app");
                  LOGGER.debug("capId={}, staticGuid={}",
                               Redact.renderID(capId), Redact.renderID(staticGuid));
               }
            }
         }
      }
      // When no new connection is needed, the client gets only the start parameters, without
      // addresses, ports or scripts.
      if (!rs.isNewConnectionRequired()) {
         return paramsMap;
      }

      TimingProfiler perf = launchCtxt.getTimingProfiler().addBreakdown("broker").addBreakdown("brokerLaunch");

      {
         // Run the session request script if enabled and configured
         TimingProfiler scriptPerf = launchCtxt.getTimingProfiler().addBreakdown("broker").addBreakdown("brokerLaunch")
               .addBreakdown("sessionScript");
         scriptPerf.setStart();
         // A script that reports failure aborts the launch with ScriptedEventFailureException,
         // which launchSession logs as a launch failure. The async setting, off by default, is
         // passed inverted to callEvent.
         boolean allowSessionRequestScripting = getBooleanSetting("cs-enablesessionrequestscripting", true);
         boolean allowSessionRequestScriptingAsync = getBooleanSetting(
               "cs-enablesessionrequestscriptingasync", false);
         launchCtxt.setInitiatingScripts(allowSessionRequestScripting);
         if (!allowSessionRequestScripting) {
            LOGGER.trace("Scripts explicitly disabled");
         } else if (!ScriptingEventHandler.isEventEnabled("SessionRequested")) {
            LOGGER.trace("Scripts not configured");
         } else {
            PropertyBag env = new PropertyBag();
            MachineInformation machine = DesktopTracker.getInstance().getMachineInfoByDn(rs.getServerDn());
            ScriptingEventHandler.addSessionInfoToEnvironment(rs, env);
            ScriptingEventHandler.addMachineInfoToEnvironment(machine, env);
            if (!ScriptingEventHandler.callEvent("SessionRequested", env, !allowSessionRequestScriptingAsync)) {
               throw new ScriptedEventFailureException("Script run failure");
            }
            scriptPerf.setEnd();
         }
      }

      AgentAddressPair serverPair = new AgentAddressPair(this,
                                                          rs.getServerAddress(),
                                                          rs.getProtocolServerAddress());
      // Overrides apply before the fallback, so an override that leaves the protocol address empty
      // still falls back to the framework address.
      applyAddressOverrides(rs.getServerDn(), serverPair);

      if (serverPair.getProtocolAddress().isEmpty()) {
         // fall back to the framework server address as protocol server address
         AgentAddress address = serverPair.getServerAddress();
         serverPair.setAddresses(address, address);
      }

      onAddressesResolved(paramsMap, serverPair, rs);

      boolean preferDNS = getPreferDNS();
      String serverProtocol = rs.getServerProtocol();
      ClientAddressing ca = createClientAddressing(serverProtocol, preferDNS);

      boolean tunnelRaised = false;

      // Gateway addresses are chosen first in the gateway's formats. They are replaced by client
      // formats below when no tunnel is raised.
      GatewayAddressing ga = createGatewayAddressing(preferDNS);

      // get the server address to be passed to the gateway
      String gatewayServerAddress = serverPair.getServerAddress().selectFormat(ga.getPrimaryFormat(), ga.getSecondaryFormat());

      // get the protocol address of the server that is to be passed to the gateway
      String gatewayProtocolAddress = serverPair.getProtocolAddress().selectFormat(ga.getPrimaryFormat(), ga.getSecondaryFormat());

      String serverAddrForExceptionLogging = serverPair.getServerAddress().getDnsName();
      String serverNameForExceptionLogging = Util.nameFromDn(rs.getServerDn());

      String protocolAddrForExceptionLogging = serverPair.getProtocolAddress().getDnsName();
      String protocolToken = rs.getProtocolServerToken();
      int protocolPort = rs.getServerPort();

      Map location = (Map) getSessionAttribute("net.calvero.location.qualifier");

      // Tunnel mode applies when the request is tunneled; lite mode when it is not but the
      // protocol is available on this server. In tunnel mode SUPPORTED_PROTOCOLS are not tunneled,
      // and any protocol that is not tunneled but is available goes through the co-manager.
      // Examples: tunneled RDP is tunneled, and tunneled BLAST that is available is co-managed. A
      // protocol unavailable here with no tunnel goes direct.
      boolean protocolAvailable = isProtocolAvailable(serverProtocol);
      boolean tunnel = isTunneled();
      boolean liteSession = !tunnel && protocolAvailable;

      if (tunnel || liteSession) {
         boolean tunneled = tunnel;
         if (tunnel) {
            // These protocols are not carried through the tunnel
            for (String local : SUPPORTED_PROTOCOLS) {
               if (local.equals(serverProtocol)) {
                  tunneled = false;
                  break;
               }
            }
         }

         boolean comanager = !tunneled && protocolAvailable;

         if (LOGGER.isTraceEnabled()) {
            LOGGER.trace("protocol = " + serverProtocol + ", normal session = " + tunnel
                  + ", lite session = " + liteSession
                  + ", tunnel display protocol = " + tunneled
                  + ", co-manage display protocol = " + comanager);
         }

         if (tunneled || comanager) {
            // Both gateway addresses must exist in a format the gateway takes, or the launch fails
            // before any port is raised.
            if (gatewayProtocolAddress == null || gatewayServerAddress == null) {
               // The gateway cannot use any of the addresses of the agent
               throw new IncompatibleAddressingException("Incompatible gateway addressing features: " + ga,
                     serverNameForExceptionLogging, serverAddrForExceptionLogging);
            }

            tunnelRaised = true;
            LOGGER.debug("Handling protocol " + serverProtocol + (tunneled ? " via tunnel" : " via comanager"));
            String clientAddress = request.getServerName();
            String serverAddr = gatewayProtocolAddress;
            int serverPort = protocolPort;

            // A session that is neither connected nor disconnected needs a new connection.
            boolean newConnection = "CONNECTED".equalsIgnoreCase(rs.getState())
                  || "DISCONNECTED".equalsIgnoreCase(rs.getState()) ? false : true;
            String serverName = brokerAccess.getContext().getServerIdentity();
            TunnelManager.PortReply port = new TunnelManager.PortReply();

            // The tunnel port is raised for the agent's protocol address and port, using the
            // client's tunnel features. A co-managed protocol that the tunnel reports as supported
            // becomes CoManagerRequiredException naming this server and the client address. Other
            // tunnel errors are rethrown with the agent's name and address, and any other
            // exception is rethrown as is.
            try {
               TimingProfiler tunnelPerf = perf.addBreakdown("raiseTunnel");
               tunnelPerf.setStart();
               TunnelManager.raiseTunnelPort(getCapId(), serverProtocol, protocolToken,
                     gatewayProtocolAddress, protocolPort, protocolAddrForExceptionLogging,
                     clientAddress, ca.getTunnelFeatures(), null,
                     newConnection, port, serverName, location);
               tunnelPerf.setEnd();
            } catch (TunnelManager.TunnelManagerException e) {
               e.setServerId(serverNameForExceptionLogging);
               e.setServerName(serverAddrForExceptionLogging);
               if (comanager && e.isProtocolSupported()) {
                  // no co-management is available for this protocol
                  LOGGER.error("No co-management availability for protocol " + serverProtocol + ": " + e.getMessage());
                  e.setServerId(serverName);
                  e.setServerName(clientAddress);
                  throw new CoManagerRequiredException(e, serverProtocol);
               } else {
                  if (LOGGER.isDebugEnabled()) {
                     LOGGER.debug("Cannot raise local port for key protocol " + serverProtocol + ": " + e);
                  }
                  throw e;
               }
            } catch (Exception e) {
               if (LOGGER.isDebugEnabled()) {
                  LOGGER.debug("Cannot raise local port for key protocol " + serverProtocol, e);
               }
               throw e;
            }
            // Pass the tunnel's port, host and token to the client instead of the agent's
            if (port.getClientPort() > 0) {
               protocolPort = port.getClientPort();
            }

            // Without a host from the tunnel, the client reaches the port on the name it used for
            // this server.
            if (port.getClientHost() != null) {
               gatewayProtocolAddress = port.getClientHost();
            } else {
               gatewayProtocolAddress = ca.getLocalHost();
            }

            if (port.getClientToken() != null) {
               protocolToken = port.getClientToken();
            }

            if (LOGGER.isDebugEnabled())
               LOGGER.debug(new StringBuilder("Local port ").append(NetworkAddressUtil.buildSocketAddressString(gatewayProtocolAddress, protocolPort))
                     .append(" raised for key protocol port ")
                     .append(NetworkAddressUtil.buildSocketAddressString(serverAddr, serverPort)).toString());
         }
      }

      // With no tunnel raised, the client talks to the agent directly, so both addresses are
      // chosen again in formats the client takes. If either is missing, the launch fails.
      if (!tunnelRaised) {
         // Client must support an address that the agent exports
         gatewayServerAddress = serverPair.getServerAddress().selectFormat(ca.getPrimaryFormat(), ca.getSecondaryFormat());
         gatewayProtocolAddress = serverPair.getProtocolAddress().selectFormat(ca.getPrimaryFormat(), ca.getSecondaryFormat());

         if (gatewayProtocolAddress == null || gatewayServerAddress == null) {
            // Client cannot talk to the agent
            throw new IncompatibleAddressingException("Incompatible client addressing features: " + ca,
                  serverNameForExceptionLogging, serverAddrForExceptionLogging);
         }
         if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Bypassing gateway for protocol: " + serverProtocol + ". Using server address: "
                  + gatewayServerAddress + ". " + "Using protocol address: "
                  + NetworkAddressUtil.buildSocketAddressString(gatewayProtocolAddress, protocolPort));
         }
      }

      Map listenersMap = new HashMap();

      /*************************************************************************
       * Additional Listener Processing
       *************************************************************************/
      if (tunnel) {
         // Listeners are tunneled whenever the request is, even when the display protocol went
         // through the co-manager or direct. A value without ':' is a port, raised as a simple
         // tunnel to the server address. A value with ':' has "%server%" replaced by the URI-ready
         // server address and is raised as a whole. An unparsable port or a failed raise skips
         // only that listener.
         Map listeners = rs.getAdditionalListeners();

         if (listeners != null) {
            for (Iterator i = listeners.entrySet().iterator(); i.hasNext();) {
               Map.Entry e = (Map.Entry) i.next();
               String key = (String) e.getKey();
               String port = (String) e.getValue();
               int p;
               String host = ca.getLocalHost();

               if (port.indexOf(':') < 0) {
                  try {
                     p = Integer.parseInt(port);
                  } catch (NumberFormatException e1) {
                     LOGGER.warn("Unable to parse port for listener " + key + ". Value was: " + port);
                     continue;
                  }

                  try {
                     p = TunnelManager.raiseTunnelPort(getCapId(), gatewayServerAddress, p, null, 0);
                  } catch (Exception e2) {
                     LOGGER.warn("Cannot raise local port for " + key + ", some functionality may not be available");
                     if (LOGGER.isDebugEnabled())
                        LOGGER.debug("Cannot raise simple port " + p, e2);
                     continue;
                  }
               } else {
                  port = StringUtils.replace(port, "%server%",
                        NetworkAddressUtil.prepareAddressStringForInclusionInURI(gatewayServerAddress));

                  TunnelManager.PortReply result = new TunnelManager.PortReply();
                  try {
                     TunnelManager.raiseTunnelPort(getCapId(), port, null, result);
                  } catch (Exception e3) {
                     LOGGER.warn("Cannot raise local port for " + key + ", some functionality may not be available");
                     if (LOGGER.isDebugEnabled())
                        LOGGER.debug("Cannot raise cs port " + port, e3);
                     continue;
                  }

                  if (result.getClientHost() != null)
                     host = result.getClientHost();
                  // The client gets the tunnel's host when one is given, else this server's name,
                  // together with the tunnel's port.
                  p = result.getClientPort();
               }

               listenersMap.put(key, NetworkAddressUtil.buildSocketAddressString(host, p));

               if (LOGGER.isDebugEnabled())
                  LOGGER.debug("Local port " + p + " raised for additional listener " + key + " for port: " + port);
            }
         }
      } else // Not tunneled -- pass the direct addresses to the client
      {
         // Without a tunnel the client gets the agent's own addresses. A plain port is joined with
         // the server address, and a value with ':' has "%server%" filled in. Example: "9427"
         // becomes the server address with port 9427.
         Map listeners = rs.getAdditionalListeners();
         listenersMap = new HashMap();

         if (listeners != null) {
            for (Iterator i = listeners.entrySet().iterator(); i.hasNext();) {
               Map.Entry e = (Map.Entry) i.next();
               String key = (String) e.getKey();
               String port = (String) e.getValue();
               String address;

               if (port.indexOf(':') < 0) {
                  int p;
                  try {
                     p = Integer.parseInt(port);
                  } catch (NumberFormatException e1) {
                     LOGGER.warn("Unable to parse port for listener " + key + ". Value was: " + port);
                     continue;
                  }
                  address = NetworkAddressUtil.buildSocketAddressString(gatewayServerAddress, p);
               } else {
                  address = StringUtils.replace(port, "%server%",
                        NetworkAddressUtil.prepareAddressStringForInclusionInURI(gatewayServerAddress));
               }

               listenersMap.put(key, address);

               if (LOGGER.isDebugEnabled())
                  LOGGER.debug("Passing direct address to client for " + key + " for port: " + address);
            }
         }
      }

      paramsMap.put("additionalListeners", listenersMap);

      paramsMap.put("serverAddress", gatewayServerAddress);
      paramsMap.put("localServer", gatewayProtocolAddress);
      paramsMap.put("localPort", protocolPort);

      // USB and MMR values are the policy strings from toPolicyInfo, or null when the policy
      // lookup left them out.
      paramsMap.put("enableUsb",
            appPolicies.get(PolicyAttribute.VDM_USB_ACCESS_ALLOWED.getXmlApiName()));
      paramsMap.put("enableMmr",
            appPolicies.get(PolicyAttribute.VDM_MMR_ALLOWED.getXmlApiName()));

      // Shared broker/CS secret has been set so we can use it to encrypt the tokens.
      if (!isLMVBrokeringSession() && StringUtils.isNotEmpty(protocolToken)
            && Utils.hasSharedServerSecretKey(request) && Utils.isEncryptTokenEnabled(request)) {
         try (DestroyableString s = Utils.encryptForApiTransport(request, protocolToken)) {
            protocolToken = s.getCipherString();
         }
      }
      paramsMap.put("protocolToken", protocolToken);
      paramsMap.put("usbVirtualChannelEnabled", Boolean.valueOf(rs.isUsbVirtualChannelEnabled()));

      // An RDS license carried by the session writes itself into the parameters.
      RdsLicenseInfo rds = rs.getRdsLicenseInfo();

      if (rds != null) {
         rds.storeLicense(paramsMap);
      }

      paramsMap.put("sessionId", rs.getSessionId());
      return paramsMap;
   }

   /**
    * Client features come from the HTTP session. With no session, the IllegalStateException is
    * logged and the client is treated as declaring none, which ClientAddressing reads as a legacy
    * client.
    */
   final ClientAddressing createClientAddressing( String serverProtocol, boolean preferDNS ) {
      Set clientFeatures = null;
      ClientAddressing ca;

      try {
         clientFeatures = (Set) getSessionAttribute(CalveroAuthFilter.CLIENT_ADDRESSING_FEATURES);

         if (LOGGER.isTraceEnabled()) {
            LOGGER.trace("Client features: " + clientFeatures + ", protocol=" + serverProtocol + ", preferDNS=" + preferDNS);
         }
      } catch (IllegalStateException e) {
         LOGGER.warn("Cannot get client addressing features: " + e.getMessage());
      }

      ca = new ClientAddressing(this, clientFeatures, serverProtocol, preferDNS);
      if (LOGGER.isDebugEnabled()) {
         LOGGER.debug("Client addressing features: " + ca);
      }

      return ca;
   }

   /**
    * Gateway features are the broker's declared string. A null string makes GatewayAddressing use
    * this server's own address families.
    */
   final GatewayAddressing createGatewayAddressing( boolean preferDNS ) {
      String brokerFeatures = brokerAccess.getGatewayFeatures();
      GatewayAddressing ga;

      if (LOGGER.isTraceEnabled()) {
         LOGGER.trace("Gateway features: " + (brokerFeatures != null ? brokerFeatures : "[]") + ", preferDNS="
               + preferDNS);
      }

      ga = new GatewayAddressing(this, brokerFeatures, preferDNS);
      if (LOGGER.isDebugEnabled()) {
         LOGGER.debug("Gateway addressing features: " + ga);
      }

      return ga;
   }

   /**
    * Transfers launch tag info to the user gateway session attributes.
    *
    * @param attrs user gateway session attributes.
    */
   private void addLaunchTags( Map attrs, Map data ) {
      // clear any launcher specific data
      for (Iterator i = attrs.keySet().iterator(); i.hasNext();) {
         // Keys are compared with "Launch_" over its 7 characters ignoring case, so "launch_x" is
         // removed as well.
         String key = (String) i.next();

         // IsRegex, start, length
         if (key.regionMatches(true, 0, "Launch_", 0, 7))
            i.remove();
      }

      attrs.put("Launch_SessionType", SessionFactory.launchMapToSessionType(data).toString());
      if (!isLMVBrokeringSession()) {
         // Add the matched tags to the gateway session (only the intersection of the sets)
         List poolTags = (List) data.get("entitlementsTags");
         // Matched tags are the broker tags that are also pool entitlement tags, in the broker
         // set's order, joined with ';'. Example: broker tags {a, b} and pool tags [b, c] give
         // "b". When both lists are non-empty but share nothing, the value is an empty string.
         Set brokerTags = ServerConfiguration.getServerConfiguration().getBrokerTags();

         if (poolTags != null && poolTags.size() > 0 && brokerTags != null && brokerTags.size() > 0) {
            StringBuilder matchedTags = new StringBuilder();

            for (Iterator it = brokerTags.iterator(); it.hasNext();) {
               String tag = (String) it.next();

               if (poolTags.contains(tag)) {
                  if (matchedTags.length() > 0)
                     matchedTags.append(';');

                  matchedTags.append(tag);
               }
            }

            attrs.put("Launch_Matched_Tags", matchedTags.toString());
         }
      }

      // Launch_ID is the launch map's "name", or null when the map has none.
      attrs.put("Launch_ID", (String) data.get("name"));
   }

   /**
    * Sets up the attributes for the broker end of the session.
    *
    * @param attrs if supplied, is a map containing attributes for an existing broker session
    * @return a map of attributes for the current session.
    */
   private Map addBrokerAttributes( Map attrs, Map launchData ) {
      // The client's capabilities map is used as the base and changed in place; a null map starts
      // empty. Any "Broker_" key, in any case, is removed first, so only values set here and later
      // survive.
      if (attrs == null)
         attrs = new HashMap();

      // clear any old broker specific data
      for (Iterator i = attrs.keySet().iterator(); i.hasNext();) {
         String key = (String) i.next();

         // IsRegex, start, length
         if (key.regionMatches(true, 0, "Broker_", 0, 7))
            i.remove();
      }

      attrs.put("Broker_URL", getBrokerUrl());

      attrs.put("Broker_Tunneled", Boolean.toString(isTunneled()));

      // The tunnel URL is added only for tunneled requests that have a TunnelManager3 in the HTTP
      // session.
      if (isTunneled()) {
         TunnelManager3 tm = (TunnelManager3) getSessionAttribute("net.calvero.TunnelManager");

         if (tm != null) {
            attrs.put("Broker_Tunnel_URL", tm.getTunnelUrl());
         }
      }

      ServerConfiguration sconf = ServerConfiguration.getServerConfiguration();

      // Broker tags and pool tags are each joined with ';', and each attribute is set only when
      // its list is non-empty.
      if (!isLMVBrokeringSession()) {
         Set brokerTags = sconf.getBrokerTags();

         if (brokerTags != null && brokerTags.size() > 0) {
            StringBuilder brokerTagsAttr = new StringBuilder();

            for (Iterator it = brokerTags.iterator(); it.hasNext();) {
               String tag = (String) it.next();

               if (brokerTagsAttr.length() > 0)
                  brokerTagsAttr.append(';');

               brokerTagsAttr.append(tag);
            }

            attrs.put("Broker_Tags", brokerTagsAttr.toString());
         }

         List poolTags = (List) launchData.get("entitlementsTags");

         if (poolTags != null && poolTags.size() > 0) {
            StringBuilder poolTagsAttr = new StringBuilder();

            for (Iterator it = poolTags.iterator(); it.hasNext();) {
               String tag = (String) it.next();

               if (poolTagsAttr.length() > 0)
                  poolTagsAttr.append(';');

               poolTagsAttr.append(tag);
            }

            attrs.put("Broker_Pool_Tags", poolTagsAttr.toString());
         }
      }

      PAEContext ctx = brokerAccess != null ? brokerAccess.getContext() : null;
      List gatewayInfo = ctx != null ? ctx.getRequestPath() : null;

      // The request path list's string form without brackets becomes "Broker_Request_Path", so [A,
      // B] gives "A, B", and its first entry becomes the remote IP. Without a path, the servlet's
      // remote address is used.
      if (gatewayInfo != null && !gatewayInfo.isEmpty()) {
         String path = gatewayInfo.toString();

         attrs.put("Broker_Request_Path", path.substring(1, path.length() - 1));

         // The first entry of the request path is the source IP
         attrs.put("Broker_Remote_IP_Address", (String) gatewayInfo.get(0));
      } else {
         if (null == ctx) {
            LOGGER.error("No user context!");
         } else {
            LOGGER.warn("No gateway info - probably old CPA partner");
         }
         attrs.put("Broker_Remote_IP_Address", request.getRemoteAddr());
      }

      attrs.put("Broker_DNS_Name", sconf.getLocalComputerName());
      attrs.put("Broker_UserName", getUserName());
      attrs.put("Broker_DomainName", getUserDomain());

      String serverGroupDn = (String) launchData.get("serverGroup");
      if (StringUtils.isNotEmpty(serverGroupDn)) {
         // The farm id is the pool's CN, read through a VDI context that try-with-resources
         // closes.
         try (VDIContext ctx1 = VDIContextFactory.defaultVDIContextUnchecked()) {
            attrs.put("Broker_Farm_ID", AdamPoolManager.getInstance().getCN(ctx1, serverGroupDn));
         }
      }
      return attrs;
   }

   /**
    * Gets the URL of this broker.
    */
   public String getBrokerUrl() {
      return NetworkAddressUtil.buildURIString(request.getScheme(), request.getServerName(),
            request.getServerPort());
   }

   public CertSsoDefs.CertSsoAuthSource getCertSsoAuthenticatorSource() {
      return brokerAccess.getContext().getCertSsoAuthenticatorSource();
   }

   /**
    * @return whether the user has a password available to launch a session
    */
   public boolean isPasswordAvailable() {
      return brokerAccess.getContext().isPasswordAvailable();
   }

   public boolean isTunneled() {
      return brokerAccess.isTunneled();
   }

   /**
    * Any name other than a blocked PCOIP is answered by brokerAccess.
    */
   public final boolean isProtocolAvailable( String name ) {
      // PCOIP is hidden when it is blocked in dual mode
      if ( isPcoipBlocked(name)) {
         return false;
      } else {
         return brokerAccess.isProtocolAvailable(name);
      }
   }

   /**
    * Find the pool id (distinguished name) for a specific desktop.
    *
    * @param launchAppId is the application DN for the desktop.
    * @return the pool DN if found, otherwise null.
    */
   public final String getDesktopPoolDn( String launchAppId ) {
      // Any exception, or an unknown DN, gives null instead of an error.
      Map appData = null;

      try {
         appData = brokerAccess.getLaunchApp(launchAppId);
      } catch (Exception e) {
         // Ignore, just means we couldn't get the pool
         if (LOGGER.isDebugEnabled())
            LOGGER.debug("Failed to get pool from launchApp.");
         return null;
      }

      if (appData == null) {
         if (LOGGER.isDebugEnabled())
            LOGGER.debug("Failed to get launchApp for desktopDN: " + launchAppId);

         return null;
      }

      return (String) appData.get("serverGroup");
   }

   /**
    * Check whether this launch map can be launched from this session.
    *
    * @param data Launch map.
    * @return false for a cloud-managed launch map outside a cloud session, true otherwise.
    */
   protected boolean isLaunchAllowedForCloud(Map data) {
      // getTrackerStateForLaunch passes this result to the tracker as its cloud flag.
      boolean isCloudManaged = isCloudManaged(data);
      return !isCloudManaged || isCloudSession();
   }

   /**
    * createSession passes the requested machine name as machineIp. It is compared, ignoring case,
    * with the IP host number of each machine in the pool. The first match's normalised DN is
    * returned, or MachineNotFound is thrown.
    */
   @SneakyThrows
   protected static String findMachineDnByIp( String machineIp, String poolDn ) {
      DesktopTracker tracker = DesktopTracker.getInstance();

      PoolInformation pi = tracker.getPoolInformation(poolDn);
      Optional<MachineInformation> machine = ((Collection<MachineInformation>) pi.getAllMachines()).stream()
            .filter((mi) -> {
               return machineIp.equalsIgnoreCase(mi.getIpHostNumber());
            })
            .findFirst();

      if (machine.isEmpty()) {
         throw new MachineSelectionException.MachineNotFound(machineIp);
      } else {
         return machine.get().getNormalizedItemDn();
      }
   }

   /**
    * Gets the tracker state for a launch and fails with a specific exception when no machine can
    * serve it. Machines in maintenance are removed from the state's DN set, and if none remain,
    * DesktopInMaintenanceException lists them. If every remaining machine runs a blocked agent
    * version, BlockedAgentVersionException names one. With no machine states, a persistent pool
    * reports an unavailable assigned machine or no assignment; otherwise PoolEmptyException is
    * thrown.
    */
   @SneakyThrows
   private TrackerState getTrackerStateForLaunch( Map data, LaunchTimingProfiler perf ) {
      boolean ok = false;
      String poolDn = (String) data.get("serverGroup");
      Boolean sticky = (Boolean) data.get("assignOnFirstLogon");
      boolean launchAllowedForCloud = isLaunchAllowedForCloud(data);

      DesktopTracker tracker = DesktopTracker.getInstance();
      PoolInformation pi = tracker.getPoolInformation(poolDn);

      TrackerState ts = getTrackerState(poolDn, true, perf, launchAllowedForCloud, null);
      if (ts.getMachineStates() != null && !ts.getMachineStates().isEmpty()) {
         // filter machines in maintenance mode from load balancing algorithm
         Set maintenanceDns = new HashSet();
         Set agentBlockedDns = new HashSet();

         // Example: DNs {a in maintenance, b with a blocked agent} leave {b}, whose one entry is
         // blocked, so the blocked-agent exception is thrown. DNs {a blocked, b fine} pass.
         // Blocked machines stay in the DN set.
         for (Iterator i = ts.getDNs().iterator(); i.hasNext();) {
            String dn = (String) i.next();
            VmInformation vmi = null;
            vmi = tracker.getVmInfoByDn(dn);
            if (vmi != null) {
               if (vmi.isBeingMaintained()) {
                  i.remove();
                  maintenanceDns.add(dn);
               } else if (vmi.isBlockedAgentVersion(pi.isLinuxOnly())) {
                  // Filter machines by the agent version
                  agentBlockedDns.add(dn);
               }
            }
         }
         // If all the machines are in maintenance
         if (ts.getDNs().isEmpty()) {
            throw new NoServersAvailableException.DesktopInMaintenanceException(maintenanceDns);
         }
         // If all machines are blocked due to unsupported agent version
         if (ts.getDNs().size() == agentBlockedDns.size()) {
            String blockedPublicVersion = PoolManager.GetPoolManager().agentRestrictionMessage;
            String oneMachineName = tracker.getVmInfoByDn((String)agentBlockedDns.iterator().next()).getName();
            throw new NoServersAvailableException.BlockedAgentVersionException(blockedPublicVersion, oneMachineName);
         }
         ok = true;
      }

      if (!ok) {
         brokerAccess.getContext();
         String poolName = Util.nameFromDn(poolDn);
         // check if this is a sticky pool
         if (getPoolType(data).isPersistent()) {
            Set assigned = getAssignedDns(poolDn);

            if (assigned != null && !assigned.isEmpty()) {
               LOGGER.warn("Pool control for desktop " + poolName + " reports machine assigned to "
                     + getUserDomain() + "\\" + getUserName() + " is unavailable");
               throw new NoServersAvailableException.AssignedUnavailableException(assigned);
            } else if (!sticky || !launchAllowedForCloud) {
               LOGGER.warn("Pool control for desktop " + poolName + " reports no machine assigned to "
                     + getUserDomain() + "\\" + getUserName());
               throw new NoServersAvailableException.NoMachineAssignedException();
            }
         }
         if (LOGGER.isDebugEnabled()) {
            // Pool statistics are logged only at debug and only when the read lock is obtained;
            // the lock is released in finally.
            if (pi != null && pi.lockForRead()) {
               try {
                  PoolInformation.PoolStats stats = pi.buildStats();
                  LOGGER.debug("Pool stats for " + poolDn + " at failed launch: " + stats.toMap());
               } catch (Exception e) {
                  LOGGER.debug("Exception while printing info for " + poolDn + " on failed launch", e);
               } finally {
                  pi.releaseReadLock();
               }
            } else {
               LOGGER.debug("Unable to retrieve pool info for " + poolDn + " with read lock");
            }
         }
         LOGGER.warn("Pool control for desktop " + poolName
               + " has no more machines to satisfy requests for desktops, for user " + getUserDomain() + "\\"
               + getUserName());
         throw new NoServersAvailableException.PoolEmptyException();
      }
      return ts;
   }

   /**
    * Returns the machines the tracker lists as assigned to this user in the pool.
    */
   final Set getAssignedDns( String poolDN ) {
      String sid = getUserSID();
      DesktopTracker tracker = DesktopTracker.getInstance();
      return tracker.getAssignedDnSetForPoolAndUser(poolDN, sid);
   }

   /**
    * Shorthand used outside launches: no profiler, and the cloud flag set to true.
    */
   private TrackerState getTrackerState( String poolDn, boolean checkRequestTime, ILoadBalancingPolicy lb ) {
      return getTrackerState(poolDn, false, null, true, lb);
   }

   /**
    * Asks the tracker for the pool's state as seen for this user, then logs the DNs it returned.
    */
   private TrackerState getTrackerState( String poolDn, boolean checkRequestTime, TimingProfiler perf, boolean isCloudSession, ILoadBalancingPolicy lb ) {
      String sid = getUserSID();
      DesktopTracker tracker = DesktopTracker.getInstance();
      TrackerState ts = tracker.getTrackerStateForPoolAndUser(poolDn, sid, checkRequestTime, perf, isCloudSession, lb);

      if (ts.getDNs() != null) {
         logGuestDns(poolDn, sid, ts.getDNs());
      }

      return ts;
   }

   /**
    * Logs the DN count at debug and, with trace on, the full list one DN per line.
    */
   private static void logGuestDns( String poolDn, String sid, Set dns ) {
      if (LOGGER.isDebugEnabled()) {
         StringBuilder sb = new StringBuilder();
         sb.append("For user [");
         sb.append(sid);
         sb.append("] and pool [");
         sb.append(poolDn);
         sb.append("] DesktopTracker returned ");
         if (dns != null) {
            sb.append(dns.size());
            sb.append(" guest DNs");
            LOGGER.debug(sb);
            if (LOGGER.isTraceEnabled()) {
               sb.append(':');
               for (Iterator i = dns.iterator(); i.hasNext();) {
                  String dn = (String) i.next();
                  sb.append('\n');
                  sb.append(" * ");
                  sb.append(dn);
               }
               LOGGER.trace(sb);
            }
         } else {
            sb.append("null guest DNs");
            LOGGER.debug(sb);
         }
      }
   }

   /**
    * Refreshes a launch map's session fields from the pool's current tracker state, without
    * extending sessions or gathering load statistics.
    */
   private void refreshPoolSession( String poolDn, Map data, boolean warnOnMulti ) {
      TrackerState tracker = getTrackerState(poolDn, false, null);
      populateSessionFromState(poolDn, data, warnOnMulti, false, null, null, tracker);
   }

   /**
    * Writes the user's desktop session in the pool into the map: lowercased state, id as
    * "sessionId" and "SCASESSIONID", GUID, server DN, times, capId, type and SID, each only when
    * present. Several sessions with warnOnMulti false give one warning and then prefer this
    * request's location; warnOnMulti true requires that location from the start. A session with a
    * user DN ends the search. Only after that warning does no location match fall back to the
    * first session. Errors are logged, possibly leaving the map partly updated.
    */
   protected final void populateSessionFromState( String poolDn, Map data, boolean warnOnMulti, boolean extendSession,
                                                  PoolLoadStatistics loadStatistics, ILoadBalancingPolicy lb, TrackerState tracker ) {
      boolean multipleFound = false;
      PoolInformation poolInfo = DesktopTracker.getInstance().getPoolInformation(poolDn);
      logPoolLoadStatistics(poolDn, poolInfo, loadStatistics, lb);

      if (tracker.getMachineStates() == null || tracker.getMachineStates().size() == 0) {
         // the user has no sessions in this pool
         return;
      }

      try {
         // collect the desktop sessions of the user in this pool
         List<DesktopSession> sessions = new ArrayList<DesktopSession>();
         for (Iterator it = tracker.getMachineStates().values().iterator(); it.hasNext();) {
            MachineState ms = (MachineState) it.next();
            Collection trackerSessions = ms.getSessions();
            Map trackerStatsMap = ms.getStatistics();
            if (trackerSessions != null) {
               for (Iterator si = trackerSessions.iterator(); si.hasNext();) {
                  SessionInformation ti = (SessionInformation) si.next();
                  if (ti != null) {
                     RemoteSession rs = ti.generateRemoteSession(trackerStatsMap, extendSession);
                     if (rs instanceof DesktopSession) {
                        sessions.add((DesktopSession) rs);
                     }
                  }
               }
            }
         }

         if (sessions.size() > 0) {
            if (sessions.size() > 1 && !warnOnMulti) {
               LOGGER.warn("User " + getUserName() + " [" + getUserSID() + "] has multiple ("
                     + sessions.size() + ") desktop sessions in pool " + poolDn + ". Desktop sessions: "
                     + sessions);
               warnOnMulti = true;
               multipleFound = true;
            }

            // Prefer a session matching the location ID of this request when warnOnMulti is set.
            RemoteSession remoteSession = null;
            boolean useSession;
            for (Iterator it = sessions.iterator(); it.hasNext();) {
               useSession = false;
               RemoteSession nextSession = (RemoteSession) it.next();
               if (warnOnMulti) {
                  if (StringUtils.isNotBlank(nextSession.getLocationId())
                        && nextSession.getLocationId().equals(BrokerHelper.getLocationId(request, (HttpServletResponse) null))) {
                     useSession = true;
                  }
               } else {
                  // otherwise we don't care about location ID...
                  useSession = true;
               }
               if (useSession) {
                  remoteSession = nextSession;
                  if (!StringUtils.isBlank(nextSession.getUserDn())) {
                     // stop looking as soon as we have a dn-based session
                     break;
                  } else {
                     if (LOGGER.isDebugEnabled()) {
                        LOGGER.debug("non-View session: " + nextSession + " for pool: " + poolDn);
                     }
                  }
               }
            }

            if (remoteSession == null && multipleFound) {
               LOGGER.warn("Could not find a session that matched location requirements.  Using the first session we found instead");
               remoteSession = (RemoteSession) sessions.get(0);
            }

            if (remoteSession != null) {
               if (remoteSession.getState() != null)
                  data.put("state", remoteSession.getState().toLowerCase());
               if (remoteSession.getSessionId() != null) {
                  data.put("sessionId", remoteSession.getSessionId());
                  data.put("SCASESSIONID", remoteSession.getSessionId());
               }
               if (remoteSession.getSessionGuid() != null) {
                  data.put("SESSIONGUID", remoteSession.getSessionGuid());
               }
               if (remoteSession.getServerDn() != null) {
                  data.put("serverDn", remoteSession.getServerDn());
               }
               if (remoteSession.getStartTime() != null) {
                  data.put("startTime", remoteSession.getStartTime());
               }
               if (remoteSession.getStartTick() != null) {
                  data.put("startTick", remoteSession.getStartTick());
               }
               if (remoteSession.getLastConnectTick() != null) {
                  data.put("lastConnectTick", remoteSession.getLastConnectTick());
               }
               if (remoteSession.getLastDisconnectTick() != null) {
                  data.put("lastDisconnectTick", remoteSession.getLastDisconnectTick());
               }
               if (remoteSession.getMessageTimeDiff() != null) {
                  // put the message time skew if present
                  data.put("messageTimeDiff", remoteSession.getMessageTimeDiff());
               }
               if (remoteSession.getCapId() != null) {
                  data.put("CONNECTIONID", remoteSession.getCapId());
               }
               if (remoteSession.getSessionType() != null) {
                  data.put("SESSIONTYPE", remoteSession.getSessionType().toString());
               }
               if (remoteSession.getUserSid() != null) {
                  data.put("USERSID", remoteSession.getUserSid());
               }
            }
         }
      } catch (Exception e) {
         String err = "Problem retrieving state for user " + getUserName() + " [" + getUserSID() + "] for pool "
               + poolDn;
         LOGGER.error(err);
         LOGGER.debug(err, e);
      }
   }

   /**
    * @param poolDn the pool DN
    * @param lb the load balancing policy
    * @return Tracking data for session objects for a pool.
    */
   protected final TrackerState getPoolTrackerState( String poolDn, ILoadBalancingPolicy lb ) {
      return getTrackerState(poolDn, false, lb);
   }

   /**
    * Convert the tracker state of a pool to a list of maps representing application sessions.
    *
    * @param groupDn the pool DN
    * @param baseAppMap the application map from which protocol information is copied
    * @param warnOnMulti if true, multiple matching application sessions are not reported
    * @param insertFake if true, then a fake application session which exposes no remoteable content will be inserted if
    *           there are no matching application sessions.
    * @param extendSession passed on when generating the remote sessions
    * @param loadStatistics load statistics to fill in, may be null
    * @param lb the load balancing policy, may be null
    * @param tracker the tracker state of the pool
    * @return a list of session maps, empty if there are none
    */
   protected final List getApplicationSessionMaps( String groupDn, Map baseAppMap, boolean warnOnMulti,
          boolean insertFake, boolean extendSession, PoolLoadStatistics loadStatistics, ILoadBalancingPolicy lb, TrackerState tracker) {

      {
         // Returns the user's application sessions in a pool as maps for the client. The list is
         // empty when the pool has no machine states, when nothing matches, or on any error.
         boolean multipleFound = false;
         if (tracker.getMachineStates() == null || tracker.getMachineStates().size() == 0) {
            // the user has no sessions in this pool
            return Collections.emptyList();
         }

         // Protocols, the match flag and the pool hash come from the base application map and are
         // copied into every session map.
         List protocols = (List) baseAppMap.get("protocols");
         Boolean protocolMatch = (Boolean) baseAppMap.get("protocolMatch");
         String serverGroupHash = (String) baseAppMap.get("serverGroupHash");

         PoolInformation poolInfo = DesktopTracker.getInstance().getPoolInformation(groupDn);
         logPoolLoadStatistics(groupDn, poolInfo, loadStatistics, lb);

         try {
            // collect the application sessions of the user in this pool
            List<ApplicationSession> filteredSessions = new ArrayList<ApplicationSession>();
            for (Iterator it = tracker.getMachineStates().values().iterator(); it.hasNext();) {
               MachineState ms = (MachineState) it.next();
               Collection trackerSessions = ms.getSessions();
               Map trackerStatsMap = ms.getStatistics();
               if (!trackerSessions.isEmpty()) {

                  for (Iterator si = trackerSessions.iterator(); si.hasNext();) {
                     SessionInformation ti = (SessionInformation) si.next();

                     if (ti != null) {
                        RemoteSession rs = ti.generateRemoteSession(trackerStatsMap, extendSession);
                        if (rs instanceof ApplicationSession) {
                           filteredSessions.add((ApplicationSession) rs);
                        }
                     }
                  }
               }
            }

            // Several sessions with warnOnMulti false log one warning and then switch on the
            // location filter, with a fallback below.
            if (filteredSessions.size() > 1 && !warnOnMulti) {
               LOGGER.warn("User " + getUserName() + " [" + getUserSID() + "] has multiple ("
                     + filteredSessions.size() + ") app sessions in pool " + groupDn + ". App sessions: "
                     + filteredSessions);
               warnOnMulti = true;
               multipleFound = true;
            }

            String currentCapId = getCapId();
            String currentLocationId = BrokerHelper.getLocationId(request, (HttpServletResponse) null);
            // A prelaunch pool with no session gets one fake, disconnected session on server
            // "FAKE" with session id "0" and no remotable content. The farm builds it from these
            // fields, with this request's capId and location.
            if (filteredSessions.isEmpty()) {
               if (!insertFake) {
                  return Collections.emptyList();
               } else {
                  // add in a fake session
                  Map brokerSession = new HashMap();
                  brokerSession.put("STATE", "Disconnected");
                  brokerSession.put("SESSIONTYPE", SessionType.APPLICATION.toString());
                  brokerSession.put("USERDN", getUserDn());
                  brokerSession.put("BROKERUSERSID", getUserSID());
                  brokerSession.put("USERNAME", getUserName());
                  brokerSession.put("DOMAINNAME", getUserDomain());
                  brokerSession.put("SERVERDN", "FAKE");
                  brokerSession.put("SERVERDNSNAME", "");
                  brokerSession.put("SESSIONID", "0");
                  brokerSession.put("CONNECTIONID", getCapId());
                  brokerSession.put("LOCATIONID", BrokerHelper.getLocationId(request, (HttpServletResponse) null));
                  brokerSession.put("PROTOCOL", getDefaultProtocol(SessionType.APPLICATION));
                  brokerSession.put("SERVERPOOLDN", groupDn); // used for prelaunch
                  brokerSession.put("REMOTABLECONTENT", Boolean.FALSE.toString());
                  brokerSession.put("FAKESESSION", Boolean.TRUE.toString());
                  Farm farm = FarmImp.getFarm(null);
                  RemoteSession rs = farm.generateSession(brokerSession, brokerSession);
                  if (LOGGER.isDebugEnabled()) {
                     LOGGER.debug("Generated fake session: " + rs.getSessionId());
                  }
                  filteredSessions.add((ApplicationSession) rs);
               }
            }

            List candidateSessions = new ArrayList();
            // Sessions from normal launches of authenticated users are all taken, or only those
            // from this location when warnOnMulti is set. Unauthenticated users and multi-session
            // launches need the same location and the same capId, compared ignoring case. Example:
            // with two normal sessions from locations L1 and L2 and the request coming from L2,
            // only the L2 session is returned.
            for (Iterator it = filteredSessions.iterator(); it.hasNext();) {
               ApplicationSession session = (ApplicationSession) it.next();
               boolean useSession = false;
               if ( !isUnauthenticatedAccess() && !session.isMultiSessionLaunch()) {
                  // if warnOnMulti is set, then we care about location ID
                  if (!warnOnMulti) {
                     useSession = true;
                  } else {
                     if (StringUtils.isNotBlank(session.getLocationId())
                           && session.getLocationId().equals(currentLocationId)) {
                        useSession = true;
                     }
                  }
               } else {
                  if (StringUtils.equalsIgnoreCase(session.getLocationId(), currentLocationId)
                        && StringUtils.equalsIgnoreCase(session.getCapId(), currentCapId)) {
                     useSession = true;
                  }
               }

               if (useSession) {
                  candidateSessions.add(session);
               }
            }

            // If the location filter removed every session after a multiple-session warning, all
            // sessions are used again, except for unauthenticated access.
            if (candidateSessions.isEmpty()) {
               if (multipleFound && !isUnauthenticatedAccess()) {
                  LOGGER.debug("Could not find any sessions "
                        + "that met the additional location requirements. Using sessions "
                        + "that met all other requirements.");
                  candidateSessions = filteredSessions;
               }
            }

            // create the session maps to return
            List appSessions = new ArrayList();
            // "preLaunchSession" repeats insertFake, so it is true for every session of a
            // prelaunch pool, not just the fake one.
            for (Iterator it = candidateSessions.iterator(); it.hasNext();) {
               ApplicationSession session = (ApplicationSession) it.next();

               Map map = new HashMap();
               appSessions.add(map);

               if (session.getState() != null)
                  map.put("state", session.getState().toLowerCase());
               if (session.getSessionId() != null)
                  map.put("sessionId", session.getSessionId());
               if (session.getStaticApplicationSessionId() != null)
                  map.put("staticApplicationSessionId", session.getStaticApplicationSessionId());
               map.put("remotableAssets", Boolean.toString(session.hasRemotableContent()));
               map.put("protocolMatch", protocolMatch);
               map.put("protocols", protocols);
               map.put("serverGroupHash", serverGroupHash);
               map.put("preLaunchSession", Boolean.valueOf(insertFake));
               map.put("appHistory", session.getAppHistory());
               map.put("serverGroup", groupDn);
               map.put("serverProtocol", session.getServerProtocol());
               map.put("multiSession", Boolean.valueOf(session.isMultiSessionLaunch()));
            }
            return appSessions;
         } catch (Exception e) {
            String err = "Problem retrieving state for user " + getUserName() + " [" + getUserSID() + "] for pool "
                  + groupDn;
            LOGGER.error(err);
            LOGGER.debug(err, e);
            return Collections.emptyList();
         }
      }
   }

   /**
    * Only when both a policy and a statistics object are given does it record the pool DN and the
    * policy's load index for the pool.
    */
   private static void logPoolLoadStatistics( String groupDn, PoolInformation pi, PoolLoadStatistics loadStatistics, ILoadBalancingPolicy lb ) {
      if (lb != null && loadStatistics != null) {
         loadStatistics.setPoolDn(groupDn);
         loadStatistics.setLoadIndex(lb.getPoolLoadIndex(pi));
         LOGGER.trace("Pool load stats: {}", loadStatistics.toString());
      }
   }

   /**
    * Builds the attributes from the nvps provided
    *
    * @param nvps the list of name value pairs
    */
   final BasicAttributes buildNvpAttributes( List nvps ) {
      // Builds one multi-valued pae-NameValuePair attribute with a "name=value" value per pair;
      // the caller replaces the stored attribute with it.
      BasicAttributes attrs = new BasicAttributes();
      BasicAttribute attr = buildNvpAttribute(nvps);
      attrs.put(attr);
      return attrs;
   }

   /**
    * Example: pairs a=1 and b=x=y give the values "a=1" and "b=x=y". parseNvps splits at the first
    * '=', so values may contain '=' but names may not.
    */
   private static BasicAttribute buildNvpAttribute( List nvps ) {
      BasicAttribute attr = new BasicAttribute("pae-NameValuePair");
      for (Iterator i = nvps.iterator(); i.hasNext();) {
         NameValuePair nvp = (NameValuePair) i.next();
         attr.add(nvp.getName() + "=" + nvp.getValue());
      }
      return attr;
   }

   /**
    * Also used with a null blob, to name the attribute to remove.
    */
   final static BasicAttributes buildBlobAttributes( String blob ) {
      BasicAttributes attr = new BasicAttributes();
      attr.put(new BasicAttribute("pae-Blob", blob));
      return attr;
   }

   /**
    * Parse the attributes list into name value pairs using the '=' marker.
    *
    * @param attrs the list of attributes to parse
    * @return the list of created name value pairs, or null if there is no such attribute
    */
   @SneakyThrows
   static List parseNvps( Attributes attrs ) {
      // Returns null when there is no attribute, and a possibly empty list when there is. Each
      // item needs a non-empty name before its first '=': "=v" and "novalue" are dropped, and
      // "k=v=w" gives name "k" and value "v=w".
      List nvps = null;
      if (attrs != null) {
         Attribute attr = attrs.get("pae-NameValuePair");
         if (attr != null) {
            nvps = new LinkedList();
            for (int i = 0; i < attr.size(); i++) {
               String item = (String) attr.get(i);
               int index = item.indexOf('=');
               if (index > 0) {
                  nvps.add(new NameValuePair(item.substring(0, index), item.substring(index + 1)));
               }
            }
         }
      }
      return nvps;
   }

   /**
    * Checks the account and throws an appropriate exception if the account is problematic
    */
   public final void checkLaunchAccount() {
      // Same check as initialize, with trace logging. The context verifies the user's directory
      // account unless "cs-launchaccountcheck" is off; it is on by default.
      final boolean doCheck = getBooleanSetting("cs-launchaccountcheck", true);

      if (doCheck) {
         if (LOGGER.isTraceEnabled()) {
            LOGGER.trace("Starting launch check of AD account");
         }

         brokerAccess.getContext().verifyAccount();

         if (LOGGER.isTraceEnabled()) {
            LOGGER.trace("Finished launch check of AD account, OK");
         }
      }
   }

   public Set getUsersSIDs() {
      return brokerAccess.getContext().getUsersSIDs();
   }

   public String getServerIdentity() {
      return brokerAccess.getContext().getServerIdentity();
   }

   public String getEncPassword() {
      return brokerAccess.getContext().getEncPassword();
   }

   protected boolean isCloudSession() {
      return brokerAccess.getContext().isCloudSession();
   }

   /**
    * Cached after the first non-null read. Throws IllegalStateException when the request has no
    * HTTP session.
    */
   public String getCapId() {
      if (capIdCache == null) {
         Object value = getSessionAttribute("capID");
         capIdCache = value != null ? value.toString() : null;
      }
      return capIdCache;
   }

   /**
    * Finds the security gateway id for the user's session. If the selected gateway's address is
    * this server's and "cs-SuppressLocalGateway" is on (default), null is returned unless a
    * TunnelManager3 exists and is not local-only. A non-blank id other than "unknown" is returned.
    * Failing that, the id of the TunnelManager3 in the HTTP session is used, else null. A missing
    * gateway or HTTP session is logged or ignored rather than thrown.
    */
   public String getSecurityGatewayId() {
      PAEContext ctx = brokerAccess != null ? brokerAccess.getContext() : null;
      if (ctx != null) {
         try {
            GatewayInfo.Gateway gateway = getGateway(ctx);

            // If the gateway is this server, only report it for co-managed traffic
            if (brokerAddress != null && brokerAddress.equals(gateway.getAddr())
                  && CommonConfiguration.getCommonConfiguration().getBooleanNvp("cs-SuppressLocalGateway", true)) {
               LOGGER.trace("Gateway is this server - check co-manager status");

               try {
                  TunnelManager3 tm = (TunnelManager3) getSessionAttribute("net.calvero.TunnelManager");
                  if (tm == null || tm.isLocalOnly()) {
                     LOGGER.debug("Not gatewaying");
                     return null;
                  }
               } catch (IllegalStateException e) {
                  LOGGER.error("Unexpected exception - no session!");
               }
            }

            String ret = gateway.getId();
            if (!StringUtils.isBlank(ret) && !"unknown".equals(ret)) {
               LOGGER.debug("Security Gateway ID set from broker session: {}", ret);
               return ret;
            }
         } catch (IndexOutOfBoundsException ignore) {
         }
      }
      LOGGER.debug("No gateway name on session - trying tunnel object");

      try {
         TunnelManager3 tm = (TunnelManager3) getSessionAttribute("net.calvero.TunnelManager");
         if (tm != null) {
            String gwId = tm.getGatewayId();
            LOGGER.debug("Security Gateway ID set from tunnel session: {}", gwId);
            return gwId;
         }
      } catch (IllegalStateException e) {
         LOGGER.error("Unexpected exception - no session!");
      }
      LOGGER.warn("Cannot get gateway name");
      return null;
   }

   /**
    * Return whether this session is an UA session.
    */
   public boolean isUnauthenticatedAccess() {
      // False when there is no context.
      PAEContext ctx = (brokerAccess != null) ? brokerAccess.getContext() : null;
      if (ctx != null) {
         return ctx.isUnauthenticatedAccess();
      }
      return false;
   }

   /**
    * Return the broker Hybrid Logon modes for the session.
    */
   public String getHybridLogonModeString() {
      // Returns "disabled" when there is no context.
      PAEContext ctx = (brokerAccess != null) ? brokerAccess.getContext() : null;
      return (ctx != null) ? ctx.getHybridLogonModeString() : "disabled";
   }

   public final boolean isEntitled( Map appData ) {
      return brokerAccess.isEntitled(request, appData);
   }

   /**
    * Launch an application in an existing application session.
    *
    * @param appSessionId the id of the application session
    * @param capabilities the client capabilities
    * @param logoff if true, the other sessions of the user are disconnected
    * @param prelaunch if true, this is a prelaunch session
    * @param timingProfiler launch request cost profiler
    * @return a name-value-pair map of the launched session
    */
   @SneakyThrows
   public Map launchApplicationSession( String appSessionId, Map capabilities, boolean logoff, boolean prelaunch,
          LaunchTimingProfiler timingProfiler ) {
      // Launches into an existing application session. The session is found, the request event
      // sent, then ownership verified; a non-application session gives NoSuchSessionException. The
      // minimal launch map holds the pool, the session's machine as "serverDn" (which
      // createSession prefers), the prelaunch flag and an objectClass list of pae-RDSApplication.
      // Entitlement is not checked. With logoff, the user's other application sessions from the
      // same client are disconnected after the launch.
      RemoteSession rs;

      rs = getRemoteSession(appSessionId, false);
      String groupDn = rs.getServerPoolDn();
      String machineDn = rs.getServerDn();

      Event e = DesktopsHandler.sessionEventLogger.createSessionEvent(EventType.BROKER_APPLICATION_SESSION_REQUEST, brokerAccess.getContext());
      e.put(EventAttribute.PROP_POOL_ID, Util.nameFromDn(groupDn));
      e.put(EventAttribute.PROP_AGENT_SESSION_TYPE, SessionType.APPLICATION.toString());
      e.put(EventAttribute.PROP_PRE_LAUNCH_SESSION, Boolean.valueOf(prelaunch));
      DesktopsHandler.sessionEventLogger.send(e);
      verifySessionOwner(appSessionId, rs);
      if (rs instanceof ApplicationSession) {
         Map data = new HashMap();
         data.put("serverGroup", groupDn);
         if (machineDn != null)
            data.put("serverDn", machineDn);
         data.put("preLaunchSession", Boolean.valueOf(prelaunch));
         LinkedList objectClasses = new LinkedList();
         objectClasses.add("pae-RDSApplication");
         data.put("objectClass", objectClasses);
         Map map = launchSession(new LaunchId(LaunchId.Type.POOL, groupDn), data, capabilities, null, false,
               timingProfiler);

         if (logoff) {
            Boolean newConnection = (Boolean) map.get("newConnectionNeeded");
            DisconnectCallback callback = new DisconnectCallback(this, newConnection, appSessionId);
            SessionUtil.disconnectSessions(brokerAccess.getContext(), RemoteSession.SessionDisconnectReason.DISCONNECT_GENERIC,
                                           callback);
         }
         return map;
      } else
         throw new NoSuchSessionException();
   }

   /**
    * Stores the client's declared desktop protocols, as maps with a "name" entry, in the request's
    * HTTP session, where getClientSupportedProtocols reads them back. A missing request or session
    * throws.
    */
   public static void setClientSupportedDesktopProtos( HttpServletRequest request, List protocols ) {
      HttpSession session = getRequestSession(request);
      session.setAttribute("clientSupportedDesktopProtos", protocols);
   }

   /**
    * Same as above, for application protocols.
    */
   public static void setClientSupportedAppProtos( HttpServletRequest request, List protocols ) {
      HttpSession session = getRequestSession(request);
      session.setAttribute("clientSupportedAppProtos", protocols);
   }

   /**
    * Locks the user session and disconnects all the desktop sessions.
    */
   public final void lockAndDisconnectSession() {
      PAEContext ctx = brokerAccess.getContext();
      ctx.lockAndDisconnect();
   }

   /**
    * Update the last activity time for the user
    *
    * @param timeSink is the number of milliseconds before "now" at which the last activity took place.
    */
   public final void setLastUserActivity( long timeSink ) {
      // Example: a timeSink of 5000 records the last activity five seconds before now.
      PAEContext c = brokerAccess.getContext();
      c.setLastUserActivityTime(System.currentTimeMillis() - timeSink);
   }

   /**
    * Checks the user's directory account before a launch (unless "cs-launchaccountcheck" is off):
    * an account that may no longer log on fails with AuthenticationException.
    */
   public final void initialize() throws com.vmware.vdi.broker.filters.exceptions.AuthenticationException {
      if (!CommonConfiguration.getCommonConfiguration().getBooleanNvp("cs-launchaccountcheck", true)) {
         return;
      }
      brokerAccess.getContext().verifyAccount();
   }

   /**
    * Whether or not the client supports VMware protocols when connecting to RDS
    *
    * @param value
    */
   public void setClientSupportsVmwareProtocolsOnRds( boolean value ) {
      this.clientSupportsVmwareProtocolsOnRds = value;
   }

   /**
    * Boolean setting from the common configuration, or the given default when it is unset.
    */
   private static boolean getBooleanSetting( String name, boolean defaultTo ) {
      CommonConfiguration c = CommonConfiguration.getCommonConfiguration();
      return c.getBooleanNvp(name, defaultTo);
   }

   public void setRdsLicenseInfo( RdsLicenseInfo rli ) {
      this.rdsLicenseInfo = rli;
   }

   public RdsLicenseInfo getRdsLicenseInfo() {
      return rdsLicenseInfo;
   }

   /**
    * Store user attributes in the session map.
    */
   public static void addUserAttributes( Map attributes, PAEContext ctx ) {
      // Copies credentials and identity hints from the context into the map before an unlock. UPNs
      // are copied into a list, and null values are stored as they are.
      attributes.put("USERPASSWORD", ctx.getEncPassword());
      attributes.put("WHFB_SESSION_PIN", ctx.getWhfbSessionPin());
      attributes.put("SMARTCARDPIN", ctx.getEncSmartCardPIN());
      attributes.put("SMARTCARDHINTUPN", ctx.getSmartCardHintUpn());
      attributes.put("SMARTCARDREADER", ctx.getSmartCardReader());
      attributes.put("LOGINUPN", ctx.getLoginUpn());
      Set upns = ctx.getUpns();
      if (upns != null) {
         attributes.put("UPNS", new ArrayList(upns));
      }
   }

   /**
    * Joins a shadow session. It requires the collaboration license, then finds among all tracker
    * sessions the one whose shadow id is sid and whose allowed SIDs include the requester. The
    * agent starts the shadow with the requester's identity, the session GUID, protocol and reverse
    * connection. Policies are the session owner's on the pool, and USB needs both policy and agent
    * consent. The first agent protocol is used, with launch addressing rules. A missing session,
    * failed start or missing protocol sends a failed event.
    */
   @SneakyThrows
   public Map startShadowSession( String sid ) {
      Farm.PolicyInfo policies;
      PAEContext ctx;
      List sessions;
      String user;
      SessionInformation ti;
      RemoteSession tunnelledSession;
      Map fakeParms;
      String poolDn;
      String machineName;
      Map shadowSession;
      Map result;

      ctx = brokerAccess.getContext();
      Event e = DesktopsHandler.sessionEventLogger.createSessionEvent(EventType.BROKER_SHADOW_SESSION_REQUEST, brokerAccess.getContext());

      e.put(EventAttribute.PROP_USER_DISPLAY, ctx.getUser());
      DesktopsHandler.sessionEventLogger.send(e);

      LicenseCheckResult licenseData = LicenseConfiguration.getLicenseConfiguration().getLicenseData();
      if (!licenseData.getCollaborationEnabled()) {
         throw new UnlicensedLaunchException();
      }

      DesktopTracker tracker = DesktopTracker.getInstance();
      sessions = tracker.getCurrentSessionsList();
      user = ctx.getUserSID();
      ti = null;
      if (sessions != null && !sessions.isEmpty()) {
         for( Iterator itr = sessions.iterator(); itr.hasNext(); ) {
            SessionInformation si = (SessionInformation) itr.next();
            List allowed = si.getShadowSessionAllowedUserSIDs();

            if (StringUtils.equals(sid, si.getShadowSessionId()) && !allowed.isEmpty()
                  && allowed.contains(user)) {
               ti = si;
               if (LOGGER.isDebugEnabled()) {
                  LOGGER.debug("Found shadow session for user: " + user);
               }
               break;
            }
         }
         if (ti == null && LOGGER.isDebugEnabled()) {
            LOGGER.debug("No shadow session found for user: " + user);
         }
      }

      if (ti == null) {
         e = DesktopsHandler.sessionEventLogger.createSessionEvent(EventType.BROKER_SHADOW_SESSION_REQUEST_FAILED, brokerAccess.getContext());
         e.put(EventAttribute.PROP_USER_DISPLAY, ctx.getUser());
         DesktopsHandler.sessionEventLogger.send(e);
         LOGGER.error("StartShadowSession error: No existing session found for given shadow session ID  "
               + sid);
         throw new NoSuchSessionException();
      }

      fakeParms = new HashMap();

      fakeParms.put("BROKERUSERSID", ctx.getUserSID());
      fakeParms.put("DOMAINNAME", ctx.getDomain());
      fakeParms.put("USERDN", ctx.getUserDN());
      fakeParms.put("USERNAME", ctx.getUser());
      fakeParms.put("SESSIONGUID", ti.getSessionGuid());
      fakeParms.put("PROTOCOL", ti.getProtocol());
      fakeParms.put("REVERSE-CONNECTION", getReverseConnection());

      // The lookup passes a launch timer, so a spent budget ends up as NoSuchSessionException.
      tunnelledSession = getRemoteSession(ti.getScaSessionId(), true);
      try {
         shadowSession = tunnelledSession.startShadowSession(fakeParms);
      } catch (Exception ex) {
         e = DesktopsHandler.sessionEventLogger.createSessionEvent(EventType.BROKER_SHADOW_SESSION_REQUEST_FAILED, brokerAccess.getContext());
         e.put(EventAttribute.PROP_USER_DISPLAY, ctx.getUser());
         DesktopsHandler.sessionEventLogger.send(e);
         throw ex;
      }

      // Lookup Policies
      // ################
      user = ti.getUserSID();
      poolDn = tunnelledSession.getServerPoolDn();
      machineName = Util.nameFromDn(poolDn);
      policies = getDesktopPolicyInfo(machineName, user);
      Map effectivePolicies = policies.getPolicies();

      // Put the shadow session data into return map
      // ############################################
      result = new HashMap();
      result.put("shadowSessionId", sid);
      result.put("serverDn", shadowSession.get("SERVERDN"));

      // Both values are strings: USB is enabled only when the policy value from toPolicyInfo and
      // the agent's ALLOWUSB both parse as true.
      boolean usb = Boolean.parseBoolean((String) shadowSession.get("ALLOWUSB"));
      result.put("enableUsb", Boolean.parseBoolean((String) effectivePolicies.get(PolicyAttribute.VDM_USB_ACCESS_ALLOWED
              .getXmlApiName()))
            && usb);

      List protos = (List) shadowSession.get("PROTOCOLS");

      // Without a protocol block the request fails as an unavailable BLAST protocol with the
      // generic failure code.
      if (protos == null || protos.isEmpty()) {
         e = DesktopsHandler.sessionEventLogger.createSessionEvent(EventType.BROKER_SHADOW_SESSION_REQUEST_FAILED, brokerAccess.getContext());
         e.put(EventAttribute.PROP_USER_DISPLAY, ctx.getUser());
         DesktopsHandler.sessionEventLogger.send(e);
         LOGGER.debug("StartShadowSession succeeded, but is missing a protocol block.");
         throw new ProtocolUnavailableException("BLAST",
               AgentResponseCodes.ProtocolErrorCode.PROTOCOL_ERR_FAILURE.toString());
      }
      result.put("shadowSessionProtocol", ((Map) protos.get(0)).get("NAME"));

      // Protocol Addressing + Tunnelling
      // #################################
      AgentAddressPair serverPair = new AgentAddressPair(this,
                                                          tunnelledSession.getServerAddress(),
                                                          tunnelledSession.getProtocolServerAddress());
      applyAddressOverrides(tunnelledSession.getServerDn(), serverPair);

      if (serverPair.getProtocolAddress().isEmpty()) {
         // fall back to the framework server address as protocol server address
         AgentAddress address = serverPair.getServerAddress();
         serverPair.setAddresses(address, address);
      }

      onAddressesResolved(result, serverPair, tunnelledSession);

      boolean preferDNS = getPreferDNS();
      String serverProtocol = tunnelledSession.getServerProtocol();
      GatewayAddressing ga = createGatewayAddressing(preferDNS);

      // get the server address to be passed to the gateway
      String gatewayServerAddress = serverPair.getServerAddress().selectFormat(ga.getPrimaryFormat(), ga.getSecondaryFormat());

      // get the protocol address of the server that is to be passed to the gateway
      String gatewayProtocolAddress = serverPair.getProtocolAddress().selectFormat(ga.getPrimaryFormat(), ga.getSecondaryFormat());

      String serverAddrForExceptionLogging = serverPair.getServerAddress().getDnsName();
      String serverNameForExceptionLogging = Util.nameFromDn(tunnelledSession.getServerDn());

      String protocolAddrForExceptionLogging = serverPair.getProtocolAddress().getDnsName();
      String protocolToken = tunnelledSession.getProtocolServerToken();

      // No additional listeners or start parameters are built for a shadow; only the address, port
      // and token go into the result.
      addShadowSessionAddresses(preferDNS, serverProtocol, gatewayServerAddress,
            gatewayProtocolAddress, tunnelledSession.getServerPort(), protocolToken, protocolAddrForExceptionLogging,
            serverNameForExceptionLogging, serverAddrForExceptionLogging, serverPair, ga, result);

      e = DesktopsHandler.sessionEventLogger.createSessionEvent(EventType.BROKER_SHADOW_SESSION_REQUEST_SUCCEEDED,
            brokerAccess.getContext());
      e.put(EventAttribute.PROP_USER_DISPLAY, ctx.getUser());
      DesktopsHandler.sessionEventLogger.send(e);
      return result;
   }

   /**
    * Whether a redirect protocol URL is configured or not.
    */
   public boolean isProtocolRedirectConfigured() {
      return StringUtils.isNotEmpty(getProtocolRedirectUrl());
   }

   public boolean hasProtocolRedirectUrl() {
      return StringUtils.isNotEmpty(getProtocolRedirectUrl());
   }

   /** Protocol redirection applies where a redirect URL is configured and the client declared it takes redirection. */
   public boolean isProtocolRedirectEnabled() {
      return isProtocolRedirectConfigured() && Utils.isProtocolRedirectionAllowed(request);
   }

   /** Whether the client declared it takes a redirected tunnel too. */
   public boolean isTunnelRedirectEnabled() {
      return Utils.isTunnelRedirectionAllowed(request);
   }

   /**
    * Returns the redirect protocol URL.
    */
   public String getProtocolRedirectUrl() {
      return CommonConfiguration.getCommonConfiguration().getStringNvp("cs-protocolRedirectUrl");
   }

   /**
    * Returns the redirect protocol TTL.
    */
   public int getProtocolRedirectTtl() {
      // Defaults to 5 when unset.
      return CommonConfiguration.getCommonConfiguration().getIntNvp("cs-protocolRedirectTtl", 5);
   }

   /**
    * Returns the name of the cluster to which this broker belongs
    */
   public String getLocalClusterName() {
      return CommonConfiguration.getCommonConfiguration().getBrokerClusterName();
   }

   /**
    * Returns the local broker name
    */
   public String getLocalBrokerName() {
      ServerConfiguration sconf = ServerConfiguration.getServerConfiguration();
      return sconf.getLocalComputerName();
   }

   /**
    * Marks fully described machines that have no groups. When the attributes hold non-blank
    * "Machine_Domain", "Machine_FQDN" and "Machine_Name" and the set is null or empty, a new set
    * holding "NO_ASSOCIATED_GROUPS" is returned. Otherwise the given set, possibly null, comes
    * back unchanged. Example: a machine missing its FQDN keeps a null set.
    */
   protected static Set ensureAssociatedGroups( Map machineAttributes, Set list ) {
      if (StringUtils.isNotBlank((CharSequence) machineAttributes.get("Machine_Domain"))
            && StringUtils.isNotBlank((CharSequence) machineAttributes.get("Machine_FQDN"))
            && StringUtils.isNotBlank((CharSequence) machineAttributes.get("Machine_Name"))) {
         if (list == null || list.isEmpty()) {
            list = new HashSet();
            // A machine with a domain, FQDN and name but without associated groups gets a marker group
            list.add("NO_ASSOCIATED_GROUPS");

         }
      }
      return list;
   }

   /**
    * Launch-time restriction check that uses the client's capabilities as the machine attributes;
    * maps without clientRestrictions set to TRUE are never restricted. Group resolution errors are
    * logged at debug, and the check continues with whatever set was resolved, possibly null.
    */
   private boolean isRestrictedByClient( Map clientCapabilities, Map appData, boolean checkWithClientPolicy) {
      Boolean clientRestrictions = (Boolean)appData.get("clientRestrictions");
      if (!BooleanUtils.isTrue(clientRestrictions)) {
         return false;
      }
      Set clientGroupSids = null;
      try
      {
         clientGroupSids = Utils.resolveClientMachineGroupSids(clientCapabilities);
         clientGroupSids = ensureAssociatedGroups(clientCapabilities, clientGroupSids);
      }
      catch( Exception e )
      {
         LOGGER.debug("AD query error: Unable to find AD groups which client machine is part of");
      }

      if (Utils.isRestrictedByClientPolicy(appData, clientGroupSids, true)) {
         return true;
      }
      return false;
   }

   /**
    * Reads the server configuration on every call. computeProtocols and isProtocolAvailable both
    * rely on it.
    */
   private boolean isPcoipBlocked(String protocolName) {
      // PCOIP is blocked in dual mode unless the PSG is bypassed
      boolean pcoipBlocked = false;
      if (protocolName.equals("PCOIP")) {
         if (dualMode && !ServerConfiguration.getServerConfiguration().getBypassPSG()) {
            pcoipBlocked = true;
         } else {
            pcoipBlocked = false;
         }
      } else {
         pcoipBlocked = false;
      }
      return pcoipBlocked;
   }

   /**
    * Never creates a session: with none on the request it throws IllegalStateException, which
    * several callers catch as meaning no session.
    */
   protected HttpSession getSession() {
      HttpSession s = request.getSession(false);

      if (s == null)
         throw new IllegalStateException("No session on this request");
      else
         return s;
   }

   protected final Object getSessionAttribute( String key ) {
      return getSession().getAttribute(key);
   }

   private void setSessionAttribute( String key, Object value ) {
      getSession().setAttribute(key, value);
   }

   /**
    * Static form used by the protocol setters: a null request gives IllegalArgumentException, and
    * a missing session gives IllegalStateException.
    */
   private static HttpSession getRequestSession( HttpServletRequest request ) {
      if (request == null)
         throw new IllegalArgumentException("Request parameter not given");
      HttpSession session = request.getSession(false);
      if (session == null)
         throw new IllegalStateException("No session on given request");
      return session;
   }

   /**
    * @param whitelist not used
    * @return the shadow sessions of this user
    */
   public List getShadowSessions( Set whitelist ) {
      // Delegates to Utils for the shadow sessions of the current user's SID.
      String user = getUserSID();
      return Utils.getShadowSessionsForUser(request, user);
   }

   /**
    * Given the current selected server network interface address, select the correctly formatted address and the
    * protocol to be passed to the client - this should follow the gateway rules
    */
   @SneakyThrows
   public final void addShadowSessionAddresses( boolean preferDNS, String serverProtocol, String gatewayServerAddress,
         String protocolAddr, int protocolPort, String protocolToken, String protocolAddrForExceptionLogging,
         String serverNameForExceptionLogging, String serverAddrForExceptionLogging, AgentAddressPair serverPair,
         GatewayAddressing ga, Map clientAttributes ) {

      // Chooses the shadow session's address, port and token for the client using the same mode
      // rules as completeLaunch. The differences: the tunnel is raised with newConnection false
      // and without timing, no additional listeners are handled, and the results go to
      // "shadowSessionAddress", "shadowSessionPort" and "shadowSessionToken". The token is
      // encrypted for API transport under the same conditions.
      Map location = (Map) getSessionAttribute("net.calvero.location.qualifier");

      ClientAddressing ca = createClientAddressing(serverProtocol, preferDNS);

      boolean tunnelRaised = false;

      boolean protocolAvailable = isProtocolAvailable(serverProtocol);
      boolean tunnel = isTunneled();
      boolean liteSession = !tunnel && protocolAvailable;

      if (tunnel || liteSession) {
         boolean tunneled = tunnel;
         if (tunnel) {
            // These protocols are not carried through the tunnel
            for (String local : SUPPORTED_PROTOCOLS) {
               if (local.equals(serverProtocol)) {
                  tunneled = false;
                  break;
               }
            }
         }

         boolean comanager = !tunneled && protocolAvailable;

         if (LOGGER.isTraceEnabled()) {
            LOGGER.trace("protocol = " + serverProtocol + ", normal session = " + tunnel
                  + ", lite session = " + liteSession
                  + ", tunnel display protocol = " + tunneled
                  + ", co-manage display protocol = " + comanager);
         }

         if (tunneled || comanager) {

            // protocolAddr here is the gateway-format protocol address computed by
            // startShadowSession.
            if (protocolAddr == null || gatewayServerAddress == null) {
               // The gateway cannot use any of the addresses of the agent
               throw new IncompatibleAddressingException("Incompatible gateway addressing features: " + ga,
                     serverNameForExceptionLogging, serverAddrForExceptionLogging);
            }

            tunnelRaised = true;
            LOGGER.debug("Handling protocol " + serverProtocol + (tunneled ? " via tunnel" : " via comanager"));
            String clientAddress = request.getServerName();
            String serverAddr = protocolAddr;
            int serverPort = protocolPort;

            String serverName = brokerAccess.getContext().getServerIdentity();
            TunnelManager.PortReply port = new TunnelManager.PortReply();

            try {
               TunnelManager.raiseTunnelPort(getCapId(), serverProtocol, protocolToken,
                     protocolAddr, protocolPort, protocolAddrForExceptionLogging,
                     clientAddress, ca.getTunnelFeatures(), null,
                     false, port, serverName, location);
            } catch (TunnelManager.TunnelManagerException e) {
               e.setServerId(serverNameForExceptionLogging);
               e.setServerName(serverAddrForExceptionLogging);
               if (comanager && e.isProtocolSupported()) {
                  // no co-management is available for this protocol
                  LOGGER.error("No co-management availability for protocol " + serverProtocol + ": " + e.getMessage());
                  e.setServerId(serverName);
                  e.setServerName(clientAddress);
                  throw new CoManagerRequiredException(e, serverProtocol);
               } else {
                  if (LOGGER.isDebugEnabled()) {
                     LOGGER.debug("Cannot raise local port for key protocol " + serverProtocol + ": " + e);
                  }
                  throw e;
               }
            } catch (Exception e) {
               if (LOGGER.isDebugEnabled()) {
                  LOGGER.debug("Cannot raise local port for key protocol " + serverProtocol, e);
               }
               throw e;
            }
            // Pass the tunnel's port, host and token to the client instead of the agent's
            if (port.getClientPort() > 0) {
               protocolPort = port.getClientPort();
            }

            if (port.getClientHost() != null) {
               protocolAddr = port.getClientHost();
            } else {
               protocolAddr = ca.getLocalHost();
            }

            if (port.getClientToken() != null) {
               protocolToken = port.getClientToken();
            }

            if (LOGGER.isDebugEnabled())
               LOGGER.debug(new StringBuilder("Local port ").append(NetworkAddressUtil.buildSocketAddressString(protocolAddr, protocolPort))
                     .append(" raised for key protocol port ")
                     .append(NetworkAddressUtil.buildSocketAddressString(serverAddr, serverPort)).toString());
         }
      }

      if (!tunnelRaised) {
         // Client must support an address that the agent exports
         gatewayServerAddress = serverPair.getServerAddress().selectFormat(ca.getPrimaryFormat(), ca.getSecondaryFormat());
         protocolAddr = serverPair.getProtocolAddress().selectFormat(ca.getPrimaryFormat(), ca.getSecondaryFormat());

         if (protocolAddr == null || gatewayServerAddress == null) {
            // Client cannot talk to the agent
            throw new IncompatibleAddressingException("Incompatible client addressing features: " + ca,
                  serverNameForExceptionLogging, serverAddrForExceptionLogging);
         }
         if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Bypassing gateway for protocol: " + serverProtocol + ". Using server address: "
                  + gatewayServerAddress + ". " + "Using protocol address: "
                  + NetworkAddressUtil.buildSocketAddressString(protocolAddr, protocolPort));
         }
      }

      clientAttributes.put("shadowSessionAddress", protocolAddr);
      clientAttributes.put("shadowSessionPort", protocolPort);

      // Shared broker/CS secret has been set so we can use it to encrypt the tokens.
      if (!isLMVBrokeringSession() && StringUtils.isNotEmpty(protocolToken)
            && Utils.hasSharedServerSecretKey(request) && Utils.isEncryptTokenEnabled(request)) {
         try (DestroyableString s = Utils.encryptForApiTransport(request, protocolToken)) {
            protocolToken = s.getCipherString();
         }
      }
      clientAttributes.put("shadowSessionToken", protocolToken);
   }

   /**
    * User sessions are uniquely identified by the SID and the Guid. Compare that the supplied SID and Guid match.
    *
    * @param sid userSID
    * @param guid sessionGuid
    * @param session Session map in which to look
    * @return true only if the session map matches both the SID and the Guid.
    */
   private static boolean isSameUserAndGuid( String sid, String guid, Map session ) {
      // Exact, case-sensitive match of both the SID and the GUID against the map's "USERSID" and
      // "SESSIONGUID".
      boolean same = false;

      String sessionGuid = (String) session.get("SESSIONGUID");

      if (sid.equals((String) session.get("USERSID")) && guid.equals(sessionGuid)) {
         same = true;
      }
      return same;
   }

   /**
    * The policies in force for a launch item (from the policy store), keyed by their XML API names;
    * an "error" key holds why they could not be read.
    */
   static final class PolicyMap {

      /**
       * The map given to the constructor, held as is; the getter returns the same object.
       */
      private final Map policies;

      PolicyMap( Map policies ) {
         this.policies = policies;
      }

      Map getPolicies() {
         return policies;
      }
   }

   /**
    * The two addresses of the agent a session runs on: its framework (server) address and the
    * address its display protocol listens on; an address the agent did not report is empty.
    */
   static final class AgentAddressPair {

      /**
       * Never null after setAddresses: a missing address is replaced by an empty AgentAddress,
       * which completeLaunch and startShadowSession detect with isEmpty.
       */
      private AgentAddress serverAddress;
      private AgentAddress protocolAddress;

      AgentAddressPair( DesktopsHandler handler, AgentAddress serverAddress, AgentAddress protocolAddress ) {
         setAddresses(serverAddress, protocolAddress);
      }

      AgentAddress getServerAddress() {
         return serverAddress;
      }

      AgentAddress getProtocolAddress() {
         return protocolAddress;
      }

      /**
       * Both fields are replaced together. completeLaunch and startShadowSession use this to copy
       * the server address into an empty protocol address.
       */
      void setAddresses( AgentAddress serverAddress, AgentAddress protocolAddress ) {
         this.serverAddress = serverAddress != null ? serverAddress : new AgentAddress();
         this.protocolAddress = protocolAddress != null ? protocolAddress : new AgentAddress();
      }
   }

   /**
    * The address forms a receiver takes, most wanted first: a DNS name where it takes names and
    * DNS is preferred, else the IP version this host prefers (IPv6 where it is IPv6-only or told
    * to prefer IPv6 and the receiver takes IPv6), then the other form it takes.
    */
   abstract static class Addressing {

      final boolean acceptsDns;
      final boolean acceptsIPv4;
      final boolean acceptsIPv6;
      private final AgentAddress.Format primary;
      private final AgentAddress.Format secondary;

      /**
       * Example: a receiver taking DNS and IPv4 only, with DNS not preferred, gets IPv4 then DNS;
       * with DNS preferred, it gets DNS then IPv4. A receiver taking IPv4 and IPv6 but not DNS, on
       * a host preferring IPv6, gets IPv6 then IPv4. When DNS is accepted but no IP version is,
       * DNS comes first with no second format.
       */
      Addressing( boolean acceptsDns, boolean acceptsIPv4, boolean acceptsIPv6, boolean preferDNS ) {
         this.acceptsDns = acceptsDns;
         this.acceptsIPv4 = acceptsIPv4;
         this.acceptsIPv6 = acceptsIPv6;
         // IPv6 goes first only if it is accepted and IPv4 is not, or the host prefers or only has
         // IPv6.
         boolean v6First = acceptsIPv6
               && (!acceptsIPv4 || NetworkAddressUtil.isIPv6Preferred() || NetworkAddressUtil.isIPv6Only());
         AgentAddress.Format ip = v6First ? AgentAddress.Format.IPV6 : acceptsIPv4 ? AgentAddress.Format.IPV4 : null;
         AgentAddress.Format otherIp = v6First && acceptsIPv4 ? AgentAddress.Format.IPV4
               : !v6First && acceptsIPv6 ? AgentAddress.Format.IPV6 : null;
         // The second format is DNS whenever DNS is accepted but not first, so the other IP
         // version is used only by receivers without DNS.
         if (acceptsDns && (preferDNS || ip == null)) {
            primary = AgentAddress.Format.DNS;
            secondary = ip;
         } else {
            primary = ip;
            secondary = acceptsDns ? AgentAddress.Format.DNS : otherIp;
         }
      }

      AgentAddress.Format getPrimaryFormat() {
         return primary;
      }

      AgentAddress.Format getSecondaryFormat() {
         return secondary;
      }

      @Override
      public String toString() {
         return "[dns=" + acceptsDns + ", ipv4=" + acceptsIPv4 + ", ipv6=" + acceptsIPv6 + ", formats=" + primary + "/"
               + secondary + "]";
      }
   }

   /**
    * What addresses the client takes, from the features it declared at get-configuration
    * ("acceptDnsNames", "acceptIPv6Addresses"); a client that declared none is a legacy one, which
    * takes DNS names and IPv4 addresses.
    */
   static final class ClientAddressing extends Addressing {

      private final DesktopsHandler handler;
      private final Set features;
      private final String protocol;

      /**
       * IPv4 is assumed for every client. DNS is accepted when no features were declared or
       * "acceptDnsNames" was; IPv6 only when "acceptIPv6Addresses" was declared.
       */
      ClientAddressing( DesktopsHandler handler, Set features, String protocol, boolean preferDNS ) {
         super(features == null || features.contains("acceptDnsNames"), true,
               features != null && features.contains("acceptIPv6Addresses"), preferDNS);
         this.handler = handler;
         this.features = features;
         this.protocol = protocol;
      }

      /** True where the client declared it can use pre-launched sessions. */
      boolean isPrelaunchSupported() {
         return features != null && features.contains("supportPreLaunch");
      }

      /** True for a legacy client: the tunnel hands it no gateway-only address. */
      boolean getTunnelFeatures() {
         return features == null;
      }

      /** The host the client reaches this server by: where a tunnel port of this server is found. */
      String getLocalHost() {
         return handler.request.getServerName();
      }

      @Override
      public String toString() {
         return "client " + protocol + " " + super.toString();
      }
   }

   /**
    * What addresses the gateway in front of the agents takes: the features it declared (comma
    * separated "dns", "ipv4", "ipv6"); where no gateway declared any, this server is the gateway
    * and takes DNS names and the IP versions this host has.
    */
   static final class GatewayAddressing extends Addressing {

      /**
       * Without declared features: DNS always, IPv4 unless the host is IPv6-only, and IPv6 in dual
       * mode or when IPv6-only. With features, each is on only when named. Example: "dns, IPv6"
       * gives DNS and IPv6 but not IPv4.
       */
      GatewayAddressing( DesktopsHandler handler, String features, boolean preferDNS ) {
         super(features == null || hasFeature(features, "dns"),
               features == null ? handler.dualMode || !NetworkAddressUtil.isIPv6Only() : hasFeature(features, "ipv4"),
               features == null ? handler.dualMode || NetworkAddressUtil.isIPv6Only() : hasFeature(features, "ipv6"),
               preferDNS);
      }

      /**
       * Items are split on ',', trimmed and compared ignoring case, so " IPV4" matches "ipv4".
       */
      private static boolean hasFeature( String features, String feature ) {
         for (String f : features.split(",")) {
            if (f.trim().equalsIgnoreCase(feature)) {
               return true;
            }
         }
         return false;
      }

      @Override
      public String toString() {
         return "gateway " + super.toString();
      }
   }

   /**
    * Picks, once an application session was launched with logoff, the user's other application
    * sessions of this client (its client access point id) to disconnect.
    */
   static final class DisconnectCallback implements SessionUtil.SessionMatcher {

      private final DesktopsHandler handler;
      private final Boolean newConnection;
      private final String appSessionId;

      DisconnectCallback( DesktopsHandler handler, Boolean newConnection, String appSessionId ) {
         this.handler = handler;
         this.newConnection = newConnection;
         this.appSessionId = appSessionId;
      }

      /**
       * The launched session itself and non-application sessions never match. A blank capId on
       * this handler matches every other application session passed in; otherwise the capIds must
       * be equal, ignoring case.
       */
      @Override
      public boolean matches( RemoteSession session ) {
         if (session.getSessionType() != SessionType.APPLICATION || StringUtils.equals(appSessionId, session.getSessionId())) {
            return false;
         }
         String capId = handler.getCapId();
         boolean sameClient = StringUtils.isBlank(capId) || capId.equalsIgnoreCase(session.getCapId());
         if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Session " + session.getSessionId() + (sameClient ? "" : " not") + " disconnected after launch of "
                  + appSessionId + " (new connection: " + newConnection + ")");
         }
         return sameClient;
      }
   }

   /**
    * Identifies what is being launched by type and DN. launchSession keys the launch context by
    * its string form and picks event types by its type.
    */
   public static class LaunchId {

      private final LaunchId.Type type;
      private final String dn;

      LaunchId(LaunchId.Type type, String dn) {
         this.type = type;
         this.dn = dn;
      }

      public LaunchId.Type getType() {
         return this.type;
      }

      public String getDn() {
         return this.dn;
      }

      /**
       * The form is the type word, '=', and the name Util.nameFromDn takes from the DN, for
       * example "Desktop=" followed by that name.
       */
      @Override
      public String toString() {
         StringBuilder buffer = new StringBuilder();
         switch (this.type) {
            case DESKTOP:
               buffer.append("Desktop");
               break;
            case POOL:
               buffer.append("Pool");
               break;
            case APPLICATION:
               buffer.append("Application");
               break;
         }
         buffer.append('=');
         buffer.append(Util.nameFromDn(this.dn));
         return buffer.toString();
      }

   /**
    * POOL marks launches into an existing application session through launchApplicationSession;
    * logs and events treat it as an application launch.
    */
   enum Type {
      DESKTOP,
      APPLICATION,
      POOL
   }
}
}
