package com.vmware.vdi.timingprofiler.jms;

import javax.jms.JMSException;
import javax.jms.TextMessage;

import org.json.JSONObject;

import com.vmware.vdi.timingprofiler.TimingProfilerMessage;

/**
 * Reads the timing profiler messages of the timing profiler topic: a JSON object with the message
 * type, the event id, the timing tree (as TimingProfiler.toMap writes it) and other string
 * attributes, such as reconnect.
 */
public final class TimingProfilerJMSUtil {

   private TimingProfilerJMSUtil() {
   }

   public static TimingProfilerMessage createTimingProfilerMessage(TextMessage message) throws JMSException {
      try {
         JSONObject json = new JSONObject(message.getText());
         TimingProfilerMessage tm = new TimingProfilerMessage(json.getString(TimingProfilerMessage.MESSAGE_TYPE));
         tm.setEventId(json.optInt(TimingProfilerMessage.MESSAGE_EVENT_ID, 0));
         for (String key : json.keySet()) {
            if (key.equals(TimingProfilerMessage.MESSAGE_TYPE) || key.equals(TimingProfilerMessage.MESSAGE_EVENT_ID)
                  || key.equals(TimingProfilerMessage.MESSAGE_TIMING) || json.isNull(key)) {
               continue;
            }
            tm.addAttrib(key, String.valueOf(json.get(key)));
         }
         JSONObject timing = json.optJSONObject(TimingProfilerMessage.MESSAGE_TIMING);
         if (timing != null) {
            tm.getTiming().fromMap(timing.toMap());
         }
         return tm;
      } catch (RuntimeException e) {
         JMSException je = new JMSException("Not a timing profiler message: " + e.getMessage());
         je.setLinkedException(e);
         throw je;
      }
   }
}
