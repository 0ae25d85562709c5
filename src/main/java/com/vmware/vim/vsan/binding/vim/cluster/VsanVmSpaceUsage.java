/*
 * Space-usage record for one virtual machine. It extends VsanEntitySpaceUsage and adds a single
 * property, vm, a reference typed as VirtualMachine that is read and written through the accessor
 * pair below.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@versionClass(version19.class)
@wsdlName("VsanVmSpaceUsage")
@data
@propertyOrder({
        "vm"
})
public interface VsanVmSpaceUsage extends VsanEntitySpaceUsage {

    // Unlike the properties of VsanVcVcgSubscriptionInfo, vm has no @optional tag. @propertyOrder
    // here lists only vm, the one property this interface declares.
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version19.class)
    ManagedObjectReference getVm();

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version19.class)
    void setVm(ManagedObjectReference vm);

}
