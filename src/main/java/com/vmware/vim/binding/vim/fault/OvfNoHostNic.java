/*
 * Reports that no host NIC is available for an OVF package. It adds no fields of its own and keeps
 * only the line number held by OvfUnsupportedPackage. toString lists faultCause, faultMessage and
 * lineNumber, in that order.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when no host network interface card (NIC) is available for an OVF
 * package.
 */
@versionClass(version5.class)
@wsdlName("OvfNoHostNic")
@fullyQualifiedEvdatixName("vim.fault.OvfNoHostNic")
public class OvfNoHostNic extends OvfUnsupportedPackage {
   private static final long serialVersionUID = 1;

   public OvfNoHostNic() {
   }

   /**
    * Takes a boxed Integer, so null can be passed; the value is handed to OvfUnsupportedPackage
    * unchanged.
    */
   public OvfNoHostNic(
      Integer lineNumber
   ) {
      super(lineNumber);
   }

   @Override
   public String toString() {
      // 120 is the starting capacity only; the builder grows when the content is longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.OvfNoHostNic) {\n");
            objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [").append("\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            // The index check adds a comma after every message but the last; with three messages,
            // indexes 0 and 1 get commas.
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {objString.append(",");}
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ").append("lineNumber = ");
      // lineNumber closes the block, so no comma follows it.
      objString.append(getLineNumber());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
