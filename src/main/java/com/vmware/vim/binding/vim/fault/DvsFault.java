/*
 * Base fault type for DVS faults; it adds no fields and only overrides toString to label the
 * output vim.fault.DvsFault while printing the inherited faultCause and faultMessage. The two
 * subtypes shown here, DvsNotAuthorized and DvsApplyOperationFault, override toString again with
 * their own headers and extra entries.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The base class of DVS fault types.
 */
@versionClass(
   version5.class
)
@wsdlName(
   "DvsFault"
)
@fullyQualifiedEvdatixName(
   "vim.fault.DvsFault"
)
public class DvsFault
      extends VimFault{

   private static final long serialVersionUID = 1L;

   /**
    * Leaves all inherited fields at their defaults; the class has no state of its own to set.
    */
   public DvsFault() {
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.DvsFault) {\n");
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
         objString.append("(evdatix.LocalizableMessage) [\n");
         // For a single message the loop runs once with i = 0, and since 0 is not below length
         // minus one, which is 0, no comma is added.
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
