/*
 * Query binding that fetches, for one HostSystem, its standard virtual switches from the network
 * configuration together with its network capability object.
 */
package com.vmware.vsphere.client.h5.network.host.virtualswitch.model;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vim.binding.vim.host.VirtualSwitch;
import com.vmware.vsphere.client.modules.api.network.HostNetworkCapability;

/**
 * Model containing properties which are necessary for a host's virtual standard switches data
 *
 */
@QueryBinding("HostSystem")
public class HostVirtualStandardSwitchData extends IdentifiableQueryBinding {

   /**
    * Same property path as HostVirtualSwitchData.standardSwitches, but without host name, proxy
    * switches or distributed switch data.
    */
   @Property("HostSystem/config/network/vswitch")
   public VirtualSwitch[] standardSwitches;

   @Property("HostSystem/hostNetworkCapability")
   public HostNetworkCapability hostNetworkCapability;
}
