/*
 * Declares a fault type that extends the evdatix MethodFault with no fields of its own, annotated
 * for the rbd version1 class. It has only a default constructor. toString lists the inherited
 * faultCause and faultMessage under a header naming this type.
 */
package com.vmware.vim.binding.rbd.fault;

import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown when rule filter is not allowed to update RuleSet.
 */
@versionClass(com.vmware.vim.binding.rbd.version.version1.class)
@wsdlName("rbd1FaultObjectIsNotEditable")
@fullyQualifiedEvdatixName("rbd.fault.ObjectIsNotEditable")
public class ObjectIsNotEditable extends com.vmware.vim.binding.evdatix.MethodFault {
   /**
    * The serialization id stays fixed so that stored instances remain readable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public ObjectIsNotEditable () {
      super();
   }

   @Override
   public String toString() {
      // 80 is only the starting buffer size, and the builder expands for longer content.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(rbd.fault.ObjectIsNotEditable) {\n");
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
         // For a message array of length 2 the first element gets a trailing comma and the second
         // does not, because the test compares against length minus one.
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
      // A bare newline is used because faultMessage is the last printed field.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
