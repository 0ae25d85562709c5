/*
 * Extends ConnectionDown with one text property, serverUri, filled by the one-argument constructor
 * or the setter. Its toString replaces the parent's and prints the cause, the messages, and
 * serverUri last.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

@versionClass(version11.class)
@wsdlName("VsanDpFaultConnectionToServerDown")
@propertyOrder("serverUri")
public class ConnectionToServerDown extends ConnectionDown {
   private static final long serialVersionUID = 1L;

   /**
    * Leaves serverUri null, so toString prints "serverUri = null".
    */
   public ConnectionToServerDown() {}

   public ConnectionToServerDown(String serverUri) {
      this.serverUri = serverUri;
   }

   @versionClass(version11.class)
   public String getServerUri()
   {
      return serverUri;
   }

   @versionClass(version11.class)
   public void setServerUri(String serverUri)
   {
      this.serverUri = serverUri;
   }

   /**
    * Stored as a plain String; nothing in this class parses or checks its form.
    */
   @versionClass(version11.class)
   private String serverUri;


   @Override
   public String toString()
   {
      // A starting capacity of 120 instead of 80 allows for the extra serverUri line; longer
      // output still grows the builder.
      StringBuilder objString = new StringBuilder(120);

      objString.append("(vim.vsandp.fault.ConnectionToServerDown) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints the literal null. Otherwise the cause's string form goes through
      // StringUtil.indent with false, while message elements use true.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(
               StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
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
      objString.append(",\n");
      objString.append("   ");
      objString.append("serverUri = ");
      // Appended without a null check, because StringBuilder writes "null" for a null String.
      objString.append(getServerUri());
      objString.append("\n}");

      return objString.toString();
   }
}
