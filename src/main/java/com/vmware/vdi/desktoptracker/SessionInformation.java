/*
 * Holds the state of one remote session: a shared SessionEventData with user, server, protocol,
 * state and ids, plus broker-side data such as times, client and gateway details, endpoint and
 * server port. Instances are built from a single event, or in bulk by buildSessionInformationMap,
 * which parses string-keyed session maps and a statistics map. Each instance can be exported three
 * ways: toMap writes the upper-case keys below, generateRemoteSession fills a farm session object,
 * and toSessionElement builds a small XML element. Most getters read sessionEventData directly, so
 * it must be set before they are called, and getScaSessionId builds its id from that data and
 * serverPort, then caches it until setServerPort clears it.
 */
package com.vmware.vdi.desktoptracker;

import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.desktoptracker.SessionEventData.SessionState;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.FarmImp;
import com.vmware.vdi.sessionclientapi.ModifiableApplicationSession;
import com.vmware.vdi.sessionclientapi.ModifiableSession;
import com.vmware.vdi.sessionclientapi.RemoteSession;
import com.vmware.vdi.sessionclientapi.SessionType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/*
 * Object which contains information related to a particular session.
 */

public class SessionInformation {

   /**
    * Port returned by determinePort when no protocol entry supplies one, and set by
    * generateRemoteSession when it gets no statistics; the debug log in determinePort names it the
    * RDP port.
    */
   public final static int DEFAULT_FALLBACK_PORT = 3389;

   // Action/State
   public final static String SESSION_STATE = "STATE";

   // Other session identifiers: make sure we propagate these in toMap.
   public final static String STATIC_SESSION_GUID = "STATICSESSIONGUID";

   // Ids/User Info
   public final static String DOMAIN_NAME = "DOMAINNAME";
   public final static String USER_NAME = "USERNAME";
   public final static String SERVER_DN = "SERVERDN";
   public final static String SERVER_POOL_DN = "SERVERPOOLDN";
   /**
    * Every key in this block and the ones below is written by toMap; buildSessionInformationMap
    * reads several of them directly and passes the whole map on to
    * SessionEventData.buildSessionEventData.
    */
   public final static String SESSION_PROTOCOL = "PROTOCOL";
   public final static String SESSION_TYPE = "SESSIONTYPE";
   public final static String SESSION_ID = "SESSIONID";
   public final static String BROKERING_ENDPOINT_ID = "BROKERINGENDPOINTID";
   public final static String GLOBAL_APPLICATION_ENTITLEMENTS = "GLOBALAPPLICATIONENTITLEMENTS";
   public final static String GROUP_SIDS = "GROUPSIDS";
   public final static String SERVER_DNS_NAME = "SERVERDNSNAME";
   public final static String CONNECTION_ID = "CONNECTIONID"; // capId
   public final static String SESSION_GUID = "SESSIONGUID";
   public final static String SCA_SESSION_ID = "SCASESSIONID";
   public final static String USER_SID = "USERSID";
   public final static String BROKER_USER_SID = "BROKERUSERSID";
   public final static String APP_ID_HISTORY = "APPIDHISTORY";
   public final static String UNAUTHENTICATED_ACCESS = "UNAUTHENTICATEDACCESS";

   // Client/Location Info
   public final static String IDLE_DURATION = "IDLEDURATION";
   public final static String CLIENT_ADDRESS = "CLIENTADDRESS";
   public final static String LOCATION_ID = "LOCATIONID";
   public final static String CLIENT_NAME = "CLIENTNAME";
   public final static String CLIENT_TYPE = "CLIENTTYPE";
   public final static String CLIENT_VERSION = "CLIENTVERSION";
   public final static String SECURITY_GATEWAY_ID = "SECURITYGATEWAYID";
   public final static String START_TIME = "STARTTIME";
   public final static String START_TICK = "STARTTICK";
   public final static String LAST_CONNECT_TICK = "LASTCONNECTTICK";
   public final static String LAST_DISCONNECT_TICK = "LASTDISCONNECTTICK";

   // Pod Info
   public final static String SECURITY_GATEWAY_IPADDRESS = "SECURITYGATEWAYIPADDRESS";
   public final static String SECURITY_GATEWAY_LOCATION = "SECURITYGATEWAYLOCATION";
   public final static String BROKERING_POD_ID = "BROKERINGPODID";

   // VM (+serverdn/serverdnsname)
   public final static String USER_DN = "USERDN";
   public final static String IPV4_ADDRESS = "IPV4ADDRESS";
   public final static String IPV6_ADDRESS = "IPV6ADDRESS";
   public final static String REMOTABLE_CONTENT = "REMOTABLECONTENT";
   public final static String FAKE_SESSION = "FAKESESSION";
   public final static String MULTI_SESSION = "MULTISESSION";
   public final static String MACHINE_NAME = "MACHINENAME";
   public final static String FOLDER_DN = "FOLDERDN";
   public final static String AGENT_VERSION = "AGENTVERSION";

   // Shadow session
   public final static String SHADOW_SESSION_ID = "SHADOWSESSIONID";
   public final static String SHADOW_SESSION_CONNECTED_COUNT = "SHADOWSESSIONCONNECTEDCOUNT";
   public final static String SHADOW_SESSION_ALLOWED_USER_SIDS = "SHADOWSESSIONALLOWEDUSERSIDS";

   // Host session info
   public final static String LOGGED_IN_AS_USER = "LOGGEDINASUSER";
   public final static String LOGGED_IN_AS_DOMAIN = "LOGGEDINASDOMAIN";
   public final static String SESSION_OWNER_FULLNAME = "SESSIONOWNERFULLNAME";

   public final static String PRE_LAUNCH = "PRELAUNCH";
   public final static String SERVER_PORT = "SERVERPORT";

   public final static String HOST_POD_ID = "HOSTPODID";
   public final static String MESSAGE_TIMEDIFF = "MESSAGETIMEDIFF";
   public final static String FOREVER_SESSION = "FOREVERSESSION";

   public static final String SESSION_DISCONNECTED = "Disconnected";
   public static final String SESSION_CONNECTED = "Connected";

   // These ids are sensitive; they are redacted in logs.
   private static String sensitiveIdKeys[] = { CONNECTION_ID, SESSION_GUID };

   // member vars
   private String scaSessionId;
   /**
    * Stored by reference as given to the constructor, and returned the same way by the getter.
    */
   private List<String> groupSIDs;
   /**
    * Seconds since the epoch when filled by addStartTime; 0 means not known, whether the source
    * string was absent, blank or unparsable.
    */
   private long startTime;
   /**
    * Parsed from a decimal string like the other ticks; 0 when missing or unparsable.
    */
   private long startTick;
   private long lastConnectTick;
   private long lastDisconnectTick;

   private List<String> globalApplicationEntitlements;
   private String clientVersion;
   private String clientType;
   private String agentVersion;

   private String securityGatewayId;
   private String securityGatewayIpAddress;
   private String securityGatewayLocation;
   /**
    * Parsed with the same rules as the times, so a missing value reads as 0.
    */
   private long idleDuration;
   /**
    * For fake sessions, getScaSessionId ends the id with FAKE instead of the session type, and
    * application sessions are flagged fake.
    */
   private boolean fakeSession;

   // information about the endpoint
   private String machineName;
   private String folderDN;
   private String brokeringEndpointId;

   /**
    * Filled by determinePort; it is part of the cached SCA session id, which is why setServerPort
    * clears that cache.
    */
   private int serverPort;
   private String hostPodId;
   private String brokeringPodId;
   /**
    * In buildSessionInformationMap this comes from the statistics map, not the session map, so
    * every session built in one call gets the same value.
    */
   private String messageTimeDiff;
   private boolean foreverSession;

   /**
    * Shared holder for event fields; setUserSID writes into it, so anyone holding the same
    * SessionEventData instance sees the change.
    */
   private SessionEventData sessionEventData;
   private static final Logger log = Logger
         .getLogger(SessionInformation.class);

   /**
    * Leaves all broker-side fields at their defaults (0, null, false), so an SCA session id built
    * before setServerPort embeds port 0.
    */
   public SessionInformation(SessionEventData sessionEventData) {
      this.sessionEventData = sessionEventData;
   }

   /**
    * String fields pass through normaliseString (blank becomes null, others trimmed), time strings
    * through convertTimeStrToLong (absent or unparsable becomes 0), and the two flags through
    * BooleanUtils.toBoolean, which is true for forms such as "true", "yes" or "on" in any case and
    * false for null or anything else; the lists and the port are stored as given.
    */
   public SessionInformation(String scaSessionId, List<String> groupSIDs,
         String startTime, String startTick, String lastConnectTick,
         String lastDisconnectTick,
         List<String> globalApplicationEntitlements, String clientVersion,
         String clientType, String agentVersion, String securityGatewayId,
         String securityGatewayIpAddress, String securityGatewayLocation,
         String idleDuration, String fakeSession,
         String machineName, String folderDN, String brokeringEndpointId,
         int serverPort, String hostPodId, String brokeringPodId,
         String messageTimeDiff, String foreverSession,
         SessionEventData sessionEventData) {

      this.scaSessionId = normaliseString(scaSessionId);
      this.groupSIDs = groupSIDs;
      this.startTime = convertTimeStrToLong(startTime);
      this.startTick = convertTimeStrToLong(startTick);
      this.lastConnectTick = convertTimeStrToLong(lastConnectTick);
      this.lastDisconnectTick = convertTimeStrToLong(lastDisconnectTick);
      this.globalApplicationEntitlements = globalApplicationEntitlements;
      this.clientVersion = normaliseString(clientVersion);
      this.clientType = normaliseString(clientType);
      this.agentVersion = normaliseString(agentVersion);
      this.securityGatewayId = normaliseString(securityGatewayId);
      this.securityGatewayIpAddress = normaliseString(securityGatewayIpAddress);
      this.securityGatewayLocation = normaliseString(securityGatewayLocation);
      this.idleDuration = convertTimeStrToLong(idleDuration);
      this.fakeSession = BooleanUtils.toBoolean(fakeSession);
      this.machineName = normaliseString(machineName);
      this.folderDN = normaliseString(folderDN);
      this.brokeringEndpointId = normaliseString(brokeringEndpointId);
      this.serverPort = serverPort;
      this.hostPodId = normaliseString(hostPodId);
      this.brokeringPodId = normaliseString(brokeringPodId);
      this.messageTimeDiff = normaliseString(messageTimeDiff);
      this.foreverSession = BooleanUtils.toBoolean(foreverSession);
      this.sessionEventData = sessionEventData;
   }

   /**
    * Stores the three values exactly as passed, without normalising; every other broker-side field
    * keeps its default.
    */
   public SessionInformation(String scaSessionId, String brokeringEndpointId,
         boolean foreverSession, SessionEventData sessionEventData) {
      this.scaSessionId = scaSessionId;
      this.brokeringEndpointId = brokeringEndpointId;
      this.foreverSession = foreverSession;
      this.sessionEventData = sessionEventData;
   }

   /**
    * Appends every field in declaration order, separated by ';', with the event data rendered by
    * its own toString.
    */
   @Override
   public String toString() {
      StringBuilder result = new StringBuilder();
      result.append(" - scaSessionId:").append(scaSessionId);
      result.append(";groupSIDs:").append(groupSIDs);
      result.append(";startTime:").append(startTime);
      result.append(";startTick:").append(startTick);
      result.append(";lastConnectTick:").append(lastConnectTick);
      result.append(";lastDisconnectTick:").append(lastDisconnectTick);
      result.append(";globalApplicationEntitlements:").append(
            globalApplicationEntitlements);
      result.append(";clientVersion:").append(clientVersion);
      result.append(";clientType:").append(clientType);
      result.append(";agentVersion:").append(agentVersion);
      result.append(";securityGatewayId:").append(securityGatewayId);
      result.append(";securityGatewayIpAddress:").append(
            securityGatewayIpAddress);
      result.append(";securityGatewayLocation:").append(securityGatewayLocation);
      result.append(";idleDuration:").append(idleDuration);
      result.append(";fakeSession:").append(fakeSession);
      result.append(";machineName:").append(machineName);
      result.append(";folderDN:").append(folderDN);
      result.append(";brokeringEndpointId:").append(brokeringEndpointId);
      result.append(";serverPort:").append(serverPort);
      result.append(";hostPodId:").append(hostPodId);
      result.append(";brokeringPodId:").append(brokeringPodId);
      result.append(";messageTimeDiff:").append(messageTimeDiff);
      result.append(";foreverSession:").append(foreverSession);
      result.append(";sessionEventData:").append(sessionEventData);
      return result.toString();
   }

   public void setForeverSession(boolean foreverSession) {
      this.foreverSession = foreverSession;
   }

   /**
    * The cached SCA session id embeds the port, so it is dropped here and getScaSessionId rebuilds
    * it with the new port on its next call. The protocol comes from the event data; a null list or
    * an unknown protocol gives 3389.
    */
   public void setServerPort(List statisticsInfoProtocols) {
      scaSessionId = null; // Clears SCA Session Id
      serverPort = determinePort(sessionEventData.protocol,
            statisticsInfoProtocols);
   }

   public void setAgentVersion(String agentVersion) {
      this.agentVersion = normaliseString(agentVersion);
   }

   public void setMachineName(String machineName) {
      this.machineName = normaliseString(machineName);
   }

   public void setFolderDN(String folderDN) {
      this.folderDN = normaliseString(folderDN);
   }

   /**
    * Written into the shared event data after normalising; getSessionSID only returns it while
    * brokerUserSid is null.
    */
   public void setUserSID(String userSid) {
      sessionEventData.userSid = normaliseString(userSid);
   }

   /**
    * The cached SCA session id is not cleared here, so an id built earlier still describes the
    * previous event data until setServerPort runs.
    */
   public void setSessionEventData(SessionEventData sessionEventData) {
      if (log.isDebugEnabled())
         log.debug("Setting session event data for {} ", Redact.renderID(sessionEventData.sessionGuid));
      this.sessionEventData = sessionEventData;
   }
   
   public boolean isForeverSession() {
      return foreverSession;
   }

   public List<String> getGroupSIDs() {
      return groupSIDs;
   }

   public long getStartTime() {
      return startTime;
   }

   public long getStartTick() {
      return startTick;
   }

   public long getLastConnectTick() {
      return lastConnectTick;
   }

   public long getLastDisconnectTick() {
      return lastDisconnectTick;
   }

   public List<String> getGlobalApplicationEntitlements() {
      return globalApplicationEntitlements;
   }

   public String getClientVersion() {
      return clientVersion;
   }

   public String getClientType() {
      return clientType;
   }

   public String getAgentVersion() {
      return agentVersion;
   }

   public String getSecurityGatewayId() {
      return securityGatewayId;
   }

   public String getSecurityGatewayIpAddress() {
      return securityGatewayIpAddress;
   }

   public String getSecurityGatewayLocation() {
      return securityGatewayLocation;
   }

   public long getIdleDuration() {
      return idleDuration;
   }

   public boolean isFakeSession() {
      return fakeSession;
   }

   public String getMachineName() {
      return machineName;
   }

   public String getFolderDN() {
      return folderDN;
   }

   public String getBrokeringEndpointId() {
      return brokeringEndpointId;
   }

   public int getServerPort() {
      return serverPort;
   }

   public String getHostPodId() {
      return hostPodId;
   }

   public String getBrokeringPodId() {
      return brokeringPodId;
   }

   public String getMessageTimeDiff() {
      return messageTimeDiff;
   }
   
   public SessionEventData getSessionEventData() {
      return sessionEventData;
   }

   public SessionType getSessionType() {
      return sessionEventData.sessionType;
   }

   public String getUserName() {
      return sessionEventData.userName;
   }

   public String getDomainName() {
      return sessionEventData.domainName;
   }

   /**
    * Requires the event data's serverAddress to be set, as do the IPv4 and IPv6 getters below.
    */
   public String getServerDnsName() {
      return sessionEventData.serverAddress.getDnsName();
   }

   public String getLocationId() {
      return sessionEventData.locationId;
   }

   public String getUserSID() {
      return sessionEventData.userSid;
   }

   public String getBrokerUserSID() {
      return sessionEventData.brokerUserSid;
   }

   // session has two possible ways to identify a user, brokerUserSid OR
   // userSid, so we have this function to provide a single interface.
   public String getSessionSID() {
      // brokerUserSid wins whenever it is non-null, even if userSid is also set; with both null
      // the result is null.
      if (sessionEventData.brokerUserSid != null) {
         return sessionEventData.brokerUserSid;
      }
      return sessionEventData.userSid;
   }

   public SessionState getState() {
      return sessionEventData.state;
   }

   /**
    * Enum constants are compared by identity; a null state matches only a null argument.
    */
   public boolean isInState(SessionState state) {
      return sessionEventData.state == state;
   }

   public String getProtocol() {
      return sessionEventData.protocol;
   }

   public boolean isUnauthenticatedAccess() {
      return sessionEventData.unauthenticatedAccess;
   }

   public String getClientName() {
      return sessionEventData.clientName;
   }

   public String getClientAddress() {
      return sessionEventData.clientAddress;
   }

   public String getAppIdHistory() {
      return sessionEventData.appIdHistory;
   }

   public String getUserDn() {
      return sessionEventData.userDn;
   }

   public String getServerDn() {
      return sessionEventData.serverDn;
   }

   public String getIpv4Address() {
      return sessionEventData.serverAddress.getIpv4Address();
   }

   public String getIpv6Address() {
      return sessionEventData.serverAddress.getIpv6Address();
   }

   public String getSessionId() {
      return sessionEventData.sessionId;
   }

   public String getConnectionId() {
      return sessionEventData.connectionId;
   }

   public String getSessionGuid() {
      return sessionEventData.sessionGuid;
   }

   public String getStaticSessionGuid() {
      return sessionEventData.staticSessionGuid;
   }

   public String getServerPoolDn() {
      return sessionEventData.serverPoolDn;
   }

   // Session Extension items.
   public boolean isRemotableContent() {
      return sessionEventData.remotableContent;
   }

   public boolean isMultiSession() {
      return sessionEventData.multiSession;
   }

   public String getShadowSessionId() {
      return sessionEventData.shadowSessionId;
   }

   public int getShadowSessionConnectedCount() {
      return sessionEventData.shadowSessionConnectedCount;
   }

   public List<String> getShadowSessionAllowedUserSIDs() {
      return sessionEventData.shadowSessionAllowedUserSids;
   }

   public String getLoggedInAsUser() {
      return sessionEventData.loggedInAsUser;
   }

   public String getLoggedInAsDomain() {
      return sessionEventData.loggedInAsDomain;
   }

   public String getSessionOwnerFullName() {
      return sessionEventData.sessionOwnerFullName;
   }

   public boolean isPreLaunch() {
      return sessionEventData.preLaunch;
   }

   // Built on first use and cached until cleared.
   public String getScaSessionId() {
      if (scaSessionId == null) {
         StringBuilder builder = new StringBuilder();
         builder.append(sessionEventData.domainName).append('\\').append(
               sessionEventData.userName).append('(').append(getUserDn())
               .append(')').append('/').append(sessionEventData.sessionId)
               .append('@').append(sessionEventData.serverDn).append('.');
         // With no pool the '.' is followed directly by ':', so the colon-separated tail always
         // has the same number of parts.
         if (sessionEventData.serverPoolDn != null) {
            builder.append(sessionEventData.serverPoolDn);
         }
         builder.append(':').append(sessionEventData.protocol).append(':')
               .append(this.serverPort).append(':');
         // The session type is only read for non-fake sessions, so a fake session needs no type
         // here.
         if (fakeSession) {
            builder.append("FAKE");
         } else {
            builder.append(getSessionType().toString());
         }

         scaSessionId = builder.toString();
      }
      return scaSessionId;
   }

   public RemoteSession generateRemoteSession() {
      return generateRemoteSession(null);
   }

   /**
    * Pending sessions are excluded; use the two-argument form to include them.
    */
   public RemoteSession generateRemoteSession(Map serverStatistics) {
      return generateRemoteSession(serverStatistics, false);
   }
   
   /**
    * Generates a RemoteSession from this object
    * 
    * @param serverStatistics may be a reduced form of server statistics, and
    *           may be null
    * @param includePendingSession whether pending sessions are generated too
    * @return the generated session, or null if the session is in no
    *         qualifying state
    */
   public RemoteSession generateRemoteSession(Map serverStatistics, boolean includePendingSession) {

      ModifiableSession theSession = null;
      // Any other state, including pending states when not asked for, returns null without asking
      // the farm for a session object.
      if (isConnectedOrDisconnected() || (includePendingSession && isPendingConnect())) {
         // Asks the farm for a session object of the event's session type; the setters below copy
         // event fields onto it.
         theSession = FarmImp.getFarm(null).generateSession(sessionEventData.sessionType);
         theSession.setUserDn(sessionEventData.userDn);
         // The broker user SID, not userSid, is what the generated session carries as its user
         // SID.
         theSession.setUserSid(sessionEventData.brokerUserSid);
         theSession.setUserName(sessionEventData.userName);
         theSession.setUserDomainName(sessionEventData.domainName);
         theSession.setServerDn(sessionEventData.serverDn);
         theSession.setServerAddress(sessionEventData.serverAddress.getDnsName(),
               sessionEventData.serverAddress.getIpv4Address(), sessionEventData.serverAddress
                     .getIpv6Address());
         theSession.setServerSessionId(sessionEventData.sessionId);
         theSession.setServerProtocol(sessionEventData.protocol);
         // A null state is passed on as null rather than throwing.
         theSession.setState(enumToString(sessionEventData.state));

         theSession.setCapId(sessionEventData.connectionId);
         theSession.setLocationId(sessionEventData.locationId);
         theSession.setSessionGuid(sessionEventData.sessionGuid);
         theSession.setStaticSessionGuid(sessionEventData.staticSessionGuid);
         // Times go out as decimal strings, so unknown times appear as "0".
         theSession.setStartTime(String.valueOf(startTime));
         theSession.setLastConnectTick(String.valueOf(lastConnectTick));
         theSession.setLastDisconnectTick(String.valueOf(lastDisconnectTick));
         theSession.setStartTick(String.valueOf(startTick));
         theSession.setMultiSessionLaunch(sessionEventData.multiSession);

         String sessionsPoolDn = sessionEventData.serverPoolDn;
         // A non-empty pool DN is also recorded in the session's VM info map under "serverPoolDn",
         // creating that map if the session has none and otherwise adding to the existing one in
         // place.
         if (sessionsPoolDn != null && sessionsPoolDn.length() > 0) {
            Map<String, String> vmInfo = theSession.getVmInfo();
            if (null == vmInfo) {
               vmInfo = new HashMap<String, String>();
               theSession.setVmInfo(vmInfo);
            }
            vmInfo.put("serverPoolDn", sessionsPoolDn);
         }
         theSession.setServerPoolDn(sessionsPoolDn);

         // The port is worked out afresh here rather than taken from serverPort: without
         // statistics it is always 3389, otherwise the statistics' PROTOCOLS list is searched for
         // this session's protocol.
         if (serverStatistics == null) {
            theSession.setServerPort(DEFAULT_FALLBACK_PORT);
         } else {
            theSession.setServerPort(determinePort(sessionEventData.protocol,
                  (List) serverStatistics.get("PROTOCOLS")));
         }

         theSession.setMessageTimeDiff(messageTimeDiff);

         // Remotable content, the fake flag and the split application history only exist on
         // application sessions.
         if (theSession instanceof ModifiableApplicationSession) {
            ModifiableApplicationSession theAppSession = (ModifiableApplicationSession) theSession;
            theAppSession.setRemotableContent(sessionEventData.remotableContent);
            theAppSession.setFakeSession(fakeSession);
            theAppSession.setAppHistory(FarmImp.splitAppHistory(sessionEventData.appIdHistory));
         }
      theSession.setForeverSession(isForeverSession());
      }

      return theSession;
   }

   public Map<String, Object> toMap() {
      // Nullable values are left out, while the numeric and flag values after the block below are
      // always present: times as decimal strings, port and count as Integer, flags as Boolean.
      // Calling getScaSessionId here also caches the id as a side effect.
      Map<String, Object> sessionMap = new HashMap<String, Object>();

      addNonNullValues(sessionMap, SESSION_TYPE, enumToString(sessionEventData.sessionType));
      addNonNullValues(sessionMap, SCA_SESSION_ID, getScaSessionId());
      addNonNullValues(sessionMap, SESSION_GUID, sessionEventData.sessionGuid);
      addNonNullValues(sessionMap, CONNECTION_ID, sessionEventData.connectionId);
      addNonNullValues(sessionMap, USER_NAME, sessionEventData.userName);
      addNonNullValues(sessionMap, DOMAIN_NAME, sessionEventData.domainName);
      addNonNullValues(sessionMap, LOCATION_ID, sessionEventData.locationId);
      addNonNullValues(sessionMap, SECURITY_GATEWAY_ID, securityGatewayId);
      addNonNullValues(sessionMap, USER_SID, sessionEventData.userSid);
      addNonNullValues(sessionMap, BROKER_USER_SID, sessionEventData.brokerUserSid);
      addNonNullValues(sessionMap, GROUP_SIDS, groupSIDs);
      addNonNullValues(sessionMap, BROKERING_POD_ID, brokeringPodId);
      addNonNullValues(sessionMap, SESSION_STATE, enumToString(sessionEventData.state));
      addNonNullValues(sessionMap, SESSION_PROTOCOL, sessionEventData.protocol);
      addNonNullValues(sessionMap, CLIENT_NAME, sessionEventData.clientName);
      addNonNullValues(sessionMap, CLIENT_ADDRESS, sessionEventData.clientAddress);
      addNonNullValues(sessionMap, CLIENT_TYPE, clientType);
      addNonNullValues(sessionMap, GLOBAL_APPLICATION_ENTITLEMENTS, globalApplicationEntitlements);
      addNonNullValues(sessionMap, CLIENT_VERSION, clientVersion);
      addNonNullValues(sessionMap, SECURITY_GATEWAY_IPADDRESS, securityGatewayIpAddress);
      addNonNullValues(sessionMap, SECURITY_GATEWAY_LOCATION, securityGatewayLocation);
      addNonNullValues(sessionMap, APP_ID_HISTORY, sessionEventData.appIdHistory);
      addNonNullValues(sessionMap, BROKERING_ENDPOINT_ID, brokeringEndpointId);
      addNonNullValues(sessionMap, STATIC_SESSION_GUID, sessionEventData.staticSessionGuid);
      addNonNullValues(sessionMap, SERVER_DN, sessionEventData.serverDn);
      addNonNullValues(sessionMap, SERVER_POOL_DN, sessionEventData.serverPoolDn);
      addNonNullValues(sessionMap, SESSION_ID, sessionEventData.sessionId);
      addNonNullValues(sessionMap, USER_DN, sessionEventData.userDn);
      // Requires serverAddress to be set, or this throws before the map is returned.
      addNonNullValues(sessionMap, SERVER_DNS_NAME, sessionEventData.serverAddress.getDnsName());
      addNonNullValues(sessionMap, IPV4_ADDRESS, sessionEventData.serverAddress.getIpv4Address());
      addNonNullValues(sessionMap, IPV6_ADDRESS, sessionEventData.serverAddress.getIpv6Address());

      addNonNullValues(sessionMap, MACHINE_NAME, machineName);
      addNonNullValues(sessionMap, FOLDER_DN, folderDN);
      addNonNullValues(sessionMap, AGENT_VERSION, agentVersion);
      addNonNullValues(sessionMap, SHADOW_SESSION_ID, sessionEventData.shadowSessionId);

      addNonNullValues(sessionMap, SHADOW_SESSION_ALLOWED_USER_SIDS, sessionEventData.shadowSessionAllowedUserSids);
      addNonNullValues(sessionMap, LOGGED_IN_AS_USER, sessionEventData.loggedInAsUser);
      addNonNullValues(sessionMap, LOGGED_IN_AS_DOMAIN, sessionEventData.loggedInAsDomain);
      addNonNullValues(sessionMap, SESSION_OWNER_FULLNAME, sessionEventData.sessionOwnerFullName);
      addNonNullValues(sessionMap, HOST_POD_ID, hostPodId);
      addNonNullValues(sessionMap, MESSAGE_TIMEDIFF, messageTimeDiff);

      sessionMap.put(START_TIME, String.valueOf(startTime));
      sessionMap.put(START_TICK, String.valueOf(startTick));
      sessionMap.put(LAST_CONNECT_TICK, String.valueOf(lastConnectTick));
      sessionMap.put(LAST_DISCONNECT_TICK, String.valueOf(lastDisconnectTick));
      sessionMap.put(IDLE_DURATION, String.valueOf(idleDuration));
      sessionMap.put(FOREVER_SESSION, foreverSession);
      sessionMap.put(PRE_LAUNCH, sessionEventData.preLaunch);
      sessionMap.put(SERVER_PORT, serverPort);
      sessionMap.put(SHADOW_SESSION_CONNECTED_COUNT, sessionEventData.shadowSessionConnectedCount);
      sessionMap.put(MULTI_SESSION, sessionEventData.multiSession);
      sessionMap.put(FAKE_SESSION, fakeSession);
      sessionMap.put(REMOTABLE_CONTENT, sessionEventData.remotableContent);
      sessionMap.put(UNAUTHENTICATED_ACCESS, sessionEventData.unauthenticatedAccess);

      return sessionMap;
   }

   private void addNonNullValues(Map<String, Object> map, String key, Object value) {
      // A null value leaves the key absent rather than mapping it to null; empty strings and empty
      // lists are still stored.
      if (value == null) {
         log.trace("Skipping attribute {}", key);
      } else {
         map.put(key, value);
      }
   }

   // Builds a "session" XML element with the basic session attributes
   public Element toSessionElement() {
      // Produces a session element with exactly six children in this order; only the state must be
      // non-null, since the other values go through addTextElement, which allows nulls.
      Element session = DocumentHelper.createElement("session");
      addTextElement(session, "state", sessionEventData.state.toString());
      addTextElement(session, "sessionId", sessionEventData.sessionId);
      addTextElement(session, "brokerUserSID", sessionEventData.brokerUserSid);
      addTextElement(session, "userName", sessionEventData.userName);
      addTextElement(session, "domainName", sessionEventData.domainName);
      addTextElement(session, "protocol", sessionEventData.protocol);
      return session;
   }

   public boolean isConnectedOrDisconnected() {
      // The states in which generateRemoteSession always builds a session.
      return (sessionEventData.state == SessionState.TYPE_CONNECT)
            || (sessionEventData.state == SessionState.TYPE_DISCONNECT);
   }

   public boolean isPendingConnect() {
	      // The states that generateRemoteSession accepts only when includePendingSession is true.
	      return (sessionEventData.state == SessionState.TYPE_PENDING) 
	    		  || (sessionEventData.state == SessionState.TYPE_CONNECT_PENDING);
   }
   
   public void addStartTime() {
      // A time already set, whether parsed or added earlier, is kept, so repeated calls leave the
      // first value in place.
      if (this.startTime == 0) {
         this.startTime = System.currentTimeMillis() / 1000;
      }
   }

   private static void addTextElement(Element rootElement, String name,
         Object value) {
      // A null value still adds the child element, just without text, so the element layout stays
      // fixed.
      Element element = DocumentHelper.createElement(name);
      if (value != null) {
         element.setText(String.valueOf(value));
      }
      rootElement.add(element);
   }

   /**
    * @param sessionProtocol protocol reported by the session (may be null)
    * @param statisticsInfoProtocols list of protocol maps extracted from
    *           statistics.info (could be null)
    * @return port number
    */
   public static int determinePort(String sessionProtocol,
         List statisticsInfoProtocols) {

      // Searches the protocol maps in order, matching NAME against the protocol exactly and
      // case-sensitively; the first match's PORT string is used. Example: protocol P with
      // [{NAME:Q,PORT:1},{NAME:P,PORT:4172}] returns 4172. Each list element must be a Map with
      // String values, or the casts throw.
      String port = null;
      // if params are blank or null, we default (below) to RDP port
      if (org.apache.commons.lang3.StringUtils.isNotBlank(sessionProtocol)
            && statisticsInfoProtocols != null) {
         for (Iterator i = statisticsInfoProtocols.iterator(); i.hasNext();) {
            Map protocol = (Map) i.next();
            String name = (String) protocol.get("NAME");
            if (sessionProtocol.equals(name)) {
               port = (String) protocol.get("PORT");
               log.trace("Using port: {} for {}", port, sessionProtocol);
               break;
            }
         }
      }

      // Covers a blank protocol, a null list, no matching entry and a matching entry with no PORT
      // key.
      if (port == null) {
         // The message is only built when debug logging is on; a null protocol leaves just the
         // defaulting sentence.
         if (log.isDebugEnabled()) {
            StringBuilder sb = new StringBuilder();
            if (null != sessionProtocol) {
               sb.append("Port for ").append(sessionProtocol).append(
                     " not found.");
            }
            sb.append("Defaulting to RDP, port ").append(DEFAULT_FALLBACK_PORT);
            log.debug(sb.toString());
         }
         return DEFAULT_FALLBACK_PORT;
      }
      // NumberUtils.toInt returns 0 rather than throwing when PORT is not a number, so a malformed
      // PORT gives 0, not the fallback.
      return NumberUtils.toInt(port);
   }

   // Builds session information keyed by static session guid, or by session
   // guid when there is none
   public static Map<String, SessionInformation> buildSessionInformationMap(
         List<Map<String, Object>> sessionsMap, Map statisticsInfo) {
      // The list itself must be non-null, since iterating it is outside the try. A failure on any
      // one entry is logged with the connection id and session guid redacted, and that entry is
      // skipped while the rest continue. A null statisticsInfo fails every entry this way and
      // yields an empty map.
      Map<String, SessionInformation> sessionInformationMap = new HashMap<String, SessionInformation>();

      for (Map<String, Object> sessionMap : sessionsMap) {
         try {
            SessionInformation sessionInformation = new SessionInformation(
                  (String) sessionMap.get(SCA_SESSION_ID),
                  (List<String>) sessionMap.get(GROUP_SIDS),
                  (String) sessionMap.get(START_TIME),
                  (String) sessionMap.get(START_TICK),
                  (String) sessionMap.get(LAST_CONNECT_TICK),
                  (String) sessionMap.get(LAST_DISCONNECT_TICK),
                  (List<String>) sessionMap.get(GLOBAL_APPLICATION_ENTITLEMENTS),
                  (String) sessionMap.get(CLIENT_VERSION),
                  (String) sessionMap.get(CLIENT_TYPE),
                  (String) sessionMap.get(AGENT_VERSION),
                  (String) sessionMap.get(SECURITY_GATEWAY_ID),
                  (String) sessionMap.get(SECURITY_GATEWAY_IPADDRESS),
                  (String) sessionMap.get(SECURITY_GATEWAY_LOCATION),
                  (String) sessionMap.get(IDLE_DURATION),
                  (String) sessionMap.get(FAKE_SESSION),
                  (String) sessionMap.get(MACHINE_NAME),
                  (String) sessionMap.get(FOLDER_DN),
                  (String) sessionMap.get(BROKERING_ENDPOINT_ID),
                 determinePort((String) sessionMap.get(SESSION_PROTOCOL),
                     (List) statisticsInfo.get("PROTOCOLS")),
                  (String) sessionMap.get(HOST_POD_ID),
                  (String) sessionMap.get(BROKERING_POD_ID),
                  (String) statisticsInfo.get("MESSAGETIMEDIFF"),
                  (String) sessionMap.get(FOREVER_SESSION),
                  SessionEventData.buildSessionEventData(sessionMap));

            // Entries with the same key overwrite each other, so the last one in the list wins; an
            // entry with neither guid is stored under the null key.
            String sessionKey = sessionInformation.getStaticSessionGuid();
            if (sessionKey == null) {
               // use SessionGuid
               sessionKey = sessionInformation.getSessionGuid();
            }
            sessionInformationMap.put(sessionKey, sessionInformation);
         } catch (Exception e) {
            log.error("Cannot create SessionInformation from sessionMap {} {}",
                  e.getMessage(), Redact.renderMap(sessionMap, sensitiveIdKeys));
         }
      }

      return sessionInformationMap;
   }

   public static String normaliseString(String val) {
      // Example: "  abc " becomes "abc", while "   ", "" and null all become null, so callers
      // never store blank strings.
      if (org.apache.commons.lang3.StringUtils.isNotBlank(val)) {
         return val.trim();
      }
      return null;
   }

   private static String enumToString(Object val) {
      // Returns null for null instead of the text "null", so addNonNullValues can skip the key.
      return val != null ? val.toString() : null;
   }

   private static long convertTimeStrToLong(String timeStr) {
      long time = 0L;
      // The string is not trimmed, so " 42" fails to parse, is logged and yields 0, as does any
      // non-numeric text.
      if (org.apache.commons.lang3.StringUtils.isNotBlank(timeStr)) {
         try {
            time = Long.parseLong(timeStr);
         } catch (NumberFormatException e) {
            log.error("Failed to parse time String to Long : {}", timeStr);
         }
      }
      return time;
   }

   public String buildSessionInfoGUID() {
      // Joins domain, user, serverDn, pool, protocol, type and session id with ':', e.g.
      // D:u:s:null:P:DESKTOP:7, with nulls rendered as the text null.
      String sessionResourceId = new StringBuilder(sessionEventData.domainName).append(":").append(
            sessionEventData.userName).append(":").append(sessionEventData.serverDn).append(":")
            .append(sessionEventData.serverPoolDn).append(":").append(
                  sessionEventData.protocol).append(":").append(sessionEventData.sessionType)
            .append(":").append(sessionEventData.sessionId).toString();
      // nameUUIDFromBytes gives a name-based UUID, so the same field values always produce the
      // same identifier.
      return UUID.nameUUIDFromBytes(sessionResourceId.getBytes()).toString();
   }

   public boolean isApplicationSession() {
      // Comparing from the constant side returns false for a null session type instead of
      // throwing; isDesktopSession below does the same.
      return SessionType.APPLICATION.equals(getSessionType());
   }

   public boolean isDesktopSession() {
      return SessionType.DESKTOP.equals(getSessionType());
   }
}
