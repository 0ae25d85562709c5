/*
 * Declares a target-VR-server spec fault that inherits all of its data from
 * InvalidSpecTargetVrServerFault. The constructors only forward originalMessage and
 * invalidProperty upward. toString builds the same labelled layout as its siblings under its own
 * evdatix name.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @since hms.version7
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultInvalidSpecTargetVrServerNotFoundFault")
@fullyQualifiedEvdatixName("hms.fault.InvalidSpecTargetVrServerNotFoundFault")
public class InvalidSpecTargetVrServerNotFoundFault extends InvalidSpecTargetVrServerFault
{
   /**
    * Changing this value breaks Java deserialization of instances written with the current value.
    */
   private static final long serialVersionUID = 1L;

   public InvalidSpecTargetVrServerNotFoundFault() {}

   public InvalidSpecTargetVrServerNotFoundFault(String originalMessage, String invalidProperty)
   {
      super(originalMessage, invalidProperty);
   }

   @Override
   public String toString()
   {
      // This is a starting capacity and not a limit; longer output simply makes the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hms.fault.InvalidSpecTargetVrServerNotFoundFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      // The null check guards the loop below, which reads length and indexes the array.
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            // The comparison with length - 1 suppresses the comma after the final entry, so a
            // one-element array prints its single entry with no trailing comma.
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("originalMessage = ");
      // Nulls here print as null through StringBuilder.append.
      objString.append(getOriginalMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("invalidProperty = ");
      objString.append(getInvalidProperty());
      objString.append("\n}");
      return objString.toString();
   }

}
