/*
 * Holds the result of applying a profile: a profile identifier paired with an array of
 * reconfiguration outcomes. Both can be set through the constructor or the setters and are read
 * back by the getters. Nothing is validated or copied, so callers share the array they pass in.
 * toString renders the fields for diagnostics and then appends the superclass's own text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.profile.ApplyProfileOutcome;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.ReconfigOutcome;

public class ApplyProfileOutcomeImpl extends DynamicDataImpl implements ApplyProfileOutcome {

   private static final long serialVersionUID = 1L;

   private ProfileId profileId;
   private ReconfigOutcome[] reconfigOutcome;

   public ApplyProfileOutcomeImpl()
   {
   }

   /**
    * Stores both arguments as given, and either may be null.
    */
   public ApplyProfileOutcomeImpl(
      ProfileId profileId,
      ReconfigOutcome[] reconfigOutcome)
   {
      this.profileId = profileId;
      this.reconfigOutcome = reconfigOutcome;
   }

   public ProfileId getProfileId()
   {
      return this.profileId;
   }

   public void setProfileId(ProfileId profileId)
   {
      this.profileId = profileId;
   }

   public ReconfigOutcome[] getReconfigOutcome()
   {
      return this.reconfigOutcome;
   }

   public void setReconfigOutcome(ReconfigOutcome[] reconfigOutcome)
   {
      this.reconfigOutcome = reconfigOutcome;
   }

   public String toString()
   {
      StringBuilder builder = new StringBuilder(80);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.pbm.profile.ApplyProfileOutcomeImpl");
      builder.append(":\n");
      builder.append("profileId = ");
      if (this.profileId == null)
      {
         builder.append("null");
      }
      else
      {
         builder.append(this.profileId.getClass().getName());
         builder.append("@");
         // A hashCode of 255 renders as ff, so a non-null id appears as ClassName@ff rather than
         // through its own toString.
         builder.append(Integer.toHexString(this.profileId.hashCode()));
      }
      builder.append(",\n");
      builder.append("reconfigOutcome = ");
      // Appending an array gives its type-and-hash form, not its elements.
      builder.append(this.reconfigOutcome);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
