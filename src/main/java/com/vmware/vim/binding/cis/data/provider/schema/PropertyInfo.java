package com.vmware.vim.binding.cis.data.provider.schema;

import com.vmware.vim.binding.cis.data.provider.version.version1;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Schema definition for an individual resource model property.
 */
@versionClass(version1.class)
@wsdlName("DPSchemaPropertyInfo")
@data
@propertyOrder({
    "name",
    "filterable",
    "filterableByUnset",
    "type",
})
public class PropertyInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String name;
   // Boxed Booleans so null can stand for an unset optional flag; callers must check for null
   // before unboxing.
   public Boolean filterable;

   public Boolean filterableByUnset;

   // Held as a String, not a PropertyType; nothing in this class checks that the text names an
   // enum constant.
   public String type;

   public PropertyInfo() {
   }

   // Stores the arguments as given, with no checks; any of them may be null.
   public PropertyInfo(
      String name,
      Boolean filterable,
      Boolean filterableByUnset,
      String type
   ) {
      this.name = name;
      this.filterable = filterable;
      this.filterableByUnset = filterableByUnset;
      this.type = type;
   }

   /** Type of property. */
   @versionClass(version1.class)
   @wsdlName("DPSchemaPropertyInfoPropertyType")
   public enum PropertyType {
      STRING,
      BYTE,
      SHORT,
      INT,
      LONG,
      FLOAT,
      DOUBLE,
      BOOLEAN,
      MOREF, // For references to external entities.
      ENUM, // For model specific enums.
   }

   /** Name of the resource model property. */
   @versionClass(version1.class)
   public String getName() {
      return this.name;
   }

   /** Name of the resource model property. */
   @versionClass(version1.class)
   public void setName(String name) {
      this.name = name;
   }

   /** Flag indicating if the property can be used in filter criteria. */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public Boolean isFilterable() {
      // Deprecated alias of getFilterable that returns the same field.
      return this.filterable;
   }

   /** Flag indicating if the property can be used in filter criteria. */
   @optional
   @versionClass(version1.class)
   public Boolean getFilterable() {
      return this.filterable;
   }

   /** Flag indicating if the property can be used in filter criteria. */
   @optional
   @versionClass(version1.class)
   public void setFilterable(Boolean filterable) {
      this.filterable = filterable;
   }

   /** Flag indicating whether the property is filterable by the unset marker. */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public Boolean isFilterableByUnset() {
      return this.filterableByUnset;
   }

   /** Flag indicating whether the property is filterable by the unset marker. */
   @optional
   @versionClass(version1.class)
   public Boolean getFilterableByUnset() {
      return this.filterableByUnset;
   }

   /** Flag indicating whether the property is filterable by the unset marker. */
   @optional
   @versionClass(version1.class)
   public void setFilterableByUnset(Boolean filterableByUnset) {
      this.filterableByUnset = filterableByUnset;
   }

   /** Type of property. */
   @optional
   @versionClass(version1.class)
   public String getType() {
      return this.type;
   }

   /** Type of property. */
   @optional
   @versionClass(version1.class)
   public void setType(String type) {
      this.type = type;
   }

   @Override
   public String toString() {
      // 240 is only an initial capacity; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(cis.data.provider.schema.PropertyInfo) {\n")
         .append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n")
         .append("   ").append("dynamicProperty = ");

      // A null array prints as null, while an empty one prints an empty bracket pair.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i ++) {
         objString.append("      ").append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
         // Comma after every entry but the last: with two entries, only the first gets one.
         if (i < this.getDynamicProperty().length - 1) {
            objString.append(",");
         }
         objString.append("\n");
      }
         objString.append("   ").append("]");
      }
      // Fields print in the same order as propertyOrder; the flags come through the deprecated
      // getters, which return the same fields.
      objString.append(",\n")
         .append("   ").append("name = ").append(this.getName()).append(",\n")
         .append("   ").append("filterable = ").append(this.isFilterable()).append(",\n")
         .append("   ").append("filterableByUnset = ").append(this.isFilterableByUnset()).append(",\n")
         .append("   ").append("type = ").append(this.getType());
      objString.append("\n}");
      return objString.toString();

   }
}
