/*
 * Holds a string key alongside the fault carried by its KeyedValue base, as a serializable data
 * object whose annotations tie it to a wire type name, a version class and a property order of
 * just "key". Callers either use the no-argument constructor and setKey, or pass fault and key
 * together. toString then renders the inherited dynamic fields, the fault and the key as an
 * indented text block.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version7.class)
@wsdlName("HmsStringKeyedValue")
@data
@propertyOrder({"key"})
public class StringKeyedValue
   extends KeyedValue
{
   private static final long serialVersionUID = 1L;

   public String key;

   public StringKeyedValue() {
   }

   // The fault goes to the KeyedValue constructor and is read back through getFault. The key is
   // stored as given, so it may be null, which toString prints as the word null.
   public StringKeyedValue(
         Exception fault,
         String key) {
      super(
            fault);
      this.key = key;
   }


   @versionClass(version7.class)
   public String getKey() {
      return this.key;
   }

   @versionClass(version7.class)
   public void setKey(String key) {
      this.key = key;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hms.StringKeyedValue) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null fault prints as null. Otherwise the fault's own text is run through
      // StringUtil.indent before it is appended, so it sits under the "fault = " label.
      objString.append("   ").append("fault = ");
      if (getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFault(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
