package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.fault.HbrFault;
import com.vmware.vim.binding.hbr.replica.fault.InvalidHostSpec;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * APIs exposed to enable/disable hosts on this server
 * 
 */
@fullyQualifiedEvdatixName("hbr.replica.StorageManager")
@managed
@versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
@wsdlName("HbrStorageManager")
public interface StorageManager
   extends ManagedObject
{
   /** 
    * Get the enabledHostsList property.
    *  
    * <p>
    * Hosts enabled on this server
    *  
    * @return enabledHostsList 
    */
   @readonly
   @name("enabledHostsList")
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Host")
   @map
   ManagedObjectReference[]
   getEnabledHostsList();

   /** 
    * Get the expectedDatastoresList property.
    *  
    * <p>
    * Datastores expected on this server
    *  
    * @return expectedDatastoresList 
    */
   @readonly
   @name("expectedDatastoresList")
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Datastore")
   @map
   ManagedObjectReference[]
   getExpectedDatastoresList();

   /** 
    * Enabled/register a HBR host onto this server. 
    * Return the Host object that represents the host
    *  
    * @param spec HostSpec of the new host
    *  
    * @throws InvalidHostSpec 
    */
   @wsdlName("HbrStorageManagerEnableHost")
   @faults("HbrReplicaFaultInvalidHostSpec")
   @optional
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Host")
   public ManagedObjectReference enableHost(
      @name("spec") @versionClass(
         com.vmware.vim.binding.hbr.replica.version.version5.class) HostSpec spec)
      throws InvalidHostSpec
      ;

   /** 
    * Enabled/register a HBR host onto this server (async version)
    *  
    * @param spec HostSpec of the new host
    *  
    * @throws InvalidHostSpec 
    */
   @wsdlName("EnableHostAsync_Task")
   @task
   @faults("HbrReplicaFaultInvalidHostSpec")
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version7.class)
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   public ManagedObjectReference enableHostAsync(
      @name("spec") @versionClass(
         com.vmware.vim.binding.hbr.replica.version.version7.class) HostSpec spec)
      throws InvalidHostSpec
      ;

   /** 
    * Read the last result from persistence cleanups and return any orphaned
    * datastore paths that were encountered
    *  
    * @return orphanedDsPath
    */
   @wsdlName("GetOrphanedDsPathsFromPersistanceCleanups")
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version9.class)
   @map
   @optional
   public String[]
   getOrphanedDsPathsFromPersistanceCleanups();

   /** 
    * Delete orphaned datastore paths reported by persistence cleanups
    *  
    * @param dsPaths List of datastore paths that needs to be cleaned up from persistent DB
    *  
    * @throws HbrFault 
    */
   @wsdlName("DeleteDsFromPersistanceCleanups")
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version9.class)
   @faults("HbrReplicaFaultHbrFault")
   public void deleteDsFromPersistanceCleanups(
      @name("dsPaths") @versionClass(
         com.vmware.vim.binding.hbr.replica.version.version9.class)
         @map String[] dsPaths)
      throws HbrFault
      ;

}
