/*
 * Asks a pod for the shadow sessions of one user, identified by SID, the only body field. On the
 * receiving pod, processMessage rejects a blank SID. It builds an authenticated servlet request
 * for that user, fetches the session records from the server utils, and returns them in a
 * GetShadowSessionsVipaReply marked OK, or failed with the exception message.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.LinkedModeAuthenticationContext;
import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.linkedmode.vipa.VipaHttpServletRequest;
import com.vmware.vdi.logger.Logger;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class GetShadowSessionsVipaRequest extends VipaAuthenticatedRequest {

    private static final Logger logger = Logger.getLogger(GetShadowSessionsVipaRequest.class);

    static public final String messageType = "getShadowSessions";

    private final String userSidKey = "userSid";

    private String userSid;

    public GetShadowSessionsVipaRequest(
        final LinkedModeAuthenticationContext makerTicket,
        final String userSid,
        final boolean breadcrumbTrail,
        final Target target,
        final String targetId) {
        super(messageType, makerTicket, breadcrumbTrail, target, targetId);
        this.userSid = userSid;
    }

    public GetShadowSessionsVipaRequest() throws VipaException {
        super(messageType);
    }

    @Override
    protected Map<String, Object> packVipaBody() {
        Map<String, Object> vipaBodyElements = super.packVipaBody();

        vipaBodyElements.put(userSidKey, userSid);

        return vipaBodyElements;
    }

    @Override
    protected void unpackVipaBody(final Map<String, Object> bodyProperties) throws VipaException {
        super.unpackVipaBody(bodyProperties);
        userSid = (String) bodyProperties.get(userSidKey);
    }

    @Override
    public VipaReply processMessage(final IVipaServer localVipaServer) throws VipaException {

        final GetShadowSessionsVipaReply reply = new GetShadowSessionsVipaReply(isBreadcrumbTrail());

        // isBlank rejects null, empty and whitespace-only SIDs before any servlet request is
        // built.
        if (StringUtils.isBlank(userSid)) {
            return reply.fail("userSid missing");
        }

        try {
            // The servlet request is always built for userSid, whether or not an authentication
            // context is present.
            final VipaHttpServletRequest req = getServletRequest(localVipaServer, this.userSid, null, null);

            final List<Map<String, Object>> shadowSessions =
                localVipaServer.getServerUtils().getShadowSessionInfo(req, userSid, reply);
            // A null result is tolerated and gives an OK reply with an empty list.
            if (shadowSessions != null) {
                reply.addShadowSessions(shadowSessions);
            }

            reply.setStatus("OK");

            return reply;
        } catch (final Exception ex) {
            // The error level records only that the request failed. The exception text appears at
            // debug level and in the failed reply's message.
            logger.error("LMV: Error processing getShadowSessions VIPA message");
            if (logger.isDebugEnabled()) {
                logger.debug("LMV: Error processing getShadowSessions VIPA message: " + ex);
            }

            return reply.fail(ex.getMessage());
        }
    }

    @Override
    public String toString() {
        return "GetShadowSessionsVipaRequest [userSid=" + userSid + "]";
    }
}
