/*
 * Carries a session query from one pod to another. On the sending side the constructor fills the
 * query fields and packVipaBody writes them into the message body map. On the receiving side
 * unpackVipaBody reads them back, and processMessage runs the query through the server utilities
 * and fills a QuerySessionsVipaReply. Optional string criteria are written only when non-null and
 * come back as null when their key is absent, so both ends treat a missing key as "not given". Two
 * flags choose one of three result shapes: full session details, a summed count for one brokering
 * pod for monitoring, or plain counts.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil;
import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.linkedmode.vipa.VipaHttpServletRequest;
import com.vmware.vdi.logger.Logger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * QuerySessions VIPA request
 * 
 */
public class QuerySessionsVipaRequest extends VipaRequest {
   private static final Logger logger = Logger.getLogger(QuerySessionsVipaRequest.class);
   /**
    * Both constructors pass this type string to the base class to identify the message; the
    * matching reply uses its own type string.
    */
   public static final String   messageType = "querySessions";

   /**
    * Arrays.asList gives a fixed-size list: entries can be replaced through set, but add or remove
    * throws UnsupportedOperationException.
    */
   public final static List<String>   wantedFields = Arrays.asList("BROKERINGENDPOINTID",
                                                                   "BROKERUSERSID",
                                                                   "DOMAINNAME",
                                                                   "ENTITLEMENTID",
                                                                   "LASTCONNECTTICK",
                                                                   "LASTDISCONNECTTICK",
                                                                   "LOCATIONID",
                                                                   "MACHINENAME",
                                                                   "PODID",
                                                                   "PROTOCOL",
                                                                   "SCASESSIONID",
                                                                   "SECURITYGATEWAYID",
                                                                   "SERVERDNSNAME",
                                                                   "SESSIONTYPE",
                                                                   "SITEID",
                                                                   "STARTTIME",
                                                                   "STATE",
                                                                   "USERNAME",
                                                                   "USERSID",
                                                                   "STARTTICK",
                                                                   "UNAUTHENTICATEDACCESS",
                                                                   "CLIENTNAME",
                                                                   "CLIENTADDRESS",
                                                                   "GLOBALAPPLICATIONENTITLEMENTS",
                                                                   "AGENTVERSION",
                                                                   "CLIENTVERSION",
                                                                   "SECURITYGATEWAYIPADDRESS",
                                                                   "IDLEDURATION",
                                                                   "APPIDHISTORY");

   // JSON keys
   private final String scopeKey = "scope";
   /**
    * Each field is written and read under the same key constant in packVipaBody and
    * unpackVipaBody, so changing a key changes the body format for both sender and receiver.
    */
   private final String userSidKey = "userSid";
   private final String queryGlobalEntitlementIdKey = "queryGlobalEntitlementId";
   private final String queryUserSidKey = "queryUserSid";
   private final String queryPodIdKey = "queryPodId";
   private final String queryBrokeringPodIdKey = "queryBrokeringPodId";
   private final String queryClientNameKey = "queryClientName";
   private final String querySessionIdKey = "querySessionId";
   private final String includeDetailsKey = "includeDetails";
   private final String includeMonitoringDetailsOnlyKey = "includeMonitoringDetailsOnly";

   // VIPA message fields
   private GlobalEntitlement.Scope  scope;
   /**
    * userSid is the SID of the requester and is required unless includeMonitoringDetailsOnly is
    * set; the remaining strings are search criteria where null means not given.
    */
   private String userSid;
   private String globalEntitlementId;
   private String queryUserSid;
   private String podId;
   private String brokeringPodId;
   private String clientName;
   private String sessionId;
   /**
    * When set, processMessage requires at least one of sessionId, queryUserSid, podId,
    * brokeringPodId or clientName, and returns session details rather than counts.
    */
   private boolean includeDetails;
   /**
    * When set, a blank userSid is allowed and the monitoring query receives only the trusted
    * request, the scope and the reply. It stays false when the received body has no entry for it.
    */
   private boolean includeMonitoringDetailsOnly;

   /**
    * Create the query sessions request message.
    * 
    * @param scope
    *           - scope of the query
    * @param userSid
    *           - SID of the user which is initiating the request
    * @param globalEntitlementId
    *           - Global entitlement id
    * @param queryUserSid
    *           - sid of the query user
    * @param podId
    *           - Pod id
    * @param brokeringPodId
    *           - Brokering pod id
    * @param clientName
    *           - Client name
    * @param querySessionId
    *           - Session id
    * @param includeDetails
    * @param breadcrumbTrail
    */
   public QuerySessionsVipaRequest(GlobalEntitlement.Scope scope, String userSid, String globalEntitlementId, String queryUserSid, String podId,
                                   String brokeringPodId, String clientName, String querySessionId, boolean includeDetails,
                                   boolean breadcrumbTrail, Target target, String targetId, boolean includeMonitoringDetailsOnly) {
      // querySessionId is stored in sessionId, which packVipaBody writes under the querySessionId
      // key.
      super(messageType, breadcrumbTrail, target, targetId);
      this.scope = scope;
      this.userSid = userSid;
      this.globalEntitlementId = globalEntitlementId;
      this.queryUserSid = queryUserSid;
      this.podId = podId;
      this.brokeringPodId = brokeringPodId;
      this.clientName = clientName;
      this.sessionId = querySessionId;
      this.includeDetails = includeDetails;
      this.includeMonitoringDetailsOnly = includeMonitoringDetailsOnly;
   }

   /**
    * Receiving-side constructor; the fields keep Java defaults (null and false) until
    * unpackVipaBody sets them.
    */
   public QuerySessionsVipaRequest() throws VipaException {
      super(messageType);
   }

   @Override
   protected Map<String, Object> packVipaBody() {
      // Starts from the base class map so the common entries are kept. Scope is always written, as
      // scope.toString(), which unpackVipaBody parses with valueOf. The seven strings are written
      // only when non-null, and both flags are always written.
      Map<String, Object> vipaBody = super.packVipaBody();
      vipaBody.put(scopeKey, scope.toString());
      if (null != userSid) {
         vipaBody.put(userSidKey, userSid);
      }

      if (null != globalEntitlementId) {
         vipaBody.put(queryGlobalEntitlementIdKey, globalEntitlementId);
      }

      if (null != queryUserSid) {
         vipaBody.put(queryUserSidKey, queryUserSid);
      }

      if (null != podId) {
         vipaBody.put(queryPodIdKey, podId);
      }

      if (null != brokeringPodId) {
         vipaBody.put(queryBrokeringPodIdKey, brokeringPodId);
      }

      if (null != clientName) {
         vipaBody.put(queryClientNameKey, clientName);
      }

      if (null != sessionId) {
         vipaBody.put(querySessionIdKey, sessionId);
      }

      vipaBody.put(includeDetailsKey, includeDetails);
      vipaBody.put(includeMonitoringDetailsOnlyKey, includeMonitoringDetailsOnly);
      return vipaBody;
   }

   @Override
   protected void unpackVipaBody(Map<String, Object> body) throws VipaException {
      // The base class reads its own entries first. An unknown scope name makes valueOf throw
      // IllegalArgumentException, which becomes a VipaException, so the body is rejected rather
      // than defaulted. For example, a scope of "FOO" fails here.
      super.unpackVipaBody(body);
      try {
         scope = GlobalEntitlement.Scope.valueOf((String) body.get(scopeKey));
      } catch (IllegalArgumentException e) {
         logger.error("LMV: Invalid scope for querySessions");
         throw new VipaException("Invalid scope for querySessions");
      }
      // An absent key yields null, which matches the optional entries that packVipaBody leaves
      // out.
      userSid = (String) body.get(userSidKey);
      globalEntitlementId = (String) body.get(queryGlobalEntitlementIdKey);
      queryUserSid = (String) body.get(queryUserSidKey);
      podId = (String) body.get(queryPodIdKey);
      brokeringPodId = (String) body.get(queryBrokeringPodIdKey);
      clientName = (String) body.get(queryClientNameKey);
      sessionId = (String) body.get(querySessionIdKey);
      // includeDetails is always written by packVipaBody, so it is read directly.
      // includeMonitoringDetailsOnly is null-checked, so a body without it leaves the flag false.
      includeDetails = (Boolean) body.get(includeDetailsKey);
      if (body.get(includeMonitoringDetailsOnlyKey) != null) {
         includeMonitoringDetailsOnly = (Boolean) body.get(includeMonitoringDetailsOnlyKey);
      }
   }

   @Override
   public VipaReply processMessage(IVipaServer vipaServer) throws VipaException {
      // The reply is created first so that every early exit can return it through fail with a
      // message.
      QuerySessionsVipaReply reply = new QuerySessionsVipaReply(isBreadcrumbTrail());
      // Checks run in order: a missing userSid fails first, then a detail query with no criterion.
      // For example, includeDetails true with only globalEntitlementId set still fails, because
      // globalEntitlementId is not one of the five criteria tested.
      if (!includeMonitoringDetailsOnly && StringUtils.isBlank(userSid)) {
         return reply.fail("userSid missing");
      }
      // If user specified detailed flag query but none of the search criteria's have values specified
      if (includeDetails && StringUtils.isBlank(sessionId) && StringUtils.isBlank(queryUserSid)
          && StringUtils.isBlank(podId) && StringUtils.isBlank(brokeringPodId) && StringUtils.isBlank(clientName)) {
         return reply.fail("Invalid session query search criteria");
      }
      try {
         // Both query paths use the trusted request; the requester's userSid is passed to the
         // regular query as an argument.
         VipaHttpServletRequest request = vipaServer.getTrustedRequest();
         Map sessions = null;
         // When includeMonitoringDetailsOnly is not specified, then regular unmonitored session retrieval
         if (!includeMonitoringDetailsOnly) {
            sessions = vipaServer.getServerUtils().querySessions(request, userSid, scope, globalEntitlementId,
                                                                 queryUserSid, podId, brokeringPodId,
                                                                 clientName, sessionId, includeDetails, reply);
         } else {
            // If flag includeMonitoringDetailsOnly is specified then return only monitored sessions
            sessions = vipaServer.getServerUtils().querySessionsForMonitoring(request, scope, reply);
         }
         // The flags decide how the returned raw Map is read. includeDetails is tested first, so
         // when both flags are set and validation passes, the monitoring result is added as
         // detailed sessions.
         if (includeDetails) {
            // includeDetails set then add to VIPA sessions reply
            reply.addSessions(sessions);
         } else if (includeMonitoringDetailsOnly) {
            // When includeMonitoringDetailsOnly is specified, the sessionsList = Map<brokeringPodId,
            // Map<podId, countByPodId>>
            // Retrieve broker Pod info for monitoring and add it to VIPA sessions reply
            reply.addBrokeringPodToSessionCountMap(sessions);
            // Since sessionList = Map<brokeringPodId, Map<podId, countByPodId>>
            // Transform it to Map<brokeringPodId, sessionCount>
            String brokeringPodId = (String) sessions.keySet().iterator().next();
            // Only the first key of the outer map is read, so the sum covers one brokering pod.
            // For example, {bp1={podA=3, podB=2}} gives bp1 -> 5. An empty map makes next() throw
            // NoSuchElementException, which the catch below turns into a failed reply.
            int sessionsCount = 0;
            Map<Object, Integer> sessionCountInPod = (Map<Object, Integer>) sessions.get(brokeringPodId);
            for (Object podId : sessionCountInPod.keySet()) {
               sessionsCount += sessionCountInPod.get(podId);
            }
            // The summed count is added next to the per-pod map already added above, under the
            // same brokering pod id.
            Map<String, Integer> sessionCountInPodMap = new HashMap<String, Integer>();
            sessionCountInPodMap.put(brokeringPodId, sessionsCount);
            reply.addSessionCounts(sessionCountInPodMap);
         } else {
            // When both includeMonitoringDetails and includeDetails are not specified, the sessionList = Map<(brokeringPodId) or
            // (session Id), session
            // count>
            // Just add it to the reply
            reply.addSessionCounts(sessions);
         }
         // OK is set only after the reply is filled; an exception from the query or from the
         // reshaping skips it and the reply fails with the exception message instead.
         reply.setStatus("OK");
         return reply;
      } catch (Exception e) {
         // The error level gets a fixed text; the exception itself is logged only at debug level,
         // while its message becomes the reply's failure text.
         logger.error("LMV: Error processing querySessions VIPA message");
         if (logger.isDebugEnabled()) {
            logger.debug("LMV: Error processing querySessions VIPA message: " + e);
         }
         return reply.fail(e.getMessage());
      }
   }

   @Override
   protected long getRequestTimeout() {
      // Both timeouts are fetched through LinkedModeDataUtil.GlobalPropertiesUtil on each call
      // rather than stored in this request.
      return LinkedModeDataUtil.GlobalPropertiesUtil.getQuerySessionsRequestTimeout();
   }

   @Override
   protected long getSubRequestTimeout() {
      return LinkedModeDataUtil.GlobalPropertiesUtil.getQuerySessionsSubRequestTimeout();
   }

   @Override
   public String toString() {
      // clientName and includeMonitoringDetailsOnly do not appear in this text.
      return "QuerySessionsVipaRequest [scope=" + scope + ", userSid=" + userSid
             + ", queryEntitlementId=" + globalEntitlementId + ", queryUserSid=" + queryUserSid
             + ", queryPodId=" + podId + ", queryBrokeringPodId=" + brokeringPodId
             + ", querySessionId=" + sessionId + ", includeDetails=" + includeDetails + "]";
   }
}
