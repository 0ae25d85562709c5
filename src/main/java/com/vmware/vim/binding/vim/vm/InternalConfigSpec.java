/*
 * Carries a virtual machine configuration request that holds everything ConfigSpec holds plus
 * three more properties: a ForkConfigInfo, a GuestIntegrityInfo and a separate array of
 * OptionValue entries. Callers either build an empty instance and fill it through setters or the
 * public fields, or build it in one step through the full constructor, which forwards every
 * inherited value to the superclass constructor and then stores the three local ones. Getters and
 * setters read and write the same public fields directly, so both routes share one storage slot
 * per property. toString reads every inherited and local property through its getter in a fixed
 * order and renders an indented text dump of the whole object.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.LatencySensitivity;
import com.vmware.vim.binding.vim.ResourceAllocationInfo;
import com.vmware.vim.binding.vim.TagSpec;
import com.vmware.vim.binding.vim.encryption.CryptoSpec;
import com.vmware.vim.binding.vim.ext.ManagedByInfo;
import com.vmware.vim.binding.vim.vApp.VmConfigSpec;
import com.vmware.vim.binding.vim.version.v9_0_0_0;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * The InternalConfigSpec data object type extends ConfigSpec with internal
 * config spec properties.
 *
 */
@versionClass(version10.class)
@wsdlName("VirtualMachineInternalConfigSpec")
@internal
@data
@propertyOrder({ "internalForkConfigInfo", "internalGuestIntegrityInfo", "vmxRuntimeConfig" })
public class InternalConfigSpec extends ConfigSpec {

   // Java serialization compares this field against the value recorded in a stream. Keeping it
   // fixed at 1 means adding or removing fields does not by itself cause older streams to be
   // rejected.
   private static final long serialVersionUID = 1L;
   // Stays null after the default constructor, and toString prints the literal null for it.
   // Because the field is public, code can assign it without going through the setter, so no write
   // to it can be intercepted or checked.
   public ForkConfigInfo   internalForkConfigInfo;
   // Like the field above, this is public, null until assigned, and shared with its getter and
   // setter. Its accessors carry a different version annotation (version11) from the class itself
   // (version10).
   public GuestIntegrityInfo   internalGuestIntegrityInfo;
   // Holds whatever array reference was handed in, not a copy, so later writes to the caller's
   // array show up here. A null field and an empty array are kept apart: toString prints null for
   // the first and an empty bracket block for the second.
   public com.vmware.vim.binding.vim.option.OptionValue[] vmxRuntimeConfig;
   

   /**
    * The default constructor can be used to create uninitialized instances.
    *
    */
   public InternalConfigSpec() {
   }
   
   /**
    * This constructor can be used to create an instance with values for all
    * fields.
    */
   public InternalConfigSpec(
      String changeVersion,
      String name,
      String[] tagUuids,
      String version,
      Calendar createDate,
      String uuid,
      String instanceUuid,
      long[] npivNodeWorldWideName,
      long[] npivPortWorldWideName,
      String npivWorldWideNameType,
      Short npivDesiredNodeWwns,
      Short npivDesiredPortWwns,
      Boolean npivTemporaryDisabled,
      Boolean npivOnNonRdmDisks,
      String npivWorldWideNameOp,
      String locationId,
      String guestId,
      String alternateGuestName,
      String annotation,
      FileInfo files,
      ToolsConfigInfo tools,
      FlagInfo flags,
      ConsolePreferences consolePreferences,
      DefaultPowerOpInfo powerOpInfo,
      Boolean rebootPowerOff,
      Integer numCPUs,
      VcpuConfig[] vcpuConfig,
      Integer numCoresPerSocket,
      Long memoryMB,
      Boolean memoryHotAddEnabled,
      Boolean cpuHotAddEnabled,
      Boolean cpuHotRemoveEnabled,
      Boolean virtualICH7MPresent,
      Boolean virtualSMCPresent,
      com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec[] deviceChange,
      ResourceAllocationInfo cpuAllocation,
      ResourceAllocationInfo memoryAllocation,
      LatencySensitivity latencySensitivity,
      AffinityInfo cpuAffinity,
      AffinityInfo memoryAffinity,
      NetworkShaperInfo networkShaper,
      CpuIdInfoSpec[] cpuFeatureMask,
      com.vmware.vim.binding.vim.option.OptionValue[] extraConfig,
      String swapPlacement,
      BootOptions bootOptions,
      VmConfigSpec vAppConfig,
      FaultToleranceConfigInfo ftInfo,
      ReplicationConfigSpec repConfig,
      Boolean vAppConfigRemoved,
      Boolean vAssertsEnabled,
      Boolean changeTrackingEnabled,
      String firmware,
      Integer maxMksConnections,
      Boolean guestAutoLockEnabled,
      ManagedByInfo managedBy,
      Boolean memoryReservationLockedToMax,
      Boolean nestedHVEnabled,
      Boolean vPMCEnabled,
      ScheduledHardwareUpgradeInfo scheduledHardwareUpgradeInfo,
      com.vmware.vim.binding.vim.vm.ProfileSpec[] vmProfile,
      Boolean messageBusTunnelEnabled,
      CryptoSpec crypto,
      String migrateEncryption,
      SgxInfo sgxInfo,
      String ftEncryptionMode,
      GuestMonitoringModeInfo guestMonitoringModeInfo,
      Boolean sevEnabled,
      VirtualNuma virtualNuma,
      String motherboardLayout,
      Boolean pmemFailoverEnabled,
      Boolean vmxStatsCollectionEnabled,
      Boolean vmOpNotificationToAppEnabled,
      Long vmOpNotificationTimeout,
      VirtualDeviceSwap deviceSwap,
      Integer simultaneousThreads,
      VirtualPMem pmem,
      VirtualDeviceGroups deviceGroups,
      Boolean fixedPassthruHotPlugEnabled,
      Boolean metroFtEnabled,
      String metroFtHostGroup,
      Boolean tdxEnabled,
      Boolean sevSnpEnabled,
      TagSpec[] tagSpecs,
      VmPlacementPolicy[] vmPlacementPolicies,
      ForkConfigInfo internalForkConfigInfo,
      GuestIntegrityInfo internalGuestIntegrityInfo,
      com.vmware.vim.binding.vim.option.OptionValue[] vmxRuntimeConfig) {
      // The arguments must stay in exactly the superclass constructor's parameter order. Many
      // neighbours share a type (String, Boolean, Integer, Long), so swapping two of them would
      // still compile but store values in the wrong properties. This constructor checks none of
      // them; nulls and empty arrays are passed straight through.
      super(
         changeVersion,
         name,
         tagUuids,
         version,
         createDate,
         uuid,
         instanceUuid,
         npivNodeWorldWideName,
         npivPortWorldWideName,
         npivWorldWideNameType,
         npivDesiredNodeWwns,
         npivDesiredPortWwns,
         npivTemporaryDisabled,
         npivOnNonRdmDisks,
         npivWorldWideNameOp,
         locationId,
         guestId,
         alternateGuestName,
         annotation,
         files,
         tools,
         flags,
         consolePreferences,
         powerOpInfo,
         rebootPowerOff,
         numCPUs,
         vcpuConfig,
         numCoresPerSocket,
         memoryMB,
         memoryHotAddEnabled,
         cpuHotAddEnabled,
         cpuHotRemoveEnabled,
         virtualICH7MPresent,
         virtualSMCPresent,
         deviceChange,
         cpuAllocation,
         memoryAllocation,
         latencySensitivity,
         cpuAffinity,
         memoryAffinity,
         networkShaper,
         cpuFeatureMask,
         extraConfig,
         swapPlacement,
         bootOptions,
         vAppConfig,
         ftInfo,
         repConfig,
         vAppConfigRemoved,
         vAssertsEnabled,
         changeTrackingEnabled,
         firmware,
         maxMksConnections,
         guestAutoLockEnabled,
         managedBy,
         memoryReservationLockedToMax,
         nestedHVEnabled,
         vPMCEnabled,
         scheduledHardwareUpgradeInfo,
         vmProfile,
         messageBusTunnelEnabled,
         crypto,
         migrateEncryption,
         sgxInfo,
         ftEncryptionMode,
         guestMonitoringModeInfo,
         sevEnabled,
         virtualNuma,
         motherboardLayout,
         pmemFailoverEnabled,
         vmxStatsCollectionEnabled,
         vmOpNotificationToAppEnabled,
         vmOpNotificationTimeout,
         deviceSwap,
         simultaneousThreads,
         pmem,
         deviceGroups,
         fixedPassthruHotPlugEnabled,
         metroFtEnabled,
         metroFtHostGroup,
         tdxEnabled,
         sevSnpEnabled,
         tagSpecs,
         vmPlacementPolicies);
      // The three local values can only be assigned after super returns, because Java runs the
      // superclass constructor first. They are stored by reference, arrays included, with no null
      // checks, so any of them may be null afterwards.
      this.internalForkConfigInfo = internalForkConfigInfo;
      this.internalGuestIntegrityInfo = internalGuestIntegrityInfo;
      this.vmxRuntimeConfig = vmxRuntimeConfig;
   }

   // The getter and setter of each property here carry identical annotations. When adding or
   // changing a property, keep the pair matched and keep the name in the propertyOrder list on the
   // class, whose order also matches the order in which toString prints these three properties.
   @optional
   @versionClass(version10.class)
   public ForkConfigInfo getInternalForkConfigInfo() {
       // Returns the field as it stands, which may be null. Both the constructor and direct writes
       // to the public field bypass the setter, so this value may never have passed through it.
       return this.internalForkConfigInfo;
   }

   // This pair carries the same version annotation as the class (version10), unlike the other two
   // local properties.
   @optional
   @versionClass(version10.class)
   public void setInternalForkConfigInfo(ForkConfigInfo internalForkConfigInfo) {
       // Stores the reference without checks, and passing null clears the property. Since the
       // field is public, the setter is not the only way to change it.
       this.internalForkConfigInfo = internalForkConfigInfo;
   }

   // The guest integrity pair is tagged with version11 rather than the class-level version10. This
   // is the only local property tagged that way.
   @optional
   @versionClass(version11.class)
   public GuestIntegrityInfo getInternalGuestIntegrityInfo() {
       // Returns the stored object or null. No defaulting happens here, so callers must handle
       // null.
       return this.internalGuestIntegrityInfo;
   }

   @optional
   @versionClass(version11.class)
   public void setInternalGuestIntegrityInfo(GuestIntegrityInfo internalGuestIntegrityInfo) {
       // Overwrites any earlier value, including one set by the constructor.
       this.internalGuestIntegrityInfo = internalGuestIntegrityInfo;
   }

   // This is the only local pair that carries the map annotation, and the only one tagged
   // v9_0_0_0. Both the getter and the setter have it, and any change must keep the two in step.
   @map
   @optional
   @versionClass(v9_0_0_0.class)
   public com.vmware.vim.binding.vim.option.OptionValue[] getVmxRuntimeConfig() {
       // Returns the live array rather than a copy, so assigning to its elements changes this
       // object's state without calling the setter.
       return this.vmxRuntimeConfig;
   }

   @map
   @optional
   @versionClass(v9_0_0_0.class)
   public void setVmxRuntimeConfig(com.vmware.vim.binding.vim.option.OptionValue[] vmxRuntimeConfig) {
       // Replaces the whole array reference. Null clears it, while an empty array is kept as empty
       // and prints as an empty bracket block in toString.
       this.vmxRuntimeConfig = vmxRuntimeConfig;
   }

   // Reads every property through its getter rather than the field, so a subclass that overrides a
   // getter decides what is printed. Output order is the inherited properties followed by the
   // three local ones, with each property on its own line indented by three spaces.
   public String toString() {
      // The number is only the builder's starting capacity. StringBuilder grows when the text is
      // longer, so the value affects reallocation but never the output.
      StringBuilder objString = new StringBuilder(3560);
      // The header names the type in the same parenthesised style used for array labels below, and
      // the dump is closed by the final brace appended at the end.
      objString.append("(vim.vm.InternalConfigSpec) {\n");
      // Scalar properties are appended directly. StringBuilder.append(Object) writes null for a
      // null reference, so an unset value yields a line like "   dynamicType = null," rather than
      // an exception.
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // The null test is what keeps null apart from an empty array. Null prints null, while a
      // zero-length array prints the label line followed at once by the three-space closing
      // bracket, with no element lines.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         // Array output starts with a type label and an opening bracket, then puts one element per
         // line, each indented six spaces.
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            // Each element is turned into text by string concatenation and passed to
            // StringUtil.indent with true. Single nested objects elsewhere in this method use
            // false and get no six-space prefix.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getDynamicProperty()[i], true));
            // A comma follows every element except the last. For example, with three elements,
            // commas follow indexes 0 and 1 but not 2, and every element line still ends with a
            // newline.
            if (i < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         // The closing bracket sits at the property's own three-space indent, so the array block
         // lines up with its name.
         objString.append("   ").append("]");
      }
      // The separator is appended after the if/else, so the null branch and the array branch both
      // end the property line the same way.
      objString.append(",\n");
      objString.append("   ").append("changeVersion = ").append(this.getChangeVersion()).append(",\n");
      objString.append("   ").append("name = ").append(this.getName()).append(",\n");
      objString.append("   ").append("tagUuids = ");
      if (this.getTagUuids() == null) {
         objString.append("null");
      } else {
         // String elements are concatenated raw, without the indent call. For example, tagUuids
         // {"a","b"} prints "(STRING) [", then "      a,", then "      b", then "   ]".
         objString.append("(STRING) [\n");
         for (int i=0; i<this.getTagUuids().length; i++) {
            objString.append("      ").append(""+this.getTagUuids()[i]);
            if (i < this.getTagUuids().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("version = ").append(this.getVersion()).append(",\n");
      // The Calendar is appended through its own toString, not a formatted date, so this line's
      // text depends entirely on that class.
      objString.append("   ").append("createDate = ").append(this.getCreateDate()).append(",\n");
      objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
      objString.append("   ").append("instanceUuid = ").append(this.getInstanceUuid()).append(",\n");
      objString.append("   ").append("npivNodeWorldWideName = ");
      if (this.getNpivNodeWorldWideName() == null) {
         objString.append("null");
      } else {
         // Primitive long elements become decimal text through concatenation, so the value 5
         // prints as "      5". These arrays also skip the indent call.
         objString.append("(LONG) [\n");
         for (int i=0; i<this.getNpivNodeWorldWideName().length; i++) {
            objString.append("      ").append(""+this.getNpivNodeWorldWideName()[i]);
            if (i < this.getNpivNodeWorldWideName().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("npivPortWorldWideName = ");
      if (this.getNpivPortWorldWideName() == null) {
         objString.append("null");
      } else {
         objString.append("(LONG) [\n");
         for (int i=0; i<this.getNpivPortWorldWideName().length; i++) {
            objString.append("      ").append(""+this.getNpivPortWorldWideName()[i]);
            if (i < this.getNpivPortWorldWideName().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("npivWorldWideNameType = ").append(this.getNpivWorldWideNameType()).append(",\n");
      objString.append("   ").append("npivDesiredNodeWwns = ").append(this.getNpivDesiredNodeWwns()).append(",\n");
      objString.append("   ").append("npivDesiredPortWwns = ").append(this.getNpivDesiredPortWwns()).append(",\n");
      // Boolean properties are read through is-getters. Because they are boxed, an unset flag
      // prints null, which is distinct from false.
      objString.append("   ").append("npivTemporaryDisabled = ").append(this.isNpivTemporaryDisabled()).append(",\n");
      objString.append("   ").append("npivOnNonRdmDisks = ").append(this.isNpivOnNonRdmDisks()).append(",\n");
      objString.append("   ").append("npivWorldWideNameOp = ").append(this.getNpivWorldWideNameOp()).append(",\n");
      objString.append("   ").append("locationId = ").append(this.getLocationId()).append(",\n");
      objString.append("   ").append("guestId = ").append(this.getGuestId()).append(",\n");
      objString.append("   ").append("alternateGuestName = ").append(this.getAlternateGuestName()).append(",\n");
      objString.append("   ").append("annotation = ").append(this.getAnnotation()).append(",\n");
      objString.append("   ").append("files = ");
      // A single nested object prints null when absent. Otherwise its text goes through
      // StringUtil.indent with false and follows "files = " on the same line, with no extra
      // prefix.
      if (this.getFiles() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getFiles(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("tools = ");
      if (this.getTools() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getTools(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("flags = ");
      if (this.getFlags() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getFlags(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("consolePreferences = ");
      if (this.getConsolePreferences() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getConsolePreferences(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("powerOpInfo = ");
      if (this.getPowerOpInfo() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getPowerOpInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("rebootPowerOff = ").append(this.isRebootPowerOff()).append(",\n");
      objString.append("   ").append("numCPUs = ").append(this.getNumCPUs()).append(",\n");
      objString.append("   ").append("vcpuConfig = ");
      if (this.getVcpuConfig() == null) {
         objString.append("null");
      } else {
         // Array labels such as this one are fixed text in this method. Renaming or moving a type
         // does not change them, so they must be edited by hand.
         objString.append("(vim.vm.VcpuConfig) [\n");
         for (int i=0; i<this.getVcpuConfig().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getVcpuConfig()[i], true));
            if (i < this.getVcpuConfig().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("numCoresPerSocket = ").append(this.getNumCoresPerSocket()).append(",\n");
      // A Long or Integer prints in decimal or as null, and no unit is added to the number.
      objString.append("   ").append("memoryMB = ").append(this.getMemoryMB()).append(",\n");
      objString.append("   ").append("memoryHotAddEnabled = ").append(this.isMemoryHotAddEnabled()).append(",\n");
      objString.append("   ").append("cpuHotAddEnabled = ").append(this.isCpuHotAddEnabled()).append(",\n");
      objString.append("   ").append("cpuHotRemoveEnabled = ").append(this.isCpuHotRemoveEnabled()).append(",\n");
      objString.append("   ").append("virtualICH7MPresent = ").append(this.isVirtualICH7MPresent()).append(",\n");
      objString.append("   ").append("virtualSMCPresent = ").append(this.isVirtualSMCPresent()).append(",\n");
      objString.append("   ").append("deviceChange = ");
      if (this.getDeviceChange() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.device.VirtualDeviceSpec) [\n");
         for (int i=0; i<this.getDeviceChange().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getDeviceChange()[i], true));
            if (i < this.getDeviceChange().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("cpuAllocation = ");
      if (this.getCpuAllocation() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getCpuAllocation(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("memoryAllocation = ");
      if (this.getMemoryAllocation() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getMemoryAllocation(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("latencySensitivity = ");
      if (this.getLatencySensitivity() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getLatencySensitivity(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("cpuAffinity = ");
      if (this.getCpuAffinity() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getCpuAffinity(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("memoryAffinity = ");
      if (this.getMemoryAffinity() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getMemoryAffinity(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("networkShaper = ");
      if (this.getNetworkShaper() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getNetworkShaper(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("cpuFeatureMask = ");
      if (this.getCpuFeatureMask() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.CpuIdInfoSpec) [\n");
         for (int i=0; i<this.getCpuFeatureMask().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getCpuFeatureMask()[i], true));
            if (i < this.getCpuFeatureMask().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("extraConfig = ");
      if (this.getExtraConfig() == null) {
         objString.append("null");
      } else {
         // extraConfig and vmxRuntimeConfig print under the same OptionValue label, so only the
         // property name in front of the block tells the two arrays apart.
         objString.append("(vim.option.OptionValue) [\n");
         for (int i=0; i<this.getExtraConfig().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getExtraConfig()[i], true));
            if (i < this.getExtraConfig().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("swapPlacement = ").append(this.getSwapPlacement()).append(",\n");
      objString.append("   ").append("bootOptions = ");
      if (this.getBootOptions() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getBootOptions(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vAppConfig = ");
      if (this.getVAppConfig() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getVAppConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ftInfo = ");
      if (this.getFtInfo() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getFtInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("repConfig = ");
      if (this.getRepConfig() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getRepConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vAppConfigRemoved = ").append(this.isVAppConfigRemoved()).append(",\n");
      objString.append("   ").append("vAssertsEnabled = ").append(this.isVAssertsEnabled()).append(",\n");
      objString.append("   ").append("changeTrackingEnabled = ").append(this.isChangeTrackingEnabled()).append(",\n");
      objString.append("   ").append("firmware = ").append(this.getFirmware()).append(",\n");
      objString.append("   ").append("maxMksConnections = ").append(this.getMaxMksConnections()).append(",\n");
      objString.append("   ").append("guestAutoLockEnabled = ").append(this.isGuestAutoLockEnabled()).append(",\n");
      objString.append("   ").append("managedBy = ");
      if (this.getManagedBy() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getManagedBy(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("memoryReservationLockedToMax = ").append(this.isMemoryReservationLockedToMax()).append(",\n");
      objString.append("   ").append("nestedHVEnabled = ").append(this.isNestedHVEnabled()).append(",\n");
      objString.append("   ").append("vPMCEnabled = ").append(this.isVPMCEnabled()).append(",\n");
      objString.append("   ").append("scheduledHardwareUpgradeInfo = ");
      if (this.getScheduledHardwareUpgradeInfo() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getScheduledHardwareUpgradeInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vmProfile = ");
      if (this.getVmProfile() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.ProfileSpec) [\n");
         for (int i=0; i<this.getVmProfile().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getVmProfile()[i], true));
            if (i < this.getVmProfile().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("messageBusTunnelEnabled = ").append(this.isMessageBusTunnelEnabled()).append(",\n");
      objString.append("   ").append("crypto = ");
      if (this.getCrypto() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getCrypto(), false));
      }
      objString.append(",\n");
      // Several enum-like properties are plain Strings and are printed as they are, with no check
      // against allowed values.
      objString.append("   ").append("migrateEncryption = ").append(this.getMigrateEncryption()).append(",\n");
      objString.append("   ").append("sgxInfo = ");
      if (this.getSgxInfo() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getSgxInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ftEncryptionMode = ").append(this.getFtEncryptionMode()).append(",\n");
      objString.append("   ").append("guestMonitoringModeInfo = ");
      if (this.getGuestMonitoringModeInfo() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getGuestMonitoringModeInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("sevEnabled = ").append(this.isSevEnabled()).append(",\n");
      objString.append("   ").append("virtualNuma = ");
      if (this.getVirtualNuma() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getVirtualNuma(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("motherboardLayout = ").append(this.getMotherboardLayout()).append(",\n");
      objString.append("   ").append("pmemFailoverEnabled = ").append(this.isPmemFailoverEnabled()).append(",\n");
      objString.append("   ").append("vmxStatsCollectionEnabled = ").append(this.isVmxStatsCollectionEnabled()).append(",\n");
      objString.append("   ").append("vmOpNotificationToAppEnabled = ").append(this.isVmOpNotificationToAppEnabled()).append(",\n");
      objString.append("   ").append("vmOpNotificationTimeout = ").append(this.getVmOpNotificationTimeout()).append(",\n");
      objString.append("   ").append("deviceSwap = ");
      if (this.getDeviceSwap() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getDeviceSwap(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("simultaneousThreads = ").append(this.getSimultaneousThreads()).append(",\n");
      objString.append("   ").append("pmem = ");
      if (this.getPmem() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getPmem(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("deviceGroups = ");
      if (this.getDeviceGroups() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getDeviceGroups(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fixedPassthruHotPlugEnabled = ").append(this.isFixedPassthruHotPlugEnabled()).append(",\n");
      objString.append("   ").append("metroFtEnabled = ").append(this.isMetroFtEnabled()).append(",\n");
      objString.append("   ").append("metroFtHostGroup = ").append(this.getMetroFtHostGroup()).append(",\n");
      objString.append("   ").append("tdxEnabled = ").append(this.isTdxEnabled()).append(",\n");
      objString.append("   ").append("sevSnpEnabled = ").append(this.isSevSnpEnabled()).append(",\n");
      objString.append("   ").append("tagSpecs = ");
      if (this.getTagSpecs() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.TagSpec) [\n");
         for (int i=0; i<this.getTagSpecs().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getTagSpecs()[i], true));
            if (i < this.getTagSpecs().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vmPlacementPolicies = ");
      if (this.getVmPlacementPolicies() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.VmPlacementPolicy) [\n");
         for (int i=0; i<this.getVmPlacementPolicies().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getVmPlacementPolicies()[i], true));
            if (i < this.getVmPlacementPolicies().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The local properties follow the last inherited one, using the same patterns: single nested
      // objects for the first two and a labelled array for the third.
      objString.append(",\n");
      // Printed as a single nested object, so its text starts right after the equals sign and is
      // passed to StringUtil.indent with false.
      objString.append("   ").append("internalForkConfigInfo = ");
      if (this.getInternalForkConfigInfo() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getInternalForkConfigInfo(), false));
      }
      objString.append(",\n");
      // Follows the same null-or-nested pattern as the fork info above. Each getter is called
      // twice, once for the null test and once for the text.
      objString.append("   ").append("internalGuestIntegrityInfo = ");
      if (this.getInternalGuestIntegrityInfo() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getInternalGuestIntegrityInfo(), false));
      }
      objString.append(",\n");
      // vmxRuntimeConfig is the last property printed. Unlike every earlier property, it is
      // followed by a bare newline rather than a comma and newline.
      objString.append("   ").append("vmxRuntimeConfig = ");
      if (this.getVmxRuntimeConfig() == null) {
         objString.append("null");
      } else {
         // The label is the same as for extraConfig because both arrays hold OptionValue entries.
         objString.append("(vim.option.OptionValue) [\n");
         for (int i=0; i<this.getVmxRuntimeConfig().length; i++) {
            // Each pass of the loop calls the getter again to read both the element and the
            // length, so what is printed is whatever the getter returns at that moment.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getVmxRuntimeConfig()[i], true));
            if (i < this.getVmxRuntimeConfig().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The closing brace needs the missing comma above to stay correct. Any property added after
      // vmxRuntimeConfig must give vmxRuntimeConfig a trailing ",\n" and become the new last line
      // without one.
      objString.append("\n").append("}");
      // A new string is built on every call and nothing is cached, so the output always reflects
      // the current field values.
      return objString.toString();
   }

}
