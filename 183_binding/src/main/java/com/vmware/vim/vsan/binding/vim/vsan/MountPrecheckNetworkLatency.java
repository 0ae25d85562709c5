package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * The MountPrecheckNetworkLatency data object represents the network latency
 * with a host.
 */
@versionClass(version13.class)
@wsdlName("VsanMountPrecheckNetworkLatency")
@data
@propertyOrder({"host", "networkLatency"})
public interface MountPrecheckNetworkLatency extends DynamicData {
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
    * Network latency with this host.
    *
    * @return
    */
   @versionClass(version13.class)
   int getNetworkLatency();


   /**
    * Network latency with this host.
    *
    * @param networkLatency
    */
   @versionClass(version13.class)
   void setNetworkLatency(int networkLatency);
}
