/*
 * Fault value signalling that a host does not support checksum operations. It has no fields or
 * constructors of its own and only overrides toString, printing the inherited fault cause and
 * fault messages under its own type label.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The host does not support checksum operations.
 */
@versionClass(version10.class)
@wsdlName("NotSupportedHostForChecksum")
@fullyQualifiedEvdatixName("vim.fault.NotSupportedHostForChecksum")
public class NotSupportedHostForChecksum extends VimFault {
   private static final long serialVersionUID = 1L;



   @Override
   public String toString() {
      // The small starting capacity matches the two inherited properties printed here.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.NotSupportedHostForChecksum) {\n");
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
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // With three messages the loop writes commas after indices 0 and 1 only. A null array
         // prints null instead of brackets.
         for (int i = 0; i < getFaultMessage().length; i++) {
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
      // faultMessage is the last property, so the block closes directly after it.
      objString.append("\n}");
      return objString.toString();
   }
}
