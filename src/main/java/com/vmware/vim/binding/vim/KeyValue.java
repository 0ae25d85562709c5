package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A key-value pair.
 */
@versionClass(version2.class)
@wsdlName("KeyValue")
@data
@propertyOrder({ "key", "value" })
public class KeyValue extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // Nothing in this class rejects a null key, and nothing enforces unique keys across several
   // pairs.
   public String key;

   public String value;

   public KeyValue() {
   }

   // Both parameters are String, so swapping key and value still compiles. The order follows
   // @propertyOrder: key, then value.
   public KeyValue(
      String key,
      String value
   ) {
      this.key = key;
      this.value = value;
   }

   /**
    * Key in the key-value pair.
    *
    */
   @versionClass(version2.class)
   public String getKey() {
      return this.key;
   }

   /**
    * Sets the property value.
    *
    * @param key Key in the key-value pair.
    *
    */
   @versionClass(version2.class)
   public void setKey(String key) {
      this.key = key;
   }

   /**
    * Value associated with the key.
    *
    */
   @versionClass(version2.class)
   public String getValue() {
      return this.value;
   }

   /**
    * Sets the property value.
    *
    * @param value Value associated with the key.
    *
    */
   @versionClass(version2.class)
   public void setValue(String value) {
      this.value = value;
   }

   @Override
   public String toString() {
      // A null key or value prints as the word null. The superclass text comes last.
      final StringBuilder objString = new StringBuilder(80)
         .append("com.vmware.vim.binding.vim.KeyValue")
         .append(":\n")
         .append("key = ")
         .append(this.key)
         .append(",\n")
         .append("value = ")
         .append(this.value)
         .append("\n")
         .append("inherited from ")
         .append(super.toString());
      return objString.toString();
   }
}
