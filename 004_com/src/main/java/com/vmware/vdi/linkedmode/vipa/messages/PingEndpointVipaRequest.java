/*
 * Pings the local server and answers with a PingEndpointVipaReply. On success the reply is marked
 * OK and gets this pod's endpoint ID; otherwise it fails with a fixed message or the exception's
 * message.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.linkedmode.vipa.VipaHttpServletRequest;

import org.apache.log4j.Logger;

/**
 *  Pings the endpoint; on success the reply carries the current pod
 *  endpoint with a timestamp in seconds.
 */
public class PingEndpointVipaRequest extends VipaRequest {
   private final static Logger logger = Logger.getLogger(PingEndpointVipaRequest.class);   
      
   public static final String messageType = "pingEndpoint";
   
   public PingEndpointVipaRequest(boolean breadcrumbTrail,
                     Target     target,
                     String     sequenceId) {
      super(messageType, breadcrumbTrail, target, sequenceId);    
   }   
   
   public PingEndpointVipaRequest() {
      super(messageType);
   }      
   
   @Override
   public VipaReply processMessage(IVipaServer vs) throws VipaException {
      PingEndpointVipaReply reply = new PingEndpointVipaReply(isBreadcrumbTrail());
      
      if (logger.isDebugEnabled()) logger.debug("LMV: " + this.toString());
      
      // Taken outside the try, so a failure here propagates from processMessage instead of
      // becoming a failed reply.
      VipaHttpServletRequest request = vs.getTrustedRequest();
      try {
         if (vs.getServerUtils().pingEndpoint(request, reply)) {
            // The endpoint time added next is milliseconds divided by 1000 with integer division,
            // so 12345 ms becomes 12 seconds.
            reply.setStatus("OK");
            // Add the current pod endpoint to the reply.
            reply.addEndpoint(vs.getTopologyManager().getCurrentPodEndpoint().getId(), System.currentTimeMillis() / 1000);
         } else {
            reply.fail("ping was rejected");                           
         }
      } catch (Exception e) {
         if (logger.isDebugEnabled()) logger.debug("LMV: Exception in pingEndpoint");
         // Any exception during the ping or the endpoint lookup becomes a failed reply with its
         // message.
         return reply.fail(e.getMessage());
      }
      return reply;
   }

   @Override
   public String toString() {
       return getClass().getSimpleName() + " []";
   }
}
