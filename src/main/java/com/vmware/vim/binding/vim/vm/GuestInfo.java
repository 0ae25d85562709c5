/*
 * Holds guest-side status as plain data objects: tools state strings, guest identity, network
 * interfaces and IP stacks, disks, screen size, state flags, namespace generation counters, tools
 * health events and customization progress. GuestInfo is the root, and its object and array fields
 * point at the nested DynamicDataImpl subclasses, while the nested enums list status names that
 * only the toolsStatus field uses as its type. Every class pairs public fields with getters and
 * setters that read and write those same fields with no checks or copying, so arrays and nested
 * objects are shared by reference with whoever supplied them. Each toString prints the fields in
 * @propertyOrder order, null-checking nested values and passing them through their own toString
 * and StringUtil.indent. No call order is required; a no-argument constructor leaves references
 * null and primitives at zero or false.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.net.DhcpConfigInfo;
import com.vmware.vim.binding.vim.net.DnsConfigInfo;
import com.vmware.vim.binding.vim.net.IpConfigInfo;
import com.vmware.vim.binding.vim.net.IpRouteConfigInfo;
import com.vmware.vim.binding.vim.net.NetBIOSConfigInfo;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@versionClass(com.vmware.vim.binding.vim.version.version1.class)
@wsdlName("GuestInfo")
@data
@propertyOrder({"toolsStatus", "toolsVersionStatus", "toolsVersionStatus2", "toolsRunningStatus", "toolsVersion",
   "toolsInstallType", "toolsUpdateStatus", "guestId", "guestFamily", "guestFullName", "guestDetailedData",
   "hostName", "ipAddress", "net", "ipStack", "disk", "screen", "guestState", "powerPolicy",
   "appHeartbeatStatus", "guestKernelCrashed", "appState", "guestOperationsReady",
   "interactiveGuestOperationsReady", "guestStateChangeSupported", "generationInfo", "hwVersion",
   "toolsHealthEvents", "customizationInfo"})
public class GuestInfo extends DynamicDataImpl {
   // This matters only for Java serialization, where an explicit value stops the runtime from
   // computing one from the class shape; every class in this file uses 1, so changing fields
   // leaves the value unchanged.
   private static final long serialVersionUID = 1L;

   // Four constants and the only nested enum that a GuestInfo field is typed with (toolsStatus);
   // the enum and both accessors of that field are marked deprecated.
   @wsdlName("VirtualMachineToolsStatus")
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   @Deprecated
   public static enum ToolsStatus {
      toolsNotInstalled, toolsNotRunning, toolsOld, toolsOk;
   }

   // Nine status names; the toolsVersionStatus and toolsVersionStatus2 fields are declared as
   // String, so nothing in this class limits them to these names and any text or null is stored as
   // given.
   @wsdlName("VirtualMachineToolsVersionStatus")
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public static enum ToolsVersionStatus {
      guestToolsNotInstalled, guestToolsNeedUpgrade, guestToolsCurrent, guestToolsUnmanaged, guestToolsTooOld,
      guestToolsSupportedOld, guestToolsSupportedNew, guestToolsTooNew, guestToolsBlacklisted;
   }

   // Three running-state names; toolsRunningStatus is a String field, so a value outside this list
   // is stored and printed unchanged.
   @wsdlName("VirtualMachineToolsRunningStatus")
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public static enum ToolsRunningStatus {
      guestToolsNotRunning, guestToolsRunning, guestToolsExecutingScripts;
   }

   // Install-type names tagged version11, matching the tag on the toolsInstallType accessors,
   // which store a String rather than this enum.
   @wsdlName("VirtualMachineToolsInstallType")
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public static enum ToolsInstallType {
      guestToolsTypeUnknown, guestToolsTypeMSI, guestToolsTypeTar, guestToolsTypeOSP, guestToolsTypeOpenVMTools;
   }

   // Reboot flag plus a list of component names; every member, and the outer toolsUpdateStatus
   // accessors, carry the same disabled version-class tag.
   @wsdlName("VirtualMachineToolsUpdateStatus")
   @versionClass(com.vmware.vim.binding.vim.version.disabled.class)
   @data
   @propertyOrder({"updateRequireReboot", "updateRequireRebootComponent"})
   public static class ToolsUpdateStatus extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      // Boxed Boolean, so it has three states: true, false and null, and toString prints null for
      // the last.
      public Boolean updateRequireReboot;
      public String[] updateRequireRebootComponent;

      // Leaves both fields null, so callers fill them later through the setters or the public
      // fields.
      public ToolsUpdateStatus() {
      }

      // Keeps the caller's array reference itself, so later writes to that array show through this
      // object and through toString.
      public ToolsUpdateStatus(Boolean updateRequireReboot,
            String[] updateRequireRebootComponent) {
         this.updateRequireReboot = updateRequireReboot;
         this.updateRequireRebootComponent = updateRequireRebootComponent;
      }

      // Deprecated alias that reads the same field as getUpdateRequireReboot; toString below calls
      // this form, so removing it also means changing toString.
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.disabled.class)
      @Deprecated
      public Boolean isUpdateRequireReboot() {
         return this.updateRequireReboot;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.disabled.class)
      public Boolean getUpdateRequireReboot() {
         return this.updateRequireReboot;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.disabled.class)
      public void setUpdateRequireReboot(Boolean updateRequireReboot) {
         this.updateRequireReboot = updateRequireReboot;
      }

      // Returns the stored array itself, not a copy; null means unset, while an empty array still
      // prints as an empty bracket pair.
      @map
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.disabled.class)
      public String[] getUpdateRequireRebootComponent() {
         return this.updateRequireRebootComponent;
      }

      @map
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.disabled.class)
      public void setUpdateRequireRebootComponent(String[] updateRequireRebootComponent) {
         this.updateRequireRebootComponent = updateRequireRebootComponent;
      }

      // Builds a multi-line dump: a type header, dynamicType, the dynamic properties, then each
      // field in @propertyOrder order, every entry but the last ending in a comma. With no dynamic
      // properties, the flag true and components {"a","b"}, the tail reads updateRequireReboot =
      // true, then updateRequireRebootComponent = (STRING) [ with lines "      a," and "      b"
      // and a closing "   ]" before the final brace.
      public String toString() {
         // 160 is only a starting capacity; StringBuilder grows as needed, so longer output is
         // never cut short.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.ToolsUpdateStatus) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null dynamic-property array prints as the bare word null rather than as an empty
         // list.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each element is turned into text by string concatenation, which also yields "null"
            // for a null element, then passed through StringUtil.indent with true and placed after
            // six spaces.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // Comma after every element but the last: with three elements, indices 0 and 1 get
               // one and index 2 does not.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // Closes the dynamicProperty entry the same way whichever branch ran above.
         objString.append(",\n");
         // Uses the deprecated is-form accessor; a null Boolean appends as the text null through
         // StringBuilder.append(Object).
         objString.append("   ").append("updateRequireReboot = ").append(this.isUpdateRequireReboot()).append(",\n");
         objString.append("   ").append("updateRequireRebootComponent = ");
         if (getUpdateRequireRebootComponent() == null) {
            objString.append("null");
         } else {
            // String elements go straight into the builder without StringUtil.indent, unlike
            // object elements; a null element prints as null.
            objString.append("(STRING) [\n");
            for (int i = 0; i < getUpdateRequireRebootComponent().length; i++) {
               objString.append("      ").append(getUpdateRequireRebootComponent()[i]);
               if (i < getUpdateRequireRebootComponent().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // The last property gets no trailing comma; the closing brace sits on its own line after
         // it.
         objString.append("\n}");
         return objString.toString();
      }
   }

   // Wraps a single int key; DiskInfo.mappings holds arrays of these, and the class and its
   // accessors carry the v7_0 tag.
   @wsdlName("GuestInfoVirtualDiskMapping")
   @versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
   @data
   @propertyOrder({"key"})
   public static class VirtualDiskMapping extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      // Primitive int, so an instance from the no-argument constructor reports 0 rather than null;
      // its accessors have no @optional tag, unlike most accessors in this file.
      public int key;

      public VirtualDiskMapping() {
      }

      public VirtualDiskMapping(int key) {
         this.key = key;
      }

      @versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
      public int getKey() {
         return this.key;
      }

      @versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
      public void setKey(int key) {
         this.key = key;
      }

      // Same layout as the other toString methods but with one scalar: with key 3 and no dynamic
      // properties the output ends "   key = 3" followed by a newline and the closing brace.
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.vm.VirtualDiskMapping) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("key = ").append(this.getKey());
         objString.append("\n}");
         return objString.toString();
      }
   }

   // One guest disk entry, reached through GuestInfo.disk; diskPath, capacity and freeSpace are
   // tagged version1, while filesystemType and mappings are tagged v7_0.
   @wsdlName("GuestDiskInfo")
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   @data
   @propertyOrder({"diskPath", "capacity", "freeSpace", "filesystemType", "mappings"})
   public static class DiskInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String diskPath;
      // Boxed Long, so null is possible and prints as null, which differs from a stored 0.
      public Long capacity;
      // Stored independently of capacity; nothing in this class checks that freeSpace is at most
      // capacity or that either is non-negative.
      public Long freeSpace;
      public String filesystemType;
      // Array of VirtualDiskMapping objects kept by reference; its accessors carry @map although
      // the Java type is a plain array.
      public VirtualDiskMapping[] mappings;

      public DiskInfo() {
      }

      // Parameters follow @propertyOrder order; capacity and freeSpace are both Long, so swapping
      // them is not caught by the compiler.
      public DiskInfo(String diskPath, Long capacity, Long freeSpace,
            String filesystemType, VirtualDiskMapping[] mappings) {
         this.diskPath = diskPath;
         this.capacity = capacity;
         this.freeSpace = freeSpace;
         this.filesystemType = filesystemType;
         this.mappings = mappings;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public String getDiskPath() {
         return this.diskPath;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public void setDiskPath(String diskPath) {
         this.diskPath = diskPath;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public Long getCapacity() {
         return this.capacity;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public void setCapacity(Long capacity) {
         this.capacity = capacity;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public Long getFreeSpace() {
         return this.freeSpace;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public void setFreeSpace(Long freeSpace) {
         this.freeSpace = freeSpace;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
      public String getFilesystemType() {
         return this.filesystemType;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
      public void setFilesystemType(String filesystemType) {
         this.filesystemType = filesystemType;
      }

      @map
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
      public VirtualDiskMapping[] getMappings() {
         return this.mappings;
      }

      @map
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
      public void setMappings(VirtualDiskMapping[] mappings) {
         this.mappings = mappings;
      }

      // Prints the four scalars with plain append, so null values show as null, then lists each
      // mapping through that mapping's own toString.
      public String toString() {
         // Starting capacity only; each nested mapping adds its own multi-line block, and the
         // builder grows past 280 as needed.
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.vm.DiskInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("diskPath = ").append(this.getDiskPath()).append(",\n");
         objString.append("   ").append("capacity = ").append(this.getCapacity()).append(",\n");
         objString.append("   ").append("freeSpace = ").append(this.getFreeSpace()).append(",\n");
         objString.append("   ").append("filesystemType = ").append(this.getFilesystemType()).append(",\n");
         objString.append("   ").append("mappings = ");
         // Null mappings print as null; an empty array prints "(vim.vm.VirtualDiskMapping) [" then
         // a newline and "   ]".
         if (getMappings() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vm.VirtualDiskMapping) [\n");
            for (int i = 0; i < getMappings().length; i++) {
               // Each mapping's full multi-line dump is run through StringUtil.indent with true
               // before being placed after six spaces, so nested blocks sit inside this one.
               objString.append("      ").append(StringUtil.indent("" + getMappings()[i], true));
               if (i < getMappings().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   // One network interface entry, reached through GuestInfo.net; it mixes optional references with
   // two primitive fields, connected and deviceConfigId, which always hold a value.
   @wsdlName("GuestNicInfo")
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   @data
   @propertyOrder({"network", "ipAddress", "macAddress", "connected", "deviceConfigId", "dnsConfig",
      "ipConfig", "netBIOSConfig"})
   public static class NicInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String network;
      // Per-interface address list whose accessors are deprecated; ipConfig holds a separate
      // IpConfigInfo, and this class never derives one from the other.
      public String[] ipAddress;
      public String macAddress;
      // Primitive boolean, so an unset value reads as false, the same as one set to false; its
      // accessors carry no @optional tag.
      public boolean connected;
      // Primitive int, 0 on a fresh instance; it is a required property here, since its accessors
      // have no @optional tag.
      public int deviceConfigId;
      // The three config references, dnsConfig, ipConfig and netBIOSConfig, carry the version6 tag
      // on their accessors, while the earlier properties are tagged version1.
      public DnsConfigInfo dnsConfig;
      public IpConfigInfo ipConfig;
      public NetBIOSConfigInfo netBIOSConfig;

      public NicInfo() {
      }

      // Takes all eight properties in @propertyOrder order and stores each reference as given,
      // arrays and config objects included.
      public NicInfo(String network, String[] ipAddress, String macAddress,
            boolean connected, int deviceConfigId, DnsConfigInfo dnsConfig, IpConfigInfo ipConfig,
            NetBIOSConfigInfo netBIOSConfig) {
         this.network = network;
         this.ipAddress = ipAddress;
         this.macAddress = macAddress;
         this.connected = connected;
         this.deviceConfigId = deviceConfigId;
         this.dnsConfig = dnsConfig;
         this.ipConfig = ipConfig;
         this.netBIOSConfig = netBIOSConfig;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public String getNetwork() {
         return this.network;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public void setNetwork(String network) {
         this.network = network;
      }

      // Deprecated together with its setter; it returns the stored array itself, so edits to the
      // result change this object.
      @map
      @optional
      @Deprecated
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public String[] getIpAddress() {
         return this.ipAddress;
      }

      @map
      @optional
      @Deprecated
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public void setIpAddress(String[] ipAddress) {
         this.ipAddress = ipAddress;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public String getMacAddress() {
         return this.macAddress;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public void setMacAddress(String macAddress) {
         this.macAddress = macAddress;
      }

      // A plain boolean property has only the is-form getter, while the Boolean properties
      // elsewhere in this file have both is- and get-forms.
      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public boolean isConnected() {
         return this.connected;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public void setConnected(boolean connected) {
         this.connected = connected;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public int getDeviceConfigId() {
         return this.deviceConfigId;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public void setDeviceConfigId(int deviceConfigId) {
         this.deviceConfigId = deviceConfigId;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      public DnsConfigInfo getDnsConfig() {
         return this.dnsConfig;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      public void setDnsConfig(DnsConfigInfo dnsConfig) {
         this.dnsConfig = dnsConfig;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      public IpConfigInfo getIpConfig() {
         return this.ipConfig;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      public void setIpConfig(IpConfigInfo ipConfig) {
         this.ipConfig = ipConfig;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      public NetBIOSConfigInfo getNetBIOSConfig() {
         return this.netBIOSConfig;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      public void setNetBIOSConfig(NetBIOSConfigInfo netBIOSConfig) {
         this.netBIOSConfig = netBIOSConfig;
      }

      // Prints ipAddress as a STRING list and the three config objects through their own toString;
      // single objects go through StringUtil.indent with false, list elements with true.
      public String toString() {
         // Starting capacity only; nested config dumps can make the output longer, and the builder
         // grows to fit.
         StringBuilder objString = new StringBuilder(400);
         objString.append("(vim.vm.NicInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("network = ").append(this.getNetwork()).append(",\n");
         objString.append("   ").append("ipAddress = ");
         // A null address array prints as null; each address is appended as-is, with commas
         // between entries.
         if (getIpAddress() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getIpAddress().length; i++) {
               objString.append("      ").append(getIpAddress()[i]);
               if (i < getIpAddress().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("macAddress = ").append(this.getMacAddress()).append(",\n");
         // Calls isConnected, so a fresh instance prints connected = false.
         objString.append("   ").append("connected = ").append(this.isConnected()).append(",\n");
         objString.append("   ").append("deviceConfigId = ").append(this.getDeviceConfigId()).append(",\n");
         objString.append("   ").append("dnsConfig = ");
         // Each nested config object is null-checked before concatenation; the null branch prints
         // the bare word null, the other branch the object's own indented dump.
         if (getDnsConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDnsConfig(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("ipConfig = ");
         if (getIpConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getIpConfig(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("netBIOSConfig = ");
         if (getNetBIOSConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getNetBIOSConfig(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   // One IP stack entry, reached through GuestInfo.ipStack; the class and all of its accessors
   // carry the version6 tag.
   @wsdlName("GuestStackInfo")
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   @data
   @propertyOrder({"dnsConfig", "ipRouteConfig", "ipStackConfig", "dhcpConfig"})
   public static class StackInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public DnsConfigInfo dnsConfig;
      public IpRouteConfigInfo ipRouteConfig;
      // Array of KeyValue pairs kept by reference; the @map tag on its accessors sits on a plain
      // Java array, and duplicate keys are not checked here.
      public KeyValue[] ipStackConfig;
      public DhcpConfigInfo dhcpConfig;

      public StackInfo() {
      }

      // Parameters follow @propertyOrder order: DNS, routes, stack key-value settings, then DHCP.
      public StackInfo(DnsConfigInfo dnsConfig, IpRouteConfigInfo ipRouteConfig,
            KeyValue[] ipStackConfig, DhcpConfigInfo dhcpConfig) {
         this.dnsConfig = dnsConfig;
         this.ipRouteConfig = ipRouteConfig;
         this.ipStackConfig = ipStackConfig;
         this.dhcpConfig = dhcpConfig;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      public DnsConfigInfo getDnsConfig() {
         return this.dnsConfig;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      public void setDnsConfig(DnsConfigInfo dnsConfig) {
         this.dnsConfig = dnsConfig;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      public IpRouteConfigInfo getIpRouteConfig() {
         return this.ipRouteConfig;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      public void setIpRouteConfig(IpRouteConfigInfo ipRouteConfig) {
         this.ipRouteConfig = ipRouteConfig;
      }

      @map
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      public KeyValue[] getIpStackConfig() {
         return this.ipStackConfig;
      }

      @map
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      public void setIpStackConfig(KeyValue[] ipStackConfig) {
         this.ipStackConfig = ipStackConfig;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      public DhcpConfigInfo getDhcpConfig() {
         return this.dhcpConfig;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      public void setDhcpConfig(DhcpConfigInfo dhcpConfig) {
         this.dhcpConfig = dhcpConfig;
      }

      // Three single objects are null-checked and indented with false; ipStackConfig alone is
      // printed as a list of KeyValue elements indented with true.
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.vm.StackInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("dnsConfig = ");
         if (getDnsConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDnsConfig(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("ipRouteConfig = ");
         if (getIpRouteConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getIpRouteConfig(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("ipStackConfig = ");
         if (getIpStackConfig() == null) {
            objString.append("null");
         } else {
            // The list header names the element type, vim.KeyValue; an empty array prints the
            // header followed by a newline and "   ]".
            objString.append("(vim.KeyValue) [\n");
            for (int i = 0; i < getIpStackConfig().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getIpStackConfig()[i], true));
               if (i < getIpStackConfig().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("dhcpConfig = ");
         if (getDhcpConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDhcpConfig(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   // Width and height are primitive ints without @optional tags, so a fresh instance reads 0 by 0;
   // nothing here rejects negative sizes.
   @wsdlName("GuestScreenInfo")
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   @data
   @propertyOrder({"width", "height"})
   public static class ScreenInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public int width;
      public int height;

      public ScreenInfo() {
      }

      public ScreenInfo(int width, int height) {
         this.width = width;
         this.height = height;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public int getWidth() {
         return this.width;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public void setWidth(int width) {
         this.width = width;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public int getHeight() {
         return this.height;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version1.class)
      public void setHeight(int height) {
         this.height = height;
      }

      // With width 1024, height 768 and no dynamic properties, the body ends "   width = 1024," on
      // one line and "   height = 768" on the next, then the closing brace.
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.ScreenInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("width = ").append(this.getWidth()).append(",\n");
         objString.append("   ").append("height = ").append(this.getHeight());
         objString.append("\n}");
         return objString.toString();
      }
   }

   // Six state names; GuestInfo.guestState is a String, so these constants are not enforced by
   // this class.
   @wsdlName("VirtualMachineGuestState")
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public static enum GuestState {
      running, shuttingDown, resetting, standby, notRunning, unknown;
   }

   // Three app-state names tagged version9, the same tag as the appState accessors, which store a
   // String.
   @wsdlName("GuestInfoAppStateType")
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public static enum AppStateType {
      none, appStateOk, appStateNeedReset;
   }

   // Pairs a String key with an int counter; GuestInfo.generationInfo holds arrays of these, and
   // its outer accessors carry a @privilege tag naming VirtualMachine.Namespace.EventNotify.
   @wsdlName("GuestInfoNamespaceGenerationInfo")
   @versionClass(com.vmware.vim.binding.vim.version.version8.class)
   @data
   @propertyOrder({"key", "generationNo"})
   public static class NamespaceGenerationInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String key;
      // Primitive int that is 0 on a fresh instance; no code here increments it, so it changes
      // only through the setter, the constructor or direct field writes.
      public int generationNo;

      public NamespaceGenerationInfo() {
      }

      public NamespaceGenerationInfo(String key, int generationNo) {
         this.key = key;
         this.generationNo = generationNo;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version8.class)
      public String getKey() {
         return this.key;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version8.class)
      public void setKey(String key) {
         this.key = key;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version8.class)
      public int getGenerationNo() {
         return this.generationNo;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version8.class)
      public void setGenerationNo(int generationNo) {
         this.generationNo = generationNo;
      }

      // Prints key and generationNo after the dynamic properties; a null key appends as null,
      // while generationNo always prints a number.
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.NamespaceGenerationInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
         objString.append("   ").append("generationNo = ").append(this.getGenerationNo());
         objString.append("\n}");
         return objString.toString();
      }
   }

   // Three health names tagged Tools_Update_Health; ToolsHealthEvent.healthStatus is a String, so
   // values outside this list are stored unchanged.
   @wsdlName("GuestInfoToolsHealthStatus")
   @versionClass(com.vmware.vim.binding.vim.version.Tools_Update_Health.class)
   public static enum ToolsHealthStatus {
      normal, hung, guestSlow;
   }

   // One timestamped health reading; GuestInfo.toolsHealthEvents holds arrays of these, and both
   // properties are required, since neither accessor pair carries @optional.
   @wsdlName("GuestInfoToolsHealthEvent")
   @versionClass(com.vmware.vim.binding.vim.version.Tools_Update_Health.class)
   @data
   @propertyOrder({"healthStatus", "updateTime"})
   public static class ToolsHealthEvent extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String healthStatus;
      // Mutable Calendar kept by reference, so changing the caller's Calendar after setUpdateTime
      // changes the time this event reports.
      public Calendar updateTime;

      public ToolsHealthEvent() {
      }

      public ToolsHealthEvent(String healthStatus, Calendar updateTime) {
         this.healthStatus = healthStatus;
         this.updateTime = updateTime;
      }

      @versionClass(com.vmware.vim.binding.vim.version.Tools_Update_Health.class)
      public String getHealthStatus() {
         return this.healthStatus;
      }

      @versionClass(com.vmware.vim.binding.vim.version.Tools_Update_Health.class)
      public void setHealthStatus(String healthStatus) {
         this.healthStatus = healthStatus;
      }

      @versionClass(com.vmware.vim.binding.vim.version.Tools_Update_Health.class)
      public Calendar getUpdateTime() {
         return this.updateTime;
      }

      @versionClass(com.vmware.vim.binding.vim.version.Tools_Update_Health.class)
      public void setUpdateTime(Calendar updateTime) {
         this.updateTime = updateTime;
      }

      // updateTime goes through StringBuilder.append(Object), so the output is Calendar.toString's
      // long field dump, not a formatted date, or null when unset.
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.ToolsHealthEvent) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("healthStatus = ").append(this.getHealthStatus()).append(",\n");
         objString.append("   ").append("updateTime = ").append(this.getUpdateTime());
         objString.append("\n}");
         return objString.toString();
      }
   }

   // Five customization states tagged v7_0_2_0; CustomizationInfo.customizationStatus is a String,
   // so these names are not enforced there.
   @wsdlName("GuestInfoCustomizationStatus")
   @versionClass(com.vmware.vim.binding.vim.version.v7_0_2_0.class)
   public static enum CustomizationStatus {
      TOOLSDEPLOYPKG_IDLE, TOOLSDEPLOYPKG_PENDING, TOOLSDEPLOYPKG_RUNNING, TOOLSDEPLOYPKG_SUCCEEDED,
      TOOLSDEPLOYPKG_FAILED;
   }

   // Customization progress record reached through GuestInfo.customizationInfo; the status is
   // required, while both times and the error text are optional.
   @wsdlName("GuestInfoCustomizationInfo")
   @versionClass(com.vmware.vim.binding.vim.version.v7_0_2_0.class)
   @data
   @propertyOrder({"customizationStatus", "startTime", "endTime", "errorMsg"})
   public static class CustomizationInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      // Required status text, since its accessors lack @optional; a fresh instance still holds
      // null until one is set.
      public String customizationStatus;
      // startTime and endTime are stored independently; nothing here checks that endTime is after
      // startTime or that either is set.
      public Calendar startTime;
      public Calendar endTime;
      public String errorMsg;

      public CustomizationInfo() {
      }

      public CustomizationInfo(String customizationStatus, Calendar startTime,
            Calendar endTime, String errorMsg) {
         this.customizationStatus = customizationStatus;
         this.startTime = startTime;
         this.endTime = endTime;
         this.errorMsg = errorMsg;
      }

      @versionClass(com.vmware.vim.binding.vim.version.v7_0_2_0.class)
      public String getCustomizationStatus() {
         return this.customizationStatus;
      }

      @versionClass(com.vmware.vim.binding.vim.version.v7_0_2_0.class)
      public void setCustomizationStatus(String customizationStatus) {
         this.customizationStatus = customizationStatus;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.v7_0_2_0.class)
      public Calendar getStartTime() {
         return this.startTime;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.v7_0_2_0.class)
      public void setStartTime(Calendar startTime) {
         this.startTime = startTime;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.v7_0_2_0.class)
      public Calendar getEndTime() {
         return this.endTime;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.v7_0_2_0.class)
      public void setEndTime(Calendar endTime) {
         this.endTime = endTime;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.v7_0_2_0.class)
      public String getErrorMsg() {
         return this.errorMsg;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.v7_0_2_0.class)
      public void setErrorMsg(String errorMsg) {
         this.errorMsg = errorMsg;
      }

      // Prints status, both Calendar values via their toString and errorMsg; any unset field
      // appears as null.
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.vm.CustomizationInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("customizationStatus = ").append(this.getCustomizationStatus()).append(",\n");
         objString.append("   ").append("startTime = ").append(this.getStartTime()).append(",\n");
         objString.append("   ").append("endTime = ").append(this.getEndTime()).append(",\n");
         objString.append("   ").append("errorMsg = ").append(this.getErrorMsg());
         objString.append("\n}");
         return objString.toString();
      }
   }

   // The only GuestInfo field typed with a nested enum; toString appends the constant's name, for
   // example toolsOk, or null when unset.
   public ToolsStatus toolsStatus;
   // toolsVersionStatus and toolsVersionStatus2 are separate Strings; the first has deprecated
   // accessors tagged version5 and the second is tagged version7, and nothing copies one into the
   // other.
   public String toolsVersionStatus;
   public String toolsVersionStatus2;
   public String toolsRunningStatus;
   public String toolsVersion;
   public String toolsInstallType;
   // Nested object whose whole API carries the disabled tag; it is printed through its own
   // toString when non-null.
   public ToolsUpdateStatus toolsUpdateStatus;
   public String guestId;
   public String guestFamily;
   public String guestFullName;
   public String guestDetailedData;
   public String hostName;
   // A single address String, separate from the per-interface address arrays inside net; this
   // class never derives one from the other.
   public String ipAddress;
   // net, ipStack and disk are arrays kept by reference and printed element by element; any of
   // them may be null.
   public NicInfo[] net;
   public StackInfo[] ipStack;
   public DiskInfo[] disk;
   public ScreenInfo screen;
   // String rather than GuestState, and the only top-level property whose accessors lack
   // @optional; a fresh instance still holds null.
   public String guestState;
   public PowerPolicy powerPolicy;
   public String appHeartbeatStatus;
   // The four Boolean flags in this block are boxed, so each can be null as well as true or false;
   // each has a deprecated is-form and a current get-form reading the same field.
   public Boolean guestKernelCrashed;
   public String appState;
   public Boolean guestOperationsReady;
   public Boolean interactiveGuestOperationsReady;
   public Boolean guestStateChangeSupported;
   // Array of namespace counters whose accessors carry @map and a @privilege tag; it is stored and
   // returned by reference.
   public NamespaceGenerationInfo[] generationInfo;
   public String hwVersion;
   public ToolsHealthEvent[] toolsHealthEvents;
   public CustomizationInfo customizationInfo;

   // Leaves every field null, because all GuestInfo fields are reference types; callers set them
   // through the setters or the public fields.
   public GuestInfo() {
   }

   // Takes all 29 properties positionally in @propertyOrder order and stores each one as given,
   // arrays included; many neighbouring parameters are String, so swapping two of them is not
   // caught by the compiler.
   public GuestInfo(ToolsStatus toolsStatus, String toolsVersionStatus,
         String toolsVersionStatus2, String toolsRunningStatus, String toolsVersion,
         String toolsInstallType, ToolsUpdateStatus toolsUpdateStatus, String guestId,
         String guestFamily, String guestFullName, String guestDetailedData, String hostName,
         String ipAddress, NicInfo[] net, StackInfo[] ipStack, DiskInfo[] disk, ScreenInfo screen,
         String guestState, PowerPolicy powerPolicy, String appHeartbeatStatus,
         Boolean guestKernelCrashed, String appState, Boolean guestOperationsReady,
         Boolean interactiveGuestOperationsReady, Boolean guestStateChangeSupported,
         NamespaceGenerationInfo[] generationInfo, String hwVersion,
         ToolsHealthEvent[] toolsHealthEvents, CustomizationInfo customizationInfo) {
      this.toolsStatus = toolsStatus;
      this.toolsVersionStatus = toolsVersionStatus;
      this.toolsVersionStatus2 = toolsVersionStatus2;
      this.toolsRunningStatus = toolsRunningStatus;
      this.toolsVersion = toolsVersion;
      this.toolsInstallType = toolsInstallType;
      this.toolsUpdateStatus = toolsUpdateStatus;
      this.guestId = guestId;
      this.guestFamily = guestFamily;
      this.guestFullName = guestFullName;
      this.guestDetailedData = guestDetailedData;
      this.hostName = hostName;
      this.ipAddress = ipAddress;
      this.net = net;
      this.ipStack = ipStack;
      this.disk = disk;
      this.screen = screen;
      this.guestState = guestState;
      this.powerPolicy = powerPolicy;
      this.appHeartbeatStatus = appHeartbeatStatus;
      this.guestKernelCrashed = guestKernelCrashed;
      this.appState = appState;
      this.guestOperationsReady = guestOperationsReady;
      this.interactiveGuestOperationsReady = interactiveGuestOperationsReady;
      this.guestStateChangeSupported = guestStateChangeSupported;
      this.generationInfo = generationInfo;
      this.hwVersion = hwVersion;
      this.toolsHealthEvents = toolsHealthEvents;
      this.customizationInfo = customizationInfo;
   }

   // Deprecated accessor pair for the enum-typed toolsStatus, tagged version1; toString still
   // calls this getter.
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   @Deprecated
   public ToolsStatus getToolsStatus() {
      return this.toolsStatus;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   @Deprecated
   public void setToolsStatus(ToolsStatus toolsStatus) {
      this.toolsStatus = toolsStatus;
   }

   // Deprecated, while toolsVersionStatus2 below has current accessors tagged version7; the two
   // fields stay independent.
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   @Deprecated
   public String getToolsVersionStatus() {
      return this.toolsVersionStatus;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   @Deprecated
   public void setToolsVersionStatus(String toolsVersionStatus) {
      this.toolsVersionStatus = toolsVersionStatus;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public String getToolsVersionStatus2() {
      return this.toolsVersionStatus2;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setToolsVersionStatus2(String toolsVersionStatus2) {
      this.toolsVersionStatus2 = toolsVersionStatus2;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public String getToolsRunningStatus() {
      return this.toolsRunningStatus;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public void setToolsRunningStatus(String toolsRunningStatus) {
      this.toolsRunningStatus = toolsRunningStatus;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public String getToolsVersion() {
      return this.toolsVersion;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setToolsVersion(String toolsVersion) {
      this.toolsVersion = toolsVersion;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public String getToolsInstallType() {
      return this.toolsInstallType;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public void setToolsInstallType(String toolsInstallType) {
      this.toolsInstallType = toolsInstallType;
   }

   // Shares the disabled tag with the nested ToolsUpdateStatus class and with powerPolicy further
   // down.
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.disabled.class)
   public ToolsUpdateStatus getToolsUpdateStatus() {
      return this.toolsUpdateStatus;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.disabled.class)
   public void setToolsUpdateStatus(ToolsUpdateStatus toolsUpdateStatus) {
      this.toolsUpdateStatus = toolsUpdateStatus;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public String getGuestId() {
      return this.guestId;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setGuestId(String guestId) {
      this.guestId = guestId;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public String getGuestFamily() {
      return this.guestFamily;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setGuestFamily(String guestFamily) {
      this.guestFamily = guestFamily;
   }

   // guestFullName is the only property in this file whose getter and setter carry @localizable.
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   @localizable
   public String getGuestFullName() {
      return this.guestFullName;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   @localizable
   public void setGuestFullName(String guestFullName) {
      this.guestFullName = guestFullName;
   }

   // Tagged with its own version class named guestDetailedData rather than with a numbered one.
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.guestDetailedData.class)
   public String getGuestDetailedData() {
      return this.guestDetailedData;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.guestDetailedData.class)
   public void setGuestDetailedData(String guestDetailedData) {
      this.guestDetailedData = guestDetailedData;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public String getHostName() {
      return this.hostName;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setHostName(String hostName) {
      this.hostName = hostName;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public String getIpAddress() {
      return this.ipAddress;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setIpAddress(String ipAddress) {
      this.ipAddress = ipAddress;
   }

   // net, ipStack, disk and toolsHealthEvents carry @list while generationInfo carries @map,
   // although all are plain Java arrays.
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public NicInfo[] getNet() {
      return this.net;
   }

   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setNet(NicInfo[] net) {
      this.net = net;
   }

   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   public StackInfo[] getIpStack() {
      return this.ipStack;
   }

   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   public void setIpStack(StackInfo[] ipStack) {
      this.ipStack = ipStack;
   }

   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public DiskInfo[] getDisk() {
      return this.disk;
   }

   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setDisk(DiskInfo[] disk) {
      this.disk = disk;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public ScreenInfo getScreen() {
      return this.screen;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setScreen(ScreenInfo screen) {
      this.screen = screen;
   }

   // The getter and setter both lack @optional, unlike every other top-level property.
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public String getGuestState() {
      return this.guestState;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setGuestState(String guestState) {
      this.guestState = guestState;
   }

   // Typed with PowerPolicy, whose toString output is indented into this object's dump when
   // non-null.
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.disabled.class)
   public PowerPolicy getPowerPolicy() {
      return this.powerPolicy;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.disabled.class)
   public void setPowerPolicy(PowerPolicy powerPolicy) {
      this.powerPolicy = powerPolicy;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   public String getAppHeartbeatStatus() {
      return this.appHeartbeatStatus;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   public void setAppHeartbeatStatus(String appHeartbeatStatus) {
      this.appHeartbeatStatus = appHeartbeatStatus;
   }

   // Deprecated alias reading the same field as getGuestKernelCrashed; toString uses this form, so
   // both must stay in step.
   @optional
   @Deprecated
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public Boolean isGuestKernelCrashed() {
      return this.guestKernelCrashed;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public Boolean getGuestKernelCrashed() {
      return this.guestKernelCrashed;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public void setGuestKernelCrashed(Boolean guestKernelCrashed) {
      this.guestKernelCrashed = guestKernelCrashed;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public String getAppState() {
      return this.appState;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public void setAppState(String appState) {
      this.appState = appState;
   }

   // Same is/get pairing as guestKernelCrashed; the version7 tag is shared by
   // interactiveGuestOperationsReady below.
   @optional
   @Deprecated
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public Boolean isGuestOperationsReady() {
      return this.guestOperationsReady;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public Boolean getGuestOperationsReady() {
      return this.guestOperationsReady;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setGuestOperationsReady(Boolean guestOperationsReady) {
      this.guestOperationsReady = guestOperationsReady;
   }

   @optional
   @Deprecated
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public Boolean isInteractiveGuestOperationsReady() {
      return this.interactiveGuestOperationsReady;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public Boolean getInteractiveGuestOperationsReady() {
      return this.interactiveGuestOperationsReady;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setInteractiveGuestOperationsReady(Boolean interactiveGuestOperationsReady) {
      this.interactiveGuestOperationsReady = interactiveGuestOperationsReady;
   }

   // Deprecated is-form for the version10 flag; getGuestStateChangeSupported returns the identical
   // value.
   @optional
   @Deprecated
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public Boolean isGuestStateChangeSupported() {
      return this.guestStateChangeSupported;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public Boolean getGuestStateChangeSupported() {
      return this.guestStateChangeSupported;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public void setGuestStateChangeSupported(Boolean guestStateChangeSupported) {
      this.guestStateChangeSupported = guestStateChangeSupported;
   }

   // Both accessors carry @privilege naming VirtualMachine.Namespace.EventNotify and return or
   // store the array reference directly.
   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version8.class)
   @privilege("VirtualMachine.Namespace.EventNotify")
   public NamespaceGenerationInfo[] getGenerationInfo() {
      return this.generationInfo;
   }

   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version8.class)
   @privilege("VirtualMachine.Namespace.EventNotify")
   public void setGenerationInfo(NamespaceGenerationInfo[] generationInfo) {
      this.generationInfo = generationInfo;
   }

   // Plain String tagged v6_9_1; nothing here parses or checks its format.
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.v6_9_1.class)
   public String getHwVersion() {
      return this.hwVersion;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.v6_9_1.class)
   public void setHwVersion(String hwVersion) {
      this.hwVersion = hwVersion;
   }

   // Array of health events kept in the caller's order; no sorting by updateTime happens here.
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.Tools_Update_Health.class)
   public ToolsHealthEvent[] getToolsHealthEvents() {
      return this.toolsHealthEvents;
   }

   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.Tools_Update_Health.class)
   public void setToolsHealthEvents(ToolsHealthEvent[] toolsHealthEvents) {
      this.toolsHealthEvents = toolsHealthEvents;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.v7_0_2_0.class)
   public CustomizationInfo getCustomizationInfo() {
      return this.customizationInfo;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.v7_0_2_0.class)
   public void setCustomizationInfo(CustomizationInfo customizationInfo) {
      this.customizationInfo = customizationInfo;
   }

   // Dumps all 29 properties in @propertyOrder order: scalars are appended directly, single nested
   // objects are null-checked and indented with false, and arrays are listed one element per line
   // indented with true. For example, with only guestState "running" set and no dynamic
   // properties, every other entry reads "name = null" and the guestState line reads "
   // guestState = running,".
   public String toString() {
      // Starting capacity only; nested arrays such as net or disk can make the dump far longer,
      // and the builder grows as needed.
      StringBuilder objString = new StringBuilder(1240);
      objString.append("(vim.vm.GuestInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The enum appends by its name through StringBuilder.append(Object); the String status
      // fields that follow append their text directly.
      objString.append("   ").append("toolsStatus = ").append(this.getToolsStatus()).append(",\n");
      objString.append("   ").append("toolsVersionStatus = ").append(this.getToolsVersionStatus()).append(",\n");
      objString.append("   ").append("toolsVersionStatus2 = ").append(this.getToolsVersionStatus2()).append(",\n");
      objString.append("   ").append("toolsRunningStatus = ").append(this.getToolsRunningStatus()).append(",\n");
      objString.append("   ").append("toolsVersion = ").append(this.getToolsVersion()).append(",\n");
      objString.append("   ").append("toolsInstallType = ").append(this.getToolsInstallType()).append(",\n");
      // Single nested objects follow the same pattern throughout: the bare word null when unset,
      // otherwise their own dump passed through StringUtil.indent with false.
      objString.append("   ").append("toolsUpdateStatus = ");
      if (getToolsUpdateStatus() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getToolsUpdateStatus(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("guestId = ").append(this.getGuestId()).append(",\n");
      objString.append("   ").append("guestFamily = ").append(this.getGuestFamily()).append(",\n");
      objString.append("   ").append("guestFullName = ").append(this.getGuestFullName()).append(",\n");
      objString.append("   ").append("guestDetailedData = ").append(this.getGuestDetailedData()).append(",\n");
      objString.append("   ").append("hostName = ").append(this.getHostName()).append(",\n");
      objString.append("   ").append("ipAddress = ").append(this.getIpAddress()).append(",\n");
      objString.append("   ").append("net = ");
      // A null net prints null; an empty array prints "(vim.vm.NicInfo) [" and then a newline and
      // "   ]", so null and empty stay distinguishable in the output.
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.NicInfo) [\n");
         for (int i = 0; i < getNet().length; i++) {
            // Each NicInfo contributes its own multi-line block, including its nested config
            // objects, indented once more for this level.
            objString.append("      ").append(StringUtil.indent("" + getNet()[i], true));
            if (i < getNet().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("ipStack = ");
      if (getIpStack() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.StackInfo) [\n");
         for (int i = 0; i < getIpStack().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getIpStack()[i], true));
            if (i < getIpStack().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("disk = ");
      if (getDisk() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.DiskInfo) [\n");
         for (int i = 0; i < getDisk().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDisk()[i], true));
            if (i < getDisk().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("screen = ");
      if (getScreen() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getScreen(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("guestState = ").append(this.getGuestState()).append(",\n");
      objString.append("   ").append("powerPolicy = ");
      if (getPowerPolicy() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getPowerPolicy(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("appHeartbeatStatus = ").append(this.getAppHeartbeatStatus()).append(",\n");
      // The four Boolean flags are printed through their deprecated is-form getters, each giving
      // true, false or null.
      objString.append("   ").append("guestKernelCrashed = ").append(this.isGuestKernelCrashed()).append(",\n");
      objString.append("   ").append("appState = ").append(this.getAppState()).append(",\n");
      objString.append("   ").append("guestOperationsReady = ").append(this.isGuestOperationsReady()).append(",\n");
      objString.append("   ").append("interactiveGuestOperationsReady = ").append(this.isInteractiveGuestOperationsReady()).append(",\n");
      objString.append("   ").append("guestStateChangeSupported = ").append(this.isGuestStateChangeSupported()).append(",\n");
      objString.append("   ").append("generationInfo = ");
      if (getGenerationInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.NamespaceGenerationInfo) [\n");
         for (int i = 0; i < getGenerationInfo().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getGenerationInfo()[i], true));
            if (i < getGenerationInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hwVersion = ").append(this.getHwVersion()).append(",\n");
      objString.append("   ").append("toolsHealthEvents = ");
      if (getToolsHealthEvents() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.ToolsHealthEvent) [\n");
         for (int i = 0; i < getToolsHealthEvents().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getToolsHealthEvents()[i], true));
            if (i < getToolsHealthEvents().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("customizationInfo = ");
      if (getCustomizationInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCustomizationInfo(), false));
      }
      // customizationInfo is last in @propertyOrder, so it is the only entry not followed by a
      // comma.
      objString.append("\n}");
      return objString.toString();
   }
}
