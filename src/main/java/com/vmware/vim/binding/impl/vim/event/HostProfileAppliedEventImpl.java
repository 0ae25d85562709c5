package com.vmware.vim.binding.impl.vim.event;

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
 * The <code>HostProfileAppliedEvent</code> event records when a Profile is applied to a Host.
 */
public class HostProfileAppliedEventImpl extends HostProfileAppliedEvent {

   /**
    * Explicit identifier, so compatible field changes do not on their own invalidate stored
    * events.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Stored by reference as given, both in the constructor and in setProfile. It may be null.
    */
   private ProfileEventArgument profile;

   public HostProfileAppliedEventImpl() {}

   /**
    * The <code>HostProfileAppliedEvent</code> event records when a Profile is applied to a Host.
    *
    * @param key
    * @param chainId
    * @param createdTime
    * @param userName
    * @param datacenter
    * @param computeResource
    * @param host
    * @param vm
    * @param ds
    * @param net
    * @param dvs
    * @param fullFormattedMessage
    * @param changeTag
    * @param profile
    */
   public HostProfileAppliedEventImpl(
         int key,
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
         ProfileEventArgument profile) {
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      // Assigned only after the superclass has taken the shared event arguments.
      this.profile = profile;
   }


   /**
    * @see com.vmware.vim.binding.vim.event.HostProfileAppliedEvent#getProfile()
    */
   public ProfileEventArgument getProfile() {
      return profile;
   }

   /**
    * @see com.vmware.vim.binding.vim.event.HostProfileAppliedEvent#setProfile(ProfileEventArgument)
    */
   public void setProfile(ProfileEventArgument val) {
      profile = val;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event." + "HostProfileAppliedEventImpl");
      objString.append(":\n");
      objString.append("profile = ");
      // Checked first because calling getClass() or hashCode() on a null reference would throw
      // NullPointerException.
      if (this.profile == null) {
         objString.append("null");
      } else {
         // Prints the type and hash instead of the argument's own toString, so the nested argument
         // is not expanded in full.
         objString.append(this.profile.getClass().getName());
         objString.append("@");
         // Hex of hashCode: 31 prints as "1f", and a negative value such as -1 prints as
         // "ffffffff", because toHexString treats the int as unsigned.
         objString.append(Integer.toHexString(this.profile.hashCode()));
      }
      objString.append("\ninherited from ");
      // Superclass text comes after the profile line, giving "...Impl:\nprofile =
      // <Type>@<hex>\ninherited from <parent text>".
      objString.append(super.toString());
      return objString.toString();
   }

}
