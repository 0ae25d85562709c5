package com.vmware.vim.binding.hms.remote.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Failed to connect to the remote pairing server. This could mean the
 * server on the remote site is not running, the console interface is not
 * enabled, or there is a network connectivity problem between the sites.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteFaultConnectionFault")
@fullyQualifiedEvdatixName("hms.remote.fault.ConnectionFault")
public class ConnectionFault extends ServerFault {
   private static final long serialVersionUID = 1L;

   /** Default constructor for ConnectionFault */
   public ConnectionFault() {
   }

   /**
    * Constructor which sets all fields
    * See corresponding getters for documentation of parameters.
    *
    * @param originalMessage
    * @param address
    * @param port
    */
   public ConnectionFault(
         String originalMessage,
         String address,
         int port) {
      // Adds no state; address and port are held by ServerFault.
      super(originalMessage,
         address,
         port);
   }

   /**
    * HbrConnectionFault and AdminConnectionNotAuthenticatedFault repeat this layout with their own
    * type name, so a field change here must be copied to them.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);

      objString.append("(hms.remote.fault.ConnectionFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + this.getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("faultMessage = ");

      // A null faultMessage prints null; an empty array prints just the brackets.
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");

         for(int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + this.getFaultMessage()[i], true));
            // Commas separate entries, so the last one has none.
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

      // port is the last field and an int, so it has no comma and prints 0 when never set.
      objString.append("   ").append("port = ").append(this.getPort()).append("\n");

      objString.append("}");

      return objString.toString();
   }
}
