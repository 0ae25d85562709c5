/*
 * Declares a fault type that extends the evdatix MethodFault, adds no fields, and is tied to the
 * rbd version3 class rather than version1. It has only a default constructor. toString prints the
 * inherited faultCause and faultMessage in an indented block whose header carries this type's
 * fully qualified name.
 */
package com.vmware.vim.binding.rbd.fault;

import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown when script bundle config for a rule filter has
 * invalid config params in it.
 */
@versionClass(com.vmware.vim.binding.rbd.version.version3.class)
@wsdlName("rbd1FaultInvalidScriptBundleConfigFault")
@fullyQualifiedEvdatixName("rbd.fault.InvalidScriptBundleConfigFault")
public class InvalidScriptBundleConfigFault extends com.vmware.vim.binding.evdatix.MethodFault {
   /**
    * A fixed serialization id means serialized instances still load as long as the class stays
    * compatible. Changing the id breaks that.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public InvalidScriptBundleConfigFault () {
      super();
   }

   @Override
   public String toString() {
      // This is only the initial buffer size, and longer messages make the builder grow.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(rbd.fault.InvalidScriptBundleConfigFault) {\n");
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
         // The comma goes after all but the last element. For three messages A, B and C the lines
         // read "A,", "B," and "C".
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
      // The output ends after faultMessage, so no separating comma is written.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
