package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostDasEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * This is the base class for events pertaining to DAS event.
 *
 */
public class HostDasEventImpl extends HostDasEvent {

   /**
    * If instances are serialized, this fixed version must stay 1; changing it breaks reading
    * instances written earlier.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public HostDasEventImpl() {
   }

   /**
    * Explicit constructor
    */
   public HostDasEventImpl(int key, int chainId, Calendar createdTime,
         String userName, DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host, VmEventArgument vm,
         DatastoreEventArgument datastore, NetworkEventArgument network,
         DvsEventArgument dvs, String fullFormattedMessage, String changeTag) {
      // This class adds no fields, so every argument passes straight through to HostEventImpl.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, datastore, network, dvs, fullFormattedMessage, changeTag);
   }

   /*
    * @see java.lang.Object#toString()
    */
   public String toString() {
      // A capacity of 0 is only a starting size; the builder grows on the first append.
      StringBuilder result = new StringBuilder(0);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostDasEventImpl").append(":\n");
      // With no fields of its own, the ":\n" header is followed directly by "\ninherited from ",
      // which leaves one blank line. HostExtraNetworksEventImpl's output passes through this block
      // too.
      result.append("\ninherited from ").append(super.toString());
      return result.toString();
   }

}
