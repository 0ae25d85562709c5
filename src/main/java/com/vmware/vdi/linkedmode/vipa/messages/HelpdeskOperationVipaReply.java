/*
 * Carries the outcome of a helpdesk operation as a status, a status message and a result map
 * stored under "operationResult". processMessage expects exactly one reply from extractReplies and
 * copies that reply's status, message and result onto this object. A general error becomes FAIL
 * with its fault message, and any other reply type is only logged. unpackVipaBody reads the result
 * only when the status is OK.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.logger.Logger;

import java.util.List;
import java.util.Map;

/**
 * The response from a helpdesk operation request containing the Operation result
 */
public class HelpdeskOperationVipaReply extends VipaReply {
   private static final Logger logger = Logger.getLogger(HelpdeskOperationVipaReply.class);

   public final static String messageType = "helpdeskOperationReply";

   // result parameter
   private Map<String, Object> result;

   
   /**
    * Constructor for a HelpdeskOperationReply message.
    */
   public HelpdeskOperationVipaReply(boolean boolbreadCrumbTrail) {
      super(messageType, boolbreadCrumbTrail);
   }

   /**
    * Empty constructor for unmarshalling
    *
    * @throws VipaException
    *            If superclass constructor fails
    */
   public HelpdeskOperationVipaReply() throws VipaException {
      super(messageType);
   }

   @Override
   public VipaReply processMessage() {
      List<VipaReply> replies = this.extractReplies();
      // Zero replies or two or more replies both fail, for example two replies for one operation.
      if (replies.size() != 1) {
         logger.error("LMV: Unexpected number of HelpdeskOperation reply messages");
         setStatus("FAIL");
         setStatusMsg("Unexpected number of replies to HelpdeskOperation reply message");
         return this;
      }
      VipaReply reply = replies.get(0);
      if (reply instanceof HelpdeskOperationVipaReply) {
         HelpdeskOperationVipaReply operationReply = (HelpdeskOperationVipaReply) reply;
         if (this.crumbs.isEnabled()) {
            if ("OK".equalsIgnoreCase(operationReply.getStatus())) {
               this.crumbs.add("HelpDeskOperation request sent successfully");
            } else {
               this.crumbs.add("HelpdeskOperation request failed: "+operationReply.getStatusMsg());
            }
         }

         setStatus(operationReply.getStatus());
         setStatusMsg(operationReply.getStatusMsg());
         // The result map is shared by reference with the sub-reply, not copied.
         setResult(operationReply.getResult());
      } else if (reply instanceof GeneralErrorVipaReply) {
         GeneralErrorVipaReply generalErrorReply = (GeneralErrorVipaReply) reply;

         logger.error("LMV: Error response for request: " + generalErrorReply.getFaultMessage());

         setStatus("FAIL");
         setStatusMsg(generalErrorReply.getFaultMessage());
      } else {
         // An unexpected reply type leaves status, message and result unchanged.
         logger.error("LMV: Invalid reply type:" + reply.getMessageType());
      }
      return this;
   }

   @Override
   protected Map<String, Object> packVipaBody() {
      Map<String, Object> map = super.packVipaBody();

      // A null result is left out, and the receiver then reads null for "operationResult".
      if (result != null) {
         map.put("operationResult", result);
      }

      return map;
   }

   @Override
   @SuppressWarnings("unchecked")
   protected void unpackVipaBody(Map<String, Object> message) {
      super.unpackVipaBody(message);
      if ("OK".equalsIgnoreCase(status)) {
         // On a non-OK status the result stays as it was, which is null on a freshly unmarshalled
         // reply.
         result = (Map<String, Object>) message.get("operationResult");
      } else {
         logger.error("LMV: HelpdeskOperation request failed: " + statusMsg);
      }
   }

   @Override
   public String toString() {
      return "HelpdeskOperation [status=" + status + ", statusMsg=" + statusMsg + "result=" + result + "]";
   }

   public void setResult(Map<String, Object> result) {
      this.result = result;
   }

   public Map<String, Object> getResult() {
      return result;
   }

   
}
