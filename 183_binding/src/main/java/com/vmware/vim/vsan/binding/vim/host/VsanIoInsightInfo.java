package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * The data object contains the vSAN I/O insight state and the virtual
 * machines it monitors.
 */
@versionClass(version13.class)
@wsdlName("VsanIoInsightInfo")
@data
@propertyOrder({"state", "monitoredVMs"})
public interface VsanIoInsightInfo extends DynamicData {
   /**
    * The state of vSAN I/O insight.
    *
    * @return
    */
   @optional
   @versionClass(version13.class)
   String getState();


   /**
    * The state of vSAN I/O insight.
    *
    * @param state
    */
   @optional
   @versionClass(version13.class)
   void setState(String state);

   /**
    * List of VirtualMachines that are monitored by vSAN I/O insight.
    *
    * @return
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @optional
   @versionClass(version13.class)
   ManagedObjectReference[] getMonitoredVMs();


   /**
    * List of VirtualMachines that are monitored by vSAN I/O insight.
    *
    * @param monitoredVMs
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @optional
   @versionClass(version13.class)
   void setMonitoredVMs(ManagedObjectReference[] monitoredVMs);
}
