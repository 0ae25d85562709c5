/*
 * Describes a storage port that adds two strings, portWwn and nodeWwn, to what StoragePortImpl
 * holds, which receives uuid, type and alternateName. Values are stored and read back unchanged
 * through the constructor, setters and getters. toString writes the two strings before the
 * superclass text.
 */
package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.sms.storage.FcStoragePort;

public
class FcStoragePortImpl
   extends    StoragePortImpl
   implements FcStoragePort
{
   //
   // Serial version UID
   //
   private static final long serialVersionUID = 1L;

   //
   // Property declaration section
   //
   private String portWwn;
   private String nodeWwn;

   //
   // Constructor section
   //
   public
   FcStoragePortImpl()
   {
   }

   /**
    * Takes the three shared port values first and the two names specific to this class last.
    */
   public
   FcStoragePortImpl(
      final String       uuid,
      final String       type,
      final String[]     alternateName,
      final String       portWwn,
      final String       nodeWwn
      )
   {
      // Forwards the shared values to StoragePortImpl, passing the alternateName array as the same
      // reference.
      super(uuid, type, alternateName);
      this.portWwn = portWwn;
      this.nodeWwn = nodeWwn;
   }

   //
   // Property Access section
   //
   @Override
   public String
   getPortWwn()
   {
      return this.portWwn;
   }

   @Override
   public void
   setPortWwn(
      final String portWwn
      )
   {
      this.portWwn = portWwn;
   }

   @Override
   public String
   getNodeWwn()
   {
      return this.nodeWwn;
   }

   @Override
   public void
   setNodeWwn(
      final String nodeWwn
      )
   {
      this.nodeWwn = nodeWwn;
   }

   /**
    * Build string for <code>FcStoragePortImpl</code> properties.
    */
   @Override
   public String
   toString()
   {
      final StringBuilder
         objString = new StringBuilder(80);

      objString.append("com.vmware.vim.binding.impl.sms.storage.FcStoragePortImpl");
      objString.append(":\n");
      objString.append("portWwn = ");
      objString.append(this.portWwn);
      objString.append(",\n");
      objString.append("nodeWwn = ");
      objString.append(this.nodeWwn);
      objString.append("\ninherited from ");
      // Appends StoragePortImpl's toString result after this class's own two fields.
      objString.append(super.toString());

      return objString.toString();
   }
}
