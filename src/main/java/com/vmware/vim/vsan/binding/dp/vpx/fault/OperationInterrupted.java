package com.vmware.vim.vsan.binding.dp.vpx.fault;

import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Operation interrupted fault. Used as a signal for termination of the
 * operation, as the results of this operation can not be used.
 *
 */

@internal
@versionClass(version16.class)
@wsdlName("DpFaultOperationInterrupted")
@fullyQualifiedEvdatixName("dp.vpx.fault.OperationInterrupted")
public class OperationInterrupted extends DpsFault {
   /**
    * Fixed at 1; changing it stops previously serialized instances of this fault from
    * deserializing.
    */
   private static final long serialVersionUID = 1L;

   public OperationInterrupted() {
   }

   /**
    * Adds no fields of its own, so reason is the only value this constructor passes on.
    */
   public OperationInterrupted(final String reason) {
      super(reason);
   }

   /**
    * Generates a string representation of the object rooted at this instance.
    * 
    * Limitations of the toString:<br>
    * <ol>
    * <li>The implementation doesn't cope with circular graphs. If a graph contains
    * a cycle then calling toString will result into stack overflow error.
    * Consequently, only use toString if you are sure your data graph is
    * acyclic.
    * </ol>
    * 
    * @return String representation of the object rooted at this instance.
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(dp.vpx.fault.OperationInterrupted) {\n");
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
         // Each message gets its own line, with a comma after all but the last. Two messages give
         // "[\n      m1,\n      m2\n   ]", and an empty array gives "[\n   ]".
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
      objString.append(",\n");
      objString.append("   ");
      objString.append("reason = ");
      // A null reason prints as "null", because StringBuilder appends a null string that way.
      objString.append(getReason());
      // reason is the last field, so it ends with a newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
