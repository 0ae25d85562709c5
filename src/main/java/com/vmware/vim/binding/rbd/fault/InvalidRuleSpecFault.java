/*
 * Declares a fault type that extends the evdatix MethodFault with no fields of its own, annotated
 * for the rbd version1 class with its WSDL and fully qualified names. It has only a default
 * constructor. toString lists the inherited faultCause and faultMessage under a header naming this
 * type.
 */
package com.vmware.vim.binding.rbd.fault;

import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown when a spec of rule has invalid properties.
 */
@versionClass(com.vmware.vim.binding.rbd.version.version1.class)
@wsdlName("rbd1FaultInvalidRuleSpecFault")
@fullyQualifiedEvdatixName("rbd.fault.InvalidRuleSpecFault")
public class InvalidRuleSpecFault extends com.vmware.vim.binding.evdatix.MethodFault {
   /**
    * Must stay the same for already serialized instances to deserialize, since Java serialization
    * checks this id.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public InvalidRuleSpecFault () {
      super();
   }

   @Override
   public String toString() {
      // 80 characters is just an initial size for the builder and is not a limit on the output.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(rbd.fault.InvalidRuleSpecFault) {\n");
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
         // With a message array of length 1 the comma test never passes, so the single element is
         // followed only by a newline. A null array is caught above and printed as null.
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
      // A closing newline without a comma is used because no field follows faultMessage.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
