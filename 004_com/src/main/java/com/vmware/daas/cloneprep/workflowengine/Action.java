package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.profiling.ProfileEntry;
import com.vmware.daas.cloneprep.common.profiling.Profileable;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;

import org.apache.log4j.Logger;

/**
 * Base for one step of a Task. The result starts as Incomplete and a subclass sets it once,
 * through setSuccessResult or setFailedResult. Completion is reported to the workflow engine
 * through notifyTaskReady.
 */
public abstract class Action implements Profileable
{
   private static final Logger logger = Logger.getLogger(Action.class);

   // The parent task of this action.
   private final Task mParentTask;
   // number of shares for the action.
   protected int mSharesNum;

   // Completion result. Incomplete means pending result.
   private TaskStateDo.CompletionResult mActionResult =
      TaskStateDo.CompletionResult.Incomplete;

   // Object to serialize updates to the Action State
   protected Object mActionLock;

   // Associated service endpoint for this action
   protected ServiceEndPoint mSrvEndPoint;

   // the exception associated with a failed task.
   private CPException mException;

   private final ProfileEntry profile;
   private String logString;

   protected Action(Task parentTask)
   {
      Assert.notNull(parentTask, "ParentTask is null");
      mParentTask = parentTask;
      mSharesNum = 0;
      mActionLock = new Object();
      mSrvEndPoint = null;
      mActionResult = TaskStateDo.CompletionResult.Incomplete;
      // This must run after mParentTask is assigned, because createProfileEntry reads the request
      // and task ids from the parent task's profile entry.
      profile = createProfileEntry();
   }

   protected Action(Task parentTask, ServiceEndPoint srvEndPoint)
   {
      this(parentTask);
      mSrvEndPoint = srvEndPoint;
   }

   // Create the profile entry for this action
   private ProfileEntry createProfileEntry()
   {
      // The entry carries the parent's request id and task id, plus the concrete subclass name as
      // the action name.
      ProfileEntry pe =
         new ProfileEntry(ProfileEntry.ProfileLevel.ACTION,
            ProfileEntry.ProfileBehavior.NO_OP_ON_CREATE);
      pe.addProfileDetail(ProfileEntry.ProfileField.REQUEST_ID,
         getParentTask().getProfileEntry().getProfileDetail(
            ProfileEntry.ProfileField.REQUEST_ID));
      pe.addProfileDetail(ProfileEntry.ProfileField.TASK_ID,
         getParentTask().getProfileEntry().getProfileDetail(
            ProfileEntry.ProfileField.TASK_ID));
      pe.addProfileDetail(ProfileEntry.ProfileField.ACTION_NAME,
         getClass().getSimpleName());
      return pe;
   }

   public abstract void execute(ActionInParam actionParams)
      throws CPException;

   /**
    * This method gives the result of this action.
    *
    * @return The result, Incomplete if not completed.
    */
   public TaskStateDo.CompletionResult getResult()
   {
      return mActionResult;
   }

   /**
    * This method gives the result of the task this action belongs to.
    *
    * @return Result of the parent task.
    */
   public TaskStateDo.CompletionResult getTaskResult()
   {
      Assert.notNull(mParentTask, "Parent task is null.");
      return mParentTask.getResult();
   }

   /**
    * This method returns a log string for the action.
    *
    * @return action context for logging.
    */
   public String getLogString()
   {
      // The string is built on the first call and cached. Later changes to the parent task's log
      // string do not show up here.
      if (logString == null)
      {
         StringBuilder msg = new StringBuilder();
         msg.append(getClass().getSimpleName()).append(" of ");
         msg.append(mParentTask.getLogString());
         logString = msg.toString();
      }
      return logString;
   }

   /**
    * This method returns the failure reason.
    *
    * @param vmName VM name.
    * @return the message of exception.
    */
   public String getCleanupFailureMessage(String vmName)
   {
      if (logger.isDebugEnabled() && getException() == null)
      {
         logger.debug("Failed action doesn't have an exception details.");
      }
      return "Action failed with exception: " + getException();
   }

   protected void setResult(
      TaskStateDo.CompletionResult result, CPException exc)
   {
      // A result may be set only once, and a Failed result must come with an exception. These are
      // Java assertions, so neither check runs unless assertions are enabled.
      assert TaskStateDo.CompletionResult.Incomplete == mActionResult :
         "Result can only be set on a not completed action.";
      assert result != TaskStateDo.CompletionResult.Failed || exc != null :
         "Action failed, but didn't provide an exception.";
      mActionResult = result;
      mException = exc;
   }

   protected void setSuccessResult()
   {
      setResult(TaskStateDo.CompletionResult.Success, null);
   }

   protected void setFailedResult(CPException exception)
   {
      setResult(TaskStateDo.CompletionResult.Failed, exception);
   }

   /**
    * This method gives the number of shares for the action.
    *
    * @return The number of shares
    */
   public int getShares()
   {
      return mSharesNum;
   }

   /**
    * This method cancels this action
    */
   public void cancel()
   {
      // Canceled is assigned directly rather than through setResult, so it applies even when a
      // result was already set. The engine is then notified the same way as for a normal
      // completion.
      mActionResult = TaskStateDo.CompletionResult.Canceled;
      notifyTaskReady();
   }

   protected void notifyTaskReady()
   {
      // The profile is closed before the engine is notified, so the logged profile covers the
      // whole run of the action.
      profile.end();
      if (ProfileEntry.isEnabled() && logger.isDebugEnabled())
      {
         logger.debug(profile.getProfile());
      }

      try
      {
         WorkflowEngine.getInstance().notifyTaskReady(getParentTask());
      }
      catch (CPException e)
      {
         // A notification failure is only logged. Callers of notifyTaskReady never see the
         // exception.
         logger.error("Error notifying that task is ready for "
            + getLogString() + ". " + e.getMessage());
         if (logger.isDebugEnabled())
         {
            logger.debug(e);
         }
      }
   }

   /**
    * This method returns the associated service end point with the action.
    *
    * @return The associated end point
    */
   public ServiceEndPoint getServiceEndPoint()
   {
      // This throws for an action built without an end point, as the single-argument constructor
      // leaves it null.
      Assert.notNull(mSrvEndPoint, "Service end point not initialized");
      return mSrvEndPoint;
   }

   /**
    * This method returns the associated exception with the action.
    *
    * @return The associated exception
    */
   public CPException getException()
   {
      return mException;
   }

   @Override
   public ProfileEntry getProfileEntry()
   {
      return profile;
   }

   /**
    * A null inheritAction gives this. Otherwise inheritAction is returned when its class is the
    * same as, or a superclass of, this action's class. For example, a CreateFolderAction given
    * another CreateFolderAction returns the other one.
    */
   public Action getEffectiveAction(Action inheritAction)
   {
      if (inheritAction == null)
      {
         return this;
      }

      if (inheritAction.getClass().isAssignableFrom(this.getClass()))
      {
         return inheritAction;
      }
      else
      {
         return this;
      }
   }

   protected Task getParentTask()
   {
      return mParentTask;
   }
}
