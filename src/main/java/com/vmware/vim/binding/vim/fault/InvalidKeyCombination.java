package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.logan;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Exception to track the misconfiguration of a combination of keys.
 */
@versionClass(logan.class)
@wsdlName("InvalidKeyCombination")
@propertyOrder({"key1", "key2"})
public class InvalidKeyCombination extends VimFault {
   // Fixed serialization id. Changing it breaks deserialization of instances of this fault
   // serialized earlier.
   private static final long serialVersionUID = 1L;

   /**
    * The first key.
    */
   @versionClass(logan.class)
   private String key1;

   /**
    * The second key.
    */
   @versionClass(logan.class)
   private String key2;

   /**
    * Unset constructor.
    */
   public InvalidKeyCombination()
   {
   }

   /**
    * Properties constructor.
    * 
    * @param key1 The first key.
    * @param key2 The second key.
    */
   public InvalidKeyCombination(String key1, String key2)
   {
      // Both keys are stored as given. Either may be null, and nothing checks that the two keys
      // differ.
      this.key1 = key1;
      this.key2 = key2;
   }

   /**
    * The first key.
    */
   @versionClass(logan.class)
   public String getKey1()
   {
      return key1;
   }

   /**
    * The first key.
    */
   @versionClass(logan.class)
   public void setKey1(String key1)
   {
      this.key1 = key1;
   }

   /**
    * The second key.
    */
   @versionClass(logan.class)
   public String getKey2()
   {
      return key2;
   }

   /**
    * The second key.
    */
   @versionClass(logan.class)
   public void setKey2(String key2)
   {
      this.key2 = key2;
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
      // The output lists key1 then key2, in propertyOrder order, each on its own line. Every field
      // but the last ends with a comma, and a null key prints as "null".
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.fault.InvalidKeyCombination");
      objString.append(":\n");
      objString.append("key1 = ");
      objString.append(this.key1);
      objString.append(",\n");
      objString.append("key2 = ");
      objString.append(this.key2);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
