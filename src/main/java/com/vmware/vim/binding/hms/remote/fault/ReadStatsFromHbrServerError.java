/*
 * Defines a fault type under HbrServerFault that adds no fields, so its content is the five
 * constructor values kept by that superclass chain plus the inherited cause and message array.
 * toString reads everything back through inherited getters and labels the dump
 * ReadStatsFromHbrServerError.
 */
package com.vmware.vim.binding.hms.remote.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteFaultReadStatsFromHbrServerError")
@fullyQualifiedEvdatixName("hms.remote.fault.ReadStatsFromHbrServerError")
public class ReadStatsFromHbrServerError extends HbrServerFault {


   /**
    * Serialization id pinned at 1; Java rejects serialized data that carries another value.
    */
   private static final long serialVersionUID = 1L;


   public ReadStatsFromHbrServerError() {
      super();
   }

   public ReadStatsFromHbrServerError(
      final String originalMessage1, 
      final String address1, 
      final int port1, 
      final String name1, 
      final String uuid1) {

      // Passes all five values unchanged to HbrServerFault, whose constructor takes them in the
      // order message, address, port, name, uuid.
      super(originalMessage1, address1, port1, name1, uuid1); 
   }   


   public String toString() {
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(hms.remote.fault.ReadStatsFromHbrServerError) {\n");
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
         // The array length is read again on every pass, so n messages produce n lines, each
         // ending in a newline, and a zero-length array adds none.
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
      // port is an int, so it prints as a number and shows 0, never null, when it was never set.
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
