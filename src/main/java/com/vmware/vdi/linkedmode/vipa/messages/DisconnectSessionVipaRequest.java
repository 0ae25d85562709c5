/*
 * Asks a pod to disconnect either one session by its session id or every session matching a cap
 * id, on behalf of a user SID, for a given reason. The four fields are packed under fixed keys and
 * restored by unpackVipaBody; an unreadable reason falls back to the generic one. On the receiving
 * pod, processMessage checks that exactly one identifier is set. It gets a servlet request, calls
 * the server utils to disconnect, and returns a DisconnectSessionVipaReply carrying the count and
 * the status.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.ILinkedModeServerUtils;
import com.vmware.vdi.linkedmode.LinkedModeAuthenticationContext;
import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.linkedmode.vipa.VipaHttpServletRequest;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.RemoteSession;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class DisconnectSessionVipaRequest extends VipaAuthenticatedRequest {

    private static final Logger logger = Logger.getLogger(DisconnectSessionVipaRequest.class);

    static public final String messageType = "disconnectSession";

    private final String sessionIdKey = "sessionId";

    private final String capIdKey = "capId";

    private final String userSidKey = "userSid";

    private final String disconnectReasonKey = "disconnectReason";

    private String sessionId;

    private String capId;

    private String userSid;

    private RemoteSession.SessionDisconnectReason disconnectReason;

    /**
     * Passes a null capId to the full constructor, so a request built this way always takes the
     * session-id path.
     */
    public DisconnectSessionVipaRequest(
        final LinkedModeAuthenticationContext makerTicket,
        final String sessionId,
        final String userSid,
        final RemoteSession.SessionDisconnectReason disconnectReason,
        final boolean breadcrumbTrail,
        final VipaRequest.Target target,
        final String targetId) {

        this(makerTicket, sessionId, null, userSid, disconnectReason, breadcrumbTrail, target,
                targetId);
    }

    public DisconnectSessionVipaRequest(
        final LinkedModeAuthenticationContext makerTicket,
        final String sessionId,
        final String capId,
        final String userSid,
        final RemoteSession.SessionDisconnectReason disconnectReason,
        final boolean breadcrumbTrail,
        final VipaRequest.Target target,
        final String targetId) {

        super(messageType, makerTicket, breadcrumbTrail, target, targetId);

        this.sessionId = sessionId;
        this.capId = capId;
        this.userSid = userSid;
        this.disconnectReason = disconnectReason;
    }

    public DisconnectSessionVipaRequest() throws VipaException {
        super(messageType);
    }

    @Override
    protected Map<String, Object> packVipaBody() {
        Map<String, Object> vipaBodyElements = super.packVipaBody();

        vipaBodyElements.put(sessionIdKey, sessionId);
        vipaBodyElements.put(capIdKey, capId);
        vipaBodyElements.put(userSidKey, userSid);
        // disconnectReason must be non-null when packing, since toString is called on it. The enum
        // name written here is what valueOf parses on the receiving side.
        vipaBodyElements.put(disconnectReasonKey, disconnectReason.toString());

        return vipaBodyElements;
    }

    @Override
    protected void unpackVipaBody(final Map<String, Object> bodyProperties) throws VipaException {
        super.unpackVipaBody(bodyProperties);
        sessionId = (String) bodyProperties.get(sessionIdKey);
        capId = (String) bodyProperties.get(capIdKey);
        userSid = (String) bodyProperties.get(userSidKey);

        try {
            // valueOf throws on a null or unknown name. The catch maps both cases to
            // DISCONNECT_GENERIC, so a bad reason still lets the disconnect go ahead.
            disconnectReason = RemoteSession.SessionDisconnectReason.valueOf((String) bodyProperties
                    .get(disconnectReasonKey));
        } catch (final Exception ex) {
            logger.error("LMV: Invalid disconnect reason for disconnectSession");
            disconnectReason = RemoteSession.SessionDisconnectReason.DISCONNECT_GENERIC;
        }
    }

    @Override
    public VipaReply processMessage(final IVipaServer localVipaServer) {

        VipaHttpServletRequest request = null;
        final DisconnectSessionVipaReply reply = new DisconnectSessionVipaReply(isBreadcrumbTrail());

        // Exactly one of sessionId and capId must be non-empty. isEmpty treats null and "" alike,
        // so a sessionId of "" together with a real capId passes these checks.
        if (StringUtils.isEmpty(sessionId) && StringUtils.isEmpty(capId)) {
            return reply.fail("Either sessionId or capId should be present. Both can't be missing");
        } else if (!StringUtils.isEmpty(sessionId) && !StringUtils.isEmpty(capId)) {
            return reply
                    .fail("Either sessionId or capId should be present. Both can't be present");
        }

        Object resourceSession = null;

        // With an authentication context, the servlet request is built for userSid. Without one,
        // the server's trusted request is used instead.
        if (super.getAuthenticationContext() != null) {
            request = getServletRequest(localVipaServer, this.userSid, null, null);
        } else {
            request = localVipaServer.getTrustedRequest();
        }

        try {
            final ILinkedModeServerUtils utils = localVipaServer.getServerUtils();
            boolean disconnectSuccess = false;

            if (!StringUtils.isEmpty(sessionId)) {
                // getSession(true) creates the HTTP session if it does not exist, so setting the
                // attribute cannot fail on a missing session. The capID attribute is cleared only
                // on the session-id path.
                request.getSession(true).setAttribute("capID", null);
                disconnectSuccess = utils.disconnectSessionBySessionId(request, sessionId,
                    disconnectReason, reply);
                // The count is set to 1 even when disconnectSuccess is false. In that case the
                // reply is then failed, but it still carries the count.
                reply.setDisconnectedSessionsCount(1);
            } else if (capId != null) {
                reply.setDisconnectedSessionsCount(utils.disconnectSessionsByCapId(request, capId,
                    disconnectReason, reply));
                // The cap-id path counts as success even when zero sessions were disconnected. The
                // count is the only sign of that.
                disconnectSuccess = true;
            }

            if (disconnectSuccess) {
                reply.setStatus("OK");
            } else {
                reply.fail("No Sessions disconnected. SessionId = " + sessionId + ", capId = "
                        + capId);
            }
        } catch (final Exception ex) {
            // Any exception from the server utils becomes a failed reply carrying the exception
            // message. The detail is logged only at debug level.
            if (logger.isDebugEnabled()) {
                logger.debug("LMV: Failed to disconnectSession: " + ex.getMessage());
            }

            return reply.fail(ex.getMessage());
        }

        return reply;
    }

    @Override
    public String toString() {
        return "DisconnectSessionVipaRequest [sessionId=" + sessionId + ", capId=" + capId + "]";
    }
}
