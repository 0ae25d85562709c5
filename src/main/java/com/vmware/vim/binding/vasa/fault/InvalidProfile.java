/*
 * Reports a profile that does not exist, as a field-less StorageFault subtype. It overrides the
 * parent's toString so the printed block carries the vasa.fault.InvalidProfile tag while listing
 * the same inherited faultCause and faultMessage fields.
 */
package com.vmware.vim.binding.vasa.fault;

import com.vmware.vim.binding.vasa.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * 
 * The specified profile does not exist.
 * 
 */
@internal
@versionClass(version1.class)
@wsdlName("VasaInvalidProfile")
@fullyQualifiedEvdatixName("vasa.fault.InvalidProfile")
public class InvalidProfile extends StorageFault {

   private static final long serialVersionUID = 1L;

   public InvalidProfile() {
      super();
   }

   @Override
   public String toString() {
     StringBuilder objString = new StringBuilder(80);

     objString.append("(vasa.fault.InvalidProfile) {\n");

     objString.append("   ").append("faultCause = ");
     // A null cause prints as the word null and does not go through StringUtil.indent.
     if (getFaultCause() == null) {
       objString.append("null");
     } else {
       objString.append(StringUtil.indent("" + getFaultCause(), false));
     }
     objString.append(",\n");

     objString.append("   ").append("faultMessage = ");
     if (getFaultMessage() == null) {
       objString.append("null");
     } else {
       objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
             objString.append("      ");
             objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
             // The test against length - 1 puts commas only between entries; for three messages
             // they follow indices 0 and 1.
             if (i < getFaultMessage().length - 1) {
               objString.append(",");
             }
             objString.append("\n");
           }
           objString.append("   ").append("]");
       }
       // No comma here, because faultMessage is the final field before the closing brace.
       objString.append("\n");

     objString.append("}");
     return objString.toString();
   }

}
