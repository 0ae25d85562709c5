/*
 * Deletes a batch of clones by building one DeleteSingleCloneTask per clone UUID and running them
 * all inside one ExecuteMultipleTasksAction. The constructor checks the spec and obtains a VC
 * subsystem from the connection details. It then gives that subsystem, the AD spec and the
 * preserve-account flag to every sub-task.
 */
package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.action.ExecuteMultipleTasksAction;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.ClonePrepContext;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.dataobject.BaseTaskStateDo;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.service.CloneDeleteSpec;
import com.vmware.daas.cloneprep.service.VcConfig;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcSubsystemFactory;
import com.vmware.daas.cloneprep.vcsubsystem.VimClientConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class DeleteClonesTask extends ProgressRegisterableTask
{
   private static final Logger logger  = Logger.getLogger(DeleteClonesTask.class);

   private final IVcSubsystem vcSubsystem;

   public DeleteClonesTask(Request request, CloneDeleteSpec deleteSpec) throws CPException
   {
      super(request);

      Assert.notNull(request, "Request is null");
      Assert.notNull(deleteSpec, "Deletion spec is null");
      // The AD connection spec is required only when AD is handled in-band. With out-of-band AD it
      // may be null, and it is passed on to the sub-tasks unchanged.
      if (!ClonePrepContext.get().isOutOfBandAdOperation())
      {
         Assert.notNull(deleteSpec.adConnSpec,
               "Ad Connection Spec cannot be null");
      }
      Assert.notNull(deleteSpec.vcConnSpec, "VcConnectionSpec cannot be null");
      Assert.notNullOrEmpty(deleteSpec.cloneUUIDs, "Clone UUIDs must be supplied");

      Assert.notNull(deleteSpec.vcConnSpec.vcConnId,
            "VcConnectionSpec has null connection Id");
      VcConfig.VcConnectionSpec vcSpec = deleteSpec.vcConnSpec;
      VimClientConfig vcConfig = new VimClientConfig(
            vcSpec.vcConnId.urlEndPoint,
            vcSpec.vcConnId.userName,
            vcSpec.password,
            true,
            vcSpec.sslCertThumbprint
      );

      // The subsystem is obtained from the factory for this connection config and is shared by
      // every sub-task.
      vcSubsystem = VcSubsystemFactory.getInstance().getVcSubsystem(vcConfig);

      addActionLink(createActionLinkForDeleteSingleCloneTask(deleteSpec));
 
      TaskStateDo taskDo = new BaseTaskStateDo(UUID.randomUUID().toString(), this.getClass()
            .getSimpleName());
      // Shares are summed after the single link has been added.
      taskDo.setTotalShares(Util.getTotalShares(this.getActions()));
      this.setTaskState(taskDo);
   }

   private ActionLink createActionLinkForDeleteSingleCloneTask(
                                                               CloneDeleteSpec deleteSpec)
         throws CPException
   {
      List<DeleteSingleCloneTask> subTasks = new ArrayList<DeleteSingleCloneTask>();

      String[] cloneSpecs = deleteSpec.cloneUUIDs;
      Assert.notNullOrEmpty(cloneSpecs, "cloneUUIDs to be deleted must be supplied");

      // Each UUID becomes its own sub-task and duplicates are not removed: ["a","b","a"] yields
      // three sub-tasks, two of them for "a".
      for (String cloneUuid : cloneSpecs)
      {
         DeleteSingleCloneTask subTask = new DeleteSingleCloneTask(
               this.getRequest(),
               this.vcSubsystem,
               deleteSpec.adConnSpec,
               cloneUuid,
               deleteSpec.preserveAdAccount
               );
         subTasks.add(subTask);
      }

      // All sub-tasks run under this one action, so the whole batch is the only step of this task.
      ExecuteMultipleTasksAction action = new ExecuteMultipleTasksAction(this,
            subTasks.toArray(new DeleteSingleCloneTask[subTasks.size()]), ServiceEndPoint.OTHER);

      ActionLink actionLink = new ActionLink(
            action, null, null, null);

      return actionLink;
   }

}
