/*
 * Summarises the outcome of a lock session request for the caller. processMessage reads the inner
 * replies from extractReplies and fails on any count other than one. Otherwise it maps the single
 * reply onto this reply's status, message and breadcrumbs.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.vipa.VipaException;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * LockSessionVipaReply
 * 
 * Reply to a lock session request.
 * 
 */
public class LockSessionVipaReply extends VipaReply {
   private final static Logger logger = Logger.getLogger(LockSessionVipaReply.class);     
      
   public static final String messageType = "lockSessionReply";  
      
   public LockSessionVipaReply(boolean breadcrumbTrail) {
      super(messageType, breadcrumbTrail);
   }
   
   public LockSessionVipaReply() throws VipaException {
      super(messageType);
   }
   
   @Override
   // Expects exactly one reply and takes over its status.
   public VipaReply processMessage() {
      List<VipaReply> vipaReplies = extractReplies();
      // Zero replies and two or more replies are both treated as failure.
      if (vipaReplies.size() != 1) {
         logger.error("LMV: Unexpected number of lockSession reply messages");
         setStatus("FAIL");
         setStatusMsg("Unexpected number of replies to lockSession message");
         return this;
      }
      
      // If we don't have a single LockSessionVipaReply then handle the error
      VipaReply pod1Reply = vipaReplies.get(0);
      if (pod1Reply instanceof LockSessionVipaReply) {
         LockSessionVipaReply lockSessionReply = (LockSessionVipaReply) pod1Reply;
         // Breadcrumbs are added only when enabled; the status comparison ignores case, so "ok"
         // also counts as success.
         if(crumbs.isEnabled()) {
             if ("OK".equalsIgnoreCase(lockSessionReply.getStatus())) {
                 crumbs.add("Session locked successfully");
             } else {
                 crumbs.add("Lock session request failed: " + lockSessionReply.getStatusMsg());
             }
         }
         setStatus(lockSessionReply.getStatus());
         setStatusMsg(lockSessionReply.getStatusMsg());
      } else if (pod1Reply instanceof GeneralErrorVipaReply) {
         // An error reply becomes FAIL, with its fault message as the status text.
         GeneralErrorVipaReply r = (GeneralErrorVipaReply) pod1Reply;
         logger.error("LMV: Error response for request: " + r.getFaultMessage());
         setStatus("FAIL");
         setStatusMsg(r.getFaultMessage());
      } else {
         // For any other reply type only an error is logged; status and message are not set here,
         // so they keep whatever values this reply already held.
         logger.error("LMV: Invalid reply type:" + pod1Reply.getMessageType());
      }
      return this;
   }

   @Override
   public String toString() {
      return "LockSessionVipaReply [status=" + status + ", statusMsg=" + statusMsg + "]";
   }
}
