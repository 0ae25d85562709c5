/*
 * Describes vSAN-managed persistent memory as a version19 data object with one optional property:
 * an array of managed-object references, each declared to point at a Datastore.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * vSAN managed PMEM information. PMEMs that are managed by vSAN.
 */
@data
@wsdlName("VimVsanHostVsanManagedPMemInfo")
@propertyOrder("localPMemDatastores")
@versionClass(version19.class)
public interface VsanManagedPMemInfo extends DynamicData {

   /**
    * The managedObjectType annotation ties every element to the Datastore type, so each entry
    * identifies a datastore object rather than holding its data. The array may be null when unset.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version19.class)
   public ManagedObjectReference[] getLocalPMemDatastores();
   /**
    * Carries the same map, optional and Datastore annotations as the getter, so both sides of the
    * property agree on its shape.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version19.class)
   public void setLocalPMemDatastores(ManagedObjectReference[] localPMemDatastores);
}
