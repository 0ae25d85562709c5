/*
 * Marks an invalid or missing virtual hardware configuration value as its own fault type while
 * reusing every field of OvfInvalidValue. It declares no state, so its constructors only forward
 * to the parent. Its toString repeats the parent's layout, and only the type name in the header
 * differs.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An invalid or missing virtual hardware configuration was found.
 *
 * @fault.name OvfInvalidValueConfiguration
**/
@versionClass(version5.class)
@wsdlName("OvfInvalidValueConfiguration")
@fullyQualifiedEvdatixName("vim.fault.OvfInvalidValueConfiguration")
public class OvfInvalidValueConfiguration extends OvfInvalidValue {
   private static final long serialVersionUID = 1L;

   /**
    * value stays null, since the parent's no-argument constructor shown sets nothing.
    */
   public OvfInvalidValueConfiguration() {
   }

   public OvfInvalidValueConfiguration(int lineNumber,
                        String elementName,
                        String attributeName,
                        String value) {
      // Arguments are forwarded in the order the parent declares them. Swapping elementName and
      // attributeName would still compile, because both are Strings, but it would mislabel both
      // fields.
      super(lineNumber,
            elementName,
            attributeName,
            value);

   }

   public String toString(){
      StringBuilder objString = new StringBuilder(240);
      // The header names this subclass, which is the only thing that tells it apart from the
      // parent's otherwise identical output.
      objString.append("(vim.fault.OvfInvalidValueConfiguration) {\n");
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
         // The loop bound and the comma test both call getFaultMessage() again on each pass rather
         // than caching the array.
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
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
