/*
 * Event object that carries one profile argument in addition to the thirteen values passed to its
 * parent type. It is built with the full constructor or with the no-argument constructor and
 * setProfile, and getProfile returns the stored reference unchanged. toString prints the profile
 * by class name and hash code, then appends the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ClusterComplianceCheckedEvent;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ProfileEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class ClusterComplianceCheckedEventImpl extends ClusterComplianceCheckedEvent {

   private static final long serialVersionUID = 1L;

    /**
    * Default constructor; sets all fields to default values.
    */
   public ClusterComplianceCheckedEventImpl() {
   }

   /**
    * Fully-initializing constructor; sets all <code>Event</code> fields
    * as well as its own <code>ClusterEvent</code> and
    * <code>ClusterComplianceCheckedEvent</code> fields to the passed-in values.
    */
   public ClusterComplianceCheckedEventImpl(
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
      // The parent constructor must run first, so profile is assigned only after the shared values
      // have been passed up.
      super(
         key,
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
         changeTag);
      this.profile = profile;
   }

   /**
    * Null until set by the full constructor or setProfile; neither one checks the value.
    */
   private ProfileEventArgument profile;

   /**
    * Gets the value for <code>profile</code>
    */
   @Override
   public ProfileEventArgument getProfile() {
      return profile;
   }

   /**
    * Sets the value for <code>profile</code>
    */
   @Override
   public void setProfile(ProfileEventArgument profile) {
      this.profile = profile;
   }

   /**
    * Returns a string representation of the object.
    *
    * @return String
    * @hidden
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);

      objString.append("com.vmware.vim.binding.impl.vim.event.ClusterComplianceCheckedEventImpl");
      objString.append(":\n");

      objString.append("profile = ");
      // Profile is printed as class name plus hex hash code instead of its own toString, so its
      // contents do not appear; a hash code of 4096 prints as @1000, and a null profile prints the
      // word null.
      if (profile == null)
         objString.append("null");
      else {
      objString.append(profile.getClass().getName());
      objString.append("@");
      objString.append(Integer.toHexString(profile.hashCode()));
       }

      // Parent text comes last, so the profile line always precedes the inherited fields.
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
