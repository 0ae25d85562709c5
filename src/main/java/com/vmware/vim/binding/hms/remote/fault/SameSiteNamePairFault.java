/*
 * Supplies a fault type whose constructors forward straight to SitePairingFault. From there
 * message, address and port travel on to ServerFault, while name and uuid stay in
 * SitePairingFault. toString rebuilds the full seven-entry dump from inherited getters, headed
 * with this class's qualified label.
 */
package com.vmware.vim.binding.hms.remote.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Another SitePairingFault subclass with no fields of its own. It differs from its siblings only
 * in its class and its wire and evdatix names.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteFaultSameSiteNamePairFault")
@fullyQualifiedEvdatixName("hms.remote.fault.SameSiteNamePairFault")
public class SameSiteNamePairFault extends SitePairingFault {


   /**
    * Serialization id fixed at 1; changing it makes Java refuse streams written with the old id.
    */
   private static final long serialVersionUID = 1L;


   /**
    * Produces an instance whose pairing fields are unset: the strings are null and port is 0.
    */
   public SameSiteNamePairFault() {
      super();
   }

   public SameSiteNamePairFault(
      final String originalMessage1, 
      final String address1, 
      final int port1, 
      final String name1, 
      final String uuid1) {

      // All five arguments pass up unchanged and in order; nothing is checked, so null strings and
      // any int port, including a negative one, are accepted.
      super(originalMessage1, address1, port1, name1, uuid1); 
   }   


   public String toString() {
      // The builder starts at 280 characters; a long cause or many messages only make it grow.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(hms.remote.fault.SameSiteNamePairFault) {\n");
      // --- faultCause definition begins ---
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         // Concatenating with an empty string turns the cause into text through its toString
         // before StringUtil.indent receives it with the flag false.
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
            // Example: two messages print as the header, then each on its own line after six
            // spaces with a comma after the first only, then three spaces and the closing bracket.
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
      objString.append(",\n");
      // --- name definition begins ---
      objString.append("   ");
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      // --- uuid definition begins ---
      objString.append("   ");
      objString.append("uuid = ");
      objString.append(this.getUuid());
      objString.append("\n}");
      return objString.toString();
   }      

}
