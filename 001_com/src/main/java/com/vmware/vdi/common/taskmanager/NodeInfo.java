/*
 * Keeps one cluster node's task-placement record in the shared "TaskClusterControllerTracker"
 * under the id "node-" plus the node name, and reads per-task records from "TaskTracker". The
 * instance caches three load counters (current, pending, proposed); computeLoadsFromTracker
 * refreshes them from the tracker, and getTotalLoad adds them up. Each tracker write follows the
 * same pattern: fetch the object, build an updater, push it, and on UpdateException retry for as
 * long as TrackerHelper.trackerBackoff allows. Tasks reach a node through addToTasksToLoad, and
 * loadTasksPlacedOnThisNode then builds them, keeps the ones that cannot start yet, and
 * force-deletes those that are gone or whose rebuild deadline has passed.
 */
package com.vmware.vdi.common.taskmanager;

import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskException;
import com.vmware.vdi.common.taskframework.TaskNotFoundException;
import com.vmware.vdi.common.taskframework.TaskValueNotSetException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.tracker.TrackerException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.tracker.UpdateException;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

public class NodeInfo {
   /**
    * Log output is filed under the TaskControllerImpl category rather than under this class.
    */
   private static final Logger log = Logger.getLogger(TaskControllerImpl.class);
   private static TrackerManager trackerManager = TrackerManager.getInstance();
   /* Set to 24 hours */
   protected static int TASK_REBUILD_TIMEOUT = 24 * 60 * 60 * 1000;
   
   /**
    * Plain node name. It is checked against tracker node names in isNodeAlive and against a task's
    * owner attribute in updateNodeTaskControllerEntry.
    */
   public String nodeName;
   /**
    * Always "node-" plus nodeName, set in the constructor. getStateXml uses that prefix to pick
    * node entries out of the controller tracker.
    */
   public String trackerId;
   
   public int currentLoading = 0; /* reflects the currently loaded tasks */
   public int pendingLoad = 0; /* reflects tasks that are not started by this controller node but are scheduled to be started on this node */
   /**
    * Sum of getTaskLoad over the entries of the tracker's proposed list. Only
    * computeLoadsFromTracker sets it.
    */
   public int proposedLoad = 0;
   /**
    * Stays null until computeLoadsFromTracker first runs; getProposedTasks uses the null to decide
    * whether to compute lazily.
    */
   public Set<String> proposedTasks = null;
   /**
    * Gives this node access to task metadata (owner, type, load, framework version) and to
    * building and force-deleting tasks.
    */
   public TaskControllerImpl localTaskController;

   /**
    * Holds one entry per node, keyed by trackerId, with the attributes named in NodeAttributes.
    */
   private static final TrackerInstance taskControllerTracker = trackerManager
         .getTrackerInstance("TaskClusterControllerTracker");
   /**
    * Holds one entry per task, keyed by task id. It carries the owner, the load factor and the
    * rebuild deadline that this class reads and writes.
    */
   private static final TrackerInstance taskTracker = trackerManager
         .getTrackerInstance("TaskTracker");

   /**
    * Attribute keys used on node entries. toString returns the stored key, so
    * NC_ATTR_PROPOSED_NODES is stored as "ProposedTasks" and holds task ids.
    */
   public static enum NodeAttributes {
      NC_ATTR_BALANCE_QUIESCE_TIMESTAMP("QuiesceTimeStamp"),
      NC_ATTR_TASKS_TO_LOAD("TasksToLoad"),
      NC_ATTR_CURRENTLOADING("CurrentLoading"),
      NC_ATTR_PENDINGLOAD("PendingLoading"),
      NC_ATTR_NODE_ALIVE("NodePing"),
      NC_ATTR_NODE_TASKFRAMEWORK_VERSION("taskFrameworkVersion"),
      NC_ATTR_PROPOSED_NODES("ProposedTasks");
      
      private String attrName;
      NodeAttributes(String value) {
         attrName = value;
      }
      
      @Override
      public String toString() {
         return attrName;
      }
   }

   
   /**
    * Decides whether a pending task may still be rebuilt. A missing task record gives false. A
    * missing deadline starts a new window through setRebuildTimeOut and returns that call's
    * result. An unparsable deadline gives true. Otherwise the result is true only while the
    * current time has not passed the stored deadline.
    */
   private boolean isTaskValidToRebuild(String taskId) {
      TrackerObject tObject = taskTracker.getTrackerObject(taskId);
      if (tObject == null) {
         log.debug("Could not locate task " + taskId + " when trying to load rebuild timeout");
         return false;
      }
      
      String timeoutForRebuildString = tObject.getString(TaskControllerImpl.TrackerAttributes.TASK_TIMEOUT_FOR_REBUILD.toString());
      if (timeoutForRebuildString == null) {
         /* 
          * We have a new task pending rebuild, set the timeout to do so and allow the
          * task to be rebuilt
          */
         return setRebuildTimeOut(taskId);
      }
      long rebuildTimeout = 0L;
      try {
         // The deadline is stored as a decimal string of epoch milliseconds. Any parse failure is
         // caught by the broad catch below.
         rebuildTimeout = Long.valueOf(timeoutForRebuildString);
      } catch (Exception e) {
         /* Cannot decode, assume valid */
         log.error("The task " + taskId + " specified a rebuilt timeout of " + timeoutForRebuildString + " which is not a valid timestamp");
         return true;
      }
      long curtime = System.currentTimeMillis();
      if (log.isDebugEnabled()) {
         log.debug("Task " + taskId + " is pending a rebuild, final time for rebuild=" + rebuildTimeout + ", current time=" + curtime);
      }
      
      // The bound is inclusive. With a deadline of 1,000,000, a call at 1,000,000 returns true and
      // a call at 1,000,001 returns false.
      return (curtime <= rebuildTimeout);     
   }
   
   /**
    * Stores now plus TASK_REBUILD_TIMEOUT as the task's rebuild deadline. It returns false if the
    * task record is missing or the loop raises TaskValueNotSetException, and true otherwise.
    */
   private boolean setRebuildTimeOut(String taskId) {
      TrackerObject tObject = taskTracker.getTrackerObject(taskId);
      if (tObject == null) {
         return false;
      }
      // TASK_REBUILD_TIMEOUT is in milliseconds (24*60*60*1000 = 86,400,000). A task first seen at
      // time T therefore gets the deadline T + 86,400,000.
      long timeWhenRebuiltTimesOut = System.currentTimeMillis() + TASK_REBUILD_TIMEOUT;
      try {
         TrackerException lastException = null;
         int i = 0;
         // Retry pattern used throughout this class. The counter and the last UpdateException go
         // to trackerBackoff, which decides whether another attempt runs. Each attempt builds a
         // fresh updater because the previous push was rejected, and a successful push breaks out.
         for (; TrackerHelper.trackerBackoff(i, lastException); i++) {
            TrackerObject.Updater updater = tObject.getUpdater();
            updater.setString(TaskControllerImpl.TrackerAttributes.TASK_TIMEOUT_FOR_REBUILD.toString(), "" + timeWhenRebuiltTimesOut);

            try {
               tObject.pushUpdates(updater);
               break;
            } catch (UpdateException ue) {
               lastException = ue;
            }
         }
      } catch (TaskValueNotSetException e) {
         log.error("Unable to assign task rebuild timeout for task " + taskId);
         return false;
      }

      return true;
   }

   /**
    * Deletes the stored rebuild deadline, so the next isTaskValidToRebuild call on this task
    * starts a fresh 24-hour window. addToTasksToLoad calls it after each assignment.
    */
   private boolean clearRebuildTimeOut(String taskId) {
      TrackerObject tObject = taskTracker.getTrackerObject(taskId);
      if (tObject == null) {
         log.debug("Could not locate task " + taskId + " when trying to remove rebuild timeout");  
         return false;
      }
      try {
         TrackerException lastException = null;
         int i = 0;
         for (; TrackerHelper.trackerBackoff(i, lastException); i++) {
            TrackerObject.Updater updater = tObject.getUpdater();
            updater.remove(TaskControllerImpl.TrackerAttributes.TASK_TIMEOUT_FOR_REBUILD.toString());

            try {
               tObject.pushUpdates(updater);
               break;
            } catch (UpdateException ue) {
               lastException = ue;
            }
         }
      } catch (TaskValueNotSetException e) {
         log.error("Unable to clear task rebuild timeout for task " + taskId);
         return false;
      }

      return true;
   }
   
   /**
    * Tries to build the tasks scheduled to be loaded on this node; tasks that
    * cannot be built yet stay in the list of tasks to load, tasks that are
    * gone or whose rebuild timed out are force deleted.
    */
   protected void loadTasksPlacedOnThisNode() {
      // Without this node's entry there is no list to read or write back, so nothing is attempted.
      TrackerObject to = taskControllerTracker.getTrackerObject(trackerId);
      if (to == null) {
         log.error("Cannot find tracker object for node " + nodeName
               + ", will not be able to start any scheduled tasks");
         return;
      }
      
      List<String> tasksToStart = to
            .getStringList(NodeAttributes.NC_ATTR_TASKS_TO_LOAD.toString());
      if (tasksToStart == null || tasksToStart.isEmpty()) {
         /* No new tasks */
         if (log.isDebugEnabled()) {
            log.debug("Node " + nodeName + " has no new tasks to load");
         }
         return;
      }
      
      // Ids collected here stay on the node's list after the write-back. Ids processed but not
      // collected (built, skipped, deleted or failed) are dropped from it.
      List<String> tasksNotStarted = new LinkedList<String>();
      // Sum of the load factors of the tasks kept. It replaces the tracker's pending load at the
      // end.
      int newPendingLoad = 0;
      for (String taskId : tasksToStart) {
         try {
        	// A task that needs a newer framework than this node supports is left out of
        	// tasksNotStarted, so the write-back removes it from this node's list. If the task
        	// cannot be found here, the error is only logged and processing goes on.
        	int versionOfFrameworkNeeded = this.localTaskController.getTaskFrameworkVersion(taskId);
        	if(versionOfFrameworkNeeded > TaskControllerImpl.CURRENT_TASKFRAMEWORK_VERSION) {
        		log.error("The Task " + taskId + " needs a framework version of " + versionOfFrameworkNeeded + " but this node only supports version " +
        		  TaskControllerImpl.CURRENT_TASKFRAMEWORK_VERSION + ", task cannot be loaded.");
     		   /* Do not attempt to reload a task with a different task controller */
        	   continue;
        	}
         } catch (TaskNotFoundException e) {
            log.error("Cannot find task to rebuild (task=" + taskId + ")");
         }
         
         if (log.isDebugEnabled()) {
            log.debug("Found task " + taskId
                  + " in list of tasks to start, will attempt to load it on this node (" + nodeName
                  + ")");
         }
         boolean taskNotFound = true;
         TaskControllerImpl.TaskType taskType = null;
         try {
         // A task that already has an owner is skipped and so removed from this list. A not-found
         // or undecodable task leaves taskNotFound true and falls into the delete branch below.
         String taskOwner = localTaskController.getTaskNodeOwner(taskId);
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
         
         /* Make sure task is not deleted and is still allowed to be rebuilt */
         if (!taskNotFound && (TaskControllerImpl.TaskType.FEDERATED == taskType || isTaskValidToRebuild(taskId))) {
            try {
               // A true result means the task is running here and its id is dropped. A false
               // result keeps the id for a later pass and counts its load as pending.
               if (localTaskController.tryToBuildTask(taskId)) {
                  if (log.isDebugEnabled()) {
                     log.debug("Task " + taskId + " has been loaded on " + nodeName);
                  }
               } else {
                  tasksNotStarted.add(taskId);
                  try {
                     // The id was already added above, so if the load lookup fails the task stays
                     // listed but adds nothing to the pending load.
                     newPendingLoad += localTaskController.getTaskLoad(taskId);
                  } catch (TaskNotFoundException e) {
                     log.debug("Could not find task " + taskId + " to determine load");
                     continue;
                  }
               }
            } catch (TaskNotFoundException e) {
               if (log.isDebugEnabled()) {
                  log.debug("Task " + taskId + " not found.");
               }
               continue;
            } catch (TaskValueNotSetException e) {
               if (log.isDebugEnabled()) {
                  log.debug("Task " + taskId + " not rebuild.");
               }
               continue;
            }
         } else {
            // Reached when the task lookup failed or the rebuild window has expired. Only the
            // expired case is logged, but deleteForce runs in both.
            if (!taskNotFound) {// log make sure we dont spam on deleted tasks
               log.error("Will no longer attempt to rebuild task " + taskId
                     + " (timed out waiting for rebuild)");
            }
            try {
               localTaskController.deleteForce(taskId);
            } catch (TaskNotFoundException e) {
               /* Ignore */
            }
         }
      }
      
      if (log.isDebugEnabled()) {
         log.debug("Updating list of tasks to be loaded by " + nodeName + " = [" + tasksNotStarted + "]");
      }
      try {
         TrackerException lastException = null;
         int failures = 0;
         // Each retry re-reads the tracker's list, so tasks added meanwhile are kept with their load.
         for (; TrackerHelper.trackerBackoff(failures, lastException); failures++) {
            // Re-read on every attempt so that a retry sees the list as another node last wrote
            // it. If the entry has vanished, the write-back is abandoned.
            to = taskControllerTracker.getTrackerObject(trackerId);
            if (to == null) {
               return;
            }
            TrackerObject.Updater u = to.getUpdater(true);
            // Copies are taken on each attempt so that ids and load from a failed attempt are not
            // counted twice.
            List<String> remaining = new LinkedList<String>(tasksNotStarted);
            int pending = newPendingLoad;
            List<String> latest = to.getStringList(NodeAttributes.NC_ATTR_TASKS_TO_LOAD.toString());
            if (latest != null) {
               for (String id : latest) {
                  // Ids that appeared after the first read are kept and their load is added.
                  // Example: first read [a,b]; a builds and b does not (load 3); meanwhile c is
                  // added (load 2). The list is written as [b,c] with pending load 5.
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
            u.setStringList(NodeAttributes.NC_ATTR_TASKS_TO_LOAD.toString(),
                  remaining);
            // This overwrites the tracker's pending load instead of adding to it. The in-memory
            // pendingLoad field is not changed here.
            u.setInteger(NodeAttributes.NC_ATTR_PENDINGLOAD.toString(),
                  pending);
            try {
               to.pushUpdates(u);
               break;
            } catch (UpdateException e) {
               lastException = e;
            }
         }
      } catch (TaskValueNotSetException e) {
         log.error("Could not update " + trackerId + "."
               + NodeAttributes.NC_ATTR_TASKS_TO_LOAD);
      }

   }
   
   /**
    * Returns an empty list when the node entry is missing. It returns whatever getStringList gives
    * when the attribute is absent, which may be null.
    */
   public List<String> getTasksToLoad() {
      TrackerObject toForNode = taskControllerTracker.getTrackerObject(trackerId);
      if (toForNode == null) {
         return new LinkedList<String>();
      }
      return toForNode.getStringList(NodeAttributes.NC_ATTR_TASKS_TO_LOAD.toString());
   }
   
   /**
    * Adds the task to the list of tasks to be loaded by this node and updates the pending load.
    * 
    * @param taskId
    * @param taskLoadFactor
    * @throws NodeFailedException
    */
   public void addToTasksToLoad(String taskId, int taskLoadFactor) throws NodeFailedException {
      // The new pending load is built from the cached pendingLoad field, not from the tracker's
      // value, so it is only as fresh as the last computeLoadsFromTracker. Example: cached 4 plus
      // factor 3 writes 7.
      int updatedLoadFactor = pendingLoad + taskLoadFactor;
      if (log.isDebugEnabled()) {
         log.debug("Adding task " + taskId
               + " to list of tasks to be started by " + nodeName);
      }
      try {
         TrackerException lastException = null;
         int failures = 0;
         for (; TrackerHelper.trackerBackoff(failures, lastException); failures++) {
            TrackerObject to = taskControllerTracker.getTrackerObject(trackerId);
            if (to == null) {
               // A missing node entry ends the call with NodeFailedException straight from inside
               // the retry loop.
               throw new NodeFailedException("Cannot find tracker object for node "
                     + nodeName);
            }
            TrackerObject.Updater u = to.getUpdater(true);
            List<String> tasksToStart = to.getStringList(NodeAttributes.NC_ATTR_TASKS_TO_LOAD.toString());
            if (tasksToStart == null) {
               tasksToStart = new LinkedList<>();
            }

            // The id is appended without a duplicate check, so assigning the same task twice lists
            // it twice.
            tasksToStart.add(taskId);
            u.setStringList(NodeAttributes.NC_ATTR_TASKS_TO_LOAD.toString(), tasksToStart);
            u.setInteger(NodeAttributes.NC_ATTR_PENDINGLOAD.toString(), updatedLoadFactor);
            try {
               to.pushUpdates(u);
               break;
            } catch (UpdateException e) {
               lastException = e;
            }
         }
      } catch (TaskValueNotSetException e) {
         log.error("Could not update " + trackerId + "."
               + NodeAttributes.NC_ATTR_TASKS_TO_LOAD + ", have not assigned "
               + taskId + " to node " + nodeName);
         throw new NodeFailedException("Have not assigned " + taskId + " to node "
               + nodeName);
      }
      // The cache takes the new value once the loop exits without an exception.
      this.pendingLoad = updatedLoadFactor;
      /* Clear any rebuild timeout if previously set */
      clearRebuildTimeOut(taskId);
   }
   
   /**
    * Computes loads on first use. If that fails, it returns a new empty set without caching it, so
    * the next call tries again. Otherwise it returns the cached set itself.
    */
   protected Set<String> getProposedTasks() {
      if (proposedTasks == null) {
         try {
            computeLoadsFromTracker();
         } catch (Exception e) {
            log.debug("Failed to recompute loads for node " + nodeName, e);
            log.error("Failed to recompute loads for node " + nodeName);            
         }
         if (proposedTasks == null) {
            return new HashSet<String>();
         }
      }
      return proposedTasks;
   }
   
   /**
    * The node object is fetched once, so every retry builds its updater from that same object.
    * Only the first matching id is removed.
    */
   public void removeTaskFromProposedList(String taskId) {
      TrackerObject to = taskControllerTracker.getTrackerObject(trackerId);
      if (to == null) {
         log.debug("Attempt to remove task " + taskId
               + " from proposed list on " + nodeName
               + " but cannot locate node in tracker");
         return;
      }
      log.debug("Removing proposed task " + taskId + " from proposed list on node " + nodeName);
      
      TrackerException lastException = null;
      int failures = 0;
      try {
         for (; TrackerHelper.trackerBackoff(failures, lastException); failures++) {
            TrackerObject.Updater u = to.getUpdater(true);
            List<String> tasksToPropose = to.getStringList(NodeAttributes.NC_ATTR_PROPOSED_NODES
                  .toString());
            if (tasksToPropose == null) {
               log.debug("Proposed list on node " + nodeName + " is empty");
               // Returning here and below skips the load recompute at the end, because nothing was
               // written.
               return;
            }
            Iterator<String> iter = tasksToPropose.iterator();
            boolean found = false;
            while (iter.hasNext()) {
               String foundTaskId = iter.next();
               log.debug("On node " + nodeName + " looking for " + taskId
                     + " in proposed list, found " + foundTaskId);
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
            u.setStringList(NodeAttributes.NC_ATTR_PROPOSED_NODES.toString(),
                  tasksToPropose);
            try {
               to.pushUpdates(u);
               break;
            } catch (UpdateException e) {
               lastException = e;
            }
         }
      } catch (TaskValueNotSetException e) {
         log.error("Could not update " + trackerId + "."
               + NodeAttributes.NC_ATTR_PROPOSED_NODES
               + ", could not remove " + taskId + " from the proposed list for node " + nodeName);
      }
      
      // Refreshes all three cached loads and proposedTasks so they reflect the shorter list;
      // failures are only logged.
      try {
         computeLoadsFromTracker();
      } catch (Exception e) {
         log.debug("Failed to recompute loads for node " + nodeName, e);
         log.error("Failed to recompute loads for node " + nodeName);         
      }
   }
   
   /**
    * Appends the task to the node's proposed list, allowing duplicates. It then refreshes the
    * cached loads, so proposedLoad includes the new task's load. A missing entry or
    * TaskValueNotSetException raises NodeFailedException.
    */
   public void addTaskToProposedList(String taskId) throws NodeFailedException {
      if (log.isDebugEnabled()) {
         log.debug("Adding task " + taskId
               + " to list of proposed tasks for " + nodeName);
      }
      try {
         TrackerException lastException = null;
         int failures = 0;
         for (; TrackerHelper.trackerBackoff(failures, lastException); failures++) {
            TrackerObject to = taskControllerTracker.getTrackerObject(trackerId);
            if (to == null) {
               throw new NodeFailedException("Cannot find tracker object for node "
                     + nodeName);
            }
            TrackerObject.Updater u = to.getUpdater(true);
            List<String> tasksToProposed = to.getStringList(NodeAttributes.NC_ATTR_PROPOSED_NODES.toString());
            if (tasksToProposed == null) {
               tasksToProposed = new LinkedList<>();
            }

            tasksToProposed.add(taskId);
            u.setStringList(NodeAttributes.NC_ATTR_PROPOSED_NODES.toString(), tasksToProposed);
            try {
               to.pushUpdates(u);
               break;
            } catch (UpdateException e) {
               lastException = e;
            }
         }
      } catch (TaskValueNotSetException e) {
         log.error("Could not update " + trackerId + "."
               + NodeAttributes.NC_ATTR_PROPOSED_NODES + ", have not proposed "
               + taskId + " for node " + nodeName);
         throw new NodeFailedException("Failed to perform assignment");
      }
      
      try {
         computeLoadsFromTracker();
      } catch (Exception e) {
         log.debug("Failed to recompute loads for node " + nodeName, e);
         log.error("Failed to recompute loads for node " + nodeName);         
      }
   }

   /**
    * Lowers the cached current load and clamps it at zero; for example 2 reduced by 5 gives -3,
    * which is stored as 0 with a warning. The cached value then overwrites the tracker's
    * CurrentLoading.
    */
   public void reduceCurrentLoad(int valueToReduceLoadBy) {
      currentLoading -= valueToReduceLoadBy;
      if (currentLoading < 0) {
         currentLoading = 0;
         log.warn("An attept to set a negative load for " + nodeName
               + " was detected, set to 0");
      }
      try {
         TrackerObject to = taskControllerTracker.getTrackerObject(trackerId);
         if (to == null) {
            log.error("Cannot find tracker object for node " + nodeName);
            return;
         }
         TrackerException lastException = null;
         int failures = 0;
         for (; TrackerHelper.trackerBackoff(failures, lastException); failures++) {
            TrackerObject.Updater u = to.getUpdater();
            u.setInteger(NodeAttributes.NC_ATTR_CURRENTLOADING.toString(),
                  currentLoading);
            try {
               to.pushUpdates(u);
               break;
            } catch (UpdateException e) {
               lastException = e;
            }
         }      
      } catch (TaskValueNotSetException e) {
         log.error("Could not update " + trackerId + "."
               + NodeAttributes.NC_ATTR_CURRENTLOADING
               + ", to update current load indicator");
      }
   }
   
   /**
    * Adds the cached fields without reading the tracker, so callers should refresh with
    * computeLoadsFromTracker first for up-to-date numbers.
    */
   public int getTotalLoad() {
      if (log.isTraceEnabled()) {
         log.trace("Retrieved loads for node " + nodeName 
            + " actual load=" + currentLoading + ", pendingLoad=" + pendingLoad 
            + ", proposed=" + proposedLoad);
      }
      return currentLoading + pendingLoad + proposedLoad;
   }
   
   /**
    * Reloads the cached counters from this node's entry. A missing entry throws
    * NodeFailedException, and a missing attribute counts as 0.
    */
   public void computeLoadsFromTracker() throws NodeFailedException {
      TrackerObject toForNode = taskControllerTracker.getTrackerObject(trackerId);
      if (toForNode == null) {
         throw new NodeFailedException("Cannot retrieve node statistics from "
               + nodeName);
      }
      Integer cloading = toForNode.getInteger(NodeAttributes.NC_ATTR_CURRENTLOADING.toString());
      if (cloading == null) {
         currentLoading = 0;
      } else {
         currentLoading = cloading;
      }
      
      Integer ploading = toForNode.getInteger(NodeAttributes.NC_ATTR_PENDINGLOAD.toString());
      if (ploading == null) {
         pendingLoad = 0;
      } else {
         pendingLoad = ploading;
      }
      proposedLoad = 0;
      List<String> tasklist = toForNode.getStringList(NodeAttributes.NC_ATTR_PROPOSED_NODES.toString());
      // The set removes duplicate ids, but the loop below adds a load for every list entry. With
      // the list [a,a] and a load of 2 for a, proposedTasks is {a} and proposedLoad is 4.
      proposedTasks = new HashSet<String>();
      if (tasklist != null) {
         for (String taskId : tasklist) {
            proposedTasks.add(taskId);
            try {
               proposedLoad += localTaskController.getTaskLoad(taskId);
               if (log.isTraceEnabled()) {
                  log.trace("For node " + nodeName + " proposed load of " 
                     + taskId + "=" + localTaskController.getTaskLoad(taskId));
               }
            } catch (Exception e) {
               log.debug("Failed to get the load for task " + taskId, e);
               log.error("Failed to get the load for task " + taskId);
            }
         }
      }
      if (log.isTraceEnabled()) {
         log.trace("Computed loads for node " + nodeName 
               + " actual load=" + currentLoading + ", pendingLoad=" + pendingLoad 
               + ", proposed=" + proposedLoad);
      }
   }
   
   /**
    * A node counts as alive exactly when its name appears in the tracker manager's current node
    * names.
    */
   public boolean isNodeAlive() {
      Set<String> nodes = trackerManager.getAllNodeNames();
      if (nodes.contains(nodeName)) {
         if (log.isDebugEnabled()) {
            log.debug("The node " + nodeName + " has been detected as up");
         }
          return true;
       }
       if (log.isDebugEnabled()) {
         log.debug("The node " + nodeName + " has been detected as down");
       }
       return false;
   }

   /**
    * Allows balancing at most once per ClusterController.MIN_TIME_FOR_NODE_BALANCE per node, and
    * records the time of each allowed attempt. With no entry it returns false.
    */
   protected boolean timeToLoadBalance() {
      TrackerObject to = taskControllerTracker.getTrackerObject(trackerId);
      if (to == null) {
         return false;
      }
      String timestampStr = to.getString(NodeAttributes.NC_ATTR_BALANCE_QUIESCE_TIMESTAMP.toString());
      long timestamp = 0;
      // A missing or unparsable stamp leaves timestamp at 0, which always allows balancing.
      if (timestampStr != null) {
         try {
            timestamp = Long.parseLong(timestampStr);
         } catch (Exception e) {
            log.error("Retrieved invalid time stamp (" + timestampStr
                  + ") for node " + nodeName);
         }
      }
      if (log.isDebugEnabled()) {
         log.debug("For node " + nodeName + " the last balance operation was at "
               + (timestamp / 1000) + "secs, current time="
               + (System.currentTimeMillis() / 1000));
      }
      // Example: a stamp of 10,000 with the minimum at 60,000 refuses any call before time 70,000.
      if (timestamp != 0
            && System.currentTimeMillis() < timestamp
                  + ClusterController.MIN_TIME_FOR_NODE_BALANCE) {
         if (log.isDebugEnabled()) {
            log.debug("Too soon to consider balancing node " + nodeName);
         }
         return false;
      }
      try {
         TrackerException lastException = null;
         int failures = 0;
         for (; TrackerHelper.trackerBackoff(failures, lastException); failures++) {
            try {
               TrackerObject.Updater u = to.getUpdater();
               u.setString(NodeAttributes.NC_ATTR_BALANCE_QUIESCE_TIMESTAMP.toString(), ""
                     + System.currentTimeMillis());
               to.pushUpdates(u);
               return true;
            } catch (UpdateException e) {
               lastException = e;
            }
         }
      } catch (TaskValueNotSetException e) {
         log.error("Could not update " + nodeName
               + "." + NodeAttributes.NC_ATTR_BALANCE_QUIESCE_TIMESTAMP
               + " to indicate time of last load balance operation");
      }
      // Balancing is allowed even when the new stamp could not be written.
      return true;
   }
   
   
   /**
    * Recomputes this node's current load from the task tracker by adding the load factors of every
    * task owned by this node. Tasks in the QUIESCE_PENDING transition and tasks with no load
    * factor are left out. The sum is written to CurrentLoading; the cached currentLoading field is
    * not changed.
    */
   protected void updateNodeTaskControllerEntry() {
      int loadingForNode = 0;
      for (String taskId : taskTracker.getTrackerObjectIds()) {
         TrackerObject to = taskTracker.getTrackerObject(taskId);
         if (to == null) {
            continue;
         }
         
         String val = to.getString(TaskControllerImpl.TrackerAttributes.TASK_NODE_OWNER
               .toString());
         if (nodeName.equals(val)) {            
            try {
               Task task = localTaskController.lookup(taskId);
               /* If the task is in quiesce pending state, the load is not added up */
               if (task.getTransition() != Task.Transition.QUIESCE_PENDING) {
                  Integer taskLoadVal = to.getInteger(TaskControllerImpl.TrackerAttributes.TASK_LOADFACTOR.toString());
                  if (taskLoadVal != null) {
                     loadingForNode += taskLoadVal;
                  }
               }
            } catch (TaskException e) {
               log.debug("Failed to obtain loading for task " + taskId, e);
            }
         }
      }
      if (log.isTraceEnabled()) {
         log.trace("Setting current task load for " + nodeName + " as " + loadingForNode);
      }
      TrackerObject to = taskControllerTracker.getTrackerObject(trackerId);
      if (to == null) {
         log.error("Cannot find tracker object for node " + nodeName);
         return;
      }
      try {
         TrackerException lastException = null;
         int failures = 0;
         for (; TrackerHelper.trackerBackoff(failures, lastException); failures++) {
            TrackerObject.Updater u = to.getUpdater();
            u.setInteger(NodeAttributes.NC_ATTR_CURRENTLOADING.toString(), loadingForNode);
            if (log.isTraceEnabled()) {
               log.trace("Set current load for " + nodeName + " to " + loadingForNode);
            }
            try {
               to.pushUpdates(u);
               break;
            } catch (UpdateException e) {
               lastException = e;
            }
         }
      } catch (TaskValueNotSetException e) {
         log.error("Could not update " + trackerId + "."
               + NodeAttributes.NC_ATTR_CURRENTLOADING
               + ", could not update current load indicator");
      }
   }

   
   /**
    * Creates this node's entry when missing, or resets it when present. Loads become 0, the
    * tasks-to-load list becomes empty, and the framework version is recorded. All failures are
    * logged, not thrown.
    */
   protected void createNodeTaskControllerEntry(int taskFrameworkVersion) {
      boolean needToAdd = false;
      TrackerObject to = taskControllerTracker
            .getTrackerObject(trackerId);
      if (to == null) {
         log.debug("Cannot find tracker object for node " + nodeName + ", will create");
         to = new TrackerObject(trackerId);
         needToAdd = true;
      }
      
      try {
         TrackerException lastException = null;
         int failures = 0;
         for (; TrackerHelper.trackerBackoff(failures, lastException); failures++) {
            TrackerObject.Updater u = to.getUpdater(true);
            
            u.setInteger(NodeAttributes.NC_ATTR_CURRENTLOADING.toString(), 0); 
            u.setInteger(NodeAttributes.NC_ATTR_PENDINGLOAD.toString(), 0); 
            u.setStringList(NodeAttributes.NC_ATTR_TASKS_TO_LOAD.toString(), new LinkedList<String>());
            u.setInteger(NodeAttributes.NC_ATTR_NODE_TASKFRAMEWORK_VERSION.toString(), taskFrameworkVersion);
            try {
               to.pushUpdates(u);
               // A new object is registered with the tracker only after its first successful push,
               // so a failed attempt never registers it.
               if (needToAdd) {
                   TrackerHelper.addTrackerObject(taskControllerTracker, to);
               }
               break;
            } catch (UpdateException e) {
               lastException = e;
           }
         }
      } catch (Exception  e) {
         log.debug("Unable to set task framework information for this node in the task controller tracker", e);
         log.error("Unable to set task framework information for this node in the task controller tracker");
      }
      
      if (log.isDebugEnabled()) {
         log.debug("Updated information for node " + nodeName + " in task controller tracker");         
      }
   }

   /**
    * Errors are logged, not thrown, so callers cannot tell whether the entry was removed.
    */
   protected void removeNodeTaskControllerEntry() {
      try {
         TrackerHelper.removeTrackerObject(taskControllerTracker, trackerId);
         
         if (log.isDebugEnabled()) {
            log.debug("Removed node " + nodeName + " to task controller tracker");         
         }
      } catch (TaskValueNotSetException e) {
         log.debug("Unable to remove this node from the task controller tracker", e);
         log.error("Unable to remove this node from the task controller tracker");
      }
      
   }
   
   protected boolean isNodeTaskControllerEntryPresent() {
      TrackerObject to = taskControllerTracker.getTrackerObject(trackerId);
      return (to != null);
   }
   
   
   /**
    * Returns the framework version this node recorded in createNodeTaskControllerEntry. If the
    * entry or attribute is missing, it falls back to this build's current version.
    */
   public int getTaskFrameworkVersion() {
	      TrackerObject to = taskControllerTracker.getTrackerObject(trackerId);
	      if (to != null) {
	         Integer taskFrameworkVersion = to.getInteger(NodeAttributes.NC_ATTR_NODE_TASKFRAMEWORK_VERSION.toString());
	         if(taskFrameworkVersion != null) {
	        	 return taskFrameworkVersion;
	         }
	      }
	      log.error("Cannot locate task framework version information for node " 
		         + trackerId + " will assume current version for this node"); 
		  return TaskControllerImpl.CURRENT_TASKFRAMEWORK_VERSION;
	}
   
   
   /**
    * Builds a flat XML snapshot of every node entry. For each entry it adds sibling nodeId,
    * currentLoad, pendingLoad and tasksToLoad elements directly under the root, so a node's values
    * follow its nodeId element.
    */
   public static Element getStateXml() {
      Element mainElement = new Element("TaskFrameworkNode");
      for (String id : taskControllerTracker.getTrackerObjectIds()) {
         if (!id.startsWith("node-")) {
            continue;
         }
         Element elementNodeId = new Element("nodeId");
         elementNodeId.setText(id);
         // The nodeId is added before the lookup, so an entry that vanishes between listing and
         // lookup leaves a nodeId with nothing after it.
         mainElement.addContent(elementNodeId);
         TrackerObject to = taskControllerTracker.getTrackerObject(id);
         if (to == null) {
            continue;
         }
         Integer curLoad = to.getInteger(NodeAttributes.NC_ATTR_CURRENTLOADING.toString());
         if (curLoad != null) {
            Element elementCurLoad = new Element("currentLoad");
            elementCurLoad.setText(curLoad.toString());
            mainElement.addContent(elementCurLoad);
         }
         
         Integer pendingLoad = to.getInteger(NodeAttributes.NC_ATTR_PENDINGLOAD.toString());
         if (pendingLoad != null) {
            Element elementPendingLoad = new Element("pendingLoad");
            elementPendingLoad.setText(pendingLoad.toString());
            mainElement.addContent(elementPendingLoad);
         }
         Element elementTasksToLoad = new Element("tasksToLoad");
         List<String> tasksToStart = to.getStringList(NodeAttributes.NC_ATTR_TASKS_TO_LOAD.toString());
         if (tasksToStart != null) {
            for (String taskToLoad : tasksToStart) {
               Element elementToLoad = new Element("taskId");
               elementToLoad.setText(taskToLoad);
               elementTasksToLoad.addContent(elementToLoad);
            }
         }
         mainElement.addContent(elementTasksToLoad);         
      }
      return mainElement;
   }
   
   
   /**
    * Only stores the names; all loads start at 0 and proposedTasks at null until
    * computeLoadsFromTracker runs.
    */
   public NodeInfo(TaskControllerImpl localTaskController, String nodeName) {
      this.localTaskController = localTaskController;
      this.nodeName = nodeName;
      this.trackerId = "node-" + nodeName;
   }
}
