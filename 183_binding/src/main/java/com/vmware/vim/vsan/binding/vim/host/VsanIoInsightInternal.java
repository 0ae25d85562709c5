/*
 * Carries an ioinsight state string and the VirtualMachine references it monitors, as a
 * DynamicData interface under the wire name VsanIoInsightInternal, with both properties tagged
 * version12.
 */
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
import com.vmware.vim.vsan.binding.vsan.version.version12;

@data
@wsdlName("VsanIoInsightInternal")
@propertyOrder( {
      "state",
      "monitoredVMs"
})
@versionClass(version12.class)
public interface VsanIoInsightInternal extends DynamicData {
   // State is a plain String, not the VsanIoInsightState enum, so any string can be set here
   // without being checked against that enum's constants.
   @versionClass(version12.class)
   String           getState();

   @versionClass(version12.class)
   void              setState(String state);

   // Each element is typed as a VirtualMachine reference, and the whole array is optional and may
   // be left unset.
   @versionClass(version12.class)
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map()
   @optional()
   ManagedObjectReference []        getMonitoredVMs();

   @versionClass(version12.class)
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map()
   @optional()
   void              setMonitoredVMs(ManagedObjectReference [] monitoredVMs);


}
