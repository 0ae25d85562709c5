package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This event is generated when migrating a virtual machine is completed.
 */
@versionClass(version0.class)
@wsdlName("DrEventExMigrateVmDone")
@data
@propertyOrder({
   "vm",
   "planName"
})
public class MigrateVmDone extends Event {

    /**
    Serialization version for this data object.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Replicated virtual machine that is recovered.
    */
   public ManagedObjectReference vm;

   /**
    * Name of the plan.
    */
   public String planName;


   // The no-argument form leaves vm and planName null, and toString prints both fields safely in
   // that state.
   public MigrateVmDone() {
   }

   /**
    * Constructor for MigrateVmDone
    *
    * @param vm Replicated virtual machine that is recovered.
    * @param planName Name of the plan.
    */
   public MigrateVmDone(
      ManagedObjectReference vm,
      String planName
   ) {
      // The reference is stored as passed, not copied. Nothing checks that it is non-null or that
      // it points at a virtual machine.
      this.vm = vm;
      this.planName = planName;
   }

   /**
    * @return the value of the {@link #vm} property.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public ManagedObjectReference getVm() {
      // @managedObjectType declares this reference as a VirtualMachine. The setter below assigns
      // whatever it is given without checking.
      return this.vm;
   }

   /**
    * Set the value of the {@link #vm} property.
    * @param vm Assigns a new value to the {@link #vm} property.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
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
    * Returns a string representation of the {@link MigrateVmDone} object.
    *
    * For complex types, the method will generate a representation starting with the complex type name
    * in parentheses and using name = value syntax for its properties:
    *
    * (dr.eventEx.MigrateVmDone) {
    *     dynamicType = <Value>,
    *     dynamicProperty = <Value>,
    *     vm = <Value>,
    *     planName = <Value>
    * }
    */
   public String toString() {
      // 160 is only a starting capacity. The builder grows as needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.eventEx.MigrateVmDone) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty prints as null. An empty array prints an empty bracketed list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every entry except the last.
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
      objString.append("vm = ");
      // A null vm prints as null and skips StringUtil.indent. Otherwise, the reference's string
      // form is passed through indent.
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("planName = ");
      // A null planName appends the text null.
      objString.append(getPlanName());
      objString.append("\n}");
      return objString.toString();
   }

}
