package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DigestInfo;

/**
 * Data object for information about the object digest.
 */
public class DigestInfoImpl extends DigestInfo
{
   private static final long serialVersionUID = 1L;

   private String digestMethod;
   /**
    * The array is stored and returned by reference in the constructor, getter and setter. Changing
    * its bytes elsewhere changes this object's digest.
    */
   private byte[] digestValue;
   private String objectName;

   public DigestInfoImpl()
   {
   }

   public DigestInfoImpl(final String digestMethod, final byte[] digestValue, final String objectName)
   {
      this.digestMethod = digestMethod;
      this.digestValue = digestValue;
      this.objectName = objectName;
   }

   public String getDigestMethod()
   {
      return this.digestMethod;
   }

   public void setDigestMethod(final String digestMethod)
   {
      this.digestMethod = digestMethod;
   }

   public byte[] getDigestValue()
   {
      return this.digestValue;
   }

   public void setDigestValue(final byte[] digestValue)
   {
      this.digestValue = digestValue;
   }

   public String getObjectName()
   {
      return this.objectName;
   }

   public void setObjectName(final String objectName)
   {
      this.objectName = objectName;
   }

   @Override
   public String toString()
   {
      final StringBuilder result = new StringBuilder(120);
      result.append("com.vmware.vim.binding.impl.vim.host.DigestInfoImpl");
      result.append(":\n");
      result.append("digestMethod");
      result.append(" = ");
      result.append(this.digestMethod);
      result.append(",\n");
      result.append("digestValue");
      result.append(" = ");
      // A byte array appends as its type and identity hash, such as "[B@...", not its bytes. Two
      // digests with equal bytes therefore print differently.
      result.append(this.digestValue);
      result.append(",\n");
      result.append("objectName");
      result.append(" = ");
      result.append(this.objectName);
      result.append("\n");
      result.append("inherited from ");
      result.append(super.toString());
      return result.toString();
   }
}
