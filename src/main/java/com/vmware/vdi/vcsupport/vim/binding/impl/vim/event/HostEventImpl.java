package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * This is the base class for host event.
 * A host event may include a reference to the host the event occurred on.
 *
 */
public class HostEventImpl extends HostEvent {

   /**
    * If instances are serialized, this fixed version must stay 1; changing it breaks reading
    * instances written earlier.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public HostEventImpl() {
   }

   /**
    * Explicit constructor
    */
   public HostEventImpl(int key, int chainId, Calendar createdTime,
         String userName, DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host, VmEventArgument vm,
         DatastoreEventArgument datastore, NetworkEventArgument network,
         DvsEventArgument dvs, String fullFormattedMessage, String changeTag) {
      // This adds no fields; all thirteen arguments, including the HostEventArgument that names
      // the host, pass unchanged to EventImpl. Most host events shown here chain their
      // constructors through this one.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, datastore, network, dvs, fullFormattedMessage, changeTag);
   }

   /*
    * @see java.lang.Object#toString()
    */
   public String toString() {
      // A capacity of 0 is only a starting size; the builder grows as needed.
      StringBuilder result = new StringBuilder(0);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostEventImpl").append(":\n");
      // Subclass output nests this block, so a header and a blank line appear before EventImpl's
      // text.
      result.append("\ninherited from ").append(super.toString());
      return result.toString();
   }

}
