package com.vmware.vslm.globalcache.sync.task;

/**
 * The manager's priority queue orders tasks by this Comparable. getRunAtTime is in milliseconds.
 */
public interface PeriodicSyncTask extends  Comparable<PeriodicSyncTask>, Runnable {
   void sync();

   /**
    * Time when this task should be executed.
    * @return millisecond time to start at
    */
   long getRunAtTime();

   /**
    * Is the task ready to execute.
    */
   boolean isReady();

   /**
    * Determine how much time before the task is ready to run.
    */
   long timeTillReady();

   /**
    * Get the number of times this task has executed.
    */
   long getExecuteCount();
}
