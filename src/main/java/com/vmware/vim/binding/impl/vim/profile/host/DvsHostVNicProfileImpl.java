/*
 * Profile binding that declares no fields; the seven-argument constructor forwards the five common
 * values plus key and ipConfig to the superclass, so all of its state lives there and toString
 * adds only a header.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

public
class DvsHostVNicProfileImpl
   extends com.vmware.vim.binding.vim.profile.host.DvsHostVNicProfile
{
   private final static long serialVersionUID = 1L;

   public
   DvsHostVNicProfileImpl()
   {
   }

   public
   DvsHostVNicProfileImpl(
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
      sb.append(DvsHostVNicProfileImpl.class.getName());
      sb.append(":\n");

      // Key and ipConfig can appear only through the superclass text, since this class keeps no
      // copy of them.
      sb.append(
 "\ninherited from " + super.toString());

      return sb.toString();
   }
}
