/*
 * Holds the settings of one RADIUS server, primary or secondary, read from directory attributes
 * whose names carry the server number. create builds an instance only when that server's hostname
 * attribute exists, then applyAttributes fills every field. update later reapplies a new attribute
 * set to the same object, changing and debug-logging only values that differ. Hostname, both
 * ports, shared secret, encryption type, timeout and tries are required, while realm prefix and
 * suffix are optional and feed mapUsername. getStateXml renders the current state with the secret
 * masked.
 */
package com.vmware.vdi.broker.radius;

import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.logger.Logger;

import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.InvalidAttributeValueException;

import lombok.SneakyThrows;

import org.apache.commons.lang3.StringUtils;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Configuration attributes of the RADIUS server.
 */
public class RadiusServerConfig {
    private static final Logger logger = Logger.getLogger(RadiusServerConfig.class);

    private ServerType serverType;
    private String hostname;
    /**
     * This default is always replaced on the first apply, because the authentication port
     * attribute is required.
     */
    private int authenticationPort = 1812;
    /**
     * Zero means accounting is off, as isAccountingEnabled tests; the attribute is still required
     * and may set it to zero.
     */
    private int accountingPort = 0;
    private String secret;
    private EncryptionType encryptionType;
    private int timeout;
    private int numTries;
    private String realmPrefix;
    private String realmSuffix;
    /**
     * Never read from the attributes; it stays 0 unless setCustomAttrNumber is called.
     */
    private int customAttrNumber = 0;

    // Not to be instantiated outside of this class.
    private RadiusServerConfig(final ServerType serverType) {
        this.serverType = serverType;
    }

    /**
     * Returns null, not an exception, when the hostname attribute for this server number is
     * absent, so callers must check. For SECONDARY the lookup is "pae-RADIUSServer2Name". If the
     * hostname is present but another required attribute is missing or malformed, the exception
     * from applyAttributes propagates and no instance is returned.
     */
    public static RadiusServerConfig create(final Attributes attrs,
            final ServerType serverType) {
        RadiusServerConfig ret = null;
        Attribute hostname = getAttribute(attrs, serverType,
                "pae-RADIUSServer%dName");
        if (hostname != null) {
            ret = new RadiusServerConfig(serverType);
            ret.applyAttributes(attrs, serverType);
        }
        return ret;
    }

    /**
     * Update this RadiusServerConfig object with the new attributes.
     *
     * @param ldapAttributes The list of attributes that were changed
     */
    protected final void update(final Attributes ldapAttributes) {
        // The given set must still contain every mandatory attribute, or an exception is thrown.
        // Fields are assigned in order, so those before the failing attribute keep their new
        // values. An absent realm prefix or suffix resets that value to an empty string.
        applyAttributes(ldapAttributes, this.getServerType());
    }

    /**
     * Lets InvalidAttributeValueException, and the NamingException that Attribute.get may raise,
     * leave the method without a throws clause.
     */
    @SneakyThrows
    private void applyAttributes(final Attributes attrs,
            final ServerType serverType) {
        Attribute attribute = getAttribute(attrs, serverType,
                "pae-RADIUSServer%dName");
        if (attribute != null) {
            // Attribute.get returns the first value when the attribute holds several.
            final String newHostname = attribute.get().toString();
            // On the first apply hostname is null, so the comparison fails and the value is
            // assigned. A new name that differs only in letter case keeps the old spelling.
            if (!newHostname.equalsIgnoreCase(hostname)) {
                if (logger.isDebugEnabled()) {
                    logger.debug("RADIUS server " + serverType.getNumber()
                            + " hostname is now: " + newHostname);
                }
                hostname = newHostname;
            }
        } else {
            logger.error("RADIUS hostname must be set");
            throw new InvalidAttributeValueException(
                    "RADIUS hostname must be set");
        }

        attribute = getAttribute(attrs, serverType,
                "pae-RADIUSServer%dAuthPort");
        if (attribute != null) {
            final String attrValue = attribute.get().toString().trim();
            // Trimming lets " 1812 " parse to 1812. A non-numeric value throws
            // NumberFormatException, and no range check is made.
            final int newAuthPort = Integer.parseInt(attrValue);
            if (newAuthPort != authenticationPort) {
                if (logger.isDebugEnabled()) {
                    logger.debug("RADIUS server " + serverType.getNumber()
                            + " authentication port is now: " + newAuthPort);
                }
                authenticationPort = newAuthPort;
            }
        } else {
            logger.error("RADIUS authentication port must be set");
            throw new InvalidAttributeValueException(
                    "RADIUS authentication port must be set");
        }

        attribute = getAttribute(attrs, serverType,
                "pae-RADIUSServer%dAcctPort");
        if (attribute != null) {
            final String attrValue = attribute.get().toString().trim();
            // A value of 0 here turns accounting off; any other number turns it on.
            final int newAcctPort = Integer.parseInt(attrValue);
            if (newAcctPort != accountingPort) {
                if (logger.isDebugEnabled()) {
                    logger.debug("RADIUS server " + serverType.getNumber()
                            + " accounting port is now: " + newAcctPort);
                }
                accountingPort = newAcctPort;
            }
        } else {
            logger.error("RADIUS accounting port must be set");
            throw new InvalidAttributeValueException(
                    "RADIUS accounting port must be set");
        }

        attribute = getAttribute(attrs, serverType,
                "pae-RADIUSServer%dSharedSecret");
        if (attribute != null) {
            // The secret is stored encrypted; keep the decrypted text.
            final String newSecret = SecurityManagerUtil
                    .decryptAsText(attribute.get().toString().trim());
            // Compares the decrypted text, so a re-encrypted form of the same secret is not
            // treated as a change.
            if (!newSecret.equals(secret)) {
                if (logger.isDebugEnabled()) {
                    logger.debug("RADIUS server " + serverType.getNumber()
                            + " secret has changed");
                }
                secret = newSecret;
            }
        } else {
            logger.error("RADIUS shared secret must be set");
            throw new InvalidAttributeValueException(
                    "RADIUS shared secret must be set");
        }

        attribute = getAttribute(attrs, serverType,
                "pae-RADIUSServer%dEncryption");
        if (attribute != null) {
            // Map the encryption type name in the LDAP attribute to the
            // EncryptionType enum
            final String attrValue = attribute.get().toString().trim();
            try {
                // valueOf needs the exact, case-sensitive name of an enum constant. Any other text
                // is rethrown as InvalidAttributeValueException naming the bad value.
                final EncryptionType newEncryptionType = EncryptionType
                        .valueOf(attrValue);
                if (!newEncryptionType.equals(encryptionType)) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("RADIUS server " + serverType.getNumber()
                                + " encryption type is now: "
                                + newEncryptionType);
                    }
                    encryptionType = newEncryptionType;
                }
            } catch (final IllegalArgumentException iae) {
                logger.error("Invalid value for encryption type: '" + attrValue
                        + "'");
                throw new InvalidAttributeValueException(
                        "Invalid value for encryption type: '" + attrValue
                                + "'");
            }
        } else {
            logger.error("RADIUS encryption type must be set");
            throw new InvalidAttributeValueException(
                    "RADIUS encryption type must be set");
        }

        attribute = getAttribute(attrs, serverType,
                "pae-RADIUSServer%dTimeout");
        if (attribute != null) {
            final String attrValue = attribute.get().toString().trim();
            // The value is stored as given, with no range check.
            final int newTimeout = Integer.parseInt(attrValue);
            if (newTimeout != timeout) {
                if (logger.isDebugEnabled()) {
                    logger.debug("RADIUS server " + serverType.getNumber()
                            + " timeout is now: " + newTimeout);
                }
                timeout = newTimeout;
            }
        } else {
            logger.error("RADIUS timeout must be set");
            throw new InvalidAttributeValueException(
                    "RADIUS timeout must be set");
        }

        attribute = getAttribute(attrs, serverType,
                "pae-RADIUSServer%dTries");
        if (attribute != null) {
            final String attrValue = attribute.get().toString().trim();
            final int newNumTries = Integer.parseInt(attrValue);
            if (newNumTries != numTries) {
                if (logger.isDebugEnabled()) {
                    logger.debug("RADIUS server "
                            + serverType.getNumber()
                            + " number of connection attempts (numTries) is now: "
                            + newNumTries);
                }
                numTries = newNumTries;
            }
        } else {
            logger.error("RADIUS number-of-connection-attempts must be set");
            throw new InvalidAttributeValueException(
                    "RADIUS number-of-connection-attempts must be set");
        }

        attribute = getAttribute(attrs, serverType,
                "pae-RADIUSServer%dRealmPrefix");
        if (attribute != null) {
            // The stored prefix is trimmed, so surrounding spaces in the directory value are
            // dropped.
            final String newRealmPrefix = attribute.get().toString().trim();
            if (!newRealmPrefix.equals(realmPrefix)) {
                if (logger.isDebugEnabled()) {
                    logger.debug("RADIUS server " + serverType.getNumber()
                            + " realm prefix is now: " + newRealmPrefix);
                }
                realmPrefix = newRealmPrefix;
            }
        } else { // Realm prefix is not mandatory
            // Because this runs on every apply, removing the attribute clears a prefix set
            // earlier. mapUsername treats the empty string as no prefix.
            realmPrefix = "";
        }

        attribute = getAttribute(attrs, serverType,
                "pae-RADIUSServer%dRealmSuffix");
        if (attribute != null) {
            final String newRealmSuffix = attribute.get().toString().trim();
            if (!newRealmSuffix.equals(realmSuffix)) {
                if (logger.isDebugEnabled()) {
                    logger.debug("RADIUS server " + serverType.getNumber()
                            + " realm suffix is now: " + newRealmSuffix);
                }
                realmSuffix = newRealmSuffix;
            }
        } else { // Realm suffix is not mandatory
            // The same reset applies to the suffix. An empty or blank suffix is ignored by
            // mapUsername.
            realmSuffix = "";
        }
    }

    private static Attribute getAttribute(final Attributes attrs,
            final ServerType serverNumberType, final String ldapAttribute) {

        // Substitutes the server number for %d. For example, "pae-RADIUSServer%dTimeout" with
        // PRIMARY becomes "pae-RADIUSServer1Timeout".
        return attrs.get(String.format(ldapAttribute,
                serverNumberType.getNumber()));

    }

    /**
     * Return a {@link Element} representation for this object.
     *
     * @return the XML representation
     */
    public Element getStateXml() {
        // Calls encryptionType.toString(), so this needs a fully applied instance. Any instance
        // returned by create has one. customAttrNumber is not included.
        final Element ret = DocumentHelper.createElement("RadiusServerConfig");
        addTextElement(ret, "serverType", serverType.toString());
        addTextElement(ret, "hostname", hostname);
        addIntElement(ret, "authenticationPort", authenticationPort);
        addIntElement(ret, "accountingPort", accountingPort);
        // Shows asterisks instead of the secret, so the XML never contains its value. A null
        // secret is passed on as null.
        addTextElement(ret, "secret", secret == null ? null : "********");
        addTextElement(ret, "encryptionType", encryptionType.toString());
        addIntElement(ret, "timeout", timeout);
        addIntElement(ret, "numTries", numTries);
        addTextElement(ret, "realmPrefix", realmPrefix);
        addTextElement(ret, "realmSuffix", realmSuffix);
        return ret;
    }

    private static void addTextElement(final Element parent, final String name,
            final String text) {
        final Element elem = DocumentHelper.createElement(name);
        elem.setText(text);
        parent.add(elem);
    }

    private static void addIntElement(final Element parent, final String name,
            final int value) {
        final Element elem = DocumentHelper.createElement(name);
        elem.setText(Integer.toString(value));
        parent.add(elem);
    }

    /**
     * Checks for enabled accounting.
     * @return true if accounting port is configured
     */
    public boolean isAccountingEnabled() {
        // Any non-zero port, including a negative one, counts as enabled.
        return (accountingPort != 0);
    }

    /**
     * Add any realm prefix and/or suffix to a username.
     *
     * @param username the username provided by the end user
     * @return the mapped username
     */
    public final String mapUsername(final String username) {
        // Both checks test the original username with case-sensitive startsWith and endsWith. With
        // prefix "ab-" and suffix "@realm", "user1" becomes "ab-user1@realm", while "ab-user1"
        // gains only the suffix. A whitespace-only prefix or suffix is skipped.
        String mappedUsername = username;
        if (StringUtils.isNotBlank(getRealmPrefix())
                && !username.startsWith(getRealmPrefix())) {
            mappedUsername = getRealmPrefix() + mappedUsername;
        }
        if (StringUtils.isNotBlank(getRealmSuffix())
                && !username.endsWith(getRealmSuffix())) {
            mappedUsername += getRealmSuffix();
        }
        // Logs both the entered and the mapped username when debug is on.
        if (logger.isDebugEnabled()) {
            logger.debug("username '" + username + "' mapped to '"
                    + mappedUsername + "'");
        }
        return mappedUsername;
    }

    public ServerType getServerType() {
        return serverType;
    }

    public String getHostname() {
        return hostname;
    }

    public int getAuthenticationPort() {
        return authenticationPort;
    }

    public int getAccountingPort() {
        return accountingPort;
    }

    public String getSecret() {
        return secret;
    }

    public EncryptionType getEncryptionType() {
        return encryptionType;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getNumTries() {
        return numTries;
    }

    public String getRealmPrefix() {
        return realmPrefix;
    }

    public String getRealmSuffix() {
        return realmSuffix;
    }

    public int getCustomAttrNumber() {
        return customAttrNumber;
    }

    /**
     * The only way to change this value; nothing in this class reads it.
     */
    public void setCustomAttrNumber(final int customAttrNumber) {
        this.customAttrNumber = customAttrNumber;
    }
}
