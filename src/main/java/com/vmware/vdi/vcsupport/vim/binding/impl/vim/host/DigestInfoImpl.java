package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DigestInfo;

/**
 * Holds a digest method name, its value and the object it applies to. None of the three is checked
 * for null or for consistency with the others.
 */
public class DigestInfoImpl extends DigestInfo {

   /**
    * Java — required to support proper versioning 
    */ 
   private static final long serialVersionUID = 1L;

   private String digestMethod; //xsd="string"

   /**
    * The array is stored by reference in both the constructor and the setter, and getDigestValue
    * returns that same array. Writes by any holder change this object's value.
    */
   private byte[] digestValue; //xsd="base64Binary"

   private String objectName; //xsd="string"


   /**
    * Default constructor for <code>DigestInfoImpl</code>.
    * 
    */
   public DigestInfoImpl()
   {
      super();
   }

   /**
    * Parameterized constructor for <code>DigestInfoImpl</code>.
    *
    * @param digestMethod string
    * @param digestValue base64Binary
    * @param objectName string
    */
   public DigestInfoImpl(
      String digestMethod,
      byte[] digestValue,
      String objectName)
   {
      super();
      this.digestMethod = digestMethod;
      this.digestValue = digestValue;
      this.objectName = objectName;
   }

   /**
    * Gets the <i>digestMethod</i> property.
    * 
    * @return string
    */
   public String getDigestMethod()
   {
      return this.digestMethod;
   }

   /**
    * Sets the <i>digestMethod</i> property.
    * 
    * @param digestMethod string to set
    */
   public void setDigestMethod(String digestMethod)
   {
      this.digestMethod = digestMethod;
   }

   /**
    * Gets the <i>digestValue</i> property.
    * 
    * @return base64Binary
    */
   public byte[] getDigestValue()
   {
      return this.digestValue;
   }

   /**
    * Sets the <i>digestValue</i> property.
    * 
    * @param digestValue base64Binary to set
    */
   public void setDigestValue(byte[] digestValue)
   {
      this.digestValue = digestValue;
   }

   /**
    * Gets the <i>objectName</i> property.
    * 
    * @return string
    */
   public String getObjectName()
   {
      return this.objectName;
   }

   /**
    * Sets the <i>objectName</i> property.
    * 
    * @param objectName string to set
    */
   public void setObjectName(String objectName)
   {
      this.objectName = objectName;
   }

   @Override
   public String toString()
   {
      // 5 * 24 = 120 chars of starting capacity, a hint only.
      StringBuilder buffer = new StringBuilder(5 * 24);
      // digestValue goes through append(Object), so it prints as "[B@" followed by a hex identity
      // hash, not its bytes. A null array prints "null".
      buffer.append(DigestInfoImpl.class.getName())
            .append(':').append('\n')
            .append("digestMethod").append(" = ").append(digestMethod).append(',').append('\n')
            .append("digestValue").append(" = ").append(digestValue).append(',').append('\n')
            .append("objectName").append(" = ").append(objectName).append('\n')
            .append("inherited from ").append(super.toString());

      return buffer.toString();
   }

} // End of DigestInfoImpl class.
