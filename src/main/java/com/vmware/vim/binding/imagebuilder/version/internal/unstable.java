/*
 * Declares the imagebuilder annotation tagged DEV, unlike its FEATURE and LTS siblings. Like them
 * it is retained at runtime, so its service, version and compatibility tags can be read through
 * reflection. It is also documented, so it appears in the generated docs of elements it marks. Its
 * compatible list is far longer than any other here. The list opens with v8_0_0_1, runs through
 * many feature types, and ends with evdatixVasaDataService and unstable taken from the
 * imagebuilder.version package.
 */
package com.vmware.vim.binding.imagebuilder.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.versionKind;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Every entry is fully qualified into the imagebuilder.version package, not this internal package.
 * So names such as vdcs, vmMisc, vcAgnosticCompatCheck or evdatixVasaDataService resolve to those
 * types rather than to the annotations declared alongside this one. Each of those FEATURE siblings
 * lists v8_0_0_1 first, just as this list does. Neither v7_0 nor version1 is named here; they
 * appear only in the lists of the LTS types.
 */
@service(name = "imagebuilder", namespace = "imagebuilder")
@versionId("uBB8BDB76")
@versionKind(versionKind.Value.DEV)
@displayName("imagebuilder unstable version")
@wsdlName("internalimagebuilder")
@internal
@compatible({ com.vmware.vim.binding.imagebuilder.version.v8_0_0_1.class,
        com.vmware.vim.binding.imagebuilder.version.AssignHwPciLocality.class,
        com.vmware.vim.binding.imagebuilder.version.CPU_Scheduler_Info.class,
        com.vmware.vim.binding.imagebuilder.version.ClusteredEsx_V1.class,
        com.vmware.vim.binding.imagebuilder.version.DeltaMigrationXvc.class,
        com.vmware.vim.binding.imagebuilder.version.DiskGroupVMC.class,
        com.vmware.vim.binding.imagebuilder.version.EventsOrdering.class,
        com.vmware.vim.binding.imagebuilder.version.FCD_CLONEVM_SUPPORT.class,
        com.vmware.vim.binding.imagebuilder.version.FCD_VCLOCK_OUTPUT.class,
        com.vmware.vim.binding.imagebuilder.version.FCD_VRA_SUPPORT.class,
        com.vmware.vim.binding.imagebuilder.version.FILEMGR_CONT_API_SUPPORT
                .class,
        com.vmware.vim.binding.imagebuilder.version.FT_DRS_METRO_CLUSTER.class,
        com.vmware.vim.binding.imagebuilder.version.FT_VBS_SUPPORT.class,
        com.vmware.vim.binding.imagebuilder.version.FileLockInfo_GSS34.class,
        com.vmware.vim.binding.imagebuilder.version.GreenMetrics.class,
        com.vmware.vim.binding.imagebuilder.version.HA_Clustering_SVC_V2_APIs
                .class,
        com.vmware.vim.binding.imagebuilder.version.HBR_FAST_CONSOLIDATE.class,
        com.vmware.vim.binding.imagebuilder.version.HBR_LRO.class,
        com.vmware.vim.binding.imagebuilder.version.HBR_MPIT_TO_SNAPSHOT.class,
        com.vmware.vim.binding.imagebuilder.version.MemoryTiering.class,
        com.vmware.vim.binding.imagebuilder.version.NsxLiveUpdate.class,
        com.vmware.vim.binding.imagebuilder.version.OVF_SINGLEDEPLOY_API.class,
        com.vmware.vim.binding.imagebuilder.version.PMemV2.class,
        com.vmware.vim.binding.imagebuilder.version.ProvisioningEventRefresh
                .class,
        com.vmware.vim.binding.imagebuilder.version.RbdSCADeprecation.class,
        com.vmware.vim.binding.imagebuilder.version.RelationshipManager.class,
        com.vmware.vim.binding.imagebuilder.version.SRIOVValidNumVFs.class,
        com.vmware.vim.binding.imagebuilder.version.TLSCertSubscription.class,
        com.vmware.vim.binding.imagebuilder.version.Tools_Update_Health.class,
        com.vmware.vim.binding.imagebuilder.version.UNIFIED_NICTYPE_MGMT.class,
        com.vmware.vim.binding.imagebuilder.version.VASA_TargetGroupName.class,
        com.vmware.vim.binding.imagebuilder.version.VCDP_NestedFilters.class,
        com.vmware.vim.binding.imagebuilder.version
                .VCLS_Controlled_Deployment.class,
        com.vmware.vim.binding.imagebuilder.version.VCSOF_173.class,
        com.vmware.vim.binding.imagebuilder.version.VC_GuestCustomization_domainOU
                .class,
        com.vmware.vim.binding.imagebuilder.version.VC_HASH_MODERNIZATION
                .class,
        com.vmware.vim.binding.imagebuilder.version
                .VC_SCHEDULEDTASK_PersistentTokenAuth.class,
        com.vmware.vim.binding.imagebuilder.version.VDS_ReadOnlyDisk.class,
        com.vmware.vim.binding.imagebuilder.version
                .VLCM_QuickLaunchPreload.class,
        com.vmware.vim.binding.imagebuilder.version.VM_CLONE_CONTINUOUS.class,
        com.vmware.vim.binding.imagebuilder.version.VM_CLONE_SWITCH_HOST_EMM
                .class,
        com.vmware.vim.binding.imagebuilder.version.VM_USB_Mass_Storage.class,
        com.vmware.vim.binding.imagebuilder.version
                .VMcrypt_KeystateManagedByNKP.class,
        com.vmware.vim.binding.imagebuilder.version
                .VMcrypt_OnlineVMEncryption.class,
        com.vmware.vim.binding.imagebuilder.version.VQAT.class,
        com.vmware.vim.binding.imagebuilder.version.VSPHERE_DP_MULTI_PE.class,
        com.vmware.vim.binding.imagebuilder.version.VmcExternalStorageSupport
                .class,
        com.vmware.vim.binding.imagebuilder.version.bmcInfo.class,
        com.vmware.vim.binding.imagebuilder.version.dataService_pbm.class,
        com.vmware.vim.binding.imagebuilder.version.dnd.class,
        com.vmware.vim.binding.imagebuilder.version.fourKnStorageSupport.class,
        com.vmware.vim.binding.imagebuilder.version.gosCrashRemediation.class,
        com.vmware.vim.binding.imagebuilder.version.guestDetailedData.class,
        com.vmware.vim.binding.imagebuilder.version.hostAccessManager.class,
        com.vmware.vim.binding.imagebuilder.version.hostCertificateManagement
                .class,
        com.vmware.vim.binding.imagebuilder.version.hostRemovalCheck.class,
        com.vmware.vim.binding.imagebuilder.version.hwh2_0.class,
        com.vmware.vim.binding.imagebuilder.version.multipleCapabilityRequirement
                .class,
        com.vmware.vim.binding.imagebuilder.version.nativeSnapshot.class,
        com.vmware.vim.binding.imagebuilder.version.networkAwareDrs.class,
        com.vmware.vim.binding.imagebuilder.version.ocmSupportedForReconfigure
                .class,
        com.vmware.vim.binding.imagebuilder.version.pciDeviceExt.class,
        com.vmware.vim.binding.imagebuilder.version.pmem_nfc.class,
        com.vmware.vim.binding.imagebuilder.version.policyIntrospect.class,
        com.vmware.vim.binding.imagebuilder.version.pr1429825.class,
        com.vmware.vim.binding.imagebuilder.version.pr1803450.class,
        com.vmware.vim.binding.imagebuilder.version.pr3047409.class,
        com.vmware.vim.binding.imagebuilder.version.resetportstatistics.class,
        com.vmware.vim.binding.imagebuilder.version.smsInfrastructure.class,
        com.vmware.vim.binding.imagebuilder.version.spbmAsyncSupport.class,
        com.vmware.vim.binding.imagebuilder.version.spbmPerPolicyPermissions
                .class,
        com.vmware.vim.binding.imagebuilder.version.toolsOffHost.class,
        com.vmware.vim.binding.imagebuilder.version.vcAgnosticCompatCheck
                .class,
        com.vmware.vim.binding.imagebuilder.version.vdcs.class,
        com.vmware.vim.binding.imagebuilder.version.vmMisc.class,
        com.vmware.vim.binding.imagebuilder.version.evdatixVasaDataService.class,
        com.vmware.vim.binding.imagebuilder.version.unstable.class })
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface unstable {
}
