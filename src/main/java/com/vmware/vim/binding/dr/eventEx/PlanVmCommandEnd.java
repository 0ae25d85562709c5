package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Event sent by Dr when a command action ends.
 */
@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@wsdlName("DrEventExPlanVmCommandEnd")
@data
@propertyOrder({"vm","cmdName","planName"})

public class PlanVmCommandEnd extends Event {
   // Changing this value makes instances serialized under the current value fail to deserialize.
   private static final long serialVersionUID = 1L;
   
   /** virtual machine */
   public ManagedObjectReference vm;
   /** Attribute containing the command action */
   public String cmdName;
   /** Attribute containing the Dr plan name */
   public String planName;
   
   // Carries the same three fields as PlanVmCommandBegin, in the same order. This constructor
   // leaves all of them null, which toString tolerates.
   public PlanVmCommandEnd() {
   }
   
   // Arguments are stored unchecked, in the order given by the propertyOrder annotation.
   public PlanVmCommandEnd(
         ManagedObjectReference vm, 
         String cmdName, 
         String planName
   ) {
      super();
      this.vm = vm;
      this.cmdName = cmdName;
      this.planName = planName;
   }
   
   /**
    * Gets the ManagedObjectReference of the virtual machine.
    * @return the ManagedObjectReference of the VirtualMachine. 
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public ManagedObjectReference getVm() {
      return this.vm;
   }
   
   /**
    * Sets the value of the virtual machine.
    * 
    * @param newVal The new value to be set.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public void setVm(ManagedObjectReference newVal) {
      // The setter does not verify that the reference points to a VirtualMachine, despite the type
      // named in the annotation.
      this.vm = newVal;
   }
   
   /**
    * Gets the value of the command name.
    * 
    * @return The value of the command Name.
    */
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public String getCmdName() {
      return this.cmdName;
   }
   
   /**
    * Sets the value of the command name.
    * 
    * @param newVal The new value to be set.
    */
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public void setCmdName(String newVal) {
      this.cmdName = newVal;
   }
   
   /**
    * Gets the value of the plan name.
    * 
    * @return The value of the planName.
    */
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public String getPlanName() {
      return this.planName;
   }
   
   /**
    * Sets the value of the plan name.
    * 
    * @param newVal The new value to be set.
    */
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public void setPlanName(String newVal) {
      this.planName = newVal;
   }
   
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.eventEx.PlanVmCommandEnd) {\n");
      objString.append("   "); objString.append("dynamicType = "); objString.append(this.getDynamicType()); objString.append(",\n");
      // A null array prints as "null". A zero-length array prints an empty bracket pair over two
      // lines.
      objString.append("   "); objString.append("dynamicProperty = "); if (this.getDynamicProperty() == null) { objString.append("null"); } else {objString.append("(evdatix.DynamicProperty) [\n");
                  for (int i=0; i<this.getDynamicProperty().length; i++) {
                        objString.append("      "); objString.append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
                        // Each element but the last gets a trailing comma, so three elements yield
                        // two commas.
                        if ( i < this.getDynamicProperty().length-1) {
                              objString.append(","); }
                        objString.append("\n");
                     }
                  objString.append("   "); objString.append("]"); }; objString.append(",\n");
      // Only a non-null vm is formatted; otherwise the text "null" is written.
      objString.append("   "); objString.append("vm = "); if (this.getVm() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + this.getVm(), false)); }; objString.append(",\n");
      // A null cmdName or planName needs no guard, since StringBuilder.append writes "null" for a
      // null String.
      objString.append("   "); objString.append("cmdName = "); objString.append(this.getCmdName()); objString.append(",\n");
      objString.append("   "); objString.append("planName = "); objString.append(this.getPlanName()); objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
