package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostShortNameToIpFailedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds one String field, shortName, to HostEventImpl.
 */
public class HostShortNameToIpFailedEventImpl extends HostShortNameToIpFailedEvent {

   private static final long serialVersionUID = 1L;
   /**
    * May be null. The no-arg constructor leaves it unset and the setter does not check it.
    */
   private String shortName;

   // Default constructor
   public HostShortNameToIpFailedEventImpl()
   {
   }

   /**
    *  Param Constructor.
    */
   public HostShortNameToIpFailedEventImpl(int key,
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
                                           String shortName
                                           )
   {
      // Inherited fields must be set by super(...) before shortName is assigned.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, shortName);
      this.shortName = shortName;
   }


   public String getShortName()
   {
      return shortName;
   }

   public void setShortName(String shortName)
   {
      this.shortName = shortName;
   }


   @Override
   public String toString()
   {
      // 40 is only a starting capacity, not a limit on the output length.
      StringBuilder sb = new StringBuilder(40);

      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostShortNameToIpFailedEventImpl");
      sb.append(":\n");
      sb.append("shortName = ");
      // A null shortName prints as "null". Example output: "shortName = h1\ninherited from ...".
      sb.append(this.shortName);
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }

}
