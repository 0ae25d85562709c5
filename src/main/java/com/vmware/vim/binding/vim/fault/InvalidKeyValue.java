package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.logan;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The value for a key is invalid.
 */
@versionClass(logan.class)
@wsdlName("InvalidKeyValue")
@propertyOrder({"key", "value"})
public class InvalidKeyValue extends VimFault {
   // Fixed serialization id. Changing it breaks deserialization of instances serialized earlier.
   private static final long serialVersionUID = 1L;

   /**
    * The key.
    */
   @versionClass(logan.class)
   private String key;

   /**
    * The invalid value.
    */
   @versionClass(logan.class)
   private Object value;

   /**
    * Unset constructor.
    */
   public InvalidKeyValue()
   {
   }

   /**
    * Properties constructor.
    * 
    * @param key The key.
    * @param value The invalid value.
    */
   public InvalidKeyValue(String key, Object value)
   {
      this.key = key;
      // The value accepts any Object, including null. Nothing checks it against the key.
      this.value = value;
   }

   /**
    * The key.
    */
   @versionClass(logan.class)
   public String getKey()
   {
      return key;
   }

   /**
    * The key.
    */
   @versionClass(logan.class)
   public void setKey(String key)
   {
      this.key = key;
   }

   /**
    * The invalid value.
    */
   @versionClass(logan.class)
   public Object getValue()
   {
      return value;
   }

   /**
    * The invalid value.
    */
   @versionClass(logan.class)
   public void setValue(Object value)
   {
      this.value = value;
   }

   /**
    * Returns a formatted <code>String</code> with the content of this data
    * object.
    * 
    * @return Returns a <code>String</code> with the content of this data
    *         object.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.fault.InvalidKeyValue");
      objString.append(":\n");
      objString.append("key = ");
      objString.append(this.key);
      objString.append(",\n");
      objString.append("value = ");
      // The value is printed as its class name and hex hashCode, not through its own toString. For
      // example, an Integer 255 gives "java.lang.Integer@ff". A null value prints "null" instead
      // of throwing.
      if (this.value == null) {
         objString.append("null");
      } else {
         objString.append(this.value.getClass().getName() + "@" + Integer.toHexString(this.value.hashCode()));
      }
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
