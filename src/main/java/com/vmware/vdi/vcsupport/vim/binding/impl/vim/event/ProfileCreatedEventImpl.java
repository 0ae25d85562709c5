package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ProfileCreatedEvent;
import com.vmware.vim.binding.vim.event.ProfileEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Signals a created profile. It carries nothing beyond the inherited profile and the event fields.
 */
public class ProfileCreatedEventImpl extends ProfileCreatedEvent {
   private static final long serialVersionUID = 1L;

   public ProfileCreatedEventImpl() {
   }

   /**
    * Passes every argument straight to ProfileEventImpl in the same order. A null profile is
    * accepted.
    */
   public ProfileCreatedEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, ProfileEventArgument profile) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, profile);
   }

   @Override
  public String toString() {
      // The initial capacity of 0 only affects the first growth; output length is not limited.
      StringBuilder out = new StringBuilder(0);
      out.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.ProfileCreatedEventImpl");
      out.append(":\n");
      // Empty field section, so the text still follows the header, fields, "inherited from"
      // pattern.
      out.append("\n");
      out.append("inherited from ");
      out.append(super.toString());
      return out.toString();
  }
}
