/*
 * Holds the values used to set up a provider connection. Name and description are handed to
 * ProviderSpecImpl, and this class adds username, password, url and certificate. Values enter
 * through the six-argument constructor or the setters and are read back unchanged by the getters.
 * toString lists the fields but never writes the password's content, then appends the superclass
 * text.
 */
package com.vmware.vim.binding.impl.sms.provider;

import com.vmware.vim.binding.sms.provider.VasaProviderSpec;

public
class VasaProviderSpecImpl 
   extends    ProviderSpecImpl
   implements VasaProviderSpec
{
   //
   // Serial version UID
   //
   private static final long serialVersionUID = 1L;

   //
   // Property declaration section
   //
   private String username;
   private String password;
   private String url;
   private String certificate;

   //
   // Constructor section
   //
   public
   VasaProviderSpecImpl()
   {
   }

   /**
    * Hands name and description to the superclass constructor and stores the other four values
    * unchanged, with no checks, so any may be null.
    */
   public
   VasaProviderSpecImpl(
      final String name,
      final String description,
      final String username,
      final String password,
      final String url,
      final String certificate
      )
   {
      // Java requires the super call to come before the assignments to this class's fields.
      super(name, description);
      this.username    = username;
      this.password    = password;
      this.url         = url;
      this.certificate = certificate;
   }

   //
   // Property Access section
   //
   @Override
   public String
   getUsername()
   {
      return this.username;
   }

   @Override
   public void
   setUsername(
      final String username
      )
   {
      this.username = username;
   }

   @Override
   public String
   getPassword()
   {
      // Returns the stored password unchanged; only toString hides it.
      return this.password;
   }

   @Override
   public void
   setPassword(
      final String password
      )
   {
      this.password = password;
   }

   @Override
   public String
   getUrl()
   {
      return this.url;
   }

   @Override
   public void
   setUrl(
      final String url
      )
   {
      this.url = url;
   }

   @Override
   public String
   getCertificate()
   {
      return this.certificate;
   }

   @Override
   public void
   setCertificate(
      final String certificate
      )
   {
      this.certificate = certificate;
   }

   /**
    * Build string for <code>VasaProviderSpecImpl</code> properties.
    */
   @Override
   public String
   toString()
   {
      final StringBuilder
         objString = new StringBuilder(160);

      objString.append("com.vmware.vim.binding.impl.sms.provider.VasaProviderSpecImpl");
      objString.append(":\n");
      objString.append("username = ");
      objString.append(this.username);
      objString.append(",\n");
      objString.append("password = ");
      // A null password prints as null, while any set value prints as (not shown). Log output
      // therefore reveals whether a password was given, but not what it is.
      if (this.password == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(not shown)");
      }
      objString.append(",\n");
      objString.append("url = ");
      objString.append(this.url);
      objString.append(",\n");
      objString.append("certificate = ");
      objString.append(this.certificate);
      objString.append("\ninherited from ");
      // Appends the result of ProviderSpecImpl's toString after this class's fields.
      objString.append(super.toString());

      return objString.toString();
   }
}
