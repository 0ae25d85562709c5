package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsVmPoweredOnEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds no state of its own. Every field, including the template flag, lives in
 * VmPoweredOnEventImpl.
 */
public class DrsVmPoweredOnEventImpl extends DrsVmPoweredOnEvent {
   /**
    * serialVersionUID
    */
   private static final long serialVersionUID = 1L;

   /* Default constructor */
   public DrsVmPoweredOnEventImpl()
   {
      super();
   }
   /* Constructor with arguments */
   public DrsVmPoweredOnEventImpl(
      final int key,
      final int chainId,
      final Calendar createdTime,
      final String userName,
      final DatacenterEventArgument datacenter,
      final ComputeResourceEventArgument computeResource,
      final HostEventArgument host,
      final VmEventArgument vm,
      final DatastoreEventArgument datastore,
      final NetworkEventArgument network,
      final DvsEventArgument dvs,
      final String fullFormattedMessage,
      final String changeTag,
      final boolean template)
   {
      // Arguments are passed by position. userName, fullFormattedMessage and changeTag are all
      // Strings, so a swapped order would still compile.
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
         changeTag,
         template);

   }
   /*
    * (non-Javadoc)
    *
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString()
   {
      // Capacity 0 is only a starting size. The builder grows as the parent text is appended.
      final StringBuilder buffer = new StringBuilder(0);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DrsVmPoweredOnEventImpl").append(":\n");
      // The parent's toString output is embedded whole, so the text nests one block per
      // superclass.
      buffer.append("\ninherited from ").append(super.toString());
      return buffer.toString();
   }
}
