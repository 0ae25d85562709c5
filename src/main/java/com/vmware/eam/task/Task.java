package com.vmware.eam.task;

import java.util.GregorianCalendar;
import java.util.UUID;

import org.apache.log4j.Logger;

/**
 * General interface for interact with a task. A task is a long running
 * operation which needs to be performed asynchronously. It is essentially a
 * runnable wrapper that communicates its state via a public interface.
 */
public abstract class Task
   implements Comparable<Task>, Runnable {

   /**
    * Non-static inner class, so an instance needs an enclosing Task.
    */
   public class TaskException extends Exception {
      private final Task _task;
      public TaskException(Task task) {
         super();
         _task = task;
      }

      public Task getTask() {
         return _task;
      }
   }

   public class TaskCancelledException extends TaskException {
      public TaskCancelledException(Task task) {
         super(task);
      }
   }

   public class TaskFailedException extends TaskException {
      public TaskFailedException(Task task) {
         super(task);
      }
   }

   public enum State { queued, running, success, error }

   private volatile boolean _cancelled = false;
  
   private static final Logger _log = Logger.getLogger(Task.class);
   // keep track of task owner for debugging
   private String  _taskOwner;
   // current state of the task
   private State   _state = State.queued;
   // the unique id of the task
   private final String  _key;
   private final GregorianCalendar _queueTime = new GregorianCalendar();
   private GregorianCalendar _startTime;
   private GregorianCalendar _completeTime;
   private int _progress = 0;

   public Task() {
      _key = UUID.randomUUID().toString();
   }

   public void setStarted() {
      _startTime = new GregorianCalendar();
      _state = State.running;
   }

   /**
    * Synchronized with notifyAll so threads blocked in join() wake and see the final state.
    */
   private synchronized void finish(State result) {
      _state = result;
      _completeTime = new GregorianCalendar();
      // Progress jumps to 100 on both success and error.
      _progress = 100;
      notifyAll();
   }

   public void setCompleted() {
      finish(State.success);
   }

   public void setError() {
      finish(State.error);
   }

   @Override
   public int compareTo(Task t) {
      // _startTime is null until setStarted(); tasks not yet started sort after started ones,
      // ordered by queue time.
      GregorianCalendar otherStart = t.getStartTime();
      if (_startTime == null || otherStart == null) {
         if (_startTime != null) {
            return -1;
         }
         if (otherStart != null) {
            return 1;
         }
         return _queueTime.compareTo(t.getQueueTime());
      }
      return _startTime.compareTo(otherStart);
   }

   /**
    * This only sets the flag; the task's run() must check isCancelled() itself.
    */
   public void cancel() {
      _log.info("TASK CANCELLED: " + this + " [opId=" + hashCode() + ", owner " +
              getTaskOwner() + "]");
      _cancelled = true;
   }

   public boolean isCancelled() {
      return _cancelled;
   }

   /**
    * Blocks until success or error. Interrupts are swallowed, so a task that never finishes blocks
    * the caller forever.
    */
   public synchronized void join() {
      while (getState() != State.error && getState() != State.success) {
         try {
            wait();
         } catch (InterruptedException ie) {
            // do nothing swallow as we expect it
         }
      }
   }

   public GregorianCalendar getQueueTime() {
      return _queueTime;
   }

   public GregorianCalendar getStartTime() {
      return _startTime;
   }

   public State getState() {
      return _state;
   }

   public GregorianCalendar getCompleteTime() {
      return _completeTime;
   }

   public void setProgress(int progress) {
      // Checked only when assertions are enabled.
      assert progress >= 0 && progress <= 100;
      // progress should never go backwards
      assert _progress <= progress;
      _progress = progress;
   }

   public int getProgress() {
      return _progress;
   }

   public String getKey() {
      return _key;
   }

   public String getTaskOwner() {
        return _taskOwner;
   }

   public void setTaskOwner(String taskOwner) {
        _taskOwner = taskOwner;
   }
}
