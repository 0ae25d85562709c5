/*
 * Aggregates the answer to a lock-session request. processMessage expects exactly one collected
 * reply. It copies that reply's status and message into this object, or marks this object failed,
 * and records the outcome in the breadcrumbs when they are enabled.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.logger.Logger;

import java.util.List;

public class LockSessionVipaReply extends VipaReply {

   private static final Logger logger = Logger.getLogger(LockSessionVipaReply.class);
   public static final String messageType = "lockSessionReply";

   public LockSessionVipaReply(boolean crumbTrail) {
      super(messageType, crumbTrail);
   }

   public LockSessionVipaReply() throws VipaException {
      super(messageType);
   }

   @Override
   public VipaReply processMessage() {
      List<VipaReply> replies = extractReplies();

      // Zero replies and several replies are both treated as failure. For example, two answers
      // give FAIL.
      if (replies.size() != 1) {
         // We didn't receive the expected number of responses
         logger.error("LMV: Unexpected number of lockSession reply messages");
         setStatus("FAIL");
         setStatusMsg("Unexpected number of replies to lockSession message");
         return this;
      }

      VipaReply msg = replies.get(0);

      if (msg instanceof LockSessionVipaReply) {
         LockSessionVipaReply lockSessionReply = (LockSessionVipaReply) msg;
         if (crumbs.isEnabled()) {
            // The comparison ignores case, so "ok" also produces the success crumb. The status
            // itself is copied unchanged just below.
            if ("OK".equalsIgnoreCase(lockSessionReply.getStatus())) {
               crumbs.add("Session locked successfully");
            } else {
               crumbs.add("Lock session request failed: " + lockSessionReply.getStatusMsg());
            }
         }
         setStatus(lockSessionReply.getStatus());
         setStatusMsg(lockSessionReply.getStatusMsg());
      } else if (msg instanceof GeneralErrorVipaReply) {
         GeneralErrorVipaReply error = (GeneralErrorVipaReply) msg;
         logger.error("LMV: Error response for request: " + error.getFaultMessage());
         setStatus("FAIL");
         setStatusMsg(error.getFaultMessage());
      } else {
         // The reply to the request should always be a LockSessionVipaReply
         logger.error("LMV: Invalid reply type:" + msg.getMessageType());
      }

      return this;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LockSessionVipaReply [status=");
      builder.append(status);
      builder.append(", statusMsg=");
      builder.append(statusMsg);
      builder.append("]");
      return builder.toString();
   }
}
