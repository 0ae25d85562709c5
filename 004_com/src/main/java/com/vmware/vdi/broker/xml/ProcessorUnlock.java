/*
 * Unlocks an authenticated session in preProcessMessage, then reports the outcome in doProcess,
 * keeping any result set earlier. ProcessorConfiguration's preProcessMessage runs after this
 * class's own step.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;

import javax.servlet.http.HttpServletRequest;

public class ProcessorUnlock extends ProcessorConfiguration {

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void doProcess(final HttpServletRequest servletRequest) {
        // Checking result first keeps the ALREADY_AUTHENTICATED or UNLOCK_ERROR set in
        // preProcessMessage. Only after that can a fatal failure or the authentication check
        // decide the result.
        if (result == null) {
            // After preProcessMessage we can have a result if,
            // for example, a fatal error occurred.
            result = ProcessorSubmitAuthentication
                    .buildFatalAuthFailure(servletRequest);
        }
        if (result == null) {
            if (isAuthenticated(servletRequest)) {
                result = new Result();
            } else {
                result = new Result(ErrorCode.NOT_AUTHENTICATED, "not authenticated");
            }
        }
    }

    /**
     * unlock message does not require authentication.
     *
     * @return false
     *
     * @see AbstractProcessor#isAuthenticationRequired
     */
    @Override
    public final boolean isAuthenticationRequired() {
        return false;
    }

    @Override
    public final void preProcessMessage(final HttpServletRequest req) {
        if (!isAuthenticated(req)) {
            return;
        }

        try {
            // Unlock current session
            DesktopsHandler desktopsHandler = createDesktopsHandler(req);
            // A session that is not locked needs no unlock, so processing halts with
            // ALREADY_AUTHENTICATED. User activity is still recorded and the superclass step still
            // runs.
            if (!desktopsHandler.isLocked()) {
                result = new Result(
                        ErrorCode.ALREADY_AUTHENTICATED,
                        "already authenticated");
                requestProcessingHalted = true;
            }

            desktopsHandler.recordUserActivity(0L);

        } catch (Exception e) {
            // Any failure becomes UNLOCK_ERROR without halting, and the superclass step below
            // still runs.
            result = new Result(ErrorCode.UNLOCK_ERROR,
                    "Unable to peform unlock");
        }
        super.preProcessMessage(req);
    }
}
