/*
 * Runs the broker side of a three-round J-PAKE exchange with a security server, keyed by the
 * pairing password held in ServerConfiguration. Round 1 decrypts the stored password, checks that
 * it is set and unexpired, builds a responder and keeps it in the HTTP session. Later rounds reuse
 * that responder, and each round's reply from JPakeExchangeHandler is put into requestValues.
 * After round 3 the responder is dropped, the pairing password is cleared in LDAP, and an
 * SSContext holding the server name and the agreed key material is bound to the request for the
 * configuration step. Every failure yields the same generic AUTHENTICATION_FAILED result, while a
 * specific event type records the cause.
 */
package com.vmware.vdi.broker.xml.securityserver;

import com.vmware.vdi.broker.filters.ServerConfiguration;
import com.vmware.vdi.broker.xml.ErrorCode;
import com.vmware.vdi.broker.xml.Result;
import com.vmware.vdi.commonobjects.DestroyableString;
import com.vmware.vdi.crypto.JPakeExchangeHandler;
import com.vmware.vdi.crypto.JPakeResponderNative;
import com.vmware.vdi.crypto.JPakeResponderProvider;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import java.math.BigInteger;
import java.security.UnrecoverableEntryException;
import java.text.DateFormat;
import java.util.Calendar;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.ldap.LdapContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.jdom.Element;

/**
 * Requires no prior login; instead it rejects callers that are already authenticated.
 */
public class ProcessorSubmitSSAuthentication extends AbstractSSProcessor {

    private static final Logger logger = Logger.getLogger(ProcessorSubmitSSAuthentication.class);

    /**
     * Session key under which the responder survives between rounds.
     */
    private final static String ATTRIB_SESSION_JPAKE_RESPONDER = "ProcessorSubmitSSAuthentication.JPAKE-Responder";

    /**
     * Used to decrypt the pairing password stored in server configuration.
     */
    private final com.vmware.vdi.crypto.SecurityManager securityManager = com.vmware.vdi.crypto.SecurityManager.manager();

    @Override
    protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() { return null; }

    @Override
    protected final void processRequest(HttpServletRequest request) {
        if (isAlreadyAuthenticated(request)) {
            // This user is already logged in. Tell them so.
            this.result = new Result(ErrorCode.ALREADY_AUTHENTICATED, "Already authenticated");
            return;
        }

        Element nameElement = getRequiredElement(request, requestDocument, "security-server-name");
        if (nameElement == null) {
            this.result = new Result(ErrorCode.AUTHENTICATION_FAILED, "Authentication failure");
            recordEvent(EventType.BROKER_SECURITY_SERVER_ADD_FAILED_INVALID_REQUEST_NO_SS_NAME);
            return;
        }
        String ssName = nameElement.getValue();
        // The name, the round and the exchange response are all placed in requestValues.
        requestValues.put("ssName", ssName);
        Element pakeElement = getRequiredElement(request, requestDocument, "pake-exchange");
        if (pakeElement == null) {
            this.result = new Result(ErrorCode.AUTHENTICATION_FAILED, "Authentication failure");
            recordEvent(EventType.BROKER_SECURITY_SERVER_ADD_FAILED_INVALID_REQUEST, ssName);
            return;
        }

        ServerConfiguration serverConfiguration = ServerConfiguration.getServerConfiguration();
        // Only "1" and "3" are special; any other value, including "2" or a missing attribute, is
        // treated as a continuing round that needs an existing responder.
        String round = pakeElement.getAttributeValue("round");
        requestValues.put("round", round);

        HttpSession session = request.getSession(true);
        JPakeResponderProvider jpakeResponder = (JPakeResponderProvider) session.getAttribute(ATTRIB_SESSION_JPAKE_RESPONDER);
        if ("1".equals(round)) {
            // A second round 1 in the same session is rejected, and the existing responder is left
            // in place.
            if (jpakeResponder != null) {
                logger.debug("Received JPAKE round 1 twice, rejecting request.");
                this.result = new Result(ErrorCode.AUTHENTICATION_FAILED, "Authentication failure");
                recordEvent(EventType.BROKER_SECURITY_SERVER_ADD_FAILED_INVALID_REQUEST, ssName);
                return;
            }
            // try-with-resources destroys both the decrypted and the encrypted password once the
            // responder has been built, on success or failure.
            try (DestroyableString encrypted = getPairingPassword(serverConfiguration);
                 DestroyableString password = this.securityManager.decrypt(encrypted);) {
                byte[] passwordBytes = password.getBytes();
                jpakeResponder = new JPakeResponderNative(ssName, passwordBytes);
                // Remember the responder for the following rounds
                session.setAttribute(ATTRIB_SESSION_JPAKE_RESPONDER, jpakeResponder);
            } catch (UnrecoverableEntryException e) {
                logger.warn(e.getMessage());
                this.result = new Result(ErrorCode.AUTHENTICATION_FAILED, "Authentication failure");
                recordEvent(EventType.BROKER_SECURITY_SERVER_ADD_FAILED_PASSWORD_NOT_SET_OR_EXPIRED, ssName);
                return;
            } catch (Exception e) {
                logger.debug(e, e);
                this.result = new Result(ErrorCode.AUTHENTICATION_FAILED, "Authentication failure");
                recordEvent(EventType.BROKER_SECURITY_SERVER_ADD_FAILED_INVALID_REQUEST, ssName);
                return;
            }
        } else {
            // Without a responder from round 1 the exchange cannot continue and the cached data can be deleted
            if (jpakeResponder == null) {
                session.removeAttribute(ATTRIB_SESSION_JPAKE_RESPONDER);
                this.result = new Result(ErrorCode.AUTHENTICATION_FAILED, "Authentication failure");
                recordEvent(EventType.BROKER_SECURITY_SERVER_ADD_FAILED_INVALID_REQUEST, ssName);
                return;
            }
        }

        // A null reply means the round failed; the responder is discarded, so the next attempt
        // must restart at round 1.
        final String exchangeResponse = JPakeExchangeHandler.processAuthRound(pakeElement, jpakeResponder);
        if (exchangeResponse == null) {
            session.removeAttribute(ATTRIB_SESSION_JPAKE_RESPONDER);
            this.result = new Result(ErrorCode.AUTHENTICATION_FAILED, "Authentication failure");
            recordEvent(EventType.BROKER_SECURITY_SERVER_ADD_FAILED_AUTHENTICATION_FAILURE, ssName);
            return;
        }
        requestValues.put("exchangeResponse", exchangeResponse);

        // Round 3 finishes the exchange: the responder leaves the session before pairing
        // completes, so a repeated round 3 finds no responder.
        if ("3".equals(round)) {
            session.removeAttribute(ATTRIB_SESSION_JPAKE_RESPONDER);
            // We have finished establishing the JPAKE session
            completePairing(serverConfiguration, jpakeResponder.getKeyMaterial(), ssName, request);
            return;
        }

        // Not the final round, so the exchange continues
        this.result = new Result(null);
    }

    /**
     * The caller owns the returned string and must destroy it. Example: zero characters or a null
     * expiry throws "not set"; an expiry time earlier than now throws "expired". The rejected
     * string is destroyed before throwing.
     */
    private static DestroyableString getPairingPassword(ServerConfiguration serverConfiguration) throws UnrecoverableEntryException  {
        Calendar now = Calendar.getInstance();
        Calendar expires = serverConfiguration.getSsPairingPasswordExpires();
        DestroyableString password = DestroyableString.from(serverConfiguration.getSsPairingPassword());
        if ((password.chars() == 0) || (expires == null)) {
            password.destroy();
            throw new UnrecoverableEntryException("Pairing password not set.");
        }

        if (now.after(expires)) {
            password.destroy();
            if (logger.isDebugEnabled()) {
                // Both dates are formatted only when debug logging is on.
                DateFormat format = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL);
                logger.debug("Password expired at " + format.format(expires.getTime()) + ". Current time is " + format.format(now.getTime()));
            }
            throw new UnrecoverableEntryException("Pairing password expired.");
        }
        return password;
    }

    /**
     * Completes the pairing by clearing the pairing password in LDAP and creating a pairing session for the
     * Security Server.
     */
    private void completePairing(ServerConfiguration serverConfiguration, BigInteger pairingPassword, String securityServerName, HttpServletRequest request) {
        // The password is checked again here, so a password that expired or was reset between
        // rounds still fails pairing, with the PASSWORD_EXPIRED event; its value is not otherwise
        // used.
        try (DestroyableString password = getPairingPassword(serverConfiguration)) {
            String dn = serverConfiguration.getServerRdn();
            LdapContext context = null;
            // Failing to clear the password is only logged; pairing still completes.
            try {
                context = contextPool.getLdapContext();
                // Clear the pairing password.
                Attributes modifyAttribs = new BasicAttributes();
                modifyAttribs.put("pae-SecurityServerPairingPassword", null);
                context.modifyAttributes(dn, DirContext.REPLACE_ATTRIBUTE, modifyAttribs);
                logger.info("Security Server pairing password has been cleared.");
            } catch (NamingException ex) {
                logger.error("Unable to reset Security Server pairing password.");
                logger.debug("Unable to reset Security Server pairing password", ex);
            } finally {
                // The context is closed whether or not the modify succeeded.
                Util.closeContext(context, true);
            }

            // Create a pairing session for this Security Server
            SSContext ssContext = new SSContext();
            ssContext.setSsName(securityServerName);
            SSPairingStateTracker tracker = ssContext.getStateTracker();
            tracker.startPairing(securityServerName, pairingPassword);
            ssContext.bindRequest(request);
            HttpSession httpSession = request.getSession(true);
            // Session expires after an hour of inactivity
            httpSession.setMaxInactiveInterval(3600);
            result = new Result();
        } catch (UnrecoverableEntryException uee) {
            logger.warn("Attempt to pair Security Server when password has been reset or expired.");
            this.result = new Result(ErrorCode.AUTHENTICATION_FAILED, "Authentication failure");
            recordEvent(EventType.BROKER_SECURITY_SERVER_ADD_FAILED_PASSWORD_EXPIRED, securityServerName);
        }

    }

    /**
     * Returns false so the pairing exchange can run before any login.
     */
    @Override
    public final boolean requiresAuthentication() {
        return false;
    }

}
