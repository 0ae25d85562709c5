/*
 * Resets an Active Directory computer account's password as one step of a workflow task. The
 * constructor checks the connection spec and the non-empty machine name and password, and execute
 * hands them to the inherited adService in one blocking call. Success or failure is recorded as
 * the action result, and notifyTaskReady is then called on both paths so the parent task is not
 * left waiting.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.service.AdConfig;
import com.vmware.daas.cloneprep.service.AdFault;
import com.vmware.daas.cloneprep.workflowengine.Task;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class ResetAdDomainPasswordAction extends AdAction {
   private static final Logger logger =
      Logger.getLogger(ResetAdDomainPasswordAction.class);

   private final String machineName;
   private final String machinePassword;

   public ResetAdDomainPasswordAction(Task parentTask, AdConfig.AdConnectionSpec adConnSpec,
                                      String machineName, String machinePassword)
   {
      super(parentTask, adConnSpec);
      Assert.notNull(adConnSpec, "AdConnectionSpec cannot be null.");
      Assert.notNull(adConnSpec.adConnId, "AdConnectionId cannot be null.");
      final String fqdn = adConnSpec.adConnId.fqdn;
      Assert.that(!StringUtils.isEmpty(machineName), "machineName cannot be null or empty.");
      Assert.that(!StringUtils.isEmpty(machinePassword), "password cannot be null or empty.");

      if (logger.isDebugEnabled()) {
         logger.debug(String.format("Creating ResetAdDomainPasswordAction for task %s. "
                 + "AD domain FQDN:%s, machineName:%s", parentTask, fqdn, machineName));
      }
      this.machineName = machineName;
      this.machinePassword = machinePassword;

      // Share counts set by the actions here: 20 for this one, 40 for the snapshot revert, 50 for
      // setting the UUID and 200 for the shutdown.
      mSharesNum = 20;
   }

   @Override
   public void execute(ActionInParam actionParams) throws CPException {
      // An action whose result is already Canceled must not run, so this check comes before any AD
      // call.
      Assert.that(getResult() != TaskStateDo.CompletionResult.Canceled, "Executing a canceled action.");
      logger.debug("Executing ResetAdDomainPasswordAction for task " + getParentTask());
      try {
         adService.resetComputerAccountPassword(adSpec, machineName, machinePassword);
         setSuccessResult();
      } catch (AdFault e) {
         final String message =
                 String.format("Error: fail to execute ResetAdDomainPasswordAction. "
                         + "AD domain FQDN:%s, machineName:%s", adSpec.adConnId.fqdn, machineName);
         // The warning carries only the domain and machine name, and the password is not logged;
         // the stack trace appears only when debug logging is on.
         logger.warn(message);
         if (logger.isDebugEnabled()) {
            logger.debug(message, e);
         }
         // The AdFault is converted to a CPException and stored as the failure rather than thrown,
         // so execute returns normally and still reaches notifyTaskReady.
         setFailedResult(toCPException(e));
      }
      notifyTaskReady();
   }
}
