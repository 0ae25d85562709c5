/*
 * Holds one row of a query result as an array of OptionalPropertyValue entries; ResultSet carries
 * these rows in its items array. The constructor, the public field and the accessor pair all share
 * one array reference, and toString prints the inherited dynamic fields followed by each entry on
 * its own indented line.
 */
package com.vmware.vim.binding.vim.dp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version12.class)
@wsdlName("DataProviderResourceItem")
@data
@propertyOrder( { "propertyValues" })
public class ResourceItem extends DynamicDataImpl {

   // Fixed at 1 so serialized instances keep matching this class; a new value rejects data written
   // under the old one.
   private static final long serialVersionUID = 1L;

   public OptionalPropertyValue[] propertyValues;

   public ResourceItem() {
   }

   // Keeps the caller's array itself, not a copy, so edits to it afterwards change this item.
   public ResourceItem(OptionalPropertyValue[] propertyValues) {
      this.propertyValues = propertyValues;
   }

   // Carries no @optional mark, yet the empty constructor leaves the field null until a setter or
   // the other constructor fills it.
   @list
   @versionClass(version12.class)
   public OptionalPropertyValue[] getPropertyValues() {
      return this.propertyValues;
   }

   @list
   @versionClass(version12.class)
   public void setPropertyValues(OptionalPropertyValue[] propertyValues) {
      this.propertyValues = propertyValues;
   }

   @Override
   public String toString() {
      // Initial capacity only; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(120);

      objString.append("(vim.dp.ResourceItem) {\n");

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
      objString.append("propertyValues = ");

      if (this.getPropertyValues() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.dp.OptionalPropertyValue) [\n");

         // Each entry becomes text through an empty-string concatenation, so a null entry prints
         // as null; every entry but the last gets a trailing comma, so three entries give two
         // commas.
         for (int i = 0; i < this.getPropertyValues().length; i++) {
            objString.append("      ");

            objString.append(StringUtil.indent("" +
                  this.getPropertyValues()[i], true));

            if (i < this.getPropertyValues().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }
      // The final field closes with a bare newline, so no comma comes before the brace.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
