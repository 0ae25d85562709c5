/*
 * Holds the options of a virtual NVDIMM device: a capacity range, two growth flags and a capacity
 * granularity, added to the eleven option values inherited from VirtualDeviceOption. The full
 * constructor passes the inherited values to the superclass and then sets the four new fields. The
 * no-arg constructor leaves capacityInMB null, both flags false and granularityInMB 0. The
 * accessors read and write the public fields directly. toString prints dynamicType and
 * dynamicProperty, then every property in constructor order, one per line, and nests object values
 * through StringUtil.indent.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.LongOption;
import com.vmware.vim.binding.vim.version.stable;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VirtualNVDIMMOption data object type contains the options of a virtual
 * NVDIMM device.
 * 
 */
@versionClass({ stable.class })
@wsdlName("VirtualNVDIMMOption")
@data
@propertyOrder({ "capacityInMB", "growable", "hotGrowable", "granularityInMB" })
public class VirtualNVDIMMOption extends VirtualDeviceOption {
   // A fixed serialVersionUID keeps serialized forms compatible across recompiles as long as the
   // fields stay the same.
   private static final long serialVersionUID = 1L;
   /**
    * The virtual NVDIMM capacity option associated with a particular VM.
    * 
    */
   public LongOption capacityInMB;
   /**
    * Specifies whether the NVDIMM capacity is growable.
    * 
    */
   public boolean growable;
   /**
    * Specifies whether the NVDIMM capacity is hot growable.
    * 
    */
   public boolean hotGrowable;
   /**
    * Specifies capacity granularity of NVDIMM device.
    * 
    */
   public long granularityInMB;

   // Java defaults apply to the new fields: capacityInMB null, growable and hotGrowable false, and
   // granularityInMB 0.
   public VirtualNVDIMMOption() {
   }

   public VirtualNVDIMMOption(TypeName type,
                              ConnectOption connectOption,
                              BusSlotOption busSlotOption,
                              TypeName controllerType,
                              BoolOption autoAssignController,
                              BackingOption[] backingOption,
                              Integer defaultBackingOptionIndex,
                              String[] licensingLimit,
                              boolean deprecated,
                              boolean plugAndPlay,
                              boolean hotRemoveSupported,
                              LongOption capacityInMB,
                              boolean growable,
                              boolean hotGrowable,
                              long granularityInMB) {
      // The eleven inherited values must follow the superclass parameter order exactly, because
      // neighbouring booleans such as deprecated, plugAndPlay and hotRemoveSupported would still
      // compile if swapped.
      super(type, connectOption, busSlotOption, controllerType,
            autoAssignController, backingOption, defaultBackingOptionIndex,
            licensingLimit, deprecated, plugAndPlay, hotRemoveSupported);
      // Values are stored as given; nothing here checks granularityInMB against the bounds in
      // capacityInMB or requires it to be positive.
      this.capacityInMB = capacityInMB;
      this.growable = growable;
      this.hotGrowable = hotGrowable;
      this.granularityInMB = granularityInMB;
   }

   @versionClass(stable.class)
   public LongOption getCapacityInMB() {
      return this.capacityInMB;
   }

   @versionClass(stable.class)
   public void setCapacityInMB(LongOption capacityInMB) {
      this.capacityInMB = capacityInMB;
   }

   @versionClass(stable.class)
   public boolean isGrowable() {
      return this.growable;
   }

   @versionClass(stable.class)
   public void setGrowable(boolean growable) {
      this.growable = growable;
   }

   @versionClass(stable.class)
   public boolean isHotGrowable() {
      return this.hotGrowable;
   }

   @versionClass(stable.class)
   public void setHotGrowable(boolean hotGrowable) {
      this.hotGrowable = hotGrowable;
   }

   @versionClass(stable.class)
   public long getGranularityInMB() {
      return this.granularityInMB;
   }

   @versionClass(stable.class)
   public void setGranularityInMB(long granularityInMB) {
      this.granularityInMB = granularityInMB;
   }

   @Override
   public String toString() {
      // A capacity of 680 is only a starting size for the builder, which expands as needed.
      StringBuilder builder = new StringBuilder(680);
      builder.append("(vim.vm.device.VirtualNVDIMMOption) {\n");
      builder.append("   ").append("dynamicType = ").append(getDynamicType())
            .append(",\n");
      builder.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         builder.append("null");
      } else {
         builder.append("(evdatix.DynamicProperty) [\n");
         // Elements are printed one per line with a comma after all but the last; for three
         // entries, commas follow the first two.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenation with "" converts the element, including a null element, to text before
            // it reaches StringUtil.indent.
            builder.append("      ").append(StringUtil.indent(""
                  + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");
      builder.append("   ").append("type = ").append(getType()).append(",\n");
      builder.append("   ").append("connectOption = ");
      if (getConnectOption() == null) {
         builder.append("null");
      } else {
         builder.append(StringUtil.indent("" + getConnectOption(), false));
      }
      builder.append(",\n");
      builder.append("   ").append("busSlotOption = ");
      if (getBusSlotOption() == null) {
         builder.append("null");
      } else {
         builder.append(StringUtil.indent("" + getBusSlotOption(), false));
      }
      builder.append(",\n");
      builder.append("   ").append("controllerType = ")
            .append(getControllerType()).append(",\n");
      builder.append("   ").append("autoAssignController = ");
      if (getAutoAssignController() == null) {
         builder.append("null");
      } else {
         builder.append(StringUtil.indent("" + getAutoAssignController(), false));
      }
      builder.append(",\n");
      builder.append("   ").append("backingOption = ");
      if (getBackingOption() == null) {
         builder.append("null");
      } else {
         builder.append("(vim.vm.device.BackingOption) [\n");
         for (int i = 0; i < getBackingOption().length; i++) {
            builder.append("      ").append(StringUtil.indent(""
                  + getBackingOption()[i], true));
            if (i < getBackingOption().length - 1) {
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");
      builder.append("   ").append("defaultBackingOptionIndex = ")
            .append(getDefaultBackingOptionIndex()).append(",\n");
      // licensingLimit entries are plain strings, so they are appended without indentation under
      // the PROPPATH tag.
      builder.append("   ").append("licensingLimit = ");
      if (getLicensingLimit() == null) {
         builder.append("null");
      } else {
         builder.append("(PROPPATH) [\n");
         for (int i = 0; i < getLicensingLimit().length; i++) {
            builder.append("      ").append(getLicensingLimit()[i]);
            if (i < getLicensingLimit().length - 1) {
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");
      builder.append("   ").append("deprecated = ").append(isDeprecated())
            .append(",\n");
      builder.append("   ").append("plugAndPlay = ").append(isPlugAndPlay())
            .append(",\n");
      builder.append("   ").append("hotRemoveSupported = ")
            .append(isHotRemoveSupported()).append(",\n");
      // capacityInMB is the only new field that can be null; the three primitives below are
      // appended directly without a null check.
      builder.append("   ").append("capacityInMB = ");
      if (getCapacityInMB() == null) {
         builder.append("null");
      } else {
         builder.append(StringUtil.indent("" + getCapacityInMB(), false));
      }
      builder.append(",\n");
      // Booleans print as "true" or "false".
      builder.append("   ").append("growable = ").append(isGrowable())
            .append(",\n");
      builder.append("   ").append("hotGrowable = ").append(isHotGrowable())
            .append(",\n");
      // granularityInMB is the last property, so it ends with a bare newline rather than ",\n".
      // The closing brace appended next gives the same ending as "\n}" in the sibling classes.
      builder.append("   ").append("granularityInMB = ")
            .append(getGranularityInMB()).append("\n");
      builder.append("}");
      return builder.toString();
   }
}
