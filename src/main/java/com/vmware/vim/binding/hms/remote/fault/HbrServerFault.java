/*
 * Data type that adds an optional name and a uuid to the originalMessage, address and port held by
 * ServerFault, with getters, setters and a multi-line toString. HbrServerAlreadyRegisteredFault,
 * HbrUnregistrationFault and InternallyManagedHbrFault extend it. Each passes these same five
 * constructor arguments through and repeats this toString layout under its own header.
 */
package com.vmware.vim.binding.hms.remote.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteFaultHbrServerFault")
@propertyOrder({"name", "uuid"})
@fullyQualifiedEvdatixName("hms.remote.fault.HbrServerFault")
public class HbrServerFault extends ServerFault {

   private static final long serialVersionUID = 1L;
   // Marked optional, so null is an expected value here. uuid carries no such marker.
   @optional
   @versionClass(version7.class)
   private String name;
   @versionClass(version7.class)
   private String uuid;

   public HbrServerFault() {
   }

   // name and uuid are stored only after the superclass has taken message, address and port.
   // Neither value is checked for null or format.
   public HbrServerFault(String originalMessage, String address, int port, String name, String uuid) {
      super(originalMessage, address, port);
      this.name = name;
      this.uuid = uuid;
   }

   @optional
   @versionClass(version7.class)
   public String getName() {
      return this.name;
   }

   @optional
   @versionClass(version7.class)
   public void setName(String name) {
      this.name = name;
   }

   @versionClass(version7.class)
   public String getUuid() {
      return this.uuid;
   }

   @versionClass(version7.class)
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   public String toString() {
      // 280 is only the initial capacity. Longer output simply grows the builder.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(hms.remote.fault.HbrServerFault) {\n");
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
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");

         // The loop re-reads getFaultMessage() on each pass, so the array must not be swapped
         // while the string is built. A single element prints with no trailing comma.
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
      objString.append("address = ");
      objString.append(this.getAddress());
      objString.append(",\n");
      objString.append("   ");
      objString.append("port = ");
      objString.append(this.getPort());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("uuid = ");
      // uuid closes the list with a bare newline. HbrServerAlreadyRegisteredFault instead prints
      // ",\n" at this point and appends its own fields after it.
      objString.append(this.getUuid());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
