/*
 * Gathers endpoint timestamps from ping replies, where each reply maps an endpoint ID to a time.
 * packVipaBody sends the map under "endpoints", and unpackVipaBody restores it only when the
 * status is OK. processMessage merges the maps of all inner ping replies into this one and logs
 * error replies and unknown replies.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.vipa.VipaException;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class PingEndpointVipaReply extends VipaReply {
   private final static Logger logger = Logger.getLogger(PingEndpointVipaReply.class);       
   
   public static final String messageType = "pingEndpointReply";  
   
   /**
    * Endpoint ID to time; both constructors start it as an empty map, so addEndpoint and merging
    * work without a null check.
    */
   private Map<String, Long> endpoints;
   
   public PingEndpointVipaReply(boolean breadcrumbTrail) {
      super(messageType, breadcrumbTrail);
      this.endpoints = new HashMap<String, Long>();  
   }
      
   public PingEndpointVipaReply() {
      super(messageType);
      this.endpoints = new HashMap<String, Long>();  
   }

   public Map<String, Long> getEndpoints() {
      return endpoints;
   }
   
   public void setEndpoints(Map<String, Long> endpoints) {
      this.endpoints = endpoints;
   }
                  
   public void addEndpoint(String id, Long time) {
       this.endpoints.put(id, time);
   }
   
   @Override
   protected Map<String, Object> packVipaBody() {
      Map<String, Object> map = super.packVipaBody();
      map.put("endpoints", endpoints);
       
      return map;
   }
   
   @Override
   public VipaReply processMessage() throws VipaException {
      // Merge order matters for duplicates: if two replies carry the same endpoint ID, putAll
      // keeps the value from the later reply in extractReplies order.
      for (VipaReply vipaReply : extractReplies()) {
         if (vipaReply instanceof PingEndpointVipaReply) {
            // Merge the endpoint info from this pod into the endpoints we've
            // received from other pods.
            PingEndpointVipaReply pr = (PingEndpointVipaReply) vipaReply;
            // A reply whose endpoints were set to null contributes nothing.
            if (null != pr.getEndpoints())
               this.endpoints.putAll(pr.getEndpoints());
         } else if (vipaReply instanceof GeneralErrorVipaReply) {
            GeneralErrorVipaReply r = (GeneralErrorVipaReply) vipaReply;
            logger.error("LMV: Error response for request: " + r.getFaultMessage());
         } else {
            logger.error("LMV: Invalid reply type:" + vipaReply.getMessageType());
         }                   
      }
      return this;  
   }
   
   @SuppressWarnings("unchecked")
   @Override
   protected void unpackVipaBody(Map<String,Object> map) {
      super.unpackVipaBody(map);
      // The status check ignores case; the map is cast without checking its entry types.
      if ("OK".equalsIgnoreCase(status)) {
         if (map.containsKey("endpoints")) {
            this.endpoints = (Map<String, Long>)map.get("endpoints");
         } else {
            logger.error("LMV: pingEndpointReply doesn't contain any session information");
            // Falls back to an empty map so that later merging does not fail on null.
            this.endpoints = new HashMap<String, Long>();
         }
      } else {
         // On failure the endpoints keep the map this object already holds, which is empty from
         // either constructor unless it was replaced.
         if (logger.isDebugEnabled()) logger.debug("LMV: pingEndpoint message request failed: " + statusMsg);
      }
   }
   
   @Override
   public String toString() {
      return "pingEndpointVipaReply [status="+status+", statusMsg="+statusMsg+"]";
   }   
}
