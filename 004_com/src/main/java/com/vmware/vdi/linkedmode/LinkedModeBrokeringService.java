/*
 * Exposes linked-mode session actions and home-site lookups through one shared instance that holds
 * no state of its own. Every public method first rejects blank arguments with
 * IllegalArgumentException, then fetches ILinkedModeUtils from VipaServer.getInstance() and throws
 * a plain Exception when isLMVEnabled() is false, and only then delegates. The query and home-site
 * methods return whatever the delegate returns and let its exceptions escape. The kill,
 * disconnect, reset and send methods instead turn any delegate exception into ReturnCode.UNKNOWN.
 * A single session is addressed by pairing a pod id with a session id in LinkedModeSessionId.
 */
package com.vmware.vdi.linkedmode;

import com.vmware.vdi.linkedmode.vipa.VipaServer;
import com.vmware.vdi.sessionclientapi.RemoteSession;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class LinkedModeBrokeringService {
   private static final Logger logger = Logger.getLogger(LinkedModeBrokeringService.class);
   
   /**
    * Created eagerly when the class loads. Besides this field and the logger the class has no
    * fields, so the shared instance carries no mutable state of its own between calls.
    */
   private static LinkedModeBrokeringService instance = new LinkedModeBrokeringService();
   
   /**
    * Public string constants naming session attributes; each value is the literal key text, so
    * renaming a value changes the key that any caller matches against, and nothing in this class
    * reads them.
    */
   public final static String SESSION_USERSID = "USERSID";
   public final static String SESSION_BROKERUSERSID = "BROKERUSERSID";
   public final static String SESSION_MACHINENAME = "MACHINENAME";
   public final static String SESSION_SITEID = "SITEID";
   public final static String SESSION_GEID = "ENTITLEMENTID";
   public final static String SESSION_STATE = "STATE";
   public final static String SESSION_SERVERDNS = "SERVERDNSNAME";
   public final static String SESSION_PROTOCOL = "PROTOCOL";
   public final static String SESSION_LOCATIONID = "LOCATIONID";
   public final static String SESSION_USERNAME = "USERNAME";
   public final static String SESSION_DOMAINNAME = "DOMAINNAME";
   public final static String SESSION_PODID = "PODID";
   public final static String SESSION_BROKERINGPODID = "BROKERINGPODID";
   public final static String SESSION_STARTTIME = "STARTTIME";
   public final static String SESSION_START_TICK = "STARTTICK";
   public final static String SESSION_LAST_CONNECT_TICK = "LASTCONNECTTICK";
   public final static String SESSION_DISCONNECT_TICK = "LASTDISCONNECTTICK";
   public final static String SESSION_ID = "SCASESSIONID";
   public final static String SESSION_SECGATEWAY_ID = "SECURITYGATEWAYID";
   public final static String SESSION_SESSIONTYPE = "SESSIONTYPE";
   public final static String SESSION_SITENAME = "SITENAME";
   public final static String SESSION_ENTITLEMENTNAME = "ENTITLEMENTNAME";
   public final static String SESSION_DESKTOPNAME = "DESKTOPNAME";
   public final static String SESSION_PODNAME = "PODNAME";
   public final static String SESSION_BROKERINGPODNAME = "BROKERINGPODNAME";
   public final static String SESSION_APPLICATIONNAME = "APPLICATIONNAME";
   public final static String SESSION_POOLTYPE = "POOLTYPE";
   
   /**
    * Outcome of the session actions in this class: OK when the delegate returned normally, UNKNOWN
    * when it threw.
    */
   public enum ReturnCode {
      OK, UNKNOWN, ACCESS_DENIED
   }
   
   /**
    * Immutable pair addressing a session on a given pod. The constructor accepts null or blank
    * values; checks happen only in the action methods that read the fields.
    */
   public final static class LinkedModeSessionId {
      public final String podId;
      public final String sessionId;
      public LinkedModeSessionId(String podId, String sessionId) {
         super();
         this.podId = podId;
         this.sessionId = sessionId;
      }
   }

   public static LinkedModeBrokeringService getInstance() {
      return instance;
   }

   /**
    * Returns the delegate's session map. userSid is mandatory, and at least one of userName,
    * machineName or sessionId must be non-blank. globalEntitlementId is optional and does not
    * count as a criterion here, so a call with only an entitlement id fails. The final argument to
    * the delegate is true, whereas querySessionsSummary passes false to the same delegate method.
    */
   public Map<String, Object> querySessions(String userSid, String userName,
         String machineName, String sessionId, String globalEntitlementId) throws Exception {
      // Check input parameters
      if (StringUtils.isBlank(userSid)) {
         logger.error("Invalid authenticated user SID");
         throw new IllegalArgumentException("Invalid authenticated user SID");
      }
      if (StringUtils.isBlank(userName) && StringUtils.isBlank(machineName)
            && StringUtils.isBlank(sessionId)) {
         logger.warn("Invalid session query parameters");
         throw new IllegalArgumentException("Invalid query criteria");
      }
      
      // Fetched anew on every call. The enabled check comes after the argument checks, so bad
      // arguments fail with IllegalArgumentException even when LMV is off, and it must come before
      // any delegate call.
      ILinkedModeUtils utils = VipaServer.getInstance().getUtils();
      if (!utils.isLMVEnabled()) {
         logger.warn("Unable to query sessions because LMV is not enabled");
         throw new Exception("LMV is not enabled");
      } else {
         return utils.querySessions(userSid, globalEntitlementId, userName,
               machineName, sessionId, true);
      }
   }

   /**
    * Same flow as querySessions, but passes false as the delegate's final argument and accepts
    * globalEntitlementId as the sole criterion. For example, userName, machineName and sessionId
    * all blank with globalEntitlementId set passes here but is rejected by querySessions.
    */
   public Map<String, Integer> querySessionsSummary(String userSid,
         String userName, String machineName, String sessionId,
         String globalEntitlementId) throws Exception {
      // Check input parameters
      if (StringUtils.isBlank(userSid)) {
         logger.error("Invalid authenticated user SID");
         throw new IllegalArgumentException("Invalid authenticated user SID");
      }
      if (StringUtils.isBlank(userName) && StringUtils.isBlank(machineName)
            && StringUtils.isBlank(sessionId) && StringUtils.isBlank(globalEntitlementId)) {
         logger.warn("Invalid session query parameters");
         throw new IllegalArgumentException("Invalid query criteria");
      }
      
      ILinkedModeUtils utils = VipaServer.getInstance().getUtils();
      if (!utils.isLMVEnabled()) {
         logger.warn("Unable to query sessions because LMV is not enabled");
         throw new Exception("LMV is not enabled");
      } else {
         // The double cast through raw Map is unchecked, so the values are not verified to be
         // Integer here. A non-Integer value surfaces as ClassCastException only where a caller
         // reads it as Integer.
         return (Map<String, Integer>) (Map) utils.querySessions(userSid, globalEntitlementId,
               userName, machineName, sessionId, false);
      }
   }

   /**
    * id must be non-null, since its fields are read without a null check, and both of its fields
    * must be non-blank. userSid, pod id, session id and force go to the delegate. Any delegate
    * exception yields UNKNOWN and is neither logged nor rethrown, while argument and LMV failures
    * still throw.
    */
   public ReturnCode killSession(String userSid, LinkedModeSessionId id, boolean force)
         throws Exception {
      // Check input parameters
      if (StringUtils.isBlank(userSid)) {
         logger.error("Invalid authenticated user SID");
         throw new IllegalArgumentException("Invalid authenticated user SID");
      }
      if (StringUtils.isBlank(id.podId)) {
         logger.warn("Invalid kill session podId parameter");
         throw new IllegalArgumentException(
               "Invalid podId parameter provided for kill session request");
      }
      if (StringUtils.isBlank(id.sessionId)) {
         logger.warn("Invalid kill session sessionId parameter");
         throw new IllegalArgumentException(
               "Invalid sessionId parameter provided for kill session request");
      }
      
      ILinkedModeUtils utils = VipaServer.getInstance().getUtils();
      if (!utils.isLMVEnabled()) {
         logger.warn("Unable to execute request because LMV is not enabled");
         throw new Exception("LMV is not enabled");
      } else {
         // Starts as OK and is downgraded only inside the catch, so a normal return from the
         // delegate always means OK.
         ReturnCode code = ReturnCode.OK;
         try {
            
            utils.killSession(userSid, id.podId, id.sessionId, force);
         } catch (Exception e) {
            code = ReturnCode.UNKNOWN;
         }
         return code;
      }
   }

   /**
    * Same checks and error mapping as killSession. userSid is checked for blankness, but the
    * delegate call receives only the pod id, session id and reason.
    */
   public ReturnCode disconnectSession(String userSid, LinkedModeSessionId id , RemoteSession.SessionDisconnectReason reason)
         throws Exception {
      // Check input parameters
      if (StringUtils.isBlank(userSid)) {
         logger.error("Invalid authenticated user SID");
         throw new IllegalArgumentException("Invalid authenticated user SID");
      }
      if (StringUtils.isBlank(id.podId)) {
         logger.warn("Invalid disconnect session podId parameter");
         throw new IllegalArgumentException(
               "Invalid podId parameter provided for disconnect session request");
      }
      if (StringUtils.isBlank(id.sessionId)) {
         logger.warn("Invalid disconnect session sessionId parameter");
         throw new IllegalArgumentException(
               "Invalid sessionId parameter provided for disconnect session request");
      }
      
      ILinkedModeUtils utils = VipaServer.getInstance().getUtils();
      if (!utils.isLMVEnabled()) {
         logger.warn("Unable to execute request because LMV is not enabled");
         throw new Exception("LMV is not enabled");
      } else {
         ReturnCode code = ReturnCode.OK;
         try {
            
            utils.disconnectSessionBySessionId(id.podId, id.sessionId, reason);
         } catch (Exception e) {
            code = ReturnCode.UNKNOWN;
         }
         return code;
      }
   }

   /**
    * Same pattern with no extra argument: userSid, pod id and session id go to the delegate, and
    * any delegate exception becomes UNKNOWN.
    */
   public ReturnCode resetSession(String userSid, LinkedModeSessionId id) throws Exception {
      // Check input parameters
      if (StringUtils.isBlank(userSid)) {
         logger.error("Invalid authenticated user SID");
         throw new IllegalArgumentException("Invalid authenticated user SID");
      }
      if (StringUtils.isBlank(id.podId)) {
         logger.warn("Invalid reset session podId parameter");
         throw new IllegalArgumentException(
               "Invalid podId parameter provided for reset session request");
      }
      if (StringUtils.isBlank(id.sessionId)) {
         logger.warn("Invalid reset session sessionId parameter");
         throw new IllegalArgumentException(
               "Invalid sessionId parameter provided for reset session request");
      }
      
      ILinkedModeUtils utils = VipaServer.getInstance().getUtils();
      if (!utils.isLMVEnabled()) {
         logger.warn("Unable to execute request because LMV is not enabled");
         throw new Exception("LMV is not enabled");
      } else {
         ReturnCode code = ReturnCode.OK;
         try {
            
            utils.resetSession(userSid, id.podId, id.sessionId);
         } catch (Exception e) {
            code = ReturnCode.UNKNOWN;
         }
         return code;
      }
   }

   /**
    * Adds a fourth check that message is non-blank, so a whitespace-only message is rejected. type
    * is passed through unchecked.
    */
   public ReturnCode sendMessage(String userSid, LinkedModeSessionId id, String message, ILinkedModeUtils.IconType type)
         throws Exception {
      // Check input parameters
      if (StringUtils.isBlank(userSid)) {
         logger.error("Invalid authenticated user SID");
         throw new IllegalArgumentException("Invalid authenticated user SID");
      }
      if (StringUtils.isBlank(id.podId)) {
         logger.warn("Invalid send message podId parameter");
         throw new IllegalArgumentException(
               "Invalid podId parameter provided for send message request");
      }
      if (StringUtils.isBlank(id.sessionId)) {
         logger.warn("Invalid send message sessionId parameter");
         throw new IllegalArgumentException(
               "Invalid sessionId parameter provided for send message request");
      }
      if (StringUtils.isBlank(message)) {
         logger.warn("Invalid send message 'message' parameter");
         throw new IllegalArgumentException(
               "Invalid message parameter provided for send message request");
      }
      
      ILinkedModeUtils utils = VipaServer.getInstance().getUtils();
      if (!utils.isLMVEnabled()) {
         logger.warn("Unable to execute request because LMV is not enabled");
         throw new Exception("LMV is not enabled");
      } else {
         ReturnCode code = ReturnCode.OK;
         try {
            
            utils.sendMessage(userSid, id.podId, id.sessionId, message, type);
         } catch (Exception e) {
            code = ReturnCode.UNKNOWN;
         }
         return code;
      }
   }

   /**
    * Requires both userSid and globalEntitlementId. Unlike the session actions, it returns the
    * delegate's value directly and lets any delegate exception propagate to the caller.
    */
   public String resolveEffectiveHomeSite(String userSid, String globalEntitlementId)
         throws Exception {
      // Check input parameters
      if (StringUtils.isBlank(userSid)) {
         logger.error("Invalid userSid argument");
         throw new IllegalArgumentException("Invalid userSid argument");
      }

      if (StringUtils.isBlank(globalEntitlementId)) {
         logger.error("Invalid globalEntitlementId argument");
         throw new IllegalArgumentException("Invalid globalEntitlementId argument");
      }

      ILinkedModeUtils utils = VipaServer.getInstance().getUtils();
      if (!utils.isLMVEnabled()) {
         logger.warn("Unable to query sessions because LMV is not enabled");
         throw new Exception("LMV is not enabled");
      }

      return utils.resolveEffectiveHomeSite(userSid, globalEntitlementId);
   }

   /**
    * Same checks and pass-through as resolveEffectiveHomeSite, but returns the delegate's list
    * instead of a single value.
    */
   public List<String> resolveAllHomeSites(String userSid, String globalEntitlementId)
         throws Exception {
      // Check input parameters
      if (StringUtils.isBlank(userSid)) {
         logger.error("Invalid userSid argument");
         throw new IllegalArgumentException("Invalid userSid argument");
      }

      if (StringUtils.isBlank(globalEntitlementId)) {
         logger.error("Invalid globalEntitlementId argument");
         throw new IllegalArgumentException("Invalid globalEntitlementId argument");
      }

      ILinkedModeUtils utils = VipaServer.getInstance().getUtils();
      if (!utils.isLMVEnabled()) {
         logger.warn("Unable to query sessions because LMV is not enabled");
         throw new Exception("LMV is not enabled");
      }

      return utils.resolveAllHomeSites(userSid, globalEntitlementId);
   }
}
