package com.vmware.vim.binding.rbd.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.versionKind;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation to tag Versions.
 * 
 * Used to identify versions of the API.
 * 
 *
 */
@versionId(value = "uB8B67C85")
@displayName(value = "rbd unstable version")
@wsdlName(value = "rbd1")
@compatible(value = {
         com.vmware.vim.binding.rbd.version.v8_0_0_1.class,
         com.vmware.vim.binding.rbd.version.AssignHwPciLocality.class,
         com.vmware.vim.binding.rbd.version.CPU_Scheduler_Info.class,
         com.vmware.vim.binding.rbd.version.ClusteredEsx_V1.class,
         com.vmware.vim.binding.rbd.version.DeltaMigrationXvc.class,
         com.vmware.vim.binding.rbd.version.DiskGroupVMC.class,
         com.vmware.vim.binding.rbd.version.EventsOrdering.class,
         com.vmware.vim.binding.rbd.version.FCD_CLONEVM_SUPPORT.class,
         com.vmware.vim.binding.rbd.version.FCD_VCLOCK_OUTPUT.class,
         com.vmware.vim.binding.rbd.version.FCD_VRA_SUPPORT.class,
         com.vmware.vim.binding.rbd.version.FILEMGR_CONT_API_SUPPORT.class,
         com.vmware.vim.binding.rbd.version.FT_DRS_METRO_CLUSTER.class,
         com.vmware.vim.binding.rbd.version.FT_VBS_SUPPORT.class,
         com.vmware.vim.binding.rbd.version.FileLockInfo_GSS34.class,
         com.vmware.vim.binding.rbd.version.GreenMetrics.class,
         com.vmware.vim.binding.rbd.version.HA_Clustering_SVC_V2_APIs.class,
         com.vmware.vim.binding.rbd.version.HBR_FAST_CONSOLIDATE.class,
         com.vmware.vim.binding.rbd.version.HBR_LRO.class,
         com.vmware.vim.binding.rbd.version.HBR_MPIT_TO_SNAPSHOT.class,
         com.vmware.vim.binding.rbd.version.MemoryTiering.class,
         com.vmware.vim.binding.rbd.version.NsxLiveUpdate.class,
         com.vmware.vim.binding.rbd.version.OVF_SINGLEDEPLOY_API.class,
         com.vmware.vim.binding.rbd.version.PMemV2.class,
         com.vmware.vim.binding.rbd.version.ProvisioningEventRefresh.class,
         com.vmware.vim.binding.rbd.version.RbdSCADeprecation.class,
         com.vmware.vim.binding.rbd.version.RelationshipManager.class,
         com.vmware.vim.binding.rbd.version.SRIOVValidNumVFs.class,
         com.vmware.vim.binding.rbd.version.TLSCertSubscription.class,
         com.vmware.vim.binding.rbd.version.Tools_Update_Health.class,
         com.vmware.vim.binding.rbd.version.UNIFIED_NICTYPE_MGMT.class,
         com.vmware.vim.binding.rbd.version.VASA_TargetGroupName.class,
         com.vmware.vim.binding.rbd.version.VCDP_NestedFilters.class,
         com.vmware.vim.binding.rbd.version.VCLS_Controlled_Deployment.class,
         com.vmware.vim.binding.rbd.version.VCSOF_173.class,
         com.vmware.vim.binding.rbd.version.VC_GuestCustomization_domainOU.class,
         com.vmware.vim.binding.rbd.version.VC_HASH_MODERNIZATION.class,
         com.vmware.vim.binding.rbd.version.VC_SCHEDULEDTASK_PersistentTokenAuth.class,
         com.vmware.vim.binding.rbd.version.VDS_ReadOnlyDisk.class,
         com.vmware.vim.binding.rbd.version.VLCM_QuickLaunchPreload.class,
         com.vmware.vim.binding.rbd.version.VM_CLONE_CONTINUOUS.class,
         com.vmware.vim.binding.rbd.version.VM_CLONE_SWITCH_HOST_EMM.class,
         com.vmware.vim.binding.rbd.version.VM_USB_Mass_Storage.class,
         com.vmware.vim.binding.rbd.version.VMcrypt_KeystateManagedByNKP.class,
         com.vmware.vim.binding.rbd.version.VMcrypt_OnlineVMEncryption.class,
         com.vmware.vim.binding.rbd.version.VQAT.class,
         com.vmware.vim.binding.rbd.version.VSPHERE_DP_MULTI_PE.class,
         com.vmware.vim.binding.rbd.version.VmcExternalStorageSupport.class,
         com.vmware.vim.binding.rbd.version.bmcInfo.class,
         com.vmware.vim.binding.rbd.version.dataService_pbm.class,
         com.vmware.vim.binding.rbd.version.dnd.class,
         com.vmware.vim.binding.rbd.version.fourKnStorageSupport.class,
         com.vmware.vim.binding.rbd.version.gosCrashRemediation.class,
         com.vmware.vim.binding.rbd.version.guestDetailedData.class,
         com.vmware.vim.binding.rbd.version.hostAccessManager.class,
         com.vmware.vim.binding.rbd.version.hostCertificateManagement.class,
         com.vmware.vim.binding.rbd.version.hostRemovalCheck.class,
         com.vmware.vim.binding.rbd.version.hwh2_0.class,
         com.vmware.vim.binding.rbd.version.multipleCapabilityRequirement.class,
         com.vmware.vim.binding.rbd.version.nativeSnapshot.class,
         com.vmware.vim.binding.rbd.version.networkAwareDrs.class,
         com.vmware.vim.binding.rbd.version.ocmSupportedForReconfigure.class,
         com.vmware.vim.binding.rbd.version.pciDeviceExt.class,
         com.vmware.vim.binding.rbd.version.pmem_nfc.class,
         com.vmware.vim.binding.rbd.version.policyIntrospect.class,
         com.vmware.vim.binding.rbd.version.pr1429825.class,
         com.vmware.vim.binding.rbd.version.pr1803450.class,
         com.vmware.vim.binding.rbd.version.pr3047409.class,
         com.vmware.vim.binding.rbd.version.resetportstatistics.class,
         com.vmware.vim.binding.rbd.version.smsInfrastructure.class,
         com.vmware.vim.binding.rbd.version.spbmAsyncSupport.class,
         com.vmware.vim.binding.rbd.version.spbmPerPolicyPermissions.class,
         com.vmware.vim.binding.rbd.version.toolsOffHost.class,
         com.vmware.vim.binding.rbd.version.vcAgnosticCompatCheck.class,
         com.vmware.vim.binding.rbd.version.vdcs.class,
         com.vmware.vim.binding.rbd.version.vmMisc.class,
         com.vmware.vim.binding.rbd.version.evdatixVasaDataService.class
})
@service(name = "autodeploy", namespace = "rbd1")
@versionKind(value = versionKind.Value.DEV)
@Documented
@Retention(value = RetentionPolicy.RUNTIME)

public @interface unstable {
}
