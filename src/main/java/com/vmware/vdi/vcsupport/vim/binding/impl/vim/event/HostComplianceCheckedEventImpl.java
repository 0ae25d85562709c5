package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostComplianceCheckedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ProfileEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

/**
 * This event records when a host has been checked for profile compliance.
 */
public class HostComplianceCheckedEventImpl extends HostComplianceCheckedEvent {

   /**
    * Changing this value breaks deserialization of instances serialized under the old one.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Null after the no-arg constructor until setProfile assigns it.
    */
   private ProfileEventArgument profile;

   /**
    * Constructor.
    */
   public HostComplianceCheckedEventImpl() {
      // void
   }
   
   /**
    * Constructor, setting all fields. 
    */
   public HostComplianceCheckedEventImpl(
      final int                        chainId, 
      final int                        key, 
      final java.util.Calendar         createdTime, 
      final java.lang.String                 fullFormattedMessage, 
      final DatacenterEventArgument    datacenter, 
      final ComputeResourceEventArgument computeResource, 
      final HostEventArgument          host, 
      final VmEventArgument            vm, 
      final DatastoreEventArgument     ds, 
      final NetworkEventArgument       net, 
      final DvsEventArgument           dvs, 
      final java.lang.String                 userName, 
      final java.lang.String                 changeTag, 
      final ProfileEventArgument       profile
   ) { 
      super(chainId, key, createdTime, fullFormattedMessage, datacenter, computeResource, host, vm, ds, net, dvs, userName, changeTag, profile);
      // Stored as passed, null included; the reference is shared with the caller, not copied.
      this.profile = profile;
   }

   public ProfileEventArgument getProfile() {
      return this.profile;
   }
   
   /**
    * Accepts null; no check is made.
    */
   public void setProfile(ProfileEventArgument profile) {
      this.profile = profile;
   }
   
   /**
    * Get a string representation of this object.
    */
   public java.lang.String toString() {
      // 40 is only a starting size; longer output just grows the builder.
      final StringBuilder builder = 
         new StringBuilder(/* capacity (estimated) */ 40); 

      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostComplianceCheckedEventImpl");
      builder.append(":\n");
      
      builder.append("profile = ");
      if (this.profile == null) {
         builder.append("null");
      } else {
         // Prints the type and hex hash code, e.g. "SomeType@1b6d3586", rather than the profile's
         // own toString, so its contents never appear here.
         builder.append(this.profile.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.profile.hashCode()));
      }
      builder.append("\n");

      // No leading newline, because the profile line already ends with one.
      builder.append("inherited from ");
      builder.append(super.toString());

      return builder.toString();
   }
}
