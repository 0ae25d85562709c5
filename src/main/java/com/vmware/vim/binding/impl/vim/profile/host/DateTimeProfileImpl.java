/*
 * Date and time host profile binding with no fields of its own; the full constructor forwards all
 * five values to the superclass, and toString puts this class name ahead of the superclass text.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

public
class DateTimeProfileImpl
   extends com.vmware.vim.binding.vim.profile.host.DateTimeProfile
{
   private final static long serialVersionUID = 1L;

   public
   DateTimeProfileImpl()
   {
   }

   public
   DateTimeProfileImpl(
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
      final StringBuilder sb = new StringBuilder(0);
      sb.append(DateTimeProfileImpl.class.getName());
      sb.append(":\n");

      // The ":\n" above plus this leading newline leave a blank line between the header and the
      // inherited block.
      sb.append(
 "\ninherited from " + super.toString());

      return sb.toString();
   }
}
