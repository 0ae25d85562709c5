/*
 * Describes a fault that reports a host name and is tagged version8, the only class here with that
 * version. It extends VimFault directly and keeps a single host string. Neither constructor calls
 * a superclass constructor with arguments, so the inherited fields start with their defaults.
 * toString prints faultCause and faultMessage followed by host.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * propertyOrder has the single entry host, which matches the one declared field.
 */
@versionClass(version8.class)
@wsdlName("NetworkDisruptedAndConfigRolledBack")
@propertyOrder("host")
@fullyQualifiedEvdatixName("vim.fault.NetworkDisruptedAndConfigRolledBack")
public class NetworkDisruptedAndConfigRolledBack extends VimFault {
   private static final long serialVersionUID = 1L;

   @versionClass(version8.class)
   private String host;  
   
   public NetworkDisruptedAndConfigRolledBack() {
   }

   /**
    * The implicit super() runs here, so only host is set. A null host is accepted.
    */
   public NetworkDisruptedAndConfigRolledBack(String host) {

      this.host = host;
   }

   @versionClass(version8.class)
   public String getHost() {
      return this.host;
   }

   @versionClass(version8.class)
   public void setHost(String host) {
      this.host = host;
   }

   @Override
   public String toString() {
      // Starting capacity for a block with a single local property.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.NetworkDisruptedAndConfigRolledBack) {\n");
      objString.append("   ").append("faultCause = ");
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
         // Each message is indented and passed through StringUtil.indent, with commas between
         // entries and no trailing comma.
         for (int i = 0; i  < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      // A null host prints as null through StringBuilder's own handling.
      objString.append(getHost());
      objString.append("\n}");
      return objString.toString();
   }
}
