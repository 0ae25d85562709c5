package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Adds only referenceHost to the profile event; every other field is held by the superclasses.
 */
public class ProfileReferenceHostChangedEventImpl extends com.vmware.vim.binding.vim.event.ProfileReferenceHostChangedEvent {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   //
   // Instance data
   //
   private ManagedObjectReference                      referenceHost;


   // Constructors
   public ProfileReferenceHostChangedEventImpl() {
      super();
   }
   /**
    * Every argument but the last goes to the superclass in the same order; referenceHost may be
    * null.
    */
   public ProfileReferenceHostChangedEventImpl(int key, int chainId, java.util.Calendar createdTime, String userName, com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter, com.vmware.vim.binding.vim.event
         .ComputeResourceEventArgument computeResource, com.vmware.vim.binding.vim.event.HostEventArgument host, com.vmware.vim.binding.vim.event.VmEventArgument vm, com.vmware.vim.binding.vim.event.DatastoreEventArgument
               datastore, com.vmware.vim.binding.vim.event.NetworkEventArgument network, com.vmware.vim.binding.vim.event
               .DvsEventArgument dvs, String fullFormattedMessage, String changeTag, com.vmware.vim.binding.vim.event
               .ProfileEventArgument profile, ManagedObjectReference referenceHost) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, profile, null, null, null);
      this.referenceHost = referenceHost;
   }
   // Properties
   @Override
   public ManagedObjectReference getReferenceHost() {
      return this.referenceHost;
   }
   @Override
   public void setReferenceHost(ManagedObjectReference referenceHost) {
      // Keeps the given reference itself, without a copy.
      this.referenceHost = referenceHost;
   }
   // Object properties
   @Override
   public String toString() {
      final StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.ProfileReferenceHostChangedEventImpl")
      .append(":\n");

      builder.append("referenceHost = ");
      if (this.referenceHost == null) {
         builder.append("null");
      }
      else {
         // Shows the class name and hex hash code rather than the contents, so a hash code of 255
         // prints as "@ff".
         builder.append(this.referenceHost.getClass().getName())
         .append("@")
         .append(Integer.toHexString(this.referenceHost.hashCode()));
      }
      // Superclass text follows, so output runs from this class outward.
      builder.append("\ninherited from ")
      .append(super.toString());

      return builder.toString();
   }

}
