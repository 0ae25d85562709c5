/*
 * Reports a failed exchange with an extension. It adds a free-text description to the extension
 * key and name kept by OvfConsumerCallbackFault. The full constructor hands key and name to that
 * parent, which stores them directly, and then keeps description. toString lists faultCause,
 * faultMessage, extensionKey, extensionName and description, each on its own indented line.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Failed to communicate with an extension.
 */
@versionClass(version7.class)
@wsdlName("OvfConsumerCommunicationError")
@propertyOrder({
   "description",
})
@fullyQualifiedEvdatixName("vim.fault.OvfConsumerCommunicationError")
public class OvfConsumerCommunicationError
   extends OvfConsumerCallbackFault
{
   // Fixed serialization version; changing it breaks deserialization of earlier serialized forms.
   private static final long serialVersionUID = 1L;

   
   /**
    * Error message
    */
   @versionClass(version7.class)
   private String                            description;

   // Leaves description, extensionKey and extensionName all null, since the parent's no-argument
   // constructor sets nothing.
   public OvfConsumerCommunicationError() {
   }

   public OvfConsumerCommunicationError(String extensionKey, String extensionName, String description) {
      super(extensionKey, extensionName);
      this.description = description;
   }

   /**
    * Error message
    */
   @versionClass(version7.class)
   public String getDescription() {
      return this.description;
   }

   /**
    * Error message
    */
   @versionClass(version7.class)
   public void setDescription(String description) {
      this.description = description;
   }

   @Override
   public String toString() {
      // The capacity of 200 is an initial size only; longer output simply grows the builder.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.OvfConsumerCommunicationError) {\n");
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
         // Puts one message per line, with a comma after every entry but the last. An empty array
         // prints only the brackets.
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
      // The extension fields are read through the parent's getters, so a subclass that overrides
      // those getters changes this output too.
      objString.append(getExtensionKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("extensionName = ");
      objString.append(getExtensionName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("description = ");
      // A null description prints as the text null, because StringBuilder appends a null string
      // that way.
      objString.append(getDescription());
      objString.append("\n}");
      return objString.toString();
   }

}
