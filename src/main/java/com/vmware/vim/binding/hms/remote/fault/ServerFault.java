/*
 * Defines the fault that adds a network address and port to HmsMethodFault; SitePairingFault
 * extends it. The three-argument constructor hands the message up and then stores address and
 * port, which plain getters and setters expose. toString prints the inherited cause, message array
 * and original message, followed by these two fields.
 */
package com.vmware.vim.binding.hms.remote.fault;

import com.vmware.vim.binding.hms.fault.HmsMethodFault;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * propertyOrder lists the two fields this class declares, in their declared order;
 * SitePairingFault's annotation lists only its own additions, name and uuid.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteFaultServerFault")
@propertyOrder({
      "address",
      "port"
      })
@fullyQualifiedEvdatixName("hms.remote.fault.ServerFault")
public class ServerFault extends HmsMethodFault {


   private static final long serialVersionUID = 1L;

   // Plain string with no format check; it is null after the no-argument constructor.
   @versionClass(version7.class)
   private String address;
   // Primitive int, so it defaults to 0 rather than null and takes any value, with no range check
   // against valid port numbers.
   @versionClass(version7.class)
   private int port;

   public ServerFault() {
      super();
   }

   public ServerFault(
      final String originalMessage1, 
      final String address1, 
      final int port1) {

      // The message goes to HmsMethodFault first, as Java requires, and only then are address and
      // port stored.
      super(originalMessage1); 
      this.address = address1;
      this.port = port1;
   }   

   @versionClass(version7.class)
   public String getAddress() {
      return this.address;
   }

   @versionClass(version7.class)
   public void setAddress(String address1) {
      this.address = address1;
   }
   
   @versionClass(version7.class)
   public int getPort() {
      return this.port;
   }

   @versionClass(version7.class)
   public void setPort(int port1) {
      this.port = port1;
   }
   

   public String toString() {
      // Starts at 200 characters, between the 120 of the message-only PbmConnectionFault and the
      // 280 of the pairing faults.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.remote.fault.ServerFault) {\n");
      // --- faultCause definition begins ---
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      // --- faultMessage definition begins ---
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int __i = 0; __i < this.getFaultMessage().length; __i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[__i], true));
            if (__i < this.getFaultMessage().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      // --- originalMessage definition begins ---
      objString.append("   ");
      objString.append("originalMessage = ");
      objString.append(this.getOriginalMessage());
      objString.append(",\n");
      // --- address definition begins ---
      objString.append("   ");
      objString.append("address = ");
      objString.append(this.getAddress());
      objString.append(",\n");
      // --- port definition begins ---
      objString.append("   ");
      objString.append("port = ");
      objString.append(this.getPort());
      // port closes the dump here; SitePairingFault's override prints the same lines but continues
      // past port with name and uuid.
      objString.append("\n}");
      return objString.toString();
   }      

}
