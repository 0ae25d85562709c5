/*
 * Carries the data of one linked-mode launch request as a mutable bean with plain getters and
 * setters. Callers fill it in and later steps read it. Accessors store and return references
 * directly, so maps, lists and sets passed in are shared with the caller rather than copied. The
 * only derived value is the global entitlement, which is loaded from its id on first demand and
 * then kept; setEntitlement fills in both the object and its id together.
 */
package com.vmware.vdi.linkedmode;

import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlementManager;
import com.vmware.vdi.linkedmode.vipa.messages.AbstractLaunchVipaReply;
import com.vmware.vdi.sessionclientapi.SessionType;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class LinkedModeLaunchContext {

   /**
    * Has no default and stays null until setType is called.
    */
   private SessionType type;

   /**
    * Lazily filled cache for entitlementId; null means either not yet loaded or not found on the
    * last lookup.
    */
   private GlobalEntitlement entitlement = null;
   private String entitlementId;
   private String userSid;
   private String podId;
   private String poolDn;
   private Map<String, String> envInfo;
   /**
    * Each key maps to a list of values, so one name can carry several values.
    */
   private Map<String, List<String>> params;

   /*
    * preferred protocol specified by the client
    */
   private String preferredProtocol;

   /*
    * list of supported protocols
    */
   private List<String> protocolList;
   private String encPassword;
   /**
    * Stays null until setReply is called, so getReply returns null before then.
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
   private String sessionId;
   /**
    * These four flags default to false, and certAuthenticated below also starts false as a
    * primitive boolean field.
    */
   private boolean maximized = false;
   private boolean disconnectAllSessions = false;
   private boolean authenticatorCertSsoActive = false;
   private boolean passwordAvailable = false;

   private boolean certAuthenticated;
   private String smartCardReader;
   private String smartCardDomain;
   private String encSmartCardPin;
   private Set<String> upns; 

   public SessionType getType() {
      return type;
   }

   public void setType(final SessionType type) {
      this.type = type;
   }

   /**
    * Loads the entitlement only when none is cached and an id is set, creating a new
    * GlobalEntitlementManager for each load. A found entitlement is kept, so later calls skip the
    * lookup. A null result is not remembered, so each later call looks it up again. With neither
    * object nor id set, it returns null without any lookup.
    */
   public GlobalEntitlement getEntitlement() {
      if (entitlement == null && entitlementId != null) {
         entitlement = new GlobalEntitlementManager().getGlobalEntitlement(entitlementId);
      }
      return entitlement;
   }

   /**
    * Sets both fields from one object. The argument must be non-null, since getId() is called on
    * it. Afterward getEntitlement returns this object without a lookup.
    */
   public void setEntitlement(final GlobalEntitlement entitlement) {
      this.entitlement = entitlement;
      entitlementId = entitlement.getId();
   }

   public String getEntitlementId() {
      return entitlementId;
   }

   /**
    * Changes only the id, so an entitlement already cached stays cached and getEntitlement keeps
    * returning it. Call setEntitlement, or set the id before the first getEntitlement, when the
    * two must match.
    */
   public void setEntitlementId(final String entitlementId) {
      this.entitlementId = entitlementId;
   }

   public String getUserSid() {
      return userSid;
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

   /**
    * Returned as stored, so changes made through the returned list are visible to whoever set it.
    */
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

   public void setReply(final AbstractLaunchVipaReply reply) {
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

   public void setAuthenticatorCertSsoActive(boolean authenticatorCertSsoActive) {
      this.authenticatorCertSsoActive = authenticatorCertSsoActive;
   }

   public boolean isAuthenticatorCertSsoActive() {
      return authenticatorCertSsoActive;
   }

   public void setPasswordAvailable(boolean passwordAvailable) {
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

   /**
    * Defaults to false until setCertAuthenticated is called.
    */
   public boolean getCertAuthenticated() {
      return certAuthenticated;
   }

   public void setCertAuthenticated(boolean certAuthenticated) {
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

   public void setSmartCardDomain(String smartCardDomain) {
      this.smartCardDomain = smartCardDomain;
   }

   /**
    * The accessor names use PIN in capitals while the field is encSmartCardPin, so reflection or
    * mapping by property name sees a property called encSmartCardPIN.
    */
   public String getEncSmartCardPIN() {
      return encSmartCardPin;
   }

   public void setEncSmartCardPIN(String encSmartCardPin) {
      this.encSmartCardPin = encSmartCardPin;
   }
   
   /**
    * Stored and returned without copying, and null until setUpns is called.
    */
   public Set<String> getUpns() {
      return upns;
   }

   public void setUpns(Set<String> upns) {
      this.upns = upns;
   }
}
