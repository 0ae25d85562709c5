/*
 * Names one property to sort a query on, with an optional direction and an optional case flag;
 * QuerySpec holds an array of these in sortCriteria. The nested SortDirection enum lists Ascending
 * and Descending, while the sortDirection field itself is a String, so the setter accepts any
 * text. Accessors and public fields share state, and toString prints every member after the
 * inherited dynamic fields.
 */
package com.vmware.vim.binding.vim.dp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version12.class)
@wsdlName("DataProviderSortCriterion")
@data
@propertyOrder( { "property", "sortDirection", "ignoreCase" })
public class SortCriterion extends DynamicDataImpl {

   // Fixed at 1 so serialized criteria written earlier still deserialize.
   private static final long serialVersionUID = 1L;

   // Declares the two direction names with their own wsdlName; no field in this class has this
   // type.
   @internal
   @versionClass(version12.class)
   @wsdlName("DataProviderSortCriterionSortDirection")
   public static enum SortDirection {
      Ascending, Descending
   }

   // property carries no @optional mark, unlike sortDirection and ignoreCase.
   public String property;
   public String sortDirection;
   public Boolean ignoreCase;

   public SortCriterion() {
   }

   // Stores the three arguments as given; none is checked, so a null property or any direction
   // text is kept.
   public SortCriterion(String property, String sortDirection,
       Boolean ignoreCase) {
      this.property = property;
      this.sortDirection = sortDirection;
      this.ignoreCase = ignoreCase;
   }

   @versionClass(version12.class)
   public String getProperty() {
      return this.property;
   }

   @versionClass(version12.class)
   public void setProperty(String property) {
      this.property = property;
   }

   @optional
   @versionClass(version12.class)
   public String getSortDirection() {
      return this.sortDirection;
   }

   @optional
   @versionClass(version12.class)
   public void setSortDirection(String sortDirection) {
      this.sortDirection = sortDirection;
   }

   // Returns the same field as getIgnoreCase; toString reads through this deprecated form, so both
   // must keep returning ignoreCase.
   @optional
   @versionClass(version12.class)
   @Deprecated
   public Boolean isIgnoreCase() {
      return this.ignoreCase;
   }

   @optional
   @versionClass(version12.class)
   public Boolean getIgnoreCase() {
      return this.ignoreCase;
   }

   @optional
   @versionClass(version12.class)
   public void setIgnoreCase(Boolean ignoreCase) {
      this.ignoreCase = ignoreCase;
   }

   @Override
   public String toString() {
      // Starting capacity only; the builder grows as needed.
      StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.dp.SortCriterion) {\n");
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
      objString.append("property = ");
      objString.append(this.getProperty());
      objString.append(",\n");

      objString.append("   ");
      objString.append("sortDirection = ");
      // The direction prints exactly as stored, and a null direction prints as null.
      objString.append(this.getSortDirection());
      objString.append(",\n");

      objString.append("   ");
      objString.append("ignoreCase = ");
      // A null ignoreCase prints as null; the value comes through the deprecated isIgnoreCase.
      objString.append(this.isIgnoreCase());
      // The last member ends with a bare newline before the closing brace.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
