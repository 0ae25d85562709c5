package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.PermissionRemovedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds no fields. All state, getters and setters come from PermissionEventImpl, and this type only
 * marks the kind of event.
 */
public class PermissionRemovedEventImpl extends PermissionRemovedEvent {
   private static final long serialVersionUID = 1L;

   public PermissionRemovedEventImpl() {
   }

   /**
    * Passes all sixteen arguments through unchanged and in the same order as the parent expects.
    */
   public PermissionRemovedEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, ManagedEntityEventArgument entity, String principal, boolean group) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, entity, principal, group);
   }

   @Override
  public String toString() {
      // A capacity of 0 is only a starting size; the builder grows as text is appended.
      StringBuilder out = new StringBuilder(0);
      out.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.PermissionRemovedEventImpl");
      out.append(":\n");
      // The blank line sits where field lines would go, keeping the layout shared with classes
      // that have fields.
      out.append("\n");
      out.append("inherited from ");
      out.append(super.toString());
      return out.toString();
  }
}
