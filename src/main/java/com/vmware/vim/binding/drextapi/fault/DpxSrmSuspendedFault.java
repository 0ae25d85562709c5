/*
 * Defines a fault whose only data are the site UUID pair held by SrmOperationalModeFault; the
 * class adds a constructor that forwards both values and a toString that prints them. The text
 * lists faultCause, faultMessage, siteUuid and remoteSiteUuid in that order, each on its own line,
 * wrapped in braces with the type name as a header.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.binding.drextapi.version.version14.class)
@wsdlName("SrmFaultDpxSrmSuspendedFault")
@fullyQualifiedEvdatixName("drextapi.fault.DpxSrmSuspendedFault")
public class DpxSrmSuspendedFault extends com.vmware.vim.binding.drextapi.fault.SrmOperationalModeFault {

   /**
    * Fixed so that serialized instances keep matching this class; changing it makes earlier
    * serialized forms unreadable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor for DpxSrmSuspendedFault.
    */
   public DpxSrmSuspendedFault() {
      super();
   }

   /**
    * Constructor for DpxSrmSuspendedFault.
    *
    * @param siteUuid (String)
    * @param remoteSiteUuid (String)
    */
   public DpxSrmSuspendedFault(String siteUuid, String remoteSiteUuid) {
      // Both strings are stored only through the superclass, in the order siteUuid then
      // remoteSiteUuid.
      super(siteUuid, remoteSiteUuid);
   }

   /**
    * Returns a string representation of this object; includes the values of all
    * properties.
    *
    * @return a string representation of this object
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(drextapi.fault.DpxSrmSuspendedFault) {\n");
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
         // An empty faultMessage array, unlike a null one, still prints the header and the closing
         // bracket with nothing between them.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("siteUuid = ");
      objString.append(this.getSiteUuid());
      objString.append(",\n");
      objString.append("   ").append("remoteSiteUuid = ");
      objString.append(this.getRemoteSiteUuid());
      // Only the final property is followed by a bare newline; a field printed after it would need
      // this to become a comma line.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
