/*
 * Defines a fault with no properties of its own, so it carries only the cause and messages
 * inherited from DrFault. Its toString prints just those two inherited entries inside the same
 * brace-delimited, indented layout the other faults use.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrReplicationFaultProtectionGroupNotEmpty")
@fullyQualifiedEvdatixName("dr.replication.fault.ProtectionGroupNotEmpty")
public class ProtectionGroupNotEmpty extends DrFault {

   /* To prevent compiler warning, and protection from changes in
    * serialization.
    */
   private static final long serialVersionUID = 1L;

   /**
    * default constructor
    */
   public ProtectionGroupNotEmpty() {
      super();
   }


   /**
    * Returns a string representation of this object
    * 
    * @return String representation of the object
    */
   @Override
   public String toString() {
      // The starting capacity is smaller here because only two entries are printed.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.replication.fault.ProtectionGroupNotEmpty) {\n");

      objString.append("   ");
      objString.append("faultCause = ");
      if(getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("faultMessage = ");
      if(getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Messages are listed one per line and separated by commas, with no comma after the last
         // one.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if(i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // faultMessage is the final entry, so it ends with a bare newline instead of ",\n".
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
