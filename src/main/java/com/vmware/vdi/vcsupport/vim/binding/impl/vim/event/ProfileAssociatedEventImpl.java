package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ProfileAssociatedEvent;
import com.vmware.vim.binding.vim.event.ProfileEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Marks a profile association. It adds no fields, so every value lives in ProfileEventImpl and
 * EventImpl.
 */
public class ProfileAssociatedEventImpl extends ProfileAssociatedEvent {
   private static final long serialVersionUID = 1L;

   public ProfileAssociatedEventImpl() {
   }

   /**
    * All fourteen arguments go to ProfileEventImpl unchanged and in order. The profile may be
    * null.
    */
   public ProfileAssociatedEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, ProfileEventArgument profile) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, profile);
   }

   @Override
  public String toString() {
      // Capacity 0 is just an initial size hint; appends still grow the buffer.
      StringBuilder out = new StringBuilder(0);
      out.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.ProfileAssociatedEventImpl");
      out.append(":\n");
      // Blank line where field lines would be, so the layout matches subclasses that have fields.
      out.append("\n");
      out.append("inherited from ");
      out.append(super.toString());
      return out.toString();
  }
}
