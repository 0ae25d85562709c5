/*
 * Disconnects the single session named by the session-id argument through DesktopsHandler. An
 * unknown session and any other failure both become DISCONNECT_SESSION_ERROR results that use the
 * "thinapp" bundle's disconnect-failed key.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.sessionclientapi.NoSuchSessionException;

import javax.servlet.http.HttpServletRequest;

public class ProcessorDisconnectSession extends AbstractProcessor {

    @Override
    protected final void doProcess(final HttpServletRequest request) {
        // Declared before the try so both catch blocks can include it in their messages.
        String sessionId = null;
        try {
            sessionId = getStringArgument(request, "session-id");
            // A missing session-id returns without assigning result here, so no success is
            // reported.
            if (sessionId == null) {
                return;
            }
            DesktopsHandler desktopsHandler = createDesktopsHandler(request);
            desktopsHandler.disconnectSession(sessionId);
            result = new Result();
        } catch (NoSuchSessionException e) {
            result = createErrorResult(
                    request,
                    ErrorCode.DISCONNECT_SESSION_ERROR,
                    "invalid session-id: " + sessionId,
                    "thinapp",
                    "thinapp.disconnect.failed"
            );
        } catch (Exception e) {
            // The exception's string form is appended so the message shows the underlying cause.
            result = createErrorResult(
                    request,
                    ErrorCode.DISCONNECT_SESSION_ERROR,
                    "disconnect-session failed for session-id: " + sessionId + ", error: " + e,
                    "thinapp",
                    "thinapp.disconnect.failed"
            );
        }
    }

    /**
     * @return true
     */
    @Override
    public final boolean isAuthenticationRequired() {
        return true;
    }

}
