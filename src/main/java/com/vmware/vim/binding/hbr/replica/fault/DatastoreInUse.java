/*
 * Defines a field-less fault extending HbrRuntimeFault and tagged version9, a later tag than the
 * other faults here. toString prints its class name, the inherited fault cause and the fault
 * message array.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.version.version9;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Only the version tag differs from the version5 faults; the toString layout is the same.
 */
@versionClass(version9.class)
@wsdlName("HbrReplicaFaultDatastoreInUse")
@fullyQualifiedEvdatixName("hbr.replica.fault.DatastoreInUse")
public class DatastoreInUse extends HbrRuntimeFault {
   /**
    * Kept at 1 so earlier serialized data still deserializes.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // 80 is a starting size hint, not a cap.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(hbr.replica.fault.DatastoreInUse) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // Uses the inherited getter; a missing cause prints "null".
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // For messages {m1, m2} the output is two lines, a comma after the first only.
         for (int i=0; i<this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Closes with a bare newline and brace because no field follows faultMessage.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
