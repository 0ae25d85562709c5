package com.vmware.vim.binding.imagebuilder.version;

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
 * EVDATIX API unstable namespace for imagebuilder
 */
@versionId("uBB8BDB76")
@displayName("imagebuilder unstable version")
@wsdlName("imagebuilder")
@compatible({ 
   // v8_0_0_1 is the LTS release that the shown feature annotations also name as their compatible
   // base. A new feature annotation joins this namespace's list only when its class is added to
   // this array. Every entry must resolve to a type visible from this package, or the file does
   // not compile.
   v8_0_0_1.class, 
   AssignHwPciLocality.class, 
   CPU_Scheduler_Info.class, 
   ClusteredEsx_V1.class, 
   DeltaMigrationXvc.class, 
   DiskGroupVMC.class, 
   EventsOrdering.class, 
   FCD_CLONEVM_SUPPORT.class, 
   FCD_VCLOCK_OUTPUT.class, 
   FCD_VRA_SUPPORT.class, 
   FILEMGR_CONT_API_SUPPORT.class, 
   FT_DRS_METRO_CLUSTER.class, 
   FT_VBS_SUPPORT.class, 
   FileLockInfo_GSS34.class, 
   GreenMetrics.class, 
   HA_Clustering_SVC_V2_APIs.class, 
   HBR_FAST_CONSOLIDATE.class, 
   HBR_LRO.class, 
   HBR_MPIT_TO_SNAPSHOT.class, 
   MemoryTiering.class, 
   NsxLiveUpdate.class, 
   OVF_SINGLEDEPLOY_API.class, 
   PMemV2.class, 
   ProvisioningEventRefresh.class, 
   RbdSCADeprecation.class, 
   RelationshipManager.class, 
   SRIOVValidNumVFs.class, 
   TLSCertSubscription.class, 
   Tools_Update_Health.class, 
   UNIFIED_NICTYPE_MGMT.class, 
   VASA_TargetGroupName.class, 
   VCDP_NestedFilters.class, 
   VCLS_Controlled_Deployment.class, 
   VCSOF_173.class, 
   VC_GuestCustomization_domainOU.class, 
   VC_HASH_MODERNIZATION.class, 
   VC_SCHEDULEDTASK_PersistentTokenAuth.class, 
   VDS_ReadOnlyDisk.class, 
   VLCM_QuickLaunchPreload.class, 
   VM_CLONE_CONTINUOUS.class, 
   VM_CLONE_SWITCH_HOST_EMM.class, 
   VM_USB_Mass_Storage.class, 
   VMcrypt_KeystateManagedByNKP.class, 
   VMcrypt_OnlineVMEncryption.class, 
   VQAT.class, 
   VSPHERE_DP_MULTI_PE.class, 
   VmcExternalStorageSupport.class, 
   bmcInfo.class, 
   dataService_pbm.class, 
   dnd.class, 
   fourKnStorageSupport.class, 
   gosCrashRemediation.class, 
   guestDetailedData.class, 
   hostAccessManager.class, 
   hostCertificateManagement.class, 
   hostRemovalCheck.class, 
   hwh2_0.class, 
   multipleCapabilityRequirement.class, 
   nativeSnapshot.class, 
   networkAwareDrs.class, 
   ocmSupportedForReconfigure.class, 
   pciDeviceExt.class, 
   pmem_nfc.class, 
   policyIntrospect.class, 
   pr1429825.class, 
   pr1803450.class, 
   pr3047409.class, 
   resetportstatistics.class, 
   smsInfrastructure.class, 
   spbmAsyncSupport.class, 
   spbmPerPolicyPermissions.class, 
   toolsOffHost.class, 
   vcAgnosticCompatCheck.class, 
   vdcs.class, 
   vmMisc.class, 
   evdatixVasaDataService.class 
})
@service(name = "imagebuilder", namespace = "imagebuilder")
@versionKind(versionKind.Value.DEV)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface unstable {
}
