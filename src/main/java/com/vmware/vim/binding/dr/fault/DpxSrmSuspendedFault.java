/*
 * Fault type with the same shape as its sibling in SrmOperationalModeFault: it inherits siteUuid,
 * remoteSiteUuid, faultCause and faultMessage and adds only constructors and a text form. toString
 * reads every value through the inherited getters, so the output reflects whatever the superclass
 * currently holds.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version21;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("DrFaultDpxSrmSuspendedFault")
@versionClass(version21.class)
@fullyQualifiedEvdatixName("dr.fault.DpxSrmSuspendedFault")
public class DpxSrmSuspendedFault extends SrmOperationalModeFault {
   /**
    * Fixed Java serialization id; changing it makes earlier serialized forms of this class
    * unreadable.
    */
   private static final long serialVersionUID = 1L;

   public DpxSrmSuspendedFault() {
   }

   /**
    * Arguments go straight to the superclass constructor in the same order, site id first.
    */
   public DpxSrmSuspendedFault(String siteUuid, String remoteSiteUuid) {
      super(siteUuid, remoteSiteUuid);
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.fault.DpxSrmSuspendedFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // Only a null cause becomes the literal null; otherwise the cause's own text is passed
      // through StringUtil.indent with the flag false.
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

         for(int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]), true));
            // Every element but the last gets a trailing comma. With three messages, commas follow
            // the first and second only.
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
      objString.append(this.getSiteUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("remoteSiteUuid = ");
      objString.append(this.getRemoteSiteUuid());
      // The closing brace sits on its own line after the last property, which has no trailing
      // comma.
      objString.append("\n}");
      return objString.toString();
   }
}
