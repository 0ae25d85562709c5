/*
 * An exception type that extends MethodFault directly and adds no fields. Its toString lists only
 * the two values it reads through inherited getters, faultCause and faultMessage, under its own
 * type label.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * When connection versions between SRM and VC are incompatible.
 *
 *
 */
@versionClass(version0.class)
@wsdlName("DrFaultVersionConflict")
@fullyQualifiedEvdatixName("dr.fault.VersionConflict")
public class VersionConflict extends MethodFault {
   private static final long serialVersionUID = 1L;

   /**
    * The only constructor takes no arguments, since the class has no state of its own to
    * initialise.
    */
   public VersionConflict() {
   }



   @Override
   public String toString() {

      final StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.fault.VersionConflict) {\n");

      objString.append("   ");
      objString.append("faultCause = ");

      // A null cause prints as null; otherwise its text goes through StringUtil.indent with false
      // as the second argument.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getFaultCause()+"", false));
      }

      objString.append(",\n");

      objString.append("   ");
      objString.append("faultMessage = ");

      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Elements are passed to StringUtil.indent with true, unlike the cause, and every element
         // except the last is followed by a comma.
         for (int i=0; i<this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getFaultMessage()[i]+"", true));
            if (i < (this.getFaultMessage().length - 1)) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      // The object closes right after faultMessage, with no comma, because no further entries
      // follow.
      objString.append("\n}");
      return objString.toString();
   }
}
