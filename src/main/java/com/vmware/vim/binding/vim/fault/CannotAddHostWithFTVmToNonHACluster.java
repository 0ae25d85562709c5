/*
 * Provides a fault type, built on HostConnectFault, with no added fields. Its toString walks the
 * inherited faultCause and faultMessage in that order. It joins the two with a comma and newline
 * and wraps the result in a header line and a closing brace.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>CannotAddHostWithFTVmToNonHACluster</code>
 *
 * This fault is thrown when a user tries to move a host with virtual machines
 * protected with Fault Tolerance(FT) to a non-HA compute resource.
 *
**/
@versionClass(version5.class)
@wsdlName("CannotAddHostWithFTVmToNonHACluster")
@fullyQualifiedEvdatixName("vim.fault.CannotAddHostWithFTVmToNonHACluster")
public class CannotAddHostWithFTVmToNonHACluster extends HostConnectFault {
   /**
    * The fixed serialization version keeps serialized instances compatible across builds with the
    * same layout.
    */
   private static final long serialVersionUID = 1L;

   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.CannotAddHostWithFTVmToNonHACluster) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // Checking for null first means a missing cause prints as null and is not handed to
      // StringUtil.indent.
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
         // Each message goes on its own indented line. getFaultMessage is read again on every pass
         // and in the comma test, so it should not change while printing.
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            // The separator is skipped after the final element. With one message, 0 < 0 is false,
            // so no comma is printed.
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
