package com.vmware.vslm.globalcache;

import java.util.concurrent.CompletableFuture;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * One pending update for an FCD as seen on one datastore. Identity, vClock and the delete and
 * retry flags are fixed at construction; only retryState changes afterwards.
 */
public class FCDUpdateInfo {

   // tracks the retry state for a FCDInfo entry
   public static enum RetryState {
      IN_FLIGHT, IN_POOL, NONE, FAILED, IGNORE, QUEUED
   };

   // The ID of the relevant FCD
   private final FCDID id;

   // datastore id from which this object has been observed during sync, or query
   private final FCDDatastoreID datastoreID;

   // The vClock associated with the last operation on the FCD.
   private final long vClock;

   // State that is maintained to eliminate the race between two updates for same FCDInfo
   // 1) IN_POOL, IN_FLIGHT means the FCDInfo is already processed or being processed by an existing pool thread
   // 2) QUEUED means the FCDUpdate is queued and no further attempt to queue it must be done
   // 3) FAILED means the previous attempt has failed, so a new attempt to (queue, do actual work) could begin
   // 4) IGNORE means the fcdInfo needs to be no longer acted upon
   // 5) NONE is the initial state of an update that is not a retry
   private volatile RetryState retryState;

   //A flag to indicate the operation is a delete
   private final boolean delete;

   //A flag to indicate if we are doing this as part of retry or otherwise
   private final boolean isRetry;

   // Time stamp of the moment this object was created
   private final long updateCreateTime;

   // The future signalled once the update has been processed
   private final CompletableFuture<FCDUpdateInfo> updateFuture;

   // The future signalled once the retry processing succeeds or fails
   private final CompletableFuture<FCDUpdateInfo> retryFuture;
   
   /**
    * getClass gives the runtime class, so a subclass logs under its own name.
    */
   private Log logger = LogFactory.getLog(this.getClass());

   public FCDUpdateInfo(FCDID id, FCDDatastoreID datastoreID, long vClock, boolean delete, boolean isRetry) {
      this.id = id;
      this.datastoreID = datastoreID;
      this.vClock = vClock;
      this.delete = delete;
      this.isRetry = isRetry;
      // Taken with System.currentTimeMillis, so it follows wall-clock changes and is not a
      // monotonic timer.
      this.updateCreateTime = System.currentTimeMillis();
      //Either a IN_POOL or NONE
      if (isRetry) {
         // A retry starts in IN_POOL, so a compare-and-set that expects NONE or FAILED fails on it
         // until the state moves on.
         this.retryState = RetryState.IN_POOL;
      } else {
         this.retryState = RetryState.NONE;
      }
      // Both futures are created here and never replaced; completing them is left to whoever
      // processes the update.
      this.updateFuture = new CompletableFuture<>();
      this.retryFuture = new CompletableFuture<>();
   }

   public FCDID getId() {
      return id;
   }

   public FCDDatastoreID getDatastoreID() {
      return datastoreID;
   }

   public long getVClock() {
      return vClock;
   }

   public boolean isDelete() {
      return delete;
   }

   public boolean isRetry() {
      return isRetry;
   }

   public synchronized RetryState getRetryState() {
      return retryState;
   }

   /**
    * Unconditional overwrite. Unlike changeRetryState it does not check the current state, so it
    * can undo a move another thread just made.
    */
   public synchronized void changeState(RetryState toState) {
      this.retryState = toState;
   }

   /**
    * Compare-and-set under the object lock: the state moves only if it still equals startState,
    * and the result tells the caller whether it won. Two threads trying the same move get exactly
    * one true.
    */
   public synchronized boolean changeRetryState(RetryState startState, RetryState endState) {
      if (retryState == startState) {
         logger.debug("Change retryState for FCD " + id + " from " + startState + " to " + endState);
         retryState = endState;
         return true;
      } else {
         logger.debug("The requested start state " + startState + " does not match the current state " + retryState
                      + ". Failed to change state.");
         return false;
      }
   }

   public long getUpdateCreateTime() {
      return updateCreateTime;
   }

   public CompletableFuture<FCDUpdateInfo> getUpdateFuture() {
      return updateFuture;
   }

   public CompletableFuture<FCDUpdateInfo> getRetryFuture() {
      return retryFuture;
   }

   @Override
   public String toString() {
	   return "FCDUpdateInfo [id=" + id + ", vClock=" + vClock + ", delete = " + delete + ", isRetry = " +
			   isRetry + ", retryState = " + retryState + " datastore-id= " + datastoreID + " ]";
   }
}
