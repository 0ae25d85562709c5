/*
 * Maps one HostSystem query onto fields: the host network configuration, virtual NIC manager info
 * and network stack instances come in as plain properties. Service distributed portgroups and the
 * host capability flags come in through nested bindings that are filled in the same fetch.
 */
package com.vmware.vsphere.client.h5.network.host.vnic.model;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.NestedQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.cis.data.model.Relationship;
import com.vmware.vim.binding.vim.host.NetStackInstance;
import com.vmware.vim.binding.vim.host.NetworkInfo;
import com.vmware.vim.binding.vim.host.VirtualNicManagerInfo;
import com.vmware.vsphere.client.h5.network.dvPortgroup.model.DvPortgroupData;

@QueryBinding("HostSystem")
public final class HostNetworkData extends IdentifiableQueryBinding {

   @Property("HostSystem/config/network")
   public NetworkInfo networkInfo;

   /**
    * Each element is a nested DvPortgroupData binding, one for each portgroup reached through this
    * host's serviceDvpg relationship.
    */
   @NestedQueryBinding
   @Relationship("HostSystem/serviceDvpg")
   public DvPortgroupData[] dvPortgroupData;

   @Property("HostSystem/config/virtualNicManagerInfo")
   public VirtualNicManagerInfo vnicManagerInfo;

   @NestedQueryBinding
   public HostVnicFeatures hostVnicSupportedFeatures;

   @Property("HostSystem/config/network/netStackInstance")
   public NetStackInstance[] netStackInstance;
}
