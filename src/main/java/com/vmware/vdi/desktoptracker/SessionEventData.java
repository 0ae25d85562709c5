/*
 * Carries one session event as public fields on top of EventData, which supplies eventType,
 * serverPoolDn, serverDn, serverAddress, moid and eventId. buildSessionEventData pulls raw values
 * from a map keyed by upper-case names and hands them to the full constructor. That constructor
 * normalises each string through SessionInformation.normaliseString, converts flags and counts
 * with commons-lang, parses the state through SessionState.fromString, and rejects a missing user
 * name, server pool DN or server DN. The one-argument constructor sets only the event type and
 * leaves the rest for direct assignment.
 */
package com.vmware.vdi.desktoptracker;

import com.vmware.vdi.commonobjects.AgentAddress;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.SessionType;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.math.NumberUtils;

public class SessionEventData extends EventData {
    private static final Logger log = Logger.getLogger(SessionEventData.class);

    public String clientAddress;
    public String   clientName;
    public String   connectionId;
    public String   domainName;
    public String   userName;
    public String   loggedInAsUser;      // User account used to authenticate to a session.
    public String   loggedInAsDomain;    // Domain of the user account used to authenticate to a session.
    public String   protocol;
    public String   sessionId;
    public String   userDn;
    /**
     * Set by the full constructor from SessionState.fromString, which throws rather than returning
     * null.
     */
    public SessionState state;
    public String   sessionGuid;
    /**
     * Like groupSidsString, brokeringEndpointId and lockId, this field is set by neither
     * constructor; it stays null until assigned directly.
     */
    public String   previousSessionGuid;
    public String   locationId;
    public String   userSid;
    public String   brokerUserSid;
    public String   groupSidsString;
    public SessionType       sessionType;
    /**
     * Flags built from strings go through BooleanUtils.toBoolean: only values such as "true",
     * "yes" or "on", in any case, give true; null or anything else gives false.
     */
    public boolean remotableContent;
    public String   brokeringEndpointId;
    public String   lockId;
    public String   appIdHistory;
    public boolean unauthenticatedAccess;
    public boolean preLaunch;
    public String shadowSessionId;
    public String sessionOwnerFullName;
    public List<String> shadowSessionAllowedUserSids;
    /**
     * Parsed with NumberUtils.toInt, so "3" gives 3 and a missing or non-numeric value becomes 0.
     */
    public int shadowSessionConnectedCount;
    public boolean multiSession;
    public String staticSessionGuid;

    /**
     * Only eventType is set; every other field keeps its default (null, false or 0).
     */
    public SessionEventData(String eventType) {
        super();
        this.eventType = eventType;
    }

    /**
     * Each state carries the lower-case text it is compared as. toString returns that text, so
     * TYPE_CONNECT prints as connected rather than its constant name.
     */
    public enum SessionState {
        TYPE_PENDING("pending"),
        TYPE_CONNECT_PENDING("connectpending"),
        TYPE_PENDING_EXPIRED("pending_expired"),
        TYPE_CONNECT("connected"),
        TYPE_END("ended"),
        TYPE_RECONNECT("reconnected"),
        TYPE_DISCONNECT("disconnected"),
        TYPE_LOCKED("locked"),
        TYPE_COLLABORATIONSTATECHANGE("collaborationstatechange");

        private String normalisedState;

        private SessionState(final String normalisedState) {
            this.normalisedState = normalisedState;
        }

        @Override
        public String toString() {
            return normalisedState;
        }

        /**
         * Static factory method which constructs a SessionState from the input string
         *
         * @param sessionState The source string denoting the session state
         * @return A SessionState object for one of the SessionState enums
         * @throws IllegalArgumentException Thrown if the input string cannot be normalised correctly into a valid
         *                                  SessionState enum value
         */
        public static SessionState fromString(final String sessionState) throws IllegalArgumentException {
            // The input goes through DesktopTracker.normaliseId and must then equal one state's
            // text exactly; a value normalised to "ended" yields TYPE_END.
            final String normalisedString = DesktopTracker.normaliseId(sessionState);

            for (SessionState state : values()) {
                if (state.normalisedState.equals(normalisedString)) {
                    return state;
                }
            }

            // A warning is logged with the raw input before the throw, so the failing value shows
            // in the log even if the caller drops the exception.
            log.warn("Unexpected value for session type {} ", new Object[]{sessionState});
            throw new IllegalArgumentException("No such SessionState");
        }
    }

    /**
     * Values are normalised before validation, so a user name, server pool DN or server DN that
     * normaliseString turns into null is rejected as if it were missing. Validate.notNull throws
     * NullPointerException with the given message.
     */
    public SessionEventData(final String clientAddress, final String clientName,
            final String connectionId, final String domainName,
            final String userName, final String loggedInAsUser,
            final String loggedInAsDomain, final String protocol,
            final String sessionId, final String userDn,
            final String state, final String sessionGuid,
            final String locationId, final String userSid,
            final String brokerUserSid, final String sessionType,
            final String remotableContent, final String serverPoolDn,
            final String serverDn, final String appIdHistory,
            final String unauthenticatedAccess, final String preLaunch,
            final String shadowSessionId, final String sessionOwnerFullName,
            final List<String> shadowSessionAllowedUserSids, final String shadowSessionConnectedCount,
            final String multiSession, final String staticSessionGuid, final AgentAddress serverAddress) {

        // Minor sanitization
        this.clientAddress = SessionInformation.normaliseString(clientAddress);
        this.clientName = SessionInformation.normaliseString(clientName);
        this.connectionId = SessionInformation.normaliseString(connectionId);
        this.domainName = SessionInformation.normaliseString(domainName);
        final String normalisedUserName = SessionInformation.normaliseString(userName);
        Validate.notNull(normalisedUserName, "userName cannot be null");
        this.userName = normalisedUserName;

        this.loggedInAsUser = SessionInformation.normaliseString(loggedInAsUser);
        this.loggedInAsDomain = SessionInformation.normaliseString(loggedInAsDomain);
        this.protocol = SessionInformation.normaliseString(protocol);
        this.sessionId = SessionInformation.normaliseString(sessionId);

        final String normalisedUserDn = SessionInformation.normaliseString(userDn);
        // The state is parsed before the remaining fields are assigned, so an unknown state throws
        // IllegalArgumentException and no object is produced. A connected session without a user
        // DN only triggers a warning; it is not rejected.
        final SessionState sessionState = SessionState.fromString(state);
        if (sessionState == SessionState.TYPE_CONNECT && normalisedUserDn == null) {
            // The session GUID passes through Redact.renderID before it reaches the log.
            log.warn("UserDn is missing for session in connected state {} ", new Object[]{Redact.renderID(sessionGuid)});
        }

        this.userDn = normalisedUserDn;
        this.state = sessionState;

        this.sessionGuid = SessionInformation.normaliseString(sessionGuid);
        this.locationId = SessionInformation.normaliseString(locationId);
        this.userSid = SessionInformation.normaliseString(userSid);
        this.brokerUserSid = SessionInformation.normaliseString(brokerUserSid);
        // Converted by SessionType.stringToSessionType from the raw string, without
        // normaliseString.
        this.sessionType = SessionType.stringToSessionType(sessionType);
        this.remotableContent = BooleanUtils.toBoolean(remotableContent);

        final String normalisedServerPoolDn = SessionInformation.normaliseString(serverPoolDn);
        Validate.notNull(normalisedServerPoolDn, "serverPoolDn cannot be null");
        // serverPoolDn and serverDn are inherited EventData fields.
        this.serverPoolDn = normalisedServerPoolDn;
        final String normalisedServerDn = SessionInformation.normaliseString(serverDn);
        Validate.notNull(normalisedServerDn, "serverDn cannot be null");
        this.serverDn = normalisedServerDn;

        this.appIdHistory = SessionInformation.normaliseString(appIdHistory);
        this.unauthenticatedAccess = BooleanUtils.toBoolean(unauthenticatedAccess);
        this.preLaunch = BooleanUtils.toBoolean(preLaunch);
        this.shadowSessionId = SessionInformation.normaliseString(shadowSessionId);
        this.sessionOwnerFullName = SessionInformation.normaliseString(sessionOwnerFullName);
        // The SID list is stored as given, without normalisation.
        this.shadowSessionAllowedUserSids = shadowSessionAllowedUserSids;
        this.shadowSessionConnectedCount = NumberUtils.toInt(shadowSessionConnectedCount);
        this.multiSession = BooleanUtils.toBoolean(multiSession);
        this.staticSessionGuid = SessionInformation.normaliseString(staticSessionGuid);
        // serverAddress, another inherited field, is stored as passed; buildSessionEventData
        // always passes a new AgentAddress.
        this.serverAddress = serverAddress;
    }

    @Override
    public String toString() {
        // After eventType and " - ", fields follow as Label:value pairs separated by semicolons.
        // The connection id and session GUID pass through Redact.renderID, and null fields print
        // as "null".
        StringBuilder result = new StringBuilder();
        result.append(eventType);

        result.append(" - UserName:").append(userName);
        result.append(";DomainName:").append(domainName);
        result.append(";UserDn:").append(userDn);
        result.append(";UserSid:").append(userSid);
        result.append(";GroupSids:").append(groupSidsString);
        result.append(";BrokerUserSid:").append(brokerUserSid);
        result.append(";ConnectionId:").append(Redact.renderID(connectionId));
        result.append(";Protocol:").append(protocol);
        result.append(";ClientName:").append(clientName);
        result.append(";ClientAddress:").append(clientAddress);
        result.append(";ServerDn:").append(serverDn);
        result.append(";ServerPoolDn:").append(serverPoolDn);
        result.append(";ServerAddress:").append(serverAddress);
        result.append(";ManagedObjectId:").append(moid);
        result.append(";Id:").append(eventId);
        result.append(";State:").append(state);
        result.append(";SessionGuid:").append(Redact.renderID(sessionGuid));
        result.append(";PreviousSessionGuid:").append(previousSessionGuid);
        result.append(";LoggedInAsDomain:").append(loggedInAsDomain);
        result.append(";LoggedInAsUser:").append(loggedInAsUser);
        result.append(";SessionType:").append(sessionType);
        result.append(";RemotableContent:").append(remotableContent);
        result.append(";AppIdHistory:").append(appIdHistory);
        result.append(";UnauthenticatedAccess:").append(unauthenticatedAccess);
        result.append(";Prelaunch:").append(preLaunch);
        result.append(";ShadowSessionId:").append(shadowSessionId);
        result.append(";SessionOwnerFullName:").append(sessionOwnerFullName);
        result.append(";ShadowSessionAllowedUserSids:").append(shadowSessionAllowedUserSids);
        result.append(";ShadowSessionConnectedCount:").append(shadowSessionConnectedCount);
        result.append(";multiSession:").append(multiSession);
        result.append(";staticSessionGuid:").append(staticSessionGuid);
        return result.toString();
    }

    /**
     * Each value is cast to String, except SHADOWSESSIONALLOWEDUSERSIDS, which is cast to a List;
     * a value of another type throws ClassCastException. Absent keys give null, so USERNAME,
     * SERVERPOOLDN and SERVERDN must be present and STATE must parse. The server address is
     * assembled from SERVERDNSNAME, IPV4ADDRESS and IPV6ADDRESS.
     */
    public static SessionEventData buildSessionEventData(Map<String, Object> sessionMap) {
        return new SessionEventData(
        (String) sessionMap.get("CLIENTADDRESS"),
        (String) sessionMap.get("CLIENTNAME"),
        (String) sessionMap.get("CONNECTIONID"),
        (String) sessionMap.get("DOMAINNAME"),
        (String) sessionMap.get("USERNAME"),
        (String) sessionMap.get("LOGGEDINASUSER"),
        (String)sessionMap.get("LOGGEDINASDOMAIN"),
        (String)sessionMap.get("PROTOCOL"),
        (String)sessionMap.get("SESSIONID"),
        (String) sessionMap.get("USERDN"),
        (String) sessionMap.get("STATE"),
        (String) sessionMap.get("SESSIONGUID"),
        (String) sessionMap.get("LOCATIONID"),
        (String) sessionMap.get("USERSID"),
        (String) sessionMap.get("BROKERUSERSID"),
        (String) sessionMap.get("SESSIONTYPE"),
        (String) sessionMap.get("REMOTABLECONTENT"),
        (String) sessionMap.get("SERVERPOOLDN"),
        (String) sessionMap.get("SERVERDN"),
        (String) sessionMap.get("APPIDHISTORY"),
        (String) sessionMap.get("UNAUTHENTICATEDACCESS"),
        (String) sessionMap.get("PRELAUNCH"),
        (String) sessionMap.get("SHADOWSESSIONID"),
        (String) sessionMap.get("SESSIONOWNERFULLNAME"),
        (List<String>) sessionMap.get("SHADOWSESSIONALLOWEDUSERSIDS"),
        (String) sessionMap.get("SHADOWSESSIONCONNECTEDCOUNT"),
        (String) sessionMap.get("MULTISESSION"),
        (String) sessionMap.get("STATICSESSIONGUID"),
        new AgentAddress((String) sessionMap.get("SERVERDNSNAME"),
            (String) sessionMap.get("IPV4ADDRESS"),
            (String) sessionMap.get("IPV6ADDRESS")));
    }
}
