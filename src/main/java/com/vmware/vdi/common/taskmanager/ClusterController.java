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

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * This class performs activity that is required for all nodes that controls
 * tasks. Only one nodes in the controlled zone is elected as the task cluster
 * controller and is therefore responsible for maintaining one copy of
 * information about the state of nodes.
 */
public class ClusterController {
   private static final Logger log = Logger.getLogger(TaskControllerImpl.class);

   /**
    * Percentage of the average load that a node may carry before it is treated as overloaded. With
    * 125 and an average of 8, the target load is 8 * 125 / 100 = 10.
    */
   protected static int ALLOW_LOAD_BALANCE_WATERMARK = 125;
   protected static int MIN_TIME_FOR_NODE_BALANCE = 60 * 1000;

   public static final String taskControllerTrackerName = "TaskClusterControllerTracker";
   public static final String NODE_PREFIX_IN_TASK_CONTROLLER = "node-";

   private static final TrackerManager trackerManager = TrackerManager.getInstance();
   private final TrackerInstance taskControllerTracker = trackerManager
            .getTrackerInstance(taskControllerTrackerName);
   private final TrackerInstance taskTracker = trackerManager
            .getTrackerInstance("TaskTracker");
   private static final String thisNodesName;

   public TaskControllerImpl localTaskController;

   /**
    * A single shared object in the controller tracker. Whichever node is master of it acts as the
    * cluster controller, and it also records the task tracker load state.
    */
   private static String MASTER_CONTROLLER_OBJECT = "MasterController";

   private final NodeInfo thisNodesNodeController;

   /**
    * Initializes the node name from the tracker manager.
    */
   static {
      thisNodesName = trackerManager.getName();
   }

   /**
    * Contains the attributes that are used in the master controller object.
    */
   public enum MasterAttributes {

      /**
       * Age since master was last updated
       */
      NC_ATTR_MASTER_ALIVE("MasterPing"),

      /**
       * State of tracker (and client information being loaded)
       */
      NC_ATTR_TRACKER_STATUS("TrackerState");

      private String attrName;

      private MasterAttributes(String value) {
         attrName = value;
      }

      @Override
      public String toString() {
         return attrName;
      }
   }

   /**
    * Both values are recomputed on each pass of moveOrphanedTasks(). chooseNewNode() and
    * selectNodeToMoveTaskTo() read them, so they must only run after that computation.
    */
   int averageLoading = 0;
   int targetLoad;

   private long timeOfLastRefresh = 0;
   /**
    * Objects in both trackers are re-pushed at most once per 300000 ms (5 minutes).
    */
   private static final int TIME_BETWEEN_TRACKER_REFRESH = 300000 /*
                                                                   * 5 Minutes
                                                                   */;

   private boolean disableFederatedTaskRecovery = false;
   private boolean disableLoadbalancing = false;
   private boolean disableStartingQuiescedTasks = false;

   /*
    * Contains the states of the tracker during loading.
    */

   enum TrackerState {
      LOADED(0), BEINGLOADED(1), STARTLOAD(2);

      private int attrValue;

      private TrackerState(int value) {
         attrValue = value;
      }

      int getValue() {
         return attrValue;
      }
   }

   /**
    * Negotiates which node loads the task tracker. STARTLOAD tells the caller that this node must
    * do the loading, BEINGLOADED tells it to wait, and LOADED means loading is finished.
    */
   protected TrackerState determineTaskTrackerState() {
      TrackerObject controllerObject = taskControllerTracker
               .getTrackerObject(MASTER_CONTROLLER_OBJECT);
      // No master object exists yet. The node that manages to create it becomes responsible for
      // the load.
      if (controllerObject == null) {
         // Create tracker object to indicate that the tracker is being loaded
         TrackerObject to = new TrackerObject(MASTER_CONTROLLER_OBJECT);
         TrackerObject.Updater u = to.getUpdater();
         u.setInteger(MasterAttributes.NC_ATTR_TRACKER_STATUS.toString(),
                  TrackerState.BEINGLOADED.getValue());
         try {
            to.pushUpdates(u);
            // If creation fails, another node is assumed to have created the object first, so this
            // node waits.
            taskControllerTracker.addTrackerObject(to, true);
         } catch (Exception e) {
            log.debug("Could not create " + MASTER_CONTROLLER_OBJECT + "."
                     + MasterAttributes.NC_ATTR_TRACKER_STATUS
                     + " - assume another node loading task tracker");
            return TrackerState.BEINGLOADED;
         }
         // Need to start tracker load
         return TrackerState.STARTLOAD;
      } else {
         Integer loaded = controllerObject
                  .getInteger(MasterAttributes.NC_ATTR_TRACKER_STATUS
                           .toString());
         // A master object without a status cannot be interpreted. Removing it lets the next call
         // start the negotiation again from the creation step.
         if (loaded == null) {
            log
                     .error("Could not locate information about state of tracker - will restart negotiation");
            try {
               TrackerHelper.removeTrackerObject(taskControllerTracker,
                        MASTER_CONTROLLER_OBJECT);
            } catch (TaskValueNotSetException e) {
               log.error("Could not remove " + MASTER_CONTROLLER_OBJECT
                        + " in order to restart task tracker load negotiation");
            }
            return TrackerState.BEINGLOADED;
         } else if (!controllerObject.isMaster()
                  && loaded.intValue() == TrackerState.BEINGLOADED.getValue()) {
            // Update tracker object to indicate system is alive
            TrackerObject.Updater u = controllerObject.getUpdater();
            u.setInteger(MasterAttributes.NC_ATTR_MASTER_ALIVE.toString(), 1);
            try {
               controllerObject.pushUpdates(u);
            } catch (Exception e) {
               log.debug("Could not update " + MASTER_CONTROLLER_OBJECT + "."
                        + MasterAttributes.NC_ATTR_MASTER_ALIVE
                        + " - assume another node loading task tracker");
               return TrackerState.BEINGLOADED;
            }
            // This node now owns an object still marked as being loaded, so it takes over the
            // load.
            if (controllerObject.isMaster()) {
               return TrackerState.STARTLOAD;
            } else {
               return TrackerState.BEINGLOADED;
            }
         } else {
            // Only a stored LOADED value counts as loaded. A stored STARTLOAD or any unknown value
            // is reported as BEINGLOADED.
            if (loaded.intValue() == TrackerState.LOADED.getValue()) {
               return TrackerState.LOADED;
            } else {
               return TrackerState.BEINGLOADED;
            }
         }
      }

   }

   /**
    * Marks the tracker as LOADED. A failed push is retried with a freshly fetched object for as
    * long as TrackerHelper.trackerBackoff allows another attempt after the recorded failures.
    */
   protected void setTrackerLoaded() {
      if (log.isDebugEnabled()) {
         log
                  .debug("Updating state of tracker to indicate the task tracker is loaded");
      }
      try {
         TrackerException lastException = null;
         int failures = 0;
         while (TrackerHelper.trackerBackoff(failures, lastException)) {
            TrackerObject controllerObject = taskControllerTracker
                     .getTrackerObject(MASTER_CONTROLLER_OBJECT);
            // Without the master object there is nothing to mark, and no object is created here.
            if (controllerObject == null) {
               log
                        .error("Failed to locate " + MASTER_CONTROLLER_OBJECT
                                 + " to indicate tracker has been loaded.");
               return;
            }

            TrackerObject.Updater u = controllerObject.getUpdater();
            u.setInteger(MasterAttributes.NC_ATTR_TRACKER_STATUS.toString(),
                     TrackerState.LOADED.getValue());
            try {
               controllerObject.pushUpdates(u);
               return;
            } catch (UpdateException e) {
               lastException = e;
               failures++;
            }
         }
      } catch (TaskValueNotSetException e) {
         log
                  .error("Failed to update " + MASTER_CONTROLLER_OBJECT + "("
                           + MasterAttributes.NC_ATTR_TRACKER_STATUS
                           + ") to indicate tracker has been loaded.");
      }
   }

   public static String getThisNodesName() {
      return thisNodesName;
   }

   /**
    * Calculates a map to all node owners, and what tasks they are allowed to
    * take ownership of.
    * 
    * @return A map where the key is the name of the task, and the value is the
    *         name of the node that can take ownership of the task
    */
   public Map<String, String> getProposedNodes() {
      // If more than one node proposes the same task, the node visited last in the id list wins
      // the entry.
      Map<String, String> taskToNode = new HashMap<>();

      List<String> ids = taskControllerTracker.getTrackerObjectIds();
      for (String id : ids) {
         // Skip entries that are not representing a node
         if (!id.startsWith(NODE_PREFIX_IN_TASK_CONTROLLER)) {
            continue;
         }
         TrackerObject to = taskControllerTracker.getTrackerObject(id);
         if (to == null) {
            // If we cannot locate this node in the tracker, just ignore
            // the failure (entry was removed while iterating)
            continue;
         }
         String realNodeId = id.substring(NODE_PREFIX_IN_TASK_CONTROLLER
                  .length());

         NodeInfo nodeInfo = new NodeInfo(localTaskController, realNodeId);
         try {
            // A node whose loads cannot be read is left out, and its proposed tasks are dropped
            // with it.
            nodeInfo.computeLoadsFromTracker();
         } catch (Exception e) {
            log.debug("Could not process task information for node "
                     + realNodeId + ", will ignore for load balancing", e);
            log.error("Could not process task information for node "
                     + realNodeId + ", will ignore for load balancing");
            continue;
         }
         Set<String> proposedTasks = nodeInfo.getProposedTasks();

         Iterator<String> iter = proposedTasks.iterator();
         while (iter.hasNext()) {
            taskToNode.put(iter.next(), realNodeId);
         }

      }
      return taskToNode;
   }

   /**
    * Moves an orphaned task to a new node. The proposed node is preferred if
    * it can take the task, otherwise the node with the lowest load is used.
    * 
    * @param availNodes
    *           Contains a map of the nodes that are available to own a task
    * @param proposedNode
    *           Contains the name of the proposed node
    * @param taskId
    *           The task to look at relocating
    * @return False if the selected node failed and another attempt should be
    *         made, otherwise true.
    */
   private boolean moveOrphanedTask(Map<String, NodeInfo> availNodes,
            String proposedNode, String taskId) {
      // A task with no load factor in the tracker counts as a load of 1.
      int thisTasksLoad = 1;
      int taskTaskframeworkVersion;
      try {
         taskTaskframeworkVersion = localTaskController
                  .getTaskFrameworkVersion(taskId);
      } catch (TaskNotFoundException e) {
         log.error("Could not find task " + taskId
                  + " while attempting to place it on a node");
         return true;
      }

      if (log.isDebugEnabled()) {
         log.debug("Attempting to move task=" + taskId
                  + " onto a new node (proposed node=" + proposedNode + ")");
      }

      // The return value only controls retrying. Every outcome except a node failure returns true,
      // so the caller does not try another node after errors that a different node would not fix.
      TrackerObject to = taskTracker.getTrackerObject(taskId);
      if (to == null) {
         log.warn("Could not locate task " + taskId
                  + " when trying to place it on a new node");
         return true;
      }

      // Determine if this is a persistent task or a local task
      Integer typeInt = to
               .getInteger(TaskControllerImpl.TrackerAttributes.TASK_TYPE
                        .toString());
      if (typeInt == null) {
         log.error("No task type could be found for task " + taskId);
         return true;
      } else {
         // for persistent tasks, refresh LDAP settings
         try {
            // A failed LDAP refresh is logged but does not stop the move. Only an undecodable task
            // type ends the attempt.
            if (TaskControllerImpl.TaskType.int2TaskType(typeInt) == TaskControllerImpl.TaskType.PERSISTENT) {
               TaskPersistence.getInstance().refreshLdap(taskId);
            }
         } catch (PersistenceException pe) {
            // Want to continue to attempt with VDM tracker entry
            log.debug("Failed to verify and refresh LDAP entry for "
                     + taskId, pe);
            log.error("Failed to verify and refresh LDAP entry for "
                     + taskId);
         } catch (TaskException e) {
            log.error("Could not decode the task type \"" + typeInt
                     + "\" for " + taskId);
            return true;
         }
      }

      // Clear node ownership information
      try {
         // Ownership is cleared before a node is chosen. If no node can be found, the task stays
         // ownerless and is treated as orphaned again on the next pass.
         localTaskController.attemptToClearNodeOwner(taskId);
      } catch (TaskValueNotSetException e) {
         log.debug("Could not clear ownership information for " + taskId, e);
         log.error("Could not clear ownership information for " + taskId);
         return true;
      }
      // Note any loading information for this task
      Integer loading = to
               .getInteger(TaskControllerImpl.TrackerAttributes.TASK_LOADFACTOR
                        .toString());
      if (loading != null) {
         thisTasksLoad = loading;
      }

      String newNodeId = null;

      // The task load is only added through addToTasksToLoad() below; chooseNewNode() does not
      // change any node's load.
      newNodeId = chooseNewNode(availNodes, proposedNode, taskId,
               taskTaskframeworkVersion);

      // We can move the task onto that nodes
      if (newNodeId != null) {
         try {
            NodeInfo nodeInfo = availNodes.get(newNodeId);
            log.debug("Attempting to move task= {} onto node {} ", new Object [] {taskId, newNodeId});
            nodeInfo.addToTasksToLoad(taskId, thisTasksLoad);
            log.debug("Succesfully placed task= {} onto node {}  (current least loaded)",new Object [] {taskId, newNodeId});
            return true;
         } catch (NodeFailedException e) {
            availNodes.remove(newNodeId);
            log.error("Could not place task {} onto node {} ",new Object []{ taskId, newNodeId});
            return false;
         }
      } else {
         log.warn("Cannot find a node to place task {} on to",new Object [] {taskId});
         // Cannot place the node at this time.
         return true;
      }
   }

   /**
    * Chooses the proposed node when it can run the task's framework version and its current load
    * is at most targetLoad. Otherwise it chooses the least loaded node that can run the version.
    * Returns null when no node qualifies.
    */
   private String chooseNewNode(Map<String, NodeInfo> availNodes,
            String proposedNode, String taskId, int taskTaskframeworkVersion) {

      String newNodeId = null;
      int currentNodeLoading = 0;

      if (proposedNode != null) {
         NodeInfo proposed = availNodes.get(proposedNode);
         if (proposed != null) {
            int nodeTaskframeworkVersion = proposed.getTaskFrameworkVersion();
            // Can proposed node take this task?
            if (taskTaskframeworkVersion > nodeTaskframeworkVersion) {
               if (log.isDebugEnabled()) {
                  log.debug("Cannot place task " + taskId + " on node "
                           + proposedNode
                           + " as the node is running with a framework "
                           + "version of " + nodeTaskframeworkVersion
                           + " and the task needs version "
                           + taskTaskframeworkVersion);
               }
               // The task is taken off the proposed list in both branches, so a rejected proposal
               // is not offered again.
               proposed.removeTaskFromProposedList(taskId);
            } else {
               int load = proposed.getTotalLoad();
               proposed.removeTaskFromProposedList(taskId);

               // The load is measured before this task is added. With targetLoad 10, a proposed
               // node at load 10 is still accepted.
               if (load <= targetLoad) {
                  // Don't add the task at this stage
                  newNodeId = proposedNode;
                  currentNodeLoading = load;

                  if (log.isDebugEnabled()) {
                     log.debug("Placing task " + taskId
                              + " on proposed node " + proposedNode);
                  }
               } else {
                  if (log.isDebugEnabled()) {
                     log.debug("The proposed node " + proposedNode + " (loading="
                              + proposed.getTotalLoad() + ") for task "
                              + taskId + " will not be selected as it will "
                              + "exceed the target load ("+targetLoad + ")");
                  }
               }
            }
         }
      }
      // Fall back to the least loaded node if the proposed node was not used
      if (newNodeId == null) {
         if (log.isDebugEnabled()) {
            log.debug("No proposed node for " + taskId
                     + ", will locate lightest loaded node");
         }
         Set<String> nodes = availNodes.keySet();

         // Find the least loaded node
         Iterator<String> iter = nodes.iterator();
         // Until a compatible node is found, every node is a candidate. After that, a node is only
         // considered if its load is strictly lower than the best so far, so on equal loads the
         // first compatible node in iteration order is kept.
         while (iter.hasNext()) {
            String node = iter.next();
            String possibleNodeId = null;
            if (newNodeId == null) {
               // Select any node to start
               possibleNodeId = node;
            } else {
               // If the current node is less loaded
               int load = availNodes.get(node).getTotalLoad();
               if (load < currentNodeLoading) {
                  // Consider this node
                  possibleNodeId = node;
               }
            }
            if (possibleNodeId != null) {
               NodeInfo nodeInfo = availNodes.get(possibleNodeId);
               int nodeTaskframeworkVersion = nodeInfo
                        .getTaskFrameworkVersion();
               // Can node take this task?
               if (taskTaskframeworkVersion <= nodeTaskframeworkVersion) {
                  newNodeId = possibleNodeId;
                  currentNodeLoading = availNodes.get(node).getTotalLoad();
               }
            }
         }
      }
      return newNodeId;
   }
   
   /**
    * Returns the nodes that do not already hold a task with this name. It is used to spread
    * anti-affinity tasks across different nodes.
    */
   private Map<String, NodeInfo> getNodesWhichDoesntContainsTask(
            String taskName, Map<String, NodeInfo> map) {
      Map<String, NodeInfo> resultNodes = new HashMap<>();
      for (Map.Entry<String, NodeInfo> entry : map.entrySet()) {
         NodeInfo nodeInfo = entry.getValue();
         if (!nodeInfo.isTaskPresent(taskName)) {
            resultNodes.put(entry.getKey(), nodeInfo);
         }
      }
      return resultNodes;
   }

   /**
    * Checks for any orphaned tasks in the cluster and moves the orphaned tasks
    * onto other nodes, then balances the load between the live nodes.
    */
   private void moveOrphanedTasks() {
      //
      // 1. Collect the live nodes and their loads
      // 2. Relocate each orphaned task
      // 3. Load balance tasks off overloaded nodes
      //
      Map<String, NodeInfo> availNodes = new HashMap<String, NodeInfo>();
      Set<String> tasksPendingLoadOnLiveNodes = new HashSet<String>();

      Map<String, String> proposedNodes = getProposedNodes();

      List<String> ids = taskControllerTracker.getTrackerObjectIds();
      for (String id : ids) {
         // Skip entries that are not representing a node
         if (!id.startsWith(NODE_PREFIX_IN_TASK_CONTROLLER)) {
            continue;
         }
         TrackerObject to = taskControllerTracker.getTrackerObject(id);
         if (to == null) {
            // If we cannot locate this node in the tracker, just ignore
            // the failure (entry was removed while iterating)
            continue;
         }
         String realNodeId = id.substring(NODE_PREFIX_IN_TASK_CONTROLLER
                  .length());
         NodeInfo nodeInfo = new NodeInfo(localTaskController, realNodeId);
         try {
            nodeInfo.computeLoadsFromTracker();
         } catch (Exception e) {
            log.debug("Could not process task information for node "
                     + realNodeId + ", will ignore for load balancing", e);
            log.error("Could not process task information for node "
                     + realNodeId + ", will ignore for load balancing");
            continue;
         }

         if (log.isTraceEnabled()) {
            log.trace("found node " + id + " in tracker, real id="
                     + realNodeId);
         }

         if (nodeInfo.isNodeAlive()) {
            int loading = nodeInfo.getTotalLoad();
            if (log.isDebugEnabled()) {
               log.debug("Node "
                        + realNodeId
                        + " is available and currently has a loading of "
                        + loading);
            }
            // Only nodes that report as alive can receive tasks or take part in balancing.
            availNodes.put(realNodeId, nodeInfo);
            /*
             * These tasks have been placed on these nodes, we need to avoid the
             * scenario where we are constantly moving these tasks over to
             * nodes.
             */
            List<String> tasksToStart = nodeInfo.getTasksToLoad();
            if (tasksToStart != null) {
               for (String taskId : tasksToStart) {
                  tasksPendingLoadOnLiveNodes.add(taskId);
               }
            }
         }
      }
      // This node refreshes its own entry earlier in periodicUpdate(), so an empty map means even
      // that entry could not be read.
      if (availNodes.isEmpty()) {
         log.error("No nodes available to load balance tasks on to (node "
                  + thisNodesName + " should have been available)");
         return;
      }

      int totalLoading = 0;

      // What is the average load?
      Iterator<String> i = availNodes.keySet().iterator();
      while (i.hasNext()) {
         String node = i.next();
         int loading = availNodes.get(node).getTotalLoad();

         if (log.isDebugEnabled()) {
            log.debug("Node " + node + " has a loading of " + loading);
         }

         totalLoading += loading;
      }

      // Integer division over a non-empty map. For example, loads 5 and 4 give an average of 4.
      averageLoading = totalLoading / availNodes.size();

      if (log.isDebugEnabled()) {
         log.debug("Average node load=" + averageLoading);
      }

      /*
       * We allow nodes to have a target load above the average.
       */
      targetLoad = ((averageLoading * ALLOW_LOAD_BALANCE_WATERMARK) / 100);

      //
      // 2. For each orphaned task
      //
      // Sort the tasks by load factor, highest first.

      List<String> taskIds = taskTracker.getTrackerObjectIds();
      // Tasks are visited from the highest load factor down, so the heaviest tasks are placed and
      // balanced first.
      Collections.sort(taskIds, new LoadComparator());

      for (String taskId : taskIds) {
         // Are there any nodes left in list to select from?
         if (availNodes.isEmpty()) {
            log.info("Could not find any nodes to move tasks to");
            break;
         }

         // This task has just been placed on this node, dont
         // want to place it on another node as it has been freshly loaded.
         if (tasksPendingLoadOnLiveNodes.contains(taskId)) {
            continue;
         }

         // This is called for every task not pending load, and its result is not used here. It
         // clears the owner of a failed federated task before the owner is read below.
         checkAndRecoverFederatedTask(taskId);

         String taskNodeOwner;
         try {
            taskNodeOwner = localTaskController.getTaskNodeOwner(taskId);
         } catch (TaskNotFoundException e) {
            log.debug("Task " + taskId
                     + " not found when determining if owned by dead node");
            continue;
         }

         // Only tasks without an owner or owned by a node that is not
         // available are considered for relocation.
         if ((taskNodeOwner == null) || (taskNodeOwner != null)
                  && (!availNodes.containsKey(taskNodeOwner))) {
            // If there is an owner, check if within the delay to check
            // for a quiesced node - relies on accurate clocks on all the
            // nodes controlling the task.
            boolean needToRelocate = true;
            if (StringUtils.isNotBlank(taskNodeOwner)) {
               long timeLastSeen = trackerManager
                        .getLastSeenNode(taskNodeOwner);
               // -1 means no last-seen time is available. In that case relocation goes ahead
               // without the grace period.
               if (timeLastSeen != -1L) {
                  long millisSinceLastSeen = System.currentTimeMillis()
                           - timeLastSeen;
                  if (log.isDebugEnabled()) {
                     log.debug("The node " + taskNodeOwner + " owning task "
                              + taskId + " was last seen by this this node "
                              + millisSinceLastSeen
                              + " ms ago, maxTimeNodeCanBeOffline="
                              + localTaskController.maxTimeNodeCanBeOffline);
                  }
                  // An owner seen within maxTimeNodeCanBeOffline is given more time, since it may
                  // only be quiesced or slow to refresh.
                  needToRelocate = millisSinceLastSeen > localTaskController.maxTimeNodeCanBeOffline;
               }
            }
            if (!disableStartingQuiescedTasks && needToRelocate) {
               /*
                * The task has been orphaned (but not otherwise). Recover it by
                * restarting it on another node.
                */

               // Local tasks should not be switched - if there are any, clean
               // them up.

               log.debug("Will attempt to relocate task " + taskId);
               // Orphaned local tasks are deleted rather than moved to another node.
               if (checkAndRecoverLocalTask(taskId)) {
                  continue;
               }

               // The loop repeats only while moveOrphanedTask() returns false after a node
               // failure, and it stops when no nodes are left.
               while (true) {
                  // Are there any nodes left in list to select from?
                  if (availNodes.isEmpty()) {
                     break;
                  }
                  String proposedNode = proposedNodes.get(taskId);
                  if (moveOrphanedTask(availNodes, proposedNode, taskId)) {
                     break;
                  }
               }
            }
         }
      }
      /*
       * If there is only one node to move a task onto, there is no need to
       * load balance tasks - there is only one option available.
       */
      if (availNodes.size() < 2) {
         return;
      }
      /*
       * Load balancing has been disabled - return straight away without
       * relocating tasks.
       */
      if (disableLoadbalancing) {
         log.warn("Loadbalancing has been disabled");
         return;
      }
      i = availNodes.keySet().iterator();
      // For each node we have available
      while (i.hasNext()) {
         String nodeToMoveTasksFrom = i.next();
         int loading = availNodes.get(nodeToMoveTasksFrom).getTotalLoad();
         // Balancing starts only when a node is above targetLoad, but it continues until the node
         // is at or below averageLoading. With average 8 and target 10, a node at 14 sheds tasks
         // until it reaches 8 or less.
         if (loading > targetLoad) {
            if (log.isDebugEnabled()) {
               log.debug("Determining if any tasks on "
                        + nodeToMoveTasksFrom + " could be load balanced");
            }
            if (false == availNodes.get(nodeToMoveTasksFrom)
                     .timeToLoadBalance()) {
               continue;
            }

            for (String taskId : taskIds) {
               TrackerObject tObject = taskTracker.getTrackerObject(taskId);
               if (tObject == null) {
                  continue;
               }
               // The load is read again on each pass because reduceCurrentLoad() below lowers it
               // after every task that is moved.
               loading = availNodes.get(nodeToMoveTasksFrom).getTotalLoad();

               if (loading <= averageLoading) {
                  break;
               }

               /*
                * Check if we are not moving a task that has a proposed node.
                * The previous check on the orphaned tasks would have ensured
                * that the proposed nodes list contains tasks that are worth
                * migrating
                */
               if (proposedNodes.containsKey(taskId)) {
                  continue;
               }

               // Check if the task is actually running on a node we
               // intend to move the task from
               String owner = tObject
                        .getString(TaskControllerImpl.TrackerAttributes.TASK_NODE_OWNER
                                 .toString());
               if (!nodeToMoveTasksFrom.equals(owner)) {
                  continue;
               }

               // Don't want to load balance tasks that don't affect load
               int loadForThisTask = 0;
               Integer taskLoading = tObject
                        .getInteger(TaskControllerImpl.TrackerAttributes.TASK_LOADFACTOR
                                 .toString());
               if (taskLoading != null) {
                  loadForThisTask = taskLoading.intValue();
               }
               // Moving a task with load 0 would not change the balance.
               if (loadForThisTask == 0) {
                  continue;
               }

               // Are we permitted to load balance this type of task?
               Map<String, String> flags = TrackerHelper
                        .getNameValuePairs(
                                 tObject,
                                 TaskControllerImpl.TrackerAttributes.TASK_FLAGS
                                          .toString());

               String taskFlag = flags
                        .get(TaskControllerImpl.TaskFlag.ISLOCKEDDOWN
                                 .toString());

               if ("true".equalsIgnoreCase(taskFlag)) {
                  if (log.isTraceEnabled()) {
                     log.trace("Cannot select task " + taskId
                              + " - is locked down and "
                              + "not subject to load balancing");
                  }
                  continue;
               }

               // Local tasks are not moved to other nodes.
               Integer typeInt = tObject
                        .getInteger(TaskControllerImpl.TrackerAttributes.TASK_TYPE
                                 .toString());

               if (typeInt == null) {
                  log.debug("No task type could be found for task "
                           + taskId);
                  continue;
               } else {
                  try {
                     TaskControllerImpl.TaskType type = TaskControllerImpl.TaskType.int2TaskType(typeInt);
                     if (type == TaskControllerImpl.TaskType.LOCAL) {
                        continue;
                     }
                  } catch (TaskValueNotSetException tvnse) {
                     log.debug("Could not decode information for task "
                              + taskId);
                     continue;
                  }
               }

               if (log.isDebugEnabled()) {
                  log.debug("Loading for " + nodeToMoveTasksFrom
                           + " now at " + loading + ", target load="
                           + targetLoad + ", averageload="
                           + averageLoading);
               }
               // Only tasks that support quiesce should be moved
               taskFlag = flags
                        .get(TaskControllerImpl.TaskFlag.ISQUIESCEABLE
                                 .toString());
               // Balancing works by quiescing a task and restarting it elsewhere, so only tasks
               // flagged as quiesceable can be moved.
               if (!("true".equalsIgnoreCase(taskFlag))) {
                  if (log.isTraceEnabled()) {
                     log
                              .trace("Cannot select task " + taskId
                                       + " - does not support quiesce()");
                  }
                  continue;
               }

               int thisTasksTaskframeworkVersion;
               String value = flags
                        .get(TaskControllerImpl.TaskFlag.TASKFRAMEWORKVERSION
                                 .toString());
               try {
                  // A missing or non-numeric version flag, including null, makes valueOf throw.
                  // The task is then assumed to need the current framework version.
                  thisTasksTaskframeworkVersion = Integer.valueOf(value);
               } catch (Exception e) {
                  thisTasksTaskframeworkVersion = TaskControllerImpl.CURRENT_TASKFRAMEWORK_VERSION;
               }

               String taskName = tObject
                        .getString(TaskControllerImpl.TrackerAttributes.TASK_NAME
                                 .toString());
               String nodeToMoveTasksTo = null;

               // Anti-affinity tasks first try nodes that do not already run a task with the same
               // name, and fall back to all live nodes if none qualify.
               if ((taskName != null) && isAntiAffinityTask(taskName)) {
                  Map<String, NodeInfo> nodesToBeConsidered = getNodesWhichDoesntContainsTask(
                           taskName, availNodes);
                  if (!nodesToBeConsidered.isEmpty()) {
                     log.debug(
                              "Nodes which can be considered  for Anti Affinity Tasks= {}",
                              new Object[] { nodesToBeConsidered });
                     nodeToMoveTasksTo = selectNodeToMoveTaskTo(
                              nodesToBeConsidered, loadForThisTask, loading,
                              thisTasksTaskframeworkVersion);
                  }
               }
               if (nodeToMoveTasksTo == null) {
                  nodeToMoveTasksTo = selectNodeToMoveTaskTo(availNodes,
                           loadForThisTask, loading,
                           thisTasksTaskframeworkVersion);
                  log.trace("Node selected for task to move:{}",
                           new Object[] { nodeToMoveTasksTo });
               }

               if (nodeToMoveTasksTo == null) {
                  log.debug(
                           "Will not select task {} as no alternative node detected",
                           new Object[] { taskId });
                  continue;
               }

               if (log.isDebugEnabled()) {
                  log.debug("Looking at moving task " + taskId
                           + " off node " + nodeToMoveTasksFrom
                           + " - initiating quiesce");
               }

               // Quiesce this task
               try {
                  Task.Transition trans = TaskInfo.getTransition(tObject,
                           taskId);
                  // A task already pending quiesce is not quiesced again, but its load is still
                  // moved below.
                  if (!Task.Transition.QUIESCE_PENDING.equals(trans)) {
                     localTaskController.quiesceTask(taskId);
                  }

                  // Subtract this loads from the node we removed the task
                  // from
                  NodeInfo oldNodeInfo = availNodes
                           .get(nodeToMoveTasksFrom);
                  // The source node's load must be reduced here so that the stop test at the top
                  // of the loop can be reached.
                  oldNodeInfo.reduceCurrentLoad(loadForThisTask, taskId);
                  /*
                   * Add this task to the proposed list of the new node.
                   */
                  NodeInfo newNodeInfo = availNodes.get(nodeToMoveTasksTo);
                  // The task is only proposed to the new node. The proposal is picked up through
                  // getProposedNodes() on a later pass, once the task has quiesced.
                  newNodeInfo.addTaskToProposedList(taskId);

               } catch (NodeFailedException e) {
                  log
                           .debug("Could not update information for node when balancing "
                                    + taskId, e);
                  log
                           .error("Could not update information for node when balancing "
                                    + taskId);
               } catch (TaskValueNotSetException e) {
                  log.debug("Could not find transition state for task "
                           + taskId, e);
                  log.error("Could not find transition state for task "
                           + taskId);
               } catch (TaskNotFoundException e) {
                  log.debug("Could not find task " + taskId
                           + " to perform quiesce()", e);
                  log.error("Could not find task " + taskId
                           + " to perform quiesce()");
               } catch (InvalidTaskStateException e) {
                  log.debug("Could not perform quiesce() on task " + taskId,
                           e);

                  log.error("Could not perform quiesce() on task "
                           + taskId);
               }
            }
            if (log.isDebugEnabled()) {
               log.debug("Finished loadbalancing for "
                        + nodeToMoveTasksFrom + " final load=" + loading
                        + ", target load=" + targetLoad + ", averageload="
                        + averageLoading);
            }
         }
      }
   }

   /**
    * Returns the first node in map iteration order, not necessarily the lightest one, whose load
    * plus this task stays strictly below targetLoad. The node must also be strictly less loaded
    * than the source and able to run the task's version. The source node itself always fails the
    * second test. Example: targetLoad 10, task load 3, candidate at 6 gives 9 < 10, which is
    * accepted; a candidate at 7 is rejected.
    */
   private String selectNodeToMoveTaskTo(Map<String, NodeInfo> availNodes,
            int loadForThisTask, int currentNodeLoading,
            int thisTasksTaskframeworkVersion) {
      boolean nodeHasCapacity = false;
      String nodeToMoveTasksTo = null;

      for (Map.Entry<String, NodeInfo> entry : availNodes.entrySet()) {
         nodeToMoveTasksTo = entry.getKey();
         NodeInfo possibleNode = entry.getValue();
         if ((loadForThisTask + possibleNode.getTotalLoad() < targetLoad)
                  && (possibleNode.getTotalLoad() < currentNodeLoading)
                  && (possibleNode.getTaskFrameworkVersion() >= thisTasksTaskframeworkVersion)) {
            nodeHasCapacity = true;
            break;
         }
      }
      if (nodeHasCapacity) {
         return nodeToMoveTasksTo;
      } else {
         return null;
      }
   }

   /**
    * Checks if a task is a local task and if so, forcibly removes it from the
    * tracker
    * 
    * @param taskId
    *           Id of the task to check.
    * @return True if a local task was found and removed, false if no local task
    *         was found
    */
   private boolean checkAndRecoverLocalTask(String taskId) {
      // Returns true only when the task was a local task and has been deleted. The caller then
      // skips relocating it.
      TrackerObject tObject = taskTracker.getTrackerObject(taskId);
      if (tObject == null) {
         log.warn("Could not locate task " + taskId
                  + " when checking on its state");
         return false;
      }
      Integer typeInt = tObject
               .getInteger(TaskControllerImpl.TrackerAttributes.TASK_TYPE
                        .toString());

      if (typeInt == null) {
         log.error("No task type could be found for task " + taskId);
         return false;
      } else {
         try {
            TaskControllerImpl.TaskType type = TaskControllerImpl.TaskType.int2TaskType(typeInt);
            if (type != TaskControllerImpl.TaskType.LOCAL) {
               return false;
            }
         } catch (TaskValueNotSetException tvnse) {
            log.error("Could not decode information for task " + taskId);
            return false;
         }
      }
      log.debug("Located local task " + taskId
               + " during recovery on other node, will delete");
      localTaskController.forceRemoveTaskFromTracker(taskId);
      return true;
   }

   private boolean isAntiAffinityTask(String value) {

      for (String taskName : TaskConstants.antiAffinityTasks) {
         if (taskName.equals(value)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Checks and recovers a federated task if required - fed tasks should be
    * cleared down to a quiesced state if they have died
    * 
    * @param taskId
    *           Id of the task to check
    * @return True if a federated task was found and updated
    */
   private boolean checkAndRecoverFederatedTask(String taskId) {
      if (disableFederatedTaskRecovery) {
         log.warn("Federated task recovery has been disabled");
         return false;
      }
      TrackerObject tObject = taskTracker.getTrackerObject(taskId);
      if (tObject == null) {
         log.warn("Could not locate task " + taskId
                  + " when checking on its state");
         return false;
      }
      Integer typeInt = tObject
               .getInteger(TaskControllerImpl.TrackerAttributes.TASK_TYPE
                        .toString());

      if (typeInt == null) {
         log.error("No task type could be found for task " + taskId);
         return false;
      } else {
         Integer taskStateInt = tObject
                  .getInteger(TaskControllerImpl.TrackerAttributes.TASK_STATE
                           .toString());

         if (taskStateInt == null) {
            log.error("No task state could be found for task " + taskId);
            return false;
         }

         try {
            TaskControllerImpl.TaskType type = TaskControllerImpl.TaskType.int2TaskType(typeInt);
            if (type != TaskControllerImpl.TaskType.FEDERATED) {
               return false;
            }
            Task.State taskState = Task.State.int2State(taskStateInt);
            if (taskState == Task.State.FAILED) {
               // Only failed federated tasks are recovered
            } else {
               return false;
            }
         } catch (TaskValueNotSetException tvnse) {
            log.error("Could not decode information for task " + taskId);
            return false;
         }
      }
      log
               .debug("Task "
                        + taskId
                        + " is a federated task that appears to have failed, attempting recovery");
      TrackerException lastException = null;
      int i = 0;
      try {
         while (TrackerHelper.trackerBackoff(i, lastException)) {
            // A fresh updater is built on each attempt so that a retry after an UpdateException
            // sends the full set of changes again.
            TrackerObject.Updater updater = tObject.getUpdater();
            updater
                     .remove(TaskControllerImpl.TrackerAttributes.TASK_RESULTCODE
                              .toString());
            updater
                     .remove(TaskControllerImpl.TrackerAttributes.TASK_NODE_OWNER
                              .toString());
            updater
                     .remove(TaskControllerImpl.TrackerAttributes.TASK_RESULTMSG
                              .toString());
            updater
                     .remove(TaskControllerImpl.TrackerAttributes.TASK_TIMEOUT_FOR_RESULT
                              .toString());
            updater
                     .setInteger(
                              TaskControllerImpl.TrackerAttributes.TASK_STATE
                                       .toString(),
                              Task.State.QUIESCED_ON_EXECUTOR.getLdapValue());
            updater
                     .setInteger(
                              TaskControllerImpl.TrackerAttributes.TASK_TRANSITION
                                       .toString(),
                              Task.Transition.NONE.getLdapValue());
            try {
               tObject.pushUpdates(updater);
               break;
            } catch (UpdateException ue) {
               lastException = ue;
               i++;
            }
         }
         if (log.isDebugEnabled()) {
            log
                     .debug("Have updated the Result in the tracker for task "
                              + taskId);
         }
      } catch (TaskValueNotSetException tvnse) {
         log
                  .error("Unable to restart federated task " + taskId
                           + ", will retry again in future");
         return false;
      }
      return true;
   }

   /**
    * Determines if this node is (or can become) the cluster controller.
    * 
    * @return 0 if this node is the cluster controller, otherwise the time in
    *         milliseconds to wait before checking again.
    */
   protected long isClusterController() {
      TrackerObject controllerObject = taskControllerTracker
               .getTrackerObject(MASTER_CONTROLLER_OBJECT);
      if (controllerObject == null) {
         // No such master object, we need to create this object
         controllerObject = new TrackerObject(MASTER_CONTROLLER_OBJECT);
         TrackerObject.Updater u = controllerObject.getUpdater();
         // The node that creates the object is its master and therefore the controller.
         u.setInteger(MasterAttributes.NC_ATTR_MASTER_ALIVE.toString(), 0);
         // Impossible to miss - so can assume that tracker is loaded.
         u.setInteger(MasterAttributes.NC_ATTR_TRACKER_STATUS.toString(),
                  TrackerState.LOADED.getValue());
         try {
            controllerObject.pushUpdates(u);
            taskControllerTracker.addTrackerObject(controllerObject, true);
         } catch (Exception e) {
            log.debug("Could not create " + MASTER_CONTROLLER_OBJECT
                     + " - assume another node will become the controller");
            // Creation failing means another node created the object first.
            return localTaskController.maxTimeNodeCanBeOffline;
         }
         if (log.isDebugEnabled()) {
            log
                     .debug("This node is the master for controllerObject (object created)");
         }
         log
                  .info("This node has become the cluster controller for tasks (no previous controller)");
         return 0;
      } else if (controllerObject.isMaster()) {
         if (log.isDebugEnabled()) {
            log.debug("This node is the master for controllerObject");
         }
         // We are the master - good to continue
         return 0;
      }
      // Another node is the master, we need to determine if the other node
      // is still live and we can therefore continue
      String previousOwner = controllerObject.getOwner();
      if (StringUtils.isNotEmpty(previousOwner)) {
         long timeLastSeen = trackerManager.getLastSeenNode(previousOwner);
         if (timeLastSeen != -1L) {
            long millisSinceLastSeen = System.currentTimeMillis()
                     - timeLastSeen;
            if (log.isDebugEnabled()) {
               log.debug("The cluster controller " + previousOwner
                        + " was last seen by this this node "
                        + millisSinceLastSeen + " ms ago");
            }
            // Example: with maxTimeNodeCanBeOffline at 60000 and the controller last seen 20000 ms
            // ago, this node waits 40000 ms plus one heartbeat delay.
            if (millisSinceLastSeen < localTaskController.maxTimeNodeCanBeOffline) {
               /*
                * The previous cluster controller has not been offline long
                * enough yet. Wait until it would be considered dead, plus a
                * heartbeat delay, before attempting to take over.
                */
               return localTaskController.maxTimeNodeCanBeOffline
                        - millisSinceLastSeen
                        + TrackerManager.heartbeatDelay;
            }
         }
      }
      // Take ownership of the controller entry in an attempt to become cluster
      // owner
      TrackerObject.Updater u = controllerObject.getUpdater();
      // Pushing an update is the takeover attempt. Whether it succeeded is decided by checking
      // mastership afterwards, not by the push itself.
      u.setInteger(MasterAttributes.NC_ATTR_MASTER_ALIVE.toString(), 0);

      try {
         controllerObject.pushUpdates(u);
      } catch (Exception e) {
         log.debug("Could not update " + MASTER_CONTROLLER_OBJECT + "."
                  + MasterAttributes.NC_ATTR_MASTER_ALIVE
                  + " - assume another node is the controller or "
                  + "will become the controller");
         return localTaskController.maxTimeNodeCanBeOffline;
      }
      if (log.isDebugEnabled()) {
         log.debug("Owner of controllerObject is "
                  + controllerObject.getOwner());
      }
      if (controllerObject.isMaster()) {
         log
                  .info("This node has become the cluster controller for tasks (previous controller = "
                           + previousOwner + ")");
         return 0;
      }
      // Another node is the controller
      return localTaskController.maxTimeNodeCanBeOffline;
   }

   /**
    * Both TASK_TIMEOUT_FOR_RESULT and TASK_COMPLETIONTIME are absolute times in milliseconds,
    * compared with the current time.
    */
   private void ageResultsAndTasks() {
      // Clear expired results and fail tasks that have passed their
      // completion time.
      long curTime = System.currentTimeMillis();
      List<String> ids = taskTracker.getTrackerObjectIds();

      for (String taskId : ids) {
         TrackerObject to = taskTracker.getTrackerObject(taskId);
         if (to == null) {
            continue;
         }
         /*
          * Remove the task if its result has expired.
          */
         String resultTimeOut = to
                  .getString(TaskControllerImpl.TrackerAttributes.TASK_TIMEOUT_FOR_RESULT
                           .toString());
         if (!(StringUtils.isBlank(resultTimeOut))) {
            long resultTimeToLive = 0;
            try {
               // A value that cannot be parsed leaves the time to live at 0, which means the
               // result never expires.
               resultTimeToLive = Long.valueOf(resultTimeOut);
            } catch (Exception e) {
               log
                        .error("The task specified a result time to live of "
                                 + resultTimeOut
                                 + " which is not a valid time stamp");
            }
            if ((resultTimeToLive > 0) && (curTime >= resultTimeToLive)) {
               if (log.isDebugEnabled()) {
                  log.debug("The result for task " + taskId
                           + " has timed out");
               }
               // The result has aged, we need to delete it
               localTaskController.removeTaskFromTracker(taskId);
            }
         }
         /*
          * Check if the task has timed out without terminating.
          */
         Task.State state = null;
         try {
            state = TaskInfo.getState(to, taskId);
         } catch (TaskException e) {
            log.debug("Could not get state of task " + taskId);
            continue;
         }

         // Only tasks that are not in a terminal state can time out. They are cancelled and then
         // forced into the failed state.
         if (!Task.State.isTerminalState(state)) {
            Long taskTimeOut = to
                     .getLong(TaskControllerImpl.TrackerAttributes.TASK_COMPLETIONTIME
                              .toString());
            if ((taskTimeOut != null) && (taskTimeOut > 0)
                     && (taskTimeOut < curTime)) {
               log.debug("The task " + taskId
                        + " has reached its timeout, forcibly terminating.");
               // The task has timed out, cancel it and force it to fail
               localTaskController.cancel(taskId);
               localTaskController.forceTaskIntoFailedState(taskId);
            }
         }
      }
   }

   private void updateAllObjectsInTracker(TrackerInstance tracker) {
      List<String> ids = tracker.getTrackerObjectIds();

      for (String id : ids) {
         TrackerObject to = tracker.getTrackerObject(id);
         if (to == null) {
            continue;
         }
         TrackerObject.Updater u = to.getUpdater();
         try {
            // Pushing an empty update only touches the object, which stops the tracker from
            // expiring it. Failures are ignored because the next refresh tries again.
            to.pushUpdates(u);
         } catch (TrackerException e) {
            log.debug(
                     "Could not perform update during task tracker refresh (id="
                              + to.getFullName() + ")", e);
         }
      }
   }

   /**
    * Refreshes all the objects in the task and controller trackers - done as
    * to avoid the tracker expiring the objects.
    */
   protected void refreshTracker() {
      long curTime = System.currentTimeMillis();

      // timeOfLastRefresh starts at 0, so the first call always refreshes.
      if ((curTime - timeOfLastRefresh) < TIME_BETWEEN_TRACKER_REFRESH) {
         return;
      }
      timeOfLastRefresh = curTime;
      log.debug("refreshTracker scanning task and controller trackers");

      updateAllObjectsInTracker(taskTracker);
      updateAllObjectsInTracker(taskControllerTracker);
   }

   /**
    * Performs the periodic work of this node and, if it is the cluster
    * controller, the cluster management activity.
    * 
    * @return The time in milliseconds to wait before the next update
    */
   protected long periodicUpdate() {
      //
      // 1. Update this nodes data
      //
      thisNodesNodeController.updateNodeTaskControllerEntry();

      //
      // 2. Is this node the cluster controller?
      //
      long requestedSleepTime = isClusterController();
      // A non-zero value means another node is controller, and that value is used as the sleep
      // time.
      if (requestedSleepTime != 0) {
         /*
          * This means that currently this node cannot be cluster controller as
          * another node is
          */
      } else {
         /*
          * We are the cluster controller, perform management activty.
          */
         if (log.isTraceEnabled()) {
            log
                     .trace("Checking and moving any orphaned tasks ("
                              + thisNodesName + " is the task controller)");
         }

         moveOrphanedTasks();

         ageResultsAndTasks();

         refreshTracker();

         // The controller runs again after maxTimeNodeCanBeOffline, which is the same interval
         // other nodes wait before trying to take over.
         requestedSleepTime = localTaskController.maxTimeNodeCanBeOffline;
      }

      /*
       * Load any tasks placed on this node, even if we are not the master.
       */
      thisNodesNodeController.loadTasksPlacedOnThisNode();

      return requestedSleepTime;
   }

   public void createNodeTaskControllerEntry(int taskFrameworkVersion) {
      thisNodesNodeController.createNodeTaskControllerEntry(taskFrameworkVersion);
   }

   public void removeNodeTaskControllerEntry() {
      thisNodesNodeController.removeNodeTaskControllerEntry();
   }

   public boolean isNodeTaskControllerEntryPresent() {
      return thisNodesNodeController.isNodeTaskControllerEntryPresent();
   }

   /**
    * Gets the state of the cluster controller as an XML element
    * @return The element describing the controller owner and tracker state
    */
   public Element getStateXml() {
      final Element mainElement = DocumentHelper
               .createElement("TaskFrameworkCluster");

      TrackerObject controllerObject = taskControllerTracker
               .getTrackerObject(MASTER_CONTROLLER_OBJECT);
      if (controllerObject == null) {
         Element elementOwner = DocumentHelper.createElement("owner");
         elementOwner.setText("no cluster controller in tracker");
         mainElement.add(elementOwner);
      } else {
         Element elementOwner = DocumentHelper.createElement("owner");
         elementOwner.setText(controllerObject.getOwner());
         mainElement.add(elementOwner);
         Integer loaded = controllerObject
                  .getInteger(MasterAttributes.NC_ATTR_TRACKER_STATUS
                           .toString());
         String state = "unknown";
         if (loaded != null) {
            if (loaded.equals(TrackerState.BEINGLOADED.getValue())) {
               state = "being loaded";
            } else if (loaded.equals(TrackerState.LOADED.getValue())) {
               state = "loaded";
            } else if (loaded.equals(TrackerState.STARTLOAD.getValue())) {
               state = "loading started";
            }
         }
         Element elementState = DocumentHelper.createElement("state");
         elementState.setText(state);
         mainElement.add(elementState);
      }

      return mainElement;
   }

   public ClusterController(TaskControllerImpl localTaskController) {
      this.localTaskController = localTaskController;
      this.thisNodesNodeController = new NodeInfo(localTaskController,
               thisNodesName);
   }

   /**
    * Determines if this node is the master of the cluster controller object
    * 
    * @return True if this node is the master
    */
   public static boolean isMaster() {
      TrackerManager trackerManager = TrackerManager.getInstance();
      TrackerInstance taskControllerTracker = trackerManager
               .getTrackerInstance(taskControllerTrackerName);

      TrackerObject controllerObject = taskControllerTracker
               .getTrackerObject(MASTER_CONTROLLER_OBJECT);
      if (controllerObject == null) {
         return false;
      }
      return controllerObject.isMaster();
   }

   /**
    * Sets the settings for the cluster controller.
    * 
    * @param settings
    *           The new settings for the control.
    */
   @Deprecated
   protected void setClusterControllerConfig(TaskControllerSettings settings) {
      // The settings are copied once, so later changes to the settings object have no effect here.
      disableFederatedTaskRecovery = settings.disableFederatedTaskRecovery;
      disableLoadbalancing = settings.disableLoadbalancing;
      disableStartingQuiescedTasks = settings.disableStartingQuiescedTasks;
   }

   /**
    * Class to compare and sort the tasks by load factor
    */

   class LoadComparator implements Comparator<String> {
      /**
       * Compares two task ids by reference to their loading factor.
       * 
       * @param taskId1
       *           First task id to compare
       * @param taskId2
       *           Second task id to compare
       * @return The comparison result, ordering higher load factors first
       */
      @Override
      public int compare(String taskId1, String taskId2) {
         // A task with no tracker object or no load factor counts as 0 and sorts last. Load
         // factors are read from the tracker on each comparison.
         Integer[] loadFactors = { 0, 0 };

         if ((taskId1 == null) || (taskId2 == null)) {
            log.error("Invalid task id!");
         } else {
            int ix = 0;
            for (String id : List.of(taskId1, taskId2)) {
               try {
                  TrackerObject to = taskTracker.getTrackerObject(id);
                  if (to != null) {
                     Integer factor = to
                              .getInteger(TaskControllerImpl.TrackerAttributes.TASK_LOADFACTOR
                                       .toString());
                     if (factor != null) {
                        loadFactors[ix] = factor;
                     } else {
                        log.error("No load factor found for {}", new Object[] {id});
                     }
                  } else {
                     log.error("No tracker found for {}", new Object[] {id});
                  }
               } catch (Exception e) {
                  String logMsg = String.format(
                        "Tracker object processing failed for %s: %s", id,
                        e.getMessage());
                  log.debug(logMsg, e);
               }

               ++ix;
            }
         }

         // Change the ordering of the 2 elements
         // it allows us to sort the tasks in descending order
         return loadFactors[1].compareTo(loadFactors[0]);
      }
   }
}
