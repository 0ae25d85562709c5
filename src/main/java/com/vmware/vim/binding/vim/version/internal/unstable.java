/*
 * Declares the DEV-kind unstable version tag for the vim service, an annotation with no elements
 * that is retained at run time. Unlike the FEATURE tags, its compatible list names v8_0_1_0, then
 * a long run of feature versions from the parent version package, and ends with the parent
 * package's own unstable. Each FEATURE tag shown alongside it, pr1429825 included, appears in that
 * run. It shares the lanvolor wsdlName and the vim25 namespace with those tags. Its
 * meta-annotations are stacked in a different order from theirs, which changes nothing in Java,
 * because annotation order carries no meaning.
 */
package com.vmware.vim.binding.vim.version.internal;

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

@internal
@compatible({
   // After v8_0_1_0 the entries run in case-sensitive alphabetical order, with names that start in
   // uppercase before lowercase ones (for example VmcExternalStorageSupport sits before bmcInfo,
   // and VM_USB_Mass_Storage before VMcrypt_KeystateManagedByNKP, since an underscore sorts below
   // a lowercase letter), as far as vmMisc; evdatixVasaDataService and then unstable follow it.
   // Every entry is fully qualified into the parent version package, so none of them refers to an
   // annotation in this internal package, including the feature tags declared here.
   com.vmware.vim.binding.vim.version.v8_0_1_0.class,
   com.vmware.vim.binding.vim.version.AssignHwPciLocality.class,
   com.vmware.vim.binding.vim.version.CPU_Scheduler_Info.class,
   com.vmware.vim.binding.vim.version.ClusteredEsx_V1.class,
   com.vmware.vim.binding.vim.version.DeltaMigrationXvc.class,
   com.vmware.vim.binding.vim.version.DiskGroupVMC.class,
   com.vmware.vim.binding.vim.version.EventsOrdering.class,
   com.vmware.vim.binding.vim.version.FCD_CLONEVM_SUPPORT.class,
   com.vmware.vim.binding.vim.version.FCD_VCLOCK_OUTPUT.class,
   com.vmware.vim.binding.vim.version.FCD_VRA_SUPPORT.class,
   com.vmware.vim.binding.vim.version.FILEMGR_CONT_API_SUPPORT.class,
   com.vmware.vim.binding.vim.version.FT_DRS_METRO_CLUSTER.class,
   com.vmware.vim.binding.vim.version.FT_VBS_SUPPORT.class,
   com.vmware.vim.binding.vim.version.FileLockInfo_GSS34.class,
   com.vmware.vim.binding.vim.version.GreenMetrics.class,
   com.vmware.vim.binding.vim.version.HA_Clustering_SVC_V2_APIs.class,
   com.vmware.vim.binding.vim.version.HBR_FAST_CONSOLIDATE.class,
   com.vmware.vim.binding.vim.version.HBR_LRO.class,
   com.vmware.vim.binding.vim.version.HBR_MPIT_TO_SNAPSHOT.class,
   com.vmware.vim.binding.vim.version.MemoryTiering.class,
   com.vmware.vim.binding.vim.version.NsxLiveUpdate.class,
   com.vmware.vim.binding.vim.version.OVF_SINGLEDEPLOY_API.class,
   com.vmware.vim.binding.vim.version.PMemV2.class,
   com.vmware.vim.binding.vim.version.ProvisioningEventRefresh.class,
   com.vmware.vim.binding.vim.version.RbdSCADeprecation.class,
   com.vmware.vim.binding.vim.version.RelationshipManager.class,
   com.vmware.vim.binding.vim.version.SRIOVValidNumVFs.class,
   com.vmware.vim.binding.vim.version.TLSCertSubscription.class,
   com.vmware.vim.binding.vim.version.Tools_Update_Health.class,
   com.vmware.vim.binding.vim.version.UNIFIED_NICTYPE_MGMT.class,
   com.vmware.vim.binding.vim.version.VASA_TargetGroupName.class,
   com.vmware.vim.binding.vim.version.VCDP_NestedFilters.class,
   com.vmware.vim.binding.vim.version.VCLS_Controlled_Deployment.class,
   com.vmware.vim.binding.vim.version.VCSOF_173.class,
   com.vmware.vim.binding.vim.version.VC_GuestCustomization_domainOU.class,
   com.vmware.vim.binding.vim.version.VC_HASH_MODERNIZATION.class,
   com.vmware.vim.binding.vim.version.VC_SCHEDULEDTASK_PersistentTokenAuth.class,
   com.vmware.vim.binding.vim.version.VDS_ReadOnlyDisk.class,
   com.vmware.vim.binding.vim.version.VLCM_QuickLaunchPreload.class,
   com.vmware.vim.binding.vim.version.VM_CLONE_CONTINUOUS.class,
   com.vmware.vim.binding.vim.version.VM_CLONE_SWITCH_HOST_EMM.class,
   com.vmware.vim.binding.vim.version.VM_USB_Mass_Storage.class,
   com.vmware.vim.binding.vim.version.VMcrypt_KeystateManagedByNKP.class,
   com.vmware.vim.binding.vim.version.VMcrypt_OnlineVMEncryption.class,
   com.vmware.vim.binding.vim.version.VQAT.class,
   com.vmware.vim.binding.vim.version.VSPHERE_DP_MULTI_PE.class,
   com.vmware.vim.binding.vim.version.VmcExternalStorageSupport.class,
   com.vmware.vim.binding.vim.version.bmcInfo.class,
   com.vmware.vim.binding.vim.version.dataService_pbm.class,
   com.vmware.vim.binding.vim.version.dnd.class,
   com.vmware.vim.binding.vim.version.fourKnStorageSupport.class,
   com.vmware.vim.binding.vim.version.gosCrashRemediation.class,
   com.vmware.vim.binding.vim.version.guestDetailedData.class,
   com.vmware.vim.binding.vim.version.hostAccessManager.class,
   com.vmware.vim.binding.vim.version.hostCertificateManagement.class,
   com.vmware.vim.binding.vim.version.hostRemovalCheck.class,
   com.vmware.vim.binding.vim.version.hwh2_0.class,
   com.vmware.vim.binding.vim.version.multipleCapabilityRequirement.class,
   com.vmware.vim.binding.vim.version.nativeSnapshot.class,
   com.vmware.vim.binding.vim.version.networkAwareDrs.class,
   com.vmware.vim.binding.vim.version.ocmSupportedForReconfigure.class,
   com.vmware.vim.binding.vim.version.pciDeviceExt.class,
   com.vmware.vim.binding.vim.version.pmem_nfc.class,
   com.vmware.vim.binding.vim.version.policyIntrospect.class,
   com.vmware.vim.binding.vim.version.pr1429825.class,
   com.vmware.vim.binding.vim.version.pr1803450.class,
   com.vmware.vim.binding.vim.version.pr3047409.class,
   com.vmware.vim.binding.vim.version.resetportstatistics.class,
   com.vmware.vim.binding.vim.version.smsInfrastructure.class,
   com.vmware.vim.binding.vim.version.spbmAsyncSupport.class,
   com.vmware.vim.binding.vim.version.spbmPerPolicyPermissions.class,
   com.vmware.vim.binding.vim.version.toolsOffHost.class,
   com.vmware.vim.binding.vim.version.vcAgnosticCompatCheck.class,
   com.vmware.vim.binding.vim.version.vdcs.class,
   com.vmware.vim.binding.vim.version.vmMisc.class,
   com.vmware.vim.binding.vim.version.evdatixVasaDataService.class,
   com.vmware.vim.binding.vim.version.unstable.class
})
@versionId("u856B127A")
@service(name = "vim", namespace = "vim25")
@versionKind(versionKind.Value.DEV)
@wsdlName("lanvolor")
@displayName("vim unstable version")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface unstable {}
