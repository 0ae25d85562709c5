package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DasAdmissionControlDisabledEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Cluster event with no fields of its own; all data is inherited from ClusterEventImpl, and the
 * type alone marks the event.
 */
@SuppressWarnings("all")
public class DasAdmissionControlDisabledEventImpl
   extends DasAdmissionControlDisabledEvent {
   /**
    * Fixed so that previously serialized instances still deserialize; altering it breaks that.
    */
   private static final long serialVersionUID = 1L;


   public DasAdmissionControlDisabledEventImpl() {
   }

   public DasAdmissionControlDisabledEventImpl(int key, int chainId,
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
      // Argument order must match ClusterEventImpl's constructor. The String parameters would
      // trade places silently if reordered.
      super(key, chainId, createdTime, userName,
            datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage,
            changeTag);
   }


   public String toString() {
      // Since no own fields exist, the class name is followed straight by the parent's text.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.DasAdmissionControlDisabledEventImpl");
      objString.append(":\n");

      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
