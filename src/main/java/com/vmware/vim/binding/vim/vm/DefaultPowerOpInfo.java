package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * VirtualMachineDefaultPowerOpInfo Data object identifying default power operation
 * options.
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineDefaultPowerOpInfo")
@data
@propertyOrder({"powerOffType", "suspendType", "resetType", "defaultPowerOffType", "defaultSuspendType", "defaultResetType", "standbyAction"})
public class DefaultPowerOpInfo extends DynamicDataImpl {
   // Kept at 1L. Changing it makes instances serialized under the old value fail to deserialize
   // with InvalidClassException.
   private static final long serialVersionUID = 1L;

   /**
    * VirtualMachinePowerOpType
    */
   @versionClass(version1.class)
   @wsdlName("VirtualMachinePowerOpType")
   public static enum PowerOpType {
      /**
       * vim.vm.PowerOpType#soft
       */
      soft,
      /**
       * vim.vm.PowerOpType#hard
       */
      hard,
      /**
       * vim.vm.PowerOpType#preset
       */
      preset,
   }

   /**
    * VirtualMachineStandbyActionType
    */
   @versionClass(version1.class)
   @wsdlName("VirtualMachineStandbyActionType")
   public static enum StandbyActionType {
      /**
       * vim.vm.StandbyActionType#checkpoint
       */
      checkpoint,
      /**
       * vim.vm.StandbyActionType#powerOnSuspend
       */
      powerOnSuspend,
   }

   // The javadoc points these at PowerOpType and StandbyActionType, but they are plain strings.
   // Nothing in this class checks them, so any string, null included, is stored and printed as
   // given.
   public String powerOffType;
   public String suspendType;
   public String resetType;
   // Each default field pairs with one of the three above. When powerOffType, suspendType or
   // resetType is null, its javadoc sends readers to the matching default field.
   public String defaultPowerOffType;
   public String defaultSuspendType;
   public String defaultResetType;
   public String standbyAction;



   /**
    * Return the type of a virtual machine's power off operation if specified.
    * @return See vim.vm.PowerOpType.
    *       If the value is unset, there is no non-default value.  See
    *         defaultPowerOffType.
    */
   @optional
   @versionClass(version1.class)
   public String getPowerOffType() {
      // Null here means no non-default value is set, and defaultPowerOffType applies instead.
      return powerOffType;
   }

   /**
    * Return the type of a virtual machine's power off operation if specified.
    * @param powerOffType See vim.vm.PowerOpType.
    *       If the value is unset, there is no non-default value.  See
    *         defaultPowerOffType.
    */
   @optional
   @versionClass(version1.class)
   public void setPowerOffType(String powerOffType) {
      this.powerOffType = powerOffType;
   }

   /**
    * Return the type of a virtual machine's suspend operation if specified.
    * @return See vim.vm.PowerOpType.
    *       If the value is unset, there is no non-default value.  See
    *         defaultSuspendType.
    */
   @optional
   @versionClass(version1.class)
   public String getSuspendType() {
      // Null means no non-default suspend type; see defaultSuspendType.
      return suspendType;
   }

   /**
    * Return the type of a virtual machine's suspend operation if specified.
    * @param suspendType See vim.vm.PowerOpType.
    *       If the value is unset, there is no non-default value.  See
    *         defaultSuspendType.
    */
   @optional
   @versionClass(version1.class)
   public void setSuspendType(String suspendType) {
      this.suspendType = suspendType;
   }

   /**
    * Return the type of a virtual machine's reset operation if specified.
    * @return See vim.vm.PowerOpType.
    *       If the value is unset, there is no non-default value.  See
    *         defaultResetType.
    */
   @optional
   @versionClass(version1.class)
   public String getResetType() {
      // Null means no non-default reset type; see defaultResetType.
      return resetType;
   }

   /**
    * Return the type of a virtual machine's reset operation if specified.
    * @param resetType See vim.vm.PowerOpType.
    *       If the value is unset, there is no non-default value.  See
    *         defaultResetType.
    */
   @optional
   @versionClass(version1.class)
   public void setResetType(String resetType) {
      this.resetType = resetType;
   }

   /**
    * Return the default value of poweroffType.
    * @return See vim.vm.PowerOpType.
    */
   @optional
   @versionClass(version1.class)
   public String getDefaultPowerOffType() {
      return defaultPowerOffType;
   }

   /**
    * Return the default value of poweroffType.
    * @param defaultPowerOffType See vim.vm.PowerOpType.
    */
   @optional
   @versionClass(version1.class)
   public void setDefaultPowerOffType(String defaultPowerOffType) {
      this.defaultPowerOffType = defaultPowerOffType;
   }

   /**
    * Return the default value of suspendType.
    * @return See vim.vm.PowerOpType.
    */
   @optional
   @versionClass(version1.class)
   public String getDefaultSuspendType() {
      return defaultSuspendType;
   }

   /**
    * Return the default value of suspendType.
    * @param defaultSuspendType See vim.vm.PowerOpType.
    */
   @optional
   @versionClass(version1.class)
   public void setDefaultSuspendType(String defaultSuspendType) {
      this.defaultSuspendType = defaultSuspendType;
   }

   /**
    * Return the default value of resetType.
    * @return See vim.vm.PowerOpType.
    */
   @optional
   @versionClass(version1.class)
   public String getDefaultResetType() {
      return defaultResetType;
   }

   /**
    * Return the default value of resetType.
    * @param defaultResetType See vim.vm.PowerOpType.
    */
   @optional
   @versionClass(version1.class)
   public void setDefaultResetType(String defaultResetType) {
      this.defaultResetType = defaultResetType;
   }

   /**
    * Return the action requested when putting the virtual machine into standby
    * state.
    * @return See vim.vm.StandbyActionType.
    */
   @optional
   @versionClass(version1.class)
   public String getStandbyAction() {
      return standbyAction;
   }

   /**
    * Return the action requested when putting the virtual machine into standby
    * state.
    * @param standbyAction See vim.vm.StandbyActionType.
    */
   @optional
   @versionClass(version1.class)
   public void setStandbyAction(String standbyAction) {
      this.standbyAction = standbyAction;
   }

   /**
    * Default constructor for DefaultPowerOpInfo
    */
   public DefaultPowerOpInfo() {
   }

   /**
    * Fully initializing constructor for DefaultPowerOpInfo
    */
   public DefaultPowerOpInfo(
      String powerOffType,
      String suspendType,
      String resetType,
      String defaultPowerOffType,
      String defaultSuspendType,
      String defaultResetType,
      String standbyAction
   ) {
      // Arguments follow the same order as @propertyOrder and the field list, and toString prints
      // them in that order too. All seven parameters are Strings, so a swapped argument still
      // compiles. Keep the orders in step when adding a property.
      this.powerOffType = powerOffType;
      this.suspendType = suspendType;
      this.resetType = resetType;
      this.defaultPowerOffType = defaultPowerOffType;
      this.defaultSuspendType = defaultSuspendType;
      this.defaultResetType = defaultResetType;
      this.standbyAction = standbyAction;
   }


   @Override
   public String toString() {
      // 360 is only a starting capacity; the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.vm.DefaultPowerOpInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null entry into the text null instead of throwing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every entry but the last. With three entries, indices 0 and 1 get
            // one and index 2 does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Printed in @propertyOrder order, each line indented three spaces.
      objString.append("   ").append("powerOffType = ").append(getPowerOffType()).append(",\n");
      objString.append("   ").append("suspendType = ").append(getSuspendType()).append(",\n");
      objString.append("   ").append("resetType = ").append(getResetType()).append(",\n");
      objString.append("   ").append("defaultPowerOffType = ").append(getDefaultPowerOffType()).append(",\n");
      objString.append("   ").append("defaultSuspendType = ").append(getDefaultSuspendType()).append(",\n");
      objString.append("   ").append("defaultResetType = ").append(getDefaultResetType()).append(",\n");
      // The last property ends with a bare newline rather than ",\n", so the closing brace follows
      // without a trailing comma.
      objString.append("   ").append("standbyAction = ").append(getStandbyAction()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
