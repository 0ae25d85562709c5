package com.vmware.vim.binding.hms.remote.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Failed to connect to the remote hbr agent. This could mean the
 * hbr service on the remote site is not running, or there is a
 * network connectivity problem between the sites.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteFaultHbrConnectionFault")
@fullyQualifiedEvdatixName("hms.remote.fault.HbrConnectionFault")
public class HbrConnectionFault extends ConnectionFault {
   private static final long serialVersionUID = 1L;

   /** Default constructor for HbrConnectionFault */
   public HbrConnectionFault() {
   }

   /**
    * Constructor which sets all fields
    * See corresponding getters for documentation of parameters.
    *
    * @param originalMessage
    * @param address
    * @param port
    */
   public HbrConnectionFault(
         String originalMessage,
         String address,
         int port) {
      // Adds no state; message, address and port are passed unchanged to ConnectionFault.
      super(originalMessage,
         address,
         port);
   }

   /**
    * Same layout as ConnectionFault with this type's name in the header, so the dump tells the two
    * faults apart.
    */
   @Override
   public String toString() {
      // 200 is only an initial capacity; the builder grows as needed.
      StringBuilder objString = new StringBuilder(200);

      objString.append("(hms.remote.fault.HbrConnectionFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + this.getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("faultMessage = ");

      // A null message array prints null rather than empty brackets.
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");

         for(int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + this.getFaultMessage()[i], true));
            // No comma after the last message.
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

      // port ends the dump without a comma; an unset port prints 0.
      objString.append("   ").append("port = ").append(this.getPort()).append("\n");

      objString.append("}");

      return objString.toString();
   }
}
