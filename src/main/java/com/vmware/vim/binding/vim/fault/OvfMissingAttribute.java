/*
 * Reports a required attribute that is absent from an OVF element. It keeps only the line number,
 * element name and attribute name handed to OvfAttribute. Unlike OvfInvalidValue it has no value
 * field, so its toString stops after attributeName.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A required attribute is missing.
 *
 * @fault.name OvfMissingAttribute
**/
@versionClass(version5.class)
@wsdlName("OvfMissingAttribute")
@fullyQualifiedEvdatixName("vim.fault.OvfMissingAttribute")
public class OvfMissingAttribute extends OvfAttribute {
   private static final long serialVersionUID = 1L;

   public OvfMissingAttribute() {
   }

   /**
    * Takes only three arguments, since there is no value to record when the attribute is missing.
    */
   public OvfMissingAttribute(int lineNumber,
                        String elementName,
                        String attributeName) {
      // Arguments are forwarded in the declared order. Both names are Strings, so swapping them
      // would compile silently.
      super(lineNumber,
            elementName,
            attributeName);

   }

   public String toString(){
      // The starting capacity is 200; the builder grows if the output is longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.OvfMissingAttribute) {\n");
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
      // Each field line starts three spaces in, and fields are separated by a comma and a newline.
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
      // attributeName is the final field, so a bare newline comes before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
