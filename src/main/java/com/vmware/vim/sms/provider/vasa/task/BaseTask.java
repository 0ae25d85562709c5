/*
 * Runs tasks and records their start time, completion time and success or error flags, with writes
 * made under a shared lock. A caller hands another task to execute, which queues it on this
 * instance's single-thread TaskExecutor, shuts that executor down, waits for it to drain, then
 * returns the task if its success flag is set or throws TaskFailedException. Subclasses supply
 * processTask, and run wraps it so that a TaskFailedException sets the error flag instead of
 * propagating.
 */
package com.vmware.vim.sms.provider.vasa.task;

import com.vmware.vim.sms.fault.TaskFailedException;
import com.vmware.vim.sms.provider.vasa.VasaProviderInt;
import com.vmware.vim.sms.qs.provider.QsProviderManager;
import com.vmware.vim.sms.qs.provider.QsProviderManagerImpl;

import java.util.GregorianCalendar;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The Executor executes the task until completed or error. The task owner needs
 * to monitor the task's execution status before returning the response.
 */
public abstract class BaseTask implements Runnable {

   private final Log log = LogFactory.getLog(BaseTask.class);
   private final QsProviderManager manager;
   private final VasaProviderInt provider;
   /**
    * Monitor held while currentTask, success, error and completedTime are written, and while
    * execute submits a task.
    */
   private final Object lock;
   private BaseTask currentTask;
   private boolean success = false;
   private boolean error = false;
   private String key = null;
   private GregorianCalendar startTime;
   private GregorianCalendar completedTime;
   private final TaskExecutor taskExecutor;

   public BaseTask(VasaProviderInt provider) {
      this.provider = provider;
      manager = QsProviderManagerImpl.getInstance();
      // Only one task is executed at a time.
      this.taskExecutor = new TaskExecutor(1);
      lock = new Object();
      // A random UUID gives each task a distinct key for the executor's tasks map.
      key = UUID.randomUUID().toString();
   }

   public QsProviderManager getProviderManger() {
      return manager;
   }

   @Override
   public void run() {
      try {
         // The start time is stamped before the work, and setCompleted runs only if processTask
         // returns normally; a TaskFailedException skips it and sets the error flag instead, while
         // other exceptions are not caught here.
         setStarted();
         processTask();
         setCompleted();
      } catch (TaskFailedException e) {
         setError();
      }
      taskExecutor.shutdown();
   }

   public void setStarted() {
      startTime = new GregorianCalendar();
   }

   public abstract void processTask() throws TaskFailedException;

   /**
    * Submits the task to this instance's executor while holding the lock. The executor is then shut
    * down, and once the submitted task has run, the result is read from the task's success flag.
    */
   public BaseTask execute(BaseTask task) throws TaskFailedException {
      synchronized (lock) {
         currentTask = task;
         taskExecutor.execute(task);
      }
      taskExecutor.shutdown();
      try {
         // Long.MAX_VALUE nanoseconds is roughly 292 years, so this in effect waits until the
         // submitted task has finished.
         taskExecutor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
      } catch (InterruptedException e) {
         // Restores the interrupt status before reporting failure, so callers up the stack still
         // see the interrupt.
         Thread.currentThread().interrupt();
         throw new TaskFailedException();
      }
      // Success is judged only by the task's success flag; a task that set its error flag, or
      // returned without calling setCompleted, ends in TaskFailedException.
      if (task.getCompleted() == true) {
         return task;
      } else {
         throw new TaskFailedException();
      }
   }

   public void setCurrentTask(BaseTask task) {
      synchronized (lock) {
         this.currentTask = task;
      }
   }

   public BaseTask getCurrentTask() {
      return currentTask;
   }

   public void setCompleted() {
      synchronized (lock) {
         completedTime = new GregorianCalendar();
         success = true;
      }
   }

   public boolean getCompleted() {
      return success;
   }

   public void setError() {
      synchronized (lock) {
         error = true;
      }
   }

   public String getKey() {
      return key;
   }

   class TaskExecutor extends ThreadPoolExecutor {

      private final Log log = LogFactory.getLog(TaskExecutor.class);
      private final Map<String, BaseTask> tasks = new ConcurrentHashMap<String, BaseTask>();
      private final Map<BaseTask, EventListener> listeners = new ConcurrentHashMap<BaseTask, EventListener>();

      public TaskExecutor(int size) {
         // Core and maximum size are equal and the deque is unbounded, so extra tasks wait in the
         // queue instead of starting new threads; with size 1 they run one after another.
         super(size, size, 0L, TimeUnit.SECONDS,
               new LinkedBlockingDeque<Runnable>());
      }

      public TaskExecutor() {
         this(5);
      }

      @Override
      public void execute(Runnable r) {
         // Only BaseTask instances are accepted; any other Runnable fails this cast before it is
         // queued.
         BaseTask t = (BaseTask) r;
         tasks.put(t.getKey(), t);
         super.execute(t);
      }

      @Override
      protected void beforeExecute(Thread thread, Runnable runnable) {
         super.beforeExecute(thread, runnable);
         BaseTask task = (BaseTask) runnable;
      }

      @Override
      protected void afterExecute(Runnable runnable, Throwable throwable) {
         super.afterExecute(runnable, throwable);
         BaseTask task = (BaseTask) runnable;
         // This cleanup runs after every task, including one that threw; the listener is removed
         // from the map, so it is notified at most once.
         tasks.remove(task.getKey());
         EventListener listener = listeners.remove(task);
         if (listener != null) {
            listener.eventFinished(task);
         }

      }
   }

}
