/*
 * Package-private write side of a remote session, so only code in this package can fill one in. It
 * covers user identity and credentials, smart-card details, server and protocol-server addresses,
 * session IDs and state, timing values, policy, licensing and SSO flags. It also declares the
 * VM-info getter next to its setter.
 */
package com.vmware.vdi.sessionclientapi;

import java.util.Map;
import java.util.Set;

interface ModifiableSession extends RemoteSession
{
   void setUserDomainName(String userDomainName);

   void setUserName(String userName);

   void setUserPassword(String userPassword);

   void setUserDn(String userDn);

   void setUserSid(String userSid);

   void setSmartCardPIN(String smartCardPIN);

   void setSmartCardReader(String smartCardReader);

   void setSmartCardDomain(String smartCardDomain);

   void setUpns(Set<String> upns);

   void setSmartCardHintUpn(String smartCardHintUpn);

   void setLoginUpn(String loginUpn);

   void setServerDn(String serverDn);

   void setServerPoolDn(String serverPoolDn);

   /**
    * Address, host name and IP address are always set together in one call, so the three stay
    * consistent.
    */
   void setServerAddress(String address, String hostName, String ipAddress);

   void setServerPort(String serverPort);

   void setServerProtocol(String serverProtocol);

   void setCapId(String capId);

   void setLocationId(String locationId);

   void setServerSessionId(String serverSessionId);

   void setSessionGuid(String sessionGuid);

   void setState(String state);

   Map<String, String> getVmInfo();
   
   void setVmInfo(Map<String, String> vmInfo);
   
   /**
    * Same three-part form as setServerAddress, for the protocol server.
    */
   void setProtocolServerAddress(String address, String hostName, String ipAddress);

   void setProtocolServerToken(String protocolServerToken);

   void setServerProtocolStatus(String serverProtocolStatus);

   void setAdditionalListeners(Map<String, String> additionalListeners);

   void setSessionTimeToLive(long sessionTimeToLive);

   void setBrokeringEndpointId(String brokeringEndpointId);

   void setSecurityGatewayId(String securityGatewayId);

   void setEnvironmentInformation(Map<String, String> environmentInformation);

   void setPolicyInfo(Farm.PolicyInfo policyInfo);

   void setRdsLicenseInfo(RdsLicenseInfo rdsLicenseInfo);

   /**
    * Getter paired with its setter, since RemoteSession apparently does not expose this flag.
    */
   boolean isFallbackSSPItoUnencrypted();

   void setFallbackSSPItoUnencrypted(boolean fallbackSSPItoUnencrypted);

   void setNewConnectionRequired(boolean newConnectionRequired);

   /**
    * Start time and the tick values below are passed as strings, not numbers.
    */
   void setStartTime(String startTime);

   void setStartTick(String startTick);

   void setLastConnectTick(String lastConnectTick);

   void setLastDisconnectTick(String lastDisconnectTick);

   void setMessageTimeDiff(String messageTimeDiff);

   void setAuthenticatorCertSsoActive(boolean authenticatorCertSsoActive);

   void setSsoUsable(boolean ssoUsable);
}
