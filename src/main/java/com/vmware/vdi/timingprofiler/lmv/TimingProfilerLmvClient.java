package com.vmware.vdi.timingprofiler.lmv;

import com.vmware.vdi.linkedmode.vipa.VipaClient;
import com.vmware.vdi.logger.Logger;

import java.util.Map;

public class TimingProfilerLmvClient implements ITimingProfilerLmvClient {

   private static final Logger LOGGER = Logger.getLogger(TimingProfilerLmvClient.class);

   @Override
   public boolean sendTimingProfiler(String targetVIPA, String replyVIPA, String uid,
      Map<String, Object> fromClientMessage, Map<String, Object> replyMessage)
   {
      // Creating a new VipaClient every time. Clients are made when the event
      // needs to be sent out and will be destroyed when the event has been sent
      // out.
      final VipaClient vipaClient = new VipaClient();
      boolean retVal = false;
      // Any exception from the send is logged and reported as false, so this method never throws
      // and callers cannot tell a thrown failure from a refused send.
      try {
         retVal = vipaClient.sendTimingProfiler(targetVIPA, replyVIPA, uid, fromClientMessage,
            replyMessage);
      } catch (Exception e) {
         LOGGER.warn("Failed to sendTimingProfiler " + e.getMessage());
         retVal = false;
      }
      return retVal;
   }
}
