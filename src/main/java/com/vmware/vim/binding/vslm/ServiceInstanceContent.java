package com.vmware.vim.binding.vslm;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslm.version.version14;

/**
 * propertyOrder fixes the order of the four properties. aboutInfo is embedded data. The other
 * three are references whose target interfaces are named by managedObjectType. Each getter and
 * setter pair repeats the same annotations, so a change to one must be made to both.
 */
@versionClass(version14.class)
@wsdlName("VslmServiceInstanceContent")
@data
@propertyOrder({"aboutInfo","sessionManager","vStorageObjectManager","storageLifecycleManager"})
public interface ServiceInstanceContent extends DynamicData {
   /** 
    * Information about the service like name, vendor, version number.
    **/
   @versionClass(version14.class)
   AboutInfo getAboutInfo();

   /** 
    * Information about the service like name, vendor, version number.
    **/
   @versionClass(version14.class)
   void setAboutInfo(AboutInfo val);

   /** 
    * Reference to the "SessionManager" object of the service.
    **/
   @managedObjectType("com.vmware.vim.binding.vslm.auth.SessionManager")
   @versionClass(version14.class)
   ManagedObjectReference getSessionManager();

   /** 
    * Reference to the "SessionManager" object of the service.
    **/
   @managedObjectType("com.vmware.vim.binding.vslm.auth.SessionManager")
   @versionClass(version14.class)
   void setSessionManager(ManagedObjectReference val);

   /** 
    * Reference to the "VStorageObjectManager" object.
    **/
   @managedObjectType("com.vmware.vim.binding.vslm.vso.VStorageObjectManager")
   @versionClass(version14.class)
   ManagedObjectReference getVStorageObjectManager();

   /** 
    * Reference to the "VStorageObjectManager" object.
    **/
   @managedObjectType("com.vmware.vim.binding.vslm.vso.VStorageObjectManager")
   @versionClass(version14.class)
   void setVStorageObjectManager(ManagedObjectReference val);

   /** 
    * Reference to the "StorageLifecycleManager" object.
    **/
   @managedObjectType("com.vmware.vim.binding.vslm.StorageLifecycleManager")
   @versionClass(version14.class)
   ManagedObjectReference getStorageLifecycleManager();

   /** 
    * Reference to the "StorageLifecycleManager" object.
    **/
   @managedObjectType("com.vmware.vim.binding.vslm.StorageLifecycleManager")
   @versionClass(version14.class)
   void setStorageLifecycleManager(ManagedObjectReference val);
}
