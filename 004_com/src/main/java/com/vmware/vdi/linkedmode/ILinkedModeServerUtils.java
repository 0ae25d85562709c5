/*
 * Declares the request-scoped operations of a linked-mode server. Each method takes the current
 * HttpServletRequest, and most also take a reply object whose type matches the operation. Two
 * methods, createAndRegisterContext and updateSmartCardInfoFromContext, return an
 * HttpServletRequest. Most operations declare a checked Exception, so callers must handle failure.
 */
package com.vmware.vdi.linkedmode;

import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.vipa.messages.DisconnectSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.GetPodHealthVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.GetUserInfoVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.KillSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.LockSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.PingEndpointVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.QuerySessionsVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.ResetSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.SendMessageVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.SetUserSettingsVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.SetUserSettingsVipaRequest;
import com.vmware.vdi.sessionclientapi.RemoteSession;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public interface ILinkedModeServerUtils {

   /**
    * Returns a request rather than void, so callers should go on with the returned object, which
    * the signature does not promise is the one passed in.
    */
   HttpServletRequest createAndRegisterContext(String requestId, HttpServletRequest request, String machineGuid);

   Map< String, Object > getConnection(HttpServletRequest request, LinkedModeLaunchContext launchContext, GlobalEntitlement.Scope scope) throws Exception;

   GetUserInfoVipaReply.UserInfo getUserInfo(HttpServletRequest request, String userSid, boolean includeGroups, GlobalEntitlement.Scope scope, GetUserInfoVipaReply reply) throws Exception;

   /**
    * Session, pool, farm and machine ids arrive as separate strings next to the user SID and
    * scope; results come back as a string-keyed map.
    */
   Map< String, Object > querySessions(HttpServletRequest request, GlobalEntitlement.Scope scope, String userSid, String sessionId,
      String fromPoolId, String fromFarmId, String fromMachineId, boolean includeDisconnected,
      QuerySessionsVipaReply reply) throws Exception;

   /**
    * Unlike most methods here, this and getPodHealth declare no checked exception, so failure can
    * only show in the return value or the reply object.
    */
   boolean pingEndpoint(HttpServletRequest request, PingEndpointVipaReply reply);

   Map< String, Object > getPodHealth(HttpServletRequest request, GetPodHealthVipaReply reply);

   boolean killSession(HttpServletRequest request, String sessionId, boolean disconnectOnly,
      KillSessionVipaReply reply) throws Exception;

   boolean disconnectSessionBySessionId(HttpServletRequest request, String sessionId,
      RemoteSession.SessionDisconnectReason disconnectReason, DisconnectSessionVipaReply reply)
      throws Exception;

   /**
    * Returns an int where the single-session disconnect above returns a boolean, and targets
    * sessions by capId instead of session id.
    */
   int disconnectSessionsByCapId(HttpServletRequest request, String capId,
         RemoteSession.SessionDisconnectReason disconnectReason,
         DisconnectSessionVipaReply reply) throws Exception;

   boolean resetSession(HttpServletRequest request, String sessionId, String clientMessage,
      ResetSessionVipaReply reply) throws Exception;

   boolean sendMessage(HttpServletRequest request, String sessionId, String messageStr,
      ILinkedModeUtils.IconType iconType, SendMessageVipaReply reply) throws Exception;

   /**
    * The desktop variant needs a capId while the global variant below does not; both carry a
    * scope.
    */
   boolean setUserDesktopPreferences(HttpServletRequest request, String capId,
      List< SetUserSettingsVipaRequest.Setting > settings, GlobalEntitlement.Scope scope, SetUserSettingsVipaReply reply) throws Exception;

   boolean setUserGlobalPreferences(HttpServletRequest request,
      List< SetUserSettingsVipaRequest.Setting > settings, GlobalEntitlement.Scope scope, SetUserSettingsVipaReply reply) throws Exception;

   /**
    * The getters mirror the setters: desktop settings come back as a string-keyed map of setting
    * lists, global ones as a single list, both paired with a GetUserInfoVipaReply.
    */
   Map< String, List< SetUserSettingsVipaRequest.Setting > > getUserDesktopPreferences(HttpServletRequest request, String capId,
      GetUserInfoVipaReply reply) throws Exception;

   List< SetUserSettingsVipaRequest.Setting > getUserGlobalPreferences(HttpServletRequest request, GetUserInfoVipaReply reply) throws Exception;

   boolean lockSession(HttpServletRequest request, String sessionId, LockSessionVipaReply reply)
      throws Exception;

   HttpServletRequest updateSmartCardInfoFromContext(
            HttpServletRequest request, LinkedModeLaunchContext context);

}
