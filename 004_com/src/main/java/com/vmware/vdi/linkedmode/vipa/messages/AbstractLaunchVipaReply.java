/*
 * Carries the outcome of a launch request as two loosely typed maps, launch information and a
 * result, written into and read back from a message body map through the base reply's pack and
 * unpack hooks. On unpack, numeric fields that arrive as some Number type are rewritten as
 * Integer, so later readers can cast them directly. Used as an aggregate, processMessage takes the
 * single collected reply and copies its maps, status and status message into this object. The
 * aggregation timeout is the first request's timeout plus one second.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.vipa.VipaException;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class AbstractLaunchVipaReply extends VipaReply {
   private static final Logger logger = Logger.getLogger(AbstractLaunchVipaReply.class);
 
   /**
    * Both keys are used by pack and unpack alike, so renaming one stops bodies packed under the
    * old name from being read.
    */
   private final String launchInfoKey = "launchInfo";
   private final String resultKey = "result";

   private Map<String, Object> launchInfo;
   /**
    * Stays null until set or unpacked; packVipaBody writes the null into the body as it is.
    */
   private Map<String, Object> result = null;
   
   public AbstractLaunchVipaReply(String messageType, boolean combreadcrumbTrail) {
      super(messageType, combreadcrumbTrail);
   }
   
   public AbstractLaunchVipaReply(String messageType) throws VipaException {
      super(messageType);
   }
   
   /**
    * Adds both maps to the base body; each entry is stored even when its value is null, so the key
    * is present in the packed body either way.
    */
   @Override
   protected Map<String, Object> packVipaBody() {
      Map<String, Object> bodyBase = super.packVipaBody();
      
      bodyBase.put(launchInfoKey, launchInfo);
      bodyBase.put(resultKey, result);
      return bodyBase;
   }
   
   /**
    * Launch info is read only when the status is OK, compared case-insensitively, and the key
    * exists; any other status or a missing key leaves launchInfo null. The result map is read
    * whatever the status. Both casts are unchecked, so a non-map value under either key throws
    * ClassCastException.
    */
   @Override
   @SuppressWarnings("unchecked")
   protected void unpackVipaBody(Map<String, Object> body) {
      super.unpackVipaBody(body);

      if ("OK".equalsIgnoreCase(status)) {
         if (body.containsKey(launchInfoKey)) {
            launchInfo = (Map<String, Object>) body.get(launchInfoKey);
            
            // A localPort of any Number type is replaced in the same map by its int value, so
            // 5000.0 becomes 5000; a non-numeric value is only logged and left as it is.
            Object localPort = launchInfo != null ? launchInfo.get("localPort") : null;
            if (localPort != null) {
               if (localPort instanceof Number) {
                  launchInfo.put("localPort", ((Number) localPort).intValue());
               } else {
                  logger.error("LMV: error parsing launch reply");
                  if (logger.isDebugEnabled()) {
                     logger.debug("LMV: error parsing launch reply: " + localPort.getClass().getName() + " is not a supported type for localPort");
                  }
               }
            }
         } else {
            logger.debug("LMV: launch reply doesn't contain any launch information");
            launchInfo = null;            
         }
      } else {
         if (logger.isDebugEnabled()) {
            logger.debug("LMV: launch request failed: " + statusMsg);
         }
         launchInfo = null;
      }
      
      if (body.containsKey(resultKey)) {
         result = (Map<String, Object>)body.get(resultKey);
         // Same rewriting for the success flag: a Long 1 is stored back as Integer 1, and other
         // types are only logged.
         Object success = result != null ? result.get("success") : null;
         if (success != null) {
           if (success instanceof Number) {
            Number num = (Number) success;
            result.put("success", num.intValue());
          } else { 
            logger.error("LMV: error parsing launch reply");
            if (logger.isDebugEnabled()) {
               logger.debug("LMV: error parsing launch reply: " + success.getClass().getName() + " is not a supported number type");
            }  
          }  
         }
      }
   }

   public Map<String, Object> getLaunchInfo() {
      return launchInfo;
   }

   public void setLaunchInfo(Map<String, Object> launchInfo) {
      this.launchInfo = launchInfo;
   }

   public Map<String, Object> getResult() {
      return result;
   }

   public void setResult(Map<String, Object> result) {
      this.result = result;
   }

   /**
    * Expects exactly one collected reply. With zero or several it only logs and returns this with
    * launchInfo cleared and result, status and statusMsg unchanged. A launch reply has its fields
    * copied over, a general error is logged, and any other type throws VipaException.
    */
   @Override
   public VipaReply processMessage() throws VipaException {
      // Cleared first, so a run that copies nothing returns no launch info left over from an
      // earlier unpack or set.
      launchInfo = null;
      List<VipaReply> replies = extractReplies();

      if (replies.size() == 0) {
         logger.debug("LMV: No response received for launch");
      } else if (replies.size() > 1) {
         logger.error("LMV: Unexpected number of launch reply messages");
      } else {
         VipaReply reply = replies.get(0);
         if (reply instanceof AbstractLaunchVipaReply) {
            AbstractLaunchVipaReply launchReply = (AbstractLaunchVipaReply) reply;

            launchInfo = launchReply.getLaunchInfo();
            result = launchReply.getResult();
            status = launchReply.getStatus();
            statusMsg = launchReply.getStatusMsg();
         } else if(reply instanceof GeneralErrorVipaReply) {
            GeneralErrorVipaReply generalErrReply = (GeneralErrorVipaReply)reply;

            logger.error("LMV: Error response for request: " + generalErrReply.getFaultMessage()); 
         } else {
            throw new VipaException("LMV: Invalid reply type:" + reply.getMessageType());
         }
      }
      
      return this;
   }

   /**
    * Example: a first request timeout of 30000 gives 31000. Only the first request is consulted;
    * with no requests the base timeout is returned.
    */
   @Override
   public long getAggregationTimeout() {
      List<VipaRequest> requests = getRequests();
      if(requests.isEmpty()) {
         logger.debug("LMV: No requests when aggregation timeout requested.");
         return super.getAggregationTimeout();
      }
      
      long BROKERING_TIMEOUT_BUFER = 1000; // 1 second
      return requests.get(0).getRequestTimeout() + BROKERING_TIMEOUT_BUFER;
   }
   
   @Override
   public String toString() {
      return "status=" + status + ", statusMsg=" + statusMsg;
   }

}
