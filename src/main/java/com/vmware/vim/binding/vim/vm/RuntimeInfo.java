/*
 * Holds a snapshot of a virtual machine's runtime state as a plain data object, together with two
 * nested data types for HA protection and encryption details. Values enter through the full
 * constructor or the setters and leave through the getters; no method computes, validates or
 * cross-checks anything, and every accessor reads or writes its field directly. Boolean-valued
 * wrapper properties expose both a deprecated is-form and a get-form that read the same field.
 * toString walks the properties in the same order as the propertyOrder annotation and renders
 * nested objects and arrays as indented text through StringUtil.indent.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.host.FeatureMask;
import com.vmware.vim.binding.vim.version.VMcrypt_IntegrityProtection;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.vim.version.v8_0_1_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.silent;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * VirtualMachineRuntimeInfo data object
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineRuntimeInfo")
@data
@propertyOrder({"device","host","connectionState","powerState","vmFailoverInProgress","faultToleranceState","dasVmProtection","toolsInstallerMounted","suspendTime","bootTime","suspendInterval","question","memoryOverhead","maxCpuUsage","maxMemoryUsage","numMksConnections","recordReplayState","cleanPowerOff","needSecondaryReason","onlineStandby","minRequiredEVCModeKey","consolidationNeeded","offlineFeatureRequirement","featureRequirement","featureMask","vFlashCacheAllocation","paused","snapshotInBackground","quiescedForkParent","instantCloneFrozen","cryptoState","suspendedToMemory","crypto","opNotificationTimeout","iommuActive",})
public class RuntimeInfo extends DynamicDataImpl {

   // Fixed serialization version id; Java serialization compares this value when reading back a
   // serialized instance of the class.
   private static final long serialVersionUID = 1L;

   /**
    * vim.vm.DeviceRuntimeInfo
    */
   public DeviceRuntimeInfo[] device;

   /**
    * vim.HostSystem
    */
   public ManagedObjectReference host;

   // Wrapper and reference fields such as this one stay null until set, and toString prints them
   // as the text null.
   public VirtualMachine.ConnectionState connectionState;

   public VirtualMachine.PowerState powerState;

   // A Boolean wrapper rather than a primitive, so null means the value was never supplied; this
   // holds for all the Boolean fields below.
   public Boolean vmFailoverInProgress;

   public VirtualMachine.FaultToleranceState faultToleranceState;

   public DasProtectionState dasVmProtection;

   // Primitive, so it can never be absent: it defaults to false and its accessors carry no
   // @optional annotation, unlike most other properties here.
   public boolean toolsInstallerMounted;

   public Calendar suspendTime;

   public Calendar bootTime;

   public Long suspendInterval;

   public QuestionInfo question;

   public Long memoryOverhead;

   public Integer maxCpuUsage;

   public Integer maxMemoryUsage;

   // Primitive int, so an instance built with the no-argument constructor reports 0 rather than
   // null.
   public int numMksConnections;

   public VirtualMachine.RecordReplayState recordReplayState;

   public Boolean cleanPowerOff;

   public String needSecondaryReason;

   public Boolean onlineStandby;

   public String minRequiredEVCModeKey;

   public Boolean consolidationNeeded;

   public FeatureRequirement[] offlineFeatureRequirement;

   public FeatureRequirement[] featureRequirement;

   public FeatureMask[] featureMask;

   public Long vFlashCacheAllocation;

   public Boolean paused;

   public Boolean snapshotInBackground;

   public Boolean quiescedForkParent;

   public Boolean instantCloneFrozen;

   // A free-form string, kept apart from the crypto field; setting one never updates the other.
   public String cryptoState;

   public Boolean suspendedToMemory;

   // Structured encryption details; independent of the cryptoState string above.
   public Crypto crypto;

   public Long opNotificationTimeout;

   public Boolean iommuActive;

   // Leaves every reference field null and the two primitives at false and 0, so callers fill it
   // through setters.
   public RuntimeInfo() {
   }

   // Parameters follow the propertyOrder sequence exactly, so positional arguments line up with
   // the annotation; swapping two same-typed arguments, such as the two FeatureRequirement arrays
   // or the four Long values, compiles but stores them in the wrong fields.
   public RuntimeInfo(
      DeviceRuntimeInfo[] device,
      ManagedObjectReference host,
      VirtualMachine.ConnectionState connectionState,
      VirtualMachine.PowerState powerState,
      Boolean vmFailoverInProgress,
      VirtualMachine.FaultToleranceState faultToleranceState,
      DasProtectionState dasVmProtection,
      boolean toolsInstallerMounted,
      Calendar suspendTime,
      Calendar bootTime,
      Long suspendInterval,
      QuestionInfo question,
      Long memoryOverhead,
      Integer maxCpuUsage,
      Integer maxMemoryUsage,
      int numMksConnections,
      VirtualMachine.RecordReplayState recordReplayState,
      Boolean cleanPowerOff,
      String needSecondaryReason,
      Boolean onlineStandby,
      String minRequiredEVCModeKey,
      Boolean consolidationNeeded,
      FeatureRequirement[] offlineFeatureRequirement,
      FeatureRequirement[] featureRequirement,
      FeatureMask[] featureMask,
      Long vFlashCacheAllocation,
      Boolean paused,
      Boolean snapshotInBackground,
      Boolean quiescedForkParent,
      Boolean instantCloneFrozen,
      String cryptoState,
      Boolean suspendedToMemory,
      Crypto crypto,
      Long opNotificationTimeout,
      Boolean iommuActive) {
      // Each argument is stored as given: arrays and Calendar objects are shared with the caller,
      // not copied, so later changes by the caller show through this object.
      this.device = device;
      this.host = host;
      this.connectionState = connectionState;
      this.powerState = powerState;
      this.vmFailoverInProgress = vmFailoverInProgress;
      this.faultToleranceState = faultToleranceState;
      this.dasVmProtection = dasVmProtection;
      this.toolsInstallerMounted = toolsInstallerMounted;
      this.suspendTime = suspendTime;
      this.bootTime = bootTime;
      this.suspendInterval = suspendInterval;
      this.question = question;
      this.memoryOverhead = memoryOverhead;
      this.maxCpuUsage = maxCpuUsage;
      this.maxMemoryUsage = maxMemoryUsage;
      this.numMksConnections = numMksConnections;
      this.recordReplayState = recordReplayState;
      this.cleanPowerOff = cleanPowerOff;
      this.needSecondaryReason = needSecondaryReason;
      this.onlineStandby = onlineStandby;
      this.minRequiredEVCModeKey = minRequiredEVCModeKey;
      this.consolidationNeeded = consolidationNeeded;
      this.offlineFeatureRequirement = offlineFeatureRequirement;
      this.featureRequirement = featureRequirement;
      this.featureMask = featureMask;
      this.vFlashCacheAllocation = vFlashCacheAllocation;
      this.paused = paused;
      this.snapshotInBackground = snapshotInBackground;
      this.quiescedForkParent = quiescedForkParent;
      this.instantCloneFrozen = instantCloneFrozen;
      this.cryptoState = cryptoState;
      this.suspendedToMemory = suspendedToMemory;
      this.crypto = crypto;
      this.opNotificationTimeout = opNotificationTimeout;
      this.iommuActive = iommuActive;
   }

   // Nested data type holding a single flag; its annotations give it its own wire name and version
   // class, separate from the outer type.
   @versionClass(version7.class)
   @wsdlName("VirtualMachineRuntimeInfoDasProtectionState")
   @data
   @propertyOrder("dasProtected")
   public static class DasProtectionState extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      /**
       * Primitive, so it defaults to false and cannot express an unknown state.
       */
      public boolean dasProtected;

      public DasProtectionState() {
      }

      /**
       * Sets the only property in one step; equivalent to the no-argument constructor followed by
       * setDasProtected.
       */
      public DasProtectionState(
         boolean dasProtected)
   {
         this.dasProtected = dasProtected;
      }

      @versionClass(version7.class)
      public boolean isDasProtected() {
         return this.dasProtected;
      }

      @versionClass(version7.class)
      public void setDasProtected(boolean dasProtected) {
         this.dasProtected = dasProtected;
      }


      /**
       * Builds a brace-wrapped block with one indented line per property. Example with no dynamic
       * properties and the flag set: "(vim.vm.DasProtectionState) {", then "dynamicType =
       * <value>,", "dynamicProperty = null,", "dasProtected = true", each indented by three
       * spaces, then "}".
       */
      public String toString() {
         String newLine = "\n";
         String indent = "   ";
         // 120 is only the initial buffer size; the builder grows if the output is longer.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.vm.DasProtectionState) {").append(newLine);
         objString.append(indent);
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",").append(newLine);
         objString.append(indent);
         objString.append("dynamicProperty = ");
         // A null array prints as null, while an empty array prints an opening header followed by
         // a lone closing bracket.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [").append(newLine);
            // A comma follows every element except the last: with two entries, index 0 gets a
            // comma and index 1 does not.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append(indent).append(indent);
               objString.append(
                  StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append(newLine);
            }
            objString.append(indent);
            objString.append("]");
         }
         objString.append(",").append(newLine);
         objString.append(indent);
         objString.append("dasProtected = ");
         objString.append(isDasProtected());
         objString.append(newLine);
         objString.append("}");
         return objString.toString();
      }
   }

   // Nested data type carrying encryption state as a string plus an optional integrity result;
   // both properties are wrappers and may be null.
   @versionClass(VMcrypt_IntegrityProtection.class)
   @wsdlName("VirtualMachineRuntimeInfoCrypto")
   @data
   @propertyOrder({"state","integrityCheckPassed",})
   public static class Crypto extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      public String state;

      public Boolean integrityCheckPassed;

      public Crypto() {
      }

      // Fills both properties at once; either argument may be null.
      public Crypto(
         String state,
         Boolean integrityCheckPassed)
   {
         this.state = state;
         this.integrityCheckPassed = integrityCheckPassed;
      }

      @optional
      @versionClass(VMcrypt_IntegrityProtection.class)
      public String getState() {
         return this.state;
      }

      @optional
      @versionClass(VMcrypt_IntegrityProtection.class)
      public void setState(String state) {
         this.state = state;
      }

      // Deprecated alias of getIntegrityCheckPassed; both return the same field, so callers see
      // identical values.
      @optional
      @versionClass(VMcrypt_IntegrityProtection.class)
      @Deprecated
      public Boolean isIntegrityCheckPassed() {
         return this.integrityCheckPassed;
      }

      @optional
      @versionClass(VMcrypt_IntegrityProtection.class)
      public Boolean getIntegrityCheckPassed() {
         return this.integrityCheckPassed;
      }

      @optional
      @versionClass(VMcrypt_IntegrityProtection.class)
      public void setIntegrityCheckPassed(Boolean integrityCheckPassed) {
         this.integrityCheckPassed = integrityCheckPassed;
      }


      // Same layout as the other toString methods here: header, dynamicType, dynamicProperty list,
      // then state and integrityCheckPassed, with no comma after the last property.
      public String toString() {
         String newLine = "\n";
         String indent = "   ";
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.Crypto) {").append(newLine);
         objString.append(indent);
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",").append(newLine);
         objString.append(indent);
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [").append(newLine);
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append(indent).append(indent);
               objString.append(
                  StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append(newLine);
            }
            objString.append(indent);
            objString.append("]");
         }
         objString.append(",").append(newLine);
         objString.append(indent);
         objString.append("state = ");
         objString.append(getState());
         objString.append(",").append(newLine);
         objString.append(indent);
         objString.append("integrityCheckPassed = ");
         // Reads through the deprecated is-form, which returns the same value as the get-form.
         objString.append(isIntegrityCheckPassed());
         objString.append(newLine);
         objString.append("}");
         return objString.toString();
      }
   }

   // Returns the stored array itself, so changing an element or the array through the result
   // changes this object.
   @map
   @optional
   @versionClass(version6.class)
   public DeviceRuntimeInfo[] getDevice() {
      return this.device;
   }

   @map
   @optional
   @versionClass(version6.class)
   public void setDevice(DeviceRuntimeInfo[] device) {
      this.device = device;
   }

   // The annotation names HostSystem as the referenced managed object type; the setter stores any
   // reference without checking it against that type.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version1.class)
   public ManagedObjectReference getHost() {
      return this.host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version1.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   @versionClass(version1.class)
   public VirtualMachine.ConnectionState getConnectionState() {
      return this.connectionState;
   }

   @versionClass(version1.class)
   public void setConnectionState(VirtualMachine.ConnectionState connectionState) {
      this.connectionState = connectionState;
   }

   @versionClass(version1.class)
   public VirtualMachine.PowerState getPowerState() {
      return this.powerState;
   }

   @versionClass(version1.class)
   public void setPowerState(VirtualMachine.PowerState powerState) {
      this.powerState = powerState;
   }

   // Deprecated is-form; it and getVmFailoverInProgress read the same field. The same is/get
   // pairing recurs for the other Boolean properties below.
   @optional
   @versionClass(v7_0_2_0.class)
   @Deprecated
   public Boolean isVmFailoverInProgress() {
      return this.vmFailoverInProgress;
   }

   @optional
   @versionClass(v7_0_2_0.class)
   public Boolean getVmFailoverInProgress() {
      return this.vmFailoverInProgress;
   }

   @optional
   @versionClass(v7_0_2_0.class)
   public void setVmFailoverInProgress(Boolean vmFailoverInProgress) {
      this.vmFailoverInProgress = vmFailoverInProgress;
   }

   @optional
   @versionClass(version5.class)
   public VirtualMachine.FaultToleranceState getFaultToleranceState() {
      return this.faultToleranceState;
   }

   @optional
   @versionClass(version5.class)
   public void setFaultToleranceState(VirtualMachine.FaultToleranceState faultToleranceState) {
      this.faultToleranceState = faultToleranceState;
   }

   @optional
   @versionClass(version7.class)
   public DasProtectionState getDasVmProtection() {
      return this.dasVmProtection;
   }

   @optional
   @versionClass(version7.class)
   public void setDasVmProtection(DasProtectionState dasVmProtection) {
      this.dasVmProtection = dasVmProtection;
   }

   // Primitive boolean getter, so it never returns null, unlike the wrapper-based is-forms.
   @versionClass(version1.class)
   public boolean isToolsInstallerMounted() {
      return this.toolsInstallerMounted;
   }

   @versionClass(version1.class)
   public void setToolsInstallerMounted(boolean toolsInstallerMounted) {
      this.toolsInstallerMounted = toolsInstallerMounted;
   }

   // Returns the stored Calendar instance; mutating it alters this object's suspend time.
   @optional
   @versionClass(version1.class)
   public Calendar getSuspendTime() {
      return this.suspendTime;
   }

   @optional
   @versionClass(version1.class)
   public void setSuspendTime(Calendar suspendTime) {
      this.suspendTime = suspendTime;
   }

   @optional
   @versionClass(version1.class)
   public Calendar getBootTime() {
      return this.bootTime;
   }

   @optional
   @versionClass(version1.class)
   public void setBootTime(Calendar bootTime) {
      this.bootTime = bootTime;
   }

   @optional
   @versionClass(version1.class)
   public Long getSuspendInterval() {
      return this.suspendInterval;
   }

   @optional
   @versionClass(version1.class)
   public void setSuspendInterval(Long suspendInterval) {
      this.suspendInterval = suspendInterval;
   }

   @optional
   @versionClass(version1.class)
   public QuestionInfo getQuestion() {
      return this.question;
   }

   @optional
   @versionClass(version1.class)
   public void setQuestion(QuestionInfo question) {
      this.question = question;
   }

   // Both accessors of this property carry @Deprecated, unlike the paired Boolean properties where
   // only the is-form does.
   @optional
   @Deprecated
   @versionClass(version1.class)
   public Long getMemoryOverhead() {
      return this.memoryOverhead;
   }

   @optional
   @Deprecated
   @versionClass(version1.class)
   public void setMemoryOverhead(Long memoryOverhead) {
      this.memoryOverhead = memoryOverhead;
   }

   // Carries @silent in addition to @optional; the getter and setter still just read and write the
   // field.
   @optional
   @silent
   @versionClass(version1.class)
   public Integer getMaxCpuUsage() {
      return this.maxCpuUsage;
   }

   @optional
   @silent
   @versionClass(version1.class)
   public void setMaxCpuUsage(Integer maxCpuUsage) {
      this.maxCpuUsage = maxCpuUsage;
   }

   @optional
   @silent
   @versionClass(version1.class)
   public Integer getMaxMemoryUsage() {
      return this.maxMemoryUsage;
   }

   @optional
   @silent
   @versionClass(version1.class)
   public void setMaxMemoryUsage(Integer maxMemoryUsage) {
      this.maxMemoryUsage = maxMemoryUsage;
   }

   // Returns the primitive, so an unset value reads as 0.
   @versionClass(version1.class)
   public int getNumMksConnections() {
      return this.numMksConnections;
   }

   @versionClass(version1.class)
   public void setNumMksConnections(int numMksConnections) {
      this.numMksConnections = numMksConnections;
   }

   // Both the getter and the setter are deprecated; the field remains readable and writable.
   @optional
   @Deprecated
   @versionClass(version5.class)
   public VirtualMachine.RecordReplayState getRecordReplayState() {
      return this.recordReplayState;
   }

   @optional
   @Deprecated
   @versionClass(version5.class)
   public void setRecordReplayState(VirtualMachine.RecordReplayState recordReplayState)
       {
      this.recordReplayState = recordReplayState;
   }

   @optional
   @Deprecated
   @versionClass(version5.class)
   public Boolean isCleanPowerOff() {
      return this.cleanPowerOff;
   }

   @optional
   @versionClass(version5.class)
   public Boolean getCleanPowerOff() {
      return this.cleanPowerOff;
   }

   @optional
   @versionClass(version5.class)
   public void setCleanPowerOff(Boolean cleanPowerOff) {
      this.cleanPowerOff = cleanPowerOff;
   }

   @optional
   @versionClass(version5.class)
   public String getNeedSecondaryReason() {
      return this.needSecondaryReason;
   }

   @optional
   @versionClass(version5.class)
   public void setNeedSecondaryReason(String needSecondaryReason) {
      this.needSecondaryReason = needSecondaryReason;
   }

   @optional
   @Deprecated
   @versionClass(version8.class)
   public Boolean isOnlineStandby() {
      return this.onlineStandby;
   }

   @optional
   @versionClass(version8.class)
   public Boolean getOnlineStandby() {
      return this.onlineStandby;
   }

   @optional
   @versionClass(version8.class)
   public void setOnlineStandby(Boolean onlineStandby) {
      this.onlineStandby = onlineStandby;
   }

   // Plain string key stored without any format check.
   @optional
   @versionClass(version6.class)
   public String getMinRequiredEVCModeKey() {
      return this.minRequiredEVCModeKey;
   }

   @optional
   @versionClass(version6.class)
   public void setMinRequiredEVCModeKey(String minRequiredEVCModeKey) {
      this.minRequiredEVCModeKey = minRequiredEVCModeKey;
   }

   @optional
   @Deprecated
   @versionClass(version7.class)
   public Boolean isConsolidationNeeded() {
      return this.consolidationNeeded;
   }

   @optional
   @versionClass(version7.class)
   public Boolean getConsolidationNeeded() {
      return this.consolidationNeeded;
   }

   @optional
   @versionClass(version7.class)
   public void setConsolidationNeeded(Boolean consolidationNeeded) {
      this.consolidationNeeded = consolidationNeeded;
   }

   // Two separate arrays, this one and featureRequirement below, hold the same element type; they
   // are never merged or compared here.
   @map
   @optional
   @versionClass(version8.class)
   public FeatureRequirement[] getOfflineFeatureRequirement() {
      return this.offlineFeatureRequirement;
   }

   @map
   @optional
   @versionClass(version8.class)
   public void setOfflineFeatureRequirement(
       FeatureRequirement[] offlineFeatureRequirement) {
      this.offlineFeatureRequirement = offlineFeatureRequirement;
   }

   @map
   @optional
   @versionClass(version8.class)
   public FeatureRequirement[] getFeatureRequirement() {
      return this.featureRequirement;
   }

   @map
   @optional
   @versionClass(version8.class)
   public void setFeatureRequirement(FeatureRequirement[] featureRequirement) {
      this.featureRequirement = featureRequirement;
   }

   // Returns the stored array directly, like the other array getters.
   @map
   @optional
   @versionClass(version8.class)
   public FeatureMask[] getFeatureMask() {
      return this.featureMask;
   }

   @map
   @optional
   @versionClass(version8.class)
   public void setFeatureMask(FeatureMask[] featureMask) {
      this.featureMask = featureMask;
   }

   // Accessor names capitalize the leading letter of the field vFlashCacheAllocation.
   @optional
   @Deprecated
   @versionClass(version9.class)
   public Long getVFlashCacheAllocation() {
      return this.vFlashCacheAllocation;
   }

   @optional
   @Deprecated
   @versionClass(version9.class)
   public void setVFlashCacheAllocation(Long vFlashCacheAllocation) {
      this.vFlashCacheAllocation = vFlashCacheAllocation;
   }

   @optional
   @Deprecated
   @versionClass(version10.class)
   public Boolean isPaused() {
      return this.paused;
   }

   @optional
   @versionClass(version10.class)
   public Boolean getPaused() {
      return this.paused;
   }

   @optional
   @versionClass(version10.class)
   public void setPaused(Boolean paused) {
      this.paused = paused;
   }

   @optional
   @Deprecated
   @versionClass(version10.class)
   public Boolean isSnapshotInBackground() {
      return this.snapshotInBackground;
   }

   @optional
   @versionClass(version10.class)
   public Boolean getSnapshotInBackground() {
      return this.snapshotInBackground;
   }

   @optional
   @versionClass(version10.class)
   public void setSnapshotInBackground(Boolean snapshotInBackground) {
      this.snapshotInBackground = snapshotInBackground;
   }

   @optional
   @Deprecated
   @versionClass(version10.class)
   public Boolean isQuiescedForkParent() {
      return this.quiescedForkParent;
   }

   @optional
   @versionClass(version10.class)
   public Boolean getQuiescedForkParent() {
      return this.quiescedForkParent;
   }

   @optional
   @versionClass(version10.class)
   public void setQuiescedForkParent(Boolean quiescedForkParent) {
      this.quiescedForkParent = quiescedForkParent;
   }

   @optional
   @Deprecated
   @versionClass(version12.class)
   public Boolean isInstantCloneFrozen() {
      return this.instantCloneFrozen;
   }

   @optional
   @versionClass(version12.class)
   public Boolean getInstantCloneFrozen() {
      return this.instantCloneFrozen;
   }

   @optional
   @versionClass(version12.class)
   public void setInstantCloneFrozen(Boolean instantCloneFrozen) {
      this.instantCloneFrozen = instantCloneFrozen;
   }

   // Independent of getCrypto; the two are never synchronized.
   @optional
   @versionClass(version12.class)
   public String getCryptoState() {
      return this.cryptoState;
   }

   @optional
   @versionClass(version12.class)
   public void setCryptoState(String cryptoState) {
      this.cryptoState = cryptoState;
   }

   @optional
   @Deprecated
   @versionClass(v7_0_2_0.class)
   public Boolean isSuspendedToMemory() {
      return this.suspendedToMemory;
   }

   @optional
   @versionClass(v7_0_2_0.class)
   public Boolean getSuspendedToMemory() {
      return this.suspendedToMemory;
   }

   @optional
   @versionClass(v7_0_2_0.class)
   public void setSuspendedToMemory(Boolean suspendedToMemory) {
      this.suspendedToMemory = suspendedToMemory;
   }

   // Version class shared with the nested Crypto type it returns.
   @optional
   @versionClass(VMcrypt_IntegrityProtection.class)
   public Crypto getCrypto() {
      return this.crypto;
   }

   @optional
   @versionClass(VMcrypt_IntegrityProtection.class)
   public void setCrypto(Crypto crypto) {
      this.crypto = crypto;
   }

   // Stored as given; no unit conversion or range check happens here.
   @optional
   @versionClass(v8_0_0_1.class)
   public Long getOpNotificationTimeout() {
      return this.opNotificationTimeout;
   }

   @optional
   @versionClass(v8_0_0_1.class)
   public void setOpNotificationTimeout(Long opNotificationTimeout) {
      this.opNotificationTimeout = opNotificationTimeout;
   }

   // Deprecated is-form reading the same field as getIommuActive below.
   @optional
   @Deprecated
   @versionClass(v8_0_1_0.class)
   public Boolean isIommuActive() {
      return this.iommuActive;
   }

   @optional
   @versionClass(v8_0_1_0.class)
   public Boolean getIommuActive() {
      return this.iommuActive;
   }

   @optional
   @versionClass(v8_0_1_0.class)
   public void setIommuActive(Boolean iommuActive) {
      this.iommuActive = iommuActive;
   }


   // Renders the dynamicType and dynamicProperty entries followed by every property in
   // propertyOrder sequence, one per indented line, each followed by a comma except the last.
   // Nested objects and arrays go through StringUtil.indent so their own multi-line output nests
   // inside this block.
   public String toString() {
      String newLine = "\n";
      String indent = "   ";
      // 1480 is just the initial buffer capacity for a block this size; longer output still works
      // because the builder grows.
      StringBuilder objString = new StringBuilder(1480);
      objString.append("(vim.vm.RuntimeInfo) {").append(newLine);
      objString.append(indent);
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",").append(newLine);
      objString.append(indent);
      objString.append("dynamicProperty = ");
      // Null arrays print as null; non-null arrays print a typed header, one element per line,
      // then a closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [").append(newLine);
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append(indent).append(indent);
            objString.append(
               StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append(newLine);
         }
         objString.append(indent);
         objString.append("]");
      }
      objString.append(",").append(newLine);
      objString.append(indent);
      objString.append("device = ");
      // Same list pattern as dynamicProperty: with three devices, indexes 0 and 1 end in a comma
      // and index 2 does not.
      if (getDevice() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.DeviceRuntimeInfo) [").append(newLine);
         for (int i = 0; i < getDevice().length; i++) {
            objString.append(indent).append(indent);
            objString.append(
               StringUtil.indent("" + getDevice()[i], true));
            if (i < getDevice().length - 1) {
               objString.append(",");
            }
            objString.append(newLine);
         }
         objString.append(indent);
         objString.append("]");
      }
      objString.append(",").append(newLine);
      objString.append(indent);
      objString.append("host = ");
      // Single references get no bracket header; they are indented with the false flag rather than
      // the true flag used for array elements.
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + getHost(), false));
      }
      objString.append(",").append(newLine);
      objString.append(indent);
      objString.append("connectionState = ");
      // Appending an enum or wrapper directly goes through String.valueOf, so a null value prints
      // as null without a separate check.
      objString.append(getConnectionState());
      objString.append(",").append(newLine);
      objString.append(indent);
      objString.append("powerState = ");
      objString.append(getPowerState());
      objString.append(",").append(newLine);
      objString.append(indent);
      objString.append("vmFailoverInProgress = ");
      // Boolean properties are printed through their deprecated is-forms, which return the same
      // values as the get-forms.
      objString.append(isVmFailoverInProgress());
      objString.append(",").append(newLine);
      objString.append(indent);
      objString.append("faultToleranceState = ");
      objString.append(getFaultToleranceState());
      objString.append(",").append(newLine);
      objString.append(indent);
      objString.append("dasVmProtection = ");
      if (getDasVmProtection() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + getDasVmProtection(), false));
      }
      objString.append(",").append(newLine);
      objString.append(indent);
      objString.append("toolsInstallerMounted = ");
      objString.append(isToolsInstallerMounted());
      objString.append(",").append(newLine);
      objString.append(indent);
      objString.append("suspendTime = ");
      // Calendar values are appended via Calendar.toString, which prints the full field dump
      // rather than a formatted date.
      objString.append(getSuspendTime());
      objString.append(",").append(newLine);
      objString.append(indent);
      objString.append("bootTime = ");
      objString.append(getBootTime());
      objString.append(",").append(newLine);
      objString.append(indent);
      objString.append("suspendInterval = ");
      objString.append(getSuspendInterval());
      objString.append(",").append(newLine);
      objString.append(indent);
      objString.append("question = ");
      if (getQuestion() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + getQuestion(), false));
      }
      objString.append(",").append(newLine);
      objString.append(indent);
      objString.append("memoryOverhead = ");
      objString.append(getMemoryOverhead());
      objString.append(",").append(newLine);
      objString.append(indent);
      objString.append("maxCpuUsage = ");
      objString.append(getMaxCpuUsage());
      objString.append(",").append(newLine);
      objString.append(indent);
      objString.append("maxMemoryUsage = ");
      objString.append(getMaxMemoryUsage());
      objString.append(",").append(newLine);
      objString.append(indent);
      objString.append("numMksConnections = ");
      objString.append(getNumMksConnections());
      objString.append(",").append(newLine);
      objString.append(indent);
      objString.append("recordReplayState = ");
      objString.append(getRecordReplayState());
      objString.append(",").append(newLine);
      objString.append(indent);
      objString.append("cleanPowerOff = ");
      objString.append(isCleanPowerOff());
      objString.append(",").append(newLine);
      objString.append(indent);
      objString.append("needSecondaryReason = ");
      objString.append(getNeedSecondaryReason());
      objString.append(",").append(newLine);
      objString.append(indent);
      objString.append("onlineStandby = ");
      objString.append(isOnlineStandby());
      objString.append(",").append(newLine);
      objString.append(indent);
      objString.append("minRequiredEVCModeKey = ");
      objString.append(getMinRequiredEVCModeKey());
      objString.append(",").append(newLine);
      objString.append(indent);
      objString.append("consolidationNeeded = ");
      objString.append(isConsolidationNeeded());
      objString.append(",").append(newLine);
      objString.append(indent);
      objString.append("offlineFeatureRequirement = ");
      // Each of the three feature arrays gets its own header text; offlineFeatureRequirement and
      // featureRequirement share the same header, so the line label is what tells them apart.
      if (getOfflineFeatureRequirement() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.FeatureRequirement) [").append(newLine);
         for (int i = 0; i < getOfflineFeatureRequirement().length; i++) {
            objString.append(indent).append(indent);
            objString.append(
               StringUtil.indent("" + getOfflineFeatureRequirement()[i], true));
            if (i < getOfflineFeatureRequirement().length - 1) {
               objString.append(",");
            }
            objString.append(newLine);
         }
         objString.append(indent);
         objString.append("]");
      }
      objString.append(",").append(newLine);
      objString.append(indent);
      objString.append("featureRequirement = ");
      if (getFeatureRequirement() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.FeatureRequirement) [").append(newLine);
         for (int i = 0; i < getFeatureRequirement().length; i++) {
            objString.append(indent).append(indent);
            objString.append(
               StringUtil.indent("" + getFeatureRequirement()[i], true));
            if (i < getFeatureRequirement().length - 1) {
               objString.append(",");
            }
            objString.append(newLine);
         }
         objString.append(indent);
         objString.append("]");
      }
      objString.append(",").append(newLine);
      objString.append(indent);
      objString.append("featureMask = ");
      if (getFeatureMask() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.FeatureMask) [").append(newLine);
         for (int i = 0; i < getFeatureMask().length; i++) {
            objString.append(indent).append(indent);
            objString.append(
               StringUtil.indent("" + getFeatureMask()[i], true));
            if (i < getFeatureMask().length - 1) {
               objString.append(",");
            }
            objString.append(newLine);
         }
         objString.append(indent);
         objString.append("]");
      }
      objString.append(",").append(newLine);
      objString.append(indent);
      objString.append("vFlashCacheAllocation = ");
      objString.append(getVFlashCacheAllocation());
      objString.append(",").append(newLine);
      objString.append(indent);
      objString.append("paused = ");
      objString.append(isPaused());
      objString.append(",").append(newLine);
      objString.append(indent);
      objString.append("snapshotInBackground = ");
      objString.append(isSnapshotInBackground());
      objString.append(",").append(newLine);
      objString.append(indent);
      objString.append("quiescedForkParent = ");
      objString.append(isQuiescedForkParent());
      objString.append(",").append(newLine);
      objString.append(indent);
      objString.append("instantCloneFrozen = ");
      objString.append(isInstantCloneFrozen());
      objString.append(",").append(newLine);
      objString.append(indent);
      objString.append("cryptoState = ");
      objString.append(getCryptoState());
      objString.append(",").append(newLine);
      objString.append(indent);
      objString.append("suspendedToMemory = ");
      objString.append(isSuspendedToMemory());
      objString.append(",").append(newLine);
      objString.append(indent);
      objString.append("crypto = ");
      // The nested Crypto prints its own brace-wrapped block, indented to sit under this line.
      if (getCrypto() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + getCrypto(), false));
      }
      objString.append(",").append(newLine);
      objString.append(indent);
      objString.append("opNotificationTimeout = ");
      objString.append(getOpNotificationTimeout());
      objString.append(",").append(newLine);
      objString.append(indent);
      // Last property: it is followed only by a newline, with no trailing comma, before the
      // closing brace.
      objString.append("iommuActive = ");
      objString.append(isIommuActive());
      objString.append(newLine);
      objString.append("}");
      return objString.toString();
   }
}
