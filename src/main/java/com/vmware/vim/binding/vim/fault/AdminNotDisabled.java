/*
 * Reports a host-configuration call made while adminDisabled is not true. It adds no fields, and
 * its toString prints only the inherited fault cause and message list, with null values shown as
 * null.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault occurs if you are calling an operation that requires
 * adminDisabled to be true.
 */
@versionClass( version2.class )
@wsdlName( "AdminNotDisabled" )
@fullyQualifiedEvdatixName("vim.fault.AdminNotDisabled")
public class AdminNotDisabled extends HostConfigFault {

   private static final long serialVersionUID = 1L;

   public AdminNotDisabled() {
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.AdminNotDisabled) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause prints null; otherwise the cause's own text is indented with the false flag,
      // unlike the array elements below.
      if(getFaultCause() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent(getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if(getFaultMessage() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.LocalizableMessage) [\n");
          // For two messages this yields the header line, then the first message followed by a
          // comma, then the second without one, then the closing bracket.
          for(int i = 0; i < getFaultMessage().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
              if(i < getFaultMessage().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      // No comma follows the message list because it is the final entry.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
