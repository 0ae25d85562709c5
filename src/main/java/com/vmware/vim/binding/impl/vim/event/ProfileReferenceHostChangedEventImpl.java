/*
 * Represents an event that carries one extra managed object reference, the reference host, on top
 * of the fields the superclass receives through its fourteen-argument constructor. You can build
 * it fully through that constructor, which forwards every inherited value to super before storing
 * the reference. You can also start empty and fill the field with the setter. toString renders
 * this class's own field first and then appends the superclass text after an "inherited from"
 * marker.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ProfileEventArgument;
import com.vmware.vim.binding.vim.event.ProfileReferenceHostChangedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

public class ProfileReferenceHostChangedEventImpl extends ProfileReferenceHostChangedEvent {
   private static final long serialVersionUID = 1L;

   /**
    * Never checked for null; toString prints the literal word null when it is unset.
    */
   private ManagedObjectReference referenceHost;

   public ProfileReferenceHostChangedEventImpl() {
   }

   public ProfileReferenceHostChangedEventImpl(int key, int chainId, Calendar createdTime, String userName,
         DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host,
         VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs,
         String fullFormattedMessage, String changeTag, ProfileEventArgument profile, ManagedObjectReference referenceHost) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, profile);
      this.referenceHost = referenceHost;
   }

   public ManagedObjectReference getReferenceHost() {
      return referenceHost;
   }

   public void setReferenceHost(ManagedObjectReference referenceHost) {
      this.referenceHost = referenceHost;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);

      objString.append("com.vmware.vim.binding.impl.vim.event.ProfileReferenceHostChangedEventImpl");
      objString.append(":\n");
      objString.append("referenceHost = ");
      if (referenceHost == null) {
         objString.append("null");
      } else {
         objString.append(referenceHost.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(referenceHost.hashCode()));
      }
      // The newline before the marker keeps the superclass text on its own line, below this
      // class's field.
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
