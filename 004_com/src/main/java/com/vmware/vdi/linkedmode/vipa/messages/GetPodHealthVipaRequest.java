/*
 * Answers a getPodHealth request on the receiving server. processMessage asks the server utilities
 * for the local pod's health, using the trusted request. When the result holds a "health" entry,
 * it fills a GetPodHealthVipaReply with that map, the current pod and endpoint ids and the local
 * clock. A missing entry or any exception produces a failed reply instead.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.ILinkedModeUtils.EndpointState;
import com.vmware.vdi.linkedmode.data.ITopologyManager;
import com.vmware.vdi.linkedmode.data.Pod;
import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.linkedmode.vipa.VipaHttpServletRequest;

import java.util.Map;

import org.apache.log4j.Logger;

public class GetPodHealthVipaRequest extends VipaRequest {

   private static final Logger log = Logger.getLogger(GetPodHealthVipaRequest.class);

   public static final String messageType = "getPodHealth"; 

   public GetPodHealthVipaRequest(boolean u, Target target, String targetId) {
      super(messageType, u, target, targetId);
      // The targeted constructor sets the endpoint policy to ALL; the no-argument constructor
      // leaves the base class's default.
      this.setEndpointPolicy(EndpointPolicy.ALL);
   }

   public GetPodHealthVipaRequest() {
      super(messageType);
   }

   @SuppressWarnings("unchecked")
   @Override
   public VipaReply processMessage(IVipaServer vipaServer) throws VipaException {
      GetPodHealthVipaReply reply = new GetPodHealthVipaReply(isBreadcrumbTrail());

      if(log.isDebugEnabled()) {
         log.debug("LMV: " + this.toString());
      }

      VipaHttpServletRequest trustedRequest = vipaServer.getTrustedRequest();
      try {
         // The utilities return a raw map; only the presence of the "health" key decides success,
         // and its value is cast without a check.
         Map podHealth = vipaServer.getServerUtils().getPodHealth(trustedRequest, reply);
         if(podHealth.containsKey("health")) {
            reply.setStatus("OK");
            Map<String, EndpointState> health = (Map<String, EndpointState>) podHealth.get("health");

            ITopologyManager topoMgr = vipaServer.getTopologyManager();
            Pod pod = topoMgr.getCurrentPod();
            String endpointId = topoMgr.getCurrentPodEndpoint().getId();

            // Read after the health lookup; the requester subtracts it from the completion time of
            // the call to estimate clock skew.
            long localTime = System.currentTimeMillis();

            reply.setPodId(pod.getId());
            reply.setEndpointId(endpointId);
            reply.setEndpointHealth(health);
            reply.setLocalTime(localTime);
         } else {
            reply.fail("health information missing");
         }
         return reply;
      } catch(Exception e) {
         if(log.isDebugEnabled()) {
            log.debug("LMV: Exception in getPodHealth");
         }
         return reply.fail(e.getMessage());
      }
   }

   @Override
   public String toString() {
      return this.getClass().getSimpleName() + " []";
   }
}
