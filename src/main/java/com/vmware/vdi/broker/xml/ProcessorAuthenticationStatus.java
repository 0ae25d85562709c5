package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import jakarta.servlet.http.HttpServletRequest;

/**
 * XmlProcessor for handling queries of the authentication status of the user: whether the SSO session is locked
 * and the length of time before it gets locked.
 */
public class ProcessorAuthenticationStatus extends AbstractProcessor implements XmlPreAuthMessageProcessor {

    @Override
    protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
        return null;
    }

    @Override
    protected final void processRequest2(HttpServletRequest request) {
        try {
            // Retrieve whether the session is locked and the amount of time
            // remaining until the SSO user session gets locked
            DesktopsHandler handler = createDesktopsHandler(request);
            long remainingTime = handler.getTimeToIdle();
            servletRequestAttributes.put("ssoLocked", handler.isLocked());
            // Ceiling division turns 1 ms into 1 s, keeps 1000 ms at 1 s, and turns 1001 ms into 2
            // s. Zero or negative values pass through unconverted.
            if (remainingTime > 0) {
                //convert milliseconds to seconds, rounding up
                remainingTime = (remainingTime + 999)/1000;
            }
            servletRequestAttributes.put("timeToSsoLock", remainingTime);

            result = new Result();
        } catch (Exception e) {
            result = new Result(ErrorCode.AUTHENTICATION_STATUS_ERROR, "Unable to determine authentication status");
        }
    }

    @Override
    public final boolean isCompleted() {
        return true;
    }

}
