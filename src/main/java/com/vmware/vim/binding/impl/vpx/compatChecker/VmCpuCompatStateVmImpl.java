/*
 * Describes a VM's CPU compatibility state by pointing to the VM itself, through a single managed
 * object reference added to VmCpuCompatStateImpl. Callers set the reference through the
 * constructor or setVm and read it through getVm. toString prints the inherited dynamic fields
 * first and then vm.
 */
package com.vmware.vim.binding.impl.vpx.compatChecker;

@SuppressWarnings("all")
public class VmCpuCompatStateVmImpl
   extends VmCpuCompatStateImpl
   implements com.vmware.vim.binding.vpx.compatChecker.VmCpuCompatStateVm {

   /**
    * Keeping this at 1 keeps previously serialized instances readable.
    */
   private final static long serialVersionUID = 1L;
   /**
    * @see com.vmware.vim.binding.vpx.compatChecker.VmCpuCompatStateVm#getVm()
    */
   private com.vmware.vim.binding.evdatix.ManagedObjectReference vm;


   /**
    * Constructor for VmCpuCompatStateVmImpl.
    */
   public VmCpuCompatStateVmImpl() {
   }

   /**
    * Constructor for VmCpuCompatStateVmImpl.
    * @param vm Initialization value for the vm property.
    */
   public VmCpuCompatStateVmImpl(
      final com.vmware.vim.binding.evdatix.ManagedObjectReference vm) {
      // Stores the given reference directly; no copy is made and null is allowed.
      this.vm = vm;
   }

   /**
    * Property retriever for the vm property.
    *
    * reference to VM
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
      // Overwrites the reference without checks; a null value later prints as null in toString.
      this.vm = vm;
   }



   /**
    * Descriptive toString.
    * @return String
    */
   @Override
   public String toString() {
      // The capacity of 120 only sets the starting size; longer output makes the builder expand.
      StringBuilder objString =
                  new StringBuilder(120);
      objString.append("(vpx.compatChecker.VmCpuCompatStateVm) {\n");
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
         // Each dynamic property is rendered through its own text, indented, and written on its
         // own line.
         for (int _i = 0; _i < getDynamicProperty().length; _i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                                                                              + getDynamicProperty()[_i],
                                                                              true));
            if (_i < getDynamicProperty().length - 1) {
               // The comma goes after every element except the final one, so two elements give
               // exactly one comma.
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
      // A null vm is handled here so that it prints plainly as null instead of going through
      // indent.
      if (getVm() == null) {
         objString.append("null");
      } else {
         // The empty-string concatenation converts the reference to its text form before
         // indentation.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                                                                           + getVm(),
                                                                           false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
