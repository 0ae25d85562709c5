/*
 * Holds the SSO connection settings in memory and converts them to and from a Properties set, and
 * names sso.properties as its configuration file. setProperties loads values and getProperties
 * writes them back. The advanced flag must be set before any URL, because the setters branch on
 * it. In basic mode one host generates both the admin and token service URLs on fixed paths. In
 * advanced mode the URLs are kept as given and the host is derived from the admin URL. Setting the
 * admin URL also resets the default tenant to that URL's last path segment.
 */
package com.vmware.o11n.security.sso.admin;

import ch.dunes.util.StringUtil;
import ch.dunes.util.network.IPHelper;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.slf4j.LoggerFactory;

public class SsoConfiguration {

    private static final String SSO_CONFIGURATION_FILE = "sso.properties";

    public static final String SSO_ADMIN_URL             = "com.vmware.o11n.sso.admin.url";
    public static final String SSO_STS_URL               = "com.vmware.o11n.sso.sts.url";
    public static final String SSO_INSTALL_ADVANCED      = "com.vmware.o11n.sso.install.advanced";
    public static final String SSO_INSTALL_STATE         = "com.vmware.o11n.sso.install.state";
    public static final String SSO_ADMIN_USER_NAME       = "com.vmware.o11n.sso.admin.user.name";
    public static final String SSO_ADMIN_GROUP_NAME      = "com.vmware.o11n.sso.admin.group.name";
    public static final String SSO_ADMIN_GROUP_DOMAIN    = "com.vmware.o11n.sso.admin.group.domain";
    public static final String SSO_CLOCK_TOLERANCE_SECONDS = "com.vmware.o11n.sso.clock.tolerance.sec";
    public static final String SSO_DEFAULT_TENANT        = "com.vmware.o11n.sso.default.tenant";
    public static final String SSO_OAUTH_CLIENT_ID       = "com.vmware.o11n.sso.oauth.client.id";
    public static final String SSO_OAUTH_CLIENT_SECRET   = "com.vmware.o11n.sso.oauth.client.secret";
    public static final String SSO_TOKEN_TYPE            = "com.vmware.o11n.sso.token.type";

    public static final String SSO_MODE_NEW              = "new";
    public static final String SSO_MODE_REGISTERED       = "registered";
    public static final String SSO_MODE_APPROVED         = "approved";

    private static final String DEFAULT_SSO_PROTOCOL     = "https";
    private static final String DEFAULT_SSO_HOST         = "localhost";
    private static final int    DEFAULT_SSO_PORT         = 7444;
    /**
     * Both templates take protocol, host, port and tenant in that order, so the field defaults
     * point to localhost on port 7444 with the system tenant as the last path segment.
     */
    private static final String DEFAULT_TOKEN_SERVICE_URL = "%s://%s:%d/sts/STSService/%s";
    private static final String DEFAULT_SSO_ADMIN_URL     = "%s://%s:%d/sso-adminserver/sdk/%s";
    public static final String DEFAULT_CLOCK_TOLERANCE  = "300";       // five minutes in seconds

    /** Doesn't throw an exception as system_tenant cannot be null */
    protected static final String SYSTEM_TENANT =
            System.getProperty("com.vmware.o11n.sso.system_tenant", "vsphere.local");

    private static final String VCO_SSO_BASIC_AUTHENTICATION_ENABLED = "com.vmware.o11n.sso.basic-authentication.enabled";

    private static final String VCO_SSO_BASIC_AUTHENTICATION_ENABLED_DEFAULT_VALUE = "true";
    /**
     * SSO mode - new, approved, or registered SSO
     */
    private String ssoMode;

    /**
     * SSO configuration identified whether it's basic or advanced
     */
    private boolean advancedSSO;

    /**
     * SSO DefaultTenant : by default system_tenant
     */
    protected String defaultTenant = SYSTEM_TENANT;

    /**
     * SSO Admin URL: by default, points to the system_tenant
     */
    private String ssoAdminUrl = String.format(DEFAULT_SSO_ADMIN_URL, DEFAULT_SSO_PROTOCOL, DEFAULT_SSO_HOST, DEFAULT_SSO_PORT, SYSTEM_TENANT);

    /**
     * SSO token service URL: by default, points to the system_tenant
     */
    private String ssoTokenServiceUrl = String.format(DEFAULT_TOKEN_SERVICE_URL, DEFAULT_SSO_PROTOCOL, DEFAULT_SSO_HOST, DEFAULT_SSO_PORT, SYSTEM_TENANT);

    /**
     * Basic SSO host:port.
     */
    private String ssoBasicHost = DEFAULT_SSO_HOST;

    /**
     * SSO administrator username
     */
    private String ssoUsername;

    /**
     * SSO administrator password
     */
    private String ssoPassword;

    /**
     * Group name for the SSO admins group
     */
    private String ssoAdminGroupName;

    /**
     * Group domain (tenant) for the SSO admins group
     */
    private String ssoAdminGroupDomain;

    /**
     * Clock tolerance in seconds between vCO and SSO clocks
     */
    private String ssoClockTolerance;

    public String getConfigurationFile() {
        return SSO_CONFIGURATION_FILE;
    }

    /**
     * Collects all configuration settings into properties.
     *
     * @return user configured sso properties
     */
    public Properties getProperties() {
        // Properties rejects null values, so settings that are still null are left out. The
        // username and group domain are null until they are set, and the password is never
        // written.
        final Properties p = new Properties();
        p.setProperty(SSO_ADMIN_URL, getSsoAdminUrl());
        p.setProperty(SSO_STS_URL, getSsoTokenServiceUrl());
        setIfNotNull(p, SSO_INSTALL_STATE, getSsoMode());
        // The advanced flag is always written, unlike the nullable settings, so setProperties can
        // pick the right branch when reading the result back.
        p.setProperty(SSO_INSTALL_ADVANCED, Boolean.toString(isAdvancedSSO()));
        setIfNotNull(p, SSO_ADMIN_GROUP_DOMAIN, getSsoAdminGroupDomain());
        setIfNotNull(p, SSO_ADMIN_GROUP_NAME, getSsoAdminGroupName());
        setIfNotNull(p, SSO_ADMIN_USER_NAME, getSsoUsername());
        setIfNotNull(p, SSO_CLOCK_TOLERANCE_SECONDS, getSsoClockTolerance());
        // When the result is read back by setProperties, this value is applied after the URLs, so
        // it survives the tenant reset that setting the admin URL performs.
        p.setProperty(SSO_DEFAULT_TENANT,getDefaultTenant());
        return p;
    }

    private static void setIfNotNull(Properties p, String key, String value) {
        if (value != null) {
            p.setProperty(key, value);
        }
    }

    /**
     * Returns the SSO tenant name from given SSO ADMIN URL.
     *
     * @param ssoAdminUrl admin URL
     * @return tenant name
     */
    public static String getTenantFromUrl(String ssoAdminUrl) {

        /** Tenant is the last URI path segment
         *  For example, given https://host:7444/sso-adminserver/sdk/tenantname
         *  Java File implementation will return tenantname
         */
        URI uri = URI.create(ssoAdminUrl);
        // File.getName keeps the text after the last separator, so the path
        // /sso-adminserver/sdk/t1 gives t1; URI.create throws IllegalArgumentException for text
        // that is not a valid URI.
        String tenant = new File(uri.getPath()).getName();
        return tenant;
    }

    /**
     * Reads configuration properties into the memory cache.
     *
     * @param p system properties
     */
    public void setProperties(Properties p) {

        // The flag is read first because setSsoAdminUrl, setSsoBasicHost and getSsoPort all branch
        // on it; a missing key counts as basic mode.
        String isAdvanced = p.getProperty(SSO_INSTALL_ADVANCED, Boolean.FALSE.toString());
        setAdvancedSSO(Boolean.parseBoolean(isAdvanced));

        String adminUrl = p.getProperty(SSO_ADMIN_URL);
        // Each URL is set on its own, so a bad admin URL is logged and keeps its previous value
        // while the token service URL can still be applied.
        if (isAdvancedSSO()) {

            try {
                setSsoAdminUrl(adminUrl);
            } catch (MalformedURLException e) {
                LoggerFactory.getLogger("global")
                        .warn("Error setting SSO Admin URL: " + adminUrl);
            }
            String tokenServiceUrl = p.getProperty(SSO_STS_URL);
            try {
                setSsoTokenServiceUrl(tokenServiceUrl);
            } catch (MalformedURLException e) {
                LoggerFactory.getLogger("global")
                        .warn("Error setting SSO Token Service URL: " + tokenServiceUrl);
            }
        } else {
            // Only the scheme and authority of the stored admin URL are used here, because
            // setSsoBasicHost then regenerates both URLs from the templates; the stored token
            // service URL and the tenant path are not used in basic mode.
            try {
                URL url = new URL(adminUrl);
                setSsoBasicHost(url.getProtocol() + "://" + url.getAuthority());
            } catch (MalformedURLException e) {
                LoggerFactory.getLogger("global")
                        .warn("Error setting SSO Basic Host from URL: " + adminUrl);
            }
        }

        String ssoMode = p.getProperty(SSO_INSTALL_STATE);
        // A missing or blank state becomes "new" inside setSsoMode.
        setSsoMode(ssoMode);

        String username = p.getProperty(SSO_ADMIN_USER_NAME);
        // A missing username stays null, so getProperties leaves it out again, while the group
        // domain and name fall back to empty strings and are written back as empty values.
        setSsoUsername(username);
        String adminGroupDomain = p.getProperty(SSO_ADMIN_GROUP_DOMAIN,"");
        setSsoAdminGroupDomain(adminGroupDomain);
        String adminGroupName = p.getProperty(SSO_ADMIN_GROUP_NAME,"");
        setSsoAdminGroupName(adminGroupName);

        String clockToleranceValue= p.getProperty(SSO_CLOCK_TOLERANCE_SECONDS, DEFAULT_CLOCK_TOLERANCE);
        setSsoClockTolerance(clockToleranceValue);

        // This runs after the URL setters, which overwrite the default tenant from the admin URL
        // path, so the stored tenant, or the system tenant when absent, is the one that remains.
        String defaultTenantValue = p.getProperty(SSO_DEFAULT_TENANT,SsoConfiguration.SYSTEM_TENANT);
        setDefaultTenant(defaultTenantValue);
    }

    /**
     * Return SSO configuration mode.
     *
     * @return new, approved, or registered mode
     */
    public String getSsoMode() {
        return ssoMode;
    }

    /**
     * Set SSO configuration mode.
     *
     * @param ssoMode possible values are new, approved, or registered
     */
    public void setSsoMode(String ssoMode) {
        // Null, empty and blank values all reset the mode to "new", so the mode is never null once
        // this has been called.
        if (!StringUtil.isBlank(ssoMode)) {
            this.ssoMode = ssoMode;
        } else {
            this.ssoMode = SSO_MODE_NEW;
        }
    }

    public boolean isAdvancedSSO() {
        return advancedSSO;
    }

    public void setAdvancedSSO(boolean advancedSSO) {
        this.advancedSSO = advancedSSO;
    }

    public String getSsoAdminUrl() {
        return ssoAdminUrl;
    }

    public void setSsoAdminUrl(String ssoAdminUrl) throws MalformedURLException {

        // Blank input is reported as MalformedURLException, so callers need to handle only the one
        // exception type that URL parsing also throws.
        if(StringUtil.isBlank(ssoAdminUrl)) {
            throw new MalformedURLException("URL is null or empty!");
        }

        URL url = new URL(ssoAdminUrl);
        // Rebuilding from protocol, host, port and file writes the port out explicitly: in basic
        // mode a path /sso-adminserver/sdk/t1 on https with no port becomes the same URL with
        // :7444 added; user info and any fragment are not carried into the rebuilt URL.
        url = new URL(url.getProtocol(), url.getHost(), getSsoPort(url), url.getFile());
        this.ssoAdminUrl = url.toString();

        // Only advanced mode derives the basic host here. In basic mode the host drives the URLs,
        // and calling setSsoBasicHost would call back into this method through
        // updateSsoServicesUrls.
        if (isAdvancedSSO())
            setSsoBasicHost(url.getProtocol() + "://" + url.getAuthority());

        // Set ssoDefaultTenant
        setDefaultTenant(SsoConfiguration.getTenantFromUrl(this.ssoAdminUrl));
    }

    public String getSsoTokenServiceUrl() {
        return ssoTokenServiceUrl;
    }

    public void setSsoTokenServiceUrl(String ssoTokenServiceUrl)
            throws MalformedURLException {

        if (StringUtil.isBlank(ssoTokenServiceUrl)) {
            throw new MalformedURLException("URL is null or empty!");
        }

        URL url = new URL(ssoTokenServiceUrl);
        // Same port normalisation as for the admin URL, but the default tenant is left untouched.
        url = new URL(url.getProtocol(), url.getHost(), getSsoPort(url), url.getFile());
        this.ssoTokenServiceUrl = url.toString();
    }

    public String getSsoBasicHost() {
        return ssoBasicHost;
    }

    public void setSsoBasicHost(String ssoBasicHost)
            throws MalformedURLException {

        // This throws IllegalArgumentException rather than the declared MalformedURLException, so
        // catch blocks for MalformedURLException do not cover blank input.
        if(StringUtil.isBlank(ssoBasicHost)){
            throw new IllegalArgumentException("Host is null or empty!");
        }
        
        String basicHost = ssoBasicHost.trim();

        // In advanced mode the trimmed value is stored as given and the URLs are not touched.
        if (!isAdvancedSSO()) {
            // A value without an http or https prefix is escaped with IPHelper.escapeHost and then
            // given the https prefix.
            if (!(basicHost.toLowerCase().startsWith("http://") || basicHost.toLowerCase().startsWith("https://"))) {
                basicHost = IPHelper.escapeHost(basicHost);
                basicHost = DEFAULT_SSO_PROTOCOL + "://" + basicHost;
            }

            URL url = new URL(basicHost);
            updateSsoServicesUrls(url);
            url = new URL(getSsoAdminUrl());
            //force ssoBasicHost to point to the same authority as the ssoAdmin property
            basicHost = url.getProtocol() + "://" + url.getAuthority();
        }

        this.ssoBasicHost = basicHost;
    }

    /**
     * Both URLs always end in the system tenant, whatever the current default tenant is, and
     * setSsoAdminUrl then resets the default tenant to the system tenant.
     */
    private void updateSsoServicesUrls(URL url) throws MalformedURLException {
        setSsoAdminUrl(String.format(DEFAULT_SSO_ADMIN_URL,
                url.getProtocol(),
                url.getHost(),
                getSsoPort(url),
                SYSTEM_TENANT));

        setSsoTokenServiceUrl(String.format(DEFAULT_TOKEN_SERVICE_URL,
                url.getProtocol(),
                url.getHost(),
                getSsoPort(url),
                SYSTEM_TENANT));
    }

    protected int getSsoPort(URL url) {
        final int port = url.getPort();
        if (isAdvancedSSO() && port <= 0) {
            return url.getDefaultPort();
        } else {
            return port > 0 ? port : DEFAULT_SSO_PORT;
        }
    }

    public String getSsoUsername() {
        return ssoUsername;
    }

    public void setSsoUsername(String ssoUsername) {
        this.ssoUsername = ssoUsername;
    }

    public String getSsoPassword() {
        return ssoPassword;
    }

    public void setSsoPassword(String ssoPassword) {
        this.ssoPassword = ssoPassword;
    }

    public String getSsoAdminGroupName() {
        return ssoAdminGroupName;
    }

    public void setSsoAdminGroupName(String ssoAdminGroupName) {
        this.ssoAdminGroupName = ssoAdminGroupName;
    }

    public String getSsoAdminGroupDomain() {
        return ssoAdminGroupDomain;
    }

    public void setSsoAdminGroupDomain(String ssoAdminGroupDomain) {
        this.ssoAdminGroupDomain = ssoAdminGroupDomain;
    }

    /**
     * The result is domain\name only when both parts are non-null and non-blank, for example a
     * domain of "local" and a name of "Admins" give local\Admins. Otherwise the bare name is
     * returned, which may be null.
     */
    public String getSsoAdminGroup() {
        if ( ssoAdminGroupDomain != null && ssoAdminGroupName != null
                && !ssoAdminGroupDomain.trim().isEmpty() && !ssoAdminGroupName.trim().isEmpty()  ) {
            return ssoAdminGroupDomain + "\\" + ssoAdminGroupName;
        }
        return ssoAdminGroupName;
    }

    public void setSsoAdminGroup(String ssoAdminGroup) {
        if ( ssoAdminGroup != null ) {
            // Null input is ignored. Only the first two parts are used, so a\b\c sets domain a and
            // name b. With a single part only the name changes and the previous domain is kept. A
            // trailing backslash, as in dom\, leaves one part, so the whole string becomes the
            // name.
            String[] domainAndName = parseDomainAndName(ssoAdminGroup);
            if ( domainAndName.length > 1 ){
                setSsoAdminGroupDomain(domainAndName[0]);
                setSsoAdminGroupName(domainAndName[1]);
            } else {
                setSsoAdminGroupName(ssoAdminGroup);
            }
        }
    }

    public static String[] parseDomainAndName(String ssoAdminGroup) {
        // The regex is a single literal backslash. String.split drops trailing empty strings but
        // keeps a leading one, so \Admins gives an empty domain, and null input throws
        // NullPointerException.
        String[] domainAndName = ssoAdminGroup.split("\\\\");
        return domainAndName;
    }

    public String getSsoClockTolerance() {
        return ssoClockTolerance;
    }

    public void setSsoClockTolerance(String ssoClockTolerance) {
        // Text that StringUtil.hasText accepts is stored trimmed; anything else falls back to the
        // 300-second default, so the tolerance is never left null by this setter.
        if (StringUtil.hasText(ssoClockTolerance)) {
            this.ssoClockTolerance = ssoClockTolerance.trim();
        } else {
            this.ssoClockTolerance = DEFAULT_CLOCK_TOLERANCE;
        }
    }

    public Map<String, String> getDefaultAuthenticationProperties() {
        // A new mutable map is built on each call, holding only the basic-authentication key with
        // the value "true".
        Map<String, String> properties = new HashMap<String, String>();
        properties.put(VCO_SSO_BASIC_AUTHENTICATION_ENABLED, VCO_SSO_BASIC_AUTHENTICATION_ENABLED_DEFAULT_VALUE);

        return properties;
    }

    public String getDefaultTenant() {
        return defaultTenant;
    }

    public String getSystemTenant() {
        return SYSTEM_TENANT;
    }

    public void setDefaultTenant(String defaultTenant) {
        this.defaultTenant = defaultTenant;
    }

    public String getSystemTenantAdminUrl() {
        return null;
    }

    public String getSystemTenantTokenServiceUrl() {
        return null;
    }
}
