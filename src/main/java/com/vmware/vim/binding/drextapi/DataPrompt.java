/*
 * Holds one keyed data prompt: a key string, an optional localized name and hint, and a value
 * string. Accessors expose each field, with name and hint marked @optional. toString lists the
 * inherited dynamic data first and then the four fields in @propertyOrder order. The nested
 * LocalizableString objects are printed through StringUtil.indent only when they are non-null.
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
 * \xA1See {@link drextapi}{@code .version} for version information.
 */
@versionClass(version11.class)
@wsdlName("SrmDataPrompt")
@data
@propertyOrder({ "key", "name", "hint", "value", })
public class DataPrompt extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Plain public field with no uniqueness or null check, so two prompts may share a key.
   public String key;

   // This is a nested object and not a string, which is why toString indents its text rather than
   // appending it directly.
   public LocalizableString name;

   public LocalizableString hint;

   public String value;

   // All four fields start null; the @optional name and hint may stay that way.
   public DataPrompt(){
   }

   // Stores the arguments as given, so null for name or hint yields a prompt without them.
   public DataPrompt(
      final String key,
      final LocalizableString name,
      final LocalizableString hint,
      final String value)
   {
      this.key = key;
      this.name = name;
      this.hint = hint;
      this.value = value;
   }

   @versionClass(version11.class)
   public String getKey() {
      return this.key;
   }

   @versionClass(version11.class)
   public void setKey(final String key) {
      this.key = key;
   }

   // The @optional marker here and on getHint shows that these may be absent, and toString checks
   // both for null.
   @optional
   @versionClass(version11.class)
   public LocalizableString getName() {
      return this.name;
   }

   @optional
   @versionClass(version11.class)
   public void setName(final LocalizableString name) {
      this.name = name;
   }

   @optional
   @versionClass(version11.class)
   public LocalizableString getHint() {
      return this.hint;
   }

   @optional
   @versionClass(version11.class)
   public void setHint(final LocalizableString hint) {
      this.hint = hint;
   }

   // Unlike name and hint, the value accessors carry no @optional marker.
   @versionClass(version11.class)
   public String getValue() {
      return this.value;
   }

   @versionClass(version11.class)
   public void setValue(final String value) {
      this.value = value;
   }

   // Output has the form "(drextapi.DataPrompt) {\n   dynamicType = ...,\n   dynamicProperty =
   // ...,\n   key = ...,\n   name = ...,\n   hint = ...,\n   value = ...\n}".
   public String toString() {
      // 240 is an initial capacity only, and larger output makes the builder grow.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(drextapi.DataPrompt) {\n");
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
      objString.append("key = ");
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      // A null name prints the literal null and skips StringUtil.indent altogether.
      if (getName() == null) {
         objString.append("null");
      } else {
         // The nested object's text is indented with the flag false, whereas dynamic property
         // entries use true.
         objString.append(StringUtil.indent("" + getName(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hint = ");
      if (getHint() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHint(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("value = ");
      // The value is appended directly, so a null value prints as "null" without a separate check.
      objString.append(getValue());
      objString.append("\n}");
      return objString.toString();
   }

}
