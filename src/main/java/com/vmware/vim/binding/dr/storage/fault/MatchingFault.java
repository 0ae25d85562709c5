/*
 * Declares a fault type that adds no fields of its own and carries only the fault cause and fault
 * message it inherits from DrFault. Its annotations give it a WSDL name and a fully qualified
 * name. Its toString renders those two inherited values as a brace-delimited block and prints the
 * word null for either one that is absent.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This is the root class for storage matching faults. Each matching fault designates some particular
 * mismatching (e.g. incorrect ID or missing storage) during storage source-target mapping validation.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultMatchingFault")
@fullyQualifiedEvdatixName("dr.storage.fault.MatchingFault")
public class MatchingFault extends DrFault {

   private static final long serialVersionUID = 1L;

   // Use polymorphic constructor
   public MatchingFault() {
   }

   @Override
   public String toString() {
      // The capacity of 80 is only a starting size; the builder grows if a long fault message list
      // makes the text longer.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.storage.fault.MatchingFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");


      objString.append("   ").append("faultMessage = ");
      // A null message array prints as null, while an empty array prints an opening and closing
      // bracket with nothing between them.
      if(getFaultMessage() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.LocalizableMessage) [\n");
        for(int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            if(i < getFaultMessage().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

}
