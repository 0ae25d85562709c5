/*
 * Holds a nested tree of plain data objects with public fields, constructors and getter/setter
 * pairs, plus a toString on every type that renders the whole tree as indented text. The root
 * keeps an array of VNicSpec, one PNicSpec and an array of VmNetworkMigrationSpec. A VNicSpec
 * pairs a device string with a NetworkBacking, which is either a PortGroupBacking or a
 * DVPortBacking. A PNicSpec is either a DVSPNicSpec carrying Specification entries or a
 * VSSPNicSpec carrying a string array, and each VmNetworkMigrationSpec carries
 * EthernetCardMigrationSpec entries. Values go in through constructors, setters or direct field
 * writes and come out through getters, so no call order is required. Each toString reads through
 * the getters, so nested objects print through their own runtime class's toString.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v9_0_0_0;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The wsdlName annotation gives the wire type name, and propertyOrder lists the three properties
 * in the same order in which toString prints them.
 */
@internal
@versionClass(v9_0_0_0.class)
@propertyOrder({ "vNicSpec", "pNicSpec", "vmNetworkMigrationSpec" })
@wsdlName(value = "HostNetworkMigrationSpec")
@data
public class NetworkMigrationSpec extends DynamicDataImpl {

   // Fixed stream id for Java serialization; keeping it constant is what lets previously written
   // streams still be read after compatible field changes.
   private static final long serialVersionUID = 1L;

   // Base backing type with no fields of its own, so it only carries the inherited dynamic type
   // and dynamic properties; VNicSpec.backing is declared with this type so it can hold either
   // PortGroupBacking or DVPortBacking.
   @internal
   @versionClass(v9_0_0_0.class)
   @data
   @wsdlName(value = "HostNetworkMigrationSpecNetworkBacking")
   public static class NetworkBacking extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      @Override
      public String toString() {
         // 80 is only an initial capacity hint; the builder grows on its own if the dynamic
         // property list makes the text longer.
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vim.host.NetworkBacking) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null dynamic property array prints as the word null, while an empty array prints the
         // label and brackets with nothing between them, so the two cases stay distinguishable in
         // logs.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // The getter is called again on every pass, and String.valueOf turns a null element
            // into the text null instead of throwing.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
               // The comma goes after every element but the last: with three elements, indices 0
               // and 1 get a comma and index 2 does not.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // This type has no fields after the dynamic properties, so the block closes without the
         // trailing comma that subclasses print before their own fields.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   // Backing that names a port group by a single string; it inherits the dynamic type and
   // properties from NetworkBacking.
   @internal
   @versionClass(v9_0_0_0.class)
   @propertyOrder("portgroup")
   @data
   @wsdlName(value = "HostNetworkMigrationSpecPortGroupBacking")
   public static class PortGroupBacking extends NetworkBacking {

      private static final long serialVersionUID = 1L;

      public PortGroupBacking() {
         super();
      }

      /**
       * Stores the given string as is; a null here leaves the backing with no port group, and
       * toString then prints null.
       */
      public PortGroupBacking(String portgroup) {
         super();
         this.portgroup = portgroup;
      }

      /**
       * Public field read and written directly or through the accessors below, which do nothing
       * beyond the plain read and assignment.
       */
      public String portgroup;

      @versionClass(v9_0_0_0.class)
      public String getPortgroup() {
         return portgroup;
      }

      @versionClass(v9_0_0_0.class)
      public void setPortgroup(String portgroup) {
         this.portgroup = portgroup;
      }

      @Override
      public String toString() {
         // Slightly larger capacity hint than the base class because one extra field line is
         // printed.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.host.PortGroupBacking) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // The comma ends the dynamic property entry because the portgroup line follows.
         objString.append(",\n");
         // StringBuilder.append writes a null string as the text null, so an unset port group
         // prints as portgroup = null.
         objString.append("   ").append("portgroup = ").append(getPortgroup()).append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   // Backing for a distributed port; by the annotations, dvsUuid and portgroupKey have no optional
   // marker, while portKey and connectionCookie are marked optional.
   @internal
   @versionClass(v9_0_0_0.class)
   @propertyOrder({ "dvsUuid", "portgroupKey", "portKey", "connectionCookie" })
   @data
   @wsdlName(value = "HostNetworkMigrationSpecDVPortBacking")
   public static class DVPortBacking extends NetworkBacking {

      private static final long serialVersionUID = 1L;

      public DVPortBacking() {
         super();
      }

      // All four values are stored without checks; connectionCookie is an Integer, so null can be
      // passed to mean it is absent.
      public DVPortBacking(String dvsUuid, String portgroupKey, String portKey, Integer connectionCookie) {
         super();
         this.dvsUuid = dvsUuid;
         this.portgroupKey = portgroupKey;
         this.portKey = portKey;
         this.connectionCookie = connectionCookie;
      }

      public String dvsUuid;
      public String portgroupKey;
      public String portKey;
      // Boxed Integer rather than int, so an absent cookie is null instead of a default 0 that
      // could not be told apart from a real value.
      public Integer connectionCookie;

      @versionClass(v9_0_0_0.class)
      public String getDvsUuid() {
         return dvsUuid;
      }

      @versionClass(v9_0_0_0.class)
      public void setDvsUuid(String dvsUuid) {
         this.dvsUuid = dvsUuid;
      }

      @versionClass(v9_0_0_0.class)
      public String getPortgroupKey() {
         return portgroupKey;
      }

      @versionClass(v9_0_0_0.class)
      public void setPortgroupKey(String portgroupKey) {
         this.portgroupKey = portgroupKey;
      }

      // The optional marker sits on both the getter and the setter of each optional property, here
      // and throughout the file.
      @optional
      @versionClass(v9_0_0_0.class)
      public String getPortKey() {
         return portKey;
      }

      @optional
      @versionClass(v9_0_0_0.class)
      public void setPortKey(String portKey) {
         this.portKey = portKey;
      }

      @optional
      @versionClass(v9_0_0_0.class)
      public Integer getConnectionCookie() {
         return connectionCookie;
      }

      @optional
      @versionClass(v9_0_0_0.class)
      public void setConnectionCookie(Integer connectionCookie) {
         this.connectionCookie = connectionCookie;
      }

      @Override
      public String toString() {
         // Capacity 240 leaves room for the four field lines printed after the dynamic properties.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.host.DVPortBacking) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Each field line ends in a comma except the last; a null dvsUuid prints as null through
         // StringBuilder.append.
         objString.append("   ").append("dvsUuid = ").append(getDvsUuid()).append(",\n");
         objString.append("   ").append("portgroupKey = ").append(getPortgroupKey()).append(",\n");
         objString.append("   ").append("portKey = ").append(getPortKey()).append(",\n");
         // connectionCookie is the last field, so its line ends without a comma; a null Integer
         // prints as null.
         objString.append("   ").append("connectionCookie = ").append(getConnectionCookie()).append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   // Pairs a device string with the backing it should use; both properties lack the optional
   // marker.
   @internal
   @versionClass(v9_0_0_0.class)
   @propertyOrder({ "device", "backing" })
   @data
   @wsdlName(value = "HostNetworkMigrationSpecVNicSpec")
   public static class VNicSpec extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      public VNicSpec() {
         super();
      }

      // The backing may be a PortGroupBacking, a DVPortBacking or a plain NetworkBacking, since
      // all three are assignable to the parameter type.
      public VNicSpec(String device, NetworkBacking backing) {
         super();
         this.device = device;
         this.backing = backing;
      }

      public String device;
      // Declared as the base type; the runtime class decides which toString runs when the spec is
      // printed.
      public NetworkBacking backing;

      @versionClass(v9_0_0_0.class)
      public String getDevice() {
         return device;
      }

      @versionClass(v9_0_0_0.class)
      public void setDevice(String device) {
         this.device = device;
      }

      @versionClass(v9_0_0_0.class)
      public NetworkBacking getBacking() {
         return backing;
      }

      @versionClass(v9_0_0_0.class)
      public void setBacking(NetworkBacking backing) {
         this.backing = backing;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.VNicSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("device = ").append(getDevice()).append(",\n");
         objString.append("   ").append("backing = ");
         // A missing backing prints as null; otherwise the string concatenation calls the runtime
         // class's toString, so a DVPortBacking shows all four of its fields here.
         if (getBacking() == null) {
            objString.append("null");
         } else {
            // A single nested object goes through StringUtil.indent with the flag false, while
            // array elements elsewhere in the file use true.
            objString.append(StringUtil.indent("" + getBacking(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   // Base type for the single physical NIC entry of the root; it has no fields of its own, and the
   // root's pNicSpec field holds either DVSPNicSpec or VSSPNicSpec through it.
   @internal
   @versionClass(v9_0_0_0.class)
   @data
   @wsdlName(value = "HostNetworkMigrationSpecPNicSpec")
   public static class PNicSpec extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vim.host.PNicSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // No own fields follow, so the closing brace comes right after the dynamic property
         // entry.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   // PNicSpec variant holding a uuid string plus a list of Specification entries, printed in the
   // order uuid then spec.
   @internal
   @versionClass(v9_0_0_0.class)
   @propertyOrder({ "uuid", "spec" })
   @data
   @wsdlName(value = "HostNetworkMigrationSpecDVSPNicSpec")
   public static class DVSPNicSpec extends PNicSpec {

      private static final long serialVersionUID = 1L;

      public DVSPNicSpec() {
         super();
      }

      // Keeps the caller's array reference rather than copying it, so later changes to that array
      // show up in this object.
      public DVSPNicSpec(String uuid, Specification[] spec) {
         super();
         this.uuid = uuid;
         this.spec = spec;
      }

      // One entry of DVSPNicSpec.spec; pnicDevice has no optional marker, while the two uplink
      // keys and the cookie are marked optional.
      @internal
      @versionClass(v9_0_0_0.class)
      @propertyOrder({ "pnicDevice", "uplinkPortKey", "uplinkPortgroupKey", "connectionCookie" })
      @data
      @wsdlName(value = "HostNetworkMigrationSpecDVSPNicSpecSpecification")
      public static class Specification extends DynamicDataImpl {

         private static final long serialVersionUID = 1L;

         public Specification() {
            super();
         }

         // Stores all four values without validation; the uplink keys and cookie may be null.
         public Specification(String pnicDevice, String uplinkPortKey, String uplinkPortgroupKey, Integer connectionCookie) {
            super();
            this.pnicDevice = pnicDevice;
            this.uplinkPortKey = uplinkPortKey;
            this.uplinkPortgroupKey = uplinkPortgroupKey;
            this.connectionCookie = connectionCookie;
         }

         public String pnicDevice;
         public String uplinkPortKey;
         public String uplinkPortgroupKey;
         // Integer rather than int so an absent cookie is null, matching the optional marker on
         // its accessors.
         public Integer connectionCookie;

         @versionClass(v9_0_0_0.class)
         public String getPnicDevice() {
            return pnicDevice;
         }

         @versionClass(v9_0_0_0.class)
         public void setPnicDevice(String pnicDevice) {
            this.pnicDevice = pnicDevice;
         }

         // Optional string; when unset it stays null and toString prints null.
         @optional
         @versionClass(v9_0_0_0.class)
         public String getUplinkPortKey() {
            return uplinkPortKey;
         }

         @optional
         @versionClass(v9_0_0_0.class)
         public void setUplinkPortKey(String uplinkPortKey) {
            this.uplinkPortKey = uplinkPortKey;
         }

         @optional
         @versionClass(v9_0_0_0.class)
         public String getUplinkPortgroupKey() {
            return uplinkPortgroupKey;
         }

         @optional
         @versionClass(v9_0_0_0.class)
         public void setUplinkPortgroupKey(String uplinkPortgroupKey) {
            this.uplinkPortgroupKey = uplinkPortgroupKey;
         }

         @optional
         @versionClass(v9_0_0_0.class)
         public Integer getConnectionCookie() {
            return connectionCookie;
         }

         @optional
         @versionClass(v9_0_0_0.class)
         public void setConnectionCookie(Integer connectionCookie) {
            this.connectionCookie = connectionCookie;
         }

         @Override
         public String toString() {
            StringBuilder objString = new StringBuilder(240);
            // The label printed here names only the nested class, without DVSPNicSpec, so it reads
            // the same as a top-level type label in logs.
            objString.append("(vim.host.Specification) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ").append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
                  if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("pnicDevice = ").append(getPnicDevice()).append(",\n");
            objString.append("   ").append("uplinkPortKey = ").append(getUplinkPortKey()).append(",\n");
            objString.append("   ").append("uplinkPortgroupKey = ").append(getUplinkPortgroupKey()).append(",\n");
            // Last field line, so no comma; a null cookie prints as null.
            objString.append("   ").append("connectionCookie = ").append(getConnectionCookie()).append("\n");
            objString.append("}");
            return objString.toString();
         }

      }

      // Plain string with no optional marker on its accessors.
      public String uuid;
      // Array of entries; null and an empty array are distinct states and print differently.
      public Specification[] spec;

      @versionClass(v9_0_0_0.class)
      public String getUuid() {
         return uuid;
      }

      @versionClass(v9_0_0_0.class)
      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      // The list marker tells the binding that this property is a sequence of Specification
      // values.
      @list
      @optional
      @versionClass(v9_0_0_0.class)
      public Specification[] getSpec() {
         return spec;
      }

      @list
      @optional
      @versionClass(v9_0_0_0.class)
      public void setSpec(Specification[] spec) {
         // Assigns the reference as given; no copy is made, so caller and object share the array.
         this.spec = spec;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.DVSPNicSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
         objString.append("   ").append("spec = ");
         // A null spec array prints null; an empty array prints the label followed by empty
         // brackets.
         if (getSpec() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.host.Specification) [\n");
            for (int i = 0; i < getSpec().length; i++) {
               // Concatenating with the empty string calls each entry's toString, and a null entry
               // becomes the text null instead of throwing.
               objString.append("      ").append(StringUtil.indent("" + getSpec()[i], true));
               if (i < getSpec().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   // PNicSpec variant holding a switch name and an array of NIC device strings.
   @internal
   @versionClass(v9_0_0_0.class)
   @propertyOrder({ "vswitchName", "nicDevice" })
   @data
   @wsdlName(value = "HostNetworkMigrationSpecVSSPNicSpec")
   public static class VSSPNicSpec extends PNicSpec {

      private static final long serialVersionUID = 1L;

      public VSSPNicSpec() {
         super();
      }

      // Both values are stored as given; the array is shared with the caller, not copied.
      public VSSPNicSpec(String vswitchName, String[] nicDevice) {
         super();
         this.vswitchName = vswitchName;
         this.nicDevice = nicDevice;
      }

      public String vswitchName;
      // Plain string array; toString prints its entries one per line.
      public String[] nicDevice;

      @versionClass(v9_0_0_0.class)
      public String getVswitchName() {
         return vswitchName;
      }

      @versionClass(v9_0_0_0.class)
      public void setVswitchName(String vswitchName) {
         this.vswitchName = vswitchName;
      }

      // The map annotation appears on both the getter and the setter of this array property,
      // together with optional.
      @map
      @optional
      @versionClass(v9_0_0_0.class)
      public String[] getNicDevice() {
         return nicDevice;
      }

      @map
      @optional
      @versionClass(v9_0_0_0.class)
      public void setNicDevice(String[] nicDevice) {
         this.nicDevice = nicDevice;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.VSSPNicSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vswitchName = ").append(getVswitchName()).append(",\n");
         objString.append("   ").append("nicDevice = ");
         if (getNicDevice() == null) {
            objString.append("null");
         } else {
            // Entries are plain strings, so each one is appended directly without
            // StringUtil.indent; a null entry prints as null.
            objString.append("(STRING) [\n");
            for (int i = 0; i < getNicDevice().length; i++) {
               objString.append("      ").append(getNicDevice()[i]);
               // Same comma rule as the other lists: with two device names only the first line
               // gets a comma.
               if (i < getNicDevice().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   // Pairs an int key with a VirtualDevice.BackingInfo; both properties lack the optional marker.
   @internal
   @versionClass(v9_0_0_0.class)
   @propertyOrder({ "key", "backing" })
   @data
   @wsdlName(value = "HostNetworkMigrationSpecEthernetCardMigrationSpec")
   public static class EthernetCardMigrationSpec extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      public EthernetCardMigrationSpec() {
         super();
      }

      // Key is a primitive int, so no null is possible; the no-arg constructor leaves it at 0.
      public EthernetCardMigrationSpec(int key, VirtualDevice.BackingInfo backing) {
         super();
         this.key = key;
         this.backing = backing;
      }

      // Because key is an int, an unset key and a key of 0 cannot be told apart.
      public int key;
      // Declared with the BackingInfo type from VirtualDevice, so any subclass of it can be
      // stored, and toString prints the runtime class's text.
      public VirtualDevice.BackingInfo backing;

      @versionClass(v9_0_0_0.class)
      public int getKey() {
         return key;
      }

      @versionClass(v9_0_0_0.class)
      public void setKey(int key) {
         this.key = key;
      }

      @versionClass(v9_0_0_0.class)
      public VirtualDevice.BackingInfo getBacking() {
         return backing;
      }

      @versionClass(v9_0_0_0.class)
      public void setBacking(VirtualDevice.BackingInfo backing) {
         this.backing = backing;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.EthernetCardMigrationSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // The int key is appended as decimal text, for example key = 4000 for a key of 4000.
         objString.append("   ").append("key = ").append(getKey()).append(",\n");
         objString.append("   ").append("backing = ");
         if (getBacking() == null) {
            objString.append("null");
         } else {
            // Null backing prints null; otherwise the backing's own toString is passed through
            // StringUtil.indent with the flag false.
            objString.append(StringUtil.indent("" + getBacking(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   // Groups a virtual machine reference with the ethernet card entries for that machine.
   @internal
   @versionClass(v9_0_0_0.class)
   @propertyOrder({ "vm", "ethCardMigrationSpec" })
   @data
   @wsdlName(value = "HostNetworkMigrationSpecVmNetworkMigrationSpec")
   public static class VmNetworkMigrationSpec extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      public VmNetworkMigrationSpec() {
         super();
      }

      // Stores both references as given; the array is kept, not copied.
      public VmNetworkMigrationSpec(ManagedObjectReference vm, EthernetCardMigrationSpec[] ethCardMigrationSpec) {
         super();
         this.vm = vm;
         this.ethCardMigrationSpec = ethCardMigrationSpec;
      }

      // Reference to a managed object; the annotation on its accessors names the VirtualMachine
      // binding type as the expected target.
      public ManagedObjectReference vm;
      public EthernetCardMigrationSpec[] ethCardMigrationSpec;

      // The managedObjectType annotation sits on both accessors; the setter itself accepts any
      // reference and does not check its type.
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(v9_0_0_0.class)
      public ManagedObjectReference getVm() {
         return vm;
      }

      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(v9_0_0_0.class)
      public void setVm(ManagedObjectReference vm) {
         this.vm = vm;
      }

      // The array carries the map and optional markers, so it may be null.
      @map
      @optional
      @versionClass(v9_0_0_0.class)
      public EthernetCardMigrationSpec[] getEthCardMigrationSpec() {
         return ethCardMigrationSpec;
      }

      @map
      @optional
      @versionClass(v9_0_0_0.class)
      public void setEthCardMigrationSpec(EthernetCardMigrationSpec[] ethCardMigrationSpec) {
         this.ethCardMigrationSpec = ethCardMigrationSpec;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.VmNetworkMigrationSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vm = ");
         if (getVm() == null) {
            objString.append("null");
         } else {
            // A reference prints through its own toString; a null reference prints null instead.
            objString.append(StringUtil.indent("" + getVm(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("ethCardMigrationSpec = ");
         if (getEthCardMigrationSpec() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.host.EthernetCardMigrationSpec) [\n");
            for (int i = 0; i < getEthCardMigrationSpec().length; i++) {
               // Each entry prints through EthernetCardMigrationSpec.toString, so every key and
               // backing appears nested under this list.
               objString.append("      ").append(StringUtil.indent("" + getEthCardMigrationSpec()[i], true));
               if (i < getEthCardMigrationSpec().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   // Leaves all three properties null; each one carries the optional marker.
   public NetworkMigrationSpec() {
      super();
   }

   // Stores the three arguments as given, without copies or checks; any of them may be null.
   public NetworkMigrationSpec(VNicSpec[] vNicSpec, PNicSpec pNicSpec, VmNetworkMigrationSpec[] vmNetworkMigrationSpec) {
      super();
      this.vNicSpec = vNicSpec;
      this.pNicSpec = pNicSpec;
      this.vmNetworkMigrationSpec = vmNetworkMigrationSpec;
   }

   // Entries keep their own device and backing; nothing here checks for repeated device names.
   public VNicSpec[] vNicSpec;
   // A single object, not an array; its runtime class decides which fields appear when printed.
   public PNicSpec pNicSpec;
   public VmNetworkMigrationSpec[] vmNetworkMigrationSpec;

   // The list marker sits on both array accessors of the root but not on the single pNicSpec
   // accessor.
   @list
   @optional
   @versionClass(v9_0_0_0.class)
   public VNicSpec[] getVNicSpec() {
      return vNicSpec;
   }

   @list
   @optional
   @versionClass(v9_0_0_0.class)
   public void setVNicSpec(VNicSpec[] vNicSpec) {
      this.vNicSpec = vNicSpec;
   }

   // Optional single value; null means no physical NIC spec is set.
   @optional
   @versionClass(v9_0_0_0.class)
   public PNicSpec getPNicSpec() {
      return pNicSpec;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public void setPNicSpec(PNicSpec pNicSpec) {
      this.pNicSpec = pNicSpec;
   }

   @list
   @optional
   @versionClass(v9_0_0_0.class)
   public VmNetworkMigrationSpec[] getVmNetworkMigrationSpec() {
      return vmNetworkMigrationSpec;
   }

   @list
   @optional
   @versionClass(v9_0_0_0.class)
   public void setVmNetworkMigrationSpec(VmNetworkMigrationSpec[] vmNetworkMigrationSpec) {
      this.vmNetworkMigrationSpec = vmNetworkMigrationSpec;
   }

   @Override
   public String toString() {
      // Capacity 200 is only a starting hint; nested specs usually make the text much longer, and
      // the builder grows as needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.NetworkMigrationSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The comma closes the dynamic property entry because the three root properties follow.
      objString.append(",\n");
      objString.append("   ").append("vNicSpec = ");
      if (getVNicSpec() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VNicSpec) [\n");
         for (int i = 0; i < getVNicSpec().length; i++) {
            // Each VNicSpec prints through its own toString, which in turn prints its backing, so
            // the whole branch is nested into this list.
            objString.append("      ").append(StringUtil.indent("" + getVNicSpec()[i], true));
            if (i < getVNicSpec().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("pNicSpec = ");
      if (getPNicSpec() == null) {
         objString.append("null");
      } else {
         // Dynamic dispatch picks DVSPNicSpec or VSSPNicSpec output, so the printed fields depend
         // on which variant was stored.
         objString.append(StringUtil.indent("" + getPNicSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vmNetworkMigrationSpec = ");
      if (getVmNetworkMigrationSpec() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VmNetworkMigrationSpec) [\n");
         for (int i = 0; i < getVmNetworkMigrationSpec().length; i++) {
            // Each VM entry prints its reference and ethernet card list through
            // VmNetworkMigrationSpec.toString.
            objString.append("      ").append(StringUtil.indent("" + getVmNetworkMigrationSpec()[i], true));
            if (i < getVmNetworkMigrationSpec().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Last property, so the line ends without a comma before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
