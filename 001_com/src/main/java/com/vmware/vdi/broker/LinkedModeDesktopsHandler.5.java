package com.vmware.vdi.broker;

import com.vmware.vdi.broker.events.loggers.SessionEventLogger;
import com.vmware.vdi.broker.xml.ErrorCode;
import com.vmware.vdi.broker.xml.Result;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.linkedmode.LinkedModeLaunchContext;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement.Scope;
import com.vmware.vdi.linkedmode.data.Pod;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.linkedmode.vipa.VipaClient;
import com.vmware.vdi.linkedmode.vipa.messages.AbstractLaunchVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.GetUserInfoVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.VipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.VipaRequest;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ob.broker.BrokerRequestUtil;
import com.vmware.vdi.sessionclientapi.RdsLicenseInfo;
import com.vmware.vdi.sessionclientapi.SessionType;
import com.vmware.vdi.timingprofiler.TimingProfiler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Handles linked-mode launches of a global entitlement (GE): local desktop pools or applications
 * on the current pod, or a launch forwarded to another pod through VipaClient. Each launch method
 * catches every Throwable and passes it to rethrow, so none of them needs a throws clause.
 */
public class LinkedModeDesktopsHandler extends DesktopsHandler{
   private static final Logger logger = Logger.getLogger(LinkedModeDesktopsHandler.class);

   private final SessionEventLogger sessionEventLogger = new SessionEventLogger();

   private boolean passwordAvailable = false;

   private String brokeringEndpointId = null;

   private List entitlementList = null;

   private final TopologyManager topologyManager;

   /**
    * Cleared in launchLocalDesktop once an assigned desktop is found for a dedicated GE. While it
    * is false, launch failures in both local launch methods are also logged at error level.
    * Nothing shown sets it back to true.
    */
   private boolean launchErrorsEnabled = true;

   /**
    * Tries the GE's enabled local pools in shuffled order and returns the first launch info that
    * is not null, tagged with the current pod id. With a pool DN in the context, only that pool is
    * tried. With an assigned desktop, only that pool is tried and its failure propagates. Throws
    * NoServersAvailableException when nothing launches.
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
            // If the read fails, allDesktops stays null. Every pool then counts as enabled, and no
            // assignment lookup runs.
            allDesktops = broker.readAttributes(new String[] { "pae-Servers", "pae-Disabled" });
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
            // A pool missing from the attribute map is treated as enabled with no assignment.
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
               String desktopDn = Util.normaliseDN((String) attrs.get("pae-Servers").get());
               Set assignedDesktopSet = getAssignedDnSet(desktopDn);
               if (assignedDesktopSet != null && !assignedDesktopSet.isEmpty()) {
                  assignedDesktopDNSet.addAll(assignedDesktopSet);
                  // When several pools report assignments, the last pool seen wins. Duplicate DNs
                  // collapse in the set, so two pools both reporting the same DN leave the size at
                  // 1 and raise no error.
                  assignedDesktop = desktop;
                  if (desktopDisabled) {
                     throw new LinkedModeException.AssignedDesktopDisabledException();
                  }
                  launchErrorsEnabled = false;
               }
            }
            // Checked inside the loop, so the exception is thrown as soon as a second distinct
            // assigned DN appears, before the remaining pools are read.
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

         // The shuffle spreads launches across pools. The session preference below is applied
         // after it, so the moved pool keeps the front position.
         Collections.shuffle(fullCandidateDesktops);

         // The reconnect lookup runs only when neither a requested pool nor an assigned desktop
         // already fixes the target, because the loop below filters to that single pool in those
         // cases.
         if (launchContext.getPoolDn() == null && assignedDesktop == null) {
            // This is a GE launch, if there is an existing session, in one of the available pools,
            // try reconnect to that session
            GetUserInfoVipaReply getSessionReply = new GetUserInfoVipaReply(reply.getCrumbs().isEnabled());
            List<String> localDesktopIds = new ArrayList<>();
            List<GlobalEntitlement> globalEntitlements = new ArrayList<>();
            globalEntitlements.add(ge);
            addLocalDesktopSessions(globalEntitlements, false, localDesktopIds, getSessionReply);
            List<Map> availableSessions = getSessionReply.getDesktopSessions();
            if ((availableSessions != null) && !availableSessions.isEmpty()) {
               // More than one session across the GE's pools is treated as an error rather than
               // something to choose from.
               if (availableSessions.size() > 1) {
                  throw new LinkedModeException.MultipleSessionsException();
               } else {
                  // found an existing session on this pod
                  Map existingSession = availableSessions.get(0);
                  String desktopId = (String) existingSession.get("desktopId");
                  // The session's pool must still be an enabled candidate. Otherwise the shuffled
                  // order is kept.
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
            // Comparison is case-insensitive. With a pool DN, every other pool is skipped. Without
            // one, an assigned desktop restricts the loop to that pool. Otherwise all candidates
            // are tried.
            if (launchContext.getPoolDn() != null
                  ? !launchContext.getPoolDn().equalsIgnoreCase(desktop)
                  : (assignedDesktop != null && !assignedDesktop.equalsIgnoreCase(desktop))) {
               continue;
            }
            try {

               Map launchInfo = null;

               logger.debug("Launching local desktop.");
               launchInfo = super.launchDesktop(desktop, launchContext.getEnvInfo(), launchContext.getTimingProfiler());

               // A null result means this pool produced nothing. The next candidate is tried, and
               // no crumb is added.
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

               // There is no fallback for an assigned desktop. For other pools the failure is
               // recorded and the loop moves on.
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
         // Reached when the candidate list is empty, every candidate was filtered out, or every
         // launch failed or returned null.
         throw new LinkedModeException.NoServersAvailableException();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Same pattern for applications, but with no assignment check and no pool filter. Launch
    * failures never propagate; each one is recorded and the next app is tried.
    */
   private Map launchLocalApplication(LinkedModeLaunchContext launchContext) {
      try {
         GlobalEntitlement ge = launchContext.getEntitlement();
         VipaReply reply = launchContext.getReply();

         // Applications come from the same getLocalDesktops list that the desktop path uses.
         List localApps = ge.getLocalDesktops();
         Map allApps = null;
         try {
            // keeps the NamingException catch valid even if the lookup declares no checked exceptions
            if (false) {
               throw (NamingException) null;
            }
            allApps = broker.readAttributes(new String[] { "pae-Servers", "pae-Disabled" });
         } catch (NamingException e1) {
            logger.debug("LMV: Unable to read local apps: ", e1);
         }

         // Set of apps we will proceed to actually launch
         // Build a map from the hash of each app's rds farm server to its apps
         List appListForLaunch = new ArrayList();
         // The key is the MD5 hex of the normalised pae-Servers DN. It is compared below with each
         // existing session's serverGroupHash, and apps on the same farm share one list.
         Map<String, List> hashesToApps = new HashMap<>();

         for (Iterator i = localApps.iterator(); i.hasNext();) {
            String app = (String) i.next();
            Attributes attrs = allApps != null ? (Attributes) allApps.get(app) : null;
            boolean appDisabled = false;

            String serverDn = null;
            if (attrs != null) {
               appDisabled = Util.parseBooleanAttr(attrs, "pae-Disabled", false);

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

         // Shuffled before the two preference passes, so the apps those passes move stay in front
         // of the random order.
         Collections.shuffle(appListForLaunch);

         // Check if there is an existing session in a farm this GE is eligible for.
         // if so, try to reconnect to that session (or the first among a set of sessions)
         GetUserInfoVipaReply getSessionReply = new GetUserInfoVipaReply(reply.getCrumbs().isEnabled());
         List<String> localAppIds = new ArrayList<>();
         List<GlobalEntitlement> globalEntitlements = new ArrayList<>();
         globalEntitlements.add(ge);
         addLocalAppSessions(globalEntitlements, getSessionReply);
         List<Map> availableSessions = getSessionReply.getAppSessions();
         if ((availableSessions != null) && !availableSessions.isEmpty()) {
            // The TreeSets drop duplicate hashes and give a fixed processing order. Descending
            // iteration combined with add(0) leaves the smallest hash at the front. Example: farms
            // "a1" and "f0" are processed as f0, then a1, giving the order a1 apps, f0 apps, then
            // the shuffled rest. Apps within one farm end up in the reverse of their hashesToApps
            // order.
            TreeSet<String> orderedHashSet = new TreeSet<>();
            TreeSet<String> orderedUsedForEntitlementHashSet = new TreeSet<>();
            for (Map existingSession : availableSessions) {
               String serverGroupHash = (String) existingSession.get("serverGroupHash");
               if (serverGroupHash != null) {
                  // A missing flag counts as false. Such a session's farm goes to the general set.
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
               launchInfo = super.launchApplication(app, launchContext.getEnvInfo(), launchContext.getParams(),
                     launchContext.isMaximized(), launchContext.getTimingProfiler());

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
    * Fills the launch context with protocol, client, gateway, credential and RDS licence data. It
    * then asks VipaClient to launch entitlementDn under the given target and scope, records a
    * launch event, and returns the remote launch map. A null map becomes one of two
    * LinkedModeExceptions, chosen by what the reply carries.
    */
   private Map launchOnRemotePod(String entitlementDn, VipaRequest.Target entitlementScope,
         LinkedModeLaunchContext launchContext, Scope scope) {
      try {
         VipaClient client = new VipaClient();

         AbstractLaunchVipaReply reply = launchContext.getReply();

         launchContext.setProtocolList(getClientSupportedProtocols(launchContext.getType()));
         launchContext.setPreferredProtocol(getRequestedProtocol(null, launchContext.getType()));
         launchContext.setUserSid(getUserSID());
         launchContext.setUserAgent(request.getHeader("User-Agent"));
         launchContext.setLocationId(BrokerRequestUtil.getLocationId(request, (HttpServletResponse) null));
         java.util.Locale locale = BrokerRequestUtil.getLocale(request);
         launchContext.setLocale(locale != null ? locale.toLanguageTag() : null);
         setGatewayInfoToLaunchContext(launchContext);
         launchContext.setConnectionId(getCapId());
         launchContext.setEncPassword(getEncPassword());
         launchContext.setBrokeringEndpointId(brokeringEndpointId);
         launchContext.setCertSsoAuthenticatorSource(getCertSsoAuthenticatorSource());
         launchContext.setPasswordAvailable(isPasswordAvailable());
         // The smart card reader, domain and PIN are set only for certificate-authenticated
         // sessions. Otherwise those context fields are not touched.
         boolean certAuth = broker.getSession().getCertAuthenticated();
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

         if (shouldStoreLicenseInfo) {
            logger.trace("LMV: getRdsLicenseInfo - licenseData is {}", licenseInfo.licenseData);
            Map envInfo = launchContext.getEnvInfo();
            // The licence is fetched only when no licence data is present yet. The compatible
            // client id is taken from the Client_ID env entry, only when clientID is blank, and is
            // set before getLicense is called.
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
            // Blank licence data is stored as an empty string, so an existing licence info never
            // goes out with null data.
            if (StringUtils.isBlank(licenseInfo.licenseData)) {
               licenseInfo.licenseData = "";
            }
            logger.trace("LMV: getRdsLicenseInfo - licenseData set to {}", licenseInfo.licenseData);
         }
         launchContext.setLicenseInfo(licenseInfo);

         // The breakdown is named per entitlement DN, for example "brokerLaunch-" followed by the
         // DN. Start and end bracket only the client.launch call.
         TimingProfiler profiler = launchContext.getTimingProfiler().addBreakdown("broker")
               .addBreakdown("brokerLaunch-" + entitlementDn);
         profiler.setStart();
         Map launchMap = client.launch(entitlementDn, entitlementScope, launchContext, scope);
         profiler.setEnd();
         if (launchMap == null) {
            // A Result in the reply keeps the remote error and wraps it in
            // RemoteDesktopUnavailable. Without one, a FAIL status is turned into
            // DESKTOP_LAUNCH_ERROR for desktops and APPLICATION_LAUNCH_ERROR for every other
            // session type.
            if (reply.getResult() != null) {
               Result result = Result.fromReplyResult(reply.getResult());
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
                           .toReplyResult(new Result(ErrorCode.DESKTOP_LAUNCH_ERROR, reply.getStatusMsg())));
                  } else {
                     reply.setResult(Result
                           .toReplyResult(new Result(ErrorCode.APPLICATION_LAUNCH_ERROR, reply.getStatusMsg())));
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

         // Copies the remote pod's issued-licence data and agent flag onto this session's licence
         // info, then stores it against the launch map. This happens only when both sides have
         // licence info.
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
         launchContext.getTimingProfiler().setBrokerLaunchTiming(profiler);

         // Send launch event
         String podName = null;
         String podId = (String) launchMap.get("podId");
         // For a POD-scoped launch, the entitlement DN is used as the pod id when the map carries
         // none.
         if (StringUtils.isBlank(podId) && VipaRequest.Target.POD.equals(entitlementScope)) {
            podId = entitlementDn;
         }
         Pod pod = topologyManager.getPod(podId);
         if (pod != null) {
            podName = pod.getFriendlyNameOrId();
         }
         // Falls back to the scope's string form joined to the DN with a colon, so the event
         // always has a pod name.
         if (StringUtils.isBlank(podName)) {
            podName = entitlementScope.toString() + ":" + entitlementDn;
         }
         Event remotePodLaunchEvent = null;
         if (SessionType.APPLICATION.equals(launchContext.getType())) {
            // A non-null session id marks an application reconnect. Desktop launches always log
            // the plain launch event type.
            EventType evType = (launchContext.getSessionId() != null)
                  ? EventType.BROKER_LMV_REMOTE_POD_APPLICATION_RECONNECT
                  : EventType.BROKER_LMV_REMOTE_POD_APPLICATION_LAUNCH;
            remotePodLaunchEvent = sessionEventLogger.createEvent(evType, broker.getSession());
         } else {
            remotePodLaunchEvent = sessionEventLogger.createEvent(EventType.BROKER_LMV_REMOTE_POD_DESKTOP_LAUNCH,
                  broker.getSession());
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

}
