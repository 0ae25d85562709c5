/*
 * An exception type that carries one client ID string in addition to the fault fields it inherits
 * from DrFault. The one-argument constructor or setClientId stores the ID, and getClientId returns
 * it unchanged. toString builds a multi-line text form: first the inherited faultCause and
 * faultMessage, then clientId, each read through its getter.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * Thrown when a daemon generation message
 * from an unrecognized client is encountered.
 *
 *
 */
@versionClass(version0.class)
@wsdlName("DrFaultUnknownVMMSClientId")
@propertyOrder("clientId")
@fullyQualifiedEvdatixName("dr.fault.UnknownVMMSClientId")
public class UnknownVMMSClientId extends DrFault {
   private static final long serialVersionUID = 1L;


   /**
    *
    * The client ID
    *
    */
   @versionClass(version0.class)
   private String clientId;


   /**
    * Leaves clientId null until setClientId is called; toString then prints it as null.
    */
   public UnknownVMMSClientId() {
   }



   public UnknownVMMSClientId(String clientId) {

      this.clientId = clientId;
   }


   /**
    *
    * The client ID
    *
    */
   @versionClass(version0.class)
   public String getClientId() {

      return this.clientId;
   }


   /**
    *
    * The client ID
    *
    */
   @versionClass(version0.class)
   public void setClientId(String clientId) {

      this.clientId = clientId;
   }

   @Override
   public String toString() {

      // 120 is only the starting capacity; the builder grows on its own when the text is longer.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.fault.UnknownVMMSClientId) {\n");

      objString.append("   ");
      objString.append("faultCause = ");

      // The cause is checked for null first because the other branch turns it into text with +""
      // and passes that text to StringUtil.indent.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getFaultCause()+"", false));
      }

      objString.append(",\n");

      objString.append("   ");
      objString.append("faultMessage = ");

      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message goes on its own line with a six-space indent, and every message except the
         // last gets a trailing comma. With two messages the output is "[", one line ending in a
         // comma, one line without a comma, then three spaces and "]".
         for (int i=0; i<this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getFaultMessage()[i]+"", true));
            if (i < (this.getFaultMessage().length - 1)) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");

      objString.append("   ");
      objString.append("clientId = ");
      // No null check is needed here, because appending a null String writes the four characters
      // null.
      objString.append(this.getClientId());

      objString.append("\n}");
      return objString.toString();
   }
}
