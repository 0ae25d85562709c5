package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ProfileEventArgument;
import com.vmware.vim.binding.vim.event.ProfileRemovedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds no fields; the event type alone carries the meaning, and all data is held by the
 * superclass.
 */
public class ProfileRemovedEventImpl extends ProfileRemovedEvent {
   private static final long serialVersionUID = 1L;

   public ProfileRemovedEventImpl() {
   }

   public ProfileRemovedEventImpl(int key, int chainId, Calendar createdTime, String userName,
         DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host,
         VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs,
         String fullFormattedMessage, String changeTag, ProfileEventArgument profile) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, profile);
   }

   public String toString() {
      // Capacity 0 is only a starting size; the builder grows as text is appended.
      StringBuilder objString = new StringBuilder(0);

      objString.append("com.vmware.vim.binding.impl.vim.event.ProfileRemovedEventImpl");
      objString.append(":\n");
      // With no fields of its own, the output has an empty line between the header and the
      // inherited text.
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
