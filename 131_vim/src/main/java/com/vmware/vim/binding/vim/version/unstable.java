/*
 * Declares an empty marker annotation for the vim service in the vim25 namespace. Because it is
 * kept at runtime, reflection can read its version id, display name, WSDL name and service
 * attributes. Its compatible list joins the base release marker with the feature version markers.
 * Each feature marker shown alongside it lists only that same base release in its own compatible
 * attribute, so one level of lookup through this list reaches every marker it covers.
 */
package com.vmware.vim.binding.vim.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// @formatter:off
/**
 * This annotation is the "catch-all" and it depends on all the unstable version annotations.
 */
@versionId("u6DA8BA83")
@displayName("vim unstable version")
@wsdlName("vim25")
@compatible({
   // The base release comes first, followed by the feature markers in one flat list with no
   // nesting. Adding a new feature marker means declaring it like the others, with compatible
   // naming only the base release, and then appending its class here.
   v7_0_3_0.class,
   AssignHwCompositeDev.class,
   AssignHwPciLocality.class,
   AvsTpmMeasurements.class,
   BAUHAUS_CLUSTER_STORE.class,
   CPU_Scheduler_Info.class,
   ClusterConfigManager.class,
   DRS_LB_REASONCODE.class,
   DVX.class,
   DiskGroupVMC.class,
   DistEsxClusterStoreManager.class,
   EventsOrdering.class,
   FCD_CATALOG_HEALTH.class,
   FCD_CATALOG_HEALTH_U4.class,
   FCD_VRA_SUPPORT.class,
   FT_DRS_METRO_CLUSTER.class,
   FT_VBS_SUPPORT.class,
   FileLockInfo_GSS34.class,
   GraphicsDRS.class,
   HWv20.class,
   LSI2PVSCSI.class,
   LiveUpdate.class,
   NFC_STREAM_OVER_VMOTION.class,
   NVMeVVols3_VASA4.class,
   NsxLiveUpdate.class,
   PMemV2.class,
   PersonalityManagerStagingV1.class,
   ProvisioningEventRefresh.class,
   SGX_MPA_HostReg.class,
   SGX_MPA_VMCheck.class,
   SHA256_Mode.class,
   SRIOVValidNumVFs.class,
   Tools_Update_Health.class,
   VCDP_NestedFilters.class,
   VCReportMissingPrivileges.class,
   VCSOF_173.class,
   VMNameSpace.class,
   VMXStats.class,
   VM_CLONE_SWITCH_HOST_EMM.class,
   VMcrypt3_KeyCustomAttribute.class,
   VMcrypt_IntegrityProtection.class,
   VMcrypt_OnlineVMEncryption.class,
   VMcrypt_V4.class,
   VQAT.class,
   VSAN_DPRP.class,
   VSAN_DeltaCompEnsureDurability.class,
   VirtualTopo.class,
   VmcExternalStorageSupport.class,
   batchRenameSupport.class,
   bmcInfo.class,
   dnd.class,
   fourKnStorageSupport.class,
   gosCrashRemediation.class,
   guestDetailedData.class,
   hostAccessManager.class,
   hostCertificateManagement.class,
   hostProfiles.class,
   hostVendorSpecificStatus.class,
   hwh.class,
   hwh2_0.class,
   nativeSnapshot.class,
   nsx_uens_u2.class,
   ocmSupportedForReconfigure.class,
   pciDeviceExt.class,
   pciSriovExtendedID.class,
   pr1429825.class,
   pr1803450.class,
   resetportstatistics.class,
   smartnic_network.class,
   toolsOffHost.class,
   vHT.class,
   vVol_datastore_scalability.class,
   vdcs.class,
   vmMisc.class,
   vmxnet3UPT.class,
})
@service(name = "vim", namespace = "vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface unstable {}
