/*
 * Identifies a virtual disk with three strings: the vc UUID, the VM moid and the disk key, as a
 * DeviceIdImpl subtype. The key is held as a String here, unlike the int key in
 * VirtualDiskKeyImpl. Values come from the constructor or the setters, and toString prints the
 * inherited dynamic fields followed by the three strings in declaration order.
 */
package com.vmware.vim.binding.impl.sms.storage.replication;

/**
 * Holds a virtual disk moid: the vc UUID, the VM moid and the disk key.
 */
public class VirtualDiskMoidImpl
   extends com.vmware.vim.binding.impl.sms.storage.replication.DeviceIdImpl
   implements com.vmware.vim.binding.sms.storage.replication.VirtualDiskMoid
{
   /**
    * Fixed serialization version; serialized instances stay compatible only while this number is
    * left unchanged.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves all three strings null until the setters fill them.
    */
   public VirtualDiskMoidImpl() {
   }

   public VirtualDiskMoidImpl(
      java.lang.String vcUuid,
      java.lang.String vmMoid,
      java.lang.String diskKey
   ) {
      // Stores the three strings as given, with no checks on format, null or emptiness.
      this.vcUuid = vcUuid;
      this.vmMoid = vmMoid;
      this.diskKey = diskKey;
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

   private java.lang.String diskKey;
   public java.lang.String getDiskKey(){ return diskKey; }
   public void setDiskKey(
         java.lang.String diskKey){
      this.diskKey = diskKey; 
   }

   // APIs.
   public String toString() {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(sms.storage.replication.VirtualDiskMoid) {\n");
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
      // The three strings are appended directly without indent, and any that is null prints as the
      // word null.
      objString.append(getVcUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmMoid = ");
      objString.append(getVmMoid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("diskKey = ");
      // diskKey is printed as text, so a value such as "2000" appears exactly as stored.
      objString.append(getDiskKey());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
