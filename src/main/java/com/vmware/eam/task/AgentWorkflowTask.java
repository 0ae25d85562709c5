/*
 * Runs a multi-step agent workflow that subclasses supply through runWorkflow, scheduling each
 * child step on the agent's host with execute and mirroring progress on a vCenter task that is
 * created on first use. run drives runWorkflow and then closes the vCenter task as success or
 * error. Its finally block sets the agent's status: issues tied to a goal-state change are removed
 * if the goal changed, otherwise red if issues remain, otherwise green on success with no pending
 * issue task. _lock guards _currentTask and _vcTask, so a cancel from another thread can reach the
 * running child step.
 */
package com.vmware.eam.task;

import com.vmware.eam.AgencyImpl;
import com.vmware.eam.AgentImpl;
import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.issue.AgentIssueHandler;
import com.vmware.eam.util.EamLock;
import com.vmware.eam.vc.VcConnection;
import com.vmware.eam.vc.VcHostSystem;
import com.vmware.vim.binding.eam.EamObject;
import com.vmware.vim.binding.impl.evdatix.KeyAnyValueImpl;
import com.vmware.vim.binding.impl.evdatix.LocalizableMessageImpl;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.fault.VimFault;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.LocalizableMessage;

import org.apache.log4j.Logger;

/**
 * Workflow task applied on an agent.
 *
 */
public abstract class AgentWorkflowTask extends AgentTask {

   private static final Logger _log = Logger.getLogger(AgentWorkflowTask.class.getName());

   private final AgentImpl _agent;

   // _lock is used to coordinate _currentTask and _vcTask (see below).
   private final Object _lock;

   // _currentTask is the currently executing child task, if any.
   // The _currentTask's lifetime is bounded by the lifetime of this workflow task.
   // This task can access the _currentTask to cancel it if needed.
   private Task _currentTask;

   // _vcTask is this workflow task's visible representation on VC, to the vCenter user.
   private com.vmware.vim.binding.vim.Task _vcTask;

   /**
    * Taken once from the shared vCenter connection; startVcTask uses it to create the task that
    * the vCenter user sees.
    */
   private final com.vmware.vim.binding.vim.TaskManager _vcTaskManager;

   // Task progress must grow monotonically.
   private int _lastProgress;

   /**
    * Only read when startVcTask creates the vCenter task, so setTaskId has a visible effect only
    * if it is called before the first progress or description update.
    */
   private String _taskId;

   /**
    * Captured at construction so that run's finally block can tell whether the goal state changed
    * while the workflow ran.
    */
   private final String _initialGoalState;

   public AgentWorkflowTask(AgentImpl agent, String taskId) {

      _agent = agent;
      _taskId = taskId;

      _lock = new Object();

      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      _vcTaskManager = vcc.getTaskManager();

      // Starting at 0 lets the first progress update take any value from 0 to 100.
      _lastProgress = 0;

      _initialGoalState = agent.getRuntime().getGoalState();
   }

   protected void setTaskId(String taskId) {
      _taskId = taskId;
   }

   @Override
   public AgentImpl getAgent() {

      return _agent;
   }

   @Override
   public void run() {

      boolean success = false;

      try {

         try {

            // Subclasses call execute for each step; the first TaskCancelledException or
            // TaskFailedException from a step ends the whole workflow.
            runWorkflow();
            success = true;

            // Make sure the VM status is updated.
            _agent.updateAgentVmStatus();
            // Closes the vCenter task with success, but only if some step or update already
            // created one.
            setCompleted();
         }

         catch (TaskCancelledException e) {

            // Cancels this workflow and its current child step before the vCenter task is touched.
            cancel();

            synchronized (EamLock.lock(this, _lock)) {
               if (_vcTask != null) {
                  try {
                     // A failure here is only logged, so setError and the status handling in
                     // finally still run.
                     _vcTask.cancel();
                  } catch (Throwable t) {
                     _log.error(t.getMessage());
                  }
               }
            }

            success = false;
            setError();
         }

         catch (TaskFailedException e) {

            success = false;
            setError();
         }

      }

      finally {

         // Status priority is goal-state change first, then red for open issues, then green; when
         // none applies, the status is left as it was, for example yellow as set by execute.
         if (!_initialGoalState.equals(_agent.getRuntime().getGoalState())) {
            _agent.removeIssuesRelatedToGoalStateChange();
         } else if (_agent.getIssueHandler().hasIssues()) {
            _agent.updateStatus(EamObject.RuntimeInfo.Status.red);
         } else if (!((AgentIssueHandler) _agent.getIssueHandler()).hasPendingIssueTask() && success) {
            _agent.updateStatus(EamObject.RuntimeInfo.Status.green);
         }
      }
   }

   public abstract void runWorkflow() throws TaskCancelledException, TaskFailedException;

   @Override
   public void cancel() {

      // Makes repeated cancels a no-op, so the warning and the child cancel happen once.
      if (isCancelled()) {
        return;
      }

      _log.warn(this + " cancelled");

      try {

         if (_currentTask != null) {
            _currentTask.cancel();
         }

      } catch (java.lang.NullPointerException e) {

         // _currentTask may have been cleared concurrently; nothing left to cancel.
      }

      super.cancel();
   }

   /**
    * Execute the specified task, under a per-host HostAccess lock.
    *
    * @return the task if the task completed successfully.
    */
   protected <T extends Task> T execute(T task,
                                        VcHostSystem.HostAccess hostAccess,
                                        int taskProgress)
   throws TaskCancelledException, TaskFailedException {

      // The owner string comes from the final toString in AgentTask, i.e. the class name followed
      // by the agent in parentheses.
      task.setTaskOwner(this.toString());

      synchronized (EamLock.lock(this, _lock)) {

         // Checking cancellation under the lock, right before _currentTask is set, stops a
         // workflow that was already cancelled from scheduling another step.
         if (isCancelled()) {
            throw new TaskCancelledException(task);
         }

         _currentTask = task;

         EamObject.RuntimeInfo.Status agentStatus =
               EamObject.RuntimeInfo.Status.valueOf(_agent.getRuntime().getStatus());
         if (agentStatus != EamObject.RuntimeInfo.Status.yellow) {
            _agent.updateStatus(EamObject.RuntimeInfo.Status.yellow);
         }

         VcHostSystem host = _agent.getVcHostSystem();

         // A false result from the host scheduler is reported as a step failure; the lock is still
         // held here, so _currentTask stays set to the unscheduled task.
         boolean success = host.schedule(task, hostAccess, null /* no listener at present */);

         if (!success) {
            throw new TaskFailedException(task);
         }
      }

      // The first step creates the vCenter task and reports half its progress before waiting; e.g.
      // taskProgress 40 reports 20 now and 40 after join, while later steps report only their
      // final value.
      if (_vcTask == null) {
         updateVcTaskProgress(taskProgress / 2);
      }

      // join runs outside the lock, so cancel and setCurrentTask are not blocked while the child
      // step runs.
      task.join();

      updateVcTaskProgress(taskProgress);

      synchronized (EamLock.lock(this, _lock)) {
         // Clearing the field means a later cancel no longer targets a step that has finished.
         _currentTask = null;
      }

      // Cancellation is checked first because a cancelled task also fails the success check below
      // and would otherwise be reported as a failure.
      if (task.isCancelled()) {
         throw new TaskCancelledException(task);
      }

      if (task.getState() != Task.State.success) {
         throw new TaskFailedException(task);
      }

      return task;
   }

   /**
    * Set the current task being executed by this workflow.
    * Tasks executed using execute() are automatically set.
    * Tasks executed directly can be set here.
    */
   protected void setCurrentTask(Task task) {

      // Lets cancel reach tasks that a subclass runs itself instead of going through execute.
      synchronized (EamLock.lock(this, _lock)) {
         _currentTask = task;
      }
   }

   /**
    * Get the current task executed by this workflow.
    */
   @SuppressWarnings("unchecked")
   protected <T extends Task> T getCurrentTask() {

      // The cast is unchecked, so a type argument that does not match the actual task only fails
      // later, at the caller's use of the result.
      return (T)_currentTask;
   }

   private void startVcTask() {

      synchronized (EamLock.lock(this, _lock)) {

         assert(_vcTask == null);

         VcHostSystem host = _agent.getVcHostSystem();

         // Creates a cancelable vCenter task on the agent's host, with _taskId as the task type
         // and "com.vmware.vim.eam" as the initiator.
         TaskInfo taskInfo = _vcTaskManager.createTask(host.getRef(),
                                                       _taskId,
                                                       "com.vmware.vim.eam",
                                                       true, null, null);

         VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();

         _vcTask = (com.vmware.vim.binding.vim.Task) vcc.cast(taskInfo.getTask());

         // Errors while marking the task running are only logged; _vcTask stays set, so later
         // updates still go to it.
         try {
            _vcTask.setState(TaskInfo.State.running, null, null);
            _vcTask.UpdateProgress(0);
         } catch (Throwable t) {
            _log.error(t.getMessage());
         }

      }
   }

   protected void updateVcTaskDescription(String key) {

      // A description update can be the first call of a workflow, so it may create the vCenter
      // task itself.
      if (_vcTask == null) {
         startVcTask();
      }

      AgencyImpl agency = _agent.getAgency();

      LocalizableMessage localizableMessage = new LocalizableMessageImpl();
      localizableMessage.setKey(key);

      // Non-empty descriptions carry the solution name as argument.
      if (!key.equals("com.vmware.vim.eam.empty")) {
         KeyAnyValueImpl arg = new KeyAnyValueImpl();
         arg.setKey("solution");
         arg.setValue(agency.getSolutionName());
         localizableMessage.setArg(new KeyAnyValue[] { arg });
      }

      // Unlike the progress update, this call is not wrapped, so any exception it throws reaches
      // the caller.
      _vcTask.UpdateDescription(localizableMessage);
   }

   protected void updateVcTaskProgress(int progress) {

      // These asserts hold the rules for progress: it stays within 0 to 100 and never decreases;
      // when assertions are disabled, nothing checks them.
      assert(progress >= 0);
      assert(progress <= 100);
      assert(progress >= _lastProgress);

      if (_vcTask == null) {
         startVcTask();
      }

      try {
         _vcTask.UpdateProgress(progress);
      } catch (Throwable t) {
         _log.error(t.getMessage());
      }

      // Recorded even when the remote update failed, so the rule against decreasing progress
      // follows the requested values.
      _lastProgress = progress;
   }

   @Override
   public void setCompleted() {

      if (_vcTask != null) {

         try {
            // Resets the description and reports 100 before the final success state is set.
            updateVcTaskDescription("com.vmware.vim.eam.empty");
            updateVcTaskProgress(100);
            _vcTask.setState(TaskInfo.State.success, null, null);
         } catch (Throwable t) {
            _log.error(t.getMessage());
         }

         // Cleared even if the calls above failed, so later completion or error calls leave the
         // closed task alone.
         _vcTask = null;
      }

      super.setCompleted();
   }

   @Override
   public void setError() {

      if (_vcTask != null) {

         updateVcTaskDescription("com.vmware.vim.eam.empty");
         updateVcTaskProgress(100);

         try {
            // Error state is reported with a generic VimFault that has no details.
            _vcTask.setState(TaskInfo.State.error, null, new VimFault());
         } catch (Throwable t) {
            _log.error(t.getMessage());
         }

         _vcTask = null;
      }

      super.setError();
   }

}
