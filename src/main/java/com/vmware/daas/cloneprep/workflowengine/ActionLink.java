/*
 * Wraps one action with optional pre- and post-execute callbacks, plus two delegates: one decides
 * whether the action may run and one reads its result. A caller runs executePreAction first, whose
 * return value is stored and later passed to execute, then after success runs executePostAction,
 * which hands any inherited action to the post callback. With an action, the default delegates
 * allow running only while the parent task's result is still Incomplete, and they report the
 * action's own result. Either delegate can be replaced through its setter.
 */
package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.callbacks.CanActionBeExecuted;
import com.vmware.daas.cloneprep.common.callbacks.FaultBuilder;
import com.vmware.daas.cloneprep.common.callbacks.InterpretActionResult;
import com.vmware.daas.cloneprep.common.callbacks.PostActionExecute;
import com.vmware.daas.cloneprep.common.callbacks.PreActionExecute;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;

public class ActionLink
{
   private final PreActionExecute preAction;
   private final PostActionExecute postAction;
   private CanActionBeExecuted canExecuteAction = null;
   private InterpretActionResult interpretActionResult = null;
   private final Action action;
   private ActionInParam actionParams;

   public ActionLink(Action action, PreActionExecute preAction,
         PostActionExecute postAction, FaultBuilder faultBuilder)
   {
      Assert.notNull(action, "Action cannot be null");
      this.action = action;
      this.preAction = preAction;
      this.postAction = postAction;
      // Default gate: once the parent task has a final result, such as Failed or Canceled, the
      // action is skipped.
      this.canExecuteAction = new CanActionBeExecuted()
      {
         @Override
         public boolean invoke()
         {
            return action.getTaskResult() == TaskStateDo.CompletionResult.Incomplete;
         }
      };
      this.interpretActionResult = new InterpretActionResult()
      {
         @Override
         public TaskStateDo.CompletionResult invoke()
         {
            return action.getResult();
         }
      };
   }

   /**
    * For a link without an action, the gate and result delegates stay null, so canExecuteAction
    * and getActionResult fail their assertions unless the setters supply delegates first.
    */
   public ActionLink(PreActionExecute preAction, PostActionExecute postAction,
         FaultBuilder faultBuilder)
   {
      this.action = null;
      this.preAction = preAction;
      this.postAction = postAction;
   }

   /**
    * Whether the link runs an action; a link made of a pre- and post-action only does not.
    */
   public boolean hasAction()
   {
      return action != null;
   }

   public Action getAction()
   {
      Assert.notNull(action, "Action cannot be null.");
      return action;
   }

   public void setCanExecuteActionDelegate(CanActionBeExecuted callback)
   {
      Assert.notNull(callback, "CanExecuteAction delegate is null.");
      this.canExecuteAction = callback;
   }

   public PreActionExecute getPreActionDelegate()
   {
      return preAction;
   }

   public PostActionExecute getPostActionDelegate()
   {
      return postAction;
   }

   public boolean canExecuteAction()
   {
      Assert.notNull(canExecuteAction, "CanExecuteAction delegate is null.");
      return canExecuteAction.invoke();
   }

   public void setActionResultInterpreter(InterpretActionResult callback)
   {
      Assert.notNull(callback, "InterpretActionResult delegate is null.");
      this.interpretActionResult = callback;
   }

   public TaskStateDo.CompletionResult getActionResult()
   {
      Assert.notNull(interpretActionResult, "No delegate to interpret result.");
      return interpretActionResult.invoke();
   }

   public void executePreAction() throws CPException
   {
      if (preAction != null)
      {
         // The returned parameters are kept for execute; without a pre-action, execute receives
         // null.
         this.actionParams = preAction.invoke();
      }
   }

   public void executePostAction(Action inheritAction) throws CPException
   {
      if (action != null)
      {
         // Currently all post actions are executed only on successful
         // completion of the main action.
         Assert.that(getActionResult() == TaskStateDo.CompletionResult.Success,
               "This method does not handle failed state.");
      }

      // inheritAction may be null; the callback can resolve it through Action.getEffectiveAction.
      if (postAction != null)
      {
         postAction.invoke(inheritAction);
      }
   }

   public void execute() throws CPException
   {
      // Marks the profile entry as running before the action starts, while cancel ends the entry
      // instead.
      this.action.getProfileEntry().goRun();
      action.execute(this.actionParams);
   }

   public void cancel()
   {
      this.action.getProfileEntry().end();
      action.cancel();
   }

   public void notifyTaskReady()
   {
      action.notifyTaskReady();
   }

   public String getLogString()
   {
      return action.getLogString();
   }
}
