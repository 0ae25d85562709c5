package com.vmware.vslm.globalcache;

/**
 * A policy class which governs the update behavior of an update task. It provides the
 * maximum number of updates processed per iteration of an update task.
 */

public class DatastoreUpdatePolicy {

   /**
    * DatastoreUpdateTask compares this limit with '>', so a batch handles up to one more update
    * than the limit. For example, a limit of 10 allows 11 updates before the queue is requeued.
    */
   private final int maxUpdatesPerIteration;

   public DatastoreUpdatePolicy(int maxUpdatesPerIteration){
      this.maxUpdatesPerIteration = maxUpdatesPerIteration;
   }

   /**
    * Returns the maximum number of updates which may be processed per iteration of an {@link DatastoreUpdateTask}.
    *
    * @return
    */
   public int getMaxUpdatesPerIteration(){
      return maxUpdatesPerIteration;
   }
}
