/*
 * Marks invalid credentials as a StorageFault subtype that adds no fields of its own. Its toString
 * lists the two inherited fields, faultCause and then faultMessage, inside a brace block headed by
 * this type's own tag.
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
 * Invalid credentials.
 * 
 */
@internal
@versionClass(version1.class)
@wsdlName("VasaInvalidLogin")
@fullyQualifiedEvdatixName("vasa.fault.InvalidLogin")
public class InvalidLogin extends StorageFault {

   private static final long serialVersionUID = 1L;

   public InvalidLogin() {
      super();
   }

   @Override
   public String toString() {
     // 80 is only the builder's starting capacity, and longer output grows it.
     StringBuilder objString = new StringBuilder(80);

     objString.append("(vasa.fault.InvalidLogin) {\n");

     objString.append("   ").append("faultCause = ");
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
         // Each message goes on its own line indented six spaces, with a comma after every entry
         // but the last; for two messages only the first gets a comma. An empty array prints just
         // the opening and closing bracket lines.
         for (int i = 0; i < getFaultMessage().length; i++) {
             objString.append("      ");
             objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
             if (i < getFaultMessage().length - 1) {
               objString.append(",");
             }
             objString.append("\n");
           }
           objString.append("   ").append("]");
       }
       // faultMessage is the last field, so its line ends with a newline and no comma.
       objString.append("\n");

     objString.append("}");
     return objString.toString();
   }

}
