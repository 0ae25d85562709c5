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

import org.apache.log4j.Logger;

/**
 * Create a folder according to the type
 */
public class CreateFolderAction extends VcAction
{

   private static final Logger logger = Logger
         .getLogger(CreateFolderAction.class);

   private final String vmMoId;
   private final InternalVmType folderType;
   private String[] tags;
   private final String rpMoid;
   private String resultFolderMoId;

   /**
    * Constructor - saves a pointer to the caller task and internal VM type and
    * tag list
    * 
    * @param parentTask
    * @param vcSubsystem
    *           vcSubsystem subsystem to be used by this action
    * @param vmMoId
    *           VM whose datacenter VM folder will hold the new folder
    * @param folderType
    * @param tags
    *           tags to be added to the created folder
    * @param rpMoid
    *           resource pool used to look up an existing folder
    */
   public CreateFolderAction(Task parentTask, IVcSubsystem vcSubsystem,
         String vmMoId, InternalVmType folderType, String[] tags, String rpMoid)
   {
      super(parentTask, vcSubsystem, rpMoid);
      Assert.notNull(vmMoId, "VmMoId cannot be null");
      this.vmMoId = vmMoId;
      Assert.notNull(folderType, "InternalVmType cannot be null");
      this.folderType = folderType;
      this.tags = tags;
      this.rpMoid = rpMoid;
      mSharesNum = 5;

      if (logger.isDebugEnabled())
      {
         logger.debug("Creating a new CreateFolderAction for Task "
               + parentTask);
      }
   }

   /**
    * Only these four types have a folder name. Any other type leaves the name null and fails the
    * assert.
    */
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
          default:
            break;
      }
      Assert.notNull(folderName, "Failed to get folder name for folder type: "
            + type.name());
      return folderName;
   }

   @Override
   public void execute(ActionInParam actionParams) throws CPException
   {
      // This is outside the try, so a failed assert for an unmapped type is not turned into an
      // error callback.
      String folderName = getFolderNameByType(folderType);

      try
      {
         // Check if the folder already exists. If it's not present (null is
         // returned), we'll need to create it.
         CPFolder folder = mVcSubsystem.getFolderForRPByName(folderName, rpMoid);
         if (folder != null)
         {
            resultFolderMoId = folder.getMoid();
            // The callback runs synchronously with a null result. The folder moid is passed on
            // through resultFolderMoId instead.
            vcCallback.invoke(VcTaskStatus.Success, null);
         }
         else
         {
            // A new folder goes under the VM folder of the datacenter that holds vmMoId.
            String datacenterMoId = mVcSubsystem.getDatacenter(vmMoId);
            String vmFolderMoId = mVcSubsystem.getVmFolder(datacenterMoId);

            resultFolderMoId = mVcSubsystem.createFolder(vmFolderMoId,
                  folderName);

            // Tags are only applied to a newly created folder. A reused folder is not re-tagged,
            // and null or empty tags skip tagging.
            if (tags != null && tags.length > 0)
            {
               mVcSubsystem.addTag(resultFolderMoId, tags);
            }
            vcCallback.invoke(VcTaskStatus.Success, null);
         }
      }
      catch (CPVcSubsystemException e)
      {
         // A folder with this name already exists, which is the outcome wanted, so this is
         // reported as success once the existing folder is looked up for resultFolderMoId.
         if (e.isDuplicateName()) {
            logger.warn("Folder : " + folderName + " already exists");
            CPFolder existing = null;
            try
            {
               existing = mVcSubsystem.getFolderForRPByName(folderName, rpMoid);
            }
            catch (Exception lookupError)
            {
               logger.error("Failed to look up existing folder : " + folderName,
                     lookupError);
            }
            if (existing != null)
            {
               resultFolderMoId = existing.getMoid();
               vcCallback.invoke(VcTaskStatus.Success, null);
            }
            else
            {
               vcCallback.invoke(VcTaskStatus.Error, e);
            }
         } else {
            vcCallback.invoke(VcTaskStatus.Error, e);
         }
      }
      catch (CPVcException e)
      {
         // VC failures go to the callback rather than being thrown, so execute only throws on
         // assert failures.
         vcCallback.invoke(VcTaskStatus.Error, e);
      }
   }

   /**
    * Null until a path that finds or creates the folder has run.
    */
   public String getResultFolderMoId()
   {
      return resultFolderMoId;
   }

}
