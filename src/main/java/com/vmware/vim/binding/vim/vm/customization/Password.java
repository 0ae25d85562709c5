/*
 * Holds a customization password as a text value plus a flag telling whether that value is plain
 * text. The getters and setters read and write the two public fields directly. toString prints the
 * object without ever including the password text and reports only whether a value is present.
 */
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("CustomizationPassword")
@data
@propertyOrder({"value","plainText"})
public class Password
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
{
   private final static long serialVersionUID = 1L;
   
   public String value;
   // As a primitive, plainText is false after the no-argument constructor, and it stays false
   // until setPlainText is called.
   public boolean plainText;
   
   public Password() {
   }
   
   // Sets both fields at once and stores value as given, so a null passed here prints as null in
   // toString rather than as the hidden marker.
   public Password(
      String value,
      boolean plainText)
   {
      this.value = value;
      this.plainText = plainText;
   }
   
   /**
    * Returns the password.
    *
    * @return String
    */
   @secret
   @versionClass(version1.class)
   public String getValue() {
      return value;
   }

   /**
    * Set the password.
    * <p>
    * <b>Required:</b> true
    *
    * @param value
    */
   @secret
   @versionClass(version1.class)
   public void setValue(String value) {
      this.value = value;
   }

   /**
    * Returns true if the password is not encrypted. False otherwise.
    *
    * @return boolean
    */
   @versionClass(version1.class)
   public boolean isPlainText() {
      return plainText;
   }

   /**
    * Set the plainText.
    * <p>
    * <b>Required:</b> true
    *
    * @param plainText
    */
   @versionClass(version1.class)
   public void setPlainText(boolean plainText) {
      this.plainText = plainText;
   }

   /**
    * @return String
    */
   @Override
   public String toString() {
      StringBuilder objString;
      objString = new StringBuilder(160);
      objString.append("(vim.vm.customization.Password) {\n");
      objString.append("   ");
      objString.append("dynamicType").append(" = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty").append(" = ");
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
      objString.append("value").append(" = ");
      // Only null is printed as is. Any other value is replaced by the fixed marker (not shown),
      // so the password text never reaches the output.
      if (getValue() == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("plainText").append(" = ");
      // The flag is printed normally because it tells only whether the value is plain text, not
      // the value itself.
      objString.append(isPlainText());
      objString.append("\n}");
      return objString.toString();
   }
}
