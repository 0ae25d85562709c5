/*
 * Fault reporting that the HMS instance still has configured replications; it is a kind of
 * HbrUnregistrationFault. It declares no fields. The constructor forwards message, address, port,
 * name and uuid to the parent, and toString prints, under this class's name, the inherited cause,
 * the message list and those five values.
 */
package com.vmware.vim.binding.hms.remote.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The HMS instance has configured replications.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteFaultHbrHasConfiguredReplicationsFault")
@fullyQualifiedEvdatixName("hms.remote.fault.HbrHasConfiguredReplicationsFault")
public class HbrHasConfiguredReplicationsFault extends HbrUnregistrationFault {
   /**
    * Under Java serialization, a stream with a different id fails to load, so keep this value
    * fixed.
    */
   private static final long serialVersionUID = 1L;

   /** Default constructor for HbrHasConfiguredReplicationsFault */
   public HbrHasConfiguredReplicationsFault() {
   }

   /**
    * Constructor which sets all fields
    * See corresponding getters for documentation of parameters.
    *
    * @param originalMessage
    * @param address
    * @param port
    * @param name
    * @param uuid
    */
   public HbrHasConfiguredReplicationsFault(
         String originalMessage,
         String address,
         int port,
         String name,
         String uuid) {
      // All five arguments reach the parent as given, in the same order as the parameter list,
      // with no checks here.
      super(originalMessage,
         address,
         port,
         name,
         uuid);
   }

   @Override
   public String toString() {
      // 280 is a starting capacity only; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(280);

      objString.append("(hms.remote.fault.HbrHasConfiguredReplicationsFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + this.getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("faultMessage = ");

      // A null message array prints null, whereas an empty array prints an opening and a closing
      // bracket with no entries.
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");

         for(int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               // A comma follows every message except the last, so a single message gets none.
               objString.append(",");
            }
            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");

      objString.append("   ").append("originalMessage = ").append(this.getOriginalMessage()).append(",\n");

      objString.append("   ").append("address = ").append(this.getAddress()).append(",\n");

      objString.append("   ").append("port = ").append(this.getPort()).append(",\n");

      objString.append("   ").append("name = ").append(this.getName()).append(",\n");

      // uuid ends the list and so takes a bare newline before the closing brace.
      objString.append("   ").append("uuid = ").append(this.getUuid()).append("\n");

      objString.append("}");

      return objString.toString();
   }
}
