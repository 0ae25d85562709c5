/*
 * Answers a broker plugin's requests: listing a user's sessions for given desktop and farm IDs,
 * launching a desktop, an application or an application-session reconnect, disconnecting or ending
 * a session, running a desktop operation and unlocking sessions. Every request except ping builds
 * a fresh RcxDesktopsHandler from the request context through RcxDesktopsHandlerFactory
 * (createHandlerWithLaunch for launches), delegates one call to it, and on failure logs the
 * identifiers involved and rethrows the original exception. No state is kept between calls apart
 * from the static logger.
 */
package com.vmware.vdi.broker.rcx;

import com.vmware.vdi.broker.ProtocolRedirectionUtils;
import com.vmware.vdi.broker.RcxDesktopsHandler;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rcx.api.RcxLaunchContext;
import com.vmware.vdi.rcx.api.RcxLaunchContext3;
import com.vmware.vdi.rcx.api.RcxLaunchContext3.SessionType;
import com.vmware.vdi.rcx.api.RcxRequestContext;
import com.vmware.vdi.rcx.api.RcxRequestProcessor2;
import com.vmware.vdi.rcx.api.RcxUnlockContext;
import com.vmware.vdi.sessionclientapi.DesktopOperationType;
import com.vmware.vdi.timingprofiler.broker.LaunchTimingProfiler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class ViewRcxRequestProcessor implements RcxRequestProcessor2 {
   private static final Logger LOG = Logger.getLogger(ViewRcxRequestProcessor.class);

   @Override
   public boolean ping() {
      LOG.debug("ping received");
      return true;
   }

   @Override
   public List<Map<String, Object>> querySessions(RcxRequestContext requestContext, String userSid, Set<String> desktopIds) {

      if (StringUtils.isBlank(userSid)) {
         throw new IllegalArgumentException("querySessions, userSid must be specified");
      }
      if (CollectionUtils.isEmpty(desktopIds)) {
         throw new IllegalArgumentException("querySessions, desktopIds must be specified");
      }
      try {
         RcxDesktopsHandler desktopsHandler = RcxDesktopsHandlerFactory.createHandler(requestContext);
         // The incoming IDs are split by kind: IDs RcxViewApiUtils classes as farm IDs become farm
         // DNs used to pick RDS application sessions, IDs classed as desktop IDs become
         // entitlement DNs used to pick application sessions, and an ID classed as neither adds
         // nothing.
         Set<String> farmDns = desktopIds.stream()
                 .filter(x -> RcxViewApiUtils.isFarmId(x))
                 .map(y -> RcxViewApiUtils.getFarmDn(y))
                 .collect(Collectors.toSet());
         Set<String> entitlementDns = desktopIds.stream()
                 .filter(x -> RcxViewApiUtils.isDesktopId(x))
                 .map(x -> RcxViewApiUtils.getDesktopEntitlementDn(x))
                 .collect(Collectors.toSet());
         // A raw list lets the two List<Map<String, String>> results be returned as
         // List<Map<String, Object>>; application sessions come first, then RDS sessions.
         List sessionInfoList = new ArrayList();
         sessionInfoList.addAll(getApplicationSessions(desktopsHandler, entitlementDns, userSid));
         sessionInfoList.addAll(getRdsApplicationSessions(desktopsHandler, farmDns));

         return sessionInfoList;
      } catch (Exception exception) {
         LOG.error("An error occurred while querying sessions for user={}\\\\{}, userSid={}: {}",
                 requestContext.getDomain(), requestContext.getUsername(),
                 requestContext.getUserSid(), exception.getMessage());
         // querySessions declares no checked exceptions, so this rethrow compiles only because the
         // try body can throw nothing but unchecked ones.
         throw exception;
      }
   }

   /*
    * Obtain application (non-RDS) sessions of the given user whose
    * entitlement is among the given entitlement DNs.
    */
   private List<Map<String, String>> getApplicationSessions(RcxDesktopsHandler desktopsHandler,
           Set<String> entitlementDns, String userSid) {
      List<Map<String, String>> fullApplicationSessionList = desktopsHandler.getDesktopMaps(true, false);
      List<Map<String, String>> applicationSessionList = new ArrayList<Map<String, String>>();
      // A null or empty list from the handler yields a new empty list rather than null.
      if (CollectionUtils.isEmpty(fullApplicationSessionList)) {
         return applicationSessionList;
      }

      // A session is kept only when its "appDN" equals a requested entitlement DN ignoring case,
      // its "sessionId" is non-blank and its "USERSID" equals userSid case-sensitively; for
      // example, with entitlementDns {"CN=A"}, a session with appDN "cn=a", sessionId "s1" and the
      // caller's SID is kept.
      for (Map<String, String> appSession : fullApplicationSessionList) {
         String entitlement = appSession.get("appDN");
         /*
          * Check to see if we care about these entitlements.
          */
         if (entitlementDns.stream().anyMatch(dn -> StringUtils.equalsIgnoreCase(dn, entitlement))) {
            // This check is here to guarantee non-null sessionId will be there
            if (appSession != null && StringUtils.isNotBlank(appSession.get("sessionId"))
                    && StringUtils.equals(userSid, appSession.get("USERSID"))) {
               // The same map object the handler returned is passed to addDesktopEntityId and then
               // added to the result.
               RcxViewApiUtils.addDesktopEntityId(appSession);
               applicationSessionList.add(appSession);
            }
         }
      }

      return applicationSessionList;
   }

   /**
    * RDS sessions are chosen only by their "serverGroup" matching a requested farm DN ignoring
    * case; unlike application sessions, there is no user SID or session ID check here.
    */
   private static List<Map<String, String>> getRdsApplicationSessions(RcxDesktopsHandler desktopsHandler,
           Set<String> farmDns) {
      List<Map<String, String>> fullRdsApplicationSessionList = desktopsHandler.getRdsApplicationSessionMaps();
      List<Map<String, String>> rdsApplicationSessionList = new ArrayList<Map<String, String>>();
      if (CollectionUtils.isEmpty(fullRdsApplicationSessionList)) {
         return rdsApplicationSessionList;
      }

      for (Map<String, String> rdsAppSession : fullRdsApplicationSessionList) {
         String farmDn = rdsAppSession.get("serverGroup");
         /*
          * Check to see if we care about this farm.
          */
         if (farmDns.stream().anyMatch(dn -> StringUtils.equalsIgnoreCase(dn, farmDn))) {
            // Farm entity ID and session type are added to the handler's map before it joins the
            // result.
            RcxViewApiUtils.addFarmEntityId(rdsAppSession);
            RcxViewApiUtils.addApplicationSessionType(rdsAppSession);
            rdsApplicationSessionList.add(rdsAppSession);
         }
      }

      return rdsApplicationSessionList;
   }

   @Override
   public Map<String, Object> getConnection(RcxRequestContext requestContext, RcxLaunchContext launchContext) {
      // Blank desktop ID and blank user SID are rejected before the context version check, so
      // those errors are reported whatever the context version.
      if (StringUtils.isBlank(launchContext.getDesktopId())) {
         throw new IllegalArgumentException("getConnection, desktopId must be specified");
      }
      if (StringUtils.isBlank(requestContext.getUserSid())) {
         throw new IllegalArgumentException("getConnection, userSid must be specified");
      }
      if (!(launchContext instanceof RcxLaunchContext3)) {
         throw new IllegalArgumentException("getConnection, older version of universal broker plugin");
      }

      RcxLaunchContext3 launchContext2 = (RcxLaunchContext3) launchContext;
      SessionType sessionType = launchContext2.getSessionType();
      try {
         // Three launch paths: a desktop by entitlement DN, a reconnect to an existing application
         // session, or a new application launch by application DN; each adds redirection tokens to
         // the connection map it returns.
         if (sessionType.equals(SessionType.DESKTOP)) {
            String desktopId = launchContext2.getDesktopId();
            String entitlementDn = RcxViewApiUtils.getDesktopEntitlementDn(desktopId);
            RcxDesktopsHandler desktopsHandler = RcxDesktopsHandlerFactory.createHandlerWithLaunch(requestContext,
                    launchContext2);
            Map<String, String> connection = desktopsHandler.launchDesktop(entitlementDn,
                    launchContext2.getEnvironmentInfo(), new LaunchTimingProfiler(), false, null);
            ProtocolRedirectionUtils.addRedirectionTokens(desktopsHandler, requestContext.getUserSid(), connection,
                    false);

            // Raw cast so the Map<String, String> from the handler can be returned as Map<String,
            // Object>.
            return (Map) connection;
         } else if (sessionType.equals(SessionType.APPLICATION)) {
            // Two scenarios the launch could correspond to if not a desktop, an app session reconnect as
            // given by the presence of "appsessionid", or launching an actual application
            if (launchContext2.getLaunchData().get("appsessionid") != null) {
               Map<String, Object> launchData = launchContext2.getLaunchData();
               String appSessionId = (String) launchData.get("appsessionid");
               // Boolean.valueOf on a string gives true only for "true" in any case, so "TRUE"
               // gives true while "yes" or a missing key gives false.
               boolean disconnectOtherClients = Boolean.valueOf((String) launchData.get("disconnectallsession"));
               RcxDesktopsHandler desktopsHandler = RcxDesktopsHandlerFactory.createHandlerWithLaunch(requestContext,
                       launchContext2);
               Map<String, String> connection = desktopsHandler.launchApplicationSession(appSessionId,
                       launchContext2.getEnvironmentInfo(), disconnectOtherClients, false, new LaunchTimingProfiler());
               ProtocolRedirectionUtils.addRedirectionTokens(desktopsHandler, requestContext.getUserSid(), connection,
                       false);

               return (Map) connection;
            } else {
               String desktopId = launchContext2.getDesktopId();
               String applicationDn = RcxViewApiUtils.getApplicationDn(desktopId);
               Map<String, Object> launchData = launchContext2.getLaunchData();
               // The "maximized" and "multisession" strings are parsed the same way; the
               // multisession flag is what gets passed as ignoreClientEncodingAndColorDepth.
               boolean maximizedWindow = Boolean.valueOf((String) launchData.get("maximized"));
               boolean ignoreClientEncodingAndColorDepth = Boolean.valueOf((String) launchData.get("multisession"));
               // Missing "appcustdata" becomes an empty map, so launchApplication always receives
               // a non-null customisation map.
               Map<String, String> appCustData = launchData.get("appcustdata") != null ? (Map<String, String>)launchData
                       .get("appcustdata") : new HashMap<String, String>();
               RcxDesktopsHandler desktopsHandler = RcxDesktopsHandlerFactory.createHandlerWithLaunch(requestContext,
                       launchContext2);
               Map<String, String> connection = desktopsHandler.launchApplication(applicationDn,
                       launchContext2.getEnvironmentInfo(), appCustData, maximizedWindow, new LaunchTimingProfiler(),
                       ignoreClientEncodingAndColorDepth, false, null);
               ProtocolRedirectionUtils.addRedirectionTokens(desktopsHandler, requestContext.getUserSid(), connection,
                       false);

               return (Map) connection;
            }
         }

         // Reached when the session type is neither DESKTOP nor APPLICATION; thrown inside the
         // try, so it is logged like any launch failure.
         throw new IllegalArgumentException("getConnection, invalid session type");
      } catch (Exception exception) {
         LOG.error("An error occurred while requesting connection for id={}, user={}\\\\{}, userSid={}: {}",
                 launchContext.getDesktopId(), requestContext.getDomain(),
                 requestContext.getUsername(), requestContext.getUserSid(), exception.getMessage());
         throw exception;
      }
   }

   @Override
   public void disconnectSession(RcxRequestContext requestContext, String sessionId) throws Exception {
      try {
         RcxDesktopsHandler desktopsHandler = RcxDesktopsHandlerFactory.createHandler(requestContext);
         desktopsHandler.disconnectSession(sessionId);
      } catch (Exception exception) {
         LOG.error("An error occurred while disconnecting sessionId={}: {}", sessionId, exception.getMessage());
         throw exception;
      }
   }

   @Override
   public void killSession(RcxRequestContext requestContext, String sessionId) throws Exception {
      try {
         RcxDesktopsHandler desktopsHandler = RcxDesktopsHandlerFactory.createHandler(requestContext);
         // endSession is called with true, while disconnectSession above leaves the session to be
         // resumed later.
         desktopsHandler.endSession(sessionId, true);
      } catch (Exception exception) {
         LOG.error("An error occurred while killing sessionId={}: {}", sessionId, exception.getMessage());
         throw exception;
      }
   }

   @Override
   public void performDesktopOperation(RcxRequestContext requestContext, String desktopId, String operation) throws Exception {
      try {
         // The operation name is upper-cased and looked up in DesktopOperationType; an unknown
         // name makes valueOf throw IllegalArgumentException and a null name a
         // NullPointerException, both logged and rethrown.
         String entitlementDn = RcxViewApiUtils.getDesktopEntitlementDn(desktopId);
         RcxDesktopsHandler desktopsHandler = RcxDesktopsHandlerFactory.createHandler(requestContext);
         desktopsHandler.requestDesktopOperation(entitlementDn,
                 DesktopOperationType.valueOf(StringUtils.upperCase(operation)));
      } catch (Exception exception) {
         LOG.error("An error occurred while performing operation={} on desktopId={}: {}", operation, desktopId,
                 exception.getMessage());
         throw exception;
      }
   }

   @Override
   public void unlockSession(RcxRequestContext requestContext, RcxUnlockContext unlockContext) {
      try {
         try {
            RcxDesktopsHandler desktopsHandler = RcxDesktopsHandlerFactory.createHandler(requestContext);
            // The handler matches sessions by these keys: the user SID from the request context,
            // and the session ID and ticket from the unlock context.
            Map<String, String> parameters = new HashMap<String, String>();
            parameters.put("USERSID", requestContext.getUserSid());
            parameters.put("SESSIONID", unlockContext.getSessionId());
            parameters.put("TICKET", unlockContext.getTicket());

            // A false result becomes a checked Exception so it follows the same log-and-rethrow
            // path as a thrown failure.
            if (!desktopsHandler.unlockMatchingSessions(parameters)) {
               throw new java.lang.Exception("Error occurred while unlocking session");
            }
         } catch (Exception exception) {
            LOG.error("An error occurred while unlocking sessionId={}: {}", unlockContext.getSessionId(),
                    exception.getMessage());
            throw exception;
         }
      } catch (Throwable throwable) {
         // rethrow checked exceptions without declaring them
         throw sneakyRethrow(throwable);
      }
   }

   /**
    * T is inferred as RuntimeException at the call site, so the compiler accepts throwing any
    * Throwable from a method declaring none; the cast is erased at runtime, so the original
    * exception propagates unchanged, and the return type only lets callers write "throw
    * sneakyRethrow(t)" since it never returns normally.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
