/*
 * Carries launch timing data for one action to an endpoint and passes it to
 * LaunchTimingProfilerManager when it arrives. The constructor fixes the target to ENDPOINT and
 * turns breadcrumbs off. packVipaBody and unpackVipaBody move the action id, type, attributes map
 * and timings map through the body unchanged. processMessage checks that actionId and type are
 * set, forwards all four values, and maps the result or exception to a TimingProfilerVipaReply.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.timingprofiler.broker.LaunchTimingProfilerManager;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class TimingProfilerVipaRequest extends VipaRequest {
   private final static Logger logger = Logger.getLogger(TimingProfilerVipaRequest.class);
   public static final String messageType = "timingProfiler";

   private final String actionIdKey = "actionId";
   private final String typeKey = "type"; 
   private final String attribsKey = "attribs";
   private final String timingsMapKey = "timingsMap";

   private String actionId;
   private String type;
   private Map<String, Object> attribs;
   private Map<String, Object> timingsMap;

   public TimingProfilerVipaRequest(String actionId, String type, Map<String, Object> attribs, Map<String, Object> timingsMap, String targetId)
   {
      // Not an authenticated request: no user identity is packed, and the target is always
      // ENDPOINT.
      super(messageType, false, Target.ENDPOINT, targetId);
      this.actionId = actionId;
      this.type = type;
      this.attribs = attribs;
      this.timingsMap = timingsMap;
   }

   // Needed for deserialization
   public TimingProfilerVipaRequest() throws VipaException
   {
      super(messageType);
   }

   @Override
   protected Map<String, Object> packVipaBody()
   {
      Map<String, Object> pack = super.packVipaBody();
      // All four keys are written even when their values are null.
      pack.put(actionIdKey, actionId);
      pack.put(typeKey, type);
      pack.put(attribsKey, attribs);
      pack.put(timingsMapKey, timingsMap);
      return pack;
   }

   @Override
   @SuppressWarnings("unchecked")
   protected void unpackVipaBody(Map<String, Object> pack) throws VipaException
   {
      super.unpackVipaBody(pack);
      actionId = (String) pack.get(actionIdKey);
      type = (String) pack.get(typeKey);
      // The casts are unchecked, so the map contents are not verified here; a value that is not a
      // map throws ClassCastException out of the unpack.
      attribs = (Map<String, Object>) pack.get(attribsKey);
      timingsMap = (Map<String, Object>) pack.get(timingsMapKey);
   }

   @Override
   public VipaReply processMessage(IVipaServer server)
   {
      TimingProfilerVipaReply reply = new TimingProfilerVipaReply(false);

      // actionId is checked before type, so a request missing both reports only actionId.
      if (StringUtils.isEmpty(actionId)) {
         return reply.fail("actionId missing");
      }

      if (StringUtils.isEmpty(type)) {
         return reply.fail("type missing");
      }

      try {
         // attribs and timingsMap are passed on as received and may be null.
         boolean success = LaunchTimingProfilerManager.getInstance().onLmvMessage(actionId, type, attribs, timingsMap);
         if (success)
            reply.setStatus("OK");
         else
            reply.fail("Failed to process TimingProfilerVipaRequest, actionId: " + actionId);
      } catch (Exception e) {
         // The failure is logged at warn level, and the reply message combines the actionId with
         // the exception text.
         logger.warn("Failed to process TimingProfilerVipaRequest, " + e.getMessage());
         return reply.fail("Failed to process TimingProfilerVipaRequest, actionId: " + actionId + ". " + e.getMessage());
      }

      return reply;
   }

   @Override
   public String toString() {
      return "TimingProfilerVipaMessage [actionId=" + actionId + "]";
   }
}
