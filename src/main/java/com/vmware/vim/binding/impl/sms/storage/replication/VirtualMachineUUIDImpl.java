/*
 * Identifies a VM by a single instance UUID string, as a subtype of VirtualMachineIdImpl, set
 * through the constructor or the setter. toString replaces the inherited version so that it prints
 * the dynamic fields followed by vmInstanceUUID.
 */
package com.vmware.vim.binding.impl.sms.storage.replication;

/**
 * Holds VM identifier based VirtualMachineID interface type
 */
public class VirtualMachineUUIDImpl
   extends com.vmware.vim.binding.impl.sms.storage.replication.VirtualMachineIdImpl
   implements com.vmware.vim.binding.sms.storage.replication.VirtualMachineUUID
{
   /**
    * Fixed serialization version; serialized instances stay compatible only while this number is
    * left unchanged.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves vmInstanceUUID null until setVmInstanceUUID is called.
    */
   public VirtualMachineUUIDImpl() {
   }

   public VirtualMachineUUIDImpl(
      java.lang.String vmInstanceUUID
   ) {
      // Stores the string as given; its UUID format is never checked.
      this.vmInstanceUUID = vmInstanceUUID;
   }

   // Properties.
   private java.lang.String vmInstanceUUID;
   public java.lang.String getVmInstanceUUID(){ return vmInstanceUUID; }
   public void setVmInstanceUUID(
         java.lang.String vmInstanceUUID){
      this.vmInstanceUUID = vmInstanceUUID; 
   }

   // APIs.
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(sms.storage.replication.VirtualMachineUUID) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic property array prints as null; otherwise each element is indented with true
      // on its own line.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(
                  com.vmware.vim.vmomi.core.util.StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
            // A comma goes after every element except the last.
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
      objString.append("vmInstanceUUID = ");
      // Appended directly without indent; a null UUID prints as the word null.
      objString.append(getVmInstanceUUID());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
