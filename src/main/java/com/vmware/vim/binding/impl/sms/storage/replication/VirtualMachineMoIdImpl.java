/*
 * Identifies a VM by the vc UUID and the VM moid, as a subtype of VirtualMachineIdImpl. Both
 * strings come from the two-argument constructor or the setters and are never checked. toString
 * replaces the inherited version and prints the dynamic fields, then vcUuid and vmMoid in that
 * order.
 */
package com.vmware.vim.binding.impl.sms.storage.replication;

/**
 * defines a VM by the vc UUID and the VM moid
 */
public class VirtualMachineMoIdImpl
   extends com.vmware.vim.binding.impl.sms.storage.replication.VirtualMachineIdImpl
   implements com.vmware.vim.binding.sms.storage.replication.VirtualMachineMoId
{
   /**
    * Fixed serialization version; serialized instances stay compatible only while this number is
    * left unchanged.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves both strings null until the setters fill them.
    */
   public VirtualMachineMoIdImpl() {
   }

   public VirtualMachineMoIdImpl(
      java.lang.String vcUuid,
      java.lang.String vmMoid
   ) {
      // Stores both strings as given, with no checks for null or empty values.
      this.vcUuid = vcUuid;
      this.vmMoid = vmMoid;
   }

   // Properties.
   private java.lang.String vcUuid;
   public java.lang.String getVcUuid(){ return vcUuid; }
   public void setVcUuid(
         java.lang.String vcUuid){
      this.vcUuid = vcUuid; 
   }

   private java.lang.String vmMoid;
   public java.lang.String getVmMoid(){ return vmMoid; }
   public void setVmMoid(
         java.lang.String vmMoid){
      this.vmMoid = vmMoid; 
   }

   // APIs.
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(sms.storage.replication.VirtualMachineMoId) {\n");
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
      objString.append("vcUuid = ");
      // Both strings are appended directly without indent; a null prints as the word null.
      objString.append(getVcUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmMoid = ");
      objString.append(getVmMoid());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
