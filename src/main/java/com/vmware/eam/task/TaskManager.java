package com.vmware.eam.task;

import com.vmware.eam.util.Format;
import com.vmware.eam.util.Utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

/**
 * Simple manager that provides task management capabilities. Various types of
 * tasks are defined and then provided based on different TaskManager
 * classes.
 *
 * A task manager forms basis for what an async executor pool provides.
 */
public class TaskManager
   extends ThreadPoolExecutor {

   private static final Logger _log =
      Logger.getLogger(TaskManager.class.getName());

   private final Map<String, Task> _tasks = new ConcurrentHashMap<String, Task>();
   private final Map<Task, TaskListener> _listeners =
         new ConcurrentHashMap<Task, TaskListener>();

   /**
    * Creates a new executor pool of the specified size.  A pool size of one is
    * a single threaded executor.  A thread pool larger than one is an evenly
    * balanced multi-threaded executor.
    *
    * @param size         size of the pool to create
    * @param name         name of the pool in the system named
    */
   public TaskManager(int size,
                      String name) {
      // Core and max are both size and the deque is unbounded. The pool never grows past size and
      // never rejects work; extra tasks wait in the queue.
      super(size, size, 0, TimeUnit.SECONDS,
            new LinkedBlockingDeque<Runnable>(),
            new TaskFactory(name, size > 1));
   }

   public TaskManager(String name) {
      // Defaults to five worker threads.
      this(5, name);
   }

   @Override
   public void execute(Runnable r) {
      assert r != null;

      /*
       * Keep track of who is calling the Runnable
       */
      if (!(r instanceof Task)) {
         // Plain runnables bypass tracking: no logging, not counted by hasRunningTasks, no
         // listener.
         super.execute(r);
         return;
      }

      final Task task = (Task)r;
      _log.info("TASK QUEUE: " + task.toString() + " [opId=" + task.hashCode() + ", queued " +
              Format.format(task.getQueueTime()) + ", owner " +
              task.getTaskOwner() + "]");
      if (_log.isTraceEnabled()) {
         _log.trace("Called by: " + Utils.getStackTrace());
      }

      final String key = task.getKey();
      // Registered before submission, so hasRunningTasks is true from queueing until afterExecute
      // removes it.
      _tasks.put(key, task);
      super.execute(task);
   }

   /**
    * Executes a task allowing a listener to clean up and take action after
    * tasks is completed
    *
    * @param task          target task
    * @param listener      listerner of the task
    *
    */
   public void execute(Task task, TaskListener listener) {
      assert listener != null;
      // Stored before execute so afterExecute can find it even if the task finishes at once. Task
      // does not override equals, so the key is the instance itself.
      _listeners.put(task, listener);
      execute(task);
   }

   /**
    * Hook method that is invoked before a task is executed
    */
   @Override
   protected void beforeExecute(Thread thread,
                                Runnable runnable) {
      super.beforeExecute(thread, runnable);

      /*
       * Since the runnable can be a totally separate implementation the we
       * just try and update the start time if we actually are a task.
       */
      assert runnable != null;

      if (!(runnable instanceof Task)) {
         return;
      }

      Task task = (Task)runnable;
      // Runs on the worker thread just before run(), so a still-queued task has a null start time.
      task.setStarted();
      _log.debug("TASK START: " + task.toString() + " [opId=" + task.hashCode() +
         ", started " + Format.format(task.getStartTime()) + "]");
   }

   @Override
   protected void afterExecute(Runnable runnable,
                               Throwable throwable) {

      super.afterExecute(runnable, throwable);

      if (!(runnable instanceof Task)) {
         return;
      }

      /*
       * The stack trace is logged so that we can see if there was an
       * unexpected exception.
       */
      if (throwable != null) {
         // Only set when an exception escapes run(); a task that catches its own errors reports
         // failure through its state.
         _log.error("Uncaught exception: " + Format.format(throwable), throwable);
      }

      assert runnable != null;
      assert runnable instanceof Task;

      Task task = (Task)runnable;

      String startMsg;
      // Anything but success is logged as an error, including a task that returned without calling
      // setCompleted or setError.
      if (task.getState() == Task.State.success) {
         startMsg = "TASK COMPLETE: ";
      } else {
         startMsg = "TASK ERROR: ";
      }

      _log.debug(startMsg + task.toString() + " [opId=" + task.hashCode() +
         ", completed " + Format.format(task.getCompleteTime()) + "]");
      // Removed before the listener runs, so a listener sees this task as no longer running.
      _tasks.remove(task.getKey());

      TaskListener listener = _listeners.remove(task);
      if (listener != null) {
         listener.taskFinished(task);
      }
   }

   /**
    * Checks if there are running tasks for the manager
    *
    * @return true if there are running tasks
    */
   public boolean hasRunningTasks() {
      // Counts queued as well as running Tasks, but no plain runnables.
      return !_tasks.isEmpty();
   }
}
