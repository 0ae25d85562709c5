package com.vmware.vsphere.client.h5.storage.data.host;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.HostSystem;

/** A host as the create-datastore wizard lists it: its name, connection and power state. */
public class HostData {
   public ManagedObjectReference hostRef;
   public String name;
   public HostSystem.ConnectionState connectionState;
   public HostSystem.PowerState powerState;

   public static HostData newInstance(ManagedObjectReference hostRef, String name,
         HostSystem.ConnectionState connectionState, HostSystem.PowerState powerState) {
      HostData data = new HostData();
      data.hostRef = hostRef;
      data.name = name;
      data.connectionState = connectionState;
      data.powerState = powerState;
      return data;
   }
}
