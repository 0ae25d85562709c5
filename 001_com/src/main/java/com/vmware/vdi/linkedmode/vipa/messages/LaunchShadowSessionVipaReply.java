/*
 * Reply to a shadow-session launch request, carrying the launch info map the remote node produced.
 * On the wire, packVipaBody writes the map, and unpackVipaBody reads it back only when the status
 * is OK and logs an error otherwise. processMessage runs on the reply that gathered the remote
 * answers. It expects exactly one inner reply and copies that reply's status, message and launch
 * info onto this object. An inner error reply is turned into FAIL instead.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.logger.Logger;

import java.util.List;
import java.util.Map;

/**
 * LaunchShadowSessionVipaReply is the reply to LaunchShadowSession
 * VIPA message.  This reply carries the launch information needed
 * to shadow another user's session.
 */
public class LaunchShadowSessionVipaReply extends VipaReply {
   private static final Logger logger = Logger
   .getLogger(LaunchShadowSessionVipaReply.class);
   public static final String messageType = "launchShadowSessionReply";

   /**
    * The launchInfo key is the key to the map returned by launchShadowSession
    */
   private final String launchInfoKey = "launchInfo";
   /**
    * Null until set by the request handler or unpacked from an OK body.
    */
   private Map<String, Object> launchInfo;

   public LaunchShadowSessionVipaReply(boolean breadcrumbTrail) {
      super(messageType, breadcrumbTrail);
   }

   public LaunchShadowSessionVipaReply() throws VipaException {
      super(messageType);
   }

   /**
    * getLaunchInfo
    * @return Map<String, Object> The launchInfo map returned from launchShadowSession
    */
   public Map<String, Object> getLaunchInfo() {
      return launchInfo;
   }

   public void setLaunchInfo(Map<String, Object> launchInfo) {
      this.launchInfo = launchInfo;
   }

   @Override
   protected Map<String, Object> packVipaBody() {
      Map<String, Object> body = super.packVipaBody();
      body.put(launchInfoKey, launchInfo);

      return body;
   }

   @SuppressWarnings("unchecked")
   @Override
   protected void unpackVipaBody(Map<String, Object> body) {
      super.unpackVipaBody(body);
      // The status is compared ignoring case. A failed reply skips the map, so launchInfo stays
      // null and only the status message is kept.
      if ("OK".equalsIgnoreCase(status)) {
         launchInfo = (Map<String, Object>) body.get(launchInfoKey);
         // An OK reply without a map is logged but still accepted, with launchInfo left null.
         if (null == launchInfo) {
            logger.error("LMV: launchShadowSessionReply doesn't contain any shadow session launch information");
         }
      } else {
         logger.error("LMV: launchShadowSessionReply message request failed: "
            + statusMsg);
      }
   }

   @Override
   public VipaReply processMessage() throws VipaException {
      if (crumbs.isEnabled()) {
         crumbs.add("Received launchShadowSessionReply for all " + getRequests().size() + " remote requests");
      }

      /*
       * The actual reply information is encapsulated in the reply
       * requests.
       */
      List<VipaReply> replyList = extractReplies();
      VipaReply response = null;
      // Zero replies and several replies both fail. For example, two inner replies set FAIL with a
      // fixed message, and neither reply is examined.
      if (replyList.size() != 1) {
         logger.error("LMV: Unexpected number of launchShadowSession reply messages");
         setStatus("FAIL");
         setStatusMsg("Unexpected number of replies to launchShadowSession message");
         return this;
      }
      response = replyList.get(0);
      if (response instanceof LaunchShadowSessionVipaReply) {
         LaunchShadowSessionVipaReply reply = (LaunchShadowSessionVipaReply)response;
         // A null map from the inner reply leaves any launch info already on this object in place,
         // while status and message are still copied.
         if (null != reply.getLaunchInfo()) {
            setLaunchInfo(reply.getLaunchInfo());
         }
         setStatus(reply.getStatus());
         setStatusMsg(reply.getStatusMsg());
      } else if (response instanceof GeneralErrorVipaReply) {
         GeneralErrorVipaReply reply = (GeneralErrorVipaReply)response;
         logger.error("LMV: Error response for request: " + reply.getFaultMessage());
         if (crumbs.isEnabled()) {
            crumbs.add("Received error response when processing launchShadowSession message: " + reply.getFaultMessage());
         }
         setStatus("FAIL");
         setStatusMsg(reply.getFaultMessage());
      } else {
         if (crumbs.isEnabled()) {
            crumbs.add("Invalid reply type when processing launchShadowSession message: " + response.getMessageType());
         }
         logger.error("LMV: Invalid reply type:" + response.getMessageType());
         throw new VipaException("LMV: Invalid reply type:" + response.getMessageType());
      }

      return this;
   }

   @Override
   public String toString() {
      return "LaunchShadowSessionVipaReply [status=" + status + ", statusMsg=" + statusMsg + "launchInfo=" + launchInfo + "]";
   }
}
