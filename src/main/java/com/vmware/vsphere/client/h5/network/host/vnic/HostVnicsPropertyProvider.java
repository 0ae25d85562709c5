package com.vmware.vsphere.client.h5.network.host.vnic;

import com.vmware.cis.data.api.binding.QueryBindingService;
import com.vmware.cis.data.query.util.QueryBindingServiceFactory;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.ModelMetadata;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vsphere.client.h5.network.host.vnic.model.HostNetworkData;
import com.vmware.vsphere.client.h5.network.host.vnic.model.HostVnicFeatures;
import com.vmware.vsphere.client.h5.network.host.vnic.model.HostVnicItem;
import com.vmware.vsphere.client.h5.network.host.vnic.model.HostVnicsResult;
import com.vmware.vsphere.client.h5.network.model.HostNetworkDetailsData;

import java.util.List;

public class HostVnicsPropertyProvider implements PropertyProviderBean {
   private final QueryBindingService _queryBindingService;
   
   public HostVnicsPropertyProvider(QueryBindingServiceFactory queryBindingServiceFactory) {
      _queryBindingService = queryBindingServiceFactory.getQueryBindingService();
   }
   
   /***
    * Retrieves all virtual adapters data associated with host system
    *  
    * @param host a host system
    * @return a {@link HostVnicsResult} which contains all vnic items and supported by the host features 
    */
   @ModelMetadata(type = "HostSystem", propertyNamespace = "vnic", property = "virtualAdaptersData")
   public HostVnicsResult getVirtualAdaptersData(ManagedObjectReference host) {
      HostVnicsResult vnicsResult = new HostVnicsResult();
      HostNetworkData hostNetworkData = fetchHostNetworkInfo(host);
      
      // A failed fetch still gives an empty item array and default features, never null, so the
      // caller always gets a complete result.
      if (hostNetworkData != null) {
         List<HostVnicItem> vnics = VnicParser.parse(hostNetworkData);
         vnicsResult.items = vnics.toArray(new HostVnicItem[vnics.size()]);
         vnicsResult.hostFeatures = hostNetworkData.hostVnicSupportedFeatures;
      } else {
         vnicsResult.items = new HostVnicItem[0];
         vnicsResult.hostFeatures = new HostVnicFeatures();
      }
      
      return vnicsResult;
   }
   
   /***
    * Retrieves the details of a virtual nic in association with a host system
    * 
    * @param host a host system
    * @param virtualNicName the device name of the virtual nic
    * @return a {@link HostNetworkDetailsData} which contains the vnic details information
    */
   @ModelMetadata(type = "HostSystem", propertyNamespace = "vnic", property = "virtualAdapterDetailsData")
   public HostNetworkDetailsData getVirtualAdapterDetailsData(ManagedObjectReference host, String virtualNicName) {
      HostNetworkData hostNetworkData = fetchHostNetworkInfo(host);
      // Unlike the list call, details return null when the host data or its network info is
      // missing.
      if (hostNetworkData == null || hostNetworkData.networkInfo == null) {
         return null;
      }
      
      // virtualNic is null when no device matches, and it is passed on to parseVnicDetails as is.
      VirtualNic virtualNic = getVirtualNicByDevice(hostNetworkData.networkInfo.vnic, virtualNicName);
      return VnicParser.parseVnicDetails(hostNetworkData, virtualNic);
   }
   
   /**
    * Returns the first vnic whose device equals nicName exactly, or null if either input is null
    * or nothing matches.
    */
   private static VirtualNic getVirtualNicByDevice(VirtualNic[] vnics, String nicName) {
      if (nicName == null || vnics == null) {
         return null;
      }
      for (VirtualNic vnic : vnics) {
         if (nicName.equals(vnic.device)) {
            return vnic;
         }
      }
      return null;
   }
   
   /**
    * Reads all HostNetworkData properties for this host in one query.
    */
   private HostNetworkData fetchHostNetworkInfo(ManagedObjectReference host) {
      return _queryBindingService
            .prepare(HostNetworkData.class).fetch(host);
   }
}
