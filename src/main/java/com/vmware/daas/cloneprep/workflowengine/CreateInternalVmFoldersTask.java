/*
 * Ensures that four folders for internal VMs exist under a resource pool: internal template,
 * replica, parent and resync surrogate. The constructor looks up each folder by name through the
 * vCenter subsystem. For a missing folder it queues a create-folder link followed by a
 * protect-folder link, and for a found folder it queues a no-op link. The create link's post
 * callback stores the new folder's MoId in a field that the following protect link's pre callback
 * reads, so the two must run in that order. When any folder must be created, the task takes a
 * write lock keyed by the master VM's datacenter.
 */
package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.action.CreateFolderAction;
import com.vmware.daas.cloneprep.action.NoOpAction;
import com.vmware.daas.cloneprep.action.ToggleProtectEntityAction;
import com.vmware.daas.cloneprep.cache.CPFolder;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.callbacks.PostActionExecute;
import com.vmware.daas.cloneprep.common.callbacks.PreActionExecute;
import com.vmware.daas.cloneprep.common.progress.ProgressUpdateable;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.TimeSpan;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.dataobject.BaseTaskStateDo;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.internalvm.InternalVmType;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.service.SourceTemplateSpec;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;

import java.util.UUID;

/**
 * This class is used to create folders for internal VMs, including internal
 * template, replica, parent VM, resync surrogate.
 */
public class CreateInternalVmFoldersTask extends Task implements
   ProgressUpdateable
{
   private final IVcSubsystem vcSubsystem;
   private final SourceTemplateSpec masterVmSpec;

   // The following mo ids will be set during execution of the actions
   private String masterVmMoId;
   /**
    * Each of these is null until the constructor's lookup finds the folder or the matching create
    * link's post callback fills it in; the protect link reads it.
    */
   private String internalTemplateFolderMoId;
   private String replicaVmFolderMoId;
   private String parentVmFolderMoId;
   private String resyncVmFolderMoId;
   /**
    * The resource pool whose folders are searched, and in which folders are created and protected.
    */
   private String rpMoid;

   // Builds execution plan
   protected CreateInternalVmFoldersTask(Request request, IVcSubsystem vc,
      SourceTemplateSpec masterVmSpec, String rpMoid) throws CPException
   {
      super(request);
      Assert.notNull(vc, "VcSubsystem cannot be null");
      this.vcSubsystem = vc;

      Assert.notNull(masterVmSpec, "Master VM spec cannot be null");
      // Either identifier is enough: getMasterVmMoId prefers the MoId and falls back to a lookup
      // by instance UUID.
      Assert.that(
         masterVmSpec.vmMoId != null || masterVmSpec.vmInstanceUuid != null,
         "Master VM MoId and InstanceUuid cannot both be null");
      this.masterVmSpec = masterVmSpec;

      this.rpMoid = rpMoid;

      boolean folderCreationNeeded = false;

      // Folder for internal templates. Checked with VC directly.
      this.internalTemplateFolderMoId =
         getFolderMoId(InternalVmType.INTERNAL_TEMPLATE);
      // Each folder type always adds links: one no-op when the folder is found, or a create and
      // protect pair when it is missing. Two missing folders, for example, give 2+2+1+1 = six
      // links.
      if (this.internalTemplateFolderMoId == null)
      {
         folderCreationNeeded = true;
         addActionLink(constructCreateFolderAction(InternalVmType.INTERNAL_TEMPLATE));
         addActionLink(constructProtectFolderAction(InternalVmType.INTERNAL_TEMPLATE));
      }
      else
      {
         addActionLink(constructNoOpAction());
      }

      // Folder for the replica VM. See above.
      this.replicaVmFolderMoId = getFolderMoId(InternalVmType.REPLICA);
      if (this.replicaVmFolderMoId == null)
      {
         folderCreationNeeded = true;
         addActionLink(constructCreateFolderAction(InternalVmType.REPLICA));
         addActionLink(constructProtectFolderAction(InternalVmType.REPLICA));
      }
      else
      {
         addActionLink(constructNoOpAction());
      }

      // Folder for Parent VM. See above.
      this.parentVmFolderMoId = getFolderMoId(InternalVmType.PARENT);
      if (this.parentVmFolderMoId == null)
      {
         folderCreationNeeded = true;
         addActionLink(constructCreateFolderAction(InternalVmType.PARENT));
         addActionLink(constructProtectFolderAction(InternalVmType.PARENT));
      }
      else
      {
         addActionLink(constructNoOpAction());
      }

      // Folder for Resync Surrogate VM. See above.
      this.resyncVmFolderMoId = getFolderMoId(InternalVmType.RESYNC_SURROGATE);
      if (this.resyncVmFolderMoId == null)
      {
         folderCreationNeeded = true;
         addActionLink(constructCreateFolderAction(InternalVmType.RESYNC_SURROGATE));
         addActionLink(constructProtectFolderAction(InternalVmType.RESYNC_SURROGATE));
      }
      else
      {
         addActionLink(constructNoOpAction());
      }

      // Only a task that creates a folder takes the inter-task lock. The lock is keyed by the
      // datacenter of the master VM, which is resolved through the master VM's MoId.
      if (folderCreationNeeded)
      {
         String datacenterMoId = vcSubsystem.getDatacenter(getMasterVmMoId());
         this.setInterTaskLock(getCreateFolderTaskLock(datacenterMoId));
      }

      TaskStateDo taskDo =
         new BaseTaskStateDo(UUID.randomUUID().toString(), getClass().getSimpleName());
      // Shares are summed over all queued actions, so this step must follow the last
      // addActionLink.
      taskDo.setTotalShares(Util.getTotalShares(getActions()));
      setTaskState(taskDo);
   }

   private String getFolderNameByType(InternalVmType type)
   {
      String folderName = null;

      switch (type)
      {
      case INTERNAL_TEMPLATE:
         folderName = Util.getInternalTemplateFolderName();
         break;
      case REPLICA:
         folderName = Util.getReplicaVmFolderName();
         break;
      case PARENT:
         folderName = Util.getParentVmFolderName();
         break;
      case RESYNC_SURROGATE:
         folderName = Util.getResyncVmFolderName();
         break;
      // Any other type leaves the name null, which fails the assertion below.
      default:
      }

      Assert.notNull(folderName,
         "Failed to get folder name for folder type: " + type.name());
      return folderName;
   }

   private String getFolderMoId(InternalVmType type) throws CPException
   {
      Assert.notNull(type, "InternalVmType is null");
      String folderName = getFolderNameByType(type);
      // A null folder means it does not yet exist in this resource pool, and the constructor then
      // plans its creation.
      CPFolder folder = vcSubsystem.getFolderForRPByName(folderName, rpMoid);
      return folder != null ? folder.getMoid() : null;
   }

   // Returns the master vm Moid. Uses UUID lookup, if needed.
   private String getMasterVmMoId() throws CPException
   {
      // The result is cached, so the constructor and each create-folder action resolve the master
      // VM only once, even when the lookup goes by instance UUID.
      if (this.masterVmMoId != null)
      {
         return this.masterVmMoId;
      }

      if (masterVmSpec.vmMoId != null)
      {
         this.masterVmMoId = masterVmSpec.vmMoId;
         return this.masterVmMoId;
      }

      CPVirtualMachine masterVm =
            vcSubsystem.getVirtualMachineByInstanceUUID(masterVmSpec.vmInstanceUuid);
      // An unknown instance UUID fails here, instead of a null MoId being passed to the actions.
      Assert.notNull(masterVm,
         "Failed to look up master vm with instanceUuid = "
            + masterVmSpec.vmInstanceUuid);

      this.masterVmMoId = masterVm.getMoid();
      return this.masterVmMoId;
   }

   private ActionLink constructCreateFolderAction(final InternalVmType type)
      throws CPException
   {
      Assert.notNull(type, "InternalVmType is null");

      final CreateFolderAction createInternalFolderAction
         = new CreateFolderAction(this, vcSubsystem, getMasterVmMoId(), type, null, rpMoid);
      ActionLink actionLink = new ActionLink(createInternalFolderAction, null,
         new PostActionExecute()
         {
            @Override
            public void invoke(Action inheritAction) throws CPException
            {
               // getEffectiveAction returns inheritAction when this action's class is the same as,
               // or a subclass of, inheritAction's class, and otherwise returns this link's own
               // action. The folder MoId is taken from whichever action is chosen.
               CreateFolderAction effectiveAction =
                  (CreateFolderAction)
                     createInternalFolderAction.getEffectiveAction(inheritAction);
               String folderMoId = effectiveAction.getResultFolderMoId();
               // The MoId goes into the field for this folder type, where the protect link's pre
               // callback reads it.
               switch (type)
               {
                  case INTERNAL_TEMPLATE:
                     internalTemplateFolderMoId = folderMoId;
                     break;
                  case REPLICA:
                     replicaVmFolderMoId = folderMoId;
                     break;
                  case PARENT:
                     parentVmFolderMoId = folderMoId;
                     break;
                  case RESYNC_SURROGATE:
                     resyncVmFolderMoId = folderMoId;
                     break;
                  default:
               }
            }
         }, null);
      return actionLink;
   }

   private ActionLink constructProtectFolderAction(final InternalVmType type)
   {
      // The folder to protect is not known at construction time when it still has to be created,
      // so the pre callback supplies it later.
      ToggleProtectEntityAction protectFolderAction =
         new ToggleProtectEntityAction(
            this, vcSubsystem, MoType.FOLDER, false, VcConstants.FOLDER_DISABLED_METHODS, rpMoid);
      ActionLink actionLink = new ActionLink(protectFolderAction,
         new PreActionExecute()
         {
            @Override
            public ActionInParam invoke() throws CPException
            {
               String folderMoId = null;
               switch (type)
               {
                  case INTERNAL_TEMPLATE:
                     folderMoId = internalTemplateFolderMoId;
                     break;
                  case REPLICA:
                     folderMoId = replicaVmFolderMoId;
                     break;
                  case PARENT:
                     folderMoId = parentVmFolderMoId;
                     break;
                  case RESYNC_SURROGATE:
                     folderMoId = resyncVmFolderMoId;
                     break;
                  default:
               }

               // Reads the field at run time, after the preceding create link's post callback has
               // set it, and passes it along with a ten-second span.
               return new ToggleProtectEntityAction.ExecuteParam(folderMoId,
                  TimeSpan.fromSeconds(10));
            }
         }, null, null);
      return actionLink;
   }

   private ActionLink constructNoOpAction()
   {
      return NoOpAction.constructSimpleNoOpAction(this);
   }

   /**
    * A write lock on the datacenter id, tagged with this task class.
    */
   private static LockManager.InterTaskLock getCreateFolderTaskLock(String datacenterGuid)
   {
      return new LockManager.InterTaskLock(datacenterGuid,
         LockManager.InterTaskLock.LOCK_TYPE.WRITE, CreateInternalVmFoldersTask.class) {
         @Override
         protected boolean contendsOn(LockManager.InterTaskLock otherLock)
         {
            // contendsOn reports contention with every lock it is asked about; a lock belonging to
            // another task class fails this assertion first.
            if (otherLock.taskClz != CreateInternalVmFoldersTask.class)
            {
               Assert.fail("Unextepected contention between "
                  + otherLock.taskClz + " and " + CreateInternalVmFoldersTask
                  .class);
            }

            return true;
         }};
   }
}
