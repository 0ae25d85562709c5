/*
 * Defines the base of the site-pairing faults by adding a name and a uuid to ServerFault's address
 * and port. The five-argument constructor sends message, address and port up to ServerFault and
 * keeps the last two values itself, and ModifySelfPairFault, PeerTimedout and
 * SameSiteNamePairFault call it unchanged. Its toString sets the seven-entry layout those
 * subclasses repeat under their own labels.
 */
package com.vmware.vim.binding.hms.remote.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * propertyOrder names only name and uuid; address and port are listed by ServerFault's own
 * annotation.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteFaultSitePairingFault")
@propertyOrder({
      "name",
      "uuid"
      })
@fullyQualifiedEvdatixName("hms.remote.fault.SitePairingFault")
public class SitePairingFault extends ServerFault {


   private static final long serialVersionUID = 1L;

   // Neither string is checked: nulls, empty text and values repeated across instances are all
   // stored as given.
   @versionClass(version7.class)
   private String name;
   @versionClass(version7.class)
   private String uuid;

   // Leaves name and uuid null, and the inherited address and port at null and 0, until they are
   // set.
   public SitePairingFault() {
      super();
   }

   public SitePairingFault(
      final String originalMessage1, 
      final String address1, 
      final int port1, 
      final String name1, 
      final String uuid1) {

      // Arguments are matched by position only: the three leading values go to ServerFault and
      // name and uuid follow, so swapping two String arguments silently stores them in the wrong
      // fields.
      super(originalMessage1, address1, port1); 
      this.name = name1;
      this.uuid = uuid1;
   }   

   @versionClass(version7.class)
   public String getName() {
      return this.name;
   }

   @versionClass(version7.class)
   public void setName(String name1) {
      this.name = name1;
   }
   
   @versionClass(version7.class)
   public String getUuid() {
      return this.uuid;
   }

   @versionClass(version7.class)
   public void setUuid(String uuid1) {
      this.uuid = uuid1;
   }
   

   // Example: with a null cause and a null message array, address a, port 1, name n and uuid u,
   // the output shows both faultCause and faultMessage as null, then each value on its own
   // indented line, ending with uuid = u and a closing brace.
   public String toString() {
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(hms.remote.fault.SitePairingFault) {\n");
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
      // Only uuid lacks the trailing comma; PeerTimedout's version of this method puts a comma
      // here so that site can follow.
      objString.append("\n}");
      return objString.toString();
   }      

}
