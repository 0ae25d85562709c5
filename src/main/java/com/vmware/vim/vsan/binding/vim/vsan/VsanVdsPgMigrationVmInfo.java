/*
 * Pairs one VirtualMachine reference with a vnicLabel string array and appears as an element of
 * VsanVdsPgMigrationHostInfo.vmVnics. Both properties are required.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
@wsdlName("VsanVdsPgMigrationVmInfo")
@data
@propertyOrder({
    "vm",
    "vnicLabel"
})
public interface VsanVdsPgMigrationVmInfo
    extends DynamicData
{
    // vm is a required VirtualMachine reference.
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    ManagedObjectReference getVm();

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    void setVm(ManagedObjectReference vm);

    // vnicLabel has no @optional, unlike most string arrays in this package, so every entry must
    // carry one.
    @map
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    String[] getVnicLabel();

    @map
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    void setVnicLabel(String[] vnicLabel);
}
