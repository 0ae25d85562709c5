/*
 * Describes an internal fault raised when members of a prerequisite VM group cannot be placed on a
 * host. It has no fields beyond those inherited from VimFault. toString shows the cause and each
 * message, with nested values indented through StringUtil.indent so that multi-line values stay
 * readable inside the block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/* This exception is thrown when one or more members of the prerequisite VM group 
   could not be resolved to target host.
*/
@internal
@versionClass(version5.class)
@wsdlName("UnableToPlacePrerequisiteGroup")
@fullyQualifiedEvdatixName("vim.fault.UnableToPlacePrerequisiteGroup")
public class UnableToPlacePrerequisiteGroup extends VimFault {
   /**
    * This is a fixed serialization id. Altering it breaks deserialization of previously stored
    * instances.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.UnableToPlacePrerequisiteGroup) {\n");
      // The "" prefix turns the cause into a String by string concatenation before it is indented.
      // The null test comes first, so null never reaches that step.
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            // Each element goes through StringUtil.indent with true as its flag, while the cause
            // above uses false. The list is re-read by index on every pass.
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
