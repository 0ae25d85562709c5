/*
 * Holds the broker's view of one remote desktop session and sends the agent messages that start,
 * message, disconnect, kill and log off that session. Callers fill the user, agent, protocol,
 * smart card, certificate SSO and RDS licensing fields through the setters. startSession turns
 * that state into a StartSession map and sends it, retrying while a PCoIP agent reports it is
 * busy. It then writes the agent's reply back into the address, port, token, ticket, thumbprint
 * and GUID fields. The other agent operations each build a fresh SDMessageManager, send one
 * message and judge the reply stored under the agent DN. The certificate SSO flag and template set
 * while building the request are read again when the reply is processed, so within one start the
 * two steps must run in that order.
 */
package com.vmware.vdi.sessionclientapi;

import com.vmware.vdi.certssoutil.CertSsoConfig;
import com.vmware.vdi.certssoutil.CertSsoEnv;
import com.vmware.vdi.certssoutil.TemplateInfo;
import com.vmware.vdi.commonobjects.AgentAddress;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Implementation of the RemoteSession interface.
 */
abstract class RemoteSessionImp implements RemoteSession, ModifiableSession {
   /**
    * Logger.
    */
   private static final Logger log = Logger.
               getLogger(RemoteSessionImp.class);
   
   
   /** Domain the user authenticated in. */
   private String userDomainName;

   /** User name. */
   private String userName;

   /** User password. */
   private String userPassword;

   /** Distinguished name of the user. */
   private String userDn;

   /** Windows SID of the user. */ 
   private String userSid;
   
   /**Session Lifetime. */
   private long sessionTimeToLive;

   /** Agent Session ID. */
   private String serverSessionId;

   /** User session state. */
   private String serverSessionState;

   /** Agent GUID. */
   private String serverDn;

   /** The DN of the pool of agents from which this agent is a member. */
   private String serverPoolDn;

   /** The address of the agent. */
   private AgentAddress serverAddress = new AgentAddress();

   /** Protocol required by agent. */
   private String serverProtocol;

   /** Port required by agent. */
   private int serverPort;

   /** Whether or not the agent accepted the protocol we requested. */
   private String serverProtocolStatus;

   /** The address of the protocol server on which to connect. */
   private AgentAddress protocolServerAddress = new AgentAddress();

   /** The unique token used to connect to the protocol server. */
   private String protocolServerToken;

   /** The unique identifier of the session. */
   private String sessionId;
   
   /** The session GUID as returned by the agent. */
   private String sessionGuid;

   /** Reference to the creating farm. */
   private FarmImp creatingFarm;

   /** Connection ID through which this session was created. */
   private String capId;

   /** ID of the current location. */
   private String locationId;

   /** Virtual Machine information. */
   private Map<String, String> vmInfo;

   /** Brokering endpoint ID. */
   private String brokeringEndpointId = null;

   /** Security gateway ID. */
   private String securityGatewayId = null;

   /** Message manager. */
   private SDMessageManager theManager;
   
   /** flag for SSO */
   private boolean ssoEnabled = true;
   
   /** Flag for falling back to unencrypted JMS **/
   private boolean fallbackSSPItoUnencrypted = true;

   /** user coded from DN. */
   private String uid;
   
   /** additional listeners to be send to the Agent when startSession is performed. */
   private Map<String, String> additionalListeners;
   
   /** connection policy. */
   private Farm.PolicyInfo policyInfo = null;
   
   /** framework channel ticket **/
   private String frameworkChannelTicket = "";
   
   /** framework channel SSL thumbprint algorithm */
   private String frameworkSSLThumbprintAlg = "";
   
   /** framework channel SSL thumbprint */
   private String frameworkSSLThumbprint = "";
   
   /** Info about the client environment */
   private Map<String, ?> environmentInformation;
   
   /** rds license information */
   private RdsLicenseInfo rdsLicenseInfo = null;
   
   /** smart card PIN */
   private String smartCardPIN = null;
   
   /** Smart card reader name */
   private String smartCardReader = null;
   
   /** Smart card domain */
   private String smartCardDomain = null;
   
   /** List of UPNs associated with this user */
   private Set<String> upns = null;
   
   /** Login UPN for smart cards */
   private String loginUpn = null;
   
   /** Smart card's embedded UPN hint to match with Active Directory */
   private String smartCardHintUpn = null;

   /** Setting the flag true as a default value */
   private boolean newConnectionRequired = true;

   /**
    * Times recorded by the broker for the last (re)start, connect, disconnect,
    * etc. of this session.
    */
   private String startTime = null;
   /**
    * These four tick values and startTime are kept as the strings handed to their setters; nothing
    * in this class parses, compares or updates them.
    */
   private String startTick = null;
   private String lastConnectTick = null;
   private String lastDisconnectTick = null;
   private String messageTimeDiff = null;
   
   /** 
    * Flag for if the authenticator has the Certificate Sso active.
    */
   private boolean isAuthenticatorCertSsoActive = false;
   
   // flag to indicate if a StartSession is performed for Certificate SSO.
   private boolean isStartSessionUsingCertSso = false;
   
   // Certificate SSO template settings
   private TemplateInfo certSsoTemplateInfo = null;
   
   /**
    * Indicates if SSO usage is possible.
    */
   private boolean canUseSso = false;
   
   /**
    * Initialize the message manager.
    */
   void initManager() {
      // Builds a new manager on every call from the current agent DN, pool DN and the creating
      // farm's timeout. serverDn and serverPoolDn must therefore be set, and creatingFarm must be
      // non-null, before any agent operation; a DN changed between calls takes effect on the next
      // call.
      theManager = null;
      theManager = new SDMessageManager(serverDn,
      creatingFarm.getServerTimeout(), serverPoolDn);
   }

   /**
    * Get SDMessageManager object.
    */
   SDMessageManager getManager() {
      // Returns whatever the last initManager call built, or null if no agent operation has run
      // yet; startSession builds its own managers and does not update this one.
      return theManager;
   }

   /**
    * Create a new <code>RemoteSession</code> object from the specified
    * creating object (for example, a farm).
    *
    * @param theCreatingFarm The creating farm object.
    */
   RemoteSessionImp(final FarmImp theCreatingFarm) {
      // The farm is kept only so that initManager can read its server timeout.
      creatingFarm = theCreatingFarm;
      // The connection ID is initialized to "" instead of null.
      capId = "";
      
      // Initialize the server session ID to the default value.
      serverSessionId = "0";
   }

   @Override
   public String getCapId() {
      return capId;
   }

   @Override
   public void setCapId(final String capId) {
      // Sent as CONNECTIONID in every StartSession map and in DisconnectSession unless the caller
      // asks to ignore it.
      this.capId = capId;
   }

   @Override
   public String getLocationId() {
      return locationId;
   }

   @Override
   public void setLocationId(final String locationId) {
      this.locationId = locationId;
   }

   @Override
   public String getState() {
      return serverSessionState;
   }

   @Override
   public void setState(final String state) {
      serverSessionState = state;
   }

   @Override
   public String getSessionId() {
      if (sessionId == null) {
         final StringBuilder builder = new StringBuilder();
         builder.append(userDomainName);
         builder.append('\\');
         builder.append(userName);
         builder.append('(');
         builder.append(getUserDn());
         builder.append(')');
         builder.append('/');
         builder.append(serverSessionId);
         builder.append('@');
         builder.append(serverDn);
         builder.append('.');
         // A missing pool leaves the dot directly followed by the colon, e.g. a1.:PCOIP.
         if (serverPoolDn != null) {
            builder.append(serverPoolDn);
         }
         builder.append(':');
         builder.append(serverProtocol);
         builder.append(':');
         // serverPort is 0 when it was never set or when its text could not be parsed.
         builder.append(serverPort);
         builder.append(':');
         builder.append(getSessionType().toString());
         sessionId = builder.toString();
      }
      return sessionId;
   }

@Override
public String getSessionGuid() {
    return sessionGuid;
}

@Override
public String getServerSessionId() {
      return serverSessionId;
   }

   @Override
   public void setServerSessionId(final String serverSessionId) {
      // Every agent message carries this value as SESSIONID, and the constructor's "0" is sent
      // until it is replaced. Changing it after getSessionId has run does not alter the cached
      // session ID.
      this.serverSessionId = serverSessionId;
   }

   @Override
   public void sendMessage(final String messageText, final String type)
      throws SessionNotActiveException {

      log.debug("sendMessage started.");
      // A fresh manager is built for each call, and the reply returned by sendMessage is not
      // examined, so this method reports no agent-side result.
      initManager();

      final HashMap<String, String> msgMap = new HashMap<String, String>();
      msgMap.put("SESSIONID", serverSessionId);
      msgMap.put("TEXT", messageText);
      if (type != null) {
         msgMap.put("ICON", type);
      } else {
         // A null type falls back to the info icon; any non-null value, including an empty string,
         // is passed through unchanged.
         msgMap.put("ICON", "info");
      }
      msgMap.put("AsyncRespMsgName", "");
      log.debug("messageBox - sending MessageBox message");
      theManager.sendMessage("MessageBox", msgMap);
      log.debug("sendMessage completed");
   }

   @Override
   public void disconnectSession(
      final SessionDisconnectReason reason) throws SessionNotActiveException {
      try {
         // Delegates with ignoreCapId false, so the connection ID is sent. Both a missing reply
         // and a non-ok result are swallowed here, so callers of this overload see no failure from
         // the agent.
         disconnectSession(reason, false);
      } catch (OperationFailedException e) {
         // failures are ignored here
      } catch (SessionNotActiveException e) {
         // failures are ignored here
      }
   }

   @Override
   public void disconnectSession(final SessionDisconnectReason reason,
         final boolean ignoreCapId) throws SessionNotActiveException, OperationFailedException {
      log.debug("disconnectSession started");
      try {
         initManager();

         Map<?,?> resultMap;
         String result;
         HashMap<String, String> msgMap = new HashMap<String, String>();
         msgMap.put("SESSIONID", serverSessionId);
         // When ignoreCapId is true the CONNECTIONID key is left out entirely rather than sent
         // empty, and the debug line below then renders a null ID.
         if (!ignoreCapId) {
            msgMap.put("CONNECTIONID", capId);
         }
         // USERDN is put unconditionally here, even when null, whereas killSession and
         // logoutSession leave out a blank DN.
         msgMap.put("USERDN", userDn);
         msgMap.put("DISCONNECTREASON", reason.toString());
         if (log.isDebugEnabled()) {
            log.debug("disconnectSession - sending DisconnectSession message, "
                    + "using CONNECTIONID=" + Redact.renderID(msgMap.get("CONNECTIONID")));
         }
         resultMap = theManager.sendMessage("DisconnectSession", msgMap);
         // A null or empty reply means the agent did not answer, which is reported as the session
         // not being active rather than as an operation failure.
         if (resultMap == null || resultMap.isEmpty()) {
            if (log.isDebugEnabled()) {
               log.debug("No response to DisconnectSession from "
                       + getServerDn());
            }
            throw new SessionNotActiveException();
         }
         // Replies are keyed by agent DN and only this agent's entry is read. A missing or blank
         // entry is treated as success, while any non-blank value other than ok (case-insensitive)
         // becomes an OperationFailedException carrying that value.
         result = (String) ((HashMap<?,?>) resultMap).get(getServerDn());
         if (StringUtils.isNotBlank(result)) {
            if (log.isDebugEnabled()) {
               log.debug("disconnectSession on " + getServerDn()
                       + " returned " + result);
            }
            if ("ok".equalsIgnoreCase(result) == false) {
              throw new OperationFailedException("DisconnectSession", result);
            }
         }
      } finally {
         // Runs on every exit path, including the exceptions thrown above.
         log.debug("disconnectSession completed");
      }
   }

   @Override
   public void killSession() throws SessionNotActiveException, OperationFailedException {
      log.debug("killSession started");
      try {
         initManager();

         Map<?,?> resultMap;
         String result;
         HashMap<String, String> msgMap = new HashMap<String, String>();
         msgMap.put("SESSIONID", serverSessionId);
         // The user DN is sent only when it has non-whitespace content.
         if (StringUtils.isNotBlank(userDn)) {
            msgMap.put("USERDN", userDn);
         }
         log.debug("killSession - sending message KillSession");
         resultMap = theManager.sendMessage("KillSession", msgMap);
         if (resultMap == null || resultMap.isEmpty()) {
            if (log.isDebugEnabled()) {
               log.debug("No response to KillSession from "
                       + getServerDn());
            }
            throw new SessionNotActiveException();
         }
         // Same reply rules as disconnectSession: no reply means not active, a blank entry means
         // success, and anything but ok fails.
         result = (String) ((HashMap<?,?>) resultMap).get(getServerDn());
         if (StringUtils.isNotBlank(result)) {
            if (log.isDebugEnabled()) {
               log.debug("killSession on " + getServerDn()
                       + " returned " + result);
            }
            if ("ok".equalsIgnoreCase(result) == false) {
              throw new OperationFailedException("KillSession", result);
            }
         }
      } finally {
         log.debug("killSession completed");
      }
   }

   @Override
   public void logoutSession() throws SessionNotActiveException, OperationFailedException {
      log.debug("logoutSession started");
      try {
         initManager();

         Map<?,?> resultMap;
         String result;
         HashMap<String, String> msgMap = new HashMap<String, String>();
         msgMap.put("SESSIONID", serverSessionId);
         if (StringUtils.isNotBlank(userDn)) {
            msgMap.put("USERDN", userDn);
         }
         log.debug("logoutSession - sending message LogoutSession");
         resultMap = theManager.sendMessage("LogoutSession", msgMap);
         if (resultMap == null || resultMap.isEmpty()) {
            if (log.isDebugEnabled()) {
               log.debug("No response to LogoutSession from "
                       + getServerDn());
            }
            throw new SessionNotActiveException();
         }
         result = (String) ((HashMap<?,?>) resultMap).get(getServerDn());
         if (StringUtils.isNotBlank(result)) {
            if (log.isDebugEnabled()) {
               log.debug("logoutSession on " + getServerDn()
                       + " returned " + result);
            }
            // SESSIONLOCKED is tested before the generic ok check, so a locked session raises the
            // more specific LogoffBlockedException instead of a plain OperationFailedException.
            if ("SESSIONLOCKED".equalsIgnoreCase(result)) {
            	throw new OperationFailedException.LogoffBlockedException(result);
            }
            if ("ok".equalsIgnoreCase(result) == false) {
              throw new OperationFailedException("LogoutSession", result);
            }
         }
      } finally {
         log.debug("logoutSession completed");
      }
   }

   @Override
   public AgentAddress getServerAddress() {
      return serverAddress;
   }

   @Override
   public void setServerAddress(final String dnsName, final String ipv4Address,
         final String ipv6Address) {
      // Replaces the address object rather than editing it, so a reference obtained earlier from
      // getServerAddress still points to the previous object.
      serverAddress = new AgentAddress(dnsName, ipv4Address, ipv6Address);
   }

   @Override
   public String getServerDn() {
      return serverDn;
   }

   @Override
   public void setServerDn(final String serverDn) {
      // The agent DN is used to build every manager and to look up the agent's entry in each
      // reply.
      this.serverDn = serverDn;
   }

   @Override
   public String getServerPoolDn() {
      return serverPoolDn;
   }

   @Override
   public void setServerPoolDn(final String serverPoolDn) {
      this.serverPoolDn = serverPoolDn;
   }

   @Override
   public String getServerProtocol() {
      return serverProtocol;
   }

   @Override
   public void setServerProtocol(final String protocol) {
      serverProtocol = protocol;
   }

   @Override
   public int getServerPort() {
      return serverPort;
   }

   @Override
   public void setServerPort(final String serverPort) {
      try {
         // Integer.parseInt rejects null, blank and non-numeric text with NumberFormatException,
         // so a missing PORT in the agent reply leaves the port at 0 after an error log. Example:
         // "4172" gives 4172, while "abc" or null gives 0.
         this.serverPort = Integer.parseInt(serverPort);
      } catch (NumberFormatException e) {
         log.error("Unable to parse server port: " + serverPort);
         this.serverPort = 0;
      }
   }

   @Override
   public String getServerProtocolStatus() {
      return serverProtocolStatus;
   }

   @Override
   public void setServerProtocolStatus(final String protocolStatus) {
      // A value of negotiate makes startSession read the protocol block from the agent's reply.
      serverProtocolStatus = protocolStatus;
   }

   @Override
   public String getUserDn() {
      return userDn;
   }

   @Override
   public void setUserDn(final String dn) {
      this.userDn = dn;
   }

   @Override
   public String getUserName() {
      return userName;
   }

   @Override
   public void setUserName(final String userName) {
      this.userName = userName;
   }

   @Override
   public String getUserPassword() {
      return userPassword;
   }

   @Override
   public void setUserPassword(final String pw) {
      this.userPassword = pw;
   }

   @Override
   public String getUserDomainName() {
      // A non-blank smart card domain overrides the authenticated domain for every caller of this
      // getter. createStartSessionMessageMap reads the field directly and still sends
      // userDomainName as DOMAINNAME, while the certificate request in startSession uses this
      // getter.
      if (!StringUtils.isBlank(smartCardDomain)) {
    	  return smartCardDomain;
      }
      return userDomainName;
   }

   @Override
   public void setUserDomainName(final String userDomainName) {
      this.userDomainName = userDomainName;
   }

   @Override
   public String getUserSid() {
      return userSid;
   }

   @Override
   public void setUserSid(final String sid) {
      this.userSid = sid;
   }

   @Override
   public void setUpns(final Set<String> upns) {
      // The set is stored by reference and read only when the StartSession map is built.
      this.upns = upns;
   }

   @Override
   public void setSmartCardHintUpn(final String smartCardHintUpn) {
      this.smartCardHintUpn = smartCardHintUpn;
   }

   @Override
   public void setLoginUpn(final String loginUpn) {
      // When set, this value replaces USERNAME in the StartSession message.
      this.loginUpn = loginUpn;
   }

   @Override
   public void setSmartCardPIN(final String pin) {
      // Left out of StartSession when the certificate SSO override switch is on.
      this.smartCardPIN = pin;
   }
   
   @Override
   public void setSmartCardReader(final String smartCardReader) {
      this.smartCardReader = smartCardReader;
   }

   @Override
   public void setSmartCardDomain(final String smartCardDomain) {
      // Once non-blank, this also changes what getUserDomainName returns.
      this.smartCardDomain = smartCardDomain;
   }
   
   @Override
   public Map<String, String> getVmInfo() {
      return vmInfo;
   }

   @Override
   public void setVmInfo(final Map<String, String> vmInfo) {
      this.vmInfo = vmInfo;
   }

   @Override
   public String getBrokeringEndpointId() {
      return brokeringEndpointId;
   }

   @Override
   public void setBrokeringEndpointId(final String endpointId) {
      brokeringEndpointId = endpointId;
   }

   @Override
   public String getSecurityGatewayId() {
      return securityGatewayId;
   }

   @Override
   public void setSecurityGatewayId(final String gatewayId) {
      // Sent as SECURITYGATEWAYID only when non-null.
      securityGatewayId = gatewayId;
   }
   
   @Override
   public long getSessionTimeToLive() {
      return sessionTimeToLive;
   }

   @Override
   public void setSessionTimeToLive(final long ttl) {
      // Sent as SESSIONTTL in the StartSession map.
      sessionTimeToLive = ttl;
   }


   @Override
    public void setSessionGuid(String sessionGuid) {
	this.sessionGuid = sessionGuid;
   }

	@Override
   public void setPolicyInfo (Farm.PolicyInfo policyInfo) {
	   // Read when StartSession is built; a null PolicyInfo, or one without policies, leaves out
	   // POLICIES, ALLOWMMR and ALLOWUSB.
	   this.policyInfo = policyInfo;
   }

@Override
public boolean isFallbackSSPItoUnencrypted() {
	return fallbackSSPItoUnencrypted;
}

@Override
public void setFallbackSSPItoUnencrypted(boolean fallback) {
	// Passed to SSPIMessage.sendMessage on the first StartSession attempt; when false, an empty
	// first result triggers one more SSPIMessage attempt.
	this.fallbackSSPItoUnencrypted = fallback;
}
	
   @Override
   public void setEnvironmentInformation(Map<String, String> envInfo) {
	   // Only a non-empty map is sent as CLIENTINFO. Its Client_ID entry is read when an RDS
	   // license has to be fetched, and getClientIDFromEnvInfo needs this field to be non-null at
	   // that point.
	   this.environmentInformation = envInfo;
   }

   @Override
   public AgentAddress getProtocolServerAddress() {
      return protocolServerAddress;
   }

   @Override
   public void setProtocolServerAddress(final String dnsName,
         final String ipv4Address, final String ipv6Address) {
      // Like setServerAddress, this installs a new object rather than editing the old one.
      protocolServerAddress = new AgentAddress(
            dnsName, ipv4Address, ipv6Address);
   }

   @Override
   public String getProtocolServerToken() {
      return protocolServerToken;
   }

   @Override
   public void setProtocolServerToken(final String protocolServerToken) {
      // startSession overwrites this with the agent's TOKEN whenever it reads the protocol block.
      this.protocolServerToken = protocolServerToken;
   }

   @Override
   public String getFrameworkChannelTicket() {
      // Empty until a StartSession reply supplies FRAMEWORKCHANNELTICKET, and a reply without it
      // resets the value to empty.
      return frameworkChannelTicket;
   }

   @Override
   public String getFrameworkSSLThumbprint() {
      return frameworkSSLThumbprint;
   }

   @Override
   public String getFrameworkSSLThumbprintAlg() {
      return frameworkSSLThumbprintAlg;
   }
   
   @Override
   public RdsLicenseInfo getRdsLicenseInfo() {
      return rdsLicenseInfo;
   }

   @Override
   public void setRdsLicenseInfo(RdsLicenseInfo rdsLicenseInfo) {
      // A non-null value makes createStartSessionMessageMap attach license data, and makes the
      // protocol reply handling fill agentRepliedOK and licenseDataIssued.
      this.rdsLicenseInfo = rdsLicenseInfo;
   }

   @Override
   public String getUid() {
     /*
      * Given a DN of the form 'CN = x, DC = y' we parse the DN to
      * get the entry for the 'CN'. This is the 'uid' of the user.
      */
     if (uid == null) {
        // This local shadows the field; only the assignment below stores the result.
        String uid = null;
        
        if (userDn != null && userDn.length() > 5) {
           // Assumes a three-character prefix such as CN= and keeps everything up to the first
           // comma. Example: CN=u1,DC=corp gives u1,DC=corp, the comma sits at index 2, and the
           // uid is u1. A DN of five characters or fewer yields no uid, and without a comma the
           // whole remainder is kept untrimmed.
           uid = userDn.substring(3);
           int index = uid.indexOf(',');
           if (index != -1) {
              uid = uid.substring(0, index).trim();   
           }
        }
        this.uid = uid;
     }
     // if uid is null just use userName
     if (uid == null) {
        // Here uid is the field again, so the user name is cached and later calls return it even
        // if userDn is set afterwards.
        uid = userName;
     }
     return uid;
   }

    @Override
    public Map<String, ?> startSession() 
            throws NoSuchSessionException, AgentCodifiedException, 
                  ProtocolUnavailableException, ApplicationAntiAffinityException {
        log.debug("startSession started");
        // All retry timing is measured from this instant. The first attempt waits up to
        // STARTSESSION_TIMEOUT (60 s), and each retry gets whatever is left of the five-minute
        // window after its 5 s sleep.
        final long START_TIME = System.currentTimeMillis();
        final long SLEEP_TIME = 5000;
        final long TOTAL_TRY_TIME = 300000; // 5 mins
        final int STARTSESSION_TIMEOUT = 60000;
        final long MIN_TIME = 10000; // Minimum time to retry message

        // Retry the agent message to handle the PCoIP protocol busy error
        SDMessageManager manager = new SDMessageManager(serverDn,
                STARTSESSION_TIMEOUT, serverPoolDn); // Init message manager
        // The loop exits only by returning a reply or by rethrowing; every exception other than a
        // PCoIP busy ProtocolUnavailableException propagates at once.
        do {
            try {
                return startSession(manager);
            } catch (ProtocolUnavailableException e) {
                if (!"PCOIP".equals(
                        e.getProtocolId())) {
                    throw e;
                }
                AgentResponseCodes.ProtocolErrorCode protocolErrorCode = 
                     AgentResponseCodes.getProtocolErrorCode( e.getProtocolErrorCode());
                if (AgentResponseCodes.ProtocolErrorCode.PROTOCOL_ERR_BUSY 
                        != protocolErrorCode) {
                    throw e;
                }
                // Example: a busy error 60 s after the start gives 300000 - 60000 - 5000 = 235000
                // ms, so the next attempt waits up to 235 s. Once more than 285 s have passed,
                // timeLeft falls below MIN_TIME and the busy error is rethrown.
                long timeLeft = START_TIME + TOTAL_TRY_TIME
                        - System.currentTimeMillis() - SLEEP_TIME;
                if (timeLeft < MIN_TIME) {
                    throw e;
                }
                if (log.isDebugEnabled()) {
                    log.debug("Retrying PCoIP session launch to " + serverDn + ": "
                            + "sleep for " + SLEEP_TIME + "ms before "
                            + "retrying StartSession message with "
                            + timeLeft + "ms timeout.");
                }
                // Manager to retry with remaining time
                try {
                    Thread.sleep(SLEEP_TIME);
                } catch (InterruptedException ie) {
                    // An interrupt during the sleep ends the retries by rethrowing the busy error.
                    throw e;
                }
                // The new manager carries the shrunken timeout; timeLeft is at most 295000 here,
                // well within int range.
                manager = new SDMessageManager(serverDn, (int) timeLeft,
                        serverPoolDn); // Init message manager
            }
        }while (true);
    }

    /**
     * Runs one StartSession round trip with the given manager. It builds the request, chooses JMS
     * encryption or SSPIMessage, and maps the agent's ERROR-CODE to exceptions. It then copies
     * addresses, port, token, ticket and thumbprints from the reply into this session before
     * returning the reply map.
     */
    private Map<String, ?> startSession(SDMessageManager manager) throws NoSuchSessionException, AgentCodifiedException, ProtocolUnavailableException, ApplicationAntiAffinityException {
        HashMap<?, ?> connectionMap = null;
        
        // Build the map of parameters to send to the server.
        HashMap<String, ?> msgMap = createStartSessionMessageMap();

        // Send the message.
        log.debug("startSession - sending StartSession message");

        boolean jmsEncrypt = false;
        // Encryption is considered only when the manager targets exactly one agent, so with
        // several candidate agents the message goes through SSPIMessage. A
        // MessageSecurityException raised while checking for the agent's key is turned into an
        // IllegalArgumentException.
        HashSet<String> serverSet = manager.getServerSet();
        if (serverSet.size() == 1) { // we have only a single agent
           try {
              jmsEncrypt = JMSMessageSecurity.hasPublicEncryptionKey(serverSet.iterator().next());
           } catch (MessageSecurityException e) {
              log.error(e);
              throw new IllegalArgumentException(e.getMessage());
           }
        }

        manager.resetAnswer();
        if (jmsEncrypt) {
           log.trace("startSession():  Encrypting StartSession - not using SSPIMessage");
           connectionMap = manager.sendMessage("StartSession", msgMap);
        } else {
           log.debug("startSession():  JMSEncryption not requested.  Using SSPIMessage");
           connectionMap = SSPIMessage.sendMessage("StartSession", msgMap, manager, fallbackSSPItoUnencrypted);
           // When fallbackSSPItoUnencrypted is false and the first SSPIMessage attempt produced
           // nothing, the message is sent once more with the flag passed as false.
           if (!fallbackSSPItoUnencrypted && (connectionMap == null || connectionMap.isEmpty())) {
             log.debug("startSession():  JMSEncryption not requested and SSPIMessage attempt failed.  Retrying message send unencrypted.");
             connectionMap = SSPIMessage.sendMessage("StartSession", msgMap, manager, false);
           }
        }
        // Check the returned connectionMap contains a response.
        if (connectionMap == null || connectionMap.isEmpty()) {
            if (log.isDebugEnabled()) {
                log.debug("startSession failed, no error code to report. " +
                        "The agent did not respond in time, or is returning " +
                        "a legacy error.");
            }
            throw new NoSuchSessionException();
        }

        // The values are stored in a map for a single agent.
        @SuppressWarnings("unchecked")
        HashMap<String, String> answerMap = (HashMap<String, String>) connectionMap.
                values().iterator().next();
        
        // Handle the different error conditions.
        String rawErrorCode = (String) answerMap.get("ERROR-CODE");
        AgentResponseCodes.AgentErrorCode errorCode;
        // A reply without ERROR-CODE counts as success.
        if (rawErrorCode == null) {
            errorCode = AgentResponseCodes.AgentErrorCode.AGENT_ERR_OK;
        } else {
           errorCode = AgentResponseCodes.getAgentErrorCode(rawErrorCode);
        }
        // Error codes are checked in a fixed order: maximum sessions, protocol family mismatch,
        // load-balancer reject, then any code other than OK or protocol failure. Only OK and
        // protocol failure continue past these checks.
        if (errorCode == AgentResponseCodes.AgentErrorCode.AGENT_ERR_MAXSESSIONS) {
            if (log.isDebugEnabled()) {
                log.debug("startSession failed, maximum sessions reached.");
            }
            throw new NoSuchSessionException();
        }
        if (errorCode == AgentResponseCodes.AgentErrorCode.
                AGENT_ERR_PROTOCOL_FAMILY_MISMATCH) {
           String incompatibleProtocol = 
                 (String)answerMap.get("INCOMPATIBLEPROTOCOL");
           // A mismatch with no INCOMPATIBLEPROTOCOL text is reported with the placeholder
           // UNKNOWN.
           if (StringUtils.isBlank(incompatibleProtocol)) {
              incompatibleProtocol = "UNKNOWN";
           }
           throw new AgentCodifiedException(rawErrorCode, incompatibleProtocol, null);
        }
        if (errorCode == AgentResponseCodes.AgentErrorCode.AGENT_ERR_LB_REJECT){
        	        	       	
           if (log.isDebugEnabled()) {
        	   log.debug("startSession failed, application anti affinity rule applied.");
           }
           throw new ApplicationAntiAffinityException();
        }
        
        // Treat protocol failure code same as OK code; the protocol block is
        // checked below.
        if ((errorCode != AgentResponseCodes.AgentErrorCode.AGENT_ERR_OK) &&
            (errorCode != AgentResponseCodes.AgentErrorCode.AGENT_ERR_PROTOCOL_FAILURE)) {
            if (log.isDebugEnabled()) {
                log.debug("startSession failed, agent returned error '" +
                        rawErrorCode + "'");
            }
            throw new AgentCodifiedException(rawErrorCode);
        }

        /* The protocol block is only read when the protocol is being
         * negotiated or the agent reported a protocol failure.
         */
        if ("negotiate".equals(serverProtocolStatus) || 
            (errorCode == AgentResponseCodes.AgentErrorCode.AGENT_ERR_PROTOCOL_FAILURE)) {      


            // A reply without a block for serverProtocol is turned into the protocol failure code,
            // so callers see ProtocolUnavailableException rather than a missing value.
            Map<String, String> ansProtocolMap =
                  FarmImp.getDetailsForProtocol(answerMap, serverProtocol);
            if (ansProtocolMap == null) {
                if (log.isDebugEnabled()) {
                    log.debug("startSession failed, missing protocol block.");
                }
                throw new ProtocolUnavailableException(serverProtocol, 
                        AgentResponseCodes.ProtocolErrorCode.PROTOCOL_ERR_FAILURE.toString());
            }

            String status = (String) ansProtocolMap.get("STATUS");
            // Any status other than ready, including a missing one, raises
            // ProtocolUnavailableException with the block's own ERROR-CODE. This is the exception
            // the public startSession inspects for a PCoIP busy code when deciding whether to
            // retry.
            if (!"ready".equals(status)) {
               String protoErrorCode = (String) ansProtocolMap.get("ERROR-CODE");
               if (log.isDebugEnabled()) {
                   log.debug("startSession failed, protocol error " + protoErrorCode);
               }
               throw new ProtocolUnavailableException(serverProtocol, protoErrorCode);
            }
            
            // A missing or non-numeric PORT sets the port to 0 through setServerPort.
            setServerPort((String) ansProtocolMap.get("PORT"));
            setProtocolServerAddress((String) ansProtocolMap.get("HOSTNAME"), 
                    (String) ansProtocolMap.get("HOST"), 
                    (String) ansProtocolMap.get("HOST6"));

            // Save the token used to access the protocol server.
            protocolServerToken =  (String)ansProtocolMap.get("TOKEN");
            // License fields in the block are processed only if a license was requested, and
            // setRdsLicenseInfoResponse can still fail the start when the license server rejected
            // the client.
            if (rdsLicenseInfo != null) {
              setRdsLicenseInfoResponse(ansProtocolMap);
            }
        }

        // Reached for OK and protocol-failure codes; when the protocol block was skipped, the
        // port, protocol server address and token keep their earlier values.
        setServerAddress(
                (String) answerMap.get("SERVERDNSNAME"),
                (String) answerMap.get("DYNAMICIPADDRESS"), 
                (String) answerMap.get("DYNAMICIP6ADDRESS"));
        // The agent's TICKET replaces the stored password, so getUserPassword afterwards returns
        // the ticket, and a later StartSession map built from this session sends it as PASSWORD.
        userPassword = (String) answerMap.get("TICKET");
        // Missing framework and GUID entries become empty strings rather than null.
        frameworkChannelTicket = getIfPresent(answerMap, "FRAMEWORKCHANNELTICKET", "");
        frameworkSSLThumbprint = getIfPresent(answerMap, "FRAMEWORKSSLTHUMBPRINT", "");
        frameworkSSLThumbprintAlg = getIfPresent(answerMap, "FRAMEWORKSSLALGORITHM", "");
        sessionGuid = getIfPresent(answerMap, "SESSIONGUID", "");

        // Check if certificate SSO has succeeded.
        if (isStartSessionUsingCertSso == true) {
           // The flag set while building this request decides whether the reply is checked for
           // certificate SSO. A missing CERTIFICATESSOID is logged as an error, a missing PKCS#10
           // request is logged as the desktop reusing its certificate, and a missing template
           // skips the request. Only when all three are present is the request passed to
           // CertificateRequestHandler with the template's hash algorithm and minimum key length.
           String agentCSSOId = getIfPresent(answerMap, "CERTIFICATESSOID", "");
           String pkcs10Req = getIfPresent(answerMap, "CERTIFICATEPKCS10REQUEST", "");
           if (StringUtils.isBlank(agentCSSOId)) {
              log.error("CertSso: StartSession response, CertSSO active but CERTIFICATESSOID is missing");
           } else if (StringUtils.isBlank(pkcs10Req)) {
              if (log.isDebugEnabled()) {
                 log.debug("CertSso: StartSession response, " +
                       "CertSSO active, CERTIFICATEPKCS10REQUEST not returned, "
                       + "Desktop reusing Certificate for CertSso");
              }
           } else if (certSsoTemplateInfo == null) {
              if (log.isDebugEnabled()) {
                 log.debug("CertSso: StartSession response, " +
                       "CertSSO active, but templateInfo is missing");
              }
           } else {
              if (log.isDebugEnabled()) {
                 log.debug("CertSso: StartSession response, " +
                       "Sending certificate request, " + 
                       "user: " + getUserName() + ", domain: " + getUserDomainName() + 
                       ", AgentCertSSOId: " + agentCSSOId);
              }
              CertificateRequestHandler.processCertRequest(getServerDn(),
                    getServerPoolDn(),
                    getUserName(),
                    getUserDomainName(),
                    agentCSSOId,
                    pkcs10Req,
                    certSsoTemplateInfo.hashAlg,
                    certSsoTemplateInfo.minKeyLen);
           }
        }
        
        if (log.isDebugEnabled()) {
            // Elements listed in SDMessageManager.SENSITIVE_ELEMENTS are redacted before the reply
            // is logged.
            log.debug("startSession completed: " 
                    + Redact.renderMap(answerMap, 
                                       Arrays.asList(SDMessageManager.SENSITIVE_ELEMENTS), 
                                       null, 
                                       false));
        }

        return answerMap;
    }
    
    private void setRdsLicenseInfoResponse(Map<String, String> ansProtocolMap) 
        throws ProtocolUnavailableException {
        String licenseData =  ansProtocolMap.get("RDSLICENSEDATA"); 
        String licenseErrorCode =  ansProtocolMap.get("RDSLICENSEERRORCODE"); 
        // The start fails only when the license error code is non-blank, is not
        // STATUS_VALID_CLIENT (case-insensitive) and no license data came back; an error code that
        // arrives with data is accepted.
        if (StringUtils.isNotBlank(licenseErrorCode) &&
            !"STATUS_VALID_CLIENT".equalsIgnoreCase(licenseErrorCode) &&
            StringUtils.isBlank(licenseData)) {
            if (log.isDebugEnabled()) {
              log.debug("RDS License Server returns an error: " + licenseErrorCode);
           }
           throw new ProtocolUnavailableException(serverProtocol, 
                 "PROTOCOL_ERR_NO_LICENSE");
        }
        
        // The presence of either key, even with a blank value, records that the agent answered the
        // license request. licenseDataIssued is updated only for non-blank data, so a blank reply
        // leaves any earlier value in place.
        if (licenseData != null || licenseErrorCode != null) {
          rdsLicenseInfo.agentRepliedOK = true; 
        }
        if (StringUtils.isNotBlank(licenseData)) {
            rdsLicenseInfo.licenseDataIssued = licenseData;
        }
    }
    
    private String getClientIDFromEnvInfo() {
       // Requires environmentInformation to have been set through setEnvironmentInformation.
       return (String)this.environmentInformation.get("Client_ID");
    }

    private void setRdsLicenseInfoToStartSession(HashMap<String, Object> msgMap) {
        // Existing license data is sent as is. Only when none is present is a license fetched,
        // after first copying the client's Client_ID into compatibleClientID when rdsLicenseInfo
        // has no clientID of its own. If that still yields nothing, an empty RDSLICENSEDATA is
        // sent, so the key is present whenever this runs.
        String licenseData = rdsLicenseInfo.licenseData;
        if (StringUtils.isBlank(licenseData)) {
           // get a license when none has been set
           if (StringUtils.isBlank(rdsLicenseInfo.clientID)) {
              rdsLicenseInfo.compatibleClientID = getClientIDFromEnvInfo();
           }
           licenseData = rdsLicenseInfo.getLicense();
        }
        if (StringUtils.isBlank(licenseData)) {
           licenseData = "";
        }
        msgMap.put("RDSLICENSEDATA", licenseData);
        if (log.isDebugEnabled()) {
           // Only the length of the license data is logged.
           log.debug("setRdsLicenseInfoToStartSession: rdsLicenseData: " + 
                 licenseData.length() + " bytes");
        }
    }
    
    /**
     * Build the StartSession message from the session configuration.
     *
     * @return The StartSession message.
     */
    protected HashMap<String, Object>  createStartSessionMessageMap() {
        final HashMap<String, Object> msgMap = new HashMap<String, Object>();
        msgMap.put("SESSIONTYPE", getSessionType().toString());
        // Overwritten further down by loginUpn when that is set.
        msgMap.put("USERNAME", userName);
        msgMap.put("USERDN", userDn);
        // Uses the field rather than getUserDomainName, so a smart card domain is sent separately
        // as SMARTCARDDOMAIN and does not replace DOMAINNAME.
        msgMap.put("DOMAINNAME", userDomainName);
        // Autoboxed to Long; the map also holds nested maps, so its values are typed Object.
        msgMap.put("SESSIONTTL", sessionTimeToLive);
        
        if (null != brokeringEndpointId) {
           msgMap.put("BROKERINGENDPOINTID", brokeringEndpointId);
        }
        
        if (null != securityGatewayId) {
           msgMap.put("SECURITYGATEWAYID", securityGatewayId);
        }
        
        // Build the protocol part of the message.
        final Map<String, String> requestProtocolMap = new HashMap<String, String>();
        // The requested protocol goes into a nested map under PROTOCOL that holds only its NAME.
        requestProtocolMap.put("NAME", serverProtocol);
        msgMap.put("PROTOCOL", requestProtocolMap);
        // Policies are sent both as the whole map and as two top-level flags copied from allowMMR
        // and allowUSB; a missing policy key puts a null value into the message.
        if ((policyInfo != null) && (policyInfo.getPolicies() != null)) {
           Map<String, String> policies = policyInfo.getPolicies();
           msgMap.put("POLICIES", policies);
           msgMap.put("ALLOWMMR", policies.get("allowMMR"));
           msgMap.put("ALLOWUSB", policies.get("allowUSB"));
        }
        
        if ((environmentInformation != null) && !environmentInformation.isEmpty()) {
           msgMap.put("CLIENTINFO", environmentInformation);
        }
        
        boolean cssoViewOverride = CertSsoConfig.instance().getViewOverrideSwitch();
        // Reset on every build, so an earlier request's certificate SSO outcome does not carry
        // into the reply handling of this one.
        isStartSessionUsingCertSso = false;

        // Certificate SSO - SSO must be usable and either the authenticator
        // setting or the view override switch must be enabled.
        if (isSsoUsable() && 
        	(isAuthenticatorCertSsoActive() || cssoViewOverride)) {
           // Certificate SSO needs SSO to be usable and either the authenticator setting or the
           // global override switch. It then needs a domain FQDN for userDomainName, an active
           // connector for that domain and template information; only when all of these succeed is
           // the CERTIFICATEAUTH block added and the flag set.
           boolean isCssoEnvConfigured = false;
           String domainFqdn = CertSsoEnv.getDomainFqdn(userDomainName);
           if (StringUtils.isEmpty(domainFqdn) == false) {
              isCssoEnvConfigured = CertSsoConfig.instance().hasActiveConnector(domainFqdn);
              if (isCssoEnvConfigured) {
                 Map<String, String> certSsoMap = new HashMap<String, String>();
                 // A fresh TemplateInfo is filled by getTemplateInfo; if that lookup fails the
                 // object is still stored, but the flag stays false, so the reply handling does
                 // not use it.
                 certSsoTemplateInfo = new TemplateInfo();
                 if (CertSsoConfig.instance().getTemplateInfo(domainFqdn, certSsoTemplateInfo)) {
                    certSsoMap.put("TEMPLATENAME", certSsoTemplateInfo.name);
                    // The key length travels as decimal text; for example, a minimum of 2048
                    // becomes "2048".
                    certSsoMap.put("KEYLENGTH", Integer.toString(certSsoTemplateInfo.minKeyLen));
                    certSsoMap.put("ALGORITHMNAME", certSsoTemplateInfo.hashAlg);
                    msgMap.put("CERTIFICATEAUTH", certSsoMap);
                    isStartSessionUsingCertSso = true;
                    if (log.isDebugEnabled()) {
                       log.debug("CertSso: StartSession, Authenticator CertSso setting: " +
                             (isAuthenticatorCertSsoActive() ? "Active" : "Inactive") + 
                             (cssoViewOverride ? ", ViewCertSSoSwitch: Active" : "") + 
                             ", Sending CertSSo params to Desktop: " + certSsoMap + 
                       (cssoViewOverride ? ", Flag set to remove user password(if available)" : ""));
                    }
                 }
              }
           }
           // Reached when any step after the SSO check failed; the start goes ahead without
           // certificate SSO and only logs the reason.
           if (isStartSessionUsingCertSso == false) {
              // Certificate SSO was requested but could not be set up for
              // this request.
              log.error("CertSso: Unable to perform CertSso for user: " + userName +
                    ", domainName: " + userDomainName + 
                    ", domainFqdn: " + (StringUtils.isEmpty(domainFqdn) ? "null" : domainFqdn) +
                    ", CertSso configuration available: " + (isCssoEnvConfigured ? "Yes" : "No")); 
           }  
        }
        // Don't send the password when the Cert-SSO view override is active
        if (userPassword != null && !cssoViewOverride) {
           // With the override switch on, neither the password nor the smart card PIN is sent,
           // even when no certificate SSO block could be added.
           msgMap.put("PASSWORD", userPassword);
        }

        // Add location ID to message.
        if (locationId != null) {
            msgMap.put("LOCATIONID", locationId);
        }

        // Is SID present?
        if (userSid != null) {
            msgMap.put("BROKERUSERSID", userSid);
        }
        
        if (smartCardPIN != null && !cssoViewOverride) {
            msgMap.put("SMARTCARDPIN", smartCardPIN);
        }

        if (smartCardReader != null) {
            msgMap.put("SMARTCARDREADER", smartCardReader);
        }

        if (smartCardDomain != null) {
            msgMap.put("SMARTCARDDOMAIN", smartCardDomain);
        }

        // Each UPN is sent as a map entry whose key and value are both the UPN; a null or empty
        // set leaves out UPNS.
        if (upns != null && !upns.isEmpty()) {
            HashMap<String, String> upnMap = new HashMap<String, String>();
            for (String upn : upns) {
                upnMap.put(upn, upn);
            }
            msgMap.put("UPNS", upnMap);
        }

        if (smartCardHintUpn != null) {
            msgMap.put("SMARTCARDHINTUPN", smartCardHintUpn);
        }

        if (loginUpn != null) {
            // Overwrites the USERNAME set at the top of this method.
            msgMap.put("USERNAME", loginUpn);
        }

        /*
         * Always pass ConnectionID.
         */
        msgMap.put("CONNECTIONID", capId);
        
        /*
         * Notify the agent that broker can report
         * exact error codes from the StartSession call.
         */
        msgMap.put("SENDERRORCODE",String.valueOf(true));

        // RDSLICENSEDATA is added only when an RdsLicenseInfo was supplied, and
        // setRdsLicenseInfoToStartSession may fetch a new license as a side effect.
        if (null != rdsLicenseInfo) {
           setRdsLicenseInfoToStartSession(msgMap);
        }

        return msgMap;
    }

    @Override
    public Map<String, String> getAdditionalListeners() {
        // Stored and returned by reference; createStartSessionMessageMap does not add these
        // listeners to the StartSession map.
        return additionalListeners;
    }
    @Override
    public void setAdditionalListeners (Map<String,String> listeners) {
        additionalListeners = listeners;
    }
    
    
    private static <T> T getIfPresent(Map<String, T> map, String key, T def) {
      // Only a null value falls back to the default; an empty string present in the map is
      // returned as is.
      T val = map.get(key);
      return val != null ? val : def;
    }

    @Override
    public boolean isNewConnectionRequired() {
      // Starts as true and is only stored here; no method in this class reads it.
      return this.newConnectionRequired;
  }

  @Override
  public void setNewConnectionRequired(boolean newConnectionRequired) {
      this.newConnectionRequired = newConnectionRequired;
  }

   @Override
   public void setStartTime(String time) {
      this.startTime = time;
   }

   @Override
   public void setStartTick(String startTick) {
      this.startTick = startTick;
   }

   @Override
   public void setLastConnectTick(String lastConnectTick) {
      this.lastConnectTick = lastConnectTick;
   }

   @Override
   public void setLastDisconnectTick(String lastDisconnectTick) {
      this.lastDisconnectTick = lastDisconnectTick;
   }

   @Override
   public void setMessageTimeDiff(String timeDiff) {
      this.messageTimeDiff = timeDiff;
   }
   
   @Override
   public void setAuthenticatorCertSsoActive(boolean flag) {
      // Read in createStartSessionMessageMap as one of the two ways to enable certificate SSO.
      this.isAuthenticatorCertSsoActive = flag;
   }
   
   @Override
   public boolean isAuthenticatorCertSsoActive() {
      return this.isAuthenticatorCertSsoActive;
   }
   
   @Override
   public String getStartTime() {
      return startTime;
   }

   @Override
   public String getStartTick() {
      return startTick;
   }

   @Override
   public String getLastConnectTick() {
      return lastConnectTick;
   }

   @Override
   public String getLastDisconnectTick() {
      return lastDisconnectTick;
   }

   @Override
   public String getMessageTimeDiff() {
      return messageTimeDiff;
   }
   
   @Override
    public String toString() {
        // Goes through getSessionId, so calling toString also builds and caches the session ID.
        return "RemoteSession[sessionId=" + this.getSessionId() + ']';
    }

  @Override
  public void setSsoUsable(boolean flag) {
     // Gates certificate SSO: while false, createStartSessionMessageMap never adds
     // CERTIFICATEAUTH, whatever the authenticator setting or override switch.
     this.canUseSso = flag;
  }

  @Override
  public boolean isSsoUsable() {
     return this.canUseSso;
  }
}
