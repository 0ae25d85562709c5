/*
 * Reacts to HTTP session destruction by ending the VDI login bound to that session. When the
 * session holds a context, it builds a logout event for the user and then releases the context.
 * After that it sends the event and logs the user name. Sessions without a context are ignored,
 * and session creation does nothing.
 */
package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.common.winauth.UserContext;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

/**
 * Listens for destroyed HTTP sessions and logs out the VDI user bound to the
 * session, sending a logout event.
 */
public class LoginSessionTimeoutListener implements HttpSessionListener {

    /**
     * Static, so one event logger and one logger serve every session this listener sees.
     */
    private static AdminEventLogger eventLogger = new AdminEventLogger();
    private static Logger logger = Logger
            .getLogger(LoginSessionTimeoutListener.class);

    @Override
    public void sessionCreated(HttpSessionEvent se) {
        // nothing to do
    }

    @Override
    public void sessionDestroyed(HttpSessionEvent se) {
        HttpSession session = se.getSession();

        // Only sessions that completed a VDI login carry this attribute. Any other session skips
        // all logout work.
        VDIContext vdiContext = (VDIContext) session
                .getAttribute("VDI_CONTEXT");
        if (vdiContext != null) {
            Event logoutEventOnTimeout = null;
            String userName = null;

            // At debug level, the current call stack is dumped to show what caused the session to
            // be destroyed.
            if (logger.isDebugEnabled()) {
                logger.debug("Session is invalidated. Print out the thread stacktrace:");
                StackTraceElement[] elems = new Throwable().getStackTrace();

                for (StackTraceElement elem : elems) {
                    logger.debug(elem);
                }
            }

            if (vdiContext != null) {
                UserContext user = vdiContext.getUserContext();
                // The event and user name are taken before the context is released, because the
                // release comes after them. The user context may be null, in which case the logged
                // name is null.
                logoutEventOnTimeout = eventLogger.create(
                        EventType.ADMIN_USERLOGGEDOUT,
                        user);

                if (user != null) {
                    userName = user.getUserName();
                }

                vdiContext.releaseVDIContext();
            }

            if (logoutEventOnTimeout != null) {
                eventLogger.send(logoutEventOnTimeout);
            }

            // The user name is logged even when it is null.
            logger.info(Util.getNonLocalizedString("UserLogout",
                             userName));
        }
    }
}
