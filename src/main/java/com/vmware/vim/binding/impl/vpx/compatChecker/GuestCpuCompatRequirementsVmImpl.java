/*
 * Carries a reference to a VM on top of whatever GuestCpuCompatRequirementsImpl already holds,
 * exposing it through a plain getter and setter with no checks. The toString method prints the
 * inherited dynamicType and dynamicProperty values and then this vm field as an indented text
 * block.
 */
package com.vmware.vim.binding.impl.vpx.compatChecker;

@SuppressWarnings("all")
public class GuestCpuCompatRequirementsVmImpl
   extends GuestCpuCompatRequirementsImpl
   implements com.vmware.vim.binding.vpx.compatChecker.GuestCpuCompatRequirementsVm {

   /**
    * The fixed value 1 lets serialized instances be read back only while this number stays
    * unchanged.
    */
   private final static long serialVersionUID = 1L;
   /**
    * @see com.vmware.vim.binding.vpx.compatChecker.GuestCpuCompatRequirementsVm#getVm()
    */
   private com.vmware.vim.binding.evdatix.ManagedObjectReference vm;


   /**
    * Constructor for GuestCpuCompatRequirementsVmImpl.
    */
   public GuestCpuCompatRequirementsVmImpl() {
   }

   /**
    * Constructor for GuestCpuCompatRequirementsVmImpl.
    * @param vm Initialization value for the vm property.
    */
   public GuestCpuCompatRequirementsVmImpl(
      final com.vmware.vim.binding.evdatix.ManagedObjectReference vm) {
      // The reference is stored as passed, without copying, and null is accepted.
      this.vm = vm;
   }

   /**
    * Property retriever for the vm property.
    *
    * Reference to the VM
    *
    * @return the value of the vm property.
    */
   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getVm() {
      return this.vm;
   }

   /**
    * Property mutator for the vm property.
    *
    * @see #getVm()
    * @param vm New value for the vm property.
    */
   @Override
   public void setVm(final com.vmware.vim.binding.evdatix.ManagedObjectReference vm) {
      // Replaces the reference with no validation, so null is allowed; toString then prints the
      // literal text null for it.
      this.vm = vm;
   }



   /**
    * Descriptive toString.
    * @return String
    */
   @Override
   public String toString() {
      // The capacity of 120 is only a sizing hint, and the builder grows past it when the values
      // are longer.
      StringBuilder objString =
                  new StringBuilder(120);
      objString.append("(vpx.compatChecker.GuestCpuCompatRequirementsVm) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element goes on its own line, and a comma follows every element but the last: with
         // three properties, commas come after the first and second only.
         for (int _i = 0; _i < getDynamicProperty().length; _i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                                                                              + getDynamicProperty()[_i],
                                                                              true));
            if (_i < getDynamicProperty().length - 1) {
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
      // A null vm is written as the literal null rather than passed to indent.
      if (getVm() == null) {
         objString.append("null");
      } else {
         // Concatenating with the empty string turns the reference into text through its toString
         // before indent reformats it.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                                                                           + getVm(),
                                                                           false));
      }
      // The closing brace goes on a new line after the last field, which has no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
