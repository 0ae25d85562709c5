/*
 * Represents a RuntimeFault subtype that holds no data of its own. Its only behavior is a toString
 * override that renders the inherited faultCause and faultMessage as an indented block, framed by
 * the type name and braces.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The annotations give the WSDL and EVDATIX names; the header string in toString repeats the
 * fullyQualifiedEvdatixName value, so change both together.
 */
@versionClass(version6.class)
@wsdlName("CannotDisableDrsOnClustersWithVApps")
@fullyQualifiedEvdatixName("vim.fault.CannotDisableDrsOnClustersWithVApps")
public class CannotDisableDrsOnClustersWithVApps extends RuntimeFault {

   private static final long serialVersionUID = 1L;

   public CannotDisableDrsOnClustersWithVApps() {
      super();
   }

   @Override
   public String toString() {
      // 80 is only the starting capacity; longer causes or message lists make the builder grow.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.CannotDisableDrsOnClustersWithVApps) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // Concatenating with an empty string calls the cause's own toString. That text is passed
         // to StringUtil.indent with false, while each message below passes true.
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // With two messages m0 and m1 this writes six spaces and m0 with a trailing comma, then
         // six spaces and m1 with no comma, then the closing bracket. An empty array gives the
         // opening line followed directly by the bracket.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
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
