/*
 * Wraps one value of any type, so that an unset value can be carried explicitly as a null inside
 * an object that is itself present. The public field, the accessor pair and the constructor all
 * store and return the same reference. toString prints either null or the value's text.
 */
package com.vmware.vim.binding.vim.dp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data value that can be null. This class is used to represent the absence
 * of a value.
 */
@internal
@versionClass(com.vmware.vim.binding.vim.version.version12.class)
@wsdlName("DataProviderOptionalPropertyValue")
@data
@propertyOrder("value")
public class OptionalPropertyValue extends DynamicDataImpl {

   /**
    * A fixed serial identifier keeps the serialized form stable across member changes, instead of
    * relying on one derived from the class shape.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Data value. May be unset (null).
    */
   public Object value;

   public OptionalPropertyValue() {
   }

   /**
    * Any Object is accepted, including null and arrays, and nothing here checks its type.
    */
   public OptionalPropertyValue(Object value) {
      this.value = value;
   }

   /**
    * Data value. May be unset (null).
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public Object getValue() {
      return this.value;
   }

   /**
    * Data value. May be unset (null).
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public void setValue(Object value) {
      this.value = value;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.dp.OptionalPropertyValue) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("value = ");
      // A null value prints as the word null. Otherwise the value's text goes through
      // StringUtil.indent with false, whereas the list elements in the other types shown here pass
      // true.
      if (this.getValue() == null) {
         objString.append("null");
      } else {
         // For an array value, concatenating with an empty string yields the array's default
         // Object text, not its elements, because this branch has no element loop.
         objString.append(StringUtil.indent("" + this.getValue(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
