package com.vmware.vim.binding.sms.version.internal;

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
 * The latest unstable version.
 *
 * @see com.vmware.vim.binding.vim.version.unstable
 */
@versionId("u9E56004B")
@displayName("sms unstable version")
@wsdlName("internalsms")
@compatible(value = { com.vmware.vim.binding.sms.version.v8_0_1_0.class,
      com.vmware.vim.binding.sms.version.AssignHwPciLocality.class,
      com.vmware.vim.binding.sms.version.CPU_Scheduler_Info.class,
      com.vmware.vim.binding.sms.version.ClusteredEsx_V1.class,
      com.vmware.vim.binding.sms.version.DeltaMigrationXvc.class,
      com.vmware.vim.binding.sms.version.DiskGroupVMC.class,
      com.vmware.vim.binding.sms.version.EventsOrdering.class,
      com.vmware.vim.binding.sms.version.FCD_CLONEVM_SUPPORT.class,
      com.vmware.vim.binding.sms.version.FCD_VCLOCK_OUTPUT.class,
      com.vmware.vim.binding.sms.version.FCD_VRA_SUPPORT.class,
      com.vmware.vim.binding.sms.version.FILEMGR_CONT_API_SUPPORT.class,
      com.vmware.vim.binding.sms.version.FT_DRS_METRO_CLUSTER.class,
      com.vmware.vim.binding.sms.version.FT_VBS_SUPPORT.class,
      com.vmware.vim.binding.sms.version.FileLockInfo_GSS34.class,
      com.vmware.vim.binding.sms.version.GreenMetrics.class,
      com.vmware.vim.binding.sms.version.HA_Clustering_SVC_V2_APIs.class,
      com.vmware.vim.binding.sms.version.HBR_FAST_CONSOLIDATE.class,
      com.vmware.vim.binding.sms.version.HBR_LRO.class,
      com.vmware.vim.binding.sms.version.HBR_MPIT_TO_SNAPSHOT.class,
      com.vmware.vim.binding.sms.version.MemoryTiering.class,
      com.vmware.vim.binding.sms.version.NsxLiveUpdate.class,
      com.vmware.vim.binding.sms.version.OVF_SINGLEDEPLOY_API.class,
      com.vmware.vim.binding.sms.version.PMemV2.class,
      com.vmware.vim.binding.sms.version.ProvisioningEventRefresh.class,
      com.vmware.vim.binding.sms.version.RbdSCADeprecation.class,
      com.vmware.vim.binding.sms.version.RelationshipManager.class,
      com.vmware.vim.binding.sms.version.SRIOVValidNumVFs.class,
      com.vmware.vim.binding.sms.version.TLSCertSubscription.class,
      com.vmware.vim.binding.sms.version.Tools_Update_Health.class,
      com.vmware.vim.binding.sms.version.UNIFIED_NICTYPE_MGMT.class,
      com.vmware.vim.binding.sms.version.VASA_TargetGroupName.class,
      com.vmware.vim.binding.sms.version.VCDP_NestedFilters.class,
      com.vmware.vim.binding.sms.version.VCLS_Controlled_Deployment.class,
      com.vmware.vim.binding.sms.version.VCSOF_173.class,
      com.vmware.vim.binding.sms.version.VC_GuestCustomization_domainOU.class,
      com.vmware.vim.binding.sms.version.VC_HASH_MODERNIZATION.class,
      com.vmware.vim.binding.sms.version.VC_SCHEDULEDTASK_PersistentTokenAuth.class,
      com.vmware.vim.binding.sms.version.VDS_ReadOnlyDisk.class,
      com.vmware.vim.binding.sms.version.VLCM_QuickLaunchPreload.class,
      com.vmware.vim.binding.sms.version.VM_CLONE_CONTINUOUS.class,
      com.vmware.vim.binding.sms.version.VM_CLONE_SWITCH_HOST_EMM.class,
      com.vmware.vim.binding.sms.version.VM_USB_Mass_Storage.class,
      com.vmware.vim.binding.sms.version.VMcrypt_KeystateManagedByNKP.class,
      com.vmware.vim.binding.sms.version.VMcrypt_OnlineVMEncryption.class,
      com.vmware.vim.binding.sms.version.VQAT.class,
      com.vmware.vim.binding.sms.version.VSPHERE_DP_MULTI_PE.class,
      com.vmware.vim.binding.sms.version.VmcExternalStorageSupport.class,
      com.vmware.vim.binding.sms.version.bmcInfo.class,
      com.vmware.vim.binding.sms.version.dataService_pbm.class,
      com.vmware.vim.binding.sms.version.dnd.class,
      com.vmware.vim.binding.sms.version.fourKnStorageSupport.class,
      com.vmware.vim.binding.sms.version.gosCrashRemediation.class,
      com.vmware.vim.binding.sms.version.guestDetailedData.class,
      com.vmware.vim.binding.sms.version.hostAccessManager.class,
      com.vmware.vim.binding.sms.version.hostCertificateManagement.class,
      com.vmware.vim.binding.sms.version.hostRemovalCheck.class,
      com.vmware.vim.binding.sms.version.hwh2_0.class,
      com.vmware.vim.binding.sms.version.multipleCapabilityRequirement.class,
      com.vmware.vim.binding.sms.version.nativeSnapshot.class,
      com.vmware.vim.binding.sms.version.networkAwareDrs.class,
      com.vmware.vim.binding.sms.version.ocmSupportedForReconfigure.class,
      com.vmware.vim.binding.sms.version.pciDeviceExt.class,
      com.vmware.vim.binding.sms.version.pmem_nfc.class,
      com.vmware.vim.binding.sms.version.policyIntrospect.class,
      com.vmware.vim.binding.sms.version.pr1429825.class,
      com.vmware.vim.binding.sms.version.pr1803450.class,
      com.vmware.vim.binding.sms.version.pr3047409.class,
      com.vmware.vim.binding.sms.version.resetportstatistics.class,
      com.vmware.vim.binding.sms.version.smsInfrastructure.class,
      com.vmware.vim.binding.sms.version.spbmAsyncSupport.class,
      com.vmware.vim.binding.sms.version.spbmPerPolicyPermissions.class,
      com.vmware.vim.binding.sms.version.toolsOffHost.class,
      com.vmware.vim.binding.sms.version.vcAgnosticCompatCheck.class,
      com.vmware.vim.binding.sms.version.vdcs.class,
      com.vmware.vim.binding.sms.version.vmMisc.class,
      com.vmware.vim.binding.sms.version.evdatixVasaDataService.class,
      com.vmware.vim.binding.sms.version.unstable.class,
      com.vmware.vim.binding.vim.version.unstable.class })
@internal
@service(name = "sms", namespace = "sms")
@versionKind(versionKind.Value.DEV)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface unstable {

}
