/*
 * Remote fault type whose wire name appears in the faults list of every manager operation. It adds
 * no fields and overrides toString to render the inherited fault cause and message array as an
 * indented block.
 */
package com.vmware.vim.binding.cis.kvlocal.fault;

import com.vmware.vim.binding.cis.kvlocal.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("LocalKVStoreUnavailableFault")
@versionClass(version1.class)
public class StoreUnavailableFault
   extends MethodFault
{


   /**
    * A fixed serial version keeps serialized instances compatible across builds while the fields
    * stay unchanged.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {

      StringBuilder objString = new StringBuilder(80);
      objString.append("(cis.kvlocal.fault.StoreUnavailableFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // Concatenating with the empty string calls the cause's toString, and StringUtil.indent
         // then adjusts that nested text before it is appended.
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         // The header names the element type, then each message follows on its own indented line,
         // and the closing bracket sits at the three-space field indent.
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ")
            .append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
