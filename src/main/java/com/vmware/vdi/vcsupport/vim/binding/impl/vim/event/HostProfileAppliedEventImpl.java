package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostProfileAppliedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ProfileEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds a ProfileEventArgument reference to the state inherited from HostEventImpl.
 */
public class HostProfileAppliedEventImpl extends HostProfileAppliedEvent {

   private static final long serialVersionUID = 1L;
   /**
    * Held by reference. The constructor and setter store the caller's object as is, so later
    * changes to it show through here.
    */
   private ProfileEventArgument profile;

   // Default constructor
   public HostProfileAppliedEventImpl()
   {
   }

   /**
    *  Param Constructor.
    */
   public HostProfileAppliedEventImpl(int key,
                                      int chainId,
                                      Calendar createdTime,
                                      String userName,
                                      DatacenterEventArgument datacenter,
                                      ComputeResourceEventArgument computeResource,
                                      HostEventArgument host,
                                      VmEventArgument vm,
                                      DatastoreEventArgument ds,
                                      NetworkEventArgument net,
                                      DvsEventArgument dvs,
                                      String fullFormattedMessage,
                                      String changeTag,
                                      ProfileEventArgument profile
                                      )
   {
      // Inherited fields are set first; profile is assigned afterward.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, profile);
      this.profile = profile;
   }


   public ProfileEventArgument getProfile()
   {
      return profile;
   }

   public void setProfile(ProfileEventArgument profile)
   {
      this.profile = profile;
   }


   @Override
   public String toString()
   {
      StringBuilder sb = new StringBuilder(40);

      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostProfileAppliedEventImpl");
      sb.append(":\n");
      sb.append("profile = ");
      // The null check is required because profile.getClass() would otherwise throw
      // NullPointerException. A null profile prints "profile = null".
      if (profile == null)
      {
         sb.append("null");
      }
      else
      {
         // Prints the class name plus the hash in hex instead of the profile's own toString, so
         // its fields never appear here. A hashCode of 255 prints as "@ff".
         sb.append(profile.getClass().getName());
         sb.append('@');
         sb.append(Integer.toHexString(profile.hashCode()));
      }
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }

}
