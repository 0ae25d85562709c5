/*
 * Describes a cluster event that records a compliance check by carrying the checked profile as a
 * ProfileEventArgument on top of the ClusterEvent fields. The profile is a public field that the
 * getter, setter, full constructor and toString use directly. The full constructor fills the
 * parent values first and then the profile, and the other constructors leave it null.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * The <code xmlns="urn:vim25">ClusterComplianceCheckedEvent</code> event records a compliance check operation.
 */
@versionClass(version5.class)
@wsdlName("ClusterComplianceCheckedEvent")
@data
@propertyOrder("profile")
public class ClusterComplianceCheckedEvent
   extends ClusterEvent
{
   /**
    * Fixed serialization version, kept stable so earlier serialized forms still load.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The profile that was checked.
    */
   public ProfileEventArgument profile;

   /**
    * Leaves profile null until it is set.
    */
   public ClusterComplianceCheckedEvent() {
   }

   // Takes only the fields that ClusterEvent holds: the form the Impl subclasses pass on.
   public ClusterComplianceCheckedEvent(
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
         String changeTag) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   public ClusterComplianceCheckedEvent(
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
   ) {
      super(key, chainId, createdTime, userName, datacenter, computeResource,
         host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      // Stores the given reference without copying, and a null profile is accepted.
      this.profile = profile;
   }


   @versionClass(version5.class)
   public ProfileEventArgument getProfile() {
      return this.profile;
   }
   @versionClass(version5.class)
   public void setProfile(ProfileEventArgument profile) {
      this.profile = profile;
   }

   public String toString() {
      // Starts at capacity 40, which the class name alone already exceeds, so the buffer grows
      // while appending.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.event.ClusterComplianceCheckedEvent");
      objString.append(":\n");
      objString.append("profile = ");
      if (this.profile == null) {
         objString.append("null");
      } else {
         // Shows only the type and the hash, not the profile's contents, so a hashCode of 4096
         // prints as @1000.
         objString.append(this.profile.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.profile.hashCode()));
      }
      // The parent fields follow after the "inherited from" marker, on a new line.
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
