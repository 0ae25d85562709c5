/*
 * Data object that ties a datastore reference to its summary and, from version8 on, its
 * capability. HostState holds one as its local swap datastore. The propertyOrder lists the three
 * properties in the order datastore, summary, capability.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version7;
import com.vmware.vim.binding.vpx.version.version8;

/**
 * Common datastore information.
 */
@versionClass(version7.class)
@wsdlName("VpxVmprovDatastoreState")
@data
@propertyOrder({"datastore", "summary", "capability"})
public interface DatastoreState extends DynamicData{
   /**
    * MoRef
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version7.class)
   ManagedObjectReference getDatastore();
   // Carries the same Datastore managed-object type and version7 tag as the getter, so the
   // reference is typed as a Datastore in both directions.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version7.class)
   void setDatastore(ManagedObjectReference datastore);
   /**
    * Summary
    */
   @versionClass(version7.class)
   Datastore.Summary getSummary();
   @versionClass(version7.class)
   void setSummary(Datastore.Summary summary);
   /**
    * Datastore Capability
    */
   @optional
   @versionClass(version8.class)
   Datastore.Capability getCapability();
   // Capability is the one property tagged version8 and the one marked @optional, so it may be
   // left unset.
   @optional
   @versionClass(version8.class)
   void setCapability(Datastore.Capability capability);
}
