package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostShortNameInconsistentEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds two String fields to the state inherited from HostDasEventImpl.
 */
public class HostShortNameInconsistentEventImpl extends HostShortNameInconsistentEvent {

   private static final long serialVersionUID = 1L;
   /**
    * shortName and shortName2 are stored independently. Nothing here compares them or requires
    * them to differ, and either may be null.
    */
   private String shortName;
   private String shortName2;

   // Default constructor
   public HostShortNameInconsistentEventImpl()
   {
   }

   /**
    *  Param Constructor.
    */
   public HostShortNameInconsistentEventImpl(int key,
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
                                             String shortName,
                                             String shortName2
                                             )
   {
      // The superclass constructor runs first; the two names are assigned afterward in parameter
      // order.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, shortName, shortName2);
      this.shortName = shortName;
      this.shortName2 = shortName2;
   }


   public String getShortName()
   {
      return shortName;
   }

   /**
    * Setters accept any value, including null, with no checks.
    */
   public void setShortName(String shortName)
   {
      this.shortName = shortName;
   }


   public String getShortName2()
   {
      return shortName2;
   }

   public void setShortName2(String shortName2)
   {
      this.shortName2 = shortName2;
   }


   @Override
   public String toString()
   {
      // 80 is an initial capacity hint sized for two fields; the buffer grows beyond it as needed.
      StringBuilder sb = new StringBuilder(80);

      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostShortNameInconsistentEventImpl");
      sb.append(":\n");
      sb.append("shortName = ");
      sb.append(this.shortName);
      // ",\n" separates the two fields. The last field needs none, because "\ninherited from "
      // starts its own line.
      sb.append(",\n");
      sb.append("shortName2 = ");
      // Example output: "shortName = a,\nshortName2 = b\ninherited from ...". A null name prints
      // as "null".
      sb.append(this.shortName2);
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }

}
