/*
 * Turns the replies collected for an unlockSession request into this reply's status and message.
 * processMessage fails when extractReplies does not return exactly one reply. A matching reply
 * passes on its status and message, and it adds a breadcrumb if enabled. A general error reply
 * becomes FAIL with its fault message.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.logger.Logger;

import java.util.List;

/**
 * Response of unlockSession message. If there is not exactly one reply, set status to fail,
 * otherwise take over the status of the reply.
 */
public class UnlockSessionVipaReply extends VipaReply {
   public static final String messageType = "unlockSessionReply";
   private final static Logger logger = Logger.getLogger(UnlockSessionVipaReply.class);

   /**
    * Reply constructor used on the processing side; isBreadcrumb is handed to the base class.
    */
   public UnlockSessionVipaReply(boolean isBreadcrumb)
   {
      super(messageType, isBreadcrumb);
   }

   //Needed for deserialization
   public UnlockSessionVipaReply() throws VipaException
   {
      super(messageType);
   }

   @Override
   public VipaReply processMessage()
   {
      List<VipaReply> replies = this.extractReplies();
      
      // No replies and several replies are treated the same way: the status becomes FAIL with a
      // fixed message.
      if (replies.size() != 1) {
         logger.error("LMV: Unexpected number of unlockSession reply messages");
         setStatus("FAIL");
         setStatusMsg("Unexpected number of replies to unlockSession message");
         return this;
      }
      
      VipaReply reply = replies.get(0);

      if (reply instanceof UnlockSessionVipaReply) {
         UnlockSessionVipaReply sessionUnlockReply = (UnlockSessionVipaReply) reply;
         if (crumbs.isEnabled()) {
            // The OK test affects only the breadcrumb text; the status itself is copied as it was
            // received.
            if ("OK".equalsIgnoreCase(sessionUnlockReply.getStatus())) {
               crumbs.add("Unlock session request successful");
            } else {
               crumbs.add("Unlock session request failed: " + sessionUnlockReply.getStatusMsg());
            }
         }
         setStatus(sessionUnlockReply.getStatus());
         setStatusMsg(sessionUnlockReply.getStatusMsg());

      } else if (reply instanceof GeneralErrorVipaReply) {
            GeneralErrorVipaReply errorReply = (GeneralErrorVipaReply) reply;
            logger.error("LMV: Error response for request: " + errorReply.getFaultMessage());
            setStatus("FAIL");
            setStatusMsg(errorReply.getFaultMessage());
      } else {
         logger.error("LMV: Invalid reply type:" + reply.getMessageType());
      }

      return this;
   }

   @Override
   public String toString() {
      return "UnlockSessionVipaReply [status=" + status + ", statusMsg=" + statusMsg + "]";
   }
}
