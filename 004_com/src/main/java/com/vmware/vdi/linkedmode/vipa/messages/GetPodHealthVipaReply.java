/*
 * Carries one pod's health report (pod id, endpoint id, per-endpoint states and the responder's
 * clock reading) and merges many such reports on the requesting side. On the responding side the
 * fields are set and written out by packVipaBody. On the requesting side each reply is rebuilt by
 * unpackVipaBody, and processMessage then walks the replies from extractReplies. For each health
 * reply it derives a round-trip time and clock offset from the request telemetry and stores a
 * PodHealthInfo under the pod id. Error replies are logged, while any other reply type aborts the
 * merge with a VipaException.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.ILinkedModeUtils.EndpointState;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.lmv.natter.natter.Telemetry.NatterRequestTelemetry;
import com.vmware.vdi.lmv.natter.natter.Telemetry.SubRequestTelemetry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class GetPodHealthVipaReply extends VipaReply {
   private static final Logger log = Logger.getLogger(GetPodHealthVipaReply.class);

   public static final String messageType = "getPodHealthReply";
   /**
    * Stays null until set directly or rebuilt by unpackVipaBody with an OK status; a failed reply
    * keeps it null.
    */
   private Map<String, EndpointState> endpointHealth = null;
   /**
    * Responder's clock reading in milliseconds; processMessage subtracts it from the telemetry
    * completion time to estimate the clock offset.
    */
   private long localTime = 0;
   private String endpointId = null;

   /**
    * Per-pod summary built by processMessage from one reply plus its telemetry; only the endpoint
    * map starts non-null.
    */
   public static final class PodHealthInfo {
      private Map<String, EndpointState> endpointHealth = 
         new HashMap<String, EndpointState>();
      /**
       * Completion time minus the responder's localTime minus half the round-trip time; 0 when no
       * completed sub-request was found.
       */
      private long timeDiff = 0;
      private String endpointId = null;
      private long roundTripTime = 0;

      /**
       * @return the endpointHealth
       */
      public Map<String, EndpointState> getEndpointHealth() {
         return endpointHealth;
      }

      /**
       * @param endpointHealth the endpointHealth to set
       */
      public void setEndpointHealth(Map<String, EndpointState> endpointHealth) {
         this.endpointHealth = endpointHealth;
      }

      /**
       * @return the timeDiff
       */
      public long getTimeDiff() {
         return timeDiff;
      }

      /**
       * @param timeDiff the timeDiff to set
       */
      public void setTimeDiff(long timeDiff) {
         this.timeDiff = timeDiff;
      }

      /**
       * @return the endpointId
       */
      public String getEndpointId() {
         return endpointId;
      }

      /**
       * @param endpointId the endpointId to set
       */
      public void setEndpointId(String endpointId) {
         this.endpointId = endpointId;
      }

      /**
       * @return the roundTripTime
       */
      public long getRoundTripTime() {
         return roundTripTime;
      }

      /**
       * @param roundTripTime the roundTripTime to set
       */
      public void setRoundTripTime(long roundTripTime) {
         this.roundTripTime = roundTripTime;
      }
   }

   public String podId = null;
   /**
    * Merged results keyed by pod id, filled only through addHealth; a later reply for the same pod
    * id replaces the earlier entry.
    */
   private final Map<String, PodHealthInfo> podHealthInfos = 
      new HashMap<String, PodHealthInfo>();


   public GetPodHealthVipaReply() {
      super(messageType);
   }

   public GetPodHealthVipaReply(boolean u) {
      super(messageType, u);
   }

   public Map<String, PodHealthInfo> getHealth() {
      return podHealthInfos;
   }

   /**
    * A null map is ignored; entries whose keys already exist are overwritten.
    */
   public void addHealth(Map<String, PodHealthInfo> newPodHealthInfos) {
      if(null != newPodHealthInfos) {
         podHealthInfos.putAll(newPodHealthInfos);
      }
   }

   /**
    * Pairs with a null pod id or info are dropped silently, so a reply whose podId could not be
    * unpacked contributes nothing.
    */
   public void addHealth(String podId, PodHealthInfo podHealthInfo) {
      if(null != podId && null != podHealthInfo) {
         podHealthInfos.put(podId, podHealthInfo);
      }
   }

   /**
    * @return the endpointHealth
    */
   public Map<String, EndpointState> getEndpointHealth() {
      return endpointHealth;
   }

   /**
    * @param endpointHealth the endpointHealth to set
    */
   public void setEndpointHealth(Map<String, EndpointState> endpointHealth) {
      this.endpointHealth = endpointHealth;
   }

   /**
    * @return the localTime
    */
   public long getLocalTime() {
      return localTime;
   }

   /**
    * @param localTime the localTime to set
    */
   public void setLocalTime(long localTime) {
      this.localTime = localTime;
   }

   /**
    * @return the endpointId
    */
   public String getEndpointId() {
      return endpointId;
   }

   /**
    * @param endpointId the endpointId to set
    */
   public void setEndpointId(String endpointId) {
      this.endpointId = endpointId;
   }

   @Override
   protected Map<String, Object> packVipaBody() {
      Map<String, Object> m = super.packVipaBody();
      m.put("podId", podId);
      m.put("endpointId", endpointId);
      m.put("health", endpointHealth);
      m.put("localTime", localTime);
      return m;
   }

   @Override
   protected boolean reportTimeouts() {
      return false;
   }


   @SuppressWarnings("unchecked")
   @Override
   public VipaReply processMessage() throws VipaException {

      // Each element is the reply from one target; the loop merges them into podHealthInfos on
      // this instance.
      List<VipaReply> replies = extractReplies();
      for(VipaReply reply : replies) {
         if (reply instanceof GetPodHealthVipaReply) {
            GetPodHealthVipaReply getPodHealthReply = (GetPodHealthVipaReply) reply;

            PodHealthInfo podHealthInfo = new PodHealthInfo();

            // The telemetry belongs to the request that produced this particular reply, so the
            // timings are per target.
            NatterRequestTelemetry telem = 
               getPodHealthReply.getRequest().getNatterRequest().getTelemetry();
            // Both figures stay 0 when telemetry is absent or no sub-request completed.
            long rtt = 0;
            long timeDiff = 0;
            if(null != telem) {
               // Only the first completed sub-request is used for the timing figures
               for(SubRequestTelemetry subTelem : telem.getSubRequestTelemetries()) {
                  if(SubRequestTelemetry.Outcome.Completed == subTelem.getOutcome()) {
                     // Network time is the total interval minus connection, send and
                     // server-processing time, clamped at 0. Example: total 120, connection 30,
                     // send 10, server 40 gives rtt 40.
                     rtt = Math.max(0, subTelem.getTotalInterval() - 
                           (subTelem.getConnectionInterval() +
                                 subTelem.getSendInterval() +
                                 subTelem.getServerProcessingInterval()));
                     // Half the round trip is taken as the return leg. Example: completed
                     // 1,000,500, remote localTime 1,000,000 and rtt 40 give 1,000,500 - 1,000,000
                     // - 20 = 480.
                     long msgTime = subTelem.getCompletedTime() - getPodHealthReply.getLocalTime() - (rtt/2);
                     timeDiff = msgTime;
                     break;
                  }
               }
            } else {
               log.debug("LMV: No telemetry received for target " + 
                     reply.getRequest().getTarget().toString() + ":" +
                     reply.getRequest().getTargetId());
            }

            podHealthInfo.setEndpointId(getPodHealthReply.getEndpointId());
            podHealthInfo.setEndpointHealth(getPodHealthReply.getEndpointHealth());
            podHealthInfo.setRoundTripTime(rtt);
            podHealthInfo.setTimeDiff(timeDiff);
            // Keyed by the pod id read from the reply; a null pod id means the entry is skipped by
            // addHealth.
            addHealth(getPodHealthReply.getPodId(), podHealthInfo);

         } else if (reply instanceof GeneralErrorVipaReply) {
            // Error replies are only logged and recorded, and the loop goes on to the next reply.
            GeneralErrorVipaReply errReply = (GeneralErrorVipaReply) reply;
            log.error("LMV: Error response for request: " + errReply.getFaultMessage());
            if (crumbs.isEnabled()) {
               crumbs.add(
                     "Received error response when processing getPodHealth message: " + 
                           errReply.getFaultMessage());
            }
         } else {
            // An unexpected reply type stops the merge with an exception; entries already added
            // for earlier replies remain in podHealthInfos.
            if (crumbs.isEnabled()) {
               crumbs.add("Invalid reply type when processing getPodHealth message: " + reply.getMessageType());
            }
            log.error("LMV: Invalid reply type:" + reply.getMessageType());
            throw new VipaException("LMV: Invalid reply type:" + reply.getMessageType());
         }
      }

      // Returns this instance, now holding every merged pod entry.
      return this;
   }

   public String getPodId() {
      return podId;
   }

   public void setPodId(String podId) {
      this.podId = podId;
   }

   @Override
   public String toString() {
      return this.getClass().getSimpleName() + " [status=" + status + ", statusMsg="
            + statusMsg + ", podId=" + podId + "]";
   }


   @Override
   @SuppressWarnings("unchecked")
   protected void unpackVipaBody(Map<String, Object> m) {
      super.unpackVipaBody(m);
      // Fields are read only for an OK status; otherwise they keep their defaults and only an
      // error is logged.
      if("OK".equalsIgnoreCase(status)) {
         Object obj = m.get("endpointId");
         // A missing or non-String value yields null rather than a ClassCastException.
         this.endpointId = (obj instanceof String) ? (String) obj : null;
         obj = m.get("podId");
         this.podId = (obj instanceof String) ? (String) obj : null;
         Object healthObj = m.get("health");
         // The health values arrive as enum names in strings; a non-map value leaves an empty
         // endpoint map.
         Map<String, String> health = (healthObj instanceof Map) ? (Map<String, String>) healthObj : null;
         this.endpointHealth = new HashMap<String, EndpointState>();
         if(null != health) {
            for(String endpointId : health.keySet()) {
               String stateStr = health.get(endpointId);
               // Defaults to UNCHECKED when the string names no EndpointState constant.
               EndpointState state = EndpointState.UNCHECKED;
               try {
                  // Catching Exception covers both an unknown name (IllegalArgumentException) and
                  // a null value (NullPointerException).
                  state = EndpointState.valueOf(stateStr);
               } catch(Exception e) {
                  if(log.isDebugEnabled()) {
                     log.debug("LMV: Invalid EndpointState: " + stateStr);
                  }
               }
               endpointHealth.put(endpointId, state);
            }
         }
         long localTime = 0;
         obj = m.get("localTime");
         // Any Number type is accepted and narrowed to long; absent or non-numeric values give 0.
         if(obj instanceof Number) {
            localTime = ((Number) obj).longValue(); 
         }
         this.localTime = localTime;
      } else {
         log.error("LMV: getPodHealth message request failed: " + statusMsg);
      }
   }

}
