package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Event sent by Dr when a command action begins.
 */
@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@wsdlName("DrEventExPlanVmCommandBegin")
@data
@propertyOrder({"vm","cmdName","planName"})
public class PlanVmCommandBegin extends Event {
   // Changing this value makes instances serialized under the current value fail to deserialize.
   private static final long serialVersionUID = 1L;
   
   /** virtual machine */
   public ManagedObjectReference vm;
   /** Attribute containing the command action */
   public String cmdName;
   /** Attribute containing the Dr plan name */
   public String planName;
   
   // Leaves vm, cmdName and planName null; toString still succeeds because each null field prints
   // as "null".
   public PlanVmCommandBegin() {
   }
   
   // Parameters follow the same order as the propertyOrder annotation and the toString output;
   // nothing is checked, so nulls are stored as given.
   public PlanVmCommandBegin(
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
      // No check is made that the reference points to a VirtualMachine, although the getter is
      // annotated with that type.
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
      objString.append("(dr.eventEx.PlanVmCommandBegin) {\n");
      objString.append("   "); objString.append("dynamicType = "); objString.append(this.getDynamicType()); objString.append(",\n");
      // A null array prints as "null"; an empty array prints the opening bracket line followed
      // directly by the closing bracket.
      objString.append("   "); objString.append("dynamicProperty = "); if (this.getDynamicProperty() == null) { objString.append("null"); } else {objString.append("(evdatix.DynamicProperty) [\n");
                  for (int i=0; i<this.getDynamicProperty().length; i++) {
                        objString.append("      "); objString.append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
                        // Commas go only between elements: with two elements, the first line ends
                        // in a comma and the second does not.
                        if ( i < this.getDynamicProperty().length-1) {
                              objString.append(","); }
                        objString.append("\n");
                     }
                  objString.append("   "); objString.append("]"); }; objString.append(",\n");
      // The reference is formatted only when non-null; a null vm prints as "null".
      objString.append("   "); objString.append("vm = "); if (this.getVm() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + this.getVm(), false)); }; objString.append(",\n");
      // No null check is needed here, because appending a null String to a StringBuilder writes
      // "null".
      objString.append("   "); objString.append("cmdName = "); objString.append(this.getCmdName()); objString.append(",\n");
      // The last field ends without a comma so the closing brace follows cleanly.
      objString.append("   "); objString.append("planName = "); objString.append(this.getPlanName()); objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
