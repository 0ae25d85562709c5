/*
 * Declares the PairOperationInProgress fault type in the site-pairing family. Its constructors
 * defer wholly to SitePairingFault, which stores name and uuid itself and forwards message,
 * address and port to ServerFault. toString reads all seven values back through inherited getters
 * and prints the base fields first.
 */
package com.vmware.vim.binding.hms.remote.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Site-pairing fault with no fields beyond those of SitePairingFault. The class is told apart only
 * by its type and by the wire and evdatix names set in these annotations.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteFaultPairOperationInProgress")
@fullyQualifiedEvdatixName("hms.remote.fault.PairOperationInProgress")
public class PairOperationInProgress extends SitePairingFault {


   /**
    * Fixed serialization id; Java refuses to deserialize data written under a different value, so
    * change it only together with the class's serialized form.
    */
   private static final long serialVersionUID = 1L;


   /**
    * Leaves name, uuid and address null and port 0 until the inherited setters fill them.
    */
   public PairOperationInProgress() {
      super();
   }

   public PairOperationInProgress(
      final String originalMessage1, 
      final String address1, 
      final int port1, 
      final String name1, 
      final String uuid1) {

      // Argument order matters: address precedes port and name precedes uuid, matching
      // SitePairingFault's signature, so two swapped strings would compile and be stored in the
      // wrong fields.
      super(originalMessage1, address1, port1, name1, uuid1); 
   }   


   public String toString() {
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(hms.remote.fault.PairOperationInProgress) {\n");
      // --- faultCause definition begins ---
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         // The cause is turned into text by its own toString and then passed to StringUtil.indent
         // with false; a null cause never reaches that call and is printed as the word null.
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
            // Each message is indented with true, unlike the cause, and preceded by six spaces so
            // it sits inside the brackets opened above.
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
