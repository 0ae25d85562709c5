/*
 * Defines a site-pairing fault that adds no data to SitePairingFault. Both constructors hand every
 * argument up: name and uuid land in SitePairingFault, while message, address and port continue up
 * to ServerFault. The type is set apart by its class, its wire and evdatix names, and the label
 * that opens its toString text, which is otherwise laid out exactly like the parent's.
 */
package com.vmware.vim.binding.hms.remote.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Apart from the toString label, these annotation values are all that tell this type apart from
 * SameSiteNamePairFault and PairOperationInProgress, which hold the same five values.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteModifySelfPairFault")
@fullyQualifiedEvdatixName("hms.remote.fault.ModifySelfPairFault")
public class ModifySelfPairFault extends SitePairingFault {


   /**
    * Held at 1 so a serialized instance stays readable while the class is unchanged; altering the
    * number makes Java reject streams written with the old value.
    */
   private static final long serialVersionUID = 1L;


   public ModifySelfPairFault() {
      super();
   }

   public ModifySelfPairFault(
      final String originalMessage1, 
      final String address1, 
      final int port1, 
      final String name1, 
      final String uuid1) {

      super(originalMessage1, address1, port1, name1, uuid1); 
   }   


   public String toString() {
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(hms.remote.fault.ModifySelfPairFault) {\n");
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
            // Commas separate elements but do not trail the last one: with three messages, only
            // indexes 0 and 1 get a comma.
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
      // uuid is the final entry, so it closes with a newline and brace instead of a comma; a field
      // appended after it must switch this to a comma and newline.
      objString.append("\n}");
      return objString.toString();
   }      

}
