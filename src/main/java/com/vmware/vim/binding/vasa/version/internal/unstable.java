package com.vmware.vim.binding.vasa.version.internal;

import com.vmware.vim.binding.pbm.version.SPBM_DISK_PROV_VIA_POLICY;
import com.vmware.vim.binding.pbm.version.SpsDebugAPIs;
import com.vmware.vim.binding.pbm.version.VSAN_MANAGED_PMEM;
import com.vmware.vim.binding.pbm.version.dataService_pbm;
import com.vmware.vim.binding.pbm.version.multipleCapabilityRequirement;
import com.vmware.vim.binding.pbm.version.profileDetails;
import com.vmware.vim.binding.pbm.version.v7_0_3_0;
import com.vmware.vim.binding.pbm.version.vmcManagementProfile;
import com.vmware.vim.binding.pbm.version.vsanObjectSupport;
import com.vmware.vim.binding.sms.version.NVMeVVols3_VASA4;
import com.vmware.vim.binding.sms.version.VASA_TargetGroupName;
import com.vmware.vim.binding.sms.version.smsInfrastructure;
import com.vmware.vim.binding.sms.version.v7_0_0_1;
import com.vmware.vim.binding.vim.version.AssignHwCompositeDev;
import com.vmware.vim.binding.vim.version.AssignHwPciLocality;
import com.vmware.vim.binding.vim.version.AvsTpmMeasurements;
import com.vmware.vim.binding.vim.version.BAUHAUS_CLUSTER_STORE;
import com.vmware.vim.binding.vim.version.CPU_Scheduler_Info;
import com.vmware.vim.binding.vim.version.ClusterConfigManager;
import com.vmware.vim.binding.vim.version.DRS_LB_REASONCODE;
import com.vmware.vim.binding.vim.version.DVX;
import com.vmware.vim.binding.vim.version.DiskGroupVMC;
import com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager;
import com.vmware.vim.binding.vim.version.EventsOrdering;
import com.vmware.vim.binding.vim.version.FCD_CATALOG_HEALTH;
import com.vmware.vim.binding.vim.version.FCD_CATALOG_HEALTH_U4;
import com.vmware.vim.binding.vim.version.FCD_VRA_SUPPORT;
import com.vmware.vim.binding.vim.version.FT_DRS_METRO_CLUSTER;
import com.vmware.vim.binding.vim.version.FT_VBS_SUPPORT;
import com.vmware.vim.binding.vim.version.FileLockInfo_GSS34;
import com.vmware.vim.binding.vim.version.GraphicsDRS;
import com.vmware.vim.binding.vim.version.HWv20;
import com.vmware.vim.binding.vim.version.LSI2PVSCSI;
import com.vmware.vim.binding.vim.version.LiveUpdate;
import com.vmware.vim.binding.vim.version.NFC_STREAM_OVER_VMOTION;
import com.vmware.vim.binding.vim.version.NsxLiveUpdate;
import com.vmware.vim.binding.vim.version.PMemV2;
import com.vmware.vim.binding.vim.version.PersonalityManagerStagingV1;
import com.vmware.vim.binding.vim.version.ProvisioningEventRefresh;
import com.vmware.vim.binding.vim.version.SGX_MPA_HostReg;
import com.vmware.vim.binding.vim.version.SGX_MPA_VMCheck;
import com.vmware.vim.binding.vim.version.SHA256_Mode;
import com.vmware.vim.binding.vim.version.SRIOVValidNumVFs;
import com.vmware.vim.binding.vim.version.Tools_Update_Health;
import com.vmware.vim.binding.vim.version.VCDP_NestedFilters;
import com.vmware.vim.binding.vim.version.VCReportMissingPrivileges;
import com.vmware.vim.binding.vim.version.VCSOF_173;
import com.vmware.vim.binding.vim.version.VMNameSpace;
import com.vmware.vim.binding.vim.version.VMXStats;
import com.vmware.vim.binding.vim.version.VM_CLONE_SWITCH_HOST_EMM;
import com.vmware.vim.binding.vim.version.VMcrypt3_KeyCustomAttribute;
import com.vmware.vim.binding.vim.version.VMcrypt_IntegrityProtection;
import com.vmware.vim.binding.vim.version.VMcrypt_OnlineVMEncryption;
import com.vmware.vim.binding.vim.version.VMcrypt_V4;
import com.vmware.vim.binding.vim.version.VQAT;
import com.vmware.vim.binding.vim.version.VSAN_DPRP;
import com.vmware.vim.binding.vim.version.VSAN_DeltaCompEnsureDurability;
import com.vmware.vim.binding.vim.version.VirtualTopo;
import com.vmware.vim.binding.vim.version.VmcExternalStorageSupport;
import com.vmware.vim.binding.vim.version.batchRenameSupport;
import com.vmware.vim.binding.vim.version.bmcInfo;
import com.vmware.vim.binding.vim.version.dnd;
import com.vmware.vim.binding.vim.version.fourKnStorageSupport;
import com.vmware.vim.binding.vim.version.gosCrashRemediation;
import com.vmware.vim.binding.vim.version.guestDetailedData;
import com.vmware.vim.binding.vim.version.hostAccessManager;
import com.vmware.vim.binding.vim.version.hostCertificateManagement;
import com.vmware.vim.binding.vim.version.hostProfiles;
import com.vmware.vim.binding.vim.version.hostVendorSpecificStatus;
import com.vmware.vim.binding.vim.version.hwh;
import com.vmware.vim.binding.vim.version.hwh2_0;
import com.vmware.vim.binding.vim.version.nativeSnapshot;
import com.vmware.vim.binding.vim.version.nsx_uens_u2;
import com.vmware.vim.binding.vim.version.ocmSupportedForReconfigure;
import com.vmware.vim.binding.vim.version.pciDeviceExt;
import com.vmware.vim.binding.vim.version.pciSriovExtendedID;
import com.vmware.vim.binding.vim.version.pr1429825;
import com.vmware.vim.binding.vim.version.pr1803450;
import com.vmware.vim.binding.vim.version.resetportstatistics;
import com.vmware.vim.binding.vim.version.smartnic_network;
import com.vmware.vim.binding.vim.version.toolsOffHost;
import com.vmware.vim.binding.vim.version.vHT;
import com.vmware.vim.binding.vim.version.vVol_datastore_scalability;
import com.vmware.vim.binding.vim.version.vdcs;
import com.vmware.vim.binding.vim.version.vmMisc;
import com.vmware.vim.binding.vim.version.vmxnet3UPT;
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
 * Runtime retention keeps these tags readable by reflection. The compatible list names each
 * service's own unstable version along with the pbm, sms and vim feature versions. It also names
 * the public vasa v7_0, VSAN_DIRECT_CAP_POLICY, vsanAssociation, evdatixVasaDataService and unstable
 * versions. This makes it include every target listed by the internal VSAN_DIRECT_CAP_POLICY,
 * vsanAssociation and evdatixVasaDataService versions. Several names clash across packages, so some
 * entries must be fully qualified. The pbm import already holds the simple name v7_0_3_0, so the
 * vim v7_0_3_0 is written in full. NVMeVVols3_VASA4 is imported from sms, so the vim type of that
 * name is written in full. The vasa names also exist in this package, which is why the public ones
 * are qualified. Writing any of these by simple name would bind to the imported or same-package
 * type instead.
 */
@versionId("u0088D78D")
@displayName("vasa unstable version")
@wsdlName("internalvasa")
@internal
@compatible({v7_0_3_0.class, SPBM_DISK_PROV_VIA_POLICY.class, SpsDebugAPIs.class, VSAN_MANAGED_PMEM.class, dataService_pbm.class, multipleCapabilityRequirement.class, profileDetails.class, vmcManagementProfile.class, vsanObjectSupport.class, com.vmware.vim.binding.pbm.version.unstable.class, v7_0_0_1.class, NVMeVVols3_VASA4.class, VASA_TargetGroupName.class, smsInfrastructure.class, com.vmware.vim.binding.sms.version.unstable.class, com.vmware.vim.binding.vasa.version.v7_0.class, com.vmware.vim.binding.vasa.version.VSAN_DIRECT_CAP_POLICY.class, com.vmware.vim.binding.vasa.version.vsanAssociation.class, com.vmware.vim.binding.vasa.version.evdatixVasaDataService.class, com.vmware.vim.binding.vasa.version.unstable.class, com.vmware.vim.binding.vim.version.v7_0_3_0.class, AssignHwCompositeDev.class, AssignHwPciLocality.class, AvsTpmMeasurements.class, BAUHAUS_CLUSTER_STORE.class, CPU_Scheduler_Info.class, ClusterConfigManager.class, DRS_LB_REASONCODE.class, DVX.class, DiskGroupVMC.class, DistEsxClusterStoreManager.class, EventsOrdering.class, FCD_CATALOG_HEALTH.class, FCD_CATALOG_HEALTH_U4.class, FCD_VRA_SUPPORT.class, FT_DRS_METRO_CLUSTER.class, FT_VBS_SUPPORT.class, FileLockInfo_GSS34.class, GraphicsDRS.class, HWv20.class, LSI2PVSCSI.class, LiveUpdate.class, NFC_STREAM_OVER_VMOTION.class, com.vmware.vim.binding.vim.version.NVMeVVols3_VASA4.class, NsxLiveUpdate.class, PMemV2.class, PersonalityManagerStagingV1.class, ProvisioningEventRefresh.class, SGX_MPA_HostReg.class, SGX_MPA_VMCheck.class, SHA256_Mode.class, SRIOVValidNumVFs.class, Tools_Update_Health.class, VCDP_NestedFilters.class, VCReportMissingPrivileges.class, VCSOF_173.class, VMNameSpace.class, VMXStats.class, VM_CLONE_SWITCH_HOST_EMM.class, VMcrypt3_KeyCustomAttribute.class, VMcrypt_IntegrityProtection.class, VMcrypt_OnlineVMEncryption.class, VMcrypt_V4.class, VQAT.class, VSAN_DPRP.class, VSAN_DeltaCompEnsureDurability.class, VirtualTopo.class, VmcExternalStorageSupport.class, batchRenameSupport.class, bmcInfo.class, dnd.class, fourKnStorageSupport.class, gosCrashRemediation.class, guestDetailedData.class, hostAccessManager.class, hostCertificateManagement.class, hostProfiles.class, hostVendorSpecificStatus.class, hwh.class, hwh2_0.class, nativeSnapshot.class, nsx_uens_u2.class, ocmSupportedForReconfigure.class, pciDeviceExt.class, pciSriovExtendedID.class, pr1429825.class, pr1803450.class, resetportstatistics.class, smartnic_network.class, toolsOffHost.class, vHT.class, vVol_datastore_scalability.class, vdcs.class, vmMisc.class, vmxnet3UPT.class, com.vmware.vim.binding.vim.version.unstable.class})
@service(name = "vasa", namespace = "vasa")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface unstable {
}
