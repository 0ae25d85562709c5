/*
 * Authenticates a Security Server through a three-round JPAKE exchange carried across requests in
 * one HTTP session. Round 1 decrypts the stored pairing password, provided it is set and not
 * expired, and keeps a JPakeResponderNative in the session. Each round's pake-exchange element is
 * then answered by JPakeExchangeHandler.processAuthRound, and a null answer ends the exchange and
 * drops the responder. Round 3 checks the password again, clears it from the directory and binds
 * an SSContext whose state tracker holds the exchange's key material; ProcessorSetSSConfiguration
 * later decrypts its request with that tracker's identity and master.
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
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.ldap.LdapContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import org.jdom.Element;

/**
 * This class handles SubmitSSAuthentication requests.
 *
 */
public class ProcessorSubmitSSAuthentication extends AbstractSSProcessor
{
    private final static Logger logger = Logger.getLogger(ProcessorSubmitSSAuthentication.class);

    /**
     * Session attribute that holds the responder between rounds. It is set in round 1 and removed
     * after round 3, after a failed round, and when no responder is found.
     */
    private static final String ATTR_KEY = "ProcessorSubmitSSAuthentication.JPAKE-Responder";

    private final com.vmware.vdi.crypto.SecurityManager securityManager = com.vmware.vdi.crypto.SecurityManager.manager();

    @Override
    protected final void processRequest2(HttpServletRequest request)
    {
        // An already authenticated session is refused before any element is read, and no event is
        // logged for it.
        if (isAlreadyAuthenticated(request)) {
            result = new Result(ErrorCode.ALREADY_AUTHENTICATED, "Already authenticated");
            return;
        }

        Element ssNameElement = getRequiredElement(request, ssKey, "security-server-name");
        if (ssNameElement == null) {
            result = new Result(ErrorCode.AUTHENTICATION_FAILED, "Authentication failure");
            logEvent(EventType.BROKER_SECURITY_SERVER_ADD_FAILED_INVALID_REQUEST_NO_SS_NAME);
            return;
        }
        String ssName = ssNameElement.getValue();
        details.put("ssName", ssName);

        Element eAuth = getRequiredElement(request, ssKey, "pake-exchange");
        if (eAuth == null) {
            result = new Result(ErrorCode.AUTHENTICATION_FAILED, "Authentication failure");
            logEvent(EventType.BROKER_SECURITY_SERVER_ADD_FAILED_INVALID_REQUEST, ssName);
            return;
        }

        ServerConfiguration config = ServerConfiguration.getServerConfiguration();

        // The round value drives the flow: 1 creates the responder and 3 finishes pairing. Any
        // other value, including a missing attribute, is processed against the stored responder
        // and returns plain success.
        final String round = eAuth.getAttributeValue("round");
        details.put("round", round);

        final HttpSession session = request.getSession(true);
        JPakeResponderProvider responder = (JPakeResponderProvider) session.getAttribute(ATTR_KEY);

        if ("1".equals(round))
        {
            if (responder == null)
            {
                // Both the stored encrypted password and its decrypted form are closed by
                // try-with-resources once the responder is built. A password that is unset or
                // expired is logged as its own event, and any other failure as an invalid request.
                try (DestroyableString pairingPassword = fetchPairingPassword(config)) {
                    try (DestroyableString password = securityManager.decrypt(pairingPassword)) {
                        byte[] pass = password.getBytes();
                        responder = new JPakeResponderNative(ssName, pass);
                        session.setAttribute(ATTR_KEY, responder);
                    }
                } catch (UnrecoverableEntryException e) {
                    logger.warn(e.getMessage());
                    result = new Result(ErrorCode.AUTHENTICATION_FAILED, "Authentication failure");
                    logEvent(EventType.BROKER_SECURITY_SERVER_ADD_FAILED_PASSWORD_NOT_SET_OR_EXPIRED, ssName);
                    return;
                } catch (Exception e) {
                    logger.debug(e, e);
                    result = new Result(ErrorCode.AUTHENTICATION_FAILED, "Authentication failure");
                    logEvent(EventType.BROKER_SECURITY_SERVER_ADD_FAILED_INVALID_REQUEST, ssName);
                    return;
                }
            }
            else
            {
                // A repeated round 1 is rejected, but the existing responder is left in the
                // session.
                logger.debug("Received JPAKE round 1 twice, rejecting request.");
                result = new Result(ErrorCode.AUTHENTICATION_FAILED, "Authentication failure");
                logEvent(EventType.BROKER_SECURITY_SERVER_ADD_FAILED_INVALID_REQUEST, ssName);
                return;
            }
        }
        if (responder == null)
        {
            // regardless of the round number specified in the request, responder must not be null
            session.removeAttribute(ATTR_KEY);
            result = new Result(ErrorCode.AUTHENTICATION_FAILED, "Authentication failure");
            logEvent(EventType.BROKER_SECURITY_SERVER_ADD_FAILED_INVALID_REQUEST, ssName);
            return;
        }

        // The result will be null if there was an invalid authentication.
        String eAuthResponse = JPakeExchangeHandler.processAuthRound(eAuth, responder);

        if (eAuthResponse == null)
        {
            session.removeAttribute(ATTR_KEY);
            result = new Result(ErrorCode.AUTHENTICATION_FAILED, "Authentication failure");
            logEvent(EventType.BROKER_SECURITY_SERVER_ADD_FAILED_AUTHENTICATION_FAILURE, ssName);
            return;
        }
        details.put("exchangeResponse", eAuthResponse);

        // The responder is removed before completePairing, so a failed completion needs a fresh
        // round 1 to try again.
        if ("3".equals(round))
        {
            session.removeAttribute(ATTR_KEY);
            completePairing(config, responder.getKeyMaterial(), ssName, request);
        }
        else
        {
            result = new Result();
        }
    }

    /**
     * Returns the still-encrypted password, which the caller must close. A blank value or a
     * missing expiry gives Pairing password not set, and a current time after the expiry gives
     * Pairing password expired; the value is closed before either exception is thrown.
     */
    private static DestroyableString fetchPairingPassword(ServerConfiguration config)
        throws UnrecoverableEntryException
    {
        Calendar currentTime = Calendar.getInstance();
        Calendar expires = config.getSsPairingPasswordExpires();
        DestroyableString encrypted = DestroyableString.from(config.getSsPairingPassword());
        if (encrypted.chars() == 0 || expires == null) {
            encrypted.close();
            throw new UnrecoverableEntryException("Pairing password not set.");
        } else if (currentTime.after(expires)) {
            encrypted.close();
            if (logger.isDebugEnabled()) {
                DateFormat format = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL);
                logger.debug("Password expired at " + format.format(expires.getTime())
                        + ". Current time is " + format.format(currentTime.getTime()));
            }
            throw new UnrecoverableEntryException("Pairing password expired.");
        }
        return encrypted;
    }

    /**
     * The password is checked again here, so one that expired or was cleared after round 1 fails
     * round 3 even when the exchange succeeded. Otherwise a new SSContext named for the server,
     * with its tracker established from the exchange key material, is bound to the request for the
     * configuration step.
     */
    private void completePairing(ServerConfiguration config, BigInteger keyMaterial, String ssName, HttpServletRequest request)
    {
        try (DestroyableString encrypted = fetchPairingPassword(config)) {
            // Clearing happens before the context is set up, so the same password cannot start
            // another pairing. A clearing failure is only logged, and pairing still continues.
            clearPairingPassword(config.getServerRdn());
            SSContext ctx = new SSContext();
            ctx.setSsName(ssName);
            ctx.getStateTracker().establish(ssName, keyMaterial);
            ctx.bindToRequest(request);
            // set the session inactivity timeout to one hour
            final int oneHour = 3600;
            final HttpSession session = request.getSession(true);
            session.setMaxInactiveInterval(oneHour);

            result = new Result();
        } catch (UnrecoverableEntryException e) {
            logger.warn("Attempt to pair Security Server when password has been reset or expired.");
            result = new Result(ErrorCode.AUTHENTICATION_FAILED, "Authentication failure");
            logEvent(EventType.BROKER_SECURITY_SERVER_ADD_FAILED_PASSWORD_EXPIRED, ssName);
            return;
        }
    }

    private static void clearPairingPassword(String serverRdn)
    {
        LdapContext context = null;
        try
        {
            context = ldapPool.getLdapContext();
            // Erase the pairing password from the server configuration attributes.
            BasicAttributes entries = new BasicAttributes();
            entries.put("pae-SecurityServerPairingPassword", null);
            context.modifyAttributes(serverRdn, DirContext.REPLACE_ATTRIBUTE, entries);
            logger.info("Security Server pairing password has been cleared.");
        }
        catch (NamingException e)
        {
            logger.error("Unable to reset Security Server pairing password.");
            logger.debug("Unable to reset Security Server pairing password", e);
            return;
        }
        finally
        {
            // Runs on both paths, including after the early return in the catch, so the pooled
            // context is always handed back.
            Util.closeContext(context, true);
        }
    }

    @Override
    protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
        return null;
    }

    @Override
    public final boolean isPairingRequest()
    {
        return false;
    }
}
