package com.vmware.vim.binding.impl.vim.profile.host;

/**
 * Carries no fields of its own; it differs from DvsVNicProfileImpl only in type and in the class
 * name printed first by toString.
 */
public
class DvsServiceConsoleVNicProfileImpl
   extends com.vmware.vim.binding.vim.profile.host.DvsServiceConsoleVNicProfile
{
   private final static long serialVersionUID = 1L;

   public
   DvsServiceConsoleVNicProfileImpl()
   {
   }

   /**
    * Passes all seven arguments unchanged to DvsVNicProfileImpl.
    */
   public
   DvsServiceConsoleVNicProfileImpl(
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
         property,
         key,
         ipConfig);
   }

   public String
   toString()
   {
      final StringBuilder sb = new StringBuilder(0);
      sb.append(DvsServiceConsoleVNicProfileImpl.class.getName());
      sb.append(":\n");

      sb.append(
 "\ninherited from " + super.toString());

      return sb.toString();
   }
}
