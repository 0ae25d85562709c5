/*
 * CpuFeatures variant that names a virtual machine by managed object reference, so the register
 * values are derived from it rather than listed.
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
@wsdlName("VpxCompatCheckerCpuFeaturesVm")
@data
@propertyOrder( { "vm" } )
public interface CpuFeaturesVm
     extends CpuFeatures
{
    // @managedObjectType ties the reference to VirtualMachine, and with no @optional the property
    // is required for this variant.
    @managedObjectType( "com.vmware.vim.binding.vim.VirtualMachine" )
    @versionClass( version1.class )
    ManagedObjectReference getVm();

    @managedObjectType( "com.vmware.vim.binding.vim.VirtualMachine" )
    @versionClass( version1.class )
    void setVm(ManagedObjectReference vm);
}
