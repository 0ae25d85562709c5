/*
 * Reports an OVF section that an extension rejected. It records the section's line number and an
 * error description next to the extension key and name from OvfConsumerCallbackFault. The line
 * number is held here as an int, so it defaults to 0 rather than null when unset. The full
 * constructor passes the extension fields to the parent first. toString prints the inherited
 * fields, then lineNumber and description.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An extension found an OVF section to be invalid.
 */
@versionClass(version7.class)
@wsdlName("OvfConsumerInvalidSection")
@propertyOrder({
   "lineNumber",
   "description",
})
@fullyQualifiedEvdatixName("vim.fault.OvfConsumerInvalidSection")
public class OvfConsumerInvalidSection
   extends OvfConsumerCallbackFault
{
   // Fixed serialization version; changing it breaks deserialization of earlier serialized forms.
   private static final long serialVersionUID = 1L;

   
   /**
    * The line number of the erroneous OVF section
    */
   @versionClass(version7.class)
   private int                               lineNumber;
   
   /**
    * The description of the error
    */
   @versionClass(version7.class)
   private String                            description;

   // Leaves lineNumber at 0 and the string fields null; an unset line number then looks the same
   // as a real value of zero.
   public OvfConsumerInvalidSection() {
   }

   public OvfConsumerInvalidSection(String extensionKey, String extensionName, int lineNumber, String description) {
      super(extensionKey, extensionName);
      // No range check is made, so negative or zero line numbers are stored as given.
      this.lineNumber = lineNumber;
      this.description = description;
   }

   /**
    * Returns the line number of the erroneous OVF section
    */
   @versionClass(version7.class)
   public int getLineNumber() {
      return this.lineNumber;
   }

   /**
    * Sets the line number of the erroneous OVF section
    */
   @versionClass(version7.class)
   public void setLineNumber(int lineNumber) {
      this.lineNumber = lineNumber;
   }

   /**
    * The description of the error
    */
   @versionClass(version7.class)
   public String getDescription() {
      return this.description;
   }

   /**
    * The description of the error
    */
   @versionClass(version7.class)
   public void setDescription(String description) {
      this.description = description;
   }

   @Override
   public String toString() {
      // The capacity of 240 is a starting size only; the builder grows as needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.fault.OvfConsumerInvalidSection) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // One message per line, with a comma after every entry except the last. An empty array
         // yields just the brackets.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length -1 ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("extensionKey = ");
      objString.append(getExtensionKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("extensionName = ");
      objString.append(getExtensionName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("lineNumber = ");
      // The int is appended in decimal, so an unset line number prints as 0.
      objString.append(getLineNumber());
      objString.append(",\n");
      objString.append("   ");
      objString.append("description = ");
      // A null description is appended as the text null.
      objString.append(getDescription());
      objString.append("\n}");
      return objString.toString();
   }

}
