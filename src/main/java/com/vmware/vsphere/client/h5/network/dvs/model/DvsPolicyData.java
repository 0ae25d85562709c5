package com.vmware.vsphere.client.h5.network.dvs.model;

import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;

/**
 * The view model for the data presented on the Policies page.
 */
@QueryBinding("VmwareDistributedVirtualSwitch")
public class DvsPolicyData {

   /**
    * The private VLAN map entries of the switch.
    */
   @Property("VmwareDistributedVirtualSwitch/config/pvlanConfig")
   public VmwareDistributedVirtualSwitch.PvlanMapEntry[] pvlanMapEntry;

   /**
    * The uplink port names of the switch.
    */
   @Property("VmwareDistributedVirtualSwitch/config/uplinkPortPolicy/uplinkPortName")
   public String[] uplinkNames;

   /**
    * The link aggregation groups of the switch.
    */
   @Property("VmwareDistributedVirtualSwitch/config/lacpGroupConfig")
   public VmwareDistributedVirtualSwitch.LacpGroupConfig[] lags;
}
