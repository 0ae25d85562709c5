/*
 * Describes an OVF attribute whose value is invalid. It adds the offending value text to the line
 * number, element name and attribute name that are passed up to the parent constructor. Its
 * subclasses here add no fields and pass all four arguments straight through, so this class holds
 * the value for each of them. toString prints the inherited fields first and then value.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An attribute has an invalid value.
 *
 * @fault.name OvfInvalidValue
**/
@versionClass(version5.class)
@wsdlName("OvfInvalidValue")
@propertyOrder({"value"})
@fullyQualifiedEvdatixName("vim.fault.OvfInvalidValue")
public class OvfInvalidValue extends OvfAttribute {
   private static final long serialVersionUID = 1L;

   /**
    * Invalid value.
   **/
   @versionClass(version5.class)
   private String value;

   public OvfInvalidValue() {
   }

   // Java requires the parent constructor to run first. It receives the three position arguments,
   // and only value is stored here.
   public OvfInvalidValue(int lineNumber,
                        String elementName,
                        String attributeName,
                        String value) {
      super(lineNumber,
            elementName,
            attributeName);
      this.value = value;
   }

   @versionClass(version5.class)
   public String getValue() {
      return value;
   }

   // No check is made; null or empty strings are stored as given.
   @versionClass(version5.class)
   public void setValue(String value) {
      this.value = value;
   }

   public String toString(){
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.fault.OvfInvalidValue) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) objString.append("null");
      else objString.append(StringUtil.indent("" + getFaultCause(), false));
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null)  {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message goes on its own line after six spaces, one level deeper than the
         // three-space field lines.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("lineNumber = ");
      objString.append(getLineNumber());
      objString.append(",\n");
      objString.append("   ");
      objString.append("elementName = ");
      // append(String) writes a null reference as the text null, so a missing element name shows
      // as elementName = null.
      objString.append(getElementName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("attributeName = ");
      objString.append(getAttributeName());
      objString.append(",\n");
      objString.append("   ");
      // value comes last, and it ends with a bare newline instead of a comma, which closes the
      // field list.
      objString.append("value = ");
      objString.append(getValue());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
