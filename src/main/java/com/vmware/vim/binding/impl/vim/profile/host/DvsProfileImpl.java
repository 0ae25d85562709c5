/*
 * Profile binding that keeps its own key, name and uplink array beside the five common values
 * passed to the superclass. The constructor takes two names: name goes to the superclass and name_
 * to this class's name field, which getName and setName read and write. toString lists key, name
 * and uplink before the inherited text.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

public
class DvsProfileImpl
   extends com.vmware.vim.binding.vim.profile.host.DvsProfile
{
   private final static long serialVersionUID = 1L;

   public
   DvsProfileImpl()
   {
   }

   public
   DvsProfileImpl(
      boolean enabled,
      com.vmware.vim.binding.vim.profile.Policy [] policy,
      String name,
      String description,
      com.vmware.vim.binding.vim.profile.ApplyProfileProperty [] property,
      String key,
      String name_,
      com.vmware.vim.binding.vim.profile.host.PnicUplinkProfile [] uplink)
   {
      super(
         enabled,
         policy,
         name,
         description,
         property);
      this.key = key;
      this.name = name_;
      this.uplink = uplink;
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

   private String name;

   public String
   getName()
   {
      return this.name;
   }

   public void
   setName(
      String name)
   {
      this.name = name;
   }

   /**
    * The array is kept by reference: the setter stores and the getter returns the same array
    * object, so element changes made by a caller show through here.
    */
   private com.vmware.vim.binding.vim.profile.host.PnicUplinkProfile [] uplink;

   public com.vmware.vim.binding.vim.profile.host.PnicUplinkProfile []
   getUplink()
   {
      return this.uplink;
   }

   public void
   setUplink(
      com.vmware.vim.binding.vim.profile.host.PnicUplinkProfile [] uplink)
   {
      this.uplink = uplink;
   }

   public String
   toString()
   {
      final StringBuilder sb = new StringBuilder(120);
      sb.append(DvsProfileImpl.class.getName());
      sb.append(":\n");

      sb.append("key = ");
      sb.append(this.key);
      sb.append(",\n");
      sb.append("name = ");
      sb.append(this.name);
      sb.append(",\n");
      sb.append("uplink = ");
      // Appending an array prints its type and identity hash, not its elements.
      sb.append(this.uplink);
      sb.append(
 "\ninherited from " + super.toString());

      return sb.toString();
   }
}
