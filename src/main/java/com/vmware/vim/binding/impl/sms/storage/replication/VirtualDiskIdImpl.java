/*
 * Holds a single disk identifier string as a DeviceIdImpl subtype, filled by the constructor or
 * setDiskId and printed by toString after the inherited dynamic fields.
 */
package com.vmware.vim.binding.impl.sms.storage.replication;

/**
 * Holds disk identifier for a virtual disk.
 */
public class VirtualDiskIdImpl
   extends com.vmware.vim.binding.impl.sms.storage.replication.DeviceIdImpl
   implements com.vmware.vim.binding.sms.storage.replication.VirtualDiskId
{
   /**
    * Fixed serialization version; serialized instances stay compatible only while this number is
    * left unchanged.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves diskId null until setDiskId is called.
    */
   public VirtualDiskIdImpl() {
   }

   public VirtualDiskIdImpl(
      java.lang.String diskId
   ) {
      // Stores the string as given; there is no check for null or empty values.
      this.diskId = diskId;
   }

   // Properties.
   private java.lang.String diskId;
   public java.lang.String getDiskId(){ return diskId; }
   public void setDiskId(
         java.lang.String diskId){
      this.diskId = diskId; 
   }

   // APIs.
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(sms.storage.replication.VirtualDiskId) {\n");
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
      objString.append("diskId = ");
      // Appended directly without indent; a null diskId prints as the word null, as StringBuilder
      // does for a null String.
      objString.append(getDiskId());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
