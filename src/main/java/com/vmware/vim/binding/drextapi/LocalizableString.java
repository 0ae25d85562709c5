/*
 * Pairs a text meant for the user with an optional key for that string, as a plain data object.
 * Its accessors read and write public fields, and its toString prints both values after the
 * inherited dynamic type and properties.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A string to be presented to the user.
 *
 */
@data
@wsdlName("SrmLocalizableString")
@versionClass(version11.class)
@propertyOrder({ "key", "text" })
public class LocalizableString extends DynamicDataImpl {
   // Both fields start null. The text is not marked optional, yet nothing here requires it to be
   // set.
   public LocalizableString() { }

   // The key comes first, then the text. Swapping the two arguments still compiles, because both
   // are strings.
   public LocalizableString(String key, String text) {
      this.key = key;
      this.text = text;
   }

   /**
    * Optional key of the string.
    */
   @optional
   @versionClass(version11.class)
   public String getKey() {
      return this.key;
   }

   /**
    * Optional key of the string.
    */
   @optional
   @versionClass(version11.class)
   public void setKey(String key) {
      this.key = key;
   }

   /**
    * The localized text.
    */
   @versionClass(version11.class)
   public String getText() {
      return this.text;
   }

   /**
    * The localized text.
    */
   @versionClass(version11.class)
   public void setText(String text) {
      this.text = text;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(drextapi.LocalizableString) {\n");
      objString.append("   ").append("dynamicType = ").append(
         getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // An unset dynamic property array prints as null. Each element that is present goes through
      // StringUtil.indent, with a comma between elements but none after the last.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(
               StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null key or text prints as the word null. In this output, an absent key cannot be told
      // apart from a key whose literal text is null.
      objString.append("   ").append("key = ").append(
         getKey()).append(",\n");
      objString.append("   ").append("text = ").append(
         getText()).append("\n");
      objString.append("}");
      return objString.toString();
   }

   public String key;
   public String text;
   private static final long serialVersionUID = 1L;
}
