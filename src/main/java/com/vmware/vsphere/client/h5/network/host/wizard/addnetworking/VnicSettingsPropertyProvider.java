/*
 * Supplies two wizard properties: the maximum MTU of the distributed switch behind a distributed
 * portgroup, and the host routing data shown when configuring a VMkernel adapter. The routing path
 * fetches one HostVnicIpRoutingData binding through the query binding service. It takes gateways
 * and DNS from the default network stack when the host supports multiple stacks, and from the
 * host-wide configuration otherwise. It then maps each virtual NIC device to its addresses.
 */
package com.vmware.vsphere.client.h5.network.host.wizard.addnetworking;

import com.vmware.cis.data.api.binding.QueryBindingService;
import com.vmware.cis.data.query.util.QueryBindingServiceFactory;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vim.binding.vim.host.IpConfig;
import com.vmware.vim.binding.vim.host.NetStackInstance;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.ModelMetadata;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vsphere.client.h5.network.host.netstack.NetStackUtil;
import com.vmware.vsphere.client.h5.network.host.wizard.addnetworking.model.HostVnicIpRoutingData;
import com.vmware.vsphere.client.h5.network.host.wizard.addnetworking.model.HostVnicIpRoutingInfo;
import com.vmware.vsphere.client.h5.network.util.IpUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class VnicSettingsPropertyProvider implements PropertyProviderBean {

   private QueryBindingService _queryBindingService;

   private QueryExecutor _queryExecutor;

   public VnicSettingsPropertyProvider(QueryBindingServiceFactory queryBindingServiceFactory,
         QueryExecutor queryExecutor) {
      // The binding service is obtained once here and reused for every fetch.
      this._queryBindingService = queryBindingServiceFactory.getQueryBindingService();
      this._queryExecutor = queryExecutor;
   }

   @ModelMetadata(type = "DistributedVirtualPortgroup", propertyNamespace = "vnic", property = "portgroupMtuData")
   public Object getPortgroupMtuData(ManagedObjectReference portGroupRef) throws Exception {
      // Follows the portgroup's dvs relation to VmwareDistributedVirtualSwitch objects and reads
      // maxMtu only from a config of type VMwareDVSConfigInfo.
      PropertyValue[] result = this._queryExecutor.getPropertyForRelatedObjects(portGroupRef,
            "dvs", VmwareDistributedVirtualSwitch.class.getSimpleName(),
            "config[@type='VMwareDVSConfigInfo'].maxMtu");

      // Anything other than exactly one related value, whether none or several, yields null rather
      // than picking one switch.
      if (result == null || result.length != 1) {
         return null;
      }

      return result[0].value;
   }

   @ModelMetadata(type = "HostSystem", propertyNamespace = "vnic", property = "virtualAdapterIpRouting")
   public HostVnicIpRoutingInfo getVirtualAdapterIpRouting(ManagedObjectReference hostRef) {
      HostVnicIpRoutingInfo ipRoutingInfo = new HostVnicIpRoutingInfo();

      HostVnicIpRoutingData ipRoutingData = fetchHostIpRoutingInfo(hostRef);
      // Even when the binding is missing, the caller still gets an object, with every field at its
      // default.
      if (ipRoutingData == null) {
         return ipRoutingInfo;
      }

      // Initialize the data which is needed for the IP routing inside the host virtual adapter
      // dialog like current IPv4 and IPv6 default gateway addresses, the host IPv6 addresses and
      // the DNS addresses of the host
      if (ipRoutingData.isTcpIpStackSupported) {
         // Stays null when no stack key counts as the default, and gateways and DNS then stay
         // unset instead of falling back to the host-wide values.
         NetStackInstance defaultNetStackInstance = null;
         if (!ArrayUtil.isNullOrEmpty(ipRoutingData.netStackInstances)) {
            for (NetStackInstance netStackInstance : ipRoutingData.netStackInstances) {
               if (NetStackUtil.isDefaultNetStackInstance(netStackInstance.key)) {
                  defaultNetStackInstance = netStackInstance;
                  break;
               }
            }

            if (defaultNetStackInstance != null) {
               if (defaultNetStackInstance.ipRouteConfig != null) {
                  ipRoutingInfo.ipv4DefaultGateway =
                        defaultNetStackInstance.ipRouteConfig.defaultGateway;
                  ipRoutingInfo.ipv6DefaultGateway =
                        defaultNetStackInstance.ipRouteConfig.ipV6DefaultGateway;
               }

               if (defaultNetStackInstance.dnsConfig != null) {
                  ipRoutingInfo.dnsAddresses = defaultNetStackInstance.dnsConfig.address;
               }
            }
         }
      } else {
         if (ipRoutingData.ipRouteConfig != null) {
            ipRoutingInfo.ipv4DefaultGateway = ipRoutingData.ipRouteConfig.defaultGateway;
            ipRoutingInfo.ipv6DefaultGateway = ipRoutingData.ipRouteConfig.ipV6DefaultGateway;
         }

         if (ipRoutingData.dnsConfig != null) {
            ipRoutingInfo.dnsAddresses = ipRoutingData.dnsConfig.address;
         }
      }

      // Console NICs are merged first and regular NICs second, so when both lists hold the same
      // device name, the regular NIC's addresses replace the console entry.
      Map<String, Set<String>> hostIpv6Addresses = new HashMap<String, Set<String>>();
      if (!ArrayUtil.isNullOrEmpty(ipRoutingData.consoleVnic)) {
         hostIpv6Addresses.putAll(getHostIpAddresses(ipRoutingData.consoleVnic));
      }

      if (!ArrayUtil.isNullOrEmpty(ipRoutingData.vnic)) {
         hostIpv6Addresses.putAll(getHostIpAddresses(ipRoutingData.vnic));
      }

      // An empty map is not assigned, so the field keeps its default when no NIC has an address.
      if (hostIpv6Addresses.size() > 0) {
         ipRoutingInfo.hostIpv6Addresses = hostIpv6Addresses;
      }

      return ipRoutingInfo;
   }

   /**
    * NICs with no addresses are left out, and a later NIC with the same device overwrites an
    * earlier one in the map.
    */
   private static Map<String, Set<String>> getHostIpAddresses(VirtualNic[] vnics) {
      Map<String, Set<String>> hostIpv6Addresses = new HashMap<String, Set<String>>();
      for (VirtualNic vnic : vnics) {
         Set<String> vnicIpAddresses = getVirtualNicIpAddresses(vnic);
         if (vnicIpAddresses.size() > 0) {
            hostIpv6Addresses.put(vnic.device, vnicIpAddresses);
         }
      }
      return hostIpv6Addresses;
   }

   /**
    * Collects the IPv4 address and each IPv6 address of one NIC. The set drops a repeated address
    * and keeps no particular order, and a null NIC or spec gives an empty set.
    */
   private static Set<String> getVirtualNicIpAddresses(VirtualNic virtualNic) {
      Set<String> ipAddresses = new HashSet<String>();
      if (virtualNic == null || virtualNic.spec == null) {
         return ipAddresses;
      }

      // IpUtil decides what counts as having IPv4 settings; only the single ipAddress field is
      // added.
      if (IpUtil.hasAnyIpv4Settings(virtualNic.spec.ip)) {
         ipAddresses.add(virtualNic.spec.ip.ipAddress);
      }

      if (IpUtil.hasAnyIpv6Addresses(virtualNic.spec.ip)) {
         for (IpConfig.IpV6Address ipv6Address : virtualNic.spec.ip.ipV6Config.ipV6Address) {
            ipAddresses.add(ipv6Address.ipAddress);
         }
      }
      return ipAddresses;
   }

   private HostVnicIpRoutingData fetchHostIpRoutingInfo(ManagedObjectReference hostRef) {
      return this._queryBindingService.prepare(HostVnicIpRoutingData.class).fetch(hostRef);
   }
}
