/*
 * Pairs an optional key with a text value, and inherits dynamicType and dynamicProperty from
 * DynamicDataImpl. Only key carries @optional; text does not. The public fields and the accessors
 * refer to the same storage. toString prints the inherited values, then key and text, in a
 * brace-delimited block.
 */
package com.vmware.vim.binding.dr.storage;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The property order puts key before text, which is also the order toString uses.
 */
@versionClass(version0.class)
@wsdlName("DrStorageLocalizableString")
@data
@propertyOrder( {
   "key",
   "text"

})
public class LocalizableString extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Either field may be null in memory; nothing here enforces that text is set, even though only
   // key is annotated as optional.
   public String key;
   public String text;

   public LocalizableString() {
   }

   // Stores both strings as given, without validation.
   public LocalizableString(String key, String text) {
      super();
      this.key = key;
      this.text = text;
   }

   @versionClass(version0.class)
   @optional
   public String getKey() {
      return this.key;
   }

   @versionClass(version0.class)
   @optional
   public void setKey(String key) {
      this.key = key;
   }

   @versionClass(version0.class)
   public String getText() {
      return this.text;
   }

   @versionClass(version0.class)
   public void setText(String text) {
      this.text = text;
   }

   @Override
   public String toString() {
      // The capacity 5 * 32 = 160 is just a starting size for the builder.
      StringBuilder objString = new StringBuilder(5 * 32);
      objString.append("(dr.storage.LocalizableString) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               (new StringBuilder("")).append(this.getDynamicProperty()[i]).toString(), true));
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
      objString.append("key = ");
      // A null key or text is printed as the word "null" by StringBuilder.append, with no separate
      // check.
      objString.append(this.getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("text = ");
      objString.append(this.getText());
      objString.append("\n}");
      return objString.toString();
   }

}
