/*
 * Holds one set of a virtual machine's capability flags as a plain data object. It extends
 * DynamicDataImpl, so it also carries the dynamicType and dynamicProperty values that toString
 * reads through inherited getters. Twenty-two flags are primitive booleans that default to false.
 * Thirty-two are Boolean wrappers tagged @optional whose default is null, which stays distinct
 * from an explicit false. Values come in through the 54-argument constructor, the setters or the
 * public fields, none of which check anything, and go out through the getters or toString. The
 * @propertyOrder list, the constructor parameters, the field declarations and the toString lines
 * all follow the same 54-name sequence.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vim.version.v7_0_1_0;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.vim.version.v8_0_1_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("VirtualMachineCapability")
@data
@propertyOrder({
   "snapshotOperationsSupported",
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
   "settingDisplayTopologyModesSupported",
   "recordReplaySupported",
   "changeTrackingSupported",
   "multipleCoresPerSocketSupported",
   "hostBasedReplicationSupported",
   "guestAutoLockSupported",
   "memoryReservationLockSupported",
   "featureRequirementSupported",
   "poweredOnMonitorTypeChangeSupported",
   "vmfsNativeSnapshotSupported",
   "seSparseDiskSupported",
   "nestedHVSupported",
   "vPMCSupported",
   "toolsRebootPredictSupported",
   "messageBusSupported",
   "canConnectUSBDevices",
   "secureBootSupported",
   "perVmEvcSupported",
   "virtualMmuUsageIgnored",
   "virtualExecUsageIgnored",
   "diskOnlySnapshotOnSuspendedVMSupported",
   "suspendToMemorySupported",
   "toolsSyncTimeAllowSupported",
   "sevSupported",
   "pmemFailoverSupported",
   "requireSgxAttestationSupported",
   "changeModeDisksSupported",
   "vendorDeviceGroupSupported"
})
public class Capability extends DynamicDataImpl {

   // Leaves every primitive flag false and every wrapper flag null, so a freshly built instance
   // reports each optional capability as unset rather than unsupported. Callers then fill it
   // through setters or direct field writes.
   public Capability() {
   }

   // Parameters follow @propertyOrder one for one, and many adjacent ones share a type. A swapped
   // pair therefore compiles silently: passing the first two arguments in reverse stores the
   // intended multipleSnapshotsSupported value in snapshotOperationsSupported. Wrapper parameters
   // accept null to mean unset. A null Boolean variable passed into one of the primitive slots
   // throws NullPointerException when Java unboxes it, before the body runs.
   public Capability(
      boolean snapshotOperationsSupported,
      boolean multipleSnapshotsSupported,
      boolean snapshotConfigSupported,
      boolean poweredOffSnapshotsSupported,
      boolean memorySnapshotsSupported,
      boolean revertToSnapshotSupported,
      boolean quiescedSnapshotsSupported,
      boolean disableSnapshotsSupported,
      boolean lockSnapshotsSupported,
      boolean consolePreferencesSupported,
      boolean cpuFeatureMaskSupported,
      boolean s1AcpiManagementSupported,
      boolean settingScreenResolutionSupported,
      boolean toolsAutoUpdateSupported,
      boolean vmNpivWwnSupported,
      boolean npivWwnOnNonRdmVmSupported,
      Boolean vmNpivWwnDisableSupported,
      Boolean vmNpivWwnUpdateSupported,
      boolean swapPlacementSupported,
      boolean toolsSyncTimeSupported,
      boolean virtualMmuUsageSupported,
      boolean diskSharesSupported,
      boolean bootOptionsSupported,
      Boolean bootRetryOptionsSupported,
      boolean settingVideoRamSizeSupported,
      Boolean settingDisplayTopologySupported,
      Boolean settingDisplayTopologyModesSupported,
      Boolean recordReplaySupported,
      Boolean changeTrackingSupported,
      Boolean multipleCoresPerSocketSupported,
      Boolean hostBasedReplicationSupported,
      Boolean guestAutoLockSupported,
      Boolean memoryReservationLockSupported,
      Boolean featureRequirementSupported,
      Boolean poweredOnMonitorTypeChangeSupported,
      Boolean vmfsNativeSnapshotSupported,
      Boolean seSparseDiskSupported,
      Boolean nestedHVSupported,
      Boolean vPMCSupported,
      Boolean toolsRebootPredictSupported,
      Boolean messageBusSupported,
      Boolean canConnectUSBDevices,
      Boolean secureBootSupported,
      Boolean perVmEvcSupported,
      Boolean virtualMmuUsageIgnored,
      Boolean virtualExecUsageIgnored,
      Boolean diskOnlySnapshotOnSuspendedVMSupported,
      Boolean suspendToMemorySupported,
      Boolean toolsSyncTimeAllowSupported,
      Boolean sevSupported,
      Boolean pmemFailoverSupported,
      Boolean requireSgxAttestationSupported,
      Boolean changeModeDisksSupported,
      Boolean vendorDeviceGroupSupported) {
      // Each argument is stored as given, with no defaulting or checking, so the instance reflects
      // exactly what the caller passed, in the same order as the parameter list.
      this.snapshotOperationsSupported = snapshotOperationsSupported;
      this.multipleSnapshotsSupported = multipleSnapshotsSupported;
      this.snapshotConfigSupported = snapshotConfigSupported;
      this.poweredOffSnapshotsSupported = poweredOffSnapshotsSupported;
      this.memorySnapshotsSupported = memorySnapshotsSupported;
      this.revertToSnapshotSupported = revertToSnapshotSupported;
      this.quiescedSnapshotsSupported = quiescedSnapshotsSupported;
      this.disableSnapshotsSupported = disableSnapshotsSupported;
      this.lockSnapshotsSupported = lockSnapshotsSupported;
      this.consolePreferencesSupported = consolePreferencesSupported;
      this.cpuFeatureMaskSupported = cpuFeatureMaskSupported;
      this.s1AcpiManagementSupported = s1AcpiManagementSupported;
      this.settingScreenResolutionSupported = settingScreenResolutionSupported;
      this.toolsAutoUpdateSupported = toolsAutoUpdateSupported;
      this.vmNpivWwnSupported = vmNpivWwnSupported;
      this.npivWwnOnNonRdmVmSupported = npivWwnOnNonRdmVmSupported;
      // First wrapper-typed argument in the sequence. A null here is stored as is and later prints
      // as null in toString, while the primitive neighbours on either side can only hold true or
      // false.
      this.vmNpivWwnDisableSupported = vmNpivWwnDisableSupported;
      this.vmNpivWwnUpdateSupported = vmNpivWwnUpdateSupported;
      this.swapPlacementSupported = swapPlacementSupported;
      this.toolsSyncTimeSupported = toolsSyncTimeSupported;
      this.virtualMmuUsageSupported = virtualMmuUsageSupported;
      this.diskSharesSupported = diskSharesSupported;
      this.bootOptionsSupported = bootOptionsSupported;
      this.bootRetryOptionsSupported = bootRetryOptionsSupported;
      this.settingVideoRamSizeSupported = settingVideoRamSizeSupported;
      this.settingDisplayTopologySupported = settingDisplayTopologySupported;
      this.settingDisplayTopologyModesSupported = settingDisplayTopologyModesSupported;
      this.recordReplaySupported = recordReplaySupported;
      this.changeTrackingSupported = changeTrackingSupported;
      this.multipleCoresPerSocketSupported = multipleCoresPerSocketSupported;
      this.hostBasedReplicationSupported = hostBasedReplicationSupported;
      this.guestAutoLockSupported = guestAutoLockSupported;
      this.memoryReservationLockSupported = memoryReservationLockSupported;
      this.featureRequirementSupported = featureRequirementSupported;
      this.poweredOnMonitorTypeChangeSupported = poweredOnMonitorTypeChangeSupported;
      this.vmfsNativeSnapshotSupported = vmfsNativeSnapshotSupported;
      this.seSparseDiskSupported = seSparseDiskSupported;
      this.nestedHVSupported = nestedHVSupported;
      this.vPMCSupported = vPMCSupported;
      this.toolsRebootPredictSupported = toolsRebootPredictSupported;
      this.messageBusSupported = messageBusSupported;
      this.canConnectUSBDevices = canConnectUSBDevices;
      this.secureBootSupported = secureBootSupported;
      this.perVmEvcSupported = perVmEvcSupported;
      this.virtualMmuUsageIgnored = virtualMmuUsageIgnored;
      this.virtualExecUsageIgnored = virtualExecUsageIgnored;
      this.diskOnlySnapshotOnSuspendedVMSupported = diskOnlySnapshotOnSuspendedVMSupported;
      this.suspendToMemorySupported = suspendToMemorySupported;
      this.toolsSyncTimeAllowSupported = toolsSyncTimeAllowSupported;
      this.sevSupported = sevSupported;
      this.pmemFailoverSupported = pmemFailoverSupported;
      this.requireSgxAttestationSupported = requireSgxAttestationSupported;
      this.changeModeDisksSupported = changeModeDisksSupported;
      this.vendorDeviceGroupSupported = vendorDeviceGroupSupported;
   }

   // Primitive reader. It returns false both when the value was explicitly set to false and when
   // it was never set, because Java initialises boolean fields to false.
   @versionClass(version1.class)
   public boolean isSnapshotOperationsSupported() {
      return this.snapshotOperationsSupported;
   }

   // Writes the public field with no checks or side effects. Assigning the field directly from
   // outside has the same result, since no other logic runs on either path.
   @versionClass(version1.class)
   public void setSnapshotOperationsSupported(boolean snapshotOperationsSupported) {
      this.snapshotOperationsSupported = snapshotOperationsSupported;
   }

   // Same plain read pattern as the accessors above. The seven version1 properties from
   // snapshotOperationsSupported to quiescedSnapshotsSupported are all primitives, so none of them
   // can report unset.
   @versionClass(version1.class)
   public boolean isMultipleSnapshotsSupported() {
      return this.multipleSnapshotsSupported;
   }

   @versionClass(version1.class)
   public void setMultipleSnapshotsSupported(boolean multipleSnapshotsSupported) {
      this.multipleSnapshotsSupported = multipleSnapshotsSupported;
   }

   @versionClass(version1.class)
   public boolean isSnapshotConfigSupported() {
      return this.snapshotConfigSupported;
   }

   @versionClass(version1.class)
   public void setSnapshotConfigSupported(boolean snapshotConfigSupported) {
      this.snapshotConfigSupported = snapshotConfigSupported;
   }

   @versionClass(version1.class)
   public boolean isPoweredOffSnapshotsSupported() {
      return this.poweredOffSnapshotsSupported;
   }

   @versionClass(version1.class)
   public void setPoweredOffSnapshotsSupported(boolean poweredOffSnapshotsSupported) {
      this.poweredOffSnapshotsSupported = poweredOffSnapshotsSupported;
   }

   @versionClass(version1.class)
   public boolean isMemorySnapshotsSupported() {
      return this.memorySnapshotsSupported;
   }

   @versionClass(version1.class)
   public void setMemorySnapshotsSupported(boolean memorySnapshotsSupported) {
      this.memorySnapshotsSupported = memorySnapshotsSupported;
   }

   @versionClass(version1.class)
   public boolean isRevertToSnapshotSupported() {
      return this.revertToSnapshotSupported;
   }

   @versionClass(version1.class)
   public void setRevertToSnapshotSupported(boolean revertToSnapshotSupported) {
      this.revertToSnapshotSupported = revertToSnapshotSupported;
   }

   // Last of the leading version1 run. The two accessor pairs after it switch to version2 before
   // the sequence returns to version1 properties.
   @versionClass(version1.class)
   public boolean isQuiescedSnapshotsSupported() {
      return this.quiescedSnapshotsSupported;
   }

   @versionClass(version1.class)
   public void setQuiescedSnapshotsSupported(boolean quiescedSnapshotsSupported) {
      this.quiescedSnapshotsSupported = quiescedSnapshotsSupported;
   }

   // This is the only primitive property whose getter and setter are both @Deprecated. Among the
   // optional properties below, usually only the is- reader carries that mark. toString still
   // calls this getter, so the deprecation does not remove the value from the dump.
   @versionClass(version2.class)
   @Deprecated()
   public boolean isDisableSnapshotsSupported() {
      return this.disableSnapshotsSupported;
   }

   @versionClass(version2.class)
   @Deprecated()
   public void setDisableSnapshotsSupported(boolean disableSnapshotsSupported) {
      this.disableSnapshotsSupported = disableSnapshotsSupported;
   }

   // Tagged version2 yet placed ahead of the version1 consolePreferencesSupported accessors. The
   // position follows @propertyOrder, not the version tag.
   @versionClass(version2.class)
   public boolean isLockSnapshotsSupported() {
      return this.lockSnapshotsSupported;
   }

   @versionClass(version2.class)
   public void setLockSnapshotsSupported(boolean lockSnapshotsSupported) {
      this.lockSnapshotsSupported = lockSnapshotsSupported;
   }

   // Back to version1-tagged primitives. This run of five continues through
   // toolsAutoUpdateSupported.
   @versionClass(version1.class)
   public boolean isConsolePreferencesSupported() {
      return this.consolePreferencesSupported;
   }

   @versionClass(version1.class)
   public void setConsolePreferencesSupported(boolean consolePreferencesSupported) {
      this.consolePreferencesSupported = consolePreferencesSupported;
   }

   @versionClass(version1.class)
   public boolean isCpuFeatureMaskSupported() {
      return this.cpuFeatureMaskSupported;
   }

   @versionClass(version1.class)
   public void setCpuFeatureMaskSupported(boolean cpuFeatureMaskSupported) {
      this.cpuFeatureMaskSupported = cpuFeatureMaskSupported;
   }

   @versionClass(version1.class)
   public boolean isS1AcpiManagementSupported() {
      return this.s1AcpiManagementSupported;
   }

   @versionClass(version1.class)
   public void setS1AcpiManagementSupported(boolean s1AcpiManagementSupported) {
      this.s1AcpiManagementSupported = s1AcpiManagementSupported;
   }

   @versionClass(version1.class)
   public boolean isSettingScreenResolutionSupported() {
      return this.settingScreenResolutionSupported;
   }

   @versionClass(version1.class)
   public void setSettingScreenResolutionSupported(boolean settingScreenResolutionSupported) {
      this.settingScreenResolutionSupported = settingScreenResolutionSupported;
   }

   @versionClass(version1.class)
   public boolean isToolsAutoUpdateSupported() {
      return this.toolsAutoUpdateSupported;
   }

   @versionClass(version1.class)
   public void setToolsAutoUpdateSupported(boolean toolsAutoUpdateSupported) {
      this.toolsAutoUpdateSupported = toolsAutoUpdateSupported;
   }

   // Two version2 primitives about NPIV WWN come first. The two optional version5 properties that
   // refine them follow, so the base flag and its refinements are stored in separate fields and
   // can disagree.
   @versionClass(version2.class)
   public boolean isVmNpivWwnSupported() {
      return this.vmNpivWwnSupported;
   }

   @versionClass(version2.class)
   public void setVmNpivWwnSupported(boolean vmNpivWwnSupported) {
      this.vmNpivWwnSupported = vmNpivWwnSupported;
   }

   @versionClass(version2.class)
   public boolean isNpivWwnOnNonRdmVmSupported() {
      return this.npivWwnOnNonRdmVmSupported;
   }

   @versionClass(version2.class)
   public void setNpivWwnOnNonRdmVmSupported(boolean npivWwnOnNonRdmVmSupported) {
      this.npivWwnOnNonRdmVmSupported = npivWwnOnNonRdmVmSupported;
   }

   // First @optional wrapper property. The is- and get- readers return the same field, and only
   // the is- form is @Deprecated. Code such as if (c.isVmNpivWwnDisableSupported()) unboxes the
   // result and throws NullPointerException when the flag was never set. Boolean.TRUE.equals(...)
   // on the same result yields false for null without throwing.
   @optional()
   @versionClass(version5.class)
   @Deprecated()
   public Boolean isVmNpivWwnDisableSupported() {
      return this.vmNpivWwnDisableSupported;
   }

   // Non-deprecated reader for the same field. A null result means no value was supplied, which
   // callers can tell apart from Boolean.FALSE.
   @optional()
   @versionClass(version5.class)
   public Boolean getVmNpivWwnDisableSupported() {
      return this.vmNpivWwnDisableSupported;
   }

   // Accepts null, which returns the property to the unset state. toString then prints null for it
   // instead of true or false.
   @optional()
   @versionClass(version5.class)
   public void setVmNpivWwnDisableSupported(Boolean vmNpivWwnDisableSupported) {
      this.vmNpivWwnDisableSupported = vmNpivWwnDisableSupported;
   }

   // Same is-/get-/set- triple and version5 tag as the disable flag above, backed by its own
   // field. Setting one of the two never changes the other.
   @optional()
   @versionClass(version5.class)
   @Deprecated()
   public Boolean isVmNpivWwnUpdateSupported() {
      return this.vmNpivWwnUpdateSupported;
   }

   @optional()
   @versionClass(version5.class)
   public Boolean getVmNpivWwnUpdateSupported() {
      return this.vmNpivWwnUpdateSupported;
   }

   @optional()
   @versionClass(version5.class)
   public void setVmNpivWwnUpdateSupported(Boolean vmNpivWwnUpdateSupported) {
      this.vmNpivWwnUpdateSupported = vmNpivWwnUpdateSupported;
   }

   // Primitive again despite following two optional properties, so here unset and false cannot be
   // told apart. The five version2 primitives from swapPlacementSupported to bootOptionsSupported
   // all share this behaviour.
   @versionClass(version2.class)
   public boolean isSwapPlacementSupported() {
      return this.swapPlacementSupported;
   }

   @versionClass(version2.class)
   public void setSwapPlacementSupported(boolean swapPlacementSupported) {
      this.swapPlacementSupported = swapPlacementSupported;
   }

   @versionClass(version2.class)
   public boolean isToolsSyncTimeSupported() {
      return this.toolsSyncTimeSupported;
   }

   @versionClass(version2.class)
   public void setToolsSyncTimeSupported(boolean toolsSyncTimeSupported) {
      this.toolsSyncTimeSupported = toolsSyncTimeSupported;
   }

   @versionClass(version2.class)
   public boolean isVirtualMmuUsageSupported() {
      return this.virtualMmuUsageSupported;
   }

   @versionClass(version2.class)
   public void setVirtualMmuUsageSupported(boolean virtualMmuUsageSupported) {
      this.virtualMmuUsageSupported = virtualMmuUsageSupported;
   }

   @versionClass(version2.class)
   public boolean isDiskSharesSupported() {
      return this.diskSharesSupported;
   }

   @versionClass(version2.class)
   public void setDiskSharesSupported(boolean diskSharesSupported) {
      this.diskSharesSupported = diskSharesSupported;
   }

   // Primitive bootOptionsSupported is followed by the optional version6
   // bootRetryOptionsSupported. The retry flag can therefore be null while the base boot flag
   // reads true or false.
   @versionClass(version2.class)
   public boolean isBootOptionsSupported() {
      return this.bootOptionsSupported;
   }

   @versionClass(version2.class)
   public void setBootOptionsSupported(boolean bootOptionsSupported) {
      this.bootOptionsSupported = bootOptionsSupported;
   }

   // Optional version6 property with the usual pattern: deprecated is- reader, plain get- reader
   // and setter, all on one nullable field.
   @optional()
   @versionClass(version6.class)
   @Deprecated()
   public Boolean isBootRetryOptionsSupported() {
      return this.bootRetryOptionsSupported;
   }

   @optional()
   @versionClass(version6.class)
   public Boolean getBootRetryOptionsSupported() {
      return this.bootRetryOptionsSupported;
   }

   @optional()
   @versionClass(version6.class)
   public void setBootRetryOptionsSupported(Boolean bootRetryOptionsSupported) {
      this.bootRetryOptionsSupported = bootRetryOptionsSupported;
   }

   // Last primitive property in @propertyOrder. Every property after it is a nullable Boolean
   // tagged @optional.
   @versionClass(version2.class)
   public boolean isSettingVideoRamSizeSupported() {
      return this.settingVideoRamSizeSupported;
   }

   @versionClass(version2.class)
   public void setSettingVideoRamSizeSupported(boolean settingVideoRamSizeSupported) {
      this.settingVideoRamSizeSupported = settingVideoRamSizeSupported;
   }

   // Tagged version4, an earlier tag than the version5 properties listed before it, which again
   // shows the sequence is not ordered by version.
   @optional()
   @versionClass(version4.class)
   @Deprecated()
   public Boolean isSettingDisplayTopologySupported() {
      return this.settingDisplayTopologySupported;
   }

   @optional()
   @versionClass(version4.class)
   public Boolean getSettingDisplayTopologySupported() {
      return this.settingDisplayTopologySupported;
   }

   @optional()
   @versionClass(version4.class)
   public void setSettingDisplayTopologySupported(Boolean settingDisplayTopologySupported) {
      this.settingDisplayTopologySupported = settingDisplayTopologySupported;
   }

   // Tagged with disabled.class instead of a numbered version class. The accessors still read and
   // write the field normally, and toString still prints it like any other property.
   @optional()
   @versionClass(disabled.class)
   @Deprecated()
   public Boolean isSettingDisplayTopologyModesSupported() {
      return this.settingDisplayTopologyModesSupported;
   }

   @optional()
   @versionClass(disabled.class)
   public Boolean getSettingDisplayTopologyModesSupported() {
      return this.settingDisplayTopologyModesSupported;
   }

   @optional()
   @versionClass(disabled.class)
   public void setSettingDisplayTopologyModesSupported(Boolean settingDisplayTopologyModesSupported) {
      this.settingDisplayTopologyModesSupported = settingDisplayTopologyModesSupported;
   }

   // Here the get- reader and the setter are @Deprecated as well as the is- reader, the only
   // optional property where every accessor carries the mark. Each use of it therefore triggers a
   // deprecation warning at compile time, while the public field can still be read directly.
   @optional()
   @versionClass(version5.class)
   @Deprecated()
   public Boolean isRecordReplaySupported() {
      return this.recordReplaySupported;
   }

   @optional()
   @versionClass(version5.class)
   @Deprecated()
   public Boolean getRecordReplaySupported() {
      return this.recordReplaySupported;
   }

   @optional()
   @versionClass(version5.class)
   @Deprecated()
   public void setRecordReplaySupported(Boolean recordReplaySupported) {
      this.recordReplaySupported = recordReplaySupported;
   }

   // Back to the common pattern, where only the is- reader is deprecated. changeTrackingSupported
   // shares the version5 tag with recordReplaySupported above.
   @optional()
   @versionClass(version5.class)
   @Deprecated()
   public Boolean isChangeTrackingSupported() {
      return this.changeTrackingSupported;
   }

   @optional()
   @versionClass(version5.class)
   public Boolean getChangeTrackingSupported() {
      return this.changeTrackingSupported;
   }

   @optional()
   @versionClass(version5.class)
   public void setChangeTrackingSupported(Boolean changeTrackingSupported) {
      this.changeTrackingSupported = changeTrackingSupported;
   }

   // Start of four consecutive version7 optional properties, through
   // memoryReservationLockSupported. Each has its own nullable field, and the readers and setters
   // touch nothing else.
   @optional()
   @versionClass(version7.class)
   @Deprecated()
   public Boolean isMultipleCoresPerSocketSupported() {
      return this.multipleCoresPerSocketSupported;
   }

   @optional()
   @versionClass(version7.class)
   public Boolean getMultipleCoresPerSocketSupported() {
      return this.multipleCoresPerSocketSupported;
   }

   @optional()
   @versionClass(version7.class)
   public void setMultipleCoresPerSocketSupported(Boolean multipleCoresPerSocketSupported) {
      this.multipleCoresPerSocketSupported = multipleCoresPerSocketSupported;
   }

   @optional()
   @versionClass(version7.class)
   @Deprecated()
   public Boolean isHostBasedReplicationSupported() {
      return this.hostBasedReplicationSupported;
   }

   @optional()
   @versionClass(version7.class)
   public Boolean getHostBasedReplicationSupported() {
      return this.hostBasedReplicationSupported;
   }

   @optional()
   @versionClass(version7.class)
   public void setHostBasedReplicationSupported(Boolean hostBasedReplicationSupported) {
      this.hostBasedReplicationSupported = hostBasedReplicationSupported;
   }

   @optional()
   @versionClass(version7.class)
   @Deprecated()
   public Boolean isGuestAutoLockSupported() {
      return this.guestAutoLockSupported;
   }

   @optional()
   @versionClass(version7.class)
   public Boolean getGuestAutoLockSupported() {
      return this.guestAutoLockSupported;
   }

   @optional()
   @versionClass(version7.class)
   public void setGuestAutoLockSupported(Boolean guestAutoLockSupported) {
      this.guestAutoLockSupported = guestAutoLockSupported;
   }

   @optional()
   @versionClass(version7.class)
   @Deprecated()
   public Boolean isMemoryReservationLockSupported() {
      return this.memoryReservationLockSupported;
   }

   @optional()
   @versionClass(version7.class)
   public Boolean getMemoryReservationLockSupported() {
      return this.memoryReservationLockSupported;
   }

   @optional()
   @versionClass(version7.class)
   public void setMemoryReservationLockSupported(Boolean memoryReservationLockSupported) {
      this.memoryReservationLockSupported = memoryReservationLockSupported;
   }

   // Start of a version8 run made of featureRequirementSupported,
   // poweredOnMonitorTypeChangeSupported, seSparseDiskSupported, nestedHVSupported and
   // vPMCSupported. A disabled.class property is interleaved after the second of these.
   @optional()
   @versionClass(version8.class)
   @Deprecated()
   public Boolean isFeatureRequirementSupported() {
      return this.featureRequirementSupported;
   }

   @optional()
   @versionClass(version8.class)
   public Boolean getFeatureRequirementSupported() {
      return this.featureRequirementSupported;
   }

   @optional()
   @versionClass(version8.class)
   public void setFeatureRequirementSupported(Boolean featureRequirementSupported) {
      this.featureRequirementSupported = featureRequirementSupported;
   }

   @optional()
   @versionClass(version8.class)
   @Deprecated()
   public Boolean isPoweredOnMonitorTypeChangeSupported() {
      return this.poweredOnMonitorTypeChangeSupported;
   }

   @optional()
   @versionClass(version8.class)
   public Boolean getPoweredOnMonitorTypeChangeSupported() {
      return this.poweredOnMonitorTypeChangeSupported;
   }

   @optional()
   @versionClass(version8.class)
   public void setPoweredOnMonitorTypeChangeSupported(Boolean poweredOnMonitorTypeChangeSupported) {
      this.poweredOnMonitorTypeChangeSupported = poweredOnMonitorTypeChangeSupported;
   }

   // A disabled.class property placed between version8 properties. The tag changes nothing about
   // how the field is stored or printed here.
   @optional()
   @versionClass(disabled.class)
   @Deprecated()
   public Boolean isVmfsNativeSnapshotSupported() {
      return this.vmfsNativeSnapshotSupported;
   }

   @optional()
   @versionClass(disabled.class)
   public Boolean getVmfsNativeSnapshotSupported() {
      return this.vmfsNativeSnapshotSupported;
   }

   @optional()
   @versionClass(disabled.class)
   public void setVmfsNativeSnapshotSupported(Boolean vmfsNativeSnapshotSupported) {
      this.vmfsNativeSnapshotSupported = vmfsNativeSnapshotSupported;
   }

   @optional()
   @versionClass(version8.class)
   @Deprecated()
   public Boolean isSeSparseDiskSupported() {
      return this.seSparseDiskSupported;
   }

   @optional()
   @versionClass(version8.class)
   public Boolean getSeSparseDiskSupported() {
      return this.seSparseDiskSupported;
   }

   @optional()
   @versionClass(version8.class)
   public void setSeSparseDiskSupported(Boolean seSparseDiskSupported) {
      this.seSparseDiskSupported = seSparseDiskSupported;
   }

   @optional()
   @versionClass(version8.class)
   @Deprecated()
   public Boolean isNestedHVSupported() {
      return this.nestedHVSupported;
   }

   @optional()
   @versionClass(version8.class)
   public Boolean getNestedHVSupported() {
      return this.nestedHVSupported;
   }

   @optional()
   @versionClass(version8.class)
   public void setNestedHVSupported(Boolean nestedHVSupported) {
      this.nestedHVSupported = nestedHVSupported;
   }

   // The accessor names capitalise the first letter (isVPMCSupported, getVPMCSupported,
   // setVPMCSupported), while the field and the @propertyOrder entry keep the lower-case
   // vPMCSupported. Code that maps names by string must account for that difference.
   @optional()
   @versionClass(version8.class)
   @Deprecated()
   public Boolean isVPMCSupported() {
      return this.vPMCSupported;
   }

   @optional()
   @versionClass(version8.class)
   public Boolean getVPMCSupported() {
      return this.vPMCSupported;
   }

   @optional()
   @versionClass(version8.class)
   public void setVPMCSupported(Boolean vPMCSupported) {
      this.vPMCSupported = vPMCSupported;
   }

   // First of three consecutive disabled.class properties: toolsRebootPredictSupported,
   // messageBusSupported and canConnectUSBDevices.
   @optional()
   @versionClass(disabled.class)
   @Deprecated()
   public Boolean isToolsRebootPredictSupported() {
      return this.toolsRebootPredictSupported;
   }

   @optional()
   @versionClass(disabled.class)
   public Boolean getToolsRebootPredictSupported() {
      return this.toolsRebootPredictSupported;
   }

   @optional()
   @versionClass(disabled.class)
   public void setToolsRebootPredictSupported(Boolean toolsRebootPredictSupported) {
      this.toolsRebootPredictSupported = toolsRebootPredictSupported;
   }

   @optional()
   @versionClass(disabled.class)
   @Deprecated()
   public Boolean isMessageBusSupported() {
      return this.messageBusSupported;
   }

   @optional()
   @versionClass(disabled.class)
   public Boolean getMessageBusSupported() {
      return this.messageBusSupported;
   }

   @optional()
   @versionClass(disabled.class)
   public void setMessageBusSupported(Boolean messageBusSupported) {
      this.messageBusSupported = messageBusSupported;
   }

   // This property name has no Supported suffix, so its readers are isCanConnectUSBDevices and
   // getCanConnectUSBDevices. It otherwise follows the same optional pattern.
   @optional()
   @versionClass(disabled.class)
   @Deprecated()
   public Boolean isCanConnectUSBDevices() {
      return this.canConnectUSBDevices;
   }

   @optional()
   @versionClass(disabled.class)
   public Boolean getCanConnectUSBDevices() {
      return this.canConnectUSBDevices;
   }

   @optional()
   @versionClass(disabled.class)
   public void setCanConnectUSBDevices(Boolean canConnectUSBDevices) {
      this.canConnectUSBDevices = canConnectUSBDevices;
   }

   // The single version11 property, handled like the other optional flags.
   @optional()
   @versionClass(version11.class)
   @Deprecated()
   public Boolean isSecureBootSupported() {
      return this.secureBootSupported;
   }

   @optional()
   @versionClass(version11.class)
   public Boolean getSecureBootSupported() {
      return this.secureBootSupported;
   }

   @optional()
   @versionClass(version11.class)
   public void setSecureBootSupported(Boolean secureBootSupported) {
      this.secureBootSupported = secureBootSupported;
   }

   // Start of four version12 optional properties, ending with
   // diskOnlySnapshotOnSuspendedVMSupported.
   @optional()
   @versionClass(version12.class)
   @Deprecated()
   public Boolean isPerVmEvcSupported() {
      return this.perVmEvcSupported;
   }

   @optional()
   @versionClass(version12.class)
   public Boolean getPerVmEvcSupported() {
      return this.perVmEvcSupported;
   }

   @optional()
   @versionClass(version12.class)
   public void setPerVmEvcSupported(Boolean perVmEvcSupported) {
      this.perVmEvcSupported = perVmEvcSupported;
   }

   // Separate field from the primitive virtualMmuUsageSupported. Setting this one to TRUE leaves
   // that flag unchanged, and toString prints both independently.
   @optional()
   @versionClass(version12.class)
   @Deprecated()
   public Boolean isVirtualMmuUsageIgnored() {
      return this.virtualMmuUsageIgnored;
   }

   @optional()
   @versionClass(version12.class)
   public Boolean getVirtualMmuUsageIgnored() {
      return this.virtualMmuUsageIgnored;
   }

   @optional()
   @versionClass(version12.class)
   public void setVirtualMmuUsageIgnored(Boolean virtualMmuUsageIgnored) {
      this.virtualMmuUsageIgnored = virtualMmuUsageIgnored;
   }

   @optional()
   @versionClass(version12.class)
   @Deprecated()
   public Boolean isVirtualExecUsageIgnored() {
      return this.virtualExecUsageIgnored;
   }

   @optional()
   @versionClass(version12.class)
   public Boolean getVirtualExecUsageIgnored() {
      return this.virtualExecUsageIgnored;
   }

   @optional()
   @versionClass(version12.class)
   public void setVirtualExecUsageIgnored(Boolean virtualExecUsageIgnored) {
      this.virtualExecUsageIgnored = virtualExecUsageIgnored;
   }

   @optional()
   @versionClass(version12.class)
   @Deprecated()
   public Boolean isDiskOnlySnapshotOnSuspendedVMSupported() {
      return this.diskOnlySnapshotOnSuspendedVMSupported;
   }

   @optional()
   @versionClass(version12.class)
   public Boolean getDiskOnlySnapshotOnSuspendedVMSupported() {
      return this.diskOnlySnapshotOnSuspendedVMSupported;
   }

   @optional()
   @versionClass(version12.class)
   public void setDiskOnlySnapshotOnSuspendedVMSupported(Boolean diskOnlySnapshotOnSuspendedVMSupported) {
      this.diskOnlySnapshotOnSuspendedVMSupported = diskOnlySnapshotOnSuspendedVMSupported;
   }

   // Tagged v7_0_2_0, yet it precedes toolsSyncTimeAllowSupported and sevSupported, which are
   // tagged v7_0_1_0. The order here follows @propertyOrder, not the version tags.
   @optional()
   @versionClass(v7_0_2_0.class)
   @Deprecated()
   public Boolean isSuspendToMemorySupported() {
      return this.suspendToMemorySupported;
   }

   @optional()
   @versionClass(v7_0_2_0.class)
   public Boolean getSuspendToMemorySupported() {
      return this.suspendToMemorySupported;
   }

   @optional()
   @versionClass(v7_0_2_0.class)
   public void setSuspendToMemorySupported(Boolean suspendToMemorySupported) {
      this.suspendToMemorySupported = suspendToMemorySupported;
   }

   // Independent of the primitive toolsSyncTimeSupported field. The two can hold different values,
   // and one can be null while the other reads false.
   @optional()
   @versionClass(v7_0_1_0.class)
   @Deprecated()
   public Boolean isToolsSyncTimeAllowSupported() {
      return this.toolsSyncTimeAllowSupported;
   }

   @optional()
   @versionClass(v7_0_1_0.class)
   public Boolean getToolsSyncTimeAllowSupported() {
      return this.toolsSyncTimeAllowSupported;
   }

   @optional()
   @versionClass(v7_0_1_0.class)
   public void setToolsSyncTimeAllowSupported(Boolean toolsSyncTimeAllowSupported) {
      this.toolsSyncTimeAllowSupported = toolsSyncTimeAllowSupported;
   }

   // Shares the v7_0_1_0 tag with toolsSyncTimeAllowSupported and uses the same nullable pattern.
   @optional()
   @versionClass(v7_0_1_0.class)
   @Deprecated()
   public Boolean isSevSupported() {
      return this.sevSupported;
   }

   @optional()
   @versionClass(v7_0_1_0.class)
   public Boolean getSevSupported() {
      return this.sevSupported;
   }

   @optional()
   @versionClass(v7_0_1_0.class)
   public void setSevSupported(Boolean sevSupported) {
      this.sevSupported = sevSupported;
   }

   // Tagged v7_0_2_0, like suspendToMemorySupported, and placed after the two v7_0_1_0 properties.
   @optional()
   @versionClass(v7_0_2_0.class)
   @Deprecated()
   public Boolean isPmemFailoverSupported() {
      return this.pmemFailoverSupported;
   }

   @optional()
   @versionClass(v7_0_2_0.class)
   public Boolean getPmemFailoverSupported() {
      return this.pmemFailoverSupported;
   }

   @optional()
   @versionClass(v7_0_2_0.class)
   public void setPmemFailoverSupported(Boolean pmemFailoverSupported) {
      this.pmemFailoverSupported = pmemFailoverSupported;
   }

   // First of two v8_0_0_1 properties; changeModeDisksSupported follows with the same tag and
   // pattern.
   @optional()
   @versionClass(v8_0_0_1.class)
   @Deprecated()
   public Boolean isRequireSgxAttestationSupported() {
      return this.requireSgxAttestationSupported;
   }

   @optional()
   @versionClass(v8_0_0_1.class)
   public Boolean getRequireSgxAttestationSupported() {
      return this.requireSgxAttestationSupported;
   }

   @optional()
   @versionClass(v8_0_0_1.class)
   public void setRequireSgxAttestationSupported(Boolean requireSgxAttestationSupported) {
      this.requireSgxAttestationSupported = requireSgxAttestationSupported;
   }

   @optional()
   @versionClass(v8_0_0_1.class)
   @Deprecated()
   public Boolean isChangeModeDisksSupported() {
      return this.changeModeDisksSupported;
   }

   @optional()
   @versionClass(v8_0_0_1.class)
   public Boolean getChangeModeDisksSupported() {
      return this.changeModeDisksSupported;
   }

   @optional()
   @versionClass(v8_0_0_1.class)
   public void setChangeModeDisksSupported(Boolean changeModeDisksSupported) {
      this.changeModeDisksSupported = changeModeDisksSupported;
   }

   // Last property in @propertyOrder. toString prints its line without a trailing comma, so any
   // property added after it would need that line to gain one.
   @optional()
   @versionClass(v8_0_1_0.class)
   @Deprecated()
   public Boolean isVendorDeviceGroupSupported() {
      return this.vendorDeviceGroupSupported;
   }

   @optional()
   @versionClass(v8_0_1_0.class)
   public Boolean getVendorDeviceGroupSupported() {
      return this.vendorDeviceGroupSupported;
   }

   @optional()
   @versionClass(v8_0_1_0.class)
   public void setVendorDeviceGroupSupported(Boolean vendorDeviceGroupSupported) {
      this.vendorDeviceGroupSupported = vendorDeviceGroupSupported;
   }

   // Public fields declared in @propertyOrder sequence. Code outside the class can read and write
   // them without the accessors, so accessors are not the only path to this state. These leading
   // primitives start as false.
   public boolean                           snapshotOperationsSupported;
   public boolean                           multipleSnapshotsSupported;
   public boolean                           snapshotConfigSupported;
   public boolean                           poweredOffSnapshotsSupported;
   public boolean                           memorySnapshotsSupported;
   public boolean                           revertToSnapshotSupported;
   public boolean                           quiescedSnapshotsSupported;
   public boolean                           disableSnapshotsSupported;
   public boolean                           lockSnapshotsSupported;
   public boolean                           consolePreferencesSupported;
   public boolean                           cpuFeatureMaskSupported;
   public boolean                           s1AcpiManagementSupported;
   public boolean                           settingScreenResolutionSupported;
   public boolean                           toolsAutoUpdateSupported;
   public boolean                           vmNpivWwnSupported;
   public boolean                           npivWwnOnNonRdmVmSupported;
   // Wrapper fields start as null. The two here are the first properties able to report that no
   // value was supplied.
   public Boolean                           vmNpivWwnDisableSupported;
   public Boolean                           vmNpivWwnUpdateSupported;
   // The primitive run resumes with five fields whose accessors are tagged version2.
   public boolean                           swapPlacementSupported;
   public boolean                           toolsSyncTimeSupported;
   public boolean                           virtualMmuUsageSupported;
   public boolean                           diskSharesSupported;
   public boolean                           bootOptionsSupported;
   // Nullable again, sitting between two primitives, bootOptionsSupported and
   // settingVideoRamSizeSupported.
   public Boolean                           bootRetryOptionsSupported;
   public boolean                           settingVideoRamSizeSupported;
   // From this field onward every property is a nullable Boolean, matching the @optional tags on
   // their accessors.
   public Boolean                           settingDisplayTopologySupported;
   public Boolean                           settingDisplayTopologyModesSupported;
   public Boolean                           recordReplaySupported;
   public Boolean                           changeTrackingSupported;
   public Boolean                           multipleCoresPerSocketSupported;
   public Boolean                           hostBasedReplicationSupported;
   public Boolean                           guestAutoLockSupported;
   public Boolean                           memoryReservationLockSupported;
   public Boolean                           featureRequirementSupported;
   public Boolean                           poweredOnMonitorTypeChangeSupported;
   public Boolean                           vmfsNativeSnapshotSupported;
   public Boolean                           seSparseDiskSupported;
   public Boolean                           nestedHVSupported;
   public Boolean                           vPMCSupported;
   public Boolean                           toolsRebootPredictSupported;
   public Boolean                           messageBusSupported;
   public Boolean                           canConnectUSBDevices;
   public Boolean                           secureBootSupported;
   public Boolean                           perVmEvcSupported;
   public Boolean                           virtualMmuUsageIgnored;
   public Boolean                           virtualExecUsageIgnored;
   public Boolean                           diskOnlySnapshotOnSuspendedVMSupported;
   public Boolean                           suspendToMemorySupported;
   public Boolean                           toolsSyncTimeAllowSupported;
   public Boolean                           sevSupported;
   public Boolean                           pmemFailoverSupported;
   public Boolean                           requireSgxAttestationSupported;
   public Boolean                           changeModeDisksSupported;
   public Boolean                           vendorDeviceGroupSupported;

   // Explicit serialization version identifier. When the class is serialized through its
   // superclass, this fixed value replaces one the JVM would otherwise compute from the class
   // shape, which changes whenever fields are added.
   private static final long                serialVersionUID = 1L;

   // Builds a multi-line dump in a fixed layout: a header naming vim.vm.Capability, the two
   // inherited dynamic values, then one "name = value" line per property in @propertyOrder
   // sequence. For a default-constructed instance the lines read, for example,
   // snapshotOperationsSupported = false and bootRetryOptionsSupported = null.
   @Override
   public String toString() {
      // 2240 is only the initial capacity. StringBuilder grows if the text is longer, so the
      // number affects allocation, not the output.
      StringBuilder objString = new StringBuilder(2240);
      objString.append("(vim.vm.Capability) {\n");

      // dynamicType comes from the inherited getter, and a null value prints as the text null.
      objString.append("   ").append("dynamicType = ").append(
            this.getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null, while a zero-length array prints the opening bracket
      // line followed directly by the indented closing ] with nothing between. An absent array and
      // an empty one therefore look different in the output.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // String concatenation converts each element through String.valueOf, so a null element
            // becomes the text null instead of throwing. The result then goes to StringUtil.indent
            // with true and is appended after six spaces.
            objString.append("      ").append(StringUtil.indent(
                  "" + this.getDynamicProperty()[i], true));
            // Commas go between elements only. With three elements, indices 0 and 1 get a trailing
            // comma, and index 2, where i equals length - 1, does not.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         // The closing bracket is indented three spaces to line up with the property lines. The
         // ",\n" that follows runs in both branches, so the null case also ends with a comma.
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // Primitive properties are written through StringBuilder.append(boolean), which produces the
      // text true or false.
      objString.append("   ").append("snapshotOperationsSupported = ").append(
            this.isSnapshotOperationsSupported()).append(",\n");

      objString.append("   ").append("multipleSnapshotsSupported = ").append(
            this.isMultipleSnapshotsSupported()).append(",\n");

      objString.append("   ").append("snapshotConfigSupported = ").append(
            this.isSnapshotConfigSupported()).append(",\n");

      objString.append("   ").append("poweredOffSnapshotsSupported = ").append(
            this.isPoweredOffSnapshotsSupported()).append(",\n");

      objString.append("   ").append("memorySnapshotsSupported = ").append(
            this.isMemorySnapshotsSupported()).append(",\n");

      objString.append("   ").append("revertToSnapshotSupported = ").append(
            this.isRevertToSnapshotSupported()).append(",\n");

      objString.append("   ").append("quiescedSnapshotsSupported = ").append(
            this.isQuiescedSnapshotsSupported()).append(",\n");

      // The deprecated getter is called here; the dump still covers every property regardless of
      // deprecation.
      objString.append("   ").append("disableSnapshotsSupported = ").append(
            this.isDisableSnapshotsSupported()).append(",\n");

      objString.append("   ").append("lockSnapshotsSupported = ").append(
            this.isLockSnapshotsSupported()).append(",\n");

      objString.append("   ").append("consolePreferencesSupported = ").append(
            this.isConsolePreferencesSupported()).append(",\n");

      objString.append("   ").append("cpuFeatureMaskSupported = ").append(
            this.isCpuFeatureMaskSupported()).append(",\n");

      objString.append("   ").append("s1AcpiManagementSupported = ").append(
            this.isS1AcpiManagementSupported()).append(",\n");

      objString.append("   ").append(
            "settingScreenResolutionSupported = ").append(
            this.isSettingScreenResolutionSupported()).append(",\n");

      objString.append("   ").append("toolsAutoUpdateSupported = ").append(
            this.isToolsAutoUpdateSupported()).append(",\n");

      objString.append("   ").append("vmNpivWwnSupported = ").append(
            this.isVmNpivWwnSupported()).append(",\n");

      objString.append("   ").append("npivWwnOnNonRdmVmSupported = ").append(
            this.isNpivWwnOnNonRdmVmSupported()).append(",\n");

      // Wrapper properties are read through the is- readers and written through
      // StringBuilder.append(Object). An unset value therefore prints as null, with no unboxing
      // and no NullPointerException.
      objString.append("   ").append("vmNpivWwnDisableSupported = ").append(
            this.isVmNpivWwnDisableSupported()).append(",\n");

      objString.append("   ").append("vmNpivWwnUpdateSupported = ").append(
            this.isVmNpivWwnUpdateSupported()).append(",\n");

      objString.append("   ").append("swapPlacementSupported = ").append(
            this.isSwapPlacementSupported()).append(",\n");

      objString.append("   ").append("toolsSyncTimeSupported = ").append(
            this.isToolsSyncTimeSupported()).append(",\n");

      objString.append("   ").append("virtualMmuUsageSupported = ").append(
            this.isVirtualMmuUsageSupported()).append(",\n");

      objString.append("   ").append("diskSharesSupported = ").append(
            this.isDiskSharesSupported()).append(",\n");

      objString.append("   ").append("bootOptionsSupported = ").append(
            this.isBootOptionsSupported()).append(",\n");

      objString.append("   ").append("bootRetryOptionsSupported = ").append(
            this.isBootRetryOptionsSupported()).append(",\n");

      objString.append("   ").append("settingVideoRamSizeSupported = ").append(
            this.isSettingVideoRamSizeSupported()).append(",\n");

      objString.append("   ").append(
            "settingDisplayTopologySupported = ").append(
            this.isSettingDisplayTopologySupported()).append(",\n");

      objString.append("   ").append(
            "settingDisplayTopologyModesSupported = ").append(
            this.isSettingDisplayTopologyModesSupported()).append(",\n");

      objString.append("   ").append("recordReplaySupported = ").append(
            this.isRecordReplaySupported()).append(",\n");

      objString.append("   ").append("changeTrackingSupported = ").append(
            this.isChangeTrackingSupported()).append(",\n");

      objString.append("   ").append(
            "multipleCoresPerSocketSupported = ").append(
            this.isMultipleCoresPerSocketSupported()).append(",\n");

      objString.append("   ").append(
            "hostBasedReplicationSupported = ").append(
            this.isHostBasedReplicationSupported()).append(",\n");

      objString.append("   ").append("guestAutoLockSupported = ").append(
            this.isGuestAutoLockSupported()).append(",\n");

      objString.append("   ").append(
            "memoryReservationLockSupported = ").append(
            this.isMemoryReservationLockSupported()).append(",\n");

      objString.append("   ").append("featureRequirementSupported = ").append(
            this.isFeatureRequirementSupported()).append(",\n");

      objString.append("   ").append(
            "poweredOnMonitorTypeChangeSupported = ").append(
            this.isPoweredOnMonitorTypeChangeSupported()).append(",\n");

      objString.append("   ").append("vmfsNativeSnapshotSupported = ").append(
            this.isVmfsNativeSnapshotSupported()).append(",\n");

      objString.append("   ").append("seSparseDiskSupported = ").append(
            this.isSeSparseDiskSupported()).append(",\n");

      objString.append("   ").append("nestedHVSupported = ").append(
            this.isNestedHVSupported()).append(",\n");

      objString.append("   ").append("vPMCSupported = ").append(
            this.isVPMCSupported()).append(",\n");

      objString.append("   ").append("toolsRebootPredictSupported = ").append(
            this.isToolsRebootPredictSupported()).append(",\n");

      objString.append("   ").append("messageBusSupported = ").append(
            this.isMessageBusSupported()).append(",\n");

      objString.append("   ").append("canConnectUSBDevices = ").append(
            this.isCanConnectUSBDevices()).append(",\n");

      objString.append("   ").append("secureBootSupported = ").append(
            this.isSecureBootSupported()).append(",\n");

      objString.append("   ").append("perVmEvcSupported = ").append(
            this.isPerVmEvcSupported()).append(",\n");

      objString.append("   ").append("virtualMmuUsageIgnored = ").append(
            this.isVirtualMmuUsageIgnored()).append(",\n");

      objString.append("   ").append("virtualExecUsageIgnored = ").append(
            this.isVirtualExecUsageIgnored()).append(",\n");

      objString.append("   ").append(
            "diskOnlySnapshotOnSuspendedVMSupported = ").append(
            this.isDiskOnlySnapshotOnSuspendedVMSupported()).append(",\n");

      objString.append("   ").append("suspendToMemorySupported = ").append(
            this.isSuspendToMemorySupported()).append(",\n");

      objString.append("   ").append("toolsSyncTimeAllowSupported = ").append(
            this.isToolsSyncTimeAllowSupported()).append(",\n");

      objString.append("   ").append("sevSupported = ").append(
            this.isSevSupported()).append(",\n");

      objString.append("   ").append("pmemFailoverSupported = ").append(
            this.isPmemFailoverSupported()).append(",\n");

      objString.append("   ").append("requireSgxAttestationSupported = ").append(
            this.isRequireSgxAttestationSupported()).append(",\n");

      objString.append("   ").append("changeModeDisksSupported = ").append(
            this.isChangeModeDisksSupported()).append(",\n");

      // Only this final property line ends with a bare newline instead of ",\n", so the last entry
      // before the closing brace carries no comma.
      objString.append("   ").append("vendorDeviceGroupSupported = ").append(
            this.isVendorDeviceGroupSupported()).append("\n");

      // The closing brace sits at column zero with no newline after it, so a caller embedding this
      // text supplies its own line break.
      objString.append("}");

      return objString.toString();
   }
}
