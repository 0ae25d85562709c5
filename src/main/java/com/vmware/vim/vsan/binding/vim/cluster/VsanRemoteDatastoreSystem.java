package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.vsan.MountPrecheckResult;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * This managed object is used APIs related to remote datastores.
 */
@managed
@versionClass(version13.class)
@wsdlName("VsanRemoteDatastoreSystem")
public interface VsanRemoteDatastoreSystem
      extends ManagedObject {
   /**
    * Mount pre-check for remote datastore.
    *
    * @param cluster The property specifies the cluster to be validated.
    * @param datastore The property specifies the remote datastore
    */
   @versionClass(version13.class)
   @wsdlName("MountPrecheck")
   @privilege("Host.Config.Storage")
   void mountPrecheck(
      @name("cluster")
      @versionClass(version13.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      ManagedObjectReference cluster,
      @name("datastore")
      @versionClass(version13.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      ManagedObjectReference datastore,
      Future<MountPrecheckResult> future);

   /**
    * Mount pre-check for remote datastore.
    *
    * @param cluster The property specifies the cluster to be validated.
    * @param datastore The property specifies the remote datastore
    */
   @wsdlName("MountPrecheck")
   MountPrecheckResult mountPrecheck(
      ManagedObjectReference cluster,
      ManagedObjectReference datastore);
}
