/*
 * CpuFeatures variant that supplies the CPU description directly, as CpuIdInfo entries plus a
 * vendor string, in place of a reference to a host or virtual machine.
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
@wsdlName("VpxCompatCheckerCpuFeaturesExplicit")
@data
@propertyOrder( {"cpuFeature", "vendor"} )
public interface CpuFeaturesExplicit
    extends CpuFeatures
{
    // cpuFeature is an optional list and may be left unset, but vendor below carries no @optional
    // and so is required.
    @list
    @optional
    @versionClass( version1.class )
    CpuIdInfo[] getCpuFeature();

    @list
    @optional
    @versionClass( version1.class )
    void setCpuFeature( CpuIdInfo[] cpuFeature );

    @versionClass( version1.class )
    String getVendor();

    @versionClass( version1.class )
    void setVendor( String vendor );
}
