/*
 * String-identified DeviceIdImpl subtype whose id is set by the constructor or setId and printed
 * by toString after the inherited dynamic fields.
 */
package com.vmware.vim.binding.impl.sms.storage.replication;

/**
 * Defines vVol ID for the storage array.
 */
public class VVolIdImpl
   extends com.vmware.vim.binding.impl.sms.storage.replication.DeviceIdImpl
   implements com.vmware.vim.binding.sms.storage.replication.VVolId
{
   /**
    * Fixed serialization version; serialized instances stay compatible only while this number is
    * left unchanged.
    */
   private static final long serialVersionUID = 1L;

   public VVolIdImpl() {
   }

   public VVolIdImpl(
      java.lang.String id
   ) {
      // Stores the string as given; null and empty values are accepted unchanged.
      this.id = id;
   }

   // Properties.
   private java.lang.String id;
   public java.lang.String getId(){ return id; }
   public void setId(
         java.lang.String id){
      this.id = id; 
   }

   // APIs.
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(sms.storage.replication.VVolId) {\n");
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
      objString.append("id = ");
      // Appended directly without indent; a null id prints as the word null, which is how
      // StringBuilder appends a null String.
      objString.append(getId());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
