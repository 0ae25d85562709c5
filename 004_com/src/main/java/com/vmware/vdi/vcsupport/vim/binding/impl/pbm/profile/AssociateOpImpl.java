/*
 * Describes an operation that associates a profile with a server entity. The entity reference is
 * handed to the parent association-change class, while this class keeps only the profile id.
 * toString prints the profile field and then chains to the parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.profile.AssociateOp;
import com.vmware.vim.binding.pbm.profile.ProfileId;

public class AssociateOpImpl extends ChangeAssociationOpImpl implements AssociateOp {

   private static final long serialVersionUID = 1L;

   private ProfileId profile;

   public AssociateOpImpl()
   {
   }

   public AssociateOpImpl(
      ServerObjectRef entity,
      ProfileId profile)
   {
      // The entity goes to the parent constructor, which Java requires to run before this class's
      // own field is set.
      super(entity);
      this.profile = profile;
   }

   public ProfileId getProfile()
   {
      return this.profile;
   }

   public void setProfile(ProfileId profile)
   {
      this.profile = profile;
   }

   public String toString()
   {
      StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.pbm.profile.AssociateOpImpl");
      builder.append(":\n");
      builder.append("profile = ");
      if (this.profile == null)
      {
         builder.append("null");
      }
      else
      {
         builder.append(this.profile.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.profile.hashCode()));
      }
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
