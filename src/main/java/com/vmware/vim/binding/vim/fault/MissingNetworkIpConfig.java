/*
 * Reports that required network IP configuration is missing for a vApp property, tagged with
 * version5. It keeps no state of its own and hands id, category, label, type and value to
 * VAppPropertyFault, whose getters return them. toString prints faultCause, faultMessage and the
 * five property fields one per line inside a labelled brace block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * Required network IP configuration is missing
 *
 * @category Fault
 *
 */
@versionClass(version5.class)
@wsdlName("MissingNetworkIpConfig")
@fullyQualifiedEvdatixName("vim.fault.MissingNetworkIpConfig")
public class MissingNetworkIpConfig extends VAppPropertyFault {

   private static final long serialVersionUID = 1L;

   /**
    * Fault Default Constructor
    */
   public MissingNetworkIpConfig() {
   }

   /**
    * Fault Constructor
    */
   public MissingNetworkIpConfig(final String id, final String category, final String label, final String type, final String value) {
      // Passes all five strings to the parent unchanged and in the same order; there are no local
      // copies.
      super(id, category, label, type, value);
   }

   /**
    * Converts this object to a String
    */
   @Override
   public String toString() {

      // 280 is the starting capacity for seven printed fields; more text grows the builder.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.fault.MissingNetworkIpConfig) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause prints as null; a present one is indented with false, while message entries
      // use true.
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
         // One message per line, comma after every entry except the last: three messages get
         // commas after indexes 0 and 1.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Property fields follow the constructor order, and StringBuilder.append prints any null
      // among them as null.
      objString.append("   ").append("id = ").append(getId());
      objString.append(",\n");
      objString.append("   ").append("category = ").append(getCategory());
      objString.append(",\n");
      objString.append("   ").append("label = ").append(getLabel());
      objString.append(",\n");
      objString.append("   ").append("type = ").append(getType());
      objString.append(",\n");
      // value is the last entry, so the block closes with no trailing comma.
      objString.append("   ").append("value = ").append(getValue());
      objString.append("\n}");
      return objString.toString();
   }

}
