/*
 * Pairs a HostSystem reference with a required isVirtualApp flag as a DynamicData interface under
 * the wire name VsanHostVirtualApplianceInfo, with both properties tagged version11.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@data
@wsdlName("VsanHostVirtualApplianceInfo")
@propertyOrder( {
      "hostKey",
      "isVirtualApp",
})
@versionClass(version11.class)
public interface VsanHostVirtualApplianceInfo extends DynamicData {
   @versionClass(version11.class)
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   ManagedObjectReference      getHostKey();

   @versionClass(version11.class)
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   void                 setHostKey(ManagedObjectReference hostKey);

   // Being a primitive boolean, the flag cannot be null, unlike the optional Boolean flags on
   // sibling types. The accessor keeps the property name isVirtualApp whole, which gives
   // isIsVirtualApp.
   @versionClass(version11.class)
   boolean              isIsVirtualApp();

   @versionClass(version11.class)
   void                 setIsVirtualApp(boolean isVirtualApp);
}
