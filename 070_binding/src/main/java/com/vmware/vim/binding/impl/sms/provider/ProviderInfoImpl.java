/*
 * Holds four identifying strings for a provider record: uid, name, description and version. It is
 * a plain data bean built on DynamicDataImpl. Values come in through the four-argument constructor
 * or the setters, and each getter returns exactly what was last stored, null included, with no
 * checks. toString writes the four fields as labelled lines and then appends the superclass text.
 * A subclass that calls super.toString() therefore gets this block nested inside its own output.
 */
package com.vmware.vim.binding.impl.sms.provider;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.provider.ProviderInfo;

public
class ProviderInfoImpl
   extends    DynamicDataImpl
   implements ProviderInfo
{
   //
   // Serial version UID
   //
   private static final long serialVersionUID = 1L;

   //
   // Property declaration section
   //
   private String uid;
   private String name;
   private String description;
   private String version;

   //
   // Constructor section
   //
   public
   ProviderInfoImpl()
   {
   }

   /**
    * Stores each argument unchanged; desc becomes the description property. No argument is
    * checked, so any of them may be null.
    */
   public
   ProviderInfoImpl(
      final String uid,
      final String name,
      final String desc,
      final String version
      )
   {
      this.uid         = uid;
      this.name        = name;
      this.description = desc;
      this.version     = version;
   }

   //
   // Property Access section
   //
   @Override
   public String
   getUid()
   {
      return this.uid;
   }

   @Override
   public void
   setUid(
      final String uid
      )
   {
      this.uid = uid;
   }

   @Override
   public String
   getName()
   {
      return this.name;
   }

   @Override
   public void
   setName(
      final String name
      )
   {
      this.name = name;
   }

   @Override
   public String
   getDescription()
   {
      return this.description;
   }

   @Override
   public void
   setDescription(
      final String desc
      )
   {
      this.description = desc;
   }

   @Override
   public String
   getVersion()
   {
      return this.version;
   }

   @Override
   public void
   setVersion(
      final String version
      )
   {
      this.version = version;
   }

   /**
    * Build string for <code>ProviderInfoImpl</code> properties.
    */
   @Override
   public String
   toString()
   {
      // 160 is only the starting capacity; longer text makes the builder grow, so the output is
      // never cut short.
      final StringBuilder
         objString = new StringBuilder(160);

      objString.append("com.vmware.vim.binding.impl.sms.provider.ProviderInfoImpl");
      objString.append(":\n");
      objString.append("uid = ");
      // A null field is written as the letters null, because StringBuilder.append(String) turns a
      // null reference into that text.
      objString.append(this.uid);
      objString.append(",\n");
      objString.append("name = ");
      objString.append(this.name);
      objString.append(",\n");
      objString.append("description = ");
      objString.append(this.description);
      objString.append(",\n");
      objString.append("version = ");
      objString.append(this.version);
      objString.append("\ninherited from ");
      // Adds the text of DynamicDataImpl.toString() after an inherited from label, so the parent's
      // view follows this class's own fields.
      objString.append(super.toString());

      return objString.toString();
   }
}
