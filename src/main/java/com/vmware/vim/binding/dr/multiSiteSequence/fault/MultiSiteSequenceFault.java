/*
 * Defines a fault that adds no fields of its own to its parent. It carries only the inherited
 * cause and messages, and it exists as a distinct type under its own wire name. toString prints
 * those two inherited values.
 */
package com.vmware.vim.binding.dr.multiSiteSequence.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** 
 * MultiSiteSequence service wrapping protection service specific fault.
 */
@versionClass(version0.class)
@wsdlName("DrMultiSiteSequenceFaultMultiSiteSequenceFault")
@fullyQualifiedEvdatixName("dr.multiSiteSequence.fault.MultiSiteSequenceFault")
public class MultiSiteSequenceFault extends DrFault {
   /**
    * Changing 1L makes previously serialized instances unreadable.
    */
   private static final long serialVersionUID = 1L;
   
   @Override
   public String toString() {
      // Only two inherited fields are printed, so a smaller starting capacity of 80 is used.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.multiSiteSequence.fault.MultiSiteSequenceFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      // A null message array prints "null", and an empty one prints just the brackets.
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < (getFaultMessage().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // faultMessage is the final field, so the closing brace follows it without a comma.
      objString.append("\n}");
      return objString.toString();
   }
   
} // End Class MultiSiteSequenceFault
