/*
 * Describes one tag by its name and the name of the category it belongs to, held as two plain
 * strings. The strings are set through the constructor, the setters or the public fields. Neither
 * property carries the optional marker, yet nothing here rejects null, and toString prints a null
 * value as the text null.
 */
package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@data
@propertyOrder({"tagName", "parentCategoryName"})
@wsdlName("VslmTagEntry")
@versionClass(version11.class)
public class TagEntry extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public TagEntry() {}

   // The tag name comes first and the category name second, matching the declared property order.
   // Both are Strings, so swapping them compiles but mixes the two values up.
   public TagEntry(
      String tagName,
      String parentCategoryName
   ) {
         this.tagName = tagName;
         this.parentCategoryName = parentCategoryName;
   }

        @versionClass(version11.class)
        public String getTagName() {
          return this.tagName;
        }

        @versionClass(version11.class)
        public void setTagName(final String tagName) {
          this.tagName = tagName;
        }

        @versionClass(version11.class)
        public String getParentCategoryName() {
          return this.parentCategoryName;
        }

        @versionClass(version11.class)
        public void setParentCategoryName(final String parentCategoryName) {
          this.parentCategoryName = parentCategoryName;
        }

        @Override
        public String toString() {
         // The 160 is only the builder's initial size, and the text grows as needed for long
         // names.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vslm.TagEntry)");
         objString.append(" {\n");
         objString.append("   ");
         objString.append("dynamicType");
         objString.append(" = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty");
         objString.append(" = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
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
         objString.append("tagName");
         objString.append(" = ");
         // Names are appended raw, without quotes or indentation, so a name containing a newline
         // breaks the one-property-per-line layout.
         objString.append(this.getTagName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("parentCategoryName");
         objString.append(" = ");
         objString.append(this.getParentCategoryName());
         objString.append("\n");

         objString.append("}");
         return objString.toString();
        }

        // Both fields are public and are read directly by the getters and toString.
        public String tagName;
        public String parentCategoryName;
}
