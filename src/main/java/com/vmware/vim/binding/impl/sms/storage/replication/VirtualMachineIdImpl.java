/*
 * Carries no fields of its own beyond those inherited from DeviceIdImpl and serves as the common
 * parent of the VM identifier classes that follow. Its toString prints only the dynamic type and
 * properties, and each subclass replaces it with a version that also prints that subclass's own
 * fields.
 */
package com.vmware.vim.binding.impl.sms.storage.replication;

/**
 * Base type for the VM identifier types.
 */
public class VirtualMachineIdImpl
   extends com.vmware.vim.binding.impl.sms.storage.replication.DeviceIdImpl
   implements com.vmware.vim.binding.sms.storage.replication.VirtualMachineId
{
   /**
    * Fixed serialization version; serialized instances stay compatible only while this number is
    * left unchanged.
    */
   private static final long serialVersionUID = 1L;

   public VirtualMachineIdImpl() {
   }

   // APIs.
   public String toString() {
      // 80 is a smaller starting capacity because only the dynamic fields are printed; the builder
      // grows if needed.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(sms.storage.replication.VirtualMachineId) {\n");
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
      // dynamicProperty is the last field here, so it ends with a bare newline instead of a comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
