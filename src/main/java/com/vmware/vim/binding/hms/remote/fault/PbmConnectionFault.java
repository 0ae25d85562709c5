/*
 * Defines a fault type that derives from HmsRuntimeFault rather than from the ServerFault branch,
 * so it carries only the inherited cause, message array and original message text. Its toString
 * prints those three entries in that order.
 */
package com.vmware.vim.binding.hms.remote.fault;

import com.vmware.vim.binding.hms.fault.HmsRuntimeFault;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteFaultPbmConnectionFault")
@fullyQualifiedEvdatixName("hms.remote.fault.PbmConnectionFault")
public class PbmConnectionFault extends HmsRuntimeFault {


   /**
    * Constant id kept at 1; altering it breaks reading of previously serialized instances.
    */
   private static final long serialVersionUID = 1L;


   public PbmConnectionFault() {
      super();
   }

   public PbmConnectionFault(
      final String originalMessage1) {

      // Only the original message text is passed on; cause and message array stay at whatever
      // HmsRuntimeFault's one-argument constructor leaves them.
      super(originalMessage1); 
   }   


   public String toString() {
      // This starting size is smaller than the pairing faults' because only three entries follow;
      // the builder still grows as needed.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(hms.remote.fault.PbmConnectionFault) {\n");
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
      // originalMessage is the last entry, so it ends with the closing brace; a null value prints
      // as null through StringBuilder.append.
      objString.append("\n}");
      return objString.toString();
   }      

}
