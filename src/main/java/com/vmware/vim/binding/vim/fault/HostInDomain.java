/*
 * Represents a host configuration fault raised when the host's domain does not allow the
 * configuration to be applied; it adds no fields to HostConfigFault. toString prints only the
 * inherited faultCause and faultMessage.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A host is in a domain that does not allow the configuration to be applied.
 *
 */
@versionClass(version6.class)
@wsdlName("HostInDomain")
@fullyQualifiedEvdatixName("vim.fault.HostInDomain")
public class HostInDomain extends HostConfigFault {

   public HostInDomain() {}

   @Override
   public String toString() {
      // 80 is a starting capacity only; a long cause or many messages make the builder expand.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.HostInDomain) {\n");

      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
        objString.append("(evdatix.LocalizableMessage) [\n");
        // Every message except the last is followed by a comma, so three messages give two commas.
        for (int i = 0; i < this.getFaultMessage().length; i++) {
           objString.append("      ");
           objString.append(StringUtil.indent(""+this.getFaultMessage()[i], true));
           if (i < this.getFaultMessage().length - 1) {
              objString.append(",");
           }
           objString.append("\n");
        }
         objString.append("   ");
         objString.append("]");
      }
      // No own field follows faultMessage, so this entry ends with a bare newline instead of a
      // comma before the closing brace.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

   /**
    * Keep this value fixed, or previously serialized instances will no longer deserialize.
    */
   private static final long serialVersionUID = 1L;
}
