package com.vmware.vdi.vlsi.rest.authentication;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.commonutils.Base64URL;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;

import javax.servlet.http.HttpServletResponse;

/**
 * 
 * Authenticator util class that encapsulates utility functions that may be used
 * by multiple authenticators. AuthenticatorUtil uses concrete classes from
 * input parameters but the authenticator classes themselves use Authenticator
 * interface.
 * 
 */

public final class AuthenticatorUtil {

    // Logger
    private static final Logger log = Logger.getLogger(AuthenticatorUtil.class);

    /**
     * A single EventLogger is shared by every call.
     */
    private static final EventLogger events = new EventLogger();

    private static final String USER_OR_GROUP_ID_HEADER = "User-Or-Group-Id";

    private static final String USER_OR_GROUP_ENTITY_TYPE = "UserOrGroup";

    /**
     * Sends login event
     */
    public static void sendLoginEvent(VDIContext vdiContext, String userName) {
        Event event = null;

        // A null context means authentication failed. Only the success event carries the SID.
        if (vdiContext != null) {
            // auth succeeded
            event = events.create(EventType.VLSI_USERLOGGEDIN_REST);
            event.put(EventAttribute.PROP_USER_DISPLAY, vdiContext.getUserContext().getUserDisplayName());
            try {
                event.put(EventAttribute.PROP_USER_SID, vdiContext.getUserContext().getUserSID());
            } catch (WinAuthException e) {
                // The event is still sent, just without the SID.
                log.error("Cannot get UserSid from UserContext for : " + vdiContext.getUserContext().getUserDisplayName());
            }
        } else {
            // auth failed
            event = events.create(EventType.VLSI_USERLOGIN_REST_FAILED);
            event.put(EventAttribute.PROP_USER_DISPLAY, userName);
        }
        events.send(event);
    }

    /**
     * Adds a User-Or-Group-Id response header built from the SID of the
     * current user.
     *
     * @param vdiContext
     * @param response
     */
    public static void addUserOrGroupIdInResponseHeader(VDIContext vdiContext, HttpServletResponse response) {

        try {
            // The header is added only when a SID exists, and getUserSID can throw.
            if (vdiContext != null && vdiContext.getUserContext() != null && vdiContext.getUserContext().getUserSID() != null) {
                response.addHeader(USER_OR_GROUP_ID_HEADER, getUserOrGroupId(vdiContext.getUserContext().getUserSID()));
            }
        } catch (WinAuthException e) {
           // The exception can only come from getUserSID, which runs after both null checks, so
           // the context and user context are non-null here.
           log.error("Cannot get UserSid from UserContext for : " + vdiContext.getUserContext().getUserDisplayName());
        }
    }

    /**
     * returns the User-or-Group-Id path attribute that is in the format
     * TypeName/SID encoded in base 64
     */
    private static String getUserOrGroupId(String sid) {
        // For example, a SID becomes "UserOrGroup/" followed by the URL-safe Base64 form of that
        // SID string.
        return new StringBuilder(USER_OR_GROUP_ENTITY_TYPE).append("/").append(Base64URL.encode(sid)).toString();
    }

}
