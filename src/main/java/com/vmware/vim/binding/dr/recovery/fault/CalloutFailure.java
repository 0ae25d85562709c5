/*
 * Defines a fault type that wraps a single CalloutResult. The result is set through the
 * constructor or setResult and returned unchanged by getResult. toString lists the inherited
 * faultCause and faultMessage, then renders the result as a nested, indented block.
 */
package com.vmware.vim.binding.dr.recovery.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.recovery.CalloutResult;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrRecoveryFaultCalloutFailure")
@propertyOrder("result")
@fullyQualifiedEvdatixName("dr.recovery.fault.CalloutFailure")
public class CalloutFailure extends DrFault {
   /**
    * Pinned stream version for Java serialization.
    */
   private static final long serialVersionUID = 1L;

   @versionClass(version0.class)
   private CalloutResult result;

   public CalloutFailure() {
   }

   /**
    * Keeps the given reference itself, not a copy. Later changes to that CalloutResult are visible
    * through getResult.
    */
   public CalloutFailure(final CalloutResult result) {
      this.result = result;
   }

   @versionClass(version0.class)
   public CalloutResult getResult() {
      return result;
   }

   @versionClass(version0.class)
   public void setResult(final CalloutResult result) {
      this.result = result;
   }

   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.recovery.fault.CalloutFailure) {\n");
      /* Print faultCause */
      objString.append("   ").append("faultCause").append(" = ");
      // A null cause prints as null. Otherwise its string form is indented with the flag false.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getFaultCause() + "", false));
      }
      objString.append(",\n");;

      /* Print faultMessage */
      objString.append("   ").append("faultMessage").append(" = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Six spaces precede each element. A comma follows every element except the last, so with
         // three entries only i = 0 and i = 1 get one.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent(getFaultMessage()[i] + "", true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");;

      /* Print result */
      objString.append("   ").append("result").append(" = ");
      // Like faultCause, a null result prints as null and any other value goes through
      // StringUtil.indent with the flag false.
      if (getResult() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getResult() + "", false));
      }
      // The result is the last property, so no comma follows it.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
