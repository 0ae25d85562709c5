package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base class for faults occurring during a consumer callback. <p> A consumer
 * callback happens during an OVF deployment to let a vCenter Server extension
 * perform an extension-specific step.
 */
@versionClass(version7.class)
@wsdlName("OvfConsumerCallbackFault")
@propertyOrder({
   "extensionKey",
   "extensionName",
})
@fullyQualifiedEvdatixName("vim.fault.OvfConsumerCallbackFault")
public class OvfConsumerCallbackFault
   extends OvfFault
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

   // Both extension fields stay null until they are set.
   public OvfConsumerCallbackFault() {
   }

   // There is no explicit super call, so the superclass no-argument constructor runs and its
   // fields stay unset. Subclasses pass their extension key and name through here.
   public OvfConsumerCallbackFault(String extensionKey, String extensionName) {
      this.extensionKey = extensionKey;
      this.extensionName = extensionName;
   }

   /**
    * The identifier of the extension giving rise to the exception
    */
   @versionClass(version7.class)
   public String getExtensionKey() {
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

   // OvfConsumerCommunicationError, OvfConsumerFault, OvfConsumerInvalidSection and
   // OvfConsumerUndeclaredSection repeat this layout in their own toString instead of calling this
   // one. A format change here must be made there too.
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.OvfConsumerCallbackFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A missing cause prints as null instead of being dereferenced.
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
         // Each message is indented and comma-separated. With two messages, only the first gets a
         // trailing comma.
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
      // A null key or name appears as the text null, because StringBuilder handles null Strings
      // that way.
      objString.append(getExtensionKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("extensionName = ");
      objString.append(getExtensionName());
      objString.append("\n}");
      return objString.toString();
   }

}
