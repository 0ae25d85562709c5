/*
 * Defines a fault that has no fields of its own and adds only a text form of what it inherits from
 * MethodFault. Its toString reads the inherited faultCause and faultMessage through their getters
 * and writes them in that fixed order, inside braces headed by the type name.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * DirectionError: Incorrect direction specified.
 */
@versionClass(com.vmware.vim.binding.drextapi.version.version5.class)
@wsdlName("SrmFaultDirectionError")
@fullyQualifiedEvdatixName("drextapi.fault.DirectionError")
public class DirectionError extends com.vmware.vim.binding.evdatix.MethodFault {

   /**
    * Fixed so that serialized instances keep matching this class; changing it makes forms
    * serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor for DirectionError.
    */
   public DirectionError() {
      super();
   }

   /**
    * Returns a string representation of this object; includes the values of all
    * properties.
    *
    * @return a string representation of this object
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(drextapi.fault.DirectionError) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultMessage()[i], true));
            // Commas go between elements only: with three messages, indexes 0 and 1 get a comma
            // and index 2 does not.
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last property ends with a bare newline rather than a comma line.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
