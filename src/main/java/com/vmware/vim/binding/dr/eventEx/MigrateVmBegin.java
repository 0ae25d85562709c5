package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This event is generated when we begin migrating a test or
 * recovery virtual machine.
 */
@versionClass(version0.class)
@wsdlName("DrEventExMigrateVmBegin")
@data
@propertyOrder({
   "vmName",
   "planName"
})
public class MigrateVmBegin extends Event {

    /**
    Serialization version for this data object.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Name of the protected vm.
    */
   public String vmName;

   /**
    * Name of the plan this event generated for.
    */
   public String planName;


   // The no-argument form leaves vmName and planName null. Nothing in this class checks them
   // before they are stored or printed.
   public MigrateVmBegin() {
   }

   /**
    * Constructor for MigrateVmBegin
    *
    * @param vmName Name of the protected virtual machine.
    * @param planName Name of the plan.
    */
   public MigrateVmBegin(
      String vmName,
      String planName
   ) {
      // Both names are stored exactly as given. Null or empty values are not rejected.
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
    * Returns a string representation of the {@link MigrateVmBegin} object.
    *
    * For complex types, the method will generate a representation starting with the complex type name
    * in parentheses and using name = value syntax for its properties:
    *
    * (dr.eventEx.MigrateVmBegin) {
    *     dynamicType = <Value>,
    *     dynamicProperty = <Value>,
    *     vmName = <Value>,
    *     planName = <Value>
    * }
    */
   public String toString() {
      // 160 is only the starting capacity. The builder grows when the names or dynamic properties
      // run longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.eventEx.MigrateVmBegin) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty prints as null. An empty array prints an empty bracketed list
      // instead.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Commas go only between entries. With two properties, the first line ends in a comma
            // and the last one does not.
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
      // When a name is null, the text null is appended rather than an exception being thrown.
      objString.append(getVmName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("planName = ");
      objString.append(getPlanName());
      objString.append("\n}");
      return objString.toString();
   }

}
