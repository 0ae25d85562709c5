/*
 * Represents an attribute whose value points at an element that is not there. It is a subtype of
 * OvfInvalidValue with no state of its own. Construction hands everything to the parent, and
 * toString builds the shared multi-line layout under this type's header.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An attribute references an element that does not exist.
 *
 * @fault.name OvfInvalidValueReference
**/
@versionClass(version5.class)
@wsdlName("OvfInvalidValueReference")
@fullyQualifiedEvdatixName("vim.fault.OvfInvalidValueReference")
public class OvfInvalidValueReference extends OvfInvalidValue {
   private static final long serialVersionUID = 1L;

   /**
    * Nothing is set here; value reads as null until it is assigned.
    */
   public OvfInvalidValueReference() {
   }

   public OvfInvalidValueReference(int lineNumber,
                        String elementName,
                        String attributeName,
                        String value) {
      // No check here compares value against any element; it is stored as given.
      super(lineNumber,
            elementName,
            attributeName,
            value);

   }

   public String toString(){
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.fault.OvfInvalidValueReference) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A cause that is present is converted by string concatenation and then passed to
      // StringUtil.indent before being appended.
      if (getFaultCause() == null) objString.append("null");
      else objString.append(StringUtil.indent("" + getFaultCause(), false));
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null)  {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Walks the message array from index 0 to length - 1, appending each converted entry. A
         // null entry becomes the text null through the concatenation.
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
      objString.append(getElementName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("attributeName = ");
      objString.append(getAttributeName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("value = ");
      objString.append(getValue());
      // A closing newline and then the brace, so the output ends in a line holding only }.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
