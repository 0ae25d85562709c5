/*
 * Defines a MethodFault subtype that adds no fields and offers only a no-argument constructor.
 * toString reports only the inherited fault cause and messages, under a header naming this fault.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version2;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault occurs when the remote site is not enabled.
 */
@versionClass(version2.class)
@wsdlName("SrmFaultRemoteSiteNotEnabled")
@fullyQualifiedEvdatixName("drextapi.fault.RemoteSiteNotEnabled")
public class RemoteSiteNotEnabled extends MethodFault {
   private static final long serialVersionUID = 1L;

   /**
    * Creates new fault.
    */
   public RemoteSiteNotEnabled() {
   }

   /**
    * Output for a fault with no cause and no messages is the header, then "faultCause = null,",
    * then "faultMessage = null", then "}". Each field line starts with three spaces.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(drextapi.fault.RemoteSiteNotEnabled) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // The cause's own text is run through StringUtil.indent before being appended, so a
         // multi-line cause can sit inside this fault's braces.
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
          objString.append("(evdatix.LocalizableMessage) [\n");
          for (int i = 0; i < getFaultMessage().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent("" + getFaultMessage()[i], true)); 
              // With length n, indexes 0 through n-2 get a comma and index n-1 does not.
              if (i < getFaultMessage().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
