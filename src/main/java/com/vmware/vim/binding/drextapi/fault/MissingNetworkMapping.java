/*
 * Fault type that specializes InvalidArgument without adding any fields. Beyond the inherited
 * cause and messages, its only data is the invalid property name handed to the superclass.
 * toString follows the package's dump layout, with invalidProperty as the final entry.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("SrmFaultMissingNetworkMapping")
@fullyQualifiedEvdatixName("drextapi.fault.MissingNetworkMapping")
public class MissingNetworkMapping
   extends com.vmware.vim.binding.evdatix.fault.InvalidArgument {
   private static final long serialVersionUID = 1;

   public MissingNetworkMapping() {
   }

   /**
    * Passes the property name to InvalidArgument. This class keeps no copy of it and reads it back
    * only through getInvalidProperty.
    */
   public MissingNetworkMapping(String invalidProperty) {
      super(invalidProperty);
   }

   /**
    * The capacity of 120 is only a sizing hint; the builder grows if the cause or messages run
    * longer.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(drextapi.fault.MissingNetworkMapping) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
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
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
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
      objString.append("invalidProperty = ");
      // Read through the inherited getter; a null property prints as the text null.
      objString.append(this.getInvalidProperty());
      objString.append("\n}");
      return objString.toString();
   }
}
