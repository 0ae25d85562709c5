/*
 * Carries a message identified by a component name and a key within that component, plus an
 * optional already-localized text. The record has only plain String fields, readable through
 * public fields or through getters and setters. Its toString prints them in propertyOrder order
 * after the inherited dynamic fields.
 */
package com.vmware.vim.binding.dr;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@data
@wsdlName("DrLocalizableMessage")
@propertyOrder({"component", "key", "message"})
@versionClass(version0.class)           
public class LocalizableMessage extends DynamicDataImpl {
   // Leaves component, key and message null until they are set.
   public LocalizableMessage() {
   }

   // Takes the arguments in @propertyOrder order: component, key, message. Because all three are
   // Strings, passing them in another order silently swaps the values instead of failing to
   // compile.
   public LocalizableMessage(String component, String key, String message) {
      this.component = component;
      this.key = key;
      this.message = message;
   }

   private static final long serialVersionUID = 1L;

   public String component;
   public String key;
   // May stay null; no code here fills it in from component and key.
   public String message;

   /**
    * Name of the l10n component
    */
   @versionClass(version0.class)           
   public String getComponent() {
      return this.component;
   }

   /**
    * Name of the l10n component
    */
   @versionClass(version0.class)           
   public void setComponent(String component) {
      this.component = component;
   }

   /**
    * Unique message key in the component
    */
   @versionClass(version0.class)           
   public String getKey() {
      return this.key;
   }

   /**
    * Unique message key in the component
    */
   @versionClass(version0.class)           
   public void setKey(String key) {
      this.key = key;
   }

   /**
    * The localized message. It is an optional field.
    */
   @optional
   @versionClass(version0.class)           
   public String getMessage() {
      return this.message;
   }

   /**
    * The localized message. It is an optional field.
    */
   @optional
   @versionClass(version0.class)           
   public void setMessage(String message) {
      this.message = message;
   }

     /**
      * @see java.lang.Object#toString()
      */
     @Override public String toString() {
         // 200 is only an initial capacity; the builder grows for longer text.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(dr.LocalizableMessage) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // Inherited dynamic properties print first; a null array prints the literal null.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("component = ");
         // All three strings are appended without null checks or indent, so a null field prints as
         // null and any line breaks inside a value are written as they are.
         objString.append(getComponent()).append(",\n");
         objString.append("   ").append("key = ");
         objString.append(getKey()).append(",\n");
         objString.append("   ").append("message = ");
         // message ends with a bare newline instead of ",\n", so the closing brace follows on its
         // own line.
         objString.append(getMessage()).append("\n");
      
         objString.append("}");
         return objString.toString();
      }
}
