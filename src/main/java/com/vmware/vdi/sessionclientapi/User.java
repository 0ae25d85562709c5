package com.vmware.vdi.sessionclientapi;

import com.vmware.vdi.certssoutil.CertSsoDefs.CertSsoAuthSource;

import java.util.Set;

/**
 * The user a session is launched for, as the broker authenticated them: identity, domain, UPNs,
 * smart-card and single sign-on credentials (encrypted), the gateway and location they come through,
 * and the hybrid logon mode in force ("" where hybrid logon is off).
 */
public class User {

   private String securityGatewayId;
   private String dn;
   private String userName;
   private String domainName;
   private String locationId;
   private String userSid;
   private boolean certAuthenticated;
   private String smartCardReader;
   private Set<String> upns;
   private String loginUpn;
   private String resolvedUpn;
   private String whfbSessionPin;
   private long brokerSessionTimeToLive;
   private CertSsoAuthSource certSsoAuthenticatorSource;
   private String smartCardHintUpn;
   private boolean unauthenticatedAccess;
   private String hybridLogonModeString;
   private boolean ssoUsable;
   private String encPassword;
   private String smartCardPIN;
   private String brokeringEndpointId;

   public String getSecurityGatewayId() {
      return securityGatewayId;
   }

   public void setSecurityGatewayId(String securityGatewayId) {
      this.securityGatewayId = securityGatewayId;
   }

   public String getDN() {
      return dn;
   }

   public void setDN(String dn) {
      this.dn = dn;
   }

   public String getUserName() {
      return userName;
   }

   public void setUserName(String userName) {
      this.userName = userName;
   }

   public String getDomainName() {
      return domainName;
   }

   public void setDomainName(String domainName) {
      this.domainName = domainName;
   }

   public String getLocationId() {
      return locationId;
   }

   public void setLocationId(String locationId) {
      this.locationId = locationId;
   }

   public String getUserSid() {
      return userSid;
   }

   public void setUserSid(String userSid) {
      this.userSid = userSid;
   }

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

   public Set<String> getUpns() {
      return upns;
   }

   public void setUpns(Set<String> upns) {
      this.upns = upns;
   }

   public String getLoginUpn() {
      return loginUpn;
   }

   public void setLoginUpn(String loginUpn) {
      this.loginUpn = loginUpn;
   }

   public String getResolvedUpn() {
      return resolvedUpn;
   }

   public void setResolvedUpn(String resolvedUpn) {
      this.resolvedUpn = resolvedUpn;
   }

   public String getWhfbSessionPin() {
      return whfbSessionPin;
   }

   public void setWhfbSessionPin(String whfbSessionPin) {
      this.whfbSessionPin = whfbSessionPin;
   }

   public long getBrokerSessionTimeToLive() {
      return brokerSessionTimeToLive;
   }

   public void setBrokerSessionTimeToLive(long brokerSessionTimeToLive) {
      this.brokerSessionTimeToLive = brokerSessionTimeToLive;
   }

   public CertSsoAuthSource getCertSsoAuthenticatorSource() {
      return certSsoAuthenticatorSource;
   }

   public void setCertSsoAuthenticatorSource(CertSsoAuthSource certSsoAuthenticatorSource) {
      this.certSsoAuthenticatorSource = certSsoAuthenticatorSource;
   }

   public String getSmartCardHintUpn() {
      return smartCardHintUpn;
   }

   public void setSmartCardHintUpn(String smartCardHintUpn) {
      this.smartCardHintUpn = smartCardHintUpn;
   }

   public boolean isUnauthenticatedAccess() {
      return unauthenticatedAccess;
   }

   public void setUnauthenticatedAccess(boolean unauthenticatedAccess) {
      this.unauthenticatedAccess = unauthenticatedAccess;
   }

   public String getHybridLogonModeString() {
      return hybridLogonModeString;
   }

   public void setHybridLogonModeString(String hybridLogonModeString) {
      this.hybridLogonModeString = hybridLogonModeString;
   }

   public boolean isSsoUsable() {
      return ssoUsable;
   }

   public void setSsoUsable(boolean ssoUsable) {
      this.ssoUsable = ssoUsable;
   }

   public String getEncPassword() {
      return encPassword;
   }

   public void setEncPassword(String encPassword) {
      this.encPassword = encPassword;
   }

   public String getSmartCardPIN() {
      return smartCardPIN;
   }

   public void setSmartCardPIN(String smartCardPIN) {
      this.smartCardPIN = smartCardPIN;
   }

   public String getBrokeringEndpointId() {
      return brokeringEndpointId;
   }

   public void setBrokeringEndpointId(String brokeringEndpointId) {
      this.brokeringEndpointId = brokeringEndpointId;
   }

   /** The user as the launch logs name them: domain\\name (SID). */
   public String getFormattedString() {
      return (domainName != null ? domainName + "\\" : "") + userName + " (" + userSid + ")";
   }

   /**
    * True where a hybrid logon mode is in force for this launch.
    */
   public boolean isHybridLogonActive() {
      return hybridLogonModeString != null && !hybridLogonModeString.isEmpty();
   }
}
