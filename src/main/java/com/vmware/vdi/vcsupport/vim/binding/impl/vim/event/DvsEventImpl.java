package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Common base for the DVS events. It adds nothing to EventImpl, so subclasses share its
 * constructor shape.
 */
public class DvsEventImpl extends DvsEvent {
   /**
    * serialVersionUID
    */
   private static final long serialVersionUID = 1L;

   /* Default constructor */
   public DvsEventImpl()
   {
      super();
   }
   /* Constructor with arguments */
   public DvsEventImpl(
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
      final String changeTag)
   {
      // Takes the same thirteen arguments as EventImpl, in the same order. Swapping the String
      // arguments would still compile.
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
         changeTag);

   }
   /*
    * (non-Javadoc)
    *
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString()
   {
      // Zero capacity is a hint only. Most of the text comes from the parent's toString appended
      // below.
      final StringBuilder buffer = new StringBuilder(0);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DvsEventImpl").append(":\n");
      // Subclasses embed this output in turn, so event text nests one block per level.
      buffer.append("\ninherited from ").append(super.toString());
      return buffer.toString();
   }
}
