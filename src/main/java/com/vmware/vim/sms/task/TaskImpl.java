package com.vmware.vim.sms.task;

import com.vmware.vim.binding.impl.sms.TaskInfoImpl;
import com.vmware.vim.binding.sms.Task;
import com.vmware.vim.binding.sms.TaskInfo;
import com.vmware.vim.binding.sms.fault.replication.ReplicationFault;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.sms.util.UUIDFactory;
import com.vmware.vim.sms.util.VasaFaultMapper;
import com.vmware.vim.storage.common.util.SimpleTimeCounter;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.ManagedObjectBase;

import java.util.GregorianCalendar;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Task object whose state starts as running and moves once to success or error. After either of
 * those, setState ignores further state changes.
 */
public class TaskImpl extends ManagedObjectBase
   implements Task, ServerTask {

   private final static Logger log = LoggerFactory.getLogger(TaskImpl.class);

   private static final String   SMS_TASK = "SmsTask";
   
   /**
    * Shared by all instances so that ids are unique within this process, e.g. "SmsTask-1", then
    * "SmsTask-2".
    */
   private static AtomicInteger  taskMoIdCounter = new AtomicInteger(0);

   private TaskInfo              taskInfo = null;
   private JobHandler            jobHandler = null;
   private ProviderTaskHandler   providerTaskHandler = null;
   private TaskManager           taskManager = null;
   private final SimpleTimeCounter counter;
   /*
    * Constructor
    */
   public TaskImpl (TaskManager taskManager, ManagedObjectReference mor, String methodName)
   {
      // The id is SMS_TASK, a dash and the next counter value, so the third task created gets
      // "SmsTask-3".
      super(SMS_TASK + "-" + taskMoIdCounter.incrementAndGet(), UUIDFactory.getServerGuid());
      this.taskManager = taskManager;
      // Read once here. A handler set on the manager later is not seen by this task.
      this.providerTaskHandler = taskManager.getProviderTaskHandler();
      this.counter = new SimpleTimeCounter("Task for " + methodName);
      init(mor);
   }

   /**
    * Initializes the nessesary task properties
    * @param mor - Reference of the object on which the Task is scheduled
    */
   private void init (ManagedObjectReference mor)
   {
      // Create the TaskInfo instance
      taskInfo = new TaskInfoImpl();

      // Initialize SDK Task Info properties
      taskInfo.setState(TaskInfo.State.running.toString());
      // The key equals the managed object id. It is also the key for provider task lookups and for
      // the completed-task cache.
      taskInfo.setKey(_getRef().getValue());
      taskInfo.setTask(_getRef());
      taskInfo.setObject(mor);
      taskInfo.setProgress(0);
      taskInfo.setStartTime(new GregorianCalendar());

      log.debug("Created a task - " + taskInfo.getTask());
   }
   
   /**
    * Returns an in-memory representation of all key task parameters. Provider
    * tasks update the Task's state if they are not completed yet.
    */
   @Override
   public synchronized void queryInfo (final Future< TaskInfo > _f)
   {
      log.debug("Received API call : queryInfo for task - " + taskInfo.getTask());

      String key = this.taskInfo.getKey();
      // Update the state and progress of task
      try {
         // Only unfinished provider-backed tasks are refreshed here. Server tasks change state
         // only through setStateSuccess or setStateError.
         if (!isCompleted() && providerTaskHandler.containsTask(key)) {
            providerTaskHandler.updateTask(this.taskInfo.getKey());
         }
      } catch (Exception e) {
         log.error("Operation queryInfo for task {} failed: ", key, e);
         // A failed refresh completes the task with an error, yet the info is still returned
         // below.
         setStateError(VasaFaultMapper.convertToEvdatixFault(e, ReplicationFault.class));
      } finally {
         // In finally so that the caller's future is always set, even after a failure.
         _f.set(this.taskInfo);
      }
   }

   /**
    * Returns the associated data stored in task previously for any server
    * task. Provider tasks update the Task's state if they are not
    * completed yet.
    */
   public synchronized void queryResult (final Future< Object > _f)
   {
      log.debug("Received API call : queryResult for task - " + taskInfo.getTask());

      Object result = null;
      String key = this.taskInfo.getKey();

      // Update the state and progress of task
      try {
         if (!isCompleted() && providerTaskHandler.containsTask(key)) {
            providerTaskHandler.updateTask(key);
         }
         // A result is only given for successful tasks. Running or failed tasks yield null.
         if (taskInfo.getState().equals(TaskInfo.State.success.toString()))
         {
            result = taskInfo.getResult();
         }
      } catch (Exception e) {
         log.error("Operation queryResult for task {} failed: ", key, e);
         setStateError(VasaFaultMapper.convertToEvdatixFault(e, ReplicationFault.class));
      } finally {
         // Stays null if the refresh threw.
         _f.set(result);
      }
   }

   /**
    * Updates the in-memory task progress.
    * @param percentDone Percentage that represents the task's progress.
    */
   @Override
   public synchronized void updateProgress (int percentDone)
      throws InvalidState
   {
      // Only running tasks accept progress. Success or error throws InvalidState.
      if (!taskInfo.getState().equals(TaskInfo.State.running.toString())) {
         log.error("Progress cannot be updated for a completed task");
         throw new InvalidState();
      }

      // Clamped to 0..100, e.g. 150 becomes 100 and -5 becomes 0.
      if(percentDone > 100) {
         percentDone = 100;
      }

      if(percentDone < 0){
         percentDone = 0;
      }

      taskInfo.setProgress(percentDone);
      log.debug("Updated progress to " + percentDone + "% for task " + taskInfo.getTask());
   }

   /**
    * Marks the task successfully completed
    * @param results Task results
    */
   @Override
   public synchronized void setStateSuccess(Object results)
   {
      // A managed object (a registered provider) is the task's result as its reference.
      taskInfo.setResult(results instanceof com.vmware.vim.binding.evdatix.ManagedObject
            ? ((com.vmware.vim.binding.evdatix.ManagedObject) results)._getRef() : results);
      taskInfo.setProgress(100);
      taskInfo.setCompletionTime(new GregorianCalendar ());
      setState(TaskInfo.State.success.toString());

      // Moves this task from the manager's active list into its completed cache.
      taskManager.markTaskCompleted(taskInfo.getTask());
      counter.stop();
      log.debug("Task completed successfully!" + taskInfo.getTask());
   }

   /**
    * Marks the task completed with an error
    * @param error Error
    */
   @Override
   public synchronized void setStateError(Exception error)
   {
      taskInfo.setError(error);
      taskInfo.setProgress(100);
      taskInfo.setCompletionTime(new GregorianCalendar ());
      setState(TaskInfo.State.error.toString());

      // Same hand-off to the manager as on success.
      taskManager.markTaskCompleted(taskInfo.getTask());
      counter.stop();
      log.debug("Task execution failed! " + taskInfo.getTask());
   }

   /**
    * Once success or error is reached, later calls leave the state alone, so the first completion
    * wins.
    */
   private void setState (String state)
   {
      if (this.isCompleted()) {
         log.error("State of the task cannot be updated after task is completed (successfully or failed)");
         return;
      }
      taskInfo.setState(state);
   }

   /**
    * Only success and error count as completed. Running does not.
    */
   private boolean isCompleted() {
      return taskInfo.getState().equals(TaskInfo.State.success.toString()) 
            || taskInfo.getState().equals(TaskInfo.State.error.toString());
   }

   /**
    * Return the task state
    */
   public String getState()
   {
      return this.taskInfo.getState();
   }

   /**
    * Return the task key
    */
   public String getKey()
   {
      return this.taskInfo.getKey();
   }

   /**
    * Set the associated task handler
    * @param jobHandler job handler instance
    */
   public void setJobHandler(JobHandler jobHandler)
   {
      this.jobHandler = jobHandler;
   }

   @Override
   public void cancel() {
      // Provider-backed tasks have no job to interrupt, so cancelling them throws NotSupported.
      if(providerTaskHandler.containsTask(taskInfo.getKey())) {
         log.error("[cancel] Operation not applicable for this task: {}", taskInfo.getKey());
         throw new NotSupported();
      }
      log.debug("Interrupt SMS task: " + taskInfo.getTask());
      try {
         // Needs setJobHandler to have been called. Any exception from the interrupt is logged and
         // not rethrown.
         jobHandler.interrupt();
      } catch (Exception e) {
         log.error("Failed to interrupt SMS task {}: ", taskInfo.getKey(), e);
      }
   }

   public void cancel(Future<Void> future) {
      future.set();
   }
}
