package com.vmware.vim.lookup.impl;

import com.vmware.af.VmAfClient;
import com.vmware.identity.interop.registry.IRegistryAdapter;
import com.vmware.identity.interop.registry.IRegistryKey;
import com.vmware.identity.interop.registry.RegistryAdapterFactory;
import com.vmware.vim.featurestateswitch.FeatureState;
import com.vmware.vim.lookup.util.ValidateUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.SystemUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * LDAP connection settings, built from explicit values, Properties or the registry. Only
 * registry-built instances can reload credentials. The database settings of the 5.5 storage
 * (DbStorage) come from a properties resource or stream instead (createInstanceFrom...).
 */
public final class ServerConfiguration {
    static final String LDAP_PORT_KEY     = "ldap.port";
    static final String LDAP_USER_DN_KEY  = "ldap.base.dn";
    static final String LDAP_PASS_KEY     = "ldap.pass";

    /**
     * Registry paths differ between Linux and other systems and are assigned in the static block
     * below.
     */
    private static String CONFIG_DIRECTORY_ROOT_KEY ;
    // Directory service configuration
    private static final String CONFIG_DIRECTORY_DCACCOUNT_DN_VALUE = "dcAccountDN";
    private static final String CONFIG_DIRECTORY_DCACCOUNT = "dcAccount";
    private static final String CONFIG_DIRECTORY_CREDS_ROOT_KEY ;
    private static final String CONFIG_DIRECTORY_PARAMETERS_KEY ;
    private static final String CONFIG_DIRECTORY_DCACCOUNT_PASSWORD = "dcAccountPassword";
    private static String CONFIG_LOOKUPSVC_ROOT_KEY ;

    static {
      FeatureState.init();

      if (SystemUtils.IS_OS_LINUX) {
          CONFIG_DIRECTORY_ROOT_KEY = "Services\\vmdir";
          CONFIG_LOOKUPSVC_ROOT_KEY = "Software\\VMware\\LookupService";
      } else {
          CONFIG_DIRECTORY_ROOT_KEY = "System\\CurrentControlset\\Services\\VMwareDirectoryService";
          CONFIG_LOOKUPSVC_ROOT_KEY = "Software\\VMware, Inc.\\VMware Lookup Service";
      }

      CONFIG_DIRECTORY_CREDS_ROOT_KEY = CONFIG_DIRECTORY_ROOT_KEY;
      // Credentials are read from the directory root key itself; parameters are in its
      // "Parameters" subkey.
      CONFIG_DIRECTORY_PARAMETERS_KEY = CONFIG_DIRECTORY_ROOT_KEY + "\\Parameters";
    }

    private static final String DB_TYPE_KEY = "db.type";
    private static final String DB_URL_KEY = "db.url";
    private static final String DB_USER_KEY = "db.user";
    private static final String DB_PASS_KEY = "db.pass";
    private static final String DB_HOST_KEY = "db.host";

    private String _dbType;
    private String _dbUrl;
    private String _dbUser;
    private String _dbPass;
    private String _dbHost;

    private ServerConfiguration(InputStream configStream) {
       _regAdapter = null;
       _ldapPort = 0;
       Properties config = new Properties();
       try {
          // Properties.load reads ISO 8859-1 key=value text; the stream is not closed here.
          config.load(configStream);

          _dbType = config.getProperty(DB_TYPE_KEY);
          _dbUrl = config.getProperty(DB_URL_KEY);
          _dbUser = config.getProperty(DB_USER_KEY);
          _dbPass = config.getProperty(DB_PASS_KEY);
          _dbHost = config.getProperty(DB_HOST_KEY);

          // db.host is not validated and is null when absent; the other four must be present and
          // non-empty.
          ValidateUtil.validateNotEmpty(_dbUrl, "JDBC URL");
          ValidateUtil.validateNotEmpty(_dbType, "DB type (MSSQL, Oracle, DB2");
          ValidateUtil.validateNotEmpty(_dbUser, "DB user");
          ValidateUtil.validateNotEmpty(_dbPass, "DB user password");

       } catch(IOException e) {
          throw new IllegalStateException("Cannot load the server configuration");
       } catch(IllegalArgumentException e) {
          throw new IllegalStateException("Incorect configuration", e );
       }
    }

    public String getDbType() {
       return _dbType;
    }

    public String getDbUrl() {
       return _dbUrl;
    }

    public String getDbUser() {
       return _dbUser;
    }

    public String getDbPass() {
       return _dbPass;
    }

    public String getDbHost() {
       return _dbHost;
    }

    public static ServerConfiguration createInstanceFromResource(String configResource) {
       ValidateUtil.validateNotNull(configResource, "Configuration file resource name");

       // A name without a leading "/" resolves relative to this class's package; "/ls.properties"
       // is read from the classpath root.
       final InputStream configStream = ServerConfiguration.class.getResourceAsStream(configResource);

       if (configStream == null) {
          throw new IllegalArgumentException(
          String.format("Configuration resource does not exist on the classpath: %s", configResource));
       }
       try {
          return new ServerConfiguration(configStream);
       } finally {
          try {
             configStream.close();
          } catch (IOException ignore) {}
       }

    }

    public static ServerConfiguration createInstanceFromStream(InputStream stream) {
       ValidateUtil.validateNotNull(stream, "Configuration input stream");
       return new ServerConfiguration(stream);
    }

    /**
     * The port must be positive, the base DN and password non-empty, and the base DN must contain
     * "dc=". Any failure is rethrown as IllegalStateException. With no registry adapter,
     * refreshCredentials does nothing and the account UPN stays null.
     */
    public ServerConfiguration(int port, String baseDN, String pass) {
        _regAdapter = null;
        _ldapPort = port;
        _ldapBaseDN = baseDN;
        _ldapPass = pass;

        try {
           // Field initializers run before this body, so _vmAfClient is already assigned when it
           // is checked.
           ValidateUtil.validateNotNull(this._vmAfClient, "VMAf Client");
           ValidateUtil.validatePositiveNumber(_ldapPort, "LDAP port");
           ValidateUtil.validateNotEmpty(_ldapBaseDN, "LDAP Base DN");
           ValidateUtil.validateNotEmpty(_ldapPass, "LDAP User Password");
           _domainDN = getDomainComponents(_ldapBaseDN);
        } catch(IllegalArgumentException e) {
           throw new IllegalStateException("Incorect configuration", e);
        }
    }

    public String getLdapHost() {
        try {
        // The host is fetched on every call and never cached. An empty result is rejected, and
        // failures are logged and rethrown as-is.
        String host = _vmAfClient.getDomainControllerEx("");
        log.debug(host);
        ValidateUtil.validateNotEmpty(host, "LDAP Host");
        return host;

        } catch(Exception ex) {
           log.error("Failed to get LDAP host. The exception details:", ex);
           throw ex;
        }
    }

    public int getLdapPort() {
        return _ldapPort;
    }

    public String getLdapBaseDN() {
        return _ldapBaseDN;
    }

    public String getLdapAccountUPN() {
        return _ldapAccountUPN;
    }

    public String getLdapPass() {
        return _ldapPass;
    }

    public String getDomainDN() {
        return _domainDN;
    }

    public ServerConfiguration(Properties config) {
        // A missing or non-numeric port makes parseInt throw NumberFormatException before the
        // validation block, so it is not wrapped in IllegalStateException.
        this(Integer.parseInt(config.getProperty(LDAP_PORT_KEY)),
                config.getProperty(LDAP_USER_DN_KEY),
                config.getProperty(LDAP_PASS_KEY));
    }

    public ServerConfiguration(IRegistryAdapter regAdapter) {
        this (regAdapter, null);
    }

    /**
     * Registry-based settings always use port 389. A null or empty domainDN means the domain is
     * derived from the dcAccountDN value.
     */
    public ServerConfiguration(IRegistryAdapter regAdapter, String domainDN) {
        _regAdapter = regAdapter;
        _ldapPort = 389;
        // 131097 is the registry KEY_READ access mask
        IRegistryKey rootKey = regAdapter.openRootKey(131097);
        try {
           refreshCredentialsImpl(rootKey, domainDN);
        } finally {
           // The root key is closed even when reading the values fails.
           rootKey.close();
        }
    }

    public void refreshCredentials() {
        // Instances built without a registry adapter return silently.
        if (null == _regAdapter) {
            return;
        }

        IRegistryKey rootKey = _regAdapter.openRootKey(131097);
        try {
           // Passes the domain DN kept from the previous load, so it is not derived again from a
           // changed base DN.
           refreshCredentialsImpl(rootKey, _domainDN);
        } finally {
           rootKey.close();
        }
    }

    public static ServerConfiguration getInstance() {
        return ServerConfiguration.getInstance(null);
    }

    public static ServerConfiguration getInstance(String domain) {
        IRegistryAdapter regAdapter = RegistryAdapterFactory.getInstance()
               .getRegistryAdapter();;
        return new ServerConfiguration(regAdapter, domain);
    }

    private void refreshCredentialsImpl(IRegistryKey rootKey, String domainDN) {
        _ldapBaseDN = _regAdapter.getStringValue(rootKey, CONFIG_DIRECTORY_ROOT_KEY,
                            CONFIG_DIRECTORY_DCACCOUNT_DN_VALUE, false);
        if (StringUtils.isEmpty(domainDN)) {
           _domainDN = this.getDomainComponents(_ldapBaseDN);
        } else {
           _domainDN = domainDN;
        }
        _ldapPass = _regAdapter.getStringValue(rootKey, CONFIG_DIRECTORY_CREDS_ROOT_KEY,
                                CONFIG_DIRECTORY_DCACCOUNT_PASSWORD, false);
        String dcAccount = _regAdapter.getStringValue(rootKey, CONFIG_DIRECTORY_CREDS_ROOT_KEY,
                    CONFIG_DIRECTORY_DCACCOUNT, false);
        _ldapAccountUPN = String.format("%s@%s", dcAccount, getDomainFromDN(_domainDN));
    }

    /**
     * Returns everything from the first "dc=", ignoring case. For example,
     * "cn=acct,DC=vsphere,DC=local" gives "DC=vsphere,DC=local". A null baseDN throws
     * NullPointerException.
     */
    private String getDomainComponents(String baseDN) {
        String domainComponent = "dc=";
        int i = baseDN.toLowerCase().indexOf(domainComponent);
        if (i != -1) {
           return baseDN.substring(i);
        }
        throw new IllegalArgumentException("Base DN has no domain component " + baseDN);
    }

    /**
     * Joins the DC values with dots and lowercases the result: "DC=vsphere,DC=local" gives
     * "vsphere.local". Parts not starting with "DC=" (including " DC=" after a space) are skipped,
     * so a DN without DC parts yields an empty string.
     */
    public static String getDomainFromDN(String domainDn) {
        String domainComponent = "DC=";
        StringBuilder sb = new StringBuilder();
        String[] parts = domainDn.toUpperCase().split(",");

        if (parts.length == 0) {
           throw new IllegalArgumentException("Base DN has no domain component " + domainDn);
        }

        int iPart = 0;
        for (String part : parts) {
            if (part.startsWith(domainComponent)) {
              if (iPart++ > 0) {
                sb.append(".");
              }
              sb.append(part.substring(domainComponent.length()));
            }
        }
        return sb.toString().toLowerCase();
    }


    private final IRegistryAdapter _regAdapter;
    private final VmAfClient _vmAfClient = new VmAfClient("localhost");
    private final int _ldapPort;
    private String _ldapBaseDN;
    private String _ldapAccountUPN;
    private String _ldapPass;
    private String _domainDN;

    private static final Logger log = LoggerFactory
        .getLogger(ServerConfiguration.class);
}
