/*
 * Carries the answer to one ResourceModel.query call: a String array of properties, the rows as
 * ResourceItem entries, and a total count. All three members are optional and public, reached also
 * through accessor pairs that store and return references unchanged. toString prints the inherited
 * dynamic fields, then each member in propertyOrder, nesting each item's own multi-line text under
 * the items heading.
 */
package com.vmware.vim.binding.vim.dp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version12.class)
@wsdlName("DataProviderResultSet")
@data
@propertyOrder( {"properties", "items", "totalCount" })
public class ResultSet extends DynamicDataImpl {

   // Fixed at 1 so serialized result sets written earlier still match this class.
   private static final long serialVersionUID = 1L;

   public String[] properties;
   public ResourceItem[] items;
   // A Long wrapper, so the count can be absent; toString then prints null.
   public Long totalCount;

   public ResultSet() {
   }

   // Stores the three arguments without copying; a null totalCount leaves the count absent.
   public ResultSet(String[] properties, ResourceItem[] items, Long totalCount) {
      this.properties = properties;
      this.items = items;
      this.totalCount = totalCount;
   }

   @map
   @optional
   @versionClass(version12.class)
   public String[] getProperties() {
      return this.properties;
   }

   @map
   @optional
   @versionClass(version12.class)
   public void setProperties(String[] properties) {
      this.properties = properties;
   }

   @list
   @optional
   @versionClass(version12.class)
   public ResourceItem[] getItems() {
      return this.items;
   }

   @list
   @optional
   @versionClass(version12.class)
   public void setItems(ResourceItem[] items) {
      this.items = items;
   }

   @optional
   @versionClass(version12.class)
   public Long getTotalCount() {
      return this.totalCount;
   }

   @optional
   @versionClass(version12.class)
   public void setTotalCount(Long totalCount) {
      this.totalCount = totalCount;
   }

   @Override
   public String toString() {
      // Initial capacity only; many items make the builder grow.
      StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.dp.ResultSet) {\n");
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
      objString.append("properties = ");

      if (this.getProperties() == null) {
         objString.append("null");
      }
      else {
         objString.append("(STRING) [\n");

         // Property names are appended raw, so a null name prints as null, and an empty array
         // prints only the two bracket lines.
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
      objString.append(",\n");

      objString.append("   ");
      objString.append("items = ");

      if (this.getItems() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.dp.ResourceItem) [\n");

         for (int i = 0; i < this.getItems().length; i++) {
            objString.append("      ");

            // Each item's full toString, itself several lines, passes through StringUtil.indent
            // with true, the same handling as the dynamic properties; the empty-string
            // concatenation makes a null item print as null.
            objString.append(StringUtil.indent("" +
                  this.getItems()[i], true));

            // With three items the commas go after the first two only.
            if (i < this.getItems().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("totalCount = ");
      // Appending the Long as an object writes null when the count is absent instead of throwing.
      objString.append(this.getTotalCount());
      // The final member ends with a bare newline, not a comma.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
