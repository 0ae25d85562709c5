/*
 * Fault type that adds no state of its own: siteUuid and remoteSiteUuid come from
 * SrmOperationalModeFault, and faultCause and faultMessage are inherited as well. toString reads
 * each value back through the inherited getters and prints all four in one brace-delimited block,
 * in the order faultCause, faultMessage, siteUuid, remoteSiteUuid.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version21;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The wire and EVDATIX type names are fixed by these annotations, so renaming the Java class does
 * not change the name peers see.
 */
@wsdlName("DrFaultDpxSrmDegradedFault")
@versionClass(version21.class)
@fullyQualifiedEvdatixName("dr.fault.DpxSrmDegradedFault")
public class DpxSrmDegradedFault extends SrmOperationalModeFault {
   /**
    * Java serialization uses this fixed id instead of computing one from the class layout.
    */
   private static final long serialVersionUID = 1L;

   public DpxSrmDegradedFault() {
   }

   /**
    * Passes both ids unchanged to the SrmOperationalModeFault constructor; nothing is checked
    * here.
    */
   public DpxSrmDegradedFault(String siteUuid, String remoteSiteUuid) {
      super(siteUuid, remoteSiteUuid);
   }

   public String toString() {
      // 160 is only the starting capacity; the builder grows past it when the text is longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.fault.DpxSrmDegradedFault) {\n");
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

         // Example: two messages a and b give the header line, then "      a," and "      b", then
         // "   ]". An empty array gives the header line followed directly by "   ]".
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
      objString.append("siteUuid = ");
      // StringBuilder appends a null String as the text null, so the plain id fields need no null
      // check.
      objString.append(this.getSiteUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("remoteSiteUuid = ");
      objString.append(this.getRemoteSiteUuid());
      objString.append("\n}");
      return objString.toString();
   }
}
