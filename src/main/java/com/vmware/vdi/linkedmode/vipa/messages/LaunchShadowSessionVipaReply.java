/*
 * Carries the outcome of a shadow session launch: a launchInfo map alongside the inherited status.
 * The remote side fills launchInfo, and packVipaBody sends it. When decoding, unpackVipaBody reads
 * launchInfo only if the status is OK. On the sending side, processMessage takes exactly one inner
 * reply and copies its launch info, status and message. A GeneralErrorVipaReply is mapped to FAIL,
 * and any other reply type raises VipaException.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.logger.Logger;

import java.util.List;
import java.util.Map;

public class LaunchShadowSessionVipaReply extends VipaReply {

   private static final Logger log = Logger.getLogger(LaunchShadowSessionVipaReply.class);

   public final static String messageType = "launchShadowSessionReply";

   private final String launchInfoKey = "launchInfo";
   /**
    * Stays null until it is set, or decoded from a reply whose status is OK.
    */
   private Map<String,Object> launchInfo;

   public LaunchShadowSessionVipaReply(boolean breadcrumbTrail) {
     super(messageType, breadcrumbTrail);
   }

   public LaunchShadowSessionVipaReply() throws VipaException {
     super(messageType);
   }

   public Map<String,Object> getLaunchInfo() {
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
      // The superclass runs first because the OK check below reads the status field.
      super.unpackVipaBody(body);

      // The comparison ignores case, so "ok" also counts. For any other status, launchInfo is left
      // unchanged and only the status message is logged.
      if ("OK".equalsIgnoreCase(status)) {
         launchInfo = (Map<String, Object>) body.get(launchInfoKey);
         // Missing launch info in an OK reply is only logged, not turned into a failure.
         if (null == launchInfo) {
            log.error("LMV: launchShadowSessionReply doesn't contain any shadow session launch information");
         }
      } else {
        log.error("LMV: launchShadowSessionReply message request failed: " + statusMsg);
      }
   }

   @Override
   public VipaReply processMessage() throws VipaException {
      if (crumbs.isEnabled()) {
         crumbs.add("Received launchShadowSessionReply for all " + getRequests().size() + " remote requests");
      }

      List<VipaReply> replies = extractReplies();

      // Zero replies and several replies are both reported as FAIL without throwing.
      if (replies.size() != 1) {
         log.error("LMV: Unexpected number of launchShadowSession reply messages");
         setStatus("FAIL");
         setStatusMsg("Unexpected number of replies to launchShadowSession message");
         return this;
      }

      VipaReply reply = replies.get(0);
      if (reply instanceof LaunchShadowSessionVipaReply) {
         LaunchShadowSessionVipaReply ssReply = (LaunchShadowSessionVipaReply) reply;
         // A null inner launch info leaves this reply's current value in place.
         if (null != ssReply.getLaunchInfo()) {
           setLaunchInfo(ssReply.getLaunchInfo());
         }
         setStatus(ssReply.getStatus());
         setStatusMsg(ssReply.getStatusMsg());
      } else if (reply instanceof GeneralErrorVipaReply) {
         GeneralErrorVipaReply errReply = (GeneralErrorVipaReply) reply;
         log.error("LMV: Error response for request: " + errReply.getFaultMessage());
         if (crumbs.isEnabled()) {
            crumbs.add("Received error response when processing launchShadowSession message: " + errReply.getFaultMessage());
         }
         setStatus("FAIL");
         setStatusMsg(errReply.getFaultMessage());
      } else {
         if (crumbs.isEnabled()) {
            crumbs.add("Invalid reply type when processing launchShadowSession message: " + reply.getMessageType());
         }
         log.error("LMV: Invalid reply type:" + reply.getMessageType());
         // An unexpected reply type ends in an exception here, not in a returned FAIL reply.
         throw new VipaException("LMV: Invalid reply type:" + reply.getMessageType());
      }
      return this;
   }

   @Override
   public String toString() {
      return "LaunchShadowSessionVipaReply [status=" + status + ", statusMsg="
            + statusMsg + "launchInfo=" + launchInfo + "]";
   }
}
