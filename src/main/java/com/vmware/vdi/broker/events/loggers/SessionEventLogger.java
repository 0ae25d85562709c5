package com.vmware.vdi.broker.events.loggers;

import com.vmware.vdi.commonutils.Truncate;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;

import jakarta.servlet.http.HttpServletRequest;

import java.util.List;

import net.calvero.pae.profile.model.PAEContext;

/**
 * Used for logging session events.
 */
public class SessionEventLogger extends EventLogger {

    private static Logger logger = Logger.getLogger(SessionEventLogger.class.getName());

    /**
     * Sets user and client information based on PAEContext to event logger.
     *
     * @param context
     *            PAEContext
     */
    public final void logContext(final PAEContext context) {
        final List path = context.getRequestPath();
        final String session = String.join("\\", context.getDomain(), context.getUser());
        final String sid = context.getUserSID();
        addClientInfo(path, session, sid);
    }

    /**
     * Sets user and client information based on HttpServletRequest to event logger. Username is
     * extracted from the request.
     *
     * @param request
     *            HttpServletRequest
     */
    public final void logRequest(final HttpServletRequest request) {
        final String username = (String) request.getAttribute("username");
        logRequestUser(request, username);
    }

    /**
     * Sets user and client information based on HttpServletRequest to event logger. Username is
     * specified by caller.
     *
     * @param request
     *            HttpServletRequest
     * @param user
     *            username
     */
    public final void logRequestUser(final HttpServletRequest request, final String user) {
        // The path list comes from the "euc.gateway.path" request attribute; when it is absent the
        // IP attributes are left unset and only the user name is applied.
        final List path = (List) request.getAttribute("euc.gateway.path");
        addClientInfo(path, user, null);
    }

    /**
     * Private helper method to unify functionality used by public methods. Sets username,
     * sid, and client ip address
     *
     * @param path
     *            client and gateway IP addresses
     * @param userName
     *            user who initiated
     * @param userSid
     *            sid of the user
     */
    @SuppressWarnings("unchecked")
    private void addClientInfo(final List path, final String userName,
            final String userSid) {
        // A null path is treated like an empty one, so no IP attribute is added.
        final int len = (path != null) ? path.size() : 0;
        if (len > 0) {
            // there is at least one element
            // first element being client
            addInstanceAttribute(EventAttribute.PROP_FORWARDED_CLIENT_IP_ADDRESS,
                    (String) path.get(0));
            // 2nd to the last if more than one element, else reflect 1st one
            if (len > 1) {
                // With path [a, b, c] the forwarded address is a and the client address is b; the
                // last entry is never used here.
                addInstanceAttribute(EventAttribute.PROP_CLIENT_IP_ADDRESS, (String) path.get(len - 2));
            } else {
                addInstanceAttribute(EventAttribute.PROP_CLIENT_IP_ADDRESS, (String) path.get(0));
            }
        }     // end len > 0

        // A null user name or SID skips that attribute instead of setting it to null.
        if (userName != null) {
            addInstanceAttribute(EventAttribute.PROP_USER_DISPLAY,
                    Truncate.truncateUserName(userName));
        }

        if (userSid != null) {
            addInstanceAttribute(EventAttribute.PROP_USER_SID, userSid);
        }

    }

    /**
     * Helper method to create event with common values extracted from PAEContext.
     *
     * @param eventType
     *            EventType to register
     * @param context
     *            PAEContext
     * @return Event ready to be sent
     */
    public final Event createSessionEvent(final EventType eventType, final PAEContext context) {
        // These values are put on this one event only, unlike addClientInfo, which sets instance
        // attributes for later events too.
        final Event event = setupEvent(eventType, null);

        event.put(EventAttribute.PROP_USER_SID, context.getUserSID());
        event.put(EventAttribute.PROP_USER_DISPLAY,
                String.join("\\", context.getDomain(), context.getUser()));

        // The client address is put first, so if that lookup throws, neither IP is set; if only
        // the second throws, the client address stays. The event is returned either way.
        try {
            event.put(EventAttribute.PROP_CLIENT_IP_ADDRESS, context.getGatewayAt(-1).getPeerAddr());
            event.put(EventAttribute.PROP_FORWARDED_CLIENT_IP_ADDRESS, context.getGatewayAt(0).getPeerAddr());
        } catch (IndexOutOfBoundsException e) {
            logger.warn("Cannot get gateway info to log the IP address");
        }

        return event;
    }
}
