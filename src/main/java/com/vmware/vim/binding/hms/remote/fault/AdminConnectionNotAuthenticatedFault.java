/*
 * Fault for an admin-port connection to the remote pairing server that could not be authenticated.
 * It declares no fields, so it differs from ConnectionFault only in type and version. The full
 * constructor passes message, address and port straight up the chain. toString prints, under this
 * class's name, the inherited cause, message list, original message, address and port.
 */
package com.vmware.vim.binding.hms.remote.fault;

import com.vmware.vim.binding.hms.version.version14;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Provides additional details when failing to authenticate to the
 * remote pairing server via the admin port.
 */
@internal
@versionClass(version14.class)
@wsdlName("HmsRemoteFaultAdminConnectionNotAuthenticatedFault")
@fullyQualifiedEvdatixName("hms.remote.fault.AdminConnectionNotAuthenticatedFault")
public class AdminConnectionNotAuthenticatedFault extends ConnectionFault {
   /**
    * Under Java serialization, a stream written with a different id fails to load, so keep this
    * value fixed.
    */
   private static final long serialVersionUID = 1L;

   /** Default constructor for AdminConnectionNotAuthenticatedFault */
   public AdminConnectionNotAuthenticatedFault() {
   }

   /**
    * Constructor which sets all fields
    * See corresponding getters for documentation of parameters.
    *
    * @param originalMessage
    * @param address
    * @param port
    */
   public AdminConnectionNotAuthenticatedFault(
         String originalMessage,
         String address,
         int port) {
      // All three values go to ConnectionFault unchanged; nothing is checked here, so a null
      // address or a zero port is kept as given.
      super(originalMessage,
         address,
         port);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);

      objString.append("(hms.remote.fault.AdminConnectionNotAuthenticatedFault) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause prints the word null. Otherwise the cause's text goes through
      // StringUtil.indent with false, while the array elements below use true.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + this.getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("faultMessage = ");

      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");

         for(int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + this.getFaultMessage()[i], true));
            // No comma follows the last message; with two messages, only index 0 gets one.
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");

      objString.append("   ").append("originalMessage = ").append(this.getOriginalMessage()).append(",\n");

      objString.append("   ").append("address = ").append(this.getAddress()).append(",\n");

      // port is the last field, so it ends with a newline and no comma before the closing brace.
      objString.append("   ").append("port = ").append(this.getPort()).append("\n");

      objString.append("}");

      return objString.toString();
   }
}
