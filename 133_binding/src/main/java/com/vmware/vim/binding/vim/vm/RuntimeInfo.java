package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.host.FeatureMask;
import com.vmware.vim.binding.vim.version.unstable;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.silent;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Execution state of the virtual machine.
 *
 */
@versionClass(version2.class)
@wsdlName("VirtualMachineRuntimeInfo")
@data
@propertyOrder({ "device", "host", "connectionState", "powerState", "faultToleranceState", "dasVmProtection", "toolsInstallerMounted", "suspendTime",
               "bootTime", "suspendInterval", "question", "memoryOverhead", "maxCpuUsage", "maxMemoryUsage",
               "numMksConnections", "recordReplayState", "cleanPowerOff", "needSecondaryReason", "onlineStandby",
               "minRequiredEVCModeKey", "consolidationNeeded", "offlineFeatureRequirement", "featureRequirement", "featureMask",
               "vFlashCacheAllocation", "paused", "snapshotInBackground", "quiescedForkParent", "quiesceFailed" })
public interface RuntimeInfo extends DynamicData {

   /**
    * Get information about runtime state of the virtual machine's devices.
    *
    * @return <code>DeviceRuntimeInfo[]</code> - container of the different virtual
    * machine device runtime information
    */
   @optional
   @versionClass(version6.class)
   @map
   DeviceRuntimeInfo[] getDevice();

   // Marked as a map, so each DeviceRuntimeInfo is addressed by key. Added in version6, although
   // RuntimeInfo itself is version2.
   @optional
   @versionClass(version6.class)
   @map
   void setDevice(DeviceRuntimeInfo[] devices);

   /**
    * Physical host where this virtual machine executes.
    *
    * @return ManagedObjectReference of type HostSystem
    */
   @optional
   @versionClass(version2.class)
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   ManagedObjectReference getHost();

   // Despite its parameter name, this takes a HostSystem reference, matching getHost.
   @optional
   @versionClass(version2.class)
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   void setHost(ManagedObjectReference runtimeinfo);

   /**
    * @return the virtual machine connection state.
    */
   @versionClass(version2.class)
   VirtualMachine.ConnectionState getConnectionState();

   @versionClass(version2.class)
   void setConnectionState(VirtualMachine.ConnectionState connectionState);

   /**
    * @return a <code>PowerState</code> enumerated
    * value indicating whether the virtual machine is powered off,
    * powered on, or suspended.
    */
   @versionClass(version2.class)
   VirtualMachine.PowerState getPowerState();

   // Despite its parameter name, this takes the power state. It is not optional, so it always
   // carries a value.
   @versionClass(version2.class)
   void setPowerState(VirtualMachine.PowerState runtimeinfo);

   /** 
    * @return a <code>FaultTolerance</code> enumerated
    * value indicating whether the virtual machine is a Primary VM  
    * or a Secondary VM or not Configured. If the value is NotConfigured
    * the VM may be powered on or off.
    */
   @optional
   @versionClass(version5.class)
   VirtualMachine.FaultToleranceState getFaultToleranceState();

   // NotConfigured says nothing about whether the VM is powered on or off; read powerState for
   // that.
   @optional
   @versionClass(version5.class)
   void setFaultToleranceState(VirtualMachine.FaultToleranceState runtimeinfo);

   /**
    * Flags whether this virtual machine should be proected by DAS.
    * If VM protection is <code>none</code>, VM is not protected by DAS.
    * Otherwise, VM is protected by DAS.
    *
    * @return DAS protection state for this VM. Returns <code>null</code>,
    *         if DAS is not configured for this VM.
    */
   @optional
   @versionClass(version7.class)
   DasProtectionState getDasVmProtection();

   // Null means DAS is not configured for this VM; a non-null state whose dasProtected is false is
   // a different case.
   @optional
   @versionClass(version7.class)
   void setDasVmProtection(DasProtectionState das);

   /**
    * @return a boolean indicating whether the "VMware Tools" install
    * CD image is currently connected to the virtual machine's CD drive.
    */
   @versionClass(version2.class)
   boolean isToolsInstallerMounted();

   // A primitive boolean, so it always holds true or false and is never unset.
   @versionClass(version2.class)
   void setToolsInstallerMounted(boolean runtimeinfo);

   /**
    * If this VM is suspended, this attribute is set to
    * the timestamp of the suspend operation; otherwise it is
    * set to <code>null</code>.
    */
   @optional
   @versionClass(version2.class)
   Calendar getSuspendTime();

   // Null whenever the VM is not suspended.
   @optional
   @versionClass(version2.class)
   void setSuspendTime(Calendar runtimeinfo);

   /**
    * If this VM has ever been booted, this attribute represents
    * the boot time; otherwise it is unset.
    */
   @optional
   @versionClass(version2.class)
   Calendar getBootTime();

   // Stays null until the VM has booted at least once.
   @optional
   @versionClass(version2.class)
   void setBootTime(Calendar runtimeinfo);

   /**
    * This is the amount of time (as the number of elapsed seconds)
    * in the most recent suspended state. If this VM has never been
    * suspended, this property will be unset. If this VM has been
    * suspended and then resumed, then this property will be set
    * to (resume time) - (suspend time).
    */
   @optional
   @versionClass(version2.class)
   Long getSuspendInterval();

   // Elapsed whole seconds, set to (resume time) - (suspend time): suspended at t=1000s and
   // resumed at t=1090s gives 90. It stays null if the VM was never suspended, which is why it is
   // a Long rather than a long.
   @optional
   @versionClass(version2.class)
   void setSuspendInterval(Long suspendInterval);

   /**
    * If a question is currently pending on the virtual machine,
    * this is the question info.
    */
   @optional
   @versionClass(version2.class)
   QuestionInfo getQuestion();

   // Null when no question is pending on the VM.
   @optional
   @versionClass(version2.class)
   void setQuestion(QuestionInfo runtimeinfo);

   /**
    * Estimated overhead for this VM, in bytes.
    * This is the additional consumed host memory required to run
    * this VM. If you add this field to the virtual machine's
    * configured memory size, you get the total consumed host
    * memory required for this virtual machine.
    */
   @optional
   @versionClass(version2.class)
   @Deprecated
   Long getMemoryOverhead();

   // Given in bytes and added to the configured memory. For example, an overhead of 52428800 bytes
   // (50 MiB) on a VM configured with 4096 MiB gives about 4146 MiB of consumed host memory.
   @optional
   @versionClass(version2.class)
   @Deprecated
   void setMemoryOverhead(Long runtimeinfo);

   /**
    * Maximum CPU usage for this VM, in MHz.  This is a
    * read-only field computed by the server.
    */
   @optional
   @versionClass(version2.class)
   @silent
   Integer getMaxCpuUsage();

   // In MHz and computed by the server; optional, so null is allowed.
   @optional
   @versionClass(version2.class)
   @silent
   void setMaxCpuUsage(Integer runtimeinfo);
        
   /**
    * Maximum Memory usage for this VM, in Megs. This is a
    * read-only field computed by the server.
    */
   @optional
   @versionClass(version2.class)
   @silent
   Integer getMaxMemoryUsage();

   // In megabytes, unlike memoryOverhead, which is in bytes.
   @optional
   @versionClass(version2.class)
   @silent
   void setMaxMemoryUsage(Integer runtimeinfo);

   /**
    * Number of MKS connections to this VM.
    */
   @versionClass(version2.class)
   int getNumMksConnections();

   // A primitive int with no unset state; zero means no MKS connections.
   @versionClass(version2.class)
   void setNumMksConnections(int runtimeinfo);

   /**
    * Record replay state of the virtual machine.
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   VirtualMachine.RecordReplayState getRecordReplayState();

   @optional
   @versionClass(version5.class)
   @Deprecated
   void setRecordReplayState(VirtualMachine.RecordReplayState state);

   /**
    * Has virtual machine been powered off from within the guest?
    *
    * @deprecated in favor of <code>getCleanPowerOff</code>
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   Boolean isCleanPowerOff();

   /**
    * Has virtual machine been powered off from within the guest?
    */
   @optional
   @versionClass(version5.class)
   Boolean getCleanPowerOff();

   // One setter serves both isCleanPowerOff and getCleanPowerOff, and propertyOrder lists
   // cleanPowerOff once. As a Boolean, null means unset rather than false.
   @optional
   @versionClass(version5.class)
   void setCleanPowerOff(Boolean state);

   /**
    * Reason that virtual machine requires a secondary virtual machine for
    * Fault Tolerance.
    */
   @optional
   @versionClass(version5.class)
   String getNeedSecondaryReason();

   @optional
   @versionClass(version5.class)
   void setNeedSecondaryReason(String state);

   /**
    * Whether an online standby is in progress, if the VM is suspended.
    *
    * @deprecated in favor of getOnlineStandby
    */
   @optional
   @versionClass(version8.class)
   @Deprecated
   Boolean isOnlineStandby();

   /**
    * Whether an online standby is in progress, if the VM is suspended.
    */
   @optional
   @versionClass(version8.class)
   Boolean getOnlineStandby();

   // Meaningful only while the VM is suspended; null otherwise is allowed.
   @optional
   @versionClass(version8.class)
   void setOnlineStandby(Boolean state);

   /**
    * Minimum EVC mode key.  Used if server finds VM to be compatible with
    * a mode other than the one that was originally provided for the VM.
    */
   @optional
   @versionClass(version6.class)
   String getMinRequiredEVCModeKey();
   
   // Set only when the server finds the VM compatible with a mode other than the one originally
   // provided.
   @optional
   @versionClass(version6.class)
   void setMinRequiredEVCModeKey(String key);
   
   /**
    * Flag that indicates if consolidation is needed for this virtual machine.
    * Consolidation may be required when the virtual machine disks are not in
    * the expected state. A virtual machine's disks must be in the expected state
    * for snapshot creation or deletion to succeed. This flag is applicable only
    * for powered on virtual machines, null otherwise.
    *
    * @deprecated in favor of getConsolidationNeeded
    */
   @optional
   @versionClass(version7.class)
   @Deprecated
   Boolean isConsolidationNeeded();

   /**
    * Flag that indicates if consolidation is needed for this virtual machine.
    * Consolidation may be required when the virtual machine disks are not in
    * the expected state. A virtual machine's disks must be in the expected state
    * for snapshot creation or deletion to succeed. This flag is applicable only
    * for powered on virtual machines, null otherwise.
    */
   @optional
   @versionClass(version7.class)
   Boolean getConsolidationNeeded();

   // Per the getter's contract, this is null unless the VM is powered on, so keep null distinct
   // from false.
   @optional
   @versionClass(version7.class)
   void setConsolidationNeeded(Boolean consolidation);
   
   /**
    * This specifies the features that are required by the VM in order to run.
    * OfflineFeatureRequirement contains the Features that are disabled and have
    * mandatory key.
    */
   @map
   @optional
   @versionClass(version8.class)
   FeatureRequirement[] getOfflineFeatureRequirement();
   
   // Holds disabled features that have a mandatory key; marked as a map, so elements are
   // identified by key.
   @map
   @optional
   @versionClass(version8.class)
   void setOfflineFeatureRequirement(FeatureRequirement[] offlineFeatureRequirement);
   
   /**
    * This specifies the features that are required by the VM in order to run.
    * FeatureRequirement contains the Features from configInfo.VmfeatureRequirement,
    * whose key doesn't exist in OfflineFeatureRequirement.
    */
   @map
   @optional
   @versionClass(version8.class)
   FeatureRequirement[] getFeatureRequirement();
   
   // Keys present in offlineFeatureRequirement are excluded from this array, so the two arrays
   // should not share a key.
   @map
   @optional
   @versionClass(version8.class)
   void setFeatureRequirement(FeatureRequirement[] featureRequirement);
   
   /**
    * This specifies the features that are still supported by the host.
    * FeatureMask doesn't capture the features that host doesn't support.
    */
   @map
   @optional
   @versionClass(version8.class)
   FeatureMask[] getFeatureMask();
   
   // Lists only features the host still supports; a feature the host lacks is absent rather than
   // present.
   @map
   @optional
   @versionClass(version8.class)
   void setFeatureMask(FeatureMask[] featureMask);
   
   @optional
   @versionClass(version9.class)
   Long getVFlashCacheAllocation();
   
   @optional
   @versionClass(version9.class)
   void setVFlashCacheAllocation(Long vFlashCacheAllocation);

   /**
    * Is this virtual machine paused?
    *
    * @deprecated in favor of getPaused
    */
   @optional
   @versionClass(version10.class)
   @Deprecated
   Boolean isPaused();

   /**
    * Is this virtual machine paused?
    */
   @optional
   @versionClass(version10.class)
   Boolean getPaused();

   // One setter backs both isPaused and getPaused; null means unset.
   @optional
   @versionClass(version10.class)
   void setPaused(Boolean paused);

   /**
    * Is there a snpashot consolidation in the background for this virtual machine?
    *
    * @deprecated in favor of getSnapshotInBackground
    */
   @optional
   @versionClass(version10.class)
   @Deprecated
   Boolean isSnapshotInBackground();

   /**
    * Is there a snpashot consolidation in the background for this virtual machine?
    */
   @optional
   @versionClass(version10.class)
   Boolean getSnapshotInBackground();

   // One setter backs both isSnapshotInBackground and getSnapshotInBackground.
   @optional
   @versionClass(version10.class)
   void setSnapshotInBackground(Boolean snapshotInBackground);

   /**
    * Is this virtual machine a parent of a quiesced fork child?
    *
    * @deprecated in favor of getQuiescedForkParent
    */
   @optional
   @versionClass(version10.class)
   @Deprecated
   Boolean isQuiescedForkParent();

   /**
    * Is this virtual machine a parent of a quiesced fork child?
    */
   @optional
   @versionClass(version10.class)
   Boolean getQuiescedForkParent();

   // One setter backs both isQuiescedForkParent and getQuiescedForkParent.
   @optional
   @versionClass(version10.class)
   void setQuiescedForkParent(Boolean quiescedForkParent);

   /**
    * Did last quiesce operation fail for this virtual machine.
    *
    * @deprecated in favor of getQuiesceFailed
    */
   @optional
   @versionClass(unstable.class)
   @Deprecated
   Boolean isQuiesceFailed();

   /**
    * Did last quiesce operation fail for this virtual machine.
    */
   @optional
   @versionClass(unstable.class)
   Boolean getQuiesceFailed();

   // Marked with the unstable version class, unlike the numbered versions on the other properties.
   @optional
   @versionClass(unstable.class)
   void setQuiesceFailed(Boolean isQuiesceFailed);

   /**
    * This data object type corresponds to fault domain manager protection type.
    * The <code>FaultDomainManager</code> protects virtual machines from one or more host failures.
    */
   @versionClass(version7.class)
   @wsdlName("VirtualMachineRuntimeInfoDasProtectionState")
   @data
   @propertyOrder({ "dasProtected" })
   public interface DasProtectionState extends DynamicData {
      /**
       * @return Flags whether this virtual machine should be proected by DAS.
       * If VM protection is <code>none</code>, VM is not protected by DAS.
       * Otherwise, VM is protected by DAS.
       */
      @versionClass(version7.class)
      boolean isDasProtected();

      // A primitive boolean, so a present DasProtectionState always says true or false. Only the
      // absence of the whole object means DAS is not configured.
      @versionClass(version7.class)
      void setDasProtected(boolean value);
   }

}
