package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ProfileEvent;
import com.vmware.vim.binding.vim.event.ProfileEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Base for the profile events. It holds one ProfileEventArgument and takes all other state from
 * EventImpl.
 */
public class ProfileEventImpl extends ProfileEvent {
   private static final long serialVersionUID = 1L;
   private ProfileEventArgument profile;

   public ProfileEventImpl() {
   }

   /**
    * The first thirteen arguments go to EventImpl in order. Only profile is kept here, and it may
    * be null.
    */
   public ProfileEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, ProfileEventArgument profile) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, profile);
      this.profile = profile;
   }

   public ProfileEventArgument getProfile() {
      return this.profile;
   }

   /**
    * The argument object is shared with the caller, not copied.
    */
   public void setProfile(ProfileEventArgument profile) {
      this.profile = profile;
   }

   @Override
   public String toString() {
      StringBuilder out = new StringBuilder(40);
      out.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.ProfileEventImpl");
      out.append(":\n");
      out.append("profile");
      out.append(" = ");
      // The profile argument is shown by class name and hex hash code, not expanded through its
      // toString. A null profile prints "null".
      if (null == this.profile) {
         out.append("null");
      } else {
         out.append(this.profile.getClass().getName());
         out.append("@");
         out.append(Integer.toHexString(this.profile.hashCode()));
      }

      // There is no ",\n" separator because profile is the only field, so the line ends before the
      // inherited text.
      out.append("\n");
      out.append("inherited from ");
      out.append(super.toString());
      return out.toString();
   }
}
