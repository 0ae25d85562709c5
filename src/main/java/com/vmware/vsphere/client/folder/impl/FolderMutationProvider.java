package com.vmware.vsphere.client.folder.impl;

import com.vmware.vim.binding.impl.evdatix.TypeNameImpl;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vsphere.client.folder.FolderInfo;
import com.vmware.vsphere.client.folder.FolderRemovalSpec;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * "Folders" data object mutation adapter which implements the
 * "Folder.add" and "Folder.remove" targets.
 */
public class FolderMutationProvider implements MutationProvider {
   private static final Log _logger =
            LogFactory.getLog(FolderMutationProvider.class);

   private static final String RESOURCE_BUNDLE_NAME = "FolderService";
   /**
    * Used only by add, to wait until a newly created folder shows up in data service property
    * queries.
    */
   private DataService _dataService;

   /**
    * Creates a new instance of the FolderMutationProvider class.
    *
    * @param dataService - the data service used to wait for folders to come
    *                      into the system before returning a response.
    */
   public FolderMutationProvider(DataService dataService) {
      _dataService = dataService;
   }

  /**
   * Add a new object of the specified entity type.
   *
   * @param spec The information that specifies the attributes
   *             of the new entity.
   *
   * @return operation result with the MOR of the parent reference
   */
   public OperationResult add(FolderInfo spec) {
      // Pre-conditions
      Validate.notNull(spec);
      // A null spec or name throws IllegalArgumentException here, outside the try, so the caller
      // gets an exception rather than an OperationResult with error set.
      Validate.notNull(spec.name);

      OperationResult opResult = new OperationResult();

      try {
         // An unresolvable parent or an invalid folder type throws IllegalArgumentException, which
         // the catch below turns into opResult.error.
         Folder folder = getParentFolder(spec);

         // Escape special characters in the folder name
         String escapedName =
                  MixedUtil.escapeVimEntityNameSpecialChars(spec.name);
         // Only the escaped name is sent to the server; spec.name itself is left unchanged.
         ManagedObjectReference newFolder =
                  folder.createFolder(escapedName);
         // Entity is the parent exactly as passed in, so for a Datacenter parent it stays the
         // Datacenter rather than the subfolder that received the new folder.
         opResult.entity = spec.parent;
         opResult.result = newFolder;
         // Wait for the folder to be available to data service property queries
         QueryUtil.waitUntilSearchable(_dataService,
               newFolder, new String [] {"parent"});
      } catch (Exception e) {
         // Also reached when the wait fails after the folder was created; entity and result then
         // remain set alongside error.
         _logger.error("Error when creating folder", e);
         opResult.error = MixedUtil.getMethodFault(e);
      }

      return opResult;
   }

   /**
    * Removes folder entity from the inventory.
    *
    * @param folderRef folder on which the mutation is to be applied
    * @param spec      the entity to be removed
    *
    * @return the result of the operation
    */
   public OperationResult remove(
         ManagedObjectReference folderRef,
         FolderRemovalSpec spec) {

      OperationResult opResult = new OperationResult();
      // Set before the lookup so that an error result still names the folder the caller asked
      // about.
      opResult.entity = folderRef;

      try {
         Folder folder =
             (Folder) ManagedObjectUtil.getManagedObject(folderRef);

         if (folder == null) {
            String errorMessage =
                    getLocalizedString("error.invalidFolder");
            throw new IllegalArgumentException(errorMessage);
         }

         // Check the child type
         TypeName [] types = folder.getChildType();
         // A folder counts as a VM folder when any of its allowed child types has the WSDL name
         // "VirtualMachine". If the cast to TypeNameImpl fails, the exception ends up in
         // opResult.error.
         Boolean isVmFolder = false;
         for (TypeName type : types) {
            String wsdlName = ((TypeNameImpl)(Object) type).getWsdlName();
            if (wsdlName.equals(VirtualMachine.class.getSimpleName())) {
               isVmFolder = true;
               break;
            }
         }

         // For VM folders, a null deleteFromDisk is treated as false, so the default is
         // unregisterAndDestroy.
         if (isVmFolder) {
            // Virtual Machine folder
            // Check if the folder needs to be removed from disk
            if (spec.deleteFromDisk != null && spec.deleteFromDisk) {
               // Destroy the folder
               opResult.task = folder.destroy();
               return opResult;
            }
            // Only remove from inventory
            opResult.task = folder.unregisterAndDestroy();
            return opResult;
         }

         // Any other folder - just destroy the folder
         opResult.task = folder.destroy();
         return opResult;



      } catch (Exception e) {
         opResult.error = MixedUtil.getMethodFault(e);
      }

      // Reached only after an exception; every successful path returns inside the try.
      return opResult;
   }

   /**
    * Uses the information from the specified FolderInfo structure
    * to get reference folder on which the mutation is to be applied.
    * We need to have this check as the type of the parent can be either
    * a Folder or a Datacenter.
    *
    * @param fInfo The information needed to get the reference.
    * @return folder on which the mutation is applied.
    *
    * @throws Exception exception thrown only in case of internal error.
    */
   private Folder getParentFolder(FolderInfo fInfo) throws Exception {
      ManagedObject mo = ManagedObjectUtil.getManagedObject(fInfo.parent);

      Folder folder = null;
      String errorMessage = null;

      // A Datacenter parent needs a valid folderType to pick which of its four root folders gets
      // the new folder. A Folder parent ignores folderType.
      if (mo instanceof Datacenter) {
         // Validate type of folder
         if (!validateFolderType(fInfo.folderType)) {
            errorMessage = getLocalizedString("error.invalidFolderType");
            throw new IllegalArgumentException(errorMessage);
         }

         folder = getRootFolder((Datacenter) mo, fInfo.folderType);

      } else if (mo instanceof Folder) {
         folder = (Folder) mo;
      }

      // Also covers a parent that resolves to null or to any other managed object type.
      if (folder == null) {
         errorMessage =
               getLocalizedString("error.invalidFolderParent");
         throw new IllegalArgumentException(errorMessage);
      }

      return folder;
   }

   /**
    * Uses the information from the specified Datacenter to get the "subfolder"
    * from the Datacenter properties based on the "folderType" value.
    *
    * @return The Datacenter "folderType" subfolder.
    *
    * @throws Exception exception thrown only in case of internal error
    */
   private Folder getRootFolder(Datacenter dc, String folderType) throws Exception {
      if (dc == null) {
         return null;
      }

      ManagedObjectReference folderMOR = null;
      // When called from getParentFolder, folderType has already passed validateFolderType, so one
      // of these branches always matches.
      if (folderType.equals("VirtualMachineFolder")) {
         folderMOR = dc.getVmFolder();
      } else if (folderType.equals("HostFolder")) {
         folderMOR = dc.getHostFolder();
      } else if (folderType.equals("NetworkFolder")) {
         folderMOR = dc.getNetworkFolder();
      } else if (folderType.equals("DatastoreFolder")) {
         folderMOR = dc.getDatastoreFolder();
      }

      return (Folder) ManagedObjectUtil.getManagedObject(folderMOR);
   }

   /**
    * Validate folder type.
    *
    * @param folderType type to be validated.
    * @return if the folder type name is valid returns true, otherwise false.
    */
   private boolean validateFolderType(String folderType) {
      // Null and empty values are rejected before the comparisons. Matching is exact and
      // case-sensitive.
      if(folderType == null || folderType.length() == 0) {
         return false;
      }

      return (
         folderType.equals("VirtualMachineFolder")
      || folderType.equals("HostFolder")
      || folderType.equals("NetworkFolder")
      || folderType.equals("DatastoreFolder"));
   }

   /**
    * Returns the specified localized string from the "FolderService" resource
    * bundle.
    *
    * @param key The key for the string in the resource bundle.
    *
    * @return the localized string.
    */
   private String getLocalizedString(String key) {
      // The bundle is loaded through this class's own class loader.
      return ResourceUtil.getString(
         RESOURCE_BUNDLE_NAME,
         key,
         this.getClass().getClassLoader());
   }
}
