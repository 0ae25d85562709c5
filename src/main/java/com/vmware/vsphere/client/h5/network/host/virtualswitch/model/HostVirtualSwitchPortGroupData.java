package com.vmware.vsphere.client.h5.network.host.virtualswitch.model;

import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vim.binding.vim.host.PhysicalNic;
import com.vmware.vim.binding.vim.host.PortGroup;
import com.vmware.vim.binding.vim.host.VirtualSwitch;

/**
 * Model containing properties which are necessary for a host's virtual switch port group information
 *
 */
@QueryBinding("HostSystem")
public class HostVirtualSwitchPortGroupData {

   /**
    * Switches and pnics are fetched with the port groups so a group's policy can resolve its
    * vswitch and list unused uplinks.
    */
   @Property("HostSystem/config/network/vswitch")
   public VirtualSwitch[] standardSwitches;

   @Property("HostSystem/config/network/portgroup")
   public PortGroup[] portGroups;

   @Property("HostSystem/config/network/pnic")
   public PhysicalNic[] pnics;
}
