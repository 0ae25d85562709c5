/*
 * Declares a HostConnectFault subtype that adds no state of its own. toString prints the inherited
 * faultCause, then each faultMessage entry on its own line, and closes the block with a brace. A
 * null cause or a null message array prints as null in place of the nested text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>CannotAddHostWithFTVmToDifferentCluster</code>
 *
 * This fault is thrown when a user tries to move a host with virtual machines
 * protected with Fault Tolerance(FT) to a compute resource in a different
 * cluster.
 *
**/
@versionClass(version5.class)
@wsdlName("CannotAddHostWithFTVmToDifferentCluster")
@fullyQualifiedEvdatixName("vim.fault.CannotAddHostWithFTVmToDifferentCluster")
public class CannotAddHostWithFTVmToDifferentCluster extends HostConnectFault {
   /**
    * The serialization version is pinned, so the stream form stays compatible while the fields
    * stay the same.
    */
   private static final long serialVersionUID = 1L;

   public String toString() {
      // The capacity of 80 is a hint, not a limit.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.CannotAddHostWithFTVmToDifferentCluster) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      // A null array prints null; an empty array prints the opening bracket line followed directly
      // by the closing bracket.
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            // This test keeps a trailing comma off the last entry. For three messages, indexes 0
            // and 1 get commas and index 2 does not.
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
