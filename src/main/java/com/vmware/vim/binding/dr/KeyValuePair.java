/*
 * Holds one named value as a data record: a String key paired with an optional value of any type,
 * readable through public fields or through getters and setters, and printed by toString in
 * propertyOrder order.
 */
package com.vmware.vim.binding.dr;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Key-value pair.
 */
@data
@wsdlName("DrKeyValuePair")
@propertyOrder({"key", "value"})
@versionClass(version0.class)           
public class KeyValuePair extends DynamicDataImpl {
   public KeyValuePair() {
   }

   // Stores both arguments as given; value is kept by reference, so a mutable object passed in can
   // still be changed by the caller.
   public KeyValuePair(String key, Object value) {
      this.key = key;
      this.value = value;
   }

   private static final long serialVersionUID = 1L;

   public String key;
   // Declared as Object, so any type can be stored and no type check happens on set; readers must
   // cast what they get back.
   public Object value;

   /**
    * Key.
    */
   @versionClass(version0.class)           
   public String getKey() {
      return this.key;
   }

   /**
    * Key.
    */
   @versionClass(version0.class)           
   public void setKey(String key) {
      this.key = key;
   }

   /**
    * Value.
    */
   @optional
   @versionClass(version0.class)           
   public Object getValue() {
      return this.value;
   }

   /**
    * Value.
    */
   @optional
   @versionClass(version0.class)           
   public void setValue(Object value) {
      this.value = value;
   }

     /**
      * @see java.lang.Object#toString()
      */
     @Override public String toString() {
         // 160 is only an initial capacity; longer values make the builder grow.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(dr.KeyValuePair) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("key = ");
         // key is appended directly with no null check, so a null key prints as the text null;
         // value below is checked before it is formatted.
         objString.append(getKey()).append(",\n");
         objString.append("   ").append("value = ");
         if (getValue() == null) {
            objString.append("null");
         } else {
            // A non-null value is turned into text by its own toString and passed through
            // StringUtil.indent with false, the same treatment single-reference fields get in the
            // other records.
            objString.append(StringUtil.indent("" + getValue(), false));
         }
         objString.append("\n");
      
         objString.append("}");
         return objString.toString();
      }
}
