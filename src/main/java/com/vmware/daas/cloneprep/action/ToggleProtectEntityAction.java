package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.TimeSpan;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vim25hic.ArrayOfString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Enables or disables a fixed set of VC methods on one managed object, after an optional wait.
 * Only methods whose current state differs from the requested one are sent to VC. Completion is
 * reported through vcCallback before execute returns.
 */
public class ToggleProtectEntityAction extends VcAction {

   /**
    * Pass a zero wait time if there needs to be no wait before
    * enabling or disabling.
    */
   public static class ExecuteParam implements ActionInParam {
      private final String moId;
      private final int waitTimeInMillisec;
      /**
       * When set, execute reports success without reading or changing anything.
       */
      private final boolean skip;

      public ExecuteParam(String moId, TimeSpan waitTime, boolean skip) {
         Assert.notNull(moId, "MoId cannot be null");
         this.moId = moId;

         Assert.notNull(waitTime, "waitTime cannot be null");
         // Kept in milliseconds; zero means no sleep.
         this.waitTimeInMillisec = waitTime.getMilliSeconds();
         Assert.that(this.waitTimeInMillisec >= 0, "waitTime cannot be a negative number");

         this.skip = skip;
      }

      public ExecuteParam(String moId, TimeSpan waitTime) {
         this(moId, waitTime, false);
      }

      public String getMoId() {
         return this.moId;
      }

      public int getWaitTime() {
         return waitTimeInMillisec;
      }

      public boolean isSkipped() {
         return this.skip;
      }
   }

   private final static Logger logger = Logger.getLogger(ToggleProtectEntityAction.class);

   private final MoType type;
   private final String[] protectedMethods;
   private final boolean enable;

   public ToggleProtectEntityAction(
         Task parentTask,
         IVcSubsystem vcSubsystem,
         MoType type,
         boolean toEnable,
         String[] protectedMethods,
         String rpMoid) {
      super(parentTask, vcSubsystem, rpMoid);

      Assert.notNull(type, "MoType cannot be null");
      this.type = type;

      // Empty lists are rejected, so an empty computed result always means nothing needs changing.
      Assert.notNullOrEmpty(protectedMethods, "ProtectedMethods cannot be empty");
      this.protectedMethods = protectedMethods;

      this.enable = toEnable;

      mSharesNum = 2;
   }

   /**
    * Intersect the list of method that need to disabled and the list of
    * already disabled methods to compute methods that need to be enabled.
    * If enable param is false, then find methods to disable. Also remove
    * any methods from the list that are already enabled or disabled.
    *
    * @param moId the managed object whose methods are toggled
    * @return Array of methods that need to be enabled or disabled, or null
    *         if nothing is disabled and enabling was requested.
    */
   private String[] computeProtectedMethods(String moId) throws CPException {
      Assert.notNull(moId, "MoId cannot be null");
      Assert.notNullOrEmpty(this.protectedMethods, "ProtectedMethods cannot be empty");

      // Get the currently disabled list of method names from VC.
      ArrayOfString disabled = mVcSubsystem.getSingleProperty(moId, type,
            "disabledMethod", ArrayOfString.class);
      // A missing property and an empty array both mean no method is disabled.
      String[] alreadyDisabled = (disabled == null ? null : disabled.getString().toArray(new String[0]));

      if (alreadyDisabled == null || alreadyDisabled.length == 0) {
          // If the VC didn't list any methods as disabled then there is nothing to do.
          // Note that this is true only for 'enable' transition.
          // In case of disable transition it is always fine to disable methods.
          // So:
          if (!enable) {
              return this.protectedMethods;
          }
          return null;
      }
      List<String> alreadyDisabledList = Arrays.asList(alreadyDisabled);

      // lookup our proposed protected method in the current disabled list.
      // if found, then enable only for enable actions. If enable actions and the
      //           method in the list, then just remove it.
      // if not found then disable only for disable requests. If disable actions and the
      //           method isn't in the current disabled list then just remove it.
      List<String> result = new ArrayList<String>();
      // Example: protectedMethods {A, B, C} and disabled {B, D}. Enabling yields {B}; disabling
      // yields {A, C}. D is never touched because only listed methods are considered. Duplicates
      // in protectedMethods stay duplicated in the result.
      for (String method: this.protectedMethods) {
         if (alreadyDisabledList.contains(method)) {
            if (enable) {
               result.add(method);
               if (logger.isDebugEnabled()) {
                  logger.debug("Adding method: " + method + " to be enabled.");
               }
            } else {
               if (logger.isDebugEnabled()) {
                  logger.debug("Will not disable method: " + method + " since VC says it is already disabled.");
               }
            }
         } else {
            if (!enable) {
               result.add(method);
               if (logger.isDebugEnabled()) {
                  logger.debug("Adding method: " + method + " to be disabled.");
               }
            } else {
               if (logger.isDebugEnabled()) {
                  logger.debug("Will not enable: " + method + " since VC says it is already enabled.");
               }
            }
         }
      }

      return result.toArray(new String[result.size()]);
   }

   @Override
   public void execute(ActionInParam actionParams) throws CPException {

      Assert.notNull(actionParams, "Null input parameter passed.");
      Assert.that(actionParams instanceof ExecuteParam,
            "ActionInParam is of the wrong type: " + actionParams.getClass().getName());

      ExecuteParam param = (ExecuteParam)actionParams;
      boolean skipped = param.isSkipped();
      String moId = param.getMoId();
      Assert.notNull(moId, "Null MOID passed.");

      if (skipped == true) {
         if (logger.isDebugEnabled()) {
            logger.debug("Skipping ToggleProtectEntityAction for task " +
                  this.getParentTask().getTaskId() + " and moId: " + moId);
         }
         vcCallback.invoke(VcTaskStatus.Success, null);
         return;
      }

      // ExecuteParam already rejects negative waits; the clamp also keeps Thread.sleep from
      // throwing on a negative argument.
      int waitTimeInMillisecs = param.getWaitTime() <= 0 ? 0 : param.getWaitTime();

      if (logger.isDebugEnabled()) {
         logger.debug("Executing ProtectEntityAction for task " +
               this.getParentTask().getTaskId() + " and moId: " + moId +
               ", methods to be "  + (enable ? "enabled: " : "disabled: ") +
               Arrays.toString(this.protectedMethods));
      }

      try {
         if (waitTimeInMillisecs > 0) {
            if (logger.isDebugEnabled()) {
               logger.debug("Sleeping for " + waitTimeInMillisecs + " second " +
                     (enable ? "enabled: " : "disabled: ") + Arrays.toString(this.protectedMethods));
            }

            // Blocks the calling thread for the whole wait. An interrupt ends the wait early, and
            // the toggle still proceeds.
            try { Thread.sleep(waitTimeInMillisecs); }
            catch (InterruptedException e) {
               logger.warn("Thread interrupted while sleep.");
            }
         }

         // Compute protected methods by intersecting the already disabled methods.
         String[] methodsToProtect = computeProtectedMethods(moId);

         // null means enable was requested while nothing is disabled; empty means every listed
         // method is already in the requested state.
         if (methodsToProtect == null || methodsToProtect.length == 0) {
            if (logger.isDebugEnabled()) {
               logger.debug("All methods are already " + (enable ? "enabled" : "disabled"));
            }
         }
         else {
            if (enable) {
               mVcSubsystem.enableEntityMethods(moId, methodsToProtect);
            }
            else {
               mVcSubsystem.disableEntityMethods(moId, methodsToProtect);
            }
         }
         // Reached both when nothing needed changing and after a successful toggle.
         vcCallback.invoke(VcTaskStatus.Success, null);
      } catch (CPException e) {
         // The message lists the full requested set, not the computed subset.
         final String msg = String.format(
               "Error: fail to execute ProtectEntityAction, vcUrl: %s moId: %s methods failed to be "
               + (enable ? "enabled: " : "disabled: ") + " %s",
               mVcSubsystem.getServiceUrl(), moId, Arrays.toString(this.protectedMethods));
         logger.error(msg, e);
         // Failures while reading disabledMethod or while toggling both end here with Error.
         vcCallback.invoke(VcTaskStatus.Error, e);
      }
   }
}
