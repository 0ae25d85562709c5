/*
 * Links one LUN canonical name to an array of HostBusAdapter objects in a DynamicDataImpl bean.
 * The constructor and setters store the name and the array reference unchanged, and the getters
 * return them without copying. toString writes the name and the array, then the superclass text.
 */
package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.LunHbaAssociation;
import com.vmware.vim.binding.vim.host.HostBusAdapter;

public
class LunHbaAssociationImpl
   extends    DynamicDataImpl
   implements LunHbaAssociation
{
   //
   // Serial version UID
   //
   private static final long serialVersionUID = 1L;

   //
   // Property declaration section
   //
   private String          canonicalName;
   private HostBusAdapter[] hba;

   //
   // Constructor section
   //
   public
   LunHbaAssociationImpl()
   {
   }

   /**
    * Keeps the hba array by reference; a null or empty array is accepted.
    */
   public
   LunHbaAssociationImpl(
      final String           canonicalName,
      final HostBusAdapter[] hba
      )
   {
      this.canonicalName = canonicalName;
      this.hba           = hba;
   }

   //
   // Property Access section
   //
   @Override
   public String
   getCanonicalName()
   {
      return this.canonicalName;
   }

   @Override
   public void
   setCanonicalName(
      final String canonicalName
      )
   {
      this.canonicalName = canonicalName;
   }

   @Override
   public HostBusAdapter[]
   getHba()
   {
      // Returns the stored array itself, so element changes made by a caller show up here too.
      return this.hba;
   }

   @Override
   public void
   setHba(
      final HostBusAdapter[] hba
      )
   {
      this.hba = hba;
   }

   /**
    * Build string for <code>LunHbaAssociationImpl</code> properties.
    */
   @Override
   public String
   toString()
   {
      final StringBuilder
         objString = new StringBuilder(80);

      objString.append("com.vmware.vim.binding.impl.sms.storage.LunHbaAssociationImpl");
      objString.append(":\n");
      objString.append("canonicalName = ");
      objString.append(this.canonicalName);
      objString.append(",\n");
      objString.append("hba = ");
      // The array is appended through String.valueOf, so the text shows its type and identity hash
      // rather than the adapters; null prints as null.
      objString.append(this.hba);
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
