/*
 * Defines a fault that adds no state of its own and relies on SrmOperationalModeFault for the site
 * UUID pair. Its two-argument constructor hands both values straight to the superclass, and
 * toString reads them back through the inherited getters after the faultCause and faultMessage
 * entries.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.binding.drextapi.version.version14.class)
@wsdlName("SrmFaultDpxSrmDegradedFault")
@fullyQualifiedEvdatixName("drextapi.fault.DpxSrmDegradedFault")
public class DpxSrmDegradedFault extends com.vmware.vim.binding.drextapi.fault.SrmOperationalModeFault {

   /**
    * Fixed so that serialized instances keep matching this class; changing it breaks
    * deserialization of older serialized forms.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor for DpxSrmDegradedFault.
    */
   public DpxSrmDegradedFault() {
      super();
   }

   /**
    * Constructor for DpxSrmDegradedFault.
    *
    * @param siteUuid (String)
    * @param remoteSiteUuid (String)
    */
   public DpxSrmDegradedFault(String siteUuid, String remoteSiteUuid) {
      // Passes siteUuid first and remoteSiteUuid second; swapping the arguments here would swap
      // the two printed values.
      super(siteUuid, remoteSiteUuid);
   }

   /**
    * Returns a string representation of this object; includes the values of all
    * properties.
    *
    * @return a string representation of this object
    */
   public String toString() {
      // 160 is only the starting capacity; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(drextapi.fault.DpxSrmDegradedFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               // A separator follows every message except the last, so a one-element array prints
               // with no comma.
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("siteUuid = ");
      // The UUIDs are appended with no null check, because StringBuilder.append writes the text
      // null for a null String.
      objString.append(this.getSiteUuid());
      objString.append(",\n");
      objString.append("   ").append("remoteSiteUuid = ");
      objString.append(this.getRemoteSiteUuid());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
