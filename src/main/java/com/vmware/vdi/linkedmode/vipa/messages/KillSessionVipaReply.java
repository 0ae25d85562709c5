/*
 * Collects the answer to a killSession request on the sending side. processMessage expects exactly
 * one inner reply from extractReplies and copies its status and message into this object, adding
 * breadcrumbs when they are enabled. A GeneralErrorVipaReply becomes FAIL with its fault message.
 * Any other reply type is only logged.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.logger.Logger;

import java.util.List;

public class KillSessionVipaReply extends VipaReply {

   private static final Logger log = Logger.getLogger(KillSessionVipaReply.class);

   public final static String messageType = "killSessionReply";

   /**
    * KillSessionVipaRequest.processMessage uses this constructor. The no-arg one serves decoding.
    */
   public KillSessionVipaReply(boolean breadcrumbTrail) {
      super(messageType, breadcrumbTrail);
   }

   public KillSessionVipaReply() throws VipaException {
      super(messageType);
   }

   @Override
   public VipaReply processMessage() {
      List<VipaReply> replies = extractReplies();

      // Zero replies and several replies are both reported as FAIL.
      if (replies.size() != 1) {
         log.error("LMV: Unexpected number of killSession reply messages");
         setStatus("FAIL");
         setStatusMsg("Unexpected number of replies to killSession message");
         return this;
      }

      VipaReply reply = replies.get(0);
      if (reply instanceof KillSessionVipaReply) {
         KillSessionVipaReply killSessionReply = (KillSessionVipaReply) reply;
         if (crumbs.isEnabled()) {
            if ("OK".equalsIgnoreCase(killSessionReply.getStatus())) {
               crumbs.add("Kill session request sent successfully");
            } else {
               crumbs.add("Kill session request failed: " + killSessionReply.getStatusMsg());
            }
         }

         // The remote status is copied as it is, so both OK and FAIL pass through unchanged.
         setStatus(killSessionReply.getStatus());
         setStatusMsg(killSessionReply.getStatusMsg());
      } else if (reply instanceof GeneralErrorVipaReply) {
         GeneralErrorVipaReply errReply = (GeneralErrorVipaReply) reply;
         log.error("LMV: Error response for request: " + errReply.getFaultMessage());
         setStatus("FAIL");
         setStatusMsg(errReply.getFaultMessage());
      } else {
         // In this branch the status and message of this reply are not touched.
         log.error("LMV: Invalid reply type:" + reply.getMessageType());
      }
      return this;
   }

   @Override
   public String toString() {
      return "KillSessionVipaReply [status=" + status + ", statusMsg="
            + statusMsg + "]";
   }
}
