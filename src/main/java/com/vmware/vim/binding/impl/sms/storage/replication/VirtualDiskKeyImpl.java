/*
 * Identifies a virtual disk by a VM instance UUID string and an int device key, as a DeviceIdImpl
 * subtype. Both values come from the two-argument constructor or the setters. toString prints the
 * inherited dynamic fields first, then vmInstanceUUID and deviceKey in that order.
 */
package com.vmware.vim.binding.impl.sms.storage.replication;

/**
 * Holds a virtual disk key: the VM instance UUID and the device key.
 */
public class VirtualDiskKeyImpl
   extends com.vmware.vim.binding.impl.sms.storage.replication.DeviceIdImpl
   implements com.vmware.vim.binding.sms.storage.replication.VirtualDiskKey
{
   /**
    * Fixed serialization version; serialized instances stay compatible only while this number is
    * left unchanged.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves vmInstanceUUID null and deviceKey at the int default of 0, so a zero key cannot be
    * told apart from an unset one.
    */
   public VirtualDiskKeyImpl() {
   }

   public VirtualDiskKeyImpl(
      java.lang.String vmInstanceUUID,
      int deviceKey
   ) {
      // Stores both values as given; negative or zero keys and null UUIDs are accepted.
      this.vmInstanceUUID = vmInstanceUUID;
      this.deviceKey = deviceKey;
   }

   // Properties.
   private java.lang.String vmInstanceUUID;
   public java.lang.String getVmInstanceUUID(){ return vmInstanceUUID; }
   public void setVmInstanceUUID(
         java.lang.String vmInstanceUUID){
      this.vmInstanceUUID = vmInstanceUUID; 
   }

   private int deviceKey;
   public int getDeviceKey(){ return deviceKey; }
   public void setDeviceKey(
         int deviceKey){
      this.deviceKey = deviceKey; 
   }

   // APIs.
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(sms.storage.replication.VirtualDiskKey) {\n");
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
      // Appended without indent; a null UUID prints as the word null.
      objString.append("vmInstanceUUID = ");
      objString.append(getVmInstanceUUID());
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceKey = ");
      // The primitive key prints as a decimal number, so a key of 2000 prints as 2000 and there is
      // no null case.
      objString.append(getDeviceKey());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
