/*
 * Maps one VM vNIC, identified by its int device key, to a VDS backing; VsanVmVdsMigrationSpec
 * holds these entries in its vnics map. Both properties are required, so the key is a primitive
 * int and the backing a VirtualDevice.BackingInfo, each tagged version3.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@wsdlName("VsanVnicVdsMigrationSpec")
@propertyOrder({
        "key",
        "vdsBacking",
})
@versionClass(version3.class)
@data
public interface VsanVnicVdsMigrationSpec extends DynamicData
{

   /**
    * Vnic's host device key
    */
   @versionClass(version3.class)
   int getKey();

   /**
    * Vnic's host device key
    */
   @versionClass(version3.class)
   void setKey(int key);

   /**
    * Vnic's host VDS backing
    */
   @versionClass(version3.class)
   VirtualDevice.BackingInfo getVdsBacking();

   /**
    * Vnic's host VDS backing
    */
   @versionClass(version3.class)
   void setVdsBacking(VirtualDevice.BackingInfo vdsBacking);

}
