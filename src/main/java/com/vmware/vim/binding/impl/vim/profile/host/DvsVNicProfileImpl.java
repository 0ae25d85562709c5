/*
 * Profile binding that stores key and ipConfig in its own fields, while the five common values go
 * to the superclass constructor. The getters and setters act on these fields directly, and
 * toString prints key as text and ipConfig by class name and hash before the inherited text.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

public
class DvsVNicProfileImpl
   extends com.vmware.vim.binding.vim.profile.host.DvsVNicProfile
{
   private final static long serialVersionUID = 1L;

   public
   DvsVNicProfileImpl()
   {
   }

   public
   DvsVNicProfileImpl(
      boolean enabled,
      com.vmware.vim.binding.vim.profile.Policy [] policy,
      String name,
      String description,
      com.vmware.vim.binding.vim.profile.ApplyProfileProperty [] property,
      String key,
      com.vmware.vim.binding.vim.profile.host.IpAddressProfile ipConfig)
   {
      super(
         enabled,
         policy,
         name,
         description,
         property);
      // The super call above receives neither key nor ipConfig; both live only in this class's
      // fields.
      this.key = key;
      this.ipConfig = ipConfig;
   }

   private String key;

   public String
   getKey()
   {
      return this.key;
   }

   public void
   setKey(
      String key)
   {
      this.key = key;
   }

   private com.vmware.vim.binding.vim.profile.host.IpAddressProfile ipConfig;

   public com.vmware.vim.binding.vim.profile.host.IpAddressProfile
   getIpConfig()
   {
      return this.ipConfig;
   }

   public void
   setIpConfig(
      com.vmware.vim.binding.vim.profile.host.IpAddressProfile ipConfig)
   {
      this.ipConfig = ipConfig;
   }

   public String
   toString()
   {
      final StringBuilder sb = new StringBuilder(80);
      sb.append(DvsVNicProfileImpl.class.getName());
      sb.append(":\n");

      sb.append("key = ");
      sb.append(this.key);
      sb.append(",\n");
      sb.append("ipConfig = ");
      // A null ipConfig prints as "null"; otherwise the hex form of its hashCode follows the class
      // name, so the IpAddressProfile's own toString is not used.
      if (this.ipConfig == null)
      {
         sb.append("null");
      }
      else
      {
         sb.append(this.ipConfig.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(this.ipConfig.hashCode()));
      }
      sb.append(
 "\ninherited from " + super.toString());

      return sb.toString();
   }
}
