/*
 * Builds a task that powers on a set of clones in one vCenter. The constructor validates the
 * activation spec and obtains a vCenter subsystem from the factory for the connection settings. It
 * then creates one link whose action runs one PowerOnSingleCloneTask per clone UUID through
 * ExecuteMultipleTasksAction. The task state's total shares are computed from that action
 * afterwards, so they follow the number of clones.
 */
package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.action.ExecuteMultipleTasksAction;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.dataobject.BaseTaskStateDo;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.service.CloneActivationSpec;
import com.vmware.daas.cloneprep.service.VcConfig;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcSubsystemFactory;
import com.vmware.daas.cloneprep.vcsubsystem.VimClientConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ActivateClonesTask extends ProgressRegisterableTask
{
   private final IVcSubsystem vcSubsystem;
   private final ServiceEndPoint srvEndpoint;

   public ActivateClonesTask(Request request, CloneActivationSpec activateSpec)
      throws CPException
   {
      super(request);
      Assert.notNull(activateSpec, "Input clone uuids is null or empty");
      Assert.notNull(activateSpec.vcConnSpec, "VcConnectionSpec cannot be null");
      Assert.notNullOrEmpty(activateSpec.cloneUUIDs,
         "Clone UUIDs must be supplied");
      Assert.notNull(
         activateSpec.vcConnSpec.vcConnId, "VcConnectionSpec has null connection Id");

      VcConfig.VcConnectionSpec vcSpec = activateSpec.vcConnSpec;

      VimClientConfig vcConfig = new VimClientConfig(
         vcSpec.vcConnId.urlEndPoint,
         vcSpec.vcConnId.userName,
         vcSpec.password, true,
         vcSpec.sslCertThumbprint, vcSpec.sslCertThumbprintAlgo, vcSpec.isVmc, vcSpec.isVapiEnabled);
      vcSubsystem = VcSubsystemFactory.getInstance().getVcSubsystem(vcConfig);

      // Setup service endpoint
      srvEndpoint = new ServiceEndPoint(
         ServiceEndPoint.ServiceEndPointType.VirtualCenter,
         activateSpec.vcConnSpec.vcConnId.urlEndPoint);

      // The link is added before the task state is built, because the total shares are read from
      // the actions registered here.
      addActionLink(createActinoLinkForPowerOnTasks(activateSpec));

      TaskStateDo taskDo =
         new BaseTaskStateDo(UUID.randomUUID().toString(), getClass().getSimpleName());
      taskDo.setTotalShares(Util.getTotalShares(getActions()));
      setTaskState(taskDo);
   }

   private ActionLink createActinoLinkForPowerOnTasks(
      CloneActivationSpec activateSpec) throws CPException
   {
      // Every sub-task shares this task's request and vCenter subsystem; three UUIDs, for example,
      // yield three sub-tasks in input order.
      List<PowerOnSingleCloneTask> subTasks = new ArrayList<PowerOnSingleCloneTask>();
      String[] cloneUuids = activateSpec.cloneUUIDs;
      // Repeats the constructor's check, so the method keeps its precondition even when called on
      // its own.
      Assert.notNullOrEmpty(cloneUuids,
         "cloneUUIDs to be activated must be supplied");
      for (String cloneUuid : cloneUuids)
      {
         PowerOnSingleCloneTask subTask = new PowerOnSingleCloneTask(
            getRequest(), vcSubsystem, cloneUuid);
         subTasks.add(subTask);
      }

      ExecuteMultipleTasksAction action = new ExecuteMultipleTasksAction(
         this, subTasks.toArray(new PowerOnSingleCloneTask[subTasks.size()]),
         srvEndpoint);
      // With no pre-action, post-action or fault builder, the link only runs the action, gated by
      // the default check on this task's result.
      ActionLink actionLink = new ActionLink(action, null, null, null);
      return actionLink;
   }
}
