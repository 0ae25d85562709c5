/*
 * Query binding on a HostSystem that loads what IP routing for virtual NICs needs: whether
 * multiple network stack instances are supported, the stack instances, the default IP route and
 * DNS configuration, and both the console and regular virtual NIC arrays, each filled from its
 * HostSystem property path.
 */
package com.vmware.vsphere.client.h5.network.host.wizard.addnetworking.model;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vim.binding.vim.host.DnsConfig;
import com.vmware.vim.binding.vim.host.IpRouteConfig;
import com.vmware.vim.binding.vim.host.NetStackInstance;
import com.vmware.vim.binding.vim.host.VirtualNic;

@QueryBinding("HostSystem")
public class HostVnicIpRoutingData extends IdentifiableQueryBinding {

   @Property("HostSystem/capability/multipleNetworkStackInstanceSupported")
   public boolean isTcpIpStackSupported;

   @Property("HostSystem/config/network/netStackInstance")
   public NetStackInstance[] netStackInstances;

   @Property("HostSystem/config/network/ipRouteConfig")
   public IpRouteConfig ipRouteConfig;

   @Property("HostSystem/config/network/dnsConfig")
   public DnsConfig dnsConfig;

   @Property("HostSystem/config/network/consoleVnic")
   public VirtualNic[] consoleVnic;

   @Property("HostSystem/config/network/vnic")
   public VirtualNic[] vnic;
}
