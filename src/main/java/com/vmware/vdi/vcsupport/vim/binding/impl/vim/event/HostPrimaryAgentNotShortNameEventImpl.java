package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostPrimaryAgentNotShortNameEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds one String, primaryAgent, to the state inherited from HostDasEventImpl.
 */
public class HostPrimaryAgentNotShortNameEventImpl extends HostPrimaryAgentNotShortNameEvent {

   private static final long serialVersionUID = 1L;
   /**
    * May be null. Neither the no-arg constructor nor the setter assigns or checks it.
    */
   private String primaryAgent;

   // Default constructor
   public HostPrimaryAgentNotShortNameEventImpl()
   {
   }

   /**
    *  Param Constructor.
    */
   public HostPrimaryAgentNotShortNameEventImpl(int key,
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
                                                String primaryAgent
                                                )
   {
      // Java requires super(...) first, so primaryAgent is assigned only after the inherited
      // fields are set.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, primaryAgent);
      this.primaryAgent = primaryAgent;
   }


   public String getPrimaryAgent()
   {
      return primaryAgent;
   }

   /**
    * Stores any value, including null, with no validation.
    */
   public void setPrimaryAgent(String primaryAgent)
   {
      this.primaryAgent = primaryAgent;
   }


   @Override
   public String toString()
   {
      // 40 is a sizing hint only; longer output simply grows the buffer.
      StringBuilder sb = new StringBuilder(40);

      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostPrimaryAgentNotShortNameEventImpl");
      sb.append(":\n");
      sb.append("primaryAgent = ");
      // A null primaryAgent prints as the text "null", because StringBuilder.append(String) writes
      // it that way.
      sb.append(this.primaryAgent);
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }

}
