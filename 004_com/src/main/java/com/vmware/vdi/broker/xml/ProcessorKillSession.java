/*
 * Logs off the single session named by session-id through DesktopsHandler.killSession, called with
 * false as its second argument. An unknown session, a logoff the agent blocked because the session
 * is locked, and any other failure all become KILL_SESSION_ERROR results with "thinapp" message
 * keys.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.sessionclientapi.NoSuchSessionException;
import com.vmware.vdi.sessionclientapi.OperationFailedException.LogoffBlockedException;

import javax.servlet.http.HttpServletRequest;

public class ProcessorKillSession extends AbstractProcessor {

    @Override
    protected final void doProcess(final HttpServletRequest request) {
        DesktopsHandler desktopsHandler;
        String sessionId = null;
        try {
            // The handler is created before the argument is read, so a failure here produces a
            // message with a null session-id.
            desktopsHandler = createDesktopsHandler(request);

            sessionId = getStringArgument(request, "session-id");
            // A missing session-id returns without assigning result.
            if (sessionId == null) {
                return;
            }

            desktopsHandler.killSession(sessionId, false);
            result = new Result();
        } catch (NoSuchSessionException e) {
            result = createErrorResult(
                    request,
                    ErrorCode.KILL_SESSION_ERROR,
                    "invalid session-id: " + sessionId,
                    "thinapp",
                    "thinapp.logoff.failed"
            );
        } catch (LogoffBlockedException e) {
            // The blocked case uses its own key, thinapp.logoff.blocked, while the other two
            // failures share thinapp.logoff.failed.
            result = createErrorResult(
                    request,
                    ErrorCode.KILL_SESSION_ERROR,
                    String.format("the agent blocked the logoff because session %s is locked", sessionId),
                    "thinapp",
                    "thinapp.logoff.blocked"
            );
        } catch (Exception e) {
            // The specific exceptions must be caught before Exception, because Java rejects a
            // catch for a subclass that follows its superclass.
            result = createErrorResult(
                    request,
                    ErrorCode.KILL_SESSION_ERROR,
                    "kill-session failed for session-id: " + sessionId + ", error: " + e,
                    "thinapp",
                    "thinapp.logoff.failed"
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
