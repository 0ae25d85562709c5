package com.vmware.vim.binding.impl.vim.event;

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
 * The short name of the primary agent is not used. Instead the primary
 * agent is the IP address or a long part of the name
 */
public class HostPrimaryAgentNotShortNameEventImpl extends HostPrimaryAgentNotShortNameEvent {

   /**
    * Fixed at 1 so that adding or removing a field does not by itself break reading earlier
    * serialized instances.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Free-form String with no format enforced. It is null after the no-argument constructor until
    * setPrimaryAgent is called.
    */
   private String primaryAgent;

   public HostPrimaryAgentNotShortNameEventImpl() {}

   /**
    * The short name of the primary agent is not used. Instead the primary
    * agent is the IP address or a long part of the name
    *
    * @param key
    * @param chainId
    * @param createdTime
    * @param userName
    * @param datacenter
    * @param computeResource
    * @param host
    * @param vm
    * @param ds
    * @param net
    * @param dvs
    * @param fullFormattedMessage
    * @param changeTag
    * @param primaryAgent
    */
   public HostPrimaryAgentNotShortNameEventImpl(
         int key,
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
         String primaryAgent) {
      // The common event arguments go to the superclass before primaryAgent is assigned.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.primaryAgent = primaryAgent;
   }


   /**
    * @see com.vmware.vim.binding.vim.event.HostPrimaryAgentNotShortNameEvent
    * #getPrimaryAgent()
    */
   public String getPrimaryAgent() {
      return primaryAgent;
   }

   /**
    * @see com.vmware.vim.binding.vim.event.HostPrimaryAgentNotShortNameEvent
    * #setPrimaryAgent(String)
    */
   public void setPrimaryAgent(String val) {
      // Accepts any value, including null, and replaces the previous one without checks.
      primaryAgent = val;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      // The literals form a constant fully qualified name that is not derived from getClass(), so
      // moving or renaming the class means editing it.
      objString.append("com.vmware.vim.binding.impl.vim.event." + "HostPrimaryAgentNotShortNameEventImpl");
      objString.append(":\n");
      objString.append("primaryAgent = ");
      objString.append(this.primaryAgent);
      objString.append("\ninherited from ");
      // Parent text follows the primaryAgent line, so the output is "...Impl:\nprimaryAgent =
      // <value>\ninherited from <parent text>".
      objString.append(super.toString());
      return objString.toString();
   }

}
