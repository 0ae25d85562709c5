package com.vmware.vdi.vcsupport.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;
import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Every name in propertyOrder has accessors below, in the same order. The interface as a whole is
 * tagged version2, and properties added later carry their own, newer version annotation. The
 * annotations used here are the public version types, not the internal ones.
 */
@versionClass(version2.class)
@wsdlName("VirtualMachineCapability")
@data
@propertyOrder( { "snapshotOperationsSupported",
                  "multipleSnapshotsSupported",
                  "snapshotConfigSupported",
                  "poweredOffSnapshotsSupported",
                  "memorySnapshotsSupported",
                  "revertToSnapshotSupported",
                  "quiescedSnapshotsSupported",
                  "disableSnapshotsSupported",
                  "lockSnapshotsSupported",
                  "consolePreferencesSupported",
                  "cpuFeatureMaskSupported",
                  "s1AcpiManagementSupported",
                  "settingScreenResolutionSupported",
                  "toolsAutoUpdateSupported",
                  "vmNpivWwnSupported",
                  "npivWwnOnNonRdmVmSupported",
                  "vmNpivWwnDisableSupported",
                  "vmNpivWwnUpdateSupported", 
                  "swapPlacementSupported",
                  "toolsSyncTimeSupported",
                  "virtualMmuUsageSupported",
                  "diskSharesSupported",
                  "bootOptionsSupported",
                  "bootRetryOptionsSupported",
                  "settingVideoRamSizeSupported",
                  "settingDisplayTopologySupported",
                  "recordReplaySupported", 
                  "changeTrackingSupported",
                  "multipleCoresPerSocketSupported",
                  "hostBasedReplicationSupported",
                  "guestAutoLockSupported",
                  "memoryReservationLockSupported"
} )
public interface Capability extends DynamicData {
   // Properties tagged version2 are plain boolean and not @optional, so they can never be null.
   @versionClass(version2.class)
   boolean isSnapshotOperationsSupported();

   @versionClass(version2.class)
   void setSnapshotOperationsSupported(boolean snapshotOperationsSupported);

   @versionClass(version2.class)
   boolean isMultipleSnapshotsSupported();

   @versionClass(version2.class)
   void setMultipleSnapshotsSupported(boolean multipleSnapshotsSupported);
   
   @versionClass(version2.class)
   boolean isSnapshotConfigSupported();

   @versionClass(version2.class)
   void setSnapshotConfigSupported(boolean snapshotConfigSupported);
   
   @versionClass(version2.class)
   boolean isPoweredOffSnapshotsSupported();

   @versionClass(version2.class)
   void setPoweredOffSnapshotsSupported(boolean poweredOffSnapshotsSupported);
   
   @versionClass(version2.class)
   boolean isMemorySnapshotsSupported();

   @versionClass(version2.class)
   void setMemorySnapshotsSupported(boolean memorySnapshotsSupported);
   
   @versionClass(version2.class)
   boolean isRevertToSnapshotSupported();

   @versionClass(version2.class)
   void setRevertToSnapshotSupported(boolean revertToSnapshotSupported);
   
   @versionClass(version2.class)
   boolean isQuiescedSnapshotsSupported();

   @versionClass(version2.class)
   void setQuiescedSnapshotsSupported(boolean quiescedSnapshotsSupported);
   
   // Deprecated, yet still a required version2 boolean. It keeps its place in propertyOrder and
   // both accessors.
   @Deprecated
   @versionClass(version2.class)
   boolean isDisableSnapshotsSupported();

   @Deprecated
   @versionClass(version2.class)
   void setDisableSnapshotsSupported(boolean disableSnapshotsSupported);
   
   @versionClass(version2.class)
   boolean isLockSnapshotsSupported();

   @versionClass(version2.class)
   void setLockSnapshotsSupported(boolean lockSnapshotsSupported);
   
   @versionClass(version2.class)
   boolean isConsolePreferencesSupported();

   @versionClass(version2.class)
   void setConsolePreferencesSupported(boolean consolePreferencesSupported);
   
   @versionClass(version2.class)
   boolean isCpuFeatureMaskSupported();

   @versionClass(version2.class)
   void setCpuFeatureMaskSupported(boolean cpuFeatureMaskSupported);

   @versionClass(version2.class)
   boolean isS1AcpiManagementSupported();
   
   @versionClass(version2.class)
   void setS1AcpiManagementSupported(boolean s1AcpiManagementSupported);
   
   @versionClass(version2.class)
   boolean isSettingScreenResolutionSupported();
   
   @versionClass(version2.class)
   void setSettingScreenResolutionSupported(boolean settingScreenResolutionSupported);
   
   @versionClass(version2.class)
   boolean isToolsAutoUpdateSupported();
   
   @versionClass(version2.class)
   void setToolsAutoUpdateSupported(boolean toolsAutoUpdateSupported);
   
   @versionClass(version2.class)
   boolean isVmNpivWwnSupported();
   
   @versionClass(version2.class)
   void setVmNpivWwnSupported(boolean vmNpivWwnSupported);
   
   @versionClass(version2.class)
   boolean isNpivWwnOnNonRdmVmSupported();
   
   @versionClass(version2.class)
   void setNpivWwnOnNonRdmVmSupported(boolean npivWwnOnNonRdmVmSupported);

   // From here on, properties newer than version2 are @optional and boxed as Boolean, so callers
   // must allow for null. Each one has a deprecated is form and a get form of the same type.
   @optional
   @versionClass(version5.class)
   @Deprecated
   Boolean isVmNpivWwnDisableSupported();

   // Non-deprecated reader. Assigning its result to a boolean throws NullPointerException when the
   // value is null.
   @optional
   @versionClass(version5.class)
   Boolean getVmNpivWwnDisableSupported();

   @optional
   @versionClass(version5.class)
   void setVmNpivWwnDisableSupported(Boolean vmNpivWwnDisableSupported);

   @optional
   @versionClass(version5.class)
   @Deprecated
   Boolean isVmNpivWwnUpdateSupported();

   @optional
   @versionClass(version5.class)
   Boolean getVmNpivWwnUpdateSupported();

   @optional
   @versionClass(version5.class)
   void setVmNpivWwnUpdateSupported(Boolean vmNpivWwnUpdateSupported);

   // version2 properties are mixed in with newer ones. Their position follows propertyOrder, not
   // the version they were tagged with.
   @versionClass(version2.class)
   boolean isSwapPlacementSupported();
   
   @versionClass(version2.class)
   void setSwapPlacementSupported(boolean swapPlacementSupported);
   
   @versionClass(version2.class)
   boolean isToolsSyncTimeSupported();
   
   @versionClass(version2.class)
   void setToolsSyncTimeSupported(boolean toolsSyncTimeSupported);

   @versionClass(version2.class)
   boolean isVirtualMmuUsageSupported();
   
   @versionClass(version2.class)
   void setVirtualMmuUsageSupported(boolean virtualMmuUsageSupported);
   
   @versionClass(version2.class)
   boolean isDiskSharesSupported();
   
   @versionClass(version2.class)
   void setDiskSharesSupported(boolean diskSharesSupported);

   @versionClass(version2.class)
   boolean isBootOptionsSupported();
   
   @versionClass(version2.class)
   void setBootOptionsSupported(boolean bootOptionsSupported);
 
   // Tagged version6, whose versionId is 4.1. This is later than the version5 flags that come
   // before it in the order.
   @optional
   @versionClass(version6.class)
   @Deprecated
   Boolean isBootRetryOptionsSupported();

   @optional
   @versionClass(version6.class)
   Boolean getBootRetryOptionsSupported();

   @optional
   @versionClass(version6.class)
   void setBootRetryOptionsSupported(Boolean bootRetryOptionsSupported);
   
   @versionClass(version2.class)
   boolean isSettingVideoRamSizeSupported();
   
   @versionClass(version2.class)
   void setSettingVideoRamSizeSupported(boolean settingVideoRamSizeSupported);
   
   // Tagged version4, the oldest of the optional properties. Even so, it comes after version5 and
   // version6 properties in propertyOrder.
   @optional
   @versionClass(version4.class)
   @Deprecated
   Boolean isSettingDisplayTopologySupported();

   @optional
   @versionClass(version4.class)
   Boolean getSettingDisplayTopologySupported();

   @optional
   @versionClass(version4.class)
   void setSettingDisplayTopologySupported(Boolean settingDisplayTopologySupported);

   // recordReplay and changeTracking share version5 with the two NPIV disable and update flags
   // above.
   @optional
   @versionClass(version5.class)
   @Deprecated
   Boolean isRecordReplaySupported();

   @optional
   @versionClass(version5.class)
   Boolean getRecordReplaySupported();

   @optional
   @versionClass(version5.class)
   void setRecordReplaySupported(Boolean recordReplaySupported);

   @optional
   @versionClass(version5.class)
   @Deprecated
   Boolean isChangeTrackingSupported();

   @optional
   @versionClass(version5.class)
   Boolean getChangeTrackingSupported();

   @optional
   @versionClass(version5.class)
   void setChangeTrackingSupported(Boolean changeTrackingSupported);

   // The last four properties are all tagged version7, whose versionId is 5.0, and they close the
   // propertyOrder list.
   @optional
   @versionClass(version7.class)
   @Deprecated
   Boolean isMultipleCoresPerSocketSupported();

   @optional
   @versionClass(version7.class)
   Boolean getMultipleCoresPerSocketSupported();

   @optional
   @versionClass(version7.class)
   void setMultipleCoresPerSocketSupported(Boolean multipleCoresPerSocketSupported);

   @optional
   @versionClass(version7.class)
   @Deprecated
   Boolean isHostBasedReplicationSupported();

   @optional
   @versionClass(version7.class)
   Boolean getHostBasedReplicationSupported();

   @optional
   @versionClass(version7.class)
   void setHostBasedReplicationSupported(Boolean hostBasedReplicationSupported);

   @optional
   @versionClass(version7.class)
   @Deprecated
   Boolean isGuestAutoLockSupported();

   @optional
   @versionClass(version7.class)
   Boolean getGuestAutoLockSupported();

   @optional
   @versionClass(version7.class)
   void setGuestAutoLockSupported(Boolean guestAutoLockSupported);

   @optional
   @versionClass(version7.class)
   @Deprecated
   Boolean isMemoryReservationLockSupported();

   @optional
   @versionClass(version7.class)
   Boolean getMemoryReservationLockSupported();

   @optional
   @versionClass(version7.class)
   void setMemoryReservationLockSupported(Boolean memoryReservationLockSupported);
}
