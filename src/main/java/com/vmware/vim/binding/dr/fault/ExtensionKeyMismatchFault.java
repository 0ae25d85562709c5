/*
 * Holds two string keys, one labelled local and one remote, set together through the two-argument
 * constructor or one at a time through the setters. No comparison of the keys happens here. The
 * class only stores the keys and prints them in toString, after the inherited faultCause and
 * faultMessage.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrFaultExtensionKeyMismatchFault")
@propertyOrder({"localExtensionKey", "remoteExtensionKey"})
@fullyQualifiedEvdatixName("dr.fault.ExtensionKeyMismatchFault")
public class ExtensionKeyMismatchFault extends DrFault {
   private static final long serialVersionUID = 1L;
   @versionClass(version0.class)
   private String localExtensionKey;
   @versionClass(version0.class)
   private String remoteExtensionKey;

   public ExtensionKeyMismatchFault() {
   }

   // Argument order matters: the first string becomes localExtensionKey and the second
   // remoteExtensionKey. Both are String, so a call with the keys swapped still compiles.
   public ExtensionKeyMismatchFault(String localExtensionKey, String remoteExtensionKey) {
      this.localExtensionKey = localExtensionKey;
      this.remoteExtensionKey = remoteExtensionKey;
   }

   @versionClass(version0.class)
   public String getLocalExtensionKey() {
      return this.localExtensionKey;
   }

   @versionClass(version0.class)
   public void setLocalExtensionKey(String localExtensionKey) {
      this.localExtensionKey = localExtensionKey;
   }

   @versionClass(version0.class)
   public String getRemoteExtensionKey() {
      return this.remoteExtensionKey;
   }

   @versionClass(version0.class)
   public void setRemoteExtensionKey(String remoteExtensionKey) {
      this.remoteExtensionKey = remoteExtensionKey;
   }

   @Override
   public String toString() {
      // Capacity 160 is only a sizing hint; the builder grows if the keys are long.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.fault.ExtensionKeyMismatchFault) {\n");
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
         // The loop re-reads the getter on every pass and puts commas only between elements, so a
         // single message prints without a trailing comma.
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
      objString.append(",\n");
      objString.append("   ");
      objString.append("localExtensionKey = ");
      // Both keys are appended raw, without StringUtil.indent, and a null key shows as the text
      // null through StringBuilder.append.
      objString.append(this.getLocalExtensionKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("remoteExtensionKey = ");
      objString.append(this.getRemoteExtensionKey());
      objString.append("\n}");
      return objString.toString();
   }


}
