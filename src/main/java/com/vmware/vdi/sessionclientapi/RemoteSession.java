package com.vmware.vdi.sessionclientapi;

import com.vmware.vdi.certssoutil.CertSsoDefs;
import com.vmware.vdi.commonobjects.AgentAddress;

import java.util.HashMap;
import java.util.Map;

/**
 * The remote session interface.
 */

public interface RemoteSession {

   /**
    *  Defines the ways to disconnect sessions
    */
   public static enum SessionDisconnectReason
   {
      // generic disconnect
      DISCONNECT_GENERIC , 
      // session expired
      DISCONNECT_SESSION_EXPIRED, 
      // session expired with manual logout
      DISCONNECT_SESSION_EXPIRED_MANUAL_LOGOUT,
      // to kill the session administratively
      DISCONNECT_ADMIN_MANUAL,
      // disconnect in order to reconnect the session
      DISCONNECT_FOR_RECONNECT;
   }

   /**
    * Key and value strings shared by callers that store session attributes.
    */
   public final static String SESSION_TYPE_KEY   = "SESSIONTYPE";
   public final static String FOREVER_SESSION    = "FOREVERSESSION";

   /**
    * Returns DESKTOP or APPLICATION.
    */
   public SessionType getSessionType ();

   public String getUid();

   /**
    * @return the server DN
    */
   public String getServerDn();

   /**
    * @return the server pool DN
    */
   public String getServerPoolDn();
   
   /**
    * @return the capacity id
    */
   public String getCapId();
   
   /**
    * @return location id
    */
   public String getLocationId();
   
   /**
    * @return the state of this session
    */
   public String getState();
   
   /**
    * @return the session id identifying this session.
    */
   public String getSessionId();

   /**
    * @return the session guid identifying this session.
    */
   public String getSessionGuid();

   /**
    * A second GUID, separate from the one returned by getSessionGuid.
    */
   public String getStaticSessionGuid ();

   /**
    * @return the server session id corresponding to this session
    * @throws SessionNotActiveException
    */
   public String getServerSessionId() throws SessionNotActiveException;

   /**
    * @return the server address for this session
    */
   public AgentAddress getServerAddress();

   /**
    * @return the server protocol for this session
    */
   public String getServerProtocol();

   /**
    * @return the server protocol status for this session
    */
   public String getServerProtocolStatus();

   /**
    * @return the server port for this session
    */
   public int getServerPort();

   /**
    * @return the protocol server address for this session
    */
   public AgentAddress getProtocolServerAddress();

   /**
    * @return the protocol server token for this session
    */
   public String getProtocolServerToken();

   /**
    * @return the userDN for this session
    */
   public String getUserDn();

   /**
    * @return the userSid for this session
    */
   public String getUserSid();

   /**
    * @return the userName for this session
    */
   public String getUserName();

   /**
    * @return the password of the user
    */
   public String getUserPassword();
   
   /**
    * @return the Windows Hello for business session pin
    */
   public String getWhfbSessionPin();

   /**
    * @return the userDomainName for this session
    */
   public String getUserDomainName();

   /**
    * @return true if the session uses unauthenticated access.
    */
   public boolean isUnauthenticatedAccess ();

   /**
    * @return session additional listeners
    */
   public Map<String,String> getAdditionalListeners();

   /**
    * @return flag to state whether usb virtual channel is requested or not.
    */
   public boolean isUsbVirtualChannelEnabled();

   /**
    * @return maximum TTL (time to live)
    */
   public long getSessionTimeToLive();

   /**
    * @return the brokering endpoint id
    */
   public String getBrokeringEndpointId();

   /**
    * @return the security gateway id
    */
   public String getSecurityGatewayId();
   /**
    * @return the framework channel ticket
    */
   public String getFrameworkChannelTicket();

   /**
    * @return the framework ssl thumbprint
    */
   public String getFrameworkSSLThumbprint();

   /**
    * @return the framework ssl thumbprint algorithm
    */
   public String getFrameworkSSLThumbprintAlg();

   /**
    * Returns the RDS license details held for this session.
    */
   public RdsLicenseInfo getRdsLicenseInfo();
   
   /**
    * @return true if a new connection is required for the session
    */
   public boolean isNewConnectionRequired();

   /**
    * @return the start time of the session
    */
   public String getStartTime();

   /**
    * @return the start time tick of the session
    */
   public String getStartTick();

   /**
    * @return the last connect tick of the session
    */
   public String getLastConnectTick();

   /**
    * @return the last disconnect tick of the session
    */
   public String getLastDisconnectTick();

   /**
    * @return the message time diff of the session
    */
   public String getMessageTimeDiff();
   
   /** 
    * Starts session.
    * @return a map with the attributes
    * @throws NoSuchSessionException
    * @throws AgentCodifiedException
    * @throws ProtocolUnavailableException
    * @throws ApplicationAntiAffinityException
    * @throws NoServersAvailableException.LaunchSessionRequestTimeoutException
    */
   public Map <String,?> startSession ()
           throws
           NoSuchSessionException,
           AgentCodifiedException,
           ProtocolUnavailableException,
           ApplicationAntiAffinityException,
           NoServersAvailableException.LaunchSessionRequestTimeoutException;

   /**
    * Starts a shadow session against the parent session.
    *
    * @param shadowParams session specific information.
    * @return a map with the attributes.
    * @throws Exception if the shadow session cannot be started.
    */
   public Map <String,Object> startShadowSession (final Map <String,Object> shadowParams)
           throws Exception;

   /**
    * Reports the result as a boolean rather than through a checked exception.
    */
   public boolean unlockSession(final Map <String,Object> unlockParams);


   /**
    * Send a message to the remote agent
    * @param messageType
    * @param message
    * @throws SessionNotActiveException
    */
   public void sendMessage(String messageType, String message) throws SessionNotActiveException;

   /**
    * Disconnects the session
    * @throws SessionNotActiveException
    */
   public void disconnectSession(SessionDisconnectReason reason) throws SessionNotActiveException;

   /**
    * Two-argument form that may also throw OperationFailedException.
    */
   public void disconnectSession(SessionDisconnectReason reason, boolean session) throws SessionNotActiveException, OperationFailedException;
   /**
    * kills the session
    * @throws SessionNotActiveException
    */
   public void killSession() throws SessionNotActiveException, OperationFailedException;

   /**
    * Logs the session out. Throws if the session is not active or the operation fails.
    */
   public void logoutSession() throws SessionNotActiveException, OperationFailedException;

   /**
    * Takes a HashMap of settings keyed by name. Throws if the session is not active or the
    * operation fails.
    */
   public void configureSession(HashMap<String,Object> configuration) throws SessionNotActiveException, OperationFailedException;

   /**
    * Runs the given helpdesk operation with its parameters and the timeout, and returns the
    * resulting attributes as a map.
    */
   public Map<String, Object> helpdeskOperation(HelpdeskOperationCode operationCode, HashMap<String,Object> operationParams, int timeout) throws SessionNotActiveException, OperationFailedException;

   /**
    * Returns the certificate SSO authenticator source for this session.
    */
   public CertSsoDefs.CertSsoAuthSource getCertSsoAuthenticatorSource();

   /**
    * @return true if SSO is usable for this session
    */
   public boolean isSsoUsable();

   /**
    * @return true if this is a fake session.
    */
   public boolean isFakeSession();

   /** gets the thumbprint(s) that the agent(s) can provide to the client.
    * @return map of supported thumbprints
    */
   public Map<String, String> getSupportedThumbprintsMap();
   
   /** 
    * @return true if the session supports pre-launch.
    */
   public boolean preLaunchSession();

   /**
    * @return true if the session collaboration is enabled/disabled on session
    */
   public boolean isCollaborationEnabled();

   /**
    * @return the hostPodId for host to which the session belongs to.
    */
   public String getHostPodId();

   /**
    * @return true if html access is enabled.
    */
   public boolean isHtmlAccessEnabled();

   /**
    * @return true if the user are allowed to launch multiple desktops at the same time on this session
    */
   public boolean isMultiSessionLaunch();
   
   /**
    * Sets the server session id.
    */
   public void setServerSessionId(String sessionId);
   
   /**
    * @returns true if the session is allowed to stay alive forever.
    */
   public boolean isForeverSession();

   /**
    * Sets the forever flag.
    */
   public void setForeverSession(boolean foreverSession);
   
   /**
    * @return the AVM app token.
    */
   public String getAvmAppToken();

   /**
    * @param enable true to enable the session for multi session for proving launches
    */
   public void setMultiSessionForProving(boolean enable);

   /**
    * @return true if existing session is enabled for multi session.
    */
   public boolean isMultiSessionForProving();

   /**
    * Each mode carries a digit string, "0", "1" or "2", used as its external form.
    */
   public enum CertTriggerMode {
      DISABLED  ("0"),
      OPTIONAL  ("1"),
      ENABLED   ("2");

      private String value;

      private CertTriggerMode(String aValue) {
         this.value = aValue;
      }

      /**
       * Returns the digit, not the constant name, so DISABLED prints as "0".
       */
      @Override
      public String toString() {
         return this.value;
      }

      /**
       * Parses the digit form only, so "OPTIONAL" is rejected. Null or an unknown value throws
       * IllegalArgumentException; null is never returned.
       */
      public static CertTriggerMode getCertTriggerModefromString(String modestr) {
         if (null != modestr) {
            for (CertTriggerMode mode : CertTriggerMode.values()) {
               if (mode.toString().equals(modestr)) {
                  return mode;
               }
            }
         }
         throw new IllegalArgumentException("No such trigger mode: " + modestr);
      }
   }



}
