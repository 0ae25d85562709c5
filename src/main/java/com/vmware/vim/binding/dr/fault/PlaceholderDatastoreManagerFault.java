/*
 * Serves as the base fault for placeholder datastore manager errors, a DrFault subtype with no
 * fields. NotSuitablePlaceholderDatastore extends it and overrides toString to add datastore and
 * name. Here toString covers only the inherited faultCause and faultMessage.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault for PlaceholderDatastoreManager. WSDL name of this Fault:
 * DrFaultPlaceholderDatastoreManagerFault
 */
@versionClass(version0.class)
@wsdlName("DrFaultPlaceholderDatastoreManagerFault")
@fullyQualifiedEvdatixName("dr.fault.PlaceholderDatastoreManagerFault")
public class PlaceholderDatastoreManagerFault extends DrFault {

   /**
    * Fixed serialization id; changing it makes older serialized instances unreadable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Holds no state; subclasses add their own fields.
    */
   public PlaceholderDatastoreManagerFault() {
   }

   @Override
   public java.lang.String toString() {
      // Initial capacity only; longer output simply grows the builder.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.fault.PlaceholderDatastoreManagerFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent(getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            // Every entry becomes text by concatenation, so a null entry prints as null, then it
            // is indented with the true flag.
            objString.append("      ").append(StringUtil.indent(getFaultMessage()[i] + "", true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Closes without a comma, because this class prints nothing after faultMessage.
      objString.append("\n}");
      return objString.toString();
   }
}
