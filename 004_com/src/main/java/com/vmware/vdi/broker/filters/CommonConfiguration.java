package com.vmware.vdi.broker.filters;

import com.vmware.vdi.ldapcontextpool.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Holds broker-wide settings in one shared instance. The getters and setters take no locks, and
 * most lists and maps are stored exactly as passed in.
 */
public class CommonConfiguration {
  private static final Logger logger = Logger
      .getLogger(CommonConfiguration.class);

  private boolean disableBrokerUI;

  private Boolean bypassTunnel;

  private String brokerGUID;

  private List clientAuthPrefixList;

  private String brokerClusterName;

  private String msgSecMode;
  private List msgSecOptions;
  private String msgSecPublicKey;

  private Boolean bypassIPSec;

  /**
   * These defaults apply until a setter replaces them. Their units, and the meaning of the -1 and
   * 0 values, are left to the callers.
   */
  private int ssoCredentialCacheTimeout     = 15;
  private int applicationSsoCredentialCacheTimeout     = -1;
  private int userIdleTimeout               = -1;
  private int maxSessionTime                = 36000;
  private int sessionTimeout                = 72000;
  private int clientCredentialCacheTimeout  = 0;
  private int certExpireWarning             = 30;
  private boolean preferDNS                 = false;

  /**
   * Starts as an empty map, so getClientConfig returns non-null until setClientConfig(null) is
   * called.
   */
  private Map clientConfig = new HashMap();
  /**
   * A null list means "not configured". The matching getters turn null into an empty list.
   */
  private List clientSSLCipherSuites   = null;
  private List serverSSLCipherSuites   = null;
  private List clientSSLSecureProtocols = null;
  private List serverSSLSecureProtocols = null;

  /**
   * Stays null until setNVPs is called. getNVPs needs it set, because Collections.unmodifiableMap
   * rejects null.
   */
  private Map nvps;

  /**
   * Created eagerly when the class loads. The private constructor keeps this the only instance.
   */
  private static CommonConfiguration instance =
      new CommonConfiguration();

  private CommonConfiguration() {
    super();
  }

  /**
   * @return msgSecMode
   */
  public String getMsgSecMode() {
    return msgSecMode;
  }

  /**
   * @return msgSecOptions
   */
  public List getMsgSecOptions() {
    // Returns the stored list itself, so callers and the setter's caller share one object.
    return msgSecOptions;
  }

  /**
   * @return msgSecPublicKey
   */
  public String getMsgSecPublicKey() {
    return msgSecPublicKey;
  }

  /**
   * @param msgSecMode
   *          the msgSecMode to set
   */
  public void setMsgSecMode(String msgSecMode) {
    this.msgSecMode = msgSecMode;
  }

  /**
   * @param msgSecOptions
   *          the msgSecOptions to set
   */
  public void setMsgSecOptions(List msgSecOptions) {
    this.msgSecOptions = msgSecOptions;
  }

  /**
   * @param msgSecPublicKey
   *          the msgSecPublicKey to set
   */
  public void setMsgSecPublicKey(String msgSecPublicKey) {
    this.msgSecPublicKey = msgSecPublicKey;
  }

  /**
   * @return the brokerGUID
   */
  public String getBrokerGUID() {
    return brokerGUID;
  }

  /**
   * @return the brokerClusterName
   */
  public String getBrokerClusterName() {
    return brokerClusterName;
  }

  /**
   * @param brokerGUID
   *          the brokerGUID to set
   */
  public void setBrokerGUID(String brokerGUID) {
    this.brokerGUID = brokerGUID;
  }

  /**
   * @param brokerClusterName
   *          the brokerClusterName to set
   */
  public void setBrokerClusterName(String brokerClusterName) {
    this.brokerClusterName = brokerClusterName;
  }

  /**
   * Returns the CommonConfiguration instance.
   * 
   * @return CommonConfiguration instance.
   */
  public static CommonConfiguration getCommonConfiguration() {
    return instance;
  }

  /**
   * @return a read-only Map containing all the name-value
   * pairs fed to us from LDAP.
   */
  public Map getNVPs() {
    // we don't want anyone modifying the NVPs, hence using
    // an unmodifiable Map
    return Collections.unmodifiableMap(this.nvps);
  }

  /**
   * Sets the name-value pairs.
   * 
   * @param nvps
   *          the new name-value pairs
   */
  public void setNVPs(Map nvps) {
    this.nvps = nvps;
  }

  /**
   * Gets the value of a name-value pair with the provided name.
   * 
   * This method will look up whatever name you give it as if
   * it were a LowerCase name.
   * 
   * @param name
   *          the name
   * @param defaultValue
   *          the default value
   * 
   * @return  the NVP with that name, or defaultValue if not found or wrong type.
   */
  public final boolean getBooleanNVP(String name, boolean defaultValue) {
    // The name is lower-cased first, so keys in the map must be stored in lower case. "Foo" and
    // "foo" find the same entry. A null name throws NullPointerException.
    return Util.getBoolNVP(this.nvps, name.toLowerCase(),
        defaultValue);
  }

  /**
   * Gets the value of a name-value pair with the provided name.
   * 
   * This method will look up whatever name you give it as if
   * it were a LowerCase name.
   * 
   * @param name
   *          the name
   * @param defaultValue
   *          the default value
   * 
   * @return  the NVP with that name, or defaultValue if not found or wrong type.
   */
  public final int getIntNVP(String name, int defaultValue) {
    return Util.getIntNVP(this.nvps, name.toLowerCase(), defaultValue);
  }

  /**
   * Gets the cert expire warning.
   * 
   * @return the certExpireWarning
   */
  public int getCertExpireWarning() {
    return certExpireWarning;
  }

  /**
   * Sets the cert expire warning.
   * 
   * @param certExpireWarning
   *          the certExpireWarning to set
   */
  public void setCertExpireWarning(int certExpireWarning) {
    this.certExpireWarning = certExpireWarning;
  }

  /**
   * Gets the maximum session time.
   * 
   * @return the maxSessionTime
   */
  public int getMaxSessionTime() {
    return maxSessionTime;
  }

  /**
   * Sets the maximum session time.
   * 
   * @param maxSessionTime
   *          the maxSessionTime to set
   */
  public void setMaxSessionTime(int maxSessionTime) {
    this.maxSessionTime = maxSessionTime;
  }

  /**
   * Gets the single sign-on credential cache timeout.
   * 
   * @return the ssoCredentialCacheTimeout
   */
  public int getSsoCredentialCacheTimeout() {
    return ssoCredentialCacheTimeout;
  }

  /**
   * Sets the single sign-on credential cache timeout.
   * 
   * @param ssoCredentialCacheTimeout
   *          the ssoCredentialCacheTimeout to set
   */
  public void setSsoCredentialCacheTimeout(int ssoCredentialCacheTimeout) {
    this.ssoCredentialCacheTimeout = ssoCredentialCacheTimeout;
  }
  /**
   * Gets the application single sign-on credential cache timeout.
   * 
   * @return the applicationSsoCredentialCacheTimeout
   */
  public int getApplicationSsoCredentialCacheTimeout() {
    return this.applicationSsoCredentialCacheTimeout;
  }

  /**
   * Sets the application single sign-on credential cache timeout.
   * 
   * @param applicationSsoCredentialCacheTimeout
   *          the applicationSsoCredentialCacheTimeout to set
   */
  public void setApplicationSsoCredentialCacheTimeout(
      int applicationSsoCredentialCacheTimeout) {
    this.applicationSsoCredentialCacheTimeout
        = applicationSsoCredentialCacheTimeout;
  }
  /**
   * Gets the user idle timeout.
   * 
   * @return the userIdleTimeout
   */
  public int getUserIdleTimeout() {
    return userIdleTimeout;
  }

  /**
   * Sets the user idle timeout.
   * 
   * @param userIdleTimeout
   *          the userIdleTimeout to set
   */
  public void setUserIdleTimeout(int userIdleTimeout) {
    this.userIdleTimeout = userIdleTimeout;
  }

  /**
   * Gets the session timeout.
   * 
   * @return the sessionTimeout
   */
  public int getSessionTimeout() {
    return sessionTimeout;
  }

  /**
   * Sets the session timeout.
   * 
   * @param sessionTimeout
   *          the sessionTimeout to set
   */
  public void setSessionTimeout(int sessionTimeout) {
    this.sessionTimeout = sessionTimeout;
  }

  /**
   * Gets the client credential cache timeout.
   * 
   * @return the clientCredentialCacheTimeout
   */
  public int getClientCredentialCacheTimeout() {
    return clientCredentialCacheTimeout;
  }

  /**
   * Sets the client credential cache timeout.
   * 
   * @param clientCredentialCacheTimeout
   *          the clientCredentialCacheTimeout to set
   */
  public void setClientCredentialCacheTimeout(int clientCredentialCacheTimeout) {
    this.clientCredentialCacheTimeout = clientCredentialCacheTimeout;
  }

  /**
   * Gets the bypassTunnel flag.
   * 
   * @return the bypassTunnel flag.
   */
  public Boolean getBypassTunnel() {
    // Unlike the primitive flags, this can be null, meaning the flag was never set. Callers that
    // unbox it must handle that case.
    return bypassTunnel;
  }

  /**
   * Sets the bypassTunnel flag.
   * 
   * @param bypassTunnel
   *          the flag to set
   */
  public void setBypassTunnel(Boolean bypassTunnel) {
    this.bypassTunnel = bypassTunnel;
  }

  /**
   * Set the list of client authentication prefixes. "custom-" is
   * always included and all entries are stored in lower case.
   */
  public void setClientAuthPrefixList(List list) {
    // Builds a fresh list on every call, with "custom-" always first. Duplicates are kept: passing
    // ["Custom-"] gives ["custom-", "custom-"]. A null list gives ["custom-"], and a non-String
    // element throws ClassCastException.
    List prefixList = new ArrayList();

    prefixList.add("custom-"); // default

    if (list != null) {
      for (Iterator iterator = list.iterator(); iterator.hasNext();) {
        String prefix = ((String) iterator.next()).toLowerCase();
        prefixList.add(prefix);
      }
    }

    this.clientAuthPrefixList = prefixList;
  }

  /**
   * Returns an unmodifiable list of client prefixes.
   * 
   * @return the clientAuthPrefixList
   */
  public List getClientAuthPrefixList() {
    // setClientAuthPrefixList must have run first. Before that the field is null and
    // Collections.unmodifiableList throws.
    return Collections.unmodifiableList(clientAuthPrefixList);
  }

  /**
   * Gets the bypass ipsec flag.
   * 
   * @return the bypassIPSec flag.
   */
  public Boolean getBypassIPSec() {
    return this.bypassIPSec;
  }

  /**
   * Sets the bypassIPSec flag.
   * 
   * @param bypassIPSec
   */
  public void setBypassIPSec(Boolean bypassIPSec) {
    this.bypassIPSec = bypassIPSec;
  }

  /**
   * @param name
   *          the name of the NVP.
   * @param defaultValue
   *          the value to return if the NVP is missing or invalid.
   * @return the NVP value as a long, or the default if not found.
   */
  public final long getLongNVP(String name, long defaultValue) {
    // The stored value is parsed here. For example, "300" gives 300L. A missing value, or an
    // unparseable one such as "12a", gives defaultValue, and only the unparseable case logs a
    // warning. The warning shows the name as the caller passed it, not lower-cased.
    String value    = Util.getStringNVP(this.nvps, name.toLowerCase());
    long longValue  = defaultValue;

    if (value != null) {
      // Must be a string and not null.
      try {
        longValue = Long.parseLong(value);
      } catch (NumberFormatException e) {
        logger.warn("Invalid long NVP value in LDAP Common Configuration. "
            + "Using default value. name=\"" + name + "\", value=\"" + value
            + "\", default=" + defaultValue);
      }
    }

    return longValue;
  }

  /**
   * setClientSSLCipherSuites
   *
   * @param clientSSLCipherSuites
   */
  public void setClientSSLCipherSuites(List clientSSLCipherSuites) {
    this.clientSSLCipherSuites = clientSSLCipherSuites;
  }

  /**
   * <p>getClientSSLCipherSuites.
   *
   * @return a {@link java.util.List} object.
   */
  public List getClientSSLCipherSuites() {
    // Null gives the shared immutable empty list. Otherwise the caller gets a read-only view of
    // the stored list, and that view still follows changes made to the list by whoever set it.
    if (clientSSLCipherSuites == null) {
      return Collections.emptyList();
    }
    return Collections.unmodifiableList(clientSSLCipherSuites);
  }

  /**
   * setServerSSLCipherSuites
   *
   * @param serverSSLCipherSuites
   */
  public void setServerSSLCipherSuites(List serverSSLCipherSuites) {
    this.serverSSLCipherSuites = serverSSLCipherSuites;
  }

  /**
   * <p>getServerSSLCipherSuites.</p>
   *
   * @return a {@link java.util.List} object.
   */
  public List getServerSSLCipherSuites() {
    if (serverSSLCipherSuites == null) {
      return Collections.emptyList();
    }
    return Collections.unmodifiableList(serverSSLCipherSuites);
  }

  /**
   * <p>setClientSSLSecureProtocols.</p>
   *
   * @param clientSSLSecureProtocols a {@link java.util.List} object.
   */
  public void setClientSSLSecureProtocols(List clientSSLSecureProtocols) {
    this.clientSSLSecureProtocols = clientSSLSecureProtocols;
  }

  /**
   * <p>getClientSSLSecureProtocols.</p>
   *
   * @return a {@link java.util.List} object.
   */
  public List getClientSSLSecureProtocols() {
    if (clientSSLSecureProtocols == null) {
      return Collections.emptyList();
    }
    return Collections.unmodifiableList(clientSSLSecureProtocols);
  }

  /**
   * <p>setServerSSLSecureProtocols.</p>
   *
   * @param serverSSLSecureProtocols a {@link java.util.List} object.
   */
  public void setServerSSLSecureProtocols(List serverSSLSecureProtocols) {
    this.serverSSLSecureProtocols = serverSSLSecureProtocols;
  }

  /**
   * <p>getServerSSLSecureProtocols.</p>
   *
   * @return a {@link java.util.List} object.
   */
  public List getServerSSLSecureProtocols() {
    if (serverSSLSecureProtocols == null) {
      return Collections.emptyList();
    }
    return Collections.unmodifiableList(serverSSLSecureProtocols);
  }

  /**
   * <p>getDisableBrokerUI.</p>
   *
   * @return a boolean.
   */
  public boolean getDisableBrokerUI() {
    return disableBrokerUI;
  }

  /**
   * <p>setDisableBrokerUI.</p>
   *
   * @param disableBrokerUI a boolean.
   */
  public void setDisableBrokerUI(boolean disableBrokerUI) {
    this.disableBrokerUI = disableBrokerUI;
  }

  /**
   * @return the preferDNS
   */
  public boolean getPreferDNS() {
    return preferDNS;
  }

  /**
   * @param preferDNS
   *          the preferDNS to set
   */
  public void setPreferDNS(boolean preferDNS) {
    this.preferDNS = preferDNS;
  }

  /**
   * @return the client info
   */
  public Map getClientConfig()
  {
    // Returns the live map, not a copy. Changes made by the caller are visible to everyone.
    return clientConfig;
  }

  /**
   * @param clientConfig the client info
   */
  public void setClientConfig(Map clientConfig)
  {
    this.clientConfig = clientConfig;
  }
}
