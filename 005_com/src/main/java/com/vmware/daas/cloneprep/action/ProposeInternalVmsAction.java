/*
 * Builds a proposed internal-VM view from an existing view, a lookup spec and a priming behavior,
 * without starting a vCenter task of its own. execute calls the view generator synchronously and
 * retries up to three times on CPException. It reports the result straight to the completion
 * callback. Callers read the outcome through getProposedView after success.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.internalvm.InternalVmLookupSpec;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator.ExistingInternalVmView;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator.PRIME_BEHAVIOR;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator.ProposedInternalVmView;
import com.vmware.daas.cloneprep.vcsubsystem.IVcConnection;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;

public class ProposeInternalVmsAction extends VcAction {
   public static class ExecuteParam implements ActionInParam {
      private final ExistingInternalVmView existingView;

      /**
       * Rejects a null view at construction, so execute's own null check passes for any param
       * built here.
       */
      public ExecuteParam(ExistingInternalVmView existingView) {
         Assert.notNull(existingView, "ExistingInternalVmView is null");
         this.existingView = existingView;
      }

      public ExistingInternalVmView getExistingInternalVmView() {
         return existingView;
      }
   }

   private static final CPLogger logger = new CPLogger(ProposeInternalVmsAction.class);

   private final InternalVmLookupSpec lookupSpec;

   private final PRIME_BEHAVIOR behavior;

   /**
    * Null until a generation attempt succeeds, and written only on success.
    */
   private ProposedInternalVmView proposedView;

   public ProposeInternalVmsAction(Task parentTask, IVcConnection vcConnection, InternalVmLookupSpec lookupSpec,
                                   PRIME_BEHAVIOR behavior, String rpMoid) {
      super(parentTask, vcConnection, rpMoid);
      Assert.notNull(lookupSpec, "InternalVmLookupSpec is null");
      this.lookupSpec = lookupSpec;

      Assert.notNull(behavior, "Priming Behavior is required.");
      this.behavior = behavior;
      this.mSharesNum = 1;
   }

   public ProposedInternalVmView getProposedView() {
      return proposedView;
   }

   @Override
   public void execute(ActionInParam actionParams) throws CPException {
      Assert.notNull(actionParams, "Null parameter passed.");
      Assert.that(actionParams instanceof ExecuteParam, "actionParams is of the wrong type: "
              + actionParams.getClass().getName());
      ExecuteParam executeParam = (ExecuteParam) actionParams;
      Assert.notNull(executeParam.getExistingInternalVmView(), "ExistingInternalVmView is not set");
      if (logger.isTraceEnabled()) {
         logger.trace("ProposeInternalVmsAction.execute.param.getExistingInternalVmView(): \n"
                 + executeParam.getExistingInternalVmView());
      }
      // i counts attempts, taking the values 1, 2 and 3; only the third failure sends Error with
      // that attempt's exception, and the attempts follow one another with no delay.
      int i = 0;
      int retryMax = 3;
      while (i++ < retryMax) {
         try {
            this.proposedView = InternalVmViewGenerator.generateProposedInternalVmView
                    (this.vcConnection, executeParam.getExistingInternalVmView(),
                            this.lookupSpec, this.behavior);

            if (logger.isTraceEnabled()) {
               logger.trace("proposedView: \n" + this.proposedView);
            }
            // Returns right after reporting so that no further attempt runs.
            this.vcCallback.invoke(VcTaskStatus.Success, null); // success case
            return;
         } catch (CPException e) {
            logger.error("Failed to generate proposed internal VMs", e);
            if (i == retryMax) {
               this.vcCallback.invoke(VcTaskStatus.Error, e);
            } else {
               logger.info("Retrying prposing internal Vm");
            }
         }
      }
   }
}
