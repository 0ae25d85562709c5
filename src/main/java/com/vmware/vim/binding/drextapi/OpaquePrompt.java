/*
 * Extends DataPrompt with one flag that says whether the prompt is optional. The full constructor
 * hands key, name, hint and value to the superclass and keeps only the flag in this class.
 * toString prints the inherited values through their getters, followed by the flag.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
* A data prompt for an opaque value.
*
*/
@data
@wsdlName("SrmOpaquePrompt")
@versionClass(version11.class)
@propertyOrder({ "optional" })
public class OpaquePrompt extends DataPrompt {
   // The flag starts false, so a prompt built this way counts as required until setOptional(true)
   // is called.
   public OpaquePrompt() { }

   public OpaquePrompt(String key, LocalizableString name,
                       LocalizableString hint, String value,
                       boolean optional) {
      // The four prompt values go to the DataPrompt constructor; this class stores only the
      // optional flag.
      super(key, name, hint, value);
      this.optional = optional;
   }

   /**
    * True if this prompt is optional.
    */
   @versionClass(version11.class)
   public boolean isOptional() {
      return this.optional;
   }

   /**
    * True if this prompt is optional.
    */
   @versionClass(version11.class)
   public void setOptional(boolean optional) {
      this.optional = optional;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(drextapi.OpaquePrompt) {\n");
      objString.append("   ").append("dynamicType = ").append(
         getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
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
      objString.append("   ").append("key = ").append(
         getKey()).append(",\n");
      // Name and hint are LocalizableString objects. Their own multi-line toString text goes
      // through StringUtil.indent with false before it is placed after the label, and a null
      // prints as null.
      objString.append("   ").append("name = ");
      if (getName() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getName(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("hint = ");
      if (getHint() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHint(), false));
      }
      objString.append(",\n");
      // The value is appended directly, so a null value prints as null.
      objString.append("   ").append("value = ").append(
         getValue()).append(",\n");
      // The boolean prints as true or false. As the last field, it ends with a newline instead of
      // a comma.
      objString.append("   ").append("optional = ").append(
         isOptional()).append("\n");
      objString.append("}");
      return objString.toString();
   }

   public boolean optional;
   private static final long serialVersionUID = 1L;
}
