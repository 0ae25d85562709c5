/*
 * Query binding that loads a host's name, parent, auto-start configuration and HA host state. It
 * also runs a nested query for the virtual machines related to the host, and each VmStartupData
 * element holds one such VM's name and flag.
 */
package com.vmware.vsphere.client.host.model;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.NestedQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.cis.data.model.Relationship;
import com.vmware.vim.binding.vim.cluster.DasFdmHostState;
import com.vmware.vim.binding.vim.host.AutoStartManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

@QueryBinding("HostSystem")
public class HostAutoStartData extends IdentifiableQueryBinding {

   @Property("HostSystem/name")
   public String name;

   @Property("HostSystem/parent")
   public ManagedObjectReference parent;

   @Property("HostSystem/config/autoStart")
   public AutoStartManager.Config autoStartConfig;

   @Property("HostSystem/runtime/dasHostState")
   public DasFdmHostState dasHostState;

   /**
    * Nested binding: each VirtualMachine reached through HostSystem/vm is filled using
    * VmStartupData's own property mappings.
    */
   @NestedQueryBinding
   @Relationship("HostSystem/vm")
   public VmStartupData[] vmStartupData;

   public HostAutoStartData() {
   }
}
