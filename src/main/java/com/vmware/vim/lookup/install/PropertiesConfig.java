/*
 * Loads installer settings from a properties file and serves them through getters, a few of which
 * supply a default when a key is absent. SSO service URIs are built on each call by appending a
 * fixed path suffix to a configured base location. Up to two keystores are opened during
 * construction, and certificates are later looked up in them by aliases read from other keys.
 * Database setters overwrite the loaded values, so a getter returns the last value set on this
 * object.
 */
package com.vmware.vim.lookup.install;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.cert.X509Certificate;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Reads install.properties from the working directory once, at construction. Setters change only
 * this in-memory copy, which later readers of the same object see. A missing or unreadable file
 * becomes IllegalStateException.
 */
public final class PropertiesConfig {
    private final static Log _log = LogFactory.getLog(PropertiesConfig.class);
    /**
     * Used both when the file cannot be opened and when an IOException is raised while loading it
     * or opening a keystore.
     */
    private static final String CONFIG_NOT_FOUND_MSG = "Configuration cannot be loaded";
    private static final String CONFIG_FILENAME = "install.properties";
    private static final String LS_VISITE_KEY = "ls.server.site";

    private static final String SSO_ADMIN_USER_NAME_KEY = "sso.admin.user.name";
    private static final String SSO_ADMIN_USER_PASS_KEY = "sso.admin.user.pass";

    private static final String LS_ADMIN_GROUP_DEF_NAME = "LSAdministrators";
    private static final String LS_GROUP_NAME_KEY = "ls.admin.group.name";

    private static final String LS_ADMIN_NAME_KEY = "ls.admin.user.name";
    private static final String LS_ADMIN_DESC_KEY = "ls.admin.user.description";
    private static final String LS_ADMIN_EMAIL_KEY = "ls.admin.user.email";
    private static final String LS_ADMIN_FNAME_KEY = "ls.admin.user.firstname";
    private static final String LS_ADMIN_LNAME_KEY = "ls.admin.user.lastname";
    private static final String LS_ADMIN_PASS_KEY = "ls.admin.user.password";

    private static final String LS_DB_TYPE_KEY = "databaseType";
    private static final String LS_DB_HOST_KEY = "databaseHost";
    private static final String LS_DB_PORT_KEY = "databasePort";
    private static final String LS_DB_USER_KEY = "databaseUser";
    private static final String LS_DB_PASS_KEY = "databasePassword";
    private static final String LS_RESTRICTED_DB_USER_KEY = "restrictedDbUser";
    private static final String LS_RESTRICTED_DB_PASS_KEY = "restrictedDbPassword";
    private static final String LS_DEF_RESTRICTED_DB_USER = "RSA_USER";
    private static final String LS_DB_INSTANCE = "databaseInstance";
    private static final String LS_JDBC_URL = "jdbcUrl";
    private static final String LS_CLUSTER_NODE_ADDR_KEY = "lsClusterNodeAddress";

    private static final String KEYSTORE_PATH_KEY = "keystore.path";
    private static final String KEYSTORE_PASS_KEY = "keystore.pass";

    private static final String LS_KEYSTORE_PATH_KEY = "ls.keystore.path";
    private static final String LS_KEYSTORE_PASS_KEY = "ls.keystore.pass";

    private static final String SSO_ADMIN_ALIAS_KEY = "sso.admin.ssl.alias";
    private static final String SSO_STS_ALIAS_KEY = "sso.sts.ssl.alias";
    private static final String LS_SSL_ALIAS_KEY = "ls.ssl.alias";

    private static final String SSO_ADMIN_URL_KEY = "sso.admin.location";
    private static final String SSO_STS_URL_KEY = "sso.sts.location";

    /**
     * Appended as-is to the sso.admin.location value, so a location value L becomes L followed by
     * "/sso-adminserver/sdk".
     */
    private static final String SSO_ADMIN_SUFFIX = "/sso-adminserver/sdk";
    /**
     * Appended to sso.sts.location, including the query part that asks for the WSDL.
     */
    private static final String STS_SUFFIX = "/ims/STSService?wsdl";

    /**
     * This keystore is only handed out as a path and a password and is never opened here, unlike
     * keystore.path.
     */
    private static final String SSO_ADMIN_KS_KEY = "sso.admin.sslCert.keystore";
    private static final String SSO_ADMIN_KS_PASS_KEY = "sso.admin.sslCert.keystore.pass";

    /**
     * The single source for every getter; setters modify it in place, and nothing is written back
     * to the file.
     */
    private final Properties _configuration = new Properties();

    /**
     * Stays null unless keystore.path is set. Both SSO certificate getters share it, each with its
     * own alias key.
     */
    private KeyStoreHelper _ssoSslKeyStore;
    /**
     * Stays null unless ls.keystore.path is set, independently of the SSO keystore.
     */
    private KeyStoreHelper _lsSslKeyStore;

    public PropertiesConfig() {
        // Declared outside the try so the finally block can close it.
        FileInputStream fileStream;
        try {
            // Opened in its own try, because a failed open leaves no stream for the finally block
            // to close.
            fileStream = new FileInputStream(CONFIG_FILENAME);
        } catch (FileNotFoundException e1) {
            throw new IllegalStateException(CONFIG_NOT_FOUND_MSG, e1);
        }
        try {
            // Must run before the keystore checks below, which read keys from the loaded
            // properties.
            _configuration.load(fileStream);
            // A keystore is opened only when its path is set. An absent password is passed as
            // null.
            if (_configuration.getProperty(KEYSTORE_PATH_KEY) != null) {
                String keystorePass = _configuration.getProperty(KEYSTORE_PASS_KEY);
                _ssoSslKeyStore = new KeyStoreHelper(_configuration.getProperty(KEYSTORE_PATH_KEY),
                        keystorePass != null ?  keystorePass.toCharArray() : null);
            }

            // Checked separately from the SSO keystore, so either, both or neither may be opened.
            if (_configuration.getProperty(LS_KEYSTORE_PATH_KEY) != null) {
                String keystorePass = _configuration.getProperty(LS_KEYSTORE_PASS_KEY);
                _lsSslKeyStore = new KeyStoreHelper(_configuration.getProperty(LS_KEYSTORE_PATH_KEY),
                        keystorePass != null ?  keystorePass.toCharArray() : null);
            }
        } catch (IOException e2) {
            // Because the constructor throws here, no partly built object reaches callers, even if
            // a keystore was already opened.
            throw new IllegalStateException(CONFIG_NOT_FOUND_MSG, e2);
        } finally {
            // A close failure is only logged, so it never hides the load result or an earlier
            // exception.
            try {
                fileStream.close();
            } catch (IOException e) {
                _log.warn("Ignoring exception when closing install.properties Ex: " + e.getMessage());
            }
        }
    }

    /**
     * Returns null when the key is absent, as do the other getters here that have no default.
     */
    public String getViSite() {
        return _configuration.getProperty(LS_VISITE_KEY);
    }

    /**
     * Falls back to LSAdministrators when the key is absent, so never null.
     */
    public String getLsAdminGroupName() {
        String groupName = _configuration.getProperty(LS_GROUP_NAME_KEY);
        // The default applies only when the key is absent; a key present with an empty value
        // returns "".
        return groupName == null ? LS_ADMIN_GROUP_DEF_NAME : groupName ;
    }

    public String getLsAdminUserName() {
        return _configuration.getProperty(LS_ADMIN_NAME_KEY);
    }

    public String getLsAdminUserDescription() {
        return _configuration.getProperty(LS_ADMIN_DESC_KEY);
    }

    public String getLsAdminUserEmail() {
        return _configuration.getProperty(LS_ADMIN_EMAIL_KEY);
    }

    public String getLsAdminUserFirstname() {
        return _configuration.getProperty(LS_ADMIN_FNAME_KEY);
    }

    public String getLsAdminUserLastname() {
        return _configuration.getProperty(LS_ADMIN_LNAME_KEY);
    }

    /**
     * The key must be present; a missing value throws NullPointerException.
     */
    public char[] getLsAdminUserPassword() {
        return _configuration.getProperty(LS_ADMIN_PASS_KEY).toCharArray();
    }

    public String getDbType() {
        return _configuration.getProperty(LS_DB_TYPE_KEY);
    }

    /**
     * Properties rejects a null value with NullPointerException, so none of these setters can
     * clear a key.
     */
    public void setDbType(String dbType) {
        _configuration.setProperty(LS_DB_TYPE_KEY, dbType);
    }

    public String getDbHost() {
        return _configuration.getProperty(LS_DB_HOST_KEY);
    }

    public void setDbHost(String dbHost) {
        _configuration.setProperty(LS_DB_HOST_KEY, dbHost);
    }

    /**
     * Kept as text with no numeric check, and there is no setter, so it always holds the file's
     * value.
     */
    public String getDbPort() {
        return _configuration.getProperty(LS_DB_PORT_KEY);
    }

    public String getDbUser() {
        return _configuration.getProperty(LS_DB_USER_KEY);
    }

    public void setDbUser(String dbUser) {
        _configuration.setProperty(LS_DB_USER_KEY, dbUser);
    }

    public String getDbPass() {
        return _configuration.getProperty(LS_DB_PASS_KEY);
    }

    public void setDbPass(String dbPass) {
        _configuration.setProperty(LS_DB_PASS_KEY, dbPass);
    }

    /**
     * Falls back to RSA_USER, so this never returns null.
     */
    public String getRestrictedDbUser() {
        // The default is used only for an absent key; an empty value in the file yields "".
        return _configuration.getProperty(LS_RESTRICTED_DB_USER_KEY, LS_DEF_RESTRICTED_DB_USER);
    }

    public void setRestrictedDbUser(String dbUser) {
        _configuration.setProperty(LS_RESTRICTED_DB_USER_KEY, dbUser);
    }

    /**
     * No default here. Null means the main database credentials are written to config.properties
     * instead of the restricted pair.
     */
    public String getRestrictedDbPass() {
        return _configuration.getProperty(LS_RESTRICTED_DB_PASS_KEY);
    }

    public void setRestrictedDbPass(String dbPass) {
        _configuration.setProperty(LS_RESTRICTED_DB_PASS_KEY, dbPass);
    }

    public String getDbInstance() {
        // No setter, so this always reflects the loaded file.
        return _configuration.getProperty(LS_DB_INSTANCE);
    }

    /**
     * Its presence makes PreInstaller copy settings from that node instead of doing a primary
     * install.
     */
    public String getClusterNodeAddress() {
        return _configuration.getProperty(LS_CLUSTER_NODE_ADDR_KEY);
    }

    public String getJdbcUrl() {
        // Returns the file's value unless setJdbcUrl has replaced it; it is not derived from the
        // host, port or instance values.
        return _configuration.getProperty(LS_JDBC_URL);
    }

    public void setJdbcUrl(String jdbcUrl) {
        _configuration.setProperty(LS_JDBC_URL, jdbcUrl);
    }

    public URI getStsURI() {
        // Re-reads and re-parses on every call, so a missing sso.sts.location throws
        // IllegalStateException only when the URI is first requested, not at construction.
        return parseSsoServiceLocation(SSO_STS_URL_KEY, STS_SUFFIX);
    }

    public String getStsLocation() {
        // Inherits the IllegalStateException from getStsURI when the location is missing or
        // invalid.
        return getStsURI().toString();
    }

    public URI getSsoAdminServerUri() {
        return parseSsoServiceLocation(SSO_ADMIN_URL_KEY, SSO_ADMIN_SUFFIX);
    }

    public URI getGroupcheckUri() {
        // Uses the same key and suffix as getSsoAdminServerUri, so the two always return equal
        // URIs.
        return parseSsoServiceLocation(SSO_ADMIN_URL_KEY, SSO_ADMIN_SUFFIX);
    }

    public String getAdminKeystoreFile() {
        return _configuration.getProperty(SSO_ADMIN_KS_KEY);
    }

    /**
     * The key must be present; a missing value throws NullPointerException.
     */
    public char[] getAdminKeystorePass() {
        return _configuration.getProperty(SSO_ADMIN_KS_PASS_KEY).toCharArray();
    }

    public String getSsoAdminUser() {
        return _configuration.getProperty(SSO_ADMIN_USER_NAME_KEY);
    }

    public String getSsoAdminUserPass() {
        // Returned as a String, unlike the passwords handed out as char arrays.
        return _configuration.getProperty(SSO_ADMIN_USER_PASS_KEY);
    }

    /**
     * Null when no SSO keystore path is configured. The alias is passed as read, including null.
     */
    public X509Certificate getSsoAdminSslCertificate() {
        return _ssoSslKeyStore != null ? _ssoSslKeyStore.getCertificate(_configuration.getProperty(SSO_ADMIN_ALIAS_KEY)) : null;
    }

    public X509Certificate getSsoStsSslCertificate() {
        // Reads from the same SSO keystore as the admin certificate but with the sts alias key,
        // and likewise returns null when no SSO keystore path is configured.
        return _ssoSslKeyStore != null ? _ssoSslKeyStore.getCertificate(_configuration.getProperty(SSO_STS_ALIAS_KEY)) : null;
    }

    /**
     * Null when ls.keystore.path is not configured.
     */
    public X509Certificate getLsSslCertificate() {
        return _lsSslKeyStore != null ? _lsSslKeyStore.getCertificate(_configuration.getProperty(LS_SSL_ALIAS_KEY)) : null;
    }

    /**
     * A missing or empty location throws. The suffix is appended with no separator, so a location
     * ending in "/" yields a double slash.
     */
    private URI parseSsoServiceLocation(String key, String suffix) {
        String serviceUri = _configuration.getProperty(key);
        // Rejecting an empty value keeps it from turning into a URI made of the suffix alone.
        if (serviceUri == null || serviceUri.isEmpty()) {
            throw new IllegalStateException("Failed to create SSO service Server URI");
        }
        // For a location value L and the STS suffix, the string becomes L followed by
        // "/ims/STSService?wsdl".
        serviceUri += suffix;
        try {
            return new URI(serviceUri);
        } catch (URISyntaxException e) {
            // Raised when the joined string is not a valid URI, for example when the location
            // contains a space. The cause is kept.
            throw new IllegalStateException("Failed to create SSO service Server URI", e);
        }
    }
}
