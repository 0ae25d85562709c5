/*
 * Merges the answer to a resetSession request. processMessage takes the replies gathered by the
 * base class and expects exactly one. It copies that reply's status and message onto this reply,
 * adding a breadcrumb when crumbs are enabled. A GeneralErrorVipaReply becomes FAIL with its fault
 * text.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.logger.Logger;

import java.util.List;

/**
 * ResetSession VIPA reply
 * 
 */
public class ResetSessionVipaReply extends VipaReply {
   private static final Logger logger = Logger.getLogger(ResetSessionVipaReply.class);
   public static final String  messageType = "resetSessionReply";

   public ResetSessionVipaReply(boolean breadcrumbTrail) {
      super(messageType, breadcrumbTrail);
   }

   public ResetSessionVipaReply() throws VipaException {
      super(messageType);
   }

   @Override
   public VipaReply processMessage() {
      // There should only be a single resetSessionReply
      List<VipaReply> replies = extractReplies();
      // Zero replies and several replies both fail; for example, two answers are reported as an
      // error rather than merged.
      if (replies.size() != 1) {
         logger.error("LMV: Unexpected number of resetSession reply messages");
         setStatus("FAIL");
         setStatusMsg("Unexpected number of replies to resetSession message");
         return this;
      }
      // Typecheck should be ok..
      VipaReply baseReply = replies.get(0);
      if (baseReply instanceof ResetSessionVipaReply) {
         ResetSessionVipaReply reply = (ResetSessionVipaReply) baseReply;
         if (crumbs.isEnabled()) {
            if ("OK".equalsIgnoreCase(reply.getStatus())) {
               crumbs.add("Reset session request sent successfully");
            } else {
               crumbs.add("Reset session request failed: " + reply.getStatusMsg());
            }
         }
         // The status string is copied as received, so a remote FAIL or any other value passes
         // through unchanged.
         this.setStatus(reply.getStatus());
         this.setStatusMsg(reply.getStatusMsg());
      } else if (baseReply instanceof GeneralErrorVipaReply) {
         GeneralErrorVipaReply reply = (GeneralErrorVipaReply) baseReply;
         logger.error("LMV: Error response for request: " + reply.getFaultMessage());
         setStatus("FAIL");
         setStatusMsg(reply.getFaultMessage());
      } else {
         // Any other reply type is only logged; status and message keep whatever values this reply
         // already had.
         logger.error("LMV: Invalid reply type:" + baseReply.getMessageType());
      }
      return this;
   }

   @Override
   public String toString() {
      return "ResetSessionVipaReply [status=" + status + ", statusMsg=" + statusMsg + "]";
   }
}
