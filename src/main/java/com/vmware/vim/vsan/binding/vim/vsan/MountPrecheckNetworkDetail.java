package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * The MountPrecheckNetworkDetail data object represents the network check
 * from a host.
 */
@versionClass(version13.class)
@wsdlName("VsanMountPrecheckNetworkDetail")
@data
@propertyOrder({"host", "networkLatencies"})
public interface MountPrecheckNetworkDetail extends DynamicData {
   /**
    * Host managed object.
    *
    * @return
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version13.class)
   ManagedObjectReference getHost();


   /**
    * Host managed object.
    *
    * @param host
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version13.class)
   void setHost(ManagedObjectReference host);

   /**
    * Latency list with other hosts.
    *
    * @return
    */
   @list
   @versionClass(version13.class)
   MountPrecheckNetworkLatency[] getNetworkLatencies();


   /**
    * Latency list with other hosts.
    *
    * @param networkLatencies
    */
   @list
   @versionClass(version13.class)
   void setNetworkLatencies(MountPrecheckNetworkLatency[] networkLatencies);
}
