/*
 * Contract for the linked-mode server operations that back VIPA requests. The operations cover
 * SAML attribute lookup, request-context setup, connections, user info, session queries and
 * control, desktop and global preference storage, shadow sessions and helpdesk actions. Most
 * methods take the incoming HttpServletRequest together with the VIPA reply object for the same
 * operation. The context and user-info methods instead return an HttpServletRequest.
 */
package com.vmware.vdi.linkedmode;

import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.vipa.messages.DisconnectSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.GetPodHealthVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.GetShadowSessionsVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.GetUserInfoVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.HelpdeskOperationVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.KillSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.LaunchShadowSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.LockSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.PingEndpointVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.QuerySessionsVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.ResetSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.SendMessageVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.SetUserSettingsBlobVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.SetUserSettingsVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.SetUserSettingsVipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.UnlockSessionVipaReply;
import com.vmware.vdi.sessionclientapi.DesktopOperationType;
import com.vmware.vdi.sessionclientapi.HelpdeskOperationCode;
import com.vmware.vdi.sessionclientapi.RemoteSession;

import jakarta.servlet.http.HttpServletRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface ILinkedModeServerUtils
{
    public Map<String, Object> getAttributeValuesFromArtifact(String samlArtifact, Map<String, Boolean> includedAttributes);
    /**
     * Both overloads take the incoming request and client IP and return a request; one is keyed by
     * entitlement ID, the other by user SID, name, domain and home-site set.
     */
    public HttpServletRequest createAndRegisterContext(String entitlementId, HttpServletRequest incomingRequest, String clientIP);
    public HttpServletRequest createAndRegisterContext(String userSid, String userName, String userDomain, Set<String> homeSites,
    		HttpServletRequest incomingRequest, String clientIP);

    /**
     * Scope is passed through to narrow the entitlements considered; failures surface as a checked
     * Exception.
     */
    Map<String, Object> getConnection(HttpServletRequest request,
	    LinkedModeLaunchContext launchContext, GlobalEntitlement.Scope scope) throws Exception;
    /**
     * Entitlement IDs arrive as one raw string, and the caller supplies the reply object.
     */
    GetUserInfoVipaReply.UserInfo getUserInfo(HttpServletRequest request,
	    String rawLmvEids, boolean expandBroker, boolean expandCA, GlobalEntitlement.Scope scope, 
	    GetUserInfoVipaReply reply, final String entitlementId) throws Exception;
    
    Map<String, Object> querySessions(HttpServletRequest request,
	    String exchangeTicket, GlobalEntitlement.Scope scope, String geDn, String gsDn,
	    String spn, String filterInUserName, String farmPathFilter, String searchFilter, boolean filterInDisconnectedSessions, QuerySessionsVipaReply r) throws Exception;
    /**
     * pingEndpoint and getPodHealth declare no checked exception, unlike the session and
     * preference operations.
     */
    boolean pingEndpoint(HttpServletRequest request,
	    PingEndpointVipaReply r);
    Map<String, Object> getPodHealth(HttpServletRequest request, GetPodHealthVipaReply reply);

    boolean killSession(HttpServletRequest request,
	    String sessionId, boolean impersonate, KillSessionVipaReply reply) throws Exception;
    boolean disconnectSessionBySessionId(HttpServletRequest request,
	    String sessionId, RemoteSession.SessionDisconnectReason reason, DisconnectSessionVipaReply reply) throws Exception;
    /**
     * Returns an int where the single-session form returns a boolean.
     */
    int disconnectSessionsByCapId(HttpServletRequest request,
	    String capId, RemoteSession.SessionDisconnectReason reason, DisconnectSessionVipaReply reply) throws Exception;
    /**
     * The desktop operation type selects the action, and the result is reported through a
     * ResetSessionVipaReply.
     */
    boolean sessionOperation(HttpServletRequest request,
    	    String sessionId, String capId, DesktopOperationType desktopOperation, ResetSessionVipaReply reply) throws Exception;
    boolean sendMessage(
            HttpServletRequest request,
            String sessionId,
            String messageText,
            ILinkedModeUtils.IconType iconType,
            SendMessageVipaReply reply) throws Exception;
    /**
     * The four setters split along two axes: desktop or global scope, and a Setting list or a
     * single blob string; only the desktop forms take entitlement IDs.
     */
    boolean setUserDesktopPreferences(HttpServletRequest request,
	    String rawLmvEids, List<SetUserSettingsVipaRequest.Setting> settings, GlobalEntitlement.Scope scope, SetUserSettingsVipaReply r) throws Exception;
    boolean setUserDesktopBlobPreferences(HttpServletRequest request,
	    String rawLmvEids, String settings, GlobalEntitlement.Scope scope, SetUserSettingsBlobVipaReply r) throws Exception;
    boolean setUserGlobalPreferences(HttpServletRequest request,
	    List<SetUserSettingsVipaRequest.Setting> settings, GlobalEntitlement.Scope scope, SetUserSettingsVipaReply r) throws Exception;
    boolean setUserGlobalBlobPreferences(HttpServletRequest request,
	    String settings, GlobalEntitlement.Scope scope, SetUserSettingsBlobVipaReply r) throws Exception;


    /**
     * The getters mirror the setters: desktop settings and blob values are returned as maps keyed
     * by string, and global settings as a plain list.
     */
    Map<String, List<SetUserSettingsVipaRequest.Setting>> getUserDesktopPreferences(HttpServletRequest request,
	    String rawLmvEids, GetUserInfoVipaReply reply) throws Exception;
    Map<String, String> getUserEntitlementBlobPreferences(HttpServletRequest request,
	    String rawLmvEids, GetUserInfoVipaReply reply) throws Exception;
    List<SetUserSettingsVipaRequest.Setting> getUserGlobalPreferences(
	    HttpServletRequest request, GetUserInfoVipaReply reply) throws Exception;

    boolean lockSession(HttpServletRequest request, final String sessionId, LockSessionVipaReply reply) throws Exception;
    /**
     * Unlock identifies its target by a pod map rather than by the session ID that lockSession
     * takes.
     */
    boolean unlockSession(HttpServletRequest request, final Map<String, Object> pod, UnlockSessionVipaReply reply) throws Exception;
    List<Map<String, Object>> getShadowSessionInfo(HttpServletRequest request, final String sessionId, GetShadowSessionsVipaReply reply) throws Exception;
    /**
     * Takes both the shadowing and the shadowed session IDs, plus home sites, unlike
     * getShadowSessionInfo, which needs only one session ID.
     */
    Map<String, Object> launchShadowSession(HttpServletRequest request, final String sessionId, final String shadowedSessionId, final String userName, 
	    final List<Map<String, String>> options, LaunchShadowSessionVipaReply reply, Set<String> homeSites) throws Exception;

    Map<String, Object> querySessionsForMonitoring(HttpServletRequest request,
	    GlobalEntitlement.Scope scope, QuerySessionsVipaReply reply) throws Exception;

    HttpServletRequest updateUserInfoFromContext(HttpServletRequest request, LinkedModeLaunchContext context);

	HttpServletRequest setAsUnauthenticatedAccessRequest(HttpServletRequest request, String userName);

	/**
	 * Parameters must be a HashMap, not any Map, and the timeout is a plain int.
	 */
	Map<String, Object> helpdeskOperation(HttpServletRequest request,
			String sessionId, HelpdeskOperationCode operation, HashMap<String, Object> params, int timeout,
			HelpdeskOperationVipaReply helpdeskOperationVipaReply) throws Exception;
}
