/*
 * Extends NoSupportedHosts with one more string, server, so an instance carries originalMessage,
 * datastore, group and server. The four-argument constructor hands the first three up the chain
 * and stores server. toString does not call the parent's toString but rebuilds the whole block,
 * printing the inherited fields through their getters and ending with server.
 */
package com.vmware.vim.binding.hms.fault.datastore;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * propertyOrder lists server alone, since datastore and group are listed in the propertyOrder of
 * NoSupportedHosts.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultDatastoreNoSupportedHostsConfigured")
@propertyOrder({"server"})
@fullyQualifiedEvdatixName("hms.fault.datastore.NoSupportedHostsConfigured")
public class NoSupportedHostsConfigured extends NoSupportedHosts {
   private static final long serialVersionUID = 1L;
   @versionClass(version7.class)
   private String server;

   public NoSupportedHostsConfigured() {
   }

   // The first three arguments must follow the order that NoSupportedHosts expects:
   // originalMessage, datastore, then group.
   public NoSupportedHostsConfigured(String originalMessage, String datastore, String group, String server) {
      super(originalMessage, datastore, group);
      this.server = server;
   }

   @versionClass(version7.class)
   public String getServer() {
      return this.server;
   }

   @versionClass(version7.class)
   public void setServer(String server) {
      this.server = server;
   }

   public String toString() {
      // 240 is larger than the 200 used in NoSupportedHosts and is only a starting size; the
      // builder grows if needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(hms.fault.datastore.NoSupportedHostsConfigured) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      // Without this test the loop would read the length of a null array and throw
      // NullPointerException.
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");

         for(int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]), true));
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
      objString.append("originalMessage = ");
      objString.append(this.getOriginalMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastore = ");
      objString.append(this.getDatastore());
      objString.append(",\n");
      objString.append("   ");
      objString.append("group = ");
      objString.append(this.getGroup());
      // The comma after group separates it from server, and server ends the block with a newline
      // and brace.
      objString.append(",\n");
      objString.append("   ");
      objString.append("server = ");
      objString.append(this.getServer());
      objString.append("\n}");
      return objString.toString();
   }
}
