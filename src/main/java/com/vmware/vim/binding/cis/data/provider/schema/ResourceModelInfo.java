/*
 * Holds the schema of one resource model: its name and an array of PropertyInfo entries, each
 * describing one property of that model. The fields are public and are also reached through the
 * getters and setters, which read and store references exactly as given, with no checks. toString
 * renders the dynamic type, the dynamic properties, the name and every property as nested,
 * indented blocks, and prints "null" for any absent array.
 */
package com.vmware.vim.binding.cis.data.provider.schema;

import com.vmware.vim.binding.cis.data.provider.version.version1;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Schema definition for a resource model.
 */
@versionClass(version1.class)
@wsdlName("DPSchemaResourceModelInfo")
@data
@propertyOrder({
    "name",
    "properties",
})
public class ResourceModelInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String name;
   // May be null, in which case toString prints "null"; an empty array prints only the opening and
   // closing brackets.
   public PropertyInfo[] properties;

   public ResourceModelInfo() {
   }

   public ResourceModelInfo(
      String name,
      PropertyInfo[] properties
   ) {
      this.name = name;
      // Keeps the caller's array reference itself, so later changes the caller makes to its
      // elements show through this object.
      this.properties = properties;
   }

   /**
    * Name of the resource model.
    */
   @versionClass(version1.class)
   public String getName() {
      return this.name;
   }

   /**
    * Name of the resource model.
    */
   @versionClass(version1.class)
   public void setName(String name) {
      this.name = name;
   }

   /** Information for all the properties in the resource model. */
   @list
   @versionClass(version1.class)
   public PropertyInfo[] getProperties() {
      return this.properties;
   }

   /** Information for all the properties in the resource model. */
   @list
   @versionClass(version1.class)
   public void setProperties(PropertyInfo[] properties) {
      this.properties = properties;
   }

   @Override
   public String toString() {
      // The capacity is only a starting size; the builder grows as needed for long property lists.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.data.provider.schema.ResourceModelInfo) {\n")
         .append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n")
         .append("   ").append("dynamicProperty = ");

      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i ++) {
         // Indenting each dynamic property's multi-line text keeps it nested under this object's
         // block.
         objString.append("      ").append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
         // A comma follows every element but the last; with 3 elements it follows indices 0 and 1.
         if (i < this.getDynamicProperty().length - 1) {
            objString.append(",");
         }
         objString.append("\n");
      }
         objString.append("   ").append("]");
      }
      objString.append(",\n")
         .append("   ").append("name = ").append(this.getName()).append(",\n")
         .append("   ").append("properties = ");

      if (this.getProperties() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.data.provider.schema.PropertyInfo) [\n");
         for (int i = 0; i < this.getProperties().length; i ++) {
         // Each PropertyInfo is turned into text through string concatenation, so a null entry
         // prints "null" rather than failing.
         objString.append("      ").append(StringUtil.indent(this.getProperties()[i] + "", true));
         if (i < this.getProperties().length - 1) {
            objString.append(",");
         }
         objString.append("\n");
      }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();

   }
}
