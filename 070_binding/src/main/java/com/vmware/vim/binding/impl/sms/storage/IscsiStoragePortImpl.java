/*
 * Describes a storage port that adds one identifier string to the uuid, type and alternateName
 * held by StoragePortImpl. The identifier is stored and returned unchanged. toString writes it
 * before the superclass text.
 */
package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.sms.storage.IscsiStoragePort;

public
class IscsiStoragePortImpl
   extends    StoragePortImpl
   implements IscsiStoragePort
{
   //
   // Serial version UID
   //
   private static final long serialVersionUID = 1L;

   //
   // Property declaration section
   //
   private String identifier;

   //
   // Constructor section
   //
   public
   IscsiStoragePortImpl()
   {
   }

   /**
    * Passes the three shared values to StoragePortImpl and keeps the identifier here; any of them
    * may be null.
    */
   public
   IscsiStoragePortImpl(
      final String                  uuid,
      final String                  type,
      final String[]                alternateName,
      final String                  identifier
      )
   {
      super(uuid, type, alternateName);
      this.identifier = identifier;
   }

   //
   // Property Access section
   //
   @Override
   public String
   getIdentifier()
   {
      return this.identifier;
   }

   @Override
   public void
   setIdentifier(
      final String identifier
      )
   {
      this.identifier = identifier;
   }

   /**
    * Build string for <code>IscsiStoragePortImpl</code> properties.
    */
   @Override
   public String
   toString()
   {
      // 40 is only the starting size; the class label alone is longer, so the builder grows on the
      // first append.
      final StringBuilder
         objString = new StringBuilder(40);

      objString.append("com.vmware.vim.binding.impl.sms.storage.IscsiStoragePortImpl");
      objString.append(":\n");
      objString.append("identifier = ");
      objString.append(this.identifier);
      objString.append("\ninherited from ");
      // Appends StoragePortImpl's toString result, which covers the shared port values.
      objString.append(super.toString());

      return objString.toString();
   }
}
