package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostShutdownEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds one String field, reason, to HostEventImpl.
 */
public class HostShutdownEventImpl extends HostShutdownEvent {

   private static final long serialVersionUID = 1L;
   /**
    * Free text with no format enforced here. It may be null if it was never set.
    */
   private String reason;

   // Default constructor
   public HostShutdownEventImpl()
   {
   }

   /**
    *  Param Constructor.
    */
   public HostShutdownEventImpl(int key,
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
                                String changeTag,
                                String reason
                                )
   {
      // Java requires super(...) first. Same-typed arguments must keep this order or they land in
      // the wrong fields.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, reason);
      this.reason = reason;
   }


   public String getReason()
   {
      return reason;
   }

   /**
    * Overwrites reason with any value, including null.
    */
   public void setReason(String reason)
   {
      this.reason = reason;
   }


   @Override
   public String toString()
   {
      // 40 is a sizing hint; the superclass text usually makes the output longer, and the builder
      // grows.
      StringBuilder sb = new StringBuilder(40);

      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostShutdownEventImpl");
      sb.append(":\n");
      sb.append("reason = ");
      // A null reason prints as the text "null".
      sb.append(this.reason);
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }

}
