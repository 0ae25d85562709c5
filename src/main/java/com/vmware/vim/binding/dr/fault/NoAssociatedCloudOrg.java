/*
 * Adds no properties of its own to what DrRuntimeFault supplies. Its version class is version21,
 * while the other faults in this package use version0. toString prints only the inherited
 * faultCause and faultMessage.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version21;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version21.class)
@wsdlName("DrFaultNoAssociatedCloudOrg")
@fullyQualifiedEvdatixName("dr.fault.NoAssociatedCloudOrg")
public class NoAssociatedCloudOrg extends DrRuntimeFault {
   private static final long   serialVersionUID = 1L;

   /** Public constructor for NoAssociatedCloudOrg. */
   public NoAssociatedCloudOrg() {}

   /** Standard string representation for a evdatix object. */
  public String toString() {
      // The small starting capacity suits the two inherited properties. The builder still grows
      // for a long cause or message list.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.fault.NoAssociatedCloudOrg) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i += 1) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // With no properties of its own, the block closes right after faultMessage, so the last line
      // carries no comma. A null cause and message give the lines faultCause = null, and
      // faultMessage = null.
      objString.append("\n}");
      return objString.toString();
   }

}
