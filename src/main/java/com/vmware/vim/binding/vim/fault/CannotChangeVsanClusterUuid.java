/*
 * Defines a VsanFault subtype with no fields of its own. toString prints the inherited faultCause,
 * then the faultMessage array one entry per line inside brackets, and closes the block with a
 * brace.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>CannotChangeVsanClusterUuid</code>
 *
 * This fault is thrown when reconfiguring the cluster is attempted to change
 * the cluster UUID.
 *
**/
@versionClass(version9.class)
@wsdlName("CannotChangeVsanClusterUuid")
@fullyQualifiedEvdatixName("vim.fault.CannotChangeVsanClusterUuid")
public class CannotChangeVsanClusterUuid extends VsanFault {
   /**
    * The serialization version is fixed so serialized instances stay compatible while the layout
    * stays the same.
    */
   private static final long serialVersionUID = 1L;

   public String toString() {
      // The capacity of 80 is a starting size only; longer output grows the builder.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.CannotChangeVsanClusterUuid) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints null and skips the StringUtil.indent call.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            // This test leaves the last element without a comma. For two messages, i=1 fails 1 <
            // 1.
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
