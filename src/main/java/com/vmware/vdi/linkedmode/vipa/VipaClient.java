/*
 * Sends VIPA operations to remote servers and gathers their answers into a reply object. Each
 * operation either adds a newly built request to the caller's reply or sends requests the caller
 * already added. makeNatterRequest then sends all of the reply's requests as one Natter
 * aggregation, waits up to a timeout, lets the reply process the responses and clears its
 * requests. Afterwards the operation reads its result from the reply, often by comparing the
 * status with "OK". An async path stores the reply, future and correlation id in instance fields,
 * and aggregationCompleted later processes the reply and responds through the future.
 */
package com.vmware.vdi.linkedmode.vipa;

import com.vmware.vdi.linkedmode.ILinkedModeUtils;
import com.vmware.vdi.linkedmode.LinkedModeAuthenticationContext;
import com.vmware.vdi.linkedmode.LinkedModeLaunchContext;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.ldap.LdapAccessException;
import com.vmware.vdi.linkedmode.vipa.messages.AbstractLaunchVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.AbstractLaunchVipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.DisconnectSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.DisconnectSessionVipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.GetPodHealthVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.GetShadowSessionsVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.GetUserInfoVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.HelpdeskOperationVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.HelpdeskOperationVipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.KillSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.KillSessionVipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.LaunchApplicationVipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.LaunchDesktopVipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.LaunchShadowSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.LaunchShadowSessionVipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.LockSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.LockSessionVipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.PingEndpointVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.QuerySessionsVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.ResetSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.ResetSessionVipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.SendMessageVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.SendMessageVipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.SetUserSettingsBlobVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.SetUserSettingsVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.TimingProfilerVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.TimingProfilerVipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.UnlockSessionVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.UnlockSessionVipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.VipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.VipaReplyStatus;
import com.vmware.vdi.linkedmode.vipa.messages.VipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.WorkSpaceOneLaunchCheckVipaReply;
import com.vmware.vdi.lmv.natter.aggregation.Aggregation;
import com.vmware.vdi.lmv.natter.natter.NatterMessage;
import com.vmware.vdi.lmv.natter.natter.NatterServer;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.DesktopOperationType;
import com.vmware.vdi.sessionclientapi.HelpdeskOperationCode;
import com.vmware.vdi.sessionclientapi.NoSuchSessionException;
import com.vmware.vdi.sessionclientapi.RemoteSession;
import com.vmware.vdi.sessionclientapi.SessionType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * API to the VIPA protocol
 */
public class VipaClient implements Aggregation.AggregationCompletedCallback {
   private static final Logger logger = Logger.getLogger(VipaClient.class);

   /**
    * These four fields hold the state of a single async request from makeAsyncNatterRequest until
    * aggregationCompleted reads it; a second async call on the same instance overwrites them.
    */
   private NatterServer.NatterResponseFuture responseFuture;
   private String correlationId;
   private Aggregation aggregation;
   private VipaReply asyncReply;

   /**
    * The caller must already have added the target requests to the reply; results are left in the
    * reply rather than returned.
    */
   public void getUserInfo(GetUserInfoVipaReply reply) {
      if (reply.getCrumbs().isEnabled()) {
         reply.getCrumbs().add(
               "Making remote getUserInfo request to " + reply.getRequests().size() + " targets");
      }

      if (reply.hasOutstandingRequests()) {
         makeNatterRequest(reply);
      }
   }

   /**
    * Sends launch request to VDI servers
    * 
    * @param connectionId
    * @param connectionIdTarget
    * @param context
    * @param scope
    * @return launch info, or null if the launch failed
    * @throws LdapAccessException
    * @throws VipaException
    */
   public Map<String, Object> launch(String connectionId, VipaRequest.Target connectionIdTarget,
         LinkedModeLaunchContext context, GlobalEntitlement.Scope scope)
         throws LdapAccessException, VipaException {
      // The reply belongs to the launch context, so the launch outcome remains readable through
      // the context after this returns.
      AbstractLaunchVipaReply reply = context.getReply();
      SessionType type = context.getType();
      if (reply.getCrumbs().isEnabled()) {
         reply.getCrumbs().add(
               "Launch: Making remote " + type.toString() + " request to "
                     + connectionIdTarget.toString() + " " + connectionId);
      }

      AbstractLaunchVipaRequest request = null;
      // Only SessionType.DESKTOP builds a desktop request; every other session type is sent as an
      // application launch.
      if (context.getType() == SessionType.DESKTOP) {
         request = new LaunchDesktopVipaRequest(context, scope, connectionIdTarget, connectionId);
      } else {
         request = new LaunchApplicationVipaRequest(context, scope, connectionIdTarget, connectionId);
      }

      reply.addRequest(request);
      makeNatterRequest(reply);
      // Read after makeNatterRequest has processed the responses; null is the failure signal that
      // callers receive.
      Map<String, Object> launchInfo = reply.getLaunchInfo();
      if (reply.getCrumbs().isEnabled()) {
         if (null == launchInfo) {
            reply.getCrumbs().add(
                  "Launch: Unable to launch " + type.toString() + " on remote "
                        + connectionIdTarget.toString() + " " + connectionId);
         } else {
            reply.getCrumbs()
                  .add(
                        "Launch: " + type.toString() + " successfully launched on remote "
                              + connectionIdTarget.toString() + " " + connectionId);
         }
      }
      return launchInfo;
   }

   /**
    * Sends querySession requests to VDI servers
    * 
    * @param reply
    */
   public void querySessions(QuerySessionsVipaReply reply) {
      if (reply.getCrumbs().isEnabled()) {
         reply.getCrumbs().add(
               "Making remote querySessions request to " + reply.getRequests().size() + " targets");
      }

      if (reply.hasOutstandingRequests()) {
         makeNatterRequest(reply);
      }
   }

   /**
    * Sends ping endpoint to VDI servers
    * 
    * @param reply
    */
   public Map<String, Long> pingEndpoint(PingEndpointVipaReply reply) {
      if (reply.getCrumbs().isEnabled()) {
         reply.getCrumbs().add(
               "Making remote pingEndpoint request to " + reply.getRequests().size() + " targets");
      }

      // There is no outstanding-request check here; with an empty request list makeNatterRequest
      // returns without processing, and the endpoints map is read from the reply as it stands.
      makeNatterRequest(reply);
      return reply.getEndpoints();
   }

   /**
    * Sends request to single VDI server to get attributes from an saml artifact.
    * 
    * @param reply
    * @return results of the saml artifact lookup
    */
   public Map<String, Object> getAttributesFromArtifact(WorkSpaceOneLaunchCheckVipaReply reply) {
      if (reply.getCrumbs().isEnabled()) {
         reply.getCrumbs().add(
               "Making remote GetSamlAttributes request to " + reply.getRequests().size()
                     + " targets");
      }

      makeNatterRequest(reply);
      // Like pingEndpoint, the result is taken from the reply after processing, and the reply
      // defines what a missing answer looks like.
      return reply.getWSOneCheckResult();
   }

   /**
    * Gathers the pod health from VDI servers through VIPA
    * 
    * @param reply
    */
   public Map<String, GetPodHealthVipaReply.PodHealthInfo> getPodHealth(GetPodHealthVipaReply reply) {
      if (reply.getCrumbs().isEnabled()) {
         reply.getCrumbs().add(
               "Making remote getPodHealth request to " + reply.getRequests().size() + " targets");
      }

      makeNatterRequest(reply);
      return reply.getHealth();
   }

   /**
    * Function to kill a session with VDI connection server(s)
    * 
    * @throws VipaException
    * @throws LdapAccessException
    */
   public boolean killSession(LinkedModeAuthenticationContext context, String poolId,
         boolean killOnlyIfHung, String rdsHost, String farmName, KillSessionVipaReply reply)
         throws LdapAccessException, VipaException {
      KillSessionVipaRequest request = null;

      // The crumbs flag is copied into the request, so the request is built with the same setting
      // as this reply.
      boolean crumbsEnabled = reply.getCrumbs().isEnabled();
      request = new KillSessionVipaRequest(context, poolId, killOnlyIfHung, farmName,
            crumbsEnabled, VipaRequest.Target.POD, rdsHost);

      reply.addRequest(request);
      makeNatterRequest(reply);
      // Calling equalsIgnoreCase on the literal makes a null status count as failure instead of
      // throwing; "ok" and "OK" both succeed.
      return "OK".equalsIgnoreCase(reply.getStatus());
   }

   /**
    * Forward a disconnectSession request to the VDI server that has a desktop session that matches
    * the request. The session is identified by the global session id.
    * 
    * @param context
    * @param globalSessionId
    * @param rdsHost
    * @param userSid
    * @param reason
    * @param reply
    * @throws LdapAccessException
    * @throws VipaException
    */
   public boolean disconnectSessionBySessionId(LinkedModeAuthenticationContext context,
         String globalSessionId, String rdsHost, String userSid,
         RemoteSession.SessionDisconnectReason reason, DisconnectSessionVipaReply reply)
         throws LdapAccessException, VipaException {

      DisconnectSessionVipaRequest request = null;

      boolean crumbsEnabled = reply.getCrumbs().isEnabled();
      request = new DisconnectSessionVipaRequest(context, globalSessionId, userSid, reason,
            crumbsEnabled, VipaRequest.Target.POD, rdsHost);

      reply.addRequest(request);
      makeNatterRequest(reply);
      return "OK".equalsIgnoreCase(reply.getStatus());
   }

   /**
    * Sends requests the caller already added, possibly to many pods, and returns how many sessions
    * were disconnected.
    */
   public int disconnectSessionsByCapId(DisconnectSessionVipaReply reply)
         throws LdapAccessException, VipaException {
      if (reply.getCrumbs().isEnabled()) {
         reply.getCrumbs().add(
               "Making remote disconnectSessionsByCapId request to " + reply.getRequests().size()
                     + " targets");
      }

      if (reply.hasOutstandingRequests()) {
         makeNatterRequest(reply);
      }
      // Any non-OK status, including null, returns 0 even if some targets reported disconnected
      // sessions.
      if ("OK".equalsIgnoreCase(reply.getStatus())) {
         return reply.getDisconnectedSessionsCount();
      } else {
         return 0;
      }
   }

   public boolean sessionOperation(LinkedModeAuthenticationContext context, String poolId,
         String rdsHost, String farmName, String machineName, DesktopOperationType operationType,
         ResetSessionVipaReply reply) throws LdapAccessException, VipaException {
      // Targets the pod that hosts rdsHost; operationType tells the remote side which desktop
      // operation to perform.
      ResetSessionVipaRequest request = new ResetSessionVipaRequest(context, poolId, farmName,
            machineName, operationType, reply.getCrumbs().isEnabled(), VipaRequest.Target.POD,
            rdsHost);
      reply.addRequest(request);
      makeNatterRequest(reply);
      return "OK".equalsIgnoreCase(reply.getStatus());
   }

   public boolean unlockSession(LinkedModeAuthenticationContext context, String connCapId,
         Map<String, Object> appInfo, UnlockSessionVipaReply reply) throws Exception {
      // connCapId is the target id for the pod-level routing of this unlock.
      UnlockSessionVipaRequest request = new UnlockSessionVipaRequest(context, appInfo,
            reply.getCrumbs().isEnabled(), VipaRequest.Target.POD, connCapId);
      reply.addRequest(request);
      makeNatterRequest(reply);
      return "OK".equalsIgnoreCase(reply.getStatus());
   }

   public boolean sendMessage(String sessionId, String connCapId, String userSid,
         String messageBody, ILinkedModeUtils.IconType iconType, SendMessageVipaReply reply)
         throws LdapAccessException, VipaException {
      SendMessageVipaRequest sendMsgVipaRequest = new SendMessageVipaRequest(sessionId, userSid,
            messageBody, iconType, reply.getCrumbs().isEnabled(), VipaRequest.Target.POD,
            connCapId);
      reply.addRequest(sendMsgVipaRequest);
      makeNatterRequest(reply);
      return "OK".equalsIgnoreCase(reply.getStatus());
   }

   public void setUserSettings(SetUserSettingsVipaReply reply) {
      if (reply.getCrumbs().isEnabled()) {
         reply.getCrumbs().add(
               "Making remote setUserSettings request to " + reply.getRequests().size() + " targets");
      }

      if (reply.hasOutstandingRequests()) {
         makeNatterRequest(reply);
      }
   }

   public void setUserSettingsBlob(SetUserSettingsBlobVipaReply reply) {
      if (reply.getCrumbs().isEnabled()) {
         reply.getCrumbs().add(
               "Making remote setUserSettingsBlob request to " + reply.getRequests().size()
                     + " targets");
      }

      if (reply.hasOutstandingRequests()) {
         makeNatterRequest(reply);
      }
   }

   public boolean lockSession(String remoteSessionId, String hostname, LockSessionVipaReply reply)
         throws LdapAccessException, VipaException {
      // Unlike the other session operations, this request targets an ENDPOINT given by hostname
      // rather than a pod.
      LockSessionVipaRequest request = new LockSessionVipaRequest(remoteSessionId, reply
            .getCrumbs().isEnabled(), VipaRequest.Target.ENDPOINT, hostname);
      reply.addRequest(request);
      makeNatterRequest(reply);
      return "OK".equalsIgnoreCase(reply.getStatus());
   }

   public Map<String, Object> helpdeskOperation(String connCapId, String rdsHost, String userSid,
         HelpdeskOperationCode operationCode, HashMap<String, Object> operationArguments,
         int timeoutSecs, HelpdeskOperationVipaReply reply) throws LdapAccessException,
         VipaException, NoSuchSessionException {
      HelpdeskOperationVipaRequest request = new HelpdeskOperationVipaRequest(connCapId, userSid,
            operationCode, operationArguments, timeoutSecs, reply.getCrumbs().isEnabled(),
            VipaRequest.Target.POD, rdsHost);
      reply.addRequest(request);
      makeNatterRequest(reply);

      // A status that maps to NO_SESSION becomes a checked NoSuchSessionException; any other
      // status returns the result map, whatever it holds.
      if (VipaReplyStatus.fromString(reply.getStatus()).equals(VipaReplyStatus.NO_SESSION)) {
         throw new NoSuchSessionException();
      }

      return reply.getResult();
   }

   public boolean sendTimingProfiler(String serverId, String operation, String status,
         Map<String, Object> requestMap, Map<String, Object> replyMap) throws LdapAccessException,
         VipaException {
      TimingProfilerVipaRequest request = new TimingProfilerVipaRequest(operation, status,
            requestMap, replyMap, serverId);
      // This method builds its own reply, so no crumbs are collected and only the OK status
      // reaches the caller.
      TimingProfilerVipaReply reply = new TimingProfilerVipaReply();
      reply.addRequest(request);
      makeNatterRequest(reply);
      return "OK".equalsIgnoreCase(reply.getStatus());
   }

   /**
    * Uses the timeout that the reply type defines for its aggregation.
    */
   public void makeNatterRequest(VipaReply reply) {
      makeNatterRequest(reply, reply.getAggregationTimeout());
   }

   public void makeNatterRequest(VipaReply reply, long millis) {
      // An empty request list skips processMessage entirely, so the reply keeps whatever state it
      // already had.
      if (reply.getRequests().isEmpty()) {
         logger.debug("LMV: No further processing of message required");
         return;
      }

      logger.debug("LMV: Preparing synchronous message request");
      Aggregation aggregation = new Aggregation(reply.getMessageType());
      for (VipaRequest request : reply.getRequests()) {
         // All requests of the reply go into one aggregation, so responses from every target are
         // awaited together under a single timeout.
         aggregation.addRequest(request.getNatterRequest());
      }
      boolean completed = false;
      try {
         aggregation.start();
         // Blocks the calling thread for up to millis milliseconds; completed is false if the
         // aggregation is still outstanding when the wait ends.
         completed = aggregation.await(millis);
      } catch (InterruptedException e) {
         // Restores the interrupt flag that await cleared, then clears and cancels without
         // processing, so the reply holds no results from this call.
         Thread.currentThread().interrupt();
         logger.warn("LMV: Interrupted while waiting for responses");
         reply.clearRequests();
         aggregation.cancel();
         return;
      }

      // A timeout is only logged; the responses that did arrive are still processed below.
      if (!completed) {
         logger.warn("Unable to complete remote request. Timeout exceeded. "
               + "Some requests may be incomplete");
      }

      try {
         // A processing failure is logged and swallowed, so callers only see it through the
         // reply's status and fields.
         reply.processMessage();
      } catch (VipaException e) {
         logger.error("Unable to process Vipa response: " + e.getMessage());
      }
      // Clearing the requests lets the same reply be reused without resending; cancelling releases
      // the aggregation.
      reply.clearRequests();
      aggregation.cancel();
   }

   /**
    * Returns at once without waiting; the response is sent later from aggregationCompleted on the
    * callback path.
    */
   public void makeAsyncNatterRequest(VipaReply reply, NatterServer.NatterResponseFuture future,
         String correlationId) {
      logger.debug("LMV: Preparing async message request");
      if (reply.getCrumbs().isEnabled()) {
         reply.getCrumbs().add(
               "Making remote async request to " + reply.getRequests().size() + " targets");
      }

      this.responseFuture = future;
      this.correlationId = correlationId;
      this.asyncReply = reply;
      // Unlike the synchronous path, there is no empty-list check, and the aggregation is kept in
      // a field so the callback can cancel it.
      this.aggregation = new Aggregation(reply.getMessageType());
      for (VipaRequest request : reply.getRequests()) {
         aggregation.addRequest(request.getNatterRequest());
      }
      // Passing this registers aggregationCompleted as the callback, which runs when all responses
      // arrive or the reply's timeout expires.
      aggregation.start(this, reply.getAggregationTimeout());
   }

   @Override
   public void aggregationCompleted(boolean timedOut) {
      if (timedOut) {
         logger.debug("LMV: Aggregation timed out");
      } else {
         logger.debug("LMV: Aggregation completed successfully");
      }
      try {
         NatterMessage outcomingMessage = this.asyncReply.processMessage().toNatterMessage();
         // The correlation id given to makeAsyncNatterRequest is placed in the "cid" header of the
         // outgoing message.
         outcomingMessage.getHeaders().put("cid", this.correlationId);
         responseFuture.respond(outcomingMessage);
      } catch (VipaException e) {
         logger.error("Unable to process Vipa response: " + e.getMessage());
      }
      aggregation.cancel();
   }

   /**
    * Sends getShadowSessions requests to VDI servers
    * 
    * @param reply
    */

   public void getShadowSessions(GetShadowSessionsVipaReply reply) {
      if (reply.getCrumbs().isEnabled()) {
         reply.getCrumbs().add(
               "Making remote getShadowSessions request to " + reply.getRequests().size()
                     + " targets");
      }

      // Requests are sent only when the reply reports outstanding ones; otherwise the reply is
      // left as it is.
      if (reply.hasOutstandingRequests()) {
         makeNatterRequest(reply);
      }
   }

   /**
    * Function to launch a shadow session on remote pod
    * 
    * @throws Exception if the remote pod returns no launch info
    */

   public Map<String, Object> launchShadowSession(LinkedModeAuthenticationContext context,
         String userSid, String userLoginName, String shadowSessionId, String format,
         List<Map<String, String>> connptList, String protocol,
         LaunchShadowSessionVipaReply reply, Set<String> usersSIDs) throws Exception {
      LaunchShadowSessionVipaRequest request = null;

      request = new LaunchShadowSessionVipaRequest(context, userLoginName, shadowSessionId, format,
            connptList, protocol, reply.getCrumbs().isEnabled(), VipaRequest.Target.POD, userSid,
            usersSIDs);

      reply.addRequest(request);
      makeNatterRequest(reply);
      Map<String, Object> launchInfo = reply.getLaunchInfo();
      // Both a null and an empty map count as failure; a "FAIL" status passes the remote status
      // message into the exception, and any other status gives a generic message.
      if (launchInfo == null || launchInfo.isEmpty()) {
         if (("FAIL").equals(reply.getStatus())) {
            throw new Exception(reply.getStatusMsg());
         } else {
            logger.error("LMV: Error launching shadowSession on remote pod");
            throw new Exception("Error launching shadowSession on remote pod");
         }
      }
      return launchInfo;

   }
}
