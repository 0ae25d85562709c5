package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPFolder;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.internalvm.InternalVmType;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vdi.logger.Logger;

/**
 * Action class responsible for creating folders.
 */
public class CreateFolderAction extends VcAction {
   private static final Logger logger =
      Logger.getLogger(CreateFolderAction.class);
   // The vm moid for which the folder needs to be created
   private final String vmMoId;
   private final InternalVmType folderType;
   private String[] tags;
   // The resource pool moid.
   private final String rpMoid;

   // The folder moid created
   private String resultFolderMoId;

   /**
    * CreateFolderAction constructor.
    *
    * @param parentTask Parent task invoking this action.
    * @param vcSubsystem VC Subsystem instance.
    * @param vmMoId On vmc it is used to compute the root folder
    * 				On-prem it is used to compute the datacenter and consequently the root folder
    * @param folderType Type of folder to be created.
    * 		   Used to compute the folder name.
    * @param tags A list of tags to be added for the folder once created.
    * @param rpMoid Resource pool moid, used to look up an existing folder with the same name.
*/
   public CreateFolderAction(Task parentTask, IVcSubsystem vcSubsystem, String vmMoId,
                             InternalVmType folderType, String[] tags, String rpMoid) {
      super(parentTask, vcSubsystem, rpMoid);
      Assert.notNull(vmMoId, "VmMoId cannot be null");
      this.vmMoId = vmMoId;
      Assert.notNull(folderType, "InternalVmType cannot be null");
      this.folderType = folderType;
      this.tags = tags;
      this.rpMoid = rpMoid;
      mSharesNum = 5;

      if (logger.isDebugEnabled()) {
         logger.debug("Creating a new CreateFolderAction for Task " + parentTask);
      }
   }

   /**
    * Returns the folder name depending on the type.
    *
    * @param type InternalVmType.
    * @return Folder name as a string.
    */
   private String getFolderNameByType(InternalVmType type) {
      String folderName = null;

      // Only these four types have a folder. Any other type leaves the name null and trips the
      // assertion below.
      switch (type) {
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
      }

      Assert.notNull(folderName, "Failed to get folder name for folder type: " + type.name());

      return folderName;
   }

   @Override
   public void execute(ActionInParam actionParams) throws CPException {
      // The name is resolved outside the try. An unsupported type fails by assertion instead of
      // being reported to the callback as an error.
      String folderName = getFolderNameByType(folderType);
      try {
         // Check if folder with given name already exists,
         // If it exists then complete the action with success.
         CPFolder folder = mVcSubsystem.getFolderForRPByName(folderName, rpMoid);
         // An existing folder for this resource pool is reused as is. Tags are then not applied to
         // it.
         if (folder != null) {
            resultFolderMoId = folder.getMoid();
            vcCallback.invoke(VcTaskStatus.Success, null);
            return;
         }
         String rootFolderMoid = null;
         // The root folder differs by environment. On VMC it is derived from the VM; otherwise it
         // is the VM folder of the VM's datacenter.
         if (mVcSubsystem.isVmc()) {
        	 rootFolderMoid = mVcSubsystem.getRootFolderForVMC(vmMoId);
         } else {
        	 String datacenterMoId = mVcSubsystem.getDatacenter(vmMoId);
        	 rootFolderMoid = mVcSubsystem.getVmFolder(datacenterMoId);
         }
         resultFolderMoId = mVcSubsystem.createFolder(rootFolderMoid, folderName);
        /* Add tags to the newly created folder.
        */
         if (tags != null && tags.length > 0) {
           // Tags are added only to a folder this action created. A failure here is reported like
           // a creation failure, even though the folder already exists.
           mVcSubsystem.addTag(resultFolderMoId, tags);
        }
         vcCallback.invoke(VcTaskStatus.Success, null);
      } catch (CPVcSubsystemException e) {
         // A duplicate name counts as success once the existing folder is looked up for
         // resultFolderMoId.
         if (e.isDuplicateName()) {
            logger.warn("Folder : " + folderName + " already exists");
            CPFolder existing = null;
            try {
               existing = mVcSubsystem.getFolderForRPByName(folderName, rpMoid);
            } catch (Exception lookupError) {
               logger.error("Failed to look up existing folder : " + folderName, lookupError);
            }
            if (existing != null) {
               resultFolderMoId = existing.getMoid();
               vcCallback.invoke(VcTaskStatus.Success, null);
            } else {
               vcCallback.invoke(VcTaskStatus.Error, e);
            }
         } else {
            vcCallback.invoke(VcTaskStatus.Error, e);
         }
      } catch (CPVcException e) {
         // VC failures are reported through the callback rather than thrown to the caller.
         vcCallback.invoke(VcTaskStatus.Error, e);
      }
   }

   /**
    * @return moid of the folder on VC, null if no folder moid was obtained.
    */
   public String getResultFolderMoId() {
      return resultFolderMoId;
   }

}
