/*
 * Asks a site to reset a session, identified by a session id or an entitlement id, while acting as
 * a given user SID. The three values travel in the body map through packVipaBody and
 * unpackVipaBody. On the receiving site, processMessage validates them, calls resetSession on the
 * server utilities and records OK or a failure message in a ResetSessionVipaReply.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.linkedmode.vipa.VipaHttpServletRequest;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Message to reset the session.
 */
public class ResetSessionVipaRequest extends VipaRequest {

  private static final Logger logger = Logger.getLogger(ResetSessionVipaRequest.class);

  public static final String messageType = "resetSession";

  /**
   * Body map keys; sender and receiver must use the same names.
   */
  private final String sessionIdKey = "sessionId";
  private final String entitlementIdKey = "entitlementId";
  private final String userSidKey = "userSid";

  private String sessionId;
  private String entitlementId;
  private String userSid;

    /**
     * Used for programmatic creation of a message
     */
    public ResetSessionVipaRequest(String sessionId, String entitlementId, String userSid,
        boolean breadcrumbTrail, Target target, String site) {
        super(messageType, breadcrumbTrail, target, site);
        this.sessionId = sessionId;
        this.userSid = userSid;
        this.entitlementId = entitlementId;
    }

  /**
   * Used for auto-instantiation of a message via reflection as well as
   * deserialization
   */
  public ResetSessionVipaRequest() throws VipaException {
    super(messageType);
  }

    @Override
    protected Map<String, Object> packVipaBody() {
        Map<String, Object> bodyMap = super.packVipaBody();
        // All three values are written even when null; the receiver's checks decide what is
        // acceptable.
        bodyMap.put(sessionIdKey, sessionId);
        bodyMap.put(entitlementIdKey, entitlementId);
        bodyMap.put(userSidKey, userSid);
        return bodyMap;
    }

    @Override
    protected void unpackVipaBody(Map<String, Object> bodyMap) throws VipaException {
        super.unpackVipaBody(bodyMap);
        sessionId = (String) bodyMap.get(sessionIdKey);
        entitlementId = (String) bodyMap.get(entitlementIdKey);
        userSid = (String) bodyMap.get(userSidKey);
    }

    @Override
    public VipaReply processMessage(IVipaServer server) {
        ResetSessionVipaReply reply = new ResetSessionVipaReply(isBreadcrumbTrail());

        // Only one of the two identifiers is needed; for example, a blank sessionId with an
        // entitlementId set passes this check.
        if (StringUtils.isBlank(sessionId) && StringUtils.isBlank(entitlementId)) {
            return reply.fail("sessionId or entitlementId must be provided");
        }
        if (StringUtils.isBlank(userSid)) {
            return reply.fail("userSid missing");
        }

        try {
            VipaHttpServletRequest req = server
                .getServletRequest(userSid, null, null);
            // A false result from resetSession is recorded as "Desktop not found", and the same
            // reply is still returned at the end.
            if (server.getServerUtils().resetSession(req, sessionId, entitlementId, reply)) {
                reply.setStatus("OK");
            } else {
                reply.fail("Desktop not found");
            }
        } catch (Exception e) {
            // Any exception becomes a failed reply carrying its message; it is logged only at
            // debug level.
            if (logger.isDebugEnabled()) {
                logger.debug("LMV: Failed to " + ResetSessionVipaRequest.messageType + ": " + e.getMessage());
            }
            return reply.fail(e.getMessage());
        }

        return reply;
  }

  @Override
  public String toString() {
        return "ResetSessionVipaRequest [sessionId=" + sessionId + "]";
  }
}
