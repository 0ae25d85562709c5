/*
 * Data snapshot of one datastore for compatibility checks. It combines the reference with vim
 * Datastore summary, info and capability objects, an optional array of host mounts, and a
 * datacenter reference and name. CheckProvision.CheckState holds these in its optional datastore
 * list, one element per datastore.
 */
package com.vmware.vim.binding.vpx.vmcheck;

import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Subset of Datastore properties used in compatibility checks.
 */
@versionClass(com.vmware.vim.binding.vpx.version.version10.class)
@wsdlName("VpxVmcheckDatastoreState")
@data
@propertyOrder({
   "ref",
   "summary",
   "info",
   "capability",
   "host",
   "datacenterRef",
   "datacenterName"
})
public interface DatastoreState extends DynamicData {
   // This reference is typed as Datastore, while datacenterRef below is typed as Datacenter. Both
   // are plain ManagedObjectReference values, so only the annotation tells them apart.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   ManagedObjectReference getRef();
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   void setRef(ManagedObjectReference ref);
   // Summary, info and capability reuse the nested vim Datastore types, and none of them is marked
   // optional.
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   Datastore.Summary getSummary();
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   void setSummary(Datastore.Summary summary);
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   Datastore.Info getInfo();
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   void setInfo(Datastore.Info info);
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   Datastore.Capability getCapability();
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   void setCapability(Datastore.Capability capability);
   // host holds Datastore.HostMount entries, marked map rather than list and optional, so a
   // datastore snapshot may leave it null.
   @optional
   @map
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   Datastore.HostMount[] getHost();
   @optional
   @map
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   void setHost(Datastore.HostMount[] host);
   // The datacenter reference and name are stored on each datastore entry itself, separately from
   // the single DatacenterState in CheckState.
   @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   ManagedObjectReference getDatacenterRef();
   @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   void setDatacenterRef(ManagedObjectReference datacenterRef);
   // datacenterName is a plain String with no optional marker.
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   String getDatacenterName();
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   void setDatacenterName(String datacenterName);
}
