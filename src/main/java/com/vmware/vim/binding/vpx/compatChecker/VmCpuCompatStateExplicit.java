/*
 * VmCpuCompatState variant that describes a virtual machine's state inline: its power state, an
 * optional CpuIdInfo mask list, a guest ID and a version string, in @propertyOrder order. Unlike
 * the GuestCpuCompatRequirements types, it is not marked deprecated, and cpuCompatCheck receives
 * it as vmState.
 */
package com.vmware.vim.binding.vpx.compatChecker;

import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.host.CpuIdInfo;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version1;

@versionClass( version1.class )
@wsdlName("VpxCompatCheckerVmCpuCompatStateExplicit")
@data
@propertyOrder({"powerState", "cpuFeatureMask", "guestId", "version"})
public interface VmCpuCompatStateExplicit
    extends VmCpuCompatState
{
    // Uses the VirtualMachine.PowerState enum rather than a string, and the property is required.
    @versionClass( version1.class )
    VirtualMachine.PowerState getPowerState();

    @versionClass( version1.class )
    void setPowerState( VirtualMachine.PowerState powerState );

    @list
    @optional
    @versionClass( version1.class )
    CpuIdInfo[] getCpuFeatureMask();

    @list
    @optional
    @versionClass( version1.class )
    void setCpuFeatureMask( CpuIdInfo[] cpuFeatureMask );        

    // guestId and version are plain required strings, and no format is enforced on them at this
    // level.
    @versionClass( version1.class )
    String getGuestId();

    @versionClass( version1.class )
    void setGuestId( String guestId );    
    
    @versionClass( version1.class )
    String getVersion();

    @versionClass( version1.class )
    void setVersion( String version );        
}
