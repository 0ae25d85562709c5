package com.vmware.vsphere.client.h5.network.host.netstack.model;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vim.binding.vim.host.DnsConfig;
import com.vmware.vim.binding.vim.host.IpRouteConfig;
import com.vmware.vim.binding.vim.host.NetStackInstance;
import com.vmware.vim.binding.vim.host.RuntimeInfo;

@QueryBinding("HostSystem")
public class NetStackData extends IdentifiableQueryBinding {

   /**
    * Support to manage multiple TCP/IP stacks
    */
   @Property("HostSystem/capability/multipleNetworkStackInstanceSupported")
   public boolean multipleNetworkStackInstanceSupported;

   /**
    * All NetStackInstances existing on the host
    */
   @Property("HostSystem/config/network/netStackInstance")
   public NetStackInstance[] netStackInstances;

   /**
    * NetstackInstance runtime info objects containing information about each TCP/IP stack instance
    */
   @Property("HostSystem/runtime/networkRuntimeInfo/netStackInstanceRuntimeInfo")
   public RuntimeInfo.NetStackInstanceRuntimeInfo[] netStackInstanceRuntimeInfo;

   /**
    * IPv6 enabled on the host
    */
   @Property("HostSystem/config/network/ipV6Enabled")
   public boolean ipv6Enabled;

   /**
    * Host IP route configuration
    */
   @Property("HostSystem/config/network/ipRouteConfig")
   public IpRouteConfig hostRouteConfig;

   /**
    * Host DNS configuration
    */
   @Property("HostSystem/config/network/dnsConfig")
   public DnsConfig hostDnsConfig;

   /**
    * Number of VMKernel adapters
    */
   @Property("HostSystem/config/network/vnic/length")
   public int vmkernelVnicsCount;
}
