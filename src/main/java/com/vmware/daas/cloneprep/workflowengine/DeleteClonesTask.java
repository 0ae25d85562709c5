/*
 * Deletes a set of clones by UUID. The constructor validates the delete spec, gets a VC subsystem
 * from the factory using the spec's connection details, checks that the VC version is supported,
 * and builds one action that runs one DeleteSingleCloneTask per UUID. The task state's total
 * shares are computed from that action.
 */
package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.action.ExecuteMultipleTasksAction;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPUnsupportedVcVersionException;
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
import com.vmware.daas.cloneprep.vcsubsystem.VcVersion;
import com.vmware.daas.cloneprep.vcsubsystem.Version;
import com.vmware.daas.cloneprep.vcsubsystem.VimClientConfig;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class DeleteClonesTask extends ProgressRegisterableTask implements ActionListGenerator {   

   private static final Logger log = Logger.getLogger(DeleteClonesTask.class);
   private final IVcSubsystem vcSubsystem;
   private final CloneDeleteSpec deleteSpec;

   public DeleteClonesTask(Request request, CloneDeleteSpec deleteSpec) throws CPException {

      super(request);

      com.vmware.daas.cloneprep.common.util.Assert.notNull(request, "Request is null");
      com.vmware.daas.cloneprep.common.util.Assert.notNull(deleteSpec, "Deletion spec is null");
      // The AD connection spec is required only outside out-of-band AD operations; otherwise it
      // may be null and is passed to each subtask unchanged.
      if (!ClonePrepContext.get().isOutOfBandAdOperation()) {
         com.vmware.daas.cloneprep.common.util.Assert.notNull(deleteSpec.adConnSpec,
               "Ad Connection Spec cannot be null");
      }
      com.vmware.daas.cloneprep.common.util.Assert.notNull(deleteSpec.vcConnSpec, "VcConnectionSpec cannot be null");
      com.vmware.daas.cloneprep.common.util.Assert.notNullOrEmpty(deleteSpec.cloneUUIDs, "Clone UUIDs must be supplied");
      com.vmware.daas.cloneprep.common.util.Assert.notNull(deleteSpec.vcConnSpec.vcConnId,
            "VcConnectionSpec has null connection Id");

      VcConfig.VcConnectionSpec vcSpec = deleteSpec.vcConnSpec;
        this.deleteSpec = deleteSpec;

      VimClientConfig vcConfig = new VimClientConfig(vcSpec.vcConnId.urlEndPoint, vcSpec.vcConnId.userName,
            vcSpec.password, true, vcSpec.sslCertThumbprint, vcSpec.sslCertThumbprintAlgo, vcSpec.isVmc,
            vcSpec.isVapiEnabled);

      vcSubsystem = VcSubsystemFactory.getInstance().getVcSubsystem(vcConfig);

      com.vmware.daas.cloneprep.common.util.Assert.notNull(vcSubsystem, "vcSubsytem is null");

      VcVersion version = vcSubsystem.getVcVersion();

      // This general support check comes first; build() then rejects versions not compatible with
      // 6.0.0.
      version.validateVersionSupport();

      addActionLinks(build(version));

        TaskStateDo taskDo = new BaseTaskStateDo(UUID.randomUUID().toString(), this.getClass().getSimpleName());
        // Shares are summed over the actions already added, so this must follow addActionLinks.
        taskDo.setTotalShares(Util.getTotalShares(this.getActions()));
        this.setTaskState(taskDo);
   }

   /**
    * Builds one subtask per UUID in array order, all sharing the same VC subsystem, AD spec and
    * preserveAdAccount flag. Example: three UUIDs give one action holding three
    * DeleteSingleCloneTasks; a repeated UUID gives a repeated subtask.
    */
   private ActionLink createActionLinkForDeleteSingleCloneTask(CloneDeleteSpec deleteSpec) throws CPException {

      List<DeleteSingleCloneTask> subTasks = new ArrayList<DeleteSingleCloneTask>();

      String[] cloneSpecs = deleteSpec.cloneUUIDs;

      com.vmware.daas.cloneprep.common.util.Assert.notNullOrEmpty(cloneSpecs, "cloneUUIDs to be deleted must be supplied");

      for (String cloneUuid : cloneSpecs) {
         DeleteSingleCloneTask subTask = new DeleteSingleCloneTask(this.getRequest(), 
               vcSubsystem, 
               deleteSpec.adConnSpec, 
               cloneUuid,
               deleteSpec.preserveAdAccount);
         
         subTasks.add(subTask);
      }

      ExecuteMultipleTasksAction action = new ExecuteMultipleTasksAction(this, 
            subTasks.toArray(new DeleteSingleCloneTask[subTasks.size()]), 
            ServiceEndPoint.OTHER);
      // The link has no pre- or post-execute callbacks, because every subtask gets its inputs at
      // construction and nothing is passed between steps.
      ActionLink actionLink = new ActionLink(action, 
            null, 
            null, 
            null);
      return actionLink;
   }

   public List<ActionLink> build(VcVersion version) throws CPException {

      List<ActionLink> actionLinks = new ArrayList<ActionLink>();

      // Only a single link is produced, so every deletion runs within that one
      // ExecuteMultipleTasksAction.
      if (version.isCompatibleWith_6_0_0()) {
         
         // Perform deleteSingleClone for each clone
         actionLinks.add(createActionLinkForDeleteSingleCloneTask(deleteSpec));

         return actionLinks;
      }

      throw new CPUnsupportedVcVersionException(Version.VERSION_6_0_0, version);
   }
}
