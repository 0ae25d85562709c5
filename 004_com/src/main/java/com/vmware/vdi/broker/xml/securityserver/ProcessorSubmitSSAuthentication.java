package com.vmware.vdi.broker.xml.securityserver;

import com.vmware.vdi.broker.filters.ServerConfiguration;
import com.vmware.vdi.broker.xml.ErrorCode;
import com.vmware.vdi.broker.xml.Result;
import com.vmware.vdi.crypto.JPakeExchangeHandler;
import com.vmware.vdi.crypto.JPakeResponderNative;
import com.vmware.vdi.crypto.JPakeResponderProvider;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.Util;

import java.math.BigInteger;
import java.text.DateFormat;
import java.util.Calendar;

import javax.naming.NamingException;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.ldap.LdapContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import net.calvero.pae.security.crypto.Manager;

import org.apache.log4j.Logger;
import org.jdom.Element;

/**
 * Processes the JPAKE authentication rounds sent by a Security Server attempting to pair with the Connection Server. The exchange uses the configured
 * pairing password. After the final round a pairing context is stored in the session; on failure the request fails with an authentication failure.
 */
public class ProcessorSubmitSSAuthentication extends AbstractSSProcessor {

    private static final Logger logger = Logger.getLogger(ProcessorSubmitSSAuthentication.class);

    @Override
    protected final void doProcess(HttpServletRequest httpRequest) {

        // A session that is already authenticated cannot start another pairing exchange.
        if (isAuthenticated(httpRequest)) {
            result = new Result(ErrorCode.ALREADY_AUTHENTICATED, "Already authenticated");
            return;
        }

        Element ssNameEl = getChildElement(httpRequest, element, "security-server-name");
        if (ssNameEl == null) {
            result = new Result(ErrorCode.AUTHENTICATION_FAILED, "Authentication failure");
            sendEvent(EventType.BROKER_SECURITY_SERVER_ADD_FAILED_INVALID_REQUEST_NO_SS_NAME);
            return;
        }

        String ssName = ssNameEl.getValue();
        // Recorded before any validation, so every later failure can still report the server name.
        servletRequestAttributes.put("ssName", ssName);
        Element pakeElement = getChildElement(httpRequest, element, "pake-exchange");
        if (pakeElement == null) {
            result = new Result(ErrorCode.AUTHENTICATION_FAILED, "Authentication failure");
            sendEventWithSsId(EventType.BROKER_SECURITY_SERVER_ADD_FAILED_INVALID_REQUEST, ssName);
            return;
        }

        ServerConfiguration serverConfig = ServerConfiguration.getServerConfiguration();

        String round = pakeElement.getAttributeValue("round");

        servletRequestAttributes.put("round", round);

        HttpSession session = httpRequest.getSession(true);
        // The responder lives in the session between rounds. Rounds 2 and 3 rely on the instance
        // that round 1 created.
        JPakeResponderProvider jpakeProvider = (JPakeResponderProvider) session.getAttribute("ProcessorSubmitSSAuthentication.JPAKE-Responder");
        if ("1".equals(round)) {
            // we should only receive one round one attempt per session
            if (jpakeProvider != null) {
                logger.debug("Received JPAKE round 1 twice, rejecting request.");
                result = new Result(ErrorCode.AUTHENTICATION_FAILED, "Authentication failure");
                sendEventWithSsId(EventType.BROKER_SECURITY_SERVER_ADD_FAILED_INVALID_REQUEST, ssName);
                return;
            }

            try {
                // ok, we have not seen a round 1 request before. To perform the JPAKE protocol we need the server password. Get it...
                String password = getValidPairingPassword(serverConfig);
                if (password == null) {
                    result = new Result(ErrorCode.AUTHENTICATION_FAILED, "Authentication failure");
                    sendEventWithSsId(EventType.BROKER_SECURITY_SERVER_ADD_FAILED_PASSWORD_NOT_SET_OR_EXPIRED, ssName);
                    return;
                }

                // decrypt it
                Manager mgr = new Manager();
                String decryptedPassword = mgr.decrypt(password);
                // Uses the platform default charset to turn the decrypted password into bytes.
                byte[] pwBytes = decryptedPassword.getBytes();

                // create a new JPake provider using the password. Initialise the PAKE session using the ID of the Security Server
                jpakeProvider = new JPakeResponderNative(ssName, pwBytes);

                session.setAttribute("ProcessorSubmitSSAuthentication.JPAKE-Responder", jpakeProvider);

            } catch (Exception e) {
                logger.debug(e, e);
                result = new Result(ErrorCode.AUTHENTICATION_FAILED, "Authentication failure");
                sendEventWithSsId(EventType.BROKER_SECURITY_SERVER_ADD_FAILED_INVALID_REQUEST, ssName);
                return;
            }
        }

        // Covers rounds 2 or 3 that arrive without a live round 1 responder, as well as any
        // unrecognised round value.
        if (jpakeProvider == null) {
            session.removeAttribute("ProcessorSubmitSSAuthentication.JPAKE-Responder");
            result = new Result(ErrorCode.AUTHENTICATION_FAILED, "Authentication failure");
            sendEventWithSsId(EventType.BROKER_SECURITY_SERVER_ADD_FAILED_INVALID_REQUEST, ssName);
            return;
        }

        // perform the exchange round using the provider. If successful, the response is returned
        String response = JPakeExchangeHandler.processAuthRound(pakeElement, jpakeProvider);
        // A null response means the round failed. Dropping the responder forces the exchange to
        // restart at round 1.
        if (response == null) {
            session.removeAttribute("ProcessorSubmitSSAuthentication.JPAKE-Responder");

            result = new Result(ErrorCode.AUTHENTICATION_FAILED, "Authentication failure");
            sendEventWithSsId(EventType.BROKER_SECURITY_SERVER_ADD_FAILED_AUTHENTICATION_FAILURE, ssName);
            return;
        }

        // store the response round for the reply
        servletRequestAttributes.put("exchangeResponse", response);

        // if this is round three, we have authenticated
        if ("3".equals(round)) {

            // we can remove the PAKE provider now the handshake is complete
            session.removeAttribute("ProcessorSubmitSSAuthentication.JPAKE-Responder");
            // Key material is only available once the final round has succeeded.
            BigInteger keyMaterial = jpakeProvider.getKeyMaterial();

            String dbPassword = getValidPairingPassword(serverConfig);

            if (dbPassword == null) {
                // someone tried to authenticate, but failed since the password has expired
                logger.warn("Attempt to pair Security Server when password has been reset or expired.");
                result = new Result(ErrorCode.AUTHENTICATION_FAILED, "Authentication failure");
                sendEventWithSsId(EventType.BROKER_SECURITY_SERVER_ADD_FAILED_PASSWORD_EXPIRED, ssName);
                return;
            } else {

                // clear the pairing password in the server configuration
                clearPairingPassword(serverConfig.getServerRdn());

                // create a security context for the client. This allows us to keep track of various aspects of the pairing process in memory per session
                SSContext sec = new SSContext();
                sec.setSsName(ssName);

                SSPairingStateTracker state = sec.getStateTracker();
                // ProcessorSetSSConfiguration later decrypts the configuration request with this
                // tracker's identity and master values.
                state.establish(ssName, keyMaterial);

                // store the context and its state tracker in the session
                sec.storeInSession(httpRequest);

                // keep the pairing session alive for an hour of inactivity
                HttpSession ssPairSession = httpRequest.getSession(true);
                // 60 * 60 = 3600 seconds of inactivity.
                ssPairSession.setMaxInactiveInterval(60 * 60);

                result = new Result();
            }
        } else {
            // set the original response
            result = new Result(null);
        }

    }

    /**
     * Retrieves the pairing password if one has been set AND the password expiry date has not passed. If such a password not set, or has expired, null is
     * returned.
     * @param serverConfig
     * @return the pairing password, or null if not set or expired
     */
    private static String getValidPairingPassword(ServerConfiguration serverConfig) {
        Calendar now = Calendar.getInstance();
        Calendar expiry = serverConfig.getSsPairingPasswordExpires();
        String storedPass = serverConfig.getSsPairingPassword();
        if (storedPass == null || expiry == null) {
            logger.debug("Pairing password not set.");
            return null;
        } else if (now.after(expiry)) {
            if (logger.isDebugEnabled()) {
                DateFormat df = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL);
                logger.debug("Password expired at " + df.format(expiry.getTime()) + ". Current time is " + df.format(now.getTime()));
            }
            return null;
        } else {
            return storedPass;
        }
    }

    /**
     * Clears the Security Server pairing password of the Connection Server.
     */
    private static void clearPairingPassword(String serverRdn) {
        LdapContext ctx = null;
        try {
            ctx = ldapManager.getLdapContext();
            BasicAttributes attr = new BasicAttributes();
            attr.put("pae-SecurityServerPairingPassword", null);
            ctx.modifyAttributes(serverRdn, DirContext.REPLACE_ATTRIBUTE, attr);
            logger.info("Security Server pairing password has been cleared.");
        } catch (NamingException e) {
            logger.error("Unable to reset Security Server pairing password.");
            logger.debug("Unable to reset Security Server pairing password", e);
        } finally {
            // Runs on both success and failure. ctx is still null if getLdapContext threw.
            Util.closeContext(ctx, true);
        }
    }

    @Override
    public final boolean isAuthenticationRequired() {
        // This processor is how a Security Server authenticates, so it must run before
        // authentication exists.
        return false;
    }
}
