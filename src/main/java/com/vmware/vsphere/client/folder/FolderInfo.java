package com.vmware.vsphere.client.folder;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.creates;
import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;

/**
 * Holds configuration parameters for a folder (e.g. its parent if already existing).
 */
@data
@creates("Folder")
public class FolderInfo extends DataObjectImpl {

   /**
    * Changing this value makes previously serialized instances fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * These four constants are the values accepted in folderType, which is optional and may stay
    * null.
    */
   public static final String VM_FOLDER = "VirtualMachineFolder";
   public static final String HOST_FOLDER = "HostFolder";
   public static final String DATASTORE_FOLDER = "DatastoreFolder";
   public static final String NETWORK_FOLDER = "NetworkFolder";

   /**
    * Identifies the parent of the folder (inventory locator).
    */
   public ManagedObjectReference parent;

   /**
    * Identifies the name of the folder.
    */
   public String name;

   /**
    * "HostFolder" or "VirtualMachineFolder" or "DatastoreFolder" or "NetworkFolder".
    */
   @optional
   public String folderType;
}
