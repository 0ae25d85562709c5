/*
 * Keeps one cluster node's task placement state in a shared tracker and mirrors its load figures
 * in local fields. Each NodeInfo reads and writes the object keyed "node-" plus its node name in
 * the task controller tracker, which holds the lists of tasks to load, proposed tasks and current
 * tasks, the load counts, a framework version and a balance timestamp. Per-task details come from
 * the separate task tracker and from the local TaskControllerImpl. Writers rebuild a value, set it
 * on an Updater and push it, retrying after UpdateException for as long as
 * TrackerHelper.trackerBackoff allows. The node's entry must exist, as
 * createNodeTaskControllerEntry makes it, before the placement methods can act, and
 * computeLoadsFromTracker refreshes the local fields that getTotalLoad adds up.
 */
package com.vmware.vdi.common.taskmanager;

import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.Task.Transition;
import com.vmware.vdi.common.taskframework.TaskException;
import com.vmware.vdi.common.taskframework.TaskNotFoundException;
import com.vmware.vdi.common.taskframework.TaskValueNotSetException;
import com.vmware.vdi.common.taskmanager.TaskControllerImpl.TaskType;
import com.vmware.vdi.common.taskmanager.TaskControllerImpl.TrackerAttributes;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.tracker.TrackerException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.tracker.TrackerObject.Updater;
import com.vmware.vdi.tracker.UpdateException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class NodeInfo {
    private static final Logger log = Logger.getLogger(TaskControllerImpl.class);

    private static TrackerManager trackerManager = TrackerManager.getInstance();

    /**
     * Rebuild window that setRebuildTimeOut adds to the current time: 24*60*60*1000 = 86,400,000
     * ms, which fits in an int. It is not final, so code in the same package or in subclasses can
     * change it.
     */
    protected static int TASK_REBUILD_TIMEOUT = 24*60*60*1000;  // 1 day in msecs.

    /**
     * trackerId is "node-" plus nodeName, set by the constructor; it keys this node's object in
     * the task controller tracker, and getStateXml filters on the same prefix.
     */
    public String nodeName;
    public String trackerId;
    /**
     * Both trackers are looked up once, when the class loads, and all instances share them; node
     * objects live in the first and per-task objects keyed by task id live in the second.
     */
    private static final TrackerInstance taskControllerTracker = trackerManager.getTrackerInstance("TaskClusterControllerTracker");
    private static final TrackerInstance taskTracker = trackerManager.getTrackerInstance("TaskTracker");

    /**
     * Local copies of the tracker load figures. computeLoadsFromTracker overwrites all three,
     * addToTasksToLoad raises pendingLoad, and reduceCurrentLoad lowers currentLoading;
     * getTotalLoad adds the three together.
     */
    public int currentLoading = 0;
    public int pendingLoad = 0;
    public int proposedLoad = 0;
    /**
     * Stays null until computeLoadsFromTracker runs, and getProposedTasks takes null as the cue to
     * compute it.
     */
    public Set<String> proposedTasks = null;

    /**
     * Source of task owner, type, load, framework version, lookup, build and forced delete for the
     * task ids named in the tracker lists.
     */
    public TaskControllerImpl localTaskController;

    /**
     * Attribute keys on a node's tracker object. toString returns the stored key, which differs
     * from the constant name, so every read and write in this class goes through toString.
     */
    public enum NodeAttributes {
        /* Time of the last load balance operation on the current node. */
        NC_ATTR_BALANCE_QUIESCE_TIMESTAMP("QuiesceTimeStamp"),

        /* List of taskIds that are to run on the current node. */
        NC_ATTR_TASKS_TO_LOAD("TasksToLoad"),

        /* Current load seen. */
        NC_ATTR_CURRENTLOADING("CurrentLoading"),

        /* Load due to tasks pending to be loaded on this node. */
        NC_ATTR_PENDINGLOAD("PendingLoading"),

        /* Attribute used to detect when a node is dead. */
        NC_ATTR_NODE_ALIVE("NodePing"),

        /* The version of the task framework running on this node. */
        NC_ATTR_NODE_TASKFRAMEWORK_VERSION("taskFrameworkVersion"),

        /* List of taskIds that are proposed to be run on the current node. */
        NC_ATTR_PROPOSED_NODES("ProposedTasks"),

        /* List of taskIds that are being run on the current node. */
        NC_ATTR_CURRENT_NODES("CurrentTasks");

        private String attrName;

        private NodeAttributes(String attrName)
        {
            this.attrName = attrName;
        }

        @Override
        public String toString() {
            return attrName;
        }
    }

    /**
     * True when any of the current, to-load or proposed lists holds a task whose TASK_NAME
     * attribute equals taskName. Each list holds task ids, so each id is resolved in the task
     * tracker first. A missing node object gives false.
     */
    public boolean isTaskPresent(String taskName)
    {
        TrackerObject to = taskControllerTracker.getTrackerObject(this.trackerId);
        if (to == null) {
            return false;
        }

        List<String> currentTaskIds  = to.getStringList(NodeAttributes.NC_ATTR_CURRENT_NODES.toString());
        List<String> pendingTasks    = to.getStringList(NodeAttributes.NC_ATTR_TASKS_TO_LOAD.toString());
        List<String> proposedTasks   = to.getStringList(NodeAttributes.NC_ATTR_PROPOSED_NODES.toString());

        if ( checkForTask(taskName, currentTaskIds) ||
                checkForTask(taskName, pendingTasks) ||
                checkForTask(taskName, proposedTasks) )
            return true;

        return false;
    }

    /**
     * Compares names, not ids: each id is looked up in the task tracker and its TASK_NAME is
     * checked. Ids with no tracker object are skipped, and a null list counts as no match.
     */
    private boolean checkForTask(String taskName, List<String> tasks)
    {
        if (tasks == null)
            return false;

        for (String taskId : tasks)
        {
            TrackerObject trackerObject = taskTracker.getTrackerObject(taskId);
            if (trackerObject == null)
                continue;

            String tName = trackerObject.getString(TrackerAttributes.TASK_NAME.toString());
            if (taskName.equals(tName))
                return true;
        }
        return false;
    }

    /**
     * Decides whether a non-federated task may still wait for a rebuild. With no deadline stored
     * yet, it sets one and returns that call's result. An unparseable deadline is logged and
     * treated as still valid.
     */
    private boolean isTaskValidToRebuild(String taskId) {
        TrackerObject tObject = taskTracker.getTrackerObject(taskId);
        if (tObject == null) {
            log.debug("Could not locate task " + taskId + " when trying to load rebuild timeout");
            return false;
        }
        String timeoutForRebuildString = tObject.getString(TrackerAttributes.TASK_TIMEOUT_FOR_REBUILD.toString());
        if (timeoutForRebuildString == null) {
                return setRebuildTimeOut(taskId);
        }

        long rebuildTimeout = 0;
        try {
        	rebuildTimeout = Long.valueOf(timeoutForRebuildString);
        } catch (Exception e) {
        	log.error("The task " + taskId + " specified a rebuilt timeout of " + timeoutForRebuildString + " which is not a valid timestamp");
        	return true;
        }
        long curtime = System.currentTimeMillis();
        if (log.isDebugEnabled()) {
        	log.debug("Task " + taskId + " is pending a rebuild, final time for rebuild=" + rebuildTimeout + ", current time=" + curtime);
        }
        // Valid up to and including the deadline; for example, a deadline of 87,400,000 still
        // passes at exactly 87,400,000 ms and fails one millisecond later.
        return (curtime <= rebuildTimeout);
    }

    /**
     * Stores now plus TASK_REBUILD_TIMEOUT as the task's rebuild deadline. It returns true when
     * the push succeeds and also when the backoff gives up, so the caller keeps the task and tries
     * again on a later pass. It returns false only when the task is missing or
     * TaskValueNotSetException is raised.
     */
    private boolean setRebuildTimeOut(String taskId) {
        TrackerObject tObject = taskTracker.getTrackerObject(taskId);
        if (tObject == null) {
                return false;
        }

        // Example: at 1,000,000 ms the stored deadline is 1,000,000 + 86,400,000 = 87,400,000,
        // written as a decimal string.
        long timeWhenRebuiltTimesOut = System.currentTimeMillis() + TASK_REBUILD_TIMEOUT;

        try {
                TrackerException lastException = null;
                // Each attempt takes a fresh Updater from the same object; an UpdateException is
                // kept and passed to trackerBackoff, which decides whether another attempt
                // follows.
                for ( int i = 0; TrackerHelper.trackerBackoff(i, lastException); i++) {
                        Updater updater = tObject.getUpdater();
                        updater.setString(TrackerAttributes.TASK_TIMEOUT_FOR_REBUILD.toString(), "" + timeWhenRebuiltTimesOut);
                        try {
                                tObject.pushUpdates(updater);
                                return true;
                        } catch (UpdateException ue) {
                                lastException = ue;
                                // continue the loop
                        }
                }
                // Failed the operation.
                // return true to try later
                return true;
        } catch (TaskValueNotSetException e) {
                log.error("Unable to assign task rebuild timeout for task " + taskId);
        }
        return false;
    }

    /**
     * Removes the stored rebuild deadline so that a later wait starts a new window. The return
     * values follow setRebuildTimeOut: false for a missing task or TaskValueNotSetException, true
     * otherwise, even when all retries failed.
     */
    private boolean clearRebuildTimeOut(String taskId) {
        TrackerObject tObject = taskTracker.getTrackerObject(taskId);
        if (tObject == null) {
            log.debug("Could not locate task " + taskId + " when trying to remove rebuild timeout");
            return false;
        }

        try {
            TrackerException lastException = null;
            for ( int i = 0; TrackerHelper.trackerBackoff(i, lastException); i++) {
                Updater updater = tObject.getUpdater();
                updater.remove(TrackerAttributes.TASK_TIMEOUT_FOR_REBUILD.toString());
                try {
                	tObject.pushUpdates(updater);
                    return true;
                } catch (UpdateException ue) {
                    lastException = ue;
                    // continue with next iteration
                }
            }
            // Failed the operation. Return true for try later
            return true;
        } catch (TaskValueNotSetException e) {
        	log.error("Unable to clear task rebuild timeout for task " + taskId);
        }
        return false;
    }

    /**
     * Walks this node's TasksToLoad list. Each task is deleted, dropped, loaded, or kept for a
     * later pass. The list is then rewritten to hold the kept tasks plus any added meanwhile, and
     * PendingLoading is rewritten to the sum of their loads.
     */
    protected void loadTasksPlacedOnThisNode() {
        TrackerObject to = taskControllerTracker.getTrackerObject(this.trackerId);
        if (to == null) {
            log.error("Cannot find tracker object for node " + this.nodeName + ", will not be able to start any scheduled tasks");
            return;
        }

        // The list is read once; the ids in this snapshot are what the final merge treats as
        // already handled.
        List<String> tasksToStart  = to.getStringList(NodeAttributes.NC_ATTR_TASKS_TO_LOAD.toString());
        if ((tasksToStart != null) && (!tasksToStart.isEmpty())) {
            // Collects the tasks kept for a later pass, and newPendingLoad sums their loads;
            // together they become the new TasksToLoad and PendingLoading.
            List<String> tasksNotStarted = new LinkedList<String>();
	    int newPendingLoad = 0;
            for (String taskId : tasksToStart) {

                try {
                    // A task whose id equals one fixed id is force-deleted and dropped from the
                    // list without any other checks.
                    if (isObsoleteTask(taskId)) {
                        try {
                            localTaskController.deleteForce(taskId);
                        }
                        catch (TaskNotFoundException e) {}

                        continue;
                    }
                    // A task that needs a newer framework than this node runs is dropped from the
                    // list but not deleted, so it is left for a node that can run it.
                    int versionOfFrameworkNeeded = localTaskController.getTaskFrameworkVersion(taskId);
                    if (versionOfFrameworkNeeded > TaskControllerImpl.CURRENT_TASKFRAMEWORK_VERSION) {
                        log.error ("The Task " + taskId + " needs a framework version of " + versionOfFrameworkNeeded +
                                  " but this node only supports version " + TaskControllerImpl.CURRENT_TASKFRAMEWORK_VERSION +
                                  ", task cannot be loaded.");
                        continue;
                    }
                } catch (TaskNotFoundException e) {
                        // Only logged here; the owner lookup below meets the same miss, leaves
                        // taskNotFound true, and so force-deletes the task.
                        log.error("Cannot find task to rebuild (task=" + taskId + ")");
                }

                if (log.isDebugEnabled()) {
                    log.debug("Found task " + taskId + " in list of tasks to start, will attempt to load it on this node (" +
                        this.nodeName + ")");
                }

                // Cleanup non federated tasks that time out from the local database.
                boolean taskNotFound = true;
                TaskType taskType = null;
                try {
                    // Skip tasks that already have an owner node.
                    String taskOwner = localTaskController.getTaskNodeOwner(taskId);
                    // A task that another node, or this one, already owns is dropped from the
                    // list, because it is already running somewhere.
                    if (StringUtils.isNotBlank(taskOwner)) {
                    	log.debug("No longer attempting to start task=" + taskId + " it has owner=" + taskOwner);
                    	continue;
                    }
                    taskType = localTaskController.getTaskType(taskId);
                    taskNotFound = false;
                } catch (TaskNotFoundException e) {
                    log.error("Cannot find task to rebuild (task=" + taskId + ")");
                } catch (TaskValueNotSetException e) {
                    log.error("Cannot decode task type (task=" + taskId + ")");
                }
                // The task is deleted when the controller cannot find it or cannot decode its
                // type. A non-federated task is also deleted once its rebuild deadline has passed.
                // Federated tasks skip the deadline check and so wait without limit.
                if (taskNotFound || ((TaskType.FEDERATED != taskType) && !isTaskValidToRebuild(taskId))) {
                    // Remove the task, it was not found or timed out waiting for rebuild.
                    if (!taskNotFound) {
                        log.error("Will no longer attempt to rebuild task " + taskId + " (timed out waiting for rebuild)");
                    }
                    try {
                        localTaskController.deleteForce(taskId);
                    }
                    catch (TaskNotFoundException e) {}
                    continue;
                }

                try {
		    // A task that fails to build is kept in the list, and its load is added to the new
		    // pending figure. A missing load adds nothing but still keeps the task.
		    if (localTaskController.tryToBuildTask(taskId)) {
			if (log.isDebugEnabled()) {
			    log.debug("Task " + taskId + " has been loaded on " + this.nodeName);
			}
		    } else {
			tasksNotStarted.add(taskId);
			try {
			    newPendingLoad += localTaskController.getTaskLoad(taskId);
			}
			catch (TaskNotFoundException e) {
	                    log.debug("Could not find task " + taskId + " to determine load");
			}
		    }
                } catch (TaskNotFoundException e) {
                    log.debug("Task " + taskId + " not found.");
		} catch (TaskValueNotSetException e) {
		    log.debug("Task " + taskId + " not rebuild.");
		}
            }
            if (log.isDebugEnabled()) {
                log.debug("Updating list of tasks to be loaded by " + this.nodeName + " = [" + tasksNotStarted + "]");
            }
            try {
                TrackerException lastException = null;
                // The write re-reads the node object on each attempt and merges ids that another
                // writer appended after the snapshot. A vanished node object ends the method
                // without writing.
                for ( int failures = 0; TrackerHelper.trackerBackoff(failures, lastException); failures++) {
                    to = taskControllerTracker.getTrackerObject(this.trackerId);
                    if (to == null) {
                        return;
                    }
                    Updater u = to.getUpdater(true);
                    // Copies of the kept list and its load are taken on each attempt, so merged
                    // ids from a failed attempt are not counted twice.
                    List<String> remaining = new LinkedList<String>(tasksNotStarted);
                    int pending = newPendingLoad;
                    List<String> latest = to.getStringList(NodeAttributes.NC_ATTR_TASKS_TO_LOAD.toString());
                    if (latest != null) {
                        for (String id : latest) {
                            // Example: snapshot [a,b,c], where a loaded, b failed with load 5 and
                            // c was deleted, and latest [a,b,c,d] with d of load 3. The result is
                            // remaining [b,d] with pending 8. An id removed from latest meanwhile
                            // is still kept if it was in tasksNotStarted.
                            if (!tasksToStart.contains(id)) {
                                remaining.add(id);
                                try {
                                    pending += localTaskController.getTaskLoad(id);
                                } catch (TaskNotFoundException e) {
                                    log.debug("Could not find task " + id + " to determine load");
                                }
                            }
                        }
                    }
                    // Both values are replaced outright, so PendingLoading covers only the listed
                    // tasks.
                    u.setStringList(NodeAttributes.NC_ATTR_TASKS_TO_LOAD.toString(), remaining);
		    u.setInteger(NodeAttributes.NC_ATTR_PENDINGLOAD.toString(), pending);
                    try {
                        to.pushUpdates(u);
                        return;
                    } catch (UpdateException e) {
                        lastException = e;
                        // continue the loop
                    }
                }
            } catch (TaskValueNotSetException e) {
                log.error("Could not update " + this.trackerId + "." + NodeAttributes.NC_ATTR_TASKS_TO_LOAD);
            }
        } else {
            if (log.isDebugEnabled()) {
                log.debug("Node " + this.nodeName + " has no new tasks to load");
            }
        }
    }

    /**
     * Gives an empty list when the node object is missing; otherwise it returns whatever the
     * tracker holds for TasksToLoad.
     */
    public List<String> getTasksToLoad() {
        TrackerObject toForNode = taskControllerTracker.getTrackerObject(this.trackerId);
        if (toForNode == null) {
            return new LinkedList<String>();
        }

        return toForNode.getStringList(NodeAttributes.NC_ATTR_TASKS_TO_LOAD.toString());
    }

    /**
     * Appends a task to this node's TasksToLoad list and raises PendingLoading. It throws
     * NodeFailedException when the node object is gone or the update raises
     * TaskValueNotSetException.
     */
    public void addToTasksToLoad(String taskId, int taskLoadFactor) throws NodeFailedException {
        // Built from the local pendingLoad, not from the tracker value. For example, a local 4
        // plus a factor of 3 writes 7, even if the tracker held something else, so
        // computeLoadsFromTracker should be run first for an accurate base.
        int updatedLoadFactor = this.pendingLoad + taskLoadFactor;
        if (log.isDebugEnabled()) {
            log.debug("Adding task " + taskId + " to list of tasks to be started by " + this.nodeName);
        }
        try {
            TrackerException lastException = null;
            for ( int failures = 0; TrackerHelper.trackerBackoff(failures, lastException); failures++) {
                TrackerObject to = taskControllerTracker.getTrackerObject(this.trackerId);
                if (to == null) {
                    throw new NodeFailedException("Cannot find tracker object for node " + this.nodeName);
                }

                Updater u = to.getUpdater(true);
                List<String> tasksToStart  = to.getStringList(NodeAttributes.NC_ATTR_TASKS_TO_LOAD.toString());
                if (tasksToStart == null) {
                    tasksToStart = new LinkedList<String>();
                }
                // Appended without a duplicate check, so the same id can be listed twice.
                tasksToStart.add(taskId);
                u.setStringList(NodeAttributes.NC_ATTR_TASKS_TO_LOAD.toString(), tasksToStart);
		u.setInteger(NodeAttributes.NC_ATTR_PENDINGLOAD.toString(), updatedLoadFactor);
                try {
                    to.pushUpdates(u);
                    break;
                } catch (UpdateException e) {
                    lastException = e;
                    // continue the loop
                }
            }
        } catch (TaskValueNotSetException e) {
            log.error("Could not update " + this.trackerId + "." + NodeAttributes.NC_ATTR_TASKS_TO_LOAD + ", have not assigned " +
                taskId + " to node " + this.nodeName);
            throw new NodeFailedException("Have not assigned " + taskId + " to node " + this.nodeName);
        }
	// Runs once the loop ends, whether by a successful push or by the backoff giving up. It also
	// clears the rebuild deadline so the task's wait on this node starts fresh.
	pendingLoad = updatedLoadFactor;
        clearRebuildTimeOut(taskId);
    }

    /**
     * Computes the set lazily from the tracker when it has never been built. A failure is logged,
     * and an empty set is returned if the field is still null.
     */
    protected Set<String> getProposedTasks() {
        if (proposedTasks == null) {
            try {
            	computeLoadsFromTracker();
            } catch (Exception e) {
            	log.debug("Failed to recompute loads for node " + this.nodeName, e);
            	log.error("Failed to recompute loads for node " + this.nodeName);
            }
            if (proposedTasks == null) {
                return new HashSet<String>();
            }
        }
        return proposedTasks;
    }

    /**
     * Removes a task id from this node's ProposedTasks and then recomputes the local loads. A
     * missing node object, an absent list or an id not in the list ends the method early, in the
     * last two cases before any recompute.
     */
    public void removeTaskFromProposedList(String taskId) {
        TrackerObject to = taskControllerTracker.getTrackerObject(this.trackerId);
        if (to == null) {
            log.debug("Attempt to remove task " + taskId + " from proposed list on " + nodeName + " but cannot locate node in tracker");
            return;
        }

        log.debug("Removing proposed task " + taskId + " from proposed list on node " + nodeName);

        TrackerException lastException = null;
        try {
            for ( int failures = 0; TrackerHelper.trackerBackoff(failures, lastException); failures++) {
                Updater u = to.getUpdater(true);

                // The node object is fetched once, before the loop, but the list is re-read from
                // it on every attempt.
                List<String> tasksToPropose  = to.getStringList(NodeAttributes.NC_ATTR_PROPOSED_NODES.toString());
                if (tasksToPropose == null) {
                    log.debug("Proposed list on node " + nodeName + " is empty");
                    return;
                }
                Iterator<String> iter = tasksToPropose.iterator();
                boolean found = false;
                while (iter.hasNext()) {
                    String foundTaskId = iter.next();
                    log.debug("On node " + nodeName + " looking for " + taskId + " in proposed list, found " + foundTaskId);
                    // Only the first occurrence is removed, so an id listed twice leaves one copy
                    // behind.
                    if (taskId.equals(foundTaskId)) {
                        iter.remove();
                        found = true;
                        break;
                    }
                }

                if (!found) {
                    log.debug("Task " + taskId + " not found in proposed list on node " + nodeName);
                    return;
                }

                u.setStringList(NodeAttributes.NC_ATTR_PROPOSED_NODES.toString(), tasksToPropose);
                try {
                    to.pushUpdates(u);
                    break;
                } catch (UpdateException e) {
                    lastException = e;
                    // continue the loop
                }
            }
        } catch (TaskValueNotSetException e) {
            log.error("Could not update " + this.trackerId + "." + NodeAttributes.NC_ATTR_PROPOSED_NODES +
                    ", could not remove " + taskId + " from the proposed list for node " + this.nodeName);
        }

        // Recomputes even when the push was never accepted, so the local figures follow whatever
        // the tracker now holds.
        try {
	    computeLoadsFromTracker();
        } catch (Exception e) {
            log.debug("Failed to recompute loads for node " + this.nodeName, e);
            log.error("Failed to recompute loads for node " + this.nodeName);
        }
    }

    // A load has been proposed, we need to add this to the list of proposed tasks.
    public void addTaskToProposedList(String taskId) throws NodeFailedException {
        if (log.isDebugEnabled()) {
            log.debug("Adding task " + taskId + " to list of proposed tasks for " + this.nodeName);
        }
        try {
            TrackerException lastException = null;
            for ( int failures = 0; TrackerHelper.trackerBackoff(failures, lastException); failures++) {
                TrackerObject to = taskControllerTracker.getTrackerObject(this.trackerId);
                if (to == null) {
                    throw new NodeFailedException("Cannot find tracker object for node " + this.nodeName);
                }

                Updater u = to.getUpdater(true);
                // Appends without a duplicate check. A repeated id appears once in proposedTasks,
                // because that is a set, but its load is counted twice in proposedLoad.
                List<String> tasksToProposed  = to.getStringList(NodeAttributes.NC_ATTR_PROPOSED_NODES.toString());
                if (tasksToProposed == null) {
                    tasksToProposed = new LinkedList<String>();
                }
                tasksToProposed.add(taskId);
                u.setStringList(NodeAttributes.NC_ATTR_PROPOSED_NODES.toString(), tasksToProposed);
                try {
                to.pushUpdates(u);
                break;
            } catch (UpdateException e) {
                    lastException = e;
                    // continue the loop
                }
            }
        } catch (TaskValueNotSetException e) {
            log.error("Could not update " + this.trackerId + "." + NodeAttributes.NC_ATTR_PROPOSED_NODES +
                ", have not proposed " + taskId + " for node " + this.nodeName);
            throw new NodeFailedException("Failed to perform assignment");
        }

        try {
	    // The local proposed set and loads are refreshed so that getTotalLoad includes the new
	    // proposal; a failure here is logged and not thrown.
	    computeLoadsFromTracker();
        } catch (Exception e) {
            log.debug("Failed to recompute loads for node " + this.nodeName, e);
            log.error("Failed to recompute loads for node " + this.nodeName);
        }
    }

    /**
     * Lowers the local current load, clamped at zero, and writes it to the tracker with the task
     * removed from CurrentTasks. For example, 3 reduced by 5 gives -2, which is stored as 0 with a
     * warning.
     */
    public void reduceCurrentLoad(int valueToReduceLoadBy, String taskId) {
        currentLoading = currentLoading - valueToReduceLoadBy;
        if (currentLoading < 0) {
            currentLoading = 0;
            log.warn("An attept to set a negative load for " + nodeName + " was detected, set to 0");
        }
        try {
            TrackerObject to = taskControllerTracker.getTrackerObject(trackerId);
            if (to == null) {
                log.error("Cannot find tracker object for node " + this.nodeName);
                return;
            }
            // The list is read once, before the retries, so each attempt writes the same edited
            // list.
            List<String> currentTaskIds = to.getStringList(NodeAttributes.NC_ATTR_CURRENT_NODES.toString());
            if (currentTaskIds == null) {
                currentTaskIds = new LinkedList<String>();
            }
            // List.remove drops the first matching id only; an id that is absent leaves the list
            // unchanged.
            currentTaskIds.remove(taskId);

            TrackerException lastException = null;
            for ( int failures = 0; TrackerHelper.trackerBackoff(failures, lastException); failures++) {
                Updater u = to.getUpdater();
                u.setInteger(NodeAttributes.NC_ATTR_CURRENTLOADING.toString(), currentLoading);
                u.setStringList(NodeAttributes.NC_ATTR_CURRENT_NODES.toString(), currentTaskIds);
                try {
                    to.pushUpdates(u);
                    return;
                } catch (UpdateException e) {
                    lastException = e;
                    // continue the loop
                }
            }
        } catch (TaskValueNotSetException e) {
            log.error("Could not update " + this.trackerId + "." + NodeAttributes.NC_ATTR_CURRENTLOADING +
                ", to update current load indicator");
        }
    }

    /**
     * Example: current 4, pending 2 and proposed 3 give 9. The figures are whatever was last
     * cached and are not re-read here.
     */
    public int getTotalLoad() {
        if (log.isTraceEnabled()) {
            log.trace("Retrieved loads for node " + nodeName + " actual load=" + currentLoading + ", pendingLoad=" + pendingLoad + ", proposed=" + proposedLoad);
        }
        return currentLoading + pendingLoad + proposedLoad;
    }

    /**
     * Refreshes the three local load fields and the proposed set from the node's tracker object.
     * It throws NodeFailedException when that object is missing, and leaves the fields untouched
     * in that case.
     */
    public void computeLoadsFromTracker() throws NodeFailedException {
        TrackerObject toForNode = taskControllerTracker.getTrackerObject(this.trackerId);
        if (toForNode == null) {
            throw new NodeFailedException("Cannot retrieve node statistics from " + this.nodeName);
        }

        // A missing attribute counts as zero load, the same value createNodeTaskControllerEntry
        // writes.
        Integer cloading = toForNode.getInteger(NodeAttributes.NC_ATTR_CURRENTLOADING.toString());
        if (cloading == null) {
            currentLoading = 0;
        } else {
            currentLoading = cloading.intValue();
        }
        Integer ploading = toForNode.getInteger(NodeAttributes.NC_ATTR_PENDINGLOAD.toString());
        if (ploading == null) {
            pendingLoad = 0;
        } else {
            pendingLoad = ploading.intValue();
        }
        proposedLoad = 0;
        List<String> tasklist = toForNode.getStringList(NodeAttributes.NC_ATTR_PROPOSED_NODES.toString());
        // A new set is built on each call, so ids removed from the tracker list disappear locally
        // too.
        proposedTasks = new HashSet<String>();
        if (tasklist != null) {
        	for (String taskId : tasklist) {
        		proposedTasks.add(taskId);
			    try {
				// Each list entry adds its load, so duplicates count more than once. A task whose
				// load cannot be read stays in the set and adds nothing.
				proposedLoad += localTaskController.getTaskLoad(taskId);
				if (log.isTraceEnabled()) {
			            log.trace("For node " + nodeName + " proposed load of " + taskId + "=" + localTaskController.getTaskLoad(taskId));
                    		}
			    } catch (Exception e) {
			    	log.debug("Failed to get the load for task " + taskId, e);
	            	log.error("Failed to get the load for task " + taskId);
			    }
                }
        }
        if (log.isTraceEnabled()) {
            log.trace("Computed loads for node " + nodeName + " actual load=" + currentLoading + ", pendingLoad=" + pendingLoad + ", proposed=" + proposedLoad);
        }
    }

    /**
     * A node counts as alive only while its name appears in the tracker manager's node names; the
     * NodePing attribute is not read here.
     */
    public boolean isNodeAlive() {
        // Get list of nodes within the cluster, if
        // this node is within the list then still alive,
        // otherwise return false.
        Set<String> nodes = trackerManager.getAllNodeNames();
        if (nodes.contains(this.nodeName)) {
            if (log.isDebugEnabled()) {
                log.debug("The node " + this.nodeName + " has been detected as up");
            }
            return true;
        }
        if (log.isDebugEnabled()) {
            log.debug("The node " + this.nodeName + " has been detected as down");
        }
        return false;
    }

    // Returns whether this node may be balanced now; if so, records the current time as the last balance time.
    protected boolean timeToLoadBalance() {
        TrackerObject to = taskControllerTracker.getTrackerObject(this.trackerId);
        if (to == null) {
            return false;
        }

        // A missing or unparseable stamp leaves timestamp at 0, which the check below treats as
        // never balanced, so balancing is allowed.
        String timestampStr = to.getString(NodeAttributes.NC_ATTR_BALANCE_QUIESCE_TIMESTAMP.toString());
        long timestamp = 0;
        if (timestampStr != null) {
            try {
                timestamp = Long.parseLong(timestampStr);
            } catch (Exception e) {
                log.error("Retrieved invalid time stamp (" + timestampStr + ") for node " + nodeName);
            }
        }

        // Balancing is refused until MIN_TIME_FOR_NODE_BALANCE ms after the stored stamp; for
        // example, a stamp of T allows the next balance from T + MIN_TIME_FOR_NODE_BALANCE on.
        if (log.isDebugEnabled()) {
            log.debug("For node " + this.nodeName + " the last balance operation was at " + (timestamp/1000) + "secs, current time=" +
                (System.currentTimeMillis()/1000));
        }

        // If a timestamp is set and it's too soon to balance this node again then stop the balancing loop.
        // Allow if no timestamp has ever been recorded
        if ((timestamp != 0) && (System.currentTimeMillis() < (timestamp + ClusterController.MIN_TIME_FOR_NODE_BALANCE))) {
            if (log.isDebugEnabled()) {
                log.debug("Too soon to consider balancing node " + this.nodeName);
            }
            return false;
        }

        // Reaching this point claims the slot by writing the current time. The method returns true
        // even when every push failed or TaskValueNotSetException was raised.
        try {
            TrackerException lastException = null;
            for ( int failures = 0; TrackerHelper.trackerBackoff(failures, lastException); failures++) {
                try {
                    Updater u = to.getUpdater();
                    u.setString(NodeAttributes.NC_ATTR_BALANCE_QUIESCE_TIMESTAMP.toString(), "" + System.currentTimeMillis());
                    to.pushUpdates(u);
                    return true;
                } catch (UpdateException e) {
                    lastException = e;
                    // continue the loop
                }
            }
        } catch (TaskValueNotSetException e) {
            log.error("Could not update " + this.nodeName + "." + NodeAttributes.NC_ATTR_BALANCE_QUIESCE_TIMESTAMP +
                " to indicate time of last load balance operation");
        }
        return true;
    }

    // Need to merge all tasks that this node knows about and determine what it's current load is.
    protected void updateNodeTaskControllerEntry() {
        // Rebuilds the node's CurrentLoading and CurrentTasks by scanning every task in the task
        // tracker, rather than adjusting the stored values. The local currentLoading field is not
        // changed here.
        int loadingForNode = 0;
        List<String> currentTasks = new ArrayList<String>();
        for (String taskId : taskTracker.getTrackerObjectIds()) {
            TrackerObject to = taskTracker.getTrackerObject(taskId);
            if (to == null) {
                continue;
            }
            String val = to.getString(TrackerAttributes.TASK_NODE_OWNER.toString());
            if (this.nodeName.equals(val)) {
                // The node is owner of this task, so need to consider this task to determined the current node's load.
                try {
                    Task task = localTaskController.lookup(taskId);
                    // Tasks with a pending quiesce are left out of both the load and the list. A
                    // task the controller cannot look up is skipped after a debug log.
                    if (task.getTransition() !=  Transition.QUIESCE_PENDING) {
                        Integer taskLoadVal = to.getInteger(TrackerAttributes.TASK_LOADFACTOR.toString());
                        // A task with no load factor is still listed as current but adds zero to
                        // the load.
                        if (taskLoadVal != null) {
                            loadingForNode += taskLoadVal;
                        }
                        currentTasks.add(taskId);
                    }
                } catch (TaskException e) {
                    log.debug("Failed to obtain loading for task " + taskId, e);
                }
            }
        }

        if (log.isTraceEnabled()) {
            log.trace("Setting current task load for " + this.nodeName + " as " + loadingForNode);
        }

        TrackerObject to = taskControllerTracker.getTrackerObject(this.trackerId);
        if (to == null) {
            log.error("Cannot find tracker object for node " + this.nodeName);
            return;
        }

        try {
            TrackerException lastException = null;
            for ( int failures = 0; TrackerHelper.trackerBackoff(failures, lastException); failures++) {
                // Each attempt writes the same totals computed above; only the Updater is new.
                Updater u = to.getUpdater();
                u.setInteger(NodeAttributes.NC_ATTR_CURRENTLOADING.toString(), loadingForNode);
                u.setStringList(NodeAttributes.NC_ATTR_CURRENT_NODES.toString(), currentTasks);

                if (log.isTraceEnabled()) {
                    log.trace("Set current load for " + this.nodeName +  " to " + loadingForNode);
                }
                try {
                    to.pushUpdates(u);
                    return;
                } catch (UpdateException e) {
                    lastException = e;
                    // continue the loop
                }
            }
        } catch (TaskValueNotSetException e) {
            log.error("Could not update " + this.trackerId + "." + NodeAttributes.NC_ATTR_CURRENTLOADING +
                ", could not update current load indicator");
        }
    }

    // Creates this node's entry in the task controller tracker if missing and resets its values.
    protected void createNodeTaskControllerEntry(int taskFrameworkVersion) {
        // Creates the node object when absent and resets its loads and to-load list, then stores
        // this node's framework version. ProposedTasks, CurrentTasks and the balance stamp are not
        // reset.
        boolean needToAdd = false;
        TrackerObject to = taskControllerTracker.getTrackerObject(this.trackerId);
        if (to == null) {
            log.debug("Cannot find tracker object for node " + this.nodeName + ", will create");
            // A new object is pushed to first and only registered in the tracker after a push
            // succeeds; if every push fails, it is never added.
            to = new TrackerObject(this.trackerId);
            needToAdd = true;
        }

        try {
            TrackerException lastException = null;
            for ( int failures = 0; TrackerHelper.trackerBackoff(failures, lastException); failures++) {
                Updater u = to.getUpdater(true);

                u.setInteger(NodeAttributes.NC_ATTR_CURRENTLOADING.toString(), 0);
                u.setInteger(NodeAttributes.NC_ATTR_PENDINGLOAD.toString(), 0);
                u.setStringList(NodeAttributes.NC_ATTR_TASKS_TO_LOAD.toString(), new LinkedList<String>());
                u.setInteger(NodeAttributes.NC_ATTR_NODE_TASKFRAMEWORK_VERSION.toString(), taskFrameworkVersion);
                try {
                    to.pushUpdates(u);
                    if (needToAdd) {
                        // Registration happens inside the success path, so an existing object is
                        // never added a second time.
                        TrackerHelper.addTrackerObject(taskControllerTracker, to);
                    }
                    break;
                } catch (UpdateException e) {
                    lastException = e;
                    // continue the loop
                }
            }
        } catch (Exception e) {
            // Any exception, including one from registration, is logged and swallowed, so callers
            // get no failure signal.
            log.debug("Unable to set task framework information for this node in the task controller tracker", e);
            log.error("Unable to set task framework information for this node in the task controller tracker");
        }

        if (log.isDebugEnabled()) {
            log.debug("Updated information for node " + this.nodeName + " in task controller tracker");
        }
    }

    /**
     * Deletes this node's object from the task controller tracker. TaskValueNotSetException is
     * logged rather than thrown.
     */
    protected void removeNodeTaskControllerEntry() {
        try {
            TrackerHelper.removeTrackerObject(taskControllerTracker, this.trackerId);
            if (log.isDebugEnabled()) {
                log.debug("Removed node " + this.nodeName + " to task controller tracker");
            }
        } catch (TaskValueNotSetException e) {
            log.debug("Unable to remove this node from the task controller tracker", e);
            log.error("Unable to remove this node from the task controller tracker");
        }
    }

    /**
     * Only checks for the object's existence; it does not check what the object holds.
     */
    protected boolean isNodeTaskControllerEntryPresent() {
        TrackerObject to = taskControllerTracker.getTrackerObject(this.trackerId);
        return (to != null);
    }

    /**
     * Falls back to this node's own CURRENT_TASKFRAMEWORK_VERSION when the object or the attribute
     * is missing, logging an error in both cases.
     */
    public int getTaskFrameworkVersion() {
        TrackerObject to = taskControllerTracker.getTrackerObject(this.trackerId);
        if (to != null) {
            Integer taskFrameworkVersion = to.getInteger(NodeAttributes.NC_ATTR_NODE_TASKFRAMEWORK_VERSION.toString());
            if (taskFrameworkVersion != null) {
                return taskFrameworkVersion;
            }
        }

        log.error("Cannot locate task framework version information for node " + this.trackerId +
            " will assume current version for this node");
        return TaskControllerImpl.CURRENT_TASKFRAMEWORK_VERSION;
    }


    /**
     * Builds a flat XML report of every node in the task controller tracker. For each node, the
     * nodeId, currentLoad, pendingLoad and tasksToLoad elements are added as siblings under one
     * root, so a reader must group them by their order.
     */
    public static Element getStateXml() {
        Element mainElement = DocumentHelper.createElement("TaskFrameworkNode");

        // Only the trackers of type node are reported,
        // i.e. node-xxx
        for (String id: taskControllerTracker.getTrackerObjectIds()) {
            // Check for the node prefix before processing.
            if (!id.startsWith("node-")) {
                // Entries whose id lacks the node prefix that the constructor adds are left out of
                // the report.
                continue;
            }

            // The tracker id with the node-</node-name> prefix
            Element elementNodeId = DocumentHelper.createElement("nodeId");
            elementNodeId.setText(id);
            mainElement.add(elementNodeId);

            // When the object has vanished between listing and lookup, only nodeId is emitted for
            // that node.
            TrackerObject to = taskControllerTracker.getTrackerObject(id);
            if (to != null) {
                Integer curLoad = to.getInteger(NodeAttributes.NC_ATTR_CURRENTLOADING.toString());
                if (curLoad != null) {
                    Element elementCurLoad = DocumentHelper.createElement("currentLoad");
                    elementCurLoad.setText(curLoad.toString());
                    mainElement.add(elementCurLoad);
                }

                Integer pendingLoad = to.getInteger(NodeAttributes.NC_ATTR_PENDINGLOAD.toString());
                if (pendingLoad != null) {
                    Element elementPendingLoad = DocumentHelper.createElement("pendingLoad");
                    elementPendingLoad.setText(pendingLoad.toString());
                    mainElement.add(elementPendingLoad);
                }

                // When the object is present, tasksToLoad is always emitted, and it is empty when
                // the list is absent.
                Element elementTasksToLoad = DocumentHelper.createElement("tasksToLoad");
                List<String> tasksToStart  = to.getStringList(NodeAttributes.NC_ATTR_TASKS_TO_LOAD.toString());
                if (tasksToStart != null) {
                    for (String taskToLoad : tasksToStart) {
                        Element elementToLoad = DocumentHelper.createElement("taskId");
                        elementToLoad.setText(taskToLoad);
                        elementTasksToLoad.add(elementToLoad);
                    }
                }

                mainElement.add(elementTasksToLoad);
            }
        }

        return mainElement;
    }

    /**
     * Fetches nothing from the tracker; the load fields start at zero and proposedTasks at null
     * until computeLoadsFromTracker runs.
     */
    public NodeInfo(TaskControllerImpl localTaskController, String nodeName) {
        this.localTaskController = localTaskController;
        this.nodeName = nodeName;
        this.trackerId = "node-" + nodeName;
    }

    /**
     * Matches one fixed task id exactly; loadTasksPlacedOnThisNode force-deletes any task it
     * matches.
     */
    private boolean isObsoleteTask(String taskId) {
        return (taskId.equals("Publish VC Cert Task"));
    }
}
