package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DasAdmissionControlEnabledEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Cluster event with no fields of its own; all data sits in ClusterEventImpl, and only the type
 * separates it from the disabled event.
 */
@SuppressWarnings("all")
public class DasAdmissionControlEnabledEventImpl
   extends DasAdmissionControlEnabledEvent {
   /**
    * Fixed so that previously serialized instances still deserialize; altering it breaks that.
    */
   private static final long serialVersionUID = 1L;


   public DasAdmissionControlEnabledEventImpl() {
   }

   public DasAdmissionControlEnabledEventImpl(int key, int chainId,
                                              Calendar createdTime,
                                              String userName,
                                              DatacenterEventArgument datacenter,
                                              ComputeResourceEventArgument computeResource,
                                              HostEventArgument host,
                                              VmEventArgument vm,
                                              DatastoreEventArgument ds,
                                              NetworkEventArgument net,
                                              DvsEventArgument dvs,
                                              String fullFormattedMessage,
                                              String changeTag) {
      // Argument order must match ClusterEventImpl's constructor. The String parameters would swap
      // silently if reordered.
      super(key, chainId, createdTime, userName,
            datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage,
            changeTag);
   }


   public String toString() {
      // Class name first, then the inherited text, as there are no own fields.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.DasAdmissionControlEnabledEventImpl");
      objString.append(":\n");

      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
