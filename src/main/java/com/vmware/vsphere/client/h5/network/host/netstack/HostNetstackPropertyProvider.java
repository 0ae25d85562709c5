/*
 * Builds the network stack view for a host: one fetch of NetStackData through the query binding
 * service, then each keyed stack instance becomes a NetStackItem carrying gateway, DNS and virtual
 * NIC count, returned as an array inside HostNetStackData. When the host does not report support
 * for multiple stack instances, a single system item is built from the host-wide route and DNS
 * config and the VMkernel NIC count instead. Gateway and DNS fields are always passed through
 * returnNaIfEmpty, and the default stack is placed first in the list.
 */
package com.vmware.vsphere.client.h5.network.host.netstack;

import com.vmware.cis.data.api.binding.QueryBindingService;
import com.vmware.cis.data.query.util.QueryBindingServiceFactory;
import com.vmware.vim.binding.vim.host.DnsConfig;
import com.vmware.vim.binding.vim.host.IpRouteConfig;
import com.vmware.vim.binding.vim.host.NetStackInstance;
import com.vmware.vim.binding.vim.host.RuntimeInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.ModelMetadata;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vsphere.client.h5.network.host.netstack.model.HostNetStackData;
import com.vmware.vsphere.client.h5.network.host.netstack.model.NetStackData;
import com.vmware.vsphere.client.h5.network.host.netstack.model.NetStackItem;
import com.vmware.vsphere.client.h5.network.util.NetworkStringUtil;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class HostNetstackPropertyProvider implements PropertyProviderBean {
   private final QueryBindingService _queryBindingService;

   /**
    * The binding service is obtained once here and reused by every call to getNetStackData.
    */
   public HostNetstackPropertyProvider(QueryBindingServiceFactory queryBindingServiceFactory) {
      _queryBindingService = queryBindingServiceFactory.getQueryBindingService();
   }

   @ModelMetadata(type = "HostSystem", propertyNamespace = "netstack", property = "netStackData")
   public HostNetStackData getNetStackData(ManagedObjectReference hostRef) {
      List<NetStackItem> netStackItems = new LinkedList<>();

      // If the fetch yields null, the result keeps its default ipv6Enabled value and an empty item
      // array.
      NetStackData netStackData = _queryBindingService.prepare(NetStackData.class).fetch(
            hostRef);

      HostNetStackData hostNetStackData = new HostNetStackData();

      if (netStackData != null) {
         hostNetStackData.ipv6Enabled = netStackData.ipv6Enabled;

         if (netStackData.multipleNetworkStackInstanceSupported) {
            // A host that supports multiple instances but reports none gets an empty item array,
            // not a default item.
            if (!ArrayUtil.isNullOrEmpty(netStackData.netStackInstances)) {
               // Built once per call so each instance can look up its runtime info by key instead
               // of scanning the array.
               Map<String, RuntimeInfo.NetStackInstanceRuntimeInfo> netStackInstRuntimeInfoMap = buildNetStackInstRuntimeInfoMap(
                     netStackData.netStackInstanceRuntimeInfo);
               for (NetStackInstance netStackInstance : netStackData.netStackInstances) {
                  // Instances without a key are skipped because the key drives both the
                  // system-stack check and the runtime lookup.
                  if (netStackInstance == null || StringUtil.isNullOrEmpty(netStackInstance.key)) {
                     continue;
                  }

                  NetStackItem netStackItem = new NetStackItem();
                  netStackItem.name = NetStackUtil.getNetStackInstanceName(netStackInstance);
                  netStackItem.isSystemStack = NetStackUtil.isSystemStackKeyValue(netStackInstance.key);
                  populateGatewayInfo(netStackItem, netStackInstance.ipRouteConfig);
                  populateDnsInfo(netStackItem, netStackInstance.dnsConfig);

                  // The map returns null when no runtime entry has this key, and getVnicCount
                  // turns that into 0.
                  netStackItem.virtualNicCount = getVnicCount(netStackInstRuntimeInfoMap
                        .get(netStackInstance.key));

                  // The default net stack instance should always appear first in
                  // the list
                  if (NetStackUtil.isDefaultNetStackInstance(netStackInstance.key)) {
                     // If more than one instance matched the default key, the last one processed
                     // would end up at index 0.
                     netStackItems.add(0, netStackItem);
                  } else {
                     netStackItems.add(netStackItem);
                  }
               }
            }
         } else {
            // If the host does not support multiple network stack instances, we
            // still show a default one

            NetStackItem defaultNetStackItem = new NetStackItem();
            defaultNetStackItem.name = NetworkStringUtil
                  .getString("NetStackInstance.defaultStackName");
            defaultNetStackItem.isSystemStack = true;
            populateGatewayInfo(defaultNetStackItem, netStackData.hostRouteConfig);
            populateDnsInfo(defaultNetStackItem, netStackData.hostDnsConfig);

            defaultNetStackItem.virtualNicCount = netStackData.vmkernelVnicsCount;

            netStackItems.add(defaultNetStackItem);
         }
      }

      // An empty list yields a zero-length array, so netStackItems is never null here.
      hostNetStackData.netStackItems = netStackItems
            .toArray(new NetStackItem[netStackItems.size()]);

      return hostNetStackData;
   }

   private static void populateGatewayInfo(NetStackItem netStackItem,
         IpRouteConfig ipRouteConfig) {
      if (ipRouteConfig != null) {
         netStackItem.ipv4GatewayAddress = ipRouteConfig.defaultGateway;
         netStackItem.ipv6GatewayAddress = ipRouteConfig.ipV6DefaultGateway;
      }

      // Runs even when ipRouteConfig is null, so unset gateways still go through returnNaIfEmpty.
      netStackItem.ipv4GatewayAddress = NetworkStringUtil
            .returnNaIfEmpty(netStackItem.ipv4GatewayAddress);
      netStackItem.ipv6GatewayAddress = NetworkStringUtil
            .returnNaIfEmpty(netStackItem.ipv6GatewayAddress);
   }

   private static void populateDnsInfo(NetStackItem netStackItem, DnsConfig dnsConfig) {
      if (dnsConfig != null && !ArrayUtil.isNullOrEmpty(dnsConfig.address)) {
         netStackItem.preferredDnsServer = dnsConfig.address[0];

         if (dnsConfig.address.length > 1) {
            netStackItem.alternateDnsServer = dnsConfig.address[1];
         }
      }

      netStackItem.preferredDnsServer = NetworkStringUtil
            .returnNaIfEmpty(netStackItem.preferredDnsServer);
      netStackItem.alternateDnsServer = NetworkStringUtil
            .returnNaIfEmpty(netStackItem.alternateDnsServer);
   }

   /**
    * The count is the number of VMkernel NIC keys listed in the runtime info, 0 when either the
    * info or its key array is null.
    */
   private static int getVnicCount(RuntimeInfo.NetStackInstanceRuntimeInfo runtimeInfo) {
      if (runtimeInfo != null && runtimeInfo.vmknicKeys != null) {
         return runtimeInfo.vmknicKeys.length;
      }

      return 0;
   }

   private static Map<String, RuntimeInfo.NetStackInstanceRuntimeInfo> buildNetStackInstRuntimeInfoMap(
         RuntimeInfo.NetStackInstanceRuntimeInfo[] runtimeInfos) {
      Map<String, RuntimeInfo.NetStackInstanceRuntimeInfo> netStackInstanceRuntimeInfoMap = new HashMap<>();

      if (runtimeInfos != null) {
         for (RuntimeInfo.NetStackInstanceRuntimeInfo runtimeInfo : runtimeInfos) {
            // If two runtime entries share a key, the later one replaces the earlier in the map.
            netStackInstanceRuntimeInfoMap.put(runtimeInfo.netStackInstanceKey, runtimeInfo);
         }
      }

      return netStackInstanceRuntimeInfoMap;
   }
}
