/*
 * Declares another fault type that carries nothing beyond what it inherits. toString renders the
 * inherited cause and message array under this type's label, using the same layout as the other
 * fault types here.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

@versionClass(version11.class)
@wsdlName("VsanDpFaultCertificateStoreFault")
public class CertificateStoreFault extends VsanDpFault {
   /**
    * Fixed serialization version, so serialized instances stay readable as long as the class shape
    * does not change.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(80);

      objString.append("(vim.vsandp.fault.CertificateStoreFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints the literal word null instead of being passed to StringUtil.indent.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(
               StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      // A null array prints null. An empty array prints "(evdatix.LocalizableMessage) [" and then
      // "   ]" on the next line, with nothing between them.
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(
                  StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");

      return objString.toString();
   }
}
