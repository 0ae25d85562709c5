/*
 * Describes an invalid property in an OVF descriptor by its type and value. The line number passes
 * up to OvfInvalidPackage, and type and value are kept here. toString emits faultCause,
 * faultMessage, lineNumber, type and value in that order. OvfPropertyNetwork builds on this class
 * and reuses these fields through the getters.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when an OVF descriptor contains an invalid property.
 */
@versionClass(version5.class)
@wsdlName("OvfProperty")
@propertyOrder({
   "type",
   "value",
})
@fullyQualifiedEvdatixName("vim.fault.OvfProperty")
public class OvfProperty extends OvfInvalidPackage {
   private static final long serialVersionUID = 1;
   @versionClass(version5.class)
   private String type;
   @versionClass(version5.class)
   private String value;

   public OvfProperty() {
   }

   // Takes a primitive int line number, so a value is always supplied; it goes to
   // OvfInvalidPackage before type and value are assigned.
   public OvfProperty(
      int lineNumber,
      String type,
      String value
   ) {
      super(lineNumber);
      this.type = type;
      this.value = value;
   }

   @versionClass(version5.class)
   public String getType() {
      return this.type;
   }

   @versionClass(version5.class)
   public void setType(String type) {
      this.type = type;
   }

   @versionClass(version5.class)
   public String getValue() {
      return this.value;
   }

   @versionClass(version5.class)
   public void setValue(String value) {
      this.value = value;
   }

   @Override
   public String toString() {
      // Sized at 200 for five properties; the builder grows past that when needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.OvfProperty) {\n");
            objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [").append("\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            // Commas separate the message entries, and the last one has none.
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {objString.append(",");}
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ").append("lineNumber = ");
      objString.append(getLineNumber());
      objString.append(",");
      objString.append("\n");
      objString.append("   ").append("type = ");
      // type sits between lineNumber and value, so commas surround it.
      objString.append(getType());
      objString.append(",");
      objString.append("\n");
      objString.append("   ").append("value = ");
      // value is last, so only a newline and the closing brace follow.
      objString.append(getValue());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
