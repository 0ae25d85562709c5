/*
 * Handles a submitted authentication screen in two passes that share this instance's state.
 * preProcessMessage first rejects a caller who already holds an unlocked PAEContext. Otherwise it
 * flattens the screen name and params into servletRequestParameters, which are passed on with the
 * servlet request. doProcess then checks for a fatal failure. With an unlocked context it copies
 * the context's timeouts into servletRequestAttributes for a success result; without one it
 * returns a partial result. ProcessorUnlock also calls the static buildFatalAuthFailure.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.filters.ServerConfiguration;
import com.vmware.vdi.ob.broker.BrokerRequestHelper;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.PortalMessages;

import org.apache.log4j.Logger;
import org.jdom.Element;

public class ProcessorSubmitAuthentication extends AbstractProcessor
        implements XmlAuthMessageProcessor {

    private static final Logger logger6 = Logger.getLogger(ProcessorSubmitAuthentication.class);

    /**
     * Filled by preProcessMessage and read back by doProcess. Keys take the forms
     * "authType-<screen>" and "<screen>-<param>".
     */
    private Map servletRequestParameters = new HashMap();

    /**
     * Returns a fatal error result if a fatal error is encountered.
     * Also logs out the user, leaving the locale in the session, if it's a
     * fatal error
     *
     * @param req
     *            the http servlet request
     * @return result if we got a fatal authentication error, null
     *         otherwise
     */
    public static Result buildFatalAuthFailure(final HttpServletRequest req) {
        // Only the presence of a "fatal" request attribute matters; its value is never read.
        boolean fatalFailure = false;
        if (null != req.getAttribute("fatal")) {
            fatalFailure = true;
        }
        if (fatalFailure) {
            final PortalMessages pm = BrokerRequestHelper.getMessages(req, "auth");

            String failureMsg;
            final Object failureNoticeKey = req.getAttribute("failureNoticeKey");
            if (failureNoticeKey != null) {
                // A failureNoticeKey attribute picks the user-facing text. Without one, the
                // generic fatal logout message from the auth bundle is used.
                failureMsg = pm.getMessage((String) failureNoticeKey);
            } else {
                failureMsg = pm.getMessage("logout.user.fatal");
            }
            // Nuke the session, except for retaining the locale
            final HttpSession sess = req.getSession(false);
            if (sess != null) {
                final Enumeration e = sess.getAttributeNames();
                while (e.hasMoreElements()) {
                    final String nextName = (String) e.nextElement();
                    if (!"locale".equals(nextName)) {
                        // Setting an attribute to null removes it, so every session attribute
                        // except the locale stored by ProcessorSetLocale is dropped.
                        sess.setAttribute(nextName, null);
                    }
                }
            }
            boolean includeConfigInResult = false;
            if (req.getAttribute("includeClientConfigInResponse") != null) {
                includeConfigInResult = true;
            }
            // Like fatal, includeClientConfigInResponse is tested only for presence.
            final Result r = new Result(
                    Result.ERROR, ErrorCode.AUTHENTICATION_FAILED,
                    "Authentication failure", failureMsg, null, includeConfigInResult);
            return r;
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void doProcess(final HttpServletRequest req) {
        logger6.trace("+ doProcessMessage");

        // A non-null result here was set by preProcessMessage, such as ALREADY_AUTHENTICATED, and
        // must be kept rather than overwritten.
        if (result != null) {
            logger6.debug("ProcessorSubmitAuthentication message already processed by preProcessMessage");
            // Message processing already done earlier. In this scenario we should return immediately!
            return;
        }

        // Halted stays true on every path except successful authentication, which clears it below.
        this.requestProcessingHalted = true;
        result = buildFatalAuthFailure(req);
        if (result != null) {
            // There's no point in continuing
            return;
        }

        // Step 1 - Check authentication
        PAEContext context = getUnlockedContext(req);

        if (context != null) {
            boolean smartCardAuthRequested = context.getCertAuthenticated();
            // For smart card logins the public key is read from the key "cert-auth-publicKey",
            // which preProcessMessage builds from a screen named "cert-auth" with a param named
            // "publicKey".
            if (smartCardAuthRequested) {
                servletRequestAttributes.put("logoutOnCertRemoval",
                        ServerConfiguration.getServerConfiguration().getLogoutOnCertRemoval());
                String base64EncodedPublicKey = (String) servletRequestParameters
                        .get("cert-auth-publicKey");
                context.setSmartCardPublicKey(base64EncodedPublicKey);
            }

            // The idle timeout arrives in milliseconds and is sent in seconds: 900000 becomes 900,
            // while zero or a negative value is sent as -1.
            long idleTimeoutSec = -1;
            long idleTimeoutMsec = context.getIdleTimeout();
            if (idleTimeoutMsec > 0) {
                idleTimeoutSec = idleTimeoutMsec / 1000;
            }

            servletRequestAttributes.put("idleTimeout", idleTimeoutSec);
            servletRequestAttributes.put("userActivityInterval", context.getIdleReportInterval() / 1000);

            long maxSessionTime = context.getMaxSessionTime();
            // A non-positive maximum session time passes through unchanged, while 7200000 ms
            // becomes 7200.
            if (maxSessionTime > 0)
            {
                maxSessionTime /= 1000;
            }

            servletRequestAttributes.put("maxSessionTime", maxSessionTime);

            result = new Result();
            this.requestProcessingHalted = false;

        } else {

            // Without an unlocked context, the text for the request's messageKey attribute fills
            // both messages of a PARTIAL result. The result is not an error, and processing stays
            // halted.
            final PortalMessages pm = BrokerRequestHelper.getMessages(req, "auth");
            final String m = pm.getMessage((String) req.getAttribute("messageKey"));
            result = new Result(m, m);
        }
    }

    @Override
    public Map getServletRequestParameters() {
        return servletRequestParameters;
    }

    @Override
    public final void preProcessMessage(final HttpServletRequest req) {
        logger6.trace("+ preProcessMessage");
        PAEContext context = getUnlockedContext(req);
        if (context != null) {
            // A caller who already holds an unlocked context gets ALREADY_AUTHENTICATED. Setting
            // result here makes doProcess return at once.
            result = new Result(ErrorCode.ALREADY_AUTHENTICATED, "already authenticated");
            this.requestProcessingHalted = true;
            return;
        }

        // Construct the authentication parameters used to authenticate the user
        logger6.trace("Setting up parameters...");
        Element screen = element.getChild("screen");
        Element nameElement = screen.getChild("name");
        Element paramElement = screen.getChild("params");

        String screenName = null;
        // The screen name marks the requested auth type: name "password" adds
        // authType-password=true.
        if (nameElement != null) {
            screenName = nameElement.getTextTrim();
            if (logger6.isDebugEnabled()) {
                logger6.debug("Setting auth request screen name: authType-" + screenName + "=true");
            }
            servletRequestParameters.put("authType-"
                    + screenName, "true");
        }
        Map paramMap = parseParams(paramElement);
        Iterator i = paramMap.entrySet().iterator();
        while (i.hasNext()) {
            Entry<String, String> e = (Entry<String, String>) i.next();
            String name = e.getKey();
            String value = e.getValue();
            // Each parameter is prefixed with the screen name, so param "username" on screen
            // "password" becomes "password-username".
            servletRequestParameters.put(screenName + "-" + name, value);
        }
    }

    /**
     * Parse a (jdom) params element
     * @param paramsElement the params element, may be null
     * @return map of parameter names to their first value
     */
    public static Map parseParams(Element paramsElement) {
        Map returnParameters = new HashMap();
        if (paramsElement != null) {
            // Only param children count, and only when both name and values/value exist; any
            // others are skipped silently. getChild takes the first value, so later values are
            // lost.
            for (Object o : paramsElement.getChildren("param")) {
                Element param = (Element) o;
                Element name = param.getChild("name");
                Element values = param.getChild("values");
                Element value = null;
                if (values != null) {
                    value = values.getChild("value");
                }
                if ((name != null) && (value != null)) {
                    // Names are trimmed but values keep their whitespace, and a repeated name
                    // overwrites the earlier entry.
                    returnParameters.put(name.getTextTrim(), value.getText());
                }
            }
        }
        return returnParameters;
    }

    /**
     * submit authentication message does not require authentication.
     *
     * @return false
     *
     * @see AbstractProcessor#isAuthenticationRequired
     */
    @Override
    public final boolean isAuthenticationRequired() {
        return false;
    }

    /**
     * @param req HttpServletRequest to retrieve PAEContext from
     * @return PAEContext (null if none exists or it is locked)
     */
    private static PAEContext getUnlockedContext(final HttpServletRequest req) {
        PAEContext unlockedContext = null;
        PAEContext context = PAEContext.fromRequest(req);
        // A locked context counts as no context, so it is neither treated as already authenticated
        // nor given the success settings.
        if ((context != null) && (!context.isLocked())) {
            unlockedContext = context;
        }
        return unlockedContext;
    }

}
