/*
 * Deprecated GuestCpuCompatRequirements variant that states the requirements directly, as a list
 * of CpuIdInfo masks, rather than pointing at a host or virtual machine.
 */
package com.vmware.vim.binding.vpx.compatChecker;

import com.vmware.vim.binding.vim.host.CpuIdInfo;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version1;

@versionClass( version1.class )
@wsdlName("VpxCompatCheckerGuestCpuCompatRequirementsExplicit")
@Deprecated
@data
@propertyOrder({"cpuFeatureMask"})
public interface GuestCpuCompatRequirementsExplicit
    extends GuestCpuCompatRequirements
{
    // The mask list is optional, so an instance may carry no entries at all; it is the only
    // property this type adds to its base.
    @list
    @optional
    @versionClass( version1.class )
    @Deprecated
    CpuIdInfo[] getCpuFeatureMask();

    @list
    @optional
    @versionClass( version1.class )
    @Deprecated
    void setCpuFeatureMask( CpuIdInfo[] cpuFeatureMask );        
}
