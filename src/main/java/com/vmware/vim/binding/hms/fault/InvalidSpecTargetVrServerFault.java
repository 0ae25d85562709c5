/*
 * Defines the parent fault for spec problems about a target VR server and adds no properties to
 * InvalidSpecFault. The ConnectedCheckFailed, NotConnected and NotFound faults extend it, so one
 * catch of this type covers all three. Its constructors forward to InvalidSpecFault, and toString
 * renders the four inherited values as a labelled block.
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
@wsdlName("HmsFaultInvalidSpecTargetVrServerFault")
@fullyQualifiedEvdatixName("hms.fault.InvalidSpecTargetVrServerFault")
public class InvalidSpecTargetVrServerFault extends InvalidSpecFault
{
   /**
    * Changing this value makes Java serialization reject instances that were written under the old
    * value.
    */
   private static final long serialVersionUID = 1L;

   public InvalidSpecTargetVrServerFault() {}

   /**
    * Both strings pass unchanged to InvalidSpecFault; this class adds nothing to them.
    */
   public InvalidSpecTargetVrServerFault(String originalMessage, String invalidProperty)
   {
      super(originalMessage, invalidProperty);
   }

   @Override
   public String toString()
   {
      // Output starts with the evdatix name in parentheses, followed by one line per property,
      // with lines joined by a comma and a newline. The last property is followed by a newline and
      // the closing brace.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hms.fault.InvalidSpecTargetVrServerFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // The cause goes through StringUtil.indent with false, whereas each message entry below
         // passes true.
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      // A null array prints as null, but a present array, even an empty one, prints the bracketed
      // form.
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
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
      objString.append(getOriginalMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("invalidProperty = ");
      objString.append(getInvalidProperty());
      objString.append("\n}");
      return objString.toString();
   }

}
