/*
 * Computes a proposed internal VM view from an existing view, a lookup spec and a priming
 * behavior, and reports the outcome through vcCallback rather than a return value. The caller
 * builds ExecuteParam with the existing view and runs execute. Once the callback has fired, it
 * reads the stored result with getProposedView. Generation is attempted up to three times, and
 * only the last failure is reported as an error.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.internalvm.InternalVmLookupSpec;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vdi.logger.Logger;

public class ProposeInternalVmsAction extends VcAction {

   /**
    * Carries the existing internal VM view into execute; the constructor rejects null, so a built
    * instance always holds a view.
    */
   public static class ExecuteParam implements ActionInParam {
      private final InternalVmViewGenerator.ExistingInternalVmView existingView;

      public ExecuteParam(InternalVmViewGenerator.ExistingInternalVmView view) {
         Assert.notNull(view, "ExistingInternalVmView is null");
         existingView = view;
      }
      
      public InternalVmViewGenerator.ExistingInternalVmView getExistingInternalVmView() {
         return existingView;
      }
   }

   private static final Logger logger = Logger.getLogger(ProposeInternalVmsAction.class);

   private final InternalVmLookupSpec lookupSpec;
   private final InternalVmViewGenerator.PRIME_BEHAVIOR      behavior;
   /**
    * Assigned only when generation returns without throwing; if every attempt fails it keeps its
    * previous value, null on a fresh action.
    */
   private InternalVmViewGenerator.ProposedInternalVmView    proposedView;

   public ProposeInternalVmsAction(Task parentTask, IVcSubsystem vcSubsystem,
         InternalVmLookupSpec lookupSpec, InternalVmViewGenerator.PRIME_BEHAVIOR behavior, String rpMoid) {
      super(parentTask, vcSubsystem, rpMoid);
      Assert.notNull(lookupSpec, "InternalVmLookupSpec is null");
      this.lookupSpec = lookupSpec;
      Assert.notNull(behavior, "Priming Behavior is required.");
      this.behavior = behavior;
      // Sets the inherited mSharesNum to 1, whereas the reconfigure actions in this package use
      // 50.
      this.mSharesNum = 1;
   }

   public InternalVmViewGenerator.ProposedInternalVmView getProposedView() {
      return proposedView;
   }


   /**
    * Determines which internal VMs (Internal VM uuids) have to be fetched after priming operation.
    * This call is based on new (target) internal vm spec for the appliance VM and current (source)
    * internal vm list for this appliance vm.
    * 
    */
   @Override
   public void execute(ActionInParam actionParams) throws CPException {
      // A null or wrongly typed parameter fails these assertions before the cast below is reached.
      Assert.notNull(actionParams, "Null parameter passed.");
      Assert.that(actionParams instanceof ExecuteParam,
         "actionParams is of the wrong type: " + actionParams.getClass().getName());
      ExecuteParam param = (ExecuteParam) actionParams;
      Assert.notNull(param.getExistingInternalVmView(), "ExistingInternalVmView is not set");
      if (logger.isTraceEnabled()) {
         logger.trace("ProposeInternalVmsAction.execute.param.getExistingInternalVmView(): \n"
            + param.getExistingInternalVmView());
      }

      // Try up to three times.
      // TODO: have exponential backoff
      int i = 0, retryMax = 3;
      // i is incremented in the condition, so the body runs with i equal to 1, 2 and 3; a failure
      // at i == 3 reports Error, then 3 < 3 ends the loop. Attempts follow one another without any
      // delay.
      while (i++ < retryMax) {
         try {
            proposedView =
               InternalVmViewGenerator.generateProposedInternalVmView(
                  mVcSubsystem,
                  param.getExistingInternalVmView(),
                  lookupSpec,
                  behavior);
            if (logger.isTraceEnabled()) {
               logger.trace("proposedView: \n" + proposedView);
            }
            // The callback gets no result object; consumers read proposedView through
            // getProposedView.
            vcCallback.invoke(VcTaskStatus.Success, null);
            return;
         }
         catch (CPException e) {
            logger.error("Failed to generate proposed internal VMs", e);
            if (i == retryMax) {
               vcCallback.invoke(VcTaskStatus.Error, e);
            } else {
               logger.info("Retrying prposing internal Vm");
               continue;
            }
         }
      }
   }
}
