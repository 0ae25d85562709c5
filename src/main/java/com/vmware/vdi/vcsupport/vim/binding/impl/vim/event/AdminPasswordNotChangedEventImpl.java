package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AdminPasswordNotChangedEvent;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds no fields of its own. All of its state and printed values come from HostEventImpl.
 */
public class AdminPasswordNotChangedEventImpl extends AdminPasswordNotChangedEvent {
   private static final long serialVersionUID = 1L;

   public AdminPasswordNotChangedEventImpl() {
      super();
   }

   public AdminPasswordNotChangedEventImpl(
      int key,
      int chainId,
      Calendar createdTime,
      String userName,
      DatacenterEventArgument datacenter,
      ComputeResourceEventArgument computeResource,
      HostEventArgument host,
      VmEventArgument vm,
      DatastoreEventArgument datastore,
      NetworkEventArgument network,
      DvsEventArgument dvs,
      String fullFormattedMessage,
      String changeTag
   ) {
      // All thirteen arguments are forwarded unchanged to the parent constructor.
      super(
         key,
         chainId,
         createdTime,
         userName,
         datacenter,
         computeResource,
         host,
         vm,
         datastore,
         network,
         dvs,
         fullFormattedMessage,
         changeTag
      );
   }

   @Override
   public String toString() {
      // A starting capacity of 0 is allowed. The builder grows on the first append.
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.AdminPasswordNotChangedEventImpl");
      buf.append(":\n");
      // With no fields of its own, ":\n" is followed directly by this newline, so the output shows
      // an empty line before "inherited from".
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
