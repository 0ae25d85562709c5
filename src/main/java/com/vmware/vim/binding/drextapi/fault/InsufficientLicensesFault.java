/*
 * Defines a fault with no data beyond what MethodFault supplies; its only behavior is a toString
 * that prints the inherited cause and message array.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version2;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version2.class)
@wsdlName("SrmFaultInsufficientLicensesFault") 
@fullyQualifiedEvdatixName("drextapi.fault.InsufficientLicensesFault") 
public class InsufficientLicensesFault
    extends MethodFault {

   /**
    * Fixed serialization id; changing it breaks reading back instances serialized earlier under
    * this value.
    */
   private static final long serialVersionUID =
      1L;

   @Override
   public String toString() {
      // Capacity 80 is only a starting size; the builder grows if the nested cause or messages are
      // longer.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(drextapi.fault.InsufficientLicensesFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if ( getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getFaultCause(), false));
      }
      objString.append(",\n");   
      objString.append("   ");
      objString.append("faultMessage = ");
      if ( getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage(). length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getFaultMessage()[i], true));
            // The comma goes after every entry but the last: with three messages, entries 0 and 1
            // get one and entry 2 does not.
            if(i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");   
      return objString.toString();
   }
}
