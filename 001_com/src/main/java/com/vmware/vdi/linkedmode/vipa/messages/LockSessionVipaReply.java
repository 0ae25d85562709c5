/*
 * Reply to a lockSession request, carrying only a status and a status message. processMessage
 * unwraps the single inner reply gathered from the remote node and copies its outcome onto this
 * object. It adds breadcrumbs when they are enabled.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.logger.Logger;

import java.util.List;

/**
 * LockSessionVipaReply is the reply to lockSession VIPA message.
 * It contains the status code and the
 * status code message.
 */
public class LockSessionVipaReply extends VipaReply {
   private static final Logger logger = Logger
   .getLogger(LockSessionVipaReply.class);
   public static final String messageType = "lockSessionReply";

   public LockSessionVipaReply(boolean breadcrumbTrail) {
      super(messageType, breadcrumbTrail);
   }

   public LockSessionVipaReply() throws VipaException {
      super(messageType);
   }

   @Override
   public VipaReply processMessage() {
      /*
       * The actual reply information is encapsulated in the reply
       * requests.
       */
      List<VipaReply> replyList = extractReplies();
      VipaReply response = null;
      // Anything other than exactly one inner reply fails with a fixed message, and none of the
      // replies is examined.
      if (replyList.size() != 1) {
         logger.error("LMV: Unexpected number of lockSession reply messages");
         setStatus("FAIL");
         setStatusMsg("Unexpected number of replies to lockSession message");
         return this;
      }
      response = replyList.get(0);
      if (response instanceof LockSessionVipaReply) {
         LockSessionVipaReply reply = (LockSessionVipaReply)response;
         if (crumbs.isEnabled()) {
            // The status is compared ignoring case, so "ok" also counts as success for the
            // breadcrumb; the status itself is copied as received.
            if ("OK".equalsIgnoreCase(reply.getStatus())) {
               crumbs.add("Session locked successfully");
            }
            else {
               crumbs.add("Lock session request failed: " + reply.getStatusMsg());
            }
         }
         setStatus(reply.getStatus());
         setStatusMsg(reply.getStatusMsg());
      } else if (response instanceof GeneralErrorVipaReply) {
         GeneralErrorVipaReply reply = (GeneralErrorVipaReply)response;
         logger.error("LMV: Error response for request: " + reply.getFaultMessage());
         setStatus("FAIL");
         setStatusMsg(reply.getFaultMessage());
      } else {
         logger.error("LMV: Invalid reply type:" + response.getMessageType());
      }

      return this;
   }

   @Override
   public String toString() {
      return "LockSessionVipaReply [status=" + status + ", statusMsg="
      + statusMsg + "]";
   }
}
