package com.vmware.vdi.coreadmin.monitor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.Collections;

import org.junit.jupiter.api.Test;

/** An endpoint of the pod that has not been checked yet is reported as UNCHECKED. */
class PodMonitorTest {

   @Test
   void anEndpointWithoutAStateYetIsUnchecked() throws Exception {
      TrackerInstance pods = TrackerManager.getInstance().getTrackerInstance(PodMonitor.POD_HEALTH_TRACKER_NAME);
      String id = "lmv/podA/ep1";
      TrackerObject endpoint = new TrackerObject(id);
      TrackerObject.Updater u = endpoint.getUpdater();
      u.setString(PodMonitor.TrackerAttributes.ATTR_POD_ID.toString(), "podA");
      endpoint.pushUpdates(u);
      pods.addTrackerObject(endpoint, true);
      try {
         assertEquals(Collections.singletonMap(id, PodMonitor.EndpointState.UNCHECKED),
               new PodMonitor("podA").getEndpointHealth());
      } finally {
         pods.removeTrackerObject(id);
      }
   }
}
