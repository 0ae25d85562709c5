/*
 * Keeps agent auto-upgrade task records in one tracker instance named AAU_TRACKER, reached through
 * an eagerly built singleton whose state is all static. updateTaskTracker fetches the task's
 * tracker object, adding a new one when its id is not listed. It stages every attribute and
 * machine-state value on one updater and sends them in a single push. Read methods wrap tracker
 * objects in AgentAutoUpgradeTaskTrackerEntity, and the machine queries flatten lists across every
 * task. Add, push and remove each try up to ten times, stop at a permanent error, and only log
 * failures.
 */
package com.vmware.vdi.agentautoupgrade;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.tracker.AddException;
import com.vmware.vdi.tracker.RemoveException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.tracker.UpdateException;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public final class AgentAutoUpgradeTrackerHelper {
    private static final Logger log = Logger.getLogger(AgentAutoUpgradeTrackerHelper.class);
    /**
     * Bounds each retry loop at ten attempts in total, counting the first one, not ten retries
     * after it.
     */
    private static final int MAX_RETRIES_TRACKER = 10;
    public static final String AAU_TRACKER_NAME = "AAU_TRACKER";
    private static final TrackerManager manager = TrackerManager.getInstance();
    /**
     * Looked up once when the class loads; every read and write in this class goes through this
     * one instance.
     */
    private static final TrackerInstance taskInfoTracker = manager.getTrackerInstance(AAU_TRACKER_NAME);
    private static final AgentAutoUpgradeTrackerHelper INSTANCE = new AgentAutoUpgradeTrackerHelper();

    private AgentAutoUpgradeTrackerHelper() {
    }

    public static AgentAutoUpgradeTrackerHelper getInstance() {
        return INSTANCE;
    }

    public boolean taskTrackerObjExists(String trackerObjectId) {
        return taskInfoTracker.getTrackerObject(trackerObjectId) != null;
    }

    /**
     * Returns null rather than an empty entity when no object has this id, so callers must check;
     * each call wraps the object in a new entity.
     */
    public AgentAutoUpgradeTaskTrackerEntity getTaskTrackerEntity(String taskId) {
        TrackerObject trackerObject = taskInfoTracker.getTrackerObject(taskId);
        if (trackerObject == null) {
            return null;
        }
        return new AgentAutoUpgradeTaskTrackerEntity(trackerObject);
    }

    /**
     * Values are only staged on the updater here and go out together in pushUpdates. Null or empty
     * maps stage nothing, but the task object is still created if missing and the push still runs.
     */
    public void updateTaskTracker(
            String taskId,
            Map<AgentAutoUpgradeEnums.AAUTaskTrackerAttr, Object> taskTrackerUpdaterMap,
            Map<AgentAutoUpgradeEnums.AAUMachineState, Object> machineStateUpdaterMap) {
        TrackerObject trackerObject = createAndGetTrackerObject(taskId);
        TrackerObject.Updater updater = trackerObject.getUpdater();
        if (taskTrackerUpdaterMap != null && !taskTrackerUpdaterMap.isEmpty()) {
            taskTrackerUpdaterMap.forEach((aauTaskTrackerAttr, updatedObject) -> {
                switch (aauTaskTrackerAttr) {
                    case START_TIME:
                    case END_TIME:
                    case COMPLETION_TIME:
                    case BATCH_START_TIME:
                        // These four attributes need Long values: an Integer such as 5 fails this
                        // cast with ClassCastException.
                        updater.setLong(aauTaskTrackerAttr.toString(), (Long) updatedObject);
                        break;
                    default:
                        // Every other attribute is stored as text, so a null value is saved as the
                        // string "null".
                        updater.setString(aauTaskTrackerAttr.toString(), String.valueOf(updatedObject));
                }
            });
        }
        if (machineStateUpdaterMap != null && !machineStateUpdaterMap.isEmpty()) {
            machineStateUpdaterMap.forEach((aauMachineState, updatedObject) -> {
                // Each machine state must map to a List<String>; the unchecked cast lets a list of
                // another element type through without error here.
                updater.setStringList(aauMachineState.toString(), (List<String>) updatedObject);
            });
        }
        pushUpdates(taskId, updater);
    }

    /**
     * Returns the existing object when its id is listed; otherwise builds a new one and tries to
     * add it, returning that new object whether or not an add succeeded.
     */
    private TrackerObject createAndGetTrackerObject(String taskId) {
        List<String> trackerObjectIds = taskInfoTracker.getTrackerObjectIds();
        if (!trackerObjectIds.isEmpty() && trackerObjectIds.contains(taskId)) {
            return taskInfoTracker.getTrackerObject(taskId);
        }

        TrackerObject trackerObject = new TrackerObject(taskId);
        // A successful add reaches the final break; a transient AddException moves to the next
        // attempt, and a permanent one ends the loop at once.
        for (int i = 0; i < MAX_RETRIES_TRACKER; i++) {
            try {
                taskInfoTracker.addTrackerObject(trackerObject, false);
            } catch (AddException e) {
                log.debug("Failed to add agent upgrade task tracker object {}", taskId, e);
                if (e.isPermanent()) {
                    log.debug("Failed to add the agent upgrade task tracker object for {} as the error is permanent", taskId);
                    break;
                }
                log.debug("Retrying adding agent upgrade task tracker object {}", taskId);
                continue;
            }
            break;
        }
        return trackerObject;
    }

    /**
     * Same loop shape as the add: success or a permanent UpdateException stops it, transient ones
     * repeat up to ten times, and no failure reaches the caller.
     */
    private void pushUpdates(String taskId, TrackerObject.Updater updater) {
        for (int i = 0; i < MAX_RETRIES_TRACKER; i++) {
            try {
                updater.pushUpdates();
            } catch (UpdateException e) {
                log.debug("Failed to update the tracker object config for agent upgrade task tracker {}", taskId, e);
                if (e.isPermanent()) {
                    log.debug("Failed to push updates to the agent upgrade task tracker object for {} as the error is permanent", taskId);
                    break;
                }
                log.debug("Retrying updating agent upgrade task tracker object {}", taskId);
                continue;
            }
            break;
        }
    }

    /**
     * Each of the two lookups rebuilds the entity map for all tasks, so one check reads every
     * tracker object twice.
     */
    public boolean isMachinePartOfExistingUpgrade(String machineDn) {
        return getNotStartedMachines().contains(machineDn) || getInProgressMachines().contains(machineDn);
    }

    /**
     * Tasks whose not-started list is null are skipped; a machine listed by two tasks appears
     * twice.
     */
    public List<String> getNotStartedMachines() {
        return getAllTasks().values().stream().map(AgentAutoUpgradeTaskTrackerEntity::getNotStartedMachineOrRdsServerDns).
                filter(Objects::nonNull).flatMap(Collection::stream).collect(Collectors.toList());
    }

    public List<String> getInProgressMachines() {
        return getAllTasks().values().stream().map(AgentAutoUpgradeTaskTrackerEntity::getInProgressMachineOrRdsServerDns).
                filter(Objects::nonNull).flatMap(Collection::stream).collect(Collectors.toList());
    }

    /**
     * Builds new entities on each call, keyed by tracker object id; Collectors.toMap throws
     * IllegalStateException if two objects share an id.
     */
    public Map<String, AgentAutoUpgradeTaskTrackerEntity> getAllTasks() {
        return taskInfoTracker.getTrackerObjects().stream().
                collect(Collectors.toMap(TrackerObject::getId, AgentAutoUpgradeTaskTrackerEntity::new));
    }

    /**
     * Retries removal like the add and push loops, stopping on success or a permanent
     * RemoveException and never throwing.
     */
    public void removeTaskFromTrackerObject(String taskId) {
        for (int i = 0; i < MAX_RETRIES_TRACKER; i++) {
            try {
                taskInfoTracker.removeTrackerObject(taskId);
            } catch (RemoveException e) {
                log.debug("Failed to remove the tracker object config for agent upgrade task tracker {}", taskId, e);
                if (e.isPermanent()) {
                    log.debug("Failed to remove the tracker object for {} as the error is permanent", taskId, MAX_RETRIES_TRACKER);
                    break;
                }
                log.debug("Retrying to remove the tracker object for {}", taskId);
                continue;
            }
            break;
        }
    }
}
