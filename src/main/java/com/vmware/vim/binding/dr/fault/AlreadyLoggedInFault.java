/*
 * Fault type with no data of its own. Its only behaviour is toString, which prints the inherited
 * fault cause and fault-message array as a block, writing "null" for either one when it is unset.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrFaultAlreadyLoggedInFault")
@fullyQualifiedEvdatixName("dr.fault.AlreadyLoggedInFault")
public class AlreadyLoggedInFault extends DrFault {

   private static final long serialVersionUID = 1L;

   public AlreadyLoggedInFault() {
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.fault.AlreadyLoggedInFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // The cause is turned into text with String.valueOf and passed to StringUtil.indent with the
      // flag false, whereas message elements below pass true.
      if (getFaultCause() == null) objString.append("null");
      else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) objString.append("null");
      else {
         // A comma follows each message except the last; for three messages the first two end in
         // "," and the third does not.
         objString.append("(evdatix.LocalizableMessage) [\n"); for (int i = 0; i < getFaultMessage().length; i++) {
         objString.append("      "); objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
         if (i < getFaultMessage().length - 1) objString.append(",");
         objString.append("\n"); } objString.append("   "); objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }


}
