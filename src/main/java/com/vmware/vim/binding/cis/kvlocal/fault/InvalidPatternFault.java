/*
 * Remote fault type, known on the wire by its wsdl name, that adds no fields. It overrides
 * toString to render the inherited fault cause and message array as a bracketed, indented text
 * block.
 */
package com.vmware.vim.binding.cis.kvlocal.fault;

import com.vmware.vim.binding.cis.kvlocal.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("LocalKVInvalidPatternFault")
@versionClass(version1.class)
public class InvalidPatternFault
   extends MethodFault
{


   /**
    * A fixed serial version keeps serialized instances readable across builds as long as the
    * fields stay the same.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {

      StringBuilder objString = new StringBuilder(80);
      objString.append("(cis.kvlocal.fault.InvalidPatternFault) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause or message array prints the word null; with neither set, the text is the
      // class header, "faultCause = null,", "faultMessage = null" and a closing brace.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ")
            .append(StringUtil.indent("" + getFaultMessage()[i], true));
            // The comma goes only between elements, so the last message line ends without one.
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
