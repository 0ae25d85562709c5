/*
 * Keeps one process-wide set of broker settings. A single instance, reached through
 * getCommonConfiguration, holds timeouts, messages, TLS lists, client restriction policy and a raw
 * name-value map; other code fills it through setters and reads it through getters. Most setters
 * store what they are given. A few normalize on the way in: the auth prefix list, the client
 * restriction policy map, the server policies, and the start-session timeout, which is clamped by
 * a value read from the name-value map. So setNVPs has to run before setStartSessionTimeOut for a
 * configured minimum to apply.
 */
package com.vmware.vdi.broker.filters;

import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

/**
 * Holds the common configuration, shared by all instances.
 */

public class CommonConfiguration {

   private static final Logger LOG = Logger.getLogger(CommonConfiguration.class);
   private boolean disableBrokerUI;
   private Boolean bypassTunnel;
   private Boolean bypassIPSec;
   private String brokerGUID;
   /**
    * Once set, this always begins with "custom-".
    */
   private List clientAuthPrefixList;
   private String brokerClusterName;
   /**
    * Each value is either a Boolean or a three-slot array of lists, as built by
    * setClientRestrictionPolicyMap.
    */
   private Map  clientRestrictionPolicyMap;
   private String clientRestrictionMessage;
   private List additionalClientTypes;
   private String clientRestrictionWarningMessage;
   /**
    * The cast picks the constructor overload that takes a String, so the selector starts with a
    * null argument until setGatewaySelector replaces it.
    */
   private GatewaySelector gatewaySelector = new GatewaySelector((String) null);
   private Map gatewayCertificatesMap;

   private int ssoCredentialCacheTimeout = 15;
   private int ssoCredentialTimeout = -1;
   private int ssoCredsDiscardConnectionType = 3;
   private int applicationSsoCredentialCacheTimeout = -1;

   private int userIdleTimeout = -1;
   private int maxSessionTime = 36000; /* 10 hours */
   /* Time in  1/1000  of Seconds. Maximum Amount Of Time to wait for Logon Delay Attack */
   private int maxDelayForLogonFailure = 60000; /* 60 seconds */
   /* Time in Milliseconds. Incremental delay added  on each  authentication failure to avoid Login Delay Attacks */
   private int incrementalDelay = 4000 ;/* 4 seconds */
   private int sessionTimeout = 72000; /* 20 hours */
   private int clientCredentialCacheTimeout = 0;
   /**
    * This initial value does not go through the minimum check in setStartSessionTimeOut.
    */
   private int startSessionTimeOut = 60;

   private int certExpireWarning = 30;
   private boolean preferDNS = false;
   private int disconnectWarningTime = 0;
   private String disconnectWarningMessage = null;
   private String disconnectMessage = null;
   private String passwordPolicyErrorMessage = null;

   private int maxMessagesInXMLRequest = 1000;

   /**
    * Starts as an empty map so getClientConfig returns a map rather than null before any setter
    * runs; setClientConfig may later replace it with anything, null included.
    */
   private Map clientConfig = new HashMap();
   /**
    * The TLS, thumbprint, signature and group lists below stay null until set, and their getters
    * turn null into an empty list.
    */
   private List clientSSLCipherSuites = null;
   private List serverSSLCipherSuites = null;
   private List clientSSLSecureProtocols = null;
   private List serverSSLSecureProtocols = null;
   private String certificateSignatureAlgorithm = null;
   private List thumbprintAlgorithms = null;
   private String preferredThumbprintAlgorithm = null;
   private List sslClientSignatureSchemes = null;
   private List serverSignatureSchemes = null;
   private List namedGroups = null;
   private Boolean serverSSLHonorClientOrder = null;
   private boolean clientFoldersEnabled = true;

   /**
    * Client types that setClientRestrictionPolicyMap gives a default entry, in lower case, when
    * the policy has no entry for them. The instance initializer of the anonymous ArrayList
    * subclass adds each name.
    */
   private static final List defaultClientTypes = new ArrayList<String>() {{
       add("WINDOWS");
       add("MAC");
       add("LINUX");
       add("IOS");
       add("ANDROID");
       add("CHROME");
   }};
   /**
    * Versions warned about by default. The list is static and mutable:
    * setClientRestrictionPolicyMap removes any version named under clientDefaultWarned, and that
    * removal stays for every later call in the process. Once the list is empty, no defaults are
    * merged or added.
    */
   private static final List defaultWarnedVersions = new ArrayList<String>() {{
      add("5.5.0");
   }};

   /**
    * Filled by setClusterKeyParams and read by getCmsGeneration and getCmsLegacyFlag; it stays
    * null until a non-null list is set.
    */
   private Map clusterKeyParams = null;

   /**
    * Raw name-value settings; the typed NVP getters pass the name in lower case to the lookup.
    */
   private Map nvps;

   private boolean sendDomainList;
   private boolean replaceDummyDomainWithNull;

   private boolean enableMultiFactorReAuth;
   private boolean enforceCsrfProtection;
   private boolean enforceE2EEncryption;

   private boolean cloudManaged;

   /**
    * When the setter is given a map, this map is cleared and refilled rather than replaced, so the
    * object held here is never the caller's own map.
    */
   private Map serverConfiguredPolicies = new HashMap();

   /**
    * Created eagerly; the private constructor below keeps other code from making a second
    * instance.
    */
   private static final CommonConfiguration instance = new CommonConfiguration();

   private int certMappingControl;

   private CommonConfiguration() {
   }

   public String getBrokerGUID() {
       return brokerGUID;
   }

   public String getBrokerClusterName() {
       return brokerClusterName;
   }

   public void setBrokerGUID(String brokerGUID) {
       this.brokerGUID = brokerGUID;
   }

   public void setBrokerClusterName(String brokerClusterName) {
       this.brokerClusterName = brokerClusterName;
   }

   public static CommonConfiguration getCommonConfiguration() {
      return instance;
   }

   /**
    * Returns a read-only view over the stored map, so later changes made through the map passed to
    * setNVPs still show through it.
    */
   public Map getNVPs() {
       return Collections.unmodifiableMap(nvps);
   }

   /**
    * Stores the caller's map as it is, without a copy.
    */
   public void setNVPs(Map nvps) {
       this.nvps = nvps;
   }

   /**
    * Lowercases the name before handing it to the lookup, so a null name throws
    * NullPointerException here.
    */
   public final String getStringNvp(String name) {
       return Util.getStringNVP(nvps, name.toLowerCase());
   }

   public final boolean getBooleanNvp(String name, boolean defaultValue) {
       return Util.getBoolNVP(nvps, name.toLowerCase(), defaultValue);
   }

   public final int getIntNvp(String name, int defaultValue) {
      return Util.getIntNVP(nvps, name.toLowerCase(), defaultValue);
   }

   public int getCertExpireWarning() {
      return certExpireWarning;
   }

   public void setCertExpireWarning(int certExpireWarning) {
      this.certExpireWarning = certExpireWarning;
   }

   public int getMaxSessionTime() {
      return maxSessionTime;
   }

   public void setMaxSessionTime(int maxSessionTime) {
      this.maxSessionTime = maxSessionTime;
   }

   public int getDisconnectWarningTime() {
      return disconnectWarningTime;
   }

   public void setDisconnectWarningTime(int disconnectWarningTime) {
      this.disconnectWarningTime = disconnectWarningTime;
   }

   public String getDisconnectWarningMessage() {
      return disconnectWarningMessage;
   }

   public void setDisconnectWarningMessage(String disconnectWarningMessage) {
      this.disconnectWarningMessage = disconnectWarningMessage;
   }

   public String getDisconnectMessage() {
      return disconnectMessage;
   }

   public void setDisconnectMessage(String disconnectMessage) {
      this.disconnectMessage = disconnectMessage;
   }

   public String getPasswordPolicyErrorMessage() {
      return passwordPolicyErrorMessage;
   }

   public void setPasswordPolicyErrorMessage(String passwordPolicyErrorMessage) {
      this.passwordPolicyErrorMessage = passwordPolicyErrorMessage;
   }

   public int getSsoCredentialCacheTimeout() {
      return ssoCredentialCacheTimeout;
   }

   public void setSsoCredentialCacheTimeout(int ssoCredentialCacheTimeout) {
      this.ssoCredentialCacheTimeout = ssoCredentialCacheTimeout;
   }

   public int getSsoCredentialTimeout() {
      return ssoCredentialTimeout;
   }

   public void setSsoCredentialTimeout(int ssoCredentialTimeout) {
      this.ssoCredentialTimeout = ssoCredentialTimeout;
   }

   public int getSsoCredsDiscardConnectionType() {
      return ssoCredsDiscardConnectionType;
   }

   public void setSsoCredsDiscardConnectionType(int ssoCredsDiscardConnectionType) {
      this.ssoCredsDiscardConnectionType = ssoCredsDiscardConnectionType;
   }

   public int getApplicationSsoCredentialCacheTimeout() {
      return applicationSsoCredentialCacheTimeout;
   }

   public void setApplicationSsoCredentialCacheTimeout(
         int applicationSsoCredentialCacheTimeout) {
      this.applicationSsoCredentialCacheTimeout = applicationSsoCredentialCacheTimeout;
   }
   
   public int getUserIdleTimeout() {
      return userIdleTimeout;
   }

   public void setUserIdleTimeout(int userIdleTimeout) {
      this.userIdleTimeout = userIdleTimeout;
   }

   public int getSessionTimeout() {
      return sessionTimeout;
   }

   public void setSessionTimeout(int sessionTimeout) {
      this.sessionTimeout = sessionTimeout;
   }

   public int getClientCredentialCacheTimeout() {
      return clientCredentialCacheTimeout;
   }

   public void setClientCredentialCacheTimeout(int clientCredentialCacheTimeout) {
      this.clientCredentialCacheTimeout = clientCredentialCacheTimeout;
   }

   public Boolean getBypassTunnel() {
      return bypassTunnel;
   }

   public void setBypassTunnel(Boolean bypassTunnel) {
      this.bypassTunnel = bypassTunnel;
   }

   /** Whether pairing a security server leaves IPsec unconfigured (pae-BypassIPSecSS); null when unset. */
   public Boolean getBypassIPSec() {
      return bypassIPSec;
   }

   public void setBypassIPSec(Boolean bypassIPSec) {
      this.bypassIPSec = bypassIPSec;
   }

   @SuppressWarnings({"unchecked"})
   public void setClientAuthPrefixList(List prefixes) {
      List newPrefixList = new ArrayList();
      newPrefixList.add("custom-");
      if (prefixes != null) {
         for (String p : (List<String>)prefixes) {
            newPrefixList.add(p.toLowerCase());
         }
      }
      this.clientAuthPrefixList = newPrefixList;
   }
   
   public List getClientAuthPrefixList() {
      return Collections.unmodifiableList(clientAuthPrefixList);
   }

   /**
    * Reads the value as text and parses it as a decimal long. A missing name gives the default,
    * and text that is not a long, such as "12s" or a number past Long.MAX_VALUE, logs a warning
    * and also gives the default.
    */
   public final long getLongNvp(String name, long defaultValue) {
      String value = getStringNvp(name);
      long result = defaultValue;

      if (null != value) {
         try {
            result = Long.parseLong(value);
         } catch (NumberFormatException e) {
            LOG.warn(
                  "Invalid long NVP value in LDAP Common Configuration. Using default value. name=\"" + name
                        + "\", value=\"" + value + "\", default=" + defaultValue);
         }
      }
      return result;
   }

   public void setClientSSLCipherSuites(List clientSSLCipherSuites) {
      this.clientSSLCipherSuites = clientSSLCipherSuites;
   }

   /**
    * Returns an empty list when nothing was set rather than null, otherwise a read-only view of
    * the stored list; the other list getters below follow the same rule.
    */
   public List getClientSSLCipherSuites() {
      if (clientSSLCipherSuites == null) {
         return Collections.emptyList();
      }
      return Collections.unmodifiableList(clientSSLCipherSuites);
   }

   public void setServerSSLCipherSuites(List serverSSLCipherSuites) {
      this.serverSSLCipherSuites = serverSSLCipherSuites;
   }

   public List getServerSSLCipherSuites() {
      if (serverSSLCipherSuites == null) {
         return Collections.emptyList();
      }
      return Collections.unmodifiableList(serverSSLCipherSuites);
   }

   public void setClientSSLSecureProtocols(List clientSSLSecureProtocols) {
      this.clientSSLSecureProtocols = clientSSLSecureProtocols;
   }

   public List getClientSSLSecureProtocols() {
      if (clientSSLSecureProtocols == null) {
         return Collections.emptyList();
      }
      return Collections.unmodifiableList(clientSSLSecureProtocols);
   }

   public void setServerSSLSecureProtocols(List serverSSLSecureProtocols) {
      this.serverSSLSecureProtocols = serverSSLSecureProtocols;
   }

   public List getServerSSLSecureProtocols() {
      if (serverSSLSecureProtocols == null) {
         return Collections.emptyList();
      }
      return Collections.unmodifiableList(serverSSLSecureProtocols);
   }

   public String getCertificateSignatureAlgorithm() {
      return certificateSignatureAlgorithm;
   }

   public void setCertificateSignatureAlgorithm(String algo) {
      certificateSignatureAlgorithm = algo;
   }

   public List getThumbprintAlgorithms() {
      if (thumbprintAlgorithms == null) {
         return Collections.emptyList();
      }
      return Collections.unmodifiableList(thumbprintAlgorithms);
   }

   public void setThumbprintAlgorithms(List thumbprintAlgorithms) {
      this.thumbprintAlgorithms = thumbprintAlgorithms;
   }

   public String getPreferredThumbprintAlgorithm() {
      return preferredThumbprintAlgorithm;
   }

   public void setPreferredThumbprintAlgorithm(String algo) {
      preferredThumbprintAlgorithm = algo;
   }

   public List getSSLClientSignatureSchemes() {
      if (sslClientSignatureSchemes == null) {
         return Collections.emptyList();
      }
      return Collections.unmodifiableList(sslClientSignatureSchemes);
   }

   public void setSSLClientSignatureSchemes(List sslClientSignatureSchemes) {
      this.sslClientSignatureSchemes = sslClientSignatureSchemes;
   }

   public List getServerSignatureSchemes () {
      if (serverSignatureSchemes == null) {
         return Collections.emptyList();
      }
      return Collections.unmodifiableList(serverSignatureSchemes);
   }

   public void setServerSignatureSchemes(List serverSignatureSchemes) {
      this.serverSignatureSchemes = serverSignatureSchemes;
   }

   public List getNamedGroups () {
      if (namedGroups == null) {
         return Collections.emptyList();
      }
      return Collections.unmodifiableList(namedGroups);
   }

   public void setNamedGroups(List namedGroups) {
      this.namedGroups = namedGroups;
   }

   public void setServerSSLHonorClientOrder(Boolean serverSSLHonorClientOrder) {
      this.serverSSLHonorClientOrder = serverSSLHonorClientOrder;
   }

   /**
    * Null means no setting was made, which is distinct from an explicit true or false.
    */
   public Boolean getServerSSLHonorClientOrder() {
      return this.serverSSLHonorClientOrder;
   }

   /**
    * A null list leaves the previous parameters in place. When the built map has fewer entries
    * than the list had items, some items were dropped in the conversion, and a warning logs the
    * map that is kept.
    */
   public void setClusterKeyParams(List nvpList) {
      if (nvpList != null) {
         clusterKeyParams = Util.getMapFromNVPs(nvpList);
         if (clusterKeyParams.size() < nvpList.size()) {
            LOG.warn("One or more cluster key parameters are invalid and have been ignored. Using: "
               + clusterKeyParams);
         }
      }
   }

   /**
    * Reads "gen" from the cluster key parameters and falls back to 0.
    */
   public int getCmsGeneration() {
      return Util.getIntNVP(clusterKeyParams, "gen", 0);
   }

   /**
    * Reads "legacy" and falls back to true when it is absent.
    */
   public boolean getCmsLegacyFlag() {
      return Util.getBoolNVP(clusterKeyParams, "legacy", true);
   }

   public boolean getDisableBrokerUI() {
      return disableBrokerUI;
   }

   public void setDisableBrokerUI(boolean disableBrokerUI) {
      this.disableBrokerUI = disableBrokerUI;
   }
   
   public boolean getPreferDNS() {
      return preferDNS;
   }
   
   public void setPreferDNS(boolean preferDNS) {
      this.preferDNS = preferDNS;
   }
   
   /**
    * Returns the stored map itself, so a change made by one caller is seen by every other reader.
    */
   public Map getClientConfig() {
      return clientConfig;
   }

   public void setClientConfig(Map clientConfig) {
      this.clientConfig = clientConfig;
   }

   public boolean getSendDomainList() {
      return sendDomainList;
   }

   public void setSendDomainList(boolean sendDomainList) {
      this.sendDomainList = sendDomainList;
   }

   public boolean getReplaceDummyDomainWithNull() {
      return replaceDummyDomainWithNull;
   }

   public void setReplaceDummyDomainWithNull(boolean replaceDummyDomainWithNull) {
      this.replaceDummyDomainWithNull = replaceDummyDomainWithNull;
   }

   public boolean getEnableMultiFactorReAuth() {
      return enableMultiFactorReAuth;
   }

   public void setEnableMultiFactorReAuth(boolean enableMultiFactorReAuth) {
      this.enableMultiFactorReAuth = enableMultiFactorReAuth;
   }

   public boolean getEnforceCsrfProtection() {
      return enforceCsrfProtection;
   }

   public void setEnforceCsrfProtection(boolean enforceCsrfProtection) {
      this.enforceCsrfProtection = enforceCsrfProtection;
   }

   public boolean getEnforceE2EEncryption() {
      return enforceE2EEncryption;
   }

   public void setEnforceE2EEncryption(boolean enforceE2EEncryption) {
      this.enforceE2EEncryption = enforceE2EEncryption;
   }

   public boolean getCloudManaged() {
      return cloudManaged;
   }

   public void setCloudManaged(boolean cloudManaged) {
      this.cloudManaged = cloudManaged;
   }

   public Map getClientRestrictionPolicyMap() {
      return clientRestrictionPolicyMap;
   }

   /**
    * Rebuilds the policy into a new map. The key blockAdditionalClients, in any case, maps to a
    * Boolean. Every other key maps to a three-slot list array: slot 0 holds a minimum-version
    * expression, slot 1 the blocked versions and slot 2 the warned versions, and unused slots stay
    * null. Default client types with no entry are then added in lower case, with only warned
    * defaults.
    */
   public void setClientRestrictionPolicyMap(Map clientRestrictionPolicyMap) {
      Map updatedClientRestrictionPolicyMap = new HashMap<>();

      // if client default is already warned, remove from default list
      if((defaultWarnedVersions.size() > 0) &&(null != clientRestrictionPolicyMap)) {
         if(clientRestrictionPolicyMap.containsKey("clientDefaultWarned")) {
            String clientDefaultWarnedStr = (String) clientRestrictionPolicyMap.get("clientDefaultWarned");
            List clientDefaultWarnedList = Arrays.asList(clientDefaultWarnedStr.split(","));
            defaultWarnedVersions.removeAll(clientDefaultWarnedList);
         }
      }
      // Iterate each entry, and add to map accordingly
      for(Map.Entry entry:(Set<Map.Entry>) clientRestrictionPolicyMap.entrySet()) {
         // Boolean.parseBoolean gives true only for "true" in any case; any other text, such as
         // "yes", stores false.
         if(((String) entry.getKey()).equalsIgnoreCase("blockAdditionalClients")) {
            updatedClientRestrictionPolicyMap.put(entry.getKey(),Boolean.parseBoolean((String) entry.getValue()));
            continue;
         }
         String entryValue = (String) entry.getValue();
         String blockStr = "block-";
         String warnStr = "warn-";
         // indexOf gives -1 when a marker is absent; each use below first checks contains or
         // compares with -1.
         int blockIdx = entryValue.indexOf(blockStr);
         int warnIdx = entryValue.indexOf(warnStr);
         List[] arrayList = new ArrayList[3];
         // A value that starts with a digit is read as a minimum version: everything before the
         // first comma goes to slot 0, and the block part is not parsed. For example
         // "5.0.0,warn-6.0" puts "5.0.0" in slot 0 and leaves slot 1 null.
         if(Character.isDigit(entryValue.charAt(0)) ) {
            int commaIdx = entryValue.indexOf(",");
            String minExpression = entryValue.substring(0,commaIdx == -1 ? entryValue.length():commaIdx);
            if(StringUtils.isNotBlank(minExpression)) {
               arrayList[0] = new ArrayList() {{add(minExpression);}};
            }
         } else {
            // The block list runs from just after "block-" to one character before "warn-", which
            // skips the separator, or to the end when there is no warn part. For example
            // "block-1.0, 2.0,warn-3.0" takes "1.0, 2.0" and yields the trimmed list ["1.0",
            // "2.0"].
            if(entryValue.contains(blockStr) &&
                  StringUtils.isNotBlank(entryValue.substring(blockIdx + blockStr.length(),warnIdx == -1 ? entryValue.length() : warnIdx - 1))) {
               String[] blacklistArray = entryValue.substring(blockIdx + blockStr.length(),warnIdx == -1 ? entryValue.length() : warnIdx - 1).split(",");
               List<String> blacklist = Stream.of(blacklistArray).map(String:: trim).collect(Collectors.toList());
               arrayList[1] = blacklist;
            }
         }
         // Everything after "warn-" is the warn list. While shared defaults remain, they are
         // merged in through a set, which drops duplicates and gives no fixed order; "3.0, 5.5.0"
         // with default 5.5.0 gives just 3.0 and 5.5.0. Without defaults, the trimmed items are
         // kept in their given order.
         if(entryValue.contains(warnStr)) {
            String greylistStr = entryValue.substring(warnIdx + warnStr.length());
            if(StringUtils.isNotBlank(greylistStr)) {
               if(defaultWarnedVersions.size() > 0) {
                  Set<String> greylistSet = Stream.of(greylistStr.split(",")).map(String::trim).collect(Collectors.toSet());
                  greylistSet.addAll(defaultWarnedVersions);
                  List<String> greylistList = new ArrayList<>(greylistSet);
                  arrayList[2] = greylistList;
               } else {
                  List<String> greylist = Stream.of(greylistStr.split(",")).map(String::trim).collect(Collectors.toList());
                  arrayList[2] = greylist;
               }
            }

         } else {
            // With no warn part, the slot gets a copy of the remaining defaults, which may be
            // empty.
            arrayList[2] = new ArrayList<>(defaultWarnedVersions);
         }
         updatedClientRestrictionPolicyMap.put(entry.getKey(),arrayList);
      }

      // add default items to map, if not already present
      if(defaultWarnedVersions.size() > 0) {
         for (String type:(List<String>) defaultClientTypes) {
            if (!updatedClientRestrictionPolicyMap.containsKey(type.toLowerCase())){
               ArrayList[] arrayList = new ArrayList[3];
               arrayList[2] = new ArrayList<>(defaultWarnedVersions);
               updatedClientRestrictionPolicyMap.put(type.toLowerCase(),arrayList);
            }
         }
      }
      this.clientRestrictionPolicyMap = updatedClientRestrictionPolicyMap;
   }

   public String getClientRestrictionMessage() {
      return clientRestrictionMessage;
   }

   public void setClientRestrictionMessage(String clientRestrictionMessage) {
      this.clientRestrictionMessage = clientRestrictionMessage;
   }

   public List getAdditionalClientTypes() {
      return additionalClientTypes;
   }

   public void setAdditionalClientTypes(List additionalClientTypes) {
      this.additionalClientTypes = additionalClientTypes;
   }

   public String getClientRestrictionWarningMessage() {
      return clientRestrictionWarningMessage;
   }

   public void setClientRestrictionWarningMessage(String clientRestrictionWarningMessage) {
      this.clientRestrictionWarningMessage = clientRestrictionWarningMessage;
   }

   public int getStartSessionTimeOut() {
      return startSessionTimeOut;
   }

   public void setStartSessionTimeOut(int startSessionTimeOut) {
      // The floor comes from the cs-startsessionminimumthreshold setting, or 3 when it is unset,
      // and a lower value is raised to it. With the default, a request of 1 stores 3 while 60
      // stores 60.
      int startSessionMinThreshold = this.getStartSessionRequestMinThreshold();
      if (startSessionTimeOut < startSessionMinThreshold) {
         this.startSessionTimeOut = startSessionMinThreshold;
         return;
      }
      this.startSessionTimeOut = startSessionTimeOut;
   }

   public int getStartSessionRequestMinThreshold() {
      return this.getIntNvp("cs-startsessionminimumthreshold", 3);
   }

   public void setGatewaySelector(GatewaySelector gatewaySelector) {
      this.gatewaySelector = gatewaySelector;
   }

   public GatewaySelector getGatewaySelector() {
      return this.gatewaySelector;
   }

   public Map getGatewayCertificatesMap() {
       return gatewayCertificatesMap;
   }

   public void setGatewayCertificatesMap(Map gatewayCertificatesMap) {
       this.gatewayCertificatesMap = gatewayCertificatesMap;
   }

   public int getMaxMessagesInXMLRequest() {
      return maxMessagesInXMLRequest;
   }

   public void setMaxMessagesInXMLRequest(int maxMessagesInXMLRequest) {
      this.maxMessagesInXMLRequest = maxMessagesInXMLRequest;
   }

   public int getMaxDelayForLogonFailure() {
      return maxDelayForLogonFailure;
   }

   public void setMaxDelayForLogonFailure(int maxDelayForLogonFailure) {
      this.maxDelayForLogonFailure = maxDelayForLogonFailure;
   }

   public int getIncrementalDelay() {
      return incrementalDelay;
   }

   public void setIncrementalDelay(int incrementalDelay) {
      this.incrementalDelay = incrementalDelay;
   }

   /**
    * Read-only view of the held map. Non-null input to the setter refills this same map, so a view
    * taken earlier shows the new entries; null input swaps in a new map that earlier views do not
    * see.
    */
   public Map getServerConfiguredPolicies() {
      return Collections.unmodifiableMap(serverConfiguredPolicies);
   }

   @SuppressWarnings("unchecked")
   public void setServerConfiguredPolicies(Map serverConfiguredPolicies) {
      // Non-null input replaces every entry in the existing map, while null leaves a new empty
      // map.
      if (null != serverConfiguredPolicies) {
         this.serverConfiguredPolicies.clear();
         this.serverConfiguredPolicies.putAll(serverConfiguredPolicies);
      } else {
         this.serverConfiguredPolicies = new HashMap();
      }
   }

   public void setCertMappingControl(int certMappingControl) {
      this.certMappingControl = certMappingControl;
   }

   public int getCertMappingControl() {
      return this.certMappingControl;
   }

   public boolean isClientFoldersEnabled() {
      return this.clientFoldersEnabled;
   }

   public void setClientFoldersEnabled(boolean clientFoldersEnabled) {
      this.clientFoldersEnabled = clientFoldersEnabled;
   }
}
