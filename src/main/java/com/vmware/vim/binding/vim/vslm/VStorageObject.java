/*
 * Describes a storage object as a thin holder of one ConfigInfo. ConfigInfo combines values passed
 * up to BaseConfigInfo (id, name, creation time, four Boolean flags, backing, metadata, vclock and
 * iofilter names) with four of its own: descriptor version, capacity in megabytes, consumption
 * types and consumer ids. Values enter through the constructors, setters or public fields and
 * leave through the getters. The outer toString embeds the config's own indented text, which
 * prints the inherited values through the parent's getters before its own. ConsumptionType
 * declares a single value, disk, while the consumptionType property itself holds plain strings.
 */
package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.version.v8_0_1_0;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * config is the only property declared here. With the no-argument constructor it stays null until
 * set, and toString then shows config = null.
 */
@data
@propertyOrder({"config"})
@wsdlName("VStorageObject")
@versionClass(version11.class)
public class VStorageObject extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public VStorageObject() {}

   public VStorageObject(
      VStorageObject.ConfigInfo config
   ) {
         this.config = config;
   }
   // Only one constant, disk, exists. The consumptionType array holds strings, so its entries are
   // not tied to this enum by type.
   @versionClass(version11.class)
   @wsdlName("VStorageObjectConsumptionType")
   public static enum ConsumptionType {
      disk
   }
   
   // propertyOrder names only the four properties declared in this class. The eleven inherited
   // values are handed to the parent constructor and read back through its getters.
   @data
   @propertyOrder({"descriptorVersion", "capacityInMB", "consumptionType", "consumerId"})
   @wsdlName("VStorageObjectConfigInfo")
   @versionClass(version11.class)
   public static class ConfigInfo extends com.vmware.vim.binding.vim.vslm.BaseConfigInfo {
      private static final long serialVersionUID = 1L;

      public ConfigInfo() {}

      // Takes the eleven inherited values first, in the parent's order, then the four declared
      // here. capacityInMB is a primitive long and cannot be passed as null.
      public ConfigInfo(
         ID id,
         String name,
         Calendar createTime,
         Boolean keepAfterDeleteVm,
         Boolean relocationDisabled,
         Boolean nativeSnapshotSupported,
         Boolean changedBlockTrackingEnabled,
         BaseConfigInfo.BackingInfo backing,
         KeyValue[] metadata,
         VClockInfo vclock,
         String[] iofilter,
         Integer descriptorVersion,
         long capacityInMB,
         String[] consumptionType,
         ID[] consumerId
      ) {
            // Java requires the parent constructor call to come first. The argument order must
            // match BaseConfigInfo's constructor exactly, because four Booleans sit in a row and
            // swapping them would compile without error.
            super(
                  id,
                  name,
                  createTime,
                  keepAfterDeleteVm,
                  relocationDisabled,
                  nativeSnapshotSupported,
                  changedBlockTrackingEnabled,
                  backing,
                  metadata,
                  vclock,
                  iofilter);
            this.descriptorVersion = descriptorVersion;
            this.capacityInMB = capacityInMB;
            this.consumptionType = consumptionType;
            this.consumerId = consumerId;
      }

        // Carries a different version class from the other properties here and is optional, so
        // null means no descriptor version was given.
        @versionClass(v8_0_1_0.class)
        @optional
        public Integer getDescriptorVersion() {
          return this.descriptorVersion;
        }

        @versionClass(v8_0_1_0.class)
        @optional
        public void setDescriptorVersion(final Integer descriptorVersion) {
          this.descriptorVersion = descriptorVersion;
        }

        // Neither optional nor nullable. A config built with the no-argument constructor reports 0
        // MB.
        @versionClass(version11.class)
        public long getCapacityInMB() {
          return this.capacityInMB;
        }

        @versionClass(version11.class)
        public void setCapacityInMB(final long capacityInMB) {
          this.capacityInMB = capacityInMB;
        }

        // Annotated as a map but typed as a plain String array. toString lists its elements one
        // per line without indentation.
        @versionClass(version11.class)
        @map
        @optional
        public String[] getConsumptionType() {
          return this.consumptionType;
        }

        @versionClass(version11.class)
        @map
        @optional
        public void setConsumptionType(final String[] consumptionType) {
          this.consumptionType = consumptionType;
        }

        // Optional list of consumer IDs. A null array and an empty array are distinct states and
        // print differently.
        @versionClass(version11.class)
        @list
        @optional
        public ID[] getConsumerId() {
          return this.consumerId;
        }

        // Stores the given array itself, so later edits to it by the caller are seen here.
        @versionClass(version11.class)
        @list
        @optional
        public void setConsumerId(final ID[] consumerId) {
          this.consumerId = consumerId;
        }

        @Override
        public String toString() {
         // Prints the inherited properties first, through the parent's getters, then the four
         // declared here in their property order. The 680 is only the builder's starting capacity.
         final StringBuilder objString = new StringBuilder(680);
         objString.append("(vim.vslm.ConfigInfo)");
         objString.append(" {\n");
         objString.append("   ");
         objString.append("dynamicType");
         objString.append(" = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty");
         objString.append(" = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                   objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }

         objString.append(",\n");
         objString.append("   ");
         objString.append("id");
         objString.append(" = ");
         if (this.getId() == null) {
            objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getId(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("name");
         objString.append(" = ");
         objString.append(this.getName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("createTime");
         objString.append(" = ");
         // The Calendar is appended through its own toString, which is long and is not indented.
         objString.append(this.getCreateTime());
         objString.append(",\n");
         objString.append("   ");
         objString.append("keepAfterDeleteVm");
         objString.append(" = ");
         // Boolean flags print as true, false or null, so an unset flag stays visible as null.
         objString.append(this.isKeepAfterDeleteVm());
         objString.append(",\n");
         objString.append("   ");
         objString.append("relocationDisabled");
         objString.append(" = ");
         objString.append(this.isRelocationDisabled());
         objString.append(",\n");
         objString.append("   ");
         objString.append("nativeSnapshotSupported");
         objString.append(" = ");
         objString.append(this.isNativeSnapshotSupported());
         objString.append(",\n");
         objString.append("   ");
         objString.append("changedBlockTrackingEnabled");
         objString.append(" = ");
         objString.append(this.isChangedBlockTrackingEnabled());
         objString.append(",\n");
         objString.append("   ");
         objString.append("backing");
         objString.append(" = ");
         if (this.getBacking() == null) {
            objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getBacking(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("metadata");
         objString.append(" = ");
         if (this.getMetadata() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.KeyValue) [\n");
            for (int i = 0; i < this.getMetadata().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getMetadata()[i], true));
                if (i < this.getMetadata().length - 1) {
                   objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }

         objString.append(",\n");
         objString.append("   ");
         objString.append("vclock");
         objString.append(" = ");
         if (this.getVclock() == null) {
            objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getVclock(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("iofilter");
         objString.append(" = ");
         if (this.getIofilter() == null) {
            objString.append("null");
         } else {
             // String arrays are tagged (STRING) and their elements are appended raw, while object
             // arrays go through indent.
             objString.append("(STRING) [\n");
             for (int i = 0; i < this.getIofilter().length; i++) {
                 objString.append("      ");
                 objString.append(this.getIofilter()[i]);
                 if (i < this.getIofilter().length - 1) {
                    objString.append(",");
                 }
                 objString.append("\n");
             }
             objString.append("   ");
             objString.append("]");
         }

         objString.append(",\n");
         objString.append("   ");
         objString.append("descriptorVersion");
         objString.append(" = ");
         objString.append(this.getDescriptorVersion());
         objString.append(",\n");
         objString.append("   ");
         objString.append("capacityInMB");
         objString.append(" = ");
         // Printed as a plain number, so an unset capacity shows as 0.
         objString.append(this.getCapacityInMB());
         objString.append(",\n");
         objString.append("   ");
         objString.append("consumptionType");
         objString.append(" = ");
         if (this.getConsumptionType() == null) {
            objString.append("null");
         } else {
             objString.append("(STRING) [\n");
             for (int i = 0; i < this.getConsumptionType().length; i++) {
                 objString.append("      ");
                 objString.append(this.getConsumptionType()[i]);
                 if (i < this.getConsumptionType().length - 1) {
                    objString.append(",");
                 }
                 objString.append("\n");
             }
             objString.append("   ");
             objString.append("]");
         }

         objString.append(",\n");
         objString.append("   ");
         objString.append("consumerId");
         objString.append(" = ");
         if (this.getConsumerId() == null) {
            objString.append("null");
         } else {
             objString.append("(vim.vslm.ID) [\n");
             for (int i = 0; i < this.getConsumerId().length; i++) {
                 objString.append("      ");
                 // Each ID is indented as a nested object. A null element prints as null through
                 // string concatenation instead of throwing.
                 objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getConsumerId()[i], true));
                 if (i < this.getConsumerId().length - 1) {
                    objString.append(",");
                 }
                 objString.append("\n");
             }
             objString.append("   ");
             objString.append("]");
         }
         objString.append("\n");

         objString.append("}");
         return objString.toString();
        }

        public Integer descriptorVersion;
        // The only one of the four properties declared here that can never be null.
        public long capacityInMB;
        public String[] consumptionType;
        public ID[] consumerId;
   }

   // Returns the shared ConfigInfo object itself, so changes made through it affect this
   // VStorageObject.
   @versionClass(version11.class)
   public VStorageObject.ConfigInfo getConfig() {
     return this.config;
   }

   @versionClass(version11.class)
   public void setConfig(final VStorageObject.ConfigInfo config) {
     this.config = config;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vslm.VStorageObject)");
      objString.append(" {\n");
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < this.getDynamicProperty().length; i++) {
              objString.append("      ");
              objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
              if (i < this.getDynamicProperty().length - 1) {
                 objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("config");
      objString.append(" = ");
      if (this.getConfig() == null) {
         objString.append("null");
      } else {
         // The config's whole multi-line text is indented so that it nests under the config =
         // label.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getConfig(), false));
      }
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

    // Public and read by getConfig, so assigning it directly has the same effect as setConfig.
    public VStorageObject.ConfigInfo config;

}
