/*
 * Defines a fault built on RuntimeFault rather than MethodFault, with no fields of its own and
 * only a no-argument constructor. toString lists the cause and messages it inherits, under a
 * header naming this fault.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault occurs when the remote site is not initialized.
 */
@versionClass(version11.class)
@wsdlName("SrmFaultRemoteSiteNotInitialized")
@fullyQualifiedEvdatixName("drextapi.fault.RemoteSiteNotInitialized")
public class RemoteSiteNotInitialized extends RuntimeFault {
   private static final long serialVersionUID = 1L;

   /**
    * Creates new fault.
    */
   public RemoteSiteNotInitialized() {
   }

   /**
    * Field order and separators match the sibling faults that have no extra properties.
    * faultMessage is the last entry, so it ends with a newline and not a comma.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(drextapi.fault.RemoteSiteNotInitialized) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // Concatenating with "" turns the cause into its string form before indenting. The null
         // check above keeps that step to causes that are actually set.
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
          objString.append("(evdatix.LocalizableMessage) [\n");
          // One line per message, six spaces in, with a trailing comma on every entry but the
          // last. A zero-length array leaves the bracket pair empty.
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
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
