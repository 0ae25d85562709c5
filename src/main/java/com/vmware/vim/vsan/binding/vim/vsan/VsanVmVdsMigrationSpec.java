package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@wsdlName("VsanVmVdsMigrationSpec")
@propertyOrder({
        "vmInstanceUuid",
        "vnics",
})
@versionClass(version3.class)
@data
public interface VsanVmVdsMigrationSpec extends DynamicData
{

   /**
    * VM instance UUID of the VM
    */
   @versionClass(version3.class)
   String getVmInstanceUuid();

   /**
    * VM instance UUID of the VM
    */
   @versionClass(version3.class)
   void setVmInstanceUuid(String vmInstanceUuid);

   /**
    * VsanVnicVdsMigrationSpec list for VM vNIC to DVS port migration specs
    */
   @versionClass(version3.class)
   @map
   VsanVnicVdsMigrationSpec[] getVnics();

   /**
    * VsanVnicVdsMigrationSpec list for VM vNIC to DVS port migration specs
    */
   @versionClass(version3.class)
   @map
   void setVnics(VsanVnicVdsMigrationSpec[] vnics);

}
