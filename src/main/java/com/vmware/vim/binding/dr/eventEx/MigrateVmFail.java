package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This event is generated when we fail to migrate a test or recovery
 * virtual machine.
 */
@versionClass(version0.class)
@wsdlName("DrEventExMigrateVmFail")
@data
@propertyOrder({
   "vmName",
   "planName"
})
public class MigrateVmFail extends Event {

    /**
    Serialization version for this data object.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Name of the protected virtual machine.
    */
   public String vmName;

   /**
    * Name of the plan.
    */
   public String planName;


   // The no-argument form leaves vmName and planName null. toString still works with both unset.
   public MigrateVmFail() {
   }

   /**
    * Constructor for MigrateVmFail
    *
    * @param vmName Name of the protected virtual machine.
    * @param planName Name of the plan.
    */
   public MigrateVmFail(
      String vmName,
      String planName
   ) {
      // Both names are kept as given, with no check for null or empty values.
      this.vmName = vmName;
      this.planName = planName;
   }

   /**
    * @return the value of the {@link #vmName} property.
    */
   @versionClass(version0.class)
   public String getVmName() {
      return this.vmName;
   }

   /**
    * Set the value of the {@link #vmName} property.
    * @param vmName Assigns a new value to the {@link #vmName} property.
    */
   @versionClass(version0.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   /**
    * @return the value of the {@link #planName} property.
    */
   @versionClass(version0.class)
   public String getPlanName() {
      return this.planName;
   }

   /**
    * Set the value of the {@link #planName} property.
    * @param planName Assigns a new value to the {@link #planName} property.
    */
   @versionClass(version0.class)
   public void setPlanName(String planName) {
      this.planName = planName;
   }

   /**
    * Returns a string representation of the {@link MigrateVmFail} object.
    *
    * For complex types, the method will generate a representation starting with the complex type name
    * in parentheses and using name = value syntax for its properties:
    *
    * (dr.eventEx.MigrateVmFail) {
    *     dynamicType = <Value>,
    *     dynamicProperty = <Value>,
    *     vmName = <Value>,
    *     planName = <Value>
    * }
    */
   public String toString() {
      // 160 is a starting capacity only. Longer content simply grows the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.eventEx.MigrateVmFail) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty prints as null. An empty array prints brackets with nothing between
      // them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Commas separate entries. For three properties, only the first two lines end in a
            // comma.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmName = ");
      // A null name is appended as the text null.
      objString.append(getVmName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("planName = ");
      objString.append(getPlanName());
      objString.append("\n}");
      return objString.toString();
   }

}
