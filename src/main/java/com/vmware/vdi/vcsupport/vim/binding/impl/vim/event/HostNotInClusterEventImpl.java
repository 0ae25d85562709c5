package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostNotInClusterEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Holds no state beyond HostDasEventImpl; the subclass only marks a distinct event type.
 */
public class HostNotInClusterEventImpl extends HostNotInClusterEvent {

   /**
    * Kept constant so previously serialized objects of this class can still be read back.
    */
   private static final long serialVersionUID = 1L;

   // Default constructor
   public HostNotInClusterEventImpl()
   {
   }

   /**
    *  Param Constructor.
    */
   public HostNotInClusterEventImpl(int key,
                                    int chainId,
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
                                    String changeTag
                                    )
   {
      // Same-typed parameters (key/chainId, userName/fullFormattedMessage/changeTag) must stay in
      // this order, or values land in the wrong fields without any error.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
         host, vm, ds, net, dvs, fullFormattedMessage, changeTag
         );
   }

   @Override
   public String toString()
   {
      StringBuilder sb = new StringBuilder(0);

      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostNotInClusterEventImpl");
      sb.append(":\n");
      sb.append("\ninherited from ");
      // Superclass text comes last, so the output reads from the most specific class down the
      // inheritance chain.
      sb.append(super.toString());
      return sb.toString();
   }
}
