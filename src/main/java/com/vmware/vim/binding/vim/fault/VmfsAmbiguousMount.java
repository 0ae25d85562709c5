/*
 * Describes a mount fault with no fields of its own beyond the uuid held by VmfsMountFault. It is
 * built empty or from a uuid passed up to the superclass. Its toString lists the inherited
 * faultCause, faultMessage and uuid.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("VmfsAmbiguousMount")
@versionClass(version5.class)
@fullyQualifiedEvdatixName("vim.fault.VmfsAmbiguousMount")
public class VmfsAmbiguousMount extends VmfsMountFault {

   private static final long serialVersionUID = 1L;

   public VmfsAmbiguousMount() {
   }

   /**
    * Stores nothing locally: the uuid is kept by the superclass and read back through getUuid.
    */
   public VmfsAmbiguousMount(
      String uuid
   ) {
      super(
         uuid
      );
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.VmfsAmbiguousMount) {\n");
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
      // With a null faultMessage this prints "faultMessage = null", and the closing statement adds
      // only ",\n". With an empty array it prints the opening bracket line followed directly by "
      // ],".
      objString.append("   ").append("faultMessage = ").append(getFaultMessage() == null ? "null" : "(evdatix.LocalizableMessage) [\n");
      if (getFaultMessage() != null) { 
              for (int i=0; i<getFaultMessage().length; i++){
                  objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true)).append(i < getFaultMessage().length - 1 ? "," : "").append("\n");
              }
      }
      objString.append(getFaultMessage() == null ? "" : "   ").append(getFaultMessage() == null ? "" : "]").append(",\n");
      // A null uuid prints as null, because StringBuilder.append writes that word for a null
      // String.
      objString.append("   ").append("uuid = ").append(getUuid()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
