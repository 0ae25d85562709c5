/*
 * Adds a profile argument to a host compliance-checked event, on top of the fields the superclass
 * holds. The full constructor passes every inherited value to the superclass and keeps only the
 * profile itself. toString prints the profile only by class name and hash code, then appends the
 * superclass's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostComplianceCheckedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ProfileEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class HostComplianceCheckedEventImpl extends HostComplianceCheckedEvent {
   private final static long serialVersionUID = 1L;
   private ProfileEventArgument profile;

   public HostComplianceCheckedEventImpl()
   {
      // Without an argument the profile stays null, which toString prints as "null".
      this.profile = null;
   }

   /** Constructor taking all properties. */
   public HostComplianceCheckedEventImpl(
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
         ProfileEventArgument profile
   )
   {
      // The order must match the superclass parameters exactly, since key and chainId are both int
      // and several arguments are Strings, so a swap would still compile.
      super(   key,
               chainId,
               createdTime,
               userName,
               datacenter,
               computeResource,
               host,
               vm,
               ds,
               net,
               dvs,
               fullFormattedMessage,
               changeTag );
      this.profile = profile;
   }

   public ProfileEventArgument getProfile()
   {
      return this.profile;
   }

   /**
    * Replaces the reference as given; null is accepted.
    */
   public void setProfile(ProfileEventArgument profile)
   {
      this.profile = profile;
   }

   public String toString()
   {
      // 40 is only the starting capacity, and the class name alone already exceeds it.
      StringBuilder objString = new StringBuilder(40);
      objString.append(
          "com.vmware.vim.binding.impl.vim.event.HostComplianceCheckedEventImpl"
      );
      objString.append((":\n"));
      objString.append("profile = ");
      if (this.profile == null) {
         objString.append("null");
      } else {
         // Prints a hexadecimal hash rather than the profile's contents, so a hash code of 255
         // shows as "@ff".
         objString.append(this.profile.getClass().getName()).append("@").append(Integer.toHexString(this.profile.hashCode()));
      }
      objString.append("\ninherited from ").append(super.toString());

      return objString.toString();
   }
}
