/*
 * Fault type directly under HmsMethodFault with no fields of its own. toString walks the inherited
 * cause, message array and original message in that fixed order and returns them as one multi-line
 * braced string.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault indicates that a full sync of the group failed.
 * 
 * @since version 7
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultGroupFullSyncFault")
@fullyQualifiedEvdatixName("hms.fault.GroupFullSyncFault")
public class GroupFullSyncFault extends HmsMethodFault
{
   /**
    * Kept at 1, so serialized instances stay readable only while this value is unchanged.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Sets nothing itself; every value stays as the superclass constructor leaves it.
    */
   public GroupFullSyncFault()
   {
   }

   public GroupFullSyncFault(String originalMessage)
   {
      super(originalMessage);
   }

   /**
    * Returns a string representation of GroupFullSyncFault.
    * 
    * @return GroupFullSyncFault
    */
   @Override
   public String toString()
   {
      // 120 is only the starting capacity; the builder grows if the rendered values are longer.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(hms.fault.GroupFullSyncFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         // String concatenation calls the cause's toString. indent receives false here but true
         // for each message entry below.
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
         for (int i = 0; i < this.getFaultMessage().length; i++){
            objString.append("      ");
            objString.append(StringUtil
                  .indent("" + this.getFaultMessage()[i], true));
            // With three messages, i=0 and i=1 are below length-1=2 and get commas, and i=2 does
            // not, so no comma trails the list.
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
      objString.append(this.getOriginalMessage());
      objString.append("\n}");
      return objString.toString();
   }
}
