/*
 * Holds the broker-side state of one remote session and turns it into request maps for the session
 * agent on the server named by serverDn. Each request goes through an SDMessageManager built for
 * that request, with a timeout taken from the launch timer, the farm or a fixed constant. Setters
 * and populateSessionParams fill the user, smart-card, protocol and CertSso fields first, and
 * createStartSessionMessageMap then reads all of them. The start, unlock and shadow-start paths
 * send that map, read the agent's answer, turn agent and protocol error codes into exceptions, and
 * copy address, port, token, ticket and thumbprints back into fields. The disconnect, kill,
 * logout, configure, helpdesk and message calls send smaller maps keyed by serverSessionId and
 * check the result string returned for serverDn.
 */
package com.vmware.vdi.sessionclientapi;

import com.vmware.vdi.certssoutil.CertSsoDefs.CertSsoAuthSource;
import com.vmware.vdi.certssoutil.CertSsoEnv;
import com.vmware.vdi.certssoutil.TemplateInfo;
import com.vmware.vdi.commonobjects.AgentAddress;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.ldapcontextpool.CommonConfigCache;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityException;
import com.vmware.vdi.sessionclientapi.AgentResponseCodes.AgentErrorCode;
import com.vmware.vdi.sessionclientapi.AgentResponseCodes.ProtocolErrorCode;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.lang3.StringUtils;

/**
 * The session type returned by getSessionType feeds both the cached session id string and the
 * SESSIONTYPE entry of every StartSession-style request. Fields here are plain and unsynchronized,
 * and several are written back from agent answers, so the order of calls matters: set fields,
 * build or send, then read results.
 */
abstract class RemoteSessionImp implements RemoteSession, ModifiableSession {

    private static final Logger log =
            Logger.getLogger(RemoteSessionImp.class);

    /**
     * Pause between StartSession attempts after a protocol busy error. It is also subtracted from
     * the remaining launch time when startSession decides whether one more attempt still fits.
     */
    private static final int PROTOCOL_BUSY_RETRY_SLEEP_TIME = 5000; // 5 sec
    // if time left for request is less, no retry is attempted
    private static final int MIN_THRESHOLD_START_SESSION_TIME = 10000; // 10 sec
    /**
     * Used by disconnectSession only when no launch timer is present. With a timer, the timer's
     * remaining start time is used instead.
     */
    private static final int DISCONNECT_SESSION_TIMEOUT = 8000; // 8 sec
    
    /**
     * Raw domain, sent as DOMAINNAME. getUserDomainName returns smartCardDomain instead whenever
     * that is not blank, so the two values can differ.
     */
    protected String userDomainName;
    private String userName;
    /**
     * Holds the login password before StartSession. A completed startSession overwrites it with
     * the TICKET value from the agent's answer, so getUserPassword returns that ticket afterwards.
     * It is sent as PASSWORD unless CertSso for a user-password login asks for it to be left out.
     */
    private String userPassword;
    private String userDn;
    /**
     * Sent as USERSID only when not blank for disconnect and kill, and as BROKERUSERSID whenever
     * non-null in StartSession-style requests.
     */
    private String userSid;
    private long sessionTimeToLive;
    /**
     * Agent-side session number, "0" until set. Every per-session message sends it as SESSIONID,
     * and it is part of the cached session id string.
     */
    private String serverSessionId;
    private String serverSessionState;
    private String serverDn;
    private String serverPoolDn;
    private AgentAddress serverAddress = new AgentAddress();
    private String serverProtocol;
    private int serverPort;
    private String serverProtocolStatus;
    private AgentAddress protocolServerAddress = new AgentAddress();
    private String protocolServerToken;
    /**
     * Cache for getSessionId. It is built on the first call and never rebuilt, so fields changed
     * later do not show in it.
     */
    private String sessionId;
    private String sessionGuid;
    /**
     * Set only from the TICKET entry of a session map in populateSessionParams. When non-null,
     * createStartSessionMessageMap sends it and also forces a CertSso parameter lookup.
     */
    private String ticket;
    private String staticSessionGuid;
    private FarmImp creatingFarm;
    private String capId;
    private String locationId;
    private Map<String, String> vmInfo;
    private String brokeringEndpointId = null;
    private String securityGatewayId = null;
    /**
     * When true, the session id ends in FAKE instead of the session type.
     */
    private boolean isFakeSession = false ;
    /**
     * PRELAUNCH is added to the request only when this is true; otherwise the key is absent.
     */
    private boolean preLaunchSession = false;
    /**
     * May be null for server-side callers. getStartSessionTimeOut and disconnectSession fall back
     * to other timeouts in that case, but startSession and startShadowSession read it directly and
     * so need a timer.
     */
    protected ClientLaunchTimer clientLaunchTimer;
    /**
     * Lazily filled cache for getUid.
     */
    private String uid;

    /**
     * Replaced by initManager before most per-session messages and rebuilt directly by
     * disconnectSession. helpdeskOperation may raise its total timeout after creation.
     */
    private SDMessageManager theManager;
    private Map<String, String> additionalListeners;

    private Farm.PolicyInfo policyInfo = null;
    /**
     * Empty until a StartSession answer arrives; it stays empty when the answer lacks
     * FRAMEWORKCHANNELTICKET.
     */
    private String frameworkChannelTicket = "";
    private boolean isUsbVirtualChannelEnabled = false;
    private String frameworkSSLThumbprintAlg = "";
    private String frameworkSSLThumbprint = "";
    /**
     * Sent whole as CLIENTINFO when non-empty. Its Client_ID entry is also read when RDS license
     * data must be generated.
     */
    private Map<String, ?> environmentInformation;
    /**
     * Non-null marks a request that carries RDS license data: the StartSession map gets
     * RDSLICENSEDATA, and the protocol answer is copied back into this object.
     */
    private RdsLicenseInfo rdsLicenseInfo = null;

    // Additional info for SmartCard/PIV login.
    private String smartCardPIN = null;
    private String smartCardReader = null;
    private String smartCardDomain = null;
    /**
     * Sent as a map of each UPN to itself under UPNS, only when non-empty.
     */
    private Set<String> upns = null;
    /**
     * When set, replaces the USERNAME value in the StartSession map and takes priority over
     * resolvedUpn for LOGINUPN.
     */
    private String loginUpn = null;
    private String resolvedUpn = null;
    private String smartCardHintUpn = null;

    // Whether a new connection has to be established for the
    // StartSession request.
    private boolean newConnectionRequired = true;

    // Debug info.
    private String startTime = null;
    private String startTick = null;
    private String lastConnectTick = null;
    private String lastDisconnectTick = null;
    private String messageTimeDiff = null;
    /**
     * With the default Unknown, CertSso applies to a start request only if CertSsoEnv reports it
     * enabled for user/password logins.
     */
    private CertSsoAuthSource certSsoAuthSource = CertSsoAuthSource.Unknown;
    /**
     * Reset each time createStartSessionMessageMap runs and set from the CertSso decision. The
     * StartSession answer handler reads it, so the answer must be processed after building the map
     * for that same request.
     */
    private boolean isStartSessionUsingCertSso = false;
    // The thumbprint Maps Key is ThumbprintType(SHA-1, SHA-256)
    // The value is the base64Encoded supported thumbprint.
    private Map<String, String> frameworkThumbprints;
        
    /**
     * Written by getCertSsoMsgParamsFromTemplate once the domain passes its first two checks, and
     * may become null there. The StartSession answer handler and completeCertSsoUnlock read its
     * hash algorithm and minimum key length when the agent asks for a certificate.
     */
    private TemplateInfo certSsoTemplateInfo = null;

    /**
     * Gates the authentication-source CertSso lookup in createStartSessionMessageMap. The ticket
     * path does a lookup regardless of this flag.
     */
    private boolean canUseSso = false;
    private boolean isUnauthenticatedAccess = false;
    /**
     * Only whether it is empty matters: HYBRIDLOGON is sent as true when it is non-empty, and only
     * for unauthenticated access.
     */
    private String hybridLogonModeString="";
    private boolean collaborationEnabled = false;

    private String hostPodId = null;
    /**
     * Always sent as HTMLACCESSENABLED, defaulting to true.
     */
    private boolean htmlAccessEnabled = true;
    private boolean multiSessionLaunch = false;
    /**
     * Always sent as PREWARM, as a Boolean object rather than a string like most other flags.
     */
    private boolean prewarm = false;

    // reverse connection info.    
    private String reverseConnectionInfo;
    
    private boolean foreverSession = false;
    
    private static final String WHFB_SESSION_PIN = "WHFB_SESSION_PIN";
    /**
     * Sent as WHFBSESSIONPIN when non-null. populateSessionParams fills it from the
     * WHFB_SESSION_PIN key of a session map.
     */
    private String whfbSessionPin;
    
    private String avmAppToken;
    private boolean multiSessionForProving;

    /**
     * Replaces the manager so each message gets a timeout computed at call time from the launch
     * timer or the farm. serverDn and serverPoolDn must already be set, since they are fixed into
     * the new manager.
     */
    void initManager() {
        theManager = null;
        // timeout comes from the launch timer if there is one, else from the farm
        int timeout = getStartSessionTimeOut();
        theManager = new SDMessageManager(serverDn, timeout, serverPoolDn);
    }

    SDMessageManager getManager() {
        return theManager;
    }

    /**
     * Only the farm and launch timer are fixed here. capId starts as "" and serverSessionId as
     * "0"; every other field waits for setters or agent answers.
     */
    RemoteSessionImp(FarmImp theCreatingFarm, ClientLaunchTimer clientLaunchTimer) {
        this.creatingFarm = theCreatingFarm;
        this.capId = "";
        this.serverSessionId = "0";
        // For server side calls, clientLaunchTimer can be null
        this.clientLaunchTimer = clientLaunchTimer;
    }

    /**
     * The timer's remaining start time wins whenever a timer exists. For example, with a farm
     * timeout of 30000 and a timer with 12000 left, the result is 12000, and the farm value is
     * ignored.
     */
    protected int getStartSessionTimeOut() {
        int value = creatingFarm.getServerTimeout();
        if (clientLaunchTimer != null) {
            value = clientLaunchTimer.getSessionStartTTL();
        }
        return value;
    }

    @Override
    public String getCapId () {
        return capId;
    }

    @Override
    public void setCapId (String capId) {
        this.capId = capId;
    }

    @Override
    public String getLocationId () {
        return this.locationId;
    }

    @Override
    public void setLocationId (String locationId) {
        this.locationId = locationId;
    }

    /**
     * <p>Get current state of session.</p>
     *
     * @return state of session
     */
    @Override
    public String getState () {
        return serverSessionState;
    }

    /**
     * <p>Set current state of session.</p>
     *
     * @param state
     *
     */
    @Override
    public void setState(String state) {
        serverSessionState = state;
    }

    @Override
    public String getSessionId () {
        if (null == sessionId) {
            StringBuilder builder = new StringBuilder();
            builder.append(userDomainName);
            builder.append('\\');
            builder.append(userName);
            builder.append('(');
            String userDnStr = getUserDn();
            if (userDnStr != null) {
                builder.append(userDnStr);
            }
            builder.append(')');
            builder.append('/');
            builder.append(serverSessionId);
            builder.append('@');
            builder.append(serverDn);
            builder.append('.');
            if (serverPoolDn != null) {
                builder.append(serverPoolDn);
            }
            builder.append(':');
            builder.append(serverProtocol);
            builder.append(':');
            builder.append(serverPort);
            builder.append(':');
            // A fake session replaces the session type suffix with FAKE, so fake and real sessions
            // on the same server and port get distinct ids.
            if (isFakeSession()) {
            builder.append("FAKE");
            }else 
            builder.append(getSessionType().toString());
            sessionId = builder.toString();
        }
        return sessionId;
    }

    @Override
    public String getSessionGuid () {
        return sessionGuid;
    }

    @Override
    public String getStaticSessionGuid() {
        return staticSessionGuid;
    }

    @Override
    public String getServerSessionId () {
        return serverSessionId;
    }

    @Override
    public void setServerSessionId (String serverSessionId) {
        this.serverSessionId = serverSessionId;
    }

    /**
     * Fire-and-forget: the agent's result map is not examined, and only a
     * SessionNotActiveException from the manager reaches the caller.
     */
    @Override
    public void sendMessage (String messageText, String type)
            throws SessionNotActiveException {
        log.debug("sendMessage started.");
        RemoteSessionImp.this.initManager();

        HashMap<String, String> msgMap = new HashMap<String, String>();
        msgMap.put("SESSIONID", serverSessionId);
        msgMap.put("TEXT", messageText);
        // A null type falls back to the "info" icon, so ICON is always present.
        if (type != null) {
            msgMap.put("ICON", type);
        } else {
            msgMap.put("ICON", "info");
        }
        msgMap.put("AsyncRespMsgName", "");
        log.debug("messageBox - sending MessageBox message");
        theManager.sendMessage("MessageBox", msgMap);
        log.debug("sendMessage completed");
    }

    /**
     * <p>Send a message to the Session Agent asking that the session be
     * disconnected with a reason attached.</p>
     *
     * @param reason
     *
     * @throws SessionNotActiveException
     */
    @Override
    public void disconnectSession(SessionDisconnectReason reason)
            throws SessionNotActiveException {
        // Swallows both failure exceptions, so callers of this overload learn nothing about a
        // missing or failed agent response. It also sends CONNECTIONID, because ignoreCapId is
        // false.
        try {
            disconnectSession(reason, /*ignoreCapId*/false);
        } catch (OperationFailedException|SessionNotActiveException e) {
            // ignore the exception here
        }
    }

    @Override
    public void disconnectSession(SessionDisconnectReason reason, boolean ignoreCapId)
            throws SessionNotActiveException, OperationFailedException {
        log.debug("disconnectSession started");
        try {
            // Use the remaining time of the launch timer if there is one,
            // else the default disconnect timeout.
            int timeout;
            // The timer's remaining time is used when a timer exists, even if it is small. Without
            // one, the fixed 8-second disconnect timeout applies instead of the farm timeout that
            // initManager would use.
            if (clientLaunchTimer != null) {
                timeout = clientLaunchTimer.getSessionStartTTL();
            } else {
                timeout = DISCONNECT_SESSION_TIMEOUT;
            } 
            // Builds the manager directly instead of calling initManager, so the timeout chosen
            // above is the one used.
            theManager = new SDMessageManager(serverDn, timeout, serverPoolDn);

            HashMap<String, String> msgMap = new HashMap<String, String>();
            msgMap.put("SESSIONID", serverSessionId);
            // If we send disconnect in the same request as logoff then
            // ignore the checking for Conection ID, which is gurantee to mismatch.
            if (!ignoreCapId) {
                msgMap.put("CONNECTIONID", capId);
            }
            
            // USERDN is always put, even when null, unlike killSession and logoutSession, which
            // add it only when it is not blank.
            msgMap.put("USERDN", userDn);
           // for sid based session logoff
            if(StringUtils.isNotBlank(userSid))
                msgMap.put("USERSID", userSid);
            msgMap.put("DISCONNECTREASON", reason.toString());
            if (log.isDebugEnabled()) {
                log.debug("disconnectSession - sending DisconnectSession message, using CONNECTIONID="
                        + Redact.renderID(msgMap.get("CONNECTIONID")));
            }
            // The result map is keyed by server DN. A null or empty map means no agent answered in
            // time and is reported as SessionNotActiveException.
            Map<?, ?> resultMap = theManager.sendMessage("DisconnectSession", msgMap);
            if (resultMap == null || resultMap.isEmpty()) {
                if (log.isDebugEnabled()) {
                    log.debug("No response to DisconnectSession from " + getServerDn());
                }
                throw new SessionNotActiveException();
            }
            // A missing or blank entry for this server counts as success. Any non-blank value
            // other than "ok", in any letter case, becomes an OperationFailedException carrying
            // that value.
            String result = (String) resultMap.get(getServerDn());
            if (StringUtils.isNotBlank(result)) {
                if (log.isDebugEnabled()) {
                    log.debug("disconnectSession on " + getServerDn() + " returned " + result);
                }
                if (!"ok".equalsIgnoreCase(result)) {
                    throw new OperationFailedException("DisconnectSession", result);
                }
            }
        } finally {
            log.debug("disconnectSession completed");
        }
    }

    @Override
    public void killSession() 
            throws SessionNotActiveException, OperationFailedException {
        // Same result rules as disconnectSession: no response means not active, a blank result
        // means success, and any non-blank result other than "ok" means failure. CONNECTIONID is
        // never sent here.
        log.debug("killSession started");
        try {
            initManager();
            HashMap<String, String> msgMap = new HashMap<String, String>();
            msgMap.put("SESSIONID", serverSessionId);
            // for sid based session kill
            if (StringUtils.isNotBlank(userDn)) {
                msgMap.put("USERDN", userDn);
            }
            if (StringUtils.isNotBlank(userSid)) {
                msgMap.put("USERSID", userSid);
            }            
            log.debug("killSession - sending message KillSession");
            Map<String, String> resultMap = theManager.sendMessage("KillSession", msgMap);
            if (resultMap == null || resultMap.isEmpty()) {
                if (log.isDebugEnabled()) {
                    log.debug("No response to KillSession from " + getServerDn());
                }
                throw new SessionNotActiveException();
            }
            String result = resultMap.get(getServerDn());
            if (StringUtils.isNotBlank(result)) {
                if (log.isDebugEnabled()) {
                    log.debug("killSession on " + getServerDn() + " returned " + result);
                }
                if (!"ok".equalsIgnoreCase(result)) {
                    throw new OperationFailedException("KillSession", result);
                }
            }
        } finally {
                log.debug("killSession completed");
        }
    }


    @Override
    public void logoutSession() 
            throws SessionNotActiveException, OperationFailedException {

        // Same request and result rules as killSession, except that USERSID is not sent and one
        // result value gets its own exception.
        log.debug("logoutSession started");
        try {
            initManager();
            HashMap<String, String> msgMap = new HashMap<String, String>();
            msgMap.put("SESSIONID", serverSessionId);
            if (StringUtils.isNotBlank(userDn)) {
                msgMap.put("USERDN", userDn);
            }
            log.debug("logoutSession - sending message LogoutSession");

            // send the message
            Map<String, String> resultMap = theManager.sendMessage("LogoutSession", msgMap);

            // check the result
            if (resultMap == null || resultMap.isEmpty()) {
                if (log.isDebugEnabled()) {
                    log.debug("No response to LogoutSession from " + getServerDn());
                }
                throw new SessionNotActiveException();
            }
            String result = resultMap.get(getServerDn());
            if (StringUtils.isNotBlank(result)) {
                if (log.isDebugEnabled()) {
                    log.debug("logoutSession on " + getServerDn() + " returned " + result);
                }

                // SESSIONLOCKED is checked before the generic "ok" test, so a locked session
                // raises the LogoffBlockedException subclass rather than a plain
                // OperationFailedException.
                if ("SESSIONLOCKED".equalsIgnoreCase(result)) {
                   throw new OperationFailedException.LogoffBlockedException(result);
                }

                if (!"ok".equalsIgnoreCase(result)) {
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
    public void setServerAddress(String dnsName, String ipv4Address,
            String ipv6Address) {
        // Replaces the address object rather than changing it, so a reference obtained earlier
        // from getServerAddress keeps the old values.
        serverAddress = new AgentAddress(dnsName, ipv4Address, ipv6Address);
    }

    @Override
    public String getServerDn() {
        return serverDn;
    }

    @Override
    public void setServerDn(String serverDn) {
        this.serverDn = serverDn;
    }

    @Override
    public String getServerPoolDn() {
        return serverPoolDn;
    }

    @Override
    public void setServerPoolDn(String serverPoolDn) {
        this.serverPoolDn = serverPoolDn;
    }


    @Override
    public String getServerProtocol() {
        return serverProtocol;
    }

    @Override
    public void setServerProtocol(String protocol) {
        this.serverProtocol = protocol;
    }

    @Override
    public int getServerPort() {
        return serverPort;
    }

    @Override
    public void setServerPort(int serverPort) {
        this.serverPort = serverPort;
    }

    @Override
    public void setServerPort(String serverPort) {
        // Integer.parseInt also throws NumberFormatException for null. A missing PORT entry
        // therefore also ends as port 0, like text such as "abc", with an error logged in both
        // cases.
        try {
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
    public void setServerProtocolStatus(String protocolStatus) {
        this.serverProtocolStatus = protocolStatus;
    }

    @Override
    public String getUserDn() {
        return userDn;
    }

    @Override
    public void setUserDn(String dn) {
        this.userDn = dn;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String getUserPassword() {
        return userPassword;
    }

    @Override
    public void setUserPassword(String pw) {
        this.userPassword = pw;
    }
    
    @Override
    public String getWhfbSessionPin() {
        return this.whfbSessionPin;
    }
    
    @Override
    public void setWhfbSessionPin(String whfbSessionPin) {
        this.whfbSessionPin = whfbSessionPin;
    }

    @Override
    public String getUserDomainName() {
        // do not allow an empty string.
        if (!StringUtils.isBlank(smartCardDomain)) {
            return smartCardDomain;
        }
        return userDomainName;
    }

    @Override
    public void setUserDomainName(String userDomainName) {
        this.userDomainName = userDomainName;
    }

    @Override
    public String getUserSid() {
        return userSid;
    }

    @Override
    public void setUserSid(String sid) {
        this.userSid = sid;
    }

    @Override
    public void setUpns(Set<String> upns) {
        this.upns = upns;
    }

    @Override
    public void setSmartCardHintUpn(String smartCardHintUpn) {
        this.smartCardHintUpn = smartCardHintUpn;
    }

    @Override
    public void setLoginUpn(String loginUpn) {
        this.loginUpn = loginUpn;
    }

    @Override
    public void setResolvedUpn(String resolvedUpn) {
        this.resolvedUpn = resolvedUpn;
    }

    @Override
    public void setSmartCardPIN(String pin) {
        this.smartCardPIN = pin;
    }

    @Override
    public void setSmartCardReader(String smartCardReader) {
        this.smartCardReader = smartCardReader;
    }

    @Override
    public void setSmartCardDomain(String smartCardDomain) {
        this.smartCardDomain = smartCardDomain;
    }

    @Override
    public Map<String, String> getVmInfo() {
        return vmInfo;
    }

    @Override
    public void setVmInfo(Map<String, String> vmInfo) {
        this.vmInfo = vmInfo;
    }

    @Override
    public String getBrokeringEndpointId() {
        return brokeringEndpointId;
    }

    @Override
    public void setBrokeringEndpointId(String endpointId) {
        this.brokeringEndpointId = endpointId;
    }

    @Override
    public String getSecurityGatewayId() {
        return securityGatewayId;
    }

    @Override
    public void setSecurityGatewayId(String gatewayId) {
        this.securityGatewayId = gatewayId;
    }

    @Override
    public long getSessionTimeToLive() {
        return sessionTimeToLive;
    }

    @Override
    public void setSessionTimeToLive(long ttl) {
        this.sessionTimeToLive = ttl;
    }

    @Override
    public void setSessionGuid(String sessionGuid) {
        this.sessionGuid = sessionGuid;
    }

    @Override
    public void setStaticSessionGuid(String staticSessionGuid) {
        this.staticSessionGuid = staticSessionGuid;
    }

    @Override
    public void setPolicyInfo(Farm.PolicyInfo policyInfo) {
        this.policyInfo = policyInfo;
    }

    @Override
    public void setEnvironmentInformation(Map<String, String> envInfo) {
        environmentInformation = envInfo;
    }

    @Override
    public AgentAddress getProtocolServerAddress() {
        return protocolServerAddress;
    }

    @Override
    public void setProtocolServerAddress(String dnsName,
            String ipv4Address, String ipv6Address) {
        protocolServerAddress = new AgentAddress(dnsName, ipv4Address,
                ipv6Address);
    }

    @Override
    public String getProtocolServerToken () {
        return protocolServerToken;
    }

    @Override
    public void setProtocolServerToken(String protocolServerToken) {
        this.protocolServerToken = protocolServerToken;
    }

    @Override
    public String getFrameworkChannelTicket() {
        return frameworkChannelTicket;
    }

    @Override
    public boolean isUsbVirtualChannelEnabled() {
        return isUsbVirtualChannelEnabled;
    }

    @Override
    public void setUsbVirtualChannelEnabled(boolean enabled) {
        isUsbVirtualChannelEnabled = enabled;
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
    public RdsLicenseInfo getRdsLicenseInfo () {
        return rdsLicenseInfo;
    }

    @Override
    public void setRdsLicenseInfo(RdsLicenseInfo rdsLicenseInfo) {
        this.rdsLicenseInfo = rdsLicenseInfo;
    }

    @Override
    public String getUid() {
        // Takes the text after the first three characters of the user DN, up to the first comma,
        // trimmed. For "cn=user1,ou=Users" that gives "user1"; without a comma, the rest of the
        // string is used whole.
        if (this.uid == null) {
            String uid = null;
            // A DN of five characters or fewer is not parsed, so the user name is used instead.
            if (this.userDn != null && this.userDn.length() > 5) {
                uid = this.userDn.substring(3);
                int index = uid.indexOf(',');
                if (index != -1) {
                    uid = uid.substring(0, index).trim();
                }
            }
            this.uid = uid;
        }
        // Falls back to the user name. If both are null, the cache stays null and the DN is parsed
        // again on the next call.
        if (this.uid == null) {
            this.uid = this.userName;
        }
        return this.uid;
    }

    /**
     * <p>Send a message to the Session Agent asking that the session be started.
     * A protocol busy error is retried while time and retries are left.</p>
     */
    @SuppressWarnings("unchecked")
    @Override
    public Map<String, ?> startSession() throws
        AgentCodifiedException,
        ProtocolUnavailableException,
        ApplicationAntiAffinityException,
        NoServersAvailableException.LaunchSessionRequestTimeoutException,
        NoSuchSessionException {
        // Needs a launch timer. An already expired timer raises the request-timeout exception
        // before any message is sent.
        log.debug("startSession started");
        int startSessionTimeOut = clientLaunchTimer.getSessionStartTTL();
        if (clientLaunchTimer.isExpired()) {
            throw new NoServersAvailableException.LaunchSessionRequestTimeoutException(clientLaunchTimer);
        } 
        SDMessageManager manager = new SDMessageManager(serverDn,
                                        startSessionTimeOut, serverPoolDn);
        // The configured count is the number of retries, so attempts equal the count plus one. A
        // count of 2 gives three attempts with up to two 5-second pauses between them.
        int retryOnBusyErrorCount =
                CommonConfigCache.getInstance().retryOnProtocolErrBusyCount();
        // this will keep track of the exception to throw
        // if we do not have a request timeout
        ProtocolUnavailableException exToThrow = null;
        // Post-decrement trace for a count of 2: the checks see 2, 1 and 0, leaving 1, 0 and -1.
        // The last failure therefore sees -1 in the retry test and rethrows.
        while(retryOnBusyErrorCount-- >= 0) {
            try {
                return startSession(manager);
            } catch (ProtocolUnavailableException e) {
                exToThrow = e;
                // if we have an error code other than protocol busy, throw
                if(AgentResponseCodes.getProtocolErrorCode(e.getProtocolErrorCode())
                              != ProtocolErrorCode.PROTOCOL_ERR_BUSY) {
                    throw e;
                }
                // This is a protocol busy error code. As client we have retry support
                // for protocol busy, retry only if
                // 1. we have sufficient time left in the launch timer
                // 2. we have number of retries left 
                // other wise throw the original exception
                if( (retryOnBusyErrorCount < 0) || 
                    ((clientLaunchTimer.getSessionStartTTL() -
                            PROTOCOL_BUSY_RETRY_SLEEP_TIME) < 
                             MIN_THRESHOLD_START_SESSION_TIME) ) {
                        // return the original exception
                        throw e;
                }
                // we have the right conditions to retry after a sleep
                log.debug("Retrying {} session launch to {}, will retry in {} ms", 
                                   e.getProtocolId(), serverDn,
                                   PROTOCOL_BUSY_RETRY_SLEEP_TIME);
                try {
                    Thread.sleep(PROTOCOL_BUSY_RETRY_SLEEP_TIME);
                } catch (InterruptedException ie) {
                    // if we are interrupted, just bomb out with protocol unavailable
                    throw e;
                }
                // After the sleep we would again check the clientLauncher's ttl while
                // sending the messages to the manager.
                manager = new SDMessageManager(serverDn, 
                                    clientLaunchTimer.getSessionStartTTL(),
                                    serverPoolDn);
            }
        }
        // Reached only if the loop never ran, which happens when the configured retry count is
        // below zero. For example, -1 fails the first check, so no attempt is made and a timeout
        // is reported.
        if(exToThrow == null) { 
            // no attempt was made, e.g. the retry count is negative
            throw new NoServersAvailableException.LaunchSessionRequestTimeoutException(clientLaunchTimer);
        }
        // not reached in practice, the loop returns or throws
        throw exToThrow;
    }
    
    @SuppressWarnings("unchecked")
    private Map<String, ?> startSession(SDMessageManager manager)
            throws NoSuchSessionException,
                   AgentCodifiedException,
                   ProtocolUnavailableException,
                   ApplicationAntiAffinityException {
        // Builds the request, sends it once through the given manager, turns the agent's error
        // code into an exception, and on success copies protocol details, server address, ticket,
        // framework values and GUIDs into fields. The answer map is returned unchanged.
        Map<String, Object> connectionMap = null;
        HashMap<String, Object> msgMap = createStartSessionMessageMap();
        log.debug("startSession - sending StartSession message");

        boolean jmsEncrypt = false;
        // JMS payload encryption is used only when the manager targets exactly one server and that
        // server has a public encryption key. Otherwise the request goes through SSPIMessage.
        HashSet<String> serverSet = manager.getServerSet();
        if ( serverSet.size() == 1 ) {
            // MessageSecurityException is rethrown as IllegalArgumentException, which the
            // busy-retry loop in startSession does not catch, so it ends the launch at once.
            try {jmsEncrypt = JMSMessageSecurity.hasPublicEncryptionKey(serverSet.iterator().next()); }
            catch (MessageSecurityException e) { log.error(e); throw new IllegalArgumentException(e.getMessage()); }
        }

        // reset the answer to ensure that only the result of the current message is returned
        manager.resetAnswer();

        if (jmsEncrypt) { //JMS Transport based encryption used
            log.trace("startSession():  Encrypting StartSession - not using SSPIMessage");
            connectionMap = manager.sendMessage("StartSession",msgMap);
        } else {
            log.debug("startSession():  JMSEncryption not requested.  Using SSPIMessage");
            connectionMap = SSPIMessage.sendMessage("StartSession",msgMap,manager);
        }

        if (connectionMap == null || connectionMap.isEmpty()) {
            if (log.isDebugEnabled()) {
                log.debug("startSession failed, no error code to report. The agent did not respond in time, or is returning a legacy error.");
            }
            throw new NoSuchSessionException();
        }

        // Only the first value is read. With the single-server set used here, that is the answer
        // of serverDn. The unchecked cast assumes the manager returned the answer as a string map.
        HashMap<String, String> answerMap = (HashMap<String, String>) connectionMap.values().iterator().next();

        // Process the agent error code.
        // The code is optional in older agent releases.
        String rawErrorCode = answerMap.get("ERROR-CODE");
        AgentErrorCode errorCode;
        // Older agents may omit ERROR-CODE, so a missing code is treated as success.
        if (rawErrorCode == null) {
            errorCode = AgentErrorCode.AGENT_ERR_OK;
        } else {
            errorCode = AgentResponseCodes.getAgentErrorCode(rawErrorCode);
        }
        // if AGENTBUSYSTATE returned as BUSY, throw NoSuchSessionException
        if (errorCode == AgentErrorCode.AGENT_ERR_FAILURE) {
            String agentState = answerMap.get("AGENTBUSYSTATE");
            if (StringUtils.equals(agentState, "BUSY")) {
                log.debug("startSession failed, agent {} is busy.", getServerDn());
                RdsLoadBalancingCache lbCache = RdsLoadBalancingCache.getInstance();
                lbCache.triggerRecompute(getServerPoolDn(), getServerDn());
                throw new NoSuchSessionException();
            }
            throw new AgentCodifiedException(rawErrorCode);
        } else if (errorCode == AgentErrorCode.AGENT_ERR_MAXSESSIONS) {
            if (log.isDebugEnabled()) {
                log.debug("startSession failed, maximum sessions reached.");
            }
            throw new NoSuchSessionException();
        } else if (errorCode == AgentErrorCode.AGENT_ERR_PROTOCOL_FAMILY_MISMATCH) {
            String incompatibleProtocol = answerMap.get(
                    "INCOMPATIBLEPROTOCOL");
            // INCOMPATIBLEPROTOCOL is required by the exception, so a blank value is replaced with
            // "UNKNOWN".
            if (StringUtils.isBlank(incompatibleProtocol)) {
                // this attribute is mandatory, so set it to an unknown value
                incompatibleProtocol = "UNKNOWN";
            }
            throw new AgentCodifiedException(rawErrorCode, incompatibleProtocol, null);
        } else if (errorCode == AgentErrorCode.AGENT_ERR_LB_REJECT) {
            if (log.isDebugEnabled()) {
                log.debug("startSession failed, application anti affinity rule applied.");
            }
            throw new ApplicationAntiAffinityException();
        } else if (errorCode == AgentErrorCode.AGENT_ERR_RDS_DRAIN_MODE) {
            log.debug("startSession failed, Agent is in Drain mode.");
            throw new RdsDrainModeException(rawErrorCode);
        } else if (errorCode != AgentErrorCode.AGENT_ERR_OK
                && errorCode != AgentErrorCode.AGENT_ERR_PROTOCOL_FAILURE) {
            if (log.isDebugEnabled()) {
                log.debug("startSession failed, agent returned error '" + rawErrorCode + "'");
            }
            throw new AgentCodifiedException(rawErrorCode);
        }

        // Process the protocol block if the protocol is negotiated
        // or the agent reported a protocol failure.
        if ("negotiate".equals(serverProtocolStatus)
                || errorCode == AgentErrorCode.AGENT_ERR_PROTOCOL_FAILURE) {
            Map<String, String> ansProtocolMap =
                    FarmImp.getDetailsForProtocol(answerMap, serverProtocol);
            // A missing protocol block is reported as PROTOCOL_ERR_FAILURE. That is not the busy
            // code, so the retry loop rethrows it without retrying.
            if (ansProtocolMap == null) {
                log.debug("startSession failed, missing protocol block.");
                throw new ProtocolUnavailableException(serverProtocol,
                        ProtocolErrorCode.PROTOCOL_ERR_FAILURE.toString());
            }

            String status = ansProtocolMap.get("STATUS");
            // A status other than "ready" raises the protocol's own ERROR-CODE. This is the value
            // the retry loop checks for the busy case.
            if (!"ready".equals(status)) {
                String protoErrorCode = ansProtocolMap.get("ERROR-CODE");
                if (log.isDebugEnabled()) {
                    log.debug("startSession failed, protocol error " + protoErrorCode);
                }
                throw new ProtocolUnavailableException(serverProtocol, protoErrorCode);
            }

            // set up the protocol information
            setServerPort(ansProtocolMap.get("PORT"));
            setProtocolServerAddress(ansProtocolMap.get("HOSTNAME"),
                    ansProtocolMap.get("HOST"), ansProtocolMap.get("HOST6"));
            this.protocolServerToken = ansProtocolMap.get("TOKEN");

            // License data is read only when this request carried RDS license info.
            if (rdsLicenseInfo != null) {
                setRdsLicenseInfoResponse(ansProtocolMap);
            }
        }

        // The server address is replaced on each completed start. Entries missing from the answer
        // become null parts of the new address.
        setServerAddress(answerMap.get("SERVERDNSNAME"),
                answerMap.get("DYNAMICIPADDRESS"),
                answerMap.get("DYNAMICIP6ADDRESS"));

        // The agent's ticket overwrites the stored password from here on, and a missing TICKET
        // leaves the field null.
        this.userPassword = answerMap.get("TICKET");

        // Missing framework values become "" rather than null, so getters return empty strings
        // after a start whose answer lacks them.
        this.frameworkChannelTicket = getIfPresent(answerMap,
                "FRAMEWORKCHANNELTICKET", "");
        this.frameworkSSLThumbprint = getIfPresent(answerMap,
                "FRAMEWORKSSLTHUMBPRINT", "");
        this.frameworkSSLThumbprintAlg = getIfPresent(answerMap,
                "FRAMEWORKSSLALGORITHM", "");
        
        this.frameworkThumbprints = FarmImp.getDetailsofThumbprint(answerMap);
        this.sessionGuid = getIfPresent(answerMap, "SESSIONGUID", "");
        this.staticSessionGuid = getIfPresent(answerMap, "STATICSESSIONGUID", "");
        
        // CertSso handling depends on the request that was just built. A missing CERTIFICATESSOID
        // is logged as an error, a missing PKCS#10 request means the desktop reuses its
        // certificate, and missing template info is only logged. A certificate is requested only
        // when all three are present.
        if (isStartSessionUsingCertSso) {
            String agentCSSOId = getIfPresent(answerMap, "CERTIFICATESSOID", "");
            String pkcs10Req = getIfPresent(answerMap,
                    "CERTIFICATEPKCS10REQUEST", "");

            if (StringUtils.isBlank(agentCSSOId)) {
                log.error("CertSso: StartSession response, CertSSO active but CERTIFICATESSOID is missing");
            } else if (StringUtils.isBlank(pkcs10Req)) {
                if (log.isDebugEnabled()) {
                    log.debug("CertSso: StartSession response, CertSSO active, CERTIFICATEPKCS10REQUEST not returned, Desktop reusing Certificate for CertSso");
                }
            } else if (certSsoTemplateInfo == null) {
                if (log.isDebugEnabled()) {
                    log.debug("CertSso: StartSession response, CertSSO active, but templateInfo is missing");
                }
            } else {
                if (log.isDebugEnabled()) {
                    log.debug("CertSso: StartSession response, Sending certificate request, user: "
                            + getUserName()
                            + ", domain: "
                            + getUserDomainName()
                            + ", AgentCertSSOId: " + agentCSSOId);
                }

                // The hash algorithm and minimum key length come from the template looked up while
                // building this request's map.
                CertificateRequestHandler.processCertRequest(getServerDn(),
                        getServerPoolDn(), getUserName(), getUserDomainName(),
                        agentCSSOId, pkcs10Req,
                        certSsoTemplateInfo.hashAlg,
                        certSsoTemplateInfo.minKeyLen);
            }
        }
        // logging the answer map after filtering out sensitive information
        // such as ticket or user password
        if (log.isDebugEnabled()) {
            // Entries named in SDMessageManager.SENSITIVE_ELEMENTS are left out when rendering the
            // answer for the log.
            log.debug("startSession completed: " +
                      Redact.renderMap(answerMap, Arrays.asList(SDMessageManager.SENSITIVE_ELEMENTS), null, false));
        }
        return answerMap;
    }


    /**
      *  This populates the remote session with the supplied map content.
      */
    @SuppressWarnings("unchecked")
    private void populateSessionParams(Map<String, Object> sessionMap) {
          // Only keys with non-null values override fields, so absent keys keep what was set
          // earlier. Values are cast to String, except UPNS, which must be a List.
          if (sessionMap.get("USERPASSWORD") != null) {
              setUserPassword((String)sessionMap.get("USERPASSWORD"));
          }
          if (sessionMap.get("WHFB_SESSION_PIN") != null) {
              setWhfbSessionPin((String)sessionMap.get("WHFB_SESSION_PIN"));
          }
          if (sessionMap.get("SMARTCARDPIN") != null) {
              setSmartCardPIN((String) sessionMap.get("SMARTCARDPIN"));
              
          }
          if (sessionMap.get("SMARTCARDHINTUPN") != null) {
              setSmartCardHintUpn((String) sessionMap.get("SMARTCARDHINTUPN"));
          }
          if (sessionMap.get("SMARTCARDREADER") != null) {
               setSmartCardReader((String) sessionMap.get("SMARTCARDREADER"));
          }
          if (sessionMap.get("UPNS") != null) {
              List<String> upnsList = (List<String>) sessionMap.get("UPNS");
              // Duplicate UPNs in the list collapse into one set entry.
              Set<String> upnSet = new HashSet<String>(upnsList);
              setUpns(upnSet);
          }
          if (sessionMap.get("LOGINUPN") != null) {
              setLoginUpn((String) sessionMap.get("LOGINUPN"));
          }
          if (sessionMap.get("LOCATIONID") != null) {
              setLocationId((String) sessionMap.get("LOCATIONID"));
          }
          if (sessionMap.get("USERSID") != null) {
              setUserSid((String) sessionMap.get("USERSID"));
          }
          if (sessionMap.get("CONNECTIONID") != null) {
              setCapId((String)sessionMap.get("CONNECTIONID"));
          }
          if (sessionMap.get("SECURITYGATEWAYID") != null) {
              setSecurityGatewayId((String)sessionMap.get("SECURITYGATEWAYID"));
          }
          if (sessionMap.get("BROKERINGENDPOINTID") != null) {
              setBrokeringEndpointId((String)sessionMap.get("BROKERINGENDPOINTID"));
          }
          if (sessionMap.get("SESSIONGUID") != null) {
              setSessionGuid((String)sessionMap.get("SESSIONGUID"));
          }
          if (sessionMap.get("TICKET") != null) {
              setTicket((String)sessionMap.get("TICKET"));
          }
          // the session already exists, so no new connection is needed
          setNewConnectionRequired(false);
  
          // Fixes the current effective domain into smartCardDomain. If smartCardDomain was blank
          // it copies userDomainName, so later requests send SMARTCARDDOMAIN whenever
          // userDomainName is non-null.
          setSmartCardDomain(getUserDomainName());
    }

    /**
	 * <p>Send a message to the Session Agent asking that the session be
	 * unlocked.</p>
	 *
	 * @return true if the agent reported success
	 */
	@Override
	public boolean unlockSession(Map<String, Object> sessionMap){ 
       
        // Fields are updated from the map before anything is sent, so they stay changed even when
        // the unlock fails.
        populateSessionParams(sessionMap);

    	log.debug("unlockSession started");
        final int  UNLOCKSESSION_TIMEOUT     = 20000; // 20 sec
        
        SDMessageManager manager = new SDMessageManager(serverDn,
               UNLOCKSESSION_TIMEOUT, serverPoolDn);
        boolean success = false ;
        // Every exception from the send, including runtime ones, is logged and turned into false,
        // so callers see only a boolean result.
        try {
        	success = unlockSession(manager);
        }catch(Exception e) {
        	log.error(e);
        	if (log.isDebugEnabled()) {
        		log.debug("unlockSession failed for sessionId: "+getSessionId());
        	}
        	success = false ;
        }
        return success;
    }
    
	
    /**
      *  This method should follow
      *  RemoteSessionImp#startSession(SDmessageManager manager)
      */
    @SuppressWarnings("unchecked")
    private boolean unlockSession(SDMessageManager manager) throws Exception {
        // Sends the full StartSession-style map under the UnlockSession name. With a TICKET from
        // the session map, the map also carries CertSso parameters whenever a template is found.
        Map<String, Object> connectionMap = null;
        HashMap<String, Object> msgMap = createStartSessionMessageMap();
        log.debug("unlockSession - sending UnlockSession message");

        boolean jmsEncrypt = false;
        HashSet<String> serverSet = manager.getServerSet();
        // Unlike startSession, a key-check failure here returns false instead of throwing.
        if ( serverSet.size() == 1 ) {
            try {jmsEncrypt = JMSMessageSecurity.hasPublicEncryptionKey(serverSet.iterator().next()); }
            catch (MessageSecurityException e) { 
            	log.error(e); 
            	log.debug("unlockSession failed for sessionId: {}", getSessionId());
                return false;
            }
        }        
        
        // reset the answer to ensure that only the result of the current message is returned
        manager.resetAnswer();

        if (jmsEncrypt) { //JMS Transport based encryption used
        	log.trace("unlockSession():  Encrypting UnlockSession - not using SSPIMessage");
        	connectionMap = manager.sendMessage("UnlockSession",msgMap);
        } else {
        	log.debug("unlockSession():  JMSEncryption not requested.  Using SSPIMessage");
        	connectionMap = SSPIMessage.sendMessage("UnlockSession",msgMap,manager);
        }

        if (connectionMap == null || connectionMap.isEmpty()) {
            if (log.isDebugEnabled()) {
                log.debug("unlockSession failed, no error code to report. The agent did not respond in time, or is returning a legacy error for sessionId: " + getSessionId());
            }
            return false;
        }

        // The answer is looked up by serverDn, not as the first value. A Map answer carries
        // CertSso fields; a String answer must be "OK" in any letter case.
        Object val = connectionMap.get(getServerDn());

        if ( val instanceof Map) {
        	// When completeCertSsoUnlock returns false, control falls through to the failure log
        	// and returns false.
        	if (completeCertSsoUnlock((Map<String, String>) val)) {
        		log.debug("unlockSession for certSso is succesful for sessionId: {}", getSessionId());
        		return true;
        	}
        
        } else if( val instanceof String && ("OK".equalsIgnoreCase((String) val)) ) {
        	log.debug("unlockSession succesful for sessionId: {} ", getSessionId());
        	return true;
        }
    	log.debug("unlockSession failed for sessionId: {} ", getSessionId());
    	return false;
	}

    /**
     *  Requests a new certificate if the agent asked for one during unlock.
     */
    private boolean completeCertSsoUnlock(Map<String, String> certSsoMap) {
        // Returns true when the agent sent a CertSso id and either no PKCS#10 request (the
        // certificate is reused) or a request with template info present, in which case a
        // certificate is requested. A missing id, missing template or any exception gives false.
        boolean result = false;
        try {
	        String certSsoId = getIfPresent(certSsoMap, "CERTIFICATESSOID", "");
	        String certSsoPKCS10Request = getIfPresent(certSsoMap, "CERTIFICATEPKCS10REQUEST", "");
	        if (StringUtils.isNotBlank(certSsoId)) {
                log.trace("CertSSO is  active");
	            if  (StringUtils.isNotBlank(certSsoPKCS10Request)) {
	                //  Continue with Cert generation, if we have templateInfo
                    if ( certSsoTemplateInfo != null ) {
                        log.debug("CertSSO Request to generate the new certificate is initiated");
                        CertificateRequestHandler.processCertRequest(getServerDn(), getServerPoolDn(), 
                                getUserName(), getUserDomainName(), 
                                certSsoId, certSsoPKCS10Request, certSsoTemplateInfo.hashAlg, certSsoTemplateInfo.minKeyLen);
                        result = true;
                    } else {
                          log.trace("CertSSO active, but templateInfo is missing");
                          result = false;
                    }
                } else {
                    // This is not an error and this will be the common use case
                    // This will mean that the Desktop will reuse the Existing Certificate
                    log.debug("Desktop is reusing Certificate for CertSso");
                    result = true;
                }
        	} else { log.trace("CertSSO is not active"); }
        }catch(Exception e) {
        	log.error("completeCertSsoUnlock: {}", e);
        }        
        return result;
    }


    /**
     * <p>Send a message to the Session Agent asking that a shadow session be
     * started in the same pool/worker as the parentSession</p>
     *
     * @param shadowSessionMap the StartShadowSession message parameters
     * @return the agent answer
     * @throws NoServersAvailableException.LaunchSessionRequestTimeoutException
     */
    @Override
    public Map<String, Object> 
        startShadowSession(Map<String, Object> shadowSessionMap) throws Exception {
        log.debug("startShadowSession started");
       
        
        // Checks remaining time with TTL > 0 rather than isExpired, and needs a non-null launch
        // timer. With no time left, nothing is sent and a request-timeout exception is raised.
        int startSessionTTL = clientLaunchTimer.getSessionStartTTL();
        if ( startSessionTTL > 0) {
            SDMessageManager manager = new SDMessageManager(serverDn,
            		                            startSessionTTL, serverPoolDn);
            try {
                return startShadowSession(manager, shadowSessionMap);
            } catch (Exception e) {
              // Any failure is logged and rethrown unchanged. There is no busy retry as in
              // startSession.
              log.debug("StartShadowSession failed: " + e);
              throw e;
            }
        } else {
            throw new NoServersAvailableException.LaunchSessionRequestTimeoutException(clientLaunchTimer);
        }
    }
    
    
    @SuppressWarnings("unchecked")
    private Map<String, Object> 
        startShadowSession (SDMessageManager manager, Map<String, Object> shadowSessionMap)
        throws NoSuchSessionException,
               AgentCodifiedException,
               ProtocolUnavailableException,
               SessionCollaborationNotAllowedException {
        
        // The parameter map is sent as given and cast to HashMap, so callers must pass a HashMap.
        // createStartSessionMessageMap is not used for this request.
        log.debug("startShadowSession - sending startShadowSession message");
        boolean jmsEncrypt = false;
        HashSet<String> serverSet = manager.getServerSet();
        if ( serverSet.size() == 1 ) {
            try {jmsEncrypt = JMSMessageSecurity.hasPublicEncryptionKey(serverSet.iterator().next()); }
            catch (MessageSecurityException e) { log.error(e); throw new IllegalArgumentException(e.getMessage()); }
        }        
        
        // reset the answer to ensure that only the result of the current message is returned
        manager.resetAnswer();
        
        Map<String, Object> connectionMap = null;  
        if (jmsEncrypt) { //JMS Transport based encryption used
            log.trace("startShadowSession():  Encrypting StartShadowSession - not using SSPIMessage");
            connectionMap = manager.sendMessage("StartShadowSession",(HashMap<String, ?>)shadowSessionMap);
        } else {
            log.debug("startShadowSession():  JMSEncryption not requested.  Using SSPIMessage");
            connectionMap = SSPIMessage.sendMessage("StartShadowSession",(HashMap<String, ?>)shadowSessionMap,manager);
        }
            
        if (connectionMap == null || connectionMap.isEmpty()) {
            if (log.isDebugEnabled()) {
                log.debug("startShadowSession failed, no error code to report. The agent did not respond in time");
            }
            throw new NoSuchSessionException();
        }

        // Only the first answer is read, as in startSession.
        HashMap answerMap = (HashMap) connectionMap.values().iterator().next();
        // Process the agent error code.
        // The code is optional in older agent releases.
        String rawErrorCode = (String) answerMap.get("ERROR-CODE");
        AgentErrorCode errorCode;
        if (rawErrorCode == null) {
            errorCode = AgentErrorCode.AGENT_ERR_OK;
        } else {
            errorCode = AgentResponseCodes.getAgentErrorCode(rawErrorCode);
        }
        // A collaboration refusal carries the USERSID and SESSIONGUID from the request map, not
        // from the answer.
        if (errorCode == AgentErrorCode.AGENT_ERR_COLLABORATION_DISALLOWED) {
            if (log.isDebugEnabled()) {
                log.debug("startShadowSession failed, collabortaion not allowed for this session: "
                   + (String)shadowSessionMap.get("SESSIONGUID"));
            }
            throw new SessionCollaborationNotAllowedException(
                 (String)shadowSessionMap.get("USERSID"),
                 (String)shadowSessionMap.get("SESSIONGUID"));        
        } else if (errorCode != AgentErrorCode.AGENT_ERR_OK && 
                   errorCode != AgentErrorCode.AGENT_ERR_PROTOCOL_FAILURE) {
            if (log.isDebugEnabled()) {
                log.debug("startShadowSession failed, agent returned error '" + rawErrorCode + "'");
            }
            throw new AgentCodifiedException(rawErrorCode);
        }

        // A protocol failure ends the shadow session request.
        if (errorCode == AgentErrorCode.AGENT_ERR_PROTOCOL_FAILURE) {
            log.debug("startShadowSession failed, missing protocol block.");
            throw new ProtocolUnavailableException(serverProtocol,
                                                   ProtocolErrorCode.PROTOCOL_ERR_FAILURE.toString());
        }
        else {

            if (log.isDebugEnabled()) {
                log.debug("startShadowSession completed: " +
                          Redact.renderMap(answerMap, Arrays.asList(SDMessageManager.SENSITIVE_ELEMENTS), null, false));
            }

            // The server address is updated before the protocol checks, so it has already changed
            // even if a protocol exception follows.
            setServerAddress((String) answerMap.get("SERVERDNSNAME"),
                 (String) answerMap.get("DYNAMICIPADDRESS"),
                 (String) answerMap.get("DYNAMICIP6ADDRESS"));
                  
            // The protocol block is required here whatever serverProtocolStatus is. Password,
            // GUIDs, thumbprints and license data are not updated by this path.
            Map<String, String> ansProtocolMap =
                FarmImp.getDetailsForProtocol(answerMap, serverProtocol);
            if (ansProtocolMap == null) {
                log.debug("startShadowSession failed, missing protocol block.");
                
                throw new ProtocolUnavailableException(serverProtocol,
                              ProtocolErrorCode.PROTOCOL_ERR_FAILURE.toString());
            }
            String status = ansProtocolMap.get("STATUS");
            if (!"ready".equals(status)) {
                String protoErrorCode = ansProtocolMap.get("ERROR-CODE");
                if (log.isDebugEnabled()) {
                    log.debug("startShadowSession failed, protocol error " + protoErrorCode);
                }
                throw new ProtocolUnavailableException(serverProtocol, protoErrorCode);
            }
            setServerPort(ansProtocolMap.get("PORT"));
            setProtocolServerAddress(ansProtocolMap.get("HOSTNAME"),
                                     ansProtocolMap.get("HOST"),
                                     ansProtocolMap.get("HOST6"));
            this.protocolServerToken = ansProtocolMap.get("TOKEN");
            return answerMap;
        }
    }

    /**
     * <p>Set RdsLicenseInfo with the response from the agent.</p>
     *
     * @param ansProtocolMap
     * @throws ProtocolUnavailableException
     */
    private void setRdsLicenseInfoResponse(Map<String, String> ansProtocolMap)
            throws ProtocolUnavailableException {

        // Fails only when an error code other than STATUS_VALID_CLIENT (any case) arrives with no
        // license data. For example, code "X" with data "abc" does not throw, and the data is
        // kept.
        String licenseData = ansProtocolMap.get("RDSLICENSEDATA");
        String licenseErrorCode = ansProtocolMap.get("RDSLICENSEERRORCODE");

        // First you need to determine whether an error occurred in the Remote
        // Desktop Connection transaction.
        if (StringUtils.isNotBlank(licenseErrorCode)
                && !"STATUS_VALID_CLIENT"
                         .equalsIgnoreCase(licenseErrorCode)
                && StringUtils.isBlank(licenseData)) {
            // There was an issue with the license connection
            if (log.isDebugEnabled()) {
                log.debug("RDS License Server returns an error: " 
                          + licenseErrorCode);
            }
            throw new ProtocolUnavailableException(serverProtocol,
                    "PROTOCOL_ERR_NO_LICENSE");
        } 

        // If the license_data and error_code are both empty this indicates that
        // the server did not process the RDS License data in StartSession.
        if (licenseData != null || licenseErrorCode != null) {
            rdsLicenseInfo.agentRepliedOK = true;
        }

        // store the license data sent by the server for subsequent packets
        if (StringUtils.isNotBlank(licenseData)) {
            rdsLicenseInfo.licenseDataIssued = licenseData;
        }
    }
    
    private String getClientIDFromEnvInfo() {
        // Reads the Client_ID entry of the environment map passed to setEnvironmentInformation;
        // that map must be set before RDS license generation reaches this call.
        return (String) environmentInformation.get("Client_ID");
    }

    /**
     * <p>RdsLicenseData is part of the StartSession Message. In case this is 
     * already generated like when the client has cached the Registry Keys, 
     * then we need to place this in the StartSession message else all the 
     * parameter needs to passed in the message so as to Generate it at this 
     * point.</p>
     *
     * @param msgMap
     */
    private void setRdsLicenseInfoToStartSession(
            HashMap<String, Object> msgMap) {
        // get the license sent by the client from a previous RDS protocol
        // session
        String licenseData =  rdsLicenseInfo.licenseData;
        // License data the client cached from an earlier RDS session is sent as is. Only when it
        // is blank is a license generated, after filling compatibleClientID from the environment
        // if no client id is known.
        if (StringUtils.isBlank(licenseData)) {
            // In case the licenseData string is blank then we need to fill in
            // the rest of the RD session details that help the license code
            // to generate the license data
            if (StringUtils.isBlank(rdsLicenseInfo.clientID)) {
                rdsLicenseInfo.compatibleClientID = getClientIDFromEnvInfo();
            }
            licenseData =  rdsLicenseInfo.getLicense();
        }
        // RDSLICENSEDATA is always put, as "" when nothing could be produced. Only its length is
        // logged, never its content.
        if (StringUtils.isBlank(licenseData)) {
            licenseData = "";
        }
        msgMap.put("RDSLICENSEDATA",
                licenseData);
        if (log.isDebugEnabled()) {
            log.debug("setRdsLicenseInfoToStartSession: rdsLicenseData: "
                    + licenseData.length() + " bytes");
        }
    }

    /**
     * <p>Create the StartSession message map.</p>
     *
     * @return the message parameters
     */
    protected HashMap<String, Object> createStartSessionMessageMap() {
        // Later puts override earlier ones: loginUpn replaces USERNAME, and the CertSso step
        // decides whether PASSWORD is added. Building the map also resets
        // isStartSessionUsingCertSso and may replace certSsoTemplateInfo, so it has side effects
        // on fields.
        HashMap<String, Object> msgMap = new HashMap<String, Object>();
        msgMap.put("SESSIONTYPE",getSessionType().toString());
        msgMap.put("USERNAME", userName);
        msgMap.put("USERDN", userDn);
        msgMap.put("DOMAINNAME", userDomainName);
        msgMap.put("SESSIONTTL", sessionTimeToLive);
        if (null != brokeringEndpointId) {
            msgMap.put("BROKERINGENDPOINTID",
                    brokeringEndpointId);
        }
        if (null != securityGatewayId) {
            msgMap.put("SECURITYGATEWAYID",
                    securityGatewayId);
        }

        Map<String, String> requestProtocolMap = new HashMap<String, String>();
        requestProtocolMap.put("NAME", serverProtocol);
        // The request names only the protocol. Port and address come back in the answer's protocol
        // block.
        msgMap.put("PROTOCOL", requestProtocolMap);

        if (policyInfo != null && policyInfo.getPolicies() != null) {
        	Map<String, String> policies = policyInfo.getPolicies() ;
            msgMap.put("POLICIES", policies);          
            // ALLOWMMR and ALLOWUSB are copied from the allowMMR and allowUSB policy entries and
            // may be null when those entries are absent.
            msgMap.put("ALLOWMMR", policies.get("allowMMR"));
            msgMap.put("ALLOWUSB", policies.get("allowUSB"));
        }
        if (environmentInformation != null && !environmentInformation.isEmpty()) {
        	msgMap.put("CLIENTINFO", environmentInformation);
        }
        // Used as an out-parameter: getCertSsoMsgParams sets it only when CertSso parameters were
        // added for a user-password login.
        AtomicBoolean cssoRemoveUserPass = new AtomicBoolean();
        isStartSessionUsingCertSso = false;
        if (isSsoUsable()) {
           isStartSessionUsingCertSso = getCertSsoMsgParams(msgMap, cssoRemoveUserPass);
        }
        // The password is left out only when CertSso replaced it, and is otherwise sent whenever
        // non-null.
        if ((this.userPassword != null) && (!cssoRemoveUserPass.get())) {
            msgMap.put("PASSWORD", this.userPassword);
        }
        if (this.whfbSessionPin != null) {
            msgMap.put("WHFBSESSIONPIN", this.whfbSessionPin);
        }
        if (this.locationId != null) {
            msgMap.put("LOCATIONID", this.locationId);
        }
        if (this.userSid != null) {
            msgMap.put("BROKERUSERSID", this.userSid);
        }
        if (smartCardPIN != null) {
            msgMap.put("SMARTCARDPIN", smartCardPIN);
        }
        if (smartCardReader != null) {
            msgMap.put("SMARTCARDREADER", smartCardReader);
        }
        
        // Domain override for SmartCard login.
        if (smartCardDomain != null) {
            msgMap.put("SMARTCARDDOMAIN", smartCardDomain);
        }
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
        // Prevent smartCardHintUpn login override.
        if (loginUpn != null) {
            // loginUpn wins over resolvedUpn, and only loginUpn also replaces the USERNAME sent
            // earlier in this method.
            msgMap.put("USERNAME", loginUpn);
            msgMap.put("LOGINUPN", loginUpn);
        } else if (resolvedUpn != null) {
            msgMap.put("LOGINUPN", resolvedUpn);
        }

        // Always sent, as "" when no connection id was set.
        msgMap.put("CONNECTIONID", capId);
        msgMap.put("SENDERRORCODE", String.valueOf(true));

        // add RdsLicense data only if the RDS Protocol is specified
        if (rdsLicenseInfo != null) {
            setRdsLicenseInfoToStartSession(msgMap);
        }
        // Both flags are sent only for unauthenticated access, and HYBRIDLOGON reflects only
        // whether the mode string is non-empty.
        if (isUnauthenticatedAccess) {
        	msgMap.put("UNAUTHENTICATEDACCESS", String.valueOf(isUnauthenticatedAccess));
        	msgMap.put("HYBRIDLOGON", String.valueOf(StringUtils.isNotEmpty(hybridLogonModeString)));
        }

        // Set pre launch is true if the session launch is initiated for
        // pre-launch session , else it is for normal session. 
        if (preLaunchSession == true) {
            msgMap.put("PRELAUNCH", String.valueOf(preLaunchSession));
        }
        
        if (this.sessionGuid != null) {
            msgMap.put("SESSIONGUID", this.sessionGuid);
        }
        // With a ticket, CertSso parameters are looked up as enabled regardless of isSsoUsable.
        // The returned flag is ignored, so isStartSessionUsingCertSso is not changed by this step.
        if (this.ticket != null) {
            msgMap.put("TICKET", this.ticket);
            getCertSsoMsgParams(true, "true sso unlock", msgMap);
        }

        msgMap.put("COLLABORATIONENABLED", String.valueOf(collaborationEnabled));
        msgMap.put("HTMLACCESSENABLED", String.valueOf(htmlAccessEnabled));
        // Multi-session is never requested for unauthenticated access, even when
        // multiSessionLaunch is set.
        if (!isUnauthenticatedAccess && multiSessionLaunch) {
            msgMap.put("MULTISESSION", String.valueOf(multiSessionLaunch));
        }

        if (this.hostPodId != null) {
            msgMap.put("HOSTPODID", this.hostPodId);
        }
        msgMap.put("PREWARM", prewarm);

        // Sent as given, only when set.
        if ( reverseConnectionInfo != null ) {
          log.debug("Startsession: setting reverse connection info");
          msgMap.put("REVERSE-CONNECTION", reverseConnectionInfo);
        }

        return msgMap;
    }

    private boolean getCertSsoMsgParams(HashMap<String, Object> msgMap, AtomicBoolean cssoRemoveUserPass) {
        // Chooses from the session's authentication source whether CertSso applies, then adds
        // CERTIFICATEAUTH through the other overload. Returns true only when parameters were
        // actually added.
        CertSsoAuthSource authSource = getCertSsoAuthenticatorSource();

        // Unknown is upgraded to UserPasswordOn only when CertSsoEnv enables CertSso for
        // user/password logins; otherwise Unknown disables it below.
        if (authSource == CertSsoAuthSource.Unknown && CertSsoEnv.isEnabledForUserPassword()) {
            // Check default setting
            authSource = CertSsoAuthSource.UserPasswordOn;
        }

        boolean isUsingCertSso = true;
        boolean removePassword = false;
        String logStr;
        switch (authSource) {
        case UserPasswordOn:
            // Password logins also drop PASSWORD from the request, then share the enabled branch
            // with the other "On" sources.
            removePassword = true;
            // fall through
        case CertificateOn:
        case GssApiOn:
        case PodSimulatorOn:
        case SamlOn:
        case JwtOn:
        case UnauthenticatedAccessOn:
            logStr = "CertSso enabled by " + authSource.getDesc();
            break;

        case CertificateOff:
        case GssApiOff:
        case PodSimulatorOff:
        case SamlOff:
        case JwtOff:
        case UnauthenticatedAccessOff:
        case Unknown:
            logStr = "CertSso disabled by " + authSource.getDesc();
            isUsingCertSso = false;
            break;

        // Any source not listed above disables CertSso and logs it as unhandled.
        default:
            logStr = "Authentication source is not handled for CertSso: " + authSource.getDesc();
            isUsingCertSso = false;
            break;
        }

        // removePassword takes effect only when template parameters were found. If the lookup
        // failed, the password is still sent.
        if (getCertSsoMsgParams(isUsingCertSso, logStr, msgMap)) {
            if (removePassword) {
                cssoRemoveUserPass.set(true);
            }
            return true;
        }
        return false;
    }

    /**
     * <p>If isUsingCertSso is true, then CertSsoAuth is enabled, else,
     * CertSsoAuth is disabled.</p>
     */
    private boolean getCertSsoMsgParams(boolean isUsingCertSso, String logStr, HashMap<String, Object> msgMap) {
        StringBuilder errStr = new StringBuilder();
        // A disabled source skips the template lookup, so certSsoTemplateInfo keeps its earlier
        // value. The lookup fills errStr with the reason when it fails.
        Map<String, String> certSsoMap = isUsingCertSso ? getCertSsoMsgParamsFromTemplate(getUserDomainName(), errStr)
                : null;

        if (certSsoMap != null) {
            if (log.isDebugEnabled()) {
                log.debug("CertSso: " + logStr + ", Sending CertSSo params to Desktop: " + certSsoMap);
            }

            msgMap.put("CERTIFICATEAUTH", certSsoMap);
            return true;
        }

        // An enabled source that produced no parameters is logged as an error with the user, the
        // domain and its FQDN; a disabled one is logged only at trace level.
        if (isUsingCertSso) {
            String domainName = getUserDomainName();
            log.error("CertSso: Unable to perform CertSso, " + logStr 
                    + ", user: " + userName
                    + ", domainName: " 
                    + (StringUtils.isEmpty(domainName) ? "null" : domainName)
                    + ", domainFqdn: " 
                    + (StringUtils.isEmpty(domainName) ? "null" : CertSsoEnv.getDomainFqdn(domainName))
                    + ", error details: " + errStr.toString());
        } else {
            if (log.isTraceEnabled()) {
                String domainName = getUserDomainName();
                log.trace("CertSso: " + logStr 
                        + ", user: " + userName
                        + ", domainName: " 
                        + (StringUtils.isEmpty(domainName) ? "null" : domainName));
            }
        }

        return false;
    }

    private Map<String, String>
        getCertSsoMsgParamsFromTemplate(String userDomainName, StringBuilder errStr) {
        // Three checks in order: the domain has an FQDN, the FQDN has an active CertSso connector,
        // and there is template info. Each failure writes its reason to errStr and returns null.
        String domainFqdn = CertSsoEnv.getDomainFqdn(userDomainName);

        if (StringUtils.isEmpty(domainFqdn)) {
            errStr.append("Domain fqdn is empty for CertSso");
            return null;
        }

        if (!CertSsoEnv.hasActiveConnector(domainFqdn)) {
            errStr.append("Domain " + domainFqdn + " has no CertSso connector configured");
            return null;
        }

        // Stores the template in the field used later by answer handling, so it becomes null if
        // this lookup finds none.
        certSsoTemplateInfo = CertSsoEnv.getTemplateInfo(domainFqdn);
        if (certSsoTemplateInfo == null) {
            errStr.append("Domain " + domainFqdn + " has no TemplateInfo for CertSso");
            return null;
        }

        Map<String, String> certSsoMap = new HashMap<String, String>();
        // Sends the template name, minimum key length as decimal text and hash algorithm. The key
        // length and algorithm are the values used again when the certificate request is
        // processed.
        certSsoMap.put("TEMPLATENAME", certSsoTemplateInfo.name);
        certSsoMap.put("KEYLENGTH",
                Integer.toString(certSsoTemplateInfo.minKeyLen));
        certSsoMap.put("ALGORITHMNAME", certSsoTemplateInfo.hashAlg);

        return certSsoMap;
    }

    @Override
    public Map<String, String> getAdditionalListeners () {
        return additionalListeners;
    }

    @Override
    public void setAdditionalListeners (Map<String, String> listeners) {
        this.additionalListeners = listeners;
    }

    private static <T> T getIfPresent(Map<String, T> map, String key, T def) {
        // Only null falls back to the default. An empty string present in the map is returned as
        // is.
        T val = map.get(key);
        return val != null ? val : def;
    }

    /**
     * @return the supportedThumbprints
     */
    @Override
    public Map<String, String> getSupportedThumbprintsMap() {
        return frameworkThumbprints;
    }

    /**
     * @return the newConnectionRequired
     */
    @Override
    public boolean isNewConnectionRequired() {
        return newConnectionRequired;
    }

    /**
     * @param newConnectionRequired the newConnectionRequired to set
     */
    @Override
    public void setNewConnectionRequired(boolean newConnectionRequired) {
        this.newConnectionRequired = newConnectionRequired;
    }

    @Override
    public void setStartTime(String startTime) {
        this.startTime = startTime;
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
    public void setCertSsoAuthenticatorSource(CertSsoAuthSource certSsoAuthSource) {
        this.certSsoAuthSource = certSsoAuthSource;
    }

    @Override
    public CertSsoAuthSource getCertSsoAuthenticatorSource() {
        return certSsoAuthSource;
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
        // Calling toString computes and caches the session id if it was not built yet.
        return "RemoteSession[sessionId=" + getSessionId() + "]";
    }

	@Override
	public void setSsoUsable(boolean flag) {
		canUseSso = flag;		
	}

	@Override
	public boolean isSsoUsable() {
		return canUseSso;
	}

	@Override
	public boolean isUnauthenticatedAccess() {
		return isUnauthenticatedAccess;
	}

	@Override
	public void setUnauthenticatedAccess(boolean isUnauthenticatedAccess) {
		this.isUnauthenticatedAccess = isUnauthenticatedAccess;
	}

	@Override
	public void setHybridLogonModeString(String mode) {
		hybridLogonModeString = mode;
	}
	
	 /**
     * <p>Send a message to the Session Agent asking that an helpdesk operation be
     * perfromed on specified session. Params will be specifc to the opcode
     * param.</p>
     *
     * @return the result map returned by the agent
     *
     * @throws SessionNotActiveException
     * @throws OperationFailedException
     */
    @SuppressWarnings("unchecked")
    @Override
    public Map<String, Object> helpdeskOperation(HelpdeskOperationCode opcode,
    		HashMap<String, Object> paramMap, int timeout)
            throws SessionNotActiveException, OperationFailedException {
        log.debug("helpdeskOperation started");

        // A null opcode is rejected before any manager is built or message sent.
        if (opcode == null) {
        	log.warn("Invalid opcode parameter");
        	throw new IllegalArgumentException("Invalid opcode provided for helpdeskOperation request");
        }
        
       try {
            initManager();
            // The caller's map is modified: SESSIONID and opcode are added to it.
            if (paramMap == null) {
            	paramMap = new HashMap<>();
            }
            paramMap.put("SESSIONID", serverSessionId);
            paramMap.put("opcode", opcode.toString());
            // Zero or a negative timeout keeps the manager's timeout from initManager.
            if (timeout > 0) {
            	theManager.setTotalTimeout(timeout);
            }
                        
            Map<String, Object> resultMap = theManager.sendMessage("HelpdeskOperation", paramMap);
            if (resultMap == null || resultMap.isEmpty()) {
                if (log.isDebugEnabled()) {
                    log.debug("No response to HelpdeskOperation from " + getServerDn());
                }
                throw new SessionNotActiveException();
            }
            Object helpDeskOperationresult = resultMap.get(getServerDn());
       
            // Success requires a Map answer for this server. A missing answer or any other value
            // becomes an OperationFailedException, using the value's text when one exists.
            if( ! (helpDeskOperationresult instanceof Map )) {
            	String errorMsg = "helpdeskOperation failed";
            	if( helpDeskOperationresult != null) {
            		errorMsg = helpDeskOperationresult.toString();
            	}
            	throw new OperationFailedException("HelpdeskOperation", errorMsg);
            }
            log.debug("helpdeskOperation completed successfully for operation code: "+opcode) ;
            return (Map<String, Object>)helpDeskOperationresult;
           
        } finally {
            log.debug("helpdeskOperation completed");
        }
    }
    

   @Override
    public boolean isFakeSession() {        
        return isFakeSession;
    }

    @Override
    public void setFakeSession(boolean isFakeSession) {
        this.isFakeSession = isFakeSession;
    }

    @Override
    public boolean preLaunchSession() {
        return preLaunchSession;
    }

    @Override
    public void setPreLaunchSession(boolean preLaunchSession) {
        this.preLaunchSession = preLaunchSession;
    }

  
    @Override
    public void setCollaborationEnabled(boolean collaborationEnabled) {
        this.collaborationEnabled = collaborationEnabled;
    }
    
    @Override
    public boolean isCollaborationEnabled() {
        return collaborationEnabled;
    }
    
    @Override
    public void setMultiSessionLaunch(boolean multiSessionLaunch) {
        this.multiSessionLaunch = multiSessionLaunch;
    }
    
    @Override
    public boolean isMultiSessionLaunch() {
        return multiSessionLaunch;
    }

    @Override
    public void setHostPodId(String hostPodId) {
        this.hostPodId = hostPodId;
    }

    @Override
    public String getHostPodId() {
        return this.hostPodId;
    }

    @Override
    public void setHtmlAccessEnabled(boolean htmlAccessEnabled) {
        this.htmlAccessEnabled = htmlAccessEnabled;
    }

    @Override
    public boolean isHtmlAccessEnabled() {
        return htmlAccessEnabled;
    }

    private void setTicket(String ticket) {
        this.ticket = ticket;
    }

    /**
     * <p>Send a message to the Session Agent asking that an in session operation be
     * perfromed on specified session. Params is a hash map with elements 
     * representing each param and value as the value portion of the parameters.</p>
     *
     * @throws SessionNotActiveException
     * @throws OperationFailedException
     */
    @Override
    public void configureSession(HashMap<String, Object> paramMap)
            throws SessionNotActiveException, OperationFailedException {
        log.debug("configureSession started");
       try {
            // Same result rules as killSession: no response means not active, a blank result means
            // success, and any non-blank result other than "ok" means failure.
            initManager();
            if (paramMap == null) {
                paramMap = new HashMap<>();
            }
            // The caller's map is modified: SESSIONID and, when not blank, USERDN are added to it
            // before sending.
            paramMap.put("SESSIONID", serverSessionId);
            if (StringUtils.isNotBlank(userDn)) {
                paramMap.put("USERDN", userDn);
            }
            
            log.debug("configureSession - sending message ConfigureSession");
            Map<String, String> resultMap = theManager.sendMessage("ConfigureSession", paramMap);
            if (resultMap == null || resultMap.isEmpty()) {
                if (log.isDebugEnabled()) {
                    log.debug("No response to ConfigureSession from " + getServerDn());
                }
                throw new SessionNotActiveException();
            }
            String result = resultMap.get(getServerDn());
            if (StringUtils.isNotBlank(result)) {
                if (log.isDebugEnabled()) {
                    log.debug("CONFIGURE_SESSION on " + getServerDn() + " returned " + result);
                }
                if (!"ok".equalsIgnoreCase(result)) {
                    throw new OperationFailedException("ConfigureSession", result);
                }
            }
        } finally {
            log.debug("configureSession completed");
        }
    }
    
    @Override
    public void setPreWarm(boolean prewarm) {
        this.prewarm = prewarm;
    }
    
    @Override
    public boolean isForeverSession() {
   	return foreverSession ;
    }

    @Override
    public void setForeverSession(boolean foreverSession) {
        this.foreverSession = foreverSession;
    }

    @Override
    public void setReverseConnectionInfo(String reverseConnectionInfo) {
        this.reverseConnectionInfo = reverseConnectionInfo;
    }

    @Override
    public String getAvmAppToken() {
      return avmAppToken;   
    }

    @Override
    public void setAVMAppToken(String avmAppToken) {
      this.avmAppToken = avmAppToken;        
    }

    @Override
    public void setMultiSessionForProving(boolean multiSessionForProving) {
        this.multiSessionForProving = multiSessionForProving ;
        
    }

    @Override
    public boolean isMultiSessionForProving() {
        return multiSessionForProving;
    }

}
