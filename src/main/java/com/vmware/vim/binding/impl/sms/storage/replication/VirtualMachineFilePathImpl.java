/*
 * Identifies a VM by three strings: the vc UUID, the datastore URL and the vmx path, as a subtype
 * of VirtualMachineIdImpl. Values come from the three-argument constructor or the setters, and
 * nothing checks their form. toString replaces the inherited version: it repeats the dynamic
 * fields and then adds the three strings in declaration order.
 */
package com.vmware.vim.binding.impl.sms.storage.replication;

/**
 * defines a vm by the vc UUID, the datastore URL and the path of
 * its vmx file
 */
public class VirtualMachineFilePathImpl
   extends com.vmware.vim.binding.impl.sms.storage.replication.VirtualMachineIdImpl
   implements com.vmware.vim.binding.sms.storage.replication.VirtualMachineFilePath
{
   /**
    * Fixed serialization version; serialized instances stay compatible only while this number is
    * left unchanged.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves all three strings null until the setters fill them.
    */
   public VirtualMachineFilePathImpl() {
   }

   public VirtualMachineFilePathImpl(
      java.lang.String vcUuid,
      java.lang.String dsUrl,
      java.lang.String vmxPath
   ) {
      // Stores the strings as given; the URL and path are neither parsed nor normalised.
      this.vcUuid = vcUuid;
      this.dsUrl = dsUrl;
      this.vmxPath = vmxPath;
   }

   // Properties.
   private java.lang.String vcUuid;
   public java.lang.String getVcUuid(){ return vcUuid; }
   public void setVcUuid(
         java.lang.String vcUuid){
      this.vcUuid = vcUuid; 
   }

   private java.lang.String dsUrl;
   public java.lang.String getDsUrl(){ return dsUrl; }
   public void setDsUrl(
         java.lang.String dsUrl){
      this.dsUrl = dsUrl; 
   }

   private java.lang.String vmxPath;
   public java.lang.String getVmxPath(){ return vmxPath; }
   public void setVmxPath(
         java.lang.String vmxPath){
      this.vmxPath = vmxPath; 
   }

   // APIs.
   public String toString() {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(sms.storage.replication.VirtualMachineFilePath) {\n");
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
      // Appended directly without indent; a null value prints as the word null.
      objString.append(getVcUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dsUrl = ");
      objString.append(getDsUrl());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmxPath = ");
      // The path is printed as stored, so any separators or spaces in it appear unchanged.
      objString.append(getVmxPath());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
