/*
 * Turns the replies collected for a setUserSettings request into this reply's own status and
 * message. processMessage gets the replies from extractReplies and fails unless there is exactly
 * one. A matching reply passes on its status and message, and it adds a breadcrumb when
 * breadcrumbs are enabled. A general error reply sets FAIL with its fault message.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.logger.Logger;

import java.util.List;

/**
 * Response of setUserSettings message. If there is not exactly one reply, set status to fail,
 * otherwise take over the status of the reply.
 */
public class SetUserSettingsVipaReply extends VipaReply {
   public static final String messageType = "setUserSettingsReply";
   private final static Logger logger = Logger.getLogger(SetUserSettingsVipaReply.class);

   /**
    * Used when building a reply to send back; isBreadcrumb goes to the base class with the fixed
    * message type.
    */
   public SetUserSettingsVipaReply(boolean isBreadcrumb)
   {
      super(messageType, isBreadcrumb);
   }

   //Needed for deserialization
   public SetUserSettingsVipaReply() throws VipaException
   {
      super(messageType);
   }

   @Override
   public VipaReply processMessage()
   {
      List<VipaReply> replies = this.extractReplies();
      
      // This covers both the empty case and the case of two or more replies, for example one from
      // each of two brokers; either way the outcome is FAIL.
      if (replies.size() != 1) {
         logger.error("LMV: Unexpected number of setUserSettings reply messages");
         setStatus("FAIL");
         setStatusMsg("Unexpected number of replies to setUserSettings message");
         return this;
      }
      
      VipaReply reply = replies.get(0);

      if (reply instanceof SetUserSettingsVipaReply) {
         SetUserSettingsVipaReply setUserSettingsReply = (SetUserSettingsVipaReply) reply;
         if (crumbs.isEnabled()) {
            // The case-insensitive test only chooses the breadcrumb wording; the status is copied
            // unchanged just below.
            if ("OK".equalsIgnoreCase(setUserSettingsReply.getStatus())) {
                  crumbs.add("Set user settings request sent successfully");
            } else {
               crumbs.add("Set user settings request failed: " + setUserSettingsReply.getStatusMsg());
            }
         }
         setStatus(setUserSettingsReply.getStatus());
         setStatusMsg(setUserSettingsReply.getStatusMsg());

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
      return "SetUserSettingsVipaReply [status=" + status + ", statusMsg=" + statusMsg + "]";
   }
}
