package com.vmware.vim.binding.impl.vim.ext;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ext.ExtendedProductInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Implementation of the
 * <code>com.vmware.vim.binding.vim.ext.ExtendedProductInfo</code> data object.
 * @see com.vmware.vim.binding.vim.ext.ExtendedProductInfo
 */
public class ExtendedProductInfoImpl
       extends ExtendedProductInfo
{

   /**
    * Kept fixed so instances serialized with this value still deserialize. Changing it makes those
    * streams fail with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   private String companyUrl;
   private String productUrl;
   private String managementUrl;
   private ManagedObjectReference self;

   /**
    * Default no-argument constructor for
    * <code>ExtendedProductInfo</code>.
    */
   public ExtendedProductInfoImpl()
   {
   }

   /**
    * Stores each argument as given, with no checks, so any of them may be null. The reference in
    * self is shared with the caller, not copied.
    */
   public ExtendedProductInfoImpl(String companyUrl,
          String productUrl,
          String managementUrl,
          ManagedObjectReference self)
   {
      this.companyUrl = companyUrl;
      this.productUrl = productUrl;
      this.managementUrl = managementUrl;
      this.self = self;
   }

   /**
    * Getter for the
    * <code>com.vmware.vim.binding.vim.ext.ExtendedProductInfo.companyUrl</code>
    * property.
    * @return the <code>String</code> property value.
    * @see #setCompanyUrl(String)
    */
   public String getCompanyUrl()
   {
      return this.companyUrl;
   }

   /**
    * Setter for the
    * <code>com.vmware.vim.binding.vim.ext.ExtendedProductInfo.companyUrl</code>
    * property.
    * @param companyUrl
    * the <code>String</code> property value to set.
    * @see #getCompanyUrl()
    */
   public void setCompanyUrl(String companyUrl)
   {
      this.companyUrl = companyUrl;
   }

   /**
    * Getter for the
    * <code>com.vmware.vim.binding.vim.ext.ExtendedProductInfo.productUrl</code>
    * property.
    * @return the <code>String</code> property value.
    * @see #setProductUrl(String)
    */
   public String getProductUrl()
   {
      return this.productUrl;
   }

   /**
    * Setter for the
    * <code>com.vmware.vim.binding.vim.ext.ExtendedProductInfo.productUrl</code>
    * property.
    * @param productUrl
    * the <code>String</code> property value to set.
    * @see #getProductUrl()
    */
   public void setProductUrl(String productUrl)
   {
      this.productUrl = productUrl;
   }

   /**
    * Getter for the
    * <code>com.vmware.vim.binding.vim.ext.ExtendedProductInfo.managementUrl</code>
    * property.
    * @return the <code>String</code> property value.
    * @see #setManagementUrl(String)
    */
   public String getManagementUrl()
   {
      return this.managementUrl;
   }

   /**
    * Setter for the
    * <code>com.vmware.vim.binding.vim.ext.ExtendedProductInfo.managementUrl</code>
    * property.
    * @param managementUrl
    * the <code>String</code> property value to set.
    * @see #getManagementUrl()
    */
   public void setManagementUrl(String managementUrl)
   {
      this.managementUrl = managementUrl;
   }

   /**
    * Getter for the <code>com.vmware.vim.binding.vim.ext.ExtendedProductInfo.self</code>
    * property.
    * @return the <code>ManagedObjectReference</code> property value.
    * @see #setSelf(ManagedObjectReference)
    */
   public ManagedObjectReference getSelf()
   {
      return this.self;
   }

   /**
    * Setter for the <code>com.vmware.vim.binding.vim.ext.ExtendedProductInfo.self</code>
    * property.
    * @param self
    * the <code>ManagedObjectReference</code> property value to set.
    * @see #getSelf()
    */
   public void setSelf(ManagedObjectReference self)
   {
      this.self = self;
   }

   /**
    * Writes one "name = value" line per field, then the parent's text after "inherited from". The
    * three URL strings are appended directly, so a null one prints as "null".
    */
   public String toString()
   {
      // A starting capacity only. Long URLs just make the builder grow.
      final int INITIAL_SIZE = 160;
      StringBuilder sb = new StringBuilder(INITIAL_SIZE);
      // Despite its name this is a field separator: a comma, then a newline. The last field gets
      // no comma, because the "inherited from" line follows it.
      final String NEW_LINE = ",\n";

      sb.append("com.vmware.vim.binding.impl.vim.ext.ExtendedProductInfoImpl");
      sb.append(":\n");
      sb.append("companyUrl = ");
      sb.append(this.companyUrl);
      sb.append(NEW_LINE);
      sb.append("productUrl = ");
      sb.append(this.productUrl);
      sb.append(NEW_LINE);
      sb.append("managementUrl = ");
      sb.append(this.managementUrl);
      sb.append(NEW_LINE);
      sb.append("self = ");
      // self is printed as its class name and hex hashCode, not through its own toString, so a
      // nested object's full text is not pulled in. A hashCode of 255 prints as "@ff". A hashCode
      // of -1 prints as "@ffffffff", because toHexString reads the value as unsigned.
      if (this.self == null)
      {
         sb.append("null");
      }
      else
      {
         sb.append(this.self.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(this.self.hashCode()));
      }
      sb.append("\ninherited from ");
      sb.append(super.toString());

      return (sb.toString());
   }
}
