package com.vmware.vslm.globalcache;

import java.util.concurrent.LinkedBlockingQueue;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *  Overrides the {@link LinkedBlockingQueue} to provide an
 *  explicit queueState
 */
class DatastoreQueue extends LinkedBlockingQueue<FCDUpdateInfo> {

   private static final long serialVersionUID = -8219282905023779258L;

   /**
    * Transitions happen only through changeQueueState, which works as a compare-and-set. A caller
    * changes the state only if it matches the expected current state.
    */
   public static enum QueueState {
      IDLE, QUEUED, PROCESSING;
   }

   // This queue is a key part of the synchronization system. It indicates whether or not this queue has been assigned to be worked on by some
   // {@link DatastoreUpdateTask}.
   // All transitions of the state of this object must occur within a "synchronized" block (relative to this queue).
   private volatile QueueState queueState;

   private FCDDatastoreID datastoreID;

   private transient Log logger = LogFactory.getLog(this.getClass());
   
   public DatastoreQueue(FCDDatastoreID datastoreID, int maxQueueSize) {
      // maxQueueSize is the capacity of the LinkedBlockingQueue. Once it is full, put blocks and
      // offer returns false.
      super(maxQueueSize);
      this.datastoreID = datastoreID;
      // A new queue starts IDLE, so the first transition requested out of IDLE succeeds.
      this.queueState = QueueState.IDLE;
   }

   /**
    * Returns the identifier for the datastore owning this queue
    *
    * @return
    */
   public FCDDatastoreID getDatastoreID() {
      return datastoreID;
   }

   /**
    * Returns the internal state of this queue
    *
    * @return
    */
   public synchronized QueueState getQueueState() {
      return queueState;
   }

   /**
    * Causes this queue to transition to the provided state if the
    * current state matches the provided startState. If the current state does
    * not match the start state provided, this method will return false.
    *
    * @param startState
    *           The state to transition from.
    *
    * @param endState
    *           The state to transition to.
    *
    * @return True if the queue has been transitioned to endState.
    */
   public synchronized boolean changeQueueState(QueueState startState, QueueState endState) {
      // The check and the write happen under this queue's monitor. If two threads both request
      // IDLE to QUEUED, only one gets true.
      if (queueState == startState) {
         logger.debug("Change QueueState for datastore " + datastoreID.getDatastoreURL() + " from "
               + startState + " to " + endState + " size: " + this.size());
         queueState = endState;
         // This wakes threads in waitForQueueState. Without it, they would sleep until their
         // timeout even though the state has changed.
         notifyAll();
         return true;
      } else {
         logger.debug("The requested startState " + startState + " does not match the current state "
               + queueState + " failed to change to " + endState
               + " size: " + this.size());
         return false;
      }
   }

   /**
    * Checks to see if the current state of the queue matches the
    * state provided. If so, then return, otherwise block until the queue
    * is notified.
    *
    * This assumes that anything updating the queueState object will notify all
    * on this object.
    *
    * @param waitState
    *           The state to wait for
    * @param timeToWaitMS
    *           The time in milliseconds to wait for.
    * @return True if the queueState was changed to waitState before the
    *         timeToWaitMS.
    * @throws InterruptedException
    */
   public synchronized boolean waitForQueueState(QueueState waitState, long timeToWaitMS) throws InterruptedException {
      long startTime = System.currentTimeMillis();

      // The loop re-checks the state after every wakeup, including spurious ones. If timeToWaitMS
      // is zero or negative, it never waits and the method returns the current match immediately.
      long remainingMS;
      while ((queueState != waitState)
            && (remainingMS = timeToWaitMS - (System.currentTimeMillis() - startTime)) > 0) {
         wait(remainingMS);
      }

      // This can return true even after the timeout, if the state changed just in time.
      return queueState == waitState;
   }
}
