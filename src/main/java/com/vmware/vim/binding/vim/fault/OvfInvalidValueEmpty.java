/*
 * Reports a required attribute left empty. It is a field-less subtype of OvfInvalidValue whose
 * constructors forward to the parent. Its toString prints the inherited cause, message, position
 * and value, in that order.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A required attribute is empty.
 *
 * @fault.name OvfInvalidValueEmpty
**/
@versionClass(version5.class)
@wsdlName("OvfInvalidValueEmpty")
@fullyQualifiedEvdatixName("vim.fault.OvfInvalidValueEmpty")
public class OvfInvalidValueEmpty extends OvfInvalidValue {
   private static final long serialVersionUID = 1L;

   public OvfInvalidValueEmpty() {
   }

   /**
    * value is stored as passed; nothing here checks that it is actually empty.
    */
   public OvfInvalidValueEmpty(int lineNumber,
                        String elementName,
                        String attributeName,
                        String value) {
      super(lineNumber,
            elementName,
            attributeName,
            value);

   }

   public String toString(){
      // 240 characters is the initial capacity; longer output just makes the builder grow.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.fault.OvfInvalidValueEmpty) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) objString.append("null");
      else objString.append(StringUtil.indent("" + getFaultCause(), false));
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      // A null message array prints null with no brackets. An empty array prints an empty bracket
      // pair instead.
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
      // From here each field is printed through its getter, so a subclass that overrides a getter
      // changes the output.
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
      // This is the last field; a null value prints as value = null.
      objString.append(getValue());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
