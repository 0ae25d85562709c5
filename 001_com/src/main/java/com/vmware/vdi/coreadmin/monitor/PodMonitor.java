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

/**
 * Health for one pod from the LmvHealth tracker. Each getter reads the tracker again, so getters
 * called in turn may see different updates.
 */
public class PodMonitor implements Monitor {

	protected static final Logger log = Logger.getLogger(PodMonitor.class);

	public enum TrackerAttributes {
		ATTR_ENDPOINT_STATE, // one of EndpointState
		ATTR_ID, // the id of the pod the dashboard or endpoint points to
		ATTR_POD_ID, // the id of the pod
		ATTR_POD_TIME_DIFF, // seconds of difference with time of other pods
		ATTR_POD_OUT_OF_SYNC, // has the time difference gone over a threshold?
		ATTR_POD_ROUND_TRIP_TIME, // how long does it take to talk to this pod
									// (endpoint only)
		ATTR_POD_RESPONDING_ENDPOINT
		// the vehicle used to communicate with the pod [right now the entity is
		// either the pod endpoint or a dashboard]
	}

	public enum ServerState {
		// No attempt yet has been made to contact the server
		GREY,
		// The tat server associated with the pod has been contacted
		GREEN,
		// A tat server associated with the pod has been contacted, but not
		// prefered one.
		YELLOW,
		// The tat server associated with the pod has not been contacted
		RED
	};

	public enum EndpointState {
		// For a dashboard, nobody tried to contact this endpoint
		UNCHECKED,
		// For a dashboard, the last endpoint contacted is unavailable. For the
		// endpoint itself, the last contact was unavailable (i.e. pod really
		// isn't here)
		OFFLINE,
		// For a dashboard, the last endpoint contacted is available
		ONLINE,
	};

	private static final TrackerManager trackerManager = TrackerManager
			.getInstance();
	private final String podMonitorId;

	public static final String POD_HEALTH_TRACKER_NAME = "LmvHealth";
	private static final TrackerInstance podTracker = trackerManager
			.getTrackerInstance(POD_HEALTH_TRACKER_NAME);

	public PodMonitor(String podId) {
		podMonitorId = podId;
	}

	/**
	 * Keys are full tracker object ids. Only objects whose ATTR_POD_ID matches this pod, ignoring
	 * case, are included.
	 */
	public Map<String, EndpointState> getEndpointHealth() {
		Map<String, EndpointState> status = new HashMap<String, EndpointState>();
		// First get the right endpoints
		List<String> trackerObjectIds = podTracker.getTrackerObjectIds();
		for (String id : trackerObjectIds) {
			TrackerObject tObject = podTracker.getTrackerObject(id);
			if (tObject == null) {
				continue; // Must be a bug but guard just in case
			}
			String podId = tObject.getString(TrackerAttributes.ATTR_POD_ID
					.toString());
			if (podId != null && podId.equalsIgnoreCase(podMonitorId)) {
				String statusStr = tObject
						.getString(TrackerAttributes.ATTR_ENDPOINT_STATE
								.toString());

				EndpointState state = EndpointState.UNCHECKED;
				if (statusStr != null) {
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
	 * Returns 0 when the object or the attribute is missing, so a zero cannot be told apart from
	 * no data.
	 */
	public long getPodRoundTripTime() {
		TrackerObject tObject = podTracker.getTrackerObject(podMonitorId);
		if (tObject == null) {
			return 0;
		}
		Long rtt = tObject
				.getLong(TrackerAttributes.ATTR_POD_ROUND_TRIP_TIME.toString());
		return (rtt != null ? rtt : 0);
	}

	public Map<String, ServerState> getDashboardHealth() {
		// Not supported; always returns null
		return null;
	}

	/**
	 * Falls back to 0 in the same way as the round-trip time.
	 */
	public long getPodTimeDifference() {
		TrackerObject tObject = podTracker.getTrackerObject(podMonitorId);
		if (tObject == null) {
			return 0;
		}
		Long timeDiff = tObject
				.getLong(TrackerAttributes.ATTR_POD_TIME_DIFF.toString());
		return (timeDiff != null ? timeDiff : 0);
	}

	public boolean isPodTimeOutOfSync() {
		TrackerObject tObject = podTracker.getTrackerObject(podMonitorId);
		if (tObject == null) {
			return false;
		}
		String outOfSync = tObject
				.getString(TrackerAttributes.ATTR_POD_OUT_OF_SYNC.toString());
		// Only the string "true", in any case, counts as out of sync. Null or any other value
		// gives false.
		return TRUE_VALUE.equalsIgnoreCase(outOfSync);
	}

	public String getName() {
		return podMonitorId;
	}

	/**
	 * Gets the property bag representation of the health data for a
	 * particular LMV pod
	 */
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
			// Only ids with exactly three slash-separated parts are reported, and the third part
			// is used. For example, "x/pod1/ep1" is reported as "ep1".
			String[] fields = endpointId.split("/");
			// A representation of the endpoint ID
			// must contain 3 sections.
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
	 * This retrieves the list of the different LMV pod IDs, in the order and
	 * case the tracker holds them.
	 * 
	 * @return the list of the different pods identities.
	 */
	public static List<String> getAllPodMonitorIdentities() {
		List<String> monitorIds = new ArrayList<String>();
		// First get the right endpoints
		List<String> trackerIds = podTracker.getTrackerObjectIds();
		if (null == trackerIds) {
			return monitorIds;
		}
		for (String trackerId : trackerIds) {
			// The second part becomes the identity, so "x/pod1/ep1" yields "pod1". The contains
			// check keeps each one once, in first-seen order.
			String[] fields = trackerId.split("/");
			// A representation of the endpoint ID
			// must contain 3 sections.
			if (fields.length == 3 && !monitorIds.contains(fields[1])) {
				monitorIds.add(fields[1]);
			}
		}
		return monitorIds;
	}

}
