package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault thrown by vCenter Extension while powering on a deployed entity during
 * an import.
 */
@versionClass(version7.class)
@wsdlName("OvfConsumerPowerOnFault")
@propertyOrder({
   "extensionKey",
   "extensionName",
   "description",
})
@fullyQualifiedEvdatixName("vim.fault.OvfConsumerPowerOnFault")
public class OvfConsumerPowerOnFault
   extends InvalidState
{
   private static final long serialVersionUID = 1L;

   
   /**
    * The identifier of the extension giving rise to the exception
    */
   @versionClass(version7.class)
   private String                            extensionKey;
   
   /**
    * The name of the extension giving rise to the exception
    */
   @versionClass(version7.class)
   private String                            extensionName;
   
   /**
    * Description of the error
    */
   @versionClass(version7.class)
   private String                            description;

   // All three string fields start null.
   public OvfConsumerPowerOnFault() {
   }

   // No fields are passed to InvalidState. Its no-argument constructor runs, so its own fields
   // stay unset.
   public OvfConsumerPowerOnFault(String extensionKey, String extensionName, String description) {
      this.extensionKey = extensionKey;
      this.extensionName = extensionName;
      this.description = description;
   }

   /**
    * The identifier of the extension giving rise to the exception
    */
   @versionClass(version7.class)
   public String getExtensionKey() {
      // extensionKey and extensionName are declared here rather than inherited, since this class
      // extends InvalidState instead of OvfConsumerCallbackFault. Changes to those fields there do
      // not carry over.
      return this.extensionKey;
   }

   /**
    * The identifier of the extension giving rise to the exception
    */
   @versionClass(version7.class)
   public void setExtensionKey(String extensionKey) {
      this.extensionKey = extensionKey;
   }

   /**
    * The name of the extension giving rise to the exception
    */
   @versionClass(version7.class)
   public String getExtensionName() {
      return this.extensionName;
   }

   /**
    * The name of the extension giving rise to the exception
    */
   @versionClass(version7.class)
   public void setExtensionName(String extensionName) {
      this.extensionName = extensionName;
   }

   /**
    * Description of the error
    */
   @versionClass(version7.class)
   public String getDescription() {
      return this.description;
   }

   /**
    * Description of the error
    */
   @versionClass(version7.class)
   public void setDescription(String description) {
      this.description = description;
   }

   @Override
   public String toString() {
      // 200 is only an initial size; longer output grows the builder.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.OvfConsumerPowerOnFault) {\n");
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
         // Commas separate the messages, but none follows the last. An empty array prints only the
         // brackets.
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
      // The fields follow the order of the property list: extensionKey, extensionName,
      // description. Null values print as null.
      objString.append("extensionKey = ");
      objString.append(getExtensionKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("extensionName = ");
      objString.append(getExtensionName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("description = ");
      objString.append(getDescription());
      objString.append("\n}");
      return objString.toString();
   }

}
