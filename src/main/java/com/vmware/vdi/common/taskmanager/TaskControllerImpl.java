package com.vmware.vdi.common.taskmanager;

import com.vmware.vdi.common.taskframework.FederatedTaskImpl;
import com.vmware.vdi.common.taskframework.InvalidTaskStateException;
import com.vmware.vdi.common.taskframework.PersistentTaskImpl;
import com.vmware.vdi.common.taskframework.Quiesceable;
import com.vmware.vdi.common.taskframework.RecoverableTaskImpl;
import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskAlreadyExistsException;
import com.vmware.vdi.common.taskframework.TaskController;
import com.vmware.vdi.common.taskframework.TaskControllerConfig;
import com.vmware.vdi.common.taskframework.TaskControllerSettings;
import com.vmware.vdi.common.taskframework.TaskCreationException;
import com.vmware.vdi.common.taskframework.TaskException;
import com.vmware.vdi.common.taskframework.TaskImpl;
import com.vmware.vdi.common.taskframework.TaskImplException;
import com.vmware.vdi.common.taskframework.TaskImplFactory;
import com.vmware.vdi.common.taskframework.TaskNotFoundException;
import com.vmware.vdi.common.taskframework.TaskSpecifier;
import com.vmware.vdi.common.taskframework.TaskValueNotSetException;
import com.vmware.vdi.common.taskmanager.ClusterController.TrackerState;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.tracker.AddException;
import com.vmware.vdi.tracker.RemoveException;
import com.vmware.vdi.tracker.TrackerChangeListener;
import com.vmware.vdi.tracker.TrackerException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerManager.Errors;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.tracker.TrackerObject.Item;
import com.vmware.vdi.tracker.TrackerObject.NVP;
import com.vmware.vdi.tracker.TrackerObject.Update;
import com.vmware.vdi.tracker.TrackerObject.UpdateType;
import com.vmware.vdi.tracker.TrackerObject.Updater;
import com.vmware.vdi.tracker.UpdateException;
import com.vmware.vdi.tracker.ValidatingTrackerChangeListener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.commons.lang3.StringUtils;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * A task controller element that manages all tasks in the system.
 *
 * This component maintains the list of all tasks in the system, both task that
 * are running on this node and all tasks that are running on other nodes.
 *
 * This controller also implements cluster membership functions to allow tasks
 * be be distributed effectively throughout the system.
 */
public class TaskControllerImpl implements
      TaskController,
      ValidatingTrackerChangeListener,
      TrackerChangeListener,
      TrackerManager.NodeStateListener,
      TaskControllerConfig,
      IReconfigureNotification
{
   private static final Logger log = Logger.getLogger(TaskControllerImpl.class);

   /**
    * Written into every new task's flags and into this node's controller entry.
    */
   public static int CURRENT_TASKFRAMEWORK_VERSION = TaskSpecifier.CURRENT_TASKFRAMEWORK_VERSION;

   public static final String SERVERS_CONFIG_RDN = "ou=server,ou=properties";

   public static final String taskTrackerName = "TaskTracker";

   /**
    * LDAP attributes used to hold values relating to a task
    */

   public enum TrackerAttributes {
      // Constructor attributes
      TASK_TYPE("pae-TaskType"),
      /**
       * Each constant's toString gives the attribute name. It is used as the tracker item name
       * and, for persistent tasks, in LDAP.
       */
      TASK_EXECUTORINSTANCEID("pae-TaskExecutorInstanceID"),
      TASK_EXECUTORTYPENAME("pae-TaskExecutorTypeName"),
      TASK_EXECUTORPARAMETERS("pae-TaskExecutorParameter"),
      TASK_TASKBEHAVIOR("pae-TaskBehavior"),

      // Dymanic state attributes
      TASK_STATE("pae-TaskState"),
      TASK_FLAGS("pae-TaskFlags"),
      TASK_TRANSITION("pae-TaskTransition"),

      // Runtime data
      TASK_PUBLICVARS("pae-TaskPublicVars"),
      TASK_RESULTCODE("pae-TaskResultCode"),
      TASK_RESULTMSG("pae-TaskResultMsg"),
      TASK_WORKINGDATA("pae-TaskWorkingData"),
      TASK_PROGRESSDATA("pae-TaskProgressData"),
      TASK_PERCENTAGECOMPLETE("pae-TaskPercentageComplete"),
      TASK_RESULT("pae-TaskResult"),
      TASK_COMPLETIONTIME("pae-TaskCompletionTime"),

      // Taskload information
      TASK_LOADFACTOR("pae-TaskLoadfactor"),

      // Other non defined attributes
      TASK_PING("TaskPing"),
      TASK_NODE_OWNER("TaskOwner"),
      TASK_QUIESCE_RESULT("QuiesceResult"),
      TASK_ALREADYINLDAP("InLDAP"),
      TASK_TIMEOUT_FOR_RESULT("TaskResultTimeout"),
      TASK_TIMEOUT_FOR_REBUILD("TaskRebuildTimeout"),
      TASK_COMPLETION_TYPE("TaskCompletionType"),
      TASK_OBJECT_GUID("objectGUID"),
      TASK_NAME("TaskName");


      private String attrName;

      TrackerAttributes(String value)
      {
         attrName = value;
      }

      @Override
      public String toString()
      {
         return attrName;
      }
   };

   /**
    * Task Metadata
    */
   public enum TaskType
   {
      LOCAL(0),
      FEDERATED(1),
      PERSISTENT(2);

      static Object syncObject = new Object();
      /**
       * lookup is built once by double-checked locking. volatile makes the fully built map visible
       * to threads that skip the lock. The map is filled in tmpLookup and published in a single
       * assignment, so no reader sees it half built.
       */
      static volatile Map<Integer, TaskType> lookup = null;

      private int ldap_value;

      private TaskType(int value) {
         ldap_value = value;
      }

      public int getLdapValue() {
         return ldap_value;
      }

      public static TaskType int2TaskType(int taskType) throws TaskValueNotSetException {
         if (lookup == null) {
            synchronized(syncObject) {
               if (lookup == null) {
                  Map<Integer, TaskType> tmpLookup = new HashMap<Integer, TaskType>();
                  tmpLookup.put(LOCAL.getLdapValue(),      LOCAL);
                  tmpLookup.put(FEDERATED.getLdapValue(),  FEDERATED);
                  tmpLookup.put(PERSISTENT.getLdapValue(), PERSISTENT);
                  lookup = tmpLookup;
               }
            }
         }
         // Example: 2 gives PERSISTENT, and 3 throws TaskValueNotSetException.
         TaskType type = lookup.get(taskType);
         if (type == null) {
            throw new TaskValueNotSetException("taskType " + taskType + " is not a defined task type.");
         }
         return type;
      }
   };

   /**
    * Taskflags stored as a namevalue pairs
    */
   public enum TaskFlag
   {
      /**
       * Flags are stored as name/value pairs under TASK_FLAGS, and toString gives the pair name.
       */
      ISQUIESCEABLE("isQuiesceable"),
      RESULTTIMETOLIVE("resultTimeToLive"),
      REQUESTFINISH("requestFinish"),
      TASKFRAMEWORKVERSION("taskFrameworkVersion"),
      ISLOCKEDDOWN("isLockedDown");

      private String attrName;

      private TaskFlag(String value)
      {
         attrName = value;
      }

      @Override
      public String toString()
      {
         return attrName;
      }
   };


   /**
    * Tracker instance for tasks
    */
   TrackerManager trackerManager = TrackerManager.getInstance();
   final TrackerInstance taskTracker = trackerManager.getTrackerInstance(taskTrackerName);
   private ClusterController clusterController;

   {
      // An instance initialiser runs before the constructor body, so ClusterController receives
      // this before construction has finished.
      clusterController = new ClusterController(this);
   }

   public static final int TASK_THREAD_PRIORITY = 6;
   /**
    * Milliseconds (60000, 60 s). Caps how long taskMonitor sleeps between passes, and can be
    * overridden by cs-maxTimeForTaskPoll.
    */
   private int maxTimeForTaskPoll = 60000;
   /**
    * Milliseconds (60000, 60 s). Can be overridden by cs-maxTimeNodeCanBeOffline.
    */
   protected int maxTimeNodeCanBeOffline = 60000;

   private boolean forceScan = false;

   /** How often to update loading information */
   private int TASK_LOAD_UPDATING = 300000;

   /** How long to wait for a task to quiesce during shutdown */
   private int MAX_TIME_TO_WAIT_FOR_TASKS_TO_QUIESCE_ON_SHUTDOWN = 10000;

   /** How many times to retry fetching an LDAP connection on bootup */
   private int LDAP_RETRIES = 60;

   /**
    * This is the single instance, created during class initialisation. Static initialisers run in
    * textual order, so static fields declared below this line (FINISH_TIMEOUT, timeOfLastUpdate)
    * still read 0 while it is constructed. This object is also the monitor guarding taskCache,
    * taskImplFactories and the ready, terminated and waiting flags.
    */
   private static TaskControllerImpl taskControllerImpl = new TaskControllerImpl();

   private boolean controllerIsReady = false;
   private boolean controllerIsTerminated = false;
   private boolean finishIsWaiting = false;
   /**
    * Milliseconds that initiateLocalShutdown waits for the monitor thread to end.
    */
   private static int FINISH_TIMEOUT = 2000;

   /**
    * Monitor for the taskMonitor sleep. clusterMembershipChange and initiateLocalShutdown notify
    * it to cut the sleep short.
    */
   private Object taskControlLoopSync = new Object();

   private TaskPersistence persistenceManager = TaskPersistence.getInstance();

   /**
    * One tracker change callback, held until the callback thread processes it.
    */
   private static class TrackerCallbackData {
      public TrackerObject to;
      public List<Update> updates;
      public TrackerCallbackData(TrackerObject to, List<Update> updates) {
         this.to = to;
         this.updates = updates;
      }
   }

   /**
    * The queue is unbounded, so offer always succeeds. A single thread drains it in arrival order.
    */
   private BlockingQueue<TrackerCallbackData> pendingTrackerCallbacks =
         new LinkedBlockingQueue<TrackerCallbackData>();

   /**
    * Checked by the callback thread between polls, so that thread stops within about one second of
    * this being set.
    */
   private boolean stopCallbackThread = false;

   /**
    * Map of all the known tasks. May include those not on this node
    */
   private HashMap<String, TaskInfo> taskCache =
      new HashMap<String, TaskInfo>();


   /**
    * Map all names task implementation factiories. Used to create tasks
    */
   private HashMap<String, TaskImplFactory> taskImplFactories =
      new HashMap<String, TaskImplFactory>();


   /**
    * Register a task handler factory with this controller
    *
    * If a factory has already been registered with this name the attempt will fail
    * @param taskImplFactoryName Name of factory to be registered
    * @param taskImplFactory Implementation factory to be registered
    * @throws TaskImplException If a factory with this name has already been registered
    */
   @Override
   public void registerTaskImplFactory(String taskImplFactoryName, TaskImplFactory taskImplFactory) throws TaskImplException
   {
      // Blocks until taskMonitor has finished the first tracker load.
      waitForTaskControllerReady();
      synchronized(taskControllerImpl) {
         // Names are unique. A second registration fails and the first factory stays.
         if (taskImplFactories.containsKey(taskImplFactoryName)) {
            if (log.isDebugEnabled()) {
               log.debug("A task handler factory with the name " + taskImplFactoryName + " already exists.");
            }
            throw new TaskImplException("A task handler factory with the name " + taskImplFactoryName + " already exists.");
         }
         taskImplFactories.put(taskImplFactoryName, taskImplFactory);
      }
      if (log.isTraceEnabled()) {
         log.trace("A task handler factory with the name " + taskImplFactoryName + " has been registered.");
      }

   }

   /**
    * Obtain the factory registered with a given name
    * @param taskImplFactoryName Name of the factory to fetch
    * @return Factory with the given name
    *
    * @throws TaskCreationException If a factory with this name has not been registered
    */
   protected synchronized TaskImplFactory getTaskImplFactory(String taskImplFactoryName) throws TaskCreationException
   {
      // A synchronized method locks this, and this is the single instance, so it shares the
      // monitor that other blocks take with synchronized(taskControllerImpl).
      TaskImplFactory factory = taskImplFactories.get(taskImplFactoryName);
      if (factory == null) {
         throw new TaskCreationException("Could not find a task handler factory with name " + taskImplFactoryName);
      }
      return factory;
   }

   /**
    * Create a task.
    *
    * This creates the task at the cluster level. If a federated task was
    * created this will be observable from multiple places in the cluster.
    *
    * Tasks can only be created using a registered task implementation factory
    *
    * @param taskImplName Name of the implementation factory to use in creating the task
    * @param taskName The name to use for a federated task, this must be one word. Use null for local and persistent tasks
    * @param taskSpecifier A class encapsulating all the parameters associated with
    * creating a task
    * @param initialParams The initial parameters to pass to the new task. This can be null.
    * @return A newly created task handler
    *
    * @throws TaskCreationException When a task attempt to create a task with invalid parameters
    */
   @Override
   public Task create(String taskImplName, String taskName, TaskSpecifier taskSpecifier, Map<String, String> initialParams) throws TaskCreationException
   {
      waitForTaskControllerReady();

      TaskImplFactory taskImplFactory;
      synchronized (taskControllerImpl) {
         taskImplFactory = taskImplFactories.get(taskImplName);
         if (taskImplFactory == null) {
            if (log.isDebugEnabled()) {
               log.debug("Cannot locate a task handler factory with the name " + taskImplName);
            }
            throw new TaskCreationException("Cannot locate a task handler factory with the name " + taskImplName);
         }
      }

      // The factory is called outside the lock.
      TaskImpl taskImpl = taskImplFactory.createTaskImpl(taskImplName, taskName);
      // Passing the factory name marks the task as recoverable, and the name is stored as
      // TASK_TASKBEHAVIOR.
      return create(taskImplName, taskName, taskImpl, taskSpecifier, initialParams);
   }

   /**
    * Create a task with no name.
    *
    * This creates the task at the cluster level. If a federated task was
    * created this will be observable from multiple places in the cluster.
    *
    * Tasks can only be created using a registered task implementation factory
    *
    * @param taskImplName Name of the implementation factory to use in creating the task
    * @param taskSpecifier A class encapsulating all the parameters associated with
    * creating a task
    * @param initialParams The initial parameters to pass to the new task. This can be null.
    * @return A newly created task handler
    *
    * @throws TaskCreationException When a task attempt to create a task with invalid parameters
    */
   @Override
   public Task create(String taskImplName, TaskSpecifier taskSpecifier, Map<String, String> initialParams) throws TaskCreationException
   {
      return create(taskImplName, null, taskSpecifier, initialParams);
   }

   /**
    * Create a task with no name or initial parameters.
    *
    * This creates the task at the cluster level. If a federated task was
    * created this will be observable from multiple places in the cluster.
    *
    * Tasks can only be created using a registered task implementation factory
    *
    * @param taskImplName Name of the implementation factory to use in creating the task
    * @param taskSpecifier A class encapsulating all the parameters associated with
    * creating a task
    * @return A newly created task handler
    *
    * @throws TaskCreationException When a task attempt to create a task with invalid parameters
    */
   @Override
   public Task create(String taskImplName, TaskSpecifier taskSpecifier) throws TaskCreationException
   {
      return create(taskImplName, taskSpecifier, null);
   }

   /**
    * Create a task with no initial parameters
    *
    * This creates the task at the cluster level. If a federated task was
    * created this will be observable from multiple places in the cluster.
    *
    * Tasks can only be created using a registered task implementation factory
    *
    * @param taskImplName Name of the implementation factory to use in creating the task
    * @param taskName The name to use for a federated task, this must be one word. Use null for local and persistent tasks
    * @param taskSpecifier A class encapsulating all the parameters associated with
    * creating a task
    * @return A newly created task handler
    *
    * @throws TaskCreationException When a task attempt to create a task with invalid parameters
    */
   @Override
   public Task create(String taskImplName, String taskName, TaskSpecifier taskSpecifier) throws TaskCreationException
   {
      return create(taskImplName, taskName, taskSpecifier, null);
   }

   /**
    * Create a task using an implementation created by the caller
    *
    * This creates the task at the cluster level. If a federated task was
    * created this will be observable from multiple places in the cluster
    *
    * @param taskImpl The implementation to use for the task
    * @param taskSpecifier A class encapsulating all the parameters associated with
    * creating a task
    * @param initialParams The initial parameters to pass to the new task. This can be null.
    * @return A newly created task handler
    *
    * @throws TaskCreationException When a task attempt to create a task with invalid parameters
    */
   @Override
   public Task create(TaskImpl taskImpl, TaskSpecifier taskSpecifier, Map<String, String> initialParams) throws TaskCreationException
   {
      return create(null, null, taskImpl, taskSpecifier, initialParams);
    }

   /**
    * Create a task using an implementation created by the caller with no initial parameters
    *
    * This creates the task at the cluster level. If a federated task was
    * created this will be observable from multiple places in the cluster
    *
    * @param taskImpl The implementation to use for the task
    * @param taskSpecifier A class encapsulating all the parameters associated with
    * creating a task
    * @return A newly created task handler
    *
    * @throws TaskCreationException When a task attempt to create a task with invalid parameters
    */
   @Override
   public Task create(TaskImpl taskImpl, TaskSpecifier taskSpecifier) throws TaskCreationException
   {
      return create(null, null, taskImpl, taskSpecifier, null);
    }

   /**
    * Actually create a task
    *
    * Only one of taskImpl, taskImplFactoryName or taskName should be set
    * @param taskImplFactoryName The name of the implementation factory to use in creating the task. Identifies a task as being recoverable
    * @param taskName The name to use for a federated task. This must be one word. Use null for local or persistent tasks
    * @param taskImpl The implementation to use, when an actual instance is passed
    * @param taskSpecifier TaskSpecifier instance
    * @param initialParams A set of initial parameters to pass into the task as name/value pairs. This can be null.
    * @return The new Task
    *
    * @throws TaskCreationException If a bad task specification was provided, or a task cannot be located
    */
   public Task create(String taskImplFactoryName, String taskName, TaskImpl taskImpl, TaskSpecifier taskSpecifier, Map<String, String> initialParams) throws TaskCreationException
   {
      // Wait for initialisation to completely finish
      waitForTaskControllerReady();

      if (taskImpl == null) {
         throw new TaskCreationException("Not a valid task handler (value is null)");
      }

      // A recoverable task needs a factory name, because that name is what gets stored under
      // TASK_TASKBEHAVIOR. A caller-built implementation has none.
      if (taskImplFactoryName == null && taskImpl instanceof RecoverableTaskImpl) {
         throw new TaskCreationException("A recoverable task cannot have an TaskImpl which was not provided by TaskImpl factory");
      }

      TaskType taskType;
      // FederatedTaskImpl is tested first, so an implementation that is both federated and
      // persistent is typed FEDERATED.
      if (taskImpl instanceof FederatedTaskImpl) {
         taskType = TaskType.FEDERATED;
      } else if (taskImpl instanceof PersistentTaskImpl) {
         taskType = TaskType.PERSISTENT;
      } else {
         taskType = TaskType.LOCAL;
      }

      String taskId;
      // A federated task's id is its name. A second create with the same name therefore fails at
      // the existence check below with TaskAlreadyExistsException. All other tasks get a random
      // UUID.
      if (taskImpl instanceof FederatedTaskImpl) {
         if (taskName == null) {
            throw new TaskCreationException("A federated task must be assigned a name at creation");
         }
         taskId = taskName;

      } else {
         if (taskName != null) {
            throw new TaskCreationException("Only federated tasks may be assigned a name at creation");
         }
         UUID uuid = UUID.randomUUID();
         taskId = uuid.toString();
      }

      if (log.isDebugEnabled()) {
         log.debug("Creating task " + taskId + " as a " + taskType + " task");
      }

      if (taskImpl == null) {
         throw new TaskCreationException("Cannot create task " + taskId + " with no TaskImpl");
      }

      TaskInfo task = new TaskInfo(taskId, taskImpl);
      // initialize runs before the existence check, so it is also called for a federated name that
      // already exists.
      Map<String, String> initialWorkingSet = taskImpl.initialize(initialParams);

      // Create the tracker object, push in its state and add it to the tracker.
      // If adding fails, drop it from the local cache and report a failure.
      TrackerObject to = taskTracker.getTrackerObject(taskId);
      if (to != null) {
         throw new TaskAlreadyExistsException("Task " + taskId + " already exists");
      }
      to = new TrackerObject(taskId);
      Updater u = to.getUpdater();
      u.setString(TrackerAttributes.TASK_TASKBEHAVIOR.toString(), taskImplFactoryName);
      // A new task starts OFF_EXECUTOR with no transition, and names this node as owner.
      u.setInteger(TrackerAttributes.TASK_STATE.toString(), Task.State.OFF_EXECUTOR.getLdapValue());
      u.setInteger(TrackerAttributes.TASK_TRANSITION.toString(), Task.Transition.NONE.getLdapValue());
      u.setInteger(TrackerAttributes.TASK_TYPE.toString(), taskType.getLdapValue());
      u.setString(TrackerAttributes.TASK_NODE_OWNER.toString(), ClusterController.getThisNodesName());

      // Matched by suffix, so every factory whose name ends with this text gets the VCD federated
      // task name.
      if (taskImplFactoryName != null &&
            taskImplFactoryName.endsWith("FederatedManagerTaskFactory")) {
         u.setString(TrackerAttributes.TASK_NAME.toString(), TaskConstants.VCD_FEDERATED_TASK);
      }

      long taskTimeToLive = taskSpecifier.getTaskTimeToLive();
      long timeWhenTaskDies = 0;
      // -1 means live forever, and is refused for persistent tasks. Federated tasks ignore any
      // other value with a warning. In both cases timeWhenTaskDies stays 0.
      if (taskTimeToLive == -1) {
         if (taskType == TaskType.PERSISTENT) {
            throw new TaskCreationException("A peristent task cannot be specified to live forever");
         }
      } else {
         long currentTime = System.currentTimeMillis();
         if (log.isDebugEnabled()) {
            log.debug("For task " + taskId + ", currentTime=" + currentTime + ", taskTimeToLive=" + taskTimeToLive);
         }
         if (taskType != TaskType.FEDERATED) {
            timeWhenTaskDies = currentTime + taskTimeToLive;
            if (log.isDebugEnabled()) {
               log.debug("Time when task " + taskId + " dies=" + timeWhenTaskDies);
            }
         } else {
            // Only log this warning, federated tasks always live forever.
            log.warn("An attempt was made to create a federated task " + taskId + " with a time to live of " + taskTimeToLive + " (will be overridden to live forever)");
         }
      }
      // Truncate death time to a whole second
      timeWhenTaskDies = timeWhenTaskDies / 1000 * 1000;
      // Example: 1234567 ms plus a time to live of 10000 gives 1244567, stored as 1244000. A
      // stored 0 means the task has no death time.
      u.setLong(TrackerAttributes.TASK_COMPLETIONTIME.toString(), timeWhenTaskDies);

      int taskFrameworkVersion = CURRENT_TASKFRAMEWORK_VERSION;
      int requestedVersion = taskSpecifier.getTaskFrameworkVersion();
      // -1 from the specifier means CURRENT_TASKFRAMEWORK_VERSION is used.
      if (requestedVersion != -1) {
         taskFrameworkVersion = requestedVersion;
      }

      if (initialWorkingSet != null) {
         TrackerHelper.storeNameValuePairs(u, TrackerAttributes.TASK_WORKINGDATA.toString(), initialWorkingSet);
      }


      /**
       * Add to the tracker task flags that include the version of the code used to develop the task,
       * and other ways to control the task at a low level.
       */
      Map<String, String> taskFlags = new HashMap<String, String>();
      if (taskImpl instanceof Quiesceable) {
         taskFlags.put(TaskFlag.ISQUIESCEABLE.toString(), "true");
         if (log.isTraceEnabled()) {
            log.trace("task " + taskId + " has been detected as supporting quiesce()");
         }
      }
      taskFlags.put(TaskFlag.TASKFRAMEWORKVERSION.toString(), "" + taskFrameworkVersion);
      taskFlags.put(TaskFlag.RESULTTIMETOLIVE.toString(), "" + taskSpecifier.getResultTimeToLive());
      if (taskSpecifier.isLockedDown()) {
         taskFlags.put(TaskFlag.ISLOCKEDDOWN.toString(), "true");
         if (log.isTraceEnabled()) {
            log.trace("task " + taskId + " has declared itself as locked down");
         }
      }
      // The map always holds the version and the result time to live, so flags are always stored.
      if (!taskFlags.isEmpty()) {
         TrackerHelper.storeNameValuePairs(u, TrackerAttributes.TASK_FLAGS.toString(), taskFlags);
      }

      try {
         if (log.isTraceEnabled()) {
            log.trace("Pushing updater for tracker object  " + taskId);
         }
         // If the initial values cannot be pushed, nothing has been cached or added yet, so there
         // is nothing to undo.
         to.pushUpdates(u);
      } catch (UpdateException ue) {
         log.debug("Task " + taskId + " could not be created as initial configuration could not be created", ue);
         throw new TaskCreationException("Task " + taskId + " could not be created as initial configuration could not be created");
      }

      /**
       * The task can be passed just a task handler that provides all the
       * tracker information.
       */
      taskImpl.setTaskManager(task);

      /**
       * At this point the task is defined to be part of the cluster.
       */
      synchronized (taskControllerImpl) {
         // The entry goes into taskCache before the object reaches the tracker. trackerItemAdd
         // only inserts a placeholder with no implementation when the id is absent, so this order
         // keeps the entry that holds taskImpl rather than a bare one.
         taskCache.put(taskId, task);
      }

      try {

         TrackerHelper.addTrackerObject(taskTracker, to);
         if (log.isDebugEnabled()) {
            log.debug("Added tracker object for task " + taskId);
         }
      } catch (TaskValueNotSetException ae) {
         // The cache entry is dropped only when the tracker holds no object for this id. If the
         // add failed after the object landed, the entry stays, and the caller still gets a
         // TaskCreationException.
         if (taskTracker.getTrackerObject(taskId) == null) {
            // assume not added
            synchronized (taskControllerImpl) {
               taskCache.remove(taskId);
            }
         }
         // Still have error
         log.debug("Task " + taskId + " could not be globally created", ae);
         throw new TaskCreationException("Task " + taskId + " could not be globally created");
      }

      // Load is recorded only once the object is in the tracker.
      task.updateTaskLoad();

      return task;
   }

   /**
    * Obtain a task handler from a given ID
    * @param taskId The id of task to fetch
    * @return Associated task
    *
    * @throws TaskNotFoundException If any task with this id cannot be located
    */
   private TaskInfo getTaskInfo(String taskId) throws TaskNotFoundException
   {

      /**
       * Find the task. If it does not exist then fail
       */
      TaskInfo taskInfo;
      synchronized (taskControllerImpl) {
         // Looks only at taskCache, never at the tracker.
         taskInfo = taskCache.get(taskId);
         if (taskInfo == null) {
            throw new TaskNotFoundException("Task " + taskId + " not known to system");
         }
      }

      return taskInfo;
   }

   /**
    * Remove a task from the system.
    *
    * Only tasks that are cancelled, finished or failed can be removed.
    * If the task is a federated task it will be removed from the cluster.
    *
    *
    * @param task The task provided by the caller
    * @throws TaskNotFoundException If the task cannot be found
    * @throws InvalidTaskStateException If the task is not in the correct state to delete
    */
   @Override
   public void delete(Task task) throws TaskNotFoundException, InvalidTaskStateException
   {
      String taskId = task.getId();

      waitForTaskControllerReady();

      TaskInfo taskInfo = getTaskInfo(task.getId());

      try {
         // Only CANCELLED, FINISHED or FAILED tasks may be deleted. A state that cannot be read
         // lets the delete go ahead.
         Task.State state = taskInfo.getState();
         if (state != Task.State.CANCELLED &&
               state != Task.State.FINISHED &&
               state != Task.State.FAILED) {
            throw new InvalidTaskStateException("Cannot delete task " + taskInfo.getId() + " which is in state " + state);
         }
      } catch (TaskValueNotSetException e) {
         log.warn("Task " + taskId + " has a state that cannot be determined, delete will proceed");
      }

      // taskCache is not touched here. trackerItemRemove drops the entry when the tracker reports
      // the removal.
      removeTaskFromTracker(taskId);
   }

   /**
    * Remove a task from the system.
    *
    * Only tasks that are cancelled, finished or failed can be removed.
    * If the task is a federated task it will be removed from the cluster.
    *
    *
    * @param taskId The id of the task provided by the caller
    * @throws TaskNotFoundException If the task cannot be found
    * @throws InvalidTaskStateException If the task is not in the correct state to delete
    */
   @Override
   public void delete(String taskId) throws TaskNotFoundException, InvalidTaskStateException
   {
      // Goes through the local-visibility check, so another node's local task is reported as not
      // found.
      delete(getTaskInfoCheckForLocal(taskId));
   }

   /**
    * Force remove a task from the system.
    *
    * If the task is still executing it will be cancelled.
    * If the task is a federated task it will be removed from the cluster.
    *
    *
    * @param task The task provided by the caller
    * @throws TaskNotFoundException If the task cannot be found
    */
   @Override
   public void deleteForce(Task task) throws TaskNotFoundException
   {
      deleteForce(task.getId());
   }

   public void deleteForce(String taskId) throws TaskNotFoundException
   {
      waitForTaskControllerReady();

      // Uses getTaskInfo directly, so unlike delete(String) this also reaches local tasks owned by
      // other nodes.
      TaskInfo taskInfo = getTaskInfo(taskId);

      try {
         Task.State state = taskInfo.getState();
         // Only ON_EXECUTOR and OFF_EXECUTOR tasks are cancelled. A failure to cancel is logged
         // and the removal still goes ahead.
         if (state == Task.State.ON_EXECUTOR ||
             state == Task.State.OFF_EXECUTOR) {
            taskInfo.cancel();
         }
      } catch (TaskValueNotSetException e) {
         log.warn("Task " + taskId + " has a state that cannot be determined, delete will proceed");
      } catch (Exception e) {
         log.debug("Task " + taskId + " could not be cancelled during forceful delete", e);
      }

      removeTaskFromTracker(taskId);
   }

   /**
    * Cancel the execution of a task.
    *
    * This does not remove a task from the system. There are no guarantees
    * about the length of time for a task to halt.
    *
    * Failures, including an unknown task, are only logged.
    *
    *
    * @param taskId The id of the task provided by the caller
    */
   protected void cancel(String taskId)
   {
      waitForTaskControllerReady();

      TaskInfo taskInfo;
      try {
         taskInfo = getTaskInfo(taskId);
      } catch (TaskNotFoundException tnfe) {
         log.warn("Task " + taskId + " could not be cancelled (task not found)");
         return;
      }

      try {
         taskInfo.cancel();
      } catch (Exception e) {
         log.warn("Task " + taskId + " could not be cancelled:" + e);
      }
   }

   /**
    * Forcefully terminate a task into a permanent failure state
    * @param taskId Id of the task to move into a permanent failure state
    */
   protected void forceTaskIntoFailedState(String taskId)
   {
      waitForTaskControllerReady();

      TaskInfo taskInfo;
      try {
         taskInfo = getTaskInfo(taskId);
      } catch (TaskNotFoundException tnfe) {
         log.warn("Task " + taskId + " could not be moved into an error state (task not found)");
         return;
      }

      taskInfo.forceTaskIntoFailedState();
   }

   private TaskInfo getTaskInfoCheckForLocal(String taskId) throws TaskNotFoundException
   {
      // Don't allow local tasks owned by other nodes to be fetched
      TaskInfo taskInfo = getTaskInfo(taskId);
      // A local task is visible only on the node that owns it. To every other node it looks like
      // it does not exist.
      if (taskInfo.isLocalTask() && !taskInfo.isOwnedByThisNode()) {
            throw new TaskNotFoundException("Task " + taskId + " not known to system");
      }
      return taskInfo;
   }

   /**
    * Obtain a task with a given ID
    * @param taskId The id of the task to fetch
    * @return The task
    * @throws TaskNotFoundException If the task does not exist
    */
   @Override
   public Task lookup(String taskId) throws TaskNotFoundException
   {
      waitForTaskControllerReady();

      TaskInfo taskInfo = getTaskInfoCheckForLocal(taskId);

      return taskInfo;
   }

   /**
    * Search for all tasks that match given name to value name pairs.
    *
    * This only searches over public variables, and will include federated tasks
    * in the results
    *
    * The returned array can be empty if no tasks match the search
    *
    *
    * @param variables Map of search key/value pairs to serach for
    * @param singleMatch If true a single matching variable is enough, otherwise all must match
    *
    * @return A possibly empty array of matching tasks
    */
   @Override
   public Task[] search(Map<String, String> variables, boolean singleMatch)
   {
      LinkedList<Task> foundTasks = new LinkedList<Task>();

      waitForTaskControllerReady();
      // Walks the tracker ids rather than taskCache. Ids with no cache entry, and hidden local
      // tasks, are skipped.
      for (String taskId : taskTracker.getTrackerObjectIds()) {

         TaskInfo taskInfo;
         try {
            taskInfo = getTaskInfoCheckForLocal(taskId);
         } catch (TaskNotFoundException tnfe) {
            // This is not a local task
            continue;
         }

         Set<String> varNames = variables.keySet();
         Iterator<String> varIter = varNames.iterator();
         // Matching rules. With singleMatch, the first variable that is set and matches ends the
         // loop with match true, and missing or differing variables are skipped. Without
         // singleMatch, every variable must be set and match, and the first missing or differing
         // one ends the loop with match false. A variable whose lookup throws
         // TaskNotFoundException is skipped in both modes. An empty map matches nothing. For
         // example, {a=1, b=2} against a task holding a=1, b=3 is found only when singleMatch is
         // true.
         boolean match = false;
         while (varIter.hasNext()) {
            String varName = varIter.next();
            String varValue = variables.get(varName);
            String valueInTask;

            try {
               valueInTask= taskInfo.getPublicVar(varName);
            } catch (TaskNotFoundException e) {
               continue;
            }
            if (valueInTask != null) {
               // A null requested value matches any value that is set in the task.
               if (varValue != null && !valueInTask.equals(varValue)) {
                  if (log.isTraceEnabled()) {
                     log.trace("The variable " + varName + " was found in task " + taskInfo.getId() + " but did not have matching value");
                  }
                  if (singleMatch) {
                     continue;
                  }
                  match = false;
               } else {
                  if (log.isTraceEnabled()) {
                     log.trace("The variable " + varName + " has been found in task " +taskInfo.getId());
                  }
                  match = true;
                  if (!singleMatch) {
                     continue;
                  }
               }
            } else {
               // Value not set
               if (singleMatch) {
                  continue;
               } else {
                  if (log.isTraceEnabled()) {
                     log.trace("The variable " + varName + " has not been found in task " + taskInfo.getId());
                  }
                  match = false;
               }
            }
            break;
         }

         if (match) {
            foundTasks.add(taskInfo);
         }
      }

      // An empty array is returned when nothing matches.
      Task[] tasks = new Task[foundTasks.size()];
      tasks = foundTasks.toArray(tasks);
      return tasks;
   }

   /**
    * Determine if a task exists.
    *
    * A task may not have an executor attached to this controller node.
    * @param taskId The id of the task to locate
    * @return True if the task exists.
    */
   @Override
   public boolean exists(String taskId)
   {
      waitForTaskControllerReady();

      try {
        getTaskInfoCheckForLocal(taskId);
      } catch (TaskNotFoundException tnfe) {
        return false;
      }
      return true;
   }

   //////////////////////////////////////////////////////
   // Convenience methods follow
   //////////////////////////////////////////////////////

   @Override
   public boolean createFederatedTask(String taskImplFactoryName,
         TaskImplFactory taskImplFactory,
         String taskName)
   {
      return createFederatedTask(taskImplFactoryName, taskImplFactory, taskName, null);
   }

   @Override
   public boolean createFederatedTask(String taskImplFactoryName,
         TaskImplFactory taskImplFactory,
         String taskName,
         Map<String, String> initialParams)
   {
      try {
         // A factory name that is already registered makes this return false before create runs.
         // Calling twice with the same factory name therefore fails rather than reaching the
         // already-exists path.
         registerTaskImplFactory(taskImplFactoryName, taskImplFactory);
      } catch (TaskImplException e) {
         log.debug("Failed to register task handler factory with the name " +
               taskImplFactoryName + ", will be unable to create the task " + taskName, e);
         log.error("Failed to register task handler factory with the name " +
               taskImplFactoryName + ", will be unable to create the task " + taskName);
         return false;
      }

      TaskSpecifier taskSpec = new TaskSpecifier();
      // -1 lets the federated task live forever.
      taskSpec.setTaskTimeToLive(-1);
      return createAndSubmit(taskImplFactoryName, taskName, initialParams, taskSpec);
   }

   @Override
   public boolean createAndSubmit(String taskImplFactoryName, String taskName)
   {
      return createAndSubmit(taskImplFactoryName, taskName, null);
   }

   @Override
   public boolean createAndSubmit(String taskImplFactoryName, String taskName, Map<String, String> initialParams)
   {
      return createAndSubmit(taskImplFactoryName, taskName, initialParams, new TaskSpecifier());
   }

   @Override
   public boolean createAndSubmit(String taskImplFactoryName,
         String taskName,
         Map<String, String> initialParams,
         TaskSpecifier taskSpecifier)
   {
      /**
       * Create the task. An already existing task counts as success.
       */
      Task task = null;
      try {
         // An existing task counts as success and is not submitted again.
         // TaskAlreadyExistsException is caught ahead of the general TaskException handler, so a
         // duplicate returns true.
         task = create(taskImplFactoryName,  taskName, taskSpecifier, initialParams);

      } catch (TaskAlreadyExistsException te) {
         // No need to raise error, this is normal
         log.debug("The task " + taskName + " is already present.");
         return true;
      } catch (TaskException te) {
         log.debug("Failed to create the " + taskName + " task.", te);
         log.error("Failed to create the " + taskName + " task.");
         return false;
      }

      /**
       * Submit the task, if the submission fails then we should remove
       * the task from the system so it does not appear on any other node
       */
      try {
         task.submit("Immediate");
         log.debug("Have submitted " + task.getId() + " to the executor");
      } catch (InvalidTaskStateException itse) {
         log.debug("Task " + task.getId() + " cannot be submitted because it is in the wrong state.", itse);
         log.error("Task " + task.getId() + " cannot be submitted because it is in the wrong state.");
         try {
            deleteForce(task);
         } catch (TaskNotFoundException e) {
            log.debug("Could not find task " + task.getId() + " when trying to forcefully delete it", e);
         }

         return false;
      } catch (Exception e) {
         log.debug("Failed to submit task " + task.getId(), e);
         log.error("Failed to submit task " + task.getId());
         try {
            deleteForce(task);
         } catch (TaskNotFoundException te) {
            log.debug("Could not find task " + task.getId() + " when trying to forcefully delete it", te);
         }

         return false;
      }
      return true;
   }


   ///////////////////////////////////////////////////////
   // End of API methods
   ///////////////////////////////////////////////////////

   protected void attemptToClearNodeOwner(String taskId) throws TaskValueNotSetException
   {
      TrackerObject tObject = taskTracker.getTrackerObject(taskId);

      try {
         TrackerException lastException = null;
         int failures = 0;
         // trackerBackoff decides, from the failure count and the last UpdateException, whether
         // another attempt runs. Each attempt takes a fresh updater. If trackerBackoff returns
         // false, the method returns without error and the owner is still set. A
         // TaskValueNotSetException from it is rethrown with the task id.
         while (TrackerHelper.trackerBackoff(failures, lastException)) {
            Updater u = tObject.getUpdater();
            u.remove(TrackerAttributes.TASK_NODE_OWNER.toString());
            try {
               tObject.pushUpdates(u);
               return;
            } catch (UpdateException e) {
               lastException = e;
               failures++;
            }
         }
      } catch (TaskValueNotSetException e) {
         throw new TaskValueNotSetException("Could not set ownership for Task " + taskId + "  in the tracker");
      }
   }

   /**
    * Fetch the version of the task right from the tracker
    * @param taskId Id of the task to fetch
    * @return The taskframework version number
    * @throws TaskNotFoundException On task not known
    */
   protected int getTaskFrameworkVersion(String taskId) throws TaskNotFoundException
   {
      TrackerObject tObject = taskTracker.getTrackerObject(taskId);
      if (tObject == null) {
         throw new TaskNotFoundException("Cannot find task " + taskId);
       }

      Map<String, String> nameValuePairs = TrackerHelper.getNameValuePairs(tObject, TrackerAttributes.TASK_FLAGS.toString());

      // A missing or non-numeric flag falls back to CURRENT_TASKFRAMEWORK_VERSION, with an error
      // logged. For example "3" gives 3, and null gives the current version.
      String value = nameValuePairs.get(TaskFlag.TASKFRAMEWORKVERSION.toString());
      try {
         return Integer.valueOf(value);
      } catch (Exception e) {
         log.error("The version " + value + " is a not a valid version for the task framework, will assume current version");
         return CURRENT_TASKFRAMEWORK_VERSION;
      }
   }

   /**
    * Fetch the owner of this task
    * @param taskId Id of the task to fetch
    * @return Owner of the task
    * @throws TaskNotFoundException On task not known
    */
   protected String getTaskNodeOwner(String taskId) throws TaskNotFoundException
   {
      TrackerObject tObject = taskTracker.getTrackerObject(taskId);
      if (tObject == null) {
         throw new TaskNotFoundException("Cannot find task " + taskId);
       }

      String taskNodeOwner = tObject.getString(TrackerAttributes.TASK_NODE_OWNER.toString());
      return taskNodeOwner;
   }

   /**
    * Determine the type of a task
    * @param taskId Id of the task to fetch
    * @return taskType
    * @throws TaskValueNotSetException When the task type is missing or cannot be decoded
    * @throws TaskNotFoundException When the task cannot be found
    */
   protected TaskType getTaskType(String taskId) throws TaskValueNotSetException, TaskNotFoundException
   {
      TrackerObject tObject = taskTracker.getTrackerObject(taskId);
      if (tObject == null) {
         throw new TaskNotFoundException("Cannot find task " + taskId);
      }

      // A missing type and an undecodable value both raise TaskValueNotSetException.
      Integer typeInt = tObject.getInteger(TrackerAttributes.TASK_TYPE.toString());
      if (typeInt == null) {
         log.debug("No task type could be found for task " + taskId);
         throw new TaskValueNotSetException("No task type could be found for task " +  taskId);
      }

      TaskType taskType = null;
      try {
         taskType = TaskType.int2TaskType(typeInt);
         return taskType;
      } catch(Exception e) {
         throw new TaskValueNotSetException("Could not decode the task type \"" + typeInt + "\" for " + taskId);
      }
   }

   /***
    * Determine task load for this task
    * @param taskId Id of the task to fetch
    * @return The load associated with the task
    * @throws TaskNotFoundException
    */
   protected int getTaskLoad(String taskId) throws TaskNotFoundException
   {
      // Never throws despite its signature. A missing object or missing load factor gives 1.
      TrackerObject tObject = taskTracker.getTrackerObject(taskId);
      if (tObject != null) {
         Integer taskLoad = tObject.getInteger(TrackerAttributes.TASK_LOADFACTOR.toString());
         if (taskLoad != null) {
            return taskLoad;
         }
      }
      return 1;   // Fallback items. Assume low load
   }

   /**
    *  Load the persisted (LDAP) tasks into the tracker and
    *  tidy up their state.
    */
   public void loadTasksIntoTracker()
   {
      if (log.isDebugEnabled()) {
         log.debug("Locating all persisted tasks");
      }
      List<String> taskIds = persistenceManager.loadTasksIntoTracker();

      /**
       * Loop through all the tasks that were just loaded into the tracker to check
       * them to see if their state is correct.
       */
      for (String taskId : taskIds) {
         if (log.isDebugEnabled()) {
            log.debug("Found persisted task " + taskId);
         }
         TaskInfo taskInfo;
         try {
            // Ids returned by the persistence manager that have no cache entry are skipped.
            taskInfo = getTaskInfo(taskId);
         } catch (TaskNotFoundException e) {
            log.debug("Task " + taskId + " not found.");
            continue;
         }

         try {

            /**
             * Start the die timeout for any completed tasks
             */

            Task.State state = taskInfo.getState();
            if (state == Task.State.CANCELLED ||
                state == Task.State.FAILED ||
                state == Task.State.FINISHED) {
               taskInfo.startTaskDieTimeout();
            }

            /**
             * Flatten any transitions into the stable state
             */

            Task.Transition transition = taskInfo.getTransition();

            // Only QUIESCE_PENDING is reset to NONE. Other transitions are kept as loaded.
            if (transition == Task.Transition.QUIESCE_PENDING) {
               TrackerObject tObject = taskTracker.getTrackerObject(taskId);
               if (tObject != null) {
                  try {
                     TrackerException lastException = null;
                     int i = 0;
                     // Same retry pattern as attemptToClearNodeOwner. Giving up is only logged,
                     // and the transition stays QUIESCE_PENDING.
                     while (TrackerHelper.trackerBackoff(i, lastException)) {
                        Updater updater = tObject.getUpdater();
                        updater.setInteger(TrackerAttributes.TASK_TRANSITION.toString(), Task.Transition.NONE.getLdapValue());
                        try {
                           tObject.pushUpdates(updater);
                           break;
                        } catch (UpdateException ue) {
                           lastException = ue;
                           i++;
                        }
                     }
                  } catch (TaskValueNotSetException e) {
                     log.error("Could not remove QUIESCE_PENDING from task " + taskId + " when reloaded");
                  }
               } else {
                  log.error("Could not find task " + taskId + " when attempting to remove QUIESCE_PENDING during reload ");
               }
            }
         } catch (Exception e) {
            // Any unexpected error while checking a reloaded task, such as an undecodable state or
            // transition, forces the task into the failed state.
            log.error("Task " + taskId + " was loaded from the persistent store with a bad state");
            taskInfo.forceTaskIntoFailedState();
         }
      }

      if (log.isDebugEnabled()) {
         log.debug("Completed locating all persisted tasks");
      }
   }

   /**
    * Rebuild an existing task.
    *
    * This call will attempt rebuild a task handler for a given task and
    * resubmit it if it was on the executor.
    *
    * @param taskId Id of task to rebuild
    * @return True if the operation worked, false if it should be retried later
    * @throws TaskNotFoundException If the task is not known
    * @throws TaskValueNotSetException If task rebuilding left the task in a failed state
    */
   protected boolean tryToBuildTask(String taskId) throws TaskNotFoundException, TaskValueNotSetException {

      TaskInfo taskInfo = getTaskInfo(taskId);

      /**
       * Just confirm that the state has the valid type.
       */
      Task.State state;
      try {
         state = taskInfo.getState();
      } catch (TaskValueNotSetException e) {
         // A state that cannot be read is treated as fatal. The task is failed before the
         // exception is rethrown.
         taskInfo.forceTaskIntoFailedState();
         log.debug("Task " + taskId + " has a bad state value, will force into failed state.", e);
         log.error("Task " + taskId + " has a bad state value, will force into failed state.");
         throw e;
      }

      // Only tasks that have no implementation here and are not yet CANCELLED, FAILED or FINISHED
      // are rebuilt. All others return true untouched.
      if (!taskInfo.isImplementationSet() && (state != Task.State.CANCELLED &&
            state != Task.State.FAILED &&
            state != Task.State.FINISHED) ) {

         /**
          * The Task instance has not been set. Attempt to rebuild it
          */

         try {
            taskInfo.rebuildTaskImpl();
         } catch (TaskCreationException e) {
            log.debug("Could not rebuild task " + taskId + " - will retry in the future", e);
            // false asks the caller to retry later. The task is left as it was.
            return false;
         }

         // Still need to submit it.
         // Move any quiesced state back to its stable state first

         try {
            // The state is read again after the rebuild. Quiesced states are first moved back to
            // their stable counterparts, and only a task that ends up ON_EXECUTOR is resubmitted.
            // An OFF_EXECUTOR task stays unsubmitted.
            state = taskInfo.getState();
            if (state == Task.State.QUIESCED_ON_EXECUTOR) {
               taskInfo.manageStateChange(Task.State.ON_EXECUTOR, true, false);
               state = taskInfo.getState();
            }

            if (state == Task.State.QUIESCED_OFF_EXECUTOR) {
               taskInfo.manageStateChange(Task.State.OFF_EXECUTOR, true, false);
               state = taskInfo.getState();
            }
            if (state == Task.State.ON_EXECUTOR) {
               taskInfo.submitTask();
            }
         } catch (Exception e) {
            // Any failure here leaves the task FAILED and is reported as TaskValueNotSetException
            // rather than as a retry.
            taskInfo.forceTaskIntoFailedState();

            log.debug("Could not submit task " + taskId + " - will move to failed state", e);
            log.error("Could not submit task " + taskId + " - will move to failed state");
            throw new TaskValueNotSetException("Could not submit task " + taskId, e);
         }
      }
      return true;
   }

   /**
    * Quiesce a task
    *
    * A quiesced task will stop any background processing.
    *
    * A task will move into a QUIESCED_* state when it has successfully quiesed
    *
    * @param taskId
    * @throws TaskNotFoundException
    * @throws InvalidTaskStateException
    */
   public void quiesceTask(String taskId) throws TaskNotFoundException, InvalidTaskStateException
   {
      // Goes straight to the cache, without waiting for readiness and without the local-ownership
      // check.
      TaskInfo ti = getTaskInfo(taskId);
      ti.quiesce();
   }

   static long timeOfLastUpdate = System.currentTimeMillis();

   /**
    * This periodically runs in order to check the task load for
    * all tasks owned on this node.
    *
    */
   private void updateTaskLoad()
   {
      long curTime = System.currentTimeMillis();
      // Runs at most once per TASK_LOAD_UPDATING (300000 ms, 5 minutes). timeOfLastUpdate is set
      // at class load and again after each scan, so the first scan comes about 5 minutes after
      // class load. Each later interval counts from the end of the previous scan.
      if (curTime < timeOfLastUpdate + TASK_LOAD_UPDATING) {
         return;
      }
      if (log.isDebugEnabled()) {
         log.debug("Obtaining updated task load information from all tasks on this node");
      }

      // Candidates are copied under the lock and handled outside it. killTask and updateTaskLoad
      // therefore run without holding the monitor that create, delete and the tracker callbacks
      // need.
      Set<TaskInfo> tasksToScan = new HashSet<TaskInfo>();
      synchronized(taskControllerImpl) {
         Set<String> taskIds = taskCache.keySet();
         Iterator<String> iter = taskIds.iterator();
         while (iter.hasNext()) {
            String taskId = iter.next();
            TaskInfo taskInfo = taskCache.get(taskId);
            if (taskInfo != null) {
               if (taskInfo.isImplementationSet()) {
                  tasksToScan.add(taskInfo);
               }
            }
         }
      }

      /**
       * Check task load on any tasks that have an implementation
       */
      String nodeName = ClusterController.getThisNodesName();

      Iterator<TaskInfo> iter = tasksToScan.iterator();
      while (iter.hasNext()) {
         TaskInfo taskInfo = iter.next();
         // Entries marked stale by trackerItemRemove no longer have a tracker object.
         if (taskInfo.isStale()) {
            continue;
         }

        /**
         * Check that the task is actually owned by this node.
         * If this is not the case then kill the task on this node.
         */
        if (!StringUtils.equalsIgnoreCase(taskInfo.getTaskOwner(), nodeName)) {
           log.warn("Task " + taskInfo.getId() + " has an implementation on this node (" + nodeName +
              ") but is currently owned by " + taskInfo.getTaskOwner() +
              ", will kill task on this node to recover.");
           // The load update below still runs for a task killed here.
           taskInfo.killTask();
        }


         taskInfo.updateTaskLoad();
      }
      timeOfLastUpdate = System.currentTimeMillis();
   }

   /**
    * Remove node owner from a task
    * @param taskId
    */
   private void removeStaleOwner(String taskId)
   {
      TrackerObject tObject = taskTracker.getTrackerObject(taskId);

      try {
         TrackerException lastException = null;
         int failures = 0;
         while (TrackerHelper.trackerBackoff(failures, lastException)) {
            Updater u = tObject.getUpdater(true);
            String owner = tObject.getString(TrackerAttributes.TASK_NODE_OWNER.toString());
            // Ownership is released only while this node still holds it. A task claimed by another
            // node between attempts is left alone. Case is ignored in the comparison.
            if (!StringUtils.equalsIgnoreCase(owner, TrackerManager.getInstance().getName())) {
               // Not owned now
               return;
            }
            u.remove(TrackerAttributes.TASK_NODE_OWNER.toString());
            log.debug("Have removed owner (" + owner + ") from task " + taskId);
            try {
               tObject.pushUpdates(u);
               return;
            } catch (UpdateException e) {
               lastException = e;
               failures++;
            }
         }
      } catch (TaskValueNotSetException e) {
         // Giving up on the retries fails the task rather than leaving this node recorded as
         // owner.
         log.error("Could not remove owner when reinstating task, will fail it");
         try {
            getTaskInfo(taskId).forceTaskIntoFailedState();
         } catch (TaskNotFoundException tnfe) {
            log.warn("Task " + taskId + " could not be moved into an error state (task not found)");
         }
       }
   }

   /** Set to stop the task monitor loop */
   boolean abort = false;

   /**
    * Monitor tasks and tracker items to determine if they are
    * still running correctly.
    *
    * This loads the tracker on first run, then periodically updates
    * task load and performs the cluster controller's periodic update.
    */
   public void taskMonitor() {
      // The first pass runs at once. Later passes wait on taskControlLoopSync.
      boolean firstTime = true;
      boolean trackerLoaded = false;
      long nextSleepTime = maxTimeForTaskPoll;
      clusterController.createNodeTaskControllerEntry(CURRENT_TASKFRAMEWORK_VERSION);

      while (!abort) {

         // Wait until awoken or a time period has passed
         if (!firstTime) {
            long startTime = System.currentTimeMillis();
             synchronized(taskControlLoopSync) {
                forceScan = false; // If this indicates true then do the require scan
                // nextSleepTime comes from periodicUpdate and is capped by maxTimeForTaskPoll.
                // With the 60000 ms default, a returned 90000 still sleeps only 60 s. A value of 0
                // or less skips the wait entirely.
                if (nextSleepTime > maxTimeForTaskPoll) {
                   nextSleepTime = maxTimeForTaskPoll;
                }
                // The loop re-checks after every wake-up, so an early or spurious return from
                // wait() does not end the sleep. Only abort, a forced scan or the full period
                // passing does.
                while (!abort &&
                      !forceScan &&
                      System.currentTimeMillis() < startTime + nextSleepTime) {
                   try {
                      taskControlLoopSync.wait(nextSleepTime);
                   } catch (Exception e) {
                   }
                }
             }
         } else {
            firstTime = false;
         }

         if (abort) {
            break;
         }

         // Make sure that the tracker has a node entry for this node
         log.trace("Checking node has entry in tracker");
         // The node entry is re-created on any pass that finds it missing.
         if (!clusterController.isNodeTaskControllerEntryPresent()) {
            log.error("Detected that this node is no longer present in the tracker, initiating recovery");
            clusterController.createNodeTaskControllerEntry(CURRENT_TASKFRAMEWORK_VERSION);
         }

         if (log.isTraceEnabled()) {
            log.trace("Checking tracker has been loaded");
         }
         if (!trackerLoaded) {
            TrackerState trackerState = clusterController.determineTaskTrackerState();
            if (log.isDebugEnabled()) {
               log.debug("Tracker state =" + trackerState);
            }
            // While another node is loading the tracker, this pass does nothing more.
            // controllerIsReady stays false, so API callers keep blocking in
            // waitForTaskControllerReady.
            if (trackerState == TrackerState.BEINGLOADED) {
               continue;
            }
            // In STARTLOAD this node loads the persisted tasks itself, then records through
            // setTrackerLoaded that loading is done.
            if (trackerState == TrackerState.STARTLOAD) {
               loadTasksIntoTracker();
               clusterController.setTrackerLoaded();
            } else if (trackerState == TrackerState.LOADED) {
               // When the tracker is already loaded, cache entries are built for objects this node
               // has none for yet. Ownership is released on tasks that name this node as owner but
               // have no implementation here.
               List<String> taskIds = taskTracker.getTrackerObjectIds();
               for (String taskId : taskIds) {
                  synchronized (taskControllerImpl) {
                     TaskInfo taskInfo = taskCache.get(taskId);
                     if (taskInfo == null) {
                        taskInfo = new TaskInfo(taskId, null);
                        taskCache.put(taskId, taskInfo);
                     }
                     if (taskInfo.isOwnedByThisNode() && !taskInfo.isImplementationSet()) {
                        removeStaleOwner(taskId);
                     }
                  }
               }
            }
            // Every state other than BEINGLOADED ends the one-time load. From here the controller
            // is ready, and notifyAll wakes every thread blocked in waitForTaskControllerReady.
            trackerLoaded = true;
            synchronized (taskControllerImpl) {
               controllerIsReady = true;
               taskControllerImpl.notifyAll();
            }
            log.debug("Taskcontroller is now initialized and ready for operation");
         }

         // Check the TaskLoad on all items

         if (log.isTraceEnabled()) {
            log.trace("Updating task load");
         }
         updateTaskLoad();

         // Proceed with normal cluster ownership period

         if (log.isTraceEnabled()) {
            log.trace("Performing periodic update");
         }
         nextSleepTime = clusterController.periodicUpdate();

         /*
          * Print some debug information about each task
          */
         if (log.isDebugEnabled()) {
            List<String> tasksToList = new LinkedList<String>();
            synchronized(taskControllerImpl) {
               for (String taskId : taskCache.keySet()) {
                  tasksToList.add(taskId);
               }
            }

            log.debug("Current task table");
            for (String taskId : tasksToList) {
               TaskInfo task;
               synchronized(taskControllerImpl) {
                  task = taskCache.get(taskId);
               }
               if (task != null) {
                  log.debug(task.toDebugString());
               }
            }
         }
      }
   }

   /**
    * Start the task management component.
    *
    */
   public void start() {
      if (log.isDebugEnabled()) {
         log.debug("Registering callback handlers with tracker");
      }

      // Order matters below. Configuration is loaded (up to LDAP_RETRIES attempts one second
      // apart, about 60 s) before the monitor first reads maxTimeForTaskPoll. The callback thread
      // is started before the change listeners are registered, so queued changes are drained from
      // the first one.
      TomcatWorkItem.AddClient(this);

      /*
       * Fetch global configuration parameters from lDAP
       */
      loadConfiguration(LDAP_RETRIES);

      /*
       * Handle any queued tracker callbacks
       */

      this.handleQueuedTrackerCallbacks();

      /*
       * This is the conduit for interactions with the tracker
       */
      taskTracker.registerPreChangeListener(this);
      taskTracker.registerChangeListener(this);

      /*
       * Listen for cluster membership chagnes
       */
      trackerManager.registerNodeStateListener(this);

      /*
       *  Fetch any test plug in.
       */
      new Thread("TaskFramework:Plugin") {
         @Override
         public void run() {
            loadTestPlugin();
         }
      }.start();


      /*
       * Run the task monitor until asked to abort, restarting it if it dies
       */
      Thread.currentThread().setPriority(TASK_THREAD_PRIORITY);
      // start() does not return until abort is set. This thread becomes the monitor, at priority
      // 6, and a monitor that throws is restarted after a pause.
      while (!abort) {
         try {
            log.debug("Task monitor starting");
            taskMonitor();
         } catch (Throwable t) {
            log.debug("Task monitor died", t);
            log.error("Task monitor died, will restart shortly:" + t);
            try {
               // 30000 ms (30 s) before the restart. An interrupt cuts the pause short.
               Thread.sleep(30000);
            } catch (InterruptedException e) {
               if (!abort) {
                  log.trace("Delay for task monitor was interrupted");
               }
            }
         }
      }

      /*
       * Task controller loop is now aborting. Let any waiting shutdown proceed
       */

      synchronized (taskControllerImpl) {
         // initiateLocalShutdown polls this flag once a second.
         controllerIsTerminated = true;
         while (finishIsWaiting) {
            try {
               taskControllerImpl.wait();
            } catch (InterruptedException e) {
            }
         }
      }

      /*
       * Stop the queued tracker callback handling thread
       */
      stopCallbackThread = true;
   }

   private void waitForTaskControllerReady()
   {
      // Blocks until taskMonitor has finished the first tracker load. There is no timeout and
      // interrupts are swallowed, so any API call made before that point waits indefinitely.
      if (controllerIsReady) {
         return;
      }

      log.debug("Waiting for task controller before proceeding with task request");
      synchronized(taskControllerImpl) {
         while (!controllerIsReady) {
            try {
               taskControllerImpl.wait();
            } catch (InterruptedException e) {
            }
         }
      }
      if (log.isDebugEnabled()) {
         log.debug("Task controller is ready, proceeding with task request");
      }
   }

   /**
    * Remove the given task from the tracker.
    * @param taskId The Id of the task to remove
    *
    * @return true if the task was removed
    */
   public boolean removeTaskFromTracker(String taskId) {
      try {
         if (log.isTraceEnabled()) {
            log.trace("Removing tracker object for " + taskId);
         }
         // The cache entry is left for trackerItemRemove to drop.
         TrackerHelper.removeTrackerObject(taskTracker, taskId);
         if (log.isDebugEnabled()) {
            log.debug("Have deleted task " + taskId + " from the tracker");
         }
         return true;
      } catch (TaskValueNotSetException e) {
         log.error("Could not remove task " + taskId + " from tracker");
         return false;
      }
   }

   /**
    * Force the removal of a task from the tracker.
    *
    * Failures to remove it from the tracker are ignored and the task
    * is always dropped from the local cache.
    * @param taskId
    */
   public void forceRemoveTaskFromTracker(String taskId) {
      try {
         if (log.isTraceEnabled()) {
            log.trace("Removing tracker object for " + taskId);
         }
         TrackerHelper.removeTrackerObject(taskTracker, taskId);
         if (log.isDebugEnabled()) {
            log.debug("Have deleted task " + taskId + " from the tracker");
         }
      } catch (TaskValueNotSetException e) {
         // Just drop this error
         log.debug("Could not remove task " + taskId + " from tracker");
      }

      // The cache entry is dropped even when the tracker removal failed.
      synchronized(taskControllerImpl) {
        taskCache.remove(taskId);
      }
   }

   private boolean isTaskPersistedInLdap(TrackerObject to)
   {
      String taskId = to.getId();

      /*
       * Determine if this task is held by the persistence engine
       */
      Integer typeInt = to.getInteger(TrackerAttributes.TASK_TYPE.toString());
      // Only PERSISTENT tasks live in LDAP. A missing or undecodable type counts as not persisted,
      // so no LDAP write happens for that task.
      if (typeInt == null) {
         log.error("No task type could be found for task " + taskId);
         return false;
      }

      TaskType taskType = null;
      try {
         taskType = TaskType.int2TaskType(typeInt);

         if (!taskType.equals(TaskType.PERSISTENT)) {
            return false;
         }
      } catch(Exception e) {
         log.debug("Could not decode the task type \"" + typeInt + "\" for " + taskId, e);
         log.error("Could not decode the task type \"" + typeInt + "\" for " + taskId);
         return false;
      }

      return true;
   }

   /**
    * Validate addition of tracker item
    */
   @Override
   public void validatingTrackerItemAdd(TrackerObject to) throws AddException
   {
      String taskId =  to.getId();

      if (log.isTraceEnabled()) {
         log.trace("Task framework informed that tracker object (taskid) " +
                  taskId + " has been added - validating");
      }

      // An object that already carries InLDAP=true (case ignored) gets no new LDAP entry.
      String alreadyInLdap = to.getString(TrackerAttributes.TASK_ALREADYINLDAP.toString());

      try {
         if (isTaskPersistedInLdap(to) && !"true".equalsIgnoreCase(alreadyInLdap)) {
            if (log.isTraceEnabled()) {
               log.trace("Creating LDAP entry for task " + taskId);
            }
            persistenceManager.createTaskEntry(to);
         }
      } catch (PersistenceException e) {
         log.debug("Could not create LDAP entry for task " + taskId, e);
         log.error("Could not create LDAP entry for task " + taskId);
         // The add is reported as failed with UNKNOWN_REASON.
         throw new AddException("Could not create LDAP entry for task " + taskId, Errors.UNKNOWN_REASON);
      }
   }

   /**
    * Task framework is informed that an tracker item has been changed
    *
    * @param to The changed TrackerObject
    * @throws UpdateException
    */
   @Override
   public void validatingTrackerItemChange(TrackerObject to, List<Update> updates)
         throws UpdateException
   {
      List<String> attrsToRemove = new LinkedList<String>();
      String taskId = to.getId();

      if (log.isTraceEnabled()) {
         log.trace("Handling a tracker update for " + taskId + " - validating");
      }

      /**
       * Check which properties have been removed. These are removed too but should only be a candidate
       * for deletion from LDAP as well if persistent flag for the task says so
       */
      List<String> trackerAttrsToUpdate = new LinkedList<String>();
      Iterator<Update> iter = updates.iterator();
      while (iter.hasNext()) {
         Update update = iter.next();

         String itemName = null;
         // SET and the element updates name the changed attribute through update.item. REMOVE
         // names it directly and also lists it for deletion, so a removed attribute appears in
         // both lists. A name appears once per update that touches it.
         if (UpdateType.SET.equals(update.type)) {
            itemName = update.item.name;
         } else if (update.type.equals(UpdateType.ADD_ELEMENT) ||
                     update.type.equals(UpdateType.ADD_ELEMENT_UNIQ)) {
            itemName = update.item.name;
         } else if (update.type.equals(UpdateType.REMOVE_ELEMENT)) {
            itemName = update.item.name;
         } else if (update.type.equals(UpdateType.REMOVE)) {
            itemName = update.name;
            attrsToRemove.add(itemName);
         }
         if (itemName != null) {
            if (log.isDebugEnabled()) {
               log.debug("Handling a tracker update for " + taskId + ", item name=" + itemName);
            }
            trackerAttrsToUpdate.add(itemName);
         }
      }

      try {
         // Only persistent tasks reach LDAP. Other types pass validation without any write.
         if (isTaskPersistedInLdap(to)) {
            if (log.isTraceEnabled()) {
               log.trace("Updating LDAP for task " + taskId);
            }
            persistenceManager.updateLdap(to, trackerAttrsToUpdate, attrsToRemove);
         }
      } catch (PersistenceException e) {
         log.debug("Cannot update LDAP for task" + taskId);
         log.error("Cannot update LDAP for task" + taskId, e);
         throw new UpdateException("Cannot update LDAP for task" + taskId, Errors.UNKNOWN_REASON);
      }
   }

   /**
    * Task framework is informed that an tracker item has been removed
    *
    * @param to The removed TrackerObject
    */
   @Override
   public void validatingTrackerItemRemove(TrackerObject to)
         throws RemoveException
   {
      String taskId = to.getId();

      if (log.isTraceEnabled()) {
         log.trace("Task framework informed that tracker object (taskid) " +
               taskId + " has been removed - validating");
      }

      /**
       * Determine if this task is to be removed from the persistence engine
       */
      if (isTaskPersistedInLdap(to)) {
         // A failed LDAP delete is reported as RemoveException.
         try {
            persistenceManager.deleteTaskEntry(taskId);
         } catch (PersistenceException e) {
            log.debug("Failed to remove task " + taskId + " from ldap", e);
            log.error("Failed to remove task " + taskId + " from ldap");
            throw new RemoveException("Failed to remove task " + taskId + " from ldap",
               Errors.UNKNOWN_REASON);
         }
      }

      if (log.isDebugEnabled()) {
         log.debug("Have deleted local task information for task " + taskId);
      }
   }


   /**
    * This is just a Task has been added
    *
    * @param to Added TackerObject
    */
   @Override
   public void trackerItemAdd(TrackerObject to) {

      String taskId = to.getId();

      if (log.isTraceEnabled()) {
         log.trace("Task framework informed that tracker object (taskid) " +
               taskId + " has been added - no action");
      }


      synchronized (taskControllerImpl) {
         TaskInfo taskInfo = taskCache.get(taskId);
         // The placeholder has no implementation and is created only when the id is absent. An
         // entry put there by create, which holds the implementation, is kept.
         if (taskInfo == null) {
            taskInfo = new TaskInfo(taskId, null);
            taskCache.put(taskId, taskInfo);
         }
      }
   }



   /**
    * Do the actual work associated with handling a tracker callback
    * @param cbData
    */
   public void trackerItemChange(TrackerCallbackData cbData) {

      // Runs on the callback thread. Updates for a task with no cache entry are dropped with a
      // warning.
      TrackerObject to = cbData.to;
      List<Update> updates = cbData.updates;
      String taskId = to.getId();


      /*
       * Get the local object
       */
      TaskInfo task;
      try {
         task = getTaskInfo(taskId);
      }
      catch (TaskNotFoundException tnf) {
         log.debug("Task not found, looking for task=" + taskId, tnf);
         log.warn("Could not update local state for task=" + taskId + " as task is not known locally");
         return;
      }

      if (log.isDebugEnabled()) {
         log.debug("Handling a tracker update for task " + task.getId() + " - performing task callbacks");
      }


      /*
       *  Trigger the local task handler callbacks for each update.
       *  One pushed update may result in several callbacks.
       */
      Iterator<Update> iter = updates.iterator();
      while (iter.hasNext()) {
         Update update = iter.next();

         String itemName = null;
         if (UpdateType.SET.equals(update.type)) {
            Item item = update.item;
            itemName = update.item.name;
            if (itemName.equals(TrackerAttributes.TASK_STATE.toString())) {
               try {
                  // The value is decoded from integerValue. An undecodable state or transition is
                  // logged, and the remaining updates still run.
                  Task.State newState = Task.State.int2State(item.integerValue);
                  task.onStateChange(to, newState);
               } catch (TaskValueNotSetException e) {
                  log.debug("Could not perform onStateChange() for task " + taskId, e);
                  log.error("Could not perform onStateChange() for task " + taskId);
               }
            }
            if (itemName.equals(TrackerAttributes.TASK_TRANSITION.toString())) {
               try {
                  Task.Transition newTransition = Task.Transition.int2Transition(item.integerValue);
                  task.onTransition(to, newTransition);
               } catch (TaskValueNotSetException e) {
                  log.debug("Could not perform onTransition() for task " + taskId, e);
                  log.error("Could not perform onTransition() for task " + taskId);
               }
            }
         } else if (update.type.equals(UpdateType.ADD_ELEMENT) ||
                     update.type.equals(UpdateType.ADD_ELEMENT_UNIQ)) {
            itemName = update.item.name;
            if (itemName.equals(TrackerAttributes.TASK_PUBLICVARS.toString())) {
               Item item = update.item;
               NVP element = item.mapPair;
               task.onPublicVarChange(element.name, element.value);
            }
            if (itemName.equals(TrackerAttributes.TASK_FLAGS.toString())) {
               Item item = update.item;
               NVP element = item.mapPair;
               // Only REQUESTFINISH set to "true" (case ignored) triggers onRequestFinish. All
               // other flag additions are ignored.
               if (TaskFlag.REQUESTFINISH.toString().equals(element.name) &&
                     "true".equalsIgnoreCase(element.value)) {
                  task.onRequestFinish();
               }
            }

         } else if (update.type.equals(UpdateType.REMOVE_ELEMENT)) {
            itemName = update.item.name;
            if (itemName.equals(TrackerAttributes.TASK_PUBLICVARS.toString())) {
               Item item = update.item;
               NVP element = item.mapPair;
               task.onPublicVarRemoved(element.name);
            }
         } else if (update.type.equals(UpdateType.REMOVE)) {
            /*
             *  At this point there is no interest in the variable being removed
             */
         }
      }
   }

   private void handleQueuedTrackerCallbacks() {

      // Reset before the thread starts, so a thread started after an earlier stop keeps running.
      stopCallbackThread = false;

      new Thread("TaskFramework:CallbackHandler") {
         @Override
         public void run() {
            try {
               while (!stopCallbackThread) {
                  try {
                     // Waits at most 1000 ms, so stopCallbackThread is checked about once a
                     // second.
                     TrackerCallbackData cb = pendingTrackerCallbacks.poll(1000, TimeUnit.MILLISECONDS);
                     if (cb == null) {
                        continue;
                     }
                     // Callbacks are handled one at a time on this single thread, in the order the
                     // tracker delivered them. A Throwable from one is logged and the next still
                     // runs.
                     trackerItemChange(cb);
                  } catch (Throwable t) {
                     log.error("Failure when handling queued tracker callbacks: " + t);
                     log.debug("Failure when handling queued tracker callbacks", t);
                  }
               }
            } finally {
               log.debug("Stopping queued tracker callback handling");
            }
         }
      }.start();
   }

   /**
    * The simple act of a tracker item changing.
    *
    * The change is queued and handled by the callback handling thread.
    *
    * @param to The changed TrackerObject
    * @param updates The updates applied to the tracker object
    */
   @Override
   public void trackerItemChange(TrackerObject to, List<Update> updates) {

      /*
       * Queue the callback for handling
       */

      TrackerCallbackData newCb = new TrackerCallbackData(to, updates);

      // The tracker's thread only queues the change. Task callbacks run later on the callback
      // thread.
      pendingTrackerCallbacks.offer(newCb);
   }

   /**
    * The simple act of a tracker item being deleted.
    *
    * @param to The removed TrackerObject
    *
    */
   @Override
   public void trackerItemRemove(TrackerObject to)
   {
      String taskId = to.getId();

      if (log.isTraceEnabled()) {
         log.trace("Task framework informed that tracker object (taskid) " +
            taskId + " has been removed - no action");
      }


      TaskInfo tInfo;
      synchronized (taskControllerImpl) {
        tInfo = taskCache.get(taskId);
        if (tInfo != null) {
           // Marked stale before removal, so anything still holding this TaskInfo, such as an
           // updateTaskLoad scan, skips it.
           tInfo.setStale();
           taskCache.remove(taskId);
        }
      }
   }

   /**
    * The tracker state has changed. No action is taken.
    *
    * @param newState Changed tracker state
    */
   @Override
   public void stateChange(TrackerManager.State newState)
   {
      // Do nothing now.
   }

   /**
    * The membership of the system is changing.
    *
    *
    * @param node Changing node
    * @param joined True if the node joined
    */
   @Override
   public void clusterMembershipChange(String node, boolean joined)
   {
      // Inform the task monitor that it should rescan state.
      synchronized (taskControlLoopSync) {
         // Any join or leave wakes the monitor for an immediate pass.
         forceScan = true;
         taskControlLoopSync.notify();
      }
   }


   /**
    * Asked to shutdown.
    *
    * Stop the task controller and quiesce any tasks owned by this node
    */
   @Override
   public void prepareForShutdown() {
      initiateLocalShutdown();
   }

   private void initiateLocalShutdown() {

      /**
       * Shutdown the task controller thread.
       */
      log.debug("Stopping task controller thread");
      // Order: stop the monitor, then wait for it (at most FINISH_TIMEOUT, 2000 ms, checked every
      // 1000 ms). Then remove this node's entry, and finally quiesce owned tasks and wait up to 10
      // s.
      abort = true;
      synchronized(taskControlLoopSync) {
         taskControlLoopSync.notify();
      }

      /**
       * Wait for the task controller thread to finish
       */
      log.debug("Waiting for task controller thread to terminate");
      synchronized(taskControllerImpl) {
         long startTime = System.currentTimeMillis();
         finishIsWaiting = true;
         while (!controllerIsTerminated) {
            try {
               taskControllerImpl.wait(1000);
            } catch (InterruptedException e) {
            }
            long curTime = System.currentTimeMillis();
            if (curTime > startTime + FINISH_TIMEOUT) {
               log.warn("Task controller termination timed out");
               break;
            }
         }
         finishIsWaiting = false;
         taskControllerImpl.notifyAll();
      }
      log.debug("Task controller thread terminated");

      //
      // Remove WorkerNode entry in tracker
      //
      clusterController.removeNodeTaskControllerEntry();

      String thisNodesName = ClusterController.getThisNodesName();


      /**
       * Scan the entire system finding all tasks to shutdown.
       *
       * These are tasks that are owned on this node and that
       * can be quiesced.
       */
      List<String> tasksToQuiesce = new LinkedList<String>();
      for (String taskId : taskTracker.getTrackerObjectIds()) {
         TrackerObject to = taskTracker.getTrackerObject(taskId);
         if (to == null ) {
            continue;
         }
         String val = to.getString(TrackerAttributes.TASK_NODE_OWNER.toString());
         if (thisNodesName.equals(val)) {
            try {
               // Only tasks this node owns are quiesced. A task whose lookup or quiesce throws is
               // not waited for.
               TaskInfo tInfo = getTaskInfo(taskId);
               /**
                * All supporting tasks are declared as quiesced. There
                * is still a maximum wait time for all this to finish
                */
               if (log.isDebugEnabled()) {
                  log.debug("Shutting down task " + taskId);
               }
               tInfo.quiesce();

               // A task might not support quiesce, that will be worked out shortly
               tasksToQuiesce.add(taskId);
            } catch (Exception e) {
               if (log.isTraceEnabled()) {
                  log.debug("Have not added task to list of tasks to terminate", e);
               }
            }
         }
      }

      /**
       * Wait for all work items to finish. This is very simple, just cycle through all
       * the tasks waiting for them to quiesce. If any do not support it then drop
       * them from the list. Small delays between checking state is OK.
       */
      if (log.isDebugEnabled()) {
         log.debug(tasksToQuiesce.size() + " tasks have been shutdown");
      }
      long startTime = System.currentTimeMillis();
      long numSecondsWaited = 0;
      while (!tasksToQuiesce.isEmpty()) {
         // Sleeps 100 ms per turn, but tasks are rechecked only when the elapsed count of whole
         // seconds changes, so about once a second.
         try { Thread.sleep(100); } catch (Exception e) {}

         /**
          * Only bother if the delta wait time has actually changed in seconds
          */
         long curTime = System.currentTimeMillis();
         // Example: 2350 ms elapsed gives 2. The next check happens once 3000 ms have passed.
         long currentWaitTime = (curTime - startTime) / 1000;
         if (currentWaitTime == numSecondsWaited) {
            continue;
         }
         numSecondsWaited = currentWaitTime;
         if (log.isDebugEnabled()) {
            log.debug("Waiting for " + tasksToQuiesce.size() + " tasks to complete, waited " + currentWaitTime + " seconds");
         }

         /**
          * Check for the overall timeout
          */
         if (curTime > startTime + MAX_TIME_TO_WAIT_FOR_TASKS_TO_QUIESCE_ON_SHUTDOWN) {
            // After MAX_TIME_TO_WAIT_FOR_TASKS_TO_QUIESCE_ON_SHUTDOWN (10000 ms), the remaining
            // tasks are logged and left behind, and shutdown carries on.
            int taskCount = 0;
            for (String taskId : tasksToQuiesce) {
               log.debug("Task " + taskId + " did not shutdown within " + (MAX_TIME_TO_WAIT_FOR_TASKS_TO_QUIESCE_ON_SHUTDOWN / 1000) + " secs");
               taskCount++;
            }
            if (taskCount > 0) {
               log.warn(taskCount + " task(s) did not shutdown within " +
                  (MAX_TIME_TO_WAIT_FOR_TASKS_TO_QUIESCE_ON_SHUTDOWN / 1000) + " secs");
            }
            break;
         }

         /**
          * Check each task
          */
         Iterator<String> iter = tasksToQuiesce.iterator();
         while (iter.hasNext()) {
            String taskId = iter.next();
            TrackerObject to = taskTracker.getTrackerObject(taskId);
            // A task leaves the wait list when its object is gone, another node owns it, it has
            // reached a QUIESCED state, it can no longer be read, or its quiesce result is
            // "false".
            if (to == null) {
               // Task no longer exists
               if (log.isDebugEnabled()) {
                  log.debug("Task " + taskId + " no longer exists");
               }
               iter.remove();
               continue;
            }

            String val = to.getString(TrackerAttributes.TASK_NODE_OWNER.toString());
            if (!thisNodesName.equals(val)) {
               // Task has already quiesced or now owned by another node
               // so no need to proceeed. Remove and carry on.
               if (log.isDebugEnabled()) {
                  log.debug("Task " + taskId + " has quiesced or now owned by another node");
               }
               iter.remove();
               continue;
            }

            /**
             * Retest state. This should have changed after the quiesce call
             */
            try {
               TaskInfo tInfo = getTaskInfo(taskId);
               Task.State state = tInfo.getState();
               if (state == Task.State.QUIESCED_OFF_EXECUTOR ||
                   state == Task.State.QUIESCED_ON_EXECUTOR) {
                  if (log.isDebugEnabled()) {
                     log.debug("Task " + taskId + " has quiesced");
                  }
                  iter.remove();
                  continue;
               }
            } catch (Exception e) {
               // Task is no longer around
               if (log.isDebugEnabled()) {
                  log.debug("Task " + taskId + " no longer available");
               }
               iter.remove();
               continue;
            }

            /**
             * Drop tasks whose quiesce result says they do not support quiesce.
             */
            String quiesceResult = to.getString(TrackerAttributes.TASK_QUIESCE_RESULT.toString());
            // A task with no quiesce result stays in the list until the timeout.
            if (quiesceResult != null) {
               if ("false".equalsIgnoreCase(quiesceResult)) {
                  if (log.isDebugEnabled()) {
                     log.debug("Task " + taskId + " does not support quiesce");
                  }
                  iter.remove();
                  continue;
               }
            }
         }
      }

      log.debug("All tasks terminated");
   }

   public static String getXmlDump() {
      Document doc = DocumentHelper.createDocument(getInstance().getStateXml());
      return doc.asXML();
   }

   /**
    * Get all of XML that represents the operational state of the taskframework
    * @return Elments returned back a nesting of worker nodes
    */
   public Element getStateXml() {

      Element rootElement = DocumentHelper.createElement("TaskFramework");

      Element mElement = DocumentHelper.createElement("Tasks");

      /*  Tasks are listed directly off this node.
          The cached copy is used.
      */

      // Lock the taskCache while creating a list of tasks
      // This cannot be while dumping the XML otherwise will lock out
      // task creation/deletion

      List<String> tasksToList = new LinkedList<String>();
      synchronized(taskControllerImpl) {
         for (String taskId : taskCache.keySet()) {
            tasksToList.add(taskId);
         }
      }

      for (String taskId : tasksToList) {
         // A task removed after the ids were copied is skipped.
         TaskInfo task;
         synchronized(taskControllerImpl) {
            task = taskCache.get(taskId);
         }
         if (task != null) {
            mElement.add(task.getStateXml());
         }
      }

      rootElement.add(mElement);

      rootElement.add(clusterController.getStateXml());
      rootElement.add(NodeInfo.getStateXml());

      return rootElement;
   }

   /**
    * Fetch the common LDAP properties for the taskframework.
    * Retries fetching the LDAP connection up to numRetries times.
    */
   protected Attributes fetchConfigFromLDAP(int numRetries) {
      LdapContextManager ldap = LdapContextManager.getInstance();
      DirContext ctx = null;
      int i = 0;
      // Up to numRetries attempts, one second apart. With LDAP_RETRIES (60) that is about a
      // minute. A numRetries of 0 or less makes no attempt and returns null.
      while (i < numRetries) {
         try {
            ctx = ldap.getLdapContext();
         } catch(Exception e) {
            log.debug("Could not fetch LDAP connection for initialization: " + e, e);
            try {
               Thread.sleep(1000);
            } catch(InterruptedException te) {
               log.debug("Sleep interruped while waiting for LDAP to be available: " + te, te);
            }
            i++;
            continue;
         }
         break;
      }
      if (ctx == null) {
         log.error("Could not fetch LDAP connection for internal initialization");
         return null;
      }

      /**
       * Fetch global config for Tracker object
       */
      try {
         String trackerConfigAttrs[] = {"pae-NameValuePair"};
         Attributes attrs = ctx.getAttributes("cn=common,ou=global,ou=properties", trackerConfigAttrs);
         return attrs;
      } catch (Exception e) {
         log.debug("No task framework configuration values " + e.getMessage(), e);
      } finally {
         // The context is closed whether or not the read succeeded.
         Util.closeContext(ctx, false);
      }
      // null means no configuration, and the caller keeps its current values.
      return null;
   }

   /**
    * Load the task framework configuration parameters from LDAP.
    */
   private void loadConfiguration(int numRetries) {

      String maxTimeNodeCanBeOfflineString = null;
      String maxTimeForTaskPollString = null;

      try {
         Attributes attrs = fetchConfigFromLDAP(numRetries);
         if (attrs != null) {
            Attribute attr = attrs.get("pae-NameValuePair");
            if (attr != null) {
               for (int x = 0; x < attr.size(); x++) {
               String nvp = (String) attr.get(x);
               // Entries are name=value. Entries with no '=' or with an empty name are skipped,
               // and names are matched ignoring case. A later duplicate overrides an earlier one.
               // For example, cs-maxTimeForTaskPoll=30000 sets a 30 s poll.
               int index = nvp.indexOf('=');
               if (index > 0) {
                  String name = nvp.substring(0, index);
                  if ("cs-maxTimeNodeCanBeOffline".equalsIgnoreCase(name)) {
                  maxTimeNodeCanBeOfflineString = nvp.substring(index + 1);
                  }
                  if ("cs-maxTimeForTaskPoll".equalsIgnoreCase(name)) {
                  maxTimeForTaskPollString = nvp.substring(index + 1);
                  }
               }
               }
            }
         }
      } catch(Exception e) {
         log.debug("Failed to process config: " + e.getMessage(), e);
         // On failure every current value is kept.
         return;
      }

      if (maxTimeNodeCanBeOfflineString != null) {
         try {
            Integer i = Integer.parseInt(maxTimeNodeCanBeOfflineString);
            // 0 is accepted. Negative and non-numeric values are logged, and the old value stays.
            if (i >= 0) {
               maxTimeNodeCanBeOffline = i;

               log.info("Task configuration: cs-maxTimeNodeCanBeOffline=" + maxTimeNodeCanBeOffline);
            } else {
               log.error("A value for cs-maxTimeNodeCanBeOffline of " + i + " is not valid. Must be as positive value.");
            }
         } catch(Exception e) {
            log.error("Invalid value given for cs-maxTimeNodeCanBeOffline:" + maxTimeNodeCanBeOfflineString);
         }
      }

      if (maxTimeForTaskPollString != null) {
         try {
            Integer i = Integer.parseInt(maxTimeForTaskPollString);
            if (i >= 0) {
               maxTimeForTaskPoll = i;

               log.info("Task configuration: cs-maxTimeForTaskPoll=" + maxTimeForTaskPoll);
            } else {
               log.error("A value for cs-maxTimeForTaskPoll of " + i + " is not valid. Must be as positive value.");
            }
         } catch(Exception e) {
            log.error("Invalid value given for cs-maxTimeForTaskPoll:" + maxTimeForTaskPollString);
         }
      }
   }


   /**
    * Reconfigure indicator
    */
   @Override
   public void onReconfigure(String eventName, PropertyBag parameters) {
      if (log.isTraceEnabled()) {
         log.trace("TaskControllerImpl processing reconfigure: " + eventName);
      }

      // Only property changes trigger a reload, with a single LDAP attempt so the notification is
      // not held for a minute.
      if (parameters.get("Category", "").equalsIgnoreCase("Properties")) {
         /**
          * A property has changed
          */

         loadConfiguration(1);
      }
   }

   /**
    * Fetch a plug in test object, if one is configured in LDAP, and start it.
    */
   protected void loadTestPlugin() {

     LdapContextManager ldap = LdapContextManager.getInstance();
     DirContext ctx = null;
     int i = 0;
     // Same retry rule as fetchConfigFromLDAP: up to LDAP_RETRIES attempts, one second apart.
     while (i < LDAP_RETRIES) {
        try {
           ctx = ldap.getLdapContext();
        } catch(Exception e) {
           log.debug("Could not fetch LDAP connection for internal task initialization" + e, e);
           try {
              Thread.sleep(1000);
           } catch(InterruptedException te) {
              log.debug("Sleep interruped while waiting for LDAP to be available" + te, te);
           }
           i++;
           continue;
        }
        break;
     }
     if (ctx == null) {
        log.error("Could not fetch LDAP connection for internal task initialization");
        return;
     }

    /**
     * Find Plugin class to load to perform tests
     */
    String classToLoad = null;
    NamingEnumeration<SearchResult> serverQuery = null;

    try {
       String searchString = "(objectClass=pae-VDMProperties)";
       SearchControls controls = new SearchControls();
       controls.setReturningAttributes(null);
       controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);

       String taskAttributesRequired[] =
       {
           "pae-NameValuePair"
       };

       controls = new SearchControls();
       controls.setReturningAttributes(taskAttributesRequired);
       controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);

       // Find all servers
       serverQuery =
        ctx.search("OU=Server,OU=Properties", searchString, controls);
       log.trace("Starting search in LDAP for servers");

       // One-level search under OU=Server,OU=Properties. The first cs-taskTestClass value found
       // wins.
       while (serverQuery != null &&
              serverQuery.hasMoreElements() &&
              classToLoad == null) {
          SearchResult searchResult = serverQuery.next();
          Attributes attrs = searchResult.getAttributes();
          if (attrs != null) {
             Attribute attr = attrs.get("pae-NameValuePair");
             if (attr != null) {
                for (int x = 0; x < attr.size(); x++) {
                   String nvp = (String)attr.get(x);
                   int index = nvp.indexOf('=');
                   if (index > 0) {
                      String name = nvp.substring(0, index);
                      if ("cs-taskTestClass".equalsIgnoreCase(name)) {
                         classToLoad = nvp.substring(index+1);
                         break;
                      }
                   }
                }
             }
          }
       }
    } catch (Exception e) {
       log.debug("No plugin located " + e.getMessage(), e);
       return;
    } finally {
       // The context is closed on every path.
       if (serverQuery != null) {
          try {
             serverQuery.close();
          } catch (Exception e) {
             log.debug("Could not close plugin search results", e);
          }
       }
       Util.closeContext(ctx, false);
    }

    if (classToLoad == null) {
       return;
    }

    log.debug("Loading test plugin: " + classToLoad);
    try {
       // The class must implement TaskTestPlugIn and have an accessible no-argument constructor.
       // startTest runs on the plugin thread.
       Class<? extends TaskTestPlugIn> myclass = (Class<? extends TaskTestPlugIn>)Class.forName(classToLoad);
       TaskTestPlugIn plugin = (TaskTestPlugIn)myclass.newInstance();
       plugin.startTest();
    } catch (Exception e) {
       log.error("Cannot create test plugin");
       log.debug("Cannot create test plugin", e);
    }
   }

   @Override
   public boolean isNodeClusterController() {
      return (clusterController.isClusterController() == 0);
   }

   @Override
   @Deprecated
   public TaskControllerConfig getTaskControllerConfig() {
      // Returns this, since the class itself implements TaskControllerConfig.
      return this;
   }

   @Override
   @Deprecated
   public void setTaskControllerConfig(TaskControllerSettings settings) {
      clusterController.setClusterControllerConfig(settings);
   }

   @Override
   public int getTaskScanInterval() {
      // Milliseconds.
      return maxTimeForTaskPoll;
   }

   @Override
   public int getTaskLoadInterval() {
      return TASK_LOAD_UPDATING;
   }

   @Override
   public int getTimeForQuiesceWait() {
      return MAX_TIME_TO_WAIT_FOR_TASKS_TO_QUIESCE_ON_SHUTDOWN;
   }

   @Override
   public int getMaxTimeAllowedForTaskRebuild() {
      return NodeInfo.TASK_REBUILD_TIMEOUT;
   }

   @Override
   public int getLoadBalanceWaterMark() {
      return ClusterController.ALLOW_LOAD_BALANCE_WATERMARK;
   }

   @Override
   public int getMinTimeBetweenLoadBalance() {
      return ClusterController.MIN_TIME_FOR_NODE_BALANCE;
   }

   /**
    * Private, so taskControllerImpl stays the only instance.
    */
   private TaskControllerImpl() { };

   public static TaskControllerImpl getInstance() {
      return taskControllerImpl;
   }
}
