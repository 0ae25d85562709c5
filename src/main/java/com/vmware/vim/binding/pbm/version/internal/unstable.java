/*
 * Declares an empty, runtime-retained annotation type that tags code with the pbm unstable version
 * metadata. Each sibling in this package lists only its own parent-package counterpart beside the
 * two v7_0_3_0 versions. This one instead lists the parent-package counterpart of every sibling
 * feature annotation, its own counterpart, and a long run of vim version types. Because the
 * entries are class literals, every named type must exist when this file is compiled, and a newly
 * added sibling feature appears here only once its pbm.version counterpart is inserted into the
 * list.
 */
package com.vmware.vim.binding.pbm.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Shares the wsdl name, internal marker, service, documentation and retention settings of the
 * sibling feature annotations; only the version id, display name and compatible list set it apart.
 */
@versionId("u794783D0")
@displayName("pbm unstable version")
@wsdlName("internalpbm")
@internal
@compatible( {
   // Entries fall in two groups, pbm first and then vim, each headed by its v7_0_3_0 version.
   // Inside each group the feature versions are sorted by character code, so names starting with
   // capitals precede lowercase ones: VmcExternalStorageSupport comes before batchRenameSupport,
   // and VM_CLONE_SWITCH_HOST_EMM comes after VMXStats because an underscore sorts after letters.
   // The group's unstable type closes it. Keeping that order makes a missing or duplicated entry
   // easy to spot when adding one.
   com.vmware.vim.binding.pbm.version.v7_0_3_0.class,com.vmware.vim.binding.pbm.version.SPBM_DISK_PROV_VIA_POLICY.class,com.vmware.vim.binding.pbm.version.SpsDebugAPIs.class,com.vmware.vim.binding.pbm.version.VSAN_MANAGED_PMEM.class,com.vmware.vim.binding.pbm.version.dataService_pbm.class,com.vmware.vim.binding.pbm.version.multipleCapabilityRequirement.class,com.vmware.vim.binding.pbm.version.profileDetails.class,com.vmware.vim.binding.pbm.version.vmcManagementProfile.class,com.vmware.vim.binding.pbm.version.vsanObjectSupport.class,com.vmware.vim.binding.pbm.version.unstable.class,com.vmware.vim.binding.vim.version.v7_0_3_0.class,com.vmware.vim.binding.vim.version.AssignHwCompositeDev.class,com.vmware.vim.binding.vim.version.AssignHwPciLocality.class,com.vmware.vim.binding.vim.version.AvsTpmMeasurements.class,com.vmware.vim.binding.vim.version.BAUHAUS_CLUSTER_STORE.class,com.vmware.vim.binding.vim.version.CPU_Scheduler_Info.class,com.vmware.vim.binding.vim.version.ClusterConfigManager.class,com.vmware.vim.binding.vim.version.DRS_LB_REASONCODE.class,com.vmware.vim.binding.vim.version.DVX.class,com.vmware.vim.binding.vim.version.DiskGroupVMC.class,com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class,com.vmware.vim.binding.vim.version.EventsOrdering.class,com.vmware.vim.binding.vim.version.FCD_CATALOG_HEALTH.class,com.vmware.vim.binding.vim.version.FCD_CATALOG_HEALTH_U4.class,com.vmware.vim.binding.vim.version.FCD_VRA_SUPPORT.class,com.vmware.vim.binding.vim.version.FT_DRS_METRO_CLUSTER.class,com.vmware.vim.binding.vim.version.FT_VBS_SUPPORT.class,com.vmware.vim.binding.vim.version.FileLockInfo_GSS34.class,com.vmware.vim.binding.vim.version.GraphicsDRS.class,com.vmware.vim.binding.vim.version.HWv20.class,com.vmware.vim.binding.vim.version.LSI2PVSCSI.class,com.vmware.vim.binding.vim.version.LiveUpdate.class,com.vmware.vim.binding.vim.version.NFC_STREAM_OVER_VMOTION.class,com.vmware.vim.binding.vim.version.NVMeVVols3_VASA4.class,com.vmware.vim.binding.vim.version.NsxLiveUpdate.class,com.vmware.vim.binding.vim.version.PMemV2.class,com.vmware.vim.binding.vim.version.PersonalityManagerStagingV1.class,com.vmware.vim.binding.vim.version.ProvisioningEventRefresh.class,com.vmware.vim.binding.vim.version.SGX_MPA_HostReg.class,com.vmware.vim.binding.vim.version.SGX_MPA_VMCheck.class,com.vmware.vim.binding.vim.version.SHA256_Mode.class,com.vmware.vim.binding.vim.version.SRIOVValidNumVFs.class,com.vmware.vim.binding.vim.version.Tools_Update_Health.class,com.vmware.vim.binding.vim.version.VCDP_NestedFilters.class,com.vmware.vim.binding.vim.version.VCReportMissingPrivileges.class,com.vmware.vim.binding.vim.version.VCSOF_173.class,com.vmware.vim.binding.vim.version.VMNameSpace.class,com.vmware.vim.binding.vim.version.VMXStats.class,com.vmware.vim.binding.vim.version.VM_CLONE_SWITCH_HOST_EMM.class,com.vmware.vim.binding.vim.version.VMcrypt3_KeyCustomAttribute.class,com.vmware.vim.binding.vim.version.VMcrypt_IntegrityProtection.class,com.vmware.vim.binding.vim.version.VMcrypt_OnlineVMEncryption.class,com.vmware.vim.binding.vim.version.VMcrypt_V4.class,com.vmware.vim.binding.vim.version.VQAT.class,com.vmware.vim.binding.vim.version.VSAN_DPRP.class,com.vmware.vim.binding.vim.version.VSAN_DeltaCompEnsureDurability.class,com.vmware.vim.binding.vim.version.VirtualTopo.class,com.vmware.vim.binding.vim.version.VmcExternalStorageSupport.class,com.vmware.vim.binding.vim.version.batchRenameSupport.class,com.vmware.vim.binding.vim.version.bmcInfo.class,com.vmware.vim.binding.vim.version.dnd.class,com.vmware.vim.binding.vim.version.fourKnStorageSupport.class,com.vmware.vim.binding.vim.version.gosCrashRemediation.class,com.vmware.vim.binding.vim.version.guestDetailedData.class,com.vmware.vim.binding.vim.version.hostAccessManager.class,com.vmware.vim.binding.vim.version.hostCertificateManagement.class,com.vmware.vim.binding.vim.version.hostProfiles.class,com.vmware.vim.binding.vim.version.hostVendorSpecificStatus.class,com.vmware.vim.binding.vim.version.hwh.class,com.vmware.vim.binding.vim.version.hwh2_0.class,com.vmware.vim.binding.vim.version.nativeSnapshot.class,com.vmware.vim.binding.vim.version.nsx_uens_u2.class,com.vmware.vim.binding.vim.version.ocmSupportedForReconfigure.class,com.vmware.vim.binding.vim.version.pciDeviceExt.class,com.vmware.vim.binding.vim.version.pciSriovExtendedID.class,com.vmware.vim.binding.vim.version.pr1429825.class,com.vmware.vim.binding.vim.version.pr1803450.class,com.vmware.vim.binding.vim.version.resetportstatistics.class,com.vmware.vim.binding.vim.version.smartnic_network.class,com.vmware.vim.binding.vim.version.toolsOffHost.class,com.vmware.vim.binding.vim.version.vHT.class,com.vmware.vim.binding.vim.version.vVol_datastore_scalability.class,com.vmware.vim.binding.vim.version.vdcs.class,com.vmware.vim.binding.vim.version.vmMisc.class,com.vmware.vim.binding.vim.version.vmxnet3UPT.class,com.vmware.vim.binding.vim.version.unstable.class
} )
@service(name="pbm", namespace="pbm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface unstable {}
