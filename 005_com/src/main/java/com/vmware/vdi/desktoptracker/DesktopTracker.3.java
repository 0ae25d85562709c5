package com.vmware.vdi.desktoptracker;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.commonobjects.AgentAddress;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.sessionclientapi.SDMessage;
import com.vmware.vdi.sessionclientapi.SDMessageManager;
import com.vmware.vdi.sessionclientapi.SessionType;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.TextMessage;
import javax.naming.directory.Attributes;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

/**
 * The DesktopTracker (DST) is responsible for:
 * - listening for messages from agents running on VMs
 *
 */
public class DesktopTracker implements ExceptionListener, IReconfigureNotification, ISubscribe {
    private static final Logger log = Logger.getLogger(DesktopTracker.class);

    /**
     * These are the attributes read from this host's server properties entry in LDAP for session
     * events.
     */
    private static final String[] trackerSecureGatewayConfigAttrs = {
        "pae-BypassTunnel",
        "pae-BypassPCoIPSecureGateway",
        "pae-BypassAppBlastSecureGateway",
        "pae-ABSGDirectHTMLAccessOnly",
    };

    private boolean initializedSecureGatewaySettings = false;

    private String hostName;
    /**
     * This is the timeout given to the SDMessageManager that sends the LookupAccountInfo response.
     */
    private static int SESSION_LIST_REQUEST_TIMEOUT = 10000;

    /**
     * The text body of a notification is its type, for example "STARTUP" or "CONNECTED". Messages
     * that are not TextMessage are ignored.
     */
    private void parseNotificationMessage(javax.jms.Message notification) {
        if (!(notification instanceof javax.jms.TextMessage)) {
            if (log.isDebugEnabled()) {
                log.debug("Incorrect message type for notification, ignoring: " + notification);
            }
            return;
        }
        try {
            javax.jms.TextMessage textMsg = (javax.jms.TextMessage) notification;
            String notificationType = textMsg.getText();
            String managed = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "VCMANAGED");
            EventData eventData = new EventData();
            // Ensure all DNs are normalised
            String serverDn = Util.normaliseDN(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SERVERDN"));

            // The sender must be a registered machine before its signature is checked. A message
            // naming an unknown DN is dropped at debug level and never validated.
            MachineInformation machine = getMachineInfoByDn(serverDn);
            if (machine == null) {
                log.debug("Dropping message from unregistered machine: '{}'", new Object[]{serverDn});
                return;
            }

            if (!JMSMessageSecurity.validateAndCheck(notification, serverDn)) {
                log.error("Message validation failed, ignoring notification from: " + serverDn);
                return;
            }

            // Process audit message
            try {
                // An audit failure that throws JMSException is logged, and the notification is
                // still processed. Any other exception reaches the outer catch and drops the whole
                // notification.
                processAuditMessage(textMsg);
            } catch (JMSException e) {
                log.warn("Unexpected error whilst parsing notification: " + e);
                log.debug("Unexpected error whilst parsing notification", e);
            }

            // A VCMANAGED value of "0" selects ConfigEventData with the unmanaged settings. Any
            // other value, including an empty one, gives VmEventData. Only STARTUP reads the
            // load-balancing settings.
            if (notificationType.equals("STARTUP")) {
                if ("0".equals(managed)) {
                    ConfigEventData configEventData = new ConfigEventData(notificationType);
                    configEventData.addUnmanagedConfig(notification);
                    eventData = configEventData;
                } else {
                    eventData = new VmEventData(notificationType);
                }
                eventData.addCommonConfig(notification);
                handleLBSettings(eventData, notification);
            }
            if (notificationType.equals("RECONFIGUREDONE")) {
                if ("0".equals(managed)) {
                    ConfigEventData configEventData = new ConfigEventData(notificationType);
                    configEventData.addUnmanagedConfig(notification);
                    eventData = configEventData;
                } else {
                    eventData = new VmEventData(notificationType);
                }
                eventData.addCommonConfig(notification);
            }
            if (notificationType.equals("SHUTDOWN") || notificationType.equals("SUSPEND") || notificationType.equals("RESUME")) {
                eventData = new VmEventData(notificationType);
            }
            if (notificationType.equals("RECONNECTED") ||
                    notificationType.equals("DISCONNECTED") ||
                    notificationType.equals("ENDED") ||
                    notificationType.equals("PENDING") ||
                    notificationType.equals("PENDING_EXPIRED") ||
                    notificationType.equals("CONNECTED") ||
                    notificationType.equals("LOCKED") ||
                    notificationType.equals("COLLABORATIONSTATECHANGE")) {
                SessionEventData sessionEventData = new SessionEventData(notificationType);
                // APPIDHISTORY and SESSIONTYPE are read with getStringProperty, which returns null
                // when the property is absent.
                sessionEventData.appIdHistory = SessionInformation.normaliseString(notification.getStringProperty("APPIDHISTORY"));
                sessionEventData.clientAddress = SessionInformation.normaliseString(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification,
                        "CLIENTADDRESS"));
                sessionEventData.clientName = SessionInformation.normaliseString(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification,
                        "CLIENTNAME"));
                sessionEventData.connectionId = SessionInformation.normaliseString(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification,
                        "CONNECTIONID"));
                sessionEventData.domainName = SessionInformation.normaliseString(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification,
                        "DOMAINNAME"));
                sessionEventData.userName = SessionInformation.normaliseString(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification,
                        "USERNAME"));
                sessionEventData.loggedInAsDomain = SessionInformation.normaliseString(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification,
                        "LOGGEDINASDOMAIN"));
                sessionEventData.loggedInAsUser = SessionInformation.normaliseString(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification,
                        "LOGGEDINASUSER"));
                sessionEventData.protocol = SessionInformation.normaliseString(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification,
                        "PROTOCOL"));
                sessionEventData.sessionId = SessionInformation.normaliseString(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification,
                        "SESSIONID"));
                sessionEventData.userDn = SessionInformation.normaliseString(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification,
                        "USERDN"));
                sessionEventData.brokerUserSid = SessionInformation.normaliseString(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(
                        notification, "BROKERUSERSID"));
                sessionEventData.userSid = SessionInformation.normaliseString(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification,
                        "USERSID"));
                sessionEventData.groupSidsString = SessionInformation.normaliseString(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(
                        notification, "USERGROUPS"));
                sessionEventData.sessionGuid = SessionInformation.normaliseString(
                        JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SESSIONGUID"));
                sessionEventData.previousSessionGuid = SessionInformation.normaliseString(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(
                        notification, "PREVIOUSSESSIONGUID"));
                sessionEventData.staticSessionGuid = SessionInformation.normaliseString(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(
                        notification, "STATICSESSIONGUID"));
                String sessionState = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "STATE");
                sessionEventData.state = SessionEventData.SessionState.fromString(sessionState);
                sessionEventData.locationId = SessionInformation.normaliseString(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(
                        notification, "LOCATIONID"));
                // Collaboration related attributes
                sessionEventData.shadowSessionId = SessionInformation.normaliseString(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(
                        notification, "SHADOWSESSIONID"));
                sessionEventData.sessionOwnerFullName = SessionInformation.normaliseString(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(
                        notification, "SESSIONOWNERFULLNAME"));
                String shadowSessionUsers = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification,
                        "SHADOWSESSIONALLOWEDUSERSIDS");
                // The list is split on ';', so "S-1;S-2" gives two entries. An absent or empty
                // property gives null, not an empty list.
                if (StringUtils.isNotEmpty(shadowSessionUsers)) {
                    sessionEventData.shadowSessionAllowedUserSids =
                            new LinkedList<String>(Arrays.asList(shadowSessionUsers.split(";")));
                } else {
                    sessionEventData.shadowSessionAllowedUserSids = null;
                }
                String shadowSessionConnectedCount = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification,
                        "SHADOWSESSIONCONNECTEDCOUNT");
                // A blank or non-numeric count becomes 0.
                sessionEventData.shadowSessionConnectedCount = NumberUtils.toInt(shadowSessionConnectedCount);

                // SessionType arrives as a string
                String sessionType = notification.getStringProperty("SESSIONTYPE");
                sessionEventData.sessionType = SessionType.stringToSessionType(sessionType);

                String remotableContent = notification.getStringProperty("REMOTABLECONTENT");
                // Null or unrecognised text gives false.
                sessionEventData.remotableContent = BooleanUtils.toBoolean(remotableContent);

                // When UNAUTHENTICATEDACCESS or MULTISESSION is absent, the field keeps its
                // default. PRELAUNCH is instead set to FALSE explicitly.
                if (notification.propertyExists("UNAUTHENTICATEDACCESS")) {
                    sessionEventData.unauthenticatedAccess = notification.getBooleanProperty("UNAUTHENTICATEDACCESS");
                }

                if (notification.propertyExists("PRELAUNCH")) {
                    sessionEventData.preLaunch = notification.getBooleanProperty("PRELAUNCH");
                } else {
                    sessionEventData.preLaunch = Boolean.FALSE;
                }

                if (notification.propertyExists("MULTISESSION")) {
                    sessionEventData.multiSession = notification.getBooleanProperty("MULTISESSION");
                }

                sessionEventData.sessionCount = getSessionValue(notification, "SESSIONCOUNT");
                sessionEventData.pendingSessionCount = getSessionValue(notification, "PENDINGSESSIONCOUNT");
                sessionEventData.connectedSessionCount = getSessionValue(notification, "CONNECTEDSESSIONCOUNT");
                sessionEventData.disconnectedSessionCount = getSessionValue(notification, "DISCONNECTEDSESSIONCOUNT");

                // Session screen locking related properties.
                if (notificationType.equals("LOCKED")) {
                    // The lock id and brokering endpoint are read only for LOCKED events.
                    sessionEventData.lockId = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "LOCKID");
                    sessionEventData.brokeringEndpointId =
                            JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "BROKERINGENDPOINTID");
                }

                // The secure gateway settings are read from LDAP once per tracker and cached. The
                // flag is set only after the read succeeds, so a failed read is logged and tried
                // again on the next session event. Example: host name "HOST1" gives
                // "cn=HOST1,ou=server,ou=properties".
                if (!this.initializedSecureGatewaySettings) {
                    // Set the Session's Secure Gateway configuration values.
                    try {
                        this.hostName = WinAuthUtils.getNetBIOSComputerName();
                        String attributeId = "cn=" + this.hostName + "," + "ou=server,ou=properties";
                        Attributes attrs = fetchPropertiesFromLDAP(attributeId, trackerSecureGatewayConfigAttrs);
                        setSecureGatewaySettings(attrs);
                        this.initializedSecureGatewaySettings = true;
                    } catch (Exception e) {
                        log.error("Failed to read the secure gateway setting from LDAP");
                        log.debug("Failed to read the secure gateway setting from LDAP", e);
                    }
                }

                // Update the sessions' 'logOffOnDisconnect' property from LDAP.
                if (notificationType.equals("CONNECTED")) {
                    // On CONNECTED, every session's logOffOnDisconnect is reloaded from LDAP.
                    updateSessionsLogoffOnDisconnectFromLdap();
                }

                sessionEventData.serverPoolDn = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SERVERPOOLDN");

                setProtocolSessionsCounters(notificationType, notification, sessionEventData);

                eventData = sessionEventData;
                if (log.isDebugEnabled()) {
                    log.debug("Agent session counts for " + serverDn
                            + " : sessionCount=" + eventData.sessionCount
                            + ", pendingSessionCount=" + eventData.pendingSessionCount
                            + ", connectedSessionCount=" + eventData.connectedSessionCount
                            + ", disconnectedSessionCount=" + eventData.disconnectedSessionCount);
                }
            }
            // No earlier branch matches this type, so these fields land on the plain EventData
            // created at the top. That object is then handed on with the common properties below.
            if (notificationType.equals("AGENT_NOTIFICATION")) {
                eventData.drainModeState = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "TSSDRAINMODE");
                eventData.acceptingConnections = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "ACCEPTINGCONNECTIONS");
                eventData.agentReady = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "AGENTREADY");
                eventData.errorCode = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "ERRORCODE");
                if (log.isDebugEnabled()) {
                    String loadIndex = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "LOADINDEX");
                    log.debug(
                            "Agent notification received for serverDn {},drain Mode state is {},accepting connections is {},agentReady is {},agent error code is {},LOADINDEX is {},",
                            new Object[]{serverDn, eventData.drainModeState, eventData.acceptingConnections, eventData.agentReady, eventData.errorCode,
                            loadIndex});
                }
                handleLBSettings(eventData, notification);
            }

            // Set the common event properties.
            eventData.eventType = notificationType;
            eventData.serverDn = serverDn;
            eventData.serverPoolDn = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SERVERPOOLDN");
            eventData.serverAddress = new AgentAddress(
                    JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SERVERDNSNAME"),
                    JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "DYNAMICIP"),
                    JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "DYNAMICIP6"));          
            eventData.macAddressIPv4 = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "MACADDRESSIPV4");
            
            String prefixLen = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "PREFIXLENGTHIPV4");
            // prefixLength is set only when the value parses. A bad value is logged, and the field
            // keeps its previous value.
            if ((prefixLen != null) && ( ! prefixLen.isEmpty())) {
                try {
                    eventData.prefixLength = Integer.parseInt(prefixLen);
                } catch (NumberFormatException e) {
                    log.warn("Cannot convert prefixLength to number, " + "prefixLength = " + prefixLen + " exception " + e);
                }
            }

            eventData.eventId = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "EVENTID");

            eventData.agentCapabilities = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "AGENT_CAPABILITIES");
            eventData.activeConnectionBroker =  JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "AGENT_ACTIVE_CONNECTION_BROKER");
            eventData.senderResponseSequence = SDMessageManager.getResponseSequence(notification);

            // A null value gives -1000. A value that is not an integer gives -1001. An empty
            // string also gives -1001, because Integer.parseInt rejects it. The status text is
            // read only when the number parses.
            String prop = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SVISTATUS");
            if (prop != null) {
              try {
                eventData.sviCustomizingStatus = Integer.parseInt(prop);
                eventData.sviCustomizingStatusText =
                  JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SVISTATUSTEXT");
              }
              catch (NumberFormatException e) {
                eventData.sviCustomizingStatus = -1001L;
                eventData.sviCustomizingStatusText = "Invalid SVI status format";
              }
            }
            else {
              eventData.sviCustomizingStatus = -1000L;
              eventData.sviCustomizingStatusText = "SVI status not available";
            }

            prop = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SVIINITWAITED");
            if (prop != null) {
              try {
                eventData.sviCustomizingWaited = Integer.parseInt(prop);
              }
              catch (NumberFormatException e) {
                eventData.sviCustomizingWaited = -1001L;
              }
            }
            else {
              eventData.sviCustomizingWaited = -1000L;
            }

            // Any non-zero integer means supported. Null, empty or non-numeric values mean not
            // supported.
            prop = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SVICHECKPOINTSUPPORTED");
            if (prop == null || prop.length() == 0) {
                eventData.sviCheckpointSupported = false;
            }
            else {
                try {
                  eventData.sviCheckpointSupported = Integer.parseInt(prop) != 0;
                }
                catch (NumberFormatException e) {
                    eventData.sviCheckpointSupported = false;
                }
            }

            // Exactly one ActionHandler is created per accepted notification.
            ActionHandler actionHandler = new ActionHandler(eventData, this);
            actionHandler.start();
        } catch (Exception E) {
            log.warn("Unexpected error whilst parsing notification: " + E, E);
        }
    }

    /**
     * Applies the agent's LOADINDEX and decides whether to send it load-balancing settings.
     */
    private void handleLBSettings(EventData eventData, javax.jms.Message notification) throws JMSException {
        String loadIndex = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "LOADINDEX");
        try {
            if (StringUtils.isNotBlank(loadIndex)) {
                // The load index is replaced only by a non-blank integer. A blank value, or one
                // that fails to parse, leaves the previous value in eventData.
                eventData.loadIndex = Integer.parseInt(loadIndex);
            }
        } catch (Exception e) {
            log.error("Ignoring non-integer (Invalid) Load index value by agent: {}. Keeping the previous value in eventData and MachineStats",
                    new Object[]{loadIndex});
        }
        String getLBSettings = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "GETLBSETTINGS");
        // This is true only when GETLBSETTINGS equals "true", ignoring case, and this broker is
        // primary for the agent. The primary check is skipped when the flag is absent or false.
        eventData.sendLBSettingsToAgent = ("true".equalsIgnoreCase(getLBSettings)) && (isPrimaryBrokerForAgent(notification));
    }

    /**
     * Answers an agent's request to resolve the accounts allowed to join a collaboration session.
     * A reply is sent only from the primary broker for that agent.
     */
    private void parseLookUpAccountInfoMessage(javax.jms.Message notification) {
        // Ignore the request and return if notification is null or unknown type
        try {
            // Each gate returns silently, in this order: wrong message type, collaboration
            // disabled, not the primary broker, unknown machine, failed validation.
            if (notification == null || !(notification instanceof javax.jms.TextMessage)) {
                if (log.isDebugEnabled()) {
                    log.debug("Incorrect message type for LookupAccountInfo notification, ignoring: " + notification);
                }
                return;
            }
            if (!Utility.isSessionCollaborationEnabled()) {
                log.debug("Session Collaboration feature is disabled in the broker.");
                return;
            }

            // Ignore the request unless this is the primary broker for the agent
            if (!isPrimaryBrokerForAgent(notification)) {
                return;
            }

            log.debug("Got a message for LookupAccountInfo.");
            javax.jms.TextMessage textMsg = (javax.jms.TextMessage) notification;
            String msgTxt = textMsg.getText();
            String serverDn = Util.normaliseDN(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SERVERDN"));

            // The DN is already normalised above, so the normalised lookup is used.
            MachineInformation machine = getMachineInfoByNormalisedDn(serverDn);
            if (machine == null) {
                if (log.isDebugEnabled()) {
                    log.debug("Ignoring notification from unknown machine: " + (serverDn != null ? serverDn : "Missing SERVERDN"));
                }
                return;
            }

            if (!JMSMessageSecurity.validateAndCheck(notification, serverDn)) {
                log.error("Message validation failed, ignoring LookupAccountInfo notification from: " + serverDn);
                return;
            }
            
            SDMessage collaborationMessage = new SDMessage("LookupAccountInfo");
            SDMessageManager.TimestampedAnswer tsa = new SDMessageManager.TimestampedAnswer(msgTxt, SDMessageManager.getResponseSequence(notification));
            collaborationMessage.processResponse(tsa);
            final List<String> accounts = collaborationMessage.getAccountList();
            final String collabMessageId = collaborationMessage.getCollabMessageId();
            final String windowSessionId = collaborationMessage.getSessionId();

            final String serverPoolDn = Util.normaliseDN(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "SERVERPOOLDN"));            

            // Spawn a thread to process the list of users for collaboration, and to send the response back to the agent
            Thread responseThread = new Thread("LookupAccountInfoResponse") {
                @Override
                public void run() {
                    log.debug("Started LookupAccountInfoResponse thread");

                    SDMessageManager sdMessageManager = new SDMessageManager(serverDn, SESSION_LIST_REQUEST_TIMEOUT, serverPoolDn);
                    HashMap<String, Object> responseMap = new HashMap<String, Object>();
                    // The lists and the set are put into responseMap before they are filled. The
                    // map holds the same objects, so the accounts added in the loop are part of
                    // the message sent at the end.
                    List<Map<String, String>> validAccounts = new LinkedList<Map<String, String>>();
                    Set<String> invalidAccounts = new HashSet<String>();

                    // Populate the response hash map
                    responseMap.put("MessageId", collabMessageId);
                    responseMap.put("SESSIONID", windowSessionId);
                    responseMap.put("VALIDACCOUNT", validAccounts);
                    responseMap.put("INVALIDACCOUNT", invalidAccounts);

                    // Retrieve the DNS name to NETBIOS name mappings once (instead of one-by-one during each loop pass below)
                    Map<String, String> dnsDomainToNetbiosMap = WinAuthUtils.getDnsDomainNameToNetbiosMap();

                    // Process the list of allowed incoming users, and for each one, send the appropriate fields to the agent
                    for (String account : accounts) {
                        SecurityPrincipal userInfo = Utility.findUser(account);
                        if (userInfo != null) {
                            Map<String, String> user = new HashMap<String, String>();
                            validAccounts.add(user);
                            user.put("Name", userInfo.getCn());
                            user.put("Sid", userInfo.getObjectSid());
                            // The DNS domain is lower-cased before the lookup, so the map's keys
                            // are matched in lower case. A known domain gives "NETBIOS\login". An
                            // unknown one falls back to the display name.
                            String domainNetbiosName = dnsDomainToNetbiosMap.get(userInfo.getDomain().toLowerCase());
                            if (StringUtils.isNotEmpty(domainNetbiosName)) {
                                user.put("Account", domainNetbiosName + "\\" + userInfo.getLoginName());
                            } else {
                                user.put("Account", userInfo.getDisplayName());
                            }
                            // The user principal name is sent when no email is set.
                            if (StringUtils.isNotEmpty(userInfo.getEmail()))
                                user.put("Email", userInfo.getEmail());
                            else
                                user.put("Email", userInfo.getUserPrincipalName());
                        } else {
                            // Names that findUser cannot resolve are collected here. Repeats
                            // collapse into a single entry.
                            invalidAccounts.add(account);
                        }
                    }
                    // The response is sent once, after every account is resolved. An exception in
                    // the loop ends this thread before anything is sent, because run has no catch.
                    sdMessageManager.sendMessage("LookupAccountInfoResponse", responseMap);
                    log.debug("Finished LookupAccountInfoResponse thread");
                }
            };

            responseThread.start();

        } catch (Exception e) {
            log.warn("Unexpected error whilst parsing LookupAccountInfo notification: " + e, e);
        }

    } // End of parseLookUpAccountInfoMessage

}
