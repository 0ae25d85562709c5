/*
 * Query binding that gathers what a view needs to show a host's VM swap file location. It loads
 * the parent compute resource and that parent's cluster swap placement, the host's local swap
 * datastore and its name, and the host name and standalone flag.
 */
package com.vmware.vsphere.client.host.model;

import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.cis.data.model.Relationship;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

@QueryBinding("HostSystem")
public class SwapfileLocationData {

   @Property("HostSystem/parent")
   public ManagedObjectReference computeResource;

   /**
    * Read across the parent relationship as a ClusterComputeResource property, not from the host
    * itself.
    */
   @Relationship("HostSystem/parent")
   @Property("ClusterComputeResource/configurationEx/vmSwapPlacement")
   public String vmSwapPlacement;

   @Property("HostSystem/config/localSwapDatastore")
   public ManagedObjectReference localSwapDatastore;

   @Relationship("HostSystem/config/localSwapDatastore")
   @Property("Datastore/name")
   public String datastoreName;

   @Property("HostSystem/name")
   public String hostName;

   @Property("HostSystem/isStandalone")
   public Boolean isStandalone;

}
