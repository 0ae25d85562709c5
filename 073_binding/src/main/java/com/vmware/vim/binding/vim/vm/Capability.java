/*
 * Declares the VirtualMachineCapability data interface: 40 capability flags exposed as accessors
 * over DynamicData, with no behaviour of its own. The 12 flags tagged version1 use primitive
 * boolean with is and set forms, so they can only read true or false. The other 28 are @optional
 * boxed Boolean flags tagged with later version classes, each with is, get and set forms, and the
 * is form deprecated in every case. @propertyOrder lists the 40 property names in the order the
 * accessors are declared, an order that is not sorted by version tag.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.cvp;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.logan;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The WSDL name VirtualMachineCapability differs from the Java simple name, and the type is tagged
 * version1 even though 28 of its properties carry other version classes.
 */
@wsdlName("VirtualMachineCapability")
@versionClass(version1.class)
@data
@propertyOrder({"snapshotOperationsSupported", "multipleSnapshotsSupported", "snapshotConfigSupported", "poweredOffSnapshotsSupported", "memorySnapshotsSupported", "revertToSnapshotSupported", "quiescedSnapshotsSupported", "disableSnapshotsSupported", "lockSnapshotsSupported", "consolePreferencesSupported", "cpuFeatureMaskSupported", "s1AcpiManagementSupported", "settingScreenResolutionSupported", "toolsAutoUpdateSupported", "vmNpivWwnSupported", "npivWwnOnNonRdmVmSupported", "vmNpivWwnDisableSupported", "vmNpivWwnUpdateSupported", "swapPlacementSupported", "swapPreservationSupported", "toolsSyncTimeSupported", "virtualMmuUsageSupported", "diskSharesSupported", "bootOptionsSupported", "bootRetryOptionsSupported", "settingVideoRamSizeSupported", "settingDisplayTopologySupported", "settingDisplayTopologyModesSupported", "recordReplaySupported", "changeTrackingSupported", "multipleCoresPerSocketSupported", "hostBasedReplicationSupported", "guestAutoLockSupported", "memoryReservationLockSupported", "featureRequirementSupported", "poweredOnMonitorTypeChangeSupported", "vmfsNativeSnapshotSupported", "seSparseDiskSupported", "nestedHVSupported", "vPMCSupported"})
public interface Capability extends DynamicData {
   // Primitive boolean, so this reader cannot report the flag as unset, unlike the @optional
   // Boolean flags further down.
   @versionClass(
      value = version1.class
   )
   boolean isSnapshotOperationsSupported();

   // The parameter is primitive, so passing a null Boolean variable here throws
   // NullPointerException on unboxing before the call is made.
   @versionClass(
      value = version1.class
   )
   void setSnapshotOperationsSupported(boolean supported);

   @versionClass(
      value = version1.class
   )
   boolean isMultipleSnapshotsSupported();

   @versionClass(
      value = version1.class
   )
   void setMultipleSnapshotsSupported(boolean supported);

   @versionClass(
      value = version1.class
   )
   boolean isSnapshotConfigSupported();

   @versionClass(
      value = version1.class
   )
   void setSnapshotConfigSupported(boolean supported);

   @versionClass(
      value = version1.class
   )
   boolean isPoweredOffSnapshotsSupported();

   @versionClass(
      value = version1.class
   )
   void setPoweredOffSnapshotsSupported(boolean supported);

   @versionClass(
      value = version1.class
   )
   boolean isMemorySnapshotsSupported();

   @versionClass(
      value = version1.class
   )
   void setMemorySnapshotsSupported(boolean supported);

   @versionClass(
      value = version1.class
   )
   boolean isRevertToSnapshotSupported();

   @versionClass(
      value = version1.class
   )
   void setRevertToSnapshotSupported(boolean supported);

   @versionClass(
      value = version1.class
   )
   boolean isQuiescedSnapshotsSupported();

   @versionClass(
      value = version1.class
   )
   void setQuiescedSnapshotsSupported(boolean supported);

   // First boxed flag: from here on, properties are @optional Boolean and may be null, so test
   // them with Boolean.TRUE.equals(...) rather than unboxing, which throws NullPointerException on
   // null.
   @Deprecated
   @optional
   @versionClass(
      value = version2.class
   )
   Boolean isDisableSnapshotsSupported();

   // disableSnapshotsSupported is the only property whose get and set forms are deprecated as well
   // as its is form.
   @Deprecated
   @optional
   @versionClass(
      value = version2.class
   )
   Boolean getDisableSnapshotsSupported();

   @Deprecated
   @optional
   @versionClass(
      value = version2.class
   )
   void setDisableSnapshotsSupported(Boolean supported);

   // From lockSnapshotsSupported on, only the is form is deprecated; the get and set forms are
   // not.
   @Deprecated
   @optional
   @versionClass(
      value = version2.class
   )
   Boolean isLockSnapshotsSupported();

   // java.beans introspection treats an is-prefixed method as a reader only when it returns
   // primitive boolean, so for these Boolean properties the get form is the reader a bean tool
   // finds.
   @optional
   @versionClass(
      value = version2.class
   )
   Boolean getLockSnapshotsSupported();

   @optional
   @versionClass(
      value = version2.class
   )
   void setLockSnapshotsSupported(Boolean supported);

   // Declaration order follows propertyOrder rather than type, so primitive version1 flags
   // reappear here after two boxed version2 flags.
   @versionClass(
      value = version1.class
   )
   boolean isConsolePreferencesSupported();

   @versionClass(
      value = version1.class
   )
   void setConsolePreferencesSupported(boolean supported);

   @versionClass(
      value = version1.class
   )
   boolean isCpuFeatureMaskSupported();

   @versionClass(
      value = version1.class
   )
   void setCpuFeatureMaskSupported(boolean supported);

   @versionClass(
      value = version1.class
   )
   boolean isS1AcpiManagementSupported();

   @versionClass(
      value = version1.class
   )
   void setS1AcpiManagementSupported(boolean supported);

   @versionClass(
      value = version1.class
   )
   boolean isSettingScreenResolutionSupported();

   @versionClass(
      value = version1.class
   )
   void setSettingScreenResolutionSupported(boolean supported);

   // Last primitive flag; every property after toolsAutoUpdateSupported is a boxed @optional
   // Boolean.
   @versionClass(
      value = version1.class
   )
   boolean isToolsAutoUpdateSupported();

   @versionClass(
      value = version1.class
   )
   void setToolsAutoUpdateSupported(boolean supported);

   // This and getVmNpivWwnSupported are two readers declared for the single name
   // vmNpivWwnSupported in propertyOrder; only the get form is undeprecated.
   @Deprecated
   @optional
   @versionClass(
      value = version2.class
   )
   Boolean isVmNpivWwnSupported();

   @optional
   @versionClass(
      value = version2.class
   )
   Boolean getVmNpivWwnSupported();

   @optional
   @versionClass(
      value = version2.class
   )
   void setVmNpivWwnSupported(Boolean supported);

   @Deprecated
   @optional
   @versionClass(
      value = version2.class
   )
   Boolean isNpivWwnOnNonRdmVmSupported();

   @optional
   @versionClass(
      value = version2.class
   )
   Boolean getNpivWwnOnNonRdmVmSupported();

   @optional
   @versionClass(
      value = version2.class
   )
   void setNpivWwnOnNonRdmVmSupported(Boolean supported);

   // Tagged version5, later than the version2 flags around it; the order keeps the NPIV flags
   // together rather than grouping by version.
   @Deprecated
   @optional
   @versionClass(
      value = version5.class
   )
   Boolean isVmNpivWwnDisableSupported();

   @optional
   @versionClass(
      value = version5.class
   )
   Boolean getVmNpivWwnDisableSupported();

   @optional
   @versionClass(
      value = version5.class
   )
   void setVmNpivWwnDisableSupported(Boolean supported);

   @Deprecated
   @optional
   @versionClass(
      value = version5.class
   )
   Boolean isVmNpivWwnUpdateSupported();

   @optional
   @versionClass(
      value = version5.class
   )
   Boolean getVmNpivWwnUpdateSupported();

   @optional
   @versionClass(
      value = version5.class
   )
   void setVmNpivWwnUpdateSupported(Boolean supported);

   @Deprecated
   @optional
   @versionClass(
      value = version2.class
   )
   Boolean isSwapPlacementSupported();

   @optional
   @versionClass(
      value = version2.class
   )
   Boolean getSwapPlacementSupported();

   @optional
   @versionClass(
      value = version2.class
   )
   void setSwapPlacementSupported(Boolean supported);

   // swapPreservationSupported is the only property tagged logan.
   @Deprecated
   @optional
   @versionClass(
      value = logan.class
   )
   Boolean isSwapPreservationSupported();

   @optional
   @versionClass(
      value = logan.class
   )
   Boolean getSwapPreservationSupported();

   @optional
   @versionClass(
      value = logan.class
   )
   void setSwapPreservationSupported(Boolean supported);

   @Deprecated
   @optional
   @versionClass(
      value = version2.class
   )
   Boolean isToolsSyncTimeSupported();

   @optional
   @versionClass(
      value = version2.class
   )
   Boolean getToolsSyncTimeSupported();

   @optional
   @versionClass(
      value = version2.class
   )
   void setToolsSyncTimeSupported(Boolean supported);

   @Deprecated
   @optional
   @versionClass(
      value = version2.class
   )
   Boolean isVirtualMmuUsageSupported();

   @optional
   @versionClass(
      value = version2.class
   )
   Boolean getVirtualMmuUsageSupported();

   @optional
   @versionClass(
      value = version2.class
   )
   void setVirtualMmuUsageSupported(Boolean supported);

   @Deprecated
   @optional
   @versionClass(
      value = version2.class
   )
   Boolean isDiskSharesSupported();

   @optional
   @versionClass(
      value = version2.class
   )
   Boolean getDiskSharesSupported();

   @optional
   @versionClass(
      value = version2.class
   )
   void setDiskSharesSupported(Boolean supported);

   @Deprecated
   @optional
   @versionClass(
      value = version2.class
   )
   Boolean isBootOptionsSupported();

   @optional
   @versionClass(
      value = version2.class
   )
   Boolean getBootOptionsSupported();

   @optional
   @versionClass(
      value = version2.class
   )
   void setBootOptionsSupported(Boolean supported);

   // bootRetryOptionsSupported is the only property tagged version6.
   @Deprecated
   @optional
   @versionClass(
      value = version6.class
   )
   Boolean isBootRetryOptionsSupported();

   @optional
   @versionClass(
      value = version6.class
   )
   Boolean getBootRetryOptionsSupported();

   @optional
   @versionClass(
      value = version6.class
   )
   void setBootRetryOptionsSupported(Boolean supported);

   @Deprecated
   @optional
   @versionClass(
      value = version2.class
   )
   Boolean isSettingVideoRamSizeSupported();

   @optional
   @versionClass(
      value = version2.class
   )
   Boolean getSettingVideoRamSizeSupported();

   @optional
   @versionClass(
      value = version2.class
   )
   void setSettingVideoRamSizeSupported(Boolean supported);

   // settingDisplayTopologySupported is the only property tagged version4.
   @Deprecated
   @optional
   @versionClass(
      value = version4.class
   )
   Boolean isSettingDisplayTopologySupported();

   @optional
   @versionClass(
      value = version4.class
   )
   Boolean getSettingDisplayTopologySupported();

   @optional
   @versionClass(
      value = version4.class
   )
   void setSettingDisplayTopologySupported(Boolean supported);

   // Tagged cvp; it sits next to settingDisplayTopologySupported in the order although the two
   // carry different version classes.
   @Deprecated
   @optional
   @versionClass(
      value = cvp.class
   )
   Boolean isSettingDisplayTopologyModesSupported();

   @optional
   @versionClass(
      value = cvp.class
   )
   Boolean getSettingDisplayTopologyModesSupported();

   @optional
   @versionClass(
      value = cvp.class
   )
   void setSettingDisplayTopologyModesSupported(Boolean supported);

   @Deprecated
   @optional
   @versionClass(
      value = version5.class
   )
   Boolean isRecordReplaySupported();

   @optional
   @versionClass(
      value = version5.class
   )
   Boolean getRecordReplaySupported();

   @optional
   @versionClass(
      value = version5.class
   )
   void setRecordReplaySupported(Boolean supported);

   @Deprecated
   @optional
   @versionClass(
      value = version5.class
   )
   Boolean isChangeTrackingSupported();

   @optional
   @versionClass(
      value = version5.class
   )
   Boolean getChangeTrackingSupported();

   @optional
   @versionClass(
      value = version5.class
   )
   void setChangeTrackingSupported(Boolean supported);

   // Four version7 flags start here: multipleCoresPerSocket, hostBasedReplication, guestAutoLock
   // and memoryReservationLock.
   @Deprecated
   @optional
   @versionClass(
      value = version7.class
   )
   Boolean isMultipleCoresPerSocketSupported();

   @optional
   @versionClass(
      value = version7.class
   )
   Boolean getMultipleCoresPerSocketSupported();

   @optional
   @versionClass(
      value = version7.class
   )
   void setMultipleCoresPerSocketSupported(Boolean supported);

   @Deprecated
   @optional
   @versionClass(
      value = version7.class
   )
   Boolean isHostBasedReplicationSupported();

   @optional
   @versionClass(
      value = version7.class
   )
   Boolean getHostBasedReplicationSupported();

   @optional
   @versionClass(
      value = version7.class
   )
   void setHostBasedReplicationSupported(Boolean supported);

   @Deprecated
   @optional
   @versionClass(
      value = version7.class
   )
   Boolean isGuestAutoLockSupported();

   @optional
   @versionClass(
      value = version7.class
   )
   Boolean getGuestAutoLockSupported();

   @optional
   @versionClass(
      value = version7.class
   )
   void setGuestAutoLockSupported(Boolean supported);

   @Deprecated
   @optional
   @versionClass(
      value = version7.class
   )
   Boolean isMemoryReservationLockSupported();

   @optional
   @versionClass(
      value = version7.class
   )
   Boolean getMemoryReservationLockSupported();

   @optional
   @versionClass(
      value = version7.class
   )
   void setMemoryReservationLockSupported(Boolean supported);

   // The version8 flags begin here, but vmfsNativeSnapshotSupported, tagged dev, is declared among
   // them.
   @Deprecated
   @optional
   @versionClass(
      value = version8.class
   )
   Boolean isFeatureRequirementSupported();

   @optional
   @versionClass(
      value = version8.class
   )
   Boolean getFeatureRequirementSupported();

   @optional
   @versionClass(
      value = version8.class
   )
   void setFeatureRequirementSupported(Boolean supported);

   @Deprecated
   @optional
   @versionClass(
      value = version8.class
   )
   Boolean isPoweredOnMonitorTypeChangeSupported();

   @optional
   @versionClass(
      value = version8.class
   )
   Boolean getPoweredOnMonitorTypeChangeSupported();

   @optional
   @versionClass(
      value = version8.class
   )
   void setPoweredOnMonitorTypeChangeSupported(Boolean supported);

   // Tagged with the public dev annotation, whose display name says it is not yet in any release;
   // this is the only property in the interface with that tag.
   @Deprecated
   @optional
   @versionClass(
      value = dev.class
   )
   Boolean isVmfsNativeSnapshotSupported();

   @optional
   @versionClass(
      value = dev.class
   )
   Boolean getVmfsNativeSnapshotSupported();

   @optional
   @versionClass(
      value = dev.class
   )
   void setVmfsNativeSnapshotSupported(Boolean supported);

   @Deprecated
   @optional
   @versionClass(
      value = version8.class
   )
   Boolean isSeSparseDiskSupported();

   @optional
   @versionClass(
      value = version8.class
   )
   Boolean getSeSparseDiskSupported();

   @optional
   @versionClass(
      value = version8.class
   )
   void setSeSparseDiskSupported(Boolean supported);

   @Deprecated
   @optional
   @versionClass(
      value = version8.class
   )
   Boolean isNestedHVSupported();

   @optional
   @versionClass(
      value = version8.class
   )
   Boolean getNestedHVSupported();

   @optional
   @versionClass(
      value = version8.class
   )
   void setNestedHVSupported(Boolean supported);

   // vPMCSupported is the last name in propertyOrder and the last accessor group; the property
   // name keeps a lower-case v while the accessors use VPMC.
   @Deprecated
   @optional
   @versionClass(
      value = version8.class
   )
   Boolean isVPMCSupported();

   @optional
   @versionClass(
      value = version8.class
   )
   Boolean getVPMCSupported();

   // The parameter is boxed, so unlike the version1 setters, null can be passed without an
   // unboxing exception.
   @optional
   @versionClass(
      value = version8.class
   )
   void setVPMCSupported(Boolean supported);
}
