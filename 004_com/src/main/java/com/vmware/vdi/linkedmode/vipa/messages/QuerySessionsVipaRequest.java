/*
 * Asks a site for its sessions on behalf of a user SID, returning either detailed session maps or
 * counts. The sender builds the request with a scope, a user and optional filters, and
 * packVipaBody writes them into the body map. The receiving site's unpackVipaBody reads them back;
 * processMessage then validates them, runs the query through the server utilities and fills a
 * QuerySessionsVipaReply. The request and sub-request timeouts come from global properties.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil;
import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.linkedmode.vipa.VipaHttpServletRequest;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Message to query for sessions in this site.
 */
public class QuerySessionsVipaRequest extends VipaRequest {

  private static final Logger logger = Logger.getLogger(QuerySessionsVipaRequest.class);

  public static final String messageType = "querySessions";

  /**
   * The session data fields that are wanted.
   */
  public static final List<String> wantedFields = Arrays.asList(
    "BROKERINGENDPOINTID",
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
    "STARTTICK"
    );

  /**
   * Body map keys shared by sender and receiver; renaming one breaks the exchange with a peer that
   * still uses the old name.
   */
  private final String scopeKey = "scope";
  private final String userSidKey = "userSid";
  private final String queryGlobalEntitlementIdKey = "queryGlobalEntitlementId";
  private final String queryUserSidKey = "queryUserSid";
  private final String queryPodIdKey = "queryPodId";
  private final String queryBrokeringPodIdKey = "queryBrokeringPodId";
  private final String querySessionIdKey = "querySessionId";
  private final String includeDetailsKey = "includeDetails";

  /**
   * Filters that are null are left out of the body and read back as null on the other side.
   */
  private GlobalEntitlement.Scope scope;
  private String userSid;
  private String globalEntitlementId;
  private String queryUserSid;
  private String queryPodId;
  private String queryBrokeringPodId;
  private String querySessionId;
  private boolean includeDetails;

  /**
   * Used for programmatic creation of a message
   */
  public QuerySessionsVipaRequest(GlobalEntitlement.Scope scope, String userSid, String queryEntitlementId,
      String queryUserSid, String queryPodId,
      String queryBrokeringPodId, String querySessionId, boolean includeDetails,
      boolean breadcrumbTrail, Target target, String site) {
    super(messageType, breadcrumbTrail, target, site);
    this.scope = scope;
    this.userSid = userSid;
    this.globalEntitlementId = queryEntitlementId;
    this.queryUserSid = queryUserSid;
    this.queryPodId = queryPodId;
    this.queryBrokeringPodId = queryBrokeringPodId;
    this.querySessionId = querySessionId;
    this.includeDetails = includeDetails;
  }

  /**
   * Used for auto-instantiation of a message via reflection as well as
   * deserialization
   */
  public QuerySessionsVipaRequest() throws VipaException {
    super(messageType);
  }

  @Override
  protected Map<String, Object> packVipaBody() {
    Map<String, Object> bodyMap = super.packVipaBody();

    // scope must be set, since toString is called on it. userSid and includeDetails are always
    // written; the filters are written only when non-null.
    bodyMap.put(scopeKey, scope.toString());
    bodyMap.put(userSidKey, userSid);
    if (null != globalEntitlementId) {
      bodyMap.put(queryGlobalEntitlementIdKey, globalEntitlementId);
    }
    if (null != queryUserSid) {
      bodyMap.put(queryUserSidKey, queryUserSid);
    }
    if (null != queryPodId) {
      bodyMap.put(queryPodIdKey, queryPodId);
    }
    if (null != queryBrokeringPodId) {
      bodyMap.put(queryBrokeringPodIdKey, queryBrokeringPodId);
    }
    if (null != querySessionId) {
      bodyMap.put(querySessionIdKey, querySessionId);
    }
    bodyMap.put(includeDetailsKey, includeDetails);

    return bodyMap;
  }

  @Override
  protected void unpackVipaBody(Map<String, Object> bodyMap) throws VipaException {
    super.unpackVipaBody(bodyMap);
    try {
      // valueOf needs a string that exactly matches a constant name; a mismatch becomes a
      // VipaException for the caller.
      scope = GlobalEntitlement.Scope.valueOf((String) bodyMap.get(scopeKey));
    } catch (IllegalArgumentException e) {
      logger.error("LMV: Invalid scope for " + messageType);
      throw new VipaException("Invalid scope for " + messageType);
    }
    userSid = (String) bodyMap.get(userSidKey);
    globalEntitlementId = (String) bodyMap.get(queryGlobalEntitlementIdKey);
    queryUserSid = (String) bodyMap.get(queryUserSidKey);
    queryPodId = (String) bodyMap.get(queryPodIdKey);
    queryBrokeringPodId = (String) bodyMap.get(queryBrokeringPodIdKey);
    querySessionId = (String) bodyMap.get(querySessionIdKey);
    // Unboxed into a primitive, so the body must carry a boolean under this key.
    includeDetails = (Boolean) bodyMap.get(includeDetailsKey);
  }

  @Override
  public VipaReply processMessage(IVipaServer server) throws VipaException {
    QuerySessionsVipaReply reply = new QuerySessionsVipaReply(isBreadcrumbTrail());

    // Without a user SID the reply fails before the server is called.
    if (StringUtils.isBlank(userSid)) {
      return reply.fail("userSid missing");
    }

    // Only allow the full session list to be queried with additional search criteria
    boolean hasExtraSearchCriteria =
        !StringUtils.isBlank(querySessionId)
            || !StringUtils.isBlank(queryUserSid)
            || !StringUtils.isBlank(queryPodId)
            || !StringUtils.isBlank(queryBrokeringPodId);
    // The entitlement id alone does not count as extra criteria. For example, includeDetails with
    // only globalEntitlementId fails, while includeDetails with queryPodId set passes.
    if (includeDetails && !hasExtraSearchCriteria) {
      return reply.fail("Invalid session query search criteria");
    }

    try {
      VipaHttpServletRequest req = server
          .getServletRequest(userSid, null, null);

      Map querySessions = server.getServerUtils().querySessions(req, scope,
          globalEntitlementId, queryUserSid, queryPodId, queryBrokeringPodId, querySessionId,
          includeDetails, reply);

      // The same result map is filed as details or as counts, depending on includeDetails, so the
      // receiver finds it in the map that matches the requested mode.
      if (includeDetails) {
        reply.addSessions(querySessions);
      } else {
        reply.addSessionCounts(querySessions);
      }

      reply.setStatus("OK");
    } catch (Exception t) {
      // Any exception becomes a failed reply carrying the exception's message instead of
      // propagating.
      logger.error("LMV: Error processing " + messageType + " VIPA message");
      if (logger.isDebugEnabled()) {
        logger.debug("LMV: Error processing " + messageType + " VIPA message: " + t);
      }
      return reply.fail(t.getMessage());
    }

    return reply;
  }

  @Override
  protected long getRequestTimeout() {
    // The reply's aggregation timeout adds 1000 to the first request's value of this.
    return LinkedModeDataUtil.GlobalPropertiesUtil.getQuerySessionsRequestTimeout();
  }

  @Override
  protected long getSubRequestTimeout() {
    return LinkedModeDataUtil.GlobalPropertiesUtil.getQuerySessionsSubRequestTimeout();
  }

  @Override
  public String toString() {
    return "QuerySessionsVipaRequest [scope=" + scope + ", userSid=" + userSid
        + ", queryEntitlementId=" + globalEntitlementId + ", queryUserSid=" + queryUserSid
        + ", queryPodId=" + queryPodId + ", queryBrokeringPodId=" + queryBrokeringPodId
        + ", querySessionId=" + querySessionId + ", includeDetails=" + includeDetails + "]";
  }

}
