/*
 * Signals that network mapping in an OVF descriptor is unsupported, with no data beyond what
 * OvfImport and its ancestors hold. It declares no constructors, so only the implicit no-argument
 * one exists. toString prints just faultCause and faultMessage.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Network mapping information in an OVF descriptor is not supported.
 */
@versionClass(version8.class)
@wsdlName("OvfNetworkMappingNotSupported")
@fullyQualifiedEvdatixName("vim.fault.OvfNetworkMappingNotSupported")
public class OvfNetworkMappingNotSupported extends OvfImport {
   private static final long serialVersionUID = 1;

   @Override
   public String toString() {
      // 80 covers the header and two labels; any longer cause or message text makes the builder
      // grow.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.OvfNetworkMappingNotSupported) {\n");
            objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [").append("\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            // Messages are separated by commas; the last one is not.
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {objString.append(",");}
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // faultMessage is the final property here, so the block closes with no comma before the
      // brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
