package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.Utils;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

/**
 * XmlMessageProcessor class to handle user hard cancels of the authenticate dialog.
 * If the user is not authenticated, this request invalidates the HTTP session.
 * If the user is already authenticated, an ALREADY_AUTHENTICATED error is returned.
 *
 */
public class ProcessorCancelAuthentication extends AbstractProcessor implements XmlMessageProcessor, XmlPreAuthMessageProcessor  {

    @Override
    protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
        return null;
    }

    @Override
    protected final void processRequest2(HttpServletRequest request) {
        // Passing false avoids creating a session only to cancel it.
        final HttpSession existingSession = request.getSession(false/*don't create a new one*/);
        if (existingSession == null) {
            // No session to cancel, just ignore the request
            result = new Result();
            return;
        }
        // An authenticated session is left intact; only sessions without a PAE context are
        // invalidated.
        if (hasPaeContext(request)) {
            result = new Result(ErrorCode.ALREADY_AUTHENTICATED, "already authenticated");
            return;
        }
        existingSession.invalidate();
        // Runs after invalidation so the session id cookie age is reset to 0 along with the ended
        // session.
        Utils.setJsessionIdMaxAge(request, 0);
        result = new Result();
    }

    @Override
    public final boolean isCompleted() {
        return false;
    }

    @Override
    public boolean isBrokerSessionInvalidated() {
        // Returns true unconditionally, even when no session existed or the session was kept
        // because the user is authenticated.
        return true;
    }
}
