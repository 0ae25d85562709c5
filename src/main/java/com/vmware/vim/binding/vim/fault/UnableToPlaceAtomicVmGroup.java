/*
 * Describes an internal fault raised when members of an atomic VM group cannot be placed on a
 * host. It extends VimFault and adds no fields. toString renders the inherited cause and message
 * list as an indented block, in the layout shared by the neighbouring fault types.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/* This exception is thrown when one or more members of the atomic VM group 
   could not be resolved to target host.
*/
@internal
@versionClass(version5.class)
@wsdlName("UnableToPlaceAtomicVmGroup")
@fullyQualifiedEvdatixName("vim.fault.UnableToPlaceAtomicVmGroup")
public class UnableToPlaceAtomicVmGroup extends VimFault {
   /**
    * This is a fixed serialization id. Instances serialized with another value cannot be read back
    * as this class.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // The 80 is only a starting capacity. The builder grows by itself when a long cause or many
      // messages exceed it.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.UnableToPlaceAtomicVmGroup) {\n");
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         // The bracketed list is opened only when faultMessage is non-null. Otherwise the block
         // shows the bare word null with no brackets.
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The closing brace sits on its own line after the last field, with no comma before it.
      objString.append("\n}");
      return objString.toString();
   }
}
