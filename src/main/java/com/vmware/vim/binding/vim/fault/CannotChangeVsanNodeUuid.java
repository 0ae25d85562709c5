/*
 * Provides a VsanFault subtype that adds no state. Its toString prints faultCause and
 * faultMessage, both taken from the parent. A null value prints as null and non-null values are
 * indented through StringUtil.indent.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>CannotChangeVsanNodeUuid</code>
 *
 * This fault is thrown when reconfiguring the host is attempted to change the
 * node UUID.
 *
**/
@versionClass(version9.class)
@wsdlName("CannotChangeVsanNodeUuid")
@fullyQualifiedEvdatixName("vim.fault.CannotChangeVsanNodeUuid")
public class CannotChangeVsanNodeUuid extends VsanFault {
   /**
    * The serialization version is pinned so the serialized form stays stable while the fields stay
    * the same.
    */
   private static final long serialVersionUID = 1L;

   public String toString() {
      // Initial capacity only; the builder grows as needed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.CannotChangeVsanNodeUuid) {\n");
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
      // A null array prints null; an empty one prints an opening bracket line followed by the
      // closing bracket.
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            // The separator appears between entries only. With three messages, indexes 0 and 1 get
            // a comma and index 2 does not.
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
