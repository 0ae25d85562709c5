/*
 * Holds a mutable pair of strings with a debug text form. Key and value start null under the
 * no-argument constructor. The two-argument constructor stores them as given, with no check for
 * null or empty strings.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class KeyValueImpl  extends KeyValue {
   private static final long serialVersionUID = 1L;
   private String key;
   private String value;


   public KeyValueImpl() {}

   public KeyValueImpl(
         String key,
         String value) {
      // The base no-argument constructor of KeyValue runs before either field is set.
      super();
      this.key = key;
      this.value = value;

   }

   public String getKey() {
      return this.key ;
   }

   public void setKey(String val) {
      this.key = val;

   }

   public String getValue() {
      return this.value ;
   }

   public void setValue(String val) {
      this.value = val;

   }


   // Standard methods

   public String toString() {
      // Layout: a '(vim.KeyValue) {' header, then the dynamic type and properties, then key and
      // value on separate lines indented by three spaces.
      final StringBuilder __sb = new StringBuilder(160);
      __sb.append("(vim.KeyValue) {\n");
      __sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      __sb.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         __sb.append("null");
      } else {
         __sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i += 1) {
            __sb.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               __sb.append(",");
            }
            __sb.append("\n");
         }
         __sb.append("   ").append("]");
      }
      __sb.append(",\n");
      __sb.append("   ").append("key = ").append(getKey()).append(",\n");
      // Values are appended without quoting or escaping. An empty string therefore shows nothing
      // after 'value = ', which cannot be told apart from trailing spaces.
      __sb.append("   ").append("value = ").append(getValue()).append("\n");
      __sb.append("}");
      return __sb.toString();
   }

}
