/*
 * Coordinates where tasks run across a cluster of nodes, using two shared trackers: a controller
 * tracker that holds one master-controller object plus one "node-"-prefixed entry per node, and a
 * task tracker that holds one object per task. Each node calls periodicUpdate repeatedly. It
 * refreshes the node's own entry and negotiates through isClusterController whether this node
 * holds the master object. When it does, it relocates tasks from dead nodes, rebalances overloaded
 * nodes, expires timed-out tasks and results, and periodically re-pushes every tracker object;
 * every node then loads the tasks placed on it. The same master object also records task-tracker
 * load progress through determineTaskTrackerState and setTrackerLoaded, and moveOrphanedTasks
 * computes averageLoading and targetLoad before moveOrphanedTask reads them.
 */
package com.vmware.vdi.common.taskmanager;

import com.vmware.vdi.common.taskframework.InvalidTaskStateException;
import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskControllerSettings;
import com.vmware.vdi.common.taskframework.TaskException;
import com.vmware.vdi.common.taskframework.TaskNotFoundException;
import com.vmware.vdi.common.taskframework.TaskValueNotSetException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.tracker.TrackerException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.tracker.UpdateException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

/**
 * One instance serves one node and wraps that node's TaskControllerImpl; the controller role is
 * decided per call from tracker ownership of the master object, not held in a field.
 */
public class ClusterController
{
    private static final Logger log = Logger
        .getLogger(TaskControllerImpl.class);

    /**
     * Percentage of the average node load that a node may reach before it counts as overloaded:
     * targetLoad = averageLoading * 125 / 100 in integer arithmetic, so an average of 40 gives 50
     * and an average of 21 gives 26.
     */
    protected static int ALLOW_LOAD_BALANCE_WATERMARK = 125;
    protected static int MIN_TIME_FOR_NODE_BALANCE =
        60 * 1000;

    /**
     * Name used to register task controller tracker with.
     */
    public final static String taskControllerTrackerName =
        "TaskClusterControllerTracker";

    /**
     * Ids of per-node objects in the controller tracker begin with this prefix; scans skip ids
     * that lack it and strip it to get the node id, so "node-abc" yields "abc".
     */
    public final static String NODE_PREFIX_IN_TASK_CONTROLLER = "node-";

    /**
     * Tracker manager.
     */
    private static final TrackerManager trackerManager =
        TrackerManager.getInstance();

    /**
     * Object for accessing the tracker for the task controller.
     */
    private final TrackerInstance taskControllerTracker =
        trackerManager.getTrackerInstance(taskControllerTrackerName);

    /**
     * Object for accessing the tracker for tasks.
     */
    private final TrackerInstance taskTracker =
        trackerManager.getTrackerInstance("TaskTracker");

    /**
     * Node ID for this node.
     */
    private final static String thisNodesName =
        trackerManager.getName();

    /**
     * TaskControllerImpl for this node.
     */
    public TaskControllerImpl localTaskController;

    /**
     * Object id with which to associate master attributes with.
     */
    private static String MASTER_CONTROLLER_OBJECT = "MasterController";

    /**
     * Defines attributes used for managing the master controller negotiation
     * and the tracker load state.
     */
    public static enum MasterAttributes
    {
        /**
         * Attribute used for negotiating which process will load the task
         * tracker or become the cluster controller.
         */
        NC_ATTR_MASTER_ALIVE("MasterPing"),

        /**
         * Indicates the state of the tracker.
         */
        NC_ATTR_TRACKER_STATUS("TrackerState");

        private String attrName;

        MasterAttributes(String attrName) {
            this.attrName = attrName;
        }

        /**
         * The returned name is the tracker attribute key; callers pass toString() to getInteger
         * and setInteger, so changing a name changes the key every node reads and writes.
         */
        @Override
        public String toString() {
            return attrName;
        }
    }

    /**
     * Task tracker load states used to update the {@link
     * ClusterController.MasterAttributes} attribute.
     *
     */
    enum TrackerState
    {
        /**
         * Tracker has been loaded.
         */
        LOADED(0),

        /**
         * Tracker is being loaded.
         */
        BEINGLOADED(1),

        /**
         * Tracker load starting.
         */
        STARTLOAD(2);
        /**
         * The integer stored in the tracker status attribute; determineTaskTrackerState and
         * getStateXml compare stored values against 0, 1 and 2, so renumbering breaks agreement
         * with values already stored by other nodes.
         */
        private int attrValue;

        TrackerState(int attrVal) {
            this.attrValue = attrVal;
        }

        int getValue() {
            return this.attrValue;
        }
    }

    /**
     * Tries to determine the state of the task tracker by retrieving the
     * {@link ClusterController.MasterAttributes} attribute, creating it if it
     * does not exist yet.
     * @return {@link TrackerState}.
     */
    protected TrackerState determineTaskTrackerState() {
        // The master object is shared by all nodes, so its presence and status attribute are the
        // only record of who is loading the task tracker.
        TrackerObject controllerObject =
            taskControllerTracker.getTrackerObject(MASTER_CONTROLLER_OBJECT);

        // No object yet: try to create it already marked BEINGLOADED. The node whose push and add
        // succeed gets STARTLOAD and is the one expected to load and later call setTrackerLoaded.
        // Any exception is taken to mean another node created the object first, so this caller
        // waits with BEINGLOADED.
        if (controllerObject == null) {
            TrackerObject to = new TrackerObject(MASTER_CONTROLLER_OBJECT);
            TrackerObject.Updater u = to.getUpdater();

            u.setInteger(
                MasterAttributes.NC_ATTR_TRACKER_STATUS.toString(),
                TrackerState.BEINGLOADED.getValue());

            try {
                to.pushUpdates(u);
                taskControllerTracker.addTrackerObject(to, true);
            } catch (Exception e) {
                log.debug(
                    "Could not create " + MASTER_CONTROLLER_OBJECT + "." +
                    MasterAttributes.NC_ATTR_TRACKER_STATUS +
                    " - assume another node loading task tracker");

                return TrackerState.BEINGLOADED;
            }

            return TrackerState.STARTLOAD;
        }

        Integer loaded = controllerObject
            .getInteger(MasterAttributes.NC_ATTR_TRACKER_STATUS.toString());

        // The object exists but has no status, so it is removed to let the next call recreate it
        // and restart negotiation; the caller gets BEINGLOADED whether or not the removal worked.
        if (loaded == null) {
            log.error(
                "Could not locate information about state of "
                + "tracker - will restart negotiation");

            try {
                TrackerHelper.removeTrackerObject(
                    this.taskControllerTracker, MASTER_CONTROLLER_OBJECT);
            } catch (TaskValueNotSetException tvnse) {
                log.error("Could not remove " + MASTER_CONTROLLER_OBJECT
                    + " in order to restart task tracker load negotiation");
            }

            return TrackerState.BEINGLOADED;
        }

        // Another node owns the object and is still loading. Writing MasterPing = 1 pushes an
        // update through the tracker, and isMaster is checked again afterward. If this node holds
        // the object after the push it returns STARTLOAD and takes over loading; otherwise it
        // keeps waiting.
        if (!controllerObject.isMaster()
            && loaded == TrackerState.BEINGLOADED.getValue())
        {
            /*
             * Signify to the previous loader of the task tracker
             * we are still alive
             */
            TrackerObject.Updater u = controllerObject.getUpdater();
            u.setInteger(MasterAttributes.NC_ATTR_MASTER_ALIVE.toString(), 1);

            try {
                controllerObject.pushUpdates(u);
            } catch (Exception e) {
                log.debug(
                    "Could not update " + MASTER_CONTROLLER_OBJECT + "."
                    + MasterAttributes.NC_ATTR_MASTER_ALIVE
                    + " - assume another node loading task tracker");
                return TrackerState.BEINGLOADED;
            }

            if (controllerObject.isMaster()) {
                return TrackerState.STARTLOAD;
            } else {
                return TrackerState.BEINGLOADED;
            }
        }

        // LOADED is reported whoever owns the object. Every other case reaches the final return as
        // BEINGLOADED, including this node being master with status 1 and a stored STARTLOAD value
        // of 2.
        if (loaded == TrackerState.LOADED.getValue())
        {
            return TrackerState.LOADED;
        }

        return TrackerState.BEINGLOADED;
    }

    /**
     * Marks the task tracker as loaded by setting the status attribute to LOADED on the existing
     * master object, retrying pushes that fail with UpdateException. It returns quietly if the
     * object is gone, and logs only for a TaskValueNotSetException raised anywhere in the loop.
     */
    protected void setTrackerLoaded()
    {
        if (log.isDebugEnabled()) {
            log.debug(
                "Updating state of tracker to indicate the task "
                + "tracker is loaded");
        }

        try {
            TrackerException lastException = null;
            int failures = 0;

            // trackerBackoff receives the failure count and the last exception and decides whether
            // another attempt is allowed; when it returns false the loop ends and the status stays
            // as it was, with no log entry.
            while (TrackerHelper.trackerBackoff(failures, lastException)) {
                // The object is fetched again on each attempt so that a retry starts from the
                // tracker's current copy rather than the one whose push failed.
                TrackerObject controllerObject =
                    taskControllerTracker.getTrackerObject(
                        MASTER_CONTROLLER_OBJECT);

                if (controllerObject == null) {
                    log.error(
                        "Failed to locate " + MASTER_CONTROLLER_OBJECT
                        + " to indicate tracker has been loaded.");
                    return;
                }
                TrackerObject.Updater u = controllerObject.getUpdater();
                u.setInteger(
                    MasterAttributes.NC_ATTR_TRACKER_STATUS.toString(),
                    TrackerState.LOADED.getValue());

                try {
                    controllerObject.pushUpdates(u);
                    return;
                } catch (UpdateException e) {
                    failures++;
                    lastException = e;
                }
            }
            return;
        } catch (TaskValueNotSetException e) {
            log.error(
                "Failed to update " + MASTER_CONTROLLER_OBJECT + "("
                + MasterAttributes.NC_ATTR_TRACKER_STATUS
                + ") to indicate tracker has been loaded.");
        }
    }

    /**
     * The name comes from TrackerManager.getName() once, when the class is initialised, and is
     * shared by every instance.
     */
    public static String getThisNodesName() {
        return thisNodesName;
    }


    /**
     * Returns map of proposed nodes for tasks. The format of
     * the map is
     * <ul>
     * <li>key= taskid</li>
     * <li>value= nodeId</li>
     * </ul>
     * @return map of tasks and proposed nodes.
     */
    public Map<String, String> getProposedNodes()
    {
        // Builds the map by computing each node's loads from the tracker and listing the tasks
        // proposed for it. If two nodes both propose the same task, put keeps the node visited
        // last in getTrackerObjectIds order.
        Map<String, String> taskToNode = new HashMap<String, String>();

        for (String id : taskControllerTracker.getTrackerObjectIds()) {
            if (!id.startsWith(NODE_PREFIX_IN_TASK_CONTROLLER)) {
                continue;
            }

            // A null lookup for a listed id is skipped rather than treated as an error.
            TrackerObject to = taskControllerTracker.getTrackerObject(id);

            if (to == null) {
                continue;
            }

            // Strips the prefix, e.g. "node-n1" becomes "n1", the form used as availNodes keys and
            // in task owner attributes.
            String realNodeId = id.substring(
                NODE_PREFIX_IN_TASK_CONTROLLER.length());

            //retrieve list of proposed tasks for node
            NodeInfo nodeInfo =
                new NodeInfo(this.localTaskController, realNodeId);

            // A node whose loads cannot be computed is left out of the proposals for this pass
            // only; the exception is logged at debug and a short message at error.
            try {
                nodeInfo.computeLoadsFromTracker();
            } catch (Exception e) {
                log.debug(
                    "Could not process task information for node " +
                    realNodeId + ", will ignore for load balancing", e);

                log.error(
                    "Could not process task information for node " +
                    realNodeId + ", will ignore for load balancing");
                continue;
            }
            Set<String> proposedTasks = nodeInfo.getProposedTasks();
            Iterator<String> iter = proposedTasks.iterator();

            while (iter.hasNext()) {
                taskToNode.put(
                    iter.next(),
                    realNodeId);
            }
        }

        return taskToNode;
    }

    /**
     * Places one orphaned task on a live node in availNodes. It returns true when the caller
     * should stop retrying this task: the task was placed, or it cannot be placed for a reason a
     * retry will not fix. It returns false only when reserving a slot on the chosen node throws
     * NodeFailedException; that node is then removed from availNodes so the caller's retry loop
     * tries the remaining nodes.
     */
    private boolean moveOrphanedTask(Map<String, NodeInfo> availNodes,
        String proposedNode, String taskId)
    {
        // A task with no load factor attribute counts as load 1 when it is reserved on the new
        // node.
        int thisTasksLoad = 1;

        int taskTaskframeworkVersion;

        // The task's required framework version limits which nodes may take it; a task the local
        // controller cannot find is abandoned with true.
        try {
            taskTaskframeworkVersion =
                localTaskController.getTaskFrameworkVersion(taskId);
        } catch (TaskNotFoundException tnfe) {
            log.error(
                "Could not find task " + taskId
                + " while attempting to place it on a node");
            return true;
        }

        if (log.isDebugEnabled()) {
            log.debug(
                "Attempting to move task=" + taskId + " onto a new node "
                + "(proposed node=" + proposedNode + ")");
        }

        TrackerObject to = taskTracker.getTrackerObject(taskId);

        if (to == null) {
            log.warn(
                "Could not locate task " + taskId
                + " when trying to place it on a new node");

            return true;
        }

        Integer typeInt =
            to.getInteger(TaskControllerImpl.TrackerAttributes.TASK_TYPE.toString());

        if (typeInt == null) {
            log.error("No task type could be found for task " + taskId);
            return true;
        }

        // Persistent tasks have their LDAP entry refreshed before they move. A
        // PersistenceException is only logged and placement goes on, while an undecodable type
        // abandons the task.
        try {
            TaskControllerImpl.TaskType taskType =
                TaskControllerImpl.TaskType.int2TaskType(typeInt);

            if (taskType == TaskControllerImpl.TaskType.PERSISTENT) {
                //verify LDAP database contains an entry
                TaskPersistence.getInstance().refreshLdap(taskId);
            }
        } catch (PersistenceException pe) {
            log.debug(
                "Failed to verify and refresh LDAP entry for " + taskId, pe);

            log.error(
                "Failed to verify and refresh LDAP entry for " + taskId);
        } catch (TaskException te) {
            log.error(
                "Could not decode the task type \""
                + typeInt + "\" for " + taskId);
            return true;
        }

        // Ownership is cleared before a new node is chosen; if clearing fails the task is left
        // where it is for this pass.
        try {
            localTaskController.attemptToClearNodeOwner(taskId);
        } catch (TaskValueNotSetException e) {
            log.debug(
                "Could not clear ownership information for " + taskId, e);
            log.error(
                "Could not clear ownership information for " + taskId);
            return true;
        }

        Integer loading = to.getInteger(
            TaskControllerImpl.TrackerAttributes.TASK_LOADFACTOR.toString());

        if (loading != null) {
            thisTasksLoad = loading.intValue();
        }

        //see if there is a proposed node and its load is okay
        String newNodeId = null;
        // Holds the load of the node currently chosen, so the lightest-node search below accepts
        // only strictly lighter nodes.
        int currentNodeLoading = 0;

        // The proposed node is used only if it is still in availNodes, its framework version is at
        // least the task's, and its load before this task is at most targetLoad. For example, with
        // targetLoad 50 a proposed node at 48 is taken and one at 51 falls through to the search.
        // In both of these cases the task is removed from that node's proposed list.
        if (proposedNode != null) {
            NodeInfo proposed = availNodes.get(proposedNode);

            if (proposed != null) {
                int nodeTaskframeworkVersion =
                    proposed.getTaskFrameworkVersion();

                if (taskTaskframeworkVersion > nodeTaskframeworkVersion) {
                    if (log.isDebugEnabled()) {
                        log.debug(
                            "Cannot place task " + taskId + " on node "
                            + proposedNode + " as the node is running with "
                            + "a framework version of " +
                            nodeTaskframeworkVersion
                            + " and the task needs version " +
                            taskTaskframeworkVersion);
                    }
                    proposed.removeTaskFromProposedList(taskId);
                } else {
                    int load = proposed.getTotalLoad();
                    proposed.removeTaskFromProposedList(taskId);

                    if (load <= targetLoad) {
                        newNodeId = proposedNode;
                        currentNodeLoading = load;

                        if (log.isDebugEnabled()) {
                            log.debug(
                                "Placing task " + taskId + " on proposed node "
                                + proposedNode);
                        }
                    } else {
                        if (log.isDebugEnabled()) {
                            log.debug(
                                "The proposed node " + proposedNode
                                + " (loading=" + proposed.getTotalLoad() + ") "
                                + "for task " + taskId + " will not be "
                                + "selected as it will exceed the target "
                                + "load (" + targetLoad + ")");
                        }
                    }
                }
            }
        }

        // Lightest-node search. While nothing is chosen, each node in turn is a candidate
        // regardless of load; once a compatible node is chosen, only strictly lighter ones replace
        // it. Example with a task needing v2 and nodes visited A(30,v1), B(20,v2), C(10,v2): A is
        // rejected for its version, B is taken at 20, then C replaces it at 10. This search does
        // not check targetLoad.
        if (newNodeId == null) {
            if (log.isDebugEnabled()) {
                log.debug(
                    "No proposed node for " + taskId + ", will locate "
                    + "lightest loaded node");
            }

            //determine which node has the lightest load
            Set<String> nodes = availNodes.keySet();
            Iterator<String> iter = nodes.iterator();

            while (iter.hasNext()) {
                String node = iter.next();
                String possibleNodeId = null;

                if (newNodeId == null) {
                    possibleNodeId = node;
                } else {
                    int load = availNodes.get(node).getTotalLoad();

                    if (load < currentNodeLoading) {
                        possibleNodeId = node;
                    }
                }

                if (possibleNodeId != null) {

                    NodeInfo nodeInfo =
                        availNodes.get(possibleNodeId);

                    int nodeTaskframeworkVersion =
                        nodeInfo.getTaskFrameworkVersion();

                    if (taskTaskframeworkVersion <= nodeTaskframeworkVersion) {
                        newNodeId = possibleNodeId;
                        // node and possibleNodeId name the same entry here, so this is the
                        // accepted node's load.
                        currentNodeLoading = availNodes.get(node)
                            .getTotalLoad();
                    }
                }
            }
        }

        if (newNodeId != null)
        {
            try {
                //try to reserve spot on this node
                NodeInfo nodeInfo =
                    availNodes.get(newNodeId);

                if (log.isDebugEnabled()) {
                    log.debug(
                        "Attempting to move task=" + taskId + " onto node "
                        + newNodeId);
                }

                // Reserves the task on the chosen node with this task's load; NodeFailedException
                // from this call is the only path that returns false.
                nodeInfo.addToTasksToLoad(taskId, thisTasksLoad);

                if (log.isDebugEnabled()) {
                    log.debug(
                        "Succesfully placed task=" + taskId + " onto node "
                        + newNodeId + " (current least loaded)");
                }

                return true;
            } catch (NodeFailedException nfe) {
                // Dropping the failed node means the caller's loop, which runs while availNodes is
                // not empty, cannot pick it again for this task or later tasks in this pass.
                availNodes.remove(newNodeId);
                log.error(
                    "Could not place task " + taskId + " onto node "
                    + newNodeId);
                log.debug(
                    "Could not place task " + taskId + " onto node " +
                    newNodeId, nfe);
                return false;
            }
        }
        else
        {
            // No live node can run the task's framework version; true ends the attempts for this
            // pass and the task stays unplaced until a later pass.
            log.warn(
                "Cannot find a node to place task " + taskId + " on to");
            return true;
        }
    }

    /**
     * Determine which nodes are available and gather current loads, and
     * move any tasks off nodes that are offline.
     */
    private void moveOrphanedTasks()
    {
        // Runs in four stages: collect live nodes and their loads, compute the average and target
        // loads, relocate tasks whose owner is not live, then move quiesceable tasks off nodes
        // above the target load.
        Map<String, NodeInfo> availNodes = new HashMap<String, NodeInfo>();

        //compute set of tasks already placed on live nodes but not yet loaded
        Set<String> tasksPendingLoadOnLiveNodes = new HashSet<String>();

        //determine the proposed node for each task
        Map<String, String> proposedNodes =
            this.getProposedNodes();

        // Node entries whose load computation fails, or that are not alive, stay out of
        // availNodes, so tasks owned by those nodes are treated as orphaned below.
        for (String id : taskControllerTracker.getTrackerObjectIds()) {
            if (!id.startsWith(NODE_PREFIX_IN_TASK_CONTROLLER)) {
                continue;
            }

            TrackerObject to = taskControllerTracker.getTrackerObject(id);

            if (to == null) {
                continue;
            }

            String realNodeId = id.substring(
                NODE_PREFIX_IN_TASK_CONTROLLER.length());

            //retrieve loading for this node and then store
            NodeInfo nodeInfo =
                new NodeInfo(this.localTaskController, realNodeId);

            try {
                nodeInfo.computeLoadsFromTracker();
            } catch (Exception e) {
                log.debug(
                    "Could not process task information for node " +
                    realNodeId + ", will ignore for load balancing", e);

                log.error(
                    "Could not process task information for node " +
                    realNodeId + ", will ignore for load balancing");
                continue;
            }

            if (log.isTraceEnabled()) {
                log.trace(
                    "found node " + id + " in tracker, real id=" +
                    realNodeId);
            }

            if (nodeInfo.isNodeAlive())
            {
                int loading = nodeInfo.getTotalLoad();

                if (log.isDebugEnabled()) {
                    log.debug(
                        "Node " + realNodeId + " is available and currently "
                        + "has a loading of " + loading);
                }

                availNodes.put(realNodeId, nodeInfo);

                /*
                 * Remember the tasks waiting to be loaded on this node so
                 * they are not relocated.
                 */
                List<String> tasksToStart = nodeInfo.getTasksToLoad();

                // Tasks already queued to load on a live node are recorded so the orphan loop
                // skips them instead of moving them a second time.
                if (tasksToStart != null) {
                    for (String taskId : tasksToStart)
                    {
                        tasksPendingLoadOnLiveNodes.add(taskId);
                    }
                }
            }
        }

        //should never happen but ...
        if (availNodes.size() == 0) {
            log.error(
                "No nodes available to load balance tasks on to (node "
                + thisNodesName + " should have been available)");
            return;
        }

        //compute average loading of nodes
        int totalLoading = 0;
        // Integer arithmetic throughout: loads 10, 20 and 35 give a total of 65 and an average of
        // 65 / 3 = 21, so targetLoad becomes 21 * 125 / 100 = 26.
        Iterator<String> i = availNodes.keySet().iterator();

        while (i.hasNext()) {
            String node = i.next();
            int loading = availNodes.get(node).getTotalLoad();

            if (log.isDebugEnabled()) {
                log.debug(
                    "Node " + node + " has a loading of "
                    + loading);
            }

            totalLoading += loading;
        }

        // Stored in fields because moveOrphanedTask reads targetLoad and the balancing stage below
        // reads both values.
        averageLoading = totalLoading / availNodes.size();

        if (log.isDebugEnabled()) {
            log.debug(
                "Average node load=" + averageLoading);
        }

        /*
         * Compute the watermark that loadbalancing is allowed to
         * perform up to.
         */
        targetLoad =
            averageLoading
                * ALLOW_LOAD_BALANCE_WATERMARK
                / 100;

        //go recover any orphan tasks
        List<String> ids = taskTracker.getTrackerObjectIds();

        // Orphan stage, for each task id: skip tasks pending on live nodes, try federated
        // recovery, then look up the owner. Tasks owned by a live node stay put; the rest are
        // relocated when the owner is blank, was never seen, or was last seen longer ago than
        // maxTimeNodeCanBeOffline.
        for (String taskId : ids) {
            // availNodes can shrink to empty when every reservation fails, and then nothing more
            // can be placed in this pass.
            if (availNodes.isEmpty()) {
                log.info(
                    "Could not find any nodes to move tasks to");
                break;
            }

            if (tasksPendingLoadOnLiveNodes.contains(taskId)) {
                continue;
            }

            // The recovery result is ignored; it is tried for every task not pending on a live
            // node, before ownership is checked.
            checkAndRecoverFederatedTask(taskId);

            String taskNodeOwner;
            try {
                taskNodeOwner = localTaskController.getTaskNodeOwner(taskId);
            } catch (TaskNotFoundException tnfe) {
                log.debug(
                    "Task " + taskId + " not found when determining if owned "
                    + "by dead node");
                continue;
            }

            if ((taskNodeOwner != null)
                && availNodes.containsKey(taskNodeOwner))
            {
                continue;
            }

            boolean needToRelocate = true;

            // With maxTimeNodeCanBeOffline at 60000 ms, an owner last seen 45000 ms ago keeps its
            // task for now, while one seen 70000 ms ago has its task relocated. A last-seen value
            // of -1 leaves needToRelocate true.
            if (StringUtils.isNotBlank(taskNodeOwner)) {
                long timeLastSeen =
                    trackerManager.getLastSeenNode(taskNodeOwner);

                if (timeLastSeen != -1) {
                    long millisSinceLastSeen =
                        System.currentTimeMillis() - timeLastSeen;

                    if (log.isDebugEnabled()) {
                        log.debug(
                            "The node " + taskNodeOwner + " owning task "
                            + taskId + " was last seen by this this node "
                            + millisSinceLastSeen + " ms ago, "
                            + "maxTimeNodeCanBeOffline=" +
                            this.localTaskController.
                                maxTimeNodeCanBeOffline);
                    }

                    needToRelocate = (millisSinceLastSeen
                        > this.localTaskController.maxTimeNodeCanBeOffline);
                }
            }

            // When disableStartingQuiescedTasks is set, orphaned tasks are never relocated. Local
            // tasks are force-removed instead of moved.
            if (!disableStartingQuiescedTasks && needToRelocate) {
                log.debug("Will attempt to relocate task " + taskId);

                if (checkAndRecoverLocalTask(taskId)) {
                    continue;
                }

                // Retries placement until moveOrphanedTask returns true. Each false removes one
                // node from availNodes, so the loop ends after at most one attempt per node.
                while (!availNodes.isEmpty())
                {
                    String proposedNode = proposedNodes.get(taskId);

                    if (moveOrphanedTask(availNodes, proposedNode, taskId)) {
                        break;
                    }
                }
            }
        }

        /*
         * We will only perform load balancing if there is more than one node
         * available, as there is no where to move the tasks to
         */
        if (availNodes.size() < 2) {
            return;
        }

        if (disableLoadbalancing) {
            log.warn(
                "Loadbalancing has been disabled");
            return;
        }

        //perform tasks to attempt to locate overloaded nodes
        Iterator<String> i1 = availNodes.keySet().iterator();

        // Balancing stage: each node above targetLoad whose NodeInfo says it is time to balance
        // sheds its own movable tasks until its load is at or below the average. For example, with
        // average 20 and target 25, a node at 32 is relieved until it reaches 20 or less, or runs
        // out of candidates.
        while (i1.hasNext()) {
            String nodeToMoveTasksFrom = i1.next();
            int loading = availNodes.get(
                nodeToMoveTasksFrom).getTotalLoad();

            if (loading > targetLoad) {
                if (log.isDebugEnabled()) {
                    log.debug(
                        "Determining if any tasks on "
                        + nodeToMoveTasksFrom + " could be load balanced");
                }

                if (!availNodes.get(nodeToMoveTasksFrom)
                    .timeToLoadBalance())
                {
                    continue;
                }

                List<String> taskIds = taskTracker.getTrackerObjectIds();

                for (String taskId : taskIds) {
                    TrackerObject tObject =
                        taskTracker.getTrackerObject(taskId);

                    if (tObject == null) {
                        continue;
                    }

                    // Read again for each task because reduceCurrentLoad below lowers the source
                    // node's load as tasks are chosen.
                    loading = availNodes.get(
                        nodeToMoveTasksFrom).getTotalLoad();

                    if (loading <= averageLoading) {
                        break;
                    }

                    // Tasks already proposed for some node, as of the start of the pass, are left
                    // for moveOrphanedTask to handle.
                    if (proposedNodes.containsKey(taskId)) {
                        continue;
                    }

                    String owner = tObject.getString(
                        TaskControllerImpl.TrackerAttributes.TASK_NODE_OWNER.toString());

                    // Only tasks whose owner attribute names the overloaded node are considered,
                    // so a task is weighed only against its current owner.
                    if (!nodeToMoveTasksFrom.equals(owner)) {
                        continue;
                    }

                    int loadForThisTask = 0;
                    Integer taskLoading = tObject.getInteger(
                        TaskControllerImpl.TrackerAttributes.TASK_LOADFACTOR.toString());

                    if (taskLoading != null) {
                        loadForThisTask = taskLoading.intValue();
                    }

                    // A task with zero or no load factor would not lower the node's load, so it is
                    // not moved.
                    if (loadForThisTask == 0) {
                        continue;
                    }

                    /*
                     * Do not load balance any tasks that are locked down
                     */
                    Map<String, String> flags =
                        TrackerHelper.getNameValuePairs(tObject,
                            TaskControllerImpl.TrackerAttributes.TASK_FLAGS
                                .toString());

                    // Flags come from name/value pairs stored in one task attribute; a task locked
                    // down with "true" (case ignored) is never moved.
                    String taskFlag = flags.get(
                        TaskControllerImpl.TaskFlag.ISLOCKEDDOWN.toString());

                    if (("true".equalsIgnoreCase(taskFlag))) {
                        if (log.isTraceEnabled()) {
                            log.trace(
                                "Cannot select task " + taskId + " - is "
                                + "locked down and not subject to load "
                                + "balancing");
                        }
                        continue;
                    }

                    //do not load balance any local tasks
                    Integer typeInt = tObject.getInteger(
                        TaskControllerImpl.TrackerAttributes.TASK_TYPE.toString());

                    if (typeInt == null) {
                        log.debug(
                            "No task type could be found for task " + taskId);
                        continue;
                    }

                    try {
                        if (TaskControllerImpl.TaskType.int2TaskType(typeInt)
                            == TaskControllerImpl.TaskType.LOCAL) {
                            continue;
                        }
                    } catch (TaskValueNotSetException tvnse) {
                        log.debug(
                            "Could not decode information for task " + taskId);
                        continue;
                    }

                    if (log.isDebugEnabled()) {
                        log.debug(
                            "Loading for " + nodeToMoveTasksFrom + " now at "
                            + loading + ", target load=" + targetLoad
                            + ", averageload=" + averageLoading);
                    }

                    /*
                     * Only migrate the task if the task supports quiesce()
                     */
                    taskFlag = flags.get(
                        TaskControllerImpl.TaskFlag.ISQUIESCEABLE.toString());

                    // Moving works by quiescing the task on its node, so a task must carry
                    // ISQUIESCEABLE "true" to be chosen.
                    if (!("true".equalsIgnoreCase(taskFlag))) {
                        if (log.isTraceEnabled()) {
                            log.trace(
                                "Cannot select task " + taskId + " - does "
                                + "not support quiesce()");
                        }

                        continue;
                    }

                    // If the framework-version flag is missing or not a number, parsing throws and
                    // the current framework version is assumed.
                    String value =
                        flags.get(TaskControllerImpl.TaskFlag.TASKFRAMEWORKVERSION.toString());
                    int thisTasksTaskframeworkVersion;

                    try {
                        thisTasksTaskframeworkVersion =
                            Integer.valueOf(value);
                    } catch (Exception e) {
                        thisTasksTaskframeworkVersion =
                            TaskControllerImpl.CURRENT_TASKFRAMEWORK_VERSION;
                    }

                    // Destination is the first node in iteration order whose load plus this task's
                    // load is strictly below targetLoad, whose load is below the source's, and
                    // whose framework version is high enough. The source fails the second test
                    // against itself. With target 26 and a task of load 5, a node at 20 passes (25
                    // < 26) but one at 21 does not (26 is not < 26).
                    boolean nodeHasCapacity = false;
                    String nodeToMoveTasksTo = null;
                    Iterator<String> checkNodes =
                        availNodes.keySet().iterator();

                    while (checkNodes.hasNext()) {
                        nodeToMoveTasksTo = checkNodes.next();

                        NodeInfo possibleNode =
                            availNodes.get(nodeToMoveTasksTo);

                        if (((loadForThisTask + possibleNode.getTotalLoad())
                             < targetLoad)
                            && (possibleNode.getTotalLoad() < loading)
                            && (possibleNode.getTaskFrameworkVersion()
                                >= thisTasksTaskframeworkVersion))
                        {
                            nodeHasCapacity = true;
                            break;
                        }
                    }

                    if (nodeToMoveTasksTo == null) {
                        log.debug(
                            "Will not select task " + taskId + " as no "
                            + "alternative node detected");
                        continue;
                    }
                    // If the loop ended without a match, nodeToMoveTasksTo still holds the last
                    // node tried, so nodeHasCapacity is the flag that decides.
                    if (!nodeHasCapacity) {
                        log.debug(
                            "Will not select task " + taskId + " since its "
                            + "loading " + loadForThisTask + " will cause "
                            + "other nodes to be overloaded or no other "
                            + "compatible node can be found");
                        continue;
                    }

                    if (log.isDebugEnabled()) {
                        log.debug(
                            "Looking at moving task " + taskId + " off node "
                            + nodeToMoveTasksFrom + " - initiating quiesce");
                    }

                    // A task with a quiesce already pending is not quiesced again. The source's
                    // load is lowered at once so the loop stops at the average, and the task is
                    // added to the target's proposed list. getProposedNodes later reports that
                    // proposal, and moveOrphanedTask prefers it when placing the task.
                    try {
                        Task.Transition trans =
                            TaskInfo.getTransition(tObject, taskId);

                        /*
                         * Do not quiesce the task again if a quiesce is
                         * already pending for it.
                         */
                        if (!Task.Transition.QUIESCE_PENDING.equals(trans)) {
                            localTaskController.quiesceTask(taskId);
                        }

                        NodeInfo oldNodeInfo = availNodes.get(
                            nodeToMoveTasksFrom);

                        oldNodeInfo.reduceCurrentLoad(loadForThisTask);

                        //register that we proposed this task on the other node
                        NodeInfo newNodeInfo = availNodes.get(
                            nodeToMoveTasksTo);

                        newNodeInfo.addTaskToProposedList(taskId);
                    } catch (NodeFailedException nfe) {
                        log.debug(
                            "Could not update information for node when "
                            + "balancing " + taskId, nfe);
                        log.error(
                            "Could not update information for node when "
                            + "balancing " + taskId);
                    } catch (TaskValueNotSetException tvnse) {
                        log.debug(
                            "Could not find transition state for task "
                            + taskId, tvnse);
                        log.error(
                            "Could not find transition state for task "
                            + taskId);
                    } catch (TaskNotFoundException tnfe) {
                        log.debug(
                            "Could not find task " + taskId + " to perform "
                            + "quiesce()", tnfe);
                        log.error(
                            "Could not find task " + taskId + " to perform "
                            + "quiesce()");
                    } catch (InvalidTaskStateException itse) {
                        log.debug(
                            "Could not perform quiesce() on task " + taskId,
                            itse);
                        log.error(
                            "Could not perform quiesce() on task " + taskId);
                    }
                }

                if (log.isDebugEnabled()) {
                    // loading here is the value read on the last loop iteration, which may be
                    // before the final reduction.
                    log.debug(
                        "Finished loadbalancing for "
                        + nodeToMoveTasksFrom + " final "
                        + "load=" + loading + ", target load="
                        + targetLoad + ", averageload="
                        + averageLoading);
                }
            }
        }
    }

    /**
     * Determines if this is a local task and if so, forcibly removes it from
     * the tracker.
     * @param taskId
     * @return true if located a local task.
     */
    private boolean checkAndRecoverLocalTask(String taskId)
    {
        //determine if local task - if so do not attempt relocation
        TrackerObject tObject =
            taskTracker.getTrackerObject(taskId);

        // Returns false whenever the task's type cannot be read, leaving the caller to attempt
        // normal placement; true tells the caller the local task was removed and needs no
        // placement.
        if (tObject == null) {
            log.warn(
                "Could not locate task " + taskId + " when checking on "
                + "its state");
            return false;
        }

        Integer typeInt =
            tObject.getInteger(
                TaskControllerImpl.TrackerAttributes.TASK_TYPE.toString());

        if (typeInt == null) {
            log.error(
                "No task type could be found for task " + taskId);
            return false;
        }

        try {
            TaskControllerImpl.TaskType taskType =
                TaskControllerImpl.TaskType.int2TaskType(typeInt);

            if (taskType == TaskControllerImpl.TaskType.LOCAL) {
                log.debug(
                    "Located local task " + taskId + " during recovery on "
                    + "other node, will delete");
                // A local task cannot move to another node, so when its owner is gone it is
                // force-removed from the tracker instead.
                this.localTaskController.forceRemoveTaskFromTracker(taskId);
                return true;
            }
        } catch (TaskValueNotSetException tvnse) {
            log.error(
                "Could not decode information for task " + taskId);
            return false;
        }

        return false;
    }

    /**
     * If the task specified is a federated task in the failed state, recover
     * the task by clearing its result and owner and putting it back into the
     * quiesced state.
     *
     * @param taskId
     * @return true if a federated task was recovered.
     */
    private boolean checkAndRecoverFederatedTask(String taskId)
    {
        // The warning is logged on each call, which means once per task on each controller pass
        // while the flag is set.
        if (disableFederatedTaskRecovery) {
            log.warn(
                "Federated task recovery has been disabled");
            return false;
        }

        //determine if this is a failed federated task
        TrackerObject tObject =
            taskTracker.getTrackerObject(taskId);

        if (tObject == null) {
            log.warn(
                "Could not locate task " + taskId + " when checking on "
                + "its state");
            return false;
        }

        Integer typeInt =
            tObject.getInteger(
                TaskControllerImpl.TrackerAttributes.TASK_TYPE.toString());

        if (typeInt == null) {
            log.error(
                "No task type could be found for task " + taskId);
            return false;
        }

        Integer taskStateInt = tObject.getInteger(
            TaskControllerImpl.TrackerAttributes.TASK_STATE.toString());

        if (taskStateInt == null) {
            log.error(
                "No task state could be found for task " + taskId);
            return false;
        }

        // Only tasks that are both FEDERATED and in the FAILED state continue; any other type or
        // state returns false without changes.
        try {
            TaskControllerImpl.TaskType taskType =
                TaskControllerImpl.TaskType.int2TaskType(typeInt);

            if (taskType != TaskControllerImpl.TaskType.FEDERATED) {
                return false;
            }

            Task.State state = Task.State.int2State(taskStateInt);

            if (state != Task.State.FAILED) {
                return false;
            }
        } catch (TaskValueNotSetException tvnse) {
            log.error(
                "Could not decode information for task " + taskId);
            return false;
        }

        log.debug(
            "Task " + taskId + " is a federated task that appears to have "
            + "failed, attempting recovery");

        // Each attempt builds a fresh updater that removes the result code, owner, result message
        // and result timeout, and sets the state to QUIESCED_ON_EXECUTOR and the transition to
        // NONE. A push that fails with UpdateException is retried while trackerBackoff allows. The
        // method returns true once the loop ends without TaskValueNotSetException.
        TrackerException lastException = null;

        try {
            for (int i = 0; TrackerHelper.trackerBackoff(
                i, lastException); i++)
            {
                TrackerObject.Updater updater = tObject.getUpdater();
                updater.remove(
                    TaskControllerImpl.TrackerAttributes.TASK_RESULTCODE.toString());

                updater.remove(
                    TaskControllerImpl.TrackerAttributes.TASK_NODE_OWNER.toString());

                updater.remove(
                    TaskControllerImpl.TrackerAttributes.TASK_RESULTMSG.toString());

                updater.remove(
                    TaskControllerImpl.TrackerAttributes.TASK_TIMEOUT_FOR_RESULT.toString());

                updater.setInteger(
                    TaskControllerImpl.TrackerAttributes.TASK_STATE.toString(),
                    Task.State.QUIESCED_ON_EXECUTOR.getLdapValue());

                updater.setInteger(
                    TaskControllerImpl.TrackerAttributes.TASK_TRANSITION.toString(),
                    Task.Transition.NONE.getLdapValue());

                try {
                    tObject.pushUpdates(updater);
                    break;
                } catch (UpdateException ue) {
                    lastException = ue;
                }
            }
            if (log.isDebugEnabled()) {
                log.debug(
                    "Have updated the Result in the tracker for task "
                    + taskId);
            }
        } catch (TaskValueNotSetException tvnse) {
            log.error(
                "Unable to restart federated task " + taskId
                + ", will retry again in future");
            return false;
        }

        return true;
    }

    /**
     * Determines if this node is a cluster controller. It tries to negotiate
     * control of to become the controller.
     * @return long number of milliseconds to sleep for before master is
     * expected to have become established, 0 if this node is the controller.
     */
    protected long isClusterController()
    {
        // Returning 0 means this node is the controller now; any other value is how long the
        // caller should wait before asking again.
        TrackerObject controllerObject =
            taskControllerTracker.getTrackerObject(
                MASTER_CONTROLLER_OBJECT);

        /* See if another node has already gone for the role */
        if (controllerObject == null) {
            // No controller object yet: try to create one with MasterPing 0 and status LOADED.
            // Creating it makes this node the controller. If creation fails, another node is
            // assumed to have won, and the caller waits a full maxTimeNodeCanBeOffline.
            controllerObject = new TrackerObject(MASTER_CONTROLLER_OBJECT);
            TrackerObject.Updater u = controllerObject.getUpdater();

            u.setInteger(
                MasterAttributes.NC_ATTR_MASTER_ALIVE.toString(), 0);

            u.setInteger(
                MasterAttributes.NC_ATTR_TRACKER_STATUS.toString(),
                TrackerState.LOADED.getValue());

            try {
                controllerObject.pushUpdates(u);
                taskControllerTracker.addTrackerObject(
                    controllerObject, true);
            } catch (Exception e) {
                log.debug(
                    "Could not create " + MASTER_CONTROLLER_OBJECT +
                    " - assume another node will become the controller");

                return this.localTaskController.maxTimeNodeCanBeOffline;
            }

            if (log.isDebugEnabled()) {
                log.debug(
                    "This node is the master for controllerObject (object "
                    + "created)");
            }

            log.info(
                "This node has become the cluster controller for tasks "
                + "(no previous controller)");
            return 0;
        } else if (controllerObject.isMaster())
        {
            if (log.isDebugEnabled()) {
                log.debug(
                    "This node is the master for controllerObject");
            }

            return 0;
        }

        /*
         * If the previous node is still alive do not step in on
         * its turf
         */
        String previousOwner = controllerObject.getOwner();

        if (StringUtils.isNotEmpty(previousOwner)) {
            long timeLastSeen =
                trackerManager.getLastSeenNode(previousOwner);

            if (timeLastSeen != -1) {
                long millisSinceLastSeen =
                    System.currentTimeMillis() - timeLastSeen;

                if (log.isDebugEnabled()) {
                    log.debug(
                        "The cluster controller " + previousOwner +
                        " was last seen by this this node " +
                        millisSinceLastSeen + " ms ago");
                }

                if (millisSinceLastSeen <
                    this.localTaskController.maxTimeNodeCanBeOffline)
                {
                    return this.localTaskController.maxTimeNodeCanBeOffline
                        - millisSinceLastSeen
                        + TrackerManager.heartbeatDelay;
                }
            }
        }

        /*
         * See if another node has taken over from a retired or unresponsive
         * controller
         */
        TrackerObject.Updater u = controllerObject.getUpdater();
        u.setInteger(
            MasterAttributes.NC_ATTR_MASTER_ALIVE.toString(), 0);

        try {
            controllerObject.pushUpdates(u);
        } catch (Exception e) {
            log.debug(
                "Could not update " + MASTER_CONTROLLER_OBJECT + "." +
                MasterAttributes.NC_ATTR_MASTER_ALIVE +
                " - assume another node is the controller or will become "
                + "the controller");

            return this.localTaskController.maxTimeNodeCanBeOffline;
        }

        if (log.isDebugEnabled()) {
            log.debug(
                "Owner of controllerObject is " +
                controllerObject.getOwner());
        }

        if (controllerObject.isMaster()) {
            log.info(
                "This node has become the cluster controller for "
                + "tasks (previous controller = " + previousOwner + ")");

            return 0;
        }

        return this.localTaskController.maxTimeNodeCanBeOffline;
    }

    /**
     * Determines if any tasks and/or their results have timed out. A result
     * expires once the current time reaches the result's time to live; a
     * non-terminal task that passes its completion time is cancelled and
     * forced into the failed state.
     */
    private void ageResultsAndTasks()
    {
        //cleanup any results or tasks that have timed out
        long curTime = System.currentTimeMillis();

        List<String> ids =
            taskTracker.getTrackerObjectIds();

        for (String taskId : ids) {
            TrackerObject to =
                taskTracker.getTrackerObject(taskId);

            if (to == null) {
                continue;
            }

            String resultTimeOut = to.getString(
                TaskControllerImpl.TrackerAttributes.TASK_TIMEOUT_FOR_RESULT.toString());

            // The result timeout is an absolute time in milliseconds stored as a string. A value
            // that does not parse is logged and left at 0, which never expires. With a timeout of
            // 1000 and a current time of 1000 or later, the task is removed.
            if (!StringUtils.isBlank(resultTimeOut)) {
                long resultTimeToLive = 0;

                try {
                    resultTimeToLive = Long.valueOf(resultTimeOut).longValue();
                } catch (Exception e) {
                    log.error(
                        "The task specified a result time to live of "
                        + resultTimeOut + " which is not a valid time stamp");
                }

                if ((resultTimeToLive > 0) && (curTime >= resultTimeToLive)) {
                    if (log.isDebugEnabled()) {
                        log.debug(
                            "The result for task " + taskId
                            + " has timed out");
                    }

                    localTaskController.removeTaskFromTracker(taskId);
                }
            }

            /*
             * Check if a task is past it's timed out period.
             * Case 1:  If a task is not in a terminal state it is cancelled
             * and forced into the failed state.
             * Case 2:  If already in a terminal task state, then we just
             * let it go.
             */
            Task.State state = null;

            // The state check below runs even when the result has just been removed; if the state
            // cannot be read, the task is skipped.
            try {
                state = TaskInfo.getState(to, taskId);
            } catch (TaskException te) {
                log.debug("Could not get state of task " + taskId);
                continue;
            }

            // Case 1 above
            if (!Task.State.isTerminalState(state)) {
                // The completion time is also absolute, and a task expires only when it is
                // strictly earlier than the current time, unlike the >= test used for results.
                // Cancel runs before the task is forced into the failed state.
                Long taskTimeOut = to.getLong(
                    TaskControllerImpl.TrackerAttributes.TASK_COMPLETIONTIME.toString());

                if ((taskTimeOut != null)
                    && (taskTimeOut > 0)
                    && (taskTimeOut < curTime))
                {
                    log.debug(
                        "The task " + taskId + " has reached "
                        + "its timeout, forcibly terminating.");

                    //call cancel to give federated task chance to clean up
                    localTaskController.cancel(taskId);
                    //force into failed state
                    localTaskController.forceTaskIntoFailedState(taskId);
                }
            }
        }
    }

    /**
     * Triggers all objects in a tracker.
     * @param tracker {@link TrackerInstance}.
     */
    private void updateAllObjectsInTracker(TrackerInstance tracker)
    {
        // Pushes an updater with nothing set for each object in the tracker. Objects missing at
        // lookup are skipped, and a failed push is logged at debug without retry.
        for (String id : tracker.getTrackerObjectIds()) {
            TrackerObject to = tracker.getTrackerObject(id);

            if (to == null) {
                continue;
            }

            TrackerObject.Updater u = to.getUpdater();

            try {
                to.pushUpdates(u);
            } catch (TrackerException e) {
                log.debug(
                    "Could not perform update during task tracker refresh"
                    + " (id="
                    + to.getFullName() + ")", e);
            }
        }
    }

    /**
     * Time stamp of last tracker refresh.
     */
    private long timeOfLastRefresh = 0;

    /**
     * Amount of time in milliseconds to wait between scans of the tracker.
     */
    private final static int TIME_BETWEEN_TRACKER_REFRESH = 300000;

    /**
     * Pushes an update for every object in the task and controller
     * trackers, at most once per refresh interval.
     */
    protected void refreshTracker()
    {
        // Because timeOfLastRefresh starts at 0, the first call always runs; after that it runs at
        // most once every 300000 ms. The timestamp is stored before the pushes, so failed pushes
        // do not shorten the interval.
        long curTime = System.currentTimeMillis();

        if ((curTime - this.timeOfLastRefresh)
            < TIME_BETWEEN_TRACKER_REFRESH)
        {
            return;
        }
        this.timeOfLastRefresh = curTime;

        log.debug(
            "refreshTracker scanning task and controller trackers");

        updateAllObjectsInTracker(
            this.taskTracker);

        updateAllObjectsInTracker(
            this.taskControllerTracker);
    }

    /**
     * Node information representing this node.
     */
    private final NodeInfo thisNodesNodeController;

    /**
     * Updates the load for this node and determine if this master should check
     * for dormant nodes.
     * @return long number of milliseconds to sleep between updating task
     * tracker with this nodes load information.
     */
    protected long periodicUpdate()
    {
        //update node load
        this.thisNodesNodeController.updateNodeTaskControllerEntry();

        //check if this is the cluster controller
        long requestedSleepTime = isClusterController();

        // This node's entry is updated before negotiation. The controller duties run only when
        // isClusterController returns 0, and the controller then sleeps a full
        // maxTimeNodeCanBeOffline; any other node sleeps for whatever the negotiation returned.
        // Loading tasks placed on this node runs on every node, after the controller duties in the
        // same call.
        if (requestedSleepTime == 0) {
            if (log.isTraceEnabled()) {
                log.trace(
                    "Checking and moving any orphaned tasks ("
                    + thisNodesName + " is the task controller)");
            }

            moveOrphanedTasks();
            ageResultsAndTasks();
            refreshTracker();

            requestedSleepTime =
                this.localTaskController.maxTimeNodeCanBeOffline;
        }

        //load any tasks activated on this node
        this.thisNodesNodeController.loadTasksPlacedOnThisNode();

        return requestedSleepTime;
    }

    /**
     * Delegates to this node's own NodeInfo, created in the constructor for thisNodesName.
     */
    public void createNodeTaskControllerEntry(int taskFrameworkVersion)
    {
        this.thisNodesNodeController.createNodeTaskControllerEntry(
            taskFrameworkVersion);
    }

    public void removeNodeTaskControllerEntry()
    {
        this.thisNodesNodeController.removeNodeTaskControllerEntry();
    }

    public boolean isNodeTaskControllerEntryPresent()
    {
        return this.thisNodesNodeController.isNodeTaskControllerEntryPresent();
    }

    /**
     * Returns a TaskFrameworkCluster element. When no controller object exists it holds only a
     * placeholder owner text; otherwise it holds the owner plus a state text, which is "unknown"
     * when the status is missing or not one of the three known values.
     */
    public Element getStateXml()
    {
        Element mainElement =
            new Element("TaskFrameworkCluster");

        TrackerObject controllerObject =
            this.taskControllerTracker.getTrackerObject(
                MASTER_CONTROLLER_OBJECT);

        if (controllerObject == null)
        {
            Element elementOwner =
                new Element("owner");
            elementOwner.setText(
                "no cluster controller in tracker");
            mainElement.addContent(elementOwner);
        }
        else
        {
            Element elementOwner =
                new Element("owner");
            elementOwner.setText(
                controllerObject.getOwner());
            mainElement.addContent(elementOwner);

            Integer loaded =
                controllerObject.getInteger(
                    MasterAttributes.NC_ATTR_TRACKER_STATUS.toString());

            String state = "unknown";

            if (loaded != null)
            {
                if (loaded.equals(
                        TrackerState.BEINGLOADED.getValue()))
                {
                    state = "being loaded";
                }
                else if (loaded.equals(
                             TrackerState.LOADED.getValue()))
                {
                    state = "loaded";
                }
                else if (loaded.equals(
                             TrackerState.STARTLOAD.getValue()))
                {
                    state = "loading started";
                }
            }
            Element elementState =
                new Element("state");
            elementState.setText(state);
            mainElement.addContent(elementState);
        }

        return mainElement;
    }

    /**
     * Constructor.
     *
     */
    public ClusterController(
        TaskControllerImpl localTaskController)
    {
        // Every other method uses localTaskController and the NodeInfo built here, so the
        // controller passed in is needed by each of them.
        this.localTaskController = localTaskController;

        this.thisNodesNodeController =
            new NodeInfo(this.localTaskController, thisNodesName);
    }

    /**
     * Static check that fetches the controller tracker again each time; false when no controller
     * object exists.
     */
    public static boolean isMaster()
    {
        TrackerInstance taskControllerTracker =
            TrackerManager.getInstance().getTrackerInstance(
                taskControllerTrackerName);

        TrackerObject controllerObject =
            taskControllerTracker.getTrackerObject(
                MASTER_CONTROLLER_OBJECT);

        if (controllerObject == null) {
            return false;
        }

        return controllerObject.isMaster();
    }

    /**
     * Default value for cluster controller on whether federated task recovery
     * task is disabled or not. Default is false.
     */
    private boolean disableFederatedTaskRecovery = false;

    /**
     * Default value for cluster controller on whether load balancing is
     * disabled. Default is false.
     */
    private boolean disableLoadbalancing = false;

    /**
     * Default value for cluster controller on whether starting tasks from
     * dormant nodes is disabled. Default is false.
     */
    private boolean disableStartingQuiescedTasks = false;

    /**
     * Copies the three disable flags. They are read during each controller pass, so a change takes
     * effect on the next pass.
     */
    @Deprecated
    protected void setClusterControllerConfig(
        TaskControllerSettings settings)
    {
        disableFederatedTaskRecovery = settings.disableFederatedTaskRecovery;
        disableLoadbalancing = settings.disableLoadbalancing;
        disableStartingQuiescedTasks = settings.disableStartingQuiescedTasks;
    }

    /**
     * Average loading of the available nodes and the load up to which
     * load balancing may fill a node.
     */
    int averageLoading = 0;
    int targetLoad;
}
