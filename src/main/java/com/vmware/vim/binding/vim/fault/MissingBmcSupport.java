/*
 * Signals that required BMC support is missing, tagged with version5. It adds no fields of its
 * own, so its state is only what VimFault carries. toString prints just the inherited faultCause
 * and faultMessage inside a labelled brace block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * Required BMC support is missing.
 *
 * @category Fault
 *
 */
@versionClass(version5.class)
@wsdlName("MissingBmcSupport")
@fullyQualifiedEvdatixName("vim.fault.MissingBmcSupport")
public class MissingBmcSupport extends VimFault {

   private static final long serialVersionUID = 1L;

   /**
    * Fault Constructor
    */
   public MissingBmcSupport() {
   }

   /**
    * Converts this object to a String
    */
   @Override
   public String toString() {

      // 80 is only a starting size, because just the two inherited fields are printed; the builder
      // grows if they are long.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.MissingBmcSupport) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No fields of its own follow, so the faultMessage entry is the last line before the closing
      // brace, with no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }

}
