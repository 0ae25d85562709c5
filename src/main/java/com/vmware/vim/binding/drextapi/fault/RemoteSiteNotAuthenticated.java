/*
 * Defines a MethodFault subtype with no fields of its own and only a no-argument constructor. Its
 * toString turns the inherited cause and messages into a brace-delimited, indented listing whose
 * header names this fault.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version5;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault occurs when the remote site is not authenticated.
 */
@versionClass(version5.class)
@wsdlName("SrmFaultRemoteSiteNotAuthenticated")
@fullyQualifiedEvdatixName("drextapi.fault.RemoteSiteNotAuthenticated")
public class RemoteSiteNotAuthenticated extends MethodFault {
   private static final long serialVersionUID = 1L;

   /**
    * Creates new fault.
    */
   public RemoteSiteNotAuthenticated() {
   }

   /**
    * The result always has the header line, a faultCause entry, a faultMessage entry and a closing
    * brace. Both entries print null when unset, so the method never dereferences a missing value.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(drextapi.fault.RemoteSiteNotAuthenticated) {\n");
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
          // The header before the bracket labels the element type. Each element is then indented
          // six spaces, and the bracket closes at three spaces to line up with the field names.
          objString.append("(evdatix.LocalizableMessage) [\n");
          for (int i = 0; i < getFaultMessage().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent("" + getFaultMessage()[i], true)); 
              // Adds a comma after every entry except the last. For a single message, no comma is
              // written at all.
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
