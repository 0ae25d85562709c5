/*
 * Describes a mount fault that adds no fields of its own and reuses the uuid property of
 * VmfsMountFault. Both constructors hand off to that superclass, and toString prints the inherited
 * faultCause, faultMessage and uuid, in that order.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("VmfsAlreadyMounted")
@versionClass(version5.class)
@fullyQualifiedEvdatixName("vim.fault.VmfsAlreadyMounted")
public class VmfsAlreadyMounted extends VmfsMountFault {

   private static final long serialVersionUID = 1L;

   public VmfsAlreadyMounted() {
   }

   /**
    * Passes uuid to the VmfsMountFault constructor, which stores it. The no-argument constructor
    * leaves uuid null.
    */
   public VmfsAlreadyMounted(
      String uuid
   ) {
      super(
         uuid
      );
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.VmfsAlreadyMounted) {\n");
      // A null faultCause prints as the word null. Otherwise its string form is run through
      // StringUtil.indent before it is appended.
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
      objString.append("   ").append("faultMessage = ").append(getFaultMessage() == null ? "null" : "(evdatix.LocalizableMessage) [\n");
      if (getFaultMessage() != null) { 
              for (int i=0; i<getFaultMessage().length; i++){
                  objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true)).append(i < getFaultMessage().length - 1 ? "," : "").append("\n");
              }
      }
      objString.append(getFaultMessage() == null ? "" : "   ").append(getFaultMessage() == null ? "" : "]").append(",\n");
      // uuid is the last entry, so it ends with a bare newline, not a comma.
      objString.append("   ").append("uuid = ").append(getUuid()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
