package com.jaldetro.directory.api;

import com.jaldetro.directory.config.AdAlertCallback;
import com.jaldetro.directory.config.AdCertificateCallback;
import com.jaldetro.directory.config.AdDomainCallback;
import com.jaldetro.directory.config.AdEntitlementCallback;
import com.jaldetro.directory.config.AdGlobalConfigCallback;
import com.jaldetro.directory.config.AdSslConfigCallback;

/**
 * The AdService provides and encapsulates all of the services necessary for
 * accessing Active Directory.
 * 
 * 
 */
public interface AdService {

    // Enable/disable Kerberos locking of calls to System.getProperty() and
    // System.setProperty() invocations within the JAAS Krb5LoginModule.
    void setEnableKrb5SystemClassLocking(boolean enabled);

    boolean getEnableKrb5SystemClassLocking();

    // Enable and set directory property file path
    @Deprecated
    void setDirectoryPropertyFilePath(String dirPropertyFilePath);

    @Deprecated
    String getDirectoryPropertyFilePath();

    // Sets the list of Krb5 encrytion types by passing in a
    // camel-case-separated lists. Valid encrytion types are:
    // aes256CTS, aes128CTS, rc4Hmac, des3Cbc, desCbc
    void setKrb5EncTypes(String krb5EncTypes);

    String getKrb5EncTypes();

    // Return if weak crypto is enabled
    boolean getAllowWeakCrypto();

    // Set Krb5 config file path ashouldbe used by JVM loaded KDC code
    // If null or empty (default) this will in effect clear the current path
    // used by the JVM passing up "default" to facilitate Kerberos override.
    void setKrb5ConfigFilePath(String krb5ConfigFilePath);

    String getKrb5ConfigFilePath();

    /**
     * The annotation marks only this setter. The matching getter below is not deprecated.
     */
    @Deprecated
    // Enable and set socket factory name
    void setSocketFactoryName(String socketFactoryName);

    /**
     * Not deprecated, unlike its setter.
     */
    String getSocketFactoryName();

    @Deprecated
    // Enable and set SSL socket factory name
    void setSslSocketFactoryName(String sslSocketFactoryName);

    /**
     * Not deprecated, unlike its setter.
     */
    String getSslSocketFactoryName();

    // Timeout value in milliseconds for all LDAP requests
    void setSocketTimeout(Integer socketTimeout);

    /**
     * Integer rather than int, so the value can be null.
     */
    Integer getSocketTimeout();

    // Timeout value in milliseconds for all LDAP requests that are expected to have a higher duration.
    void setAsyncSocketTimeout(Integer socketTimeout);

    /**
     * Held separately from socketTimeout and applies to requests expected to take longer.
     */
    Integer getAsyncSocketTimeout();

    // The threshold value in milliseconds that determines how when stale
    // LDAP connections are detected. A stale connection check will read
    // the root entry with everything but the supportedldapversion attribute
    // ommitted.
    //
    // 0 - This will enforce a check of the cached connection to the LDAP server
    // prior to every LDAP request. This should only be set for debugging or
    // diagnostic purposes. Use the more specific deleteCachedLdapConnections
    // and clearLdapConnectionPoolCache methods in the AdAccessManager instead
    // of this method except for very rare cases. This should only be enabled
    // for debugging or diagnosing LDAP issues.
    //
    // Positive value - This is the configured threshold in milliseconds for the
    // normal operation of checking for stale connections. Do not set this to
    // less than 500 ms since it will adversely impact performance. Leave this
    // unset to default to the socketTimeout initialization parameter value.
    //
    // Negative value - This will disable the check entirely for stale cached
    // LDAP connections. This should never be set except for extraordinary cases
    // like debugging, LDAP server limits are being reached, or diagnostic
    // purposes.
    void setConnectionCheckThreshold(Integer connectionCheckThreshold);

    /**
     * Returns the value exactly as set, which may be null. The effective value below substitutes
     * socketTimeout when none is set, e.g. an unset threshold with a socketTimeout of 30000 gives
     * 30000.
     */
    Integer getConnectionCheckThreshold();

    // Accessor to return the effective timeout value which is either the
    // provided connectionCheckThreshold or the socketTimeout if not set
    Integer getEffectiveConnectionCheckThreshold();

    // Timeout value for Kerberos operations
    void setKerberosTimeout(Integer kerberosTimeout);

    Integer getKerberosTimeout();

    // Set the global configuration callback
    void setAdGlobalConfigCallback(AdGlobalConfigCallback adGlobalConfigCallback);

    /**
     * Each callback getter returns whatever instance was passed to the matching setter.
     */
    AdGlobalConfigCallback getAdGlobalConfigCallback();

    // Set the domain configuration callback
    void setAdDomainCallback(AdDomainCallback adDomainCallback);

    AdDomainCallback getAdDomainCallback();

    // Set the entitlement callback
    void setAdEntitlementCallback(AdEntitlementCallback adEntitlementCallback);

    AdEntitlementCallback getAdEntitlementCallback();

    // Set the alert notifier
    void setAdAlertCallback(AdAlertCallback adAlertCallback);

    AdAlertCallback getAdAlertCallback();

    // Set the certificate handler callback
    void setAdCertificateCallback(AdCertificateCallback adCertificateCallback);

    AdCertificateCallback getAdCertificateCallback();

    // Set the SSL configuration callback
    void setAdSslConfigCallback(AdSslConfigCallback adSslConfigCallback);

    AdSslConfigCallback getAdSslConfigCallback();

    // Returns true if we believe GSSAPI is broken in the execution environment
    boolean isGSSAPIDisabled();

    public void start(boolean pkiSupport);

    public void stop();

    public AdLocationOptimizer getLocationOptimizer();

    public AdAccessManager getAccessManager();

    public AdSearchManager getSearchManager();

    public AdTopologyManager getTopologyManager();

    public AdRefreshCache getRefreshCache();

    public AdPkiManager getPkiManager();

    public AdComputerManager getComputerManager();
}
