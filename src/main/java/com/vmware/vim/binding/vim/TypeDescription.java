/*
 * Describes a type by pairing the label and summary held by the Description parent with a TypeName
 * key. The two-argument constructor fills only the parent's fields and leaves key null, while the
 * three-argument one also sets key; setKey can set it later. toString prints dynamicType,
 * dynamicProperty, label, summary and key in that order.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>TypeDescription</code> data object type describes the
 * evdatix and/or vim types.
 */
@versionClass(version1.class)
@wsdlName("TypeDescription")
@data
@propertyOrder("key")
public class TypeDescription extends Description {

   /**
    * Fixed serialization version; changing it stops older serialized copies from being read.
    */
   private static final long serialVersionUID = 1L;

   /**
    * @wsdlName key
    * @versionClass(version1())
    * Type name of the type described.
    */
   public TypeName key;

   /**
    * Default constructor.
    */
   public TypeDescription() {
   }

   // Takes only the fields that Description holds: the form the Impl subclasses pass on.
   public TypeDescription(
         String label,
         String summary) {
      // key stays null after this constructor until setKey is called.
      super(label, summary);
   }

   public TypeDescription(
      String label,
      String summary,
      TypeName key) {
      // The parent constructor runs first, as Java requires, then key is assigned.
      super(
         label,
         summary);

      this.key = key;
   }

   /**
    * @returns The value of the key field
    */
   @versionClass(version1.class)
   public TypeName getKey() {
      return key;
   }

   /**
    * @param key is the value to be assigned to field key
    */
   @versionClass(version1.class)
   public void setKey(TypeName key) {
      this.key = key;
   }

   @Override
   public String toString() {
      // 200 is an initial capacity only; longer output just grows the builder.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.TypeDescription) {\n");
      
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
      objString.append("label = ");
      // label and summary come from the inherited getters, so they reflect whatever the parent
      // holds.
      objString.append(getLabel());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("summary = ");
      objString.append(getSummary());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("key = ");
      // key goes through append(Object), so a null key prints as null and otherwise its toString
      // is used.
      objString.append(getKey());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
