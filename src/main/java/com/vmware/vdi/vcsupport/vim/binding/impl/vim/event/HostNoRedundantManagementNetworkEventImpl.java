package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostNoRedundantManagementNetworkEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * An event type with no fields of its own. All state lives in HostDasEventImpl, so this class only
 * fixes the event type and the header of its text form.
 */
public class HostNoRedundantManagementNetworkEventImpl extends HostNoRedundantManagementNetworkEvent {

   /**
    * Fixed so that instances serialized earlier still deserialize. Changing it makes old streams
    * fail with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   // Default constructor
   public HostNoRedundantManagementNetworkEventImpl()
   {
   }

   /**
    *  Param Constructor.
    */
   public HostNoRedundantManagementNetworkEventImpl(int key,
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
      // Arguments are passed up in exactly the declared order. Two ints and three Strings share
      // types, so swapping any pair still compiles but stores values in the wrong fields.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
         host, vm, ds, net, dvs, fullFormattedMessage, changeTag
         );
   }

   @Override
   public String toString()
   {
      // Capacity 0 is only a starting size; the builder grows as text is appended.
      StringBuilder sb = new StringBuilder(0);

      // The class name is a literal, so it does not follow a rename or a package move.
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostNoRedundantManagementNetworkEventImpl");
      sb.append(":\n");
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
