/*
 * Concrete binding for an Active Directory host profile with no fields of its own; the
 * constructors pass every argument to the superclass and toString wraps the superclass text.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

public
class ActiveDirectoryProfileImpl
   extends com.vmware.vim.binding.vim.profile.host.ActiveDirectoryProfile
{
   private final static long serialVersionUID = 1L;

   public
   ActiveDirectoryProfileImpl()
   {
   }

   public
   ActiveDirectoryProfileImpl(
      boolean enabled,
      com.vmware.vim.binding.vim.profile.Policy [] policy,
      String name,
      String description,
      com.vmware.vim.binding.vim.profile.ApplyProfileProperty [] property)
   {
      super(
         enabled,
         policy,
         name,
         description,
         property);
   }

   public String
   toString()
   {
      // Capacity 0 is just a start size; the builder grows as text is appended.
      final StringBuilder sb = new StringBuilder(0);
      sb.append(ActiveDirectoryProfileImpl.class.getName());
      sb.append(":\n");

      sb.append(
 "\ninherited from " + super.toString());

      return sb.toString();
   }
}
