/*
 * Gives a fault type no fields of its own and renders its inherited faultCause and faultMessage
 * values as an indented, brace-wrapped text block, printing null fields as the word null.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName(value="HostPatchTaskInProgressFailure")
@fullyQualifiedEvdatixName("integrity.fault.HostPatchTaskInProgressFailure")
public class HostPatchTaskInProgressFailure extends VcIntegrityFault {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
     // The 80 is only the starting capacity; the builder grows as needed.
     StringBuilder objString = new StringBuilder(80);
     objString.append("(integrity.fault.HostPatchTaskInProgressFailure) {\n");
     objString.append("   ").append("faultCause = ");
     if (getFaultCause() == null) {
        objString.append("null");
     } else {
        // String concatenation turns the cause into text through its own toString before
        // indenting.
        objString.append(StringUtil.indent("" + getFaultCause(), false));
     }
     objString.append(",\n");
     objString.append("   ").append("faultMessage = ");
     if (getFaultMessage() == null) {
        objString.append("null");
     } else {
        objString.append("(evdatix.LocalizableMessage) [\n");
        // Each message goes on its own line, with a comma after every entry but the last, so two
        // messages give "a,\n" then "b\n".
        for (int i = 0; i < getFaultMessage().length; i++) {
           objString.append("      ");
           objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
           if (i < getFaultMessage().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        // The closing bracket takes the field's three-space indent, lining up with the field name.
        objString.append("   ").append("]");
     }
     objString.append("\n}");
     return objString.toString();
   }
}
