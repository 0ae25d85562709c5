/*
 * Carries one set of virtual hardware option values as a plain data object with 29 properties.
 * Each property is held in a public field, reachable through a matching getter and setter, and can
 * also be filled through the all-arguments constructor. Annotations on the class and on each
 * accessor record a wire name, the property order, which accessors are optional, which arrays are
 * marked list or map, and a version class for each property. No accessor checks, copies or derives
 * anything, so no call order is needed and the last write wins. toString is the only method with
 * logic: it walks every property in declared order to build an indented, readable dump.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ResourceConfigOption;
import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.option.LongOption;
import com.vmware.vim.binding.vim.version.VQAT;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The propertyOrder list names the same 29 properties in the same sequence as the field
 * declarations, the constructor parameters and the toString output. Adding or moving a property
 * means keeping all four in step. The class-level versionClass is version1, while many accessors
 * below carry other version classes.
 */
@versionClass(version1.class)
@wsdlName("VirtualHardwareOption")
@data
@propertyOrder({
      "hwVersion", "virtualDeviceOption", "deviceListReadonly", "numCPU", "numCoresPerSocket", "autoCoresPerSocket", "numCpuReadonly", "memoryMB",
      "numPCIControllers", "numIDEControllers", "numUSBControllers", "numUSBXHCIControllers", "numSIOControllers", "numPS2Controllers", "licensingLimit",
      "numSupportedWwnPorts", "numSupportedWwnNodes", "resourceConfigOption",
      "numNVDIMMControllers", "numTPMDevices", "numVQATDevices", "numWDTDevices", "numPrecisionClockDevices", "epcMemoryMB", "acpiHostBridgesFirmware",
      "numCpuSimultaneousThreads", "numNumaNodes", "numDeviceGroups", "deviceGroupTypes"
})
public class VirtualHardwareOption extends DynamicDataImpl {
   // Fixed at 1 so that Java serialization's class-compatibility check stays the same when the
   // class is recompiled. Changing it makes streams written with the old value fail to deserialize
   // with InvalidClassException.
   private static final long serialVersionUID = 1L;
   // Primitive, so an instance built with the no-argument constructor reports 0 here rather than
   // null, and toString prints it without a null check.
   public int                              hwVersion;
   // Holds the array reference exactly as given. toString renders each element through its own
   // toString inside a bracketed block.
   public VirtualDeviceOption[]            virtualDeviceOption;
   // A primitive boolean that defaults to false and can never be absent, unlike the object-typed
   // properties.
   public boolean                          deviceListReadonly;
   // An int array whose accessors carry the map annotation rather than list. toString prints the
   // raw ints one per line.
   public int[]                            numCPU;
   // Null unless set. toString prints the word null for it instead of calling its toString.
   public IntOption                        numCoresPerSocket;
   public BoolOption                       autoCoresPerSocket;
   // Like deviceListReadonly, a primitive that defaults to false with the no-argument constructor.
   public boolean                          numCpuReadonly;
   // Held as a LongOption rather than an IntOption, as is epcMemoryMB further down.
   public LongOption                       memoryMB;
   public IntOption                        numPCIControllers;
   public IntOption                        numIDEControllers;
   public IntOption                        numUSBControllers;
   public IntOption                        numUSBXHCIControllers;
   public IntOption                        numSIOControllers;
   public IntOption                        numPS2Controllers;
   // toString appends these strings verbatim under the PROPPATH label, and a null element prints
   // as the text null.
   public String[]                         licensingLimit;
   public IntOption                        numSupportedWwnPorts;
   public IntOption                        numSupportedWwnNodes;
   // The only property typed as a nested ResourceConfigOption rather than an option wrapper or an
   // array.
   public ResourceConfigOption             resourceConfigOption;
   public IntOption                        numNVDIMMControllers;
   public IntOption                        numTPMDevices;
   public IntOption                        numVQATDevices;
   public IntOption                        numWDTDevices;
   public IntOption                        numPrecisionClockDevices;
   public LongOption                       epcMemoryMB;
   // Its accessors carry both map and optional. toString labels its block STRING and appends each
   // element as is.
   public String[]                         acpiHostBridgesFirmware;
   public IntOption                        numCpuSimultaneousThreads;
   public IntOption                        numNumaNodes;
   public IntOption                        numDeviceGroups;
   // The last property in propertyOrder, so toString closes the object right after it without a
   // trailing comma.
   public TypeName[]                       deviceGroupTypes;

   // Leaves every reference property null and the three primitives at 0 or false. Callers then
   // fill values through the setters or the public fields.
   public VirtualHardwareOption() {

   }

   // Takes one argument per property in propertyOrder sequence and assigns each to its field with
   // no null checks and no copies. Arrays passed here therefore stay shared with the caller:
   // changing an element of the caller's numCPU array afterwards changes what getNumCPU returns.
   // Many neighbouring parameters share the IntOption type, so swapping two of them still
   // compiles; match arguments by position against the field list.
   public VirtualHardwareOption(
         int hwVersion,
         VirtualDeviceOption[] virtualDeviceOption,
         boolean deviceListReadonly,
         int[] numCPU,
         IntOption numCoresPerSocket,
         BoolOption autoCoresPerSocket,
         boolean numCpuReadonly,
         LongOption memoryMB,
         IntOption numPCIControllers,
         IntOption numIDEControllers,
         IntOption numUSBControllers,
         IntOption numUSBXHCIControllers,
         IntOption numSIOControllers,
         IntOption numPS2Controllers,
         String[] licensingLimit,
         IntOption numSupportedWwnPorts,
         IntOption numSupportedWwnNodes,
         ResourceConfigOption resourceConfigOption,
         IntOption numNVDIMMControllers,
         IntOption numTPMDevices,
         IntOption numVQATDevices,
         IntOption numWDTDevices,
         IntOption numPrecisionClockDevices,
         LongOption epcMemoryMB,
         String[] acpiHostBridgesFirmware,
         IntOption numCpuSimultaneousThreads,
         IntOption numNumaNodes,
         IntOption numDeviceGroups,
         TypeName[] deviceGroupTypes) {
      // Runs the DynamicDataImpl constructor before the assignments. This constructor does not
      // assign the inherited dynamicType or dynamicProperty that toString prints.
      super();
      this.hwVersion = hwVersion;
      this.virtualDeviceOption = virtualDeviceOption;
      this.deviceListReadonly = deviceListReadonly;
      this.numCPU = numCPU;
      this.numCoresPerSocket = numCoresPerSocket;
      this.autoCoresPerSocket = autoCoresPerSocket;
      this.numCpuReadonly = numCpuReadonly;
      this.memoryMB = memoryMB;
      this.numPCIControllers = numPCIControllers;
      this.numIDEControllers = numIDEControllers;
      this.numUSBControllers = numUSBControllers;
      this.numUSBXHCIControllers = numUSBXHCIControllers;
      this.numSIOControllers = numSIOControllers;
      this.numPS2Controllers = numPS2Controllers;
      this.licensingLimit = licensingLimit;
      this.numSupportedWwnPorts = numSupportedWwnPorts;
      this.numSupportedWwnNodes = numSupportedWwnNodes;
      this.resourceConfigOption = resourceConfigOption;
      this.numNVDIMMControllers = numNVDIMMControllers;
      this.numTPMDevices = numTPMDevices;
      this.numVQATDevices = numVQATDevices;
      this.numWDTDevices = numWDTDevices;
      this.numPrecisionClockDevices = numPrecisionClockDevices;
      this.epcMemoryMB = epcMemoryMB;
      this.acpiHostBridgesFirmware = acpiHostBridgesFirmware;
      this.numCpuSimultaneousThreads = numCpuSimultaneousThreads;
      this.numNumaNodes = numNumaNodes;
      this.numDeviceGroups = numDeviceGroups;
      this.deviceGroupTypes = deviceGroupTypes;
   }

   // Like every accessor below, this reads or writes its field with no validation. The annotations
   // carry the metadata; the method bodies do nothing else.
   @versionClass(version1.class)
   public int getHwVersion() {
      return this.hwVersion;
   }

   @versionClass(version1.class)
   public void setHwVersion(int hwVersion) {
      this.hwVersion = hwVersion;
   }

   // Marked list. The getter returns the stored array itself, so writing to its elements changes
   // this object.
   @list
   @versionClass(version1.class)
   public VirtualDeviceOption[] getVirtualDeviceOption() {
      return this.virtualDeviceOption;
   }

   @list
   @versionClass(version1.class)
   public void setVirtualDeviceOption(VirtualDeviceOption[] virtualDeviceOption) {
      this.virtualDeviceOption = virtualDeviceOption;
   }

   @versionClass(version1.class)
   public boolean isDeviceListReadonly() {
      return this.deviceListReadonly;
   }

   @versionClass(version1.class)
   public void setDeviceListReadonly(boolean deviceListReadonly) {
      this.deviceListReadonly = deviceListReadonly;
   }

   // numCPU carries map rather than list even though it is a plain int array, as does
   // acpiHostBridgesFirmware.
   @map
   @versionClass(version1.class)
   public int[] getNumCPU() {
      return this.numCPU;
   }

   @map
   @versionClass(version1.class)
   public void setNumCPU(int[] numCPU) {
      this.numCPU = numCPU;
   }

   // Optional and tagged version7 instead of the class-level version1 that the properties declared
   // before it carry.
   @optional
   @versionClass(version7.class)
   public IntOption getNumCoresPerSocket() {
      return this.numCoresPerSocket;
   }

   @optional
   @versionClass(version7.class)
   public void setNumCoresPerSocket(IntOption numCoresPerSocket) {
      this.numCoresPerSocket = numCoresPerSocket;
   }

   // Tagged v8_0_0_1, like every property from acpiHostBridgesFirmware onward, and all of those
   // are also optional.
   @optional
   @versionClass(v8_0_0_1.class)
   public BoolOption getAutoCoresPerSocket() {
      return this.autoCoresPerSocket;
   }

   @optional
   @versionClass(v8_0_0_1.class)
   public void setAutoCoresPerSocket(BoolOption autoCoresPerSocket) {
      this.autoCoresPerSocket = autoCoresPerSocket;
   }

   @versionClass(version1.class)
   public boolean isNumCpuReadonly() {
      return this.numCpuReadonly;
   }

   @versionClass(version1.class)
   public void setNumCpuReadonly(boolean numCpuReadonly) {
      this.numCpuReadonly = numCpuReadonly;
   }

   // memoryMB is not marked optional, yet like every object-typed property it stays null until
   // assigned, and toString handles that case.
   @versionClass(version1.class)
   public LongOption getMemoryMB() {
      return this.memoryMB;
   }

   @versionClass(version1.class)
   public void setMemoryMB(LongOption memoryMB) {
      this.memoryMB = memoryMB;
   }

   @versionClass(version1.class)
   public IntOption getNumPCIControllers() {
      return this.numPCIControllers;
   }

   @versionClass(version1.class)
   public void setNumPCIControllers(IntOption numPCIControllers) {
      this.numPCIControllers = numPCIControllers;
   }

   @versionClass(version1.class)
   public IntOption getNumIDEControllers() {
      return this.numIDEControllers;
   }

   @versionClass(version1.class)
   public void setNumIDEControllers(IntOption numIDEControllers) {
      this.numIDEControllers = numIDEControllers;
   }

   @versionClass(version1.class)
   public IntOption getNumUSBControllers() {
      return this.numUSBControllers;
   }

   @versionClass(version1.class)
   public void setNumUSBControllers(IntOption numUSBControllers) {
      this.numUSBControllers = numUSBControllers;
   }

   @optional
   @versionClass(version7.class)
   public IntOption getNumUSBXHCIControllers() {
      return this.numUSBXHCIControllers;
   }

   @optional
   @versionClass(version7.class)
   public void setNumUSBXHCIControllers(IntOption numUSBXHCIControllers) {
      this.numUSBXHCIControllers = numUSBXHCIControllers;
   }

   @versionClass(version1.class)
   public IntOption getNumSIOControllers() {
      return this.numSIOControllers;
   }

   @versionClass(version1.class)
   public void setNumSIOControllers(IntOption numSIOControllers) {
      this.numSIOControllers = numSIOControllers;
   }

   @versionClass(version1.class)
   public IntOption getNumPS2Controllers() {
      return this.numPS2Controllers;
   }

   @versionClass(version1.class)
   public void setNumPS2Controllers(IntOption numPS2Controllers) {
      this.numPS2Controllers = numPS2Controllers;
   }

   // licensingLimit is both list and optional while still tagged version1. It is the only version1
   // property marked optional.
   @list
   @optional
   @versionClass(version1.class)
   public String[] getLicensingLimit() {
      return this.licensingLimit;
   }

   @list
   @optional
   @versionClass(version1.class)
   public void setLicensingLimit(String[] licensingLimit) {
      this.licensingLimit = licensingLimit;
   }

   @optional
   @versionClass(version5.class)
   public IntOption getNumSupportedWwnPorts() {
      return this.numSupportedWwnPorts;
   }

   @optional
   @versionClass(version5.class)
   public void setNumSupportedWwnPorts(IntOption numSupportedWwnPorts) {
      this.numSupportedWwnPorts = numSupportedWwnPorts;
   }

   @optional
   @versionClass(version5.class)
   public IntOption getNumSupportedWwnNodes() {
      return this.numSupportedWwnNodes;
   }

   @optional
   @versionClass(version5.class)
   public void setNumSupportedWwnNodes(IntOption numSupportedWwnNodes) {
      this.numSupportedWwnNodes = numSupportedWwnNodes;
   }

   @optional
   @versionClass(version6.class)
   public ResourceConfigOption getResourceConfigOption() {
      return this.resourceConfigOption;
   }

   @optional
   @versionClass(version6.class)
   public void setResourceConfigOption(ResourceConfigOption resourceConfigOption) {
      this.resourceConfigOption = resourceConfigOption;
   }

   @optional
   @versionClass(version12.class)
   public IntOption getNumNVDIMMControllers() {
      return this.numNVDIMMControllers;
   }

   @optional
   @versionClass(version12.class)
   public void setNumNVDIMMControllers(IntOption numNVDIMMControllers) {
      this.numNVDIMMControllers = numNVDIMMControllers;
   }

   @optional
   @versionClass(version12.class)
   public IntOption getNumTPMDevices() {
      return this.numTPMDevices;
   }

   @optional
   @versionClass(version12.class)
   public void setNumTPMDevices(IntOption numTPMDevices) {
      this.numTPMDevices = numTPMDevices;
   }

   // Tagged with the VQAT version class rather than the numbered version classes on the
   // neighbouring properties.
   @optional
   @versionClass(VQAT.class)
   public IntOption getNumVQATDevices() {
      return this.numVQATDevices;
   }

   @optional
   @versionClass(VQAT.class)
   public void setNumVQATDevices(IntOption numVQATDevices) {
      this.numVQATDevices = numVQATDevices;
   }

   @optional
   @versionClass(v7_0.class)
   public IntOption getNumWDTDevices() {
      return this.numWDTDevices;
   }

   @optional
   @versionClass(v7_0.class)
   public void setNumWDTDevices(IntOption numWDTDevices) {
      this.numWDTDevices = numWDTDevices;
   }

   @optional
   @versionClass(v7_0.class)
   public IntOption getNumPrecisionClockDevices() {
      return this.numPrecisionClockDevices;
   }

   @optional
   @versionClass(v7_0.class)
   public void setNumPrecisionClockDevices(IntOption numPrecisionClockDevices) {
      this.numPrecisionClockDevices = numPrecisionClockDevices;
   }

   @optional
   @versionClass(v7_0.class)
   public LongOption getEpcMemoryMB() {
      return this.epcMemoryMB;
   }

   @optional
   @versionClass(v7_0.class)
   public void setEpcMemoryMB(LongOption epcMemoryMB) {
      this.epcMemoryMB = epcMemoryMB;
   }

   // One of the two array properties marked map. Unlike numCPU it is also optional.
   @map
   @optional
   @versionClass(v8_0_0_1.class)
   public String[] getAcpiHostBridgesFirmware() {
      return this.acpiHostBridgesFirmware;
   }

   @map
   @optional
   @versionClass(v8_0_0_1.class)
   public void setAcpiHostBridgesFirmware(String[] acpiHostBridgesFirmware) {
      this.acpiHostBridgesFirmware = acpiHostBridgesFirmware;
   }

   @optional
   @versionClass(v8_0_0_1.class)
   public IntOption getNumCpuSimultaneousThreads() {
      return this.numCpuSimultaneousThreads;
   }

   @optional
   @versionClass(v8_0_0_1.class)
   public void setNumCpuSimultaneousThreads(IntOption numCpuSimultaneousThreads) {
      this.numCpuSimultaneousThreads = numCpuSimultaneousThreads;
   }

   @optional
   @versionClass(v8_0_0_1.class)
   public IntOption getNumNumaNodes() {
      return this.numNumaNodes;
   }

   @optional
   @versionClass(v8_0_0_1.class)
   public void setNumNumaNodes(IntOption numNumaNodes) {
      this.numNumaNodes = numNumaNodes;
   }

   @optional
   @versionClass(v8_0_0_1.class)
   public IntOption getNumDeviceGroups() {
      return this.numDeviceGroups;
   }

   @optional
   @versionClass(v8_0_0_1.class)
   public void setNumDeviceGroups(IntOption numDeviceGroups) {
      this.numDeviceGroups = numDeviceGroups;
   }

   // The getter hands back the stored TypeName array. toString appends each element through
   // String.valueOf, so a null element prints as null.
   @list
   @optional
   @versionClass(v8_0_0_1.class)
   public TypeName[] getDeviceGroupTypes() {
      return this.deviceGroupTypes;
   }

   @list
   @optional
   @versionClass(v8_0_0_1.class)
   public void setDeviceGroupTypes(TypeName[] deviceGroupTypes) {
      this.deviceGroupTypes = deviceGroupTypes;
   }

   // Builds a multi-line dump: a header naming vim.vm.VirtualHardwareOption, the inherited
   // dynamicType and dynamicProperty, then one name = value entry per property in propertyOrder
   // sequence. Every entry ends with a comma and newline except the last, which is followed by the
   // closing brace. Values are read through the getters, so a subclass that overrides a getter
   // changes the output.
   @Override
   public String toString() {
      // 1240 is only the starting capacity. StringBuilder grows past it for long device lists, so
      // the number affects allocation but not output.
      StringBuilder objString = new StringBuilder(1240);
      objString.append("(vim.vm.VirtualHardwareOption) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null. A non-null array, even an empty one, prints as a
      // labeled block, so an empty array gives the label line followed directly by an indented
      // closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            // String concatenation turns each element into text and tolerates a null element. The
            // result is then passed to StringUtil.indent with true and appended after six spaces.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // The comma goes after every element but the last. With three elements, indexes 0 and
            // 1 get a comma and index 2 does not, because 2 < 3 - 1 is false.
            if (i<getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // hwVersion is primitive, so it is appended directly. After the no-argument constructor it
      // shows as 0.
      objString.append("   ").append("hwVersion = ").append(getHwVersion()).append(",\n");
      objString.append("   ").append("virtualDeviceOption = ");
      if (getVirtualDeviceOption() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.vm.device.VirtualDeviceOption) [\n");
         for (int i=0; i<getVirtualDeviceOption().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getVirtualDeviceOption()[i], true));
            if (i<getVirtualDeviceOption().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("deviceListReadonly = ").append(isDeviceListReadonly()).append(",\n");
      objString.append("   ").append("numCPU = ");
      if (getNumCPU() == null) {
         objString.append("null");
      }
      else {
         // Worked case: numCPU = {1, 2, 4} yields the INT label line, then lines for 1 and 2 each
         // ending in a comma, a line for 4 with no comma, and an indented closing bracket. The
         // ",\n" appended after the block follows.
         objString.append("(INT) [\n");
         for (int i=0; i<getNumCPU().length; i++) {
            // The ints are appended as plain numbers and, unlike object elements, do not go
            // through StringUtil.indent.
            objString.append("      ").append(getNumCPU()[i]);
            if (i<getNumCPU().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Single-object properties follow one pattern: null prints as null, and otherwise the
      // object's text goes through StringUtil.indent with false. The same pattern repeats for
      // every option-typed property below.
      objString.append("   ").append("numCoresPerSocket = ").append(getNumCoresPerSocket() == null ? "null" : StringUtil.indent("" + getNumCoresPerSocket(), false)).append(",\n");
      objString.append("   ").append("autoCoresPerSocket = ").append(getAutoCoresPerSocket() == null ? "null" : StringUtil.indent("" + getAutoCoresPerSocket(), false)).append(",\n");
      objString.append("   ").append("numCpuReadonly = ").append(isNumCpuReadonly()).append(",\n");
      objString.append("   ").append("memoryMB = ").append(getMemoryMB() == null ? "null" : StringUtil.indent("" + getMemoryMB(), false)).append(",\n");
      objString.append("   ").append("numPCIControllers = ").append(getNumPCIControllers() == null ? "null" : StringUtil.indent("" + getNumPCIControllers(), false)).append(",\n");
      objString.append("   ").append("numIDEControllers = ").append(getNumIDEControllers() == null ? "null" : StringUtil.indent("" + getNumIDEControllers(), false)).append(",\n");
      objString.append("   ").append("numUSBControllers = ").append(getNumUSBControllers() == null ? "null" : StringUtil.indent("" + getNumUSBControllers(), false)).append(",\n");
      objString.append("   ").append("numUSBXHCIControllers = ").append(getNumUSBXHCIControllers() == null ? "null" : StringUtil.indent("" + getNumUSBXHCIControllers(), false)).append(",\n");
      objString.append("   ").append("numSIOControllers = ").append(getNumSIOControllers() == null ? "null" : StringUtil.indent("" + getNumSIOControllers(), false)).append(",\n");
      objString.append("   ").append("numPS2Controllers = ").append(getNumPS2Controllers() == null ? "null" : StringUtil.indent("" + getNumPS2Controllers(), false)).append(",\n");
      objString.append("   ").append("licensingLimit = ");
      if (getLicensingLimit() == null) {
         objString.append("null");
      }
      else {
         // Labeled PROPPATH although the field is typed String[]. Elements are appended directly
         // without indent.
         objString.append("(PROPPATH) [\n");
         for (int i=0; i<getLicensingLimit().length; i++) {
            objString.append("      ").append(getLicensingLimit()[i]);
            if (i<getLicensingLimit().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("numSupportedWwnPorts = ").append(getNumSupportedWwnPorts() == null ? "null" : StringUtil.indent("" + getNumSupportedWwnPorts(), false)).append(",\n");
      objString.append("   ").append("numSupportedWwnNodes = ").append(getNumSupportedWwnNodes() == null ? "null" : StringUtil.indent("" + getNumSupportedWwnNodes(), false)).append(",\n");
      // resourceConfigOption takes the same null-or-indent path as the option wrappers around it.
      objString.append("   ").append("resourceConfigOption = ").append(getResourceConfigOption() == null ? "null" : StringUtil.indent("" + getResourceConfigOption(), false)).append(",\n");
      objString.append("   ").append("numNVDIMMControllers = ").append(getNumNVDIMMControllers() == null ? "null" : StringUtil.indent("" + getNumNVDIMMControllers(), false)).append(",\n");
      objString.append("   ").append("numTPMDevices = ").append(getNumTPMDevices() == null ? "null" : StringUtil.indent("" + getNumTPMDevices(), false)).append(",\n");
      objString.append("   ").append("numVQATDevices = ").append(getNumVQATDevices() == null ? "null" : StringUtil.indent("" + getNumVQATDevices(), false)).append(",\n");
      objString.append("   ").append("numWDTDevices = ").append(getNumWDTDevices() == null ? "null" : StringUtil.indent("" + getNumWDTDevices(), false)).append(",\n");
      objString.append("   ").append("numPrecisionClockDevices = ").append(getNumPrecisionClockDevices() == null ? "null" : StringUtil.indent("" + getNumPrecisionClockDevices(), false)).append(",\n");
      objString.append("   ").append("epcMemoryMB = ").append(getEpcMemoryMB() == null ? "null" : StringUtil.indent("" + getEpcMemoryMB(), false)).append(",\n");
      objString.append("   ").append("acpiHostBridgesFirmware = ");
      if (getAcpiHostBridgesFirmware() == null) {
         objString.append("null");
      }
      else {
         // Same loop shape as licensingLimit, but with the label STRING.
         objString.append("(STRING) [\n");
         for (int i=0; i<getAcpiHostBridgesFirmware().length; i++) {
            objString.append("      ").append(getAcpiHostBridgesFirmware()[i]);
            if (i<getAcpiHostBridgesFirmware().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("numCpuSimultaneousThreads = ").append(getNumCpuSimultaneousThreads() == null ? "null" : StringUtil.indent("" + getNumCpuSimultaneousThreads(), false)).append(",\n");
      objString.append("   ").append("numNumaNodes = ").append(getNumNumaNodes() == null ? "null" : StringUtil.indent("" + getNumNumaNodes(), false)).append(",\n");
      objString.append("   ").append("numDeviceGroups = ").append(getNumDeviceGroups() == null ? "null" : StringUtil.indent("" + getNumDeviceGroups(), false)).append(",\n");
      objString.append("   ").append("deviceGroupTypes = ");
      if (getDeviceGroupTypes() == null) {
         objString.append("null");
      }
      else {
         // TypeName elements are appended with append(Object), so each prints through its own
         // toString.
         objString.append("(TYPENAME) [\n");
         for (int i=0; i<getDeviceGroupTypes().length; i++) {
            objString.append("      ").append(getDeviceGroupTypes()[i]);
            if (i<getDeviceGroupTypes().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Closes the last property, deviceGroupTypes, with a newline and brace instead of the ",\n"
      // that every earlier entry receives.
      objString.append("\n}");
      return objString.toString();
   }
}
