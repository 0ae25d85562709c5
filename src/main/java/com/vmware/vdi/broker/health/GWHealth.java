/*
 * Records gateway health reports in the "GWHealth" tracker, one tracker object per registered
 * gateway, keyed by the CN form of its id. processHealthReports checks each report against
 * GWMonitor's registered identities. For a registered gateway it writes the heartbeat time,
 * interval, identity, type, version, address, zone, status and known statistics to that gateway's
 * object, with bounded retries. It adds the object to the tracker when the object did not exist
 * yet. Reports from unregistered gateways are logged and dropped, and statistic names become
 * attributes through GatewayStats.
 */
package com.vmware.vdi.broker.health;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.coreadmin.monitor.GWMonitor;
import com.vmware.vdi.coreadmin.monitor.GWMonitor.TrackerAttributes;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.servercommon.commonobjects.GatewayInfo;
import com.vmware.vdi.tracker.AddException;
import com.vmware.vdi.tracker.TrackerException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.tracker.TrackerObject.Updater;

import java.util.List;
import java.util.Map;

public class GWHealth {

	private static final Logger logger = Logger.getLogger(GWHealth.class);

	private static final TrackerManager trackerManager = TrackerManager.getInstance();
	private static final TrackerInstance trackerInstance = trackerManager
		    .getTrackerInstance("GWHealth");

    public static void processHealthReports(
            List <GatewayInfo.GatewayHealth> healthReports
    ) {
        // An empty list returns at once, without fetching the registered identities.
        if (!healthReports.isEmpty()) {
            // Get the identities of all registered gateways
            final List <String> allGatewayIds = GWMonitor.getAllGWMonitorIdentities();
            for (final GatewayInfo.GatewayHealth healthReport : healthReports) {
                final String rawGatewayId = healthReport.getId();
                // The CN-form id must appear exactly in the registered list, since List.contains
                // uses equals and so case counts. The raw id is still what is stored in
                // ATTR_GW_ID.
                final String trackerObjectId = Utility.tranformToCN(rawGatewayId);
                if (allGatewayIds.contains(trackerObjectId)) {
                    logger.debug("Processing health report from gateway '{}'", rawGatewayId);
                    logger.trace(healthReport);
                    boolean newGateway = false;
                    TrackerObject trackerObject;
                    // A missing object is built locally and is added to the tracker only if the
                    // update loop below succeeds.
                    if ((trackerObject =
                         trackerInstance.getTrackerObject(trackerObjectId)) == null) {
                        logger.debug(
                                "Creating updater for tracker object {}",
                                trackerObjectId
                        );
                        trackerObject = new TrackerObject(trackerObjectId);
                        newGateway = true;

                    }
                    TrackerException e1 = null;
                    // Makes up to 10 tries, each with a fresh updater, so every attribute and a
                    // new heartbeat time are set again. A transient TrackerException waits 10*i ms
                    // (0, 10, ... 90) before the next try. A permanent failure or an interrupt
                    // ends the loop, with e1 still holding the last failure.
                    for (int i = 0; i < 10; ++i) {
                        // The stats lambda below captures updater, so it must be final or
                        // effectively final.
                        final Updater updater = trackerObject.getUpdater();
                        updater.setLong(
                                "HEALTH_LAST_UPDATE_TIME",
                                System.currentTimeMillis()
                        );

                        updater.setLong(
                                TrackerAttributes.ATTR_GW_INTERVAL.name(),
                                healthReport.getInterval()
                        );

                        updater.setString(
                                TrackerAttributes.ATTR_GW_ID.name(),
                                rawGatewayId
                        );

                        updater.setString(
                                TrackerAttributes.ATTR_GW_TYPE.name(),
                                healthReport.getType()
                        );
                        updater.setString(
                                TrackerAttributes.ATTR_GW_VERSION.name(),
                                healthReport.getVersion()
                        );
                        updater.setString(
                                TrackerAttributes.ATTR_GW_ADDR.name(),
                                healthReport.getAddr()
                        );
                        updater.setString(
                                TrackerAttributes.ATTR_GW_ZONE.name(),
                                healthReport.getZone()
                        );
                        // A healthy report is stored as "OK"; otherwise the report's problem text
                        // takes its place.
                        updater.setString(
                                TrackerAttributes.ATTR_GW_STATUS.name(),
                                healthReport.isOk() ? "OK" : healthReport.getProblem()
                        );
                        // Stats are optional. When present, each name is mapped through
                        // GatewayStats, so "stat-blast" with 4 sets the BLAST connection attribute
                        // to 4. A name it does not know is logged and skipped, so one unknown stat
                        // does not stop the push.
                        final Map<String, Integer> stats = healthReport.getStats();
                        if (stats != null) {
                            stats.forEach(
                                    (statName, value) -> {
                                        try {
                                            updater.setInteger(
                                                    GatewayStats.fromStatName(statName).getAttr().name(),
                                                    value);
                                        } catch (InvalidGatewayAttributeException e) {
                                            logger.warn("Un-parsable attribute coming in health {}", statName);
                                        }
                                    }
                            );
                        }
                        try {
                            trackerObject.pushUpdates(updater);
                            e1 = null;
                            break;
                        } catch (TrackerException e) {
                            logger.debug(
                                    "Failed to update tracker for {}, attempt number={}",
                                    trackerObjectId,
                                    i
                            );
                            e1 = e;
                            if (!e.isPermanent()) {
                                try {
                                    Thread.sleep(10 * i);
                                } catch (final InterruptedException e2) {
                                    // keep the interrupt status and stop retrying
                                    Thread.currentThread().interrupt();
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    // After a failed update no add is attempted, even for a new object.
                    if (e1 != null) {
                        logger.debug(
                                "Update failed on tracker {} for {}",
                                "GWHealth",
                                trackerObjectId,
                                e1
                        );
                        logger.error(
                                "Failed to update health tracker for gateway {}",
                                trackerObjectId
                        );
                    } else if (newGateway) {
                        // The add loop reuses e1: a success clears it and each AddException
                        // replaces it. It keeps the same 10 tries, the same 10*i ms waits, and the
                        // same stop on a permanent failure or an interrupt.
                        for (int i = 0; i < 10; ++i) {
                            try {
                                logger.debug("Adding tracker object {}", trackerObjectId);
                                trackerInstance.addTrackerObject(trackerObject, false);
                                e1 = null;
                                break;
                            } catch (final AddException e) {
                                logger.debug(
                                        "Failed to add tracker object {} at attempt {}",
                                        trackerObjectId,
                                        i
                                );
                                e1 = e;
                                if (!e.isPermanent()) {
                                    try {
                                        Thread.sleep(10 * i);
                                    } catch (final InterruptedException e2) {
                                        // keep the interrupt status and stop retrying
                                        Thread.currentThread().interrupt();
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        if (e1 != null) {
                            logger.debug(
                                    "Health information for gateway '{}'  could not be created in tracker {}",
                                    trackerObjectId,
                                    "GWHealth",
                                    e1
                            );
                            logger.error(
                                    "Health information for gateway '{}' could not be created in tracker",
                                    trackerObjectId
                            );
                        }
                    }
                } else {
                    // The report is dropped without touching the tracker.
                    logger.warn("Ignoring health report from unregistered gateway '{}'", rawGatewayId);
                }
            }
        }
    }
}
