/*
 * Fault signalling a failed login. It adds no fields of its own, so its state is only the cause
 * and message inherited from HbrFault. toString prints just those two under a header naming
 * hbr.replica.fault.InvalidLogin.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Invalid login.
 *
 * @evdatix.fullName hbr.replica.fault.InvalidLogin
 */
@versionClass(version5.class)
@wsdlName("HbrReplicaFaultInvalidLogin")
@fullyQualifiedEvdatixName("hbr.replica.fault.InvalidLogin")
public class InvalidLogin extends HbrFault {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // The capacity is smaller than in the faults with extra fields, since only two properties
      // are printed. faultMessage comes last here, so it is followed by a newline rather than a
      // comma.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(hbr.replica.fault.InvalidLogin) {\n");
      objString.append("   "); objString.append("faultCause = ");
      if (getFaultCause() == null) { objString.append("null"); }
      else { objString.append(StringUtil.indent("" + getFaultCause(), false)); }
      objString.append(",\n");
      objString.append("   "); objString.append("faultMessage = ");
      if (getFaultMessage() == null) { objString.append("null"); }
      else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for(int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      "); objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
