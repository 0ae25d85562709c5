/*
 * Deprecated GuestCpuCompatRequirements variant that refers to a virtual machine by managed object
 * reference instead of listing masks itself.
 */
package com.vmware.vim.binding.vpx.compatChecker;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version1;

@versionClass( version1.class )
@wsdlName("VpxCompatCheckerGuestCpuCompatRequirementsVm")
@Deprecated
@data
@propertyOrder({"vm"})
public interface GuestCpuCompatRequirementsVm
    extends GuestCpuCompatRequirements
{
    // The reference is tagged as a VirtualMachine and has no @optional, so it is required. Its
    // getter and setter are both marked deprecated, like the type.
    @managedObjectType( "com.vmware.vim.binding.vim.VirtualMachine" )
    @versionClass( version1.class )
    @Deprecated
    ManagedObjectReference getVm();

    @managedObjectType( "com.vmware.vim.binding.vim.VirtualMachine" )
    @versionClass( version1.class )
    @Deprecated
    void setVm( ManagedObjectReference vm );        
}
