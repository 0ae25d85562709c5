/*
 * Pairs two managed object references, datastore1 and datastore2, in a DynamicDataImpl bean. The
 * constructor and setters store the references unchanged and the getters return them, so the pair
 * shares the caller's objects rather than copies. toString describes each reference only by its
 * runtime class name and hash code and does not call its toString.
 */
package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.DatastorePair;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public
class DatastorePairImpl
   extends    DynamicDataImpl
   implements DatastorePair
{
   //
   // Serial version UID
   //
   private static final long serialVersionUID = 1L;

   //
   // Property declaration section
   //
   private ManagedObjectReference datastore1;
   private ManagedObjectReference datastore2;

   //
   // Constructor section
   //
   public
   DatastorePairImpl()
   {
   }

   /**
    * Either reference may be null, and the same reference may be passed for both; this constructor
    * checks neither case.
    */
   public
   DatastorePairImpl(
      final ManagedObjectReference datastore1,
      final ManagedObjectReference datastore2
      )
   {
      this.datastore1 = datastore1;
      this.datastore2 = datastore2;
   }

   //
   // Property Access section
   //
   @Override
   public ManagedObjectReference
   getDatastore1()
   {
      return this.datastore1;
   }

   @Override
   public void
   setDatastore1(
      final ManagedObjectReference datastore1
      )
   {
      this.datastore1 = datastore1;
   }

   @Override
   public ManagedObjectReference
   getDatastore2()
   {
      return this.datastore2;
   }

   @Override
   public void
   setDatastore2(
      final ManagedObjectReference datastore2
      )
   {
      this.datastore2 = datastore2;
   }

   /**
    * Build string for <code>DatastorePairImpl</code> properties.
    */
   @Override
   public String
   toString()
   {
      final StringBuilder
         objString = new StringBuilder(80);

      objString.append("com.vmware.vim.binding.impl.sms.storage.DatastorePairImpl");
      objString.append(":\n");
      objString.append("datastore1 = ");
      // Null is tested first because calling getClass() or hashCode() on a null reference would
      // throw a NullPointerException.
      if (this.datastore1 == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(this.datastore1.getClass().getName());
         objString.append("@");
         // Integer.toHexString writes the hash in lowercase hex, the same form Object.toString
         // uses. For example, 255 becomes ff, and a negative hash such as -1 becomes ffffffff.
         objString.append(Integer.toHexString(this.datastore1.hashCode()));
      }
      objString.append(",\n");
      objString.append("datastore2 = ");
      if (this.datastore2 == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(this.datastore2.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.datastore2.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
