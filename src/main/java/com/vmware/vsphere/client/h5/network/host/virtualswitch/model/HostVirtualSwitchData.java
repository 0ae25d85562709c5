/*
 * Query binding that gathers, in one fetch per HostSystem, the data for listing a host's switches:
 * its name, standard and proxy switches from the network configuration, the distributed switches
 * reached through its dvs relationship, and its network capability.
 */
package com.vmware.vsphere.client.h5.network.host.virtualswitch.model;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.NestedQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.cis.data.model.Relationship;
import com.vmware.vim.binding.vim.host.HostProxySwitch;
import com.vmware.vim.binding.vim.host.VirtualSwitch;
import com.vmware.vsphere.client.modules.api.network.HostNetworkCapability;

@QueryBinding("HostSystem")
public class HostVirtualSwitchData extends IdentifiableQueryBinding {
   @Property("HostSystem/name")
   public String hostName;

   @Property("HostSystem/config/network/vswitch")
   public VirtualSwitch[] standardSwitches;

   @Property("HostSystem/config/network/proxySwitch")
   public HostProxySwitch[] proxySwitches;

   /**
    * Follows the host's dvs relationship and binds each related switch as a DvsUuidData, so only
    * identity and UUID are returned.
    */
   @Relationship("HostSystem/dvs")
   @NestedQueryBinding
   public DvsUuidData[] dvsUuidData;

   @Property("HostSystem/hostNetworkCapability")
   public HostNetworkCapability hostNetworkCapability;
}
