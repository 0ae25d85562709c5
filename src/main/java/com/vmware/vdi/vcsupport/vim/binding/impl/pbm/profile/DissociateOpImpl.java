/*
 * Describes an operation that removes a profile's association with a server entity, mirroring the
 * associate operation. The entity goes to the parent association-change class and the profile id
 * stays here. toString shows the profile and then the parent's rendering.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.profile.DissociateOp;
import com.vmware.vim.binding.pbm.profile.ProfileId;

public class DissociateOpImpl extends ChangeAssociationOpImpl implements DissociateOp {

   private static final long serialVersionUID = 1L;

   private ProfileId profile;

   public DissociateOpImpl()
   {
   }

   public DissociateOpImpl(
      ServerObjectRef entity,
      ProfileId profile)
   {
      // The entity is handed to the parent constructor, and this class stores only the profile id.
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
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.pbm.profile.DissociateOpImpl");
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
