/*
 * Describes one resource model as returned by ResourceModel.getSchema: a name and a String array
 * of properties. Both members are public fields also reached through accessors, serialized in the
 * order that propertyOrder gives, and toString renders both after the inherited dynamic fields.
 */
package com.vmware.vim.binding.vim.dp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version12.class)
@wsdlName("DataProviderResourceModelInfo")
@data
@propertyOrder( { "name", "properties" })
public class ResourceModelInfo extends DynamicDataImpl {

   // Fixed at 1 so earlier serialized instances still load; changing it breaks that.
   private static final long serialVersionUID = 1L;

   public String name;
   public String[] properties;

   public ResourceModelInfo() {
   }

   // Both arguments are stored as given, without copying the array; the empty constructor instead
   // leaves both null until the setters run.
   public ResourceModelInfo(String name, String[] properties) {
      this.name = name;
      this.properties = properties;
   }

   @versionClass(version12.class)
   public String getName() {
      return this.name;
   }

   @versionClass(version12.class)
   public void setName(String name) {
      this.name = name;
   }

   // Marked @map but, unlike the properties arrays of QuerySpec and ResultSet, not @optional.
   @map
   @versionClass(version12.class)
   public String[] getProperties() {
      return this.properties;
   }

   @map
   @versionClass(version12.class)
   public void setProperties(String[] properties) {
      this.properties = properties;
   }

   @Override
   public String toString() {
      // Starting capacity only; the builder grows when the properties run longer.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.dp.ResourceModelInfo) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");

      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");

         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");

            objString.append(StringUtil.indent("" +
                  this.getDynamicProperty()[i], true));

            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("properties = ");

      if (this.getProperties() == null) {
         objString.append("null");
      }
      else {
         objString.append("(STRING) [\n");

         // Strings are appended directly, without StringUtil.indent, so a null element prints as
         // null; for properties holding just x the output is the bracket line, six spaces and x
         // with no comma since x is last, then the closing bracket.
         for (int i = 0; i < this.getProperties().length; i++) {
            objString.append("      ");

            objString.append(this.getProperties()[i]);

            if (i < this.getProperties().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }
      // The last field ends with a bare newline before the brace.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
