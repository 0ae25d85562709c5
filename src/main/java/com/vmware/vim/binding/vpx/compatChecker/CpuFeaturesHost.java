/*
 * CpuFeatures variant that names a host by managed object reference, so the register values are
 * derived from that host rather than listed.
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
@wsdlName("VpxCompatCheckerCpuFeaturesHost")
@data
@propertyOrder( { "host" } )
public interface CpuFeaturesHost
     extends CpuFeatures
{
    // @managedObjectType ties the reference to HostSystem, and with no @optional the property is
    // required for this variant.
    @managedObjectType( "com.vmware.vim.binding.vim.HostSystem" )
    @versionClass( version1.class )
    ManagedObjectReference getHost();

    @managedObjectType( "com.vmware.vim.binding.vim.HostSystem" )
    @versionClass( version1.class )
    void setHost(ManagedObjectReference host);
}
