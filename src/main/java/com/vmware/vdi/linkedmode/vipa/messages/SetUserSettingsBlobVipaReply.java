/*
 * Combines the answers to a setUserSettingsBlob request that may have gone to several pods.
 * processMessage scans every gathered reply and reports OK when at least one is a
 * SetUserSettingsBlobVipaReply with status OK; otherwise it reports FAIL.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.logger.Logger;

import java.util.List;

/**
 * SetUserSettingsBlob VIPA reply
 * 
 */
public class SetUserSettingsBlobVipaReply extends VipaReply {
   private static final Logger logger = Logger.getLogger(SetUserSettingsBlobVipaReply.class);

   public static final String messageType = "setUserSettingsBlobReply";

   public SetUserSettingsBlobVipaReply(boolean breadcrumbTrail) {
      super(messageType, breadcrumbTrail);
   }

   public SetUserSettingsBlobVipaReply() throws VipaException {
      super(messageType);
   }

   @Override
   public VipaReply processMessage() {
      if (crumbs.isEnabled()) {
         // The breadcrumb counts the requests that were sent, not the replies received.
         crumbs.add("Received " + messageType + " for all " + getRequests().size() + " remote requests");
      }

      // success starts false, so an empty reply list gives FAIL. For example, replies of FAIL, OK
      // and a general error give OK.
      boolean success = false;
      List<VipaReply> replies = extractReplies();
      for (VipaReply baseReply : replies) {
         if (baseReply instanceof SetUserSettingsBlobVipaReply) {
            SetUserSettingsBlobVipaReply reply = (SetUserSettingsBlobVipaReply) baseReply;
            // A single OK reply from any pod is enough.
            if ("OK".equalsIgnoreCase(reply.getStatus())) {
               success = true;
            }
         } else if (baseReply instanceof GeneralErrorVipaReply) {
            GeneralErrorVipaReply reply = (GeneralErrorVipaReply) baseReply;
            // Error replies are logged with the target id of the request they answer and do not
            // change the result; statusMsg is not set in this method.
            logger.error("LMV: SetUserSettingsBlobReply error response for target: "
                         + baseReply.getRequest().getTargetId() + " " + reply.getFaultMessage());
         } else {
            logger.error("LMV: Invalid reply type:" + baseReply.getMessageType());
         }
      }
      if (success) {
         setStatus("OK");
      } else {
         setStatus("FAIL");
      }

      return this;
   }

   @Override
   public String toString() {
      return "SetUserSettingsBlobVipaReply [status=" + status + ", statusMsg=" + statusMsg + "]";
   }
}
