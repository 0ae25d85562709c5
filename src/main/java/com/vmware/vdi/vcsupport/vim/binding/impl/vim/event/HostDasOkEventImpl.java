package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostDasOkEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * This event records that the DAS agent is running on the host.
 *
 */
public class HostDasOkEventImpl extends HostDasOkEvent {

   /**
    * If instances are serialized, this fixed version must stay 1; changing it breaks reading
    * instances written earlier.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public HostDasOkEventImpl() {
   }

   /**
    * Explicit constructor
    */
   public HostDasOkEventImpl(int key, int chainId, Calendar createdTime,
         String userName, DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host, VmEventArgument vm,
         DatastoreEventArgument datastore, NetworkEventArgument network,
         DvsEventArgument dvs, String fullFormattedMessage, String changeTag) {
      // This class extends HostEventImpl directly, not HostDasEventImpl, so an instanceof check
      // for HostDasEventImpl is false here. All arguments pass through unchanged.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, datastore, network, dvs, fullFormattedMessage, changeTag);
   }

   /*
    * @see java.lang.Object#toString()
    */
   public String toString() {
      // A capacity of 0 is only a starting size; the builder grows as needed.
      StringBuilder result = new StringBuilder(0);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostDasOkEventImpl").append(":\n");
      // There are no fields of its own, so a blank line separates the header from the superclass's
      // text.
      result.append("\ninherited from ").append(super.toString());
      return result.toString();
   }

}
