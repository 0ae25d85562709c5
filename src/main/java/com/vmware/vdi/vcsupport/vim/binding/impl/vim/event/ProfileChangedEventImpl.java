package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ProfileChangedEvent;
import com.vmware.vim.binding.vim.event.ProfileEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Signals a changed profile. No own state; the profile argument and the event fields are
 * inherited.
 */
public class ProfileChangedEventImpl extends ProfileChangedEvent {
   private static final long serialVersionUID = 1L;

   public ProfileChangedEventImpl() {
   }

   /**
    * Forwards all fourteen arguments in the order ProfileEventImpl expects. Nothing is validated
    * here.
    */
   public ProfileChangedEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, ProfileEventArgument profile) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, profile);
   }

   @Override
  public String toString() {
      // Starting with capacity 0 is harmless because StringBuilder expands as needed.
      StringBuilder out = new StringBuilder(0);
      out.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.ProfileChangedEventImpl");
      out.append(":\n");
      // An empty line stands in for the field section, which this class does not have.
      out.append("\n");
      out.append("inherited from ");
      out.append(super.toString());
      return out.toString();
  }
}
