/*
 * Wraps a single unique-id string that identifies a profile, with a constructor, getter and
 * setter, and a toString that prints the id before the superclass text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.profile.ProfileId;

public class ProfileIdImpl extends DynamicDataImpl implements ProfileId {

   private static final long serialVersionUID = 1L;

   private String uniqueId;

   public ProfileIdImpl()
   {
   }

   /**
    * The string is stored as given; null is accepted, and toString prints it as null.
    */
   public ProfileIdImpl(String uniqueId)
   {
      this.uniqueId = uniqueId;
   }

   public String getUniqueId()
   {
      return this.uniqueId;
   }

   public void setUniqueId(String uniqueId)
   {
      this.uniqueId = uniqueId;
   }

   public String toString()
   {
      StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.pbm.profile.ProfileIdImpl");
      builder.append(":\n");
      builder.append("uniqueId = ");
      builder.append(this.uniqueId);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
