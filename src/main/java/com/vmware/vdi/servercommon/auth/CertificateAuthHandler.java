/*
 * Tracks the admin smart-card certificate auth mode stored on this server's LDAP entry and offers
 * static helpers for reading signed client headers and resolving a logon UPN. One instance is
 * built when the class loads: its constructor finds and normalises the server's RDN and full DN,
 * reads the mode attribute once, then registers for reconfigure events. Each later "Properties"
 * event aimed at this server's DN re-reads the attribute, so getCertAuthMode reports the latest
 * valid stored value. The two static helpers share no state with the instance.
 */
package com.vmware.vdi.servercommon.auth;

import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUserInfo;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.messagesecurity.StringMessageDelegate;
import com.vmware.vdi.mfwj.PropertyBag;

import jakarta.servlet.http.HttpServletRequest;

import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Set;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

public class CertificateAuthHandler implements IReconfigureNotification {

    /* Allowed values of the server entry's "pae-CertAuthAdmin" attribute */
    public enum CertAuthMode { OFF, OPTIONAL, REQUIRED }

    private static final Logger LOGGER = Logger.getLogger(CertificateAuthHandler.class);

    private static final CertAuthMode SMART_CARD_DEFAULT = CertAuthMode.OFF;


    /**
     * Created eagerly at class load; if the server entry cannot be found, the RuntimeException
     * from populateServerDN surfaces as a class initialization error.
     */
    private static final CertificateAuthHandler instance = new CertificateAuthHandler();

    public static CertificateAuthHandler getCertificateAuthHandler() {
        return instance;
    }

    /**
     * Starts at OFF and changes only when a valid, different value is read; a failed LDAP read
     * keeps the previous mode.
     */
    private CertAuthMode certAuthMode = SMART_CARD_DEFAULT;
    private static final String ATTR_PAE_CERT_AUTH_ADMIN = "pae-CertAuthAdmin";

    /**
     * Normalized full DN of the server entry and its normalized RDN
     * relative to the base DN.
     */
    private String serverDn = null;
    private String serverRdn = null;
    /**
     * Appended to the server RDN to build the full serverDn used when matching reconfigure events.
     */
    private static final String BASE_DN = "dc=vdi,dc=vmware,dc=int";

    private CertificateAuthHandler() {
        init();
    }

    /**
     * Gets the cert auth admin setting.
     * @return the cert auth admin setting
     */
    public CertAuthMode getCertAuthMode() {
        return certAuthMode;
    }

    private void init() {
        // Order matters: loadCertAuthSettings reads by serverRdn and onReconfigure compares
        // against serverDn, so both are set first, and registration comes last so events arrive
        // only after the initial load.
        populateServerDN();
        loadCertAuthSettings();
        // Add this configuration property to receive reconfigure events.
        TomcatWorkItem.AddClient(this);
    }

    /**
     * For every property change detected we need to filter by the following criteria:
     * <p>
     * 1. category == "Properties"<br>
     * 2. target DN matches our own DN
     */
    @Override
    public void onReconfigure(String eventName, PropertyBag parameters) {

        // serverDn was set in the constructor before registration, so it is non-null here; the
        // target DN is normalised so it can be compared exactly with it.
        String category = parameters.get("Category", "");
        String targetDn = Util.normaliseDN(parameters.get("Target", ""));
        // Category matches case-insensitively, but the DN must equal serverDn exactly, so events
        // for other entries are ignored.
        if ("Properties".equalsIgnoreCase(category)
                && serverDn.equals(targetDn)) {
            loadCertAuthSettings();
        }
    }

    private void loadCertAuthSettings() {
        LOGGER.debug("Checking server entry for admin smart card auth mode");

        LdapContext ldapContext = null;
        try {
            ldapContext = LdapContextManager.getInstance().getLdapContext();
            // Looks the entry up by serverRdn relative to the context and requests only the mode
            // attribute.
            Attributes attrs = ldapContext.getAttributes(serverRdn,
                                                         new String[] { ATTR_PAE_CERT_AUTH_ADMIN });

            if (attrs == null) {
                throw new NamingException("No attributes returned");
            }

            // The stored number is an index into CertAuthMode, so 0 is OFF, 1 OPTIONAL and 2
            // REQUIRED, and reordering the enum changes what stored values mean; OFF's ordinal is
            // passed as the default.
            int certAuthModeOrdinal =
                    Util.parseIntAttr(attrs, ATTR_PAE_CERT_AUTH_ADMIN, SMART_CARD_DEFAULT.ordinal());
            // Out-of-range values such as 5 or -1 are replaced by OFF's ordinal, so the values()
            // index below cannot go out of bounds.
            if (certAuthModeOrdinal < CertAuthMode.OFF.ordinal()
                    || certAuthModeOrdinal > CertAuthMode.REQUIRED.ordinal()) {
                LOGGER.debug("Invalid value for {}: {}",
                        new Object[] { ATTR_PAE_CERT_AUTH_ADMIN,
                        certAuthModeOrdinal });
                certAuthModeOrdinal = SMART_CARD_DEFAULT.ordinal();
            }

            // Logs and assigns only on change; for example a stored 2 while the mode is OFF logs
            // OFF -> REQUIRED.
            if (certAuthModeOrdinal != certAuthMode.ordinal()) {
                LOGGER.info("Changed value for admin smart card auth mode: {} -> {}",
                        new Object[] { certAuthMode,
                        CertAuthMode.values()[certAuthModeOrdinal] });
                certAuthMode = CertAuthMode.values()[certAuthModeOrdinal];
            }
        } catch (NamingException e) {
            // Any naming error, including the null-attributes case thrown above, is only logged at
            // debug and leaves the current mode unchanged.
            LOGGER.debug("Error reading server's configuration", e);
        }
        finally {
            // Runs on every path, including when getLdapContext itself threw and ldapContext is
            // still null.
            Util.closeContext(ldapContext, false);
        }
    }

    private void populateServerDN() {
        // The RDN is looked up only if not already set, and a null result aborts construction.
        if (serverRdn == null) {
            serverRdn = Util.determineServerRdn();
        }

        if (serverRdn == null) {
            throw new RuntimeException("Unable to find server entry in LDAP");
        }

        // The RDN is normalised before being joined with BASE_DN and the joined string is
        // normalised again, so serverDn matches the normalised Target DNs compared in
        // onReconfigure.
        serverRdn = Util.normaliseDN(serverRdn);
        serverDn = Util.normaliseDN(serverRdn + "," + BASE_DN);
    }


    /**
    * Reads a header and its signature from the request and, if the signature validates,
    * returns the Base64-decoded space-separated header values.
    * @param req Client request
    * @return the decoded values, an empty set if validation fails, or null if the header is absent
    */
    public static Set<String>  unwrapClientHeaders(HttpServletRequest req, 
                                                   String headerName,
                                                   String headerSignedName,
                                                   StringBuilder headerValuesAsString, 
                                                   MessageSecurityHandler handler) {
        // The signature header may be absent; its value, null or not, is passed on to validation
        // rather than checked here.
        String headerValues = req.getHeader(headerName);
        String headerSignedValues = req.getHeader(headerSignedName);
        if (headerValues != null) {
            Set<String> values = new HashSet<String>();

            // Checks the value header against its signature with the caller's handler and requires
            // the TUNNEL identity type.
            boolean validated = JMSMessageSecurity.validateAndCheckTypeWithHandler(
                                    new StringMessageDelegate(headerValues, headerSignedValues),
                                                              Identity.IdentityType.TUNNEL, handler);

            if (!validated) {
                LOGGER.warn("Message validation failed, ignoring.");
            } else {
                // Values are space-separated Base64 tokens; for example two tokens that decode to
                // a and b add both to the set and append "a, b" to the builder.
                for (String valuePart : headerValues.split(" ")) {
                    String value = null;
                    try {
                        // A token that fails decoding is logged and skipped, and the remaining
                        // tokens are still processed.
                        value = Base64.decode(valuePart, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        LOGGER.error("Unable to decode "+ headerName +" from UTF-8: " + e.getMessage());
                        continue;
                    }
                    values.add(value);
                    // The builder belongs to the caller and may already hold text, so the
                    // separator is added whenever it is non-empty, even before this call's first
                    // value.
                    if (headerValuesAsString.length() > 0) {
                        headerValuesAsString.append(", ");
                    }
                    headerValuesAsString.append(value);
                    // The guard avoids building the message when debug is off; when on, each
                    // decoded value is written to the log.
                    if (LOGGER.isDebugEnabled()) {
                        LOGGER.debug("Extracted " + headerName + " from header: " + value);
                    }
                }
            }
            // Duplicate values collapse in the set but are each appended to the builder, so the
            // two can differ in count.
            return values;
        }
        return null;
    }

    /**
    * Get the user's logon UPN from the available description of the end client's credentials.
    * @param upns The UPNs supplied by the client
    * @return the logon-UPN
    */
    public static String getLogonUpn(Set<String> upns) {
        // Null or empty input returns null without any directory lookup.
        if (upns == null || upns.isEmpty()) {
            return null;
        }
        try {
            // Passes all supplied UPNs, with the two middle arguments null and the last flag true,
            // and returns the logon UPN of the user info that comes back.
            WinAuthUserInfo userInfo = WinAuthUtils.getUserContextFromUpn(upns, null, null, true);
            return userInfo.getLogonUpn();
        } catch (WinAuthException e) {
            // A lookup failure logs the message at error and the stack trace at debug, then
            // returns null, the same result as for empty input.
            LOGGER.error(e.getMessage());
            LOGGER.debug("Error while looking up logon UPN", e);
            return null;
        }
    }

}
