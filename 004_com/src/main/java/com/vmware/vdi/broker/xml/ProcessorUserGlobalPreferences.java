/*
 * Fetches the user's global preferences through a DesktopsHandler built for the request. The list
 * is exposed to the response as the userPreferences servlet request attribute. Any exception
 * becomes a PREFERENCES_ERROR whose message includes the exception text.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class ProcessorUserGlobalPreferences extends AbstractProcessor {
    @Override
    protected final void doProcess(final HttpServletRequest servletRequest) {
        try {
            DesktopsHandler desktopsHandler = createDesktopsHandler(servletRequest);
            List l = desktopsHandler.getUserGlobalPreferences();
            // The attribute is set only when retrieval succeeds.
            servletRequestAttributes.put("userPreferences", l);
            result = new Result();
        } catch (Exception e) {
            result = new Result(ErrorCode.PREFERENCES_ERROR,
                    "failed to retrieve global preferences: " + e);
        }
    }

    /**
     * Get user global preferences message requires authentication.
     *
     * @return true
     *
     * @see AbstractProcessor#isAuthenticationRequired
     */
    @Override
    public final boolean isAuthenticationRequired() {
        return true;
    }

}
