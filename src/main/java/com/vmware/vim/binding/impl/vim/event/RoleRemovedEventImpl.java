package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.RoleEventArgument;
import com.vmware.vim.binding.vim.event.RoleRemovedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Role event with no fields of its own; every value, including the role, is held by RoleEventImpl.
 */
@SuppressWarnings("all")
public class RoleRemovedEventImpl extends RoleRemovedEvent {
   private static final long serialVersionUID = 1L;
   
   public RoleRemovedEventImpl() {
   }
   
   public RoleRemovedEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, RoleEventArgument role) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, role);
   }
   
   @Override
   public String toString() {
      // Capacity 0 is only a starting size; the builder grows as the header and inherited text are
      // appended.
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vim.binding.impl.vim.event.RoleRemovedEventImpl");
      buf.append(":\n");
      // With no own fields, the header is followed by a blank line and then the parent's text.
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
