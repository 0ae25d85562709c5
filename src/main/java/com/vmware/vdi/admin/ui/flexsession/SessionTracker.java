/*
 * Decides, for each remote call, whether the caller's Flex session has timed out. It keeps a
 * Timeout object as a session attribute recording last use and the allowed idle period.
 * testTimeOut creates that object lazily and checks it only for logged-in callers of methods that
 * need authentication. It refreshes last use on every non-polling call that has not timed out.
 * resetTimeoutPeriod reloads the period, and doTimeout ends the session through LoginBean.
 */
package com.vmware.vdi.admin.ui.flexsession;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.ui.LoginBean;

import flex.messaging.FlexContext;
import flex.messaging.FlexSession;

import java.lang.reflect.Method;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

/**
 * Keeps a session track on the user behavior and takes action when
 * the session timeout criteria is met. A {@link Timeout} object is
 * associated with a tracker and can be used track the timeout.
 */
public class SessionTracker {
    static Logger logger = Logger.getLogger(SessionTracker.class);

    /**
     * Created eagerly; the private constructor keeps it the only instance.
     */
    private static final SessionTracker INSTANCE = new SessionTracker();

    private AuthChecker authChecker = new AuthChecker();

    private SessionTracker() {
    }

    public static final SessionTracker instance() {
        return INSTANCE;
    }

    /**
     * Converts the HTTP session's max inactive interval from seconds to milliseconds, e.g. 1800 s
     * gives 1,800,000 ms; getSession(false) avoids creating a session just to read it.
     */
    private long getTimeoutPeriod() {
        Object req = FlexContext.getHttpRequest();
        HttpSession session = null;
        if (req != null) {
            session = ((HttpServletRequest) req).getSession(false);
        }
        // falls back to 30 minutes when there is no HTTP session
        return (session != null) ? session.getMaxInactiveInterval() * 1000 : 1800000L;
    }

    public boolean testTimeOut(Method method) {
        boolean isTimeOut = false;
        FlexSession session = FlexContext.getFlexSession();
        Timeout timeout;
        // All reads and writes of the Timeout happen under the session's lock, so concurrent calls
        // in one session see a consistent last-use time.
        synchronized (session) {
            timeout = (Timeout) session.getAttribute(Timeout.class.getName());
            if (timeout == null) {
                timeout = new Timeout();
                timeout.setLastUse(System.currentTimeMillis());
                timeout.setTimeoutPeriod(getTimeoutPeriod());
                session.setAttribute(Timeout.class.getName(), timeout);
                if (logger.isDebugEnabled())
                    logger.debug("initial Timeout value:" + new Date(timeout.getLastUse()));
            }

            HttpServletRequest httpReq = FlexContext.getHttpRequest();
            String reqUrl = httpReq.getRequestURL().toString();
            // Polling is recognised by the request URL, and login by a VDIContext stored under
            // VDI_CONTEXT in the Flex session.
            boolean isPolling = (reqUrl.indexOf("amfpolling") >= 0 || reqUrl.indexOf("amfsecurepolling") >= 0);
            boolean isLoggedIn = ((VDIContext) session.getAttribute("VDI_CONTEXT") != null);
            boolean isAuthNotRequired = authChecker.isAuthNotRequired(method);

            if (logger.isTraceEnabled()) {
                logger.trace("Class:" + method.getDeclaringClass().getName() + " Method:" + method.getName());
                logger.trace("isPolling:" + isPolling);
                logger.trace("isLoggedIn:" + isLoggedIn);
                logger.trace("is auth required:" + !isAuthNotRequired);
            }

            if (!isAuthNotRequired && isLoggedIn) {
                long curTime = System.currentTimeMillis();
                isTimeOut = timeout.isTimeout(curTime);
                if (logger.isTraceEnabled()) {
                    logger.trace("isTimeOut:" + isTimeOut);
                }
            }

            // Once timed out, last use is not refreshed, so later calls keep reporting a timeout;
            // polling calls never refresh it, so polling alone cannot keep an idle session alive.
            if (!isTimeOut && !isPolling) {
                long curTime = System.currentTimeMillis();
                timeout.setLastUse(curTime);
                if (logger.isTraceEnabled()) {
                    logger.trace("Reset last access time to:" + new Date(curTime));
                }
            }
        }
        return isTimeOut;
    }

    /**
     * Reloads the period into an existing Timeout so a changed HTTP session interval takes effect;
     * does nothing if testTimeOut has not yet created one.
     */
    public void resetTimeoutPeriod() {
        FlexSession session = FlexContext.getFlexSession();
        synchronized (session) {
            Timeout timeout = (Timeout) session.getAttribute(Timeout.class.getName());
            if (timeout != null) {
                timeout.setTimeoutPeriod(getTimeoutPeriod());
            }
        }
    }

    public void doTimeout() {
        LoginBean.invalidateSession();
    }
}
