/*
 * Defines a fault with no fields beyond those it inherits from MethodFault, plus a toString that
 * prints the inherited faultCause and faultMessage in braces under the type name. A null cause or
 * message array prints as the word null, while a present array is listed one element per line.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * DuplicateName: An object of the requested type with the same name already
 * exists
 */
@versionClass(com.vmware.vim.binding.drextapi.version.version0.class)
@wsdlName("SrmFaultDuplicateName")
@fullyQualifiedEvdatixName("drextapi.fault.DuplicateName")
public class DuplicateName extends com.vmware.vim.binding.evdatix.MethodFault {

   /**
    * Fixed so that serialized instances keep matching this class; changing it breaks reading
    * earlier serialized forms.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor for DuplicateName.
    */
   public DuplicateName() {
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
      objString.append("(drextapi.fault.DuplicateName) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         // The cause is concatenated with an empty string, so its own toString supplies the text,
         // which goes to StringUtil.indent with false, whereas the message elements below pass
         // true.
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
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No comma here because faultMessage is the last entry printed.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
