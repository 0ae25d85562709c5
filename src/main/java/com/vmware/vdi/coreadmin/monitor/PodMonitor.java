/*
 * Reports the health of one pod from the "LmvHealth" tracker, reading live tracker data on every
 * call instead of caching it. Endpoint entries are selected by their ATTR_POD_ID attribute.
 * Round-trip time, time difference and the out-of-sync flag come from the tracker object whose id
 * equals the pod name. Missing objects or attributes fall back to 0, false or UNCHECKED. A static
 * method derives pod names from the middle segment of tracker ids, and toPropertyBag combines the
 * readings into one bag.
 */
package com.vmware.vdi.coreadmin.monitor;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PodMonitor implements Monitor {
  protected static final Logger log = Logger.getLogger(PodMonitor.class);

  /**
   * Health monitor tracker object names.
   */
  public static enum TrackerAttributes {
    /**
     * Only ATTR_ENDPOINT_STATE, ATTR_POD_ID, ATTR_POD_TIME_DIFF, ATTR_POD_OUT_OF_SYNC and
     * ATTR_POD_ROUND_TRIP_TIME are read here, each through toString() as an attribute key.
     */
    ATTR_ENDPOINT_STATE, ATTR_ID, ATTR_POD_ID, ATTR_POD_TIME_DIFF, ATTR_POD_OUT_OF_SYNC, ATTR_POD_ROUND_TRIP_TIME, ATTR_POD_RESPONDING_ENDPOINT, ATTR_HOSTED_SESSION_COUNT, ATTR_BROKERED_SESSION_COUNT, ATTR_BROKERING_POD_SESSION_COUNT_MAP
  }

  private static final TrackerManager trackerManager = TrackerManager.getInstance(); // reference to the tracker
                                                                                     // manager singleton
  private final String podMonitorId;
  public static final String POD_HEALTH_TRACKER_NAME = "LmvHealth";
  /**
   * Static fields initialize in textual order, so this must stay below trackerManager or it would
   * dereference null.
   */
  private static final TrackerInstance podTracker = trackerManager.getTrackerInstance(POD_HEALTH_TRACKER_NAME);

  /**
   * Endpoint state.
   */
  public static enum EndpointState {
    UNCHECKED, OFFLINE, ONLINE
  }

  /**
   * Server state.
   */
  public static enum ServerState {
    GREY, GREEN, YELLOW, RED
  }

  /**
   * Creates a PodMonitor corresponding to the given pod name.
   * 
   * @param podId The pod name
   */
  public PodMonitor(String podId) {
    // The pod id is stored as given; getEndpointHealth compares it ignoring case, but
    // getTrackerObject lookups use the exact text.
    podMonitorId = podId;
  }

  /**
   * Scans every tracker object, and result keys are full tracker ids; for example "p/podA/e1" with
   * ATTR_POD_ID "PODA" matches pod "podA".
   */
  public Map<String, EndpointState> getEndpointHealth() {
    Map<String, EndpointState> status = new HashMap<String, PodMonitor.EndpointState>();
    List<String> trackerObjectIds = podTracker.getTrackerObjectIds();
    for (String id : trackerObjectIds) {
      TrackerObject tObject = podTracker.getTrackerObject(id);
      if (tObject == null) {
        continue;
      }
      String podId = tObject.getString(TrackerAttributes.ATTR_POD_ID.toString());
      if (null != podId && podId.equalsIgnoreCase(podMonitorId)) {
        String statusStr = tObject.getString(TrackerAttributes.ATTR_ENDPOINT_STATE.toString());
        // A missing or unrecognized state string leaves UNCHECKED.
        EndpointState state = EndpointState.UNCHECKED;
        if (null != statusStr) {
          try {
            state = EndpointState.valueOf(statusStr);
          } catch (IllegalArgumentException e) {
            // Unknown state text is reported as UNCHECKED.
          }
        }
        status.put(id, state);
      }
    }
    return status;
  }

  /**
   * Returns 0 both when no data exists and when the tracker reports zero.
   */
  public long getPodRoundTripTime() {
    TrackerObject tObject = podTracker.getTrackerObject(podMonitorId);
    if (tObject == null) {
      return 0;
    }
    Long rtt = tObject.getLong(TrackerAttributes.ATTR_POD_ROUND_TRIP_TIME.toString());
    return (null != rtt) ? rtt : 0;
  }

  public Map<String, ServerState> getDashboardHealth() {
    return null;
  }

  public long getPodTimeDifference() {
    TrackerObject tObject = podTracker.getTrackerObject(podMonitorId);
    if (tObject == null) {
      return 0;
    }
    Long timeDiff = tObject.getLong(TrackerAttributes.ATTR_POD_TIME_DIFF.toString());
    return (null != timeDiff) ? timeDiff : 0;
  }

  public boolean isPodTimeOutOfSync() {
    TrackerObject tObject = podTracker.getTrackerObject(podMonitorId);
    if (tObject == null) {
      return false;
    }
    String outOfSync = tObject.getString(TrackerAttributes.ATTR_POD_OUT_OF_SYNC.toString());
    // Only "true" in any case gives true; a null or other value gives false.
    return ("true".equalsIgnoreCase(outOfSync));
  }

  public String getName() {
    return podMonitorId;
  }

  @Override
  public PropertyBag toPropertyBag() {
    PropertyBag statusBag = new PropertyBag();
    Map<String, EndpointState> statusInfo = getEndpointHealth();
    statusBag.addLong("timeDiffSeconds", getPodTimeDifference());
    statusBag.addBool("outOfSync", isPodTimeOutOfSync());
    statusBag.addLong("roundTripTimeMilliseconds", getPodRoundTripTime());

    for (Map.Entry<String, EndpointState> entry : statusInfo.entrySet()) {
      String endpointId = entry.getKey();
      if (null == endpointId) {
        continue;
      }
      // Endpoint id has the form <prefix>/<pod-name>/<endpoint-name>.
      String[] fields = endpointId.split("/");
      // Ids without exactly three segments are skipped, and only the endpoint name is kept, so
      // "p/podA/e1" becomes id "e1".
      if (fields.length == 3) {
        PropertyBag endpointBag = new PropertyBag();
        endpointBag.add("id", fields[2]);
        endpointBag.add("status", entry.getValue().toString());
        statusBag.addBag("endpoint", endpointBag);
      }
    }
    PropertyBag result = new PropertyBag();
    result.addBag("statusValues", statusBag);
    return result;
  }
  
  /**
   * Example: "p/podA/e1", "p/podA/e2", "p/podB/e1" give [podA, podB] in first-seen order; names
   * keep their original case.
   */
  public static List<String> getAllPodMonitorIdentities() {
    List<String> monitorIds = new ArrayList<String>();
    List<String> trackerIds = podTracker.getTrackerObjectIds();
    if(null == trackerIds) {
      return monitorIds;
    }
    for (String trackerId : trackerIds) {
      // TrackerId has the form <prefix>/<pod-name>/<endpoint-name>.
      String[] fields = trackerId.split("/");
      if(fields.length == 3 && !monitorIds.contains(fields[1])) {
        monitorIds.add(fields[1]);
      }
    }
    return monitorIds;
  }
}
