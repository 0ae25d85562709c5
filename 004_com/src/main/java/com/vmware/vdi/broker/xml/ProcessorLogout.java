/*
 * Ends the caller's HTTP session: if a session exists, it is marked as a manual logout and then
 * invalidated. The request succeeds whether or not a session existed. isBrokerSessionInvalidated
 * returns true to report that this processor ends the broker session.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.filters.FilterUtils;
import com.vmware.vdi.commonutils.Redact;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import net.calvero.portal.filters.LogoutHandler;

import org.apache.log4j.Logger;

public class ProcessorLogout extends AbstractProcessor implements XmlMessageProcessor {

    private static final Logger log = Logger.getLogger(ProcessorLogout.class);

    @Override
    protected final void doProcess(final HttpServletRequest request) {
        // false keeps getSession from creating a new session only to destroy it.
        HttpSession session = request.getSession(false);
        if (session == null) {
            if (log.isDebugEnabled()) {
                log.debug("No session to invalidate");
            }
        } else {
            // The public id is read before invalidation so it can still be logged afterwards.
            String publicId = FilterUtils.getPublicId(session);
            if (log.isDebugEnabled()) {
                log.debug("Invalidating session: " + Redact.renderID(publicId));
            }
            try {
                // Marked while the session is still valid, before invalidate.
                LogoutHandler.markManualLogout(session);
                session.invalidate();
                if (log.isDebugEnabled()) {
                    log.debug("Session invalidated: " + Redact.renderID(publicId));
                }
            } catch (IllegalStateException e) {
                if (log.isDebugEnabled()) {
                    log.debug("Session already invalidated: " + Redact.renderID(publicId) + ": " + e);
                }
            }
        }
        // Success is reported in every case.
        result = new Result();
    }


    /**
     * @return true
     */
    @Override
    public final boolean isAuthenticationRequired() {
        return true;
    }

    @Override
    public boolean isBrokerSessionInvalidated() {
        return true;
    }
}
