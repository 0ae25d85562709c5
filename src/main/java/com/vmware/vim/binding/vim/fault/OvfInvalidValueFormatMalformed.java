/*
 * Flags an attribute whose value is malformed, reusing OvfInvalidValue's position and value fields
 * without adding any. Its two constructors only forward to the parent. toString writes a block
 * headed by this type name that lists cause, message, line number, element name, attribute name
 * and value.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An attribute is malformed.
 *
 * @fault.name OvfInvalidValueFormatMalformed
**/
@versionClass(version5.class)
@wsdlName("OvfInvalidValueFormatMalformed")
@fullyQualifiedEvdatixName("vim.fault.OvfInvalidValueFormatMalformed")
public class OvfInvalidValueFormatMalformed extends OvfInvalidValue {
   private static final long serialVersionUID = 1L;

   /**
    * Leaves value null until setValue is called.
    */
   public OvfInvalidValueFormatMalformed() {
   }

   public OvfInvalidValueFormatMalformed(int lineNumber,
                        String elementName,
                        String attributeName,
                        String value) {
      // Forwards all four arguments unchanged; this class keeps no copy of its own.
      super(lineNumber,
            elementName,
            attributeName,
            value);

   }

   public String toString(){
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.fault.OvfInvalidValueFormatMalformed) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // Only a non-null cause is converted, using "" + cause, which calls its toString.
      if (getFaultCause() == null) objString.append("null");
      else objString.append(StringUtil.indent("" + getFaultCause(), false));
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null)  {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            // With one message, index 0 equals length - 1, so no comma is written. The entry is
            // followed only by a newline and then the closing bracket.
            if (i < getFaultMessage().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // This comma ends the faultMessage entry before lineNumber starts.
      objString.append(",\n");
      objString.append("   ");
      objString.append("lineNumber = ");
      objString.append(getLineNumber());
      objString.append(",\n");
      objString.append("   ");
      objString.append("elementName = ");
      objString.append(getElementName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("attributeName = ");
      objString.append(getAttributeName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("value = ");
      objString.append(getValue());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
