/*
 * Handles a lock request by ending the current session through DesktopsHandler.endSession; any
 * exception becomes a LOCK_ERROR result that carries the exception text.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;

import javax.servlet.http.HttpServletRequest;

public class ProcessorLock extends AbstractProcessor {

    @Override
    protected final void  doProcess(final HttpServletRequest request) {
        try {
            DesktopsHandler desktopsHandler = createDesktopsHandler(request);
            desktopsHandler.endSession();
            result = new Result();
        } catch (Exception ex) {
            // The exception's string form is returned to the client, and nothing is logged.
            result = new Result(ErrorCode.LOCK_ERROR, "failed to lock: " + ex);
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
