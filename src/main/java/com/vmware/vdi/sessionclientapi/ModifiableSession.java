/*
 * Write side of a RemoteSession. Its setters fill in a session's user identity, credentials,
 * server location, protocol endpoint, timing and feature flags. Farm.generateSession(SessionType)
 * returns this type, so a farm can fill a session before passing it on as a RemoteSession.
 */
package com.vmware.vdi.sessionclientapi;

import com.vmware.vdi.certssoutil.CertSsoDefs;

import java.util.Map;
import java.util.Set;

public interface ModifiableSession extends RemoteSession {

   public void setUserDomainName(String userDomainName);

   public void setUserName(String userName);

   /**
    * Credentials such as the password, smart card PIN and session PIN are passed in as plain
    * Strings.
    */
   public void setUserPassword(String userPassword);

   public void setUserDn(String userDn);

   public void setUserSid(String userSid);

   public void setSmartCardPIN(final String smartCardPIN);

   public void setWhfbSessionPin(String whfbSessionPin);

   public void setSmartCardReader(String smartCardReader);

   public void setSmartCardDomain(String smartCardDomain);

   public void setUpns(Set<String> upns);

   public void setSmartCardHintUpn(String upn);

   public void setLoginUpn(final String loginUpn);

   public void setResolvedUpn(String resolvedUpn);

   public void setServerDn(String serverDn);

   public void setServerPoolDn(String serverPoolDn);

   /**
    * The address is set together with a group name and a farm DN in one call, so the three values
    * are given together.
    */
   public void setServerAddress(String serverAddress, String groupName, String farmDn);

   /**
    * Overloaded: the port can be given as text or as an int.
    */
   public void setServerPort(String serverPort);

   public void setServerPort(int serverPort);

   public void setServerProtocol(String serverProtocol);

   public void setCapId(String capId);

   public void setLocationId(String locationId);

   public void setServerSessionId(String serverSessionId);

   public void setSessionGuid(String sessionGuid);

   public void setStaticSessionGuid(String Guid);

   public void setState(String state);

   /**
    * The only getter declared here, paired with setVmInfo below; the other accessors come from
    * RemoteSession.
    */
   public Map<String, String> getVmInfo();

   public void setVmInfo(final Map<String, String> vmInfo);

   /**
    * The protocol server address is set together with a message and an address type in one call.
    */
   public void setProtocolServerAddress(String protocolServer, String message, String addressType);

   public void setProtocolServerToken(String token);

   public void setServerProtocolStatus(String protocolStatus);

   public void setAdditionalListeners(Map<String, String> additionalListeners);

   public void setUsbVirtualChannelEnabled(boolean usbVirtualChannelEnabled);

   /**
    * Takes a long, unlike the timing setters below, which take Strings.
    */
   public void setSessionTimeToLive(long sessionTimeToLive);

   public void setBrokeringEndpointId(String brokeringEndpointId);

   public void setSecurityGatewayId(String securityGatewayId);

   public void setEnvironmentInformation(Map<String, String> environmentInformation);

   public void setPolicyInfo(Farm.PolicyInfo policyInfo);

   public void setRdsLicenseInfo(RdsLicenseInfo rdsLicenseInfo);

   public void setNewConnectionRequired(boolean needsNewConnection);

   public void setStartTime(String startTime);

   /**
    * Start, connect and disconnect ticks and the message time difference are all passed as
    * Strings.
    */
   public void setStartTick(String startTick);

   public void setLastConnectTick(String lastConnectTick);

   public void setLastDisconnectTick(String lastDisconnectTick);

   public void setMessageTimeDiff(String messageTimeDiff);

   /**
    * Has no public modifier, but interface methods are public anyway, so it is visible like the
    * others.
    */
   void setCertSsoAuthenticatorSource(CertSsoDefs.CertSsoAuthSource certSsoAuthSource);

   public void setSsoUsable(boolean isSsoUsable);

   public void setUnauthenticatedAccess(boolean isUnauthenticatedAccess);

   public void setHybridLogonModeString(String hybridLogonModeString);

   public void setFakeSession(boolean isFakeSession);

   public void setPreLaunchSession(boolean isPreLaunchSession);

   public void setCollaborationEnabled(boolean isCollaborationEnabled);

   public void setHostPodId(String hostPodId);

   public void setHtmlAccessEnabled(boolean htmlAccessAvailable);

   public void setMultiSessionLaunch(boolean multiSessionLaunch);

   /**
    * Indicates if session was pre-warmed.
    * @param preWarm True if the session was pre-warmed; False otherwise
    */
   public void setPreWarm(boolean preWarm);

   public void setReverseConnectionInfo(String reverseConnectionInfo);

   public void setAVMAppToken(String avmAppToken);

}
