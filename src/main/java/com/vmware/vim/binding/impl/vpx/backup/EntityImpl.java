/*
 * Holds a backup of a distributed virtual switch as plain data beans: the outer class carries only
 * the dynamic type and dynamic properties it inherits, and three nested static classes hold the
 * switch, port group and uplink port records. A switch record points to its uplink port groups
 * through an array of port group records, so one switch backup nests the port group data inside
 * it. Every constructor and setter stores the given reference as is, and every getter hands back
 * that same reference, with no copies or checks. There is no shared state and no required call
 * order. Each toString renders a brace-delimited, indented text dump, printing absent values as
 * null.
 */
package com.vmware.vim.binding.impl.vpx.backup;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.NetworkResourcePool;
import com.vmware.vim.binding.vim.dvs.OpaqueData;
import com.vmware.vim.binding.vpx.backup.Entity;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This object represents an entity of distributed virtual switch, distributed
 * virtual port group, or uplink port in a backup of the distributed virtual
 * switch with configuration information based on the entity type.
 */
public class EntityImpl extends DynamicDataImpl implements Entity {

   /**
    * Java serialization compares this id when reading an object back, so changing it makes
    * previously serialized instances of the outer class unreadable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Backup record for a switch, with its configuration, capability, resource pools, opaque data
    * and uplink port groups, all optional and all null until set.
    */
   public static class DistributedVirtualSwitchImpl extends DynamicDataImpl implements DistributedVirtualSwitch {

      /**
       * Each nested class is serialized as a class of its own, so it needs its own version id,
       * independent of the outer class.
       */
      private static final long serialVersionUID = 1L;

      private com.vmware.vim.binding.vim.DistributedVirtualSwitch.ConfigInfo config;

      private com.vmware.vim.binding.vim.DistributedVirtualSwitch.Capability capability;

      private NetworkResourcePool[] networkResourcePool;

      private OpaqueData[] opaqueDataConfig;

      /**
       * Uplink port groups are kept as full port group backup records, not as keys, so their
       * configuration travels inside the switch record.
       */
      private DistributedVirtualPortgroup[] uplinkPortgroups;

      /**
       * Leaves all five fields null; toString prints each of them as null.
       */
      public DistributedVirtualSwitchImpl() {
      }

      /**
       * The arrays are stored by reference, not copied, so later writes to the caller's arrays
       * also change this record.
       */
      public DistributedVirtualSwitchImpl(
         com.vmware.vim.binding.vim.DistributedVirtualSwitch.ConfigInfo config,
         com.vmware.vim.binding.vim.DistributedVirtualSwitch.Capability capability,
         NetworkResourcePool[] networkResourcePool,
         OpaqueData[] opaqueDataConfig,
         DistributedVirtualPortgroup[] uplinkPortgroups) {
         this.config = config;
         this.capability = capability;
         this.networkResourcePool = networkResourcePool;
         this.opaqueDataConfig = opaqueDataConfig;
         this.uplinkPortgroups = uplinkPortgroups;
      }

      /**
       * This field type contains configuration information of the distributed
       * virtual switch when the backup was created.
       *
       * @optional
       */
      public com.vmware.vim.binding.vim.DistributedVirtualSwitch.ConfigInfo getConfig() {
         return this.config;
      }

      public void setConfig(com.vmware.vim.binding.vim.DistributedVirtualSwitch.ConfigInfo config) {
         this.config = config;
      }

      /**
       * This field type describes the capabilities of the distributed virtual
       * switch when the backup was created.
       *
       * @optional
       */
      public com.vmware.vim.binding.vim.DistributedVirtualSwitch.Capability getCapability() {
         return this.capability;
      }

      public void setCapability(com.vmware.vim.binding.vim.DistributedVirtualSwitch.Capability capability) {
         this.capability = capability;
      }

      /**
       * Configuration of resource allocation model.
       *
       * @optional
       */
      public NetworkResourcePool[] getNetworkResourcePool() {
         // Returns the stored array itself, so changing its elements changes this record as well.
         return this.networkResourcePool;
      }

      public void setNetworkResourcePool(NetworkResourcePool[] networkResourcePool) {
         this.networkResourcePool = networkResourcePool;
      }

      /**
       * Opaque dvs configuration data.
       *
       * @optional
       */
      public OpaqueData[] getOpaqueDataConfig() {
         return this.opaqueDataConfig;
      }

      public void setOpaqueDataConfig(OpaqueData[] opaqueDataConfig) {
         this.opaqueDataConfig = opaqueDataConfig;
      }

      /**
       * This field type contains backup of uplink port groups.
       *
       * @optional
       */
      public DistributedVirtualPortgroup[] getUplinkPortgroups() {
         return this.uplinkPortgroups;
      }

      public void setUplinkPortgroups(DistributedVirtualPortgroup[] uplinkPortgroups) {
         this.uplinkPortgroups = uplinkPortgroups;
      }

      /**
       * Prints dynamicType, dynamicProperty, config, capability, networkResourcePool,
       * opaqueDataConfig and uplinkPortgroups in that order, each on its own line indented by
       * three spaces. Every line except the last ends with a comma.
       */
      @Override
      public String toString() {
         // 280 is only the starting capacity; the builder grows if the text is longer.
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vpx.backup.DistributedVirtualSwitch) {\n");
         {
            objString.append("   "); objString.append("dynamicType = ");
            // The dynamic type is appended as is, so an unset type shows as null.
            objString.append(getDynamicType()); objString.append(",\n");
         }
         {
            objString.append("   "); objString.append("dynamicProperty = ");
            // A null array prints as null. An empty array still prints the type label and
            // brackets, as "(evdatix.DynamicProperty) [" followed by a line with just "]", so
            // empty and null can be told apart.
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; ++i) {
                  objString.append("      ");
                  // Concatenating with an empty string turns a null element into the text null
                  // instead of throwing. Array elements pass true to indent, while the single
                  // nested values below pass false.
                  objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  // The comma goes after every element except the last. With two elements, the
                  // output is the first element followed by a comma, then the second element with
                  // no comma, then the closing bracket.
                  if (i < getDynamicProperty().length-1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   "); objString.append("]");
            }
            objString.append(",\n");
         }
         {
            objString.append("   "); objString.append("config = ");
            if (getConfig() == null) {
               objString.append("null");
            } else {
               // A nested config is rendered through its own toString and then indented, so its
               // inner lines sit under this field.
               objString.append(StringUtil.indent("" + getConfig(), false));
            }
            objString.append(",\n");
         }
         {
            objString.append("   "); objString.append("capability = ");
            if (getCapability() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + getCapability(), false));
            }
            objString.append(",\n");
         }
         {
            objString.append("   "); objString.append("networkResourcePool = ");
            if (getNetworkResourcePool() == null) {
               objString.append("null");
            } else {
               // The label in brackets names the element type, and each element starts on its own
               // line indented by six spaces.
               objString.append("(vim.dvs.NetworkResourcePool) [\n");
               for (int i = 0; i < getNetworkResourcePool().length; ++i) {
                  objString.append("      ");
                  objString.append(StringUtil.indent("" + getNetworkResourcePool()[i], true));
                  if (i < getNetworkResourcePool().length-1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   "); objString.append("]");
            }
            objString.append(",\n");
         }
         {
            objString.append("   "); objString.append("opaqueDataConfig = ");
            if (getOpaqueDataConfig() == null) {
               objString.append("null");
            } else {
               objString.append("(vim.dvs.OpaqueData) [\n");
               for (int i = 0; i < getOpaqueDataConfig().length; ++i) {
                  objString.append("      ");
                  objString.append(StringUtil.indent("" + getOpaqueDataConfig()[i], true));
                  if (i < getOpaqueDataConfig().length-1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   "); objString.append("]");
            }
            objString.append(",\n");
         }
         {
            objString.append("   "); objString.append("uplinkPortgroups = ");
            if (getUplinkPortgroups() == null) {
               objString.append("null");
            } else {
               // Each uplink port group prints its full dump from
               // DistributedVirtualPortgroupImpl.toString, indented one level deeper.
               objString.append("(vpx.backup.DistributedVirtualPortgroup) [\n");
               for (int i = 0; i < getUplinkPortgroups().length; ++i) {
                  objString.append("      ");
                  objString.append(StringUtil.indent("" + getUplinkPortgroups()[i], true));
                  if (i < getUplinkPortgroups().length-1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   "); objString.append("]");
            }
            // As the last field, this one ends with a newline but no comma, so the closing brace
            // follows directly.
            objString.append("\n");
         }
         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * This object represents a distributed virtual port group in a backup of
    * the distributed virtual switch.
    */
   public static class DistributedVirtualPortgroupImpl extends DynamicDataImpl implements DistributedVirtualPortgroup {

      /**
       * Version id for serialized port group records, separate from the switch and outer ids.
       */
      private static final long serialVersionUID = 1L;

      /**
       * The port group's own configuration type, which is distinct from the switch configuration
       * type used by the switch record.
       */
      private com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.ConfigInfo config;

      /**
       * Plain string keys, not port objects; toString prints them without any indentation.
       */
      private String[] portKeys;

      private String dvsUuid;

      private OpaqueData[] opaqueDataConfig;

      /**
       * All four fields start null.
       */
      public DistributedVirtualPortgroupImpl() {
      }

      /**
       * The key and opaque data arrays are kept by reference, so the caller must not reuse them if
       * the record has to stay unchanged.
       */
      public DistributedVirtualPortgroupImpl(
         com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.ConfigInfo config,
         String[] portKeys,
         String dvsUuid,
         OpaqueData[] opaqueDataConfig) {
         this.config = config;
         this.portKeys = portKeys;
         this.dvsUuid = dvsUuid;
         this.opaqueDataConfig = opaqueDataConfig;
      }

      /**
       * Contains the configuration information of the port group when the
       * backup was created.
       *
       * @optional
       */
      public com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.ConfigInfo getConfig() {
         return this.config;
      }

      public void setConfig(com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.ConfigInfo config) {
         this.config = config;
      }

      /**
       * Keys of the ports of the port group.
       *
       * @optional
       */
      public String[] getPortKeys() {
         // Returns the stored key array directly, so writes into it change this record as well.
         return this.portKeys;
      }

      public void setPortKeys(String[] portKeys) {
         this.portKeys = portKeys;
      }

      /**
       * This field type contains information about the distributed virtual
       * switch UUID to which port group belongs when the backup was created.
       *
       * @optional
       */
      public String getDvsUuid() {
         return this.dvsUuid;
      }

      public void setDvsUuid(String dvsUuid) {
         this.dvsUuid = dvsUuid;
      }

      /**
       * Opaque dvs configuration data.
       *
       * @optional
       */
      public OpaqueData[] getOpaqueDataConfig() {
         return this.opaqueDataConfig;
      }

      public void setOpaqueDataConfig(OpaqueData[] opaqueDataConfig) {
         this.opaqueDataConfig = opaqueDataConfig;
      }

      /**
       * Prints dynamicType, dynamicProperty, config, portKeys, dvsUuid and opaqueDataConfig in
       * that order, following the same null, empty-array and comma rules as the switch record.
       */
      @Override
      public String toString() {
         // Starting capacity only; longer output grows the builder.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vpx.backup.DistributedVirtualPortgroup) {\n");
         {
            objString.append("   "); objString.append("dynamicType = ");
            objString.append(getDynamicType()); objString.append(",\n");
         }
         {
            objString.append("   "); objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; ++i) {
                  objString.append("      ");
                  objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length-1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   "); objString.append("]");
            }
            objString.append(",\n");
         }
         {
            objString.append("   "); objString.append("config = ");
            if (getConfig() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + getConfig(), false));
            }
            objString.append(",\n");
         }
         {
            objString.append("   "); objString.append("portKeys = ");
            if (getPortKeys() == null) {
               objString.append("null");
            } else {
               // Keys are labeled STRING and appended raw, not passed through indent. For keys "a"
               // and "b", the output is "(STRING) [", then "      a,", then "      b", then "
               // ]". A null key prints as null.
               objString.append("(STRING) [\n");
               for (int i = 0; i < getPortKeys().length; ++i) {
                  objString.append("      ");
                  objString.append(getPortKeys()[i]);
                  if (i < getPortKeys().length-1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   "); objString.append("]");
            }
            objString.append(",\n");
         }
         {
            objString.append("   "); objString.append("dvsUuid = ");
            // The UUID is appended directly, so an unset value shows as null rather than being
            // skipped.
            objString.append(getDvsUuid()); objString.append(",\n");
         }
         {
            objString.append("   "); objString.append("opaqueDataConfig = ");
            if (getOpaqueDataConfig() == null) {
               objString.append("null");
            } else {
               objString.append("(vim.dvs.OpaqueData) [\n");
               for (int i = 0; i < getOpaqueDataConfig().length; ++i) {
                  objString.append("      ");
                  objString.append(StringUtil.indent("" + getOpaqueDataConfig()[i], true));
                  if (i < getOpaqueDataConfig().length-1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   "); objString.append("]");
            }
            // Last field, so it ends with a newline and no comma before the closing brace.
            objString.append("\n");
         }
         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * Backup record for one uplink port: its key, its name, the physical NIC device it is connected
    * to, and the key of its uplink port group. All four are plain strings with no cross-field
    * checks.
    */
   public static class UplinkPortConfigImpl extends DynamicDataImpl implements UplinkPortConfig {

      private static final long serialVersionUID = 1L;

      private String uplinkPortKey;

      private String uplinkPortName;

      private String pnicDevice;

      private String uplinkPortgroupKey;

      /**
       * All four strings start null.
       */
      public UplinkPortConfigImpl() {
      }

      /**
       * Takes the four values positionally in the order key, name, device, port group key. All are
       * strings, so swapping two arguments still compiles but stores the wrong values.
       */
      public UplinkPortConfigImpl(
         String uplinkPortKey,
         String uplinkPortName,
         String pnicDevice,
         String uplinkPortgroupKey) {
         this.uplinkPortKey = uplinkPortKey;
         this.uplinkPortName = uplinkPortName;
         this.pnicDevice = pnicDevice;
         this.uplinkPortgroupKey = uplinkPortgroupKey;
      }

      /**
       * This field type contains uplink port identifier.
       *
       * @optional
       */
      public String getUplinkPortKey() {
         return this.uplinkPortKey;
      }

      public void setUplinkPortKey(String uplinkPortKey) {
         this.uplinkPortKey = uplinkPortKey;
      }

      /**
       * This field type contains uplink port name.
       *
       * @optional
       */
      public String getUplinkPortName() {
         return this.uplinkPortName;
      }

      public void setUplinkPortName(String uplinkPortName) {
         this.uplinkPortName = uplinkPortName;
      }

      /**
       * This field type contains uplink pnic name to which uplink port is
       * connected.
       *
       * @optional
       */
      public String getPnicDevice() {
         return this.pnicDevice;
      }

      public void setPnicDevice(String pnicDevice) {
         this.pnicDevice = pnicDevice;
      }

      /**
       * This field type contains the distributed virtual switch uplink
       * portgroup key to which the port belongs when the backup was created.
       *
       * @optional
       */
      public String getUplinkPortgroupKey() {
         // Refers to a port group by key only, unlike the switch record, which embeds whole port
         // group records.
         return this.uplinkPortgroupKey;
      }

      public void setUplinkPortgroupKey(String uplinkPortgroupKey) {
         this.uplinkPortgroupKey = uplinkPortgroupKey;
      }

      /**
       * Prints the two inherited fields, then the four strings in constructor order. Each string
       * is appended directly, so a null value shows as null.
       */
      @Override
      public String toString() {
         // Starting capacity only, like the other dumps.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vpx.backup.UplinkPortConfig) {\n");
         {
            objString.append("   "); objString.append("dynamicType = ");
            objString.append(getDynamicType()); objString.append(",\n");
         }
         {
            objString.append("   "); objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; ++i) {
                  objString.append("      ");
                  objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length-1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   "); objString.append("]");
            }
            objString.append(",\n");
         }
         {
            objString.append("   "); objString.append("uplinkPortKey = ");
            objString.append(getUplinkPortKey()); objString.append(",\n");
         }
         {
            objString.append("   "); objString.append("uplinkPortName = ");
            objString.append(getUplinkPortName()); objString.append(",\n");
         }
         {
            objString.append("   "); objString.append("pnicDevice = ");
            objString.append(getPnicDevice()); objString.append(",\n");
         }
         {
            objString.append("   "); objString.append("uplinkPortgroupKey = ");
            // Last field, so it ends with a newline and no comma.
            objString.append(getUplinkPortgroupKey()); objString.append("\n");
         }
         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * The outer class declares no fields of its own, so its dump shows only the inherited
    * dynamicType and dynamicProperty.
    */
   @Override
   public String toString() {
      // A smaller starting capacity, since only two fields are printed; the builder still grows if
      // many dynamic properties are present.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vpx.backup.Entity) {\n");
      {
         objString.append("   "); objString.append("dynamicType = ");
         objString.append(getDynamicType()); objString.append(",\n");
      }
      {
         objString.append("   "); objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ");
               // Each dynamic property is rendered through its own toString, indented, with null
               // elements shown as null.
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   "); objString.append("]");
         }
         // dynamicProperty is the last field here, so its line ends without a comma, unlike in the
         // nested dumps, where more fields follow.
         objString.append("\n");
      }
      objString.append("}");

      return objString.toString();
   }
}
