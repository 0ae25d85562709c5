/*
 * Declares a fault type that extends the evdatix MethodFault without adding fields, marked for the
 * rbd version1 class. It has only a default constructor. Its toString prints the inherited
 * faultCause and faultMessage as an indented block headed by the type's fully qualified name.
 */
package com.vmware.vim.binding.rbd.fault;

import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown when a spec of rule set has invalid properties.
 */
@versionClass(com.vmware.vim.binding.rbd.version.version1.class)
@wsdlName("rbd1FaultInvalidRuleSetSpecFault")
@fullyQualifiedEvdatixName("rbd.fault.InvalidRuleSetSpecFault")
public class InvalidRuleSetSpecFault extends com.vmware.vim.binding.evdatix.MethodFault {
   /**
    * A fixed id keeps serialized instances readable. Changing it makes Java deserialization of
    * earlier data fail.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public InvalidRuleSetSpecFault () {
      super();
   }

   @Override
   public String toString() {
      // The capacity is smaller than in faults that carry their own fields because only two
      // inherited values are printed. The builder still grows as needed.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(rbd.fault.InvalidRuleSetSpecFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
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
         for (int i=0; i<this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // faultMessage is the last entry here, so the line ends with a bare newline rather than the
      // comma that separates entries.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
