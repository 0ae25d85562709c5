/*
 * Holds the inputs of a folder-creation request as public mutable fields with no methods; unset
 * fields stay null or false.
 */
package com.vmware.vsphere.client.h5.storage.spec;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class DatastoreCreateFolderSpec {
   public ManagedObjectReference datacenter;
   public String folderName;
   public boolean isRootFolder;
   public String policy;
   public boolean createParentDirectories;
   public boolean supportTopLevelDirectoryCreate;
}
