/*
 * Pairs one DynamicProperty key with an optional array of related DynamicProperty values, and
 * prints both after the inherited dynamic type and properties in toString. The constructor and
 * setters assign values as given, with no checks, and arrays are kept by reference, never copied.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.evdatix.DynamicProperty;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <p>Information about virtual machine properties that have relation to the
 * property specified by the key.</p>
 */
@versionClass(version12.class)
@wsdlName("VirtualMachinePropertyRelation")
@data
@propertyOrder({
   "key",
   "relations"
})
public class PropertyRelation extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;
   // Unlike relations this is not marked optional, yet the no-argument constructor leaves it null
   // and toString then prints "null".
   public DynamicProperty key;
   // A null array prints "null", while an empty one prints an opening bracket line followed by "
   // ]".
   public DynamicProperty[] relations;

   public PropertyRelation(
   
   ) {
      super();
   }
   public PropertyRelation(
      DynamicProperty key,
      DynamicProperty[] relations
   
   ) {
      super();
      this.key = key;
      this.relations = relations;
   }

   /**
    * @return the key property of the relation
    */
   @versionClass(version12.class)
   public DynamicProperty getKey() {
      return this.key;
   }

   /**
    * @param key the key property of the relation
    */
   @versionClass(version12.class)
   public void setKey(DynamicProperty key) {
      this.key = key;
   }

   /**
    * @return the properties related to the key
    */
   @list
   @optional
   @versionClass(version12.class)
   public DynamicProperty[] getRelations() {
      return this.relations;
   }

   /**
    * @param relations the properties related to the key
    */
   @list
   @optional
   @versionClass(version12.class)
   public void setRelations(DynamicProperty[] relations) {
      this.relations = relations;
   }

   /**
    * Return a string representation of the object.
    */
   @Override
public String toString() {
      // Every value is read through its getter, so overriding a getter in a subclass changes the
      // printed text.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.PropertyRelation) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if ( i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ");
      if (getKey() == null) {
         objString.append("null");
      } else {
         // A single value goes through StringUtil.indent with false and sits on the same line as
         // "key = ". List elements instead go through indent with true after a six-space prefix.
         objString.append(StringUtil.indent("" + getKey(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("relations = ");
      if (getRelations() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getRelations().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getRelations()[i], true));
            // With one relation no comma is written, because 0 is not less than length minus one.
            if ( i < getRelations().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // relations is the last field, so it ends with a plain newline before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
