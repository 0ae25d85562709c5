package com.vmware.vslm.globalcache.sync.task;

import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vslm.globalcache.FCDDatastoreID;
import com.vmware.vslm.util.Properties;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;

/**
 * Schedules periodic sync tasks for datastores.
 * <p>
 * Maintains a priority queue of datastore tasks. A worker thread pulls from the queue and hands a task to the
 * executor if it is ready. If the task is not ready it is re-added to the queue and the worker waits until the
 * next queued task becomes ready.
 */
public class DatastorePeriodicSyncTaskManager {

   private final static Logger logger = SPSLoggerFactory.getLogger(DatastorePeriodicSyncTaskManager.class);

   // At least one worker thread to synchronize datastores.
   private final static int DEFAULT_WORKER_THREAD_COUNT = 1;

   private final String taskManagerName;

   // Worker thread queueing and executing runnable tasks
   private Thread executionThread;

   // priority queue of tasks
   private PriorityBlockingQueue<DatastorePeriodicSyncTask> tasksQueue = new PriorityBlockingQueue<>();
   /**
    * Guards changes that must span both tasksQueue and datastores, and is the monitor the run loop
    * waits on; addTask and shutdown notify through it.
    */
   private final Object tasksQueueLock = new Object();

   // Map of datastores managed by this task manager
   private ConcurrentHashMap<FCDDatastoreID, DatastorePeriodicSyncTask> datastores = new ConcurrentHashMap<>();

   // Executor service for executing the tasks.
   private ExecutorService executor;

   // Factory to create new tasks
   private DatastorePeriodicSyncTaskFactory taskFactory;

   /**
    * Set by start() and cleared by shutdown(); the loop re-checks it after every poll and on every
    * pass of the wait loop.
    */
   private volatile boolean keepRunning = false;

   private volatile boolean datastoreSyncLoopRunning = false;

   private int datastoreSyncRuns = 0;

   private SyncTaskProperties syncTaskProperties;

   public DatastorePeriodicSyncTaskManager(String name,
                                           DatastorePeriodicSyncTaskFactory taskFactory,
                                           SyncTaskProperties syncTaskProperties) {
      this.taskManagerName = name;
      this.taskFactory = taskFactory;
      this.syncTaskProperties = syncTaskProperties;
      // Pool size comes from vslm.periodicSyncThreads, falling back to one thread.
      executor = Executors.newFixedThreadPool(Properties.getInstance()
                                     .getIntProperty("vslm.periodicSyncThreads", DEFAULT_WORKER_THREAD_COUNT));
      executionThread = new Thread(this::syncLoop, taskManagerName);
      // Daemon, so a loop that is never shut down does not keep the JVM alive.
      executionThread.setDaemon(true);
   }


   public void syncLoop() {
      logger.info("Starting loop.");
      try {
         datastoreSyncLoopRunning = true;
         try {
            while (keepRunning) {
               try {
                  logger.debug("Polling tasksQueue.");
                  // Get the next datastore task and execute it if it is ready.
                  // If it is not ready remove it from the queue then re-add it.
                  DatastorePeriodicSyncTask task = tasksQueue.poll(this.syncTaskProperties.getInterval(),
                                                                   TimeUnit.MILLISECONDS);
                  // The poll waits at most the configured interval, so null only means nothing
                  // arrived in time; the loop then re-checks keepRunning.
                  if (task != null) {
                     if (task.isReady()) {
                        logger.debug("Executing task for datastore {}", task.getId());
                        executor.execute(task);
                     }
                     else {
                        // Re-add the task to the list
                        logger.debug("Tasks for datastore {} is not ready, re-queuing", task.getId());
                        // addTask drops the task if its datastore was removed in the meantime, so
                        // removal also stops requeuing.
                        addTask(task);
                        // Wait until the task next to execute is ready to exit waiting.
                        // This allows time for new tasks to be added and new ready datastores to run.
                        // Each loop will re-poll the queue.
                        try {
                           synchronized (tasksQueueLock) {
                              task = tasksQueue.peek();
                              // Exits when the head task is ready, the queue is empty, or shutdown
                              // was requested. It wakes early on notifyAll from addTask (ready
                              // task) or shutdown.
                              while (task != null && !task.isReady() && keepRunning) {
                                 long timeToWait = task.timeTillReady();
                                 logger.debug("Tasks for datastore {} is not ready, waiting for up to {}",
                                              task.getId(), timeToWait);
                                 // wait(0) would block with no timeout, so a zero or negative wait
                                 // is skipped.
                                 if (timeToWait > 0) {
                                    tasksQueueLock.wait(timeToWait);
                                 }
                                 // The head may have changed while waiting, for example a task
                                 // added or removed.
                                 task = tasksQueue.peek();
                              }
                           }
                        }
                        catch (InterruptedException e) {
                           // Interrupted while waiting for task ready.  Just recreate the loop.
                           logger.error("Interrupted when waiting til task is ready ", e);
                        }
                     }
                  }
               }
               catch (InterruptedException e) {
                  // An interrupt during the poll is only logged; the loop keeps going while
                  // keepRunning holds.
                  logger.error("Interrupted when waiting for task {}", e.getMessage());
               }
            }
         }
         finally {
            logger.debug("Exiting run loop");
            // Running tasks may finish, but the loop waits at most one minute for them.
            executor.shutdown();
            try {
               executor.awaitTermination(1, TimeUnit.MINUTES);
            }
            catch (InterruptedException e) {
               logger.error("Interrupted when waiting for ExecutorService to terminate {}", e.getMessage());
            }
         }
      }
      finally {
         // In finally so isRunning() turns false however the loop exits.
         datastoreSyncLoopRunning = false;
      }
   }

   public String  printQueue() {
      synchronized (tasksQueueLock) {
         return this.tasksQueue.toString();
      }
   }


   /**
    * Adds the task for a datastore to the queue unless the datastore already has one.
    */
   public void queueTask(DatastorePeriodicSyncTask newTask) {
      FCDDatastoreID datastoreID = newTask.getId();
      synchronized (tasksQueueLock) {
         // The check and the put share one lock, so two concurrent calls for the same datastore
         // queue only one task.
         if (!containsDatastore(datastoreID)) {
            // Must go into the map first, because addTask refuses tasks whose datastore is not in
            // it.
            datastores.put(datastoreID, newTask);
            addTask(newTask);
         }
         else {
            logger.debug("Datastore {} already added, skipping", datastoreID);
         }
      }
   }

   /**
    * Creates new task to manage a datastore.
    */
   public void addDatastoreTask(FCDDatastoreID datastoreID) {
      // The factory may return null; then nothing is queued.
      DatastorePeriodicSyncTask task = taskFactory.createTask(datastoreID, this);
      if (task != null) {
         queueTask(task);
      }
   }

   public void removeDatastoreTask(FCDDatastoreID datastoreID) {
      synchronized (tasksQueueLock) {
         // Both are cleared under the lock. A task that is executing or held by the loop is not in
         // the queue, but addTask will later drop it because the map entry is gone.
         tasksQueue.removeIf(task -> task.getId().equals(datastoreID));
         datastores.remove(datastoreID);
      }
   }

   /**
    * Add DatastorePeriodicSyncTask to the task queue
    */
   public void addTask(DatastorePeriodicSyncTask task) {
      synchronized (tasksQueueLock) {
         // If a task has been delayed, check to make sure it hasnt been removed before putting it back
         // on the list.
         if (!containsDatastore(task.getId())) {
            logger.debug("Datastore {} was already removed, not requeuing task", task.getId());
            return;
         }
         tasksQueue.add(task);
         // Notify waiters, the run loop may already be waiting and need to know the task is ready
         if (task.isReady()) {
            tasksQueueLock.notifyAll();
         }
      }
   }


   /**
    * List the queued datastore tasks.
    */
   public Collection<DatastorePeriodicSyncTask> getTasksList() {
      // Returns the live queue, not a copy; its iteration order is not priority order.
      return tasksQueue;
   }

   public boolean isRunning() {
      return datastoreSyncLoopRunning;
   }

   public int getDatastoresCount() {
      return datastores.size();
   }

   public int getQueueSize() {
      return tasksQueue.size();
   }

   /**
    * Determines iff this manager contains DatastorePeriodicSyncTask for the given Datastore.
    */
   private boolean containsDatastore(FCDDatastoreID id) {
      return datastores.containsKey(id);
   }

   public String getTaskManagerName() {
      return taskManagerName;
   }

   public SyncTaskProperties getSyncTaskProperties() {
      return syncTaskProperties;
   }

   /**
    * Synchronized on this, independent of tasksQueueLock.
    */
   synchronized void incrementDatastoreSyncRuns() {
      this.datastoreSyncRuns++;
   }

   public synchronized int getDataSyncRuns() {
      return this.datastoreSyncRuns;
   }

   public void start() {
      logger.info("Start called");
      keepRunning = true;
      // Callable once only; a second start, or a start after shutdown, throws
      // IllegalThreadStateException.
      executionThread.start();
   }

   /**
    * Graceful shutdown. Lets any currently active threads complete and
    * will then shutdown the run loop.
    */
   public void shutdown() {
      logger.debug("Shutdown called");
      // Wakes a loop that is waiting for a ready task. A loop blocked in poll notices only after
      // up to one interval.
      keepRunning = false;
      // If the run loop is waiting for the next task to be ready, notify the
      // loop so it can shutdown.
      synchronized (tasksQueueLock) {
         tasksQueueLock.notifyAll();
      }
   }

   public  void waitForShutdownComplete() throws InterruptedException {
      // A zero timeout makes join wait with no limit.
      waitForShutdownComplete(0, 0);
   }

   public  void waitForShutdownComplete(long millis) throws InterruptedException {
      waitForShutdownComplete(millis, 0);
   }

   /**
    * Call to wait for the shutdown to complete.
    */
   public  void waitForShutdownComplete(long millis, int nano) throws InterruptedException {
      // Waits only for the loop thread, which itself waits up to one minute for the executor.
      executionThread.join(millis, nano);
   }
}
