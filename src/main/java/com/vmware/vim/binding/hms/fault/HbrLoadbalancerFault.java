/*
 * Fault type directly under HmsMethodFault, tied by its annotations to version16. It declares no
 * fields. toString prints the inherited cause, fault message array and original message as a
 * braced block, each entry on its own indented line.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version16;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Indicates failure of HbrLoadbalancer operation.
 * 
 * @since version 16
 */
@internal
@versionClass(version16.class)
@wsdlName("HmsFaultHbrLoadbalancerFault")
@fullyQualifiedEvdatixName("hms.fault.HbrLoadbalancerFault")
public class HbrLoadbalancerFault extends HmsMethodFault
{
   /**
    * Serialization version; changing it makes earlier serialized instances unreadable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Sets nothing itself; every value is left as the superclass constructor leaves it.
    */
   public HbrLoadbalancerFault()
   {
   }

   public HbrLoadbalancerFault(String originalMessage)
   {
      // Forwards the message; this class keeps no copy.
      super(originalMessage);
   }

   /**
    * Returns a string representation of HbrLoadbalancerFault.
    * 
    * @return HbrLoadbalancerFault
    */
   @Override
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(hms.fault.HbrLoadbalancerFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A missing cause prints null and skips the indent call.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil
               .indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message line starts with six spaces. Commas follow every entry except the last,
         // and an empty array leaves only the opening label and the closing bracket.
         for (int i = 0; i < this.getFaultMessage().length; i++){
            objString.append("      ");
            objString.append(StringUtil
                  .indent("" + this.getFaultMessage()[i], true));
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
      objString.append("originalMessage = ");
      // No null check, since StringBuilder renders null as null.
      objString.append(this.getOriginalMessage());
      objString.append("\n}");
      return objString.toString();
   }
}
