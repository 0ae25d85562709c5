package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Generic consumer fault.
 */
@versionClass(version7.class)
@wsdlName("OvfConsumerFault")
@propertyOrder({"errorKey", "message", "params"})
public class OvfConsumerFault extends OvfConsumerCallbackFault {
   private static final long serialVersionUID = 1L;
   /**
    * Error key.
    */
   @versionClass(version7.class)
   private String errorKey;
   /**
    * Error message.
    */
   @versionClass(version7.class)
   private String message;
   /**
    * Optional message parameters as key-value pairs.
    */
   @map
   @optional
   @versionClass(version7.class)
   private KeyValue[] params;
   /**
    * No-argument constructor.
    */
   public OvfConsumerFault() {
   }
   /**
    * Parameterized constructor.
    * @param extensionKey
    * @param extensionName
    * @param errorKey
    * @param message
    * @param params
    */
   public OvfConsumerFault(
      String extensionKey,
      String extensionName,
      String errorKey,
      String message,
      KeyValue[] params) {
      super(extensionKey, extensionName);
      this.errorKey = errorKey;
      this.message = message;
      // The params array is stored by reference, not copied. It is optional, so null is allowed.
      this.params = params;
   }
   /**
    * Error key.
    */
   @versionClass(version7.class)
   public String getErrorKey() {
      return this.errorKey;
   }
   /**
    * Error key.
    *
    * @param errorKey
    */
   @versionClass(version7.class)
   public void setErrorKey(String errorKey) {
      this.errorKey = errorKey;
   }
   /**
    * Error message.
    */
   @Override
   @versionClass(version7.class)
   public String getMessage() {
      // This overrides the inherited getter. A caller holding any supertype reference gets this
      // class's field.
      return this.message;
   }
   /**
    * Error message.
    *
    * @param message
    */
   @Override
   @versionClass(version7.class)
   public void setMessage(String message) {
      // Writes only this class's field. The superclass setter is not called, so any inherited
      // message value is left as it was.
      this.message = message;
   }
   /**
    * Optional message parameters as key-value pairs.
    */
   @map
   @optional
   @versionClass(version7.class)
   public KeyValue[] getParams() {
      // Returns the stored array itself, so a caller's changes to its entries show in this fault.
      return this.params;
   }
   /**
    * Optional message parameters as key-value pairs.
    *
    * @param params
    */
   @map
   @optional
   @versionClass(version7.class)
   public void setParams(KeyValue[] params) {
      this.params = params;
   }

   @Override
   public String toString() {
      final StringBuilder buf = new StringBuilder(120);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfConsumerFault");
      buf.append(":\n");
      buf.append("errorKey = ");
      buf.append(errorKey);
      buf.append(",\n");
      buf.append("message = ");
      buf.append(message);
      buf.append(",\n");
      buf.append("params = ");
      // Appending an array uses Object.toString, giving its type and hash rather than the
      // key-value pairs. A null array prints as "null".
      buf.append(params);

      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
