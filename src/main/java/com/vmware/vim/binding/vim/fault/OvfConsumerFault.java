/*
 * Carries an error raised by an extension during a consumer callback. It holds an error key, a
 * message and an optional list of key-value parameters for that message, on top of the extension
 * key and name kept by OvfConsumerCallbackFault. The full constructor passes the extension fields
 * to the parent and stores the rest as given. getMessage overrides an inherited method, so the
 * message field is what callers of getMessage see. toString prints the inherited fields first,
 * then errorKey, message and each entry of params.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault thrown by vCenter Extension during a consumer callback.
 */
@versionClass(version7.class)
@wsdlName("OvfConsumerFault")
@propertyOrder({
   "errorKey",
   "message",
   "params",
})
@fullyQualifiedEvdatixName("vim.fault.OvfConsumerFault")
public class OvfConsumerFault
   extends OvfConsumerCallbackFault
{
   // Fixed serialization version; changing it breaks reading of earlier serialized forms.
   private static final long serialVersionUID = 1L;

   
   /**
    * Error key identifying the exception
    */
   @versionClass(version7.class)
   private String                            errorKey;
   
   /**
    * The error message
    */
   @versionClass(version7.class)
   private String                            message;
   
   /**
    * List of parameters for the error message
    */
   @map
   @optional
   @versionClass(version7.class)
   private KeyValue[]                        params;

   // Leaves every field null, including params, which toString then prints as null rather than as
   // an empty bracket pair.
   public OvfConsumerFault() {
   }

   public OvfConsumerFault(String extensionKey, String extensionName, String errorKey, String message, KeyValue[] params) {
      super(extensionKey, extensionName);
      this.errorKey = errorKey;
      this.message = message;
      // The params array is kept by reference, not copied, so later changes to the caller's array
      // show up in this fault.
      this.params = params;
   }

   /**
    * Error key identifying the exception
    */
   @versionClass(version7.class)
   public String getErrorKey() {
      return this.errorKey;
   }

   /**
    * Error key identifying the exception
    */
   @versionClass(version7.class)
   public void setErrorKey(String errorKey) {
      this.errorKey = errorKey;
   }

   /**
    * The error message
    */
   @Override
   @versionClass(version7.class)
   public String getMessage() {
      // Because this overrides the inherited getMessage, a fault built with the no-argument
      // constructor returns null here until setMessage is called, whatever the parent would have
      // returned.
      return this.message;
   }

   /**
    * The error message
    */
   @versionClass(version7.class)
   public void setMessage(String message) {
      this.message = message;
   }

   /**
    * List of parameters for the error message
    */
   @map
   @optional
   @versionClass(version7.class)
   public KeyValue[] getParams() {
      return this.params;
   }

   /**
    * List of parameters for the error message
    */
   @map
   @optional
   @versionClass(version7.class)
   public void setParams(KeyValue[] params) {
      // As in the constructor, the array is stored as given, not copied.
      this.params = params;
   }

   @Override
   public String toString() {
      // The capacity of 280 is only an initial size for the larger field set.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.fault.OvfConsumerFault) {\n");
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
      objString.append("errorKey = ");
      objString.append(getErrorKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("message = ");
      // This goes through the overriding getMessage, so it prints this class's message field.
      objString.append(getMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("params = ");
      if (getParams() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         // Uses the same layout as faultMessage: one entry per line, with a comma after all but
         // the last. A params array of two KeyValue entries prints two lines, with a comma on the
         // first. An empty array prints only the brackets.
         for (int i = 0; i < getParams().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getParams()[i], true));
            if (i < getParams().length -1 ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The output closes with a newline and brace because params is the last field and takes no
      // trailing comma.
      objString.append("\n}");
      return objString.toString();
   }

}
