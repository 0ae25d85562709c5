/*
 * Declares a managed remote interface with two compatibility checks, each handing its outcome back
 * through a Future parameter instead of a return value. The check cpuCompatCheck is marked
 * deprecated; it compares CPU descriptions, each given as one subtype of CpuFeatures,
 * VmCpuCompatState or GuestCpuCompatRequirements. Both checks declare the Global.VCServer
 * privilege.
 */
package com.vmware.vim.binding.vpx.compatChecker;

import com.vmware.vim.binding.vim.host.FeatureCapability;
import com.vmware.vim.binding.vim.vm.FeatureRequirement;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version1;
import com.vmware.vim.binding.vpx.version.version6;
import com.vmware.vim.binding.vpx.version.version8;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass( version1.class )
@wsdlName("VpxCompatCheckerCompatCheckManager")
public interface CompatCheckManager
     extends ManagedObject
{
    @versionClass( version1.class )
    @wsdlName("CpuCompatCheck")
    @privilege("Global.VCServer")
    @Deprecated
    void cpuCompatCheck(
        @name("destFeatures") @versionClass(version1.class) CpuFeatures destFeatures,
        @name("sourceFeatures") @versionClass(version1.class) @optional CpuFeatures sourceFeatures, 
        @name("vmState") @versionClass(version1.class) VmCpuCompatState vmState,
        @name("guestReqs") @versionClass(version1.class) GuestCpuCompatRequirements guestReqs,
        @name("destGuestReqs") @versionClass(version6.class) @optional GuestCpuCompatRequirements destGuestReqs,
        @optional Future< CpuCompatError > future
    ); 

    @versionClass( version8.class )
    @wsdlName("FeatureCompatCheck")
    @privilege("Global.VCServer")
    void featureCompatCheck(
        @name("featureRequirement") @versionClass(version8.class) @optional @map FeatureRequirement[] featureRequirement,
        @name("featureCapability") @versionClass(version8.class) @map FeatureCapability[] featureCapability,
        @optional Future< Exception > future
    ); 
}
