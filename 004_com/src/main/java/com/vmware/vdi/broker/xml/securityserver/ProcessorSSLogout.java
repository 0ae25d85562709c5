/*
 * Ends a Security Server session after the session's pairing state tracker updates its state.
 */
package com.vmware.vdi.broker.xml.securityserver;

import com.vmware.vdi.broker.xml.Result;

import javax.servlet.http.HttpServletRequest;

public class ProcessorSSLogout
        extends AbstractSSProcessor
{
    @Override
    public final boolean isAuthenticationRequired()
    {
        return true;
    }

    @Override
    protected final void doProcess(final HttpServletRequest request)
    {
        final SSContext context = SSContext.getFromSession(request);
        final SSPairingStateTracker tracker = context.getStateTracker();
        tracker.updateState();

        // The result is set before invalidateSession so that the default NOT_AUTHENTICATED result
        // is not applied.
        this.result = new Result();
        invalidateSession(request);
    }
}
