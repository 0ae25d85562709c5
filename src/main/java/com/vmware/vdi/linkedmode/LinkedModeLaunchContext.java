/*
 * Holds the mutable state for one launch request: who is launching (user SID, UPNs, password,
 * certificate and smart-card details), what is launched (entitlement, session type, pod, pool,
 * protocols), where the request came from (gateway, remote address, locale, client features), and
 * what comes back (reply, pod load data, timing profiler). Every field is set and read through
 * plain accessors with no validation or synchronization, so one caller fills it in before handing
 * it on. Setters store collections by reference, so later edits by the caller show through. The
 * only derived value is the entitlement, which can be supplied directly or left as an id and
 * looked up on first read.
 */
package com.vmware.vdi.linkedmode;

import com.vmware.vdi.certssoutil.CertSsoDefs;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlementManager;
import com.vmware.vdi.linkedmode.vipa.messages.AbstractLaunchVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.PodLoadInformation;
import com.vmware.vdi.sessionclientapi.RdsLicenseInfo;
import com.vmware.vdi.sessionclientapi.SessionType;
import com.vmware.vdi.timingprofiler.broker.LaunchTimingProfiler;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class LinkedModeLaunchContext {
   private SessionType sessionType;
   /**
    * Cached entitlement object; stays null until setEntitlement supplies one or getEntitlement
    * loads one from entitlementId.
    */
   private GlobalEntitlement entitlement = null;
   /**
    * Lookup key for the lazy load in getEntitlement; setEntitlement overwrites it from the
    * object's id, while setEntitlementId changes only the key and leaves any cached object in
    * place.
    */
   private String entitlementId;
   private String userSid;
   private String podId;
   private String poolDn;
   private Map<String, String> envInfo;
   /**
    * Each key maps to a list, so one name can carry several values at once.
    */
   private Map<String, List<String>> params;
   private String preferredProtocol;
   private List<String> protocolList;
   /**
    * Kept exactly as handed in; nothing in this class encrypts, decrypts or clears it.
    */
   private String encPassword;
   private String whfbSessionPin;
   /**
    * Null until setReply is called, so readers must handle a launch that has no reply yet.
    */
   private AbstractLaunchVipaReply reply = null;
   private String userAgent;
   private String locationId;
   private String brokeringEndpointId;
   private String securityGatewayId;
   private String connectionId;
   private String locale;
   private String remoteAddr;
   private String gatewayType;
   private String gatewayLocation;
   private String gatewayHost;
   private String sessionId;
   /**
    * Window and disconnect options default to false when the caller never sets them.
    */
   private boolean maximized = false;
   private boolean disconnectAllSessions = false;
   /**
    * Starts as Unknown rather than null, so the getter returns a value even if no setter ran.
    */
   private CertSsoDefs.CertSsoAuthSource certSsoAuthSource = CertSsoDefs.CertSsoAuthSource.Unknown;
   private boolean passwordAvailable = false;
   /**
    * Has no explicit initializer, but as a boolean field it still starts false.
    */
   private boolean certAuthenticated;
   private String smartCardReader;
   private String smartCardDomain;
   private String encSmartCardPin;
   private Set<String> upns;
   private String actionId;
   private LaunchTimingProfiler timingProfiler;
   private boolean unauthenticatedAccess;
   /**
    * Any non-empty value here is what isHybridLogonActive treats as hybrid logon being on.
    */
   private String hybridLogonModeString;
   /**
    * Read through preLaunchSession and set through setPreLaunchSession; independent of
    * prewarmFlag.
    */
   private boolean preLaunchFlag;
   private RdsLicenseInfo licenseInfo;
   private List<Map<String, String>> gateways;
   private String brokerUrl;
   private LinkedModeAuthenticationContext authenticationContext;
   private boolean multiSessionLaunch;
   /**
    * Null until set; held as text with no parsing or unit handling here.
    */
   private String clientLaunchRemainingTime = null;
   /**
    * Written only by setPreWarmSession, whose parameter is named preLaunchFlag but which never
    * touches the field of that name.
    */
   private boolean prewarmFlag;
   private String reverseConnectionInfo;
   private Set<String> clientFeatures;
   private List<PodLoadInformation> podLoadInformationList;
   private String machineDnsName;

   public Set<String> getClientFeatures() {
      return clientFeatures;
   }

   public void setClientFeatures(Set<String> clientFeatures) {
      this.clientFeatures = clientFeatures;
   }

   public SessionType getType() {
      return sessionType;
   }

   public void setType(final SessionType type) {
      this.sessionType = type;
   }

   public GlobalEntitlement getEntitlement() {
      // Loads only when nothing is cached and an id is known; with both null the method returns
      // null without any lookup.
      if (entitlement == null && entitlementId != null) {
          // Each lookup builds a new manager; if it returns null the cache stays empty and the
          // next call looks up again, so an unknown id costs one lookup per call.
          entitlement = new GlobalEntitlementManager().getGlobalEntitlement(entitlementId);
      }
      return entitlement;
   }

   public void setEntitlement(final GlobalEntitlement entitlement) {
      // The object is stored before its id is read, so a null argument clears the cache, then
      // throws NullPointerException and leaves the old entitlementId.
      this.entitlement = entitlement;
      this.entitlementId = entitlement.getId();
   }

   public String getEntitlementId(){
      return entitlementId;
   }

   public void setEntitlementId(String entitlementId) {
      // Does not reset the cached entitlement: if getEntitlement already loaded one for an earlier
      // id, it keeps returning that object.
      this.entitlementId = entitlementId;
   }

   public String getUserSid() {
      return userSid;
   }

   /**
    * Paired with setIsMultiSessionLaunch further down; false until that is called.
    */
   public boolean getIsMultiSessionLaunch() {
      return multiSessionLaunch;
   }

   public void setUserSid(final String userSid) {
      this.userSid = userSid;
   }

   public String getPodId() {
      return podId;
   }

   public void setPodId(final String podId) {
      this.podId = podId;
   }

   public String getPoolDn() {
      return poolDn;
   }

   public void setPoolDn(final String poolDn) {
      this.poolDn = poolDn;
   }

   public Map<String, String> getEnvInfo() {
      return envInfo;
   }

   public void setEnvInfo(final Map<String, String> envInfo) {
      this.envInfo = envInfo;
   }

   public Map<String, List<String>> getParams() {
      return params;
   }

   public void setParams(final Map<String, List<String>> params) {
      this.params = params;
   }

   public String getPreferredProtocol() {
      return preferredProtocol;
   }

   public void setPreferredProtocol(final String preferredProtocol) {
      this.preferredProtocol = preferredProtocol;
   }

   public List<String> getProtocolList() {
      return protocolList;
   }

   public void setProtocolList(final List<String> protocolList) {
      this.protocolList = protocolList;
   }

   public String getEncPassword() {
      return encPassword;
   }

   public void setEncPassword(final String encPassword) {
      this.encPassword = encPassword;
   }

   public AbstractLaunchVipaReply getReply() {
      return reply;
   }

   public void setReply(AbstractLaunchVipaReply reply) {
      this.reply = reply;
   }

   public String getUserAgent() {
      return userAgent;
   }

   public void setUserAgent(final String userAgent) {
      this.userAgent = userAgent;
   }

   public String getLocationId() {
      return locationId;
   }

   public void setLocationId(final String locationId) {
      this.locationId = locationId;
   }

   public String getBrokeringEndpointId() {
      return brokeringEndpointId;
   }

   public void setBrokeringEndpointId(final String brokeringEndpointId) {
      this.brokeringEndpointId = brokeringEndpointId;
   }

   public String getSecurityGatewayId() {
      return securityGatewayId;
   }

   public void setSecurityGatewayId(final String securityGatewayId) {
      this.securityGatewayId = securityGatewayId;
   }

   public String getConnectionId() {
      return connectionId;
   }

   public void setConnectionId(final String connectionId) {
      this.connectionId = connectionId;
   }

   public String getLocale() {
      return locale;
   }

   public void setLocale(final String locale) {
      this.locale = locale;
   }

   public String getRemoteAddr() {
      return remoteAddr;
   }

   public void setRemoteAddr(final String remoteAddr) {
      this.remoteAddr = remoteAddr;
   }

   public String getSessionId() {
      return sessionId;
   }

   public void setSessionId(final String sessionId) {
      this.sessionId = sessionId;
   }

   public boolean isMaximized() {
      return maximized;
   }

   public void setMaximized(final boolean maximized) {
      this.maximized = maximized;
   }

   public boolean isDisconnectAllSessions() {
      return disconnectAllSessions;
   }

   public void setDisconnectAllSessions(final boolean disconnectAllSessions) {
      this.disconnectAllSessions = disconnectAllSessions;
   }

   /**
    * Accepts null, which replaces the Unknown default, after which the getter returns null.
    */
   public void setCertSsoAuthenticatorSource(final CertSsoDefs.CertSsoAuthSource src) {
      this.certSsoAuthSource = src;
   }

   public CertSsoDefs.CertSsoAuthSource getCertSsoAuthenticatorSource() {
      return certSsoAuthSource;
   }

   public void setPasswordAvailable(final boolean passwordAvailable) {
      this.passwordAvailable = passwordAvailable;
   }

   public boolean isPasswordAvailable() {
      return passwordAvailable;
   }

   public String getGatewayType() {
      return gatewayType;
   }

   public void setGatewayType(final String gatewayType) {
      this.gatewayType = gatewayType;
   }

   public String getGatewayLocation() {
      return gatewayLocation;
   }

   public void setGatewayLocation(final String gatewayLocation) {
      this.gatewayLocation = gatewayLocation;
   }

   public String getGatewayHost() {
      return gatewayHost;
   }

   public void setGatewayHost(final String gatewayHost) {
      this.gatewayHost = gatewayHost;
   }

   public boolean getCertAuthenticated() {
      return certAuthenticated;
   }

   public void setCertAuthenticated(final boolean certAuthenticated) {
      this.certAuthenticated = certAuthenticated;
   }

   public String getSmartCardReader() {
      return smartCardReader;
   }

   public void setSmartCardReader(String smartCardReader) {
      this.smartCardReader = smartCardReader;
   }

   public String getSmartCardDomain() {
      return smartCardDomain;
   }

   public void setSmartCardDomain(final String smartCardDomain) {
      this.smartCardDomain = smartCardDomain;
   }

   public String getEncSmartCardPIN() {
      return encSmartCardPin;
   }

   public void setEncSmartCardPIN(final String encSmartCardPin) {
      this.encSmartCardPin = encSmartCardPin;
   }

   public Set<String> getUpns() {
      return upns;
   }

   public void setUpns(Set<String> upns) {
      this.upns = upns;
   }

   public String getActionId() {
      return actionId;
   }

   public void setActionId(final String actionId) {
      this.actionId = actionId;
   }

   public void setTimingProfiler(final LaunchTimingProfiler tp) {
      this.timingProfiler = tp;
   }

   public LaunchTimingProfiler getTimingProfiler() {
      return timingProfiler;
   }

   public boolean isUnauthenticatedAccess() {
      return unauthenticatedAccess;
   }

   public void setUnauthenticatedAccess(boolean unauthenticatedAccess) {
      this.unauthenticatedAccess = unauthenticatedAccess;
   }

   public boolean isHybridLogonActive() {
      // Uses isNotEmpty, not isNotBlank: null and "" mean inactive, but a whitespace-only value
      // such as " " counts as active.
      return StringUtils.isNotEmpty(hybridLogonModeString);
   }

   public String getHybridLogonModeString() {
      return hybridLogonModeString;
   }

   public void setHybridLogonModeString(final String hybridLogonModeString) {
      this.hybridLogonModeString = hybridLogonModeString;
   }

   /**
    * Getter for preLaunchFlag; it does not read prewarmFlag.
    */
   public boolean preLaunchSession() {
      return preLaunchFlag;
   }

   public void setPreLaunchSession(final boolean preLaunchFlag) {
      this.preLaunchFlag = preLaunchFlag;
   }

   public LinkedModeAuthenticationContext getAuthenticationContext() {
      return authenticationContext;
   }

   public void setAuthenticationContext(final LinkedModeAuthenticationContext authenticationContext) {
      this.authenticationContext = authenticationContext;
   }

   public String getBrokerUrl() {
      return brokerUrl;
   }

   public void setBrokerUrl(final String brokerUrl) {
      this.brokerUrl = brokerUrl;
   }

   public RdsLicenseInfo getLicenseInfo() {
      return licenseInfo;
   }

   public void setLicenseInfo(final RdsLicenseInfo licenseInfo) {
      this.licenseInfo = licenseInfo;
   }

   public void setIsMultiSessionLaunch(boolean multiSessionLaunch) {
      this.multiSessionLaunch = multiSessionLaunch;
   }

   public String getClientLaunchRemainingTime() {
      return clientLaunchRemainingTime;
}

   /**
    * Stores the value as given, null included; only the parameter name differs from the field.
    */
   public void setClientLaunchRemainingTime(String clientLaunchTimeLimit) {
      this.clientLaunchRemainingTime = clientLaunchTimeLimit;
   }

   public List<Map<String, String>> getGateways() {
      return gateways;
   }

   /**
    * The list and each gateway map are kept by reference, so changes the caller makes later are
    * visible to readers of this context.
    */
   public void setGateways(final List<Map<String, String>> gateways) {
      this.gateways = gateways;
   }

   /**
    * Sets prewarmFlag only; the pre-launch state stays whatever setPreLaunchSession last set.
    */
   public void setPreWarmSession(final boolean preLaunchFlag) {
      this.prewarmFlag = preLaunchFlag;
   }

   public boolean isPrewarmSession() {
      return prewarmFlag;
   }

   public String getReverseConnectionInfo() {
      return reverseConnectionInfo;
   }

   public void setReverseConnectionInfo(final String reverseConnectionInfo) {
      this.reverseConnectionInfo = reverseConnectionInfo;
   }

    public String getWhfbSessionPin() {
        return whfbSessionPin;
    }

    public void setWhfbSessionPin(final String whfbSessionPin) {
        this.whfbSessionPin = whfbSessionPin;
    }

   public List<PodLoadInformation> getPodLoadInformationList() {
      return podLoadInformationList;
   }

   public void setPodLoadInformationList(final List<PodLoadInformation> podLoadInformationList) {
      this.podLoadInformationList = podLoadInformationList;
   }

    public String getMachineDnsName() {
        return machineDnsName;
    }

    public void setMachineDnsName(final String machineDnsName) {
        this.machineDnsName = machineDnsName;
    }
}
