package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsDestroyedEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Marks the removal of a DVS. It adds no fields, so the event type itself carries the meaning.
 */
public class DvsDestroyedEventImpl extends DvsDestroyedEvent {
   /**
    * serialVersionUID
    */
   private static final long serialVersionUID = 1L;

   /* Default constructor */
   public DvsDestroyedEventImpl()
   {
      super();
   }
   /* Constructor with arguments */
   public DvsDestroyedEventImpl(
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
      // Passes everything to DvsEventImpl in its parameter order. The three String arguments must
      // not be reordered.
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
      // Capacity 0 is just a starting size. The builder grows to fit the parent text appended
      // below.
      final StringBuilder buffer = new StringBuilder(0);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DvsDestroyedEventImpl").append(":\n");
      // Output is this class name followed by the parent's full toString.
      buffer.append("\ninherited from ").append(super.toString());
      return buffer.toString();
   }
}
